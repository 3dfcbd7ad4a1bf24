/*
 * Holds the observable state of the timing panel as one shared instance, so every holder reads and
 * updates the same values. Each setter stores its value and then notifies data binding, so bound
 * views refresh. setTimingState also derives the two visibility flags, resets the title and
 * refreshes app shortcuts. The text fields start from string resources, so the application must
 * exist before the first getInstance call.
 */
package com.prinotra.alpha.module.main.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.ShortcutsUtils;

import java.io.Serializable;

/**
 * notifyPropertyChanged 使用的是数据绑定生成的字段 id
 */
public class NaviTimingEntity extends BaseObservable implements Serializable {

    @Bindable
    private String timingTime = SystemUtils.getString(BaseApplication.getApplication(), R.string.default_time).toString();

    @Bindable
    private String timeDesp;//任务名称

    @Bindable
    private String titleName = SystemUtils.getString(BaseApplication.getApplication(), R.string.tab_main_timing_today_titlet).toString();

    @Bindable
    private String todayTime = SystemUtils.getString(BaseApplication.getApplication(), R.string.default_time).toString();

    @Bindable
    private String timeOutHint;

    @Bindable
    private boolean showTiming;

    @Bindable
    private boolean showTimeOut;

    @Bindable
    private boolean showDefaultTiming;

    @Bindable
    private int timingState = 1;//0未开启,1未计时,2暂停,3,计时

    private static NaviTimingEntity mInstance;

    private NaviTimingEntity() {
    }

    /**
     * Creates the instance under a class lock on the first call, and returns that same object on
     * every later call.
     */
    public static NaviTimingEntity getInstance() {
        if (mInstance == null) {
            synchronized (NaviTimingEntity.class) {
                if (mInstance == null) {
                    mInstance = new NaviTimingEntity();
                }
            }
        }
        return mInstance;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
        // Each setter notifies after storing the field, so bound views read the new value. The id
        // passed decides which bound property refreshes.
        notifyPropertyChanged(116);
    }

    public String getTodayTime() {
        return todayTime;
    }

    public void setTodayTime(String todayTime) {
        this.todayTime = todayTime;
        notifyPropertyChanged(120);
    }

    public String getTimingTime() {
        return timingTime;
    }

    public void setTimingTime(String timingTime) {
        this.timingTime = timingTime;
        notifyPropertyChanged(114);
    }

    public String getTimeOutHint() {
        return timeOutHint;
    }

    public void setTimeOutHint(String timeOutHint) {
        this.timeOutHint = timeOutHint;
        notifyPropertyChanged(112);
    }

    public boolean isShowTiming() {
        return showTiming;
    }

    public int getTimingState() {
        return timingState;
    }

    /**
     * Any state other than 1 turns on both showTiming and showDefaultTiming, and state 1 turns
     * both off. Example: state 3 shows the timer and state 1 hides it. The flags are written
     * directly, so the notifications below cover them. The title reset and the shortcut refresh
     * run on every call, even when the state is unchanged.
     */
    public void setTimingState(int timingState) {
        this.timingState = timingState;
        this.showTiming = timingState != 1;
        this.showDefaultTiming = timingState != 1;
        setTitleName(SystemUtils.getString(BaseApplication.getApplication(), R.string.tab_main_timing_today_titlet).toString());
        notifyPropertyChanged(113);
        notifyPropertyChanged(105);
        notifyPropertyChanged(103);
        ShortcutsUtils.updateShortcuts();
    }

    public boolean isShowTimeOut() {
        return showTimeOut;
    }

    public void setShowTimeOut(boolean showTimeOut) {
        // Turning the time-out display on is ignored while showTiming is false, as in state 1.
        // Turning it off always goes through.
        if (showTimeOut && !showTiming) return;
        this.showTimeOut = showTimeOut;
        notifyPropertyChanged(104);
    }

    public String getTimeDesp() {
        return timeDesp;
    }

    public void setTimeDesp(String timeDesp) {
        this.timeDesp = timeDesp;

        notifyPropertyChanged(111);
    }

    public boolean isShowDefaultTiming() {
        return showDefaultTiming;
    }

    /**
     * Sets only this flag, unlike setTimingState; the next setTimingState call overwrites it.
     */
    public void setShowDefaultTiming(boolean showDefaultTiming) {
        this.showDefaultTiming = showDefaultTiming;
        notifyPropertyChanged(103);
    }
}
