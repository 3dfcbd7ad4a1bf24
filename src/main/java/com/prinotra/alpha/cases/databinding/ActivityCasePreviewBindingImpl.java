/*
 * Concrete binding for the case preview screen. It turns the view model's isPreView flag into
 * visibility for three views and forwards the title view model to the included title layout.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind. The runtime
 * later calls executeBindings, which snapshots and clears those bits under the lock and updates
 * only the views whose inputs changed. The included title binding is invalidated, given the
 * lifecycle owner and executed along with this one.
 */
package com.prinotra.alpha.cases.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.cases.BR;

public class ActivityCasePreviewBindingImpl extends ActivityCasePreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in total: view slot 1 (llTitle) hosts one include of
        // template_bind_layout_title, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"template_bind_layout_title"},
            new int[] {4},
            new int[] {com.prinotra.ui.R.layout.template_bind_layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // pdfView is located by its id rather than by a binding tag, and it lands in slot 5.
        sViewsWithIds.put(com.prinotra.alpha.cases.R.id.pdfView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView1;

    public ActivityCasePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and returns views and the included binding indexed
        // by slot, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCasePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved; slot 0 watches vm.isPreView().
        super(bindingComponent, root, 1
            , (com.prinotra.loading.AlphaStateLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[5]
            );
        this.alphaStateLayout.setTag(null);
        this.llRoot.setTag(null);
        this.llTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Leaves only the full-invalidate bit set, so the first executeBindings pass updates every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone satisfies both masks in executeBindings (0xd
                // and 0xa), since each includes that bit.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleVm == variableId) {
            setTitleVm((com.prinotra.ui.binding.IAlphaTitleVM) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.prinotra.cases.vm.CasePreviewVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleVm(@Nullable com.prinotra.ui.binding.IAlphaTitleVM TitleVm) {
        this.mTitleVm = TitleVm;
        synchronized(this) {
            // Bit 0x2 is matched only by mask 0xa, so a new title view model re-runs the include's
            // setVm and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleVm);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.prinotra.cases.vm.CasePreviewVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xd, so swapping the view model re-reads isPreView and
            // moves its listener registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPreView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsPreView(androidx.databinding.ObservableField<java.lang.Boolean> VmIsPreView, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks bit 0x1.
        // Any other field id returns false and schedules no work.
        if (fieldId == BR._all) {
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
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.ui.binding.IAlphaTitleVM titleVm = mTitleVm;
        boolean vmIsPreViewBoolean = false;
        com.prinotra.cases.vm.CasePreviewVM vm = mVm;
        boolean vmIsPreViewViewGONEViewVISIBLE = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsPreView = null;
        java.lang.Boolean vmIsPreViewGet = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.isPreView
                    vmIsPreView = vm.isPreView();
                }
                // Re-points listener slot 0 to the current observable, or drops it when vm or
                // isPreView() is null, so set() on an old field no longer triggers rebinds.
                updateRegistration(0, vmIsPreView);


                // A null field leaves the value null, and safeUnbox then yields false. For
                // example, with no vm, isPreView becomes false and its negation true.
                if (vmIsPreView != null) {
                    // read vm.isPreView.get()
                    vmIsPreViewGet = vmIsPreView.get();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPreView().get())
            vmIsPreViewBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPreViewGet);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isPreView().get())
            vmIsPreViewViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(!vmIsPreViewBoolean);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The views get opposite values: alphaStateLayout and llTitle receive the negation,
            // while llRoot receives isPreView itself. The adapter decides what each boolean means
            // for visibility.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.alphaStateLayout, vmIsPreViewViewGONEViewVISIBLE);
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.llRoot, vmIsPreViewBoolean);
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.llTitle, vmIsPreViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setVm(titleVm);
        }
        // Flushes the include's pending bindings on every pass, even when only this binding was
        // dirty.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.isPreView
        flag 1 (0x2L): titleVm
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
