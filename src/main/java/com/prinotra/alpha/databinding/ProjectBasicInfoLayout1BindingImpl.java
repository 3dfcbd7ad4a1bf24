/*
 * Keeps the views of project_basic_info_layout1 in step with a ProjectDetailFragmentVM. Six
 * observable fields of the vm are registered in numbered slots, and a change in one reaches
 * onFieldChange, which sets that slot's bit in mDirtyFlags; setVm and invalidateAll set bits 6 and
 * 8. executeBindings takes and clears those bits under the lock, re-reads only the vm members
 * whose masks match, and re-registers their observables. It then pushes text, visibility, click
 * listeners and RecyclerView adapters to the views. Listeners and adapters are plain vm fields, so
 * they are read only when the vm is replaced or everything is invalidated.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter;

public class ProjectBasicInfoLayout1BindingImpl extends ProjectBasicInfoLayout1Binding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings-array slots for views located by id: slots 11 to 13. The other
     * slots are filled from the views' binding tags by mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.projectMemberChildlayout, 11);
        sViewsWithIds.put(R.id.document_type_iv, 12);
        sViewsWithIds.put(R.id.iv_menu, 13);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Roles of these unnamed views in executeBindings: 10 and 9 show the archive description and
     * dossier name, 4 gets the add-member listener and visibility, 6 the project-member listener,
     * 7 a visibility, and 8 the preview listener.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ProjectBasicInfoLayout1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, indices 0 to 13, which covers the highest slot 13
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ProjectBasicInfoLayout1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots match the six cases of onFieldChange. The indices pick the public
        // views from the array, for example slot 1 for basicTopRecyclerview and slot 5 for
        // projectMemberRecyclerview.
        super(bindingComponent, root, 6
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        // Each bound view's tag is cleared once it has been picked up, so only the root keeps a
        // binding tag.
        this.basicTopRecyclerview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.projectMemberCount.setTag(null);
        this.projectMemberLayout.setTag(null);
        this.projectMemberRecyclerview.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 is part of every mask in executeBindings, so one pass
            // refreshes all views and any narrower bits are redundant.
            mDirtyFlags = 0x100L;
        }
        // Only schedules a pass; views change when executeBindings runs.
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

    // variable ids: 124 = vm, 121 = view
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id it does not own, so the caller can tell the variable was not
        // applied here.
        boolean variableSet = true;
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.project.viewmodel.ProjectDetailFragmentVM) variable);
        }
        else if (121 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 6 is in every mask of executeBindings, so replacing the vm re-reads all its members and
     * re-registers each observable. notifyPropertyChanged(124) tells observers of this binding
     * that vm changed.
     */
    public void setVm(@Nullable com.prinotra.alpha.module.project.viewmodel.ProjectDetailFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    /**
     * Only stores the value; executeBindings never reads mView, so no bit is set and no pass is
     * scheduled.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings; each
        // case casts to the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProjectAddMemberVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmArchivefilesVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmProjectMemberCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmElectronicDossierName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmProjectMemberLvVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmArchiveFileDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeVmProjectAddMemberVisible(androidx.databinding.ObservableBoolean VmProjectAddMemberVisible, int fieldId) {
        // Only a whole-object change sets bit 0; any other field id is ignored. Returning true
        // lets the library schedule a pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmArchivefilesVisible(androidx.databinding.ObservableBoolean VmArchivefilesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectMemberCount(androidx.databinding.ObservableField<java.lang.String> VmProjectMemberCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmElectronicDossierName(androidx.databinding.ObservableField<java.lang.String> VmElectronicDossierName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectMemberLvVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmProjectMemberLvVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmArchiveFileDesc(androidx.databinding.ObservableField<java.lang.String> VmArchiveFileDesc, int fieldId) {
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
        // Reads and clears the flags in one locked step; a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand when vm or an observable is null: texts become null, flags false,
        // adapters and listeners null.
        boolean vmProjectAddMemberVisibleGet = false;
        com.prinotra.alpha.module.project.viewmodel.ProjectDetailFragmentVM vm = mVm;
        androidx.databinding.ObservableBoolean vmProjectAddMemberVisible = null;
        boolean vmArchivefilesVisibleGet = false;
        com.prinotra.alpha.module.project.view.adapters.ProjectMembersAdapter vmProjectMemberAdapter = null;
        android.view.View.OnClickListener vmAddMemberListener = null;
        android.view.View.OnClickListener vmFliePreviewListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmProjectMemberCount = null;
        androidx.databinding.ObservableField<java.lang.String> vmElectronicDossierName = null;
        boolean vmProjectAddMemberVisibleGetR8Reflection = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmProjectMemberLvVisible = null;
        androidx.databinding.ObservableBoolean vmArchivefilesVisible = null;
        java.lang.String vmProjectMemberCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmArchiveFileDesc = null;
        java.lang.String vmElectronicDossierNameGet = null;
        com.prinotra.alpha.module.project.view.adapters.ProjectBasicInfoAdapter vmProjectBasicInfoAdapter = null;
        android.view.View.OnClickListener vmProjectMemberListener = null;
        boolean vmProjectMemberLvVisibleGetR8Reflection = false;
        java.lang.Boolean vmProjectMemberLvVisibleGet = null;
        boolean vmArchivefilesVisibleGetR8Reflection = false;
        java.lang.String vmArchiveFileDescGet = null;

        // 0x17f covers bits 0 to 6 and bit 8, that is, any flag that needs a value re-read.
        if ((dirtyFlags & 0x17fL) != 0) {


            // 0x141 is bit 0, bit 6 or bit 8. Example: after setVm the flags are 0x40, and 0x40 &
            // 0x141 is 0x40, so this block runs.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vm != null) {
                        // read vm.projectAddMemberVisible
                        vmProjectAddMemberVisible = vm.projectAddMemberVisible;
                    }
                    // Runs even when the vm is null, so slot 0 always tracks the observable the vm
                    // currently holds and its later changes reach onFieldChange.
                    updateRegistration(0, vmProjectAddMemberVisible);


                    if (vmProjectAddMemberVisible != null) {
                        // read vm.projectAddMemberVisible.get()
                        vmProjectAddMemberVisibleGet = vmProjectAddMemberVisible.get();
                    }

                    // The argument is already a primitive boolean, so safeUnbox returns it
                    // unchanged.
                    vmProjectAddMemberVisibleGetR8Reflection = androidx.databinding.ViewDataBinding.safeUnbox(vmProjectAddMemberVisibleGet);
            }
            // No observable is involved, so only vm replacement or invalidate all re-reads these
            // five members; assigning new ones inside the same vm does not reach the views.
            if ((dirtyFlags & 0x140L) != 0) {



                    if (vm != null) {
                        // read vm.projectMemberAdapter
                        vmProjectMemberAdapter = vm.projectMemberAdapter;
                        // read vm.addMemberListener
                        vmAddMemberListener = vm.addMemberListener;
                        // read vm.fliePreviewListener
                        vmFliePreviewListener = vm.fliePreviewListener;
                        // read vm.projectBasicInfoAdapter
                        vmProjectBasicInfoAdapter = vm.projectBasicInfoAdapter;
                        // read vm.projectMemberListener
                        vmProjectMemberListener = vm.projectMemberListener;
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (vm != null) {
                        // read vm.archivefilesVisible
                        vmArchivefilesVisible = vm.archivefilesVisible;
                    }
                    updateRegistration(1, vmArchivefilesVisible);


                    if (vmArchivefilesVisible != null) {
                        // read vm.archivefilesVisible.get()
                        vmArchivefilesVisibleGet = vmArchivefilesVisible.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.archivefilesVisible.get())
                    vmArchivefilesVisibleGetR8Reflection = androidx.databinding.ViewDataBinding.safeUnbox(vmArchivefilesVisibleGet);
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (vm != null) {
                        // read vm.projectMemberCount
                        vmProjectMemberCount = vm.projectMemberCount;
                    }
                    // Slot 2; its case in onFieldChange sets bit 2, which is in this block's mask
                    // 0x144.
                    updateRegistration(2, vmProjectMemberCount);


                    if (vmProjectMemberCount != null) {
                        // read vm.projectMemberCount.get()
                        vmProjectMemberCountGet = vmProjectMemberCount.get();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (vm != null) {
                        // read vm.electronicDossierName
                        vmElectronicDossierName = vm.electronicDossierName;
                    }
                    updateRegistration(3, vmElectronicDossierName);


                    if (vmElectronicDossierName != null) {
                        // read vm.electronicDossierName.get()
                        vmElectronicDossierNameGet = vmElectronicDossierName.get();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (vm != null) {
                        // read vm.projectMemberLvVisible
                        vmProjectMemberLvVisible = vm.projectMemberLvVisible;
                    }
                    updateRegistration(4, vmProjectMemberLvVisible);


                    if (vmProjectMemberLvVisible != null) {
                        // read vm.projectMemberLvVisible.get()
                        vmProjectMemberLvVisibleGet = vmProjectMemberLvVisible.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.projectMemberLvVisible.get())
                    vmProjectMemberLvVisibleGetR8Reflection = androidx.databinding.ViewDataBinding.safeUnbox(vmProjectMemberLvVisibleGet);
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (vm != null) {
                        // read vm.archiveFileDesc
                        vmArchiveFileDesc = vm.archiveFileDesc;
                    }
                    updateRegistration(5, vmArchiveFileDesc);


                    if (vmArchiveFileDesc != null) {
                        // read vm.archiveFileDesc.get()
                        vmArchiveFileDescGet = vmArchiveFileDesc.get();
                    }
            }
        }
        // Same mask as the read block above, so listeners and adapters are applied exactly when
        // they were re-read.
        if ((dirtyFlags & 0x140L) != 0) {
            // A new layout manager is passed on every matching pass.
            RecyclerViewBindAdapter.recyclerViewBind(this.basicTopRecyclerview, LayoutManagers.linear(), vmProjectBasicInfoAdapter, (ItemDecorationFactory) null);
            this.mboundView4.setOnClickListener(vmAddMemberListener);
            this.mboundView6.setOnClickListener(vmProjectMemberListener);
            this.mboundView8.setOnClickListener(vmFliePreviewListener);
            // horizontal list of members
            RecyclerViewBindAdapter.recyclerViewBind(this.projectMemberRecyclerview, LayoutManagers.linear(0, false), vmProjectMemberAdapter, (ItemDecorationFactory) null);
        }
        // Example: vm.archiveFileDesc changes, slot 5 sets 0x20, and 0x20 matches only 0x160 here,
        // so mboundView10 alone gets new text.
        if ((dirtyFlags & 0x160L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmArchiveFileDescGet);
        }
        // Visibility updates use the values unboxed in the read blocks, so a null observable
        // counts as false.
        if ((dirtyFlags & 0x141L) != 0) {
            AlphaViewBindAdapter.setVisibility(this.mboundView4, vmProjectAddMemberVisibleGetR8Reflection);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            AlphaViewBindAdapter.setVisibility(this.mboundView7, vmArchivefilesVisibleGetR8Reflection);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmElectronicDossierNameGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectMemberCount, vmProjectMemberCountGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            AlphaViewBindAdapter.setVisibility(this.projectMemberLayout, vmProjectMemberLvVisibleGetR8Reflection);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.projectAddMemberVisible
        flag 1 (0x2L): vm.archivefilesVisible
        flag 2 (0x4L): vm.projectMemberCount
        flag 3 (0x8L): vm.electronicDossierName
        flag 4 (0x10L): vm.projectMemberLvVisible
        flag 5 (0x20L): vm.archiveFileDesc
        flag 6 (0x40L): vm
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
