/*
 * Plain holder for an avatar, id, name and a nullable isNew value.
 */
package com.prinotra.alpha.module.bigdata.model;

public class SimilarityBean {
    public String avatar;
    public String id;
    public Integer isNew;
    public String name;
}
