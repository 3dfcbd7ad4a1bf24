/*
 * Describes an image or file sent in chat, serving both the chat image interface (thumbnail,
 * middle picture and message id) and the file access methods. The constructor fills in the message
 * data, and the sender and group display fields are set afterwards through setters. The file is
 * identified by its repo id plus path and name, because the file id and download tag are null.
 */
package com.prinotra.alpha.module.chat.model;

/**
 * Description  聊天中的图片/文件信息
 */
public class ChatFileInfoEntity implements IChatImageFile {
    private int ope;
    private String to;
    private String from;
    private long size;
    private String path;
    private String name;
    private String repoId;
    private String thumb;
    private String middlePic;
    private int height;
    private int width;
    private long msgId;
    private String groupName;
    private String userName;
    private String userPic;

    /**
     * Takes twelve values in a fixed positional order; the group name, user name and user picture
     * are not among them.
     */
    public ChatFileInfoEntity(int ope, String to, String from, long size, String path, String name, String repoId,
                              String thumb, String middlePic, int height, int width, long msgId) {
        this.ope = ope;
        this.to = to;
        this.from = from;
        this.size = size;
        this.path = path;
        this.name = name;
        this.repoId = repoId;
        this.thumb = thumb;
        this.middlePic = middlePic;
        this.height = height;
        this.width = width;
        this.msgId = msgId;
    }

    public int getOpe() {
        return ope;
    }

    public String getTo() {
        return to;
    }

    public String getFrom() {
        return from;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getRepoId() {
        return repoId;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    @Override
    public String getChatMiddlePic() {
        return middlePic;
    }

    @Override
    public String getChatThumbPic() {
        return thumb;
    }

    @Override
    public long getChatMsgId() {
        return msgId;
    }

    @Override
    public String getSeaFileDownloadTag() {
        return null;
    }

    @Override
    public String getSeaFileId() {
        return null;
    }

    @Override
    public String getSeaFileRepoId() {
        return repoId;
    }

    @Override
    public String getSeaFileVersionId() {
        return null;
    }

    @Override
    public long getSeaFileSize() {
        return size;
    }

    @Override
    public String getSeaFileFullPath() {
        // Joins path and name with one slash: /docs and a.png give /docs/a.png.
        return String.format("%s/%s", path, name);
    }

    @Override
    public String getSeaFilePermission() {
        // Chat files are exposed read-only.
        return "r";
    }

    @Override
    public String getParentPath() {
        return path;
    }
}
