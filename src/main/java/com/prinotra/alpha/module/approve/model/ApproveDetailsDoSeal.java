/*
 * Seal approval payload holding document type, seal type and a copy count read through
 * LongTypeAdapter. It reports itself as cancelable once finished.
 */
package com.prinotra.alpha.module.approve.model;

import com.google.gson.annotations.JsonAdapter;
import com.prinotra.json.LongTypeAdapter;

public class ApproveDetailsDoSeal extends ApproveDetailsEntity {

    public String docType;
    @JsonAdapter(LongTypeAdapter.class)
    public long copies;
    public String sealType;

    @Override
    public boolean isCancelableWhenFinished() {
        return true;
    }
}
