/*
 * Shows a layout with an all-day switch and a due-time text view, binding those fields once the
 * base class has inflated the layout. It also reports its screen title for statistics. The binding
 * created in onCreateView is released in onDestroyView, so the bound fields are usable only
 * between those two calls.
 */
package com.prinotra.alpha.module.task.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseFragment;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TaskStartEndTimeFragment extends BaseFragment implements ISenceTitleStatistic {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_task_start_end_time, inflater, container, savedInstanceState);
        bind = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Holds the binding so onDestroyView can release it; it stays null until onCreateView has run.
     */
    Unbinder bind;

    @BindView(R.id.all_day_switch)
    Switch allDaySwitch;
    @BindView(R.id.due_time_tv)
    TextView dueTimeTv;

    @Override
    protected void initView() {
        // Toggling the switch only reports a click to the analytics helper; nothing here acts on
        // the new checked state.
        allDaySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the switch and text view fields, so they must not be used once the view
        // is destroyed.
        bind.unbind();
    }

    @Override
    public String getSensorTitle() {
        // The title comes from a string resource, so it is resolved for the current locale.
        return getString(R.string.sence_start_end_time);

    }


}
