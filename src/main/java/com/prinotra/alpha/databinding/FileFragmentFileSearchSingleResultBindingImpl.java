/*
 * Keeps a search results screen in step with its view model: twelve views are collected by index
 * when the binding is built, eleven observables on the view model are watched through numbered
 * local slots, and a 13-bit dirty mask records what has changed. Every change path (setVm,
 * invalidateAll, or an observable firing into onFieldChange) sets bits and asks for a rebind.
 * executeBindings later takes and clears the mask, re-reads only the values whose bits are set,
 * re-registers their observables, then pushes the values into the views. Two small listener
 * classes forward clicks on two rows to the view model.
 */
package com.prinotra.alpha.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.module.document.viewmodel.FileSearchSingleResultFragmentVM;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Concrete binding for the search result layout. It reads the inherited mVm field only during a
 * rebind pass, never inside setVm, so several changes made before the pass run are applied
 * together.
 */
public class FileFragmentFileSearchSingleResultBindingImpl extends FileFragmentFileSearchSingleResultBinding {

    /**
     * Both tables are null, so there are no included layouts and no views looked up by id alone;
     * mapBindings finds every view by its binding index.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.prinotra.loading.AlphaStateLayout mboundView0;
    /**
     * Scroll container; its visibility follows vm.allEmptyKeyNull (flag 6).
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    /**
     * Shows the vm.fileDirMoreCount text (flag 9).
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Gets the negation of vm.fileDirResultVisible, so it is always set opposite to mboundView7.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Visibility follows vm.repoResultVisible, while mboundView6 gets the negated value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * List bound to vm.repoAdapter with a linear layout manager.
     */
    @NonNull
    private final RecyclerView mboundView3;
    /**
     * Clicks go to vm.onMoreRepoClick; visibility follows vm.repoMoreVisible (flag 10).
     */
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Shows the vm.repoMoreCount text (flag 5).
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * List bound to vm.fileAdapter with a linear layout manager.
     */
    @NonNull
    private final RecyclerView mboundView8;
    /**
     * Clicks go to vm.onMoreFileDirClick; visibility follows vm.fileDirMoreVisible (flag 7).
     */
    @NonNull
    private final LinearLayout mboundView9;
    // variables
    private OnClickListenerImpl1 mVmOnMoreFileDirClickAndroidViewViewOnClickListener;
    /**
     * Both listeners are created lazily on the first pass with a non-null vm, then reused and
     * re-pointed at each new vm instead of being rebuilt.
     */
    private OnClickListenerImpl mVmOnMoreRepoClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and fills an array of 12 views indexed by binding index, which
     * the private constructor unpacks.
     */
    public FileFragmentFileSearchSingleResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FileFragmentFileSearchSingleResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, ids 0 to 10, matching the cases in onFieldChange.
        super(bindingComponent, root, 11);
        this.mboundView0 = (AlphaStateLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it from the root view later.
        setRootTag(root);
        // Replaces the all-ones initial mask with only flag 12 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is flag 12; every mask test in executeBindings includes this bit, so
                // setting it alone forces every read and every view write.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means a pass is still owed; this layout has no child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the id of the "vm" variable
        if (124 == variableId) {
            setVm((FileSearchSingleResultFragmentVM) variable);
        }
        else {
            // Any other id is left unset, and false tells the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FileSearchSingleResultFragmentVM vm) {
        // Stored before the flag is raised, so the next pass reads the new vm.
        this.mVm = vm;
        synchronized(this) {
            // Flag 11 (0x800) is part of every mask test, so a new vm re-reads every value,
            // including the adapters and listeners, which only respond to 0x1800.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that its vm property (id 124) changed, then schedules
        // the pass.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each slot
        // number equals its flag bit; for example slot 5 is vm.repoMoreCount and sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStateViewVMGetLoadingViewState((androidx.databinding.ObservableField<com.prinotra.loading.ViewState>) object, fieldId);
            case 1 :
                return onChangeVmStateViewVMGetEmptyDesc((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmRepoResultVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmStateViewVMGetEmptyIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmStateViewVMGetErrorDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmRepoMoreCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmAllEmptyKeyNull((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmFileDirMoreVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmFileDirResultVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmFileDirMoreCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmRepoMoreVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeVmStateViewVMGetLoadingViewState(androidx.databinding.ObservableField<com.prinotra.loading.ViewState> VmStateViewVMGetLoadingViewState, int fieldId) {
        // Only a whole-value change (BR._all) counts; the observable wrappers report a set with
        // that id. Returning true makes the base class schedule a rebind, and any other id returns
        // false with the mask untouched.
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStateViewVMGetEmptyDesc(androidx.databinding.ObservableInt VmStateViewVMGetEmptyDesc, int fieldId) {
        // Whole-value change of the empty description sets flag 1.
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRepoResultVisible(androidx.databinding.ObservableBoolean VmRepoResultVisible, int fieldId) {
        // Whole-value change of repoResultVisible sets flag 2.
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStateViewVMGetEmptyIcon(androidx.databinding.ObservableInt VmStateViewVMGetEmptyIcon, int fieldId) {
        // Whole-value change of the empty icon sets flag 3.
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStateViewVMGetErrorDesc(androidx.databinding.ObservableField<java.lang.String> VmStateViewVMGetErrorDesc, int fieldId) {
        // Whole-value change of the error text sets flag 4.
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRepoMoreCount(androidx.databinding.ObservableField<java.lang.String> VmRepoMoreCount, int fieldId) {
        // Whole-value change of repoMoreCount sets flag 5.
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAllEmptyKeyNull(androidx.databinding.ObservableBoolean VmAllEmptyKeyNull, int fieldId) {
        // Whole-value change of allEmptyKeyNull sets flag 6.
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFileDirMoreVisible(androidx.databinding.ObservableBoolean VmFileDirMoreVisible, int fieldId) {
        // Whole-value change of fileDirMoreVisible sets flag 7.
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFileDirResultVisible(androidx.databinding.ObservableBoolean VmFileDirResultVisible, int fieldId) {
        // Whole-value change of fileDirResultVisible sets flag 8.
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFileDirMoreCount(androidx.databinding.ObservableField<java.lang.String> VmFileDirMoreCount, int fieldId) {
        // Whole-value change of fileDirMoreCount sets flag 9.
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRepoMoreVisible(androidx.databinding.ObservableBoolean VmRepoMoreVisible, int fieldId) {
        // Whole-value change of repoMoreVisible sets flag 10.
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that lands while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component com.prinotra.alpha.module.document.viewmodel.FileSearchSingleResultFragmentVM vm
        com.prinotra.alpha.module.document.viewmodel.FileSearchSingleResultFragmentVM vm = mVm;
        // field component com.prinotra.alpha.module.document.view.adapter.RepoSearchAdapter VmRepoAdapter
        com.prinotra.alpha.module.document.view.adapter.RepoSearchAdapter vmRepoAdapter = null;
        // field component boolean VmRepoResultVisibleGone
        boolean vmRepoResultVisibleGone = false;
        // field component com.prinotra.loading.ViewState VmStateViewVMGetLoadingViewStateValue
        com.prinotra.loading.ViewState vmStateViewVMGetLoadingViewStateValue = null;
        // field component java.lang.String VmStateViewVMGetErrorDescValue
        java.lang.String vmStateViewVMGetErrorDescValue = null;
        // field component int VmStateViewVMGetEmptyDescValue
        int vmStateViewVMGetEmptyDescValue = 0;
        // field component OnClickListenerImpl1 VmOnMoreFileDirClickAndroidViewViewOnClickListener
        OnClickListenerImpl1 vmOnMoreFileDirClickAndroidViewViewOnClickListener = null;
        // field component boolean VmRepoResultVisibleValue
        boolean vmRepoResultVisibleValue = false;
        // field component java.lang.String VmRepoMoreCountValue
        java.lang.String vmRepoMoreCountValue = null;
        // field component com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM VmStateViewVM
        IAlphaStateViewVM vmStateViewVM = null;
        // field component boolean VmAllEmptyKeyNullValue
        boolean vmAllEmptyKeyNullValue = false;
        // field component androidx.databinding.ObservableField<com.prinotra.loading.ViewState> VmStateViewVMGetLoadingViewState
        androidx.databinding.ObservableField<com.prinotra.loading.ViewState> vmStateViewVMGetLoadingViewState = null;
        // field component java.lang.String VmFileDirMoreCountValue
        java.lang.String vmFileDirMoreCountValue = null;
        // field component boolean VmFileDirMoreVisibleValue
        boolean vmFileDirMoreVisibleValue = false;
        // field component androidx.databinding.ObservableInt VmStateViewVMGetEmptyDesc
        androidx.databinding.ObservableInt vmStateViewVMGetEmptyDesc = null;
        // field component androidx.databinding.ObservableField<java.lang.String> VmRepoMoreCount
        androidx.databinding.ObservableField<java.lang.String> vmRepoMoreCount = null;
        // field component androidx.databinding.ObservableBoolean VmAllEmptyKeyNull
        androidx.databinding.ObservableBoolean vmAllEmptyKeyNull = null;
        // field component androidx.databinding.ObservableBoolean VmFileDirMoreVisible
        androidx.databinding.ObservableBoolean vmFileDirMoreVisible = null;
        // field component boolean VmFileDirResultVisibleGone
        boolean vmFileDirResultVisibleGone = false;
        // field component boolean VmFileDirResultVisibleValue
        boolean vmFileDirResultVisibleValue = false;
        // field component OnClickListenerImpl VmOnMoreRepoClickAndroidViewViewOnClickListener
        OnClickListenerImpl vmOnMoreRepoClickAndroidViewViewOnClickListener = null;
        // field component androidx.databinding.ObservableField<java.lang.String> VmFileDirMoreCount
        androidx.databinding.ObservableField<java.lang.String> vmFileDirMoreCount = null;
        // field component androidx.databinding.ObservableField<java.lang.String> VmStateViewVMGetErrorDesc
        androidx.databinding.ObservableField<java.lang.String> vmStateViewVMGetErrorDesc = null;
        // field component androidx.databinding.ObservableBoolean VmRepoResultVisible
        androidx.databinding.ObservableBoolean vmRepoResultVisible = null;
        // field component androidx.databinding.ObservableBoolean VmRepoMoreVisible
        androidx.databinding.ObservableBoolean vmRepoMoreVisible = null;
        // field component androidx.databinding.ObservableInt VmStateViewVMGetEmptyIcon
        androidx.databinding.ObservableInt vmStateViewVMGetEmptyIcon = null;
        // field component int VmStateViewVMGetEmptyIconValue
        int vmStateViewVMGetEmptyIconValue = 0;
        // field component com.prinotra.alpha.module.document.view.adapter.FileSearchAdapter VmFileAdapter
        com.prinotra.alpha.module.document.view.adapter.FileSearchAdapter vmFileAdapter = null;
        // field component boolean VmRepoMoreVisibleValue
        boolean vmRepoMoreVisibleValue = false;

        // 0x1fff covers bits 0 to 12; with no bit set, every local stays at its default and no
        // read is made.
        if ((dirtyFlags & 0x1fffL) != 0) {
        

            // 0x1804 is flag 2 plus flags 11 and 12, so repoResultVisible is re-read when it
            // fires, when vm is replaced, or on invalidateAll.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (vm != null) {
                        // read VmRepoResultVisible
                        vmRepoResultVisible = vm.repoResultVisible;
                    }
                    // Points slot 2 at the current observable, so a later set arrives in
                    // onFieldChange as case 2; this runs even when vm is null.
                    updateRegistration(2, vmRepoResultVisible);


                    // With a null vm or observable the value stays false, so
                    // vmRepoResultVisibleGone becomes true.
                    if (vmRepoResultVisible != null) {
                        // read VmRepoResultVisible.get()
                        vmRepoResultVisibleValue = vmRepoResultVisible.get();
                    }


                    // read !VmRepoResultVisibleValue
                    vmRepoResultVisibleGone = !vmRepoResultVisibleValue;
                }
            // 0x1800 is only flags 11 and 12: adapters and listeners are plain fields, not
            // observed, so replacing them on the same vm has no effect until vm is set again or
            // everything is invalidated.
            if (((dirtyFlags & 0x1800L) != 0)) {


                    if (vm != null) {
                        // read vm.repoAdapter
                        vmRepoAdapter = vm.repoAdapter;
                    }

                // The cached listener is re-pointed at vm; setValue returns the listener itself
                // because vm is non-null here.
                if((dirtyFlags & 0x1800L) != 0) {
                    if(vm != null) {
                            // read vm.onMoreRepoClick(callbackArg_0)
                            vmOnMoreRepoClickAndroidViewViewOnClickListener = ((mVmOnMoreRepoClickAndroidViewViewOnClickListener == null) ? (mVmOnMoreRepoClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnMoreRepoClickAndroidViewViewOnClickListener).setValue(vm);
                    }
                }

                // Same pattern for the file and folder listener, cached separately.
                if((dirtyFlags & 0x1800L) != 0) {
                    if(vm != null) {
                            // read vm.onMoreFileDirClick(callbackArg_0)
                            vmOnMoreFileDirClickAndroidViewViewOnClickListener = ((mVmOnMoreFileDirClickAndroidViewViewOnClickListener == null) ? (mVmOnMoreFileDirClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnMoreFileDirClickAndroidViewViewOnClickListener).setValue(vm);
                    }
                }


                    // Read in the same 0x1800 branch as the repo adapter, so both adapters always
                    // change together.
                    if (vm != null) {
                        // read vm.fileAdapter
                        vmFileAdapter = vm.fileAdapter;
                    }
                }
            // 0x1820 is flag 5 plus flags 11 and 12; slot 5 is re-registered, and a null
            // observable leaves the text null.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (vm != null) {
                        // read VmRepoMoreCount
                        vmRepoMoreCount = vm.repoMoreCount;
                    }
                    updateRegistration(5, vmRepoMoreCount);


                    if (vmRepoMoreCount != null) {
                        // read VmRepoMoreCount.get()
                        vmRepoMoreCountValue = vmRepoMoreCount.get();
                    }
                }
            // 0x1840 is flag 6 plus flags 11 and 12; a null observable leaves the value false.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (vm != null) {
                        // read VmAllEmptyKeyNull
                        vmAllEmptyKeyNull = vm.allEmptyKeyNull;
                    }
                    updateRegistration(6, vmAllEmptyKeyNull);


                    if (vmAllEmptyKeyNull != null) {
                        // read VmAllEmptyKeyNull.get()
                        vmAllEmptyKeyNullValue = vmAllEmptyKeyNull.get();
                    }
                }
            // 0x1880 is flag 7 plus flags 11 and 12, re-registering slot 7.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (vm != null) {
                        // read VmFileDirMoreVisible
                        vmFileDirMoreVisible = vm.fileDirMoreVisible;
                    }
                    updateRegistration(7, vmFileDirMoreVisible);


                    if (vmFileDirMoreVisible != null) {
                        // read VmFileDirMoreVisible.get()
                        vmFileDirMoreVisibleValue = vmFileDirMoreVisible.get();
                    }
                }
            // 0x1900 is flag 8 plus flags 11 and 12; the observable is held in a block-local
            // variable because no other step needs it.
            if ((dirtyFlags & 0x1900L) != 0) {

                    // Like repoResultVisible, both the value and its negation come from this
                    // observable.
                    androidx.databinding.ObservableBoolean VmFileDirResultVisible = null;
                    if (vm != null) {
                        // read VmFileDirResultVisible
                        VmFileDirResultVisible = vm.fileDirResultVisible;
                    }
                    updateRegistration(8, VmFileDirResultVisible);


                    if (VmFileDirResultVisible != null) {
                        // read VmFileDirResultVisible.get()
                        vmFileDirResultVisibleValue = VmFileDirResultVisible.get();
                    }


                    // read !VmFileDirResultVisibleValue
                    vmFileDirResultVisibleGone = !vmFileDirResultVisibleValue;
                }
            // 0x1a00 is flag 9 plus flags 11 and 12, re-registering slot 9.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (vm != null) {
                        // read VmFileDirMoreCount
                        vmFileDirMoreCount = vm.fileDirMoreCount;
                    }
                    updateRegistration(9, vmFileDirMoreCount);


                    if (vmFileDirMoreCount != null) {
                        // read VmFileDirMoreCount.get()
                        vmFileDirMoreCountValue = vmFileDirMoreCount.get();
                    }
                }
            // 0x1c00 is flag 10 plus flags 11 and 12, re-registering slot 10.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (vm != null) {
                        // read VmRepoMoreVisible
                        vmRepoMoreVisible = vm.repoMoreVisible;
                    }
                    updateRegistration(10, vmRepoMoreVisible);


                    if (vmRepoMoreVisible != null) {
                        // read VmRepoMoreVisible.get()
                        vmRepoMoreVisibleValue = vmRepoMoreVisible.get();
                    }
                }
            // 0x181b is 0x1800 plus bits 0, 1, 3 and 4, so stateViewVM is fetched whenever vm
            // changes or any of its four observables fires; stateViewVM itself has no slot, so
            // swapping it on the same vm goes unseen.
            if (((dirtyFlags & 0x181bL) != 0)) {


                if (vm != null) {
                    // read VmStateViewVM
                    vmStateViewVM = vm.stateViewVM;
                }

                // 0x1801 is flag 0 plus flags 11 and 12; a null state or observable leaves the
                // loading state null.
                if ((dirtyFlags & 0x1801L) != 0) {

                        if (vmStateViewVM != null) {
                            // read VmStateViewVM.getLoadingViewState()
                            vmStateViewVMGetLoadingViewState = vmStateViewVM.getLoadingViewState();
                        }
                        updateRegistration(0, vmStateViewVMGetLoadingViewState);


                        if (vmStateViewVMGetLoadingViewState != null) {
                            // read VmStateViewVM.getLoadingViewState().get()
                            vmStateViewVMGetLoadingViewStateValue = vmStateViewVMGetLoadingViewState.get();
                        }
                    }
                // 0x1802 is flag 1 plus flags 11 and 12; a null observable leaves the empty
                // description 0.
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (vmStateViewVM != null) {
                            // read VmStateViewVM.getEmptyDesc()
                            vmStateViewVMGetEmptyDesc = vmStateViewVM.getEmptyDesc();
                        }
                        updateRegistration(1, vmStateViewVMGetEmptyDesc);


                        if (vmStateViewVMGetEmptyDesc != null) {
                            // read VmStateViewVM.getEmptyDesc().get()
                            vmStateViewVMGetEmptyDescValue = vmStateViewVMGetEmptyDesc.get();
                        }
                    }
                // 0x1808 is flag 3 plus flags 11 and 12; a null observable leaves the icon 0.
                if ((dirtyFlags & 0x1808L) != 0) {

                        if (vmStateViewVM != null) {
                            // read VmStateViewVM.getEmptyIcon()
                            vmStateViewVMGetEmptyIcon = vmStateViewVM.getEmptyIcon();
                        }
                        updateRegistration(3, vmStateViewVMGetEmptyIcon);


                        if (vmStateViewVMGetEmptyIcon != null) {
                            // read VmStateViewVM.getEmptyIcon().get()
                            vmStateViewVMGetEmptyIconValue = vmStateViewVMGetEmptyIcon.get();
                        }
                    }
                // 0x1810 is flag 4 plus flags 11 and 12; a null observable leaves the error text
                // null.
                if ((dirtyFlags & 0x1810L) != 0) {

                        if (vmStateViewVM != null) {
                            // read VmStateViewVM.getErrorDesc()
                            vmStateViewVMGetErrorDesc = vmStateViewVM.getErrorDesc();
                        }
                        updateRegistration(4, vmStateViewVMGetErrorDesc);


                        if (vmStateViewVMGetErrorDesc != null) {
                            // read VmStateViewVM.getErrorDesc().get()
                            vmStateViewVMGetErrorDescValue = vmStateViewVMGetErrorDesc.get();
                        }
                    }
            }
        }
        // View writes start only after every read, each under the same mask as its read, so a view
        // is touched only when its source value was re-read; with a null vm, nulls are passed
        // here.
        if ((dirtyFlags & 0x1800L) != 0) {

            // The retry action on the state layout is wired to the current stateViewVM.
            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewRetryListener(this.mboundView0, vmStateViewVM);
            // Each list gets a new linear layout manager and no item decoration on every vm
            // change.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView3, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), vmRepoAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory)null);
            // With a null vm this passes null, because the local listener is never assigned.
            this.mboundView4.setOnClickListener(vmOnMoreRepoClickAndroidViewViewOnClickListener);
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView8, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), vmFileAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory)null);
            this.mboundView9.setOnClickListener(vmOnMoreFileDirClickAndroidViewViewOnClickListener);
        }
        // Flag 10 plus flags 11 and 12 drive this row's visibility.
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView4, vmRepoMoreVisibleValue);
        }
        // The empty description is pushed into the state layout as an int.
        if ((dirtyFlags & 0x1802L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyDesc(this.mboundView0, vmStateViewVMGetEmptyDescValue);
        }
        // mboundView2 and mboundView6 receive opposite booleans from the same read; for example
        // true and false.
        if ((dirtyFlags & 0x1804L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView2, vmRepoResultVisibleValue);
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView6, vmRepoResultVisibleGone);
        }
        // The empty icon is pushed as an int; 0 when no observable exists.
        if ((dirtyFlags & 0x1808L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyIcon(this.mboundView0, vmStateViewVMGetEmptyIconValue);
        }
        // The repo count text is null when vm or its observable is null.
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmRepoMoreCountValue);
        }
        // The file and folder count text follows the same null rule.
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmFileDirMoreCountValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView9, vmFileDirMoreVisibleValue);
        }
        // The error text goes to the same state layout as the loading state.
        if ((dirtyFlags & 0x1810L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setErrorDesc(this.mboundView0, vmStateViewVMGetErrorDescValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // The scroll container visibility follows allEmptyKeyNull.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView1, vmAllEmptyKeyNullValue);
        }
        // The loading state is applied after the empty and error values within the same pass.
        if ((dirtyFlags & 0x1801L) != 0) {

            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewState(this.mboundView0, vmStateViewVMGetLoadingViewStateValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // mboundView11 gets the negation and mboundView7 the value itself, so exactly one of
            // the two receives true.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView11, vmFileDirResultVisibleGone);
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView7, vmFileDirResultVisibleValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives clicks; it is replaced on each pass where vm is non-null.
         */
        private FileSearchSingleResultFragmentVM value;
        public OnClickListenerImpl setValue(FileSearchSingleResultFragmentVM value) {
            this.value = value;
            // Returns null for a null view model, so the result can go straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The view model is called first, then the click is passed to the auto-track helper.
            this.value.onMoreRepoClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FileSearchSingleResultFragmentVM value;
        /**
         * Same contract as OnClickListenerImpl.setValue, for the file and folder row.
         */
        public OnClickListenerImpl1 setValue(FileSearchSingleResultFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onMoreFileDirClick, then records the click with the same helper.
            this.value.onMoreFileDirClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.stateViewVM.loadingViewState
        flag 1 (0x2L): vm.stateViewVM.emptyDesc
        flag 2 (0x4L): vm.repoResultVisible
        flag 3 (0x8L): vm.stateViewVM.emptyIcon
        flag 4 (0x10L): vm.stateViewVM.errorDesc
        flag 5 (0x20L): vm.repoMoreCount
        flag 6 (0x40L): vm.allEmptyKeyNull
        flag 7 (0x80L): vm.fileDirMoreVisible
        flag 8 (0x100L): vm.fileDirResultVisible
        flag 9 (0x200L): vm.fileDirMoreCount
        flag 10 (0x400L): vm.repoMoreVisible
        flag 11 (0x800L): vm
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
