/*
 * Keeps a preview-invoice screen in step with a PreviewInvoiceFragmentViewModel. The constructor
 * takes the twelve views that mapBindings found in the inflated layout, clears their tags and
 * marks everything dirty. After that, setVm and the observable-field callbacks set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock. It reads only the view-model fields whose bits are set, registers them again for change
 * callbacks, and pushes text, an image URI, visibility and click listeners into the views. Three
 * small listener classes forward clicks to the view model and then report each click to the
 * analytics helper.
 */
package com.prinotra.alpha.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import cn.finalteam.galleryfinal.widget.zoonview.PhotoView;

import com.prinotra.alpha.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FragmentPreviewInvoiceViewBindingImpl extends FragmentPreviewInvoiceViewBinding  {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id title has no binding expression, so it is placed by id at slot 11 of
        // the bindings array; that slot is then handed to the superclass as its title field.
        sViewsWithIds.put(R.id.title, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN holds the view that mapBindings put at bindings[N]. Slots 2 and 11 do not
     * appear here because the superclass holds them as invoicePic and title.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    private OnClickListenerImpl1 deleteListener;

    /**
     * The three listener instances are created lazily on the first bind with a non-null vm. Later
     * binds reuse them and only point them at the current vm through setValue.
     */
    private OnClickListenerImpl editPhotoListener;

    private OnClickListenerImpl2 editRateListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array of 12 views, indexed 0 to 11, from the layout's
     * binding tags plus sViewsWithIds.
     */
    public FragmentPreviewInvoiceViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewInvoiceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, 0 to 6. These are the ids passed to
        // updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 7
            , (PhotoView) bindings[2]
            , (TextView) bindings[11]
            );
        // Clears the tag that mapBindings used to find each view, so no binding tag stays on the
        // views once they are captured in fields.
        this.invoicePic.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can look it up from that
        // view later.
        setRootTag(root);
        // Ends with every mask in executeBindings matching, so the first pass binds all views even
        // before a vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them in. Bit 0x100 is part of every
                // mask, so for example 0x100 & 0x181 = 0x100 is non-zero and the title is read.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x100 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the only variable id this binding accepts, and it is the same id that setVm
        // passes to notifyPropertyChanged. Any other id returns false so that the caller knows the
        // variable was not taken.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.finance.viewmodel.PreviewInvoiceFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.finance.viewmodel.PreviewInvoiceFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 appears in every mask, so a new vm, or null, makes the next pass re-read
            // every field and rebuild all three click listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration: 0 title, 1
        // bitmap, 2 parseSuc, 3 num, 4 money, 5 rate, 6 create time. A true return lets the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInvoiceTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmInvoiceBitmap((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmParseSuc((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmInvoiceNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmInvoiceMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmInvoiceRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmInvoiceCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing dirty and asks for no rebind.
        return false;
    }
    private boolean onChangeVmInvoiceTitle(androidx.databinding.ObservableField<java.lang.String> VmInvoiceTitle, int fieldId) {
        // Only a whole-value change marks the field dirty, which is what ObservableField.set
        // reports through BR._all. Any other property id returns false and is ignored.
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only the image mask 0x182 tests.
     */
    private boolean onChangeVmInvoiceBitmap(androidx.databinding.ObservableField<java.lang.String> VmInvoiceBitmap, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which drives the two visibility calls through mask 0x184.
     */
    private boolean onChangeVmParseSuc(androidx.databinding.ObservableBoolean VmParseSuc, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, tested by mask 0x188 for the number text.
     */
    private boolean onChangeVmInvoiceNum(androidx.databinding.ObservableField<java.lang.String> VmInvoiceNum, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, tested by mask 0x190 for the money text.
     */
    private boolean onChangeVmInvoiceMoney(androidx.databinding.ObservableField<java.lang.String> VmInvoiceMoney, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, tested by mask 0x1a0 for the rate text.
     */
    private boolean onChangeVmInvoiceRate(androidx.databinding.ObservableField<java.lang.String> VmInvoiceRate, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, tested by mask 0x1c0 for the create-time text.
     */
    private boolean onChangeVmInvoiceCreateTime(androidx.databinding.ObservableField<java.lang.String> VmInvoiceCreateTime, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while views
        // are being updated sets fresh bits and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmInvoiceMoneyGet = null;
        java.lang.String vmInvoiceRateGet = null;
        boolean vmParseSucNotGet = false;
        java.lang.String vmInvoiceBitmapGet = null;
        java.lang.String vmInvoiceCreateTimeGet = null;
        com.prinotra.alpha.module.finance.viewmodel.PreviewInvoiceFragmentViewModel vm = mVm;
        boolean vmParseSucGet = false;
        java.lang.String vmInvoiceTitleGet = null;
        java.lang.String vmInvoiceNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmInvoiceTitle = null;
        OnClickListenerImpl1 vmDeleteAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmInvoiceMoney = null;
        OnClickListenerImpl vmEditPhotoAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean vmParseSuc = null;
        androidx.databinding.ObservableField<java.lang.String> vmInvoiceRate = null;
        androidx.databinding.ObservableField<java.lang.String> vmInvoiceNum = null;
        OnClickListenerImpl2 vmEditRateAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmInvoiceCreateTime = null;
        androidx.databinding.ObservableField<java.lang.String> vmInvoiceBitmap = null;

        // 0x1ff covers all nine bits, 0x1 through 0x100. With no bit set, nothing is read and
        // every local stays null or false.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the title bit plus the vm bit plus the all bit. For example, after setVm
            // the flags are 0x80, and 0x80 & 0x181 = 0x80, so the title is read again.
            if ((dirtyFlags & 0x181L) != 0) {

                        if (vm != null) {
                            // read vm.invoiceTitle
                            vmInvoiceTitle = vm.invoiceTitle;
                        }
                        // Watches the current title field under slot 0 and drops any field watched
                        // there before. A null field, as when vm is null, leaves the slot
                        // unwatched.
                        updateRegistration(0, vmInvoiceTitle);


                        // When the vm or its field is null, the title text is set to null.
                        if (vmInvoiceTitle != null) {
                            // read vm.invoiceTitle.get()
                            vmInvoiceTitleGet = vmInvoiceTitle.get();
                        }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                        if (vm != null) {
                            // read vm.invoiceBitmap
                            vmInvoiceBitmap = vm.invoiceBitmap;
                        }
                        updateRegistration(1, vmInvoiceBitmap);


                        if (vmInvoiceBitmap != null) {
                            // read vm.invoiceBitmap.get()
                            vmInvoiceBitmapGet = vmInvoiceBitmap.get();
                        }
            }
            // The listeners depend only on the vm bit and the all bit, so a change to an
            // observable field never rebuilds them.
            if ((dirtyFlags & 0x180L) != 0) {


                // When vm is null the three locals stay null, and the click listeners on the views
                // are set to null.
                if (vm != null) {
                    // read vm::editPhoto
                    vmEditPhotoAndroidViewViewOnClickListener = (((editPhotoListener == null) ? (editPhotoListener = new OnClickListenerImpl()) : editPhotoListener).setValue(vm));
                    // read vm::delete
                    vmDeleteAndroidViewViewOnClickListener = (((deleteListener == null) ? (deleteListener = new OnClickListenerImpl1()) : deleteListener).setValue(vm));
                    // read vm::editRate
                    vmEditRateAndroidViewViewOnClickListener = (((editRateListener == null) ? (editRateListener = new OnClickListenerImpl2()) : editRateListener).setValue(vm));
                }
            }
            // When the vm or parseSuc is null, vmParseSucGet stays false and its negation is true,
            // so the two visibility calls still get opposite values.
            if ((dirtyFlags & 0x184L) != 0) {

                        if (vm != null) {
                            // read vm.parseSuc
                            vmParseSuc = vm.parseSuc;
                        }
                        updateRegistration(2, vmParseSuc);


                        if (vmParseSuc != null) {
                            // read vm.parseSuc.get()
                            vmParseSucGet = vmParseSuc.get();
                        }


                        // read !vm.parseSuc.get()
                        vmParseSucNotGet = !vmParseSucGet;
            }
            // The number text is refreshed on bit 0x8 or on a vm change.
            if ((dirtyFlags & 0x188L) != 0) {

                        if (vm != null) {
                            // read vm.invoiceNum
                            vmInvoiceNum = vm.invoiceNum;
                        }
                        updateRegistration(3, vmInvoiceNum);


                        if (vmInvoiceNum != null) {
                            // read vm.invoiceNum.get()
                            vmInvoiceNumGet = vmInvoiceNum.get();
                        }
            }
            // The money text is refreshed on bit 0x10 or on a vm change.
            if ((dirtyFlags & 0x190L) != 0) {

                        if (vm != null) {
                            // read vm.invoiceMoney
                            vmInvoiceMoney = vm.invoiceMoney;
                        }
                        updateRegistration(4, vmInvoiceMoney);


                        if (vmInvoiceMoney != null) {
                            // read vm.invoiceMoney.get()
                            vmInvoiceMoneyGet = vmInvoiceMoney.get();
                        }
            }
            // The rate text is refreshed on bit 0x20 or on a vm change.
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (vm != null) {
                            // read vm.invoiceRate
                            vmInvoiceRate = vm.invoiceRate;
                        }
                        updateRegistration(5, vmInvoiceRate);


                        if (vmInvoiceRate != null) {
                            // read vm.invoiceRate.get()
                            vmInvoiceRateGet = vmInvoiceRate.get();
                        }
            }
            // The create-time text is refreshed on bit 0x40 or on a vm change.
            if ((dirtyFlags & 0x1c0L) != 0) {

                        if (vm != null) {
                            // read vm.invoiceCreateTime
                            vmInvoiceCreateTime = vm.invoiceCreateTime;
                        }
                        updateRegistration(6, vmInvoiceCreateTime);


                        if (vmInvoiceCreateTime != null) {
                            // read vm.invoiceCreateTime.get()
                            vmInvoiceCreateTimeGet = vmInvoiceCreateTime.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {

            // mboundView10 gets the negated flag and mboundView5 the flag itself, so the two
            // layouts are always driven by opposite values of parseSuc.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView10, vmParseSucNotGet);
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView5, vmParseSucGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The bitmap field holds a string, which is passed as an image URI to the PhotoView
            // held by the superclass.
            ImageViewBindingAdapter.setImageUri(this.invoicePic, vmInvoiceBitmapGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmInvoiceTitleGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Delete is bound to the image view mboundView1, editPhoto to the layout mboundView3,
            // and editRate to mboundView7, which is also the view that shows the rate text.
            this.mboundView1.setOnClickListener(vmDeleteAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmEditPhotoAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(vmEditRateAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Field to view for the text setters: money goes to mboundView6, rate to 7, create
            // time to 8, and num to 9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmInvoiceMoneyGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmInvoiceRateGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmInvoiceCreateTimeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmInvoiceNumGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the vm given by the latest setValue. One instance lives for the whole binding and
         * is pointed at each new vm.
         */
        private com.prinotra.alpha.module.finance.viewmodel.PreviewInvoiceFragmentViewModel value;
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.finance.viewmodel.PreviewInvoiceFragmentViewModel value) {
            this.value = value;
            // Returning null for a null vm lets executeBindings hand null straight to
            // setOnClickListener, which removes the click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The view-model handler runs first, so if it throws, the analytics call for that
            // click does not run.
            this.value.editPhoto(arg0); 
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards the click to the vm's delete method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.finance.viewmodel.PreviewInvoiceFragmentViewModel value;
        public OnClickListenerImpl1 setValue(com.prinotra.alpha.module.finance.viewmodel.PreviewInvoiceFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.delete(arg0); 
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern again, forwarding the click to the vm's editRate method.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.finance.viewmodel.PreviewInvoiceFragmentViewModel value;
        public OnClickListenerImpl2 setValue(com.prinotra.alpha.module.finance.viewmodel.PreviewInvoiceFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.editRate(arg0); 
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vmInvoiceTitle.invoiceTitle
        flag 1 (0x2L): vmInvoiceBitmap.invoiceBitmap
        flag 2 (0x4L): vmParseSuc.parseSuc
        flag 3 (0x8L): vmInvoiceNum.invoiceNum
        flag 4 (0x10L): vmInvoiceMoney.invoiceMoney
        flag 5 (0x20L): vmInvoiceRate.invoiceRate
        flag 6 (0x40L): vmInvoiceCreateTime.invoiceCreateTime
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
