/*
 * View model for the message notification screen that adds nothing to AlphaBaseViewModel; it only
 * passes the context to the base constructor.
 */
package com.prinotra.alpha.module.chat.viewmodel;

import android.content.Context;

import com.prinotra.ui.binding.AlphaBaseViewModel;

/**
 * Description  消息通知ViewModel
 */
public class ChatNewsViewModel extends AlphaBaseViewModel {
    public ChatNewsViewModel(Context context) {
        super(context);
    }
}
