/*
 * Declares the abstract binding for the old_conflict_main_loadmore_footer layout, which holds one
 * bindable click listener. Callers create it through the inflate overloads, which all end in
 * inflateInternal with a binding component, or attach it to an already inflated view with bind.
 * The generated subclass supplies setListener and applies the listener to the views.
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
 * Binding for old_conflict_main_loadmore_footer.
 */
public abstract class OldConflictMainLoadmoreFooterBinding extends ViewDataBinding {

    /**
     * Read by the subclass when it rebinds. Assign it only through setListener, because a direct
     * write sets no dirty bit and the views keep the old listener.
     */
    @Bindable
    protected android.view.View.OnClickListener mListener;

    protected OldConflictMainLoadmoreFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static OldConflictMainLoadmoreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OldConflictMainLoadmoreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OldConflictMainLoadmoreFooterBinding>inflateInternal(inflater, R.layout.old_conflict_main_loadmore_footer, root, attachToRoot, component);
    }

    @NonNull
    public static OldConflictMainLoadmoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a container itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OldConflictMainLoadmoreFooterBinding bind(@NonNull View view) {
        return (OldConflictMainLoadmoreFooterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.old_conflict_main_loadmore_footer);
    }
}
