/*
 * Binds one payment row of an approval form: a title TextView plus two copies of an included
 * extra-field layout, one for a payment date and one for a payment value. Values are read from an
 * AdapterPaymentVM and its PaymentEntity, and each observable read is registered as local field 0
 * to 4. A change to one of those observables sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then pushes only the parts whose bits are set. Edits typed into the two included
 * fields flow back into the entity's ObservableFields through the two inverse listeners.
 */
package com.prinotra.alpha.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;

/**
 * The title view comes from the superclass constructor. The root LinearLayout and the two included
 * bindings are held here, so every update to the included fields goes through their own binding
 * objects.
 */
public class ApproveAdapterPaymentOnceItemBindingImpl extends ApproveAdapterPaymentOnceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The bindings array has four slots: 0 is the root, 1 is the title, and 2 and 3 are the
        // two inclusions of layout_approve_extra_field. The two inclusions are attached to slot 0
        // and stored at slots 2 and 3, which the private constructor reads back by index.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_approve_extra_field", "layout_approve_extra_field"}, new int[]{2, 3}, new int[]{R.layout.layout_approve_extra_field, R.layout.layout_approve_extra_field});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final LayoutApproveExtraFieldBinding paymentDateField;
    @NonNull
    private final LayoutApproveExtraFieldBinding paymentValueField;
    // listeners
    @Nullable
    private OnClickListenerImpl paymentDateClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener oldPaymentDateContentListener;
    private InverseBindingListener oldPaymentValueContentListener;
    /**
     * Fires when the date field's content observable changes. It walks vm, then
     * getPaymentEntity(), then getPaymentDate(), and stops without writing if any link is null, so
     * an edit made before a view model with an entity is set is dropped.
     */
    private ViewDataBinding.PropertyChangedInverseListener paymentDateContentListener = new ViewDataBinding.PropertyChangedInverseListener(11) {
        @Override
        public void onChange() {
            // Writes the edited content back to paymentEntity.paymentDate
            ObservableField<String> content = paymentDateField.getContent();
            ObservableField<String> paymentEntityPaymentDate = null;
            boolean paymentEntityPaymentDateJavaLangObjectNull = false;
            com.prinotra.alpha.module.approve.create.model.PaymentEntity paymentEntity = null;
            boolean paymentEntityJavaLangObjectNull = false;
            com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM vm = mVm;
            java.lang.String contentGet = null;

            paymentEntityJavaLangObjectNull = (vm) != (null);
            if (paymentEntityJavaLangObjectNull) {


                paymentEntity = vm.getPaymentEntity();

                paymentEntityPaymentDateJavaLangObjectNull = (paymentEntity) != (null);
                if (paymentEntityPaymentDateJavaLangObjectNull) {


                    paymentEntityPaymentDate = paymentEntity.getPaymentDate();

                    paymentEntityPaymentDateJavaLangObjectNull = (paymentEntityPaymentDate) != (null);
                    if (paymentEntityPaymentDateJavaLangObjectNull) {



                        // The content is read only after the whole target chain is known to exist,
                        // so the copy always goes into the entity currently held by mVm.
                        contentGet = content.get();

                        paymentEntityPaymentDate.set(contentGet);
                    }
                }
            }
        }
    };
    /**
     * Mirror of the date listener for the value field: content typed into paymentValueField is
     * copied into getPaymentValue() of the current entity, with the same silent stop on a null vm,
     * entity or field.
     */
    private ViewDataBinding.PropertyChangedInverseListener paymentValueContentListener = new ViewDataBinding.PropertyChangedInverseListener(11) {
        @Override
        public void onChange() {
            // Writes the edited content back to paymentEntity.paymentValue
            ObservableField<String> content = paymentValueField.getContent();
            ObservableField<String> paymentEntityPaymentValue = null;
            boolean paymentEntityPaymentValueJavaLangObjectNull = false;
            com.prinotra.alpha.module.approve.create.model.PaymentEntity paymentEntity = null;
            boolean paymentEntityJavaLangObjectNull = false;
            com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM vm = mVm;
            java.lang.String contentGet = null;

            paymentEntityJavaLangObjectNull = (vm) != (null);
            if (paymentEntityJavaLangObjectNull) {


                paymentEntity = vm.getPaymentEntity();

                paymentEntityPaymentValueJavaLangObjectNull = (paymentEntity) != (null);
                if (paymentEntityPaymentValueJavaLangObjectNull) {


                    paymentEntityPaymentValue = paymentEntity.getPaymentValue();

                    paymentEntityPaymentValueJavaLangObjectNull = (paymentEntityPaymentValue) != (null);
                    if (paymentEntityPaymentValueJavaLangObjectNull) {



                        contentGet = content.get();

                        paymentEntityPaymentValue.set(contentGet);
                    }
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x10 match local fields 0 to 4 (value, date, visibility, required, title), 0x20
     * marks a new vm, and 0x40 marks a full rebind. The start value of -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ApproveAdapterPaymentOnceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four-slot array described by sIncludes before the private
        // constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ApproveAdapterPaymentOnceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the registration ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
                , (TextView) bindings[1]
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.paymentDateField = (LayoutApproveExtraFieldBinding) bindings[2];
        // Registering the included binding as contained ties it to this binding's rebind cycle and
        // lifecycle owner.
        setContainedBinding(this.paymentDateField);
        this.paymentValueField = (LayoutApproveExtraFieldBinding) bindings[3];
        setContainedBinding(this.paymentValueField);
        this.title.setTag(null);
        setRootTag(root);
        // Called so that the first executeBindings pass sees the 0x40 bit and applies the fixed
        // hints, titles and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 rather than OR-ing is enough, because every mask tested in
            // executeBindings includes 0x40, so this one bit recomputes everything.
            mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated separately
        // or their views would keep stale values.
        paymentDateField.invalidateAll();
        paymentValueField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentDateField.hasPendingBindings()) {
            return true;
        }
        if (paymentValueField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 124 is accepted, and it is routed to setVm. Any other id returns false
        // so the caller knows the variable is not used by this layout.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x20 is in every vm-dependent mask (0x61, 0x62, 0x64, 0x68, 0x70, 0x60), so a
            // new view model refreshes all derived values but not the fixed 0x40-only setup.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding keeps both included fields observing LiveData under the same owner as this
        // row.
        super.setLifecycleOwner(lifecycleOwner);
        paymentDateField.setLifecycleOwner(lifecycleOwner);
        paymentValueField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration for that observable, so the order
        // here must match the registrations in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeVmPaymentEntityPaymentValue((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeVmPaymentEntityPaymentDate((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeVmVisibility((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeVmPaymentEntityRequired((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeVmPaymentEntityTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmPaymentEntityPaymentValue(ObservableField<String> VmPaymentEntityPaymentValue, int fieldId) {
        // Only a notification with field id 0 marks the bit; any other id is ignored and returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPaymentEntityPaymentDate(ObservableField<String> VmPaymentEntityPaymentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmVisibility(ObservableBoolean VmVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPaymentEntityRequired(ObservableBoolean VmPaymentEntityRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPaymentEntityTitle(ObservableField<String> VmPaymentEntityTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while binding sets
        // a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPaymentEntityPaymentValueGet = null;
        boolean vmPaymentEntityRequired = false;
        boolean vmVisibilityGet = false;
        // {@link #getVm()} property
        com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM vm = mVm;
        java.lang.String vmPaymentEntityTitleGet = null;
        com.prinotra.alpha.module.approve.create.model.PaymentEntity paymentEntity = null;
        boolean vmJavaLangObjectNull = false;
        java.lang.String vmPaymentEntityPaymentDatePaymentEntityGetPaymentDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPaymentEntityPaymentValue = null;
        androidx.databinding.ObservableBoolean vmPaymentEntityRequiredPaymentEntityGetRequired = null;
        androidx.databinding.ObservableField<java.lang.String> vmPaymentEntityTitlePaymentEntityGetTitle = null;
        androidx.databinding.ObservableBoolean vm1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmPaymentEntityPaymentDate = null;
        com.prinotra.alpha.utils.CashierInputFilter[] vmInputFilter = null;
        OnClickListenerImpl vm1PaymentDateClickVm = null;

        // 0x7f covers all seven bits; with none set, all value reads are skipped and only the
        // included bindings run.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x7b leaves out 0x4, because visibility is read from vm directly and does not need
            // paymentEntity.
            if ((dirtyFlags & 0x7bL) != 0) {


                // With a null vm, paymentEntity stays null, so every read below yields null or
                // false and the views are cleared.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    paymentEntity = vm.getPaymentEntity();
                }


                // Example: a change to the value observable sets 0x1, 0x1 & 0x61 is non-zero, so
                // only the value is re-read; date (0x62), required (0x68) and title (0x70) are
                // skipped.
                if ((dirtyFlags & 0x61L) != 0) {

                    if (paymentEntity != null) {
                        // read paymentEntity.paymentValue
                        vmPaymentEntityPaymentValue = paymentEntity.getPaymentValue();
                    }
                    // Moves the listener for local field 0 to the observable just read, or drops
                    // it when null, so an entity whose ObservableField was replaced stops
                    // triggering this row.
                    updateRegistration(0, vmPaymentEntityPaymentValue);


                    if (vmPaymentEntityPaymentValue != null) {
                        // read paymentEntity.paymentValue.get()
                        vmPaymentEntityPaymentValueGet = vmPaymentEntityPaymentValue.get();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                    if (paymentEntity != null) {
                        // read paymentEntity.paymentDate
                        vmPaymentEntityPaymentDate = paymentEntity.getPaymentDate();
                    }
                    updateRegistration(1, vmPaymentEntityPaymentDate);


                    if (vmPaymentEntityPaymentDate != null) {
                        // read paymentEntity.paymentDate.get()
                        vmPaymentEntityPaymentDatePaymentEntityGetPaymentDateGet = vmPaymentEntityPaymentDate.get();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                    if (paymentEntity != null) {
                        // read paymentEntity.required
                        vmPaymentEntityRequiredPaymentEntityGetRequired = paymentEntity.getRequired();
                    }
                    updateRegistration(3, vmPaymentEntityRequiredPaymentEntityGetRequired);


                    if (vmPaymentEntityRequiredPaymentEntityGetRequired != null) {
                        // read paymentEntity.required.get()
                        vmPaymentEntityRequired = vmPaymentEntityRequiredPaymentEntityGetRequired.get();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                    if (paymentEntity != null) {
                        // read paymentEntity.title
                        vmPaymentEntityTitlePaymentEntityGetTitle = paymentEntity.getTitle();
                    }
                    updateRegistration(4, vmPaymentEntityTitlePaymentEntityGetTitle);


                    if (vmPaymentEntityTitlePaymentEntityGetTitle != null) {
                        // read paymentEntity.title.get()
                        vmPaymentEntityTitleGet = vmPaymentEntityTitlePaymentEntityGetTitle.get();
                    }
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    // One OnClickListenerImpl is created lazily and reused across passes; only its
                    // target view model is swapped.
                    if (vm != null) {
                        // read vm::paymentDateClick
                        vm1PaymentDateClickVm = (((paymentDateClickListener == null) ? (paymentDateClickListener = new OnClickListenerImpl()) : paymentDateClickListener).setValue(vm));
                        // read vm.getInputFilter()
                        vmInputFilter = vm.getInputFilter();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                if (vm != null) {
                    // read vm.getVisibility()
                    vm1 = vm.getVisibility();
                }
                updateRegistration(2, vm1);


                if (vm1 != null) {
                    // read vm.getVisibility().get()
                    vmVisibilityGet = vm1.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // The ObservableField itself, not its string, is handed over, so the included field
            // observes and edits the same object the entity holds.
            this.paymentDateField.setContent(vmPaymentEntityPaymentDate);
        }
        // Runs only on a full rebind: it attaches the inverse listeners and sets the constant
        // titles, hints and edit modes. The date field is read-only, with an end drawable, and is
        // changed through its click handler.
        if ((dirtyFlags & 0x40L) != 0) {

            setBindingInverseListener(this.paymentDateField, oldPaymentDateContentListener, paymentDateContentListener);
            this.paymentDateField.setDrawableEnd(true);
            this.paymentDateField.setEnableEdit(false);
            this.paymentDateField.setHint("请选择");
            this.paymentDateField.setTitleName("付费日期");
            setBindingInverseListener(this.paymentValueField, oldPaymentValueContentListener, paymentValueContentListener);
            this.paymentValueField.setDrawableEnd(false);
            this.paymentValueField.setEnableEdit(true);
            this.paymentValueField.setHint("请输入");
            // 0x2002 combines the Android number input class with the decimal flag, so the value
            // field accepts decimal numbers.
            this.paymentValueField.setInputType(0x2002);
            this.paymentValueField.setTitleName("收费金额(元)");
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.paymentDateField.setOnClickListener(vm1PaymentDateClickVm);
            this.paymentValueField.setInputFilter(vmInputFilter);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Both included roots share the one visibility flag, so they are shown or hidden
            // together.
            com.prinotra.alpha.utils.BadgeUtils.setVisibility(this.paymentDateField.getRoot(), vmVisibilityGet);
            com.prinotra.alpha.utils.BadgeUtils.setVisibility(this.paymentValueField.getRoot(), vmVisibilityGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.paymentValueField.setContent(vmPaymentEntityPaymentValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The required ObservableBoolean itself is passed on, while the unwrapped
            // vmPaymentEntityRequired is not applied here.
            this.paymentValueField.setRequired(vmPaymentEntityRequiredPaymentEntityGetRequired);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmPaymentEntityTitleGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Recorded after the first full pass so later calls to setBindingInverseListener can
            // tell the old listener from the new one.
            oldPaymentDateContentListener = paymentDateContentListener;
            oldPaymentValueContentListener = paymentValueContentListener;
        }
        // The included bindings run last so they apply the content, filters and listeners set on
        // them just above in the same frame.
        executeBindingsOn(paymentDateField);
        executeBindingsOn(paymentValueField);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM value;
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.approve.create.viewmodel.AdapterPaymentVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // After the view model handles the click, the view is also reported to the auto-track
            // helper.
            this.value.paymentDateClick(arg0); 
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
