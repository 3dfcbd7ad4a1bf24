/*
 * Keeps the project list item's views in step with a ProjectItemVM through the mDirtyFlags
 * bitmask. setVm, invalidateAll and change callbacks from the model's four observables (mIcon,
 * mProjectName, mProjectType, mDate) set bits and request a rebind. executeBindings later takes
 * and clears the mask under the object lock and re-reads only the values whose bits are set. It
 * then re-points the listener slots at the current observables and writes the results into the
 * header image and the three text views. Each field's mask also holds the vm bit and the
 * invalidate bit, so either one refreshes all four views.
 */
package com.prinotra.alpha.document.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.document.BR;

public class ProjectListItemBindingImpl extends ProjectListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ProjectListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-element array from the tagged views: index 0 is the FrameLayout
        // root and 1 to 4 are the bound children. Both lookup tables are null because the layout
        // has no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProjectListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of listener slots used by updateRegistration. bindings[4] is the time
        // view and bindings[3] is the type view, so the indices do not follow the argument order.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tag that mapBindings used to find each view.
        this.headerImageview.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.projectName.setTag(null);
        this.projectTimeTv.setTag(null);
        this.projectType.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil.getBinding on that view can
        // find it.
        setRootTag(root);
        // Sets flag 5 so the first executeBindings fills every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x20 is inside all four field masks (0x31, 0x32, 0x34,
            // 0x38), so this one bit forces every read and write on the next pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the all-ones start value that exists until the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is known here; any other id returns false without changing state. A value
        // that is not a ProjectItemVM makes the cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.prinotra.alpha.document.fileimport.vm.task.ProjectItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.document.fileimport.vm.task.ProjectItemVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x10 is in every field mask. The next pass therefore re-reads all four
            // observables from the new model and moves the listener slots off the old model's
            // fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 icon, 1 name, 2 type, 3 date.
        // Returning true asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVmMIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeVmMProjectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmMProjectType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmMDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmMIcon(androidx.databinding.ObservableInt VmMIcon, int fieldId) {
        // An observable reports a change of its own value with BR._all. Any other field id is
        // ignored and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMProjectName(androidx.databinding.ObservableField<java.lang.String> VmMProjectName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMProjectType(androidx.databinding.ObservableField<java.lang.String> VmMProjectType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMDate(androidx.databinding.ObservableField<java.lang.String> VmMDate, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized (this) {
            // Snapshot and clear happen under the lock. A change that arrives while the views are
            // being written then sets fresh bits and causes another pass, instead of being wiped
            // by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt vmMIcon = null;
        int vmMIconGet = 0;
        com.prinotra.alpha.document.fileimport.vm.task.ProjectItemVM vm = mVm;
        java.lang.String vmMProjectNameGet = null;
        java.lang.String vmMProjectTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMProjectName = null;
        java.lang.String vmMDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMProjectType = null;
        androidx.databinding.ObservableField<java.lang.String> vmMDate = null;

        // Example: if only mProjectName changed, dirtyFlags is 0x2. Of the four masks only 0x32
        // matches, so only projectName is read and written, and the other views keep their
        // content.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.mIcon
                    vmMIcon = vm.mIcon;
                }
                // Moves slot 0's listener to the current observable. A null here, when vm or its
                // field is null, just drops the old listener.
                updateRegistration(0, vmMIcon);


                // With no observable the value stays at its default, 0 for the icon and null for
                // the texts, and that default is still written to the view.
                if (vmMIcon != null) {
                    // read vm.mIcon.get()
                    vmMIconGet = vmMIcon.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.mProjectName
                    vmMProjectName = vm.mProjectName;
                }
                updateRegistration(1, vmMProjectName);


                if (vmMProjectName != null) {
                    // read vm.mProjectName.get()
                    vmMProjectNameGet = vmMProjectName.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.mProjectType
                    vmMProjectType = vm.mProjectType;
                }
                updateRegistration(2, vmMProjectType);


                if (vmMProjectType != null) {
                    // read vm.mProjectType.get()
                    vmMProjectTypeGet = vmMProjectType.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read vm.mDate
                    vmMDate = vm.mDate;
                }
                updateRegistration(3, vmMDate);


                if (vmMDate != null) {
                    // read vm.mDate.get()
                    vmMDateGet = vmMDate.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.headerImageview, vmMIconGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.projectName.setText(vmMProjectNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.projectTimeTv.setText(vmMDateGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.projectType.setText(vmMProjectTypeGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mIcon
        flag 1 (0x2L): vm.mProjectName
        flag 2 (0x4L): vm.mProjectType
        flag 3 (0x8L): vm.mDate
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag mapping end*/
}
