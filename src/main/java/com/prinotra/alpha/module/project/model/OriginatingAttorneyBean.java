/*
 * Has the same attorney fields as AttorneysBean, but no approval interfaces and no serialization.
 */
package com.prinotra.alpha.module.project.model;

/**
 * @description 承办律师
 */
public class OriginatingAttorneyBean {

    public String attorneyPkid;
    public String attorneyType;
    public String attorneyName;
    public String pkId;
    public String attorneyPic;
}
