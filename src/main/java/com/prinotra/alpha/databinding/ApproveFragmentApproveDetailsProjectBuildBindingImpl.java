/*
 * Binds an ApproveDetailsForProjectBuildVM to the view tree of a project approval details screen.
 * It finds the views and twelve included item bindings once, at construction, and then copies the
 * view model's observable values into them whenever those values change. Each of the 25
 * observables read from the view model owns one bit (0 to 24) of a long dirty mask, bit 25 marks a
 * newly set view model, and bit 26 marks a full rebind. Change callbacks only set bits and ask for
 * a rebind. executeBindings later takes and clears the mask, re-reads only the observables whose
 * bit (or bit 25 or 26) is set, re-subscribes to them, writes the results to views, and then runs
 * the included bindings. One click target, the file area, is routed through
 * _internalCallbackOnClick to the view model.
 */
package com.prinotra.alpha.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.alpha.generated.callback.OnClickListener;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfSealModel;
import com.prinotra.alpha.module.approve.model.ContractDetailsEntity;
import com.prinotra.alpha.module.approve.viewmodel.adapter.ApproveBindingAdapter;
import com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForProjectBuildVM;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.view.BottomNestedScrollView;
import com.prinotra.alpha.view.patterntextview.PatternTextView;
import com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter;
import com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter;

/**
 * Concrete binding for the project-build approval details layout; it also acts as the listener
 * behind mCallback18, so clicks on that view come back into this object's
 * _internalCallbackOnClick.
 */
public class ApproveFragmentApproveDetailsProjectBuildBindingImpl extends ApproveFragmentApproveDetailsProjectBuildBinding implements OnClickListener.Listener {

    /**
     * Describes which binding slots hold included layouts: slot 1 hosts eight copies of the common
     * item layout in slots 24 to 31, and slots 3, 5, 7 and 9 each host one copy, in slots 32 to
     * 35.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that have no binding expressions to slots 36 to 40, so mapBindings
     * can place them in the bindings array the superclass constructor reads.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 41 is the total number of slots, 0 through 40, which must match the size passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // The parallel arrays must have equal lengths: the nth layout name, the nth target slot
        // and the nth layout resource all describe the same include.
        sIncludes.setIncludes(1, 
            new String[] {"layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content"},
            new int[] {24, 25, 26, 27, 28, 29, 30, 31},
            new int[] {R.layout.layout_approve_common_item_content, 
            R.layout.layout_approve_common_item_content, 
            R.layout.layout_approve_common_item_content, 
            R.layout.layout_approve_common_item_content, 
            R.layout.layout_approve_common_item_content, 
            R.layout.layout_approve_common_item_content, 
            R.layout.layout_approve_common_item_content, 
            R.layout.layout_approve_common_item_content});
        sIncludes.setIncludes(3, 
            new String[] {"layout_approve_common_item_content"},
            new int[] {32},
            new int[] {R.layout.layout_approve_common_item_content});
        sIncludes.setIncludes(5, 
            new String[] {"layout_approve_common_item_content"},
            new int[] {33},
            new int[] {R.layout.layout_approve_common_item_content});
        sIncludes.setIncludes(7, 
            new String[] {"layout_approve_common_item_content"},
            new int[] {34},
            new int[] {R.layout.layout_approve_common_item_content});
        sIncludes.setIncludes(9, 
            new String[] {"layout_approve_common_item_content"},
            new int[] {35},
            new int[] {R.layout.layout_approve_common_item_content});
        // Only these five ids are looked up by id; the other views are found by their binding slot
        // index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_judicial_fileds, 36);
        sViewsWithIds.put(R.id.tv_titleContent, 37);
        sViewsWithIds.put(R.id.tv_titleContract, 38);
        sViewsWithIds.put(R.id.tv_titleSeal, 39);
        sViewsWithIds.put(R.id.ll_custom_fileds, 40);
    }
    // views
    private final LinearLayout mboundView1;
    /**
     * Image view from slot 10; it gets the view model's process click listener in executeBindings.
     */
    private final ImageView mboundView10;
    /**
     * Field names do not follow slot numbers: this include binding sits in slot 24, while
     * mboundView111 below is the plain LinearLayout in slot 11.
     */
    private final LayoutApproveCommonItemContentBinding mboundView11;
    /**
     * Container in slot 11 that is hidden when the project description is empty and shown
     * otherwise.
     */
    private final LinearLayout mboundView111;
    private final LayoutApproveCommonItemContentBinding mboundView12;
    /**
     * Text view in slot 12 that shows the project description.
     */
    private final TextView mboundView121;
    private final LayoutApproveCommonItemContentBinding mboundView13;
    private final LayoutApproveCommonItemContentBinding mboundView14;
    private final LayoutApproveCommonItemContentBinding mboundView15;
    /**
     * Clickable container in slot 15; its listener is mCallback18, which ends in the view model's
     * fileOnClick.
     */
    private final LinearLayout mboundView151;
    private final LayoutApproveCommonItemContentBinding mboundView16;
    private final LayoutApproveCommonItemContentBinding mboundView17;
    private final LayoutApproveCommonItemContentBinding mboundView18;
    /**
     * Row in slot 18 that is shown only when the conflict keywords string is non-empty.
     */
    private final RelativeLayout mboundView181;
    /**
     * Text view in slot 19 that shows the conflict keywords.
     */
    private final PatternTextView mboundView19;
    /**
     * Container in slot 2 that is filled with item views built from the view model's relevant map.
     */
    private final LinearLayout mboundView2;
    /**
     * Section in slot 20 whose visibility follows the contract visibility flag.
     */
    private final RelativeLayout mboundView20;
    /**
     * Container in slot 21 that is filled with item views built from the contract list.
     */
    private final LinearLayout mboundView21;
    /**
     * Section in slot 22 whose visibility follows the seal visibility flag.
     */
    private final RelativeLayout mboundView22;
    /**
     * Container in slot 23 that is filled with seal item views built from the file ticket and the
     * document batch together.
     */
    private final LinearLayout mboundView23;
    /**
     * Wrapper in slot 3 around the include in slot 32; it is visible only when the attorney string
     * is non-empty.
     */
    private final LinearLayout mboundView3;
    private final LayoutApproveCommonItemContentBinding mboundView31;
    private final ImageView mboundView4;
    private final LinearLayout mboundView5;
    private final LayoutApproveCommonItemContentBinding mboundView51;
    private final ImageView mboundView6;
    private final LinearLayout mboundView7;
    private final LayoutApproveCommonItemContentBinding mboundView71;
    private final ImageView mboundView8;
    private final LinearLayout mboundView9;
    /**
     * Include in slot 35 whose left text is the process title and whose bottom text is the process
     * content, each set in its own dirty branch.
     */
    private final LayoutApproveCommonItemContentBinding mboundView91;
    // listeners
    private final View.OnClickListener mCallback18;

    /**
     * Builds the 41-slot bindings array from the root view using the include and id tables, then
     * hands it to the private constructor.
     */
    public ApproveFragmentApproveDetailsProjectBuildBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Pulls each view and included binding out of the mapped array, registers the includes as
     * children, and schedules a first full rebind.
     */
    private ApproveFragmentApproveDetailsProjectBuildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 25 is the number of local observable field ids (0 to 24) the superclass keeps listeners
        // for; it must match the cases handled in onFieldChange.
        super(bindingComponent, root, 25
            , (BottomNestedScrollView) bindings[0]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            );
        // The tag is reset once the view has been located, so it plays no further part in the
        // mapped layout.
        this.bottomNestedScrollView.setTag(null);
        this.fileLl.setTag(null);
        this.fileSizeTv.setTag(null);
        this.fileTitleTv.setTag(null);
        this.fileTypeIv.setTag(null);
        // Slot 1 is the parent of the eight includes in slots 24 to 31, per sIncludes.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        // Included layouts come back from mapBindings as their own binding objects, not as views,
        // so they are cast to the include's binding type.
        this.mboundView11 = (LayoutApproveCommonItemContentBinding) bindings[24];
        // Registering the include as a contained binding ties its lifecycle and rebinding to this
        // parent binding.
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (LinearLayout) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (LayoutApproveCommonItemContentBinding) bindings[25];
        setContainedBinding(this.mboundView12);
        this.mboundView121 = (TextView) bindings[12];
        this.mboundView121.setTag(null);
        this.mboundView13 = (LayoutApproveCommonItemContentBinding) bindings[26];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (LayoutApproveCommonItemContentBinding) bindings[27];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (LayoutApproveCommonItemContentBinding) bindings[28];
        setContainedBinding(this.mboundView15);
        this.mboundView151 = (LinearLayout) bindings[15];
        this.mboundView151.setTag(null);
        this.mboundView16 = (LayoutApproveCommonItemContentBinding) bindings[29];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (LayoutApproveCommonItemContentBinding) bindings[30];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (LayoutApproveCommonItemContentBinding) bindings[31];
        setContainedBinding(this.mboundView18);
        this.mboundView181 = (RelativeLayout) bindings[18];
        this.mboundView181.setTag(null);
        this.mboundView19 = (PatternTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (LayoutApproveCommonItemContentBinding) bindings[32];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (LayoutApproveCommonItemContentBinding) bindings[33];
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (LayoutApproveCommonItemContentBinding) bindings[34];
        setContainedBinding(this.mboundView71);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (LayoutApproveCommonItemContentBinding) bindings[35];
        setContainedBinding(this.mboundView91);
        // Tags the root with this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // Must come after every field above is assigned, because invalidateAll calls into each
        // included binding; it also replaces the all-ones start value of mDirtyFlags with only bit
        // 26.
        invalidateAll();
    }

    /**
     * Marks everything dirty, for this binding and for all twelve includes, and schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: only bit 26 is left, and since every read branch in
                // executeBindings tests 0x6000000 or a wider mask that includes bit 26, this one
                // bit forces every value to be re-read and also runs the constant label block
                // tested with 0x4000000.
                mDirtyFlags = 0x4000000L;
        }
        // The included bindings keep dirty state of their own, so they must be invalidated
        // separately for their views to refresh.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView31.invalidateAll();
        mboundView51.invalidateAll();
        mboundView71.invalidateAll();
        mboundView91.invalidateAll();
        // Asks for executeBindings to run later rather than running it here.
        requestRebind();
    }

    /**
     * Reports true while this binding or any included binding still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that writers use when they set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are checked only after this binding's own mask is found clean; the first one
        // with pending work ends the scan.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all twelve includes are clean.
        return false;
    }

    /**
     * Accepts only variable id 124 and returns false for any other id so the caller knows it was
     * not handled; a value that is not an ApproveDetailsForProjectBuildVM fails with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 124 is the id of the vm variable
        if (124 == variableId) {
            setVm((ApproveDetailsForProjectBuildVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps in a new view model (null is allowed) and schedules a rebind that re-reads every
     * view-model field.
     */
    @Override
    public void setVm(ApproveDetailsForProjectBuildVM Vm) {
        // The field is written outside the lock; executeBindings copies it into a local once per
        // pass, so one pass never mixes two view models.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 25 is part of every read mask, so all observables are re-read and re-registered
            // against the new view model. It is not part of 0x4000000, so the constant labels are
            // not reapplied.
            mDirtyFlags |= 0x2000000L;
        }
        // Lets anything observing this binding's vm property, id 124, see the change.
        notifyPropertyChanged(124);
        // The super call is the requestRebind defined in ViewDataBinding.
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to this binding and then to each included binding, so
     * LiveData-style expressions in the includes see the same owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot the
     * observable was registered under in executeBindings, and the result says whether the change
     * makes a rebind necessary.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 24 must line up with the updateRegistration ids in executeBindings; an id
        // outside that range is ignored.
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds vm.documentBatch, registered together with vm.fileTicket in slot 14
                // in a shared branch.
                return onChangeVmDocumentBatch((ObservableArrayList<ApproveDetailsOfSealModel.SealApproDocumentEntity>) object, fieldId);
            case 1 :
                return onChangeVmFileName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmFileSize((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmProjectNumber((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmProjectMemberstr((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmContractVisibility((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmFileLlVisibility((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmProjectStartTimeFormat((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeVmCustomers((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeVmFileIcon((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeVmProjectLevel((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeVmProjectFinishTimeFormat((ObservableField<String>) object, fieldId);
            case 12 :
                // Slot 12 holds vm.relevantMap; map changes come through here like field changes.
                return onChangeVmRelevantMap((ObservableArrayMap<String, String>) object, fieldId);
            case 13 :
                return onChangeVmProcessTitle((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeVmFileTicket((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeVmDepartment((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeVmAttorneyStr((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeVmConflictKeywords((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeVmProcessContent((ObservableField<String>) object, fieldId);
            case 19 :
                return onChangeVmProjectTypeName((ObservableField<String>) object, fieldId);
            case 20 :
                // Slot 20 holds vm.contractList.
                return onChangeVmContractList((ObservableArrayList<ContractDetailsEntity>) object, fieldId);
            case 21 :
                return onChangeVmServiceContent((ObservableField<String>) object, fieldId);
            case 22 :
                return onChangeVmUndertakeAttorneyStr((ObservableField<String>) object, fieldId);
            case 23 :
                return onChangeVmSealVisibility((ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeVmProjectDesc((ObservableField<String>) object, fieldId);
        }
        // Unknown local ids cause no rebind.
        return false;
    }
    /**
     * Each onChangeVm method below follows one pattern: when fieldId is 0 it sets the bit 1 <<
     * localFieldId and returns true, otherwise it returns false and leaves the mask alone.
     */
    private boolean onChangeVmDocumentBatch(ObservableArrayList<ApproveDetailsOfSealModel.SealApproDocumentEntity> VmDocumentBatch, int fieldId) {
        // Field id 0 is what a whole-value notification carries, for example ObservableField.set
        // or a list change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true leads the caller to schedule executeBindings.
            return true;
        }
        // Notifications for any other field id are ignored, so they cause no rebind.
        return false;
    }
    /**
     * Slot 1, bit 0x2: a new file name leads only the 0x6000002 branches to run, which re-read
     * vm.fileName and set fileTitleTv.
     */
    private boolean onChangeVmFileName(ObservableField<String> VmFileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: for example, a file size change sets 0x4, the 0x6000004 branch re-reads the
     * value, and fileSizeTv gets the new text.
     */
    private boolean onChangeVmFileSize(ObservableField<String> VmFileSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectNumber(ObservableField<String> VmProjectNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectMemberstr(ObservableField<String> VmProjectMemberstr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, drives the visibility of the section in slot 20.
     */
    private boolean onChangeVmContractVisibility(ObservableBoolean VmContractVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, drives the visibility of fileLl.
     */
    private boolean onChangeVmFileLlVisibility(ObservableBoolean VmFileLlVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectStartTimeFormat(ObservableField<String> VmProjectStartTimeFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomers(ObservableField<String> VmCustomers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200; the value is an Integer that executeBindings unboxes before passing it
     * on.
     */
    private boolean onChangeVmFileIcon(ObservableField<Integer> VmFileIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectLevel(ObservableField<String> VmProjectLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectFinishTimeFormat(ObservableField<String> VmProjectFinishTimeFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000; there is no .get() read for this one, because the whole map is passed
     * to ApproveBindingAdapter.
     */
    private boolean onChangeVmRelevantMap(ObservableArrayMap<String, String> VmRelevantMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProcessTitle(ObservableField<String> VmProcessTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000, shares its read and apply branch with the document batch, bit 0x1.
     */
    private boolean onChangeVmFileTicket(ObservableField<String> VmFileTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDepartment(ObservableField<String> VmDepartment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAttorneyStr(ObservableField<String> VmAttorneyStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConflictKeywords(ObservableField<String> VmConflictKeywords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProcessContent(ObservableField<String> VmProcessContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectTypeName(ObservableField<String> VmProjectTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000; the whole list is passed to ApproveBindingAdapter.
     */
    private boolean onChangeVmContractList(ObservableArrayList<ContractDetailsEntity> VmContractList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmServiceContent(ObservableField<String> VmServiceContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUndertakeAttorneyStr(ObservableField<String> VmUndertakeAttorneyStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSealVisibility(ObservableBoolean VmSealVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, bit 0x1000000, is the highest observable bit; the next bit, 0x2000000, belongs to
     * the view model itself.
     */
    private boolean onChangeVmProjectDesc(ObservableField<String> VmProjectDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass: it takes the dirty mask, re-reads the view-model values whose bits are
     * set, updates observable subscriptions, and writes only the views those bits affect.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mVm once keeps the whole pass on a single view model even if setVm runs at the
        // same time.
        ApproveDetailsForProjectBuildVM vm = mVm;
        String vmProjectNumberGet = null;
        String vmProjectMemberstrGet = null;
        boolean vmProjectMemberstrNotEmpty = false;
        View.OnClickListener vmProcessClickListener = null;
        View.OnClickListener vmAttorneysClickListener = null;
        View.OnClickListener vmProjectMembersClickListener = null;
        boolean vmContractVisibilityGet = false;
        boolean vmFileLlVisibilityGet = false;
        int vmFileLlVisibilityViewVISIBLEViewGONE = 0;
        String vmProjectStartTimeFormatGet = null;
        String vmCustomersGet = null;
        String vmUndertakeAttorneyStrGet = null;
        boolean vmUndertakeAttorneyStrNotEmpty = false;
        String vmFileTicketGet = null;
        int vmFileIconGet = 0;
        String vmProjectLevelGet = null;
        String vmDepartmentGet = null;
        String vmFileNameGet = null;
        String vmProjectFinishTimeFormatGet = null;
        ObservableArrayList<ApproveDetailsOfSealModel.SealApproDocumentEntity> vmDocumentBatch = null;
        String vmAttorneyStrGet = null;
        boolean vmAttorneyStrNotEmpty = false;
        ObservableArrayMap<String, String> vmRelevantMap = null;
        boolean vmConflictKeywordsIsEmpty = false;
        int vmConflictKeywordsIsEmptyViewGONEViewVISIBLE = 0;
        String vmProcessTitleGet = null;
        String vmFileSizeGet = null;
        boolean vmProcessTitleNotEmpty = false;
        String vmConflictKeywordsGet = null;
        boolean vmProjectDescIsEmpty = false;
        int vmProjectDescIsEmptyViewGONEViewVISIBLE = 0;
        ObservableArrayList<ContractDetailsEntity> vmContractList = null;
        String vmProcessContentGet = null;
        String vmProjectTypeNameGet = null;
        String vmProjectDescGet = null;
        String vmServiceContentGet = null;
        ObservableField<String> vmFileName = null;
        ObservableField<String> vmFileTicket = null;
        ObservableField<String> vmFileSize = null;
        ObservableField<String> vmProjectNumber = null;
        ObservableField<String> vmProjectMemberstr = null;
        boolean vmSealVisibilityGet = false;
        ObservableField<String> vmCustomers = null;
        ObservableField<String> vmProjectTypeName = null;
        ObservableField<String> vmProcessContent = null;
        ObservableField<Integer> vmFileIcon = null;
        ObservableField<String> vmConflictKeywords = null;
        ObservableField<String> vmAttorneyStr = null;
        ObservableBoolean vmContractVisibility = null;
        ObservableField<String> vmDepartment = null;
        ObservableField<String> vmProjectStartTimeFormat = null;
        ObservableField<String> vmProjectLevel = null;
        ObservableField<String> vmProcessTitle = null;
        ObservableField<String> vmProjectDesc = null;
        ObservableField<String> vmServiceContent = null;
        ObservableBoolean vmFileLlVisibility = null;
        ObservableField<String> vmUndertakeAttorneyStr = null;
        ObservableBoolean vmSealVisibility = null;
        ObservableField<String> vmProjectFinishTimeFormat = null;

        // 0x7ffffff covers bits 0 to 26; when none is set, every value below stays null, false or
        // 0, but the apply section still tests its own masks.
        if ((dirtyFlags & 0x7ffffffL) != 0) {


            // Bits 0 and 14 share one branch, because the seal item views need both the document
            // batch and the file ticket, so a change to either re-reads both.
            if ((dirtyFlags & 0x6004001L) != 0) {
                    if (vm != null) {
                        // read vm.documentBatch
                        vmDocumentBatch = vm.documentBatch;
                        // read vm.fileTicket
                        vmFileTicket = vm.fileTicket;
                    }
                    // Re-subscribes slot 0 to the current list; when the view model is null the
                    // value passed is null, which drops the subscription from the old one.
                    updateRegistration(0, vmDocumentBatch);
                    // Slot 14 has to be re-registered here as well, because a new view model may
                    // hold a different fileTicket object.
                    updateRegistration(14, vmFileTicket);


                    // read vm.fileTicket != null ? vm.fileTicket.get() : null
                    vmFileTicketGet = vmFileTicket != null ? vmFileTicket.get() : null;
            }
            // Pattern for each branch below: its mask is its own bit OR 0x6000000, so it runs when
            // that observable changed, when the view model was replaced (bit 25) or when all was
            // invalidated (bit 26).
            if ((dirtyFlags & 0x6000002L) != 0) {

                    if (vm != null) {
                        // read vm.fileName
                        vmFileName = vm.fileName;
                    }
                    // Registration happens before the value is read, so later changes to this
                    // object are reported back through onFieldChange slot 1.
                    updateRegistration(1, vmFileName);


                    // read vm.fileName != null ? vm.fileName.get() : null
                    vmFileNameGet = vmFileName != null ? vmFileName.get() : null;
            }
            if ((dirtyFlags & 0x6000004L) != 0) {

                    if (vm != null) {
                        // read vm.fileSize
                        vmFileSize = vm.fileSize;
                    }
                    updateRegistration(2, vmFileSize);


                    // read vm.fileSize != null ? vm.fileSize.get() : null
                    vmFileSizeGet = vmFileSize != null ? vmFileSize.get() : null;
            }
            if ((dirtyFlags & 0x6000008L) != 0) {

                    if (vm != null) {
                        // read vm.projectNumber
                        vmProjectNumber = vm.projectNumber;
                    }
                    updateRegistration(3, vmProjectNumber);


                    // read vm.projectNumber != null ? vm.projectNumber.get() : null
                    vmProjectNumberGet = vmProjectNumber != null ? vmProjectNumber.get() : null;
            }
            if ((dirtyFlags & 0x6000010L) != 0) {

                    if (vm != null) {
                        // read vm.projectMemberstr
                        vmProjectMemberstr = vm.projectMemberstr;
                    }
                    updateRegistration(4, vmProjectMemberstr);


                    // read vm.projectMemberstr != null ? vm.projectMemberstr.get() : null
                    vmProjectMemberstrGet = vmProjectMemberstr != null ? vmProjectMemberstr.get() : null;


                    // read !TextUtils.isEmpty(vm.projectMemberstr.get())
                    vmProjectMemberstrNotEmpty = !TextUtils.isEmpty(vmProjectMemberstrGet);
            }
            // Click listeners are plain fields, not observables, so they are re-read only when the
            // view model changes or on a full rebind, and nothing is registered for them.
            if ((dirtyFlags & 0x6000000L) != 0) {

                    if (vm != null) {
                        // read vm.processClickListener
                        vmProcessClickListener = vm.processClickListener;
                        // read vm.attorneysClickListener
                        vmAttorneysClickListener = vm.attorneysClickListener;
                        // read vm.projectMembersClickListener
                        vmProjectMembersClickListener = vm.projectMembersClickListener;
                    }
            }
            // A null view model or null field gives false, which hides the section in slot 20.
            if ((dirtyFlags & 0x6000020L) != 0) {

                    if (vm != null) {
                        // read vm.contractVisibility
                        vmContractVisibility = vm.contractVisibility;
                    }
                    updateRegistration(5, vmContractVisibility);


                    // read vm.contractVisibility.get()
                    vmContractVisibilityGet = vmContractVisibility != null ? vmContractVisibility.get() : false;
            }
            // For example, true gives View.VISIBLE (0) and false or a null field gives View.GONE
            // (8) for fileLl.
            if ((dirtyFlags & 0x6000040L) != 0) {

                    if (vm != null) {
                        // read vm.fileLlVisibility
                        vmFileLlVisibility = vm.fileLlVisibility;
                    }
                    // Slot 6 is re-registered even when only the view model changed, so the new
                    // ObservableBoolean is the one observed.
                    updateRegistration(6, vmFileLlVisibility);


                    // read vm.fileLlVisibility.get()
                    vmFileLlVisibilityGet = vmFileLlVisibility != null ? vmFileLlVisibility.get() : false;
                if((dirtyFlags & 0x6000040L) != 0) {
                    if(vmFileLlVisibilityGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read vm.fileLlVisibility.get() ? View.VISIBLE : View.GONE
                    vmFileLlVisibilityViewVISIBLEViewGONE = ((vmFileLlVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x6000080L) != 0) {

                    if (vm != null) {
                        // read vm.projectStartTimeFormat
                        vmProjectStartTimeFormat = vm.projectStartTimeFormat;
                    }
                    updateRegistration(7, vmProjectStartTimeFormat);


                    // read vm.projectStartTimeFormat != null ? vm.projectStartTimeFormat.get() : null
                    vmProjectStartTimeFormatGet = vmProjectStartTimeFormat != null ? vmProjectStartTimeFormat.get() : null;
            }
            if ((dirtyFlags & 0x6000100L) != 0) {

                    if (vm != null) {
                        // read vm.customers
                        vmCustomers = vm.customers;
                    }
                    updateRegistration(8, vmCustomers);


                    // read vm.customers != null ? vm.customers.get() : null
                    vmCustomersGet = vmCustomers != null ? vmCustomers.get() : null;
            }
            if ((dirtyFlags & 0x6000200L) != 0) {

                    if (vm != null) {
                        // read vm.fileIcon
                        vmFileIcon = vm.fileIcon;
                    }
                    // safeUnbox turns a null Integer into 0, so a missing icon reaches
                    // ImageViewBindAdapter as 0 and not as a null dereference.
                    updateRegistration(9, vmFileIcon);


                    // read vm.fileIcon.get(), unboxed with 0 for null
                    vmFileIconGet = ViewDataBinding.safeUnbox(vmFileIcon != null ? vmFileIcon.get() : null);
            }
            if ((dirtyFlags & 0x6000400L) != 0) {

                    if (vm != null) {
                        // read vm.projectLevel
                        vmProjectLevel = vm.projectLevel;
                    }
                    updateRegistration(10, vmProjectLevel);


                    // read vm.projectLevel != null ? vm.projectLevel.get() : null
                    vmProjectLevelGet = vmProjectLevel != null ? vmProjectLevel.get() : null;
            }
            if ((dirtyFlags & 0x6000800L) != 0) {

                    if (vm != null) {
                        // read vm.projectFinishTimeFormat
                        vmProjectFinishTimeFormat = vm.projectFinishTimeFormat;
                    }
                    updateRegistration(11, vmProjectFinishTimeFormat);


                    // read vm.projectFinishTimeFormat != null ? vm.projectFinishTimeFormat.get() : null
                    vmProjectFinishTimeFormatGet = vmProjectFinishTimeFormat != null ? vmProjectFinishTimeFormat.get() : null;
            }
            // Only the map object is read and registered here; its contents are read by
            // ApproveBindingAdapter.addItemViews.
            if ((dirtyFlags & 0x6001000L) != 0) {

                    if (vm != null) {
                        // read vm.relevantMap
                        vmRelevantMap = vm.relevantMap;
                    }
                    // Subscribing to the map itself means entry changes come back through slot 12
                    // and rebuild the child views.
                    updateRegistration(12, vmRelevantMap);
            }
            if ((dirtyFlags & 0x6002000L) != 0) {

                    if (vm != null) {
                        // read vm.processTitle
                        vmProcessTitle = vm.processTitle;
                    }
                    updateRegistration(13, vmProcessTitle);


                    // read vm.processTitle != null ? vm.processTitle.get() : null
                    vmProcessTitleGet = vmProcessTitle != null ? vmProcessTitle.get() : null;


                    // read !TextUtils.isEmpty(vm.processTitle.get())
                    vmProcessTitleNotEmpty = !TextUtils.isEmpty(vmProcessTitleGet);
            }
            if ((dirtyFlags & 0x6008000L) != 0) {

                    if (vm != null) {
                        // read vm.department
                        vmDepartment = vm.department;
                    }
                    updateRegistration(15, vmDepartment);


                    // read vm.department != null ? vm.department.get() : null
                    vmDepartmentGet = vmDepartment != null ? vmDepartment.get() : null;
            }
            if ((dirtyFlags & 0x6010000L) != 0) {

                    if (vm != null) {
                        // read vm.attorneyStr
                        vmAttorneyStr = vm.attorneyStr;
                    }
                    updateRegistration(16, vmAttorneyStr);


                    // read vm.attorneyStr != null ? vm.attorneyStr.get() : null
                    vmAttorneyStrGet = vmAttorneyStr != null ? vmAttorneyStr.get() : null;


                    // read !TextUtils.isEmpty(vm.attorneyStr.get())
                    vmAttorneyStrNotEmpty = !TextUtils.isEmpty(vmAttorneyStrGet);
            }
            // Reads the conflict keywords for both the text view in slot 19 and the visibility of
            // the row in slot 18.
            if ((dirtyFlags & 0x6020000L) != 0) {

                    if (vm != null) {
                        // read vm.conflictKeywords
                        vmConflictKeywords = vm.conflictKeywords;
                    }
                    updateRegistration(17, vmConflictKeywords);


                    // read vm.conflictKeywords != null ? vm.conflictKeywords.get() : null
                    vmConflictKeywordsGet = vmConflictKeywords != null ? vmConflictKeywords.get() : null;


                    // read StringUtils.isEmpty(vm.conflictKeywords.get())
                    vmConflictKeywordsIsEmpty = StringUtils.isEmpty(vmConflictKeywordsGet);
                if((dirtyFlags & 0x6020000L) != 0) {
                    if(vmConflictKeywordsIsEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read StringUtils.isEmpty(vm.conflictKeywords.get()) ? View.GONE : View.VISIBLE
                    vmConflictKeywordsIsEmptyViewGONEViewVISIBLE = ((vmConflictKeywordsIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x6040000L) != 0) {

                    if (vm != null) {
                        // read vm.processContent
                        vmProcessContent = vm.processContent;
                    }
                    updateRegistration(18, vmProcessContent);


                    // read vm.processContent != null ? vm.processContent.get() : null
                    vmProcessContentGet = vmProcessContent != null ? vmProcessContent.get() : null;
            }
            if ((dirtyFlags & 0x6080000L) != 0) {

                    if (vm != null) {
                        // read vm.projectTypeName
                        vmProjectTypeName = vm.projectTypeName;
                    }
                    updateRegistration(19, vmProjectTypeName);


                    // read vm.projectTypeName != null ? vm.projectTypeName.get() : null
                    vmProjectTypeNameGet = vmProjectTypeName != null ? vmProjectTypeName.get() : null;
            }
            if ((dirtyFlags & 0x6100000L) != 0) {

                    if (vm != null) {
                        // read vm.contractList
                        vmContractList = vm.contractList;
                    }
                    updateRegistration(20, vmContractList);
            }
            if ((dirtyFlags & 0x6200000L) != 0) {

                    if (vm != null) {
                        // read vm.serviceContent
                        vmServiceContent = vm.serviceContent;
                    }
                    updateRegistration(21, vmServiceContent);


                    // read vm.serviceContent != null ? vm.serviceContent.get() : null
                    vmServiceContentGet = vmServiceContent != null ? vmServiceContent.get() : null;
            }
            if ((dirtyFlags & 0x6400000L) != 0) {

                    if (vm != null) {
                        // read vm.undertakeAttorneyStr
                        vmUndertakeAttorneyStr = vm.undertakeAttorneyStr;
                    }
                    updateRegistration(22, vmUndertakeAttorneyStr);


                    // read vm.undertakeAttorneyStr != null ? vm.undertakeAttorneyStr.get() : null
                    vmUndertakeAttorneyStrGet = vmUndertakeAttorneyStr != null ? vmUndertakeAttorneyStr.get() : null;


                    // read !TextUtils.isEmpty(vm.undertakeAttorneyStr.get())
                    vmUndertakeAttorneyStrNotEmpty = !TextUtils.isEmpty(vmUndertakeAttorneyStrGet);
            }
            if ((dirtyFlags & 0x6800000L) != 0) {

                    if (vm != null) {
                        // read vm.sealVisibility
                        vmSealVisibility = vm.sealVisibility;
                    }
                    updateRegistration(23, vmSealVisibility);


                    // read vm.sealVisibility.get()
                    vmSealVisibilityGet = vmSealVisibility != null ? vmSealVisibility.get() : false;
            }
            // 0x7000000 is bit 24 plus bits 25 and 26, the same pattern as the other branches for
            // the highest slot.
            if ((dirtyFlags & 0x7000000L) != 0) {

                    if (vm != null) {
                        // read vm.projectDesc
                        vmProjectDesc = vm.projectDesc;
                    }
                    updateRegistration(24, vmProjectDesc);


                    // read vm.projectDesc != null ? vm.projectDesc.get() : null
                    vmProjectDescGet = vmProjectDesc != null ? vmProjectDesc.get() : null;


                    // read StringUtils.isEmpty(vm.projectDesc.get())
                    vmProjectDescIsEmpty = StringUtils.isEmpty(vmProjectDescGet);
                if((dirtyFlags & 0x7000000L) != 0) {
                    if(vmProjectDescIsEmpty) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read StringUtils.isEmpty(vm.projectDesc.get()) ? View.GONE : View.VISIBLE
                    vmProjectDescIsEmptyViewGONEViewVISIBLE = ((vmProjectDescIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // The apply section repeats each read mask, so a view is written only when its inputs were
        // re-read in this pass.
        if ((dirtyFlags & 0x6000040L) != 0) {

            // GONE removes fileLl from the layout entirely, unlike INVISIBLE, which would keep its
            // space.
            this.fileLl.setVisibility(vmFileLlVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {

            TextViewBindingAdapter.setText(this.fileSizeTv, vmFileSizeGet);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {

            TextViewBindingAdapter.setText(this.fileTitleTv, vmFileNameGet);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {

            // Receives 0 when the icon field is null or empty.
            ImageViewBindAdapter.setImageDrawable(this.fileTypeIv, vmFileIconGet);
        }
        // Runs only when the view model is replaced or on a full rebind; a null view model sets
        // null listeners on all these views.
        if ((dirtyFlags & 0x6000000L) != 0) {

            // The attorneys listener goes on both the include root in slot 32 and the image view
            // in slot 4; the project members listener goes on the includes in slots 33 and 34 and
            // on the images in slots 6 and 8.
            this.mboundView10.setOnClickListener(vmProcessClickListener);
            this.mboundView31.getRoot().setOnClickListener(vmAttorneysClickListener);
            this.mboundView4.setOnClickListener(vmAttorneysClickListener);
            this.mboundView51.getRoot().setOnClickListener(vmProjectMembersClickListener);
            this.mboundView6.setOnClickListener(vmProjectMembersClickListener);
            this.mboundView71.getRoot().setOnClickListener(vmProjectMembersClickListener);
            this.mboundView8.setOnClickListener(vmProjectMembersClickListener);
        }
        // Bit 26 alone: fixed labels, single-line flags and the file-area click callback are set
        // only after invalidateAll, never after setVm or a field change.
        if ((dirtyFlags & 0x4000000L) != 0) {

            // The left labels for the include rows are constant strings applied here once per full
            // rebind.
            this.mboundView11.setLeftContent("\u9879\u76ee\u7c7b\u578b");
            this.mboundView12.setLeftContent("\u9879\u76ee\u7f16\u53f7");
            this.mboundView13.setLeftContent("\u9879\u76ee\u7b49\u7ea7");
            this.mboundView14.setLeftContent("\u6240\u5c5e");
            this.mboundView15.setLeftContent("\u670d\u52a1\u5185\u5bb9");
            // mCallback18 does not change, so attaching it once per full rebind is enough; its
            // clicks reach _internalCallbackOnClick with source id 1.
            this.mboundView151.setOnClickListener(mCallback18);
            this.mboundView16.setLeftContent("\u5ba2\u6237");
            this.mboundView17.setLeftContent("\u5f00\u59cb\u65f6\u95f4");
            this.mboundView18.setLeftContent("\u7ed3\u675f\u65f6\u95f4");
            // The attorney, undertaking-attorney and project-member rows ask their include for a
            // single-line bottom text.
            this.mboundView31.setBottomSingleLine(true);
            this.mboundView31.setLeftContent("\u6848\u6e90\u5f8b\u5e08");
            this.mboundView51.setBottomSingleLine(true);
            this.mboundView51.setLeftContent("\u627f\u529e\u5f8b\u5e08");
            this.mboundView71.setBottomSingleLine(true);
            this.mboundView71.setLeftContent("\u9879\u76ee\u6210\u5458");
        }
        if ((dirtyFlags & 0x6080000L) != 0) {

            this.mboundView11.setRightContent(vmProjectTypeNameGet);
        }
        // Description visibility and text share bit 24, so they are always updated together.
        if ((dirtyFlags & 0x7000000L) != 0) {

            // Hidden whenever StringUtils.isEmpty reports the description as empty.
            this.mboundView111.setVisibility(vmProjectDescIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView121, vmProjectDescGet);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {

            this.mboundView12.setRightContent(vmProjectNumberGet);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {

            this.mboundView13.setRightContent(vmProjectLevelGet);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {

            // Department, service content and customers go into the bottom text of their rows,
            // while type, number, level and the two times go into the right text.
            this.mboundView14.setBottomContent(vmDepartmentGet);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {

            this.mboundView15.setBottomContent(vmServiceContentGet);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {

            this.mboundView16.setBottomContent(vmCustomersGet);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {

            this.mboundView17.setRightContent(vmProjectStartTimeFormatGet);
        }
        if ((dirtyFlags & 0x6000800L) != 0) {

            this.mboundView18.setRightContent(vmProjectFinishTimeFormatGet);
        }
        // The keyword row and its text update together from the one conflict keywords read.
        if ((dirtyFlags & 0x6020000L) != 0) {

            this.mboundView181.setVisibility(vmConflictKeywordsIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView19, vmConflictKeywordsGet);
        }
        // Rebuilds the item views in slot 2 from the current map; with a null view model the
        // adapter gets null.
        if ((dirtyFlags & 0x6001000L) != 0) {

                // The adapter is called whenever bit 12, 25 or 26 is set, not only when the map's
                // contents change.
                ApproveBindingAdapter.addItemViews(this.mboundView2, vmRelevantMap);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {

            // AlphaViewBindAdapter turns the boolean into a visibility for the slot 20 section.
            AlphaViewBindAdapter.setVisibility(this.mboundView20, vmContractVisibilityGet);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {

                ApproveBindingAdapter.addItemViews(this.mboundView21, vmContractList);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {

            AlphaViewBindAdapter.setVisibility(this.mboundView22, vmSealVisibilityGet);
        }
        // Bits 0 and 14, or a view model change, rebuild the seal items from the ticket and the
        // document batch together.
        if ((dirtyFlags & 0x6004001L) != 0) {

                // Both arguments come from the shared read branch above, so neither one is a stale
                // value from an earlier pass.
                ApproveBindingAdapter.addSealItemViews(this.mboundView23, vmFileTicketGet, vmDocumentBatch);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {

            // The wrapper in slot 3 is hidden when TextUtils.isEmpty reports the attorney string
            // empty, which includes null; the include text is still updated.
            AlphaViewBindAdapter.setVisibility(this.mboundView3, vmAttorneyStrNotEmpty);
            this.mboundView31.setBottomContent(vmAttorneyStrGet);
        }
        if ((dirtyFlags & 0x6400000L) != 0) {

            AlphaViewBindAdapter.setVisibility(this.mboundView5, vmUndertakeAttorneyStrNotEmpty);
            this.mboundView51.setBottomContent(vmUndertakeAttorneyStrGet);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {

            AlphaViewBindAdapter.setVisibility(this.mboundView7, vmProjectMemberstrNotEmpty);
            this.mboundView71.setBottomContent(vmProjectMemberstrGet);
        }
        // The process row is shown only when the title is non-empty; its bottom text is set
        // separately on bit 18, so the title and the content can change on their own.
        if ((dirtyFlags & 0x6002000L) != 0) {

            AlphaViewBindAdapter.setVisibility(this.mboundView9, vmProcessTitleNotEmpty);
            // The left label of this row comes from the view model, unlike the constant labels set
            // in the bit 26 block.
            this.mboundView91.setLeftContent(vmProcessTitleGet);
        }
        // Process content arrives on its own bit, 0x40000, so it can refresh without re-reading
        // the title.
        if ((dirtyFlags & 0x6040000L) != 0) {

            this.mboundView91.setBottomContent(vmProcessContentGet);
        }
        // Included bindings run after their properties were set above, so the new labels and
        // contents reach their views in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView91);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ApproveDetailsForProjectBuildVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNullVm = false;



        // sourceId is not checked because only one callback, id 1, is ever created; when no view
        // model is set the click is ignored.
        vmJavaLangObjectNullVm = (vm) != (null);
        if (vmJavaLangObjectNullVm) {



            // Delegates the file-area click to the view model that is current at click time, not
            // the one present at the last rebind.
            vm.fileOnClick();
        }
    }
    // dirty flag; bits 0-24 track the vm fields, bit 25 the vm itself, bit 26 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
