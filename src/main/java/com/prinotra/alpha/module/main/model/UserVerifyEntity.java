/*
 * Extends the shared response model with an id, phone, email, zone and security code.
 */
package com.prinotra.alpha.module.main.model;

import com.prinotra.alpha.provider.model.ResEntity;

import java.io.Serializable;

public class UserVerifyEntity extends ResEntity implements Serializable {
    public Long id;
    public String phone;
    public String email;
    public String zone;
    public String securityCode;
}
