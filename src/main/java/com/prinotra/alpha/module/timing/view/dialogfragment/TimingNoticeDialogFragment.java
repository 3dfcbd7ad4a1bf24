/*
 * Dialog showing the running timer's name and elapsed time. It stays current by subscribing to
 * TimingEvent on the EventBus from onCreateView until onDestroyView. Action 1 events refresh the
 * elapsed text, and action 3 closes the dialog. The stop icon stops the timer, the title opens the
 * timer page, and a tap on the empty area just closes the dialog.
 */
package com.prinotra.alpha.module.timing.view.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseDialogFragment;
import com.prinotra.alpha.entity.event.TimingEvent;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.view.activity.TimerTimingActivity;
import com.prinotra.alpha.view.fittextview.AutofitTextView;
import com.prinotra.alpha.widget.manager.TimerManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description  正在计时的提示: 显示计时名称与已计时长, 可结束计时或进入计时页; 点空白处关闭
 */
public class TimingNoticeDialogFragment extends BaseDialogFragment {
    @BindView(R.id.notice_timing_tv)
    AutofitTextView noticeTimingTv;
    @BindView(R.id.notice_timing_stop_iv)
    ImageView noticeTimingStopIv;
    @BindView(R.id.notice_timing_title_tv)
    TextView noticeTimingTitleTv;
    @BindView(R.id.timing_empty_view)
    View timingEmptyView;

    private Unbinder unbinder;

    public static TimingNoticeDialogFragment newInstance() {
        return new TimingNoticeDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_timing_notice, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        TimeEntity.ItemEntity timer = TimerManager.getInstance().getTimer();
        // Falls back to the no-name text when there is no timer or its name is null or empty.
        noticeTimingTitleTv.setText(timer != null && timer.name != null && !timer.name.isEmpty()
                ? timer.name : getString(R.string.timing_no_name));
        noticeTimingTv.setText(TimerManager.formatSecond(TimerManager.getInstance().getTimingSecond()));
        // Registered only after binding, so events delivered on the main thread find bound views.
        EventBus.getDefault().register(this);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimerEvent(TimingEvent event) {
        // The view check drops events that arrive once the views are unbound.
        if (event == null || noticeTimingTv == null) return;
        if (event.action == 1) {
            noticeTimingTv.setText(TimerManager.formatSecond(event.timingSecond));
        } else if (event.action == 3) {
            // Unlike dismiss, this does not throw when the host has already saved its state.
            dismissAllowingStateLoss();
        }
    }

    @OnClick({R.id.notice_timing_stop_iv, R.id.notice_timing_title_tv, R.id.timing_empty_view})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.notice_timing_stop_iv:
                // Stops the timer before closing, without any confirmation.
                TimerManager.getInstance().stopTimer();
                dismiss();
                break;
            case R.id.notice_timing_title_tv:
                if (TimerManager.getInstance().hasTimer()) {
                    TimerTimingActivity.launch(v.getContext(), TimerManager.getInstance().getTimer());
                }
                dismiss();
                break;
            case R.id.timing_empty_view:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters before unbinding, so no event reaches views that are already released.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
