package com.prinotra.alpha.constants;

/**
 * 应用常量
 */
public class Const {
    //sophix 每天最多查询补丁次数
    public static final int SOPHIX_QUERY_TIME = 18;
    //sophix 查询次数缓存 key, 也作统计事件名
    public static final String SOPHIX_QUERY_TIME_CONTENT = "sophix_query_time_content";

    //网页中打开/关闭页面的 host, 如 prinotra://openwebview?target=...
    public static final String PRINOTRA_OPEN_WEB_VIEW = "openwebview";
    public static final String PRINOTRA_CLOSE_WEB_VIEW = "closewebview";

    //联系人选择: 单选 / 多选
    public static final int CHOICE_TYPE_SINGLE = 201;
    public static final int CHOICE_TYPE_MULTIPLE = 202;

    /**
     * 只认单选和多选, 其他值为 0(不限定)
     */
    public static int convert2ChoiceType(int type) {
        return type == CHOICE_TYPE_SINGLE || type == CHOICE_TYPE_MULTIPLE ? type : 0;
    }
}
