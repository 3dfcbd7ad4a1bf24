/*
 * Screen for adding a finished timing by hand, shared by subclasses that prefill the entry through
 * initItemEntity. onCreate binds the layout and runs initView, which sets a 15-minute length with
 * no start or end time; updateTime and setTimeViewData then refresh the dial, the time labels and
 * the project, work type and task names. Selection dialogs return their results through
 * onFragmentCallBack, which writes them into the one itemEntity. Saving copies the name and times
 * into that entry, posts it as JSON, and finishes with RESULT_OK on success.
 */
package com.prinotra.alpha.module.timing.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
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
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectSimpleSelectDialogFragment;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.view.dialogfragment.TaskSelectDialogFragment;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.model.WorkType;
import com.prinotra.alpha.module.timing.view.dialogfragment.WorkTypeSelectDialogFragment;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.view.CircleTimerView;
import com.prinotra.api.RequestUtils;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description  添加计时(补录): 时长/开始结束时间、名称、项目、工作类型、任务
 */
public abstract class BaseTimerAddActivity extends BaseTimerActivity {
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(com.prinotra.ui.R.id.titleAction)
    CheckedTextView titleAction;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.minus_time_image)
    ImageView minusTimeImage;
    @BindView(R.id.circleTimerView)
    CircleTimerView circleTimerView;
    @BindView(R.id.add_time_image)
    ImageView addTimeImage;
    @BindView(R.id.start_time_date)
    TextView startTimeDate;
    @BindView(R.id.start_time_min_tv)
    TextView startTimeMinTv;
    @BindView(R.id.stop_time_min_tv)
    TextView stopTimeMinTv;
    @BindView(R.id.surpass_day_tv)
    TextView surpassDayTv;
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

    /**
     * 待添加的计时
     */
    protected final TimeEntity.ItemEntity itemEntity = new TimeEntity.ItemEntity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timer_add);
        ButterKnife.bind(this);
        // initView runs after binding because it reads the injected views.
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.timing_add_timing);
        titleAction.setText(R.string.timing_save);
        timeNameTv.setFilters(timingNameInputFilters);
        initCircleTimerView(circleTimerView);
        // The subclass prefill runs before the name field is set, so a preset name appears in the
        // editor.
        initItemEntity(itemEntity);
        timeNameTv.setText(itemEntity.name);
        //默认15分钟, 不指定开始结束时间
        initTimeData(System.currentTimeMillis(), 0, 0, TimeUnit.MINUTES.toMillis(15));
        modifyTime(MODIFY_TIME_LENGTH, getTimeLength());
        setTimeViewData();
    }

    /**
     * 子类预置计时信息(任务、项目等)
     */
    protected abstract void initItemEntity(TimeEntity.ItemEntity itemEntity);

    @Override
    protected void setTimeViewData() {
        // Null names simply leave the labels empty.
        projectNameTv.setText(itemEntity.matterName);
        worktypeNameTv.setText(itemEntity.workTypeName);
        taskNameTv.setText(itemEntity.taskName);
    }

    @Override
    protected void updateTime(int action) {
        long start = getStartTimeMillis();
        long end = getEndTimeMillis();
        startTimeDate.setText(DateUtils.getMMddWeek(getWorkDateMillis()));
        startTimeMinTv.setText(start > 0 ? DateUtils.getFormatDate(start, "HH:mm") : "--:--");
        stopTimeMinTv.setText(end > 0 ? DateUtils.getFormatDate(end, "HH:mm") : "--:--");
        // The next-day marker shows only when both times are set and fall on different days, for
        // example a start at 23:30 and an end at 00:15 the next day.
        surpassDayTv.setVisibility(start > 0 && end > 0 && !DateUtils.isSameDay(start, end) ? View.VISIBLE : View.GONE);
        // The dial takes seconds, so the default 900000 ms is shown as 900.
        circleTimerView.setCurrentTime(TimeUnit.MILLISECONDS.toSeconds(getTimeLength()));
    }

    @OnClick({com.prinotra.ui.R.id.titleAction, R.id.minus_time_image, R.id.add_time_image, R.id.start_time_date,
            R.id.start_time_min_tv, R.id.stop_time_min_tv, R.id.project_layout, R.id.worktype_layout,
            R.id.task_layout, R.id.clean_start_end_iv})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks on the minus and plus buttons, the date and time labels and the clear icon are
        // left to the base class.
        if (id == com.prinotra.ui.R.id.titleAction) {
            saveTiming();
        } else if (id == R.id.project_layout) {
            showProjectSelectDialogFragment(itemEntity.matterPkId);
        } else if (id == R.id.worktype_layout) {
            showWorkTypeSelectDialogFragment(itemEntity.matterPkId, itemEntity.workTypeId);
        } else if (id == R.id.task_layout) {
            showTaskSelectDialogFragment(itemEntity.matterPkId, itemEntity.taskPkId);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onFragmentCallBack(Fragment target, int tag, Bundle params) {
        // Dialog results arrive under "FragmentResult"; null params or an unexpected result type
        // fall through to the base class.
        Serializable result = params != null ? params.getSerializable("FragmentResult") : null;
        if (target instanceof ProjectSimpleSelectDialogFragment && result instanceof ProjectEntity) {
            ProjectEntity project = (ProjectEntity) result;
            // Picking a different project clears the task, which belonged to the old project, and
            // re-checks the current work type against the new matter. Picking the same project
            // changes nothing but still refreshes the labels.
            if (!TextUtils.equals(project.pkId, itemEntity.matterPkId)) {
                itemEntity.matterPkId = project.pkId;
                itemEntity.matterName = project.name;
                itemEntity.taskPkId = null;
                itemEntity.taskName = null;
                WorkType.SubWorkType before = currentWorkType();
                checkWorkType(itemEntity, itemEntity.matterPkId, before, null);
            }
            setTimeViewData();
        } else if (target instanceof WorkTypeSelectDialogFragment && result instanceof WorkType.SubWorkType) {
            onCheckWorkTypeCallback(itemEntity, (WorkType.SubWorkType) result);
        } else if (target instanceof TaskSelectDialogFragment && result instanceof TaskItemEntity) {
            TaskItemEntity task = (TaskItemEntity) result;
            itemEntity.taskPkId = task.id;
            itemEntity.taskName = task.name;
            setTimeViewData();
        } else {
            super.onFragmentCallBack(target, tag, params);
        }
    }

    /**
     * Wraps the current work type so checkWorkType can compare it with the new matter's types;
     * returns null when none is chosen.
     */
    private WorkType.SubWorkType currentWorkType() {
        if (TextUtils.isEmpty(itemEntity.workTypeId)) return null;
        WorkType.SubWorkType workType = new WorkType.SubWorkType();
        workType.id = itemEntity.workTypeId;
        workType.name = itemEntity.workTypeName;
        return workType;
    }

    @Override
    protected void onCheckWorkTypeCallback(TimeEntity.ItemEntity item, WorkType.SubWorkType subWorkType) {
        // A null work type clears both the id and the name.
        itemEntity.workTypeId = subWorkType != null ? subWorkType.id : null;
        itemEntity.workTypeName = subWorkType != null ? subWorkType.name : null;
        setTimeViewData();
    }

    /**
     * 保存计时
     */
    private void saveTiming() {
        // A zero or negative length is rejected before any field is copied, so itemEntity is left
        // unchanged.
        if (getTimeLength() <= 0) {
            showPrinoTraToast(R.string.timing_length_error);
            return;
        }
        itemEntity.name = timeNameTv.getText().toString().trim();
        itemEntity.workDate = getWorkDateMillis();
        itemEntity.startTime = getStartTimeMillis();
        itemEntity.endTime = getEndTimeMillis();
        itemEntity.useTime = getTimeLength();
        itemEntity.createUserId = getLoginUserId();
        // Saved as ended (1), since a manual entry is never a running timing.
        itemEntity.state = 1;
        showPrinoTraLoadingDialog(null);
        // The whole entry, including any fields the subclass prefilled, is sent as the JSON body;
        // the loading dialog is closed in both callbacks.
        callEnqueue(RetrofitServiceFactory.getTimingService().timingAdd(RequestUtils.createJsonBody(new Gson().toJson(itemEntity))),
                new SimpleCallBack<TimeEntity.ItemEntity>() {
                    @Override
                    public void onSuccess(Call<ResEntity<TimeEntity.ItemEntity>> call, Response<ResEntity<TimeEntity.ItemEntity>> response) {
                        dismissPrinoTraLoadingDialog();
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailed(Call<ResEntity<TimeEntity.ItemEntity>> call, Throwable throwable) {
                        // On failure the screen stays open with the copied values in itemEntity,
                        // so saving again sends them once more.
                        super.onFailed(call, throwable);
                        dismissPrinoTraLoadingDialog();
                    }
                });
    }
}
