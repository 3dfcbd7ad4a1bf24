/*
 * Holds one search hit that may be a file or a folder and shows it in a target list through
 * ITargetListItem. Gson fills it, with alternate keys covering different response shapes. Times
 * pass through SeaFileTimeJsonAdapter. The description and update time are built from is_dir,
 * size, repo_name, fullPath and the two time fields.
 */
package com.prinotra.alpha.document.fileimport.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.common.SeaFileTimeJsonAdapter;
import com.prinotra.alpha.document.common.utils.DateUtils;
import com.prinotra.alpha.provider.util.FileUtils;

import java.io.Serializable;

public class DocSearchModel implements Serializable, ITargetListItem {

        public boolean encrypted;

        public String repo_name;

        public long size;


        public String folder_id;


        public boolean is_dir;



        public String permission;

        /**
         * 接口有的字段叫 full_path  有的字段叫 fullPath 所以做兼容
         */
        @SerializedName(alternate = {"fullpath", "full_path"}, value = "fullPath")
        public String fullPath;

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
         * Filled from "repoId", "repo_id" or "id", whichever key the response carries.
         */
        @SerializedName(alternate = {"repo_id", "id"}, value = "repoId")
        public String repoId;

        public int itemType;

    public boolean starred;
    /**
     * Also read from "repo_type".
     */
    @SerializedName(alternate = "repo_type", value = "type")
    public String type;

    public String name;


    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getIcon() {
        // Picks the icon from is_dir alone: folder hits get the folder icon and everything else
        // gets the document icon.
        return is_dir ? R.mipmap.folder : R.mipmap.ic_document;
    }

    @Override
    public String getDesc() {
        if (is_dir) {
            // 仓库名 + 路径，去掉最后一个字符
            String path = (repo_name == null ? "" : repo_name) + fullPath;
            // Drops the last character of the joined path, so repo "Docs" with fullPath "/a/b/"
            // gives "Docs/a/b". A null repo_name adds nothing in front.
            return path.substring(0, path.length() - 1);
        } else {
            // Files show their size, formatted by FileUtils.bFormat, and then the date from
            // getUpdateTime, separated by a comma.
            return String.format("%s, %s", FileUtils.bFormat(size), DateUtils.getCommonDateFormat1(getUpdateTime()));
        }
    }

    @Override
    public boolean isDir() {
        return is_dir;
    }

    @Override
    public boolean isStarred() {
        return starred;
    }

    /**
     * Folder times are taken as seconds and scaled to milliseconds (1500000000 gives
     * 1500000000000). File times are used as they are; without last_modified, the search's mtime
     * is taken as seconds, as in FolderEntity.
     */
    public long getUpdateTime() {
        return is_dir ? last_modified * 1000 : (last_modified > 0 ? last_modified : mtime * 1000);
    }
}
