/*
 * Gives typed access to the item_footer_case layout and exposes its footer TextView as a final
 * field. Every static entry point passes this layout id to the binding library's inflateInternal
 * or bind, so the library decides which concrete subclass is returned.
 */
package com.prinotra.alpha.cases.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.cases.R;
/**
 * Binding for item_footer_case.
 */
public abstract class ItemFooterCaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvFooterNum;

    /**
     * Called by the subclass once it has mapped the layout's views. _localFieldCount is the number
     * of observable fields the base class tracks for this binding.
     */
    protected ItemFooterCaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvFooterNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFooterNum = tvFooterNum;
    }

    @NonNull
    public static ItemFooterCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component and forwards to the four-argument overload,
        // which passes the layout id to the library.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFooterCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFooterCaseBinding>inflateInternal(inflater, R.layout.item_footer_case, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFooterCaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFooterCaseBinding bind(@NonNull View view) {
        // The library maps the given view against item_footer_case, and the result is cast to this
        // type.
        return (ItemFooterCaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_footer_case);
    }
}
