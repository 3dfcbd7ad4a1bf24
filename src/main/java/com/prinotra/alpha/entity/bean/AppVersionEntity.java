/*
 * Holds one public version string, which starts out null.
 */
package com.prinotra.alpha.entity.bean;

/**
 * 线上最新版本
 */
public class AppVersionEntity {
    public String appVersion;
}
