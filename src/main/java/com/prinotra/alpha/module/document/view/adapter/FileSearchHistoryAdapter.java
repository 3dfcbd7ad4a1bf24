/*
 * Shows search history entries as data-bound rows and passes a row's delete tap to the listener
 * given at construction.
 */
package com.prinotra.alpha.module.document.view.adapter;

import android.view.ViewGroup;

import com.prinotra.alpha.databinding.FileAdapterFileSearchHistoryBinding;
import com.prinotra.alpha.module.document.model.FileSearchHistoryModel;
import com.prinotra.alpha.module.document.viewmodel.FileSearchHistoryItemVM;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class FileSearchHistoryAdapter
        extends AlphaBaseBindingAdapter<FileAdapterFileSearchHistoryBinding, FileSearchHistoryModel, FileSearchHistoryItemVM> {
    private OnDeleteClickListener deleteClickListener;

    public FileSearchHistoryAdapter(OnDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public FileSearchHistoryItemVM onCreateViewModel(ViewGroup parent, int viewType) {
        // Each row's view model is an anonymous subclass that forwards its delete click to the
        // adapter's listener.
        return new FileSearchHistoryItemVM(parent.getContext()) {
            @Override
            protected void onDeleteClick(FileSearchHistoryModel entity) {
                // With a null listener a delete tap does nothing.
                if (deleteClickListener != null) {
                    deleteClickListener.onDeleteClick(entity);
                }
            }
        };
    }

    /**
     * Receives the history entry whose delete control was tapped.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(FileSearchHistoryModel entity);
    }
}
