/*
 * Binds a conflict-report screen layout to two variables: a title model handed to an included
 * title bar, and a ConflictReportVM whose observable fields fill several included label rows and
 * whose adapters drive three RecyclerViews. Each setter and each observable-change callback ORs
 * one bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and pushes only the values whose bits are set. Each of the thirteen observable reads is
 * registered under a local id from 0 to 12, and onFieldChange maps a change on that id back to its
 * bit. Included bindings are invalidated, checked for pending work, given the lifecycle owner and
 * flushed together with this binding.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the concrete view and include references for the layout; the three RecyclerViews are
 * stored by the superclass through the super constructor call.
 */
public class ActivityConflictReportBindingImpl extends ActivityConflictReportBinding  {

    /**
     * Shared by every instance because the layout shape is fixed: it records which included
     * layouts sit inside which parent views and which binding slot each include occupies.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 16 is the total number of binding slots (0 to 15), the same count passed to
        // mapBindings. Each setIncludes call takes a parent slot, the include layout names, their
        // slot indices and their layout resources.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title"},
            new int[] {8},
            new int[] {com.prinotra.alpha.R.layout.template_bind_layout_title});
        // Parent slot 1 holds four copies of the content row at slots 9 to 12; the constructor
        // casts these into mboundView11, mboundView12, mboundView13 and mboundView14 in that
        // order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content", "layout_approve_common_item_content"},
            new int[] {9, 10, 11, 12},
            new int[] {com.prinotra.alpha.R.layout.layout_approve_common_item_content, com.prinotra.alpha.R.layout.layout_approve_common_item_content, com.prinotra.alpha.R.layout.layout_approve_common_item_content, com.prinotra.alpha.R.layout.layout_approve_common_item_content});
        sIncludes.setIncludes(3, 
            new String[] {"layout_approve_common_item_content"},
            new int[] {13},
            new int[] {com.prinotra.alpha.R.layout.layout_approve_common_item_content});
        // Slots 4 and 6 each wrap one title row, at slots 14 and 15, which become mboundView41 and
        // mboundView61.
        sIncludes.setIncludes(4, 
            new String[] {"layout_approve_common_item_title"},
            new int[] {14},
            new int[] {com.prinotra.alpha.R.layout.layout_approve_common_item_title});
        sIncludes.setIncludes(6, 
            new String[] {"layout_approve_common_item_title"},
            new int[] {15},
            new int[] {com.prinotra.alpha.R.layout.layout_approve_common_item_title});
        // Null means no view is looked up by id alone; every bound view comes either from a
        // binding tag or from an include listed above.
        sViewsWithIds = null;
    }
    /**
     * Despite the naming, mboundView0 is the included title bar from slot 8, while mboundView01 is
     * the root LinearLayout at slot 0.
     */
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * These four content rows inside mboundView1 are filled by executeBindings from the conflict
     * result, searching man and searching time pairs, and the attachment visibility flag.
     */
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView11;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView12;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView13;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView14;
    /**
     * Holds the remark row mboundView31, whose left and bottom text come from vm.remark and
     * vm.remarkContent.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding mboundView31;
    /**
     * mboundView4 and mboundView6 each wrap one section header: mboundView41 for the alphaDb list
     * and mboundView61 for the innerDb list.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemTitleBinding mboundView41;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final com.prinotra.alpha.databinding.LayoutApproveCommonItemTitleBinding mboundView61;

    /**
     * mapBindings walks the root's view tree and returns a 16-slot array indexed as in sIncludes;
     * the private constructor then casts each slot by index.
     */
    public ActivityConflictReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityConflictReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable fields this binding can listen to, matching local ids 0
        // to 12 in onFieldChange. Slots 5, 2 and 7 are passed to the superclass as
        // alphaDbRecyclerview, attachmentRecyclerview and innerDbRecyclerview.
        super(bindingComponent, root, 13
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views, now that each view is held
        // in a field.
        this.alphaDbRecyclerview.setTag(null);
        this.attachmentRecyclerview.setTag(null);
        this.innerDbRecyclerview.setTag(null);
        // Each include is stored and then registered with setContainedBinding as a child of this
        // binding.
        this.mboundView0 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[8];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[10];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[11];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[12];
        setContainedBinding(this.mboundView14);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding) bindings[13];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemTitleBinding) bindings[14];
        setContainedBinding(this.mboundView41);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.prinotra.alpha.databinding.LayoutApproveCommonItemTitleBinding) bindings[15];
        setContainedBinding(this.mboundView61);
        // Stores this binding on the root view, so later lookups on the same root find this
        // instance instead of building a new one.
        setRootTag(root);
        // Runs last because it touches every include field assigned above. Setting the
        // invalidate-all bit makes the first executeBindings fill every view.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs: bit 0x8000 is part of every mask in executeBindings, so on its
     * own it forces every branch, and any earlier bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated separately
        // before this binding schedules its own pass.
        mboundView0.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView31.invalidateAll();
        mboundView41.invalidateAll();
        mboundView61.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits under the same lock that writers use, then checks the
        // includes in order; the first one with pending work returns true.
        synchronized(this) {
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
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 117 and 124 are the only ones this method accepts. Any other id returns false so the
     * caller knows the variable was not taken. A null value is accepted and stored, and a value of
     * the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (117 == variableId) {
            setTitleVM((com.prinotra.ui.binding.AlphaTitleVM) variable);
        }
        else if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.viewmodel.ConflictReportVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2000 is tested only by the 0xa000 mask in executeBindings, so a new title model
     * re-feeds the title bar include and touches no other view.
     */
    @Override
    public void setTitleVM(@Nullable com.prinotra.ui.binding.AlphaTitleVM TitleVM) {
        this.mTitleVM = TitleVM;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners on this binding that property 117 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 is part of every mask that reads vm. A new vm therefore re-reads all thirteen
     * observables and the three adapters, and moves each listener registration to the new vm's
     * fields.
     */
    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approve.viewmodel.ConflictReportVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    /**
     * Forwards the owner to every include so they observe with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index passed to updateRegistration in executeBindings, and each case
     * casts the object back to the type registered under that index. A true result means a dirty
     * bit was set, which leads the base class to request a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAttachmentTitleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmAlphaDbTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmConflictResult((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmAlphaDbTitleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmInnerDbTitleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmInnerDbTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmSearchingManContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmSearchingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmSearchingMan((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmSearchingTimeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmRemarkContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmConflictResultContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0 maps to bit 0x1. Only fieldId 0, the whole-object change id that
     * ObservableBoolean.set and ObservableField.set report, marks the bit; any other field id
     * returns false and leaves the flags alone.
     */
    private boolean onChangeVmAttachmentTitleVisible(androidx.databinding.ObservableBoolean VmAttachmentTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 maps to bit 0x2, under the same fieldId 0 rule; the handlers below follow the
     * same pattern, one bit per local id up to 0x1000.
     */
    private boolean onChangeVmAlphaDbTitle(androidx.databinding.ObservableField<java.lang.String> VmAlphaDbTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConflictResult(androidx.databinding.ObservableField<java.lang.String> VmConflictResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAlphaDbTitleVisible(androidx.databinding.ObservableBoolean VmAlphaDbTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInnerDbTitleVisible(androidx.databinding.ObservableBoolean VmInnerDbTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInnerDbTitle(androidx.databinding.ObservableField<java.lang.String> VmInnerDbTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchingManContent(androidx.databinding.ObservableField<java.lang.String> VmSearchingManContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchingTime(androidx.databinding.ObservableField<java.lang.String> VmSearchingTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchingMan(androidx.databinding.ObservableField<java.lang.String> VmSearchingMan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchingTimeContent(androidx.databinding.ObservableField<java.lang.String> VmSearchingTimeContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemarkContent(androidx.databinding.ObservableField<java.lang.String> VmRemarkContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemark(androidx.databinding.ObservableField<java.lang.String> VmRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12 maps to bit 0x1000, which executeBindings tests with 0xd000, that is 0x8000 |
     * 0x4000 | 0x1000.
     */
    private boolean onChangeVmConflictResultContent(androidx.databinding.ObservableField<java.lang.String> VmConflictResultContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when vm or one of its fields is null: null text
        // and false visibility.
        boolean vmAttachmentTitleVisibleGet = false;
        // Both variables are read once into locals, so the whole pass works from one pair of
        // references even if a setter runs meanwhile.
        com.prinotra.ui.binding.AlphaTitleVM titleVM = mTitleVM;
        com.prinotra.alpha.module.approve.viewmodel.ConflictReportVM vm = mVm;
        java.lang.String vmAlphaDbTitleGet = null;
        com.prinotra.alpha.module.approve.view.adapter.ConflictAlphaDbAdapter vmAlphaDbAdapter = null;
        java.lang.String vmConflictResultContentGet = null;
        java.lang.String vmConflictResultGet = null;
        com.prinotra.alpha.module.approve.view.adapter.ApproveAttachmentAdapter vmAttachmentAdapter = null;
        com.prinotra.alpha.module.approve.view.adapter.ConflictInnerDbAdapter vmInnerDbAdapter = null;
        java.lang.String vmSearchingManContentGet = null;
        java.lang.String vmSearchingTimeContentGet = null;
        java.lang.String vmSearchingTimeGet = null;
        boolean vmAlphaDbTitleVisibleGet = false;
        java.lang.String vmInnerDbTitleGet = null;
        boolean vmInnerDbTitleVisibleGet = false;
        java.lang.String vmRemarkGet = null;
        java.lang.String vmSearchingManGet = null;
        androidx.databinding.ObservableBoolean vmAttachmentTitleVisible = null;
        java.lang.String vmRemarkContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmAlphaDbTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmConflictResult = null;
        androidx.databinding.ObservableBoolean vmAlphaDbTitleVisible = null;
        androidx.databinding.ObservableBoolean vmInnerDbTitleVisible = null;
        androidx.databinding.ObservableField<java.lang.String> vmInnerDbTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmSearchingManContent = null;
        androidx.databinding.ObservableField<java.lang.String> vmSearchingTime = null;
        androidx.databinding.ObservableField<java.lang.String> vmSearchingMan = null;
        androidx.databinding.ObservableField<java.lang.String> vmSearchingTimeContent = null;
        androidx.databinding.ObservableField<java.lang.String> vmRemarkContent = null;
        androidx.databinding.ObservableField<java.lang.String> vmRemark = null;
        androidx.databinding.ObservableField<java.lang.String> vmConflictResultContent = null;

        // 0xdfff covers every low bit except titleVM's 0x2000. This outer guard wraps only the
        // attachmentTitleVisible block; every later block tests its own mask.
        if ((dirtyFlags & 0xdfffL) != 0) {


            // Mask pattern used by every field block: 0xc001 is invalidate-all 0x8000, vm 0x4000
            // and the field's own bit 0x1, so any of the three re-reads the field.
            if ((dirtyFlags & 0xc001L) != 0) {

                if (vm != null) {
                    // read vm.attachmentTitleVisible
                    vmAttachmentTitleVisible = vm.attachmentTitleVisible;
                }
                // Moves the listener under local id 0 to the current observable, or drops it when
                // vm is null, so a later set on that object comes back through onFieldChange case
                // 0.
                updateRegistration(0, vmAttachmentTitleVisible);


                if (vmAttachmentTitleVisible != null) {
                    // read vm.attachmentTitleVisible.get()
                    vmAttachmentTitleVisibleGet = vmAttachmentTitleVisible.get();
                }
            }
        }
        // The adapters are plain fields, not observables, so they are read only when vm is
        // replaced or everything is invalidated. Assigning a new adapter to a field of the same vm
        // is not picked up until setVm or invalidateAll runs.
        if ((dirtyFlags & 0xc000L) != 0) {

                if (vm != null) {
                    // read vm.innerDbAdapter
                    vmInnerDbAdapter = vm.innerDbAdapter;
                    // read vm.attachmentAdapter
                    vmAttachmentAdapter = vm.attachmentAdapter;
                    // read vm.alphaDbAdapter
                    vmAlphaDbAdapter = vm.alphaDbAdapter;
                }
        }
        if ((dirtyFlags & 0xc002L) != 0) {

                if (vm != null) {
                    // read vm.alphaDbTitle
                    vmAlphaDbTitle = vm.alphaDbTitle;
                }
                updateRegistration(1, vmAlphaDbTitle);


                if (vmAlphaDbTitle != null) {
                    // read vm.alphaDbTitle.get()
                    vmAlphaDbTitleGet = vmAlphaDbTitle.get();
                }
        }
        if ((dirtyFlags & 0xc004L) != 0) {

                if (vm != null) {
                    // read vm.conflictResult
                    vmConflictResult = vm.conflictResult;
                }
                updateRegistration(2, vmConflictResult);


                if (vmConflictResult != null) {
                    // read vm.conflictResult.get()
                    vmConflictResultGet = vmConflictResult.get();
                }
        }
        if ((dirtyFlags & 0xc008L) != 0) {

                if (vm != null) {
                    // read vm.alphaDbTitleVisible
                    vmAlphaDbTitleVisible = vm.alphaDbTitleVisible;
                }
                updateRegistration(3, vmAlphaDbTitleVisible);


                if (vmAlphaDbTitleVisible != null) {
                    // read vm.alphaDbTitleVisible.get()
                    vmAlphaDbTitleVisibleGet = vmAlphaDbTitleVisible.get();
                }
        }
        if ((dirtyFlags & 0xc010L) != 0) {

                if (vm != null) {
                    // read vm.innerDbTitleVisible
                    vmInnerDbTitleVisible = vm.innerDbTitleVisible;
                }
                updateRegistration(4, vmInnerDbTitleVisible);


                if (vmInnerDbTitleVisible != null) {
                    // read vm.innerDbTitleVisible.get()
                    vmInnerDbTitleVisibleGet = vmInnerDbTitleVisible.get();
                }
        }
        if ((dirtyFlags & 0xc020L) != 0) {

                if (vm != null) {
                    // read vm.innerDbTitle
                    vmInnerDbTitle = vm.innerDbTitle;
                }
                updateRegistration(5, vmInnerDbTitle);


                if (vmInnerDbTitle != null) {
                    // read vm.innerDbTitle.get()
                    vmInnerDbTitleGet = vmInnerDbTitle.get();
                }
        }
        if ((dirtyFlags & 0xc040L) != 0) {

                if (vm != null) {
                    // read vm.searchingManContent
                    vmSearchingManContent = vm.searchingManContent;
                }
                updateRegistration(6, vmSearchingManContent);


                if (vmSearchingManContent != null) {
                    // read vm.searchingManContent.get()
                    vmSearchingManContentGet = vmSearchingManContent.get();
                }
        }
        // Example: vm.searchingTime.set(...) arrives as onFieldChange case 7 and sets 0x80. On the
        // next pass, 0x80 & 0xc080 is non-zero, so this block runs and mboundView13's left text is
        // updated. The 0xdfff guard is entered, but its 0xc001 check fails.
        if ((dirtyFlags & 0xc080L) != 0) {

                if (vm != null) {
                    // read vm.searchingTime
                    vmSearchingTime = vm.searchingTime;
                }
                updateRegistration(7, vmSearchingTime);


                if (vmSearchingTime != null) {
                    // read vm.searchingTime.get()
                    vmSearchingTimeGet = vmSearchingTime.get();
                }
        }
        if ((dirtyFlags & 0xc100L) != 0) {

                if (vm != null) {
                    // read vm.searchingMan
                    vmSearchingMan = vm.searchingMan;
                }
                updateRegistration(8, vmSearchingMan);


                if (vmSearchingMan != null) {
                    // read vm.searchingMan.get()
                    vmSearchingManGet = vmSearchingMan.get();
                }
        }
        if ((dirtyFlags & 0xc200L) != 0) {

                if (vm != null) {
                    // read vm.searchingTimeContent
                    vmSearchingTimeContent = vm.searchingTimeContent;
                }
                updateRegistration(9, vmSearchingTimeContent);


                if (vmSearchingTimeContent != null) {
                    // read vm.searchingTimeContent.get()
                    vmSearchingTimeContentGet = vmSearchingTimeContent.get();
                }
        }
        if ((dirtyFlags & 0xc400L) != 0) {

                if (vm != null) {
                    // read vm.remarkContent
                    vmRemarkContent = vm.remarkContent;
                }
                updateRegistration(10, vmRemarkContent);


                if (vmRemarkContent != null) {
                    // read vm.remarkContent.get()
                    vmRemarkContentGet = vmRemarkContent.get();
                }
        }
        if ((dirtyFlags & 0xc800L) != 0) {

                if (vm != null) {
                    // read vm.remark
                    vmRemark = vm.remark;
                }
                updateRegistration(11, vmRemark);


                if (vmRemark != null) {
                    // read vm.remark.get()
                    vmRemarkGet = vmRemark.get();
                }
        }
        if ((dirtyFlags & 0xd000L) != 0) {

                if (vm != null) {
                    // read vm.conflictResultContent
                    vmConflictResultContent = vm.conflictResultContent;
                }
                updateRegistration(12, vmConflictResultContent);


                if (vmConflictResultContent != null) {
                    // read vm.conflictResultContent.get()
                    vmConflictResultContentGet = vmConflictResultContent.get();
                }
        }
        // Runs only on a vm change or full invalidate. Each RecyclerView gets a linear layout
        // manager, its adapter from vm (null when vm is null) and no item decoration factory.
        if ((dirtyFlags & 0xc000L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.alphaDbRecyclerview, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), vmAlphaDbAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.attachmentRecyclerview, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), vmAttachmentAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.innerDbRecyclerview, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), vmInnerDbAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
        }
        // 0xa000 is invalidate-all | titleVM; the title bar is the only view fed by titleVM.
        if ((dirtyFlags & 0xa000L) != 0) {

            this.mboundView0.setVm(titleVM);
        }
        // In row mboundView11, the left side shows conflictResult and the right side shows
        // conflictResultContent. Each side has its own mask, so a change to one field updates only
        // its side.
        if ((dirtyFlags & 0xc004L) != 0) {

            this.mboundView11.setLeftContent(vmConflictResultGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            this.mboundView11.setRightContent(vmConflictResultContentGet);
        }
        // In row mboundView12, the left side shows searchingMan and the right side shows
        // searchingManContent; row mboundView13 below pairs searchingTime and searchingTimeContent
        // the same way.
        if ((dirtyFlags & 0xc100L) != 0) {

            this.mboundView12.setLeftContent(vmSearchingManGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            this.mboundView12.setRightContent(vmSearchingManContentGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            this.mboundView13.setLeftContent(vmSearchingTimeGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            this.mboundView13.setRightContent(vmSearchingTimeContentGet);
        }
        // Visibility of the attachment row follows vm.attachmentTitleVisible and becomes false
        // when vm or the field is null.
        if ((dirtyFlags & 0xc001L) != 0) {

            this.mboundView14.setIsVisible(vmAttachmentTitleVisibleGet);
        }
        // The fixed label text never changes, so it is set only under the invalidate-all bit.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.mboundView14.setLeftContent("\u9644\u4ef6");
        }
        // The remark row puts remarkContent in the bottom slot and remark on the left.
        if ((dirtyFlags & 0xc400L) != 0) {

            this.mboundView31.setBottomContent(vmRemarkContentGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            this.mboundView31.setLeftContent(vmRemarkGet);
        }
        // The section headers take text and visibility from separate fields: alphaDb fields feed
        // mboundView41, and innerDb fields feed mboundView61.
        if ((dirtyFlags & 0xc002L) != 0) {

            this.mboundView41.setTitleContent(vmAlphaDbTitleGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            this.mboundView41.setTitleVisible(vmAlphaDbTitleVisibleGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            this.mboundView61.setTitleContent(vmInnerDbTitleGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            this.mboundView61.setTitleVisible(vmInnerDbTitleVisibleGet);
        }
        // The includes are flushed after their setters ran above, so the values handed to them in
        // this pass reach their views in the same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView61);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.attachmentTitleVisible
        flag 1 (0x2L): vm.alphaDbTitle
        flag 2 (0x4L): vm.conflictResult
        flag 3 (0x8L): vm.alphaDbTitleVisible
        flag 4 (0x10L): vm.innerDbTitleVisible
        flag 5 (0x20L): vm.innerDbTitle
        flag 6 (0x40L): vm.searchingManContent
        flag 7 (0x80L): vm.searchingTime
        flag 8 (0x100L): vm.searchingMan
        flag 9 (0x200L): vm.searchingTimeContent
        flag 10 (0x400L): vm.remarkContent
        flag 11 (0x800L): vm.remark
        flag 12 (0x1000L): vm.conflictResultContent
        flag 13 (0x2000L): titleVM
        flag 14 (0x4000L): vm
        flag 15 (0x8000L): invalidate all
    flag mapping end*/
}
