package com.prinotra.alpha.module.task.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.databinding.AdapterItemTaskAttachment2Binding;
import com.prinotra.alpha.module.task.model.TaskAttachmentEntity;
import com.prinotra.alpha.module.task.viewmodel.TaskAttachmentItemVM;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

import java.util.Iterator;
import java.util.List;

/**
 * Binding-based attachment list that reports finished item transfers to one listener.
 */
public class TaskAttachmentAdapter2 extends AlphaBaseBindingAdapter<AdapterItemTaskAttachment2Binding, TaskAttachmentEntity, TaskAttachmentItemVM> {
    private OnItemTransferCompletedListener mListener;

    public TaskAttachmentAdapter2(OnItemTransferCompletedListener listener) {
        this.mListener = listener;
    }

    @Override
    public TaskAttachmentItemVM onCreateViewModel(ViewGroup viewGroup, int viewType) {
        // Each item view model forwards its progress completion; with a null listener, completion
        // is ignored.
        return new TaskAttachmentItemVM(viewGroup.getContext()) {
            @Override
            public void onProgressCompleted() {
                if (mListener != null) {
                    mListener.onItemTransferCompleted();
                }
            }
        };
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public boolean bindData(boolean isRefresh, List<? extends TaskAttachmentEntity> list) {
        if (isRefresh) {
            this.getData().clear();
            // Raw cast lets the wildcard list pass the null-or-empty check.
            if (checkList((List) list)) {
                this.getData().addAll(list);
            }
            notifyDataSetChanged();
            return true;
        } else {
            // Entries already shown are removed from the caller's list in place, and duplicates
            // within the new list stay.
            if (checkList((List) list)) {
                List<TaskAttachmentEntity> currTypes = this.getData();
                Iterator<? extends TaskAttachmentEntity> newData = list.iterator();
                while (newData.hasNext()) {
                    TaskAttachmentEntity target = newData.next();
                    if (currTypes.contains(target)) {
                        newData.remove();
                    }
                }
                if (!list.isEmpty()) {
                    this.getData().addAll(list);
                    notifyDataSetChanged();
                    return true;
                }
            }
        }
        return false;
    }


    private boolean checkList(List<TaskAttachmentEntity> datas) {
        return datas != null
                && !datas.isEmpty();
    }


    public interface OnItemTransferCompletedListener {
        void onItemTransferCompleted();
    }
}
