/*
 * Concrete binding for the shelve-request screen, kept in step through eight dirty bits. Six bits
 * track the view model's observable fields (slots 0 to 5), one tracks the view model itself and
 * one marks a full invalidate. Setters and field callbacks only set these bits under a lock.
 * executeBindings takes them, re-reads and re-registers just the affected fields, and pushes
 * values into the editor and the included filter-row binding before running that binding. Text
 * typed into the editor flows back through an inverse listener into editContent, which sets bit
 * 0x10 again.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityProjectApplyForShelveBindingImpl extends ActivityProjectApplyForShelveBinding  {

    /**
     * The filter-row layout is included at the root (index 0), and its binding fills slot 3 of the
     * four-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"project_more_filters_common_layout"},
            new int[] {3},
            new int[] {com.prinotra.alpha.R.layout.project_more_filters_common_layout});
        // The title container has an id but no expressions, so mapBindings finds it by id and puts
        // it in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinotra.alpha.R.id.adp_title_rl, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included filter row. This class feeds it the title, right text, hint, divider
     * flag and click listener, and forwards invalidate, pending checks and the lifecycle owner to
     * it.
     */
    @Nullable
    private final com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding mboundView01;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vm.editContent
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // vm.editContent
            androidx.databinding.ObservableField<java.lang.String> vmEditContent = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.prinotra.alpha.module.project.viewmodel.ProjectApplyForShelveVM vm = mVm;



            // With no view model, or a view model whose editContent is null, the typed text is
            // dropped and nothing is stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmEditContent = vm.getEditContent();

                boolean vmEditContentJavaLangObjectNull = false;

                vmEditContentJavaLangObjectNull = (vmEditContent) != (null);
                if (vmEditContentJavaLangObjectNull) {




                    // Setting the field fires its change callback, which sets bit 0x10, so the
                    // next pass writes this text back into the editor.
                    vmEditContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityProjectApplyForShelveBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slot 0 with the root layout, 1 with the editor, 2 with the title
        // container and 3 with the included filter binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityProjectApplyForShelveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches the six updateRegistration slots used for the view model's observable fields.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[2]
            , (com.prinotra.alpha.widget.ScrollEditText) bindings[1]
            );
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.prinotra.alpha.databinding.ProjectMoreFiltersCommonLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every mask, including the one that installs the text watcher, so
                // the next pass binds every view and the included row.
                mDirtyFlags = 0x80L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included row's pending work counts too, because executeBindings runs it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id changes nothing and returns false.
        boolean variableSet = true;
        // 124 is the id of vm
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.project.viewmodel.ProjectApplyForShelveVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.project.viewmodel.ProjectApplyForShelveVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is in every mask except 0x80. A new view model refreshes all six fields and
            // the click listener, but does not reinstall the text watcher.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot given to updateRegistration in executeBindings; ids outside 0
        // to 5 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReasonRootIsVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShelveRightHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmShelveTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmShelveIsMidLine((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmEditContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmShelveRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all in the handlers below
    private boolean onChangeVmReasonRootIsVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmReasonRootIsVisibility, int fieldId) {
        // In each handler, only a whole-field change sets that field's bit and returns true so the
        // base class schedules a rebind; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 sits only in mask 0xc1, so only the editor visibility is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShelveRightHintText(androidx.databinding.ObservableField<java.lang.String> VmShelveRightHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only the hint block (mask 0xc2).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShelveTitle(androidx.databinding.ObservableField<java.lang.String> VmShelveTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShelveIsMidLine(androidx.databinding.ObservableField<java.lang.Boolean> VmShelveIsMidLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditContent(androidx.databinding.ObservableField<java.lang.String> VmEditContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 reaches only the editor-text block (mask 0xd0).
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShelveRightText(androidx.databinding.ObservableField<java.lang.String> VmShelveRightText, int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so changes during binding land in the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmShelveIsMidLineGet = null;
        com.prinotra.alpha.module.project.viewmodel.ProjectApplyForShelveVM vm = mVm;
        java.lang.String vmShelveRightHintTextGet = null;
        java.lang.String vmShelveTitleGet = null;
        int vmReasonRootIsVisibilityGetAndroidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmReasonRootIsVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> vmShelveRightHintText = null;
        androidx.databinding.ObservableField<java.lang.String> vmShelveTitle = null;
        java.lang.Boolean vmReasonRootIsVisibilityGet = null;
        boolean vmReasonRootIsVisibilityGetAndroidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmShelveIsMidLine = null;
        java.lang.String vmEditContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmEditContent = null;
        androidx.databinding.ObservableField<java.lang.String> vmShelveRightText = null;
        java.lang.String vmShelveRightTextGet = null;
        android.view.View.OnClickListener vmShelveListener = null;

        // 0xff covers all eight bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.reasonRootIsVisibility
                        vmReasonRootIsVisibility = vm.getReasonRootIsVisibility();
                    }
                    // Re-registers slot 0 on the current field. A null view model leaves nothing
                    // watched.
                    updateRegistration(0, vmReasonRootIsVisibility);


                    if (vmReasonRootIsVisibility != null) {
                        // read vm.reasonRootIsVisibility.get()
                        vmReasonRootIsVisibilityGet = vmReasonRootIsVisibility.get();
                    }
                // safeUnbox turns a null Boolean into false. A missing view model or an empty
                // field therefore goes null → false → View.GONE and hides the editor, while true
                // gives View.VISIBLE.
                vmReasonRootIsVisibilityGetAndroidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanGet = androidx.databinding.ViewDataBinding.safeUnbox(vmReasonRootIsVisibilityGet);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(vmReasonRootIsVisibilityGetAndroidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.reasonRootIsVisibility.get())
                    vmReasonRootIsVisibilityGetAndroidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanGetViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(vmReasonRootIsVisibilityGetAndroidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanGet))) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.shelveRightHintText
                        vmShelveRightHintText = vm.getShelveRightHintText();
                    }
                    updateRegistration(1, vmShelveRightHintText);


                    if (vmShelveRightHintText != null) {
                        // read vm.shelveRightHintText.get()
                        vmShelveRightHintTextGet = vmShelveRightHintText.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.shelveTitle
                        vmShelveTitle = vm.getShelveTitle();
                    }
                    updateRegistration(2, vmShelveTitle);


                    if (vmShelveTitle != null) {
                        // read vm.shelveTitle.get()
                        vmShelveTitleGet = vmShelveTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.shelveIsMidLine
                        vmShelveIsMidLine = vm.getShelveIsMidLine();
                    }
                    updateRegistration(3, vmShelveIsMidLine);


                    if (vmShelveIsMidLine != null) {
                        // read vm.shelveIsMidLine.get()
                        vmShelveIsMidLineGet = vmShelveIsMidLine.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.editContent
                        vmEditContent = vm.getEditContent();
                    }
                    updateRegistration(4, vmEditContent);


                    if (vmEditContent != null) {
                        // read vm.editContent.get()
                        vmEditContentGet = vmEditContent.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.shelveRightText
                        vmShelveRightText = vm.getShelveRightText();
                    }
                    updateRegistration(5, vmShelveRightText);


                    if (vmShelveRightText != null) {
                        // read vm.shelveRightText.get()
                        vmShelveRightTextGet = vmShelveRightText.get();
                    }
            }
            // The click listener is a plain property, not an observable field. It is never
            // registered and is re-read only on a new view model or a full invalidate.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (vm != null) {
                        // read vm.shelveListener
                        vmShelveListener = vm.getShelveListener();
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.etContent.setVisibility(vmReasonRootIsVisibilityGetAndroidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, vmEditContentGet);
        }
        // The watcher carrying the inverse listener is attached only on a full invalidate, such as
        // the one from the constructor. A later setVm sets only 0x40 and keeps the existing
        // watcher.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // A null Boolean from the field is passed to the included row unchanged.
            this.mboundView01.setIsMidLine(vmShelveIsMidLineGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView01.setLeftContent(vmShelveTitleGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView01.setRightClick(vmShelveListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The included row gets the ObservableField object itself, not its value. It is passed
            // again whenever that field changes, because bit 0x20 is in mask 0xe0.
            this.mboundView01.setRightContent(vmShelveRightText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView01.setRightContentHint(vmShelveRightHintTextGet);
        }
        // Runs the included row's pending work after its inputs were set above, so both update in
        // the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.reasonRootIsVisibility
        flag 1 (0x2L): vm.shelveRightHintText
        flag 2 (0x4L): vm.shelveTitle
        flag 3 (0x8L): vm.shelveIsMidLine
        flag 4 (0x10L): vm.editContent
        flag 5 (0x20L): vm.shelveRightText
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
