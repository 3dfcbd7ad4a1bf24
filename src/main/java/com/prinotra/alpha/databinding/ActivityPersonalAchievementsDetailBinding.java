/*
 * Abstract binding type for activity_personal_achievements_detail. It exposes the included
 * refresh-list binding as includeSwfl and one bindable variable, vm, of type
 * PersonalAchievementsDetailViewModel. setVm is abstract, so the subclass decides how a new value
 * triggers rebinding, while getVm only returns the stored field. The static factories inflate the
 * layout or bind an existing view through the default component.
 */
package com.prinotra.alpha.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
/**
 * Binding for activity_personal_achievements_detail.
 */
public abstract class ActivityPersonalAchievementsDetailBinding extends ViewDataBinding {
    /**
     * The binding of the included navi_content_refresh_reyclerview layout. The subclass passes it
     * in from slot 4 of its bindings array.
     */
    @NonNull
    public final com.prinotra.alpha.databinding.NaviContentRefreshReyclerviewBinding includeSwfl;

    /**
     * Written only through setVm in the subclass, which announces the change with BR.vm.
     */
    @Bindable
    protected com.prinotra.alpha.module.main.viewmodel.PersonalAchievementsDetailViewModel mVm;

    protected ActivityPersonalAchievementsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.prinotra.alpha.databinding.NaviContentRefreshReyclerviewBinding includeSwfl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeSwfl = includeSwfl;
    }

    /**
     * The implementation stores the value, sets its dirty bit, notifies BR.vm and requests a
     * rebind.
     */
    public abstract void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.PersonalAchievementsDetailViewModel vm);

    @Nullable
    public com.prinotra.alpha.module.main.viewmodel.PersonalAchievementsDetailViewModel getVm() {
        // Returns the last value given to setVm, or null before any call.
        return mVm;
    }

    @NonNull
    public static ActivityPersonalAchievementsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalAchievementsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_personal_achievements_detail and casts the binding created
        // for it to this type.
        return ViewDataBinding.<ActivityPersonalAchievementsDetailBinding>inflateInternal(inflater, R.layout.activity_personal_achievements_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPersonalAchievementsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalAchievementsDetailBinding bind(@NonNull View view) {
        // The view must be the root of this layout for the cast to hold.
        return (ActivityPersonalAchievementsDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_personal_achievements_detail);
    }
}
