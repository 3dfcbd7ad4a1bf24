/*
 * Binds one payment-risk list row to an AdapterPaymentVM: five included extra-field layouts, an
 * EditText, a status text and a title each show an observable on vm.paymentEntity, and edits in
 * the fields and the EditText are written back into those observables. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of the bits, reads only the values those bits select, and pushes them to the views. The
 * first pass after construction or invalidateAll also attaches the write-back listeners and the
 * fixed titles, hints and input types. Click handling goes through OnClickListenerImpl to
 * vm.paymentStatus and through the paymentReferenceClick variable.
 */
package com.prinotra.alpha.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.create.model.PaymentEntity;
import com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ApproveAdapterPaymentRiskItemBindingImpl extends ApproveAdapterPaymentRiskItemBinding {

    /**
     * Describes 13 binding slots. Slots 5 to 9, under the root view in slot 0, are each filled by
     * one inflated layout_approve_extra_field binding, and mapBindings uses this to size and fill
     * its result array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag: tv_del, tv_add and tv_required are
     * placed in slots 10, 11 and 12 of the same array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
                new String[]{"layout_approve_extra_field", "layout_approve_extra_field", "layout_approve_extra_field", "layout_approve_extra_field", "layout_approve_extra_field"},
                new int[]{5, 6, 7, 8, 9},
                new int[]{R.layout.layout_approve_extra_field, R.layout.layout_approve_extra_field,
                        R.layout.layout_approve_extra_field, R.layout.layout_approve_extra_field, R.layout.layout_approve_extra_field});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_del, 10);
        sViewsWithIds.put(R.id.tv_add, 11);
        sViewsWithIds.put(R.id.tv_required, 12);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The five included bindings from slots 5 to 9. In executeBindings they receive, in order,
     * paymentValue, riskValue, referenceAmount, speed and conditions as their content.
     */
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveExtraFieldBinding mboundView01;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveExtraFieldBinding mboundView02;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveExtraFieldBinding mboundView03;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveExtraFieldBinding mboundView04;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveExtraFieldBinding mboundView05;
    /**
     * Slot 3 EditText that shows vm.paymentEntity.referenceName and writes edits back into it
     * through mboundView3androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Slot 4 TextView whose click listener is the paymentReferenceClick variable.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private OnClickListenerImpl mVmPaymentStatusAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener mOldEventContent782382956;
    /**
     * These five fields, with the one above, each hold the inverse listener last attached to one
     * included binding. setBindingInverseListener gets that old listener so it can be detached
     * before the current one is attached, and no binding ends up with two copies.
     */
    private InverseBindingListener mOldEventContent1204520193;
    private InverseBindingListener mOldEventContent1253147641;
    private InverseBindingListener mOldEventContent1639142866;
    private InverseBindingListener mOldEventContent864460502;
    // Inverse Binding Event Handlers
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView01content = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(11) {
        // Runs when the first included field reports a content change, and copies its current
        // value into vm.paymentEntity.paymentValue. If vm, the entity or the target field is null,
        // the edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of vm.paymentEntity.paymentValue
            androidx.databinding.ObservableField<String> content = mboundView01.getContent();
            // vm
            AdapterPaymentVM vm = mVm;
            if (vm != null) {
                // vm.paymentEntity
                PaymentEntity vmPaymentEntity = vm.getPaymentEntity();
                if (vmPaymentEntity != null) {
                    // vm.paymentEntity.paymentValue
                    androidx.databinding.ObservableField<String> vmPaymentEntityPaymentValue = vmPaymentEntity.getPaymentValue();
                    if (vmPaymentEntityPaymentValue != null) {
                        // A value typed into the first field replaces paymentValue here.
                        // ObservableField.set then notifies onChangeVmPaymentEntityPaymentValue,
                        // which marks bit 0x2 for the next pass.
                        vmPaymentEntityPaymentValue.set(content.get());
                    }
                }
            }
        }
    };
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView02content = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(11) {
        // Same write-back as above, for the second included field into vm.paymentEntity.riskValue.
        // A null anywhere in the chain skips the write.
        @Override
        public void onChange() {
            // Inverse of vm.paymentEntity.riskValue
            androidx.databinding.ObservableField<String> content = mboundView02.getContent();
            // vm
            AdapterPaymentVM vm = mVm;
            if (vm != null) {
                // vm.paymentEntity
                PaymentEntity vmPaymentEntity = vm.getPaymentEntity();
                if (vmPaymentEntity != null) {
                    // vm.paymentEntity.riskValue
                    androidx.databinding.ObservableField<String> vmPaymentEntityRiskValue = vmPaymentEntity.getRiskValue();
                    if (vmPaymentEntityRiskValue != null) {
                        vmPaymentEntityRiskValue.set(content.get());
                    }
                }
            }
        }
    };
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView03content = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(11) {
        // Write-back from the third included field into vm.paymentEntity.referenceAmount, stopping
        // quietly on any null link.
        @Override
        public void onChange() {
            // Inverse of vm.paymentEntity.referenceAmount
            androidx.databinding.ObservableField<String> content = mboundView03.getContent();
            // vm
            AdapterPaymentVM vm = mVm;
            if (vm != null) {
                // vm.paymentEntity
                PaymentEntity vmPaymentEntity = vm.getPaymentEntity();
                if (vmPaymentEntity != null) {
                    // vm.paymentEntity.referenceAmount
                    androidx.databinding.ObservableField<String> vmPaymentEntityReferenceAmount = vmPaymentEntity.getReferenceAmount();
                    if (vmPaymentEntityReferenceAmount != null) {
                        vmPaymentEntityReferenceAmount.set(content.get());
                    }
                }
            }
        }
    };
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView04content = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(11) {
        // Write-back from the fourth included field into vm.paymentEntity.speed, stopping quietly
        // on any null link.
        @Override
        public void onChange() {
            // Inverse of vm.paymentEntity.speed
            androidx.databinding.ObservableField<String> content = mboundView04.getContent();
            // vm
            AdapterPaymentVM vm = mVm;
            if (vm != null) {
                // vm.paymentEntity
                PaymentEntity vmPaymentEntity = vm.getPaymentEntity();
                if (vmPaymentEntity != null) {
                    // vm.paymentEntity.speed
                    androidx.databinding.ObservableField<String> vmPaymentEntitySpeed = vmPaymentEntity.getSpeed();
                    if (vmPaymentEntitySpeed != null) {
                        vmPaymentEntitySpeed.set(content.get());
                    }
                }
            }
        }
    };
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView05content = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(11) {
        // Write-back from the fifth included field into vm.paymentEntity.conditions, stopping
        // quietly on any null link.
        @Override
        public void onChange() {
            // Inverse of vm.paymentEntity.conditions
            androidx.databinding.ObservableField<String> content = mboundView05.getContent();
            // vm
            com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM vm = mVm;
            if (vm != null) {
                // vm.paymentEntity
                com.prinotra.alpha.module.approve.create.model.PaymentEntity vmPaymentEntity = vm.getPaymentEntity();
                if (vmPaymentEntity != null) {
                    // vm.paymentEntity.conditions
                    androidx.databinding.ObservableField<String> vmPaymentEntityConditions = vmPaymentEntity.getConditions();
                    if (vmPaymentEntityConditions != null) {
                        vmPaymentEntityConditions.set(content.get());
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // TextWatcher-driven listener for the EditText. It reads the text as a String and stores
        // it into vm.paymentEntity.referenceName, and stops on any null in vm, the entity or the
        // field.
        @Override
        public void onChange() {
            // Inverse of vm.paymentEntity.referenceName
            String referenceNameVmPaymentEntityReferenceNameGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // vm
            com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM vm = mVm;
            if (vm != null) {
                // vm.paymentEntity
                PaymentEntity vmPaymentEntity = vm.getPaymentEntity();
                if (vmPaymentEntity != null) {
                    // vm.paymentEntity.referenceName
                    androidx.databinding.ObservableField<String> vmPaymentEntityReferenceName = vmPaymentEntity.getReferenceName();
                    if (vmPaymentEntityReferenceName != null) {
                        vmPaymentEntityReferenceName.set(referenceNameVmPaymentEntityReferenceNameGet);
                    }
                }
            }
        }
    };
    /**
     * Bit map of pending work: 0x1 conditions, 0x2 paymentValue, 0x4 speed, 0x8 statusContent,
     * 0x10 referenceAmount, 0x20 referenceName, 0x40 riskValue, 0x80 visibility, 0x100 title,
     * 0x200 vm, 0x400 paymentReferenceClick, 0x800 full rebind. The initial -1 is replaced by
     * 0x800 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns the 13-slot array described by sIncludes and
     * sViewsWithIds, which the private constructor then unpacks.
     */
    public ApproveAdapterPaymentRiskItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ApproveAdapterPaymentRiskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 9 is the number of local observable ids, 0 to 8, that updateRegistration and
        // onFieldChange use. The views passed up come from slots 2, 1, 11, 10 and 12.
        super(bindingComponent, root, 9
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[12]
        );
        // Clears the tags that were used while locating views, so later code sees no leftover tag
        // on these views.
        this.cbType4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.prinotra.alpha.databinding.LayoutApproveExtraFieldBinding) bindings[5];
        // Links each included binding to this parent, so its rebinding is driven from this
        // binding's executeBindingsOn calls.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.prinotra.alpha.databinding.LayoutApproveExtraFieldBinding) bindings[6];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.prinotra.alpha.databinding.LayoutApproveExtraFieldBinding) bindings[7];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.prinotra.alpha.databinding.LayoutApproveExtraFieldBinding) bindings[8];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.prinotra.alpha.databinding.LayoutApproveExtraFieldBinding) bindings[9];
        setContainedBinding(this.mboundView05);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view and attaches all write-back
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because 0x800 is part of every mask tested in
            // executeBindings, so a pass with only this bit refreshes every view.
            mDirtyFlags = 0x800L;
        }
        // The included bindings are invalidated too. Otherwise their own state would stay stale
        // even after this parent rebinds.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work counts if this binding has any dirty bit, or if any of the five
            // included bindings reports pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to every included binding so each one can observe lifecycle-aware
        // data with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 124 (vm) and 91 (payment reference click) are accepted. Any other id returns
        // false, so the caller knows this layout has no such variable.
        if (124 == variableId) {
            setVm((AdapterPaymentVM) variable);
        } else if (91 == variableId) {
            setPaymentReferenceClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable AdapterPaymentVM Vm) {
        // Sets bit 0x200. Every mask in executeBindings contains 0x200 except 0xc00, so a new vm
        // refreshes all vm-derived views and registrations but leaves mboundView4's click listener
        // alone.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setPaymentReferenceClick(@Nullable android.view.View.OnClickListener PaymentReferenceClick) {
        // Sets bit 0x400. Only the 0xc00 test contains it, and the read block guarded by 0xbff
        // excludes it. A pass with just this bit therefore only reassigns mboundView4's click
        // listener.
        this.mPaymentReferenceClick = PaymentReferenceClick;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmPaymentEntityConditions((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeVmPaymentEntityPaymentValue((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeVmPaymentEntitySpeed((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeVmPaymentEntityStatusContent((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onChangeVmPaymentEntityReferenceAmount((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5:
                return onChangeVmPaymentEntityReferenceName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6:
                return onChangeVmPaymentEntityRiskValue((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7:
                return onChangeVmVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeVmPaymentEntityTitle((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * ObservableField.set reports field id 0 for the whole value. Only that case marks bit 0x1 and
     * returns true, which tells the base class to schedule a rebind.
     */
    private boolean onChangeVmPaymentEntityConditions(androidx.databinding.ObservableField<String> VmPaymentEntityConditions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern, marking 0x2 for paymentValue.
     */
    private boolean onChangeVmPaymentEntityPaymentValue(androidx.databinding.ObservableField<String> VmPaymentEntityPaymentValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x4 when speed changes as a whole.
     */
    private boolean onChangeVmPaymentEntitySpeed(androidx.databinding.ObservableField<String> VmPaymentEntitySpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x8 when statusContent changes as a whole.
     */
    private boolean onChangeVmPaymentEntityStatusContent(androidx.databinding.ObservableField<String> VmPaymentEntityStatusContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x10 when referenceAmount changes as a whole.
     */
    private boolean onChangeVmPaymentEntityReferenceAmount(androidx.databinding.ObservableField<String> VmPaymentEntityReferenceAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x20 when referenceName changes as a whole.
     */
    private boolean onChangeVmPaymentEntityReferenceName(androidx.databinding.ObservableField<String> VmPaymentEntityReferenceName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x40 when riskValue changes as a whole.
     */
    private boolean onChangeVmPaymentEntityRiskValue(androidx.databinding.ObservableField<String> VmPaymentEntityRiskValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x80 when the ObservableBoolean visibility changes as a whole.
     */
    private boolean onChangeVmVisibility(androidx.databinding.ObservableBoolean VmVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x100 when title changes as a whole.
     */
    private boolean onChangeVmPaymentEntityTitle(androidx.databinding.ObservableField<String> VmPaymentEntityTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. Any bit set by another thread during this
        // pass is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once, so the whole pass works on one consistent vm and listener
        // even if the setters are called meanwhile.
        com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM currentVm = mVm;
        android.view.View.OnClickListener paymentReferenceClick = mPaymentReferenceClick;
        com.prinotra.alpha.utils.MaxValueInputFilter[] vmMaxValueInputFilter = null;
        OnClickListenerImpl vmPaymentStatusAndroidViewViewOnClickListener = null;
        com.prinotra.alpha.utils.CashierInputFilter[] vmInputFilter = null;
        androidx.databinding.ObservableField<java.lang.String> vmPaymentEntityRiskValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmPaymentEntityPaymentValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmPaymentEntityConditions = null;
        java.lang.String vmPaymentEntityReferenceNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPaymentEntitySpeed = null;
        androidx.databinding.ObservableField<java.lang.String> vmPaymentEntityReferenceAmount = null;
        boolean isVisible = false;
        java.lang.String vmPaymentEntityStatusContentGet = null;
        java.lang.String vmPaymentEntityTitleGet = null;

        // 0xbff is every bit except 0x400. A pass that only changed the click variable skips all
        // view-model reads.
        if ((dirtyFlags & 0xbffL) != 0) {

            // Runs on a new vm or a full rebind, and only with a non-null vm. When vm is null the
            // filters and the status listener stay null, and the views below receive null.
            if ((dirtyFlags & 0xa00L) != 0 && currentVm != null) {
                // read vm.maxValueInputFilter
                vmMaxValueInputFilter = currentVm.getMaxValueInputFilter();
                // read vm::paymentStatus
                if (mVmPaymentStatusAndroidViewViewOnClickListener == null) {
                    // Created once and reused. Later passes only swap the vm it forwards to.
                    mVmPaymentStatusAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // The vm is non-null on this path, so setValue returns the same instance rather
                // than null.
                vmPaymentStatusAndroidViewViewOnClickListener = mVmPaymentStatusAndroidViewViewOnClickListener.setValue(currentVm);
                // read vm.inputFilter
                vmInputFilter = currentVm.getInputFilter();
            }
            // 0xb7f covers all entity fields and the vm and full-rebind bits, but not visibility
            // (0x80) or the click variable (0x400), which are handled elsewhere.
            if ((dirtyFlags & 0xb7fL) != 0) {
                com.prinotra.alpha.module.approve.create.model.PaymentEntity vmPaymentEntity = null;

                // A null vm leaves the entity null. Each block below then registers null and
                // clears the matching view value.
                if (currentVm != null) {
                    // read vm.paymentEntity
                    vmPaymentEntity = currentVm.getPaymentEntity();
                }

                if ((dirtyFlags & 0xa01L) != 0) {

                    if (vmPaymentEntity != null) {
                        // read vm.paymentEntity.conditions
                        vmPaymentEntityConditions = vmPaymentEntity.getConditions();
                    }
                    // Registers this binding on the conditions observable under id 0. Passing null
                    // detaches the previously observed field, so an old entity can no longer mark
                    // this row dirty.
                    updateRegistration(0, vmPaymentEntityConditions);

                    if (vmPaymentEntityConditions != null) {
                        // read vm.paymentEntity.conditions.get()
                        vmPaymentEntityConditions.get();
                    }
                }
                if ((dirtyFlags & 0xa02L) != 0) {

                    if (vmPaymentEntity != null) {
                        // read vm.paymentEntity.paymentValue
                        vmPaymentEntityPaymentValue = vmPaymentEntity.getPaymentValue();
                    }
                    // Id 1 tracks paymentValue. The ObservableField itself, not its string, is
                    // handed to the first included field later.
                    updateRegistration(1, vmPaymentEntityPaymentValue);

                    if (vmPaymentEntityPaymentValue != null) {
                        // read vm.paymentEntity.paymentValue.get()
                        vmPaymentEntityPaymentValue.get();
                    }
                }
                if ((dirtyFlags & 0xa04L) != 0) {

                    if (vmPaymentEntity != null) {
                        // read vm.paymentEntity.speed
                        vmPaymentEntitySpeed = vmPaymentEntity.getSpeed();
                    }
                    // Id 2 tracks speed, later handed as content to the fourth included field.
                    updateRegistration(2, vmPaymentEntitySpeed);

                    if (vmPaymentEntitySpeed != null) {
                        // read vm.paymentEntity.speed.get()
                        vmPaymentEntitySpeed.get();
                    }
                }
                if ((dirtyFlags & 0xa08L) != 0) {
                    // statusContent is read as a string because it is only used as the text of
                    // cbType4.
                    androidx.databinding.ObservableField<java.lang.String> vmPaymentEntityStatusContent = null;

                    if (vmPaymentEntity != null) {
                        // read vm.paymentEntity.statusContent
                        vmPaymentEntityStatusContent = vmPaymentEntity.getStatusContent();
                    }
                    // Id 3 tracks statusContent. Its string is kept in
                    // vmPaymentEntityStatusContentGet for the text update below.
                    updateRegistration(3, vmPaymentEntityStatusContent);

                    if (vmPaymentEntityStatusContent != null) {
                        // read vm.paymentEntity.statusContent.get()
                        vmPaymentEntityStatusContentGet = vmPaymentEntityStatusContent.get();
                    }
                }
                if ((dirtyFlags & 0xa10L) != 0) {

                    if (vmPaymentEntity != null) {
                        // read vm.paymentEntity.referenceAmount
                        vmPaymentEntityReferenceAmount = vmPaymentEntity.getReferenceAmount();
                    }
                    // Id 4 tracks referenceAmount, which becomes the third included field's
                    // content.
                    updateRegistration(4, vmPaymentEntityReferenceAmount);

                    if (vmPaymentEntityReferenceAmount != null) {
                        // read vm.paymentEntity.referenceAmount.get()
                        vmPaymentEntityReferenceAmount.get();
                    }
                }
                if ((dirtyFlags & 0xa20L) != 0) {
                    // referenceName is unwrapped to a string, because the EditText takes text
                    // rather than an observable.
                    androidx.databinding.ObservableField<java.lang.String> vmPaymentEntityReferenceName = null;

                    if (vmPaymentEntity != null) {
                        // read vm.paymentEntity.referenceName
                        vmPaymentEntityReferenceName = vmPaymentEntity.getReferenceName();
                    }
                    // Id 5 tracks referenceName, so changes written by the EditText listener or
                    // elsewhere come back through onFieldChange.
                    updateRegistration(5, vmPaymentEntityReferenceName);

                    if (vmPaymentEntityReferenceName != null) {
                        // read vm.paymentEntity.referenceName.get()
                        vmPaymentEntityReferenceNameGet = vmPaymentEntityReferenceName.get();
                    }
                }
                if ((dirtyFlags & 0xa40L) != 0) {

                    if (vmPaymentEntity != null) {
                        // read vm.paymentEntity.riskValue
                        vmPaymentEntityRiskValue = vmPaymentEntity.getRiskValue();
                    }
                    // Id 6 tracks riskValue, which becomes the second included field's content.
                    updateRegistration(6, vmPaymentEntityRiskValue);

                    if (vmPaymentEntityRiskValue != null) {
                        // read vm.paymentEntity.riskValue.get()
                        vmPaymentEntityRiskValue.get();
                    }
                }
                if ((dirtyFlags & 0xb00L) != 0) {
                    // title is unwrapped to a string for the title TextView.
                    androidx.databinding.ObservableField<java.lang.String> vmPaymentEntityTitle = null;

                    if (vmPaymentEntity != null) {
                        // read vm.paymentEntity.title
                        vmPaymentEntityTitle = vmPaymentEntity.getTitle();
                    }
                    // Id 8 tracks the title observable.
                    updateRegistration(8, vmPaymentEntityTitle);

                    if (vmPaymentEntityTitle != null) {
                        // read vm.paymentEntity.title.get()
                        vmPaymentEntityTitleGet = vmPaymentEntityTitle.get();
                    }
                }
            }
            // 0xa80 is visibility, vm or full rebind. This is separate from the entity block
            // because visibility is read from the vm, not from paymentEntity.
            if ((dirtyFlags & 0xa80L) != 0) {
                androidx.databinding.ObservableBoolean vmVisibility = null;

                if (currentVm != null) {
                    // read vm.visibility
                    vmVisibility = currentVm.getVisibility();
                }
                // Id 7 tracks the vm's visibility flag. A null vm or null flag leaves isVisible
                // false.
                updateRegistration(7, vmVisibility);

                if (vmVisibility != null) {
                    // read vm.visibility.get()
                    isVisible = vmVisibility.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa00L) != 0) {
            // A null listener here, when vm is null, removes any earlier click handler from
            // cbType4.
            this.cbType4.setOnClickListener(vmPaymentStatusAndroidViewViewOnClickListener);
            // The first three included fields share vm.inputFilter. The fourth gets
            // vm.maxValueInputFilter instead, and the fifth gets no filter from this binding.
            this.mboundView01.setInputFilter(vmInputFilter);
            this.mboundView02.setInputFilter(vmInputFilter);
            this.mboundView03.setInputFilter(vmInputFilter);
            this.mboundView04.setInputFilter(vmMaxValueInputFilter);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            // Sets cbType4's text from statusContent. The value is null when the entity or the
            // field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbType4, vmPaymentEntityStatusContentGet);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            // Hands the paymentValue observable to the first included field, which reads and edits
            // it through its own content binding.
            this.mboundView01.setContent(vmPaymentEntityPaymentValue);
        }
        // These settings never change with data, so they run only on a full rebind (0x800).
        if ((dirtyFlags & 0x800L) != 0) {
            // Swaps the previous inverse listener for mboundView01content, so edits inside the
            // included field reach paymentValue.
            setBindingInverseListener(this.mboundView01, mOldEventContent782382956, mboundView01content);
            this.mboundView01.setDrawableEnd(false);
            this.mboundView01.setEnableEdit(true);
            this.mboundView01.setHint("请输入");
            // The first four fields accept numbers with a decimal point.
            this.mboundView01.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
            this.mboundView01.setTitleName("基本金额(元)");
            setBindingInverseListener(this.mboundView02, mOldEventContent1204520193, mboundView02content);
            this.mboundView02.setDrawableEnd(false);
            this.mboundView02.setEnableEdit(true);
            this.mboundView02.setHint("请输入");
            this.mboundView02.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
            this.mboundView02.setTitleName("风险金额(元)");
            setBindingInverseListener(this.mboundView03, mOldEventContent1253147641, mboundView03content);
            this.mboundView03.setDrawableEnd(false);
            this.mboundView03.setEnableEdit(true);
            this.mboundView03.setHint("请输入");
            this.mboundView03.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
            this.mboundView03.setTitleName("参照金额(元)");
            setBindingInverseListener(this.mboundView04, mOldEventContent1639142866, mboundView04content);
            this.mboundView04.setDrawableEnd(false);
            this.mboundView04.setEnableEdit(true);
            this.mboundView04.setHint("请输入");
            this.mboundView04.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
            this.mboundView04.setTitleName("风险比例(%)");
            // The fifth field gets a title and hint but no setInputType call from this binding.
            setBindingInverseListener(this.mboundView05, mOldEventContent864460502, mboundView05content);
            this.mboundView05.setDrawableEnd(false);
            this.mboundView05.setEnableEdit(true);
            this.mboundView05.setHint("请输入");
            this.mboundView05.setTitleName("付款条件");
            // Registers the inverse listener as the after-change hook. Each text change in the
            // EditText writes the text into referenceName, and the three other hooks are left
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            // The same isVisible value goes to each included field's root, so the five fields are
            // shown or hidden as a group.
            com.prinotra.alpha.utils.BadgeUtils.setVisibility(this.mboundView01.getRoot(), isVisible);
            com.prinotra.alpha.utils.BadgeUtils.setVisibility(this.mboundView02.getRoot(), isVisible);
            com.prinotra.alpha.utils.BadgeUtils.setVisibility(this.mboundView03.getRoot(), isVisible);
            com.prinotra.alpha.utils.BadgeUtils.setVisibility(this.mboundView04.getRoot(), isVisible);
            com.prinotra.alpha.utils.BadgeUtils.setVisibility(this.mboundView05.getRoot(), isVisible);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            // The remaining included fields receive their observables only when their own bit, vm
            // or a full rebind is dirty.
            this.mboundView02.setContent(vmPaymentEntityRiskValue);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            this.mboundView03.setContent(vmPaymentEntityReferenceAmount);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            this.mboundView04.setContent(vmPaymentEntitySpeed);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.mboundView05.setContent(vmPaymentEntityConditions);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            // Writes referenceName into the EditText. This step runs only when bit 0x20, vm or a
            // full rebind is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPaymentEntityReferenceNameGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // 0xc00 is the click variable or a full rebind, so this runs after
            // setPaymentReferenceClick or invalidateAll.
            this.mboundView4.setOnClickListener(paymentReferenceClick);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            // Sets the title TextView from the entity's title string, null if any link is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmPaymentEntityTitleGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Records the listeners just attached, so the next full rebind can detach exactly
            // these before attaching them again.
            this.mOldEventContent782382956 = mboundView01content;
            this.mOldEventContent1204520193 = mboundView02content;
            this.mOldEventContent1253147641 = mboundView03content;
            this.mOldEventContent1639142866 = mboundView04content;
            this.mOldEventContent864460502 = mboundView05content;
        }
        // Runs the included bindings' own pending work after their content, filters and listeners
        // have been set, so they bind the new values.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
    }

    // Reusable click listener that forwards to vm::paymentStatus
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The vm that clicks are forwarded to, replaced on each pass where a non-null vm is read.
         */
        private AdapterPaymentVM value;

        /**
         * Returns null for a null vm, so the caller installs no listener rather than one that
         * would call into a null vm.
         */
        public OnClickListenerImpl setValue(AdapterPaymentVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls vm.paymentStatus with the clicked view, then reports the click to the
            // SensorsData auto-track helper.
            value.paymentStatus(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
