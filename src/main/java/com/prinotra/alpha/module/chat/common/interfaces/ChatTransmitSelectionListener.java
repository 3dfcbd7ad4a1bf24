/*
 * Callback contract for choosing forwarding targets: a list reports check changes and clicks on a
 * ChatTransmitUserModel, and can ask the implementer for the current selection.
 */
package com.prinotra.alpha.module.chat.common.interfaces;

import com.prinotra.alpha.module.chat.model.ChatTransmitUserModel;

import java.util.List;

/**
 * Description 转发项选中状态的接口
 */
public interface ChatTransmitSelectionListener {
    void onChatTransmitSelectionChanged(ChatTransmitUserModel chatTransmitUserModel, boolean isChecked);

    List<ChatTransmitUserModel> getSelectedList();

    /**
     * 选中项被点击
     *
     * @param chatTransmitUserModel
     */
    void onChatTransmitClick(ChatTransmitUserModel chatTransmitUserModel);
}
