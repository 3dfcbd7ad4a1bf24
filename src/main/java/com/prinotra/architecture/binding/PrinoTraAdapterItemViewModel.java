/*
 * Item view-model holding a Context fixed at construction and a replaceable model of type T;
 * getModel returns null until setModel has been called.
 */
package com.prinotra.architecture.binding;

import android.content.Context;

public class PrinoTraAdapterItemViewModel<T> implements IICourtAdapterItemViewModel<T> {
    private Context context;
    private T t;

    public PrinoTraAdapterItemViewModel(Context mContext) {
        context = mContext;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public T getModel() {
        return t;
    }

    @Override
    public void setModel(T model) {
        t = model;
    }
}
