/*
 * Binds one list item to an ApproveAdapterProjectChangedItemVM: a LinearLayout holding an
 * ImageView and a TextView. setVm and the five observable-change handlers only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * clears them, re-reads only the view-model values whose bits are set, re-registers the
 * observables it read, and pushes the results into the two child views. Bits 0x1 to 0x10 stand for
 * the five observables in slot order, 0x20 for a new view model and 0x40 for a full invalidation.
 * Each change to mDirtyFlags after its initializer is made under a lock on this.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotra.alpha.base.AlphaBindingAdapterConfig;
import com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter;

public class OldApproveAdapterProjectChangedNameBindingImpl extends OldApproveAdapterProjectChangedNameBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-index table for this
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
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the change icon; its alpha, visibility and image are each set in a separate block of
     * executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows the change title; a max-line count and a color int are passed to it together through
     * TextViewBindAdapter.setMaxLines.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public OldApproveAdapterProjectChangedNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 3 tagged views into an array indexed 0 to 2, and the
        // private constructor casts each entry to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OldApproveAdapterProjectChangedNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, that updateRegistration and onFieldChange
        // share.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies a value to every view even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x40 alone makes every block run: each mask
                // tested in executeBindings (0x7f, 0x63, 0x61, 0x64, 0x68, 0x70) includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the 0x40 left by the constructor until
            // the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 124 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the value was ignored. A value of the wrong type fails the
        // cast with ClassCastException.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approveold.viewmodel.adapter.ApproveAdapterProjectChangedItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approveold.viewmodel.adapter.ApproveAdapterProjectChangedItemVM Vm) {
        // The new view model is stored at once, but the views change only on the next
        // executeBindings. There, bit 0x20 makes every observable be re-read from it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 isBeforeChanged, 1
        // titleMaxLine, 2 changeIcon, 3 changeTitle, 4 isUser. An unknown slot returns false.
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
        // Only fieldId 0 counts as a change of the value. Any other field id sets no bit and
        // returns false, and the four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleMaxLine(androidx.databinding.ObservableInt VmTitleMaxLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChangeIcon(androidx.databinding.ObservableField<java.lang.String> VmChangeIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChangeTitle(androidx.databinding.ObservableField<java.lang.String> VmChangeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsUser(androidx.databinding.ObservableBoolean VmIsUser, int fieldId) {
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
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives while the views
            // are being set marks fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsBeforeChanged = false;
        int vmTitleMaxLine = 0;
        java.lang.String vmChangeIcon = null;
        int vmIsBeforeChangedInt6579301Int13487566 = 0;
        java.lang.String vmChangeTitle = null;
        float vmIsBeforeChangedFloat05f10f1 = 0f;
        com.prinotra.alpha.module.approveold.viewmodel.adapter.ApproveAdapterProjectChangedItemVM vm = mVm;
        int vmIsUserViewVISIBLEViewGONE1 = 0;
        androidx.databinding.ObservableBoolean vmIsBeforeChanged2 = null;
        androidx.databinding.ObservableField<java.lang.String> vmChangeIcon1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmChangeTitle1 = null;
        androidx.databinding.ObservableBoolean vmIsUser1 = null;
        androidx.databinding.ObservableInt vmTitleMaxLine1 = null;
        boolean vmIsUser = false;

        if ((dirtyFlags & 0x7fL) != 0) {
        
            // Mask 0x63 covers isBeforeChanged, titleMaxLine, a new vm or a full invalidation.
            // Both values feed setMaxLines and the color, and isBeforeChanged also feeds the
            // alpha.
            if ((dirtyFlags & 0x63L) != 0) {
                        if (vm != null) {
                            // read vm.isBeforeChanged
                            vmIsBeforeChanged2 = vm.isBeforeChanged;
                            // read vm.titleMaxLine
                            vmTitleMaxLine1 = vm.titleMaxLine;
                        }
                        // Re-registering points slots 0 and 1 at whichever observables the current
                        // vm holds, so later changes in them reach onFieldChange.
                        updateRegistration(0, vmIsBeforeChanged2);
                        updateRegistration(1, vmTitleMaxLine1);


                        if (vmIsBeforeChanged2 != null) {
                            // read vm.isBeforeChanged.get()
                            vmIsBeforeChanged = vmIsBeforeChanged2.get();
                        }
                if((dirtyFlags & 0x63L) != 0) {
                    if(vmIsBeforeChanged) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(vmIsBeforeChanged) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                        // Example: isBeforeChanged true gives color -6579301 and alpha 0.5f.
                        // False, which includes a null vm, gives -13487566 and alpha 1.0f.
                        if (vmTitleMaxLine1 != null) {
                            // read vm.titleMaxLine.get()
                            vmTitleMaxLine = vmTitleMaxLine1.get();
                        }
                        // read vm.isBeforeChanged.get() ? -6579301 : -13487566
                        vmIsBeforeChangedInt6579301Int13487566 = ((vmIsBeforeChanged) ? (-6579301) : (-13487566));


                        // read vm.isBeforeChanged.get() ? 0.5f : 1.0f
                        vmIsBeforeChangedFloat05f10f1 = ((vmIsBeforeChanged) ? (0.5f) : (1.0f));
            }

            // Mask 0x64 means changeIcon changed, the vm was replaced or everything was
            // invalidated, and only then is the icon string read again.
            if ((dirtyFlags & 0x64L) != 0) {

                        if (vm != null) {
                            // read vm.changeIcon
                            vmChangeIcon1 = vm.changeIcon;
                        }
                        updateRegistration(2, vmChangeIcon1);


                        if (vmChangeIcon1 != null) {
                            // read vm.changeIcon.get()
                            vmChangeIcon = vmChangeIcon1.get();
                        }
            }
            // Mask 0x68 re-reads the title only for a changeTitle change, a new vm or a full
            // invalidation.
            if ((dirtyFlags & 0x68L) != 0) {

                        if (vm != null) {
                            // read vm.changeTitle
                            vmChangeTitle1 = vm.changeTitle;
                        }
                        updateRegistration(3, vmChangeTitle1);


                        if (vmChangeTitle1 != null) {
                            // read vm.changeTitle.get()
                            vmChangeTitle = vmChangeTitle1.get();
                        }
            }
            // Mask 0x70 is for an isUser change, a new vm or a full invalidation. true maps to
            // View.VISIBLE, while false, or a missing vm or field, maps to View.GONE.
            if ((dirtyFlags & 0x70L) != 0) {

                        if (vm != null) {
                            // read vm.isUser
                            vmIsUser1 = vm.isUser;
                        }
                        updateRegistration(4, vmIsUser1);


                        if (vmIsUser1 != null) {
                            // read vm.isUser.get()
                            vmIsUser = vmIsUser1.get();
                        }
                if((dirtyFlags & 0x70L) != 0) {
                    if(vmIsUser) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                        // read vm.isUser.get() ? View.VISIBLE : View.GONE
                        vmIsUserViewVISIBLEViewGONE1 = ((vmIsUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {
                // Mask 0x61 leaves out titleMaxLine, so a max-line change alone never touches the
                // image alpha. Devices reporting an SDK below 11 skip the alpha entirely.
                this.mboundView1.setAlpha(vmIsBeforeChangedFloat05f10f1);

            }
        }
        // Visibility and the icon load both target mboundView1 but sit in separate blocks, so each
        // runs only when its own inputs changed.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(vmIsUserViewVISIBLEViewGONE1);
        }
        // loadUserImage receives the icon string, which is null when vm or changeIcon is absent.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            AlphaBindingAdapterConfig.loadUserImage(this.mboundView1, vmChangeIcon);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, vmChangeTitle);
        }
        // Max lines and the color int travel together, so a change to either titleMaxLine or
        // isBeforeChanged re-applies both. Example: titleMaxLine 2 with isBeforeChanged false
        // calls setMaxLines(view, 2, -13487566).
        if ((dirtyFlags & 0x63L) != 0) {
            // api target 1

            TextViewBindAdapter.setMaxLines(this.mboundView2, vmTitleMaxLine, vmIsBeforeChangedInt6579301Int13487566);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isBeforeChanged
        flag 1 (0x2L): vm.titleMaxLine
        flag 2 (0x3L): vm.changeIcon
        flag 3 (0x4L): vm.changeTitle
        flag 4 (0x5L): vm.isUser
        flag 5 (0x6L): vm
        flag 6 (0x7L): null
        flag 7 (0x8L): vm.isBeforeChanged.get() ? -6579301 : -13487566
        flag 8 (0x9L): vm.isBeforeChanged.get() ? -6579301 : -13487566
        flag 9 (0xaL): vm.isBeforeChanged.get() ? 0.5f : 1.0f
        flag 10 (0xbL): vm.isBeforeChanged.get() ? 0.5f : 1.0f
        flag 11 (0xcL): vm.isUser.get() ? View.VISIBLE : View.GONE
        flag 12 (0xdL): vm.isUser.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
