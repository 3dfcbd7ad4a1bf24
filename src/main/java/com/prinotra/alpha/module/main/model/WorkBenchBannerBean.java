/*
 * Plain data for one banner: title, description, image and link addresses.
 */
package com.prinotra.alpha.module.main.model;

import java.io.Serializable;

public class WorkBenchBannerBean implements Serializable {

    public String kfurl;
    public String title;
    public String detailUrl;
    public String imgUrl;
    public String bannerDesc;
}
