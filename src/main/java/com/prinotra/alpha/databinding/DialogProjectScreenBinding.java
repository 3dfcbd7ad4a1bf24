/*
 * Abstract binding for the dialog_project_screen layout: it holds five RecyclerViews, three
 * TextViews and a NestedScrollView as final fields, and a ProjectListScreenVm as its bound
 * variable. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.dialog_project_screen, then cast the result to this type. The concrete
 * subclass implements setVm, so getVm only returns the value that setVm last stored.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.project.viewmodel.ProjectListScreenVm;

public abstract class DialogProjectScreenBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView dpsBasicInfoRv;
    @NonNull
    public final TextView dpsCancelTv;
    @NonNull
    public final TextView dpsCompleteTv;
    @NonNull
    public final RecyclerView dpsMoneyInfoRv;
    @NonNull
    public final NestedScrollView dpsNs;
    @NonNull
    public final RecyclerView dpsProgramInfoRv;
    @NonNull
    public final TextView dpsResetTv;
    @NonNull
    public final RecyclerView dpsSelectedRv;
    @NonNull
    public final RecyclerView dpsSupplementInfoRv;
    /**
     * Protected so the subclass's setVm can store it. It stays null until setVm is called, and
     * getVm returns null until then.
     */
    @Bindable
    protected ProjectListScreenVm mVm;

    /**
     * The subclass looks up the views and passes them in. _localFieldCount tells the base class
     * how many observable slots it must track.
     */
    protected DialogProjectScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView dpsBasicInfoRv, TextView dpsCancelTv, TextView dpsCompleteTv, RecyclerView dpsMoneyInfoRv, NestedScrollView dpsNs, RecyclerView dpsProgramInfoRv, TextView dpsResetTv, RecyclerView dpsSelectedRv, RecyclerView dpsSupplementInfoRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dpsBasicInfoRv = dpsBasicInfoRv;
        this.dpsCancelTv = dpsCancelTv;
        this.dpsCompleteTv = dpsCompleteTv;
        this.dpsMoneyInfoRv = dpsMoneyInfoRv;
        this.dpsNs = dpsNs;
        this.dpsProgramInfoRv = dpsProgramInfoRv;
        this.dpsResetTv = dpsResetTv;
        this.dpsSelectedRv = dpsSelectedRv;
        this.dpsSupplementInfoRv = dpsSupplementInfoRv;
    }

    /**
     * Abstract because an implementation must also mark the binding dirty and request a rebind,
     * not just assign mVm.
     */
    public abstract void setVm(@Nullable ProjectListScreenVm vm);

    @Nullable
    public ProjectListScreenVm getVm() {
        return mVm;
    }

    /**
     * Uses DataBindingUtil's default component. The overloads that take a component argument are
     * deprecated, so callers should use this one or the one-argument form.
     */
    @NonNull
    public static DialogProjectScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogProjectScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogProjectScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_project_screen, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * view itself.
     */
    @NonNull
    public static DialogProjectScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogProjectScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogProjectScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_project_screen, null, false, component);
    }

    /**
     * The view must be the root of a view tree inflated from dialog_project_screen, because the
     * layout id passed on below is fixed.
     */
    @NonNull
    public static DialogProjectScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogProjectScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogProjectScreenBinding) bind(component, view, R.layout.dialog_project_screen);
    }
}
