/*
 * Keeps the edit-profile views in step with an EditProfileViewModel and with the included title
 * binding. The constructor finds all 19 views in one walk of the tree and then schedules a full
 * bind. setVm, the observable-field callbacks and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits and, for each set bit, re-reads that
 * value from the model. It re-registers the listener for that observable and writes the value to
 * its view. Because of this split, any number of changes between frames collapse into one pass.
 * All access to mDirtyFlags happens under the instance lock.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.BR;
import com.prinotra.alpha.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot table has 19 entries. Slot 0 is the root ConstraintLayout, slots 1 to 6 are the
        // views filled from the model, slot 7 is the included title, and slots 8 to 18 are views
        // that are only looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Declares that the root (slot 0) contains one include of template_bind_layout_title1, and
        // that its binding goes into slot 7.
        sIncludes.setIncludes(0,
            new String[] {"template_bind_layout_title1"},
            new int[] {7},
            new int[] {R.layout.template_bind_layout_title1});
        // Maps each id-only view to its slot so mapBindings can fill those entries; the
        // constructor casts bindings[8] to bindings[18] by these same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_label, 8);
        sViewsWithIds.put(R.id.edit_info_view1, 9);
        sViewsWithIds.put(R.id.account_label, 10);
        sViewsWithIds.put(R.id.edit_info_view2, 11);
        sViewsWithIds.put(R.id.phone_label, 12);
        sViewsWithIds.put(R.id.edit_info_view3, 13);
        sViewsWithIds.put(R.id.email_label, 14);
        sViewsWithIds.put(R.id.email_icon_iv, 15);
        sViewsWithIds.put(R.id.edit_info_view4, 16);
        sViewsWithIds.put(R.id.wechat_label, 17);
        sViewsWithIds.put(R.id.edit_info_view5, 18);
    }
    /**
     * Root container taken from slot 0, kept so its tag can be reset.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root once and returns the 19 slots. A slot number must agree across
     * sIncludes, sViewsWithIds and the casts in the private constructor; otherwise a field
     * receives the wrong view or a ClassCastException is thrown.
     */
    public ActivityEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Allows 7 observable sources, matching local field ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (com.prinotra.ui.databinding.TemplateBindLayoutTitle1Binding) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.accountValue.setTag(null);
        this.emailValue.setTag(null);
        // Registers the included title binding as a child of this one, so rebind requests from it
        // run through this binding.
        setContainedBinding(this.epTitleRl);
        this.headImageLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameValue.setTag(null);
        this.phoneValue.setTag(null);
        this.wechatValue.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Instance field initializers have already run at this
        // point, so this replaces the all-ones starting value of mDirtyFlags with 0x100.
        invalidateAll();
    }

    /**
     * Sets only bit 0x100, which every group mask in executeBindings contains, so one pass
     * refreshes every view. The included title binding is invalidated as well, and requestRebind
     * schedules the pass instead of running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        epTitleRl.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while this binding has any dirty bit set or the included title binding
     * still has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (epTitleRl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 124 is accepted; it is routed to setVm through an unchecked cast, so a
     * non-null value of another type throws ClassCastException. Any other id returns false, so the
     * caller can tell the value was not used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.other.editprofile.viewmodel.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80, which every group mask in executeBindings contains, so a new model refreshes
     * all six value views and the title model. notifyPropertyChanged then informs callbacks
     * registered on this binding.
     */
    public void setVm(@Nullable com.prinotra.alpha.module.other.editprofile.viewmodel.EditProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included title binding, so both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        epTitleRl.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings: 0 head image, 2
     * phone, 3 email, 4 name, 5 account type, 6 WeChat. Id 1 is the title binding. A true result
     * makes the base class schedule a rebind, while an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMineUserHeadImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEpTitleRl((com.prinotra.ui.databinding.TemplateBindLayoutTitle1Binding) object, fieldId);
            case 2 :
                return onChangeVmMineUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmMineUserEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmMineUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmMineUserAccountType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmMineUserWechat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id reported when an ObservableField is set, and marks bit 0x1 so
     * the next pass reloads the head image. The next five handlers follow the same pattern, each
     * with its own bit.
     */
    private boolean onChangeVmMineUserHeadImage(androidx.databinding.ObservableField<java.lang.String> VmMineUserHeadImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * No group mask in executeBindings tests bit 0x2. A title change only keeps hasPendingBindings
     * true until the next pass, which refreshes the title through executeBindingsOn.
     */
    private boolean onChangeEpTitleRl(com.prinotra.ui.databinding.TemplateBindLayoutTitle1Binding EpTitleRl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMineUserPhone(androidx.databinding.ObservableField<java.lang.String> VmMineUserPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMineUserEmail(androidx.databinding.ObservableField<java.lang.String> VmMineUserEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMineUserName(androidx.databinding.ObservableField<java.lang.String> VmMineUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMineUserAccountType(androidx.databinding.ObservableField<java.lang.String> VmMineUserAccountType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMineUserWechat(androidx.databinding.ObservableField<java.lang.String> VmMineUserWechat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock before reading anything, so a change that
     * arrives during the pass sets new bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMineUserHeadImageGet = null;
        java.lang.String vmMineUserPhoneGet = null;
        java.lang.String vmMineUserEmailGet = null;
        java.lang.String vmMineUserNameGet = null;
        com.prinotra.ui.binding.AlphaTitleVM vmAlphaTitleVM = null;
        java.lang.String vmMineUserAccountTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineUserHeadImage = null;
        // Reads mVm once, so the whole pass uses one model even if setVm runs in the meantime.
        com.prinotra.alpha.module.other.editprofile.viewmodel.EditProfileViewModel vm = mVm;
        java.lang.String vmMineUserWechatGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineUserPhone = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineUserEmail = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineUserName = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineUserAccountType = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineUserWechat = null;

        // 0x1fd is every bit except 0x2, so a change to the title alone reads nothing from the
        // model. Each inner mask is the field's own bit plus 0x80 and 0x100. For example, setting
        // mineUserPhone marks 0x4; 0x4 & 0x184 is nonzero and every other mask gives zero, so only
        // the phone is re-read.
        if ((dirtyFlags & 0x1fdL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.mineUserHeadImage
                        vmMineUserHeadImage = vm.getMineUserHeadImage();
                    }
                    // Moves the listener to the current observable, or drops it when the model or
                    // the field is null. Without this step, a set on a newly supplied field would
                    // never mark bit 0x1.
                    updateRegistration(0, vmMineUserHeadImage);


                    // With a null model or field, the value stays null, and null is what the view
                    // receives below.
                    if (vmMineUserHeadImage != null) {
                        // read vm.mineUserHeadImage.get()
                        vmMineUserHeadImageGet = vmMineUserHeadImage.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.mineUserPhone
                        vmMineUserPhone = vm.getMineUserPhone();
                    }
                    updateRegistration(2, vmMineUserPhone);


                    if (vmMineUserPhone != null) {
                        // read vm.mineUserPhone.get()
                        vmMineUserPhoneGet = vmMineUserPhone.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.mineUserEmail
                        vmMineUserEmail = vm.getMineUserEmail();
                    }
                    updateRegistration(3, vmMineUserEmail);


                    if (vmMineUserEmail != null) {
                        // read vm.mineUserEmail.get()
                        vmMineUserEmailGet = vmMineUserEmail.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.mineUserName
                        vmMineUserName = vm.getMineUserName();
                    }
                    updateRegistration(4, vmMineUserName);


                    if (vmMineUserName != null) {
                        // read vm.mineUserName.get()
                        vmMineUserNameGet = vmMineUserName.get();
                    }
            }
            // The title model is not observed, so it is re-read only for a new model or a full
            // invalidate.
            if ((dirtyFlags & 0x180L) != 0) {

                        if (vm != null) {
                            // read vm.alphaTitleVM
                            vmAlphaTitleVM = vm.getAlphaTitleVM();
                        }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.mineUserAccountType
                        vmMineUserAccountType = vm.getMineUserAccountType();
                    }
                    updateRegistration(5, vmMineUserAccountType);


                    if (vmMineUserAccountType != null) {
                        // read vm.mineUserAccountType.get()
                        vmMineUserAccountTypeGet = vmMineUserAccountType.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.mineUserWechat
                        vmMineUserWechat = vm.getMineUserWechat();
                    }
                    updateRegistration(6, vmMineUserWechat);


                    if (vmMineUserWechat != null) {
                        // read vm.mineUserWechat.get()
                        vmMineUserWechatGet = vmMineUserWechat.get();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is touched only when
        // its source was re-read, and a null string is passed straight to setText.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountValue, vmMineUserAccountTypeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailValue, vmMineUserEmailGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Hands the title model to the included binding, which then schedules its own rebind.
            this.epTitleRl.setVm(vmAlphaTitleVM);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The head image goes through the app's own adapter, which receives the string value,
            // possibly null.
            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadUserImage(this.headImageLabel, vmMineUserHeadImageGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameValue, vmMineUserNameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneValue, vmMineUserPhoneGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wechatValue, vmMineUserWechatGet);
        }
        // Runs the included title binding's pending work in this same pass, so the title is
        // brought up to date every time this binding executes.
        executeBindingsOn(epTitleRl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mineUserHeadImage
        flag 1 (0x2L): epTitleRl
        flag 2 (0x4L): vm.mineUserPhone
        flag 3 (0x8L): vm.mineUserEmail
        flag 4 (0x10L): vm.mineUserName
        flag 5 (0x20L): vm.mineUserAccountType
        flag 6 (0x40L): vm.mineUserWechat
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
