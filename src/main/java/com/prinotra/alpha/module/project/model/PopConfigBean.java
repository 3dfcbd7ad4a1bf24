package com.prinotra.alpha.module.project.model;

/**
 * Description  弹窗配置项bean
 */

public class PopConfigBean {
    public String scene;//页面场景
    public String name;//配置名称
    public String code;//配置码
    public String interactionMode;//互动方式
    /**
     * The counts are primitive ints, so a missing value reads as 0.
     */
    public int popCount;//弹窗次数
    public int toastCount;//toast次数
    public boolean showQr;//显示二维码
    public boolean showForm;//显示问卷
    public String contentUrl;//弹窗文案
    public String imageUrl;//弹窗图片
}
