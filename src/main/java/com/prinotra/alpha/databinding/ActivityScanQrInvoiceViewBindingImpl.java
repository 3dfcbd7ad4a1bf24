/*
 * Binds a QR-scanning screen's views to a ScanQRInvoiceViewModel: the album and light text views
 * get click listeners that call back into the model, and the light view's text and left drawable
 * follow two observable fields on the model. Changes are recorded as bits in mDirtyFlags by setVm,
 * invalidateAll and the field-change callbacks, each of which asks for a rebind. executeBindings
 * later takes those bits, reads only the parts of the model that changed and writes them to the
 * views.
 */
package com.prinotra.alpha.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.finance.viewmodel.ScanQRInvoiceViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActivityScanQrInvoiceViewBindingImpl extends ActivityScanQrInvoiceViewBinding {

    /**
     * No included layouts; the only view mapped by id is the scanner view, placed at slot 3 of the
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zxingview, 3);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mVmScanQrFromAlbumAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mVmLightAndroidViewViewOnClickListener;

    // enable state
    private long mDirtyFlags = -1;

    public ActivityScanQrInvoiceViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a 4-slot array from the view tree: slot 0 is the root layout, slots 1
        // and 2 are the text views, and slot 3 is the scanner view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityScanQrInvoiceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The count of 2 reserves the observable registration slots 0 and 1 used for lightDrawable
        // and lightTv in executeBindings.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAlbum.setTag(null);
        this.tvLight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because every mask tested in executeBindings
            // includes 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 124 is the same id setVm passes to notifyPropertyChanged; any other id is refused with
        // false.
        if (124 == variableId) {
            setVm((ScanQRInvoiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ScanQRInvoiceViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Marks the model as replaced so that listeners, text and drawable are all recomputed,
            // since every mask includes 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmLightDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1:
                return onChangeVmLightTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmLightDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmLightDrawable, int fieldId) {
        // Only field id 0 dirties the drawable; callbacks with any other field id are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLightTv(androidx.databinding.ObservableField<java.lang.String> VmLightTv, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // bind sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vmScanQrFromAlbumAndroidViewViewOnClickListener = null;
        java.lang.String tvLightTvLightStringTv = null;
        android.view.View.OnClickListener vmLightAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmLightTv = null;
        com.prinotra.alpha.module.finance.viewmodel.ScanQRInvoiceViewModel vm = mVm;
        android.graphics.drawable.Drawable vmLightDrawableGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmLightDrawable = null;
        java.lang.String vmLightTvGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The mask 0xd is 0x1, 0x4 and 0x8; a change to lightTv alone (0x2) skips this block
            // and leaves the drawable as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.lightDrawable
                    vmLightDrawable = vm.lightDrawable;
                }
                // Registering null when the model is null drops the previous subscription, so an
                // old model's field no longer dirties this binding.
                updateRegistration(0, vmLightDrawable);


                if (vmLightDrawable != null) {
                    // read vm.lightDrawable.get()
                    vmLightDrawableGet = vmLightDrawable.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {


                // The listener objects are created once and reused across rebinds, with setValue
                // pointing them at the current model; with a null model both stay null and the
                // clicks are cleared.
                if (vm != null) {
                    // read vm::scanQrFromAlbum
                    vmScanQrFromAlbumAndroidViewViewOnClickListener = (((mVmScanQrFromAlbumAndroidViewViewOnClickListener == null) ? (mVmScanQrFromAlbumAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmScanQrFromAlbumAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::light
                    vmLightAndroidViewViewOnClickListener = (((mVmLightAndroidViewViewOnClickListener == null) ? (mVmLightAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmLightAndroidViewViewOnClickListener).setValue(vm));
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (vm != null) {
                    // read vm.lightTv
                    vmLightTv = vm.lightTv;
                }
                updateRegistration(1, vmLightTv);


                if (vmLightTv != null) {
                    // read vm.lightTv.get()
                    vmLightTvGet = vmLightTv.get();
                }
                tvLightTvLightStringTv = vmLightTvGet;
            }
        }
        // Views are written only after all reads, each guarded by the same mask as its read, so an
        // unchanged part keeps its previous value.
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvAlbum.setOnClickListener(vmScanQrFromAlbumAndroidViewViewOnClickListener);
            this.tvLight.setOnClickListener(vmLightAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvLight, tvLightTvLightStringTv);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setDrawableLeft(this.tvLight, vmLightDrawableGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ScanQRInvoiceViewModel value;

        /**
         * Returns null for a null model, so a listener is never attached while it holds no model.
         */
        public OnClickListenerImpl setValue(ScanQRInvoiceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The model's handler runs first, and then the click is passed to the analytics
            // tracker.
            value.scanQrFromAlbum(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private ScanQRInvoiceViewModel value;

        public OnClickListenerImpl1 setValue(ScanQRInvoiceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.light(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
