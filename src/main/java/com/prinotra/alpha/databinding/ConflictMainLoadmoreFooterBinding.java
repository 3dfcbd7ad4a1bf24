/*
 * Abstract binding for the conflict_main_loadmore_footer layout. It holds a click listener in
 * place of a view model and exposes no views. The static inflate and bind overloads hand this
 * layout id to the library, and setListener is left to a subclass.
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
 * Binding for conflict_main_loadmore_footer.
 */
public abstract class ConflictMainLoadmoreFooterBinding extends ViewDataBinding {

    @Bindable
    protected android.view.View.OnClickListener mListener;

    /**
     * No views are passed up, so the subclass keeps the footer's views private.
     */
    protected ConflictMainLoadmoreFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ConflictMainLoadmoreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConflictMainLoadmoreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is given it supplies layout params, and with attachToRoot true the view is also
        // added to it.
        return ViewDataBinding.<ConflictMainLoadmoreFooterBinding>inflateInternal(inflater, R.layout.conflict_main_loadmore_footer, root, attachToRoot, component);
    }

    @NonNull
    public static ConflictMainLoadmoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConflictMainLoadmoreFooterBinding bind(@NonNull View view) {
        // The cast assumes the view comes from conflict_main_loadmore_footer.
        return (ConflictMainLoadmoreFooterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.conflict_main_loadmore_footer);
    }
}
