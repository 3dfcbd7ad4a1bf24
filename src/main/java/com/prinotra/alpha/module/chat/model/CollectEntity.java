/*
 * Models the response for a user's collected items: a total, tag and category summaries, and the
 * list of collected entries. Each entry is a selectable list item identified by its id and carries
 * an ExtraInfoBean. ExtraInfoBean is one flat payload that the text, file, image, link and
 * ISeaFile interfaces all read, so several getters share a single field. ExtraInfoBean can also be
 * turned into a ChatFileInfoEntity, and each CategoryBean becomes a FilterDropEntity whose icon is
 * chosen from the category name.
 */
package com.prinotra.alpha.module.chat.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.prinotra.alpha.R;
import com.prinotra.alpha.constants.CollectConfig;
import com.prinotra.alpha.interfaces.ICollectFileImp;
import com.prinotra.alpha.interfaces.ICollectImgImp;
import com.prinotra.alpha.interfaces.ICollectLinkImp;
import com.prinotra.alpha.interfaces.ICollectTextImp;
import com.prinotra.alpha.module.document.model.FilterDropEntity;
import com.prinotra.alpha.module.document.model.ISeaFile;
import com.prinotra.architecture.database.IConvertModel;
import com.prinotra.recyclerviewadapter.SelectableEntity;

import java.io.Serializable;
import java.util.List;

public class CollectEntity implements Serializable {

    public int count;
    /**
     * Declared as Object and a wildcard list, like ids below, so any JSON shape deserializes here
     * without a typed model.
     */
    public Object users;
    public List<TagBean> tags;
    public List<CategoryBean> categorys;
    public List<?> ids;
    public List<CollectionInfosBean> collectionInfos;


    /**
     * One collected entry in the list. isSelected is read and written only through the
     * SelectableEntity methods and is left out of equals, so selecting an item never changes its
     * identity.
     */
    public static class CollectionInfosBean implements SelectableEntity,Serializable {

        public long crtTime;
        public String simpleContent;
        public String category;
        public int type;
        public String crtUserName;
        public ExtraInfoBean extraInfo;
        public String updUserName;
        public String crtUserId;
        public String id;
        public String updUserId;
        public String updUserPicture;
        public String crtUserPicture;
        public int source;
        public String tag;
        public long updTime;

        boolean isSelected;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            CollectionInfosBean that = (CollectionInfosBean) o;
            // Identity is the id alone: two entries with the same id are equal even if every other
            // field differs, and TextUtils.equals also treats two null ids as equal.
            return TextUtils.equals(id, that.id);
        }

        @Override
        public boolean isItemSelected() {
            return isSelected;
        }

        @Override
        public void setItemSelect(boolean itemSelect) {
            isSelected = itemSelect;
        }

        @Override
        public void toggleItemSelect() {

        }
    }

    /**
     * Several interface getters read the same field. content backs both the link description and
     * the text content, while title, icon and url back both the link and the text web values.
     * repo_id, name, path and size back the file, image and ISeaFile views alike.
     */
    public static class ExtraInfoBean implements Serializable, ISeaFile, ICollectTextImp, ICollectFileImp, ICollectImgImp, ICollectLinkImp, IConvertModel<ChatFileInfoEntity> {
        private static final String CONTENT = "content";
        private static final String ICON = "icon";
        private static final String REPO_ID = "repo_id";

        public String cacheUrlId;

        /**
         * When deserializing, Gson accepts either "icon" or "ico" for this field but always writes
         * it back as "icon"; content and repo_id below work the same way with their alternates.
         */
        @SerializedName(value = ICON, alternate = "ico")
        private String icon;
        private String from;
        private String to;
        private String sessionId;
        private String groupName;
        private String userName;
        private String userPic;
        private String title;
        private String url;
        @SerializedName(value = CONTENT, alternate = "desc")
        private String content;
        private String fileName;

        private long msgId;
        private int ope;
        @SerializedName(value = REPO_ID, alternate = "repoId")
        private String repo_id;
        private long size;
        private String name;
        private String path;
        private int height;
        private int width;
        private String thumb;


        public void setWidth(int width) {
            this.width = width;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPath(String path) {
            this.path = path;
        }


        public void setContent(String content) {
            this.content = content;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        @Override
        public long getChatMsgId() {
            return msgId;
        }


        @Override
        public String getChatUserName() {
            return userName;
        }

        @Override
        public String getLinkDesc() {
            return content;
        }

        @Override
        public String getLinkTitle() {
            return title;
        }

        @Override
        public String getLinkUrl() {
            return url;
        }

        @Override
        public String getLinkIcon() {
            return icon;
        }

        @Override
        public String getSeaFileRepoId() {
            return repo_id;
        }

        @Override
        public String getSeaFileFullPath() {
            // Joins directory and name with one slash: path "/docs" and name "a.pdf" give
            // "/docs/a.pdf". A path that already ends in "/" gives a double slash, and a null part
            // is formatted as the text "null".
            return String.format("%s/%s", path, name);
        }

        @Override
        public long getSeaFileSize() {
            return size;
        }

        @Override
        public String getParentPath() {
            return path;
        }

        @Override
        public ChatFileInfoEntity convert2Model() {
            // thumb is passed twice, once raw and once after getChatMediumImageUrl, so the model
            // gets both the thumbnail and the medium-size link. The arguments are positional, so
            // their order must match the ChatFileInfoEntity constructor.
            return new ChatFileInfoEntity(ope, to, from, size, path, name, repo_id, thumb, getChatMediumImageUrl(thumb), height, width, msgId);
        }

        public int getImgHeight() {
            return height;
        }

        public String getImgName() {
            return name;
        }

        public String getImgRepoId() {
            return repo_id;
        }

        @Override
        public long getImgSize() {
            return size;
        }

        @Override
        public String getImgThumb() {
            return thumb;
        }

        @Override
        public int getImgWidth() {
            return width;
        }

        @Override
        public String getChatGroupName() {
            return groupName;
        }

        @Override
        public String getChatUserPic() {
            return userPic;
        }

        @Override
        public int getChatOpe() {
            return ope;
        }

        @Override
        public String getChatTo() {
            return to;
        }

        @Override
        public String getChatFrom() {
            return from;
        }

        @Override
        public String getTextContent() {
            return content;
        }

        @Override
        public String getTextWebTitle() {
            return title;
        }

        @Override
        public String getTextWebIcon() {
            return icon;
        }

        @Override
        public String getTextWebUrl() {
            return url;
        }

        @Override
        public String getTextWordAlphaFileName() {
            return fileName;
        }

        @Override
        public String getFileName() {
            return name;
        }

        @Override
        public String getFilePath() {
            return path;
        }

        @Override
        public String getFileRepoId() {
            return repo_id;
        }

        @Override
        public long getFileSize() {
            return size;
        }

        /**
         * Collected files keep no file id, version id or download tag, so these three getters
         * return null and callers must cope with that; the permission is the fixed string "r".
         */
        @Override
        public String getSeaFileId() {
            return null;
        }

        @Override
        public String getSeaFileVersionId() {
            return null;
        }

        @Override
        public String getSeaFilePermission() {
            return "r";
        }

        @Override
        public String getSeaFileDownloadTag() {
            return null;
        }

        /**
         * Swaps every "/imgs/1x/" segment for "/imgs/2x/", so "/f/imgs/1x/a.png" becomes
         * "/f/imgs/2x/a.png". Null or empty input is returned unchanged, as is a link that lacks
         * the segment.
         */
        public static String getChatMediumImageUrl(String url) {
            if (TextUtils.isEmpty(url)) return url;
            if (url.contains("/imgs/1x/")) url = url.replace("/imgs/1x/", "/imgs/2x/");
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPic(String userPic) {
            this.userPic = userPic;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setTo(String to) {
            this.to = to;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }


        public void setOpe(int ope) {
            this.ope = ope;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setRepo_id(String repo_id) {
            this.repo_id = repo_id;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setMsgId(long msgId) {
            this.msgId = msgId;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getImgPath() {
            return path;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Summary of one category; count is held as a string, not a number.
     */
    public static class CategoryBean implements Serializable{

        public String count;
        public String name;
        public String desc;

        /**
         * 转化为 FilterDropEntity
         */
        public FilterDropEntity convert2FilterDrop() {
            // The category type comes from CollectConfig using the same name that picks the icon,
            // and the last argument is always true.
            return new FilterDropEntity(getFilterResource(name),
                    desc, count, CollectConfig.convert2CategoryType(name),
                    true);
        }

        /**
         * Names are matched case-sensitively, so "CASE" gives collect_case_small while "case" or
         * any unknown name falls through to the text icon. A switch on a null String throws
         * NullPointerException, so convert2FilterDrop needs a non-null name.
         */
        private int getFilterResource(String name) {
            switch (name) {
                case "FILE":
                    return R.mipmap.collect_file_small;
                case "PICTURE":
                    return R.mipmap.collect_image_small;
                case "LAWREGU":
                    return R.mipmap.collect_statute_small;
                case "CASE":
                    return R.mipmap.collect_case_small;
                case "WEBPAGE":
                    return R.mipmap.collect_link_small;
                default:
                    return R.mipmap.collect_text_small;
            }
        }
    }

    /**
     * Has the same fields as CategoryBean but offers no conversion to a filter entry.
     */
    public static class TagBean implements Serializable{

        public String count;
        public String name;
        public String desc;
    }
}
