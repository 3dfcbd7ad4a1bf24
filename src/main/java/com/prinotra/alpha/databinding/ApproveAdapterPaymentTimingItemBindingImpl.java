/*
 * Binds one payment-timing list row: a title TextView plus three included extra-field layouts that
 * show and edit a payment entity's target name, speed and hour, all read from an AdapterPaymentVM.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, re-reads just the parts of the view model
 * each bit covers, re-registers the observables it read, and pushes values into the title and the
 * included bindings. Changes in each included field's content flow back through three inverse
 * listeners that write that content into the matching view-model field. A full rebind (bit 0x100)
 * also applies the fixed hints, titles, edit modes and listener attachment.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.prinotra.alpha.R;

/**
 * Concrete binding for the row layout. The superclass holds the title, the three id-mapped views,
 * mVm and mPaymentTargetClick; this class owns the dirty-flag state and the links to the three
 * included field bindings.
 */
public class ApproveAdapterPaymentTimingItemBindingImpl extends ApproveAdapterPaymentTimingItemBinding  {

    /**
     * Static tables shared by all instances, filled once in the static block and passed to
     * mapBindings so it knows where each view lands in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 8 matches the count given to mapBindings in the public constructor. The root is
        // index 0, the title index 1, and the three copies of the same extra-field layout fill
        // indices 2, 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_approve_extra_field", "layout_approve_extra_field", "layout_approve_extra_field"},
            new int[] {2, 3, 4},
            new int[] {com.prinotra.alpha.R.layout.layout_approve_extra_field,
                com.prinotra.alpha.R.layout.layout_approve_extra_field,
                com.prinotra.alpha.R.layout.layout_approve_extra_field});
        // Views found only by id, not bound to any expression, go to indices 5, 6 and 7. The
        // private constructor reads them back from those same slots, so the two must change
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_required, 5);
        sViewsWithIds.put(R.id.tv_del, 6);
        sViewsWithIds.put(R.id.tv_add, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Included field bound to vm.paymentEntity.targetName. It is not editable, shows an end
     * drawable, receives the required flag and gets the payment target click listener.
     */
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveExtraFieldBinding mboundView2;
    /**
     * Included field bound to vm.paymentEntity.speed. It is editable and is the only field given
     * the view model's input filter.
     */
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveExtraFieldBinding mboundView3;
    /**
     * Included field bound to vm.paymentEntity.hour. It is editable.
     */
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveExtraFieldBinding mboundView4;
    // listeners
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mVmPaymentEntityTargetNameandroidTextAttrChanged;
    /**
     * In the shown code each inverse listener is assigned only in the constructor and attached to
     * its included binding during a full rebind.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mVmPaymentEntitySpeedandroidTextAttrChanged;
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mVmPaymentEntityHouronTextChangedAndroidTextAttrChanged;
    // inverse listeners last registered on the included fields
    private InverseBindingListener mOldEventContentTargetName;
    /**
     * Record which inverse listener is currently attached to each included field, so the next full
     * rebind can hand the old one to setBindingInverseListener and have it swapped rather than
     * added twice.
     */
    private InverseBindingListener mOldEventContentSpeed;
    private InverseBindingListener mOldEventContentHour;

    /**
     * mapBindings walks the inflated tree once and fills an 8-slot array using the include and id
     * tables; the private constructor then casts each slot to its view or binding type.
     */
    public ApproveAdapterPaymentTimingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ApproveAdapterPaymentTimingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding can register, matching local field ids
        // 0 to 5 used by updateRegistration and onFieldChange. Slot 1 is the title; slots 7, 6 and
        // 5 are the id-mapped views.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Runs when the first included field's content property changes. It reads that field's
        // content observable and copies its value into vm.paymentEntity.targetName, walking vm,
        // then paymentEntity, then targetName. If any link is null, the value is dropped and
        // nothing is written.
        this.mVmPaymentEntityTargetNameandroidTextAttrChanged = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(11) {
            @Override
            public void onChange() {
                // Inverse of vm.paymentEntity.targetName
                //         is vm.paymentEntity.targetName.set(content.get())
                androidx.databinding.ObservableField<java.lang.String> callbackArg_0 = ApproveAdapterPaymentTimingItemBindingImpl.this.mboundView2.getContent();
                // localize variables for thread safety
                // vm
                com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM vm = mVm;
                // vm.paymentEntity
                com.prinotra.alpha.module.approve.create.model.PaymentEntity vmPaymentEntity = null;
                // vm.paymentEntity.targetName != null
                boolean vmPaymentEntityTargetNameJavaLangObjectNull = false;
                // vm.paymentEntity != null
                boolean vmPaymentEntityJavaLangObjectNull = false;
                // vm.paymentEntity.targetName
                androidx.databinding.ObservableField<java.lang.String> vmPaymentEntityTargetName = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmPaymentEntity = vm.getPaymentEntity();

                    vmPaymentEntityJavaLangObjectNull = (vmPaymentEntity) != (null);
                    if (vmPaymentEntityJavaLangObjectNull) {

                        vmPaymentEntityTargetName = vmPaymentEntity.getTargetName();

                        vmPaymentEntityTargetNameJavaLangObjectNull = (vmPaymentEntityTargetName) != (null);
                        if (vmPaymentEntityTargetNameJavaLangObjectNull) {

                            vmPaymentEntityTargetName.set(callbackArg_0.get());
                        }
                    }
                }
            }
        };
        // Same pattern as the target-name listener, but it reads the second included field and
        // writes vm.paymentEntity.speed.
        this.mVmPaymentEntitySpeedandroidTextAttrChanged = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(11) {
            @Override
            public void onChange() {
                // Inverse of vm.paymentEntity.speed
                //         is vm.paymentEntity.speed.set(content.get())
                androidx.databinding.ObservableField<java.lang.String> callbackArg_0 = ApproveAdapterPaymentTimingItemBindingImpl.this.mboundView3.getContent();
                // localize variables for thread safety
                // vm.paymentEntity.speed != null
                boolean vmPaymentEntitySpeedJavaLangObjectNull = false;
                // vm
                com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM vm = mVm;
                // vm.paymentEntity.speed
                androidx.databinding.ObservableField<java.lang.String> vmPaymentEntitySpeed = null;
                // vm.paymentEntity
                com.prinotra.alpha.module.approve.create.model.PaymentEntity vmPaymentEntity = null;
                // vm.paymentEntity != null
                boolean vmPaymentEntityJavaLangObjectNull = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmPaymentEntity = vm.getPaymentEntity();

                    vmPaymentEntityJavaLangObjectNull = (vmPaymentEntity) != (null);
                    if (vmPaymentEntityJavaLangObjectNull) {

                        vmPaymentEntitySpeed = vmPaymentEntity.getSpeed();

                        vmPaymentEntitySpeedJavaLangObjectNull = (vmPaymentEntitySpeed) != (null);
                        if (vmPaymentEntitySpeedJavaLangObjectNull) {

                            vmPaymentEntitySpeed.set(callbackArg_0.get());
                        }
                    }
                }
            }
        };
        // Same pattern for the third included field, writing vm.paymentEntity.hour.
        this.mVmPaymentEntityHouronTextChangedAndroidTextAttrChanged = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(11) {
            @Override
            public void onChange() {
                // Inverse of vm.paymentEntity.hour
                //         is vm.paymentEntity.hour.set(content.get())
                androidx.databinding.ObservableField<java.lang.String> callbackArg_0 = ApproveAdapterPaymentTimingItemBindingImpl.this.mboundView4.getContent();
                // localize variables for thread safety
                // vm.paymentEntity
                com.prinotra.alpha.module.approve.create.model.PaymentEntity vmPaymentEntity = null;
                // vm
                com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM vm = mVm;
                // vm.paymentEntity != null
                boolean vmPaymentEntityJavaLangObjectNull = false;
                // vm.paymentEntity.hour
                androidx.databinding.ObservableField<java.lang.String> vmPaymentEntityHour = null;
                // vm.paymentEntity.hour != null
                boolean vmPaymentEntityHourJavaLangObjectNull = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmPaymentEntity = vm.getPaymentEntity();

                    vmPaymentEntityJavaLangObjectNull = (vmPaymentEntity) != (null);
                    if (vmPaymentEntityJavaLangObjectNull) {

                        vmPaymentEntityHour = vmPaymentEntity.getHour();

                        vmPaymentEntityHourJavaLangObjectNull = (vmPaymentEntityHour) != (null);
                        if (vmPaymentEntityHourJavaLangObjectNull) {

                            vmPaymentEntityHour.set(callbackArg_0.get());
                        }
                    }
                }
            }
        };
        // The root and title carried tags that mapBindings used to locate them; these are cleared
        // now that the views are resolved. setRootTag then links the root view back to this
        // binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.prinotra.alpha.databinding.LayoutApproveExtraFieldBinding) bindings[2];
        // Each included binding is recorded as contained in this one, right after it is taken from
        // its slot.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.prinotra.alpha.databinding.LayoutApproveExtraFieldBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.prinotra.alpha.databinding.LayoutApproveExtraFieldBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.title.setTag(null);
        setRootTag(root);
        // Starting with a full invalidate sets bit 0x100, so the first executeBindings applies the
        // fixed field setup and attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setPaymentTargetClick((android.view.View.OnClickListener) variable);
        }
        else if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentTargetClick(@Nullable android.view.View.OnClickListener PaymentTargetClick) {
        this.mPaymentTargetClick = PaymentTargetClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPaymentEntitySpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmPaymentEntityTargetName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPaymentEntityRequired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmPaymentEntityHour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPaymentEntityTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, which ObservableField and ObservableBoolean send when
     * set) sets the bit; any other field id is ignored and returns false. The five handlers below
     * follow the same rule, each with its own bit.
     */
    private boolean onChangeVmPaymentEntitySpeed(androidx.databinding.ObservableField<java.lang.String> VmPaymentEntitySpeed, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the visibility of the three included fields, not any entity read.
     */
    private boolean onChangeVmVisibility(androidx.databinding.ObservableBoolean VmVisibility, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPaymentEntityTargetName(androidx.databinding.ObservableField<java.lang.String> VmPaymentEntityTargetName, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only setRequired on the first included field.
     */
    private boolean onChangeVmPaymentEntityRequired(androidx.databinding.ObservableBoolean VmPaymentEntityRequired, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPaymentEntityHour(androidx.databinding.ObservableField<java.lang.String> VmPaymentEntityHour, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPaymentEntityTitle(androidx.databinding.ObservableField<java.lang.String> VmPaymentEntityTitle, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener paymentTargetClick = mPaymentTargetClick;
        androidx.databinding.ObservableField<java.lang.String> vmPaymentEntitySpeed = null;
        androidx.databinding.ObservableBoolean vmVisibility = null;
        boolean vmVisibilityGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmPaymentEntityHour = null;
        androidx.databinding.ObservableBoolean vmPaymentEntityRequired = null;
        com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmPaymentEntityTitle = null;
        com.prinotra.alpha.utils.CashierInputFilter[] vmInputFilter = null;
        java.lang.String vmPaymentEntityTitleGet = null;
        com.prinotra.alpha.module.approve.create.model.PaymentEntity vmPaymentEntity = null;
        androidx.databinding.ObservableField<java.lang.String> vmPaymentEntityTargetName = null;

        // 0x1bf covers every bit except the click listener 0x40. When only that listener changed,
        // no view-model read happens.
        if ((dirtyFlags & 0x1bfL) != 0) {

                // paymentEntity is needed by every entity-field block, so it is read when any of
                // bits 0x1, 0x4, 0x8, 0x10, 0x20, the vm bit 0x80 or the full-rebind bit 0x100 is
                // set. The visibility bit 0x2 alone skips it, since visibility comes straight from
                // vm.
                if ((dirtyFlags & 0x1bdL) != 0) {

                        if (vm != null) {
                            // read vm.paymentEntity
                            vmPaymentEntity = vm.getPaymentEntity();
                        }
                }

                // Each block re-reads one observable. updateRegistration then moves its slot (here
                // 0) to that observable, or clears the slot when it is null, so later changes
                // reach onFieldChange. Each mask pairs the field's own bit with 0x80 and 0x100.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (vmPaymentEntity != null) {
                            // read vm.paymentEntity.speed
                            vmPaymentEntitySpeed = vmPaymentEntity.getSpeed();
                        }
                        updateRegistration(0, vmPaymentEntitySpeed);


                        if (vmPaymentEntitySpeed != null) {
                            // read vm.paymentEntity.speed.get()
                            vmPaymentEntitySpeed.get();
                        }
                }
                // Example: setVm alone leaves 0x80; 0x80 & 0x182 is nonzero, so visibility is
                // re-read and re-registered in slot 1. A null vm or a null visibility leaves
                // vmVisibilityGet false.
                if ((dirtyFlags & 0x182L) != 0) {

                        if (vm != null) {
                            // read vm.visibility
                            vmVisibility = vm.getVisibility();
                        }
                        updateRegistration(1, vmVisibility);


                        if (vmVisibility != null) {
                            // read vm.visibility.get()
                            vmVisibilityGet = vmVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (vmPaymentEntity != null) {
                            // read vm.paymentEntity.targetName
                            vmPaymentEntityTargetName = vmPaymentEntity.getTargetName();
                        }
                        updateRegistration(2, vmPaymentEntityTargetName);


                        if (vmPaymentEntityTargetName != null) {
                            // read vm.paymentEntity.targetName.get()
                            vmPaymentEntityTargetName.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (vmPaymentEntity != null) {
                            // read vm.paymentEntity.required
                            vmPaymentEntityRequired = vmPaymentEntity.getRequired();
                        }
                        updateRegistration(3, vmPaymentEntityRequired);

                        if (vmPaymentEntityRequired != null) {
                            // read vm.paymentEntity.required.get()
                            vmPaymentEntityRequired.get();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (vmPaymentEntity != null) {
                            // read vm.paymentEntity.hour
                            vmPaymentEntityHour = vmPaymentEntity.getHour();
                        }
                        updateRegistration(4, vmPaymentEntityHour);


                        if (vmPaymentEntityHour != null) {
                            // read vm.paymentEntity.hour.get()
                            vmPaymentEntityHour.get();
                        }
                }
                // Only the title's value is kept as a string. A null vm, entity or title leaves it
                // null, and that null is passed to the title TextView.
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (vmPaymentEntity != null) {
                            // read vm.paymentEntity.title
                            vmPaymentEntityTitle = vmPaymentEntity.getTitle();
                        }
                        updateRegistration(5, vmPaymentEntityTitle);


                        if (vmPaymentEntityTitle != null) {
                            // read vm.paymentEntity.title.get()
                            vmPaymentEntityTitleGet = vmPaymentEntityTitle.get();
                        }
                }
                // The input filter is not registered as an observable, so it is re-read only when
                // the view model itself changes or on a full rebind.
                if ((dirtyFlags & 0x180L) != 0) {

                        if (vm != null) {
                            // read vm.inputFilter
                            vmInputFilter = vm.getInputFilter();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // A null view model passes a null filter array here.
            this.mboundView3.setInputFilter(vmInputFilter);
        }
        // All three included fields share one visibility flag, applied to each included root
        // through BadgeUtils.
        if ((dirtyFlags & 0x182L) != 0) {

            com.prinotra.alpha.utils.BadgeUtils.setVisibility(this.mboundView2.getRoot(), vmVisibilityGet);
            com.prinotra.alpha.utils.BadgeUtils.setVisibility(this.mboundView3.getRoot(), vmVisibilityGet);
            com.prinotra.alpha.utils.BadgeUtils.setVisibility(this.mboundView4.getRoot(), vmVisibilityGet);
        }
        // setContent hands the observable itself, not its current value, to the included field;
        // the inverse listeners read content back from the included binding through getContent.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView3.setContent(vmPaymentEntitySpeed);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView4.setContent(vmPaymentEntityHour);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView2.setContent(vmPaymentEntityTargetName);
        }
        // Only the target-name field receives the required flag.
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView2.setRequired(vmPaymentEntityRequired);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmPaymentEntityTitleGet);
        }
        // Full-rebind only: fixed hints, titles, edit modes and drawable flags, plus attaching
        // each inverse listener. The first field is display-only with an end drawable; the other
        // two are editable and use the same input type.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView2.setDrawableEnd(true);
            this.mboundView2.setEnableEdit(false);
            this.mboundView2.setHint("请选择");
            this.mboundView2.setTitleName("成员");
            // Passing the previously attached listener lets setBindingInverseListener detach it
            // before attaching the new one, so repeated full rebinds do not leave two listeners on
            // one field.
            setBindingInverseListener(this.mboundView2, mOldEventContentTargetName, mVmPaymentEntityTargetNameandroidTextAttrChanged);
            this.mboundView3.setDrawableEnd(false);
            this.mboundView3.setEnableEdit(true);
            this.mboundView3.setHint("请输入");
            this.mboundView3.setInputType(0x00002002);
            this.mboundView3.setTitleName("费率(元/小时)");
            setBindingInverseListener(this.mboundView3, mOldEventContentSpeed, mVmPaymentEntitySpeedandroidTextAttrChanged);
            this.mboundView4.setDrawableEnd(false);
            this.mboundView4.setEnableEdit(true);
            this.mboundView4.setHint("请输入");
            this.mboundView4.setInputType(0x00002002);
            this.mboundView4.setTitleName("小时数");
            setBindingInverseListener(this.mboundView4, mOldEventContentHour, mVmPaymentEntityHouronTextChangedAndroidTextAttrChanged);
        }
        // 0x140 is the click bit plus full rebind, so the target field's click listener is reset
        // when the listener changes or everything is invalidated. A null listener is passed
        // through as it is.
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView2.setOnClickListener(paymentTargetClick);
        }
        // The old-listener fields are updated only after all three attachments, so each call above
        // received the listener attached by the previous full pass.
        if ((dirtyFlags & 0x100L) != 0) {
            mOldEventContentTargetName = mVmPaymentEntityTargetNameandroidTextAttrChanged;
            mOldEventContentSpeed = mVmPaymentEntitySpeedandroidTextAttrChanged;
            mOldEventContentHour = mVmPaymentEntityHouronTextChangedAndroidTextAttrChanged;
        }
        // Included bindings are flushed last, so the contents, flags and listeners set above reach
        // their views in this same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.paymentEntity.speed
        flag 1 (0x2L): vm.visibility
        flag 2 (0x4L): vm.paymentEntity.targetName
        flag 3 (0x8L): vm.paymentEntity.required
        flag 4 (0x10L): vm.paymentEntity.hour
        flag 5 (0x20L): vm.paymentEntity.title
        flag 6 (0x40L): paymentTargetClick
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
