/*
 * Adapter for the list of forward recipients: each row gets a ChatTransmitItemVM and a layout
 * chosen from the item's own type, or a single selected-row layout when built as a select adapter.
 * The isSingleLine flag, flipped by toggleSingleLine, is read in getItemCount to cut a grid down
 * to one row of items. getItemCount also refreshes selectResultVisibleBtn on every call.
 */
package com.prinotra.alpha.module.chat.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.databinding.ChatAdapterTransmitBinding;
import com.prinotra.alpha.databinding.ChatAdapterTransmitSelectedBinding;
import com.prinotra.alpha.databinding.ChatLayoutSearchTransmitDividerBinding;
import com.prinotra.alpha.databinding.ChatLayoutSearchTransmitHeaderBinding;
import com.prinotra.alpha.module.chat.model.ChatTransmitUserModel;
import com.prinotra.alpha.module.chat.viewmodel.ChatTransmitItemVM;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

/**
 * 转发用户集合适配
 */
public class TransmitAdapter extends AlphaBaseBindingAdapter<ViewDataBinding, ChatTransmitUserModel, ChatTransmitItemVM> {
    /**
     * getViewType returns the model's getType() unchanged, so the model's type values must match
     * these three constants.
     */
    public static final int ITEM = 0;
    public static final int SEARCH_HEADER = 1;
    public static final int SEARCH_DIVIDER = 2;
    /**
     * Fixed at construction; when true, every row uses the selected layout and the view type is
     * ignored.
     */
    private final boolean isSelectAdapter;

    public TransmitAdapter(boolean isSelectAdapter) {
        this.isSelectAdapter = isSelectAdapter;
    }

    @Override
    public ChatTransmitItemVM onCreateViewModel(ViewGroup parent, int viewType) {
        return new ChatTransmitItemVM(parent.getContext());
    }

    @Override
    public int getViewType(int position) {
        ChatTransmitUserModel item = getItem(position);
        // A null item falls back to the plain user row.
        if (item == null) return ITEM;
        return item.getType();
    }

    @Override
    protected ViewDataBinding onCreateBinding(ViewGroup viewGroup, int viewType) throws Exception {
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (isSelectAdapter) {
            return ChatAdapterTransmitSelectedBinding.inflate(inflater, viewGroup, false);
        }
        switch (viewType) {
            case SEARCH_DIVIDER:
                return ChatLayoutSearchTransmitDividerBinding.inflate(inflater, viewGroup, false);
            case SEARCH_HEADER:
                return ChatLayoutSearchTransmitHeaderBinding.inflate(inflater, viewGroup, false);
            // Covers ITEM and any type value outside the three constants.
            default:
                return ChatAdapterTransmitBinding.inflate(inflater, viewGroup, false);
        }
    }

    /**
     * 是否用一行显示
     */
    private boolean isSingleLine = false;

    /**
     * Set as a side effect of getItemCount: 9 data items give true, 8 give false.
     */
    public ObservableBoolean selectResultVisibleBtn = new ObservableBoolean();


    @Override
    public int getItemCount() {
        selectResultVisibleBtn.set(getDataSize() > 8);
        // Collapsing only works with a GridLayoutManager attached; with any other layout manager,
        // or none, the full count is returned.
        if (isSingleLine && recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
                // With a span count of 4, 10 data items and one header, the count becomes 4 + 1 +
                // 0 = 5; with 3 items, no more than one row, the full count is used.
                if (getDataSize() > spanCount) {
                    return spanCount + getHeaderCount() + getFooterCount();
                }
            }
        }
        return super.getItemCount();
    }

    /**
     * 折叠/展开
     *
     * @return true代表折叠
     */
    public boolean toggleSingleLine() {
        isSingleLine = !isSingleLine;
        // The item count changes with the flag, so the whole list must be redrawn.
        notifyDataSetChanged();
        return isSingleLine;
    }
}
