/*
 * User reference that Gson fills from either of two field-name sets, such as userId or id and
 * userName or name, while always writing userId, userName and pic. clone returns a shallow copy.
 */
package com.prinotra.alpha.module.task.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Description
 * <p>
 * 有2种接口返回的字段名, 统一适配
 * 参见:{@link AttendeeEntity}
 */

public class TaskUserEntity implements Serializable, Cloneable {

    @SerializedName(value = "userId", alternate = {"id"})
    public String userId;
    @SerializedName(value = "userName", alternate = {"name"})
    public String userName;
    @SerializedName(value = "pic", alternate = {"avatar"})
    public String pic;


    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
