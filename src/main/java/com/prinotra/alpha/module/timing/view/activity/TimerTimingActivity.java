/*
 * Shows and edits the running timer. The entity comes from TimerManager's current timer, then from
 * the intent extra, then from an empty placeholder. EventBus events drive the screen: action 1
 * updates the elapsed time, action 2 re-reads the running timer, and action 3 closes the screen
 * when this timer has ended. Each dialog edit goes into itemEntity, updates TimerManager and is
 * sent to the server by updateTiming, which is skipped while pkId is empty. Name edits are sent
 * only when the user stops, goes back or taps the title action.
 */
package com.prinotra.alpha.module.timing.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.prinotra.alpha.R;
import com.prinotra.alpha.entity.event.TimingEvent;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectSimpleSelectDialogFragment;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.view.dialogfragment.TaskSelectDialogFragment;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.model.WorkType;
import com.prinotra.alpha.module.timing.view.dialogfragment.TimingChangeDialogFragment;
import com.prinotra.alpha.module.timing.view.dialogfragment.WorkTypeSelectDialogFragment;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.widget.manager.TimerManager;
import com.prinotra.api.RequestUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description  计时中: 显示已计时时长, 可修改开始时间、名称、项目、工作类型、任务, 结束计时
 */
public class TimerTimingActivity extends BaseTimerActivity {
    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.timing_tv)
    TextView timingTv;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.stop_time_tv)
    TextView stopTimeTv;
    @BindView(R.id.time_name_tv)
    EditText timeNameTv;
    @BindView(R.id.project_name_tv)
    TextView projectNameTv;
    @BindView(R.id.project_layout)
    LinearLayout projectLayout;
    @BindView(R.id.worktype_name_tv)
    TextView worktypeNameTv;
    @BindView(R.id.worktype_layout)
    LinearLayout worktypeLayout;
    @BindView(R.id.task_name_tv)
    TextView taskNameTv;
    @BindView(R.id.task_layout)
    LinearLayout taskLayout;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.over_timing_remind_layout)
    ViewGroup overTimingRemind;
    @BindView(R.id.over_timing_title_tv)
    TextView overTimingTitleTv;

    /**
     * Never null after initView; action 2 events may replace it with TimerManager's running timer.
     */
    private TimeEntity.ItemEntity itemEntity;

    public static void launch(Context context, TimeEntity.ItemEntity itemEntity) {
        if (context == null) return;
        Intent intent = new Intent(context, TimerTimingActivity.class);
        // Uses the base class's KEY_TIME, the same key the detail screen returns its result under.
        intent.putExtra(KEY_TIME, itemEntity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timer_timing);
        ButterKnife.bind(this);
        initView();
        // Registered after initView because the event handler reads itemEntity and the bound
        // views.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.timing_timing);
        timeNameTv.setFilters(timingNameInputFilters);
        TimeEntity.ItemEntity running = TimerManager.getInstance().getTimer();
        TimeEntity.ItemEntity extra = (TimeEntity.ItemEntity) getIntent().getSerializableExtra(KEY_TIME);
        //以正在进行的计时为准, 启动请求未返回时先显示传入的计时
        itemEntity = running != null ? running : extra;
        if (itemEntity == null) {
            // The empty placeholder keeps setTimeViewData and the click handlers from
            // dereferencing null.
            itemEntity = new TimeEntity.ItemEntity();
        }
        timeNameTv.setText(itemEntity.name);
        overTimingTitleTv.setText(getString(R.string.timing_over_remind_format,
                String.valueOf(TimerManager.OVER_TIMING_MILLIS / 3600000)));
        setTimeViewData();
        // Shows TimerManager's current elapsed seconds right away instead of waiting for the first
        // event.
        updateTimingText(TimerManager.getInstance().getTimingSecond());
    }

    @Override
    protected void setTimeViewData() {
        long start = itemEntity.startTime;
        // An unset start (zero or less) shows an empty date and "--:--".
        tvStartDate.setText(start > 0 ? DateUtils.getMMddWeek(start) : "");
        startTimeTv.setText(start > 0 ? DateUtils.getFormatDate(start, "HH:mm") : "--:--");
        projectNameTv.setText(itemEntity.matterName);
        worktypeNameTv.setText(itemEntity.workTypeName);
        taskNameTv.setText(itemEntity.taskName);
    }

    private void updateTimingText(long second) {
        timingTv.setText(TimerManager.formatSecond(second));
        // The reminder needs the timer to be over the limit and the close flag to still be 0; the
        // close button sets the flag to 1.
        boolean showRemind = TimerManager.getInstance().isOverTiming()
                && TimerManager.getInstance().getOverTimingRemindClose() == 0;
        overTimingRemind.setVisibility(showRemind ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimerEvent(TimingEvent event) {
        if (event == null) return;
        switch (event.action) {
            case 1:
                // While this entity has no pkId yet, ticks are accepted whatever their timingId,
                // so the clock runs before the start request returns.
                if (TextUtils.equals(event.timingId, itemEntity.pkId) || TextUtils.isEmpty(itemEntity.pkId)) {
                    updateTimingText(event.timingSecond);
                }
                break;
            case 2:
                // A null running timer keeps the current entity. Otherwise the name field is
                // overwritten with the running timer's name.
                TimeEntity.ItemEntity running = TimerManager.getInstance().getTimer();
                if (running != null) {
                    itemEntity = running;
                    timeNameTv.setText(itemEntity.name);
                    setTimeViewData();
                }
                break;
            case 3:
                //计时已在别处结束
                if (TextUtils.equals(event.timingId, itemEntity.pkId)) {
                    finish();
                }
                break;
        }
    }

    @OnClick({R.id.tv_start_date, R.id.start_time_tv, R.id.stop_time_tv, R.id.project_layout, R.id.worktype_layout,
            R.id.task_layout, com.prinotra.ui.R.id.titleAction, R.id.over_timing_close_ll})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_start_date || id == R.id.start_time_tv) {
            // The date and the time both open the same start-time dialog, seeded with the current
            // start.
            showDateTimeSelectDialogFragment(MODIFY_START_TIME, itemEntity.startTime);
        } else if (id == R.id.stop_time_tv) {
            stopTiming();
        } else if (id == R.id.project_layout) {
            showProjectSelectDialogFragment(itemEntity.matterPkId);
        } else if (id == R.id.worktype_layout) {
            showWorkTypeSelectDialogFragment(itemEntity.matterPkId, itemEntity.workTypeId);
        } else if (id == R.id.task_layout) {
            showTaskSelectDialogFragment(itemEntity.matterPkId, itemEntity.taskPkId);
        } else if (id == com.prinotra.ui.R.id.titleAction) {
            // Saves the name before closing so the change is not lost.
            saveName();
            finish();
        } else if (id == R.id.over_timing_close_ll) {
            // The flag is stored in TimerManager, so later ticks in updateTimingText keep the
            // reminder hidden.
            TimerManager.getInstance().setOverTimingRemindClose(1);
            overTimingRemind.setVisibility(View.GONE);
        } else {
            super.onClick(v);
        }
    }

    /**
     * 结束计时, 成功后进入计时详情
     */
    private void stopTiming() {
        // A pending name change is sent before the stop request.
        saveName();
        showPrinoTraLoadingDialog(null);
        TimerManager.getInstance().stopTimer(new SimpleCallBack<TimeEntity.ItemEntity>() {
            @Override
            public void onSuccess(Call<ResEntity<TimeEntity.ItemEntity>> call, Response<ResEntity<TimeEntity.ItemEntity>> response) {
                dismissPrinoTraLoadingDialog();
                TimeEntity.ItemEntity result = response.body().result;
                // When the server returns no entity, the local pkId is used to open the detail
                // screen.
                TimerDetailActivity.launch(getContext(), result != null ? result.pkId : itemEntity.pkId);
                finish();
            }

            @Override
            public void onFailed(Call<ResEntity<TimeEntity.ItemEntity>> call, Throwable throwable) {
                super.onFailed(call, throwable);
                dismissPrinoTraLoadingDialog();
            }
        });
    }

    @Override
    public void onFragmentCallBack(Fragment target, int tag, Bundle params) {
        // Callbacks with no params are ignored.
        if (params == null) return;
        Serializable result = params.getSerializable("FragmentResult");
        if (target instanceof TimingChangeDialogFragment) {
            // A start in the future is rejected with a toast and leaves the entity unchanged.
            long startMillis = params.getLong("timeResultMillis");
            if (startMillis > System.currentTimeMillis()) {
                showPrinoTraToast(R.string.timing_donot_select_future_time);
                return;
            }
            itemEntity.startTime = startMillis;
            // The work date follows the new start time.
            itemEntity.workDate = startMillis;
        } else if (target instanceof ProjectSimpleSelectDialogFragment && result instanceof ProjectEntity) {
            ProjectEntity project = (ProjectEntity) result;
            // Choosing the same project returns early, so no repaint and no update request happen.
            if (TextUtils.equals(project.pkId, itemEntity.matterPkId)) return;
            itemEntity.matterPkId = project.pkId;
            itemEntity.matterName = project.name;
            itemEntity.taskPkId = null;
            itemEntity.taskName = null;
            WorkType.SubWorkType before = null;
            if (!TextUtils.isEmpty(itemEntity.workTypeId)) {
                before = new WorkType.SubWorkType();
                before.id = itemEntity.workTypeId;
                before.name = itemEntity.workTypeName;
            }
            checkWorkType(itemEntity, itemEntity.matterPkId, before, null);
        } else if (target instanceof WorkTypeSelectDialogFragment && result instanceof WorkType.SubWorkType) {
            WorkType.SubWorkType workType = (WorkType.SubWorkType) result;
            itemEntity.workTypeId = workType.id;
            itemEntity.workTypeName = workType.name;
        } else if (target instanceof TaskSelectDialogFragment && result instanceof TaskItemEntity) {
            TaskItemEntity task = (TaskItemEntity) result;
            itemEntity.taskPkId = task.id;
            itemEntity.taskName = task.name;
        } else {
            // Unrecognised callbacks return without repainting or saving.
            return;
        }
        // Each accepted change is redrawn and saved right away, unlike the detail screen, which
        // saves on leaving.
        setTimeViewData();
        updateTiming();
    }

    @Override
    protected void onCheckWorkTypeCallback(TimeEntity.ItemEntity item, WorkType.SubWorkType subWorkType) {
        itemEntity.workTypeId = subWorkType != null ? subWorkType.id : null;
        itemEntity.workTypeName = subWorkType != null ? subWorkType.name : null;
        setTimeViewData();
        updateTiming();
    }

    private void saveName() {
        String name = timeNameTv.getText().toString().trim();
        // A null name counts as "", so an empty field over an unnamed timing sends no update.
        if (!TextUtils.equals(name, itemEntity.name == null ? "" : itemEntity.name)) {
            itemEntity.name = name;
            updateTiming();
        }
    }

    /**
     * 保存计时修改
     */
    private void updateTiming() {
        // Without a pkId, neither TimerManager nor the server is updated.
        if (TextUtils.isEmpty(itemEntity.pkId)) return;
        // TimerManager is updated before the request so it already holds the edit, and a non-null
        // server result then replaces it.
        TimerManager.getInstance().updateTimer(itemEntity);
        callEnqueue(RetrofitServiceFactory.getTimingService()
                        .timingUpdate(itemEntity.pkId, RequestUtils.createJsonBody(new Gson().toJson(itemEntity))),
                new SimpleCallBack<TimeEntity.ItemEntity>() {
                    @Override
                    public void onSuccess(Call<ResEntity<TimeEntity.ItemEntity>> call, Response<ResEntity<TimeEntity.ItemEntity>> response) {
                        TimeEntity.ItemEntity result = response.body().result;
                        if (result != null) {
                            TimerManager.getInstance().updateTimer(result);
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The name is saved before the normal back handling closes the screen.
        saveName();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
