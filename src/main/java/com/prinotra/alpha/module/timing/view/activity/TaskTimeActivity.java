/*
 * Shows a task's time entries in a TaskTimeFragment and lets the user add an entry or switch the
 * list into batch mode. It is started with a serialized TaskItemEntity through launchForResult;
 * initView reads it back, creates the fragment, and asks the server whether the user may approve
 * time logs, which decides whether the more button stays visible. Batch mode is tracked in
 * isMoreOperate: the more dialog turns it on, while the cancel view, the back key and any callback
 * from the fragment turn it off, swapping between the normal title bar and the edit bar. Leaving
 * through finishWithResult reports RESULT_OK.
 */
package com.prinotra.alpha.module.timing.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.timing.view.fragment.TaskTimeFragment;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.widget.dialog.AlertListDialog;
import com.prinotra.ui.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description  任务 计时详情、计时添加 界面
 */

public class TaskTimeActivity extends BaseActivity
        implements OnFragmentCallBackListener,
        ISenceTitleStatistic{
    /**
     * Intent extra key under which launchForResult stores the task and initView reads it back.
     */
    private static final String KEY_TASK_ITEM="taskItemEntity";
    /**
     * Bundle key telling the fragment whether batch mode is on (true) or off (false).
     */
    public static final String KEY_OPERATION="keyOperation";
    @BindView(R.id.titleBack)
    ImageView titleBack;
    @BindView(R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.titleAction)
    ImageView titleAction;
    @BindView(com.prinotra.alpha.R.id.titleAction2)
    ImageView titleAction2;
    @BindView(com.prinotra.alpha.R.id.titleView)
    AppBarLayout titleView;
    @BindView(com.prinotra.alpha.R.id.titleEditCancelView)
    CheckedTextView titleEditCancelView;
    @BindView(com.prinotra.alpha.R.id.titleEditView)
    RelativeLayout titleEditView;


    /**
     * Task read from the intent; if the extra was absent it stays null, no fragment is created and
     * the add action does nothing.
     */
    TaskItemEntity taskItemEntity;
    TaskTimeFragment taskTimeFragment;
    /**
     * False until the permission query succeeds and lists the audit permission; forced to false
     * when the task has no matter id.
     */
    boolean hasApproveTimePermisson;//是否拥有审批权限

    /***
     * 打开任务计时列表
     *
     * @param context
     * @param requstCode
     * @param taskItemEntity
     */
    public static void launchForResult(Activity context, int requstCode, TaskItemEntity taskItemEntity) {
        // A null caller returns silently without starting anything.
        if (context == null) return;
        Intent intent = new Intent(context, TaskTimeActivity.class);
        intent.putExtra(KEY_TASK_ITEM, taskItemEntity);
        context.startActivityForResult(intent, requstCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.prinotra.alpha.R.layout.activity_task_time_layout);
        // Binding must follow setContentView so the lookups find the inflated layout, and precede
        // initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(com.prinotra.alpha.R.string.task_look_timing);
        titleAction.setImageResource(com.prinotra.alpha.R.mipmap.header_icon_add);
        titleAction2.setImageResource(com.prinotra.alpha.R.mipmap.header_icon_more);
        taskItemEntity = (TaskItemEntity) getIntent().getSerializableExtra(KEY_TASK_ITEM);
        if (taskItemEntity != null) {
            String matterPkid = taskItemEntity.getCompatibilityMatterId();
            // First guess at the more button: shown whenever a matter id exists, then corrected by
            // the permission query started below once it answers.
            titleAction2.setVisibility(TextUtils.isEmpty(matterPkid) ? View.GONE : View.VISIBLE);
            taskTimeFragment = TaskTimeFragment.newInstance(taskItemEntity);
            addOrShowFragment(taskTimeFragment, null, com.prinotra.alpha.R.id.container_fl);
            checkAddTaskAndDocumentPms(matterPkid);
        }
    }

    @OnClick({R.id.titleAction,
            com.prinotra.alpha.R.id.titleAction2,
            com.prinotra.alpha.R.id.titleEditCancelView})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleAction:
                AlphaStatisticManager.getInstance().trackClickEvent(this, com.prinotra.alpha.R.string.sence_action_add, com.prinotra.alpha.R.string.sence_module_timing);
                if (taskItemEntity != null) {
                    TimerTaskAddActivity.launch(getContext(), taskItemEntity);
                }
                break;
            case com.prinotra.alpha.R.id.titleAction2:
                showMoreOperationDialog();
                break;
            case R.id.titleBack:
                finishWithResult();
                break;
            // Leaves batch mode; with no break this case continues into default, so super.onClick
            // also receives the view.
            case com.prinotra.alpha.R.id.titleEditCancelView:
                AlphaStatisticManager.getInstance().trackClickEvent(this, com.prinotra.alpha.R.string.sence_action_cancel, com.prinotra.alpha.R.string.sence_timing_desc_batch_operation);
                isMoreOperate = false;
                batchOperation(isMoreOperate);
            default:
                super.onClick(v);
                break;
        }
        // Runs for every clicked view, after whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 获取审批权限
     *
     * @param matterId
     */
    private void checkAddTaskAndDocumentPms(String matterId) {
        // Without a matter id there is nothing to query, so the permission is denied locally and
        // no request is sent.
        if (TextUtils.isEmpty(matterId)) {
            hasApproveTimePermisson = false;
            return;
        }
        callEnqueue(
                getApi().permissionQuery(
                        getLoginUserId(),
                        "MAT",
                        matterId),
                new SimpleCallBack<List<String>>() {
                    @Override
                    public void onSuccess(Call<ResEntity<List<String>>> call, Response<ResEntity<List<String>>> response) {
                        // A null result list leaves the visibility set in initView unchanged;
                        // otherwise the button shows only when the list contains the audit
                        // permission, so a list holding just some other permission hides it.
                        List<String> list = response.body().result;
                        if (list != null) {
                            hasApproveTimePermisson = list.contains("MAT:matter.timeLog:audit");
                            titleAction2.setVisibility(hasApproveTimePermisson ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }

    /**
     * True while the list is in batch mode; onKeyDown reads it to decide whether back leaves batch
     * mode or the screen.
     */
    boolean isMoreOperate;

    /**
     * 更多操作
     */
    private void showMoreOperationDialog() {
        // Holds the single batch item; final so the click listener can map the tapped index back
        // to its title.
        final List<CharSequence> dialogTitles = new ArrayList<>();
        dialogTitles.add(getContextString(com.prinotra.alpha.R.string.collect_batch_operation));
        new AlertListDialog.ListBuilder(this)
                .setDividerColorRes(com.prinotra.alpha.R.color.alpha_divider_color)
                .setDividerHeightRes(com.prinotra.alpha.R.dimen.alpha_height_divider)
                .setItems(dialogTitles.toArray(new String[dialogTitles.size()]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CharSequence dialogTitle = dialogTitles.get(which);
                        AlphaStatisticManager.getInstance().trackClickEvent(TaskTimeActivity.this, getString(com.prinotra.alpha.R.string.sence_action_select), dialogTitle.toString());
                        // The tapped title is compared with the batch string, so only that entry
                        // turns batch mode on.
                        if (TextUtils.equals(dialogTitle,
                                getContextString(com.prinotra.alpha.R.string.collect_batch_operation))) {
                            isMoreOperate = true;
                            batchOperation(isMoreOperate);
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .show();
    }

    /**
     * Shows the edit bar in place of the normal title bar when isMore is true and swaps them back
     * when false, then passes the flag to the fragment under KEY_OPERATION with type 2. Relies on
     * taskTimeFragment, which initView creates only when the intent carried a task.
     */
    private void batchOperation(boolean isMore) {
        titleView.setVisibility(isMore ? View.GONE : View.VISIBLE);
        titleEditView.setVisibility(isMore ? View.VISIBLE : View.GONE);
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_OPERATION, isMore);
        taskTimeFragment.notifyFragmentUpdate(taskTimeFragment, 2, bundle);
    }

    @Override
    public void onFragmentCallBack(Fragment fragment, int type, Bundle params) {
        // Any callback from the fragment, whatever its type, ends batch mode and restores the
        // normal title bar; unlike batchOperation, it does not notify the fragment.
        if (fragment instanceof TaskTimeFragment) {
            //收起编辑
            isMoreOperate = false;
            titleView.setVisibility(View.VISIBLE);
            titleEditView.setVisibility(isMoreOperate ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In batch mode back acts like a tap on the cancel view and is consumed, so the screen
        // stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && isMoreOperate) {
            onClick(titleEditCancelView);
            return true;
        }
        // Otherwise back sets RESULT_OK and finishes, and the default key handling below still
        // runs afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public String getSensorTitle() {
        return getString(com.prinotra.alpha.R.string.sence_task_timing_list);
    }

}
