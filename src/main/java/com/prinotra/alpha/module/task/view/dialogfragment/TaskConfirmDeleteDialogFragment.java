/*
 * Shows a bottom dialog asking the user to confirm deleting a task. On confirm it reports the view
 * model's isDeleteRepeatChecked flag to the host, and cancel only closes the dialog. The listener
 * comes from the host context in onAttach and is cleared in onDetach.
 */
package com.prinotra.alpha.module.task.view.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.databinding.ObservableField;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface;
import com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface;
import com.prinotra.alpha.databinding.FragmentTaskConfirmDeleteBinding;
import com.prinotra.alpha.module.task.common.TaskConfirmDeleteListener;
import com.prinotra.alpha.module.task.viewmodel.TaskConfirmDeleteViewModel;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.ui.binding.AlphaBaseBindingDialogFragment;

/**
 * 类描述：确定删除任务
 */
public class TaskConfirmDeleteDialogFragment extends AlphaBaseBindingDialogFragment<FragmentTaskConfirmDeleteBinding, TaskConfirmDeleteViewModel> implements ISenceTitleStatistic {

    /**
     * Held so the confirm handler can read the delete-repeat flag.
     */
    private TaskConfirmDeleteViewModel viewModel;

    public static TaskConfirmDeleteDialogFragment newInstance() {
        return new TaskConfirmDeleteDialogFragment();
    }

    /**
     * Taken only from the attaching context, never from a parent fragment, and nulled on detach.
     */
    private TaskConfirmDeleteListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TaskConfirmDeleteListener) {
            listener = (TaskConfirmDeleteListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public TaskConfirmDeleteViewModel onCreateViewModel() throws Exception {
        viewModel = new TaskConfirmDeleteViewModel(getContext());
        return viewModel;
    }

    @Override
    public void initView(FragmentTaskConfirmDeleteBinding binding, TaskConfirmDeleteViewModel viewModel) {
        super.initView(binding, viewModel);
        Dialog dialog = getDialog();
        // Same window styling as the other task dialogs: slide animation, bottom gravity and 15 dp
        // decor padding.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.BOTTOM);
                View decorView = window.getDecorView();
                if (decorView != null) {
                    int padding = DensityUtil.dip2px(getContext(), 15);
                    decorView.setPadding(padding, padding, padding, padding);
                }
            }
        }
        binding.setDialogTitleImpl(new IDialogTitleInterface() {
            @Override
            public ObservableField<String> getDialogTitle() {
                return new ObservableField<>(getString(R.string.task_delete_task));
            }
        });
        binding.setDialogBottomImpl(new IDialogBottomInterface() {
            @Override
            public void onConfirmClick(View v) {
                // Dismisses first, then passes the current checkbox state to the listener.
                dismiss();
                listener.onConfirmDelete(viewModel.isDeleteRepeatChecked.get());
            }

            @Override
            public void onCancelClick(View v) {
                // Cancel closes the dialog without notifying the listener.
                dismiss();
            }
        });
    }

    @Override
    public String getSensorTitle() {
        // Supplies no scene title for statistics.
        return null;
    }
}
