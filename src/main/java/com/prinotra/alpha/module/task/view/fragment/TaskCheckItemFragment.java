/*
 * Shows a task's checklist items and lets the user add, edit, finish and delete them.
 * `newInstance` stores the task and the edit permission in the arguments. `onCreateViewModel`
 * reads them into an anonymous view model whose callbacks copy each load or save result into the
 * shared adapter and report item counts to the host. `initView` wires the list and a footer row
 * holding the input for new items. `onAttach` takes listeners from the host context, and they are
 * cleared again in `onDetach`. Data is reloaded when the fragment becomes visible, and
 * `notifyFragmentUpdate` reapplies the task state and permission.
 */
package com.prinotra.alpha.module.task.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.FragmentTaskCheckItemBinding;
import com.prinotra.alpha.interfaces.OnUpdateTaskListener;
import com.prinotra.alpha.module.task.common.TaskDeitalKeyboardListener;
import com.prinotra.alpha.module.task.common.TaskRepeatEditListener;
import com.prinotra.alpha.module.task.model.CheckItemEntity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.view.adapter.TaskCheckItemAdapter;
import com.prinotra.alpha.module.task.viewmodel.TaskCheckItemViewModel;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.RAUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.architecture.util.ToastUtils;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.AlphaBaseBindingFragment;
import com.prinotra.ui.binding.alphamodulevm.AlphaStateRecyclerviewVM;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Description  任务检查项
 */

public class TaskCheckItemFragment
        extends AlphaBaseBindingFragment<FragmentTaskCheckItemBinding, TaskCheckItemViewModel>
        implements TaskCheckItemAdapter.OnCheckItemEditListener,
        ISenceTitleStatistic {

    /**
     * Single adapter holding the displayed items; the view model callbacks, the recycler provider
     * and `addCheckItem` all work on this same instance.
     */
    TaskCheckItemAdapter taskCheckItemAdapter = new TaskCheckItemAdapter();
    /**
     * Hands the adapter to the data-bound state recycler; a retry click does nothing here.
     */
    AlphaStateRecyclerviewVM recyclerProvider = new AlphaStateRecyclerviewVM() {
        @Override
        public RecyclerView.Adapter getRecyclerAdapter() {
            return taskCheckItemAdapter;
        }

        @Override
        public void onRetryClick() {

        }
    };
    LinearLayout addItemLayout;
    ImageView checkItemAdd;
    EditText checkItemEdit;
    /**
     * Raw Y of the last ACTION_DOWN on the list, compared on each move to detect a drag.
     */
    private int downY;
    /**
     * The listeners below come from the host context in onAttach and stay null when the host does
     * not implement them.
     */
    OnUpdateTaskListener updateTaskListener;
    TaskDeitalKeyboardListener keyboardListener;
    TaskCheckItemViewModel viewModel;
    private TaskRepeatEditListener taskRepeatEditListener;

    /**
     * The argument keys written here must match those read in onCreateViewModel and
     * notifyFragmentUpdate.
     */
    public static TaskCheckItemFragment newInstance(TaskItemEntity taskItemEntity, boolean hasTaskEditPermission) {
        TaskCheckItemFragment taskCheckItemFragment = new TaskCheckItemFragment();
        Bundle args = new Bundle();
        args.putSerializable("taskItemEntity", taskItemEntity);
        args.putBoolean("key_has_task_edit_permission", hasTaskEditPermission);
        taskCheckItemFragment.setArguments(args);
        return taskCheckItemFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each listener is assigned only if the host implements that interface, so later uses
        // check for null.
        if (context instanceof OnUpdateTaskListener) {
            this.updateTaskListener = (OnUpdateTaskListener) context;
        }
        if (context instanceof TaskRepeatEditListener) {
            this.taskRepeatEditListener = (TaskRepeatEditListener) context;
        }
        if (context instanceof TaskDeitalKeyboardListener) {
            this.keyboardListener = (TaskDeitalKeyboardListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.updateTaskListener = null;
        // Dereferences viewModel, so this relies on onCreateViewModel having run before detach.
        this.viewModel.taskRepeatEditListener = null;
        this.taskRepeatEditListener = null;
    }

    @Override
    public TaskCheckItemViewModel onCreateViewModel() throws Exception {
        // getArguments is read without a null check, so the fragment must be created through
        // newInstance.
        TaskItemEntity taskItemEntity = (TaskItemEntity) getArguments().getSerializable("taskItemEntity");
        boolean hasTaskEditPermission = getArguments().getBoolean("key_has_task_edit_permission");
        (viewModel = new TaskCheckItemViewModel(getContext()) {
            @Override
            protected void getDataCallback(List<CheckItemEntity> datas) {
                super.getDataCallback(datas);
                // Load time that fragmentVisibleToUser compares against for its four-second
                // throttle.
                lastShowRefrehTimeMillis = System.currentTimeMillis();
                taskCheckItemAdapter.bindData(true, datas);
                updateCheckItemCount();
            }

            @Override
            protected void addItemCallback(boolean success, CheckItemEntity checkItemEntity) {
                super.addItemCallback(success, checkItemEntity);
                // On failure, the adapter is searched for entries without an id whose name matches
                // the failed item, and they are removed; for example, an unsaved "Buy milk" row
                // disappears when adding "Buy milk" fails.
                if (success) {
                    taskCheckItemAdapter.addItem(checkItemEntity);
                    updateCheckItemCount();
                } else {
                    Iterator<CheckItemEntity> iterator = taskCheckItemAdapter.getData().iterator();
                    while (iterator.hasNext()) {
                        CheckItemEntity next = iterator.next();
                        if (next != null
                                && StringUtils.isEmpty(next.id)
                                && StringUtils.equals(checkItemEntity.name,
                                next.name,
                                false)) {
                            iterator.remove();
                        }
                    }
                    // The list is redrawn after the removal, and focus moved to the content, only
                    // when the host supplied a keyboard listener.
                    if (keyboardListener != null) {
                        taskCheckItemAdapter.notifyDataSetChanged();
                        keyboardListener.requestContentFocus();
                    }
                }
            }

            @Override
            protected void finisItemCallback(boolean success, CheckItemEntity checkItemEntity) {
                super.finisItemCallback(success, checkItemEntity);
                // The row is updated whether or not the request succeeded, but the finished/total
                // counts are only re-reported on success.
                taskCheckItemAdapter.updateItem(checkItemEntity);
                if (success) {
                    updateCheckItemCount();
                }
            }

            @Override
            protected void updateItemCallback(boolean success, CheckItemEntity checkItemEntity) {
                super.updateItemCallback(success, checkItemEntity);
                taskCheckItemAdapter.updateItem(checkItemEntity);
            }
        }).initRepeatListener(taskRepeatEditListener);
        // Sets the task and permission state, whose fields isValid, isFinish and
        // hasTaskEditPermission are read in initView.
        viewModel.initTaskEntity(taskItemEntity);
        viewModel.initTaskEditPermission(hasTaskEditPermission);
        return viewModel;
    }

    @Override
    public void initView(FragmentTaskCheckItemBinding dataBinding, TaskCheckItemViewModel model) {
        super.initView(dataBinding, model);
        dataBinding.setRecyclerviewProvider(recyclerProvider);
        dataBinding.executePendingBindings();

        RecyclerView recyclerView = dataBinding.recyclerView;
        // A vertical drag of more than 20 px moves focus to the content; for example, down at 400
        // and a move at 425 gives 25 > 20. Returning false leaves scrolling to the RecyclerView.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int moveY = (int) event.getRawY();
                        if (Math.abs(moveY - downY) > 20) {
                            if (keyboardListener != null) {
                                keyboardListener.requestContentFocus();
                            }
                        }
                        break;
                }
                return false;
            }
        });

        // The adapter gets the permission and task state before the footer is added and items
        // arrive.
        taskCheckItemAdapter.init(taskRepeatEditListener, viewModel.hasTaskEditPermission);
        taskCheckItemAdapter.updateStatus(viewModel.isValid, viewModel.isFinish);
        taskCheckItemAdapter.setOnCheckItemEditListener(this);
        // After each data change, an empty list without edit permission shows the no-permission
        // empty state. Any other case, including an empty list with permission, shows content so
        // the footer input stays reachable.
        taskCheckItemAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                if (taskCheckItemAdapter.getDataSize() <= 0 && !viewModel.hasTaskEditPermission) {
                    recyclerProvider.setEmptyDesc(R.string.task_no_permission_see_check);
                    recyclerProvider.setLoadingViewState(ViewState.VIEW_STATE_EMPTY);
                } else {
                    recyclerProvider.setLoadingViewState(ViewState.VIEW_STATE_CONTENT);
                }
            }
        });
        // Despite its name, headerView holds the footer row with the add icon and the input.
        View headerView = taskCheckItemAdapter.addFooter(R.layout.layout_check_item_footer, recyclerView);
        addItemLayout = (LinearLayout) headerView.findViewById(R.id.add_item_layout);
        checkItemAdd = (ImageView) headerView.findViewById(R.id.check_item_add);
        checkItemAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the repeat-task dialog is needed, focus is cleared and the click is only
                // tracked. Otherwise the input is focused and the keyboard is shown, if editing is
                // allowed.
                if (isNeedShowRepeatDialog()) {
                    SystemUtils.removeViewFocus(checkItemEdit);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (viewModel.hasTaskEditPermission) {
                    SystemUtils.setViewFocus(checkItemEdit);
                    SystemUtils.showSoftKeyBoard(getContext(), checkItemEdit);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Assigned after the add icon's click listener is set; that listener only reads the field
        // when clicked.
        checkItemEdit = (EditText) headerView.findViewById(R.id.check_item_edit);
        checkItemEdit.setEnabled(viewModel.hasTaskEditPermission);
        // New item names are capped at 500 characters.
        checkItemEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        checkItemEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        && viewModel.hasTaskEditPermission) {
                    if (isNeedShowRepeatDialog()) {
                        SystemUtils.removeViewFocus(checkItemEdit);
                        return false;
                    }
                    if (!checkItemEdit.hasFocus()) {
                        // Focus and keyboard are deferred by 10 ms so they run after the current
                        // touch event has been handled.
                        checkItemEdit.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SystemUtils.setViewFocus(checkItemEdit);
                                SystemUtils.showSoftKeyBoard(getContext(), checkItemEdit);
                            }
                        }, 10);
                    }
                }
                // Returning false keeps the EditText's normal touch handling, such as cursor
                // placement.
                return false;
            }
        });
        checkItemEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done with text adds an item, and Done with only whitespace shows a toast.
                // Returning true consumes every editor action, even one that adds nothing.
                if (viewModel.hasTaskEditPermission
                        && actionId == EditorInfo.IME_ACTION_DONE
                        && RAUtils.isLegal(350)) {
                    String chekItem = checkItemEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(chekItem)) {
                        addCheckItem();
                    } else {
                        ToastUtils.showToast(getActivity(), R.string.task_please_input_check_name);
                    }
                }
                return true;
            }
        });
        checkItemEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus with text in the input also submits it, so typed text is saved when
                // the user moves elsewhere.
                if (!hasFocus
                        && viewModel.hasTaskEditPermission
                        && !TextUtils.isEmpty(checkItemEdit.getText().toString())) {
                    addCheckItem();
                }
            }
        });
    }

    private long lastShowRefrehTimeMillis;

    @Override
    protected void fragmentVisibleToUser() {
        super.fragmentVisibleToUser();
        // Reloads only if more than 4000 ms have passed since the last load; loaded at t=0,
        // visible again at 3000 ms is skipped, while visible at 5000 ms reloads.
        if (System.currentTimeMillis() - lastShowRefrehTimeMillis > TimeUnit.SECONDS.toMillis(4)) {
            refreshData();
        }
    }

    /**
     * 刷新检查项
     */
    private void refreshData() {
        // Does nothing until the fragment's base initialisation has finished.
        if (!isFragmentInited()) {
            return;
        }
        if (viewModel != null) {
            viewModel.getData();
        }
    }

    /**
     * 是否需要弹出编辑重复任务的对话框
     */
    private boolean isNeedShowRepeatDialog() {
        // False when the host gave no repeat-edit listener; otherwise the host decides, given the
        // value 12.
        return taskRepeatEditListener != null
                && taskRepeatEditListener.isNeedShowEditRepeatDialog(12);
    }

    private void updateCheckItemCount() {
        //更新检查项数量
        if (updateTaskListener != null) {
            // Reports finished and total item counts from the adapter to the host.
            updateTaskListener.onUpdateCheckItem(taskCheckItemAdapter.getFinshedItemCount()
                    , taskCheckItemAdapter.getDataSize());
        }
    }

    @Override
    public void notifyFragmentUpdate(Fragment targetFrgament, int type, Bundle args) {
        // Type 100 carries a new task and permission; it is applied only once the view model and
        // footer exist.
        if (type == 100) {
            if (args != null
                    && targetFrgament instanceof TaskCheckItemFragment
                    && viewModel != null
                    && addItemLayout != null) {
                boolean hasTaskEditPermission = args.getBoolean("key_has_task_edit_permission");
                viewModel.initTaskEditPermission(hasTaskEditPermission);
                Object o = args.get("taskItemEntity");
                if (o instanceof TaskItemEntity) {
                    TaskItemEntity taskItemEntity = (TaskItemEntity) o;
                    viewModel.initTaskEntity(taskItemEntity);
                    if (taskCheckItemAdapter != null) {
                        taskCheckItemAdapter.updateStatus(viewModel.isValid, viewModel.isFinish);
                    }

                    // The add row is visible only for an editable, valid, unfinished task; for
                    // example, permission and valid but finished gives GONE.
                    boolean isAddItemNeedVisible = viewModel.hasTaskEditPermission && viewModel.isValid && !viewModel.isFinish;
                    if (isAddItemNeedVisible && addItemLayout.getVisibility() != View.VISIBLE) {
                        addItemLayout.setVisibility(View.VISIBLE);
                    }
                    if (!isAddItemNeedVisible && addItemLayout.getVisibility() != View.GONE) {
                        addItemLayout.setVisibility(View.GONE);
                    }

                }
            }
        }
    }

    @Override
    public void onItemLoseFocus(CheckItemEntity checkItemEntity, int position, String text) {
        // Edited text is saved only for an unfinished item of an editable, valid, unfinished task;
        // finished items and null entities are ignored.
        if (viewModel.hasTaskEditPermission && !viewModel.isFinish && viewModel.isValid
                && (checkItemEntity != null) && (!checkItemEntity.state)) {
            viewModel.updateCheckItem(checkItemEntity, text);
        }
    }

    @Override
    public void onItemFinishClick(CheckItemEntity checkItemEntity, int position, String text) {
        if (keyboardListener != null) {
            keyboardListener.requestContentFocus();
        }
        // After the state change, any text still in the footer input is submitted as a new item
        // too.
        viewModel.modifyCheckItemState(checkItemEntity, text);
        addCheckItem();
    }

    @Override
    public void onItemDeleteClick(CheckItemEntity checkItemEntity, int position) {
        // Deletion is blocked when the repeat-task dialog is needed; finishing an item has no such
        // check here.
        if (isNeedShowRepeatDialog()) return;
        if (keyboardListener != null) {
            keyboardListener.requestContentFocus();
        }
        viewModel.deleteCheckItem(checkItemEntity);
        addCheckItem();
    }

    private void addCheckItem() {
        if (taskCheckItemAdapter == null) return;
        if (taskCheckItemAdapter.getRecyclerView() == null) return;
        // RecyclerView rejects adapter changes while it computes a layout, so the call retries
        // itself every 100 ms until layout is done.
        if (taskCheckItemAdapter.getRecyclerView().isComputingLayout()) {
            taskCheckItemAdapter.getRecyclerView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    addCheckItem();
                }
            }, 100);
            return;
        }
        String chekItem = checkItemEdit.getText().toString().trim();
        if (TextUtils.isEmpty(chekItem)) {
            // Input that trims to empty is cleared and not sent.
            checkItemEdit.setText("");
            return;
        }
        // The input is cleared before the request, so a later focus loss or Done finds it empty
        // and does not add the same text again.
        checkItemEdit.setText("");
        viewModel.addCheckItem(chekItem);
    }

    @Override
    public String getSensorTitle() {
        // Screen title used by the statistics interface.
        return getString(R.string.sence_task_check_items);
    }
}
