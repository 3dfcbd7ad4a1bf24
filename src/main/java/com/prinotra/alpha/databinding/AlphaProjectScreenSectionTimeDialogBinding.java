/*
 * Declares the binding type for alpha_project_screen_section_time_dialog. It holds final
 * references to the dialog's text views and to four WheelView pickers, and it holds three bindable
 * variables: a ProjectScreenSectionTimeVM and two dialog behaviour interfaces. Their getters
 * return the stored fields, and the setters are abstract, so a subclass decides how a new value
 * triggers a rebind. The static inflate and bind overloads all resolve to this layout id and use
 * the default component unless one is given.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.pickerview.lib.WheelView;
import com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface;
import com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface;
import com.prinotra.alpha.module.project.viewmodel.ProjectScreenSectionTimeVM;

public abstract class AlphaProjectScreenSectionTimeDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView completeTv;
    @NonNull
    public final WheelView dayWeekWv;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final WheelView hourWv;
    @NonNull
    public final WheelView minuteWv;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView tvClean;
    @NonNull
    public final WheelView yearMonthWv;
    @Bindable
    protected IDialogBottomInterface mDialogBottomImpl;
    @Bindable
    protected IDialogTitleInterface mDialogTitleImpl;
    @Bindable
    protected ProjectScreenSectionTimeVM mVm;

    protected AlphaProjectScreenSectionTimeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelTv
        , TextView completeTv
        , WheelView dayWeekWv
        , TextView endTimeText
        , WheelView hourWv
        , WheelView minuteWv
        , TextView startTimeText
        , TextView tvClean
        , WheelView yearMonthWv
    ) {
        // View references are set once here and never change; _localFieldCount passes straight to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.completeTv = completeTv;
        this.dayWeekWv = dayWeekWv;
        this.endTimeText = endTimeText;
        this.hourWv = hourWv;
        this.minuteWv = minuteWv;
        this.startTimeText = startTimeText;
        this.tvClean = tvClean;
        this.yearMonthWv = yearMonthWv;
    }
    /**
     * The subclass implements this and decides how storing the vm schedules a rebind.
     */
    public abstract void setVm(@Nullable ProjectScreenSectionTimeVM vm);
    @Nullable
    public ProjectScreenSectionTimeVM getVm() {
        return mVm;
    }
    /**
     * Same pattern as setVm, for the title behaviour.
     */
    public abstract void setDialogTitleImpl(@Nullable IDialogTitleInterface dialogTitleImpl);
    @Nullable
    public IDialogTitleInterface getDialogTitleImpl() {
        return mDialogTitleImpl;
    }
    /**
     * Same pattern again, for the bottom-bar behaviour.
     */
    public abstract void setDialogBottomImpl(@Nullable IDialogBottomInterface dialogBottomImpl);
    @Nullable
    public IDialogBottomInterface getDialogBottomImpl() {
        return mDialogBottomImpl;
    }
    @NonNull
    public static AlphaProjectScreenSectionTimeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static AlphaProjectScreenSectionTimeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AlphaProjectScreenSectionTimeDialogBinding>inflateInternal(inflater, com.prinotra.alpha.R.layout.alpha_project_screen_section_time_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static AlphaProjectScreenSectionTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static AlphaProjectScreenSectionTimeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AlphaProjectScreenSectionTimeDialogBinding>inflateInternal(inflater, com.prinotra.alpha.R.layout.alpha_project_screen_section_time_dialog, null, false, component);
    }
    /**
     * Binds a view tree already built from this layout, using the default component.
     */
    public static AlphaProjectScreenSectionTimeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static AlphaProjectScreenSectionTimeDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the shared bind is cast to this binding type.
        return (AlphaProjectScreenSectionTimeDialogBinding)bind(component, view, com.prinotra.alpha.R.layout.alpha_project_screen_section_time_dialog);
    }
}
