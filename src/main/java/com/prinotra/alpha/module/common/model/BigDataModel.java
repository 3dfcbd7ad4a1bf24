/*
 * Carries one tabIndex string, whose key is named by @Param, and can be passed either as a
 * Parcelable or as a Serializable.
 */
package com.prinotra.alpha.module.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.prinotra.alpha.alphajssdk.annotation.Param;

import java.io.Serializable;

public class BigDataModel implements Parcelable, Serializable {

    @Param("tabIndex")
    public String tabIndex;

    public BigDataModel() {
    }

    /**
     * Reads back the single string that writeToParcel writes; the two must stay in step.
     */
    protected BigDataModel(Parcel in) {
        tabIndex = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tabIndex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor.
     */
    public static final Creator<BigDataModel> CREATOR = new Creator<BigDataModel>() {
        @Override
        public BigDataModel createFromParcel(Parcel in) {
            return new BigDataModel(in);
        }

        @Override
        public BigDataModel[] newArray(int size) {
            return new BigDataModel[size];
        }
    };
}
