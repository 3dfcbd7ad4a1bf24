/*
 * Binds the invoice preview screen. A view model supplies a title model for an included title bar
 * and an observable page-count string for a text view, and a separately set pager adapter feeds a
 * ViewPager. Setters and field callbacks only set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes those bits, pushes only the affected values, and then runs
 * the included title binding.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.architecture.binding.PrinoTraBindingConfig;
import com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding;

public class ActivityPreviewInvoiceViewBindingImpl extends ActivityPreviewInvoiceViewBinding {

    /**
     * The title layout is included at the root (index 0), and its binding fills slot 3 of the
     * four-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title"},
            new int[] {3},
            new int[] {com.prinotra.alpha.R.layout.template_bind_layout_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included title layout. Invalidate, pending checks and the lifecycle owner are
     * forwarded to it from this class.
     */
    @Nullable
    private final TemplateBindLayoutTitleBinding mboundView01;

    public ActivityPreviewInvoiceViewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root layout, 1 the page text view, 2 the view
        // pager, and 3 the included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewInvoiceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; only vm.pageCount uses
        // it, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (TemplateBindLayoutTitleBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.tvCurrentPage.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; the views stay unbound until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in every update mask (0xb, 0xa and 0xc), so this one bit makes the
                // next pass rebind the page text, the title model and the adapter.
                mDirtyFlags = 0x8L;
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
        // Pending work in the included title binding counts as pending here, because
        // executeBindings runs it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id changes nothing and returns false.
        boolean variableSet = true;
        // 124 is the id of vm, 84 the id of pagerAdapter
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.finance.viewmodel.PreviewInvoiceViewModel) variable);
        }
        else if (84 == variableId) {
            setPagerAdapter((androidx.viewpager.widget.PagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.finance.viewmodel.PreviewInvoiceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 meets masks 0xa and 0xb but not 0xc. A new view model therefore refreshes
            // the title model and the page text, and leaves the pager adapter alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setPagerAdapter(@Nullable androidx.viewpager.widget.PagerAdapter PagerAdapter) {
        this.mPagerAdapter = PagerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateRegistration. Slot 0 is vm.pageCount,
        // and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPageCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change (id 0) sets bit 0x1 and returns true, so the base class schedules
     * a rebind. Other property ids return false and trigger nothing.
     */
    private boolean onChangeVmPageCount(androidx.databinding.ObservableField<java.lang.String> VmPageCount, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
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
        // Flags are read and cleared in one locked step. A change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.finance.viewmodel.PreviewInvoiceViewModel vm = mVm;
        androidx.viewpager.widget.PagerAdapter pagerAdapter = mPagerAdapter;
        com.prinotra.ui.binding.AlphaTitleVM vmTitleVM = null;
        java.lang.String vmPageCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPageCount = null;

        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.titleVM
                    vmTitleVM = vm.titleVM;
                    // read vm.pageCount
                    vmPageCount = vm.pageCount;
                }
                // Re-registering slot 0 moves the listener to the current page-count field. With a
                // null view model the field is null and nothing is watched.
                updateRegistration(0, vmPageCount);


                if (vmPageCount != null) {
                    // read vm.pageCount.get()
                    vmPageCountGet = vmPageCount.get();
                }
        }
        // Mask 0xa leaves out the page-count bit. With dirtyFlags 0x1, 0x1 & 0xa is 0, so a
        // page-count change alone does not reset the title model.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView01.setVm(vmTitleVM);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPage, vmPageCountGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The adapter is handed over only when it changed or on a full invalidate (mask 0xc).
            PrinoTraBindingConfig.setAdapter(this.viewPager, pagerAdapter);
        }
        // Runs the included binding's pending work after its view model was set above, so both
        // update in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pageCount
        flag 1 (0x2L): vm
        flag 2 (0x4L): pagerAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
