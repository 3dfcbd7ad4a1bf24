/*
 * Gives typed access to the views of the phone-number editing layout and creates the binding. The
 * inflate overloads build a new tree from R.layout.activity_edit_user_phone, and bind wraps one
 * that already exists. Both go through ViewDataBinding, which supplies the instance. The layout
 * binds no variables, so callers use only the view fields.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.prinotra.alpha.R;
import com.prinotra.ui.ClearEditText;

/**
 * Fields are final and set once in the constructor, each pointing at one view in the layout.
 */
public abstract class ActivityEditUserPhoneBinding extends ViewDataBinding {

    @NonNull
    public final ImageView editPhoneCloseIv;

    @NonNull
    public final SuperTextView editPhoneNext;

    @NonNull
    public final TextView editPhoneTitle1Tv;

    @NonNull
    public final TextView editPhoneTitle2Tv;

    /**
     * Input field for the number, using the project's ClearEditText type.
     */
    @NonNull
    public final ClearEditText etPhone;

    /**
     * The subclass passes the views it found, already cast; _localFieldCount is how many
     * observables the base class can track.
     */
    protected ActivityEditUserPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView editPhoneCloseIv, SuperTextView editPhoneNext, TextView editPhoneTitle1Tv,
            TextView editPhoneTitle2Tv, ClearEditText etPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editPhoneCloseIv = editPhoneCloseIv;
        this.editPhoneNext = editPhoneNext;
        this.editPhoneTitle1Tv = editPhoneTitle1Tv;
        this.editPhoneTitle2Tv = editPhoneTitle2Tv;
        this.etPhone = etPhone;
    }

    /**
     * Uses the default binding component; with attachToRoot true, the inflated tree is added to
     * root.
     */
    @NonNull
    public static ActivityEditUserPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditUserPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditUserPhoneBinding>inflateInternal(inflater, R.layout.activity_edit_user_phone, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root.
     */
    @NonNull
    public static ActivityEditUserPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditUserPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditUserPhoneBinding>inflateInternal(inflater, R.layout.activity_edit_user_phone, null, false, component);
    }

    /**
     * Wraps a tree already inflated from activity_edit_user_phone.
     */
    public static ActivityEditUserPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditUserPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditUserPhoneBinding)bind(component, view, R.layout.activity_edit_user_phone);
    }
}
