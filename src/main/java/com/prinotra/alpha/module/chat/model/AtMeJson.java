/*
 * One page of at-me results with a hasNextPage flag; list holds session entries and entities holds
 * message bodies, both reached through getters and setters.
 */
package com.prinotra.alpha.module.chat.model;

import java.io.Serializable;
import java.util.List;

public class AtMeJson implements Serializable {
    public boolean hasNextPage;
    List<AtMeSessionBean> list;
    List<IMMessageCustomBody> entities;

    public List<AtMeSessionBean> getList() {
        return list;
    }

    public void setList(List<AtMeSessionBean> list) {
        this.list = list;
    }

    public List<IMMessageCustomBody> getEntities() {
        return entities;
    }

    public void setEntities(List<IMMessageCustomBody> entities) {
        this.entities = entities;
    }
}
