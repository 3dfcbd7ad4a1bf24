/*
 * Shows a folder in a target list through ITargetListItem. Gson reads "obj_id" into id and "name"
 * into folderName, and passes both time fields through SeaFileTimeJsonAdapter. The description is
 * just the formatted update time.
 */
package com.prinotra.alpha.document.fileimport.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.common.SeaFileTimeJsonAdapter;
import com.prinotra.alpha.document.common.utils.DateUtils;

public class FolderEntity implements ITargetListItem{

    @SerializedName(alternate = {"obj_id"}, value = "id")
    public String id;
    public String repoId;
    public String fullPath;
    public String type;
    @SerializedName(alternate = {"name"}, value = "folderName")
    public String folderName;
    public int repoType;
    public String permission;
    public String folder_id;


    /**
     * 搜索返回 是mtime
     */
    @JsonAdapter(SeaFileTimeJsonAdapter.class)
    public long mtime;

    /**
     * 最后修改时间
     */
    @JsonAdapter(SeaFileTimeJsonAdapter.class)
    public long last_modified;


    @Override
    public String getName() {
        return folderName;
    }

    @Override
    public int getIcon() {
        return R.mipmap.folder;
    }

    @Override
    public String getDesc() {
        return DateUtils.getCommonDateFormat1(getUpdateTime());
    }

    @Override
    public boolean isDir() {
        // True only when type is exactly "dir". The literal is on the left, so a null type gives
        // false and does not throw.
        return "dir".equals(type);
    }

    @Override
    public boolean isStarred() {
        // Folders here are never shown as starred.
        return false;
    }

    public long getUpdateTime() {
        // A positive last_modified is used as it is. Otherwise mtime is taken as seconds, so mtime
        // 1600000000 gives 1600000000000. Unlike DocSearchModel folders, last_modified is not
        // scaled here.
        return last_modified > 0 ? last_modified : mtime * 1000;
    }
}
