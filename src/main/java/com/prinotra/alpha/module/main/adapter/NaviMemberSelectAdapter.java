/*
 * Single-select list adapter for choosing a task member: it passes SELECT_TYPE_SINGLE to its
 * selectable base and builds one NaviMemberSelectItemVM per row from the parent view's context,
 * adding no other behaviour.
 */
package com.prinotra.alpha.module.main.adapter;

import android.view.ViewGroup;

import com.prinotra.alpha.databinding.AdapterItemNaviMemberSelectBinding;
import com.prinotra.alpha.module.main.viewmodel.NaviMemberSelectItemVM;
import com.prinotra.alpha.module.task.model.TaskMemberEntity;
import com.prinotra.ui.binding.AlphaBaseSelectableBindingAdapter;

public class NaviMemberSelectAdapter extends AlphaBaseSelectableBindingAdapter<AdapterItemNaviMemberSelectBinding, TaskMemberEntity, NaviMemberSelectItemVM> {

    public NaviMemberSelectAdapter() {
        super(SELECT_TYPE_SINGLE);
    }

    @Override
    public NaviMemberSelectItemVM onCreateViewModel(ViewGroup parent, int viewType) {
        return new NaviMemberSelectItemVM(parent.getContext());
    }
}
