/*
 * Adds a single public path field to the selectable base entity.
 */
package com.prinotra.alpha.entity.bean;

/**
 * 本地相册图片
 */
public class LocalImageEntity extends SimpleSelectableEntity {
    public String thumbPath;//缩略图路径
}
