/*
 * Binds a seal-approval detail screen to two view models: a title include, three label/value rows
 * and an attachment RecyclerView. Setters and observable-field callbacks only record what changed
 * as bits in mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those
 * bits and clears them. It reads only the view model values whose bits are set, pushes them into
 * the included bindings and the list, and then runs the includes' own pending work. Each of the
 * three string fields has its own listener slot (0, 1, 2), so a change to one refreshes only its
 * own row.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ApproveActivityApproveDetailsSealBindingImpl extends ApproveActivityApproveDetailsSealBinding  {

    /**
     * For the 8 bound view slots, this records which included layouts sit inside which parent.
     * Slot 0 hosts the title include at index 3, and slot 1 hosts three copies of the common item
     * row at indices 4 to 6; mapBindings uses this to fill the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title"},
            new int[] {3},
            new int[] {com.prinotra.alpha.R.layout.template_bind_layout_title});
        sIncludes.setIncludes(1, 
            new String[] {"layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content"},
            new int[] {4, 5, 6},
            new int[] {com.prinotra.alpha.R.layout.layout_approve_common_item_content,
                com.prinotra.alpha.R.layout.layout_approve_common_item_content,
                com.prinotra.alpha.R.layout.layout_approve_common_item_content});
        // Only the scroll view is found by id alone; it lands at index 7 and is handed to the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinotra.alpha.R.id.bottom_nested_scroll_view, 7);
    }
    // views
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView11;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView12;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView13;
    /**
     * Index 2 in the bindings array; it receives the view model's attachment adapter in
     * executeBindings.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    /**
     * mapBindings walks the inflated tree once into an 8-slot array, and the private constructor
     * then picks views out by index, so these indices must agree with sIncludes and sViewsWithIds.
     */
    public ApproveActivityApproveDetailsSealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ApproveActivityApproveDetailsSealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable listener slots, matching the three cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.prinotra.alpha.view.BottomNestedScrollView) bindings[7]
            );
        this.mboundView0 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[3];
        // Registers each include as a child of this binding, the same as for the three item rows
        // below.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The tag used to find this view during mapping is cleared once the view has been
        // captured.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[6];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the full-refresh bit. Assigning it rather than OR-ing replaces
                // earlier bits, and every mask in executeBindings (0x37, 0x31, 0x32, 0x34, 0x30,
                // 0x28, 0x20) contains it, so every block runs.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so their own views are redrawn on the next pass.
        mboundView0.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first, then each include; any pending work in
            // any of them gives true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(117, model) ends in setTitleVM and setVariable(124, model) in
        // setVm. Any other id returns false, telling the caller this layout has no such variable.
        if (117 == variableId) {
            setTitleVM((com.prinotra.ui.binding.AlphaTitleVM) variable);
        }
        else if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForProjectSealVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleVM(@Nullable com.prinotra.ui.binding.AlphaTitleVM TitleVM) {
        this.mTitleVM = TitleVM;
        synchronized(this) {
            // Only the 0x28 mask in executeBindings tests 0x8, so a new title model updates only
            // the title include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForProjectSealVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is contained in the masks 0x37, 0x31, 0x32, 0x34 and 0x30, so replacing vm
            // re-reads every vm field, re-registers all three listeners and rebinds the list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to each include so all of them follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is sealNum, 1 is
        // documentTypeName and 2 is sealTypeName. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSealNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDocumentTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSealTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSealNum(androidx.databinding.ObservableField<java.lang.String> VmSealNum, int fieldId) {
        // ObservableField.set notifies with field id 0 (the whole value), which is the only id
        // treated as a change here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDocumentTypeName(androidx.databinding.ObservableField<java.lang.String> VmDocumentTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSealTypeName(androidx.databinding.ObservableField<java.lang.String> VmSealTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that arrives while binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSealNumGet = null;
        com.prinotra.alpha.module.approve.view.adapter.ApproveExpenseAttachmentsAdapter vmApproveAttachmentAdapter = null;
        java.lang.String vmDocumentTypeNameGet = null;
        com.prinotra.ui.binding.AlphaTitleVM titleVM = mTitleVM;
        com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForProjectSealVM vm = mVm;
        java.lang.String vmSealTypeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSealNum = null;
        androidx.databinding.ObservableField<java.lang.String> vmDocumentTypeName1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmSealTypeName = null;

        // 0x37 is every bit except titleVM's 0x8, so all view-model reads are skipped when only
        // the title model changed.
        if ((dirtyFlags & 0x37L) != 0) {


            // Example: sealNum is set, onChangeVmSealNum ORs in 0x1, and 0x1 & 0x31 is nonzero, so
            // only this block and the third row's right text run.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.sealNum
                        vmSealNum = vm.sealNum;
                    }
                    // Runs even when vmSealNum is null, so a listener on a previous field is
                    // dropped when vm or its field is gone; the row then gets null text.
                    updateRegistration(0, vmSealNum);
                    if (vmSealNum != null) {
                        // read vm.sealNum.get()
                        vmSealNumGet = vmSealNum.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.documentTypeName
                        vmDocumentTypeName1 = vm.documentTypeName;
                    }
                    updateRegistration(1, vmDocumentTypeName1);
                    if (vmDocumentTypeName1 != null) {
                        // read vm.documentTypeName.get()
                        vmDocumentTypeNameGet = vmDocumentTypeName1.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.sealTypeName
                        vmSealTypeName = vm.sealTypeName;
                    }
                    updateRegistration(2, vmSealTypeName);
                    if (vmSealTypeName != null) {
                        // read vm.sealTypeName.get()
                        vmSealTypeNameGet = vmSealTypeName.get();
                    }
            }
            // The adapter is a plain field that is not observed, so the list is rebound only when
            // vm is replaced or on a full refresh (mask 0x30).
            if ((dirtyFlags & 0x30L) != 0) {
                if (vm != null) {
                    // read vm.approveAttachmentAdapter
                    vmApproveAttachmentAdapter = vm.approveAttachmentAdapter;
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView0.setVm(titleVM);
        }
        // The three left labels are constants, so they are set only on the 0x20 full-refresh pass.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView11.setLeftContent("文书类型");
            this.mboundView12.setLeftContent("盖章类型");
            this.mboundView13.setLeftContent("盖章份数");
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView11.setRightContent(vmDocumentTypeNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView12.setRightContent(vmSealTypeNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView13.setRightContent(vmSealNumGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Gives the list a linear layout manager, the view model's adapter (null if vm is
            // null) and no item decoration.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView2, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), vmApproveAttachmentAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
        }
        // The includes run their pending bindings only after receiving new values, so the whole
        // screen settles in one pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.sealNum
        flag 1 (0x2L): vm.documentTypeName
        flag 2 (0x4L): vm.sealTypeName
        flag 3 (0x8L): titleVM
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
