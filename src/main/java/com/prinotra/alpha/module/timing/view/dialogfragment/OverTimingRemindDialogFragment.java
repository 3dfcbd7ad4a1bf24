/*
 * Dialog that warns that a timer has run past TimerManager.OVER_TIMING_MILLIS and shows that limit
 * in whole hours. Tapping the title opens TimerTimingActivity for the current timer, if there is
 * one. Tapping close records the close through TimerManager. Both taps dismiss the dialog. The
 * Butter Knife binding made in onCreateView is released in onDestroyView.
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
import com.prinotra.alpha.module.timing.view.activity.TimerTimingActivity;
import com.prinotra.alpha.widget.manager.TimerManager;

import java.util.concurrent.TimeUnit;

/**
 * Description  连续计时超时提醒: 点标题进入计时页, 点关闭不再提醒
 */
public class OverTimingRemindDialogFragment extends BaseDialogFragment {
    @BindView(R.id.over_timing_title_tv)
    TextView overTimingTitleTv;
    @BindView(R.id.over_timing_close_iv)
    ImageView overTimingCloseIv;

    private Unbinder unbinder;

    public static OverTimingRemindDialogFragment newInstance() {
        return new OverTimingRemindDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_over_timing_remind, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // toHours truncates, so a limit of 9,000,000 ms (2.5 h) is shown as "2".
        overTimingTitleTv.setText(getString(R.string.timing_over_remind_format,
                String.valueOf(TimeUnit.MILLISECONDS.toHours(TimerManager.OVER_TIMING_MILLIS))));
        return view;
    }

    @OnClick({R.id.over_timing_title_tv, R.id.over_timing_close_iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.over_timing_title_tv:
                // Without a timer nothing is launched, but the dialog still closes.
                if (TimerManager.getInstance().hasTimer()) {
                    TimerTimingActivity.launch(v.getContext(), TimerManager.getInstance().getTimer());
                }
                dismiss();
                break;
            case R.id.over_timing_close_iv:
                // Only the close button sets this flag; leaving through the title leaves it
                // unchanged.
                TimerManager.getInstance().setOverTimingRemindClose(1);
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after super, so the bound view fields are cleared last.
        unbinder.unbind();
    }
}
