/*
 * Drives a screen for choosing task reminder times. The constructor builds the title bar and list,
 * then loads entries from TaskRemindUtils: the first entry is kept apart as an exclusive option,
 * and the rest fill the adapter. Tapping a row flips that row and turns the exclusive option off.
 * Tapping rl_no_notice toggles the exclusive option and, when it turns on, clears every row. The
 * title action sends the chosen values to the repository and passes the returned settings to the
 * callback.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ItemTaskNoticeSelectTimeBinding;
import com.prinotra.alpha.module.task.common.TaskNoticeSelectTimeCallback;
import com.prinotra.alpha.module.task.common.TaskRemindUtils;
import com.prinotra.alpha.module.task.model.TaskRemindEntity;
import com.prinotra.alpha.module.task.model.TaskUserSetRemind;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.source.TaskSource;
import com.prinotra.alpha.module.task.view.adapter.TaskSelectTimeAdapter;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaTitleVM;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaRefreshStateRecyclerviewVMProvider;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaTitleVMProvider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * *****************************************************
 * <p>
 * 功能：任务提醒时间选择viewmodel
 */
public class TaskNoticeSelectTimeActivityViewModel extends AlphaBaseViewModel
        implements AlphaTitleVMProvider,
        AlphaRefreshStateRecyclerviewVMProvider, View.OnClickListener {

    //标题
    private AlphaTitleVM alphaTitleVM;
    /**
     * Repository singleton, set in the constructor and used only by the title action's update
     * call.
     */
    private final TaskSource taskRepository;
    //rv
    private AlphaRefreshStateRecyclerviewVM stateRecyclerviewVM;
    private TaskSelectTimeAdapter taskSelectTimeAdapter;
    /**
     * Settings passed in by the caller; used only in initData to build the starting selection.
     */
    private TaskUserSetRemind taskUserSetRemind;
    /**
     * Element 0 of the initial list, kept outside the adapter; isNoticeSelected mirrors its
     * selection and decides both the click handling and which branch the submit takes.
     */
    public ObservableField<TaskRemindEntity> isNotice = new ObservableField<>();
    public ObservableField<Boolean> isNoticeSelected = new ObservableField<>();
    /**
     * Chooses which of the two list arguments of updateUserSettingTaskRemind carries values; the
     * other is passed as null.
     */
    private boolean isAllDay;//是否全天

    /**
     * May be null, in which case the saved result is dropped.
     */
    private TaskNoticeSelectTimeCallback taskNoticeSelectTimeCallback;

    public TaskNoticeSelectTimeActivityViewModel(Context context, boolean isAllDay, TaskUserSetRemind taskUserSetRemind, TaskNoticeSelectTimeCallback taskNoticeSelectTimeCallback) {
        super(context);
        taskSelectTimeAdapter = new TaskSelectTimeAdapter();
        this.taskNoticeSelectTimeCallback = taskNoticeSelectTimeCallback;
        this.taskUserSetRemind = taskUserSetRemind;
        this.isAllDay = isAllDay;
        //task数据模式对象
        taskRepository = TaskRepository.getInstance();

        // Order matters: the adapter must exist before initRecyclerViewVM returns it and sets its
        // listener, and initData needs stateRecyclerviewVM already built to set its view state.
        initTitleVM();
        initRecyclerViewVM();
        initData();
    }

    private void initTitleVM() {
        (this.alphaTitleVM = new AlphaTitleVM() {
            @Override
            public void onAlphaPageTitleActionClick(View view) {
                Observable baseResEntityObservable;
                // With the exclusive option on, its entity is marked selected and an empty list
                // goes in the slot for the current mode, e.g. isAllDay true gives (true, null,
                // []), isAllDay false gives (true, [], null).
                if (isNoticeSelected.get()) {
                    isNotice.get().setItemSelect(true);
                    baseResEntityObservable = taskRepository.updateUserSettingTaskRemind(
                            true,
                            isAllDay ? null : new ArrayList<String>(),
                            isAllDay ? new ArrayList<String>() : null
                    );
                } else {
                    // Otherwise the adapter's entries are turned into string values and sent in
                    // the all-day slot or the other slot, with null in the slot not used.
                    List<TaskRemindEntity> list = taskSelectTimeAdapter.getData();
                    List<String> taskRemind = TaskRemindUtils.getRemindValueByKey(list);
                    if (isAllDay) {
                        /*全天提醒*/
                        baseResEntityObservable = taskRepository.updateUserSettingTaskRemind(
                                true,
                                null,
                                taskRemind
                        );
                    } else {
                        /*非全天提醒*/
                        baseResEntityObservable = taskRepository.updateUserSettingTaskRemind(
                                true,
                                taskRemind,
                                null
                        );
                    }
                }
                // The response is unwrapped into TaskUserSetRemind, the subscription is tied to
                // this view model's lifecycle, and a progress indicator is shown while the request
                // is pending.
                baseResEntityObservable.map(new ResEntitySimpleFunction<TaskUserSetRemind>())
                        .compose(bindToLifecycle())
                        .compose(bindToProgressHUD())
                        .subscribe(new Consumer<TaskUserSetRemind>() {
                            @Override
                            public void accept(TaskUserSetRemind taskUserSetRemind) {
                                // The callback receives the settings returned by the server, not
                                // the local entries.
                                if (taskNoticeSelectTimeCallback != null) {
                                    taskNoticeSelectTimeCallback.setFinishResult(taskUserSetRemind);
                                }
                            }
                        });
            }
        }).setAlphaPageTitle(context.getString(R.string.task_notice_select_time_title));
        // Only the primary action is shown, labelled with the finish string and enabled from the
        // start.
        alphaTitleVM.setAlphaPageTitleAction2Enabled(false);
        alphaTitleVM.setAlphaShowPageTitleAction(true);
        alphaTitleVM.setAlphaPageTitleActionEnabled(true);
        alphaTitleVM.setAlphaPageTitleActionName(getString(R.string.task_finish));
        alphaTitleVM.setAlphaShowPageTitleAction2(false);
    }

    private void initRecyclerViewVM() {
        //recyclerView
        this.stateRecyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {

            @Override
            public RecyclerView.Adapter getRecyclerAdapter() {
                return taskSelectTimeAdapter;
            }

            // Refresh, retry and load more do nothing because the whole list is built locally;
            // refresh and load more are also turned off below.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRetryClick() {

            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

            }
        };
        stateRecyclerviewVM.setLayoutManagerFactory(LayoutManagers.linear());

        stateRecyclerviewVM.setLoadMoreEnable(false);
        stateRecyclerviewVM.setRefreshEnable(false);
        taskSelectTimeAdapter.setOnItemClickListener(new OnItemClickListener<ItemTaskNoticeSelectTimeBinding, TaskRemindEntity, TaskSelectTimeAdapterViewModel>() {
            @Override
            public void onItemClick(PrinoTraBindingAdapter<ItemTaskNoticeSelectTimeBinding, TaskRemindEntity, TaskSelectTimeAdapterViewModel> adapter,
                                    PrinoTraBindingViewHolder<ItemTaskNoticeSelectTimeBinding, TaskRemindEntity, TaskSelectTimeAdapterViewModel> holder,
                                    View view,
                                    int position) {
                // Picking any time row turns off the exclusive flag first, so the two kinds of
                // choice cannot both be active.
                isNoticeSelected.set(false);
                TaskRemindEntity item = adapter.getItem(position);
                if (item != null) {
                    // The entity flag is flipped and copied into this row's view model, so only
                    // that row rebinds instead of the whole list.
                    item.setItemSelect(!item.isItemSelected());
                    holder.getViewModel().isSelected.set(item.isItemSelected());
                }
            }
        });
    }

    private void initData() {
        // element 0 is assumed to exist, so get(0) throws on an empty list. With five entries,
        // element 0 becomes isNotice and elements 1 to 4 go to the adapter through a subList view.
        List<TaskRemindEntity> taskRemindEntities = TaskRemindUtils.initRemindList(isAllDay, taskUserSetRemind);
        isNotice.set(taskRemindEntities.get(0));
        isNoticeSelected.set(isNotice.get().isItemSelected());
        taskSelectTimeAdapter.bindData(true, taskRemindEntities.subList(1, taskRemindEntities.size()));
        // The content state is set at once because no asynchronous loading happens.
        stateRecyclerviewVM.setLoadingViewState(ViewState.VIEW_STATE_CONTENT);
    }

    @Override
    public IAlphaTitleVM getAlphaTitleVM() {
        return alphaTitleVM;
    }

    @Override
    public AlphaRefreshStateRecyclerviewVM getAlphaRefreshStateRecyclerviewVM() {
        return stateRecyclerviewVM;
    }

    @Override
    public void onClick(View v) {
        // Toggles the exclusive option. Turning it on clears every row and rebinds the whole list.
        // Turning it off leaves the rows cleared.
        if (v.getId() == R.id.rl_no_notice) {
            isNoticeSelected.set(!isNoticeSelected.get());
            if (isNoticeSelected.get()) {
                List<TaskRemindEntity> list = taskSelectTimeAdapter.getData();
                for (TaskRemindEntity taskRemindEntity : list) {
                    taskRemindEntity.setItemSelect(false);
                }
                taskSelectTimeAdapter.notifyDataSetChanged();
            }
        }
        // Analytics tracking runs for every click, whatever the view id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
