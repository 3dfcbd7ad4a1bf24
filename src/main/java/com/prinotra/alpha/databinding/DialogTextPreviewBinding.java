/*
 * Abstract binding for the dialog_text_preview layout. It exposes one TextView, textPreviewTv, and
 * declares no bound variable, so callers write to that view directly. Its inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with R.layout.dialog_text_preview
 * and cast the result to this type.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public abstract class DialogTextPreviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView textPreviewTv;

    /**
     * The concrete subclass passes 0 for _localFieldCount because this layout has nothing
     * observable to track.
     */
    protected DialogTextPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textPreviewTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textPreviewTv = textPreviewTv;
    }

    @NonNull
    public static DialogTextPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTextPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogTextPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_text_preview, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTextPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTextPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogTextPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_text_preview, null, false, component);
    }

    @NonNull
    public static DialogTextPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTextPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogTextPreviewBinding) bind(component, view, R.layout.dialog_text_preview);
    }
}
