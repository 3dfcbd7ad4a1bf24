/*
 * Binds the forward-confirmation dialog layout to a TransmitConfirmDialogVM through a bit mask of
 * pending changes. Setting the view model, or a change in any of its ten observable fields, sets
 * one bit, and requestRebind schedules executeBindings. executeBindings takes and clears the mask,
 * re-reads only the affected fields and pushes their values into the views. It also re-registers
 * listeners on whatever observables the current view model holds. The input box binds both ways:
 * the view model's text fills it, and an inverse listener writes user edits back into
 * vm.inputContent.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.base.AlphaBindingAdapterConfig;
import com.prinotra.alpha.module.chat.model.ChatTransmitUserModel;
import com.prinotra.alpha.module.chat.view.adapter.TransmitConfirmDialogAdapter;
import com.prinotra.alpha.module.chat.viewmodel.TransmitConfirmDialogVM;
import com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Bit layout of mDirtyFlags: 0x1 imageUrl, 0x2 fileSize, 0x4 fileNmae, 0x8 fileLogoUrl, 0x10
 * sendCount, 0x20 inputContent, 0x40 fileType, 0x80 type, 0x100 receiveUsersEntities, 0x200
 * textContent, 0x400 the vm variable itself, and 0x800 a full invalidate; bits 0x1 to 0x200 match
 * registration slots 0 to 9.
 */
public class DialogFragmentTransmitConfirmBindingImpl extends DialogFragmentTransmitConfirmBinding
{

    /**
     * Both tables are null, so mapBindings finds the 13 views only through their binding tags,
     * with no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Listener objects are created once and reused on later rebinds; only the view model they
     * point to is swapped through setValue.
     */
    private OnClickListenerImpl mVmOnCancelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnSendClickAndroidViewViewOnClickListener;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // bit set of the bindings that still have to be applied
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The count of 13 is the size of the bindings array, one entry per tagged view in the layout.
     */
    public DialogFragmentTransmitConfirmBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DialogFragmentTransmitConfirmBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 10 passed up is the number of observable registration slots used by onFieldChange;
        // the index order is 0 root, 1 recyclerView, 2 rlText, 3 tvTextContent, 4 rlImage, 5
        // ivImage, 6 rlFile, 7 ivFileLogo, 8 tvFileName, 9 tvFileTypeSize, 10 etInputContent, 11
        // btCancel, 12 btChat.
        super(bindingComponent, root, 10, (TextView) bindings[11],
                (TextView) bindings[12], (EditText) bindings[10],
                (ImageView) bindings[7], (ImageView) bindings[5],
                (RecyclerView) bindings[1], (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[4], (RelativeLayout) bindings[2],
                (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[3]);
        // Clearing the binding tags that mapBindings used to locate the views means they are not
        // treated as bound views again.
        this.btCancel.setTag(null);
        this.btChat.setTag(null);
        this.etInputContent.setTag(null);
        this.ivFileLogo.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.rlFile.setTag(null);
        this.rlImage.setTag(null);
        this.rlText.setTag(null);
        this.tvFileName.setTag(null);
        this.tvFileTypeSize.setTag(null);
        this.tvTextContent.setTag(null);
        // Ties the root view to this binding so later bind lookups on the root return this
        // instance; invalidateAll then forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so earlier bits are discarded; 0x800 is part of
            // every mask in executeBindings, so every view is rebound and the text watcher is
            // installed.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including only 0x800 after construction, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 124 is the variable id for vm, the same id passed to notifyPropertyChanged in setVm; any
        // other id leaves this binding unchanged and returns false.
        if (124 == variableId) {
            setVm((TransmitConfirmDialogVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable TransmitConfirmDialogVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x400 is in every mask, so a new view model re-reads all fields and moves each
            // registration to the new model's observables.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so slot 4, for
        // example, is vm.sendCount; an unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0:
                return onChangeVmImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmFileSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmFileNmae((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmFileLogoUrl((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeVmSendCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeVmInputContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeVmFileType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeVmType((androidx.databinding.ObservableInt) object, fieldId);
            case 8:
                return onChangeVmReceiveUsersEntities(
                        (androidx.databinding.ObservableList<com.prinotra.alpha.module.chat.model.ChatTransmitUserModel>) object,
                        fieldId
                );
            case 9:
                return onChangeVmTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmImageUrl(androidx.databinding.ObservableField<java.lang.String> VmImageUrl, int fieldId) {
        // Every onChangeVm method follows one rule: only fieldId 0 sets that field's bit and
        // returns true; any other id is ignored, so the view is not refreshed for it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFileSize(androidx.databinding.ObservableField<java.lang.String> VmFileSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFileNmae(androidx.databinding.ObservableField<java.lang.String> VmFileNmae, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFileLogoUrl(androidx.databinding.ObservableInt VmFileLogoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendCount(androidx.databinding.ObservableField<java.lang.String> VmSendCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputContent(androidx.databinding.ObservableField<java.lang.String> VmInputContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFileType(androidx.databinding.ObservableField<java.lang.String> VmFileType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmType(androidx.databinding.ObservableInt VmType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReceiveUsersEntities(androidx.databinding.ObservableList<com.prinotra.alpha.module.chat.model.ChatTransmitUserModel> VmReceiveUsersEntities, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextContent(androidx.databinding.ObservableField<java.lang.String> VmTextContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives while the views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmSendCountGet = null;
        TransmitConfirmDialogAdapter vmAdapter = null;
        String vmImageUrlGet = null;
        int rlTextVisibility = 0;
        int rlImageVisibility = 0;
        int rlFileVisibility = 0;
        String vmFileSizeGet = null;
        View.OnClickListener vmOnCancelClickAndroidViewViewOnClickListener = null;
        String vmInputContentGet = null;
        ObservableField<String> vmInputContent = null;
        ObservableInt vmType = null;
        int vmTypeGet = 0;
        boolean vmTypeGetInt1 = false;
        boolean vmTypeGetInt2 = false;
        boolean vmTypeGetInt3 = false;
        View.OnClickListener vmOnSendClickAndroidViewViewOnClickListener = null;
        String vmTextContentGet = null;
        int vmReceiveUsersEntitiesSize = 0;
        String vmFileTypeGet = null;
        String vmFileTypeSize = null;
        ObservableField<String> vmImageUrl = null;
        TransmitConfirmDialogVM vm = mVm;
        boolean vmReceiveUsersEntitiesSizeInt1 = false;
        ObservableField<String> vmFileType = null;
        ObservableField<String> vmTextContent = null;
        ObservableInt vmFileLogoUrl = null;
        LayoutManagers.LayoutManagerFactory vmLayoutManager = null;
        String vmFileNmaeGet = null;
        ObservableField<String> vmFileSize = null;
        ObservableList<ChatTransmitUserModel> vmReceiveUsersEntities = null;
        int vmFileLogoUrlGet = 0;
        ObservableField<String> vmFileNmae = null;
        ObservableField<String> vmSendCount = null;

        // 0xfff covers all twelve bits, so the reading section is skipped when the mask holds only
        // none of them.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is the field's own bit plus 0xc00, so a field is re-read when it changes,
            // when vm is replaced or on invalidateAll; for example, 0xc01 is imageUrl plus those
            // two bits.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (vm != null) {
                        // read vm.imageUrl
                        vmImageUrl = vm.imageUrl;
                    }
                    // Registration happens even when the observable is null, which drops the
                    // listener held for a previous view model in that slot.
                    updateRegistration(0, vmImageUrl);


                    if (vmImageUrl != null) {
                        // read vm.imageUrl.get()
                        vmImageUrlGet = vmImageUrl.get();
                    }
            }
            // File type and size share one label and are re-read if either bit, 0x40 or 0x2, is
            // set; for example, type "PDF" and size "2.1MB" give "PDF 2.1MB".
            if ((dirtyFlags & 0xc42L) != 0) {

                    if (vm != null) {
                        // read vm.fileSize
                        vmFileSize = vm.fileSize;
                        // read vm.fileType
                        vmFileType = vm.fileType;
                    }
                    updateRegistration(1, vmFileSize);
                    updateRegistration(6, vmFileType);


                    if (vmFileSize != null) {
                        // read vm.fileSize.get()
                        vmFileSizeGet = vmFileSize.get();
                    }
                    if (vmFileType != null) {
                        // read vm.fileType.get()
                        vmFileTypeGet = vmFileType.get();
                    }


                    // read ((vm.fileType.get()) + (" ")) + (vm.fileSize.get())
                    vmFileTypeSize = ((vmFileTypeGet) + (" ")) + (vmFileSizeGet);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (vm != null) {
                        // read vm.fileNmae
                        vmFileNmae = vm.fileNmae;
                    }
                    updateRegistration(2, vmFileNmae);


                    if (vmFileNmae != null) {
                        // read vm.fileNmae.get()
                        vmFileNmaeGet = vmFileNmae.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (vm != null) {
                        // read vm.fileLogoUrl
                        vmFileLogoUrl = vm.fileLogoUrl;
                    }
                    updateRegistration(3, vmFileLogoUrl);


                    if (vmFileLogoUrl != null) {
                        // read vm.fileLogoUrl.get()
                        vmFileLogoUrlGet = vmFileLogoUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (vm != null) {
                        // read vm.sendCount
                        vmSendCount = vm.sendCount;
                    }
                    updateRegistration(4, vmSendCount);


                    if (vmSendCount != null) {
                        // read vm.sendCount.get()
                        vmSendCountGet = vmSendCount.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (vm != null) {
                        // read vm.inputContent
                        vmInputContent = vm.inputContent;
                    }
                    updateRegistration(5, vmInputContent);


                    if (vmInputContent != null) {
                        // read vm.inputContent.get()
                        vmInputContentGet = vmInputContent.get();
                    }
            }
            // vm.type selects which one of the three content rows is shown: 1 shows rlFile, 2
            // shows rlText and 3 shows rlImage; for example, type 3 gives rlImage VISIBLE and the
            // other two GONE; any other value, including 0 when vm or type is null, hides all
            // three.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (vm != null) {
                        // read vm.type
                        vmType = vm.type;
                    }
                    updateRegistration(7, vmType);


                    if (vmType != null) {
                        // read vm.type.get()
                        vmTypeGet = vmType.get();
                    }


                    // read (vm.type.get()) == (2)
                    vmTypeGetInt2 = (vmTypeGet == 2);
                    // read (vm.type.get()) == (3)
                    vmTypeGetInt3 = (vmTypeGet == 3);
                    // read (vm.type.get()) == (1)
                    vmTypeGetInt1 = (vmTypeGet == 1);
                // The bits set here lie above 0xfff and are set only on the local copy of the
                // mask, one pair of bits per comparison, recording which branch each equality
                // took.
                if((dirtyFlags & 0xc80L) != 0) {
                    if(vmTypeGetInt2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc80L) != 0) {
                    if(vmTypeGetInt3) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xc80L) != 0) {
                    if(vmTypeGetInt1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ((vm.type.get()) == (2)) ? (View.VISIBLE) : (View.GONE)
                    rlTextVisibility = ((vmTypeGetInt2) ? (View.VISIBLE) : (View.GONE));
                    // read ((vm.type.get()) == (3)) ? (View.VISIBLE) : (View.GONE)
                    rlImageVisibility = ((vmTypeGetInt3) ? (View.VISIBLE) : (View.GONE));
                    // read ((vm.type.get()) == (1)) ? (View.VISIBLE) : (View.GONE)
                    rlFileVisibility = ((vmTypeGetInt1) ? (View.VISIBLE) : (View.GONE));
            }
            // The adapter is read in the same block as the user list, so it is re-read only when
            // the list, vm or the full-invalidate bit changes; a list of exactly one user gives
            // LayoutManagers.grid(1), and any other size, including 0 or a null list, gives
            // grid(7).
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.adapter;
                        // read vm.receiveUsersEntities
                        vmReceiveUsersEntities = vm.receiveUsersEntities;
                    }
                    updateRegistration(8, vmReceiveUsersEntities);


                    if (vmReceiveUsersEntities != null) {
                        // read vm.receiveUsersEntities.size()
                        vmReceiveUsersEntitiesSize = vmReceiveUsersEntities.size();
                    }


                    // read (vm.receiveUsersEntities.size()) == (1)
                    vmReceiveUsersEntitiesSizeInt1 = (vmReceiveUsersEntitiesSize) == (1);
                if((dirtyFlags & 0xd00L) != 0) {
                    if(vmReceiveUsersEntitiesSizeInt1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read LayoutManagers.grid(((vm.receiveUsersEntities.size()) == (1)) ? (1) : (7))
                    vmLayoutManager = LayoutManagers.grid(((vmReceiveUsersEntitiesSizeInt1) ? (1) : (7)));
            }
            // When vm is null both listeners stay null, and the setOnClickListener calls below
            // then clear the buttons' click handlers.
            if ((dirtyFlags & 0xc00L) != 0 && vm != null) {
                    // read vm::onCancelClick
                    vmOnCancelClickAndroidViewViewOnClickListener = (((mVmOnCancelClickAndroidViewViewOnClickListener == null) ? (mVmOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnCancelClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onSendClick
                    vmOnSendClickAndroidViewViewOnClickListener = (((mVmOnSendClickAndroidViewViewOnClickListener == null) ? (mVmOnSendClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnSendClickAndroidViewViewOnClickListener).setValue(vm));
            }
            // Mask 0xe00 is textContent bit 0x200 plus 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (vm != null) {
                        // read vm.textContent
                        vmTextContent = vm.textContent;
                    }
                    updateRegistration(9, vmTextContent);


                    if (vmTextContent != null) {
                        // read vm.textContent.get()
                        vmTextContentGet = vmTextContent.get();
                    }
            }
        }
        // Both buttons are rewired only when vm is replaced or on a full invalidate, since the
        // listeners depend on nothing but vm.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.btCancel.setOnClickListener(vmOnCancelClickAndroidViewViewOnClickListener);
            this.btChat.setOnClickListener(vmOnSendClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The send button's label comes from vm.sendCount, not from a fixed string.
            TextViewBindingAdapter.setText(this.btChat, vmSendCountGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // TextViewBindingAdapter.setText compares with the text already shown, so the value
            // the inverse listener just wrote back does not set the text again.
            TextViewBindingAdapter.setText(this.etInputContent, vmInputContentGet);
        }
        // The watcher is attached only on a full invalidate (0x800), because the inverse listener
        // reads mVm when it fires and needs no rebinding when vm changes.
        if ((dirtyFlags & 0x800L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etInputContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etInputContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            ImageViewBindAdapter.setImageDrawable(this.ivFileLogo, vmFileLogoUrlGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            AlphaBindingAdapterConfig.loadPicRoundImage(this.ivImage, vmImageUrlGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // No item decoration is passed; the layout manager and adapter computed above are
            // applied together.
            RecyclerViewBindAdapter.recyclerViewBind(this.recyclerView, vmLayoutManager, vmAdapter, (ItemDecorationFactory) null);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // All three rows are set together so exactly the row chosen by vm.type, or none, is
            // visible.
            this.rlFile.setVisibility(rlFileVisibility);
            this.rlImage.setVisibility(rlImageVisibility);
            this.rlText.setVisibility(rlTextVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.tvFileName, vmFileNmaeGet);
        }
        if ((dirtyFlags & 0xc42L) != 0) {

            // The label is written when either fileType (0x40) or fileSize (0x2) changes.
            TextViewBindingAdapter.setText(this.tvFileTypeSize, vmFileTypeSize);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            TextViewBindingAdapter.setText(this.tvTextContent, vmTextContentGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.chat.viewmodel.TransmitConfirmDialogVM value;
        /**
         * Returning null for a null view model lets the caller install no listener at all instead
         * of one that points at nothing.
         */
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.chat.viewmodel.TransmitConfirmDialogVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The view model handles the cancel first, and then the click is reported to the
            // Sensors Data auto-tracking helper.
            this.value.onCancelClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.chat.viewmodel.TransmitConfirmDialogVM value;
        public OnClickListenerImpl1 setValue(com.prinotra.alpha.module.chat.viewmodel.TransmitConfirmDialogVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same order as the cancel listener, but the view model's send handler is called.
            this.value.onSendClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etInputContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in etInputContent, reads the current text and stores it in
        // vm.inputContent.
        @Override
        public void onChange() {
            // Inverse of vm.inputContent.get()
            //         is vm.inputContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etInputContent);
            // vm.inputContent
            ObservableField<String> vmInputContent = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            TransmitConfirmDialogVM vm = mVm;
            // vm.inputContent != null
            boolean vmInputContentJavaLangObjectNull = false;



            // If vm or vm.inputContent is null the typed text is dropped, and the view model keeps
            // no copy of it.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmInputContent = vm.inputContent;

                vmInputContentJavaLangObjectNull = (vmInputContent) != (null);
                if (vmInputContentJavaLangObjectNull) {




                    // The set notifies slot 5, which marks 0x20 and schedules a rebind that writes
                    // the same text back into the box.
                    vmInputContent.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
}
