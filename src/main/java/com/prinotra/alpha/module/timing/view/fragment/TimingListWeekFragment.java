/*
 * Shows timing statistics for one period as a line chart plus a total, for the user id argument or
 * else the logged-in user. The period starts as getDefaultSelect() and can be replaced through
 * setSelectEntity; getData sends its bounds and getStatisticType() to the statistics service, and
 * showStatistic plots the returned per-unit durations in hours. The month and year screens
 * override only those two methods. Successful batch operations and TimingEvents whose action is
 * not 1 both reload the statistics.
 */
package com.prinotra.alpha.module.timing.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.http.observer.BaseObserver;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.model.TimingSelectEntity;
import com.prinotra.alpha.module.timing.model.TimingStatisticEntity;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * Description  计时统计(周): 折线图显示时间段内每个单位的计时时长, 以及合计
 * 月/年统计沿用本页, 只换统计类型与默认时间段
 */
public class TimingListWeekFragment extends BaseTimingFragment {
    /**
     * Protected so the month and year factories can build the same arguments through withUser.
     */
    protected static final String KEY_USER_ID = "key_user_id";

    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.timing_chart_view)
    LineChartView timingChartView;
    @BindView(R.id.timing_count_total2_tv)
    TextView timingCountTotal2Tv;
    @BindView(R.id.timing_text_show_timing_ll)
    LinearLayout timingTextShowTimingLl;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.bottom_bar_layout)
    LinearLayout bottomBarLayout;
    @BindView(R.id.bottom_bar_select_num_tv)
    TextView selectNumTv;
    @BindView(R.id.bottom_bar_all_select_cb)
    CheckBox allSelectedCheckBox;
    @BindView(R.id.bottom_bar_finish_approve_tv)
    TextView finishApproveTv;
    @BindView(R.id.bottom_bar_cancle_approve_tv)
    TextView cancleApproveTv;
    @BindView(R.id.bottom_bar_delete_tv)
    TextView deleteTv;

    Unbinder unbinder;
    /**
     * Period being shown; a value set before the view exists is kept, and initView then uses it
     * instead of the default.
     */
    TimingSelectEntity selectEntity;
    final List<TimeEntity.ItemEntity> selectedTimes = new ArrayList<>();

    public static TimingListWeekFragment newInstance(String userId) {
        return withUser(new TimingListWeekFragment(), userId);
    }

    /**
     * Generic so each subclass factory returns its own type while sharing the same argument
     * bundle.
     */
    static <T extends TimingListWeekFragment> T withUser(T fragment, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_USER_ID, userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 统计类型: week / month / year
     */
    protected String getStatisticType() {
        return "week";
    }

    /**
     * 默认时间段: 本周
     */
    protected TimingSelectEntity getDefaultSelect() {
        List<TimingSelectEntity> weeks = TimingSelectWeekFragment.buildPeriods(TimingSelectWeekFragment.TYPE_WEEK,
                Calendar.getInstance().get(Calendar.YEAR), DateUtils.millis());
        return weeks.isEmpty() ? null : weeks.get(weeks.size() - 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_timing_list_statistic, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // A period set through setSelectEntity before the view was created takes precedence over
        // the default.
        if (selectEntity == null) selectEntity = getDefaultSelect();
        timingChartView.setInteractive(false);
        getData(true, false);
    }

    /**
     * 换一个时间段统计; 页面未建时在建好后统计
     */
    public void setSelectEntity(TimingSelectEntity entity) {
        if (entity == null) return;
        selectEntity = entity;
        // timingChartView is bound only after onCreateView, so when it is null the load is left to
        // initView, which will use this entity.
        if (timingChartView != null) getData(true, false);
    }

    private String getUserId() {
        String userId = getArguments() != null ? getArguments().getString(KEY_USER_ID) : null;
        // A missing user id argument falls back to the logged-in user.
        return userId != null ? userId : getLoginUserId();
    }

    @Override
    protected void getData(boolean isRefresh, boolean isLoadMore) {
        super.getData(isRefresh, isLoadMore);
        // With no period, as when the default list was empty, no request is sent.
        if (selectEntity == null) return;
        RetrofitServiceFactory.getTimingService()
                .getTimingStatistic2(getStatisticType(), String.valueOf(selectEntity.startTimeMillis),
                        String.valueOf(selectEntity.endTimeMillis), getUserId(), 0)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ResEntity<TimingStatisticEntity>>bindToLifecycle())
                .subscribe(new BaseObserver<ResEntity<TimingStatisticEntity>>() {
                    @Override
                    public void onNext(ResEntity<TimingStatisticEntity> resEntity) {
                        // The view may have been unbound by the time the response arrives, so the
                        // result is dropped.
                        if (timingChartView == null) return;
                        showStatistic(resEntity.result);
                    }
                });
    }

    private void showStatistic(TimingStatisticEntity entity) {
        List<PointValue> values = new ArrayList<>();
        long sum = 0;
        if (entity != null && entity.timingList != null) {
            for (int i = 0; i < entity.timingList.size(); i++) {
                // Each list index becomes an x position and its milliseconds become hours on y
                // (divided by 3600000), with null counted as 0. E.g. [5400000, null, 1800000]
                // plots 1.5, 0 and 0.5 and sums to 7200000 ms.
                Long millis = entity.timingList.get(i);
                long value = millis != null ? millis : 0;
                sum += value;
                values.add(new PointValue(i, value / 3600000f));
            }
        }
        List<Line> lines = new ArrayList<>();
        lines.add(new Line(values));
        timingChartView.setLineChartData(new LineChartData(lines));
        // The total is formatted by DateUtils.getHHmmIntegral and followed by an apostrophe, and
        // the total row is shown only once a result has been drawn.
        timingCountTotal2Tv.setText(String.format("%s'", DateUtils.getHHmmIntegral(sum)));
        timingTextShowTimingLl.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.bottom_bar_finish_approve_tv, R.id.bottom_bar_cancle_approve_tv, R.id.bottom_bar_delete_tv})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bottom_bar_finish_approve_tv) {
            finishApproveTimes(selectedTimes, 1);
        } else if (id == R.id.bottom_bar_cancle_approve_tv) {
            cancleApproveTimes(selectedTimes, 1);
        } else if (id == R.id.bottom_bar_delete_tv) {
            deleteTimes(selectedTimes);
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void finishApproveTimeCallBack(boolean isSuccess, List<TimeEntity.ItemEntity> itemEntities) {
        if (isSuccess) afterBatch();
    }

    @Override
    protected void cancleApproveTimeCallBack(boolean isSuccess, List<TimeEntity.ItemEntity> itemEntities) {
        if (isSuccess) afterBatch();
    }

    @Override
    protected void deleteTimeCallBack(boolean isSuccess, List<TimeEntity.ItemEntity> itemEntities) {
        if (isSuccess) afterBatch();
    }

    /**
     * Clears the selection, hides the bottom bar and reloads the statistics for the same period.
     */
    private void afterBatch() {
        selectedTimes.clear();
        bottomBarLayout.setVisibility(View.GONE);
        getData(true, false);
    }

    /**
     * Events with action 1 are ignored here; any other action reloads the current period.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onTimerEvent(com.prinotra.alpha.entity.event.TimingEvent event) {
        // 计时开始或结束后统计变化
        if (event != null && event.action != 1) getData(true, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
