/*
 * Shows a repository as a target list row. Gson fills it under several alternate keys, passes the
 * times through SeaFileTimeJsonAdapter, and reads encrypted with BooleanTypeAdapter. The row shows
 * the formatted size and update time.
 */
package com.prinotra.alpha.document.fileimport.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.common.SeaFileTimeJsonAdapter;
import com.prinotra.alpha.document.common.utils.DateUtils;
import com.prinotra.alpha.provider.util.FileUtils;
import com.prinotra.json.BooleanTypeAdapter;

public class RepoEntity implements ITargetListItem {
    /**
     * Read from "repoId", "repo_id" or "id".
     */
    @SerializedName(alternate = {"repo_id", "id"}, value = "repoId")
    public String repoId;

    /**
     * Read from "repoName", "name" or "repo_name".
     */
    @SerializedName(alternate = {"name", "repo_name"}, value = "repoName")
    public String repoName;

    @SerializedName(alternate = {"repo_type"}, value = "repoType")
    public int repoType;

    public String permission;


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

    /**
     * Reads this value through BooleanTypeAdapter instead of Gson's default boolean handling.
     */
    @JsonAdapter(BooleanTypeAdapter.class)
    public boolean encrypted;
    public long size;
    public boolean starred;
    public String folder_id;



    public long getUpdateTime() {
        // The same rule as FolderEntity: a positive last_modified is returned unchanged, and
        // otherwise mtime in seconds is scaled, so 1700000000 becomes 1700000000000.
        return last_modified > 0 ? last_modified : mtime * 1000;
    }

    @Override
    public String getName() {
        return repoName;
    }

    @Override
    public int getIcon() {
        return R.mipmap.ic_document;
    }

    @Override
    public String getDesc() {
        // Produces "size, date", with the size from FileUtils.bFormat and the date from
        // getUpdateTime.
        return String.format("%s, %s", FileUtils.bFormat(size), DateUtils.getCommonDateFormat1(getUpdateTime()));
    }

    @Override
    public boolean isDir() {
        // Repositories are never treated as folders in the list, even though folder_id is stored.
        return false;
    }

    @Override
    public boolean isStarred() {
        return starred;
    }
}
