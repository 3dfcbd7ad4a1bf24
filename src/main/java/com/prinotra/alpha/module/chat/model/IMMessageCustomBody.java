/*
 * Builds and carries the JSON body of a custom chat message. All three static factories start from
 * one base that stamps the sender, receiver, chat kind, an Android platform tag, a new magic_id
 * and the send time. The factories then fill content and ext for text, link or file messages. The
 * raw IM message rides along in a transient field, so it stays out of the serialized body.
 */
package com.prinotra.alpha.module.chat.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.prinotra.alpha.utils.FileUtils;

import java.io.Serializable;

/**
 * Description  云信文本消息里的自定义消息体(json)
 * show_type: 0 文本 1 文件 2 钉钉 3 @ 5 链接 8 图片
 * ope: 0 单聊 1 群聊
 */
public class IMMessageCustomBody implements Serializable {
    public static final String PLATFORM_ANDROID = "ANDROID";

    public static final int MSG_TYPE_TXT = 0;
    public static final int MSG_TYPE_FILE = 1;
    public static final int MSG_TYPE_DING = 2;
    public static final int MSG_TYPE_AT = 3;
    public static final int MSG_TYPE_LINK = 5;
    public static final int MSG_TYPE_IMAGE = 8;

    public long id;
    public String magic_id;
    public String platform;
    public int ope;
    public String to;
    public String from;
    public String name;
    public String pic;
    public int show_type;
    public String content;
    public long send_time;
    public IMMessageExtBody ext;

    //原始的云信消息
    public transient IMMessage imMessage;

    private static IMMessageCustomBody create(int ope, String name, String from, String to, int showType) {
        IMMessageCustomBody body = new IMMessageCustomBody();
        // magic_id comes from System.nanoTime, a process-local counter rather than a clock
        // reading, and serves as a per-send tag.
        body.magic_id = String.valueOf(System.nanoTime());
        body.platform = PLATFORM_ANDROID;
        body.ope = ope;
        body.name = name;
        body.from = from;
        body.to = to;
        body.show_type = showType;
        // send_time is the device wall-clock time in milliseconds at creation.
        body.send_time = System.currentTimeMillis();
        return body;
    }

    public static IMMessageCustomBody createTextMsg(int ope, String name, String from, String to, String text) {
        IMMessageCustomBody body = create(ope, name, from, to, MSG_TYPE_TXT);
        body.content = text;
        return body;
    }

    public static IMMessageCustomBody createLinkMsg(int ope, String name, String from, String to,
                                                    String url, String title, String desc, String thumb) {
        IMMessageCustomBody body = create(ope, name, from, to, MSG_TYPE_LINK);
        body.content = url;
        body.ext = new IMMessageExtBody();
        body.ext.url = url;
        body.ext.title = title;
        body.ext.desc = desc;
        body.ext.thumb = thumb;
        return body;
    }

    /**
     * 文件消息, 图片文件按图片发送
     */
    public static IMMessageCustomBody createFileMsg(int ope, String name, String from, String to, String filePath) {
        // Only the file name is kept, never the full path: content and ext.name both hold it, and
        // an image name selects show_type 8 instead of 1.
        String fileName = FileUtils.getFileName(filePath);
        IMMessageCustomBody body = create(ope, name, from, to,
                FileUtils.isImage(fileName) ? MSG_TYPE_IMAGE : MSG_TYPE_FILE);
        body.content = fileName;
        body.ext = new IMMessageExtBody();
        body.ext.name = fileName;
        return body;
    }
}
