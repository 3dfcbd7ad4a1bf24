/*
 * Item view model for adapter rows. It only passes the Context on to its base constructor and adds
 * no behaviour of its own.
 */
package com.prinotra.ui.binding;

import android.content.Context;

import com.prinotra.architecture.binding.PrinoTraAdapterItemViewModel;

/**
 * Description Alpha AdapterItem ViewModel基类
 * ClassName AlphaAdapterItemViewModel
 */
public class AlphaAdapterItemViewModel<T> extends PrinoTraAdapterItemViewModel<T> {

    public AlphaAdapterItemViewModel(Context context) {
        super(context);
    }

}
