/*
 * Keeps a linear layout (an amount text, four RecyclerViews and an included extra-field row) in
 * step with a view model and a click listener. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * refreshes just the views whose bits are set, re-registering listeners on the view model's
 * observable fields as it reads them. invalidateAll sets a single bit that every refresh branch
 * tests, so the first pass after construction writes all views. The included row follows this
 * binding: it gets the same lifecycle owner, is invalidated with it, counts toward its pending
 * state and is executed last in each pass.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

/**
 * Bit map of mDirtyFlags: 0x1 amount, 0x2 timing flag, 0x4 payment type, 0x8 once flag, 0x10
 * visibility, 0x20 risk flag, 0x40 phased flag (one per observable slot 0 to 6), 0x80 click
 * listener, 0x100 view model, 0x200 full invalidation.
 */
public class LayoutApprovePaymentTypeBindingImpl extends LayoutApprovePaymentTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots. The root in slot 0 includes the extra-field layout, whose
        // binding lands in slot 6, matching the cast in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_approve_extra_field"},
            new int[] {6},
            new int[] {R.layout.layout_approve_extra_field});
        // No views are looked up by id alone; every bound view comes from the mapped slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slots 2 to 5 hold the lists fed by the once, phased, risk and timing adapters in that order,
     * and each list is shown or hidden by its own flag.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final LayoutApproveExtraFieldBinding mboundView60;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutApprovePaymentTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 7 views or bindings, indexed
        // as set up in sIncludes; the private constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutApprovePaymentTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is also the number of observable slots later used with
        // updateRegistration (0 to 6).
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been captured from the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView60 = (LayoutApproveExtraFieldBinding) bindings[6];
        // Registers the included row's binding as a child of this one.
        setContainedBinding(this.mboundView60);
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll touches mboundView60 and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any earlier bits, including the all-ones
                // start value. 0x200 alone is enough because every mask tested in executeBindings
                // contains it.
                mDirtyFlags = 0x200L;
        }
        // The included row is invalidated too, so its own values are rewritten on the next pass.
        mboundView60.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if this binding has unprocessed bits or the included row still
            // has pending bindings; either case needs an executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView60.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are recognised, the same ones each setter passes to
        // notifyPropertyChanged. Any other id leaves state untouched and returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (102 == variableId) {
            setSelectPaymentTypeClick((android.view.View.OnClickListener) variable);
        }
        else if (122 == variableId) {
            setViewModel((com.prinotra.alpha.module.approve.create.viewmodel.ContractApproveCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectPaymentTypeClick(@Nullable android.view.View.OnClickListener SelectPaymentTypeClick) {
        // The field is written before the flag is set, so a pass triggered by the flag sees the
        // new listener. Only bit 0x80 is set, and executeBindings uses it just to reattach the
        // listener to the included row.
        this.mSelectPaymentTypeClick = SelectPaymentTypeClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.prinotra.alpha.module.approve.create.viewmodel.ContractApproveCreateViewModel ViewModel) {
        // Setting 0x100 makes every view-model branch in executeBindings run again, because each
        // mask contains it. All observables are then re-read and re-registered against the new
        // model, or released when the model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included row uses the same lifecycle owner as this binding.
        mboundView60.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot this class passed to updateRegistration for that observable,
        // from slot 0 (paymentAmount) to slot 6 (paymentCheckPhased). An unknown slot returns
        // false and nothing is redrawn.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentCheckTiming((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPaymentType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPaymentCheckOnce((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPaymentCheckRisk((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelPaymentCheckPhased((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaymentAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelPaymentAmount, int fieldId) {
        // Only fieldId 0 sets the amount bit and returns true to schedule a rebind; a change
        // reported under any other id is ignored. The six handlers below follow the same pattern
        // with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentCheckTiming(androidx.databinding.ObservableBoolean ViewModelPaymentCheckTiming, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentType(androidx.databinding.ObservableField<java.lang.String> ViewModelPaymentType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentCheckOnce(androidx.databinding.ObservableBoolean ViewModelPaymentCheckOnce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableBoolean ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentCheckRisk(androidx.databinding.ObservableBoolean ViewModelPaymentCheckRisk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentCheckPhased(androidx.databinding.ObservableBoolean ViewModelPaymentCheckPhased, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals. Every value local below starts as null or false, which
        // is what the views receive when the view model is null.
        android.view.View.OnClickListener selectPaymentTypeClick = mSelectPaymentTypeClick;
        java.lang.String viewModelPaymentAmountViewModelPaymentAmountGet = null;
        java.lang.String viewModelPaymentAmountText = null;
        boolean viewModelPaymentCheckTimingGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaymentType = null;
        com.prinotra.alpha.module.approve.create.viewmodel.ContractApproveCreateViewModel viewModel = mViewModel;
        boolean viewModelPaymentCheckOnceGet = false;
        boolean viewModelVisibilityGet = false;
        java.lang.String viewModelPaymentTypeViewModelPaymentTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaymentAmount = null;
        com.prinotra.alpha.module.approve.create.adpter.PaymentTypeOnceAdapter viewModelPaymentTypeOnceAdapter = null;
        androidx.databinding.ObservableBoolean viewModelPaymentCheckPhased = null;
        com.prinotra.alpha.module.approve.create.adpter.PaymentTypeTimingAdapter viewModelPaymentTypeTimingAdapter = null;
        com.prinotra.alpha.module.approve.create.adpter.PaymentTypeRiskAdapter viewModelPaymentTypeRiskAdapter = null;
        androidx.databinding.ObservableBoolean viewModelPaymentCheckRisk = null;
        boolean viewModelPaymentCheckRiskGet = false;
        com.prinotra.alpha.module.approve.create.adpter.PaymentTypePhasedAdapter viewModelPaymentTypePhasedAdapter = null;
        androidx.databinding.ObservableBoolean viewModelPaymentCheckTiming = null;
        androidx.databinding.ObservableBoolean visibility = null;
        androidx.databinding.ObservableBoolean viewModelPaymentCheckOnce = null;
        boolean viewModelPaymentCheckPhasedGet = false;

        // Adapters are fetched only for bits 0x100 or 0x200; an observable firing does not re-read
        // them.
        if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    // read the adapters of viewModel
                    viewModelPaymentTypeOnceAdapter = viewModel.getPaymentTypeOnceAdapter();
                    viewModelPaymentTypeTimingAdapter = viewModel.getPaymentTypeTimingAdapter();
                    viewModelPaymentTypeRiskAdapter = viewModel.getPaymentTypeRiskAdapter();
                    viewModelPaymentTypePhasedAdapter = viewModel.getPaymentTypePhasedAdapter();
                }
            }
        // Example: after only paymentAmount fires, dirtyFlags is 0x1. Since 0x1 & 0x301 = 0x1 this
        // block runs, while 0x1 & 0x302 = 0 and the other masks skip their blocks.
        if ((dirtyFlags & 0x301L) != 0) {



                if (viewModel != null) {
                    // read viewModel.paymentAmount
                    viewModelPaymentAmount = viewModel.getPaymentAmount();
                }
                // Registers the amount observable in slot 0, replacing any earlier one or dropping
                // it when null, so later changes arrive through onFieldChange case 0.
                updateRegistration(0, viewModelPaymentAmount);


                // If the field or its value is null, Java string concatenation appends the text
                // null after the fixed label prefix.
                if (viewModelPaymentAmount != null) {
                    // read viewModel.paymentAmount.get()
                    viewModelPaymentAmountViewModelPaymentAmountGet = viewModelPaymentAmount.get();
                }


                // read ("合同权益金额(元):"+viewModel.paymentAmount.get())
                viewModelPaymentAmountText = ("合同权益金额(元):"+viewModelPaymentAmountViewModelPaymentAmountGet);
            }
        if ((dirtyFlags & 0x302L) != 0) {



                if (viewModel != null) {
                    // read viewModel.paymentCheckTiming
                    viewModelPaymentCheckTiming = viewModel.getPaymentCheckTiming();
                }
                updateRegistration(1, viewModelPaymentCheckTiming);


                if (viewModelPaymentCheckTiming != null) {
                    // read viewModel.paymentCheckTiming.get()
                    viewModelPaymentCheckTimingGet = viewModelPaymentCheckTiming.get();
                }
            }
        // This block fetches and registers the payment-type field; the field object itself, not
        // its string value, is handed to the included row further down.
        if ((dirtyFlags & 0x304L) != 0) {



                if (viewModel != null) {
                    // read viewModel.paymentType
                    viewModelPaymentType = viewModel.getPaymentType();
                }
                updateRegistration(2, viewModelPaymentType);


                if (viewModelPaymentType != null) {
                    // read viewModel.paymentType.get()
                    viewModelPaymentTypeViewModelPaymentTypeGet = viewModelPaymentType.get();
                }
            }
        if ((dirtyFlags & 0x308L) != 0) {



                if (viewModel != null) {
                    // read viewModel.paymentCheckOnce
                    viewModelPaymentCheckOnce = viewModel.getPaymentCheckOnce();
                }
                updateRegistration(3, viewModelPaymentCheckOnce);


                if (viewModelPaymentCheckOnce != null) {
                    // read viewModel.paymentCheckOnce.get()
                    viewModelPaymentCheckOnceGet = viewModelPaymentCheckOnce.get();
                }
            }
        // The visibility flag controls the included row, not the lists.
        if ((dirtyFlags & 0x310L) != 0) {



                if (viewModel != null) {
                    // read viewModel.visibility
                    visibility = viewModel.getVisibility();
                }
                updateRegistration(4, visibility);


                if (visibility != null) {
                    // read viewModel.visibility.get()
                    viewModelVisibilityGet = visibility.get();
                }
            }
        if ((dirtyFlags & 0x320L) != 0) {



                if (viewModel != null) {
                    // read viewModel.paymentCheckRisk
                    viewModelPaymentCheckRisk = viewModel.getPaymentCheckRisk();
                }
                updateRegistration(5, viewModelPaymentCheckRisk);


                if (viewModelPaymentCheckRisk != null) {
                    // read viewModel.paymentCheckRisk.get()
                    viewModelPaymentCheckRiskGet = viewModelPaymentCheckRisk.get();
                }
            }
        if ((dirtyFlags & 0x340L) != 0) {



                if (viewModel != null) {
                    // read viewModel.paymentCheckPhased
                    viewModelPaymentCheckPhased = viewModel.getPaymentCheckPhased();
                }
                updateRegistration(6, viewModelPaymentCheckPhased);


                if (viewModelPaymentCheckPhased != null) {
                    // read viewModel.paymentCheckPhased.get()
                    viewModelPaymentCheckPhasedGet = viewModelPaymentCheckPhased.get();
                }
            }
        if ((dirtyFlags & 0x304L) != 0) {

            // setContent receives the ObservableField itself, so the included row reads the
            // current value on its own.
            mboundView60.setContent(viewModelPaymentType);
        }
        // The fixed title, hint, non-editable state and end drawable are written only on full
        // invalidation, since none of them depends on the view model.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView60.setDrawableEnd(true);
            this.mboundView60.setEnableEdit(false);
            this.mboundView60.setHint("请选择");
            this.mboundView60.setTitleName("收费方式");
        }
        // 0x280 reattaches the listener after setSelectPaymentTypeClick or a full invalidation. A
        // new view model alone (0x100) does not touch it.
        if ((dirtyFlags & 0x280L) != 0) {

            this.mboundView60.setOnClickListener(selectPaymentTypeClick);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The included row's root view is shown or hidden from the view model's visibility
            // flag, which is false when no model or field is available.
            com.prinotra.alpha.utils.BadgeUtils.setVisibility(mboundView60.getRoot(), viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Writes the prefixed amount label into mboundView1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPaymentAmountText);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView2, viewModelPaymentCheckOnceGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Each list gets a fresh linear layout manager and its adapter, with no item
            // decoration, whenever the view model changes or all is invalidated. With a null model
            // the adapters passed are null.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView2, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), viewModelPaymentTypeOnceAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory)null);
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView3, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), viewModelPaymentTypePhasedAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory)null);
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView4, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), viewModelPaymentTypeRiskAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory)null);
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView5, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), viewModelPaymentTypeTimingAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory)null);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Each list's visibility follows its own flag: mboundView3 uses the phased flag,
            // mboundView4 the risk flag and mboundView5 the timing flag, while mboundView2 above
            // uses the once flag.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView3, viewModelPaymentCheckPhasedGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView4, viewModelPaymentCheckRiskGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView5, viewModelPaymentCheckTimingGet);
        }
        // Runs last so the included row applies, in this same pass, the values pushed into it
        // above.
        executeBindingsOn(mboundView60);
    }

}
