/*
 * Gives typed access to the item_my_case layout: a CheckedTextView, two ImageViews and a
 * MyCaseItemVM model held in mVm. A subclass supplies setVm, and getVm returns whatever that
 * implementation stored in mVm. The static inflate and bind methods pass this layout id to the
 * binding library, which picks the concrete subclass.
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
 * Binding for item_my_case.
 */
public abstract class ItemMyCaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckedTextView ctvCheckView;
    @NonNull
    public final android.widget.ImageView documentTypeIv;
    @NonNull
    public final android.widget.ImageView ivMenu;

    @Bindable
    protected com.prinotra.cases.vm.MyCaseItemVM mVm;

    /**
     * The three views arrive already mapped by the subclass. They are stored once and never
     * reassigned.
     */
    protected ItemMyCaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckedTextView ctvCheckView, android.widget.ImageView documentTypeIv, android.widget.ImageView ivMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvCheckView = ctvCheckView;
        this.documentTypeIv = documentTypeIv;
        this.ivMenu = ivMenu;
    }

    /**
     * The model may be null. The implementation decides what that means for the bound views.
     */
    public abstract void setVm(@Nullable com.prinotra.cases.vm.MyCaseItemVM vm);

    @Nullable
    public com.prinotra.cases.vm.MyCaseItemVM getVm() {
        // Returns the field with no copy or fallback, so the result is null before any model has
        // been stored.
        return mVm;
    }

    @NonNull
    public static ItemMyCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component and forwards to the overload that passes the
        // layout id to the library.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyCaseBinding>inflateInternal(inflater, R.layout.item_my_case, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyCaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // container.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyCaseBinding bind(@NonNull View view) {
        // The library maps the given view against item_my_case, and the result is cast to this
        // type.
        return (ItemMyCaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_my_case);
    }
}
