/*
 * Settings screen for task reminders, which also offers to rebuild the calendar subscription and
 * to sync tasks to the device calendar. The view model is created once in onCreateViewModel and
 * kept in a field, because the tappable link, the result from TaskNoticeSelectTimeActivity and the
 * calendar permission answer all report back to it. A chosen default time arrives through
 * onActivityResult and updates the displayed time text. A permission answer either runs the local
 * calendar sync or restores the setting to its starting value.
 */
package com.prinotra.alpha.module.task.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.databinding.ActivityTaskNoticeSettingBinding;
import com.prinotra.alpha.module.task.model.TaskUserSetRemind;
import com.prinotra.alpha.module.task.viewmodel.TaskNoticeSettingActivityViewModel;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.architecture.util.ToastUtils;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description  任务提醒设置页面
 */

public class TaskNoticeSettingActivity
        extends AlphaBaseBindingActivity<ActivityTaskNoticeSettingBinding, TaskNoticeSettingActivityViewModel>
        implements ISenceTitleStatistic {

    /**
     * Must equal the request code used when asking for calendar permissions, or
     * onRequestPermissionsResult ignores the answer.
     */
    public static final int PERMISSION_REQUEST_CODE = 123;
    /**
     * Matches the request code that TaskNoticeSelectTimeActivity.launch passes to
     * startActivityForResult.
     */
    public static final int REQUEST_CODE = 10001;

    public static void launch(Context activity) {
        if (activity == null) return;
        Intent intent = new Intent(activity, TaskNoticeSettingActivity.class);
        activity.startActivity(intent);
    }

    private TaskNoticeSettingActivityViewModel viewModel;

    @Override
    public TaskNoticeSettingActivityViewModel onCreateViewModel() throws Exception {
        viewModel = new TaskNoticeSettingActivityViewModel(this);
        return viewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass; "datas" is the KEY_DATA that TaskNoticeSelectTimeActivity
        // stores its result under.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE && data.hasExtra("datas")) {
            TaskUserSetRemind setRemind = (TaskUserSetRemind) data.getSerializableExtra("datas");
            // When getViewModel returns null the result is dropped.
            if (setRemind != null && getViewModel() != null) {
                getViewModel().setTimeText(setRemind);
            }
        }
    }

    @Override
    public void initView(ActivityTaskNoticeSettingBinding mBinding, TaskNoticeSettingActivityViewModel viewModel) {
        super.initView(mBinding, viewModel);
        //注册订阅日历链接
        SpannableString spannable =
                new SpannableString(SystemUtils.getString(BaseApplication.getApplication(), R.string.task_notice_setting_rebuild_ics2));
        // Inside the span, viewModel refers to this method's parameter, not the field.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link is drawn in the orange font color with no underline, so it stands out
                // by color alone.
                ds.setColor(SystemUtils.getColor(getContext(), R.color.alpha_font_color_orange));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View v) {
                viewModel.createSubscribeIcs();
                // Reports the tap to the Sensors Data auto-tracking SDK after the action has
                // started.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, 39, 49, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvRebuildIcs.setText(spannable);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        mBinding.tvRebuildIcs.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the text from flashing a selection color when tapped.
        mBinding.tvRebuildIcs.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denial shows one toast and reverts the setting; the sync runs only if no result
        // is denied. An empty result array, as from a cancelled request, counts as not granted.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean isAllGranted = grantResults.length > 0;
            for (int re : grantResults) {
                if (re == PackageManager.PERMISSION_DENIED) {
                    isAllGranted = false;
                    ToastUtils.showToast(this, getString(R.string.permission_denied_calendar));
                    break;
                }
            }
            if (isAllGranted) {
                viewModel.syncToLocalCalendar();
            } else {
                viewModel.restoreToStartValue();
            }
            return;
        }
    }
    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_task_timing_setting);
    }
}
