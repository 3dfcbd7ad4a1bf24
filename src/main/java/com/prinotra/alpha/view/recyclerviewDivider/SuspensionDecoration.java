/*
 * Thin subclass that takes the shared suspension decoration's behaviour and passes the context and
 * data list straight to its constructor.
 */
package com.prinotra.alpha.view.recyclerviewDivider;

import android.content.Context;

import java.util.List;

/**
 * 按首字母分组的悬浮标题
 */
public class SuspensionDecoration extends com.prinotra.ui.suspension.SuspensionDecoration {

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        super(context, datas);
    }
}
