/*
 * Pairs a message id with its recalled flag.
 */
package com.prinotra.alpha.module.chat.model;

/**
 * Description  消息状态
 */
public class MsgStatusEntity {
    public long id;
    //是否已撤回
    public boolean recalled;
}
