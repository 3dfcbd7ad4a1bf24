/*
 * Contract for chat data: searching one session's history, and supplying candidate receivers as
 * ChatTransmitUserModel lists from recent sessions, all local contacts and joined groups, plus
 * fuzzy filtering of such a list, each result returned as an RxJava Observable.
 */
package com.prinotra.alpha.module.chat.source;

import com.prinotra.alpha.module.chat.model.ChatTransmitUserModel;
import com.prinotra.alpha.module.chat.viewmodel.ChatSearchResultEntity;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * Description  聊天模块相关的接口
 */
public interface ChatSource {


    /**
     * Searches session chatId, of type chatType, for keyword and emits a single
     * ChatSearchResultEntity.
     */
    Observable<ChatSearchResultEntity> getChatHistoryFlat(@NonNull String chatId, final int chatType, @NonNull String keyword);

    /**
     * <p>
     *  查询最近联系人列表
     * </p>
     * @param filterRobots 是否过滤机器人
     * @param filterMe 是否过滤自己
     */
    Observable<List<ChatTransmitUserModel>> getLocalRecentChatUserList(boolean filterRobots, boolean filterMe);
    /**
     * <p>
     *     查询所有联系人
     * </p>
     */
    Observable<List<ChatTransmitUserModel>> getLocalContactUserList(boolean filterRobots, boolean filterMe);


    /**
     * <p>
     *     查询我归属的群
     * </p>
     */
    Observable<List<ChatTransmitUserModel>> getMyJoinedContactGroupList();

    /**
     * <p>
     *     模糊搜索
     * </p>
     */
    Observable<List<ChatTransmitUserModel>> fuzzSearchTransmitUser(String name, List<ChatTransmitUserModel> sources);
}
