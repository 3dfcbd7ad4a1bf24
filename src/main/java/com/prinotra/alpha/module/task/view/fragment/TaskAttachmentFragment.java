/*
 * Shows a task's attachment list through TaskAttachmentViewModel and data binding. A header row
 * opens a multi-image picker, and a long press asks before deleting an attachment. The task and
 * three permission flags travel in the arguments; initArguments copies them into the view model at
 * creation, and again when notifyFragmentUpdate delivers fresh values with type 100. Both kinds of
 * edit must pass canEditAttachments and the repeat-edit check before acting. The list reloads each
 * time the fragment becomes visible, if the look permission is set, and each load reports the
 * total count to OnUpdateTaskListener.
 */
package com.prinotra.alpha.module.task.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.FragmentTaskAttachmentBinding;
import com.prinotra.alpha.databinding.TaskAttachmentHeader2Binding;
import com.prinotra.alpha.interfaces.OnUpdateTaskListener;
import com.prinotra.alpha.module.task.common.TaskCommonUtils;
import com.prinotra.alpha.module.task.common.TaskRepeatEditListener;
import com.prinotra.alpha.module.task.model.TaskAttachmentEntity;
import com.prinotra.alpha.module.task.model.TaskFileListEntity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.viewmodel.TaskAttachmentViewModel;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.ui.binding.AlphaBaseBindingFragment;

/**
 * 任务详情 附件列表: 添加(选图上传)、长按删除
 */
public class TaskAttachmentFragment extends AlphaBaseBindingFragment<FragmentTaskAttachmentBinding, TaskAttachmentViewModel> {
    /**
     * Request code handed to GalleryFinal together with the view model's result callback.
     */
    private static final int REQUEST_CODE_PICK_ATTACHMENT = 1201;

    private OnUpdateTaskListener updateTaskListener;
    private TaskRepeatEditListener taskRepeatEditListener;

    public static TaskAttachmentFragment newInstance(TaskItemEntity taskItemEntity, boolean hasTaskEditPermission,
                                                     boolean hasDocumentLookPermission, boolean hasDocumentReadWritePermission) {
        TaskAttachmentFragment fragment = new TaskAttachmentFragment();
        Bundle args = new Bundle();
        args.putSerializable("taskItemEntity", taskItemEntity);
        args.putBoolean("key_has_task_edit_permission", hasTaskEditPermission);
        args.putBoolean("key_has_document_look_permission", hasDocumentLookPermission);
        args.putBoolean("key_has_document_read_write_permission", hasDocumentReadWritePermission);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both listeners are optional. Each stays null when the host context does not implement
        // it, and every use checks for null.
        if (context instanceof OnUpdateTaskListener) {
            this.updateTaskListener = (OnUpdateTaskListener) context;
        }
        if (context instanceof TaskRepeatEditListener) {
            this.taskRepeatEditListener = (TaskRepeatEditListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The view model keeps the repeat listener it was given at creation, so it is cleared here
        // along with the fragment's own references. After detach, neither holds the old host.
        if (getViewModel() != null) {
            getViewModel().initTaskRepeatListener(null);
        }
        this.updateTaskListener = null;
        this.taskRepeatEditListener = null;
    }

    @Override
    public TaskAttachmentViewModel onCreateViewModel() throws Exception {
        TaskAttachmentViewModel viewModel = new TaskAttachmentViewModel(getContext()) {
            @Override
            protected void getDataBack(boolean isRefresh, TaskFileListEntity listEntity) {
                // The base handling runs first, then the host is told the total attachment count
                // from the same result.
                super.getDataBack(isRefresh, listEntity);
                if (updateTaskListener != null) {
                    updateTaskListener.onUpdateDocument(listEntity.totalCount);
                }
            }
        };
        initArguments(viewModel, getArguments());
        viewModel.initTaskRepeatListener(taskRepeatEditListener);
        viewModel.recyclerviewProvider.setLayoutManagerFactory(LayoutManagers.linear());
        viewModel.recyclerviewProvider.setEmptyIcon(R.mipmap.empty_task);
        return viewModel;
    }

    /**
     * Static so it can read both the newInstance bundle and the update params; the keys must match
     * in both. Bundle.getBoolean returns false for a missing key, so a bundle without the
     * permission keys turns those permissions off.
     */
    private static void initArguments(TaskAttachmentViewModel viewModel, Bundle args) {
        viewModel.initTaskEntity((TaskItemEntity) args.getSerializable("taskItemEntity"));
        viewModel.initPermissionData(args.getBoolean("key_has_task_edit_permission"),
                args.getBoolean("key_has_document_look_permission"),
                args.getBoolean("key_has_document_read_write_permission"));
    }

    @Override
    public void initView(FragmentTaskAttachmentBinding binding, TaskAttachmentViewModel viewModel) {
        super.initView(binding, viewModel);
        // The header is inflated on its own and added to the adapter, not to the layout.
        TaskAttachmentHeader2Binding header = TaskAttachmentHeader2Binding.inflate(getLayoutInflater());
        header.addAttachmentView.setText(R.string.task_add_attachment);
        header.addAttachmentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Permission is checked before the repeat-edit check, and the || short-circuits. A
                // refused permission shows its toast and never reaches the repeat-edit check.
                if (!canEditAttachments() || isNeedShowEditRepeat(TaskCommonUtils.EDIT_REPEAT_ADD_ATTACHMENT)) {
                    return;
                }
                // At most 9 images per pick. The results go to the view model's callback.
                GalleryFinal.openGalleryMuti(REQUEST_CODE_PICK_ATTACHMENT,
                        new FunctionConfig.Builder().setMutiSelectMaxSize(9).build(),
                        getViewModel().mOnHanlderResultCallback);
            }
        });
        viewModel.taskAttachmentAdapter.addHeader(header);
        // Returns true on every branch, so the long press is always consumed, even when nothing
        // happens.
        viewModel.taskAttachmentAdapter.setOnItemLongClickListener((adapter, holder, view, position) -> {
            TaskAttachmentEntity item = adapter.getItem(position);
            if (item == null || !canEditAttachments() || isNeedShowEditRepeat(TaskCommonUtils.EDIT_REPEAT_DELETE_ATTACHMENT)) {
                return true;
            }
            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.task_delete_attachment_desc)
                    .setPositiveButton(R.string.task_confirm, (dialog, which) -> getViewModel().deleteAttachment(item))
                    .setNegativeButton(R.string.task_cancel, null)
                    .show();
            return true;
        });
    }

    /**
     * 有效未完成的任务, 有编辑权限和文档读写权限才能增删附件
     */
    private boolean canEditAttachments() {
        // A missing task, or one for which isUsableTask is false, is refused without a message. A
        // usable task also needs both task edit and attachment read-write permission; otherwise a
        // toast is shown.
        TaskAttachmentViewModel viewModel = getViewModel();
        if (viewModel.taskItemEntity == null || !viewModel.isUsableTask()) {
            return false;
        }
        if (!viewModel.hasTaskEditPermission || !viewModel.hasAttachmentReadWritePermission) {
            showPrinoTraToast(R.string.task_not_permission_edit_task);
            return false;
        }
        return true;
    }

    private boolean isNeedShowEditRepeat(int type) {
        // True only when a listener exists and reports that its dialog is needed. Callers then
        // stop without editing.
        return taskRepeatEditListener != null && taskRepeatEditListener.isNeedShowEditRepeatDialog(type);
    }

    @Override
    protected void fragmentVisibleToUser() {
        super.fragmentVisibleToUser();
        // Every time the fragment becomes visible, the list reloads from the first page. Without
        // look permission, nothing loads.
        if (getViewModel() != null && getViewModel().hasAttachmentLookPermission) {
            getViewModel().getData(true, false, false);
        }
    }

    /**
     * 任务详情更新后同步任务和权限
     */
    @Override
    public void notifyFragmentUpdate(Fragment fragment, int type, Bundle params) {
        super.notifyFragmentUpdate(fragment, type, params);
        // The instanceof check on "taskItemEntity" makes sure initArguments can cast it. Updates
        // with any other type, a null params bundle or no view model are ignored.
        if (fragment instanceof TaskAttachmentFragment && type == 100 && params != null
                && params.get("taskItemEntity") instanceof TaskItemEntity && getViewModel() != null) {
            initArguments(getViewModel(), params);
        }
    }
}
