/*
 * Connects a task tab layout to a TaskTabFragmentVM. The constructor looks up fifteen view slots
 * under the inflated root, clears their tags and marks the whole binding dirty. Two things set a
 * bit in mDirtyFlags and request a rebind: setVm, and a change in any of the vm's eight observable
 * fields. executeBindings then takes and clears those bits under the lock, re-reads only the vm
 * members whose bits are set, re-registers observers on them, and pushes the values into text,
 * visibility, drawable, click and RecyclerView setters. Clicks go through six small listener
 * classes; each holds the current vm, calls one vm method, then hands the view to an auto-track
 * helper.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public class FragmentTaskTabBindingImpl extends FragmentTaskTabBinding  {

    /**
     * Null because the layout includes no bound sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array for views that have no binding expression
     * (slots 11 to 14). Views with expressions (slots 0 to 10) are found through their layout tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the titleView id lands in slot 11, and the constructor casts bindings[11]
        // to AppBarLayout.
        sViewsWithIds.put(R.id.titleView, 11);
        sViewsWithIds.put(R.id.ll_no_login, 12);
        sViewsWithIds.put(R.id.tv_go_login, 13);
        sViewsWithIds.put(R.id.main_fl_content, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mVmBackClickAndroidViewViewOnClickListener;
    /**
     * Like mVmBackClick above, each listener field is created on first use in executeBindings and
     * then reused; setValue re-points it at the current vm instead of allocating a new object on
     * every rebind.
     */
    private OnClickListenerImpl1 mVmCreateTaskListenerAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmShowTaskStatePupwindowAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmNewTaskLayoutClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmToggleFragmentAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmShowFilterDrawlayoutAndroidViewViewOnClickListener;

    /**
     * Asks mapBindings for 15 slots, covering indexes 0 to 14, the highest being main_fl_content
     * at 14.
     */
    public FragmentTaskTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTaskTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding registers (ids 0 to 7). It must
        // match the ids used by updateRegistration and the cases in onFieldChange. The casts must
        // follow the parameter order of the FragmentTaskTabBinding constructor.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag each bound view carried for lookup, now that the view is held in a field.
        this.llSelectedMember.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newTaskCardview.setTag(null);
        this.newTaskCountTv.setTag(null);
        this.taskMemberRecyclerview.setTag(null);
        this.titleAction.setTag(null);
        this.titleAction2.setTag(null);
        this.titleBack.setTag(null);
        this.titleCalendar.setTag(null);
        this.tvTaskMemberName.setTag(null);
        this.tvTaskState.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // Schedules the first full pass, so views show the vm's values (or cleared defaults)
        // before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is flag 9. Every block in executeBindings tests a mask that includes
                // 0x300, so this one bit forces every view to refresh. It also replaces the
                // all-ones value set by the field initializer.
                mDirtyFlags = 0x200L;
        }
        // This only schedules executeBindings; it does not run it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a field change still waiting to be bound, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the id setVm also passes to notifyPropertyChanged, so this is the only variable
        // this binding accepts. Any other id returns false and leaves state unchanged.
        if (124 == variableId) {
            // A variable of another type with id 124 throws ClassCastException here.
            setVm((com.prinotra.alpha.module.task.viewmodel.TaskTabFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the vm sets flag 8 (0x100). At the next executeBindings, every block's mask
     * includes 0x100, so all eight fields are re-read from the new vm, their observers move over,
     * and the adapter and listeners are rebound. A null vm clears text, hides bound views and
     * removes listeners.
     */
    public void setVm(@Nullable com.prinotra.alpha.module.task.viewmodel.TaskTabFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORed rather than assigned so field bits already pending are not dropped.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and it picks which vm field
        // changed. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTaskState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsShowNewTaskLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmStateDrawable((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmSelectMemberDrawable((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmIsShowSelectMember((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmSingleMemberName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsShowResponsible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmNewTaskContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method sets the bit for its own slot, 1 shifted left by the slot. Slot 0 sets
     * 0x1, and slot 5 (singleMemberName) sets 0x20.
     */
    private boolean onChangeVmTaskState(androidx.databinding.ObservableField<java.lang.String> VmTaskState, int fieldId) {
        // fieldId 0 means the observable's whole value changed; other property ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowNewTaskLayout(androidx.databinding.ObservableBoolean VmIsShowNewTaskLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStateDrawable(androidx.databinding.ObservableInt VmStateDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectMemberDrawable(androidx.databinding.ObservableInt VmSelectMemberDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowSelectMember(androidx.databinding.ObservableBoolean VmIsShowSelectMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSingleMemberName(androidx.databinding.ObservableField<java.lang.String> VmSingleMemberName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowResponsible(androidx.databinding.ObservableBoolean VmIsShowResponsible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewTaskContent(androidx.databinding.ObservableField<java.lang.String> VmNewTaskContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives while views are
        // being written sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what reaches the views when the vm or one of its
        // fields is null.
        java.lang.String vmTaskStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTaskState = null;
        androidx.databinding.ObservableBoolean vmIsShowNewTaskLayout = null;
        java.lang.String vmNewTaskContentGet = null;
        int vmStateDrawableGet = 0;
        int vmSelectMemberDrawableGet = 0;
        boolean vmIsShowSelectMemberGet = false;
        com.prinotra.alpha.module.task.viewmodel.TaskTabFragmentVM vm = mVm;
        androidx.databinding.ObservableInt vmStateDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> vmNewTaskContent = null;
        androidx.databinding.ObservableField<java.lang.String> vmSingleMemberName = null;
        java.lang.String vmSingleMemberNameGet = null;
        androidx.databinding.ObservableBoolean vmIsShowResponsible = null;
        androidx.databinding.ObservableBoolean vmIsShowSelectMember = null;
        androidx.databinding.ObservableInt vmSelectMemberDrawable = null;
        boolean vmIsShowNewTaskLayoutGet = false;
        boolean vmIsShowResponsibleGet = false;

        com.prinotra.alpha.module.task.view.adapter.TaskSelectedUsersAdapter vmTaskMembersAdapter = null;
        android.view.View.OnClickListener vmCreateTaskListenerAndroidViewViewOnClickListener = null;
        com.prinotra.alpha.databinding.FragmentTaskTabBindingImpl.OnClickListenerImpl5 vmShowFilterDrawlayoutAndroidViewViewOnClickListener = null;
        com.prinotra.alpha.databinding.FragmentTaskTabBindingImpl.OnClickListenerImpl vmBackClickAndroidViewViewOnClickListener = null;
        com.prinotra.alpha.databinding.FragmentTaskTabBindingImpl.OnClickListenerImpl3 vmNewTaskLayoutClickAndroidViewViewOnClickListener = null;
        com.prinotra.alpha.databinding.FragmentTaskTabBindingImpl.OnClickListenerImpl2 vmShowTaskStatePupwindowAndroidViewViewOnClickListener = null;
        com.prinotra.alpha.databinding.FragmentTaskTabBindingImpl.OnClickListenerImpl4 vmToggleFragmentAndroidViewViewOnClickListener = null;

        // 0x3ff covers all ten flags, so this is false only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Only a vm replacement or full invalidate reaches here; a change inside a field never
            // re-reads the adapter or these listeners.
            if ((dirtyFlags & 0x300L) != 0) {
                    // read vm
                vmTaskMembersAdapter = ((vm != null) ? vm.taskMembersAdapter : null);

                if ((dirtyFlags & 0x300L) != 0) {
                    // With a null vm the listener locals stay null, and the setters below then
                    // remove the click listeners.
                    if (vm != null) {
                        // read vm::createTaskListener
                        vmCreateTaskListenerAndroidViewViewOnClickListener = (((mVmCreateTaskListenerAndroidViewViewOnClickListener == null) ? (mVmCreateTaskListenerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmCreateTaskListenerAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::showFilterDrawlayout
                        vmShowFilterDrawlayoutAndroidViewViewOnClickListener = (((mVmShowFilterDrawlayoutAndroidViewViewOnClickListener == null) ? (mVmShowFilterDrawlayoutAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mVmShowFilterDrawlayoutAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::backClick
                        vmBackClickAndroidViewViewOnClickListener = (((mVmBackClickAndroidViewViewOnClickListener == null) ? (mVmBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmBackClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::showTaskStatePupwindow
                        vmShowTaskStatePupwindowAndroidViewViewOnClickListener = (((mVmShowTaskStatePupwindowAndroidViewViewOnClickListener == null) ? (mVmShowTaskStatePupwindowAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmShowTaskStatePupwindowAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::toggleFragment
                        vmToggleFragmentAndroidViewViewOnClickListener = (((mVmToggleFragmentAndroidViewViewOnClickListener == null) ? (mVmToggleFragmentAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmToggleFragmentAndroidViewViewOnClickListener).setValue(vm));
                    }
                }
            }
            // Example: if only taskState changed, dirtyFlags is 0x1. It passes this mask (0x301 &
            // 0x1 = 0x1), while masks such as 0x302 and 0x380 give zero, so only taskState is
            // re-read.
            if ((dirtyFlags & 0x301L) != 0) {


                    // read vm.taskState
                vmTaskState = ((vm != null) ? vm.taskState : null);
                // Moves the slot 0 observer onto the current taskState object, dropping any
                // earlier one. The slot number must match bit 0x1 and case 0 in onFieldChange.
                updateRegistration(0, vmTaskState);

                    // read vm.taskState.get()
                vmTaskStateGet = ((vmTaskState != null) ? vmTaskState.get() : null);
            }
            // The newTaskLayoutClick listener is read under this mask rather than 0x300 because it
            // is applied together with the visibility value in one setOnClick call.
            if ((dirtyFlags & 0x302L) != 0) {


                    // read vm.isShowNewTaskLayout
                vmIsShowNewTaskLayout = ((vm != null) ? vm.isShowNewTaskLayout : null);
                if (vm != null) {
                    // read vm::newTaskLayoutClick
                    vmNewTaskLayoutClickAndroidViewViewOnClickListener = (((mVmNewTaskLayoutClickAndroidViewViewOnClickListener == null) ? (mVmNewTaskLayoutClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmNewTaskLayoutClickAndroidViewViewOnClickListener).setValue(vm));
                }
                updateRegistration(1, vmIsShowNewTaskLayout);

                    // read vm.isShowNewTaskLayout.get()
                vmIsShowNewTaskLayoutGet = ((vmIsShowNewTaskLayout != null) ? vmIsShowNewTaskLayout.get() : false);
            }
            if ((dirtyFlags & 0x304L) != 0) {


                    // read vm.stateDrawable
                vmStateDrawable = ((vm != null) ? vm.stateDrawable : null);
                updateRegistration(2, vmStateDrawable);

                    // read vm.stateDrawable.get()
                vmStateDrawableGet = ((vmStateDrawable != null) ? vmStateDrawable.get() : 0);
            }
            // Slot 7 uses bit 0x80, although this block comes before those for slots 3 to 6.
            if ((dirtyFlags & 0x380L) != 0) {


                    // read vm.newTaskContent
                vmNewTaskContent = ((vm != null) ? vm.newTaskContent : null);
                updateRegistration(7, vmNewTaskContent);

                    // read vm.newTaskContent.get()
                vmNewTaskContentGet = ((vmNewTaskContent != null) ? vmNewTaskContent.get() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {


                    // read vm.selectMemberDrawable
                vmSelectMemberDrawable = ((vm != null) ? vm.selectMemberDrawable : null);
                updateRegistration(3, vmSelectMemberDrawable);

                    // read vm.selectMemberDrawable.get()
                vmSelectMemberDrawableGet = ((vmSelectMemberDrawable != null) ? vmSelectMemberDrawable.get() : 0);
            }
            if ((dirtyFlags & 0x310L) != 0) {


                    // read vm.isShowSelectMember
                vmIsShowSelectMember = ((vm != null) ? vm.isShowSelectMember : null);
                updateRegistration(4, vmIsShowSelectMember);

                    // read vm.isShowSelectMember.get()
                vmIsShowSelectMemberGet = ((vmIsShowSelectMember != null) ? vmIsShowSelectMember.get() : false);
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    // read vm.singleMemberName
                vmSingleMemberName = ((vm != null) ? vm.singleMemberName : null);
                updateRegistration(5, vmSingleMemberName);

                    // read vm.singleMemberName.get()
                vmSingleMemberNameGet = ((vmSingleMemberName != null) ? vmSingleMemberName.get() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    // read vm.isShowResponsible
                vmIsShowResponsible = ((vm != null) ? vm.isShowResponsible : null);
                updateRegistration(6, vmIsShowResponsible);

                    // read vm.isShowResponsible.get()
                vmIsShowResponsibleGet = ((vmIsShowResponsible != null) ? vmIsShowResponsible.get() : false);
            }
        }
        // The write phase uses the same masks as the read phase, so a view is touched only when
        // one of its sources changed.
        if ((dirtyFlags & 0x310L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.llSelectedMember, vmIsShowSelectMemberGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.newTaskCardview, vmIsShowNewTaskLayoutGet);
            // The third argument sets clickability. While isShowNewTaskLayout is false the card is
            // both hidden and not clickable; when it is true it is visible and clickable with the
            // listener.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.newTaskCardview, vmNewTaskLayoutClickAndroidViewViewOnClickListener, vmIsShowNewTaskLayoutGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newTaskCountTv, vmNewTaskContentGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Runs only under 0x300, so the adapter is rebound when the vm object changes, not
            // when a field changes; no vm means a null adapter.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.taskMemberRecyclerview, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(0, false), vmTaskMembersAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
            // Each of these five is null when vm is null, which removes the view's listener.
            this.titleAction.setOnClickListener(vmCreateTaskListenerAndroidViewViewOnClickListener);
            this.titleAction2.setOnClickListener(vmShowFilterDrawlayoutAndroidViewViewOnClickListener);
            this.titleBack.setOnClickListener(vmBackClickAndroidViewViewOnClickListener);
            this.titleCalendar.setOnClickListener(vmToggleFragmentAndroidViewViewOnClickListener);
            this.tvTaskState.setOnClickListener(vmShowTaskStatePupwindowAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // tvTaskMemberName gets its end drawable from bit 0x8 and its text from bit 0x20 in
            // separate blocks, so either can update alone.
            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setDrawableEnd(this.tvTaskMemberName, vmSelectMemberDrawableGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskMemberName, vmSingleMemberNameGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // tvTaskState is fed by three independent sources: the drawable here, visibility from
            // isShowResponsible, and text from taskState.
            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setDrawableEnd(this.tvTaskState, vmStateDrawableGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.tvTaskState, vmIsShowResponsibleGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskState, vmTaskStateGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The vm this listener forwards to; it is replaced on each rebind through setValue.
         */
        private com.prinotra.alpha.module.task.viewmodel.TaskTabFragmentVM value;
        /**
         * Returns null for a null vm, so the caller installs no listener at all rather than one
         * with nothing to call.
         */
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.task.viewmodel.TaskTabFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                // Forwards the click to the vm first, then passes the same view to the auto-track
                // helper. Installed on titleBack.
                this.value.backClick(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to createTaskListener; installed on
     * titleAction.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.task.viewmodel.TaskTabFragmentVM value;
        public OnClickListenerImpl1 setValue(com.prinotra.alpha.module.task.viewmodel.TaskTabFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.createTaskListener(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to showTaskStatePupwindow; installed on tvTaskState.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.task.viewmodel.TaskTabFragmentVM value;
        public OnClickListenerImpl2 setValue(com.prinotra.alpha.module.task.viewmodel.TaskTabFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.showTaskStatePupwindow(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to newTaskLayoutClick; installed on newTaskCardview through
     * setOnClick, which also sets clickability.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.task.viewmodel.TaskTabFragmentVM value;
        public OnClickListenerImpl3 setValue(com.prinotra.alpha.module.task.viewmodel.TaskTabFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.newTaskLayoutClick(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to toggleFragment; installed on titleCalendar.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.task.viewmodel.TaskTabFragmentVM value;
        public OnClickListenerImpl4 setValue(com.prinotra.alpha.module.task.viewmodel.TaskTabFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.toggleFragment(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to showFilterDrawlayout; installed on titleAction2.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.task.viewmodel.TaskTabFragmentVM value;
        public OnClickListenerImpl5 setValue(com.prinotra.alpha.module.task.viewmodel.TaskTabFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.showFilterDrawlayout(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.taskState
        flag 1 (0x2L): vm.isShowNewTaskLayout
        flag 2 (0x4L): vm.stateDrawable
        flag 3 (0x8L): vm.selectMemberDrawable
        flag 4 (0x10L): vm.isShowSelectMember
        flag 5 (0x20L): vm.singleMemberName
        flag 6 (0x40L): vm.isShowResponsible
        flag 7 (0x80L): vm.newTaskContent
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
