/*
 * Loads one timing by the id in the intent, shows it, and lets the owner edit it when isEditable
 * allows. The flow is initView, then loadDetail, then a JSON snapshot, then initTimeData in the
 * base class, then setEditable and the view fill. Edits land in itemEntity through the dialog
 * callbacks, and the times are kept by the base class. On leaving, saveAndFinish copies the name
 * and times back, compares the Gson JSON with the snapshot, and sends an update only when they
 * differ. Confirming an anomaly patches both the entity and the snapshot, so the confirmation
 * alone does not count as an edit.
 */
package com.prinotra.alpha.module.timing.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.google.gson.JsonElement;
import com.prinotra.alpha.R;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.http.observer.BaseObserver;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectSimpleSelectDialogFragment;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.view.dialogfragment.TaskSelectDialogFragment;
import com.prinotra.alpha.module.timing.common.TimeConsts;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.model.WorkType;
import com.prinotra.alpha.module.timing.source.TimingRepository;
import com.prinotra.alpha.module.timing.view.dialogfragment.WorkTypeSelectDialogFragment;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.view.CircleTimerView;
import com.prinotra.alpha.widget.manager.TimerManager;
import com.prinotra.api.RequestUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 计时详情: 未通过审批的自己的计时可修改时间、名称、项目、工作类型、任务, 返回时保存; 可删除; 异常计时可确认
 */
public class TimerDetailActivity extends BaseTimerActivity {
    /**
     * Intent key for the timing id, read in loadDetail.
     */
    private static final String KEY_TIME_ID = "key_time_id";

    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(com.prinotra.ui.R.id.titleAction)
    ImageView titleAction;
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
    @BindView(R.id.clean_start_end_iv)
    ImageView cleanStartEndIv;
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
    @BindView(R.id.approve_status_iv)
    ImageView approveStatusIv;
    @BindView(R.id.project_arrow_iv)
    ImageView projectArrowIv;
    @BindView(R.id.worktype_arrow_iv)
    ImageView workTypeArrowIv;
    @BindView(R.id.task_arrow_iv)
    ImageView taskArrowIv;
    @BindView(R.id.abnormal_timing_ll)
    LinearLayout abnormalTimingLl;
    @BindView(R.id.abnormal_confirm_ll)
    LinearLayout abnormalConfirmLl;
    @BindView(R.id.abnormal_tv)
    TextView abnormalTv;

    /**
     * Null until the detail request succeeds. Click handlers go through isEditable, which returns
     * false on null, before they touch it.
     */
    private TimeEntity.ItemEntity itemEntity;
    /**
     * 加载时的内容, 返回时与当前内容比较决定是否保存
     */
    private String loadedJson;

    public static void launch(Context context, String timeId) {
        if (context == null) return;
        Intent intent = new Intent(context, TimerDetailActivity.class);
        intent.putExtra(KEY_TIME_ID, timeId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timer_detail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.timing_detail);
        titleAction.setImageResource(R.mipmap.header_icon_more);
        timeNameTv.setFilters(timingNameInputFilters);
        initCircleTimerView(circleTimerView);
        // Everything is locked until loading finishes, so nothing can be edited while the request
        // is pending or after it fails.
        setEditable(false);
        loadDetail();
    }

    private void loadDetail() {
        String timeId = getIntent().getStringExtra(KEY_TIME_ID);
        // Without an id no request is made and the screen closes.
        if (TextUtils.isEmpty(timeId)) {
            finish();
            return;
        }
        // The dialog is dismissed in both onSuccess and onFailed.
        showPrinoTraLoadingDialog(null);
        callEnqueue(RetrofitServiceFactory.getTimingService().timingDetailQuery(timeId),
                new SimpleCallBack<TimeEntity.ItemEntity>() {
                    @Override
                    public void onSuccess(Call<ResEntity<TimeEntity.ItemEntity>> call, Response<ResEntity<TimeEntity.ItemEntity>> response) {
                        dismissPrinoTraLoadingDialog();
                        itemEntity = response.body().result;
                        if (itemEntity == null) {
                            finish();
                            return;
                        }
                        // Taken before any field is edited, so that saveAndFinish can detect any
                        // later change by comparing JSON strings.
                        loadedJson = new Gson().toJson(itemEntity);
                        timeNameTv.setText(itemEntity.name);
                        // Passes the loaded date, start, end and duration to the base class;
                        // getWorkDateMillis, getStartTimeMillis, getEndTimeMillis and
                        // getTimeLength later read this state back.
                        initTimeData(itemEntity.workDate, itemEntity.startTime, itemEntity.endTime, itemEntity.useTime);
                        setEditable(isEditable());
                        setTimeViewData();
                        // Draws the time views from the base-class state that initTimeData just
                        // set.
                        updateTime(MODIFY_TIME_LENGTH);
                    }

                    @Override
                    public void onFailed(Call<ResEntity<TimeEntity.ItemEntity>> call, Throwable throwable) {
                        super.onFailed(call, throwable);
                        dismissPrinoTraLoadingDialog();
                    }
                });
    }

    /**
     * 自己的、已结束且未通过审批的计时可修改
     */
    private boolean isEditable() {
        // Editable only when all of these hold: the entity is loaded, state is 1, approval is not
        // TIME_APPROVE_STATE_YES, and the creator is the logged-in user.
        return itemEntity != null
                && itemEntity.state == 1
                && itemEntity.approveState != TimeConsts.TIME_APPROVE_STATE_YES
                && TextUtils.equals(itemEntity.createUserId, getLoginUserId());
    }

    private void setEditable(boolean editable) {
        // INVISIBLE rather than GONE keeps each icon's space, so the layout does not shift between
        // read-only and edit mode. The title action is removed with GONE.
        int visibility = editable ? View.VISIBLE : View.INVISIBLE;
        minusTimeImage.setVisibility(visibility);
        addTimeImage.setVisibility(visibility);
        cleanStartEndIv.setVisibility(visibility);
        projectArrowIv.setVisibility(visibility);
        workTypeArrowIv.setVisibility(visibility);
        taskArrowIv.setVisibility(visibility);
        titleAction.setVisibility(editable ? View.VISIBLE : View.GONE);
        circleTimerView.setEnabled(editable);
        timeNameTv.setEnabled(editable);
        startTimeDate.setEnabled(editable);
        startTimeMinTv.setEnabled(editable);
        stopTimeMinTv.setEnabled(editable);
        projectLayout.setEnabled(editable);
        worktypeLayout.setEnabled(editable);
        taskLayout.setEnabled(editable);
    }

    @Override
    protected void setTimeViewData() {
        if (itemEntity == null) return;
        projectNameTv.setText(itemEntity.matterName);
        worktypeNameTv.setText(itemEntity.workTypeName);
        taskNameTv.setText(itemEntity.taskName);
        // Approve state 1 shows the pass icon, 2 shows the reject icon, and any other value hides
        // the badge.
        switch (itemEntity.approveState) {
            case 1:
                approveStatusIv.setImageResource(R.mipmap.timing_approve_pass);
                approveStatusIv.setVisibility(View.VISIBLE);
                break;
            case 2:
                approveStatusIv.setImageResource(R.mipmap.timing_approve_reject);
                approveStatusIv.setVisibility(View.VISIBLE);
                break;
            default:
                approveStatusIv.setVisibility(View.GONE);
                break;
        }
        // The anomaly block appears only when anomalyStatus equals TIME_STATUS_ANOMALY, so it
        // disappears after confirmAnomaly sets it to normal.
        boolean anomaly = itemEntity.anomalyStatus == TimeConsts.TIME_STATUS_ANOMALY;
        abnormalTimingLl.setVisibility(anomaly ? View.VISIBLE : View.GONE);
        abnormalTv.setText(R.string.timing_abnormal_desc);
    }

    @Override
    protected void updateTime(int action) {
        long start = getStartTimeMillis();
        long end = getEndTimeMillis();
        startTimeDate.setText(DateUtils.getMMddWeek(getWorkDateMillis()));
        // A time of zero or less means unset and shows "--:--".
        startTimeMinTv.setText(start > 0 ? DateUtils.getFormatDate(start, "HH:mm") : "--:--");
        stopTimeMinTv.setText(end > 0 ? DateUtils.getFormatDate(end, "HH:mm") : "--:--");
        // The cross-day marker needs both times set and on different calendar days; for example, a
        // start of 23:30 and an end of 00:45 the next day shows it.
        surpassDayTv.setVisibility(start > 0 && end > 0 && !DateUtils.isSameDay(start, end) ? View.VISIBLE : View.GONE);
        // getTimeLength is in milliseconds and the circle takes seconds; for example, 5,400,000 ms
        // becomes 5400.
        circleTimerView.setCurrentTime(TimeUnit.MILLISECONDS.toSeconds(getTimeLength()));
    }

    @OnClick({com.prinotra.ui.R.id.titleBack, com.prinotra.ui.R.id.titleAction, R.id.minus_time_image, R.id.add_time_image,
            R.id.start_time_date, R.id.start_time_min_tv, R.id.stop_time_min_tv, R.id.clean_start_end_iv,
            R.id.project_layout, R.id.worktype_layout, R.id.task_layout, R.id.abnormal_confirm_ll})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back and anomaly confirmation are handled before the editability check, so read-only
        // timings can still be left and confirmed.
        if (id == com.prinotra.ui.R.id.titleBack) {
            saveAndFinish();
            return;
        }
        if (id == R.id.abnormal_confirm_ll) {
            confirmAnomaly();
            return;
        }
        // Before loading, or for read-only timings, every remaining click is ignored.
        if (!isEditable()) {
            return;
        }
        if (id == com.prinotra.ui.R.id.titleAction) {
            // On this screen the title action deletes the timing through the base class.
            deleteTiming(itemEntity);
        } else if (id == R.id.project_layout) {
            showProjectSelectDialogFragment(itemEntity.matterPkId);
        } else if (id == R.id.worktype_layout) {
            showWorkTypeSelectDialogFragment(itemEntity.matterPkId, itemEntity.workTypeId);
        } else if (id == R.id.task_layout) {
            showTaskSelectDialogFragment(itemEntity.matterPkId, itemEntity.taskPkId);
        } else {
            // The time controls (minus, add, date, start, stop, clear) go to the base class.
            super.onClick(v);
        }
    }

    /**
     * 确认异常计时为正常
     */
    private void confirmAnomaly() {
        if (itemEntity == null) return;
        TimingRepository.getInstance().anomalyStatus(itemEntity.pkId)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ResEntity<JsonElement>>bindToLifecycle())
                .subscribe(new BaseObserver<ResEntity<JsonElement>>() {
                    @Override
                    public void onNext(ResEntity<JsonElement> resEntity) {
                        // The snapshot is parsed, patched to TIME_STATUS_NORMAL and serialised
                        // again, so the confirmed status alone does not make saveAndFinish send an
                        // update.
                        if (resEntity.succeed) {
                            itemEntity.anomalyStatus = TimeConsts.TIME_STATUS_NORMAL;
                            TimeEntity.ItemEntity loaded = new Gson().fromJson(loadedJson, TimeEntity.ItemEntity.class);
                            loaded.anomalyStatus = TimeConsts.TIME_STATUS_NORMAL;
                            loadedJson = new Gson().toJson(loaded);
                            setTimeViewData();
                        } else {
                            defNotify(resEntity.message);
                        }
                    }
                });
    }

    @Override
    public void onFragmentCallBack(Fragment target, int tag, Bundle params) {
        // Results arrive under "FragmentResult"; null params yield a null result and fall through
        // to super.
        Serializable result = params != null ? params.getSerializable("FragmentResult") : null;
        if (target instanceof ProjectSimpleSelectDialogFragment && result instanceof ProjectEntity) {
            ProjectEntity project = (ProjectEntity) result;
            // Choosing the same project changes nothing. A different project clears the task and
            // passes the old work type, or null if there was none, to checkWorkType.
            if (!TextUtils.equals(project.pkId, itemEntity.matterPkId)) {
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

    @Override
    protected void onCheckWorkTypeCallback(TimeEntity.ItemEntity item, WorkType.SubWorkType subWorkType) {
        // A null work type clears both the id and the name.
        itemEntity.workTypeId = subWorkType != null ? subWorkType.id : null;
        itemEntity.workTypeName = subWorkType != null ? subWorkType.name : null;
        setTimeViewData();
    }

    /**
     * 有修改时保存后关闭
     */
    private void saveAndFinish() {
        // Read-only or already deleted timings (isDelete comes from the base class) just close,
        // with no request.
        if (!isEditable() || isDelete) {
            finish();
            return;
        }
        // The name and the base-class times are copied in first, so changes that exist only in the
        // views or in the base state count in the comparison.
        itemEntity.name = timeNameTv.getText().toString().trim();
        itemEntity.workDate = getWorkDateMillis();
        itemEntity.startTime = getStartTimeMillis();
        itemEntity.endTime = getEndTimeMillis();
        itemEntity.useTime = getTimeLength();
        // Both strings come from Gson serialising the same class, so unchanged fields produce
        // identical JSON and no request is sent.
        if (TextUtils.equals(loadedJson, new Gson().toJson(itemEntity))) {
            finish();
            return;
        }
        showPrinoTraLoadingDialog(null);
        callEnqueue(RetrofitServiceFactory.getTimingService()
                        .timingUpdate(itemEntity.pkId, RequestUtils.createJsonBody(new Gson().toJson(itemEntity))),
                new SimpleCallBack<TimeEntity.ItemEntity>() {
                    @Override
                    public void onSuccess(Call<ResEntity<TimeEntity.ItemEntity>> call, Response<ResEntity<TimeEntity.ItemEntity>> response) {
                        dismissPrinoTraLoadingDialog();
                        // TimerManager is asked to resync after the update succeeds.
                        TimerManager.getInstance().timerQuerySync();
                        Intent intent = getIntent();
                        // The server's updated entity is returned to the caller under KEY_TIME
                        // with RESULT_OK.
                        intent.putExtra(KEY_TIME, response.body().result);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onFailed(Call<ResEntity<TimeEntity.ItemEntity>> call, Throwable throwable) {
                        super.onFailed(call, throwable);
                        // On failure the screen stays open and keeps the edits, so the user can
                        // retry by going back again.
                        dismissPrinoTraLoadingDialog();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The system back button takes the same save path as the title back button.
        saveAndFinish();
    }
}
