/*
 * Typed binding for the activity_scan_qr_invoice_view layout. It exposes the album and light
 * TextViews and the ZXingView from that layout, together with a bindable ScanQRInvoiceViewModel.
 * Its static inflate and bind factories all resolve to that layout id, and a concrete subclass
 * supplies setVm.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.finance.viewmodel.ScanQRInvoiceViewModel;

public abstract class ActivityScanQrInvoiceViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAlbum;

    @NonNull
    public final TextView tvLight;

    @NonNull
    public final ZXingView zxingview;

    /**
     * Read by getVm; a subclass's setVm is expected to assign it.
     */
    @Bindable
    protected ScanQRInvoiceViewModel mVm;

    /**
     * Receives the views already located by the subclass; _localFieldCount is the number of
     * observer slots the subclass uses.
     */
    protected ActivityScanQrInvoiceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAlbum, TextView tvLight, ZXingView zxingview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAlbum = tvAlbum;
        this.tvLight = tvLight;
        this.zxingview = zxingview;
    }

    public abstract void setVm(@Nullable ScanQRInvoiceViewModel vm);

    @Nullable
    public ScanQRInvoiceViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component set through DataBindingUtil, if any.
     */
    @NonNull
    public static ActivityScanQrInvoiceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityScanQrInvoiceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the inflated layout is activity_scan_qr_invoice_view, which
        // this call fixes.
        return (ActivityScanQrInvoiceViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_qr_invoice_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScanQrInvoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityScanQrInvoiceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return (ActivityScanQrInvoiceViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_qr_invoice_view, null, false, component);
    }

    public static ActivityScanQrInvoiceViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScanQrInvoiceViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the view has to come from activity_scan_qr_invoice_view
        // for the cast to succeed.
        return (ActivityScanQrInvoiceViewBinding)bind(component, view, R.layout.activity_scan_qr_invoice_view);
    }
}
