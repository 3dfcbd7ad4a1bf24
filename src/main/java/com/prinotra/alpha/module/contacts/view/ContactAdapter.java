/*
 * Lists contacts with one of two data-bound row layouts, picked when the adapter is built, and
 * handles its own row clicks to drive selection. The layout code is fixed per adapter rather than
 * per row, so every row uses the same layout. Selection starts as SELECT_TYPE_NONE, and a click
 * changes selection only when isSelectable() reports true.
 */
package com.prinotra.alpha.module.contacts.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.databinding.ChatFriendsAdapterItemBinding;
import com.prinotra.alpha.databinding.ChatFriendsAdapterItemSimpleBinding;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.module.chat.viewmodel.FriendsAdapterItemVM;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaBaseSelectableBindingAdapter;

public class ContactAdapter extends AlphaBaseSelectableBindingAdapter<ViewDataBinding, GroupContactBean, FriendsAdapterItemVM>
        implements OnItemClickListener<ViewDataBinding, GroupContactBean, FriendsAdapterItemVM> {

    /**
     * Layout code: 101 gives the full friends row and 102 the simple row. Any other value falls
     * back to the full row.
     */
    int adapterViewType;

    public ContactAdapter(int adapterViewType) {
        super(SELECT_TYPE_NONE);
        this.adapterViewType = adapterViewType;
        setOnItemClickListener(this);
    }

    @Override
    protected ViewDataBinding onCreateBinding(ViewGroup parent, int viewType) throws Exception {
        // The viewType argument is ignored, and only adapterViewType decides which binding is
        // inflated.
        switch (adapterViewType) {
            case 101:
                return ChatFriendsAdapterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            case 102:
                return ChatFriendsAdapterItemSimpleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            default:
                return ChatFriendsAdapterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }
    }


    @Override
    public FriendsAdapterItemVM onCreateViewModel(ViewGroup parent, int viewType) {
        return new FriendsAdapterItemVM(parent.getContext());
    }

    @Override
    public void onItemClick(PrinoTraBindingAdapter<ViewDataBinding, GroupContactBean, FriendsAdapterItemVM> adapter,
                            PrinoTraBindingViewHolder<ViewDataBinding, GroupContactBean, FriendsAdapterItemVM> holder,
                            View v, int position) {
        // Single mode marks the clicked position as selected and multi mode toggles it. Any other
        // select type does nothing.
        if (isSelectable()) {
            switch (getSelectType()) {
                case SELECT_TYPE_SINGLE:
                    setItemSelect(true, position);
                    break;
                case SELECT_TYPE_MULTI:
                    toogleItemSelect(position);
                    break;
            }
        }
    }
}
