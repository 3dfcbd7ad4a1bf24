/*
 * Maps ProjectListScreenVm state onto the dialog_project_screen views. The constructor collects 14
 * views by slot through mapBindings, passes nine of them to the superclass and keeps five
 * LinearLayouts, then marks everything dirty. mDirtyFlags is the shared state: bits 0x1 to 0x8
 * come from four observed ObservableBoolean show flags, 0x10 from setVm and 0x20 from
 * invalidateAll. executeBindings takes and clears the flags under the lock and reads only what the
 * set bits require. It then re-registers observers, gives each list an adapter with a three-column
 * grid, and toggles the visibility of four section containers.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;

public class DialogProjectScreenBindingImpl extends DialogProjectScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no binding expression take slots 10 to 13. Slots 0 to 9 are the
        // tagged views that take part in bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dps_ns, 10);
        sViewsWithIds.put(R.id.dps_cancel_tv, 11);
        sViewsWithIds.put(R.id.dps_complete_tv, 12);
        sViewsWithIds.put(R.id.dps_reset_tv, 13);
    }
    /**
     * mboundView0 is the root layout. mboundView2, 4, 6 and 8 are the section containers whose
     * visibility follows the basic, program, money and supplement flags.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * Starts at -1, with all bits set, so the binding counts as fully dirty even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DialogProjectScreenBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 14 is the total number of slots, 0 to 13, that mapBindings fills from the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DialogProjectScreenBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 4 is the number of observable slots (0 to 3) used by updateRegistration and
        // onFieldChange. The index order maps slot 3 to basic, 11 to cancel, 12 to complete, 7 to
        // money, 10 to the scroll view, 5 to program, 13 to reset, 1 to selected and 9 to
        // supplement.
        super(bindingComponent, root, 4
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
        // Clears the tags that mapBindings used to find these views once lookup is done.
        this.dpsBasicInfoRv.setTag(null);
        this.dpsMoneyInfoRv.setTag(null);
        this.dpsProgramInfoRv.setTag(null);
        this.dpsSelectedRv.setTag(null);
        this.dpsSupplementInfoRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings (0x3f, 0x30, 0x31, 0x32, 0x34, 0x38) contains
            // 0x20. Plain assignment is therefore enough: this one bit forces every read and every
            // view update.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a rebind was requested and executeBindings has not yet cleared
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 124, the same id that setVm passes to notifyPropertyChanged, is
        // accepted. Any other id stores nothing and returns false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.project.viewmodel.ProjectListScreenVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x10, which every mask contains, so a new vm re-reads all adapters and all four
     * flags and re-registers their observers. With a null vm the adapters are null and every flag
     * reads as false, so all four sections are set to not visible.
     */
    public void setVm(@Nullable com.prinotra.alpha.module.project.viewmodel.ProjectListScreenVm Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 money, 1
        // supplement, 2 program, 3 basic. A true result is what leads the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmMoneyInfoIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeVmSupplementInfoIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmProgramInfoIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeVmBasicInfoIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmMoneyInfoIsShow(androidx.databinding.ObservableBoolean VmMoneyInfoIsShow, int fieldId) {
        // ObservableBoolean.set notifies with field id 0, the whole-object change. Any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 falls only under masks 0x3f and 0x31. It re-reads the money flag and
                // updates mboundView6, but leaves the adapters untouched because 0x30 excludes it.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSupplementInfoIsShow(androidx.databinding.ObservableBoolean VmSupplementInfoIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgramInfoIsShow(androidx.databinding.ObservableBoolean VmProgramInfoIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBasicInfoIsShow(androidx.databinding.ObservableBoolean VmBasicInfoIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared in one locked step. A change that arrives during binding
        // then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean VmBasicInfoIsShowGet = null;
        androidx.databinding.ObservableBoolean VmSupplementInfoIsShowGet = null;
        androidx.databinding.ObservableBoolean VmMoneyInfoIsShowGet = null;
        com.prinotra.alpha.module.project.view.adapters.ProjectListScreenAdapter VmSupplementInfoAdapter = null;
        com.prinotra.alpha.module.project.view.adapters.ProjectListScreenAdapter VmProgramInfoAdapter = null;
        androidx.databinding.ObservableBoolean VmProgramInfoIsShowGet = null;
        com.prinotra.alpha.module.project.view.adapters.ProjectListScreenAdapter VmSelectedAdapter = null;
        com.prinotra.alpha.module.project.view.adapters.ProjectListScreenAdapter VmMoneyInfoAdapter = null;
        com.prinotra.alpha.module.project.view.adapters.ProjectListScreenAdapter VmBasicInfoAdapter = null;
        com.prinotra.alpha.module.project.viewmodel.ProjectListScreenVm vm = mVm;
        boolean vmMoneyInfoIsShowGetJavaLangBooleanTrue = false;
        boolean vmSupplementInfoIsShowJavaLangBooleanTrue = false;
        boolean vmProgramInfoIsShowJavaLangBooleanTrue = false;
        boolean vmBasicInfoIsShowJavaLangBooleanTrue = false;

        // 0x3f is the union of all six bits. With none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Adapters depend only on bits 0x10 and 0x20, so toggling a show flag never re-reads
            // or re-sets an adapter.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        // read vm getSupplementInfoAdapter
                        VmSupplementInfoAdapter = vm.getSupplementInfoAdapter();
                        // read vm getProgramInfoAdapter
                        VmProgramInfoAdapter = vm.getProgramInfoAdapter();
                        // read vm getSelectedAdapter
                        VmSelectedAdapter = vm.getSelectedAdapter();
                        // read vm getMoneyInfoAdapter
                        VmMoneyInfoAdapter = vm.getMoneyInfoAdapter();
                        // read vm getBasicInfoAdapter
                        VmBasicInfoAdapter = vm.getBasicInfoAdapter();
                    }
            }
            // Example: toggling only the money flag gives dirtyFlags 0x1. 0x1 & 0x31 is nonzero
            // and 0x1 & 0x30 is zero, so only this block and the mboundView6 visibility update
            // run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm getMoneyInfoIsShow
                        VmMoneyInfoIsShowGet = vm.getMoneyInfoIsShow();
                    }
                    // This runs even when vm is null, so slot 0 drops its old observer. When a vm
                    // returns a different ObservableBoolean, the new instance is the one observed.
                    updateRegistration(0, VmMoneyInfoIsShowGet);


                    // A null flag object leaves the boolean at its false default.
                    if (VmMoneyInfoIsShowGet != null) {
                        // read vm.getMoneyInfoIsShow().get()
                        vmMoneyInfoIsShowGetJavaLangBooleanTrue = VmMoneyInfoIsShowGet.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm getSupplementInfoIsShow
                        VmSupplementInfoIsShowGet = vm.getSupplementInfoIsShow();
                    }
                    updateRegistration(1, VmSupplementInfoIsShowGet);


                    if (VmSupplementInfoIsShowGet != null) {
                        // read vm.getSupplementInfoIsShow().get()
                        vmSupplementInfoIsShowJavaLangBooleanTrue = VmSupplementInfoIsShowGet.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm getProgramInfoIsShow
                        VmProgramInfoIsShowGet = vm.getProgramInfoIsShow();
                    }
                    updateRegistration(2, VmProgramInfoIsShowGet);


                    if (VmProgramInfoIsShowGet != null) {
                        // read vm.getProgramInfoIsShow().get()
                        vmProgramInfoIsShowJavaLangBooleanTrue = VmProgramInfoIsShowGet.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm getBasicInfoIsShow
                        VmBasicInfoIsShowGet = vm.getBasicInfoIsShow();
                    }
                    updateRegistration(3, VmBasicInfoIsShowGet);


                    if (VmBasicInfoIsShowGet != null) {
                        // read vm.getBasicInfoIsShow().get()
                        vmBasicInfoIsShowJavaLangBooleanTrue = VmBasicInfoIsShowGet.get();
                    }
            }
        }
        // Each list gets a new LayoutManagers.grid(3) and a null decoration factory on every vm
        // change or invalidation, not only the first time.
        if ((dirtyFlags & 0x30L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.dpsBasicInfoRv, LayoutManagers.grid(3), VmBasicInfoAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.dpsMoneyInfoRv, LayoutManagers.grid(3), VmMoneyInfoAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.dpsProgramInfoRv, LayoutManagers.grid(3), VmProgramInfoAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.dpsSelectedRv, LayoutManagers.grid(3), VmSelectedAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.dpsSupplementInfoRv, LayoutManagers.grid(3), VmSupplementInfoAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
        }
        // Each container is updated only when its own flag bit, 0x20 or 0x10 is set: basic goes to
        // mboundView2, program to 4, money to 6 and supplement to 8.
        if ((dirtyFlags & 0x38L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView2, vmBasicInfoIsShowJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView4, vmProgramInfoIsShowJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView6, vmMoneyInfoIsShowGetJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView8, vmSupplementInfoIsShowJavaLangBooleanTrue);
        }
    }
}
