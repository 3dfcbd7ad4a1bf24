/*
 * Binds three switches two ways to ObservableBoolean fields of DeveloperHelperSettingVM, and
 * passes the view model's title VM into an included title layout. executeBindings reads each
 * boolean field, registers this binding as its observer in local slots 0 to 2, and sets the
 * matching switch. When the user toggles a switch, its InverseBindingListener writes the new state
 * back into the field. The field then reports through onFieldChange, which sets only that field's
 * dirty bit, so the next pass refreshes one switch. The three toggle listeners are installed only
 * on the invalidate-all pass.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.other.viewmodel.DeveloperHelperSettingVM;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding;

public class OtherActivityDevloperHelperSettingBindingImpl extends OtherActivityDevloperHelperSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 5 slots: the root layout is 0, the three switches are 1 to 3, and the title
        // include is slot 4, placed directly under the root (index 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"template_bind_layout_title"},
                new int[]{4},
                new int[]{R.layout.template_bind_layout_title});
        // Null because every view is reached through its binding tag, not by id.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final  TemplateBindLayoutTitleBinding titleBinding;
    @NonNull
    private final  LinearLayout rootLayout;
    @NonNull
    private final  Switch activityCreateToastSwitch;
    @NonNull
    private final  Switch webviewDebugSwitch;
    @NonNull
    private final  Switch webviewDebugPopSwitch;
    // Inverse Binding Event Handlers
    private InverseBindingListener activityCreateToastCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.activityCreateToastSetting.get()
            //         is vm.activityCreateToastSetting.set((boolean) callbackArg_0)
            boolean callbackArg_0 = activityCreateToastSwitch.isChecked();
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.activityCreateToastSetting != null
            boolean vmActivityCreateToastSettingJavaLangObjectNull = false;
            // vm
            DeveloperHelperSettingVM vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmActivityCreateToastSettingJavaLangObjectNull = (vm.activityCreateToastSetting) != (null);
                if (vmActivityCreateToastSettingJavaLangObjectNull) {
                    vm.activityCreateToastSetting.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the toast listener, for webviewDebugSetting, which is registered in slot 1
     * with bit 0x2.
     */
    private InverseBindingListener webviewDebugCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.webviewDebugSetting.get()
            //         is vm.webviewDebugSetting.set((boolean) callbackArg_0)
            boolean callbackArg_0 = webviewDebugSwitch.isChecked();
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.webviewDebugSetting != null
            boolean vmWebviewDebugSettingJavaLangObjectNull = false;
            // vm
            DeveloperHelperSettingVM vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmWebviewDebugSettingJavaLangObjectNull = (vm.webviewDebugSetting) != (null);
                if (vmWebviewDebugSettingJavaLangObjectNull) {
                    vm.webviewDebugSetting.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the toast listener, for webviewDebugPopSetting, which is registered in slot
     * 0 with bit 0x1.
     */
    private InverseBindingListener webviewDebugPopCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.webviewDebugPopSetting.get()
            //         is vm.webviewDebugPopSetting.set((boolean) callbackArg_0)
            boolean callbackArg_0 = webviewDebugPopSwitch.isChecked();
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.webviewDebugPopSetting != null
            boolean vmWebviewDebugPopSettingJavaLangObjectNull = false;
            // vm
            DeveloperHelperSettingVM vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmWebviewDebugPopSettingJavaLangObjectNull = (vm.webviewDebugPopSetting) != (null);
                if (vmWebviewDebugPopSettingJavaLangObjectNull) {
                    vm.webviewDebugPopSetting.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts at all bits set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public OtherActivityDevloperHelperSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OtherActivityDevloperHelperSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields, one per ObservableBoolean, matching the registration
        // slots 0, 1 and 2 used in executeBindings.
        super(bindingComponent, root, 3
        );
        // The include is taken from slot 4, as declared in sIncludes.
        this.titleBinding = (TemplateBindLayoutTitleBinding) bindings[4];
        setContainedBinding(this.titleBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.activityCreateToastSwitch = (Switch) bindings[1];
        this.activityCreateToastSwitch.setTag(null);
        this.webviewDebugSwitch = (Switch) bindings[2];
        this.webviewDebugSwitch.setTag(null);
        this.webviewDebugPopSwitch = (Switch) bindings[3];
        this.webviewDebugPopSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x10 is included in every mask, and it alone selects the listener setup, so
                // it forces a complete pass.
                mDirtyFlags = 0x10L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 124 is accepted, and it selects the vm. Any other id returns false.
        if (124 == variableId) {
            setVm((DeveloperHelperSettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DeveloperHelperSettingVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 appears in all the section masks (0x19, 0x18, 0x1a, 0x1c), so a new vm
            // re-reads every field and moves each registration to the new vm's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so each slot maps to
        // exactly one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWebviewDebugPopSetting((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmWebviewDebugSetting((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmActivityCreateToastSetting((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWebviewDebugPopSetting(ObservableBoolean VmWebviewDebugPopSetting, int fieldId) {
        // fieldId 0 is the whole-object notice that ObservableBoolean sends when its value is set.
        // Any other id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWebviewDebugSetting(ObservableBoolean VmWebviewDebugSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActivityCreateToastSetting(ObservableBoolean VmActivityCreateToastSetting, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a toggle that lands during
            // binding sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.webviewDebugPopSetting
        ObservableBoolean vmWebviewDebugPopSetting = null;
        // vm.webviewDebugSetting
        ObservableBoolean vmWebviewDebugSetting = null;
        // vm.webviewDebugSetting.get()
        boolean vmWebviewDebugSettingGet = false;
        // vm.activityCreateToastSetting.get()
        boolean vmActivityCreateToastSettingGet = false;
        // vm
        DeveloperHelperSettingVM vm = mVm;
        // vm.alphaTitleVM
        IAlphaTitleVM vmAlphaTitleVM = null;
        // vm.activityCreateToastSetting
        ObservableBoolean vmActivityCreateToastSetting = null;
        // vm.webviewDebugPopSetting.get()
        boolean vmWebviewDebugPopSettingGet = false;

        // 0x1f covers every bit, so this block skips all reads when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the pop setting bit 0x1, the vm bit 0x8 and the invalidate bit 0x10.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (vm != null) {
                        // read vm.webviewDebugPopSetting
                        vmWebviewDebugPopSetting = vm.webviewDebugPopSetting;
                    }
                    // The registration is updated even when the value is null. A null here drops
                    // the listener from the previous vm's field, and a non-null field gets this
                    // binding as its observer.
                    updateRegistration(0, vmWebviewDebugPopSetting);


                    // A missing field leaves the value false, so the switch is shown unchecked.
                    if (vmWebviewDebugPopSetting != null) {
                        // read vm.webviewDebugPopSetting.get()
                        vmWebviewDebugPopSettingGet = vmWebviewDebugPopSetting.get();
                    }
            }
            // alphaTitleVM is not observed, so it is re-read only for a new vm or a full
            // invalidate. Replacing it inside an unchanged vm does not reach the title include.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm.alphaTitleVM
                        vmAlphaTitleVM = vm.getAlphaTitleVM();
                    }
            }
            // 0x1a is the webview debug bit 0x2 plus the vm and invalidate bits.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (vm != null) {
                        // read vm.webviewDebugSetting
                        vmWebviewDebugSetting = vm.webviewDebugSetting;
                    }
                    updateRegistration(1, vmWebviewDebugSetting);


                    if (vmWebviewDebugSetting != null) {
                        // read vm.webviewDebugSetting.get()
                        vmWebviewDebugSettingGet = vmWebviewDebugSetting.get();
                    }
            }
            // 0x1c is the toast bit 0x4 plus the vm and invalidate bits.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (vm != null) {
                        // read vm.activityCreateToastSetting
                        vmActivityCreateToastSetting = vm.activityCreateToastSetting;
                    }
                    updateRegistration(2, vmActivityCreateToastSetting);


                    if (vmActivityCreateToastSetting != null) {
                        // read vm.activityCreateToastSetting.get()
                        vmActivityCreateToastSettingGet = vmActivityCreateToastSetting.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleBinding.setVm(vmAlphaTitleVM);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: a toggle of the toast switch leaves the flags at 0x4. Only 0x4 & 0x1c is
            // nonzero, so only this switch is set, and the other two switches and the title are
            // not touched.
            CompoundButtonBindingAdapter.setChecked(this.activityCreateToastSwitch, vmActivityCreateToastSettingGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners are fields that never change, so they are attached only on the
            // invalidate-all pass. Passing null as the plain listener leaves only the inverse
            // binding callback on each switch.
            CompoundButtonBindingAdapter.setListeners(this.activityCreateToastSwitch, (CompoundButton.OnCheckedChangeListener)null, activityCreateToastCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.webviewDebugSwitch, (CompoundButton.OnCheckedChangeListener)null, webviewDebugCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.webviewDebugPopSwitch, (CompoundButton.OnCheckedChangeListener)null, webviewDebugPopCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Mask 0x1a is the webview debug bit 0x2 plus the vm and invalidate bits.
            CompoundButtonBindingAdapter.setChecked(this.webviewDebugSwitch, vmWebviewDebugSettingGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Mask 0x19 is the pop setting bit 0x1 plus the vm and invalidate bits.
            CompoundButtonBindingAdapter.setChecked(this.webviewDebugPopSwitch, vmWebviewDebugPopSettingGet);
        }
        // Runs the title include right after it receives its vm, so the title updates in the same
        // pass.
        executeBindingsOn(titleBinding);
    }
    /* flag mapping
        flag 0 (0x1L): vm.webviewDebugPopSetting
        flag 1 (0x2L): vm.webviewDebugSetting
        flag 2 (0x4L): vm.activityCreateToastSetting
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
