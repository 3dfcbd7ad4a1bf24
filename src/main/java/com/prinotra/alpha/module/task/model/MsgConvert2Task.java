/*
 * Holds the content and start time used to turn a message into a task.
 */
package com.prinotra.alpha.module.task.model;

/**
 * 消息转任务
 */

public class MsgConvert2Task {
    public String content;
    public long startTime;
}
