/*
 * Pairs a chat message id with the id of its favourite, and turns a list of such pairs into a
 * lookup map.
 */
package com.prinotra.alpha.module.chat.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天收藏消息 是否收藏过的标记实体
 */

public class CollectAndMsgIdPairBean {
    public String msgId;
    public String collectionId;


    /**
     * 将收藏返回的列表转换成map
     */
    public static Map<String, String> convertList2Map(List<CollectAndMsgIdPairBean> result) {
        // result must not be null; null entries are skipped, and a repeated msgId keeps the last
        // collectionId.
        Map<String, String> ret = new HashMap<>(result.size());
        for (CollectAndMsgIdPairBean c : result) {
            if (c != null) {
                ret.put(c.msgId, c.collectionId);
            }
        }
        return ret;
    }
}
