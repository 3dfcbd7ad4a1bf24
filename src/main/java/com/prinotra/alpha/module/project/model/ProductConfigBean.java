/*
 * A serializable product configuration: a WeChat QR image URL, a WeChat link and a list of product
 * descriptions, each with a title, a video and a remark.
 */
package com.prinotra.alpha.module.project.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Description  产品配置项
 */

public class ProductConfigBean implements Serializable {

    private String wxQrImageUrl;//微信二维码连接
    private String wxLinkUrl;//微信链接
    /**
     * Null until set, and toString then prints it as null.
     */
    private ArrayList<ProductDescriptionBean> productDescription;//产品描述

    public String getWxQrImageUrl() {
        return wxQrImageUrl;
    }

    public void setWxQrImageUrl(String wxQrImageUrl) {
        this.wxQrImageUrl = wxQrImageUrl;
    }

    public String getWxLinkUrl() {
        return wxLinkUrl;
    }

    public void setWxLinkUrl(String wxLinkUrl) {
        this.wxLinkUrl = wxLinkUrl;
    }

    public ArrayList<ProductDescriptionBean> getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(ArrayList<ProductDescriptionBean> productDescription) {
        this.productDescription = productDescription;
    }

    /**
     * Builds a debug string with both URLs quoted and the list in ArrayList's own format.
     * ProductDescriptionBean has no toString, so its entries print as class name and hash code.
     */
    @Override
    public String toString() {
        return "ProductConfigBean{" +
                "wxQrImageUrl='" + wxQrImageUrl + '\'' +
                ", wxLinkUrl='" + wxLinkUrl + '\'' +
                ", productDescription=" + productDescription +
                '}';
    }

    /**
     * A non-static inner class, so each instance keeps a reference to its enclosing
     * ProductConfigBean; serializing a description also writes that outer bean.
     */
    public class ProductDescriptionBean implements Serializable {

        private String name;//标题
        private String videoUrl;//视频
        private String remark;//备注

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
