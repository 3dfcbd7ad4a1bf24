/*
 * Declares the typed binding for the activity_task_notice_setting layout: seven LinearLayouts,
 * three Switches and four TextViews exposed as final fields, plus a bindable view model. Concrete
 * subclasses implement setVm and fill the fields through the constructor. The static inflate and
 * bind helpers create or attach a binding and return it under this type.
 */
package com.prinotra.alpha.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTaskNoticeSettingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAllTime;
    @NonNull
    public final LinearLayout llMedia;
    @NonNull
    public final LinearLayout llRemind;
    @NonNull
    public final LinearLayout llSetting;
    @NonNull
    public final LinearLayout llSyncCalendar;
    @NonNull
    public final LinearLayout llSyncOutlook;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final Switch switchView;
    @NonNull
    public final Switch switchViewCalendar;
    @NonNull
    public final Switch switchViewRemind;
    @NonNull
    public final TextView tvAllTime;
    @NonNull
    public final TextView tvGuide;
    @NonNull
    public final TextView tvRebuildIcs;
    @NonNull
    public final TextView tvTime;
    /**
     * Holds the current view model; subclasses write it in setVm and getVm returns it.
     */
    @Bindable
    protected com.prinotra.alpha.module.task.viewmodel.TaskNoticeSettingActivityViewModel mVm;
    /**
     * _localFieldCount is passed to the base class and gives how many observable slots the
     * subclass tracks.
     */
    protected ActivityTaskNoticeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llAllTime, LinearLayout llMedia, LinearLayout llRemind, 
        LinearLayout llSetting, LinearLayout llSyncCalendar, LinearLayout llSyncOutlook, 
        LinearLayout llTime, Switch switchView, Switch switchViewCalendar, 
        Switch switchViewRemind, TextView tvAllTime, TextView tvGuide, 
        TextView tvRebuildIcs, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAllTime = llAllTime;
        this.llMedia = llMedia;
        this.llRemind = llRemind;
        this.llSetting = llSetting;
        this.llSyncCalendar = llSyncCalendar;
        this.llSyncOutlook = llSyncOutlook;
        this.llTime = llTime;
        this.switchView = switchView;
        this.switchViewCalendar = switchViewCalendar;
        this.switchViewRemind = switchViewRemind;
        this.tvAllTime = tvAllTime;
        this.tvGuide = tvGuide;
        this.tvRebuildIcs = tvRebuildIcs;
        this.tvTime = tvTime;
    }
    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setVm(@Nullable com.prinotra.alpha.module.task.viewmodel.TaskNoticeSettingActivityViewModel Vm);
    @Nullable
    public com.prinotra.alpha.module.task.viewmodel.TaskNoticeSettingActivityViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ActivityTaskNoticeSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskNoticeSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root and returns its binding, attaching it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityTaskNoticeSettingBinding>inflateInternal(inflater, com.prinotra.alpha.R.layout.activity_task_notice_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTaskNoticeSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskNoticeSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityTaskNoticeSettingBinding>inflateInternal(inflater, com.prinotra.alpha.R.layout.activity_task_notice_setting, null, false, component);
    }
    public static ActivityTaskNoticeSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTaskNoticeSettingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must already be inflated from activity_task_notice_setting; the result is cast
        // to this type.
        return (ActivityTaskNoticeSettingBinding)bind(component, view, com.prinotra.alpha.R.layout.activity_task_notice_setting);
    }
}
