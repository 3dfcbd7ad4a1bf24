/*
 * Shows approval activity entries in two layouts. getViewType marks comment entries as type 1, and
 * onCreateBinding inflates the comment layout for 1 and the text layout for every other type. Both
 * layouts share ApproveDynamicItemVM.
 */
package com.prinotra.alpha.module.approve.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.databinding.ApproveAdapterItemDynamicCommentBinding;
import com.prinotra.alpha.databinding.ApproveAdapterItemDynamicTextBinding;
import com.prinotra.alpha.module.approve.model.ApproveDynamicEntity;
import com.prinotra.alpha.module.approve.viewmodel.adapter.ApproveDynamicItemVM;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class ApproveDynamicAdapter extends AlphaBaseBindingAdapter<ViewDataBinding, ApproveDynamicEntity, ApproveDynamicItemVM> {

    @Override
    protected ViewDataBinding onCreateBinding(ViewGroup viewGroup, int viewType) throws Exception {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Type 2 and the default both give the text layout, so whatever row type the base returns
        // for non-comments, the row is shown as text.
        switch (viewType) {
            case 1:
                return ApproveAdapterItemDynamicCommentBinding.inflate(inflater, viewGroup, false);
            case 2:
                return ApproveAdapterItemDynamicTextBinding.inflate(inflater, viewGroup, false);
            default:
                return ApproveAdapterItemDynamicTextBinding.inflate(inflater, viewGroup, false);
        }
    }

    @Override
    public ApproveDynamicItemVM onCreateViewModel(ViewGroup viewGroup, int i) {
        return new ApproveDynamicItemVM(viewGroup.getContext());
    }

    @Override
    public int getViewType(int position) {
        ApproveDynamicEntity approveEntity = getItem(position);
        // Null items and non-comment items fall through to the base view type.
        if (approveEntity != null) {
            if (approveEntity.isComment())
                return 1;
        }
        return super.getViewType(position);
    }

}
