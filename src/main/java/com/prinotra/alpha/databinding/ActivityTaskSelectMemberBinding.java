/*
 * Declares the binding for the member-selection task screen, holding typed references to six views
 * of activity_task_select_member and the bindable view-model field mVm. Static inflate and bind
 * factories create or attach it, while a concrete subclass supplies setVm and the actual binding
 * work. The constructor only stores the views handed to it, and getVm returns the current mVm.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.prinotra.alpha.view.GroupMemberSelectedView;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;

public abstract class ActivityTaskSelectMemberBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.prinotra.alpha.module.task.viewmodel.TaskSelectMemberActivityViewModel mVm;

    @NonNull
    public final ImageView btnSelectedCollapse;
    @NonNull
    public final WaveSideBar recyclerIndexBar;
    @NonNull
    public final SearchManageSoftKeyboardLayout searchResultOrPureUsersKbl;
    @NonNull
    public final GroupMemberSelectedView selectRecycler;
    @NonNull
    public final LinearLayout selectedPanel;
    @NonNull
    public final TextView tvSelectSelf;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; it is passed
     * unchanged to the base class.
     */
    protected ActivityTaskSelectMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnSelectedCollapse
        , WaveSideBar recyclerIndexBar
        , SearchManageSoftKeyboardLayout searchResultOrPureUsersKbl
        , GroupMemberSelectedView selectRecycler
        , LinearLayout selectedPanel
        , TextView tvSelectSelf
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectedCollapse = btnSelectedCollapse;
        this.recyclerIndexBar = recyclerIndexBar;
        this.searchResultOrPureUsersKbl = searchResultOrPureUsersKbl;
        this.selectRecycler = selectRecycler;
        this.selectedPanel = selectedPanel;
        this.tvSelectSelf = tvSelectSelf;
    }

    public abstract void setVm(@Nullable com.prinotra.alpha.module.task.viewmodel.TaskSelectMemberActivityViewModel Vm);

    @Nullable
    public com.prinotra.alpha.module.task.viewmodel.TaskSelectMemberActivityViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityTaskSelectMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component and delegate
        // to the versions that take one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskSelectMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_task_select_member with root as parent, attaching only
        // when attachToRoot is true, and returns the binding for the new tree.
        return androidx.databinding.ViewDataBinding.<ActivityTaskSelectMemberBinding>inflateInternal(inflater, com.prinotra.alpha.R.layout.activity_task_select_member, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTaskSelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskSelectMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<ActivityTaskSelectMemberBinding>inflateInternal(inflater, com.prinotra.alpha.R.layout.activity_task_select_member, null, false, component);
    }
    @NonNull
    public static ActivityTaskSelectMemberBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskSelectMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that was already inflated; the cast expects the view to come from
        // activity_task_select_member.
        return (ActivityTaskSelectMemberBinding)bind(component, view, com.prinotra.alpha.R.layout.activity_task_select_member);
    }
}
