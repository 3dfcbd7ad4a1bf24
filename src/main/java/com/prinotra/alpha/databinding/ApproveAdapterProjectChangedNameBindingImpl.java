/*
 * Binds one approve-list row, a LinearLayout holding an ImageView and a TextView, to an
 * ApproveAdapterProjectChangedItemVM. Setting the view model, or a change in any of its five
 * observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views whose inputs changed. The icon's alpha and the
 * title's color follow isBeforeChanged, isUser decides whether the icon is shown, and titleMaxLine
 * limits the title's lines. Bit 0x40 marks a full refresh and is part of every view mask, so
 * invalidateAll rebinds everything.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ApproveAdapterProjectChangedNameBindingImpl extends ApproveAdapterProjectChangedNameBinding  {

    /**
     * Both are null, so mapBindings gets no included-layout table and no id lookup table for this
     * layout.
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
     * Row root, icon and title, taken from slots 0 to 2 of the array that mapBindings fills.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ApproveAdapterProjectChangedNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for three view slots, matching the three array entries the private
        // constructor reads back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ApproveAdapterProjectChangedNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots, one per view-model observable; their ids 0 to 4 are the
        // localFieldId values that onFieldChange switches on.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tags used to find each view are cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x40 alone is enough because it is part of every
                // mask executeBindings tests (0x61, 0x63, 0x64, 0x68, 0x70).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 124 is accepted, and it is routed to setVm; any other id returns false
        // so the caller knows the value was not applied.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.viewmodel.adapter.ApproveAdapterProjectChangedItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approve.viewmodel.adapter.ApproveAdapterProjectChangedItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every view mask, so a new or null vm re-reads all five observables
            // and re-registers the listeners on them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // isBeforeChanged, 1 titleMaxLine, 2 changeIcon, 3 changeTitle, 4 isUser. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsBeforeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmTitleMaxLine((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmChangeIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsUser((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsBeforeChanged(androidx.databinding.ObservableBoolean VmIsBeforeChanged, int fieldId) {
        // Field id 0 is the whole-value change these observables send from set(); only then is bit
        // 0x1 set, which reaches both the alpha mask 0x61 and the max-lines mask 0x63.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleMaxLine(androidx.databinding.ObservableInt VmTitleMaxLine, int fieldId) {
        // Bit 0x2 reaches only the max-lines mask 0x63.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChangeIcon(androidx.databinding.ObservableField<java.lang.String> VmChangeIcon, int fieldId) {
        // Bit 0x4 reaches only the icon-loading mask 0x64.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChangeTitle(androidx.databinding.ObservableField<java.lang.String> VmChangeTitle, int fieldId) {
        // Bit 0x8 reaches only the title-text mask 0x68.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsUser(androidx.databinding.ObservableBoolean VmIsUser, int fieldId) {
        // Bit 0x10 reaches only the icon-visibility mask 0x70.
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
        // Bits are copied and cleared under the lock, so a change that arrives while views are
        // updated sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmTitleMaxLineJavaLangInt0 = 0;
        androidx.databinding.ObservableInt vmTitleMaxLine = null;
        int vmIsUserViewVISIBLEViewGONE = 0;
        float vmIsBeforeChangedBooleanFloat05Float10 = 0;
        java.lang.String vmChangeIconJavaLangString = null;
        androidx.databinding.ObservableBoolean vmIsBeforeChanged = null;
        int vmIsBeforeChangedTitleColor = 0;
        boolean vmIsBeforeChangedJavaLangBoolean0 = false;
        com.prinotra.alpha.module.approve.viewmodel.adapter.ApproveAdapterProjectChangedItemVM vm = mVm;
        java.lang.String vmChangeTitleJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> vmChangeIcon = null;
        androidx.databinding.ObservableField<java.lang.String> vmChangeTitle = null;
        boolean vmIsUserJavaLangBoolean0 = false;
        androidx.databinding.ObservableBoolean vmIsUser = null;

        // 0x7f covers the five observable bits plus 0x20 and 0x40; when none is set there is
        // nothing to read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // isBeforeChanged and titleMaxLine are read together because setMaxLines below takes
            // both the line count and the color derived from isBeforeChanged.
            if ((dirtyFlags & 0x63L) != 0) {
                    if (vm != null) {
                        // read vm.isBeforeChanged
                        vmIsBeforeChanged = vm.isBeforeChanged;
                        // read vm.titleMaxLine
                        vmTitleMaxLine = vm.titleMaxLine;
                    }
                // updateRegistration points slots 0 and 1 at the current observables so later
                // set() calls reach onFieldChange; it runs on each pass so that a swapped view
                // model's fields take over from the old ones.
                updateRegistration(0, vmIsBeforeChanged);
                updateRegistration(1, vmTitleMaxLine);


                // A null isBeforeChanged reads as false. True then gives alpha 0.5 and color
                // -6579301; false gives alpha 1.0 and color -13487566.
                if (vmIsBeforeChanged != null) {
                    // read vm.isBeforeChanged.get()
                    vmIsBeforeChangedJavaLangBoolean0 = vmIsBeforeChanged.get();
                }
                if((dirtyFlags & 0x63L) != 0) {
                    if(vmIsBeforeChangedJavaLangBoolean0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(vmIsBeforeChangedJavaLangBoolean0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.isBeforeChanged.get() ? 0xFF9B9B9B : 0xFF323232
                    vmIsBeforeChangedTitleColor = ((vmIsBeforeChangedJavaLangBoolean0) ? (-6579301) : (-13487566));
                    // read (vm.isBeforeChanged.get()) ? (0.5f) : (1.0f)
                    vmIsBeforeChangedBooleanFloat05Float10 = ((vmIsBeforeChangedJavaLangBoolean0) ? (0.5f) : (1.0f));


                    if (vmTitleMaxLine != null) {
                        // read vm.titleMaxLine.get()
                        vmTitleMaxLineJavaLangInt0 = vmTitleMaxLine.get();
                    }
            }
            // The icon block depends only on the changeIcon, vm and full-refresh bits, so a title
            // change never reloads the image.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (vm != null) {
                        // read vm.changeIcon
                        vmChangeIcon = vm.changeIcon;
                    }
                updateRegistration(2, vmChangeIcon);


                    if (vmChangeIcon != null) {
                        // read vm.changeIcon.get()
                        vmChangeIconJavaLangString = vmChangeIcon.get();
                    }
            }
            // Only changeTitle, vm or full-refresh bits re-read the title text.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (vm != null) {
                        // read vm.changeTitle
                        vmChangeTitle = vm.changeTitle;
                    }
                updateRegistration(3, vmChangeTitle);


                    if (vmChangeTitle != null) {
                        // read vm.changeTitle.get()
                        vmChangeTitleJavaLangString = vmChangeTitle.get();
                    }
            }
            // isUser drives only the icon's visibility: true shows it, while false or a null
            // observable hides it with GONE, which also removes its space from the row.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (vm != null) {
                        // read vm.isUser
                        vmIsUser = vm.isUser;
                    }
                updateRegistration(4, vmIsUser);


                    if (vmIsUser != null) {
                        // read vm.isUser.get()
                        vmIsUserJavaLangBoolean0 = vmIsUser.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(vmIsUserJavaLangBoolean0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.isUser.get() ? View.VISIBLE : View.GONE
                    vmIsUserViewVISIBLEViewGONE = ((vmIsUserJavaLangBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Alpha is applied only for the 0x61 bits, a subset of the 0x63 block that computed it;
        // the SDK check keeps setAlpha from running on platform levels below 11.
        if ((dirtyFlags & 0x61L) != 0) {
            if (getBuildSdkInt() >= 11) {

                this.mboundView1.setAlpha(vmIsBeforeChangedBooleanFloat05Float10);
            }
        }
        // Example: only isUser changed, so dirtyFlags is 0x10; just this visibility update runs,
        // and the icon URL, title and alpha are left as they were.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView1.setVisibility(vmIsUserViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Image loading is handed to AlphaBindingAdapterConfig.loadUserImage with the URL
            // string, which may be null.
            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadUserImage(this.mboundView1, vmChangeIconJavaLangString);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmChangeTitleJavaLangString);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // The adapter receives both the max line count and the color, so a change to either
            // observable re-runs it with both values.
            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setMaxLines(this.mboundView2, vmTitleMaxLineJavaLangInt0, vmIsBeforeChangedTitleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
