/*
 * Abstract binding type for activity_preview_invoice_view. It exposes a current-page TextView and
 * a ViewPager and declares two bindable variables, vm and pagerAdapter. Each variable has an
 * abstract setter for the subclass and a getter that returns the stored field. The static
 * factories inflate the layout or bind an existing view through the default component.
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
 * Binding for activity_preview_invoice_view.
 */
public abstract class ActivityPreviewInvoiceViewBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the subclass's bindings array, like viewPager.
     */
    @NonNull
    public final android.widget.TextView tvCurrentPage;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Holds the last value given to setVm, and is null until then.
     */
    @Bindable
    protected com.prinotra.alpha.module.finance.viewmodel.PreviewInvoiceViewModel mVm;

    /**
     * A second bindable variable, set independently of vm through setPagerAdapter.
     */
    @Bindable
    protected androidx.viewpager.widget.PagerAdapter mPagerAdapter;

    protected ActivityPreviewInvoiceViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCurrentPage, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCurrentPage = tvCurrentPage;
        this.viewPager = viewPager;
    }

    /**
     * The implementation stores vm and triggers a rebind of the expressions that read it.
     */
    public abstract void setVm(@Nullable com.prinotra.alpha.module.finance.viewmodel.PreviewInvoiceViewModel vm);

    @Nullable
    public com.prinotra.alpha.module.finance.viewmodel.PreviewInvoiceViewModel getVm() {
        return mVm;
    }

    /**
     * The implementation stores the adapter and triggers a rebind of the expressions that read it.
     */
    public abstract void setPagerAdapter(@Nullable androidx.viewpager.widget.PagerAdapter pagerAdapter);

    @Nullable
    public androidx.viewpager.widget.PagerAdapter getPagerAdapter() {
        return mPagerAdapter;
    }

    @NonNull
    public static ActivityPreviewInvoiceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPreviewInvoiceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_preview_invoice_view and casts the binding created for it to
        // this type.
        return ViewDataBinding.<ActivityPreviewInvoiceViewBinding>inflateInternal(inflater, R.layout.activity_preview_invoice_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPreviewInvoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPreviewInvoiceViewBinding bind(@NonNull View view) {
        // The view must be the root of this layout for the cast to hold.
        return (ActivityPreviewInvoiceViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_preview_invoice_view);
    }
}
