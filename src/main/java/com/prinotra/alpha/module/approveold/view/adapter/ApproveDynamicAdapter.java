/*
 * Shows the activity entries of an approval: entries marked as comments get a comment layout, and
 * all others get a text layout. getViewType returns 1 for comments and the base view type
 * otherwise. onCreateBinding maps 1 to the comment layout and every other value to the text
 * layout.
 */
package com.prinotra.alpha.module.approveold.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.databinding.OldApproveAdapterItemDynamicCommentBinding;
import com.prinotra.alpha.databinding.OldApproveAdapterItemDynamicTextBinding;
import com.prinotra.alpha.module.approveold.model.ApproveDynamicEntity;
import com.prinotra.alpha.module.approveold.viewmodel.adapter.ApproveDynamicItemVM;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class ApproveDynamicAdapter extends AlphaBaseBindingAdapter<ViewDataBinding, ApproveDynamicEntity, ApproveDynamicItemVM> {
    @Override
    protected ViewDataBinding onCreateBinding(ViewGroup parent, int viewType) throws Exception {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Case 2 and the default inflate the same text layout, so any view type other than 1 ends
        // up there.
        switch (viewType) {
            // 评论
            case 1:
                return OldApproveAdapterItemDynamicCommentBinding.inflate(layoutInflater, parent, false);
            case 2:
                return OldApproveAdapterItemDynamicTextBinding.inflate(layoutInflater, parent, false);
            default:
                return OldApproveAdapterItemDynamicTextBinding.inflate(layoutInflater, parent, false);
        }
    }

    @Override
    public ApproveDynamicItemVM onCreateViewModel(ViewGroup parent, int viewType) {
        return new ApproveDynamicItemVM(parent.getContext());
    }

    @Override
    public int getViewType(int position) {
        ApproveDynamicEntity item = getItem(position);
        // Null entries and non-comments fall through to the base view type.
        if (item != null
                && item.isComment()) {
            return 1;
        }
        return super.getViewType(position);
    }
}
