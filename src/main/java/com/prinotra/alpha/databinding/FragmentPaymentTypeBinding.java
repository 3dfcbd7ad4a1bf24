/*
 * Declares the binding for the fragment_payment_type layout, which holds a cancel TextView and a
 * complete TextView and takes five ObservableBoolean variables, one per payment check: once,
 * phased, timing, free and risk. Each variable has a getter here and an abstract setter that a
 * subclass implements, so all five can be supplied independently and any of them may be null.
 * Instances come from the inflate overloads, all routed through inflateInternal with
 * R.layout.fragment_payment_type, or from bind on an existing root view.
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
 * Binding for fragment_payment_type.
 */
public abstract class FragmentPaymentTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancelTv;
    @NonNull
    public final android.widget.TextView completeTv;

    /**
     * This field and the next four start null and change only through their abstract setters, each
     * of which accepts null. The getters return them exactly as stored.
     */
    @Bindable
    protected androidx.databinding.ObservableBoolean mPaymentCheckOnce;

    @Bindable
    protected androidx.databinding.ObservableBoolean mPaymentCheckPhased;

    @Bindable
    protected androidx.databinding.ObservableBoolean mPaymentCheckTiming;

    @Bindable
    protected androidx.databinding.ObservableBoolean mPaymentCheckFree;

    @Bindable
    protected androidx.databinding.ObservableBoolean mPaymentCheckRisk;

    /**
     * Takes the two views the subclass mapped from the layout, which stay final afterwards. The
     * five variables remain unset until their setters run.
     */
    protected FragmentPaymentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancelTv, android.widget.TextView completeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.completeTv = completeTv;
    }

    /**
     * The base class stores nothing here, so mPaymentCheckOnce changes only if the implementing
     * subclass assigns it. The same holds for the other four setters.
     */
    public abstract void setPaymentCheckOnce(@Nullable androidx.databinding.ObservableBoolean paymentCheckOnce);

    @Nullable
    public androidx.databinding.ObservableBoolean getPaymentCheckOnce() {
        return mPaymentCheckOnce;
    }

    public abstract void setPaymentCheckPhased(@Nullable androidx.databinding.ObservableBoolean paymentCheckPhased);

    @Nullable
    public androidx.databinding.ObservableBoolean getPaymentCheckPhased() {
        return mPaymentCheckPhased;
    }

    public abstract void setPaymentCheckTiming(@Nullable androidx.databinding.ObservableBoolean paymentCheckTiming);

    @Nullable
    public androidx.databinding.ObservableBoolean getPaymentCheckTiming() {
        return mPaymentCheckTiming;
    }

    public abstract void setPaymentCheckFree(@Nullable androidx.databinding.ObservableBoolean paymentCheckFree);

    @Nullable
    public androidx.databinding.ObservableBoolean getPaymentCheckFree() {
        return mPaymentCheckFree;
    }

    public abstract void setPaymentCheckRisk(@Nullable androidx.databinding.ObservableBoolean paymentCheckRisk);

    @Nullable
    public androidx.databinding.ObservableBoolean getPaymentCheckRisk() {
        return mPaymentCheckRisk;
    }

    /**
     * Uses the default DataBindingComponent, since the overload that takes a component is
     * deprecated.
     */
    @NonNull
    public static FragmentPaymentTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPaymentTypeBinding>inflateInternal(inflater, R.layout.fragment_payment_type, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPaymentTypeBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_payment_type layout for the cast to this type to
        // hold.
        return (FragmentPaymentTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_payment_type);
    }
}
