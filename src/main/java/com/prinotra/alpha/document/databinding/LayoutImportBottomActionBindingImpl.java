/*
 * Binds the import bottom bar: a title view, a left action view and a right action view, all
 * driven by the IFileImportBottomBarVM. The model hands out four observables (the title, the left
 * and right labels, and the right enabled flag), each watched under its own local field id 0 to 3,
 * and two click handlers. Observable changes and setVm set bits in mDirtyFlags. executeBindings
 * takes and clears those bits under the instance lock and, through per-view masks, re-reads and
 * redraws only what they touch. Clicks go through two cached listener objects that call the
 * current model and then report the click to the tracking helper.
 */
package com.prinotra.alpha.document.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.document.BR;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LayoutImportBottomActionBindingImpl extends LayoutImportBottomActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes and no id lookups, so every bound view is found through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final TextView mboundView1;
    /**
     * Left action view: its text is the left label and its click goes to onLeftActionClick.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Right action view: its text is the right label, its enabled state follows rightActionEnable,
     * and its click goes to onRightActionClick.
     */
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private OnClickListenerImpl mVmOnRightActionClickAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created the first time a model is bound and then reused; each
     * later pass only swaps the model they call.
     */
    @Nullable
    private OnClickListenerImpl1 mVmOnLeftActionClickAndroidViewViewOnClickListener;

    public LayoutImportBottomActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root bar, 1 the title, 2 the left action, 3 the right action.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutImportBottomActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field ids, one per observable from the model: 0 title, 1 right enabled flag,
        // 2 right label, 3 left label.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[0]
        );
        this.bottomBarRoot.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x20, the full-invalidation bit, which every
        // mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        if (BR.vm == variableId) {
            setVm((com.prinotra.alpha.document.common.IFileImportBottomBarVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.document.common.IFileImportBottomBarVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x10 is the model bit, and it also sits in every mask, so a new model re-reads all
            // four observables and rebuilds both listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id given to updateRegistration decides which observable arrives here, so each case's
        // cast matches what was registered under that id.
        switch (localFieldId) {
            case 0:
                return onChangeVmGetTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeVmRightActionEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmGetRightActionDesc((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeVmGetLeftActionDesc((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmGetTitle(androidx.databinding.ObservableField<String> VmGetTitle, int fieldId) {
        // Each handler sets its own bit on a BR._all notice, the id that ObservableField and
        // ObservableBoolean send from set; returning true requests a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmRightActionEnable(androidx.databinding.ObservableBoolean VmRightActionEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmGetRightActionDesc(androidx.databinding.ObservableField<String> VmGetRightActionDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmGetLeftActionDesc(androidx.databinding.ObservableField<String> VmGetLeftActionDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String vmGetTitleGet = null;
        boolean vmRightActionEnableGet = false;
        android.view.View.OnClickListener vmOnRightActionClickAndroidViewViewOnClickListener = null;
        java.lang.String vmGetRightActionDescGet = null;
        java.lang.String vmGetLeftActionDescGet = null;
        android.view.View.OnClickListener vmOnLeftActionClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmGetTitle = null;
        androidx.databinding.ObservableBoolean vmRightActionEnable = null;
        androidx.databinding.ObservableField<java.lang.String> vmGetRightActionDesc = null;
        androidx.databinding.ObservableField<java.lang.String> vmGetLeftActionDesc = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.document.common.IFileImportBottomBarVM vm = mVm;
        // 0x3f is every bit; when none is set nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the title bit 0x1 plus the model bit 0x10 and the full bit 0x20; for
            // example, dirty 0x4 (right label changed) fails this test, so the title is neither
            // re-read nor redrawn.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.getTitle
                        vmGetTitle = vm.getTitle();
                    }
                    // Called even with null, so the listener moves from the old model's title
                    // field to the new one, or is removed.
                    updateRegistration(0, vmGetTitle);


                    if (vmGetTitle != null) {
                        // read vm.getTitle.get()
                        vmGetTitleGet = vmGetTitle.get();
                    }
            }
            // The listeners depend only on the model, so only 0x10 or 0x20 rebuilds them;
            // observable changes leave them as they are.
            if ((dirtyFlags & 0x30L) != 0) {


                // With a null model both locals stay null, and the two action views lose their
                // click listeners.
                if (vm != null) {
                    // read vm::onRightActionClick
                    vmOnRightActionClickAndroidViewViewOnClickListener = (((mVmOnRightActionClickAndroidViewViewOnClickListener == null) ? (mVmOnRightActionClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnRightActionClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onLeftActionClick
                    vmOnLeftActionClickAndroidViewViewOnClickListener = (((mVmOnLeftActionClickAndroidViewViewOnClickListener == null) ? (mVmOnLeftActionClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnLeftActionClickAndroidViewViewOnClickListener).setValue(vm));
                }
            }
            // If the model or its flag is null, vmRightActionEnableGet stays false and the right
            // action is disabled.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.rightActionEnable()
                        vmRightActionEnable = vm.rightActionEnable();
                    }
                    updateRegistration(1, vmRightActionEnable);


                    if (vmRightActionEnable != null) {
                        // read vm.rightActionEnable().get()
                        vmRightActionEnableGet = vmRightActionEnable.get();
                    }
            }
            // 0x34 is the right label bit 0x4 plus the model and full bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.getRightActionDesc
                        vmGetRightActionDesc = vm.getRightActionDesc();
                    }
                    updateRegistration(2, vmGetRightActionDesc);


                    if (vmGetRightActionDesc != null) {
                        // read vm.getRightActionDesc.get()
                        vmGetRightActionDescGet = vmGetRightActionDesc.get();
                    }
            }
            // 0x38 is the left label bit 0x8 plus the model and full bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.getLeftActionDesc
                        vmGetLeftActionDesc = vm.getLeftActionDesc();
                    }
                    updateRegistration(3, vmGetLeftActionDesc);


                    if (vmGetLeftActionDesc != null) {
                        // read vm.getLeftActionDesc.get()
                        vmGetLeftActionDescGet = vmGetLeftActionDesc.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmGetTitleGet);
        }
        // The left listener goes on view 2 and the right listener on view 3, matching the labels
        // written below.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView2.setOnClickListener(vmOnLeftActionClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmOnRightActionClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmGetLeftActionDescGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A disabled view does not deliver clicks, so this flag also gates onRightActionClick.
            this.mboundView3.setEnabled(vmRightActionEnableGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmGetRightActionDescGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The model this listener forwards to, replaced on every pass that rebuilds the listeners.
         */
        private com.prinotra.alpha.document.common.IFileImportBottomBarVM value;

        /**
         * Returns null for a null model, so the caller sets no listener instead of one with no
         * model to call.
         */
        public OnClickListenerImpl setValue(com.prinotra.alpha.document.common.IFileImportBottomBarVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // The model's handler runs first, then the same view is reported to the tracking
            // helper.
            this.value.onRightActionClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.prinotra.alpha.document.common.IFileImportBottomBarVM value;

        /**
         * Same null rule as the right-action listener: a null model yields no listener.
         */
        public OnClickListenerImpl1 setValue(com.prinotra.alpha.document.common.IFileImportBottomBarVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Same order as the right-action listener, but it calls onLeftActionClick.
            this.value.onLeftActionClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getTitle
        flag 1 (0x2L): vm.rightActionEnable()
        flag 2 (0x4L): vm.getRightActionDesc
        flag 3 (0x8L): vm.getLeftActionDesc
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
