/*
 * Implements the target folder list binding. It wires title, bottom action and refresh
 * recyclerview includes to view models read from TargetFolderListVM, and drives the notification
 * TextView's text and visibility from two observable fields on that vm. Changes arrive through
 * setVm or through observed fields reported to onFieldChange, and both set bits in mDirtyFlags
 * under the lock. executeBindings snapshots the bits, re-reads only the values they cover,
 * re-registers the observed fields, writes the views, and then runs the three includes.
 */
package com.prinotra.alpha.document.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.document.BR;
import com.prinotra.ui.R;

public class ActivityTargetFolderListBindingImpl extends ActivityTargetFolderListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots. The root is at 0, the notification TextView at 1, and the
        // FrameLayout at 2, whose include puts the refresh recyclerview into slot 4. The root's
        // title and bottom action includes fill slots 3 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title", "layout_import_bottom_action"},
            new int[] {3, 5},
            new int[] {R.layout.template_bind_layout_title,
                com.prinotra.alpha.document.R.layout.layout_import_bottom_action});
        sIncludes.setIncludes(2, 
            new String[] {"template_bind_refresh_reyclerview"},
            new int[] {4},
            new int[] {com.prinotra.ui.R.layout.template_bind_refresh_reyclerview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView01;
    @NonNull
    private final com.prinotra.alpha.document.databinding.LayoutImportBottomActionBinding mboundView02;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ActivityTargetFolderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTargetFolderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three fields are observed: 0 is the recyclerview include, 1 is vm.mNotification and 2 is
        // vm.mNotificationVisibility. These match the cases in onFieldChange and the ids given to
        // updateRegistration.
        super(bindingComponent, root, 3
            , (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView01 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView02 = (com.prinotra.alpha.document.databinding.LayoutImportBottomActionBinding) bindings[5];
        setContainedBinding(this.mboundView02);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The recyclerview include is a field set by the super constructor, so it can only be
        // linked once super returns.
        setContainedBinding(this.templateBindRefreshReyclerview);
        this.tvNotify.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside all three masks, 0x18, 0x1a and 0x1c, so one invalidate
                // refreshes the child view models, the text and the visibility.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        templateBindRefreshReyclerview.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (templateBindRefreshReyclerview.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prinotra.alpha.document.fileimport.vm.doc.TargetFolderListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.document.fileimport.vm.doc.TargetFolderListVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 alone also satisfies each mask, since a new vm may hold different notification
            // fields that must be read and observed again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        templateBindRefreshReyclerview.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; returning true tells the base class
        // that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTemplateBindRefreshReyclerview((com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) object, fieldId);
            case 1 :
                return onChangeVmMNotification((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMNotificationVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTemplateBindRefreshReyclerview(com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding TemplateBindRefreshReyclerview, int fieldId) {
        // Only the all-properties id counts; a notification naming any other property returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMNotification(androidx.databinding.ObservableField<java.lang.String> VmMNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects only the 0x1a branch, so a new notification string updates
                    // the text without re-reading the child view models.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMNotificationVisibility(androidx.databinding.ObservableBoolean VmMNotificationVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects only the 0x1c branch, so only the visibility is re-read and
                    // applied.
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
            mDirtyFlags = 0;
        }
        java.lang.String vmMNotificationGet = null;
        boolean vmMNotificationVisibilityGet = false;
        com.prinotra.alpha.document.fileimport.vm.doc.TargetFolderListVM Vm = mVm;
        com.prinotra.ui.binding.IAlphaTitleVM vmAlphaTitleVM = null;
        com.prinotra.alpha.document.common.IFileImportBottomBarVM vmBottomBarVM = null;
        androidx.databinding.ObservableField<java.lang.String> vmMNotification = null;
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmAlphaRefreshStateRecyclerviewVM = null;
        androidx.databinding.ObservableBoolean vmMNotificationVisibility = null;

        // 0x1e is every bit except 0x1, so a change reported only by the recyclerview include
        // skips this block and reaches just the executeBindingsOn calls.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                if (Vm != null) {
                    // read vm.alphaTitleVM
                    vmAlphaTitleVM = Vm.getAlphaTitleVM();
                    // read vm.alphaRefreshStateRecyclerviewVM
                    vmAlphaRefreshStateRecyclerviewVM = Vm.getAlphaRefreshStateRecyclerviewVM();
                    // read vm.bottomBarVM
                    vmBottomBarVM = Vm.getBottomBarVM();
                }
            }

                // For example, with dirtyFlags 0x2, 0x2 & 0x18 is 0, so the child view models stay
                // null and are not pushed. Meanwhile 0x2 & 0x1a is nonzero, so the string is
                // re-read and set on tvNotify.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (Vm != null) {
                            // read vm.mNotification
                            vmMNotification = Vm.mNotification;
                        }
                        // Registering on every pass moves the observer onto whichever field the
                        // current vm holds; with a null vm, slot 1 observes nothing.
                        updateRegistration(1, vmMNotification);


                        if (vmMNotification != null) {
                            // read vm.mNotification.get()
                            vmMNotificationGet = vmMNotification.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (Vm != null) {
                            // read vm.mNotificationVisibility
                            vmMNotificationVisibility = Vm.mNotificationVisibility;
                        }
                        updateRegistration(2, vmMNotificationVisibility);


                        // A null vm or field leaves the flag false, and that false is what
                        // setVisibility receives.
                        if (vmMNotificationVisibility != null) {
                            // read vm.mNotificationVisibility.get()
                            vmMNotificationVisibilityGet = vmMNotificationVisibility.get();
                        }
                }
        }
        // This uses the same 0x18 mask that read the child view models, because on other passes
        // those locals are still null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView01.setVm(vmAlphaTitleVM);
            this.mboundView02.setVm(vmBottomBarVM);
            this.templateBindRefreshReyclerview.setVm(vmAlphaRefreshStateRecyclerviewVM);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotify, vmMNotificationGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.tvNotify, vmMNotificationVisibilityGet);
        }
        // The includes always execute, whatever bits were set, so their own pending work is
        // flushed in this pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(templateBindRefreshReyclerview);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): templateBindRefreshReyclerview
        flag 1 (0x2L): vm.mNotification
        flag 2 (0x4L): vm.mNotificationVisibility
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
