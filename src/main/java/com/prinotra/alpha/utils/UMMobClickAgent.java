/*
 * Holds the string ids of click events for usage statistics, grouped by area of the app, and has
 * no behaviour of its own. Each value is its constant's name without the trailing "_id". The class
 * is marked deprecated, so the compiler warns code that still refers to it.
 */
package com.prinotra.alpha.utils;

/**
 * Description  此类是umeng统计而来,以后使用请寻求其他方法或者第三方
 */
@Deprecated
public class UMMobClickAgent {

    /**
     * Only the string value is visible outside the class. A field can be renamed freely, but
     * editing a value changes the event id that the constant carries.
     */
    public static final String login_out_click_id = "login_out_click";

    //顶部业务
    //=================================================================================================
    public  static final String main_timer_tab_click_id = "main_timer_tab_click";//计时
    /**
     * Counting the timer id above, the seven top-tab ids all follow the pattern
     * main_<tab>_tab_click. The short comment on each line names the tab.
     */
    public  static final String main_task_tab_click_id = "main_task_tab_click";//任务
    public static final String main_project_tab_click_id = "main_project_tab_click";//项目
    public  static final String main_chat_tab_click_id = "main_chat_tab_click";//聊天
    public  static final String main_search_tab_click_id = "main_search_tab_click";//搜索
    public static final String main_client_tab_click_id = "main_client_tab_click";//客户
    public static final String main_mine_tab_click_id = "main_mine_tab_click";//我的
    //=================================================================================================


    //搜索模块
    //=================================================================================================
    public static final String search_content_click_id = "search_content_click";
    //=================================================================================================


    //最新任务
    //=================================================================================================
    public static final String creat_task_click_id = "creat_task_click";
    /**
     * These ids share the latest-tasks group with creat_task_click_id. The "creat" spelling is
     * part of that value as well as the name, so correcting it changes the id itself.
     */
    public static final String look_task_click_id = "look_task_click";
    public static final String delete_task_click_id = "delete_task_click";
    //=================================================================================================


    //项目模块
    //=================================================================================================
    public static final String look_project_click_id = "look_project_click";
    //=================================================================================================


    //计时模块
    //=================================================================================================
    public static final String start_timer_click_id = "start_timer_click";
    /**
     * Start and stop are separate ids, so each press is counted on its own.
     */
    public static final String stop_timer_click_id = "stop_timer_click";
    /**
     * This uses the same "creat" spelling as the task and client creation ids.
     */
    public static final String creat_timer_click_id = "creat_timer_click";
    //=================================================================================================


    //单聊模块
    //=================================================================================================
    public static final String collect_im_message_click_id = "collect_im_message_click";
    /**
     * All five chat-message ids end in "im_message_click", which sets them apart from the ids of
     * other areas.
     */
    public static final String pin_im_message_click_id = "pin_im_message_click";
    public static final String transpond_im_message_click_id = "transpond_im_message_click";
    public static final String resend_im_message_click_id = "resend_im_message_click";
    public static final String turn_task_im_message_click_id = "turn_task_im_message_click";
    //=================================================================================================


    //客户模块
    //=================================================================================================
    public static final String look_client_click_id = "look_client_click";
    /**
     * Like its task and timer counterparts, this creation id keeps the "creat" spelling in its
     * value.
     */
    public static final String creat_client_click_id = "creat_client_click";
    //=================================================================================================

    //文档模块
    //=================================================================================================
    public static final String upload_document_click_id = "upload_document_click";
    /**
     * The three document ids follow the pattern <action>_document_click.
     */
    public static final String download_document_click_id = "download_document_click";
    /**
     * The update group below has a single id, for the button in the update dialog.
     */
    public static final String look_document_click_id = "look_document_click";

    //更新模块
    //=================================================================================================
    public static final String dialog_update_btn_click_id = "dialog_update_btn_click";
}
