/*
 * Lists transfer entries with two row layouts: TransferInfo items use the item layout, and every
 * other IFileProgressItem uses the group layout. Each row view model is given the menu listener
 * that is current when it is created. setMenuClickListener must therefore be called before rows
 * are created, because later calls do not reach rows that already exist.
 */
package com.prinotra.alpha.module.document.transfer.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.transfer.model.IFileProgressItem;
import com.prinotra.alpha.module.document.transfer.model.TransferInfo;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

import java.util.ArrayList;
import java.util.List;

public class TransferListAdapter extends AlphaBaseBindingAdapter<ViewDataBinding, IFileProgressItem, FileTransferListItemVM> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_GOURP = 1;
    private FileTransferListItemVM.OnItemStateChangeListener mMenuClickListener;

    @Override
    public FileTransferListItemVM onCreateViewModel(ViewGroup parent, int viewType) {
        FileTransferListItemVM transferListItemVM = new FileTransferListItemVM(parent.getContext());
        transferListItemVM.setListener(mMenuClickListener);
        return transferListItemVM;
    }

    public void setMenuClickListener(FileTransferListItemVM.OnItemStateChangeListener mMenuClickListener) {
        this.mMenuClickListener = mMenuClickListener;
    }

    @Override
    protected ViewDataBinding onCreateBinding(ViewGroup parent, int viewType) throws Exception {
        int layout;
        if (viewType == TYPE_GOURP) {
            layout = R.layout.adapter_item_doc_progress_group;
        } else {
            layout = R.layout.adapter_item_doc_progress;
        }
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
    }

    @Override
    public int getViewType(int position) {
        IFileProgressItem item = getItem(position);
        // Only TransferInfo counts as a file row. Anything else, including a null item, is shown
        // as a group header.
        if (item instanceof TransferInfo) {
            return TYPE_ITEM;
        }
        return TYPE_GOURP;
    }

    /**
     * Returns a new list that keeps only the TransferInfo entries, so group headers are dropped.
     * Empty data gives an empty list.
     */
    public List<TransferInfo> getItemList() {
        List<TransferInfo> result = new ArrayList<>();
        for (IFileProgressItem item : getData()) {
            if (item instanceof TransferInfo) {
                result.add((TransferInfo) item);
            }
        }
        return result;
    }
}
