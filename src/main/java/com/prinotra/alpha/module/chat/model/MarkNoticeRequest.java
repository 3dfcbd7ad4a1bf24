package com.prinotra.alpha.module.chat.model;

import java.util.List;

/**
 * Description  批量标记 @我 消息为已读
 */
public class MarkNoticeRequest {
    public List<String> ids;
    //是否全部已读
    public boolean all;
}
