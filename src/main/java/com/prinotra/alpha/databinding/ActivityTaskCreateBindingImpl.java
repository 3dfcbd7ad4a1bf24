/*
 * Binds the task-creation screen's views to a TaskCreateViewModel, a title view model and eight
 * click listeners. Setters and observable-field callbacks OR bits into the shared mDirtyFlags
 * under a lock and ask for a rebind. executeBindings later takes and clears those bits, rereads
 * only the view-model fields whose bits are set, and pushes text and visibility into the matching
 * views. Edits in the two EditTexts flow the other way, through inverse listeners that write into
 * vm.taskName and vm.taskDetail. Clicks on eight rows go through numbered callback stubs to
 * _internalCallbackOnClick, which forwards each click to whichever listener is stored at that
 * moment.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener interface so that each numbered OnClickListener stub built in
 * the constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class ActivityTaskCreateBindingImpl extends ActivityTaskCreateBinding implements com.prinotra.alpha.generated.callback.OnClickListener.Listener {

    /**
     * Static layout description shared by every instance; mapBindings reads it to know where the
     * included layout and the id-found view go in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds 25 slots. Indexes 0 to 22 are views tagged in the layout, 23 is the included title
        // layout's binding and 24 is the recycler view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The included title layout sits inside the view at index 0, and its binding is stored at
        // index 23, which the constructor casts to TemplateBindLayoutTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title"},
            new int[] {23},
            new int[] { com.prinotra.alpha.R.layout.template_bind_layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is located by its id rather than by a binding tag and lands at index
        // 24; this class passes it to the base class and never sets any data on it.
        sViewsWithIds.put(com.prinotra.alpha.R.id.task_ower_recyclerview, 24);
    }
    // views
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView0;
    /**
     * Root view at index 0, which also hosts the included title layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Shown only while vm.isShowNullAttendee is true, otherwise GONE.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Gets vm.dueTimeDesc as text and is VISIBLE only while vm.isShowDueTime is true.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Start and end time texts, views 15 and 16, are hidden exactly when view 14 is shown.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Shown only while vm.isExpandMore is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Expand-more row: it carries the expand click callback and is hidden while vm.isExpandMore is
     * true, the opposite of mboundView17.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    /**
     * Project row: its visibility follows vm.projectNameIsShow and it carries the project click
     * callback.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each callback carries a fixed source id, mCallback9 to mCallback16 holding ids 1 to 8. Each
     * is attached to one row only on a full rebind, and the id picks the listener in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener taskDescEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called on every text change in taskDescEt once executeBindings has installed this
        // listener as the text watcher during a full rebind.
        @Override
        public void onChange() {
            // writes the edited text back to vm.taskDetail
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(taskDescEt);
            // localize variables for thread safety
            // vm
            com.prinotra.alpha.module.task.viewmodel.TaskCreateViewModel vm = mVm;

            // With no vm, or a vm whose taskDetail field is null, the edit stays only in the view
            // and the model is left as it was.
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmTaskDetail = vm.taskDetail;
                if (vmTaskDetail != null) {
                    // Setting the field makes it report a change, which marks bit 0x100 and leads
                    // executeBindings to copy the text into taskDescTv and back into taskDescEt.
                    // TextViewBindingAdapter.setText leaves a view alone when its text already
                    // matches, so the round trip ends there.
                    vmTaskDetail.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip as taskDescEt, for the task name: text typed into taskNameEt goes into
     * vm.taskName, whose change marks bit 0x8000.
     */
    private androidx.databinding.InverseBindingListener taskNameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to vm.taskName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(taskNameEt);
            // localize variables for thread safety
            // vm
            com.prinotra.alpha.module.task.viewmodel.TaskCreateViewModel vm = mVm;

            // A missing vm or a null taskName field drops the edit silently.
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmTaskName = vm.taskName;
                if (vmTaskName != null) {
                    vmTaskName.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with bit 27 alone
     * before any binding runs. Bits 0 to 16 stand for the vm's observable fields, bit 17 the
     * attendee listener, 18 titleVM, 19 vm, 20 to 26 the other click listeners, and 27 a full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 25-slot array laid out by sIncludes and
     * sViewsWithIds; the private constructor then casts each slot.
     */
    public ActivityTaskCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityTaskCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the count of observable local field ids, 0 to 16, that updateRegistration and
        // onFieldChange use. The four views passed here become fields of the base class, which
        // this class later reads as taskDescEt, taskDescTv, taskNameEt and the recycler view.
        super(bindingComponent, root, 17
            , (android.widget.EditText) bindings[2]
            , (com.prinotra.alpha.view.patterntextview.PatternTextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            );
        // Slot 23 holds the included title layout's binding rather than a view.
        this.mboundView0 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[23];
        // Links the included binding to this one, so that setLifecycleOwner, invalidateAll and
        // executeBindings below can drive it as part of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing each bound view's tag removes the marker mapBindings used to find it; every
        // view taken from the array gets the same treatment.
        this.mboundView01.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.taskDescEt.setTag(null);
        this.taskDescTv.setTag(null);
        this.taskNameEt.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 3);
        mCallback16 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 8);
        mCallback12 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 2);
        // Sets bit 27 and requests the first rebind, so every view gets its first value and the
        // click listeners and text watchers get attached.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the dirty flags: bit 27 is in every mask tested in executeBindings,
     * so any partial bits already pending would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        // The included title binding is invalidated as well, so it also rebinds fully when
        // executeBindingsOn runs it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included title binding does;
     * the lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter and casts the value to that setter's type, so a value of
     * the wrong type throws ClassCastException. An id not listed here changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setOnAttendeeClickListener((android.view.View.OnClickListener) variable);
        }
        else if (117 == variableId) {
            setTitleVM((com.prinotra.ui.binding.AlphaTitleVM) variable);
        }
        else if (124 == variableId) {
            setVm((com.prinotra.alpha.module.task.viewmodel.TaskCreateViewModel) variable);
        }
        else if (63 == variableId) {
            setOnProjectClickListener((android.view.View.OnClickListener) variable);
        }
        else if (71 == variableId) {
            setOnTaskGroupClickListener((android.view.View.OnClickListener) variable);
        }
        else if (83 == variableId) {
            setOnWorkTypeClickListener((android.view.View.OnClickListener) variable);
        }
        else if (58 == variableId) {
            setOnExpandMoreClickListener((android.view.View.OnClickListener) variable);
        }
        else if (74 == variableId) {
            setOnTaskRepeatClickListener((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setOnTaskRemindClickListener((android.view.View.OnClickListener) variable);
        }
        else if (77 == variableId) {
            setOnTaskTimeClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x20000, but no view update in executeBindings tests this bit. The attendee row's
     * callback reads mOnAttendeeClickListener on each click, so a new listener takes effect on the
     * next click without any view being touched.
     */
    @Override
    public void setOnAttendeeClickListener(@Nullable android.view.View.OnClickListener OnAttendeeClickListener) {
        this.mOnAttendeeClickListener = OnAttendeeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Marks bit 0x40000, which executeBindings tests before handing the new value to the included
     * title binding.
     */
    @Override
    public void setTitleVM(@Nullable com.prinotra.ui.binding.AlphaTitleVM TitleVM) {
        this.mTitleVM = TitleVM;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    /**
     * Marks bit 0x80000, which is in every view-model read mask, so the next pass rereads all 17
     * observable fields from the new vm and moves each registration onto them. A null vm drops
     * those registrations, gives the bound texts null and sets each flagged view to the visibility
     * a false value gives.
     */
    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.task.viewmodel.TaskCreateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    /**
     * Like the attendee setter, the dirty bit here, 0x100000, triggers no view update; the project
     * row's callback reads the field at click time.
     */
    @Override
    public void setOnProjectClickListener(@Nullable android.view.View.OnClickListener OnProjectClickListener) {
        this.mOnProjectClickListener = OnProjectClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Bit 0x200000 is set for the task group listener, which is read by callback id 2 on each
     * click.
     */
    @Override
    public void setOnTaskGroupClickListener(@Nullable android.view.View.OnClickListener OnTaskGroupClickListener) {
        this.mOnTaskGroupClickListener = OnTaskGroupClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    /**
     * Bit 0x400000 is set for the work type listener, which is read by callback id 3 on each
     * click.
     */
    @Override
    public void setOnWorkTypeClickListener(@Nullable android.view.View.OnClickListener OnWorkTypeClickListener) {
        this.mOnWorkTypeClickListener = OnWorkTypeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Bit 0x800000 is set for the expand-more listener, which is read by callback id 8 on each
     * click.
     */
    @Override
    public void setOnExpandMoreClickListener(@Nullable android.view.View.OnClickListener OnExpandMoreClickListener) {
        this.mOnExpandMoreClickListener = OnExpandMoreClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Bit 0x1000000 is set for the repeat listener, which is read by callback id 6 on each click.
     */
    @Override
    public void setOnTaskRepeatClickListener(@Nullable android.view.View.OnClickListener OnTaskRepeatClickListener) {
        this.mOnTaskRepeatClickListener = OnTaskRepeatClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    /**
     * Bit 0x2000000 is set for the remind listener, which is read by callback id 7 on each click.
     */
    @Override
    public void setOnTaskRemindClickListener(@Nullable android.view.View.OnClickListener OnTaskRemindClickListener) {
        this.mOnTaskRemindClickListener = OnTaskRemindClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    /**
     * Bit 0x4000000 is set for the task time listener, which is read by callback id 5 on each
     * click.
     */
    @Override
    public void setOnTaskTimeClickListener(@Nullable android.view.View.OnClickListener OnTaskTimeClickListener) {
        this.mOnTaskTimeClickListener = OnTaskTimeClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included title binding so that both bindings share the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id that executeBindings gave to updateRegistration for the observable
     * that changed. Ids 0 to 16 follow the dirty bits, so id n maps to bit 1 << n: id 3,
     * vm.projectName, marks 0x8. A true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsExpandMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmDueTimeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTaskRepeatDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmProjectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsShowProjSelectLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmIsShowNullAttendee((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmTaskGroupName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmWorkTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmTaskDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmTaskGroupNameIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmProjectNameIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeVmStartTimeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmTaskRepeatDescIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeVmTaskRemindDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmIsShowDueTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeVmTaskName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmEndTimeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Any id outside 0 to 16 is not registered by this class and reports no change.
        return false;
    }
    /**
     * Marks bit 0x1 only when fieldId equals BR._all. Any other fieldId is ignored and returns
     * false, so no rebind follows; each handler below follows this pattern with its own bit.
     */
    private boolean onChangeVmIsExpandMore(androidx.databinding.ObservableBoolean VmIsExpandMore, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is for vm.dueTimeDesc, which becomes mboundView14's text.
     */
    private boolean onChangeVmDueTimeDesc(androidx.databinding.ObservableField<java.lang.String> VmDueTimeDesc, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is for vm.taskRepeatDesc, which becomes mboundView19's text.
     */
    private boolean onChangeVmTaskRepeatDesc(androidx.databinding.ObservableField<java.lang.String> VmTaskRepeatDesc, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is for vm.projectName, which becomes mboundView5's text.
     */
    private boolean onChangeVmProjectName(androidx.databinding.ObservableField<java.lang.String> VmProjectName, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is for vm.isShowProjSelectLayout, which drives mboundView6's visibility.
     */
    private boolean onChangeVmIsShowProjSelectLayout(androidx.databinding.ObservableBoolean VmIsShowProjSelectLayout, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is for vm.isShowNullAttendee, which drives mboundView12's visibility.
     */
    private boolean onChangeVmIsShowNullAttendee(androidx.databinding.ObservableBoolean VmIsShowNullAttendee, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is for vm.taskGroupName, which becomes mboundView8's text.
     */
    private boolean onChangeVmTaskGroupName(androidx.databinding.ObservableField<java.lang.String> VmTaskGroupName, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is for vm.workTypeName, which becomes mboundView10's text.
     */
    private boolean onChangeVmWorkTypeName(androidx.databinding.ObservableField<java.lang.String> VmWorkTypeName, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is for vm.taskDetail, which is written into both taskDescEt and taskDescTv.
     */
    private boolean onChangeVmTaskDetail(androidx.databinding.ObservableField<java.lang.String> VmTaskDetail, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is for vm.taskGroupNameIsShow, which is passed to AlphaViewBindAdapter for
     * mboundView7.
     */
    private boolean onChangeVmTaskGroupNameIsShow(androidx.databinding.ObservableBoolean VmTaskGroupNameIsShow, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is for vm.projectNameIsShow, which is passed to AlphaViewBindAdapter for
     * mboundView4.
     */
    private boolean onChangeVmProjectNameIsShow(androidx.databinding.ObservableBoolean VmProjectNameIsShow, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is for vm.startTimeDesc, which becomes mboundView15's text.
     */
    private boolean onChangeVmStartTimeDesc(androidx.databinding.ObservableField<java.lang.String> VmStartTimeDesc, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is for vm.taskRepeatDescIsShow, which is passed to AlphaViewBindAdapter for
     * mboundView18.
     */
    private boolean onChangeVmTaskRepeatDescIsShow(androidx.databinding.ObservableBoolean VmTaskRepeatDescIsShow, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is for vm.taskRemindDesc, which becomes mboundView21's text.
     */
    private boolean onChangeVmTaskRemindDesc(androidx.databinding.ObservableField<java.lang.String> VmTaskRemindDesc, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 is for vm.isShowDueTime, which drives the visibility of mboundView14, 15 and 16.
     */
    private boolean onChangeVmIsShowDueTime(androidx.databinding.ObservableBoolean VmIsShowDueTime, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 is for vm.taskName, which is written into taskNameEt.
     */
    private boolean onChangeVmTaskName(androidx.databinding.ObservableField<java.lang.String> VmTaskName, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 is for vm.endTimeDesc, which becomes mboundView16's text.
     */
    private boolean onChangeVmEndTimeDesc(androidx.databinding.ObservableField<java.lang.String> VmEndTimeDesc, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies every pending change in one pass: first it reads the values whose bits are dirty,
     * then it writes only the views those bits feed, then it runs the included binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock. A change that arrives while this
        // method runs sets fresh bits in mDirtyFlags and is handled by the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works on one vm and one title
        // model even if a setter runs meanwhile.
        com.prinotra.ui.binding.AlphaTitleVM titleVM = mTitleVM;
        com.prinotra.alpha.module.task.viewmodel.TaskCreateViewModel vm = mVm;
        // Locals keep their defaults (0, null or false) when their read block is skipped. Each is
        // written to a view only under the same mask as its read block, so a skipped default never
        // reaches a view.
        int vmIsExpandMoreViewVISIBLEViewGONE = 0;
        int vmIsExpandMoreViewGONEViewVISIBLE = 0;
        java.lang.String vmDueTimeDescGet = null;
        java.lang.String vmTaskRepeatDescGet = null;
        java.lang.String vmProjectNameGet = null;
        int vmIsShowProjSelectLayoutViewVISIBLEViewGONE = 0;
        int vmIsShowNullAttendeeViewVISIBLEViewGONE = 0;
        java.lang.String vmTaskGroupNameGet = null;
        java.lang.String vmWorkTypeNameGet = null;
        java.lang.String vmTaskDetailGet = null;
        boolean vmTaskGroupNameIsShowGet = false;
        boolean vmProjectNameIsShowGet = false;
        java.lang.String vmStartTimeDescGet = null;
        boolean vmTaskRepeatDescIsShowGet = false;
        java.lang.String vmTaskRemindDescGet = null;
        int vmIsShowDueTimeViewGONEViewVISIBLE = 0;
        int vmIsShowDueTimeViewVISIBLEViewGONE = 0;
        java.lang.String vmTaskNameGet = null;
        java.lang.String vmEndTimeDescGet = null;

        // bits 0-16 track the view model's observable fields, bit 19 the view model itself, bit 27 a full rebind
        if ((dirtyFlags & 0x809ffffL) != 0) {

            // The mask is bit 0 for vm.isExpandMore plus the vm bit and the full-rebind bit; every
            // read block below has this shape with its own field bit. For example,
            // vm.projectName.set alone leaves dirtyFlags at 0x8, so only the projectName block
            // runs and only mboundView5 is written.
            if ((dirtyFlags & 0x8080001L) != 0) {
                androidx.databinding.ObservableBoolean vmIsExpandMore = null;
                if (vm != null) {
                    // read vm.isExpandMore
                    vmIsExpandMore = vm.isExpandMore;
                }
                // Moves local field id 0's listener onto this observable, dropping the one on any
                // earlier vm's field; when vm is null the registration is simply removed.
                updateRegistration(0, vmIsExpandMore);

                // Stays false when vm or its field is null. In that case mboundView17 becomes GONE
                // and mboundView22 becomes VISIBLE.
                boolean vmIsExpandMoreGet = false;
                if (vmIsExpandMore != null) {
                    // read vm.isExpandMore.get()
                    vmIsExpandMoreGet = vmIsExpandMore.get();
                }
                if ((dirtyFlags & 0x8080001L) != 0) {
                    if (vmIsExpandMoreGet) {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                // read vm.isExpandMore.get() ? View.VISIBLE : View.GONE
                vmIsExpandMoreViewVISIBLEViewGONE = ((vmIsExpandMoreGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.isExpandMore.get() ? View.GONE : View.VISIBLE
                vmIsExpandMoreViewGONEViewVISIBLE = ((vmIsExpandMoreGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x8080002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmDueTimeDesc = null;
                if (vm != null) {
                    // read vm.dueTimeDesc
                    vmDueTimeDesc = vm.dueTimeDesc;
                }
                // Registering before reading means a later set on this field marks bit 0x2 and
                // brings this block back; a null vm or field leaves the text null.
                updateRegistration(1, vmDueTimeDesc);

                if (vmDueTimeDesc != null) {
                    // read vm.dueTimeDesc.get()
                    vmDueTimeDescGet = vmDueTimeDesc.get();
                }
            }

            if ((dirtyFlags & 0x8080004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmTaskRepeatDesc = null;
                if (vm != null) {
                    // read vm.taskRepeatDesc
                    vmTaskRepeatDesc = vm.taskRepeatDesc;
                }
                updateRegistration(2, vmTaskRepeatDesc);

                if (vmTaskRepeatDesc != null) {
                    // read vm.taskRepeatDesc.get()
                    vmTaskRepeatDescGet = vmTaskRepeatDesc.get();
                }
            }

            if ((dirtyFlags & 0x8080008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmProjectName = null;
                if (vm != null) {
                    // read vm.projectName
                    vmProjectName = vm.projectName;
                }
                updateRegistration(3, vmProjectName);

                if (vmProjectName != null) {
                    // read vm.projectName.get()
                    vmProjectNameGet = vmProjectName.get();
                }
            }

            if ((dirtyFlags & 0x8080010L) != 0) {
                androidx.databinding.ObservableBoolean vmIsShowProjSelectLayout = null;
                if (vm != null) {
                    // read vm.isShowProjSelectLayout
                    vmIsShowProjSelectLayout = vm.isShowProjSelectLayout;
                }
                // A false or missing flag gives GONE for mboundView6, a true one VISIBLE.
                updateRegistration(4, vmIsShowProjSelectLayout);

                boolean vmIsShowProjSelectLayoutGet = false;
                if (vmIsShowProjSelectLayout != null) {
                    // read vm.isShowProjSelectLayout.get()
                    vmIsShowProjSelectLayoutGet = vmIsShowProjSelectLayout.get();
                }
                if ((dirtyFlags & 0x8080010L) != 0) {
                    if (vmIsShowProjSelectLayoutGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                // read vm.isShowProjSelectLayout.get() ? View.VISIBLE : View.GONE
                vmIsShowProjSelectLayoutViewVISIBLEViewGONE = ((vmIsShowProjSelectLayoutGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x8080020L) != 0) {
                androidx.databinding.ObservableBoolean vmIsShowNullAttendee = null;
                if (vm != null) {
                    // read vm.isShowNullAttendee
                    vmIsShowNullAttendee = vm.isShowNullAttendee;
                }
                updateRegistration(5, vmIsShowNullAttendee);

                boolean vmIsShowNullAttendeeGet = false;
                if (vmIsShowNullAttendee != null) {
                    // read vm.isShowNullAttendee.get()
                    vmIsShowNullAttendeeGet = vmIsShowNullAttendee.get();
                }
                if ((dirtyFlags & 0x8080020L) != 0) {
                    if (vmIsShowNullAttendeeGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                // read vm.isShowNullAttendee.get() ? View.VISIBLE : View.GONE
                vmIsShowNullAttendeeViewVISIBLEViewGONE = ((vmIsShowNullAttendeeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x8080040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmTaskGroupName = null;
                if (vm != null) {
                    // read vm.taskGroupName
                    vmTaskGroupName = vm.taskGroupName;
                }
                updateRegistration(6, vmTaskGroupName);

                if (vmTaskGroupName != null) {
                    // read vm.taskGroupName.get()
                    vmTaskGroupNameGet = vmTaskGroupName.get();
                }
            }

            if ((dirtyFlags & 0x8080080L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmWorkTypeName = null;
                if (vm != null) {
                    // read vm.workTypeName
                    vmWorkTypeName = vm.workTypeName;
                }
                updateRegistration(7, vmWorkTypeName);

                if (vmWorkTypeName != null) {
                    // read vm.workTypeName.get()
                    vmWorkTypeNameGet = vmWorkTypeName.get();
                }
            }

            if ((dirtyFlags & 0x8080100L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmTaskDetail = null;
                if (vm != null) {
                    // read vm.taskDetail
                    vmTaskDetail = vm.taskDetail;
                }
                updateRegistration(8, vmTaskDetail);

                if (vmTaskDetail != null) {
                    // read vm.taskDetail.get()
                    vmTaskDetailGet = vmTaskDetail.get();
                }
            }

            if ((dirtyFlags & 0x8080200L) != 0) {
                androidx.databinding.ObservableBoolean vmTaskGroupNameIsShow = null;
                if (vm != null) {
                    // read vm.taskGroupNameIsShow
                    vmTaskGroupNameIsShow = vm.taskGroupNameIsShow;
                }
                // The raw boolean is kept here rather than a visibility constant, because
                // AlphaViewBindAdapter.setVisibility below takes the boolean directly.
                updateRegistration(9, vmTaskGroupNameIsShow);

                if (vmTaskGroupNameIsShow != null) {
                    // read vm.taskGroupNameIsShow.get()
                    vmTaskGroupNameIsShowGet = vmTaskGroupNameIsShow.get();
                }
            }

            if ((dirtyFlags & 0x8080400L) != 0) {
                androidx.databinding.ObservableBoolean vmProjectNameIsShow = null;
                if (vm != null) {
                    // read vm.projectNameIsShow
                    vmProjectNameIsShow = vm.projectNameIsShow;
                }
                updateRegistration(10, vmProjectNameIsShow);

                if (vmProjectNameIsShow != null) {
                    // read vm.projectNameIsShow.get()
                    vmProjectNameIsShowGet = vmProjectNameIsShow.get();
                }
            }

            if ((dirtyFlags & 0x8080800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmStartTimeDesc = null;
                if (vm != null) {
                    // read vm.startTimeDesc
                    vmStartTimeDesc = vm.startTimeDesc;
                }
                updateRegistration(11, vmStartTimeDesc);

                if (vmStartTimeDesc != null) {
                    // read vm.startTimeDesc.get()
                    vmStartTimeDescGet = vmStartTimeDesc.get();
                }
            }

            if ((dirtyFlags & 0x8081000L) != 0) {
                androidx.databinding.ObservableBoolean vmTaskRepeatDescIsShow = null;
                if (vm != null) {
                    // read vm.taskRepeatDescIsShow
                    vmTaskRepeatDescIsShow = vm.taskRepeatDescIsShow;
                }
                updateRegistration(12, vmTaskRepeatDescIsShow);

                if (vmTaskRepeatDescIsShow != null) {
                    // read vm.taskRepeatDescIsShow.get()
                    vmTaskRepeatDescIsShowGet = vmTaskRepeatDescIsShow.get();
                }
            }

            if ((dirtyFlags & 0x8082000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmTaskRemindDesc = null;
                if (vm != null) {
                    // read vm.taskRemindDesc
                    vmTaskRemindDesc = vm.taskRemindDesc;
                }
                updateRegistration(13, vmTaskRemindDesc);

                if (vmTaskRemindDesc != null) {
                    // read vm.taskRemindDesc.get()
                    vmTaskRemindDescGet = vmTaskRemindDesc.get();
                }
            }

            if ((dirtyFlags & 0x8084000L) != 0) {
                androidx.databinding.ObservableBoolean vmIsShowDueTime = null;
                if (vm != null) {
                    // read vm.isShowDueTime
                    vmIsShowDueTime = vm.isShowDueTime;
                }
                // One flag feeds three views: the VISIBLE-or-GONE value goes to mboundView14 and
                // the opposite value goes to both mboundView15 and mboundView16.
                updateRegistration(14, vmIsShowDueTime);

                boolean vmIsShowDueTimeGet = false;
                if (vmIsShowDueTime != null) {
                    // read vm.isShowDueTime.get()
                    vmIsShowDueTimeGet = vmIsShowDueTime.get();
                }
                if ((dirtyFlags & 0x8084000L) != 0) {
                    if (vmIsShowDueTimeGet) {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }

                // read vm.isShowDueTime.get() ? View.GONE : View.VISIBLE
                vmIsShowDueTimeViewGONEViewVISIBLE = ((vmIsShowDueTimeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.isShowDueTime.get() ? View.VISIBLE : View.GONE
                vmIsShowDueTimeViewVISIBLEViewGONE = ((vmIsShowDueTimeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x8088000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmTaskName = null;
                if (vm != null) {
                    // read vm.taskName
                    vmTaskName = vm.taskName;
                }
                // Reading taskName here also covers the inverse listener's writes, since its set
                // marks bit 0x8000 and brings this block back.
                updateRegistration(15, vmTaskName);

                if (vmTaskName != null) {
                    // read vm.taskName.get()
                    vmTaskNameGet = vmTaskName.get();
                }
            }

            if ((dirtyFlags & 0x8090000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmEndTimeDesc = null;
                if (vm != null) {
                    // read vm.endTimeDesc
                    vmEndTimeDesc = vm.endTimeDesc;
                }
                updateRegistration(16, vmEndTimeDesc);

                if (vmEndTimeDesc != null) {
                    // read vm.endTimeDesc.get()
                    vmEndTimeDescGet = vmEndTimeDesc.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8040000L) != 0) {
            // Runs when titleVM changed or on a full rebind; the included binding then applies the
            // new value during executeBindingsOn at the end.
            this.mboundView0.setVm(titleVM);
        }
        // Each remaining write below is guarded by the same mask as the read block that produced
        // its value.
        if ((dirtyFlags & 0x8080080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmWorkTypeNameGet);
        }
        // Bit 27 is set only by invalidateAll, so the click stubs and text watchers are attached
        // after construction and on later full invalidations, not on each field change. The stubs
        // do not need reattaching, because they read the current listener fields at click time.
        if ((dirtyFlags & 0x8000000L) != 0) {
            this.mboundView11.setOnClickListener(mCallback12);
            this.mboundView13.setOnClickListener(mCallback13);
            this.mboundView18.setOnClickListener(mCallback14);
            this.mboundView20.setOnClickListener(mCallback15);
            this.mboundView22.setOnClickListener(mCallback16);
            this.mboundView4.setOnClickListener(mCallback9);
            this.mboundView7.setOnClickListener(mCallback10);
            this.mboundView9.setOnClickListener(mCallback11);
            // Passing the inverse listener makes every edit call onChange above; the three null
            // handlers mean no other text callbacks are installed on taskDescEt.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.taskDescEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, taskDescEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.taskNameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, taskNameEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x8080020L) != 0) {
            this.mboundView12.setVisibility(vmIsShowNullAttendeeViewVISIBLEViewGONE);
        }
        // mboundView14 receives text here and visibility in the next block; the two blocks are
        // independent because they use different field bits.
        if ((dirtyFlags & 0x8080002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmDueTimeDescGet);
        }
        // With isShowDueTime true, mboundView14 shows and mboundView15 and mboundView16 are GONE;
        // with it false the due time is hidden and the start and end times show.
        if ((dirtyFlags & 0x8084000L) != 0) {
            this.mboundView14.setVisibility(vmIsShowDueTimeViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(vmIsShowDueTimeViewGONEViewVISIBLE);
            this.mboundView16.setVisibility(vmIsShowDueTimeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8080800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmStartTimeDescGet);
        }
        if ((dirtyFlags & 0x8090000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmEndTimeDescGet);
        }
        // When the section is expanded, mboundView17 appears and the expand row mboundView22 is
        // hidden; when collapsed it is the other way round.
        if ((dirtyFlags & 0x8080001L) != 0) {
            this.mboundView17.setVisibility(vmIsExpandMoreViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(vmIsExpandMoreViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8081000L) != 0) {
            // Unlike the plain setVisibility calls, this adapter receives the boolean itself.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView18, vmTaskRepeatDescIsShowGet);
        }
        if ((dirtyFlags & 0x8080004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmTaskRepeatDescGet);
        }
        if ((dirtyFlags & 0x8082000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, vmTaskRemindDescGet);
        }
        if ((dirtyFlags & 0x8080400L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView4, vmProjectNameIsShowGet);
        }
        if ((dirtyFlags & 0x8080008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmProjectNameGet);
        }
        if ((dirtyFlags & 0x8080010L) != 0) {
            this.mboundView6.setVisibility(vmIsShowProjSelectLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8080200L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView7, vmTaskGroupNameIsShowGet);
        }
        if ((dirtyFlags & 0x8080040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmTaskGroupNameGet);
        }
        // The same detail text goes into the editable field and into taskDescTv.
        if ((dirtyFlags & 0x8080100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskDescEt, vmTaskDetailGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskDescTv, vmTaskDetailGet);
        }
        if ((dirtyFlags & 0x8088000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskNameEt, vmTaskNameGet);
        }
        // Runs the included title binding after this binding's own views are set, including any
        // title model handed over above.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each stub in the constructor: 1 project (mboundView4), 2
        // task group (mboundView7), 3 work type (mboundView9), 4 attendee (mboundView11), 5 task
        // time (mboundView13), 6 repeat (mboundView18), 7 remind (mboundView20), 8 expand more
        // (mboundView22).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener onProjectClickListener = mOnProjectClickListener;

                // If no listener is set, the click is ignored; the same holds for every case
                // below.
                if (onProjectClickListener != null) {
                    onProjectClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener onTaskGroupClickListener = mOnTaskGroupClickListener;

                if (onTaskGroupClickListener != null) {
                    onTaskGroupClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                android.view.View.OnClickListener onWorkTypeClickListener = mOnWorkTypeClickListener;

                if (onWorkTypeClickListener != null) {
                    onWorkTypeClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                android.view.View.OnClickListener onAttendeeClickListener = mOnAttendeeClickListener;

                if (onAttendeeClickListener != null) {
                    onAttendeeClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                android.view.View.OnClickListener onTaskTimeClickListener = mOnTaskTimeClickListener;

                if (onTaskTimeClickListener != null) {
                    onTaskTimeClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                android.view.View.OnClickListener onTaskRepeatClickListener = mOnTaskRepeatClickListener;

                if (onTaskRepeatClickListener != null) {
                    onTaskRepeatClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                android.view.View.OnClickListener onTaskRemindClickListener = mOnTaskRemindClickListener;

                if (onTaskRemindClickListener != null) {
                    onTaskRemindClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                android.view.View.OnClickListener onExpandMoreClickListener = mOnExpandMoreClickListener;

                if (onExpandMoreClickListener != null) {
                    onExpandMoreClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // An id outside 1 to 8 matches none of the stubs built here and does nothing.
            default:
                break;
        }
    }
}
