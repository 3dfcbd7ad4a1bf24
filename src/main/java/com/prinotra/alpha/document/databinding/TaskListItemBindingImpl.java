/*
 * Keeps one task list row in step with its TaskItemVM. Setting the view model, or a change in any
 * of its eight watched observables, sets a bit in mDirtyFlags. executeBindings later reads only
 * the fields whose bits are set and pushes their values into the row's views. Observable changes
 * arrive through onFieldChange, which routes each registration slot number to a handler that marks
 * its bit. Each binding pass also re-registers listeners on the observables it reads, so listening
 * follows whichever objects the current view model holds. After construction, every read or write
 * of the flags takes the object's lock.
 */
package com.prinotra.alpha.document.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.document.BR;
import com.prinotra.alpha.document.fileimport.view.adapter.TaskUsersAdapter;

@SuppressLint("RestrictedApi")
public class TaskListItemBindingImpl extends TaskListItemBinding  {

    /**
     * Both tables are null, telling mapBindings there are no included layouts and no extra ID-only
     * views to collect.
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
     * Root FrameLayout of the row, held in bindings slot 0. No expression writes to it; it is kept
     * here so its tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings fills a 7-slot array (indices 0 to 6) with the row's views. The private
     * constructor then casts each slot to its field.
     */
    public TaskListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TaskListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable registration slots, one per watched view model field (0 to
        // 7), matching the cases in onFieldChange. The array indices used here must match what
        // mapBindings produced: 4 bottom layout, 6 member list, 2 project, 5 time, 1 title, 3
        // divider.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clears the tags that were used to find these views, so they are not left on the views
        // once binding starts.
        this.itemBottomParentLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.taskMemberRecyclerview.setTag(null);
        this.taskProjectBelongTv.setTag(null);
        this.taskTimeTv.setTag(null);
        this.taskTitleTv.setTag(null);
        this.tastItemDividerView.setTag(null);
        // Links the root view to this binding before the first bind is requested.
        setRootTag(root);
        // Schedules the first full bind; nothing from the view model reaches the views before it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 9 is enough to refresh everything, because every section mask
                // in executeBindings includes 0x200. For example, 0x200 & 0x308 is nonzero, so the
                // member list visibility is rebound.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm variable is accepted; any other id returns false and changes nothing. A
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prinotra.alpha.document.fileimport.vm.task.TaskItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.document.fileimport.vm.task.TaskItemVM Vm) {
        // Listeners are not moved here. Bit 8 (0x100) is part of every section mask, so the next
        // pass rereads every field of the new view model and re-registers each slot on its
        // observables.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, for
        // example 4 for date and 7 for timeIcon2. Unknown slots return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsBottomLayoutVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsTimeVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmProjectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsUsersVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmTaskName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmTimeTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmTimeIcon2((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsBottomLayoutVisibility(androidx.databinding.ObservableBoolean VmIsBottomLayoutVisibility, int fieldId) {
        // Observable primitives and fields report a value change with BR._all, so only that id
        // marks the bit. Returning true lets the base class schedule a rebind. Every handler below
        // follows the same pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsTimeVisibility(androidx.databinding.ObservableBoolean VmIsTimeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectName(androidx.databinding.ObservableField<java.lang.String> VmProjectName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsUsersVisibility(androidx.databinding.ObservableBoolean VmIsUsersVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate(androidx.databinding.ObservableField<java.lang.String> VmDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTaskName(androidx.databinding.ObservableField<java.lang.String> VmTaskName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeTextColor(androidx.databinding.ObservableInt VmTimeTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last slot, bit 7 (0x80), which feeds the start drawable of the time view.
     */
    private boolean onChangeVmTimeIcon2(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmTimeIcon2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together under the lock. A change that arrives during
        // this pass therefore sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmProjectNameGet = null;
        androidx.databinding.ObservableBoolean vmIsBottomLayoutVisibility = null;
        boolean vmIsBottomLayoutVisibilityGet = false;
        java.lang.String vmDateGet = null;
        boolean vmIsTimeVisibilityGet = false;
        // Snapshot of the view model. If it is null, every value below keeps its default (false,
        // null or 0), and those defaults are what the views receive.
        com.prinotra.alpha.document.fileimport.vm.task.TaskItemVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmProjectName = null;
        java.lang.String vmTaskNameGet = null;
        androidx.databinding.ObservableBoolean vmIsUsersVisibility = null;
        int vmTimeTextColorGet = 0;
        androidx.databinding.ObservableInt vmTimeTextColor = null;
        TaskUsersAdapter vmUsersAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> vmDate = null;
        android.graphics.drawable.Drawable vmTimeIcon2Get = null;
        boolean vmIsUsersVisibilityGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmTaskName = null;
        androidx.databinding.ObservableBoolean vmIsTimeVisibility = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmTimeIcon2 = null;

        // 0x3ff covers bits 0 to 9. Each inner mask is one field bit plus 0x300, meaning the view
        // model was replaced or a full invalidate was requested.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.isBottomLayoutVisibility
                        vmIsBottomLayoutVisibility = vm.isBottomLayoutVisibility;
                    }
                    // Moves the slot 0 listener to the current observable, or drops it when that
                    // is null, so later set() calls on it mark bit 0. Each section below does the
                    // same for its own slot.
                    updateRegistration(0, vmIsBottomLayoutVisibility);


                    if (vmIsBottomLayoutVisibility != null) {
                        // read vm.isBottomLayoutVisibility.get()
                        vmIsBottomLayoutVisibilityGet = vmIsBottomLayoutVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.isTimeVisibility
                        vmIsTimeVisibility = vm.isTimeVisibility;
                    }
                    updateRegistration(1, vmIsTimeVisibility);


                    if (vmIsTimeVisibility != null) {
                        // read vm.isTimeVisibility.get()
                        vmIsTimeVisibilityGet = vmIsTimeVisibility.get();
                    }
            }
            // usersAdapter is a plain field, not an observable. It is reread only when the view
            // model is replaced or on a full invalidate (0x300), and no listener is registered for
            // it.
            if (((dirtyFlags & 0x300L) != 0)) {

                if (vm != null) {
                    // read vm.usersAdapter
                    vmUsersAdapter = vm.usersAdapter;
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.projectName
                        vmProjectName = vm.projectName;
                    }
                    updateRegistration(2, vmProjectName);


                    if (vmProjectName != null) {
                        // read vm.projectName.get()
                        vmProjectNameGet = vmProjectName.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm.isUsersVisibility
                        vmIsUsersVisibility = vm.isUsersVisibility;
                    }
                    updateRegistration(3, vmIsUsersVisibility);


                    if (vmIsUsersVisibility != null) {
                        // read vm.isUsersVisibility.get()
                        vmIsUsersVisibilityGet = vmIsUsersVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.date
                        vmDate = vm.date;
                    }
                    updateRegistration(4, vmDate);


                    if (vmDate != null) {
                        // read vm.date.get()
                        vmDateGet = vmDate.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.taskName
                        vmTaskName = vm.taskName;
                    }
                    updateRegistration(5, vmTaskName);


                    if (vmTaskName != null) {
                        // read vm.taskName.get()
                        vmTaskNameGet = vmTaskName.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.timeTextColor
                        vmTimeTextColor = vm.timeTextColor;
                    }
                    updateRegistration(6, vmTimeTextColor);


                    if (vmTimeTextColor != null) {
                        // read vm.timeTextColor.get()
                        vmTimeTextColorGet = vmTimeTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.timeIcon2
                        vmTimeIcon2 = vm.timeIcon2;
                    }
                    updateRegistration(7, vmTimeIcon2);


                    if (vmTimeIcon2 != null) {
                        // read vm.timeIcon2.get()
                        vmTimeIcon2Get = vmTimeIcon2.get();
                    }
            }
        }
        // The bottom row and the divider share one flag, so their visibility is always set from
        // the same value.
        if ((dirtyFlags & 0x301L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.itemBottomParentLayout, vmIsBottomLayoutVisibilityGet);
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.tastItemDividerView, vmIsBottomLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.taskMemberRecyclerview, vmIsUsersVisibilityGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Rebinds the member list with a horizontal, non-reversed linear layout manager and no
            // item decoration whenever the adapter is reread.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.taskMemberRecyclerview, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(RecyclerView.HORIZONTAL, false), vmUsersAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory)null);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.taskProjectBelongTv.setText(vmProjectNameGet);
        }
        // taskTimeTv takes four separate bindings (icon, color, visibility and text), each applied
        // only when its own bit or 0x300 is set. For example, a date change sets only 0x10, so of
        // these only the 0x310 branch runs and just the text is replaced.
        if ((dirtyFlags & 0x380L) != 0) {
                TextViewBindingAdapter.setDrawableStart(this.taskTimeTv, vmTimeIcon2Get);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.taskTimeTv.setTextColor(vmTimeTextColorGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.taskTimeTv, vmIsTimeVisibilityGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.taskTimeTv.setText(vmDateGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The title is set from taskName. A null view model or null taskName clears it to null
            // text.
            this.taskTitleTv.setText(vmTaskNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isBottomLayoutVisibility
        flag 1 (0x2L): vm.isTimeVisibility
        flag 2 (0x4L): vm.projectName
        flag 3 (0x8L): vm.isUsersVisibility
        flag 4 (0x10L): vm.date
        flag 5 (0x20L): vm.taskName
        flag 6 (0x40L): vm.timeTextColor
        flag 7 (0x80L): vm.timeIcon2
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
