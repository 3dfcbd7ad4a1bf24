/*
 * Fills one approval comment row from an ApproveDynamicItemVM. The creator's avatar goes through
 * AlphaBindingAdapterConfig.loadUserImage, while creator name, formatted time and content are set
 * as text on two TextViews and a PatternTextView. Each of the four ObservableField<String> values
 * owns one dirty bit, setVm owns 0x10 and invalidateAll owns 0x20. Listeners and setters OR bits
 * into mDirtyFlags under the instance lock. executeBindings takes and clears those bits, re-reads
 * the selected fields and writes only the matching views.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotra.alpha.base.AlphaBindingAdapterConfig;
import com.prinotra.alpha.module.approveold.viewmodel.adapter.ApproveDynamicItemVM;
import com.prinotra.alpha.view.patterntextview.PatternTextView;

public class OldApproveAdapterItemDynamicCommentBindingImpl extends OldApproveAdapterItemDynamicCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With nothing included and no id-only views, mapBindings locates all five views by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The avatar view, bindings[1], is loaded from dynamicCreateUserIcon.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * The content view, bindings[4], receives dynamicContent through the TextView text adapter, so
     * PatternTextView must be a TextView.
     */
    @NonNull
    private final PatternTextView mboundView4;

    public OldApproveAdapterItemDynamicCommentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of tagged views, indices 0 to 4, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OldApproveAdapterItemDynamicCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the observable slot count, one per string field, matching the ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.prinotra.alpha.view.patterntextview.PatternTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones value declared at the end of
        // the class is replaced here by 0x20, and the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough, because every mask tested in executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first pass, and again after any change bit
            // is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 124 is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approveold.viewmodel.adapter.ApproveDynamicItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.approveold.viewmodel.adapter.ApproveDynamicItemVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x10 is in all four masks, so a new vm re-reads every field and moves each listener
            // onto the new vm's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are 0 name, 1 icon, 2 time and 3 content, as registered in executeBindings; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmDynamicCreateUserName((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmDynamicCreateUserIcon((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmDynamicCreateTimeFormat((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmDynamicContent((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmDynamicCreateUserName(ObservableField<java.lang.String> VmDynamicCreateUserName, int fieldId) {
        // Only field id 0, a whole-value set(), marks bit 0x1. A true return makes the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmDynamicCreateUserIcon(ObservableField<java.lang.String> VmDynamicCreateUserIcon, int fieldId) {
        // The same rule applies with bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmDynamicCreateTimeFormat(ObservableField<java.lang.String> VmDynamicCreateTimeFormat, int fieldId) {
        // The same rule applies with bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmDynamicContent(ObservableField<java.lang.String> VmDynamicContent, int fieldId) {
        // The same rule applies with bit 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so a change arriving during this
        // pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDynamicCreateUserNameGet = null;
        java.lang.String vmDynamicCreateUserIconGet = null;
        java.lang.String vmDynamicCreateTimeFormatGet = null;
        java.lang.String vmDynamicContentGet = null;
        com.prinotra.alpha.module.approveold.viewmodel.adapter.ApproveDynamicItemVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmDynamicCreateUserName = null;
        androidx.databinding.ObservableField<java.lang.String> vmDynamicCreateUserIcon = null;
        androidx.databinding.ObservableField<java.lang.String> vmDynamicCreateTimeFormat = null;
        androidx.databinding.ObservableField<java.lang.String> vmDynamicContent = null;

        // 0x3f covers all six bits, so an empty snapshot reads nothing.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x20, 0x10 and 0x1. For example, a content-only change gives 0x8, which
            // skips this read and the name write.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read vm.dynamicCreateUserName
                    vmDynamicCreateUserName = null;
                    if (vm != null) {
                        // read vm.dynamicCreateUserName
                        vmDynamicCreateUserName = vm.dynamicCreateUserName;
                    }
                    // Passing null when vm is null drops the listener left on the previous vm's
                    // field.
                    updateRegistration(0, vmDynamicCreateUserName);


                    if (vmDynamicCreateUserName != null) {
                        // read vm.dynamicCreateUserName.get()
                        vmDynamicCreateUserNameGet = vmDynamicCreateUserName.get();
                    }
            }
            // 0x32 is 0x20, 0x10 and the icon bit 0x2.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read vm.dynamicCreateUserIcon
                    vmDynamicCreateUserIcon = null;
                    if (vm != null) {
                        // read vm.dynamicCreateUserIcon
                        vmDynamicCreateUserIcon = vm.dynamicCreateUserIcon;
                    }
                    updateRegistration(1, vmDynamicCreateUserIcon);


                    if (vmDynamicCreateUserIcon != null) {
                        // read vm.dynamicCreateUserIcon.get()
                        vmDynamicCreateUserIconGet = vmDynamicCreateUserIcon.get();
                    }
            }
            // 0x34 is 0x20, 0x10 and the time bit 0x4.
            if ((dirtyFlags & 0x34L) != 0) {
                    // read vm.dynamicCreateTimeFormat
                    vmDynamicCreateTimeFormat = null;
                    if (vm != null) {
                        // read vm.dynamicCreateTimeFormat
                        vmDynamicCreateTimeFormat = vm.dynamicCreateTimeFormat;
                    }
                    updateRegistration(2, vmDynamicCreateTimeFormat);


                    if (vmDynamicCreateTimeFormat != null) {
                        // read vm.dynamicCreateTimeFormat.get()
                        vmDynamicCreateTimeFormatGet = vmDynamicCreateTimeFormat.get();
                    }
            }
            // 0x38 is 0x20, 0x10 and the content bit 0x8.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read vm.dynamicContent
                    vmDynamicContent = null;
                    if (vm != null) {
                        // read vm.dynamicContent
                        vmDynamicContent = vm.dynamicContent;
                    }
                    updateRegistration(3, vmDynamicContent);


                    if (vmDynamicContent != null) {
                        // read vm.dynamicContent.get()
                        vmDynamicContentGet = vmDynamicContent.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a null left from a skipped read is never
        // applied. A null vm sends null to all four views.
        if ((dirtyFlags & 0x32L) != 0) {

            // loadUserImage receives null when vm or its icon field is null.
            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadUserImage(this.mboundView1, vmDynamicCreateUserIconGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, vmDynamicCreateUserNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, vmDynamicCreateTimeFormatGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, vmDynamicContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.dynamicCreateUserName
        flag 1 (0x2L): vm.dynamicCreateUserIcon
        flag 2 (0x4L): vm.dynamicCreateTimeFormat
        flag 3 (0x8L): vm.dynamicContent
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
