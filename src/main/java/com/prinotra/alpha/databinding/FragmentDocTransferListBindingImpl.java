/*
 * Binds a transfer-list screen to a TransferListVM: a text line, a select-all checked text, three
 * bulk-action buttons, a bottom bar, and an included refresh/recycler layout that gets its own
 * view model. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and updates only the views whose inputs changed. Bits 0x1
 * to 0x8 track the view model's four observables, 0x10 tracks the view model itself and 0x20 marks
 * a full invalidation. Each rebind registers the current observables, so their later changes come
 * back through onFieldChange.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FragmentDocTransferListBindingImpl extends FragmentDocTransferListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 8 slots. The view at index 0 hosts the included refresh recycler layout,
        // and that layout's binding is stored at index 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_refresh_reyclerview"},
            new int[] {7},
            new int[] {R.layout.template_bind_refresh_reyclerview});
        // No view needs an id lookup, so no id table is built.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * mboundView2 shows the hasSelectCourtDesc text. mboundView3 takes its checked state from
     * isSelectAll and its click from onSelectAllCheckedChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.CheckedTextView mboundView3;
    /**
     * mboundView4 to mboundView6 are the pause, continue and delete buttons, all enabled or
     * disabled together by bottomOperationEnable.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private OnClickListenerImpl mVmOnSelectAllCheckedChangedAndroidViewViewOnClickListener;
    /**
     * Each listener holder is created once, when first needed, and then reused; a rebind only
     * points it at the current view model.
     */
    @Nullable
    private OnClickListenerImpl1 mVmMultiPauseAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mVmMultiContinueAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mVmMultiDeleteAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated tree into 8 slots using the include table, then passes the array to the
     * private constructor.
     */
    public FragmentDocTransferListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDocTransferListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves one observer slot for each observable read in
        // executeBindings (slots 0–3). bindings[1] becomes the inherited bottomBarLayout.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[1]
            );
        // Once mapBindings has found the views, their binding tags are no longer needed, so each
        // mapped view's tag is reset to null.
        this.bottomBarLayout.setTag(null);
        this.mboundView0 = (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[7];
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckedTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone matches every mask tested in
                // executeBindings, so a full pass runs, and it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated separately, since this binding's flags do not cover
        // its views.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's returns false, so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 124: variable id of "vm"
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.document.transfer.view.TransferListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.document.transfer.view.TransferListVM Vm) {
        // Only bit 0x10 is set, but every mask in executeBindings includes 0x10, so all listeners
        // and observables are re-read for the new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the included binding so that it observes lifecycle-aware data under the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isSelectAll, 1 inSelectModel, 2
        // bottomOperationEnable, 3 hasSelectCourtDesc. Returning true requests a rebind; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSelectAll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmInSelectModel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmBottomOperationEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmHasSelectCourtDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSelectAll(androidx.databinding.ObservableBoolean VmIsSelectAll, int fieldId) {
        // Only field id 0, which an observable reports when its whole value changes, sets the bit.
        // Any other id returns false and triggers no rebind. The three handlers below follow the
        // same pattern with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmInSelectModel(androidx.databinding.ObservableBoolean VmInSelectModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmBottomOperationEnable(androidx.databinding.ObservableBoolean VmBottomOperationEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeVmHasSelectCourtDesc(androidx.databinding.ObservableField<java.lang.String> VmHasSelectCourtDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while views update
        // then sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmHasSelectCourtDescGet = null;
        androidx.databinding.ObservableBoolean vmIsSelectAll = null;
        boolean vmInSelectModelGet = false;
        androidx.databinding.ObservableBoolean vmInSelectModel = null;
        boolean vmIsSelectAllGet = false;
        com.prinotra.alpha.module.document.transfer.view.TransferListVM vm = mVm;
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmAlphaRefreshStateRecyclerviewVM = null;
        androidx.databinding.ObservableField<java.lang.String> vmHasSelectCourtDesc = null;
        boolean vmBottomOperationEnableGet = false;
        OnClickListenerImpl vmOnSelectAllCheckedChangedAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean vmBottomOperationEnable = null;
        OnClickListenerImpl1 vmMultiPauseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmMultiContinueAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vmMultiDeleteAndroidViewViewOnClickListener = null;

        // 0x3f covers all six bits; if none is set, nothing is read from the view model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Listeners and the nested view model depend only on vm, so they refresh only for 0x10
            // or 0x20. With a null vm every listener stays null, and the views are left without
            // click handlers.
            if ((dirtyFlags & 0x30L) != 0) {
                if (vm != null) {
                    // read vm::onSelectAllCheckedChanged(android.view.View)
                    vmOnSelectAllCheckedChangedAndroidViewViewOnClickListener = ((mVmOnSelectAllCheckedChangedAndroidViewViewOnClickListener == null) ? (mVmOnSelectAllCheckedChangedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnSelectAllCheckedChangedAndroidViewViewOnClickListener).setValue(vm);
                }
                if (vm != null) {
                    // read vm::multiPause(android.view.View)
                    vmMultiPauseAndroidViewViewOnClickListener = ((mVmMultiPauseAndroidViewViewOnClickListener == null) ? (mVmMultiPauseAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmMultiPauseAndroidViewViewOnClickListener).setValue(vm);
                }
                if (vm != null) {
                    // read vm::multiContinue(android.view.View)
                    vmMultiContinueAndroidViewViewOnClickListener = ((mVmMultiContinueAndroidViewViewOnClickListener == null) ? (mVmMultiContinueAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmMultiContinueAndroidViewViewOnClickListener).setValue(vm);
                }
                if (vm != null) {
                    // read vm.alphaRefreshStateRecyclerviewVM
                    vmAlphaRefreshStateRecyclerviewVM = vm.getAlphaRefreshStateRecyclerviewVM();
                }
                if (vm != null) {
                    // read vm::multiDelete(android.view.View)
                    vmMultiDeleteAndroidViewViewOnClickListener = ((mVmMultiDeleteAndroidViewViewOnClickListener == null) ? (mVmMultiDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmMultiDeleteAndroidViewViewOnClickListener).setValue(vm);
                }
            }


                // read vm.isSelectAll
                vmIsSelectAll = (((dirtyFlags & 0x31L) != 0) && vm != null) ? vm.isSelectAll : null;

                // Re-registering slot 0 moves the observer to the current view model's field. A
                // null vm registers null, and the value defaults to false. For example, after
                // setVm bit 0x10 matches 0x31, so the new isSelectAll is both watched and read.
                if ((dirtyFlags & 0x31L) != 0) {
                        updateRegistration(0, vmIsSelectAll);

                        // read vm.isSelectAll.get()
                        vmIsSelectAllGet = ((vmIsSelectAll) != null) ? vmIsSelectAll.get() : false;
                }


                // read vm.inSelectModel
                vmInSelectModel = (((dirtyFlags & 0x32L) != 0) && vm != null) ? vm.inSelectModel : null;

                if ((dirtyFlags & 0x32L) != 0) {
                        updateRegistration(1, vmInSelectModel);

                        // read vm.inSelectModel.get()
                        vmInSelectModelGet = ((vmInSelectModel) != null) ? vmInSelectModel.get() : false;
                }


                // read vm.bottomOperationEnable
                vmBottomOperationEnable = (((dirtyFlags & 0x34L) != 0) && vm != null) ? vm.bottomOperationEnable : null;

                if ((dirtyFlags & 0x34L) != 0) {
                        updateRegistration(2, vmBottomOperationEnable);

                        // read vm.bottomOperationEnable.get()
                        vmBottomOperationEnableGet = ((vmBottomOperationEnable) != null) ? vmBottomOperationEnable.get() : false;
                }


                // read vm.hasSelectCourtDesc
                vmHasSelectCourtDesc = (((dirtyFlags & 0x38L) != 0) && vm != null) ? vm.hasSelectCourtDesc : null;

                // The text defaults to null, not an empty string, when vm or the field is null.
                if ((dirtyFlags & 0x38L) != 0) {
                        updateRegistration(3, vmHasSelectCourtDesc);

                        // read vm.hasSelectCourtDesc.get()
                        vmHasSelectCourtDescGet = ((vmHasSelectCourtDesc) != null) ? vmHasSelectCourtDesc.get() : null;
                }
        }
        // Example: inSelectModel.set fires slot 1, which sets 0x2. Only this block runs, because
        // 0x30, 0x38, 0x31 and 0x34 all lack bit 0x2.
        if ((dirtyFlags & 0x32L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.bottomBarLayout, vmInSelectModelGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The nested layout receives its view model here, before executeBindingsOn below binds
            // it.
            this.mboundView0.setVm(vmAlphaRefreshStateRecyclerviewVM);
            this.mboundView3.setOnClickListener(vmOnSelectAllCheckedChangedAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmMultiPauseAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(vmMultiContinueAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(vmMultiDeleteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmHasSelectCourtDescGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setChecked(this.mboundView3, vmIsSelectAllGet);
        }
        // The three buttons share one enabled value.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView4.setEnabled(vmBottomOperationEnableGet);
            this.mboundView5.setEnabled(vmBottomOperationEnableGet);
            this.mboundView6.setEnabled(vmBottomOperationEnableGet);
        }
        // Runs the included layout's pending bindings in this same pass, after its view model was
        // set above.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.document.transfer.view.TransferListVM value;
        /**
         * Returns null for a null view model, so the view gets no listener. Otherwise it returns
         * the same reused instance. Because of this, value is non-null whenever a view holds this
         * listener.
         */
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.document.transfer.view.TransferListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the view model first, then reports the click to the Sensors Data analytics
            // helper.
            this.value.onSelectAllCheckedChanged(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.document.transfer.view.TransferListVM value;
        public OnClickListenerImpl1 setValue(com.prinotra.alpha.module.document.transfer.view.TransferListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.multiPause(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.document.transfer.view.TransferListVM value;
        public OnClickListenerImpl2 setValue(com.prinotra.alpha.module.document.transfer.view.TransferListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.multiContinue(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * The four listener classes differ only in the view-model method they call; this one, for
     * delete, is attached to mboundView6.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.document.transfer.view.TransferListVM value;
        public OnClickListenerImpl3 setValue(com.prinotra.alpha.module.document.transfer.view.TransferListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.multiDelete(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
