/*
 * Implements the time-settings binding. Two CheckedTextView tabs are driven from the view model's
 * isDueTimeTabChecked flag: one receives the flag and the other its negation, while the included
 * title binding receives the view model's title model. Setters and the observed flag OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the mask under the lock and
 * applies only the updates whose bits are set. Taps on the tabs go through two fixed callbacks
 * with ids 1 and 2, which call whichever tab listener is stored at tap time.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTaskSetTimeBindingImpl extends ActivityTaskSetTimeBinding implements com.prinotra.alpha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 to 2 are tagged views, 3 is the included title layout under the root, and
        // 4 is the pager located by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title"},
            new int[] {3},
            new int[] {com.prinotra.alpha.R.layout.template_bind_layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinotra.alpha.R.id.viewpager, 4);
    }
    /**
     * Bits follow the flag mapping at the end; 0x10 comes only from invalidateAll and selects
     * every update branch.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.CheckedTextView mboundView1;
    @NonNull
    private final android.widget.CheckedTextView mboundView2;
    /**
     * mCallback41 reports source id 1 and is set on mboundView1; mCallback42 reports id 2 and is
     * set on mboundView2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public ActivityTaskSetTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTaskSetTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, for vm.isDueTimeTabChecked; the pager from slot 4 goes
        // to the base class as a public field.
        super(bindingComponent, root, 1
            , (com.prinotra.alpha.view.NoScrollViewPager) bindings[4]
            );
        // invalidateAll replaces this mask right away, and its 0x10 still reaches every branch.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.CheckedTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckedTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback41 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 1);
        this.mCallback42 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops other pending bits, which is enough because 0x10 alone
                // refreshes all views.
                mDirtyFlags = 0x10L;
        }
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id not listed returns false; a known id given the wrong type throws at the cast.
        boolean variableSet = true;
        if (110 == variableId) {
            setTabStartEndTimeClickListener((android.view.View.OnClickListener) variable);
        }
        else if (124 == variableId) {
            setVm((com.prinotra.alpha.module.task.viewmodel.TaskSetTimeViewModel) variable);
        }
        else if (109 == variableId) {
            setTabDueTimeClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabStartEndTimeClickListener(@Nullable android.view.View.OnClickListener TabStartEndTimeClickListener) {
        this.mTabStartEndTimeClickListener = TabStartEndTimeClickListener;
        synchronized(this) {
            // Bits 0x2 and 0x8 are never tested in executeBindings: the click callbacks read the
            // listener fields when tapped, so changing a listener needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.task.viewmodel.TaskSetTimeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both the 0x15 and 0x14 masks, so a new vm refreshes the tab states and
            // the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setTabDueTimeClickListener(@Nullable android.view.View.OnClickListener TabDueTimeClickListener) {
        this.mTabDueTimeClickListener = TabDueTimeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsDueTimeTabChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsDueTimeTabChecked(androidx.databinding.ObservableBoolean VmIsDueTimeTabChecked, int fieldId) {
        // Only a whole-value change reported as BR._all sets bit 0x1, which is part of mask 0x15,
        // so both tab states are applied again.
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared together under the lock, so bits a setter sets during
            // this pass stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener tabStartEndTimeClickListener = mTabStartEndTimeClickListener;
        boolean vmIsDueTimeTabCheckedGet = false;
        com.prinotra.alpha.module.task.viewmodel.TaskSetTimeViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsDueTimeTabChecked = null;
        android.view.View.OnClickListener tabDueTimeClickListener = mTabDueTimeClickListener;
        boolean vmIsDueTimeTabCheckedGetViewBOOLEANFALSETRUE = false;
        com.prinotra.ui.binding.IAlphaTitleVM vmTitleVM = null;

        // 0x15 = 0x10 | 0x4 | 0x1, so the flag is read again on a full pass, a new vm, or a change
        // to the observed field.
        if ((dirtyFlags & 0x15L) != 0) {


            if (vm != null) {
                    // read vm.isDueTimeTabChecked
                    vmIsDueTimeTabChecked = vm.isDueTimeTabChecked;
            }


            // Points slot 0 at the current field, or at nothing when vm is null, so an old vm's
            // flag no longer triggers rebinds.
            updateRegistration(0, vmIsDueTimeTabChecked);


                if (vmIsDueTimeTabChecked != null) {
                    // read vm.isDueTimeTabChecked.get()
                    vmIsDueTimeTabCheckedGet = vmIsDueTimeTabChecked.get();
                }


            // Negates the flag for the second tab. Example: a null vm leaves the flag false, so
            // mboundView1 gets false and mboundView2 gets true.
            vmIsDueTimeTabCheckedGetViewBOOLEANFALSETRUE = ((vmIsDueTimeTabCheckedGet) ? (false) : (true));

            // The title model depends only on vm or a full pass (0x14 = 0x10 | 0x4), not on the
            // flag bit, so a flag change alone leaves the title as it is.
            if ((dirtyFlags & 0x14L) != 0) {
                if (vm != null) {
                    // read vm.getTitleVM()
                    vmTitleVM = vm.getTitleVM();
                }
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setVm(vmTitleVM);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setChecked(this.mboundView1, vmIsDueTimeTabCheckedGet);
            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setChecked(this.mboundView2, vmIsDueTimeTabCheckedGetViewBOOLEANFALSETRUE);
        }
        // The callback wrappers never change, so they are attached only on a full pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback41);
            this.mboundView2.setOnClickListener(mCallback42);
        }
        // Runs the included binding's pending updates after its vm was set above, within the same
        // pass.
        executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // tabStartEndTimeClickListener != null
        boolean tabStartEndTimeClickListenerJavaLangObjectNull = false;
        // tabStartEndTimeClickListener
        android.view.View.OnClickListener tabStartEndTimeClickListener = mTabStartEndTimeClickListener;
        // tabDueTimeClickListener != null
        boolean tabDueTimeClickListenerJavaLangObjectNull = false;
        // tabDueTimeClickListener
        android.view.View.OnClickListener tabDueTimeClickListener = mTabDueTimeClickListener;




        // Id 1 (from mboundView1) calls the due-time listener and id 2 (from mboundView2) calls
        // the start-end-time listener; a null listener makes the tap do nothing, and any other id
        // is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // tabDueTimeClickListener
                tabDueTimeClickListener = mTabDueTimeClickListener;
                // tabDueTimeClickListener != null
                tabDueTimeClickListenerJavaLangObjectNull = (tabDueTimeClickListener) != (null);


                if (tabDueTimeClickListenerJavaLangObjectNull) {



                    tabDueTimeClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // tabStartEndTimeClickListener
                tabStartEndTimeClickListener = mTabStartEndTimeClickListener;
                // tabStartEndTimeClickListener != null
                tabStartEndTimeClickListenerJavaLangObjectNull = (tabStartEndTimeClickListener) != (null);


                if (tabStartEndTimeClickListenerJavaLangObjectNull) {



                    tabStartEndTimeClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isDueTimeTabChecked
        flag 1 (0x2L): tabStartEndTimeClickListener
        flag 2 (0x4L): vm
        flag 3 (0x8L): tabDueTimeClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
