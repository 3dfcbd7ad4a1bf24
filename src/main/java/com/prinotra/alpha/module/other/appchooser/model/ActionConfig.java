/*
 * Parcelable settings for choosing an app to open a file: intent action, file path, MIME type,
 * components to leave out of the choice, and a request code. writeToParcel and the Parcel
 * constructor handle the fields in the same fixed order, so any added field must go into both at
 * the same position.
 */
package com.prinotra.alpha.module.other.appchooser.model;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选择应用打开文件的配置
 */
public class ActionConfig implements Parcelable {
    public String actionName;
    public String pathName;
    public String mimeType;
    /**
     * May be null; writeTypedArray and createTypedArray carry a null array across the parcel as
     * null.
     */
    public ComponentName[] excluded;
    /**
     * Defaults to 10086 unless changed, and the value is carried through parceling.
     */
    public int requestCode = 10086;

    public ActionConfig() {
    }

    protected ActionConfig(Parcel in) {
        actionName = in.readString();
        pathName = in.readString();
        mimeType = in.readString();
        excluded = in.createTypedArray(ComponentName.CREATOR);
        requestCode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actionName);
        dest.writeString(pathName);
        dest.writeString(mimeType);
        dest.writeTypedArray(excluded, flags);
        dest.writeInt(requestCode);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<ActionConfig> CREATOR = new Creator<ActionConfig>() {
        @Override
        public ActionConfig createFromParcel(Parcel in) {
            return new ActionConfig(in);
        }

        @Override
        public ActionConfig[] newArray(int size) {
            return new ActionConfig[size];
        }
    };
}
