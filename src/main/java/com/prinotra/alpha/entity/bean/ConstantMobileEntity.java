/*
 * Plain holder for a phone number string and a name string.
 */
package com.prinotra.alpha.entity.bean;

/**
 * 常用服务号码(assets/phone.json): 号码与名称
 */
public class ConstantMobileEntity {
    public String phone;
    public String name;
}
