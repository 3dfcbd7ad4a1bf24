/*
 * Abstract base for data-binding list adapters whose items are selectable. It adds nothing to
 * AlphaBaseSelectableBindingAdapter and only passes the selection mode through its constructor.
 */
package com.prinotra.alpha.module.chat.view.adapter;

import androidx.databinding.ViewDataBinding;

import com.prinotra.architecture.adapter.IICourtSelectableEntity;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;
import com.prinotra.ui.binding.AlphaBaseSelectableBindingAdapter;

/**
 * Description  可选择的(databinding)列表 adapter 基类
 */
public abstract class ContactBaseBindingAdapter<VDB extends ViewDataBinding, T extends IICourtSelectableEntity, VM extends AlphaAdapterItemViewModel<T>>
        extends AlphaBaseSelectableBindingAdapter<VDB, T, VM> {

    /**
     * @param selectType SELECT_TYPE_NONE / SELECT_TYPE_SINGLE / SELECT_TYPE_MULTI
     */
    public ContactBaseBindingAdapter(int selectType) {
        super(selectType);
    }
}
