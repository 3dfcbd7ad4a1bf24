/*
 * Binds the archive approval details layout to an ApproveDetailsForArchiveApprovalVM. The file
 * name text, the file type image and the remark shown in the included common item follow three
 * observable fields of the view model, and a tap on view1 calls the view model's
 * electronicDossierOnClick. Changes are recorded as bits in mDirtyFlags under a lock.
 * executeBindings applies only the groups whose bits are set and then runs the included binding.
 * The click goes through one listener object that reads the current view model when tapped, so it
 * needs no rebinding when the view model changes.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.BR;

public class ApproveFragmentApproveDetailsArchiveApprovalBindingImpl extends ApproveFragmentApproveDetailsArchiveApprovalBinding implements com.prinotra.alpha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares eleven binding slots. Slot 1 is the view that hosts
        // layout_approve_common_item_content, and that layout's binding goes to slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_approve_common_item_content"},
            new int[] {5},
            new int[] {com.prinotra.alpha.R.layout.layout_approve_common_item_content});
        // These five views are found by resource id and placed in slots 6 to 10, so the
        // constructor can hand them to the parent along with the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinotra.alpha.R.id.textView1, 6);
        sViewsWithIds.put(com.prinotra.alpha.R.id.view2, 7);
        sViewsWithIds.put(com.prinotra.alpha.R.id.textView3, 8);
        sViewsWithIds.put(com.prinotra.alpha.R.id.file_tree_rv, 9);
        sViewsWithIds.put(com.prinotra.alpha.R.id.ll_custom_fileds, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callbackClickListener;


    public ApproveFragmentApproveDetailsArchiveApprovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 11-element array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ApproveFragmentApproveDetailsArchiveApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the local field ids 0 to 3 that onFieldChange handles.
        super(bindingComponent, root, 4
            , (com.prinotra.alpha.view.BottomNestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Clears the mapping tags on the bound views so they do not stay after mapping.
        this.bottomNestedScrollView.setTag(null);
        this.fileNameText.setTag(null);
        this.fileTypeImage.setTag(null);
        // Makes this binding the parent of the included common item binding.
        setContainedBinding(this.include1);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.view1.setTag(null);
        setRootTag(root);
        // listeners
        callbackClickListener = new com.prinotra.alpha.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x40 so the first pass fills every view, including the one-time click listener
        // and left label.
        invalidateAll();
    }

    /**
     * Bit 0x40 alone selects every group in executeBindings, including the block that runs only on
     * full invalidation. The included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        include1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or include1 still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts variable id 6 for the files-tree adapter and 124 for the view model. Any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setApproveDetailsFilesTreeAdapter((com.prinotra.alpha.module.approve.view.adapter.ApproveDetailsFilesTreeAdapter) variable);
        }
        else if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForArchiveApprovalVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference that getApproveDetailsFilesTreeAdapter returns; it sets no dirty
     * bit and requests no rebind.
     */
    @Override
    public void setApproveDetailsFilesTreeAdapter(@Nullable com.prinotra.alpha.module.approve.view.adapter.ApproveDetailsFilesTreeAdapter ApproveDetailsFilesTreeAdapter) {
        this.mApproveDetailsFilesTreeAdapter = ApproveDetailsFilesTreeAdapter;
    }

    /**
     * Bit 0x20 falls inside 0x61, 0x62 and 0x64, so a new (or null) view model rereads the name,
     * remark and icon. The click listener needs nothing, because it reads mVm at tap time.
     */
    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForArchiveApprovalVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0 to 2 are the view model's name, remark and icon fields, and 3 is include1.
     * Unknown ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmElectronicDossierName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmElectronicDossierIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeInclude1((com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmElectronicDossierName(androidx.databinding.ObservableField<java.lang.String> VmElectronicDossierName, int fieldId) {
        // Only a whole-object notification marks the name dirty (bit 0x1); any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemark(androidx.databinding.ObservableField<java.lang.String> VmRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmElectronicDossierIcon(androidx.databinding.ObservableField<java.lang.Integer> VmElectronicDossierIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object notification from the included binding sets bit 0x8 and reports a change.
     */
    private boolean onChangeInclude1(com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding Include1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so changes arriving during this pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when vm or a field is null: null name and remark text, and icon
        // value 0.
        int vmElectronicDossierIconUnboxed = 0;
        androidx.databinding.ObservableField<java.lang.Integer> vmElectronicDossierIcon = null;
        com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForArchiveApprovalVM vm = mVm;
        java.lang.String vmElectronicDossierNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmElectronicDossierName = null;
        androidx.databinding.ObservableField<java.lang.String> vmRemark = null;
        java.lang.String vmRemarkGet = null;

        // The outer mask 0x67 is the union of 0x61, 0x62 and 0x64. For example, a remark change
        // alone gives 0x2, so only the remark group and setBottomContent run.
        if ((dirtyFlags & 0x67L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.getElectronicDossierName()
                        vmElectronicDossierName = vm.getElectronicDossierName();
                    }
                    // Re-registering with the current field moves the observer onto the new object
                    // after a view model swap, so later name changes arrive as local id 0.
                    updateRegistration(0, vmElectronicDossierName);


                    if (vmElectronicDossierName != null) {
                        // read vm.getElectronicDossierName().get()
                        vmElectronicDossierNameGet = vmElectronicDossierName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.getRemark()
                        vmRemark = vm.getRemark();
                    }
                    updateRegistration(1, vmRemark);


                    if (vmRemark != null) {
                        // read vm.getRemark().get()
                        vmRemarkGet = vmRemark.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.getElectronicDossierIcon()
                        vmElectronicDossierIcon = vm.getElectronicDossierIcon();
                    }
                    updateRegistration(2, vmElectronicDossierIcon);


                    // safeUnbox turns a null Integer into 0, so a field holding null still yields
                    // an int.
                    if (vmElectronicDossierIcon != null) {
                        // read vm.getElectronicDossierIcon().get()
                        vmElectronicDossierIconUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmElectronicDossierIcon.get());
                    }
            }
        }
        // This block runs only on a full invalidation, because the listener and the label literal
        // never change. A new view model alone (0x20) skips it.
        if ((dirtyFlags & 0x40L) != 0) {

            this.view1.setOnClickListener(callbackClickListener);
            // Sets a fixed string literal as the left side of the included row.
            this.include1.setLeftContent("\u5907\u6ce8");
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.include1.setBottomContent(vmRemarkGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileNameText, vmElectronicDossierNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Hands the unboxed int to the image adapter; the value is 0 when no icon is set.
            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.fileTypeImage, vmElectronicDossierIconUnboxed);
        }
        // Runs the included binding's pending work after this layout's own updates.
        executeBindingsOn(include1);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForArchiveApprovalVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A tap while no view model is set does nothing; otherwise the tap is forwarded to
        // electronicDossierOnClick.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.electronicDossierOnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
