/*
 * Abstract binding for the conflict_pre_look_remark_fragment_layout layout that exposes a remark
 * EditText, a character-count TextView and an attachment RecyclerView, and holds a
 * ConflictPreLookRemarkViewModel. The static inflate and bind overloads hand this layout id to the
 * library and return this type. setVm is left to a subclass, and getVm returns what is stored in
 * mVm.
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
 * Binding for conflict_pre_look_remark_fragment_layout.
 */
public abstract class ConflictPreLookRemarkFragmentLayoutBinding extends ViewDataBinding {
    /**
     * The three views are public, so callers read the remark text, update the count and fill the
     * attachment list themselves.
     */
    @NonNull
    public final android.widget.EditText remarkEditText;
    @NonNull
    public final android.widget.TextView charCountTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView attachmentRv;

    @Bindable
    protected com.prinotra.alpha.module.conflictold.viewmodel.ConflictPreLookRemarkViewModel mVm;

    /**
     * The subclass passes in the three views in the order edit text, count text and recycler view,
     * matching their slots 1 to 3.
     */
    protected ConflictPreLookRemarkFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText remarkEditText, android.widget.TextView charCountTextView, androidx.recyclerview.widget.RecyclerView attachmentRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.remarkEditText = remarkEditText;
        this.charCountTextView = charCountTextView;
        this.attachmentRv = attachmentRv;
    }

    public abstract void setVm(@Nullable com.prinotra.alpha.module.conflictold.viewmodel.ConflictPreLookRemarkViewModel vm);

    @Nullable
    public com.prinotra.alpha.module.conflictold.viewmodel.ConflictPreLookRemarkViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ConflictPreLookRemarkFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConflictPreLookRemarkFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is given it supplies layout params, and with attachToRoot true the view is also
        // added to it.
        return ViewDataBinding.<ConflictPreLookRemarkFragmentLayoutBinding>inflateInternal(inflater, R.layout.conflict_pre_look_remark_fragment_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ConflictPreLookRemarkFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConflictPreLookRemarkFragmentLayoutBinding bind(@NonNull View view) {
        // The cast assumes the view comes from conflict_pre_look_remark_fragment_layout.
        return (ConflictPreLookRemarkFragmentLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.conflict_pre_look_remark_fragment_layout);
    }
}
