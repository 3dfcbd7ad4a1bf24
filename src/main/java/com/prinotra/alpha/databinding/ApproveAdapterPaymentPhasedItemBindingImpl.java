/*
 * Binds one phased-payment list row to an AdapterPaymentVM: a title, a status text (cbType4) and
 * three included extra-field layouts that show the payment date, the amount and the conditions.
 * Observable fields on the vm and its PaymentEntity set bits in mDirtyFlags through onFieldChange,
 * and executeBindings later pushes only the values whose bits are set into the views. Edits made
 * inside the included layouts come back through the three inverse listeners, which write into the
 * matching PaymentEntity fields. After construction, mDirtyFlags is read or changed only under a
 * lock on this object. The constructor calls invalidateAll, so the first pass sets every constant
 * label, attaches the inverse listeners and reads every field.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.create.model.PaymentEntity;
import com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM;
import com.prinotra.alpha.utils.BadgeUtils;
import com.prinotra.alpha.utils.CashierInputFilter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ApproveAdapterPaymentPhasedItemBindingImpl extends ApproveAdapterPaymentPhasedItemBinding  {

    /**
     * Describes which layouts are included into which binding slots, so mapBindings can build the
     * child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to their slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: 0 is the root LinearLayout, 1 and 2 are the two TextViews handed to
        // the superclass, 3 to 5 are the included layouts and 6 to 8 are the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root (slot 0) includes layout_approve_extra_field three times, into slots 3, 4 and
        // 5, which become mboundView01, mboundView02 and mboundView03.
        sIncludes.setIncludes(0,
            new String[] {"layout_approve_extra_field", "layout_approve_extra_field", "layout_approve_extra_field"},
            new int[] {3, 4, 5},
            new int[] {R.layout.layout_approve_extra_field, R.layout.layout_approve_extra_field, R.layout.layout_approve_extra_field});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_del, tv_add and tv_required land in slots 6, 7 and 8 and are passed to the superclass
        // constructor as images and a text view.
        sViewsWithIds.put(R.id.tv_del, 6);
        sViewsWithIds.put(R.id.tv_add, 7);
        sViewsWithIds.put(R.id.tv_required, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // values
    private InverseBindingListener mOldEventContent786721249;
    /**
     * Together with the fields above and below, remembers the inverse listener last attached to
     * each include, so setBindingInverseListener can swap it out; all three start null and are
     * assigned at the end of a full pass (flag 0x80).
     */
    private InverseBindingListener mOldEventContent632636427;
    private InverseBindingListener mOldEventContent890329777;
    // listeners
    private OnClickListenerImpl mVmPaymentDateClickAndroidViewViewOnClickListener;
    /**
     * Click listener objects are created the first time they are needed and then reused, with the
     * current vm swapped in on each rebind.
     */
    private OnClickListenerImpl1 mVmPaymentStatusAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private ViewDataBinding.PropertyChangedInverseListener mboundView01content = new ViewDataBinding.PropertyChangedInverseListener(11) {
        // Copies the date include's content into vm.paymentEntity.paymentDate whenever that
        // include reports a content change; if vm, its entity or the field is null, the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of vmPaymentEntity.paymentDate.content()
            //         is vmPaymentEntity.paymentDate.set(callbackArg_0.get())
            androidx.databinding.ObservableField<String> callbackArg_0 = mboundView01.getContent();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getPaymentEntity()
            com.prinotra.alpha.module.approve.create.model.PaymentEntity vmPaymentEntity = null;
            // vm
            com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM vm = mVm;
            // vmPaymentEntity.paymentDate
            androidx.databinding.ObservableField<String> vmPaymentEntityPaymentDate = null;
            // vmPaymentEntity != null
            boolean vmPaymentEntityJavaLangObjectNull = false;
            // vmPaymentEntity.paymentDate != null
            boolean vmPaymentEntityPaymentDateJavaLangObjectNull = false;


            // Each link of vm, entity and field is checked in turn, and the write happens only at
            // the innermost level.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPaymentEntity = vm.getPaymentEntity();

                vmPaymentEntityJavaLangObjectNull = (vmPaymentEntity) != (null);
                if (vmPaymentEntityJavaLangObjectNull) {


                    vmPaymentEntityPaymentDate = vmPaymentEntity.getPaymentDate();

                    vmPaymentEntityPaymentDateJavaLangObjectNull = (vmPaymentEntityPaymentDate) != (null);
                    if (vmPaymentEntityPaymentDateJavaLangObjectNull) {




                        // ObservableField.set notifies observers of a new value, and this binding
                        // is one of them through slot 1, so flag 0x2 is raised and the date is
                        // pushed back on the next pass.
                        vmPaymentEntityPaymentDate.set(callbackArg_0.get());
                    }
                }
            }
        }
    };
    /**
     * Same write-back for the amount include (mboundView02), into paymentEntity.paymentValue.
     */
    private ViewDataBinding.PropertyChangedInverseListener mboundView02content = new ViewDataBinding.PropertyChangedInverseListener(11) {
        @Override
        public void onChange() {
            // Inverse of vmPaymentEntity.paymentValue.content()
            //         is vmPaymentEntity.paymentValue.set(callbackArg_0.get())
            androidx.databinding.ObservableField<String> callbackArg_0 = mboundView02.getContent();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vmPaymentEntity.paymentValue
            androidx.databinding.ObservableField<String> vmPaymentEntityPaymentValue = null;
            // vmPaymentEntity != null
            boolean vmPaymentEntityJavaLangObjectNull = false;
            // vmPaymentEntity.paymentValue != null
            boolean vmPaymentEntityPaymentValueJavaLangObjectNull = false;
            // vm.getPaymentEntity()
            com.prinotra.alpha.module.approve.create.model.PaymentEntity vmPaymentEntityPaymentValueContent1 = null;
            // vm
            com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPaymentEntityPaymentValueContent1 = vm.getPaymentEntity();

                vmPaymentEntityJavaLangObjectNull = (vmPaymentEntityPaymentValueContent1) != (null);
                if (vmPaymentEntityJavaLangObjectNull) {


                    vmPaymentEntityPaymentValue = vmPaymentEntityPaymentValueContent1.getPaymentValue();

                    vmPaymentEntityPaymentValueJavaLangObjectNull = (vmPaymentEntityPaymentValue) != (null);
                    if (vmPaymentEntityPaymentValueJavaLangObjectNull) {




                        // A new value here comes back into this binding through slot 0 and flag
                        // 0x1.
                        vmPaymentEntityPaymentValue.set(callbackArg_0.get());
                    }
                }
            }
        }
    };
    /**
     * Same write-back for the conditions include (mboundView03), into paymentEntity.conditions.
     */
    private ViewDataBinding.PropertyChangedInverseListener mboundView03content = new ViewDataBinding.PropertyChangedInverseListener(11) {
        @Override
        public void onChange() {
            // Inverse of vmPaymentEntity.conditions.content()
            //         is vmPaymentEntity.conditions.set(callbackArg_0.get())
            androidx.databinding.ObservableField<String> callbackArg_0 = mboundView03.getContent();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM vm = mVm;
            // vmPaymentEntity.conditions
            androidx.databinding.ObservableField<String> vmPaymentEntityConditions = null;
            // vm.getPaymentEntity()
            com.prinotra.alpha.module.approve.create.model.PaymentEntity vmPaymentEntityConditionsContent1 = null;
            // vmPaymentEntity != null
            boolean vmPaymentEntityJavaLangObjectNull = false;
            // vmPaymentEntity.conditions != null
            boolean vmPaymentEntityConditionsJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPaymentEntityConditionsContent1 = vm.getPaymentEntity();

                vmPaymentEntityJavaLangObjectNull = (vmPaymentEntityConditionsContent1) != (null);
                if (vmPaymentEntityJavaLangObjectNull) {


                    vmPaymentEntityConditions = vmPaymentEntityConditionsContent1.getConditions();

                    vmPaymentEntityConditionsJavaLangObjectNull = (vmPaymentEntityConditions) != (null);
                    if (vmPaymentEntityConditionsJavaLangObjectNull) {




                        // A new value here comes back into this binding through slot 3 and flag
                        // 0x8.
                        vmPaymentEntityConditions.set(callbackArg_0.get());
                    }
                }
            }
        }
    };
    // Structure
    private final LayoutApproveExtraFieldBinding mboundView01;
    /**
     * With the fields above and below, these are the three included bindings: 01 gets the date
     * field and the date click handler, 02 gets the amount field and the input filter, and 03 gets
     * the conditions field.
     */
    private final LayoutApproveExtraFieldBinding mboundView02;
    private final LayoutApproveExtraFieldBinding mboundView03;

    /**
     * Resolves the nine slots from the inflated root with mapBindings, then hands the array to the
     * private constructor.
     */
    public ApproveAdapterPaymentPhasedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ApproveAdapterPaymentPhasedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the local field count, one for each observable slot 0 to 5 that onFieldChange
        // handles.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings found these views by their tags; the tags are cleared now that the views are
        // held in fields.
        this.cbType4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutApproveExtraFieldBinding) bindings[3];
        // Registering the include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (LayoutApproveExtraFieldBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (LayoutApproveExtraFieldBinding) bindings[5];
        setContainedBinding(this.mboundView03);
        this.title.setTag(null);
        setRootTag(root);
        // Sets flag 0x80, so the first pass writes the constant settings and listeners as well as
        // every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x80; every mask tested in executeBindings includes
                // 0x80, so this single bit forces a full pass.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated too, because they keep dirty flags of their own.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of the three includes has flags set.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the only variable id this layout accepts; any other id returns false, so the
        // caller can tell the value was not applied.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM Vm) {
        // Assigns the field before raising 0x40 so the next pass reads the new instance; 0x40 is
        // in every mask except 0x80, so a new vm re-reads everything but the one-time constants.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to each include, so they observe with the same owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; each
        // case raises exactly one dirty bit, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPaymentEntityPaymentValue((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmPaymentEntityPaymentDate((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmPaymentEntityStatusContent((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmPaymentEntityConditions((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmPaymentEntityTitle((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPaymentEntityPaymentValue(androidx.databinding.ObservableField<String> VmPaymentEntityPaymentValue, int fieldId) {
        // Reacts only when fieldId is 0; any other fieldId leaves the flags alone and returns
        // false, and the other five handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPaymentEntityPaymentDate(androidx.databinding.ObservableField<String> VmPaymentEntityPaymentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPaymentEntityStatusContent(androidx.databinding.ObservableField<String> VmPaymentEntityStatusContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPaymentEntityConditions(androidx.databinding.ObservableField<String> VmPaymentEntityConditions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVisibility(androidx.databinding.ObservableBoolean VmVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPaymentEntityTitle(androidx.databinding.ObservableField<String> VmPaymentEntityTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so a change that arrives during this pass
        // sets a fresh bit for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdapterPaymentVM vm = mVm;
        PaymentEntity vmPaymentEntity = null;
        ObservableField<String> vmPaymentEntityPaymentValue = null;
        java.lang.String vmPaymentEntityPaymentValueGet = null;
        ObservableField<String> vmPaymentEntityPaymentDate = null;
        java.lang.String vmPaymentEntityPaymentDateGet = null;
        ObservableField<String> vmPaymentEntityStatusContent = null;
        java.lang.String vmPaymentEntityStatusContentGet = null;
        ObservableField<String> vmPaymentEntityConditions = null;
        java.lang.String vmPaymentEntityConditionsGet = null;
        ObservableField<String> vmPaymentEntityTitle = null;
        java.lang.String vmPaymentEntityTitleGet = null;
        ObservableBoolean vmVisibility = null;
        boolean vmVisibilityGet = false;
        OnClickListenerImpl vmPaymentDateClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmPaymentStatusAndroidViewViewOnClickListener = null;
        CashierInputFilter[] vmInputFilter = null;

        // 0xff covers every flag; if nothing is dirty, no value is read and only the
        // executeBindingsOn calls at the end run.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xef is every flag except visibility (0x10): any entity-field change, a new vm or a
            // full invalidation re-reads paymentEntity, while a visibility change alone skips it.
            if ((dirtyFlags & 0xefL) != 0) {

                if (vm != null) {
                    // read vm.paymentEntity
                    vmPaymentEntity = vm.getPaymentEntity();
                }

                // Example: a paymentValue change sets only 0x1; 0x1 & 0xc1 is non-zero but 0x1 &
                // 0xc2, 0xc4, 0xc8 and 0xe0 are zero, so only this branch runs, and below only
                // mboundView02.setContent is called.
                if ((dirtyFlags & 0xc1L) != 0) {

                    if (vmPaymentEntity != null) {
                        // read vm.paymentEntity.paymentValue
                        vmPaymentEntityPaymentValue = vmPaymentEntity.getPaymentValue();
                    }
                    // Called even when the field is null, so slot 0 stops tracking whatever field
                    // it watched before.
                    updateRegistration(0, vmPaymentEntityPaymentValue);


                    if (vmPaymentEntityPaymentValue != null) {
                        // read vm.paymentEntity.paymentValue.get()
                        vmPaymentEntityPaymentValueGet = vmPaymentEntityPaymentValue.get();
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                    if (vmPaymentEntity != null) {
                        // read vm.paymentEntity.paymentDate
                        vmPaymentEntityPaymentDate = vmPaymentEntity.getPaymentDate();
                    }
                    updateRegistration(1, vmPaymentEntityPaymentDate);


                    if (vmPaymentEntityPaymentDate != null) {
                        // read vm.paymentEntity.paymentDate.get()
                        vmPaymentEntityPaymentDateGet = vmPaymentEntityPaymentDate.get();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                    if (vmPaymentEntity != null) {
                        // read vm.paymentEntity.statusContent
                        vmPaymentEntityStatusContent = vmPaymentEntity.getStatusContent();
                    }
                    updateRegistration(2, vmPaymentEntityStatusContent);


                    if (vmPaymentEntityStatusContent != null) {
                        // read vm.paymentEntity.statusContent.get()
                        vmPaymentEntityStatusContentGet = vmPaymentEntityStatusContent.get();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                    if (vmPaymentEntity != null) {
                        // read vm.paymentEntity.conditions
                        vmPaymentEntityConditions = vmPaymentEntity.getConditions();
                    }
                    updateRegistration(3, vmPaymentEntityConditions);


                    if (vmPaymentEntityConditions != null) {
                        // read vm.paymentEntity.conditions.get()
                        vmPaymentEntityConditionsGet = vmPaymentEntityConditions.get();
                    }
                }
                // Title uses slot 5 and bit 0x20, so its mask is 0xe0.
                if ((dirtyFlags & 0xe0L) != 0) {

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
            }
            // Listeners and the input filter depend only on vm itself, so only a new vm (0x40) or
            // a full invalidation (0x80) refreshes them; with a null vm all three stay null and
            // are applied as null.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (vm != null) {
                    // read vm::paymentDateClick
                    vmPaymentDateClickAndroidViewViewOnClickListener = (((mVmPaymentDateClickAndroidViewViewOnClickListener == null) ? (mVmPaymentDateClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmPaymentDateClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::paymentStatus
                    vmPaymentStatusAndroidViewViewOnClickListener = (((mVmPaymentStatusAndroidViewViewOnClickListener == null) ? (mVmPaymentStatusAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmPaymentStatusAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.inputFilter
                    vmInputFilter = vm.getInputFilter();
                }
            }
            // 0xd0 is visibility (0x10) plus a new vm and a full invalidation; slot 4 is
            // re-registered to the current visibility field.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (vm != null) {
                    // read vm.visibility
                    vmVisibility = vm.getVisibility();
                }
                updateRegistration(4, vmVisibility);


                // With no vm or no visibility field, the value stays false.
                if (vmVisibility != null) {
                    // read vm.visibility.get()
                    vmVisibilityGet = vmVisibility.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // The status text gets the vm's paymentStatus handler, the date include gets
            // paymentDateClick, and the amount include gets the input filter.
            this.cbType4.setOnClickListener(vmPaymentStatusAndroidViewViewOnClickListener);
            this.mboundView01.setOnClickListener(vmPaymentDateClickAndroidViewViewOnClickListener);
            this.mboundView02.setInputFilter(vmInputFilter);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.cbType4, vmPaymentEntityStatusContentGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Hands the include the ObservableField itself rather than the String read above.
            this.mboundView01.setContent(vmPaymentEntityPaymentDate);
        }
        // Runs only on a full invalidation: it attaches the inverse listeners and fixes each
        // include's look; the date include shows an end drawable and is not editable, while the
        // amount and conditions includes are editable.
        if ((dirtyFlags & 0x80L) != 0) {

            // Detaches the previously attached listener, which is null on the first pass, and
            // attaches the current one.
            setBindingInverseListener(this.mboundView01, mOldEventContent786721249, mboundView01content);
            this.mboundView01.setDrawableEnd(true);
            this.mboundView01.setEnableEdit(false);
            this.mboundView01.setHint("\u8bf7\u9009\u62e9");
            this.mboundView01.setTitleName("\u4ed8\u8d39\u65e5\u671f");
            setBindingInverseListener(this.mboundView02, mOldEventContent632636427, mboundView02content);
            this.mboundView02.setDrawableEnd(false);
            this.mboundView02.setEnableEdit(true);
            this.mboundView02.setHint("\u8bf7\u8f93\u5165");
            this.mboundView02.setInputType(8194);
            this.mboundView02.setTitleName("\u6536\u8d39\u91d1\u989d(\u5143)");
            setBindingInverseListener(this.mboundView03, mOldEventContent890329777, mboundView03content);
            this.mboundView03.setDrawableEnd(false);
            this.mboundView03.setEnableEdit(true);
            this.mboundView03.setHint("\u8bf7\u8f93\u5165");
            this.mboundView03.setTitleName("\u4ed8\u6b3e\u6761\u4ef6");
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The same visibility value is applied to the root of each of the three includes.
            BadgeUtils.setVisibility(this.mboundView01.getRoot(), vmVisibilityGet);
            BadgeUtils.setVisibility(this.mboundView02.getRoot(), vmVisibilityGet);
            BadgeUtils.setVisibility(this.mboundView03.getRoot(), vmVisibilityGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView02.setContent(vmPaymentEntityPaymentValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView03.setContent(vmPaymentEntityConditions);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.title, vmPaymentEntityTitleGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Recorded after all three listeners are attached, so the next full pass knows which
            // listeners to replace.
            mOldEventContent786721249 = mboundView01content;
            mOldEventContent632636427 = mboundView02content;
            mOldEventContent890329777 = mboundView03content;
        }
        // The includes run their own pending updates last, after this pass has called their
        // setters.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The vm whose paymentDateClick handles the click; it is replaced each time listeners are
         * refreshed.
         */
        private com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM value;
        /**
         * Returns null for a null vm, so the caller attaches no listener when there is no vm.
         */
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the view to the vm, then reports the click to the SensorsData auto-track
            // helper.
            this.value.paymentDateClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to paymentStatus and is attached to
     * cbType4.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM value;
        public OnClickListenerImpl1 setValue(com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.paymentStatus(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.paymentEntity.paymentValue
        flag 1 (0x2L): vm.paymentEntity.paymentDate
        flag 2 (0x4L): vm.paymentEntity.statusContent
        flag 3 (0x8L): vm.paymentEntity.conditions
        flag 4 (0x10L): vm.visibility
        flag 5 (0x20L): vm.paymentEntity.title
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
