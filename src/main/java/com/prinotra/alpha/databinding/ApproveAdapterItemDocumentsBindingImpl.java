/*
 * Binds one documents row: a root linear layout, a RecyclerView of attachments, and five included
 * two-column rows of type LayoutApproveCommonItemContentBinding. Five string observables on the
 * view model are registered as local fields 0 to 4, and each one sets its own dirty bit. Setting
 * the view model sets 0x20 and invalidateAll sets 0x40. executeBindings clears the bits,
 * recomputes only the values those bits cover, pushes text into the included rows and refreshes
 * the RecyclerView, then runs each included binding in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to all five included bindings.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.view.adapter.ApproveExpenseAttachmentsAdapter;
import com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterApproveDocumentsVM;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter;

public class ApproveAdapterItemDocumentsBindingImpl extends ApproveAdapterItemDocumentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The array has 7 slots in total. setIncludes(0, ...) states that all five includes sit
        // under the view in slot 0, and they occupy binding slots 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content});
    }
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
        /**
         * Attachment list in slot 1; it gets its adapter and layout manager in executeBindings.
         */
        @NonNull
        private final RecyclerView mboundView1;

    /* flag mapping
        flag 0 (0x1L): Vm.code
        flag 1 (0x2L): Vm.title
        flag 2 (0x4L): Vm.sealNum
        flag 3 (0x8L): Vm.documentTypeName
        flag 4 (0x10L): Vm.sealTypeName
        flag 5 (0x20L): Vm
        flag 6 (0x40L): full rebind
    */
    private long mDirtyFlags = -1L;
    /**
     * Included row in slot 2: title as left text and a single space as right text.
     */
    @NonNull
    private final LayoutApproveCommonItemContentBinding mboundView0;
    /**
     * Row in slot 3, showing documentTypeName on the right.
     */
    @NonNull
    private final LayoutApproveCommonItemContentBinding mboundView02;
    /**
     * Row in slot 4, showing sealTypeName on the right.
     */
    @NonNull
    private final LayoutApproveCommonItemContentBinding mboundView03;
    /**
     * Row in slot 5, showing sealNum on the right.
     */
    @NonNull
    private final LayoutApproveCommonItemContentBinding mboundView04;
    /**
     * Row in slot 6, showing code on the right, with setRightSingleLine(false).
     */
    @NonNull
    private final LayoutApproveCommonItemContentBinding mboundView05;
    /**
     * Root layout in slot 0.
     */
    @NonNull
    private final LinearLayout mboundView01;

    public ApproveAdapterItemDocumentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }


    private ApproveAdapterItemDocumentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Five local fields hold the five string observables. No views are passed up because the
        // parent declares no view fields.
        super(bindingComponent, root, 5

        );

        this.mboundView0 = (LayoutApproveCommonItemContentBinding) bindings[2];
        // Each included binding is registered as contained in this one, so it is handled as part
        // of this binding.
        setContainedBinding(this.mboundView0);


        this.mboundView02 = (LayoutApproveCommonItemContentBinding) bindings[3];
        setContainedBinding(this.mboundView02);

        this.mboundView03 = (LayoutApproveCommonItemContentBinding) bindings[4];
        setContainedBinding(this.mboundView03);

        this.mboundView04 = (LayoutApproveCommonItemContentBinding) bindings[5];
        setContainedBinding(this.mboundView04);

        this.mboundView05 = (LayoutApproveCommonItemContentBinding) bindings[6];
        setContainedBinding(this.mboundView05);

        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);

        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();


    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x40 is part of every mask in executeBindings, so this refreshes all values and
            // also the fixed labels, which are set only under 0x40. The included rows are
            // invalidated as well.
            mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any included row also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (124 == variableId) {
            setVm((AdapterApproveDocumentsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AdapterApproveDocumentsVM Vm) {
        mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is part of every value mask, so a new view model re-reads all five strings
            // and the attachment adapter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included bindings share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration slots: code 0, title 1, sealNum 2, documentTypeName
        // 3, sealTypeName 4.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmSealNum((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmDocumentTypeName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmSealTypeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCode(ObservableField<String> VmCode, int fieldId) {
        // A fieldId of 0 is a whole-value change of the observable; returning true asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(ObservableField<String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSealNum(ObservableField<String> VmSealNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDocumentTypeName(ObservableField<String> VmDocumentTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSealTypeName(ObservableField<String> VmSealTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so changes made during the pass wait
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApproveExpenseAttachmentsAdapter VmApproveAttachmentAdapter = null;
        ObservableField<String> VmCode = null;
        ObservableField<String> VmDocumentTypeName = null;
        ObservableField<String> VmSealTypeName = null;
        String MVmTitleGet = null;
        String MVmCodeGet = null;
        ObservableField<String> VmTitle = null;
        AdapterApproveDocumentsVM Vm = mVm;
        String MVmSealNumGet1 = null;
        String MVmDocumentTypeNameGet = null;
        String MVmSealTypeNameGet2 = null;
        ObservableField<String> VmSealNum = null;

        // 0x7f covers all seven bits. All five observable references are fetched on any change,
        // but each is registered and read only under its own mask.
        if ((dirtyFlags & 0x7fL) != 0) {



                    // read Vm.code
                    VmCode = (Vm != null) ? Vm.code : null;
                    // read Vm.title
                    VmTitle = (Vm != null) ? Vm.title : null;
                    // read Vm.sealNum
                    VmSealNum = (Vm != null) ? Vm.sealNum : null;
                    // read Vm.documentTypeName
                    VmDocumentTypeName = (Vm != null) ? Vm.documentTypeName : null;
                    // read Vm.sealTypeName
                    VmSealTypeName = (Vm != null) ? Vm.sealTypeName : null;


            // 0x61 is the code bit plus 0x20 and 0x40. For example, a title change sets only 0x2;
            // only the 0x62 test passes, and only the first row's left text is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {
                    updateRegistration(0, VmCode);

                    // read Vm.code.get()
                    MVmCodeGet = VmCode != null ? VmCode.get() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    updateRegistration(1, VmTitle);

                    // read Vm.title.get()
                    MVmTitleGet = VmTitle != null ? VmTitle.get() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    updateRegistration(2, VmSealNum);

                    // read Vm.sealNum.get()
                    MVmSealNumGet1 = VmSealNum != null ? VmSealNum.get() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    updateRegistration(3, VmDocumentTypeName);

                    // read Vm.documentTypeName.get()
                    MVmDocumentTypeNameGet = VmDocumentTypeName != null ? VmDocumentTypeName.get() : null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    updateRegistration(4, VmSealTypeName);

                    // read Vm.sealTypeName.get()
                    MVmSealTypeNameGet2 = VmSealTypeName != null ? VmSealTypeName.get() : null;
            }



            // 0x60 means the adapter is reassigned only on setVm or a full rebind. It is a plain
            // field with no observer, so assigning a new adapter on the same view model shows no
            // effect until one of those happens.
            if ((dirtyFlags & 0x60L) != 0) {

                        // read Vm != null
                        boolean vmNotNull = false;
                        vmNotNull = (Vm) != (null);
                    if (vmNotNull) {



                            // read Vm.approveAttachmentAdapter
                            VmApproveAttachmentAdapter = Vm.approveAttachmentAdapter;
                    }
            }
        }
        // The title goes to the left side of the first row, whose right side holds a single space
        // written during a full rebind.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView0.setLeftContent(MVmTitleGet);
        }
        // The fixed labels depend on nothing else, so they are written only on a full rebind;
        // setVm alone does not write them again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView02.setLeftContent("文书类型");
            this.mboundView03.setLeftContent("盖章类型");
            this.mboundView04.setLeftContent("盖章份数");
            this.mboundView05.setLeftContent("文书编号");
            this.mboundView05.setRightSingleLine(false);
            this.mboundView0.setRightContent(" ");
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView02.setRightContent(MVmDocumentTypeNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView03.setRightContent(MVmSealTypeNameGet2);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView04.setRightContent(MVmSealNumGet1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView05.setRightContent(MVmCodeGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A new linear layout manager and a null item decoration are passed on each refresh;
            // the adapter is null when there is no view model.
            RecyclerViewBindAdapter.recyclerViewBind(this.mboundView1, LayoutManagers.linear(), 
                VmApproveAttachmentAdapter, ((ItemDecorationFactory)null));
        }
        // The included rows apply their own pending changes after the values above are set on
        // them, so the new text shows in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
    }
}
