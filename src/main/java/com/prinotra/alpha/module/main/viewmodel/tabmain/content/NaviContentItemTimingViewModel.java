/*
 * Drives the timer card on the main navigation list: it takes the card's NaviTimingEntity from
 * each bound NaviItemEntity and turns taps into navigation or timer actions. Starting and stopping
 * go through onTimingClick, which first asks the ScrollItemToVisible host to scroll this row into
 * view and acts only once scrolling goes idle. Timer state lives in the shared NaviTimingEntity
 * singleton and in TimerManager, not in this object, so every instance of the row sees the same
 * state. State 3 is written before each add or stop request, and taps are dropped while it holds.
 */
package com.prinotra.alpha.module.main.viewmodel.tabmain.content;

import android.content.Context;
import android.view.View;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.adapter.NaviContentAdapter;
import com.prinotra.alpha.module.main.common.ScrollItemToVisible;
import com.prinotra.alpha.module.main.model.NaviItemEntity;
import com.prinotra.alpha.module.main.model.NaviTimingEntity;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.view.activity.MyTimingActivity;
import com.prinotra.alpha.module.timing.view.activity.TimerTimingActivity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.RAUtils;
import com.prinotra.alpha.widget.manager.TimerManager;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description
 * <p>
 * 计时中处理
 */
public class NaviContentItemTimingViewModel extends AlphaAdapterItemViewModel<NaviItemEntity> {
    /**
     * Set on each bind from the model and keeps its previous value if setModel gets null; it is
     * used only to turn on the default timing display when a start is requested.
     */
    public NaviTimingEntity naviTimingEntity;

    /**
     * Host hook that scrolls a row into view; when it is null, timing taps do nothing past the
     * login and state checks.
     */
    private final ScrollItemToVisible scrollItemToVisible;
    private final int MIN_TIME = 1000;

    public NaviContentItemTimingViewModel(Context context, ScrollItemToVisible scrollItemToVisible) {
        super(context);
        this.scrollItemToVisible = scrollItemToVisible;
    }

    @Override
    public void setModel(NaviItemEntity naviItemEntity) {
        super.setModel(naviItemEntity);
        if (naviItemEntity != null) {
            this.naviTimingEntity = naviItemEntity.getNaviTimingEntity();
        }
    }

    public void onHeaderClick(View view) {
        MyTimingActivity.launch(view.getContext(), LoginInfoUtils.getLoginUserId(), null);
    }

    /**
     * Opens the detail of the running timer when TimerManager holds one, otherwise the user's
     * timing list.
     */
    public void onContentClick(View view) {
        if (TimerManager.getInstance().hasTimer()) {
            TimerTimingActivity.launch(view.getContext(), TimerManager.getInstance().getTimer());
        } else {
            MyTimingActivity.launch(view.getContext(), LoginInfoUtils.getLoginUserId(), null);
        }
    }

    public void onTimingClick(View view) {
        // Guests and trial users cannot start a timer from here; they are sent to the timing list
        // and no state changes.
        if (LoginInfoUtils.isNoLoginUer() || LoginInfoUtils.getIsTrial()) {
            MyTimingActivity.launch(view.getContext(), LoginInfoUtils.getLoginUserId(), null);
            return;
        }
        if (!RAUtils.isLegal(350L)) {
            return;
        }
        // State 3 is set just before an add or stop request below, so repeated taps while a
        // request is in flight are ignored.
        if (NaviTimingEntity.getInstance().getTimingState() == 3) {
            return;
        }

        if (scrollItemToVisible == null) {
            return;
        }

        // The action runs only after the list has scrolled this row into view, and it reads the
        // shared state at that moment rather than at the time of the tap.
        scrollItemToVisible.scrollView(getModel(), new NaviContentAdapter.OnScrollIDLEListener() {
            @Override
            public void onIDLE() {
                // State 1 takes the start path; any other state takes the stop path.
                if (NaviTimingEntity.getInstance().getTimingState() == 1) {//开始计时
                    naviTimingEntity.setShowDefaultTiming(true);
                    AlphaStatisticManager.getInstance().trackClickEventByContext(getContext(), R.string.sence_action_click, R.string.sence_main_desc_start_timing);
                    NaviTimingEntity.getInstance().setTimingState(3);
                    TimerManager.getInstance().addTimer(new TimeEntity.ItemEntity(), new Callback<TimeEntity.ItemEntity>() {
                        @Override
                        public void onResponse(Call<TimeEntity.ItemEntity> call, Response<TimeEntity.ItemEntity> response) {
                            // Success and failure settle the state the same way, from whether
                            // TimerManager now holds a timer: 2 if it does, 1 if not. A failed add
                            // therefore returns the card to state 1 unless a timer exists.
                            if (TimerManager.getInstance().hasTimer()) {
                                NaviTimingEntity.getInstance().setTimingState(2);
                            } else {
                                NaviTimingEntity.getInstance().setTimingState(1);
                            }
                        }

                        @Override
                        public void onFailure(Call<TimeEntity.ItemEntity> call, Throwable t) {
                            if (TimerManager.getInstance().hasTimer()) {
                                NaviTimingEntity.getInstance().setTimingState(2);
                            } else {
                                NaviTimingEntity.getInstance().setTimingState(1);
                            }
                        }
                    });
                } else {//停止计时
                    AlphaStatisticManager.getInstance().trackClickEventByContext(getContext(), R.string.sence_action_click, R.string.sence_main_desc_stop_timing);
                    // Blocks taps with state 3; nothing in this method moves the state out of 3
                    // after stopTimer.
                    NaviTimingEntity.getInstance().setTimingState(3);
                    TimerManager.getInstance().stopTimer();
                }
            }
        });
    }

    /**
     * Tracks the click, then opens the detail page for TimerManager's current timer.
     */
    public void onInputDespClick(View view) {
        AlphaStatisticManager.getInstance().trackClickEventByContext(getContext(), R.string.sence_action_click, R.string.sence_main_desc_timing_detail);
        TimerTimingActivity.launch(getContext(), TimerManager.getInstance().getTimer());
    }

    /**
     * Dismisses the long-timing reminder in three places: TimerManager's close flag (set to 2),
     * its bubble flag, and the shared entity's time-out flag.
     */
    public void onTimingKonwClick(View view) {
        AlphaStatisticManager.getInstance().trackClickEventByContext(getContext(), R.string.sence_action_click, R.string.sence_main_desc_hide_long_timing_remind);
        TimerManager.getInstance().setOverTimingRemindClose(2);
        TimerManager.getInstance().setOverBubbleRemind(false);
        NaviTimingEntity.getInstance().setShowTimeOut(false);
    }

    public void onMoreClick(View view) {

    }
}
