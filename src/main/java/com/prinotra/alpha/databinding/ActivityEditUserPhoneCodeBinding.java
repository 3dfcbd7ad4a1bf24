/*
 * Gives typed access to the views of the phone verification-code layout and creates the binding.
 * The inflate overloads build a tree from R.layout.activity_edit_user_phone_code, and bind wraps
 * an existing one. Both delegate to ViewDataBinding, which returns the instance. No view model
 * variable is declared here, so screens work with the eight view fields directly.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.prinotra.alpha.R;

/**
 * Each field is final and assigned once in the constructor.
 */
public abstract class ActivityEditUserPhoneCodeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView eupCloseIv;

    /**
     * Plain EditText where the code is typed.
     */
    @NonNull
    public final EditText eupCode;

    /**
     * Container row holding the code-entry views.
     */
    @NonNull
    public final LinearLayout eupCodeLl;

    /**
     * Text view named for the code timer.
     */
    @NonNull
    public final TextView eupCodeTiming;

    /**
     * Next-step button, using the SuperTextView library type.
     */
    @NonNull
    public final SuperTextView eupNext;

    @NonNull
    public final TextView eupTitle1Tv;

    @NonNull
    public final TextView eupTitle2Tv;

    @NonNull
    public final TextView eupTitle3Tv;

    /**
     * Views arrive already located and cast by the subclass; _localFieldCount sizes the base
     * class's table of observed sources.
     */
    protected ActivityEditUserPhoneCodeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView eupCloseIv, EditText eupCode, LinearLayout eupCodeLl,
            TextView eupCodeTiming, SuperTextView eupNext, TextView eupTitle1Tv,
            TextView eupTitle2Tv, TextView eupTitle3Tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eupCloseIv = eupCloseIv;
        this.eupCode = eupCode;
        this.eupCodeLl = eupCodeLl;
        this.eupCodeTiming = eupCodeTiming;
        this.eupNext = eupNext;
        this.eupTitle1Tv = eupTitle1Tv;
        this.eupTitle2Tv = eupTitle2Tv;
        this.eupTitle3Tv = eupTitle3Tv;
    }

    /**
     * Uses the default binding component; when attachToRoot is true, the tree is added to root.
     */
    @NonNull
    public static ActivityEditUserPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form that takes the component as an Object and forwards it, with this layout's
     * id, to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityEditUserPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditUserPhoneCodeBinding>inflateInternal(inflater, R.layout.activity_edit_user_phone_code, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller attaches the returned root.
     */
    @NonNull
    public static ActivityEditUserPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditUserPhoneCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditUserPhoneCodeBinding>inflateInternal(inflater, R.layout.activity_edit_user_phone_code, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from activity_edit_user_phone_code.
     */
    public static ActivityEditUserPhoneCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditUserPhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditUserPhoneCodeBinding)bind(component, view, R.layout.activity_edit_user_phone_code);
    }
}
