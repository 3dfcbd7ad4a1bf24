/*
 * Custom IM message body with an at-all flag, a pin flag and a group name.
 */
package com.prinotra.alpha.module.chat.model;

public class IMMessageCustomBody_v1 {
    public int atAll;
    //消息置顶时,0 or 1
    public int isPining;
    //群名称变化的时候命名,群名称
    public String name;
}
