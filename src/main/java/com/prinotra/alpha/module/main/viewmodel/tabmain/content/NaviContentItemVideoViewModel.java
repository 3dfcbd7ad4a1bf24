/*
 * Minimal row binding for the guide item: the constructor passes only the context to the base
 * class, and setModel stores the NaviItemEntity through the base class without deriving any
 * fields.
 */
package com.prinotra.alpha.module.main.viewmodel.tabmain.content;

import android.content.Context;

import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.module.main.model.NaviItemEntity;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

/**
 * Description
 * <p>
 * 指引
 */
public class NaviContentItemVideoViewModel extends AlphaAdapterItemViewModel<NaviItemEntity> {

    public NaviContentItemVideoViewModel(Context context, String key, OnFragmentCallBackListener onFragmentCallBackListener) {
        super(context);
    }

    @Override
    public void setModel(NaviItemEntity o) {
        super.setModel(o);
    }
}
