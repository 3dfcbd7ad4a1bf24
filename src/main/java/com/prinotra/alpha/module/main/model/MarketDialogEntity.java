/*
 * Serializable holder for one marketing landing page, with its titles, home image, jump link and
 * popup frequency limit, exposed through getters only; for example, days 7 and counts 2 allow at
 * most two popups within seven days.
 */
package com.prinotra.alpha.module.main.model;

import java.io.Serializable;

/**
 * 营销落地页: 工作台 banner 与首页弹窗
 */
public class MarketDialogEntity implements Serializable {
    private String id;
    private String mainTitle;
    private String subTitle;
    private String homeImage;
    private String jumpLink;
    /**
     * 弹窗频率: popupFrequencyDays 天内最多弹 popupFrequencyCounts 次
     */
    private int popupFrequencyDays;
    private int popupFrequencyCounts;

    public String getId() {
        return id;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getHomeImage() {
        return homeImage;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public int getPopupFrequencyDays() {
        return popupFrequencyDays;
    }

    public int getPopupFrequencyCounts() {
        return popupFrequencyCounts;
    }
}
