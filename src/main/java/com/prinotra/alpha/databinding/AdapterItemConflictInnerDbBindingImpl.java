/*
 * Connects one AdapterConflictInnerDbVM to an item view made of a root LinearLayout and eight
 * copies of the same included row layout. Fifteen string observables fill the rows' left and right
 * text, and one boolean sets the first row's visibility. Each observable has its own bit in
 * mDirtyFlags, and its change callback sets that bit. setVm and invalidateAll set shared bits that
 * force every value to be read again. executeBindings takes and clears the bits, reads only the
 * dirty values again, re-registers their listeners, passes them to the rows and then runs the
 * rows' own bindings, while the public entry points also forward to all eight included bindings.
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

/**
 * Holds the eight included row bindings as final fields. The vm reference is inherited as mVm;
 * setVm writes it and each executeBindings pass reads it once.
 */
public class AdapterItemConflictInnerDbBindingImpl extends AdapterItemConflictInnerDbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: index 0 for the root view and indexes 1 to 8 for the included rows,
        // so this size must match the 9 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Index 0 is the parent view that contains the includes. The three arrays are parallel, so
        // the nth name, binding index and layout id together describe one include.
        sIncludes.setIncludes(0, 
            new String[] {"layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content,
                R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content,
                R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content,
                R.layout.layout_approve_common_item_content, R.layout.layout_approve_common_item_content});
        // No other views need lookup by id, so mapBindings fills only the root and the eight
        // included bindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LayoutApproveCommonItemContentBinding mboundView0;
    /**
     * The root LinearLayout from slot 0. The first included row is named mboundView0 and comes
     * from slot 1, and rows mboundView02 to mboundView08 come from slots 2 to 8.
     */
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final LayoutApproveCommonItemContentBinding mboundView02;
    @NonNull
    private final LayoutApproveCommonItemContentBinding mboundView03;
    @NonNull
    private final LayoutApproveCommonItemContentBinding mboundView04;
    @NonNull
    private final LayoutApproveCommonItemContentBinding mboundView05;
    @NonNull
    private final LayoutApproveCommonItemContentBinding mboundView06;
    @NonNull
    private final LayoutApproveCommonItemContentBinding mboundView07;
    @NonNull
    private final LayoutApproveCommonItemContentBinding mboundView08;

    /**
     * mapBindings walks the inflated tree and returns the nine-slot array that the private
     * constructor unpacks by index.
     */
    public AdapterItemConflictInnerDbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterItemConflictInnerDbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable listener slots, matching the localFieldId values 0 to 15
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 16
            );
        // Slot 1 holds the first include; the cast relies on mapBindings having created a
        // LayoutApproveCommonItemContentBinding there from sIncludes.
        this.mboundView0 = (LayoutApproveCommonItemContentBinding) bindings[1];
        // Marks the row as contained by this binding, so a rebind the row requests is routed
        // through this binding instead of running on its own.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read to locate this view.
        this.mboundView01.setTag(null);
        this.mboundView02 = (LayoutApproveCommonItemContentBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (LayoutApproveCommonItemContentBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (LayoutApproveCommonItemContentBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (LayoutApproveCommonItemContentBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (LayoutApproveCommonItemContentBinding) bindings[6];
        setContainedBinding(this.mboundView06);
        this.mboundView07 = (LayoutApproveCommonItemContentBinding) bindings[7];
        setContainedBinding(this.mboundView07);
        this.mboundView08 = (LayoutApproveCommonItemContentBinding) bindings[8];
        setContainedBinding(this.mboundView08);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Runs last, after every row field is assigned, because invalidateAll calls into each row
        // and would fail on an unassigned one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x20000 alone falls inside every mask tested in
                // executeBindings, so it already forces all sixteen values to be read again.
                mDirtyFlags = 0x20000L;
        }
        // Rows are invalidated too, so they redo their own views when executeBindingsOn reaches
        // them.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        mboundView07.invalidateAll();
        mboundView08.invalidateAll();
        // Only asks for a pass; the values are read and set later, in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the same lock the writers use. The rows are polled after that,
        // and the first row with pending work ends the search with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        if (mboundView07.hasPendingBindings()) {
            return true;
        }
        if (mboundView08.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 124 is the only variable id this binding accepts. Any other id leaves everything
        // unchanged and returns false, so the caller can tell the variable was not applied.
        boolean variableSet = true;
        if (124 == variableId) {
            // A value under id 124 that is not an AdapterConflictInnerDbVM throws
            // ClassCastException here; null is accepted and clears the rows on the next pass.
            setVm((com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterConflictInnerDbVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterConflictInnerDbVM Vm) {
        // mVm is written before the dirty bit is set, so the pass that the bit triggers sees the
        // new reference.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10000 sits inside every field mask, so a new vm causes all sixteen observables
            // to be read again and every listener to move to the new vm's objects.
            mDirtyFlags |= 0x10000L;
        }
        // Tells listeners on this binding that property 124 changed.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each of the eight rows gets the same owner as this binding, so their lifecycle stays in
        // step with the parent's.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
        mboundView07.setLifecycleOwner(lifecycleOwner);
        mboundView08.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so every case
        // here must keep the same index, for example slot 0 for keyWord2Content and slot 15 for
        // keyWord1Content.
        switch (localFieldId) {
            case 0 :
                return onChangeVmKeyWord2Content((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmConflictKeyWordContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmKeyWord4Content((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsShowTitle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmConflictNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmConflictKeyWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmInStorageTimeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmInStorageMan((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmKeyWord1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmKeyWord3Content((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmKeyWord2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmKeyWord3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmInStorageManContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmKeyWord4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmInStorageTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmKeyWord1Content((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 15 is ignored and reports no change.
        return false;
    }
    private boolean onChangeVmKeyWord2Content(androidx.databinding.ObservableField<java.lang.String> VmKeyWord2Content, int fieldId) {
        // Only fieldId 0 marks the value dirty. A notification with any other fieldId returns
        // false, and no rebind follows from it.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches only the 0x30001 masks, so this change causes
                    // keyWord2Content alone to be read again and resets only mboundView04's right
                    // text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConflictKeyWordContent(androidx.databinding.ObservableField<java.lang.String> VmConflictKeyWordContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKeyWord4Content(androidx.databinding.ObservableField<java.lang.String> VmKeyWord4Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowTitle(androidx.databinding.ObservableBoolean VmIsShowTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 feeds only the 0x30008 masks, which set mboundView0's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConflictNum(androidx.databinding.ObservableField<java.lang.String> VmConflictNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 leads through mask 0x30010 to mboundView0's left text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConflictKeyWord(androidx.databinding.ObservableField<java.lang.String> VmConflictKeyWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 leads through mask 0x30020 to mboundView02's left text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInStorageTimeContent(androidx.databinding.ObservableField<java.lang.String> VmInStorageTimeContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInStorageMan(androidx.databinding.ObservableField<java.lang.String> VmInStorageMan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKeyWord1(androidx.databinding.ObservableField<java.lang.String> VmKeyWord1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKeyWord3Content(androidx.databinding.ObservableField<java.lang.String> VmKeyWord3Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKeyWord2(androidx.databinding.ObservableField<java.lang.String> VmKeyWord2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKeyWord3(androidx.databinding.ObservableField<java.lang.String> VmKeyWord3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInStorageManContent(androidx.databinding.ObservableField<java.lang.String> VmInStorageManContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKeyWord4(androidx.databinding.ObservableField<java.lang.String> VmKeyWord4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInStorageTime(androidx.databinding.ObservableField<java.lang.String> VmInStorageTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKeyWord1Content(androidx.databinding.ObservableField<java.lang.String> VmKeyWord1Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8000 is the highest field bit, just below the vm bit 0x10000; mask
                    // 0x38000 reads keyWord1Content again for mboundView03's right text.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a change that arrives during this pass sets
        // fresh bits and causes another pass, instead of being wiped out unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. If vm is null they stay that way, so the rows get
        // null text and a false visibility instead of keeping old values.
        java.lang.String vmKeyWord2ContentGet = null;
        java.lang.String vmConflictKeyWordContentGet = null;
        java.lang.String vmKeyWord4ContentGet = null;
        boolean vmIsShowTitleGet = false;
        java.lang.String vmConflictNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmKeyWord2ContentVM = null;
        androidx.databinding.ObservableField<java.lang.String> vmConflictKeyWordContentVM = null;
        androidx.databinding.ObservableField<java.lang.String> vmKeyWord4ContentVM = null;
        java.lang.String vmConflictKeyWordGet = null;
        androidx.databinding.ObservableBoolean vmIsShowTitleVM = null;
        java.lang.String vmInStorageTimeContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmConflictNumVM = null;
        androidx.databinding.ObservableField<java.lang.String> vmConflictKeyWordVM = null;
        java.lang.String vmInStorageManGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmInStorageTimeContentVM = null;
        androidx.databinding.ObservableField<java.lang.String> vmInStorageManVM = null;
        androidx.databinding.ObservableField<java.lang.String> vmKeyWord1VM = null;
        java.lang.String vmKeyWord1Get = null;
        java.lang.String vmKeyWord3ContentGet = null;
        // vm is read once, so the whole pass uses one reference even if setVm runs during it.
        com.prinotra.alpha.module.approve.viewmodel.adapter.AdapterConflictInnerDbVM vm = mVm;
        java.lang.String vmKeyWord2Get = null;
        androidx.databinding.ObservableField<java.lang.String> vmKeyWord3ContentVM = null;
        java.lang.String vmKeyWord3Get = null;
        java.lang.String vmInStorageManContentGet = null;
        java.lang.String vmKeyWord4Get = null;
        java.lang.String vmInStorageTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmKeyWord2VM = null;
        androidx.databinding.ObservableField<java.lang.String> vmKeyWord3VM = null;
        androidx.databinding.ObservableField<java.lang.String> vmInStorageManContentVM = null;
        androidx.databinding.ObservableField<java.lang.String> vmKeyWord4VM = null;
        androidx.databinding.ObservableField<java.lang.String> vmInStorageTimeVM = null;
        java.lang.String vmKeyWord1ContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmKeyWord1ContentVM = null;

        // 0x3ffff covers bits 0 to 17, every flag in use. With none of them set, all reads are
        // skipped, and the setters below are skipped too, since each of their masks lies inside
        // this one.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each block tests its own bit plus 0x30000 (vm replaced or invalidateAll). For
            // example, if keyWord2Content fires, dirtyFlags is 0x1 and 0x1 & 0x30001 is nonzero,
            // so only this block runs; after invalidateAll, dirtyFlags is 0x20000 and every block
            // runs.
            if ((dirtyFlags & 0x30001L) != 0) {
                    if (vm != null) {
                        // read vm.keyWord2Content
                        vmKeyWord2ContentVM = vm.keyWord2Content;
                    }
                    // Registration runs even when the observable is null. This replaces or drops
                    // the listener left on an earlier object, and slot 0 is the localFieldId that
                    // onFieldChange later gets back.
                    updateRegistration(0, vmKeyWord2ContentVM);
                    if (vmKeyWord2ContentVM != null) {
                        // read vm.keyWord2Content.get()
                        vmKeyWord2ContentGet = vmKeyWord2ContentVM.get();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                    if (vm != null) {
                        // read vm.conflictKeyWordContent
                        vmConflictKeyWordContentVM = vm.conflictKeyWordContent;
                    }
                    // Slot 1 must agree with case 1 in onFieldChange and with bit 0x2; a mismatch
                    // would set the wrong bit when the value changes.
                    updateRegistration(1, vmConflictKeyWordContentVM);
                    if (vmConflictKeyWordContentVM != null) {
                        // read vm.conflictKeyWordContent.get()
                        vmConflictKeyWordContentGet = vmConflictKeyWordContentVM.get();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                    if (vm != null) {
                        // read vm.keyWord4Content
                        vmKeyWord4ContentVM = vm.keyWord4Content;
                    }
                    updateRegistration(2, vmKeyWord4ContentVM);
                    if (vmKeyWord4ContentVM != null) {
                        // read vm.keyWord4Content.get()
                        vmKeyWord4ContentGet = vmKeyWord4ContentVM.get();
                    }
            }
            // The boolean stays false when vm or isShowTitle is null, and mboundView0 receives
            // that false as its visibility.
            if ((dirtyFlags & 0x30008L) != 0) {
                    if (vm != null) {
                        // read vm.isShowTitle
                        vmIsShowTitleVM = vm.isShowTitle;
                    }
                    updateRegistration(3, vmIsShowTitleVM);
                    if (vmIsShowTitleVM != null) {
                        // read vm.isShowTitle.get()
                        vmIsShowTitleGet = vmIsShowTitleVM.get();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                    if (vm != null) {
                        // read vm.conflictNum
                        vmConflictNumVM = vm.conflictNum;
                    }
                    updateRegistration(4, vmConflictNumVM);
                    if (vmConflictNumVM != null) {
                        // read vm.conflictNum.get()
                        vmConflictNumGet = vmConflictNumVM.get();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                    if (vm != null) {
                        // read vm.conflictKeyWord
                        vmConflictKeyWordVM = vm.conflictKeyWord;
                    }
                    // Slot 5 pairs with bit 0x20, so a conflictKeyWord change is read again here
                    // and nowhere else.
                    updateRegistration(5, vmConflictKeyWordVM);
                    if (vmConflictKeyWordVM != null) {
                        // read vm.conflictKeyWord.get()
                        vmConflictKeyWordGet = vmConflictKeyWordVM.get();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                    if (vm != null) {
                        // read vm.inStorageTimeContent
                        vmInStorageTimeContentVM = vm.inStorageTimeContent;
                    }
                    updateRegistration(6, vmInStorageTimeContentVM);
                    if (vmInStorageTimeContentVM != null) {
                        // read vm.inStorageTimeContent.get()
                        vmInStorageTimeContentGet = vmInStorageTimeContentVM.get();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                    if (vm != null) {
                        // read vm.inStorageMan
                        vmInStorageManVM = vm.inStorageMan;
                    }
                    updateRegistration(7, vmInStorageManVM);
                    if (vmInStorageManVM != null) {
                        // read vm.inStorageMan.get()
                        vmInStorageManGet = vmInStorageManVM.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                    if (vm != null) {
                        // read vm.keyWord1
                        vmKeyWord1VM = vm.keyWord1;
                    }
                    updateRegistration(8, vmKeyWord1VM);
                    if (vmKeyWord1VM != null) {
                        // read vm.keyWord1.get()
                        vmKeyWord1Get = vmKeyWord1VM.get();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                    if (vm != null) {
                        // read vm.keyWord3Content
                        vmKeyWord3ContentVM = vm.keyWord3Content;
                    }
                    updateRegistration(9, vmKeyWord3ContentVM);
                    if (vmKeyWord3ContentVM != null) {
                        // read vm.keyWord3Content.get()
                        vmKeyWord3ContentGet = vmKeyWord3ContentVM.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                    if (vm != null) {
                        // read vm.keyWord2
                        vmKeyWord2VM = vm.keyWord2;
                    }
                    updateRegistration(10, vmKeyWord2VM);
                    if (vmKeyWord2VM != null) {
                        // read vm.keyWord2.get()
                        vmKeyWord2Get = vmKeyWord2VM.get();
                    }
            }
            // The masks do not follow slot order: keyWord3 uses slot 11 and bit 0x800, while
            // keyWord3Content uses slot 9 and bit 0x200.
            if ((dirtyFlags & 0x30800L) != 0) {
                    if (vm != null) {
                        // read vm.keyWord3
                        vmKeyWord3VM = vm.keyWord3;
                    }
                    updateRegistration(11, vmKeyWord3VM);
                    if (vmKeyWord3VM != null) {
                        // read vm.keyWord3.get()
                        vmKeyWord3Get = vmKeyWord3VM.get();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                    if (vm != null) {
                        // read vm.inStorageManContent
                        vmInStorageManContentVM = vm.inStorageManContent;
                    }
                    updateRegistration(12, vmInStorageManContentVM);
                    if (vmInStorageManContentVM != null) {
                        // read vm.inStorageManContent.get()
                        vmInStorageManContentGet = vmInStorageManContentVM.get();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                    if (vm != null) {
                        // read vm.keyWord4
                        vmKeyWord4VM = vm.keyWord4;
                    }
                    updateRegistration(13, vmKeyWord4VM);
                    if (vmKeyWord4VM != null) {
                        // read vm.keyWord4.get()
                        vmKeyWord4Get = vmKeyWord4VM.get();
                    }
            }
            // 0x34000 is bit 14 (0x4000, inStorageTime) combined with the vm bit and the
            // invalidate bit.
            if ((dirtyFlags & 0x34000L) != 0) {
                    if (vm != null) {
                        // read vm.inStorageTime
                        vmInStorageTimeVM = vm.inStorageTime;
                    }
                    updateRegistration(14, vmInStorageTimeVM);
                    if (vmInStorageTimeVM != null) {
                        // read vm.inStorageTime.get()
                        vmInStorageTimeGet = vmInStorageTimeVM.get();
                    }
            }
            // Slot 15 is the last of the 16 listener slots reserved in the constructor.
            if ((dirtyFlags & 0x38000L) != 0) {
                    if (vm != null) {
                        // read vm.keyWord1Content
                        vmKeyWord1ContentVM = vm.keyWord1Content;
                    }
                    updateRegistration(15, vmKeyWord1ContentVM);
                    if (vmKeyWord1ContentVM != null) {
                        // read vm.keyWord1Content.get()
                        vmKeyWord1ContentGet = vmKeyWord1ContentVM.get();
                    }
            }
        }
        // Setters reuse the masks of the reads above, so a value is passed to a row only in a pass
        // where it was read. The first row takes isShowTitle as its visibility and conflictNum as
        // its left text, and gets no right text from here.
        if ((dirtyFlags & 0x30008L) != 0) {

            this.mboundView0.setIsVisible(vmIsShowTitleGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            this.mboundView0.setLeftContent(vmConflictNumGet);
        }
        // Rows mboundView02 to mboundView08 each take a label on the left and its matching content
        // on the right, for example conflictKeyWord and conflictKeyWordContent.
        if ((dirtyFlags & 0x30020L) != 0) {

            this.mboundView02.setLeftContent(vmConflictKeyWordGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            this.mboundView02.setRightContent(vmConflictKeyWordContentGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            this.mboundView03.setLeftContent(vmKeyWord1Get);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            this.mboundView03.setRightContent(vmKeyWord1ContentGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            this.mboundView04.setLeftContent(vmKeyWord2Get);
        }
        // keyWord2Content reaches mboundView04 through bit 0x1, the lowest flag, even though its
        // row is the fourth.
        if ((dirtyFlags & 0x30001L) != 0) {

            this.mboundView04.setRightContent(vmKeyWord2ContentGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            this.mboundView05.setLeftContent(vmKeyWord3Get);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            this.mboundView05.setRightContent(vmKeyWord3ContentGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            this.mboundView06.setLeftContent(vmKeyWord4Get);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            this.mboundView06.setRightContent(vmKeyWord4ContentGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            this.mboundView07.setLeftContent(vmInStorageTimeGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            this.mboundView07.setRightContent(vmInStorageTimeContentGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            this.mboundView08.setLeftContent(vmInStorageManGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            this.mboundView08.setRightContent(vmInStorageManContentGet);
        }
        // The rows run after their values are set, so the new text and visibility reach their
        // views in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
        executeBindingsOn(mboundView07);
        executeBindingsOn(mboundView08);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.keyWord2Content
        flag 1 (0x2L): vm.conflictKeyWordContent
        flag 2 (0x4L): vm.keyWord4Content
        flag 3 (0x8L): vm.isShowTitle
        flag 4 (0x10L): vm.conflictNum
        flag 5 (0x20L): vm.conflictKeyWord
        flag 6 (0x40L): vm.inStorageTimeContent
        flag 7 (0x80L): vm.inStorageMan
        flag 8 (0x100L): vm.keyWord1
        flag 9 (0x200L): vm.keyWord3Content
        flag 10 (0x400L): vm.keyWord2
        flag 11 (0x800L): vm.keyWord3
        flag 12 (0x1000L): vm.inStorageManContent
        flag 13 (0x2000L): vm.keyWord4
        flag 14 (0x4000L): vm.inStorageTime
        flag 15 (0x8000L): vm.keyWord1Content
        flag 16 (0x10000L): vm
        flag 17 (0x20000L): null
    flag mapping end*/
}
