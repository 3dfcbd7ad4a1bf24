/*
 * Binds a file-import screen's views to a FileImportVM and keeps an included title layout's
 * binding in step with it. Each of the VM's thirteen observables owns one bit in the mDirtyFlags
 * long, bits 0 to 12. A change notification sets that bit through onFieldChange, setVm sets bit 13
 * and invalidateAll sets bit 14. executeBindings takes a snapshot of the flags, clears them,
 * re-reads only the observables whose bit or the vm/all bits are set, re-registers observers and
 * pushes the values into views. Buttons render at 0.5 alpha and disabled when their enable flag is
 * false. Cached click listeners forward to the VM's send2* methods.
 */
package com.prinotra.alpha.document.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.document.BR;

/**
 * Every view update goes through executeBindings, so a new observable needs a local field id, a
 * dirty bit, an onFieldChange case and a guarded read-and-apply block there.
 */
public class ActivityFileImportBindingImpl extends ActivityFileImportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 matches the slot count passed to mapBindings: slots 0 to 12 hold the root,
        // bound views, the included title and two id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The layout in slot 0 includes the title template, and that template's binding object is
        // placed in slot 10, which the constructor casts to TemplateBindLayoutTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title"},
            new int[] {10},
            new int[] {com.prinotra.ui.R.layout.template_bind_layout_title});
        // The views in slots 11 and 12 carry ids but no bound expressions; recording them here
        // lets mapBindings fill those slots so the base class can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinotra.alpha.document.R.id.file_comm_type, 11);
        sViewsWithIds.put(com.prinotra.alpha.document.R.id.ll_action_area, 12);
    }
    // views
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // listeners
    private OnClickListenerImpl mVmSend2TaskAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmSend2CasesAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmSend2ChatAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmSend2ConflictAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmSend2DocAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated hierarchy under root and returns the 13-slot array that the
     * private constructor unpacks by index.
     */
    public ActivityFileImportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the base class constructor's parameter order. Each index must match
     * the slot mapBindings assigned, or a view lands in the wrong field or the cast fails.
     */
    private ActivityFileImportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Bound views carry layout tags that mapBindings uses to find them. Clearing the tags
        // after mapping leaves the views with a null tag for the app to use.
        this.btSendCases.setTag(null);
        this.btSendChat.setTag(null);
        this.btSendConflict.setTag(null);
        this.ivFileIcon.setTag(null);
        this.mboundView0 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[10];
        // Registering the title binding as a contained child ties it to this binding, alongside
        // the explicit forwarding done in invalidateAll, hasPendingBindings and setLifecycleOwner.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvFileName.setTag(null);
        this.tvFileSize.setTag(null);
        this.tvNotify.setTag(null);
        this.tvSendDoc.setTag(null);
        this.tvSendTask.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces a full first pass: with bit 14 set, every block in executeBindings runs on the
        // first frame, even before a VM is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, because bit 14 is part of every mask checked in
                // executeBindings (for example 0x6001 and 0x7000 both contain 0x4000). A full
                // rebind already covers every pending field bit.
                mDirtyFlags = 0x4000L;
        }
        // The title layout is invalidated too, so a full refresh here also refreshes the header.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any own flag is set or the included title binding still has
        // updates queued; both must be clear for false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.vm is accepted. The false return for any other id tells the caller that the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // A value that is not a FileImportVM fails this cast with ClassCastException; null
            // passes through and clears the VM.
            setVm((com.prinotra.alpha.document.fileimport.vm.doc.FileImportVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.document.fileimport.vm.doc.FileImportVM Vm) {
        // Only the reference is swapped here. The old VM's observables stay registered until
        // executeBindings calls updateRegistration with the new VM's fields.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 13 is part of every mask in executeBindings, so a new VM re-reads all thirteen
            // observables and rebinds all listeners.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies anyone observing this binding's own vm property before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData-style observers in the included title need the same owner, so the owner is
        // forwarded to the title binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id passed to updateRegistration in executeBindings, and it equals the
     * bit index the handler sets. For example, id 9 (mCaseVisible) sets 0x200. A true return tells
     * the base class a rebind is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMSendChatEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmMConflictVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmMNotificationVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmMFileIconVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmMSendTaskDocEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmMNotification((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmMFileIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmMSendConflictEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmMSendCasesEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmMCaseVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmMFileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmMFileSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmMSendDocEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all), which ObservableBoolean and ObservableField send
     * from set, marks the field dirty. Any other property id is ignored and no rebind is
     * scheduled.
     */
    private boolean onChangeVmMSendChatEnable(androidx.databinding.ObservableBoolean VmMSendChatEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The value is a nullable Boolean; the null case is resolved later by safeUnbox in
     * executeBindings, not here.
     */
    private boolean onChangeVmMConflictVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmMConflictVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMNotificationVisibility(androidx.databinding.ObservableBoolean VmMNotificationVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMFileIconVisibility(androidx.databinding.ObservableBoolean VmMFileIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMSendTaskDocEnable(androidx.databinding.ObservableBoolean VmMSendTaskDocEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMNotification(androidx.databinding.ObservableField<java.lang.String> VmMNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The icon is an ObservableInt whose value goes to ImageViewBindAdapter.setImageDrawable; it
     * is marked dirty like the boolean fields.
     */
    private boolean onChangeVmMFileIcon(androidx.databinding.ObservableInt VmMFileIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMSendConflictEnable(androidx.databinding.ObservableBoolean VmMSendConflictEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMSendCasesEnable(androidx.databinding.ObservableBoolean VmMSendCasesEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMCaseVisible(androidx.databinding.ObservableField<java.lang.Boolean> VmMCaseVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMFileName(androidx.databinding.ObservableField<java.lang.String> VmMFileName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 11. The parenthesised size text is rebuilt from the fresh value on the next
     * executeBindings.
     */
    private boolean onChangeVmMFileSize(androidx.databinding.ObservableField<java.lang.String> VmMFileSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMSendDocEnable(androidx.databinding.ObservableBoolean VmMSendDocEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every dirty VM field into locals first, then applies them to views, so each view
     * update sees values read in the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving mid-pass sets a
            // fresh bit and schedules another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmMSendChatEnable = null;
        // The locals start as neutral defaults: false, 0f, 0 and null. With a null VM, the enable
        // alphas still compute to 0.5f and the booleans stay false.
        float androidxDatabindingViewDataBindingSafeUnboxVmMSendChatEnableFloat0FloatFloat1Float = 0f;
        // mVm is read once so that one VM instance is used throughout the pass even if setVm runs
        // concurrently.
        com.prinotra.alpha.document.fileimport.vm.doc.FileImportVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmMConflictVisible = null;
        java.lang.Boolean vmMConflictVisibleGet = null;
        androidx.databinding.ObservableBoolean vmMNotificationVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMNotificationVisibility = false;
        androidx.databinding.ObservableBoolean vmMFileIconVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMFileIconVisibility = false;
        androidx.databinding.ObservableBoolean vmMSendTaskDocEnable = null;
        float androidxDatabindingViewDataBindingSafeUnboxVmMSendTaskDocEnableFloat0FloatFloat1Float = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMSendTaskDocEnable = false;
        androidx.databinding.ObservableField<java.lang.String> vmMNotification = null;
        java.lang.String vmMNotificationGet = null;
        androidx.databinding.ObservableInt vmMFileIcon = null;
        int vmMFileIconGet = 0;
        androidx.databinding.ObservableBoolean vmMSendConflictEnable = null;
        float androidxDatabindingViewDataBindingSafeUnboxVmMSendConflictEnableFloat0FloatFloat1Float = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMSendConflictEnable = false;
        androidx.databinding.ObservableBoolean vmMSendCasesEnable = null;
        float androidxDatabindingViewDataBindingSafeUnboxVmMSendCasesEnableFloat0FloatFloat1Float = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMSendCasesEnable = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmMCaseVisible = null;
        java.lang.Boolean vmMCaseVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMFileName = null;
        androidx.databinding.ObservableField<java.lang.String> vmMFileSize = null;
        java.lang.String vmMFileSize1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMCaseVisible = false;
        androidx.databinding.ObservableBoolean vmMSendDocEnable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMSendDocEnable = false;
        float androidxDatabindingViewDataBindingSafeUnboxVmMSendDocEnableFloat0FloatFloat1Float = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMConflictVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMSendChatEnable = false;
        android.view.View.OnClickListener vmSend2TaskAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmSend2CasesAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmSend2ChatAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmSend2ConflictAndroidViewViewOnClickListener = null;
        com.prinotra.ui.binding.IAlphaTitleVM vmGetAlphaTitleVM = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVmMFileName = null;
        android.view.View.OnClickListener vmSend2DocAndroidViewViewOnClickListener = null;
        java.lang.String javaLangStringVmMFileSize = null;

        // 0x7fff covers bits 0 to 14, every field, vm and all bit. The derived bits 15 to 24 alone
        // never trigger a read.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6001 is bit 0 plus the vm bit 0x2000 and the all bit 0x4000. The chat flag is
            // re-read when it changed, when the VM was replaced, or on a full rebind.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (vm != null) {
                        // read vm.mSendChatEnable
                        vmMSendChatEnable = vm.mSendChatEnable;
                    }
                    // Points local field 0 at the current observable, dropping the listener on any
                    // previous one. A null argument (no VM) just unregisters.
                    updateRegistration(0, vmMSendChatEnable);


                    if (vmMSendChatEnable != null) {
                        // read vm.mSendChatEnable.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmMSendChatEnable = vmMSendChatEnable.get();
                    }
                // On the local copy only, bit 22 is set when chat is enabled and bit 21 when it is
                // not; mDirtyFlags itself is left untouched.
                if((dirtyFlags & 0x6001L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmMSendChatEnable) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read vm.mSendChatEnable.get() ? 1.0f : 0.5f
                    androidxDatabindingViewDataBindingSafeUnboxVmMSendChatEnableFloat0FloatFloat1Float = ((androidxDatabindingViewDataBindingSafeUnboxVmMSendChatEnable) ? (1.0f) : (0.5f));
            }

            // safeUnbox turns a null Boolean into false, so the conflict button is given false
            // when the field, its value or the VM is null.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (vm != null) {
                        // read vm.mConflictVisible
                        vmMConflictVisible = vm.mConflictVisible;
                    }
                    updateRegistration(1, vmMConflictVisible);


                    if (vmMConflictVisible != null) {
                        // read vm.mConflictVisible.get()
                        vmMConflictVisibleGet = vmMConflictVisible.get();
                    }
                    // read safeUnbox(vm.mConflictVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmMConflictVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmMConflictVisibleGet);
            }

            if ((dirtyFlags & 0x6004L) != 0) {

                    if (vm != null) {
                        // read vm.mNotificationVisibility
                        vmMNotificationVisibility = vm.mNotificationVisibility;
                    }
                    updateRegistration(2, vmMNotificationVisibility);


                    if (vmMNotificationVisibility != null) {
                        // read vm.mNotificationVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmMNotificationVisibility = vmMNotificationVisibility.get();
                    }
            }

            // This boolean drives only ivFileIcon's visibility; the icon resource itself comes
            // from bit 6.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (vm != null) {
                        // read vm.mFileIconVisibility
                        vmMFileIconVisibility = vm.mFileIconVisibility;
                    }
                    updateRegistration(3, vmMFileIconVisibility);


                    if (vmMFileIconVisibility != null) {
                        // read vm.mFileIconVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmMFileIconVisibility = vmMFileIconVisibility.get();
                    }
            }

            // mSendTaskDocEnable (bit 4) drives only tvSendTask's alpha and enabled state.
            // tvSendDoc is driven by mSendDocEnable, bit 12.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (vm != null) {
                        // read vm.mSendTaskDocEnable
                        vmMSendTaskDocEnable = vm.mSendTaskDocEnable;
                    }
                    updateRegistration(4, vmMSendTaskDocEnable);


                    if (vmMSendTaskDocEnable != null) {
                        // read vm.mSendTaskDocEnable.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmMSendTaskDocEnable = vmMSendTaskDocEnable.get();
                    }
                // Sets bit 20 when enabled and bit 19 when not, on the local copy only.
                if((dirtyFlags & 0x6010L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmMSendTaskDocEnable) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read vm.mSendTaskDocEnable.get() ? 1.0f : 0.5f
                    androidxDatabindingViewDataBindingSafeUnboxVmMSendTaskDocEnableFloat0FloatFloat1Float = ((androidxDatabindingViewDataBindingSafeUnboxVmMSendTaskDocEnable) ? (1.0f) : (0.5f));
            }

            // The notification text can stay null, and a null string is passed to
            // TextViewBindingAdapter.setText unchanged.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (vm != null) {
                        // read vm.mNotification
                        vmMNotification = vm.mNotification;
                    }
                    updateRegistration(5, vmMNotification);


                    if (vmMNotification != null) {
                        // read vm.mNotification.get()
                        vmMNotificationGet = vmMNotification.get();
                    }
            }

            // When the VM or the field is null, the icon value stays 0 and that 0 is still handed
            // to setImageDrawable.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (vm != null) {
                        // read vm.mFileIcon
                        vmMFileIcon = vm.mFileIcon;
                    }
                    updateRegistration(6, vmMFileIcon);


                    if (vmMFileIcon != null) {
                        // read vm.mFileIcon.get()
                        vmMFileIconGet = vmMFileIcon.get();
                    }
            }

            // The conflict enable flag controls btSendConflict's alpha and enabled state,
            // separately from its visibility at bit 1.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (vm != null) {
                        // read vm.mSendConflictEnable
                        vmMSendConflictEnable = vm.mSendConflictEnable;
                    }
                    updateRegistration(7, vmMSendConflictEnable);


                    if (vmMSendConflictEnable != null) {
                        // read vm.mSendConflictEnable.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmMSendConflictEnable = vmMSendConflictEnable.get();
                    }
                if((dirtyFlags & 0x6080L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmMSendConflictEnable) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read vm.mSendConflictEnable.get() ? 1.0f : 0.5f
                    androidxDatabindingViewDataBindingSafeUnboxVmMSendConflictEnableFloat0FloatFloat1Float = ((androidxDatabindingViewDataBindingSafeUnboxVmMSendConflictEnable) ? (1.0f) : (0.5f));
            }

            // The cases enable flag is read here; the cases button's visibility comes from
            // mCaseVisible at bit 9.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (vm != null) {
                        // read vm.mSendCasesEnable
                        vmMSendCasesEnable = vm.mSendCasesEnable;
                    }
                    updateRegistration(8, vmMSendCasesEnable);


                    if (vmMSendCasesEnable != null) {
                        // read vm.mSendCasesEnable.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmMSendCasesEnable = vmMSendCasesEnable.get();
                    }
                if((dirtyFlags & 0x6100L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmMSendCasesEnable) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read vm.mSendCasesEnable.get() ? 1.0f : 0.5f
                    androidxDatabindingViewDataBindingSafeUnboxVmMSendCasesEnableFloat0FloatFloat1Float = ((androidxDatabindingViewDataBindingSafeUnboxVmMSendCasesEnable) ? (1.0f) : (0.5f));
            }

            // As with mConflictVisible, safeUnbox maps a missing value to false before it reaches
            // setVisibility.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (vm != null) {
                        // read vm.mCaseVisible
                        vmMCaseVisible = vm.mCaseVisible;
                    }
                    updateRegistration(9, vmMCaseVisible);


                    if (vmMCaseVisible != null) {
                        // read vm.mCaseVisible.get()
                        vmMCaseVisibleGet = vmMCaseVisible.get();
                    }
                    // read safeUnbox(vm.mCaseVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmMCaseVisible = androidx.databinding.ViewDataBinding.safeUnbox(vmMCaseVisibleGet);
            }

            // The file name string is passed through as is, including null.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (vm != null) {
                        // read vm.mFileName
                        vmMFileName = vm.mFileName;
                    }
                    updateRegistration(10, vmMFileName);


                    if (vmMFileName != null) {
                        // read vm.mFileName.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmMFileName = vmMFileName.get();
                    }
            }

            // The size is wrapped in parentheses by string concatenation. For example, "2.1 MB"
            // becomes "(2.1 MB)", and a null size, from a null VM or field, becomes "(null)".
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (vm != null) {
                        // read vm.mFileSize
                        vmMFileSize = vm.mFileSize;
                    }
                    updateRegistration(11, vmMFileSize);


                    if (vmMFileSize != null) {
                        // read vm.mFileSize.get()
                        vmMFileSize1 = vmMFileSize.get();
                    }


                    // read ("(") + (vm.mFileSize.get())
                    javaLangStringVmMFileSize = "(" + vmMFileSize1;


                    // read ("(") + (vm.mFileSize.get()) + (")")
                    javaLangStringVmMFileSize = javaLangStringVmMFileSize + ")";
            }

            // 0x7000 is bit 12 plus the vm and all bits; the pattern is the same as the other
            // masks, with 0x1000 as the field bit.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (vm != null) {
                        // read vm.mSendDocEnable
                        vmMSendDocEnable = vm.mSendDocEnable;
                    }
                    updateRegistration(12, vmMSendDocEnable);


                    if (vmMSendDocEnable != null) {
                        // read vm.mSendDocEnable.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmMSendDocEnable = vmMSendDocEnable.get();
                    }
                // Sets bit 24 when enabled and bit 23 when not, on the local copy only.
                if((dirtyFlags & 0x7000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmMSendDocEnable) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read vm.mSendDocEnable.get() ? 1.0f : 0.5f
                    androidxDatabindingViewDataBindingSafeUnboxVmMSendDocEnableFloat0FloatFloat1Float = ((androidxDatabindingViewDataBindingSafeUnboxVmMSendDocEnable) ? (1.0f) : (0.5f));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x6000L) != 0 && vm != null) {

                // read vm.send2Task(_)
                vmSend2TaskAndroidViewViewOnClickListener = (((mVmSend2TaskAndroidViewViewOnClickListener == null) ? (mVmSend2TaskAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmSend2TaskAndroidViewViewOnClickListener).setValue(vm));
                // read vm.send2Cases(_)
                vmSend2CasesAndroidViewViewOnClickListener = (((mVmSend2CasesAndroidViewViewOnClickListener == null) ? (mVmSend2CasesAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmSend2CasesAndroidViewViewOnClickListener).setValue(vm));
                // read vm.send2Chat(_)
                vmSend2ChatAndroidViewViewOnClickListener = (((mVmSend2ChatAndroidViewViewOnClickListener == null) ? (mVmSend2ChatAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmSend2ChatAndroidViewViewOnClickListener).setValue(vm));
                // read vm.send2Conflict(_)
                vmSend2ConflictAndroidViewViewOnClickListener = (((mVmSend2ConflictAndroidViewViewOnClickListener == null) ? (mVmSend2ConflictAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmSend2ConflictAndroidViewViewOnClickListener).setValue(vm));
                // read vm.alphaTitleVM
                vmGetAlphaTitleVM = vm.getAlphaTitleVM();
                // read vm.send2Doc(_)
                vmSend2DocAndroidViewViewOnClickListener = (((mVmSend2DocAndroidViewViewOnClickListener == null) ? (mVmSend2DocAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmSend2DocAndroidViewViewOnClickListener).setValue(vm));
        }
        // batch finished
        if ((dirtyFlags & 0x6100L) != 0) {

            // View.setAlpha exists from API 11. Below that, the button only changes its enabled
            // state and keeps full opacity.
            if (getBuildSdkInt() >= 11) {

                // The alpha is 1.0f when cases sending is enabled and 0.5f otherwise, so a
                // disabled button appears dimmed.
                this.btSendCases.setAlpha(androidxDatabindingViewDataBindingSafeUnboxVmMSendCasesEnableFloat0FloatFloat1Float);
            }
            this.btSendCases.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmMSendCasesEnable);
        }
        // The listeners and the title VM change only when the VM is replaced or on a full rebind.
        // With a null VM the listener locals stay null, which clears every click handler and the
        // title's VM.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.btSendCases.setOnClickListener(vmSend2CasesAndroidViewViewOnClickListener);
            this.btSendChat.setOnClickListener(vmSend2ChatAndroidViewViewOnClickListener);
            this.btSendConflict.setOnClickListener(vmSend2ConflictAndroidViewViewOnClickListener);
            // The title binding receives the VM's title VM here; it is applied when
            // executeBindingsOn runs at the end of this method.
            this.mboundView0.setVm(vmGetAlphaTitleVM);
            this.tvSendDoc.setOnClickListener(vmSend2DocAndroidViewViewOnClickListener);
            this.tvSendTask.setOnClickListener(vmSend2TaskAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // The mapping from a boolean to a View visibility state lives in AlphaViewBindAdapter,
            // which is not part of this class.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.btSendCases, androidxDatabindingViewDataBindingSafeUnboxVmMCaseVisible);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // The chat button gets the same API guard and 1.0f/0.5f alpha rule as the cases
            // button.
            if (getBuildSdkInt() >= 11) {

                this.btSendChat.setAlpha(androidxDatabindingViewDataBindingSafeUnboxVmMSendChatEnableFloat0FloatFloat1Float);
            }
            this.btSendChat.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmMSendChatEnable);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            if (getBuildSdkInt() >= 11) {

                this.btSendConflict.setAlpha(androidxDatabindingViewDataBindingSafeUnboxVmMSendConflictEnableFloat0FloatFloat1Float);
            }
            this.btSendConflict.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmMSendConflictEnable);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.btSendConflict, androidxDatabindingViewDataBindingSafeUnboxVmMConflictVisible);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // The icon int read from mFileIcon, 0 when absent, goes straight to the adapter.
            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.ivFileIcon, vmMFileIconGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.ivFileIcon, androidxDatabindingViewDataBindingSafeUnboxVmMFileIconVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // The library adapter compares the new text with the current text and skips setText
            // when they match, which avoids a redundant relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, androidxDatabindingViewDataBindingSafeUnboxVmMFileName);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // This receives the already parenthesised size, such as "(2.1 MB)".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileSize, javaLangStringVmMFileSize);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotify, vmMNotificationGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.tvNotify, androidxDatabindingViewDataBindingSafeUnboxVmMNotificationVisibility);
        }
        // tvSendDoc's alpha and enabled state depend on bit 12, mSendDocEnable, not on the task
        // flag used by tvSendTask.
        if ((dirtyFlags & 0x7000L) != 0) {

            if (getBuildSdkInt() >= 11) {

                this.tvSendDoc.setAlpha(androidxDatabindingViewDataBindingSafeUnboxVmMSendDocEnableFloat0FloatFloat1Float);
            }
            this.tvSendDoc.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmMSendDocEnable);
        }
        // tvSendTask follows mSendTaskDocEnable, bit 4.
        if ((dirtyFlags & 0x6010L) != 0) {

            if (getBuildSdkInt() >= 11) {

                this.tvSendTask.setAlpha(androidxDatabindingViewDataBindingSafeUnboxVmMSendTaskDocEnableFloat0FloatFloat1Float);
            }
            this.tvSendTask.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmMSendTaskDocEnable);
        }
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the VM that clicks are forwarded to. setValue returns null for a null VM, so a
         * null VM yields no listener.
         */
        private com.prinotra.alpha.document.fileimport.vm.doc.FileImportVM value;
        public OnClickListenerImpl setValue(com.prinotra.alpha.document.fileimport.vm.doc.FileImportVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click on tvSendTask to send2Task first, then reports the clicked view to
         * the analytics auto-track helper.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.send2Task(arg0); 
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but attached to btSendCases and forwarding to
     * send2Cases.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.document.fileimport.vm.doc.FileImportVM value;
        public OnClickListenerImpl1 setValue(com.prinotra.alpha.document.fileimport.vm.doc.FileImportVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.send2Cases(arg0); 
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern, attached to btSendChat and forwarding to send2Chat.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.document.fileimport.vm.doc.FileImportVM value;
        public OnClickListenerImpl2 setValue(com.prinotra.alpha.document.fileimport.vm.doc.FileImportVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.send2Chat(arg0); 
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern, attached to btSendConflict and forwarding to send2Conflict.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.document.fileimport.vm.doc.FileImportVM value;
        public OnClickListenerImpl3 setValue(com.prinotra.alpha.document.fileimport.vm.doc.FileImportVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.send2Conflict(arg0); 
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern, attached to tvSendDoc and forwarding to send2Doc.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.document.fileimport.vm.doc.FileImportVM value;
        public OnClickListenerImpl4 setValue(com.prinotra.alpha.document.fileimport.vm.doc.FileImportVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.send2Doc(arg0); 
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mSendChatEnable
        flag 1 (0x2L): vm.mConflictVisible
        flag 2 (0x4L): vm.mNotificationVisibility
        flag 3 (0x8L): vm.mFileIconVisibility
        flag 4 (0x10L): vm.mSendTaskDocEnable
        flag 5 (0x20L): vm.mNotification
        flag 6 (0x40L): vm.mFileIcon
        flag 7 (0x80L): vm.mSendConflictEnable
        flag 8 (0x100L): vm.mSendCasesEnable
        flag 9 (0x200L): vm.mCaseVisible
        flag 10 (0x400L): vm.mFileName
        flag 11 (0x800L): vm.mFileSize
        flag 12 (0x1000L): vm.mSendDocEnable
        flag 13 (0x2000L): vm
        flag 14 (0x4000L): null
        flag 15 (0x8000L): safeUnbox(vm.mSendConflictEnable.get()) ? 1.0f : 0.5f
        flag 16 (0x10000L): safeUnbox(vm.mSendConflictEnable.get()) ? 1.0f : 0.5f
        flag 17 (0x20000L): safeUnbox(vm.mSendCasesEnable.get()) ? 1.0f : 0.5f
        flag 18 (0x40000L): safeUnbox(vm.mSendCasesEnable.get()) ? 1.0f : 0.5f
        flag 19 (0x80000L): safeUnbox(vm.mSendTaskDocEnable.get()) ? 1.0f : 0.5f
        flag 20 (0x100000L): safeUnbox(vm.mSendTaskDocEnable.get()) ? 1.0f : 0.5f
        flag 21 (0x200000L): safeUnbox(vm.mSendChatEnable.get()) ? 1.0f : 0.5f
        flag 22 (0x400000L): safeUnbox(vm.mSendChatEnable.get()) ? 1.0f : 0.5f
        flag 23 (0x800000L): safeUnbox(vm.mSendDocEnable.get()) ? 1.0f : 0.5f
        flag 24 (0x1000000L): safeUnbox(vm.mSendDocEnable.get()) ? 1.0f : 0.5f
    flag mapping end*/
}
