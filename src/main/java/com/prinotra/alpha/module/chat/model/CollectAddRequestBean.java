/*
 * Builds the request body for adding a chat item to favourites. create turns a custom chat message
 * into a collect type, a short display text and an ExtraInfoBean, and createFromChatImage does the
 * same for an image from a chat's file list. create dispatches on the message's show_type, and a
 * ding message is dispatched again on the show_type of its nested ext message. Each private helper
 * copies sender, receiver, ope and message id, then adds the fields for its kind. The session id
 * is set last on whichever extra was built.
 */
package com.prinotra.alpha.module.chat.model;

import android.text.TextUtils;

import com.prinotra.alpha.constants.CollectConfig;

/**
 * 添加收藏时的请求实体
 */
public class CollectAddRequestBean {


    /**
     * Set to COLLECT_SOURCE_CHAT by both factory methods.
     */
    public int source; //定义来源
    /**
     * CollectConfig collect type chosen from the message's show_type.
     */
    public int type;    //定义收藏类型
    /**
     * Short text shown for the favourite: the message text, a file or image name, or a link title.
     */
    public String simpleContent;

    public CollectEntity.ExtraInfoBean extraInfo;

    /**
     * message must not be null, since its show_type is read at once; sessionId is stored on the
     * extra as given.
     */
    public static CollectAddRequestBean create(IMMessageCustomBody message,
                                               String sessionId) {
        CollectAddRequestBean collectAddRequestBean = new CollectAddRequestBean();
        collectAddRequestBean.source = CollectConfig.COLLECT_SOURCE_CHAT;

        switch (message.show_type) {
            // Any show_type not listed below is collected as a plain message with its content.
            default://文本
                collectAddRequestBean.simpleContent = message.content;
                collectAddRequestBean.type = CollectConfig.COLLECT_TYPE_MESSAGE;
                collectAddRequestBean.extraInfo = createExtraFromText(message);
                break;
            case IMMessageCustomBody.MSG_TYPE_FILE://文件
                // Uses the file name when ext is present, otherwise the message content.
                collectAddRequestBean.simpleContent = message.ext != null ? message.ext.name : message.content;
                collectAddRequestBean.type = CollectConfig.COLLECT_TYPE_FILE;
                collectAddRequestBean.extraInfo = createExtraFromFile(message);
                break;
            case IMMessageCustomBody.MSG_TYPE_DING://钉钉
                // The nested body, not the outer message, decides the collect type and supplies
                // the extra's fields.
                IMMessageExtBody dingExtBody = message.ext;
                if (dingExtBody != null) {
                    switch (dingExtBody.show_type) {
                        // Unlisted nested types are collected as text from the nested content.
                        default://钉钉文本
                            collectAddRequestBean.simpleContent = dingExtBody.content;
                            collectAddRequestBean.type = CollectConfig.COLLECT_TYPE_MESSAGE;
                            collectAddRequestBean.extraInfo = createExtraFromDingText(dingExtBody);
                            break;
                        case IMMessageCustomBody.MSG_TYPE_FILE://钉钉文件
                            collectAddRequestBean.simpleContent = dingExtBody.ext != null ? dingExtBody.ext.name : dingExtBody.content;
                            collectAddRequestBean.type = CollectConfig.COLLECT_TYPE_FILE;
                            collectAddRequestBean.extraInfo = createExtraFromDingFile(dingExtBody);
                            break;
                        case IMMessageCustomBody.MSG_TYPE_LINK://链接
                            // When ext is present, an empty title becomes "" rather than the
                            // content; only a missing ext falls back to content.
                            collectAddRequestBean.simpleContent = dingExtBody.ext != null ? (!TextUtils.isEmpty(dingExtBody.ext.title) ? dingExtBody.ext.title : "") : dingExtBody.content;
                            collectAddRequestBean.type = CollectConfig.COLLECT_TYPE_CHAT_LINK;
                            collectAddRequestBean.extraInfo = createExtraFromDingLink(dingExtBody);
                            break;
                        case IMMessageCustomBody.MSG_TYPE_IMAGE://图片
                        // Value 10 is handled exactly like an image.
                        case 10://分享图文
                            collectAddRequestBean.simpleContent = dingExtBody.ext != null ? dingExtBody.ext.name : dingExtBody.content;
                            collectAddRequestBean.type = CollectConfig.COLLECT_TYPE_IMAGE;
                            collectAddRequestBean.extraInfo = createExtraFromDingImage(dingExtBody);
                            break;
                    }
                } else {
                    // Without a nested message it is collected as the text the chat shows.
                    collectAddRequestBean.simpleContent = message.content;
                    collectAddRequestBean.type = CollectConfig.COLLECT_TYPE_MESSAGE;
                    collectAddRequestBean.extraInfo = createExtraFromText(message);
                }
                break;
            case IMMessageCustomBody.MSG_TYPE_LINK://链接
                // When ext has a null title the result is ""; with no ext at all it is
                // message.content.
                collectAddRequestBean.simpleContent = message.ext != null ? (!TextUtils.isEmpty(message.ext.title) ? message.ext.title : "") : message.content;
                collectAddRequestBean.type = CollectConfig.COLLECT_TYPE_CHAT_LINK;
                collectAddRequestBean.extraInfo = createExtraFromLink(message);
                break;
            case IMMessageCustomBody.MSG_TYPE_IMAGE://图片
            case 10://分享图文
                collectAddRequestBean.simpleContent = message.ext != null ? message.ext.name : message.content;
                collectAddRequestBean.type = CollectConfig.COLLECT_TYPE_IMAGE;
                collectAddRequestBean.extraInfo = createExtraFromImage(message);
                break;
        }

        // Every branch above assigns a new ExtraInfoBean, so extraInfo is non-null here and the
        // session id is always recorded.
        collectAddRequestBean.extraInfo.setSessionId(sessionId);
        return collectAddRequestBean;
    }

    /**
     * 创建文本
     */
    private static CollectEntity.ExtraInfoBean createExtraFromText(IMMessageCustomBody message) {
        // Text extras take their content from the message itself, unlike the link, file and image
        // extras, which read ext.
        CollectEntity.ExtraInfoBean extraInfo = new CollectEntity.ExtraInfoBean();
        extraInfo.setOpe(message.ope);
        extraInfo.setTo(message.to);
        extraInfo.setFrom(message.from);
        extraInfo.setUserName(message.name);
        extraInfo.setContent(message.content);
        extraInfo.setMsgId(message.id);
        return extraInfo;
    }


    /**
     * 创建文本 钉钉
     */
    private static CollectEntity.ExtraInfoBean createExtraFromDingText(IMMessageExtBody message) {
        CollectEntity.ExtraInfoBean extraInfo = new CollectEntity.ExtraInfoBean();

        // A null body yields an extra with no fields set instead of throwing.
        if (message != null) {
            extraInfo.setOpe(message.ope);
            extraInfo.setTo(message.to);
            extraInfo.setFrom(message.from);
            extraInfo.setUserName(message.name);
            extraInfo.setContent(message.content);
            extraInfo.setMsgId(message.id);
        }

        return extraInfo;
    }


    /**
     * 创建连接
     */
    private static CollectEntity.ExtraInfoBean createExtraFromLink(IMMessageCustomBody message) {
        CollectEntity.ExtraInfoBean extraInfo = new CollectEntity.ExtraInfoBean();
        extraInfo.setUserName(message.name);
        extraInfo.setOpe(message.ope);
        extraInfo.setTo(message.to);
        extraInfo.setFrom(message.from);
        extraInfo.setMsgId(message.id);
        // Without ext the extra holds only the ids and user name; with it, the link's content
        // comes from ext.desc, not the message text.
        if (message.ext != null) {
            extraInfo.setTitle(message.ext.title);
            extraInfo.setUrl(message.ext.url);
            extraInfo.setContent(message.ext.desc);
            extraInfo.setIcon(message.ext.thumb);
        }
        return extraInfo;
    }


    /**
     * 创建连接 钉钉
     */
    private static CollectEntity.ExtraInfoBean createExtraFromDingLink(IMMessageExtBody message) {
        CollectEntity.ExtraInfoBean extraInfo = new CollectEntity.ExtraInfoBean();

        if (message != null) {
            extraInfo.setUserName(message.name);
            extraInfo.setOpe(message.ope);
            extraInfo.setTo(message.to);
            extraInfo.setFrom(message.from);
            extraInfo.setMsgId(message.id);
            if (message.ext != null) {
                extraInfo.setContent(message.ext.desc);
                extraInfo.setTitle(message.ext.title);
                extraInfo.setUrl(message.ext.url);
                extraInfo.setIcon(message.ext.thumb);
            }
        }

        return extraInfo;
    }

    /**
     * 创建文件
     */
    private static CollectEntity.ExtraInfoBean createExtraFromFile(IMMessageCustomBody message) {
        CollectEntity.ExtraInfoBean extraInfo = new CollectEntity.ExtraInfoBean();
        extraInfo.setUserName(message.name);
        extraInfo.setOpe(message.ope);
        extraInfo.setTo(message.to);
        extraInfo.setFrom(message.from);
        extraInfo.setMsgId(message.id);
        // File location (name, path, repo_id, size) is copied only when ext exists.
        if (message.ext != null) {
            extraInfo.setName(message.ext.name);
            extraInfo.setPath(message.ext.path);
            extraInfo.setRepo_id(message.ext.repo_id);
            extraInfo.setSize(message.ext.size);
        }
        return extraInfo;
    }

    /**
     * 钉钉文件
     */
    private static CollectEntity.ExtraInfoBean createExtraFromDingFile(IMMessageExtBody message) {
        CollectEntity.ExtraInfoBean extraInfo = new CollectEntity.ExtraInfoBean();

        if (message != null) {
            extraInfo.setUserName(message.name);
            extraInfo.setOpe(message.ope);
            extraInfo.setTo(message.to);
            extraInfo.setFrom(message.from);
            extraInfo.setMsgId(message.id);
            if (message.ext != null) {
                extraInfo.setName(message.ext.name);
                extraInfo.setPath(message.ext.path);
                extraInfo.setRepo_id(message.ext.repo_id);
                extraInfo.setSize(message.ext.size);
            }
        }

        return extraInfo;
    }

    /**
     * 创建图片
     */
    private static CollectEntity.ExtraInfoBean createExtraFromImage(IMMessageCustomBody message) {
        CollectEntity.ExtraInfoBean extraInfo = new CollectEntity.ExtraInfoBean();
        extraInfo.setUserName(message.name);
        extraInfo.setOpe(message.ope);
        extraInfo.setTo(message.to);
        extraInfo.setFrom(message.from);
        extraInfo.setMsgId(message.id);

        // Adds height, width and thumb on top of the same file fields.
        if (message.ext != null) {
            extraInfo.setName(message.ext.name);
            extraInfo.setPath(message.ext.path);
            extraInfo.setRepo_id(message.ext.repo_id);
            extraInfo.setSize(message.ext.size);
            extraInfo.setHeight(message.ext.height);
            extraInfo.setWidth(message.ext.width);
            extraInfo.setThumb(message.ext.thumb);
        }
        return extraInfo;
    }

    /**
     * 钉钉图片
     */
    private static CollectEntity.ExtraInfoBean createExtraFromDingImage(IMMessageExtBody message) {
        CollectEntity.ExtraInfoBean extraInfo = new CollectEntity.ExtraInfoBean();

        if (message != null) {
            extraInfo.setUserName(message.name);
            extraInfo.setOpe(message.ope);
            extraInfo.setTo(message.to);
            extraInfo.setFrom(message.from);
            extraInfo.setMsgId(message.id);

            if (message.ext != null) {
                extraInfo.setName(message.ext.name);
                extraInfo.setPath(message.ext.path);
                extraInfo.setRepo_id(message.ext.repo_id);
                extraInfo.setSize(message.ext.size);
                extraInfo.setHeight(message.ext.height);
                extraInfo.setWidth(message.ext.width);
                extraInfo.setThumb(message.ext.thumb);
            }
        }

        return extraInfo;
    }

    /**
     * Builds an image favourite from chat file info instead of a message; s is the session id.
     * Unlike create, it also records the group name and user picture.
     */
    public static CollectAddRequestBean createFromChatImage(ChatFileInfoEntity chatFileInfoEntity,
                                                            String s) {
        CollectAddRequestBean collectAddRequestBean = new CollectAddRequestBean();
        CollectEntity.ExtraInfoBean extraInfoBean = new CollectEntity.ExtraInfoBean();
        extraInfoBean.setMsgId(chatFileInfoEntity.getChatMsgId());

        extraInfoBean.setOpe(chatFileInfoEntity.getOpe());
        extraInfoBean.setTo(chatFileInfoEntity.getTo());
        extraInfoBean.setFrom(chatFileInfoEntity.getFrom());
        extraInfoBean.setGroupName(chatFileInfoEntity.getGroupName());
        extraInfoBean.setUserName(chatFileInfoEntity.getUserName());
        extraInfoBean.setUserPic(chatFileInfoEntity.getUserPic());
        extraInfoBean.setName(chatFileInfoEntity.getName());

        // The same name is stored as both name and fileName.
        extraInfoBean.setFileName(chatFileInfoEntity.getName());
        extraInfoBean.setPath(chatFileInfoEntity.getPath());
        extraInfoBean.setRepo_id(chatFileInfoEntity.getRepoId());
        extraInfoBean.setSize(chatFileInfoEntity.getSeaFileSize());
        extraInfoBean.setHeight(chatFileInfoEntity.getHeight());
        extraInfoBean.setWidth(chatFileInfoEntity.getWidth());
        extraInfoBean.setThumb(chatFileInfoEntity.getChatThumbPic());

        extraInfoBean.setSessionId(s);

        collectAddRequestBean.source = CollectConfig.COLLECT_SOURCE_CHAT;
        collectAddRequestBean.extraInfo = extraInfoBean;
        // The file name also serves as the display text.
        collectAddRequestBean.simpleContent = chatFileInfoEntity.getName();
        collectAddRequestBean.type = CollectConfig.COLLECT_TYPE_IMAGE;


        return collectAddRequestBean;
    }
}
