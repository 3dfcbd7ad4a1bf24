/*
 * Serializable holder for a custom message's extension data, whose ext field nests another body of
 * the same type so a forwarded message can carry the original one inside it.
 */
package com.prinotra.alpha.module.chat.model;

import java.io.Serializable;

/**
 * 自定义消息的扩展体: 文件、图片、链接的信息, 钉钉消息时为被转的消息
 */
public class IMMessageExtBody implements Serializable {
    public long id;
    public int show_type;
    public int ope;
    public String to;
    public String from;
    public String name;
    public String content;
    public IMMessageExtBody ext;

    //文件/图片
    public String path;
    public String repo_id;
    public long size;
    public int width;
    public int height;
    public String thumb;

    //链接
    public String url;
    public String title;
    public String desc;
}
