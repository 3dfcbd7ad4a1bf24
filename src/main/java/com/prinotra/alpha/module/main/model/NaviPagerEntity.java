/*
 * Holds one navigation configuration group, whose configValue a custom deserializer turns into the
 * list of navigation items. The accessors create empty containers on first access, so callers
 * never get null. clone returns an independent copy by a Gson round trip.
 */
package com.prinotra.alpha.module.main.model;

import com.google.gson.Gson;
import com.google.gson.annotations.JsonAdapter;
import com.prinotra.alpha.module.main.common.NaviPageJsonDeserialize;

import java.io.Serializable;
import java.util.ArrayList;

public class NaviPagerEntity implements Serializable, Cloneable {
    public String groupName;//":"userNavigateTabGroup",
    public String configKey;//":"userNavigateTabGroup",
    /**
     * Gson reads this field through the named deserializer instead of default reflection.
     */
    @JsonAdapter(NaviPageJsonDeserialize.class)
    public ContentEntity configValue;
    public int order;

    public static class ContentEntity implements Serializable {
        private ArrayList<NaviItemEntity> pagerItems;

        /**
         * Creates and keeps an empty list on first access, so items added to the returned list
         * stay with the entity.
         */
        public ArrayList<NaviItemEntity> getPagerItems() {
            if (pagerItems == null) {
                pagerItems = new ArrayList<>();
            }
            return pagerItems;
        }

        public void setPagerItems(ArrayList<NaviItemEntity> pagerItems) {
            this.pagerItems = pagerItems;
        }
    }


    public NaviPagerEntity() {
    }

    public ContentEntity getValue() {
        if (configValue == null) {
            configValue = new ContentEntity();
        }
        return configValue;
    }

    public void setValue(ContentEntity value) {
        this.configValue = value;
    }

    /**
     * Makes a deep copy by writing this object to JSON and reading it back, so the copy shares no
     * lists or item objects with the original. It does not go through super.clone().
     */
    @Override
    public NaviPagerEntity clone() {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(this), NaviPagerEntity.class);
    }
}
