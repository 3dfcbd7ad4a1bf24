/*
 * Binds one similarity list item to its view model: an icon image loaded from a URL, a name text,
 * and a hot-icon image whose visibility follows a boolean. setVm and setVariable replace the whole
 * view model. Listeners on the three observable fields report smaller changes, and onFieldChange
 * maps each one to its own dirty bit. Every path ORs bits into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected fields,
 * re-registers their listeners and pushes the values into the views.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterAlphaSimilarityItemBindingImpl extends AdapterAlphaSimilarityItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null because the layout has no included layouts and no views that are found by
        // id alone, so mapBindings locates every view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView hotIconImg;

    public AdapterAlphaSimilarityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array, which the private constructor reads as 0 the root
        // LinearLayout, 1 the icon image, 2 the hot icon and 3 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterAlphaSimilarityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the registration indexes 0 to 2 used by
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.aasiImg.setTag(null);
        this.aasiText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hotIconImg = (android.widget.ImageView) bindings[2];
        this.hotIconImg.setTag(null);
        setRootTag(root);
        // By this point the field initialiser has set every bit of mDirtyFlags. invalidateAll
        // replaces that with just 0x10, which each group mask in executeBindings contains, so the
        // first pass binds all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setVm and the field listeners write while
        // executeBindings reads and clears it.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller learns the variable does not belong to this layout.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.bigdata.viewmodel.SimilarityItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.bigdata.viewmodel.SimilarityItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is part of every group mask (0x19, 0x1a, 0x1c), so a new view model makes all
            // three fields be re-read and their listeners move to the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration: 0 is the icon URL, 1 the
        // name and 2 the hot flag. Any other slot returns false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsHotIcon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIconUrl(androidx.databinding.ObservableField<java.lang.String> VmIconUrl, int fieldId) {
        switch (fieldId) {
            // Only a change reported with field id 0 marks the bit and returns true; other ids are
            // ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmMName(androidx.databinding.ObservableField<java.lang.String> VmMName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsHotIcon(androidx.databinding.ObservableField<java.lang.Boolean> VmIsHotIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a field change that lands mid-binding
            // sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmIconUrlGet = null;
        boolean vmIsHotIconBoolean = false;
        com.prinotra.alpha.module.bigdata.viewmodel.SimilarityItemVM vm = mVm;
        java.lang.String vmMNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmIconUrl = null;
        androidx.databinding.ObservableField<java.lang.String> vmMName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsHotIcon = null;

        // 0x1f covers all five bits, so with none set nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10 | 0x8 | 0x1, meaning rebind-all, a new view model or an icon URL
            // change. For example, after only onChangeVmMName the snapshot is 0x2, this test gives
            // 0, and the icon is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.iconUrl
                        vmIconUrl = vm.getIconUrl();
                    }
                    // Registering even a null field keeps slot 0 tied to whatever the current view
                    // model holds.
                    updateRegistration(0, vmIconUrl);


                    if (vmIconUrl != null) {
                        // read vm.iconUrl.get()
                        vmIconUrlGet = vmIconUrl.get();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, the name group.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.mName
                        vmMName = vm.getMName();
                    }
                    updateRegistration(1, vmMName);


                    if (vmMName != null) {
                        // read vm.mName.get()
                        vmMNameGet = vmMName.get();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4, the hot-icon group; a null view model or field leaves the
            // boolean false.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.isHotIcon
                        vmIsHotIcon = vm.isHotIcon();
                    }
                    updateRegistration(2, vmIsHotIcon);


                    // read vm.isHotIcon.get(), a missing value counts as false
                    vmIsHotIconBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsHotIcon != null ? vmIsHotIcon.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The view update runs under the same mask that refreshed vmIconUrlGet, so it never
            // uses a value from a skipped read; with a null view model or field the URL passed is
            // null.
            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadPicImage(this.aasiImg, vmIconUrlGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aasiText, vmMNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Shows or hides the hot icon from the unboxed flag.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.hotIconImg, vmIsHotIconBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.iconUrl
        flag 1 (0x2L): vm.mName
        flag 2 (0x4L): vm.isHotIcon
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
