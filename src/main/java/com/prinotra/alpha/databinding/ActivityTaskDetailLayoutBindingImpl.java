/*
 * Binds the task detail screen's views to one TaskDetailViewModel and to thirteen click listeners
 * that the screen supplies. Each setter and each observable change ORs one bit into mDirtyFlags
 * under synchronized(this) and asks for a rebind. executeBindings then takes and clears those bits
 * and rewrites only the views whose bits are set. Fourteen observable fields of the view model are
 * tracked under local field ids 0 to 13. Clicks run the other way: thirteen wrappers carry a
 * source id that _internalCallbackOnClick turns into a call on whichever listener field is stored
 * at click time.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.ui.R;

/**
 * Implements the callback Listener interface so that the click wrappers built in the constructor
 * have an object to hand their source id back to; that id is what _internalCallbackOnClick
 * switches on.
 */
public class ActivityTaskDetailLayoutBindingImpl extends ActivityTaskDetailLayoutBinding implements com.prinotra.alpha.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry an id but no binding expression to fixed slots of the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 21 to 27 sit at the top of the 28-slot array that the public constructor asks
        // mapBindings to fill, so they never collide with the lower slots taken by tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        // This id comes from the ui module's R class, while the six ids below come from the alpha
        // module's R class.
        sViewsWithIds.put(R.id.titleContent, 21);
        // For example, the view with R.id.appbar lands in bindings[22], which the private
        // constructor casts to AppBarLayout and passes as the first view argument to the base
        // class.
        sViewsWithIds.put(com.prinotra.alpha.R.id.appbar, 22);
        sViewsWithIds.put(com.prinotra.alpha.R.id.task_user_recyclerview, 23);
        sViewsWithIds.put(com.prinotra.alpha.R.id.task_timing_img, 24);
        sViewsWithIds.put(com.prinotra.alpha.R.id.task_tablayout, 25);
        sViewsWithIds.put(com.prinotra.alpha.R.id.viewpager, 26);
        sViewsWithIds.put(com.prinotra.alpha.R.id.comment_layout, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The mboundView fields hold views that the base class does not expose; each is cast from the
     * slot its name carries, so mboundView11 comes from bindings[11] and mboundView2 from
     * bindings[2].
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each callback field wraps this binding with one fixed source id, and the number in the field
     * name is not that id; mCallback39, for example, carries id 12 and is attached to
     * mboundView18.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // dirty flags
    private long mDirtyFlags;

    /**
     * mapBindings walks the view tree under root and fills an array of 28 slots, indexes 0 to 27.
     * The slots named in sViewsWithIds are found by view id, and the rest through the views'
     * binding tags. The filled array then goes to the private constructor, which does all the
     * casting.
     */
    public ActivityTaskDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type its view must have; if a view in the layout has a different
     * type, the cast throws ClassCastException while the binding is being built.
     */
    private ActivityTaskDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed here is the number of observable local fields; it matches the fourteen
        // cases, 0 to 13, in onFieldChange and the registration ids used in executeBindings.
        super(bindingComponent, root, 14
            , (com.google.android.material.appbar.AppBarLayout) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.CheckedTextView) bindings[8]
            , (com.prinotra.alpha.view.ClickTouchTextView) bindings[9]
            , (com.prinotra.alpha.view.touchablespan.TaskTimingAddButton) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (com.prinotra.alpha.view.TaskTimingImageView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[26]
            );
        // Bit layout of mDirtyFlags. Bits 0x1 to 0x2000 are the fourteen observables, in local
        // field id order. Bits 0x4000 and 0x8000, then 0x20000 to 0x8000000, are the listener
        // setters. Bit 0x10000 is setVm, and 0x10000000 means a full pass. The -1 set here is
        // overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Clearing the tag removes the binding marker that mapBindings used to find this view, so
        // the view's tag is free again once the binding holds the view in a field.
        this.commentEditTv.setTag(null);
        this.commentTv.setTag(null);
        this.mainContent.setTag(null);
        // Each cast must match the view type at that slot; bindings[1], for example, must be a
        // LinearLayout.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.parentTaskLayout.setTag(null);
        this.taskCheckbox.setTag(null);
        this.taskName.setTag(null);
        this.taskStartIamge.setTag(null);
        this.taskTimeSumLayout.setTag(null);
        this.taskUsersLayout.setTag(null);
        this.titleAction.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // root.
        setRootTag(root);
        // listeners
        mCallback39 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 12);
        mCallback35 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 8);
        mCallback30 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 9);
        mCallback32 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 5);
        mCallback31 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 4);
        mCallback37 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 10);
        mCallback33 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 6);
        mCallback29 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 13);
        mCallback38 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 11);
        mCallback34 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 7);
        // Runs last, so the full-pass bit is set only once every view field and every click
        // wrapper has been assigned; the pass it requests reads both.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any specific bits pending are dropped. Nothing is lost by that,
     * because 0x10000000 is part of every mask executeBindings tests, so every read block, every
     * view update and the listener attachment all run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter call, observable change or invalidateAll until executeBindings
     * takes and clears the flags; the read uses the same lock as the writers, so it never sees a
     * half-written long.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter, and that setter passes the same id to
     * notifyPropertyChanged; 124, for example, reaches setVm, which calls
     * notifyPropertyChanged(124). An unknown id changes nothing and returns false. A value of the
     * wrong type throws ClassCastException from the cast. A null value passes the cast and clears
     * the field.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (76 == variableId) {
            setOnTaskTimeClick((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setOnCommentContentClick((android.view.View.OnClickListener) variable);
        }
        else if (124 == variableId) {
            setVm((com.prinotra.alpha.module.task.viewmodel.TaskDetailViewModel) variable);
        }
        else if (80 == variableId) {
            setOnTitleAction2Click((android.view.View.OnClickListener) variable);
        }
        else if (54 == variableId) {
            setOnCommentMoreClick((android.view.View.OnClickListener) variable);
        }
        else if (72 == variableId) {
            setOnTaskNameClick((android.view.View.OnClickListener) variable);
        }
        else if (70 == variableId) {
            setOnTaskAttendeeClick((android.view.View.OnClickListener) variable);
        }
        else if (69 == variableId) {
            setOnStateCheckClick((android.view.View.OnClickListener) variable);
        }
        else if (81 == variableId) {
            setOnTitleActionClick((android.view.View.OnClickListener) variable);
        }
        else if (82 == variableId) {
            setOnTitleBackClick((android.view.View.OnClickListener) variable);
        }
        else if (59 == variableId) {
            setOnFinishEditClick((android.view.View.OnClickListener) variable);
        }
        else if (62 == variableId) {
            setOnParentTaskClick((android.view.View.OnClickListener) variable);
        }
        else if (61 == variableId) {
            setOnMainContentClickListener((android.view.View.OnClickListener) variable);
        }
        else if (75 == variableId) {
            setOnTaskStartTimeClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter below has the same four steps: store the field, OR its bit, notify, and request
     * a rebind. This bit, 0x4000, appears in no mask that executeBindings tests, so the pass
     * changes no view; the new listener takes effect because source id 9 reads mOnTaskTimeClick
     * when taskTimeSumLayout is clicked.
     */
    @Override
    public void setOnTaskTimeClick(@Nullable android.view.View.OnClickListener OnTaskTimeClick) {
        // The field is written before the bit is set, so any pass that sees the bit also sees the
        // new value.
        this.mOnTaskTimeClick = OnTaskTimeClick;
        // Setting the bit under the lock keeps it from racing with executeBindings, which copies
        // and zeroes mDirtyFlags under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies anyone observing this binding that variable 76 changed; requestRebind then
        // schedules a pass of executeBindings.
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * Bit 0x8000; the listener is read at click time through source id 12, the wrapper attached to
     * mboundView18.
     */
    @Override
    public void setOnCommentContentClick(@Nullable android.view.View.OnClickListener OnCommentContentClick) {
        this.mOnCommentContentClick = OnCommentContentClick;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 is part of every per-field mask in executeBindings, so the next pass re-reads
     * all fourteen observables from the new view model, moves each registration and rewrites every
     * bound view. With null, each observable stays null: texts become null, checks false, and
     * visibilities GONE, except mboundView1, which turns VISIBLE because its flag is inverted.
     */
    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.task.viewmodel.TaskDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    /**
     * Bit 0x20000; read at click time through source id 4, whose wrapper sits on mboundView4.
     */
    @Override
    public void setOnTitleAction2Click(@Nullable android.view.View.OnClickListener OnTitleAction2Click) {
        this.mOnTitleAction2Click = OnTitleAction2Click;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Bit 0x40000; read at click time through source id 13, whose wrapper sits on commentTv.
     */
    @Override
    public void setOnCommentMoreClick(@Nullable android.view.View.OnClickListener OnCommentMoreClick) {
        this.mOnCommentMoreClick = OnCommentMoreClick;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Bit 0x80000; read at click time through source id 7, whose wrapper sits on taskName.
     */
    @Override
    public void setOnTaskNameClick(@Nullable android.view.View.OnClickListener OnTaskNameClick) {
        this.mOnTaskNameClick = OnTaskNameClick;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Bit 0x100000; read at click time through source id 8, whose wrapper sits on taskUsersLayout.
     */
    @Override
    public void setOnTaskAttendeeClick(@Nullable android.view.View.OnClickListener OnTaskAttendeeClick) {
        this.mOnTaskAttendeeClick = OnTaskAttendeeClick;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Bit 0x200000; read at click time through source id 6, whose wrapper sits on taskCheckbox.
     */
    @Override
    public void setOnStateCheckClick(@Nullable android.view.View.OnClickListener OnStateCheckClick) {
        this.mOnStateCheckClick = OnStateCheckClick;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Bit 0x400000; read at click time through source id 3, whose wrapper sits on titleAction.
     */
    @Override
    public void setOnTitleActionClick(@Nullable android.view.View.OnClickListener OnTitleActionClick) {
        this.mOnTitleActionClick = OnTitleActionClick;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    /**
     * Bit 0x800000; read at click time through source id 2, whose wrapper sits on mboundView2.
     */
    @Override
    public void setOnTitleBackClick(@Nullable android.view.View.OnClickListener OnTitleBackClick) {
        this.mOnTitleBackClick = OnTitleBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * Bit 0x1000000; read at click time through source id 5, whose wrapper sits on mboundView7.
     */
    @Override
    public void setOnFinishEditClick(@Nullable android.view.View.OnClickListener OnFinishEditClick) {
        this.mOnFinishEditClick = OnFinishEditClick;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Bit 0x2000000; read at click time through source id 11, whose wrapper sits on
     * parentTaskLayout.
     */
    @Override
    public void setOnParentTaskClick(@Nullable android.view.View.OnClickListener OnParentTaskClick) {
        this.mOnParentTaskClick = OnParentTaskClick;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Bit 0x4000000; read at click time through source id 1, whose wrapper sits on mainContent.
     */
    @Override
    public void setOnMainContentClickListener(@Nullable android.view.View.OnClickListener OnMainContentClickListener) {
        this.mOnMainContentClickListener = OnMainContentClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Bit 0x8000000; read at click time through source id 10, whose wrapper sits on
     * taskStartIamge.
     */
    @Override
    public void setOnTaskStartTimeClick(@Nullable android.view.View.OnClickListener OnTaskStartTimeClick) {
        this.mOnTaskStartTimeClick = OnTaskStartTimeClick;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings gave to updateRegistration for that observable,
     * so vm.taskName, registered as 10, arrives here as case 10. The casts to
     * ObservableField<String> are unchecked generic casts. An id outside 0 to 13 falls through and
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsStar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmCommentDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsTaskEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmParentTaskName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsTaskFinished((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmTaskTimeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmEditTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmHasParentTask((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmIsAddTimeShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmTaskName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmIsValid((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeVmIsEditRepeatShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeVmIsAction2Show((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every helper below works the same way: only fieldId 0 sets its bit and returns true, which
     * tells the base class that a rebind is needed; any other fieldId is ignored. The bit is 1
     * shifted left by the local field id, so id 0 gives 0x1.
     */
    private boolean onChangeVmIsStar(androidx.databinding.ObservableBoolean VmIsStar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 gives bit 0x2; that bit drives the commentTv text.
     */
    private boolean onChangeVmCommentDesc(androidx.databinding.ObservableField<java.lang.String> VmCommentDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 gives bit 0x4; that bit drives mboundView12's visibility.
     */
    private boolean onChangeVmIsTaskEditable(androidx.databinding.ObservableBoolean VmIsTaskEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 gives bit 0x8; that bit drives the mboundView17 text.
     */
    private boolean onChangeVmParentTaskName(androidx.databinding.ObservableField<java.lang.String> VmParentTaskName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 gives bit 0x10; that bit drives the taskCheckbox checked state.
     */
    private boolean onChangeVmIsTaskFinished(androidx.databinding.ObservableBoolean VmIsTaskFinished, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 gives 1 << 5 = 0x20; that bit drives the mboundView14 text.
     */
    private boolean onChangeVmTaskTimeDesc(androidx.databinding.ObservableField<java.lang.String> VmTaskTimeDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 gives bit 0x40; that bit drives the mboundView11 text.
     */
    private boolean onChangeVmUserName(androidx.databinding.ObservableField<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 gives bit 0x80; that bit drives the mboundView6 text.
     */
    private boolean onChangeVmEditTitle(androidx.databinding.ObservableField<java.lang.String> VmEditTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 gives bit 0x100; that bit drives parentTaskLayout's visibility.
     */
    private boolean onChangeVmHasParentTask(androidx.databinding.ObservableBoolean VmHasParentTask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 gives bit 0x200; that bit drives taskStartIamge's visibility.
     */
    private boolean onChangeVmIsAddTimeShow(androidx.databinding.ObservableBoolean VmIsAddTimeShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 gives bit 0x400; that bit drives the taskName text.
     */
    private boolean onChangeVmTaskName(androidx.databinding.ObservableField<java.lang.String> VmTaskName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11 gives bit 0x800; that bit drives commentEditTv's visibility.
     */
    private boolean onChangeVmIsValid(androidx.databinding.ObservableBoolean VmIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12 gives bit 0x1000; that one bit drives both mboundView1 and mboundView5.
     */
    private boolean onChangeVmIsEditRepeatShow(androidx.databinding.ObservableBoolean VmIsEditRepeatShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13 gives bit 0x2000, the highest observable bit, covered by the 0x3fff part of the
     * outer mask.
     */
    private boolean onChangeVmIsAction2Show(androidx.databinding.ObservableBoolean VmIsAction2Show, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads the view model's observables into locals, guarded per
     * field by masks, and re-registers change listeners; it then writes each view under the same
     * mask, so a view is touched only when its value was computed in this pass. For example,
     * vm.taskName.set(x) sets 0x400, and only the taskName block and the taskName text update run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means that a change arriving mid-pass sets a
        // fresh bit and gets its own pass instead of being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onTaskTimeClick = mOnTaskTimeClick;
        android.view.View.OnClickListener onCommentContentClick = mOnCommentContentClick;
        com.prinotra.alpha.module.task.viewmodel.TaskDetailViewModel vm = mVm;
        android.view.View.OnClickListener onTitleAction2Click = mOnTitleAction2Click;
        android.view.View.OnClickListener onCommentMoreClick = mOnCommentMoreClick;
        android.view.View.OnClickListener onTaskNameClick = mOnTaskNameClick;
        android.view.View.OnClickListener onTaskAttendeeClick = mOnTaskAttendeeClick;
        android.view.View.OnClickListener onStateCheckClick = mOnStateCheckClick;
        android.view.View.OnClickListener onTitleActionClick = mOnTitleActionClick;
        android.view.View.OnClickListener onTitleBackClick = mOnTitleBackClick;
        android.view.View.OnClickListener onFinishEditClick = mOnFinishEditClick;
        android.view.View.OnClickListener onParentTaskClick = mOnParentTaskClick;
        android.view.View.OnClickListener onMainContentClickListener = mOnMainContentClickListener;
        android.view.View.OnClickListener onTaskStartTimeClick = mOnTaskStartTimeClick;
        // Each local keeps its default of null, false or 0 when vm or its observable is null, and
        // that default is what reaches the view.
        androidx.databinding.ObservableBoolean vmIsTaskEditable = null;
        androidx.databinding.ObservableField<java.lang.String> vmCommentDesc = null;
        int vmIsEditRepeatShowMboundView1VisibilityInt1 = 0;
        boolean vmIsStarTaskCheckboxAndroidCheckedTrueFalse = false;
        int vmIsTaskEditableVISIBLEGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmParentTaskName = null;
        boolean vmIsAction2ShowMboundView4VisibilityInt4 = false;
        int vmIsAction2ShowMboundView4VisibilityInt4VISIBLEGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmTaskTimeDesc = null;
        androidx.databinding.ObservableField<java.lang.String> vmUserName = null;
        androidx.databinding.ObservableField<java.lang.String> vmEditTitle = null;
        int vmHasParentTaskParentTaskLayoutBooleanTrueVISIBLEGONE = 0;
        java.lang.String vmCommentDescCommentTvAndroidTextString = null;
        androidx.databinding.ObservableBoolean vmIsTaskFinished = null;
        boolean vmIsTaskFinishedTaskCheckboxAndroidCheckedBoolean = false;
        androidx.databinding.ObservableBoolean vmIsStar = null;
        java.lang.String vmParentTaskNameMboundView17AndroidTextString = null;
        int vmIsEditRepeatShowMboundView5Visibility = 0;
        int vmIsValidCommentEditTv2VISIBLEVISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean vmIsAddTimeShow = null;
        androidx.databinding.ObservableBoolean vmHasParentTask = null;
        java.lang.String vmTaskTimeDescMboundView14AndroidTextString = null;
        java.lang.String vmTaskNameTaskNameAndroidTextString = null;
        java.lang.String vmEditTitleMboundView6AndroidTextString = null;
        java.lang.String vmUserNameMboundView11AndroidTextString = null;
        int vmIsAddTimeShowTaskStartIamgeVISIBLEGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmTaskName = null;
        androidx.databinding.ObservableBoolean vmIsValid = null;
        androidx.databinding.ObservableBoolean vmIsEditRepeatShow = null;
        androidx.databinding.ObservableBoolean vmIsAction2Show = null;

        // The outer mask 0x10013fff combines the fourteen observable bits (0x3fff), the vm bit
        // 0x10000 and the full-pass bit 0x10000000. A pass started only by listener setters fails
        // this test and reads nothing.
        if ((dirtyFlags & 0x10013fffL) != 0) {


            // Each block's mask is its own bit plus vm plus full pass. For example, a change to
            // vm.isStar sets 0x1, and 0x1 & 0x10010001 is nonzero, so this block and the
            // titleAction update are the only ones that run.
            if ((dirtyFlags & 0x10010001L) != 0) {

                    if (vm != null) {
                        // read vm.isStar
                        vmIsStar = vm.isStar;
                    }
                    // Moves the listener for id 0 onto whichever isStar object vm holds now, or
                    // drops the old one when that object is null; re-registering on every run
                    // keeps a replaced vm or field object tracked.
                    updateRegistration(0, vmIsStar);


                    // A null observable leaves false, so titleAction is set unchecked.
                    if (vmIsStar != null) {
                        // read vm.isStar.get()
                        vmIsStarTaskCheckboxAndroidCheckedTrueFalse = vmIsStar.get();
                    }
            }
            if ((dirtyFlags & 0x10010002L) != 0) {

                    if (vm != null) {
                        // read vm.commentDesc
                        vmCommentDesc = vm.commentDesc;
                    }
                    // Registration id 1 routes later changes of this field to
                    // onChangeVmCommentDesc.
                    updateRegistration(1, vmCommentDesc);


                    // A null observable leaves a null string, which is the value passed to setText
                    // on commentTv.
                    if (vmCommentDesc != null) {
                        // read vm.commentDesc.get()
                        vmCommentDescCommentTvAndroidTextString = vmCommentDesc.get();
                    }
            }
            if ((dirtyFlags & 0x10010004L) != 0) {

                    if (vm != null) {
                        // read vm.isTaskEditable
                        vmIsTaskEditable = vm.isTaskEditable;
                    }
                    // Registration id 2 routes later changes to onChangeVmIsTaskEditable.
                    updateRegistration(2, vmIsTaskEditable);


                    // Defaults to false, so a null vm or a null field yields GONE for
                    // mboundView12.
                    boolean vmIsTaskEditableGet = false;
                    if (vmIsTaskEditable != null) {
                        // read vm.isTaskEditable.get()
                        vmIsTaskEditableGet = vmIsTaskEditable.get();
                    }
                if((dirtyFlags & 0x10010004L) != 0) {
                    if(vmIsTaskEditableGet) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                // read vm.isTaskEditable.get() ? View.VISIBLE : View.GONE
                vmIsTaskEditableVISIBLEGONE = ((vmIsTaskEditableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10010008L) != 0) {

                    if (vm != null) {
                        // read vm.parentTaskName
                        vmParentTaskName = vm.parentTaskName;
                    }
                    // Registration id 3 routes later changes to onChangeVmParentTaskName; the
                    // string read here fills mboundView17.
                    updateRegistration(3, vmParentTaskName);


                    if (vmParentTaskName != null) {
                        // read vm.parentTaskName.get()
                        vmParentTaskNameMboundView17AndroidTextString = vmParentTaskName.get();
                    }
            }
            if ((dirtyFlags & 0x10010010L) != 0) {

                    if (vm != null) {
                        // read vm.isTaskFinished
                        vmIsTaskFinished = vm.isTaskFinished;
                    }
                    // Registration id 4 routes later changes to onChangeVmIsTaskFinished; the
                    // value read here sets the taskCheckbox checked state.
                    updateRegistration(4, vmIsTaskFinished);


                    if (vmIsTaskFinished != null) {
                        // read vm.isTaskFinished.get()
                        vmIsTaskFinishedTaskCheckboxAndroidCheckedBoolean = vmIsTaskFinished.get();
                    }
            }
            if ((dirtyFlags & 0x10010020L) != 0) {

                    if (vm != null) {
                        // read vm.taskTimeDesc
                        vmTaskTimeDesc = vm.taskTimeDesc;
                    }
                    // Registration id 5 routes later changes to onChangeVmTaskTimeDesc; the string
                    // read here fills mboundView14.
                    updateRegistration(5, vmTaskTimeDesc);


                    if (vmTaskTimeDesc != null) {
                        // read vm.taskTimeDesc.get()
                        vmTaskTimeDescMboundView14AndroidTextString = vmTaskTimeDesc.get();
                    }
            }
            if ((dirtyFlags & 0x10010040L) != 0) {

                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.userName;
                    }
                    // Registration id 6 routes later changes to onChangeVmUserName; the string
                    // read here fills mboundView11.
                    updateRegistration(6, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.get()
                        vmUserNameMboundView11AndroidTextString = vmUserName.get();
                    }
            }
            if ((dirtyFlags & 0x10010080L) != 0) {

                    if (vm != null) {
                        // read vm.editTitle
                        vmEditTitle = vm.editTitle;
                    }
                    // Registration id 7 routes later changes to onChangeVmEditTitle; the string
                    // read here fills mboundView6.
                    updateRegistration(7, vmEditTitle);


                    if (vmEditTitle != null) {
                        // read vm.editTitle.get()
                        vmEditTitleMboundView6AndroidTextString = vmEditTitle.get();
                    }
            }
            if ((dirtyFlags & 0x10010100L) != 0) {

                    if (vm != null) {
                        // read vm.hasParentTask
                        vmHasParentTask = vm.hasParentTask;
                    }
                    // Registration id 8 routes later changes to onChangeVmHasParentTask.
                    updateRegistration(8, vmHasParentTask);


                    boolean vmHasParentTaskGet = false;
                    if (vmHasParentTask != null) {
                        // read vm.hasParentTask.get()
                        vmHasParentTaskGet = vmHasParentTask.get();
                    }
                if((dirtyFlags & 0x10010100L) != 0) {
                    if(vmHasParentTaskGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                // read vm.hasParentTask.get() ? View.VISIBLE : View.GONE
                vmHasParentTaskParentTaskLayoutBooleanTrueVISIBLEGONE = ((vmHasParentTaskGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10010200L) != 0) {

                    if (vm != null) {
                        // read vm.isAddTimeShow
                        vmIsAddTimeShow = vm.isAddTimeShow;
                    }
                    // Registration id 9 routes later changes to onChangeVmIsAddTimeShow.
                    updateRegistration(9, vmIsAddTimeShow);


                    boolean vmIsAddTimeShowGet = false;
                    if (vmIsAddTimeShow != null) {
                        // read vm.isAddTimeShow.get()
                        vmIsAddTimeShowGet = vmIsAddTimeShow.get();
                    }
                if((dirtyFlags & 0x10010200L) != 0) {
                    if(vmIsAddTimeShowGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                // read vm.isAddTimeShow.get() ? View.VISIBLE : View.GONE
                vmIsAddTimeShowTaskStartIamgeVISIBLEGONE = ((vmIsAddTimeShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10010400L) != 0) {

                    if (vm != null) {
                        // read vm.taskName
                        vmTaskName = vm.taskName;
                    }
                    // Registration id 10 routes later changes to onChangeVmTaskName; the string
                    // read here fills taskName.
                    updateRegistration(10, vmTaskName);


                    if (vmTaskName != null) {
                        // read vm.taskName.get()
                        vmTaskNameTaskNameAndroidTextString = vmTaskName.get();
                    }
            }
            if ((dirtyFlags & 0x10010800L) != 0) {

                    if (vm != null) {
                        // read vm.isValid
                        vmIsValid = vm.isValid;
                    }
                    // Registration id 11 routes later changes to onChangeVmIsValid.
                    updateRegistration(11, vmIsValid);


                    boolean vmIsValidGet = false;
                    if (vmIsValid != null) {
                        // read vm.isValid.get()
                        vmIsValidGet = vmIsValid.get();
                    }
                if((dirtyFlags & 0x10010800L) != 0) {
                    if(vmIsValidGet) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                // read vm.isValid.get() ? View.VISIBLE : View.GONE
                vmIsValidCommentEditTv2VISIBLEVISIBLEGONE = ((vmIsValidGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10011000L) != 0) {

                    if (vm != null) {
                        // read vm.isEditRepeatShow
                        vmIsEditRepeatShow = vm.isEditRepeatShow;
                    }
                    // Registration id 12 routes later changes to onChangeVmIsEditRepeatShow.
                    updateRegistration(12, vmIsEditRepeatShow);


                    boolean vmIsEditRepeatShowGet = false;
                    if (vmIsEditRepeatShow != null) {
                        // read vm.isEditRepeatShow.get()
                        vmIsEditRepeatShowGet = vmIsEditRepeatShow.get();
                    }
                if((dirtyFlags & 0x10011000L) != 0) {
                    if(vmIsEditRepeatShowGet) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }


                // read vm.isEditRepeatShow.get() ? View.VISIBLE : View.GONE
                vmIsEditRepeatShowMboundView5Visibility = (vmIsEditRepeatShowGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read vm.isEditRepeatShow.get() ? View.GONE : View.VISIBLE
                vmIsEditRepeatShowMboundView1VisibilityInt1 = ((vmIsEditRepeatShowGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x10012000L) != 0) {

                    if (vm != null) {
                        // read vm.isAction2Show
                        vmIsAction2Show = vm.isAction2Show;
                    }
                    // Registration id 13 routes later changes to onChangeVmIsAction2Show.
                    updateRegistration(13, vmIsAction2Show);


                    if (vmIsAction2Show != null) {
                        // read vm.isAction2Show.get()
                        vmIsAction2ShowMboundView4VisibilityInt4 = vmIsAction2Show.get();
                    }
                if((dirtyFlags & 0x10012000L) != 0) {
                    if(vmIsAction2ShowMboundView4VisibilityInt4) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                // read vm.isAction2Show ? VISIBLE : GONE
                vmIsAction2ShowMboundView4VisibilityInt4VISIBLEGONE = (vmIsAction2ShowMboundView4VisibilityInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // From here on, each view update is guarded by the same mask as the block that computed
        // its value, so a view is written only with a value that was read in this pass.
        if ((dirtyFlags & 0x10010800L) != 0) {

            this.commentEditTv.setVisibility(vmIsValidCommentEditTv2VISIBLEVISIBLEGONE);
        }
        // Only invalidateAll sets 0x10000000, so the wrappers are attached on the first pass and
        // on later full passes. They never change, so they need no other trigger; listener changes
        // are picked up at click time instead.
        if ((dirtyFlags & 0x10000000L) != 0) {

            // commentTv gets source id 13, mainContent 1, mboundView18 12, mboundView2 2,
            // mboundView4 4 and mboundView7 5.
            this.commentTv.setOnClickListener(mCallback40);
            this.mainContent.setOnClickListener(mCallback28);
            this.mboundView18.setOnClickListener(mCallback39);
            this.mboundView2.setOnClickListener(mCallback29);
            this.mboundView4.setOnClickListener(mCallback31);
            this.mboundView7.setOnClickListener(mCallback32);
            // parentTaskLayout gets source id 11, taskCheckbox 6, taskName 7, taskStartIamge 10,
            // taskTimeSumLayout 9, taskUsersLayout 8 and titleAction 3.
            this.parentTaskLayout.setOnClickListener(mCallback38);
            this.taskCheckbox.setOnClickListener(mCallback33);
            this.taskName.setOnClickListener(mCallback34);
            this.taskStartIamge.setOnClickListener(mCallback37);
            this.taskTimeSumLayout.setOnClickListener(mCallback36);
            this.taskUsersLayout.setOnClickListener(mCallback35);
            this.titleAction.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x10010002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTv, vmCommentDescCommentTvAndroidTextString);
        }
        // Both views depend on the single isEditRepeatShow bit, so they always change together.
        if ((dirtyFlags & 0x10011000L) != 0) {

            this.mboundView1.setVisibility(vmIsEditRepeatShowMboundView1VisibilityInt1);
            this.mboundView5.setVisibility(vmIsEditRepeatShowMboundView5Visibility);
        }
        if ((dirtyFlags & 0x10010040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmUserNameMboundView11AndroidTextString);
        }
        if ((dirtyFlags & 0x10010004L) != 0) {

            // mboundView12 follows isTaskEditable: VISIBLE when editable, GONE otherwise.
            this.mboundView12.setVisibility(vmIsTaskEditableVISIBLEGONE);
        }
        if ((dirtyFlags & 0x10010020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmTaskTimeDescMboundView14AndroidTextString);
        }
        if ((dirtyFlags & 0x10010008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmParentTaskNameMboundView17AndroidTextString);
        }
        if ((dirtyFlags & 0x10012000L) != 0) {

            // mboundView4 keeps its click wrapper while it is GONE, but a GONE view is not laid
            // out or drawn, so it receives no taps until it is shown again.
            this.mboundView4.setVisibility(vmIsAction2ShowMboundView4VisibilityInt4VISIBLEGONE);
        }
        if ((dirtyFlags & 0x10010080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmEditTitleMboundView6AndroidTextString);
        }
        if ((dirtyFlags & 0x10010100L) != 0) {

            this.parentTaskLayout.setVisibility(vmHasParentTaskParentTaskLayoutBooleanTrueVISIBLEGONE);
        }
        if ((dirtyFlags & 0x10010010L) != 0) {

            // Passes false when vm or isTaskFinished is null.
            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setChecked(this.taskCheckbox, vmIsTaskFinishedTaskCheckboxAndroidCheckedBoolean);
        }
        if ((dirtyFlags & 0x10010400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskName, vmTaskNameTaskNameAndroidTextString);
        }
        if ((dirtyFlags & 0x10010200L) != 0) {

            this.taskStartIamge.setVisibility(vmIsAddTimeShowTaskStartIamgeVISIBLEGONE);
        }
        if ((dirtyFlags & 0x10010001L) != 0) {

            // titleAction's checked state follows vm.isStar, not the finished flag.
            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setChecked(this.titleAction, vmIsStarTaskCheckboxAndroidCheckedTrueFalse);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onMainContentClickListener
        android.view.View.OnClickListener onMainContentClickListener = mOnMainContentClickListener;
        // onTitleBackClick
        android.view.View.OnClickListener onTitleBackClick = mOnTitleBackClick;
        // onTitleActionClick
        android.view.View.OnClickListener onTitleActionClick = mOnTitleActionClick;
        // onTitleAction2Click
        android.view.View.OnClickListener onTitleAction2Click = mOnTitleAction2Click;
        // onFinishEditClick
        android.view.View.OnClickListener onFinishEditClick = mOnFinishEditClick;
        // onStateCheckClick
        android.view.View.OnClickListener onStateCheckClick = mOnStateCheckClick;
        // onTaskNameClick
        android.view.View.OnClickListener onTaskNameClick = mOnTaskNameClick;
        // onTaskAttendeeClick
        android.view.View.OnClickListener onTaskAttendeeClick = mOnTaskAttendeeClick;
        // onTaskTimeClick
        android.view.View.OnClickListener onTaskTimeClick = mOnTaskTimeClick;
        // onTaskStartTimeClick
        android.view.View.OnClickListener onTaskStartTimeClick = mOnTaskStartTimeClick;
        // onParentTaskClick
        android.view.View.OnClickListener onParentTaskClick = mOnParentTaskClick;
        // onCommentContentClick
        android.view.View.OnClickListener onCommentContentClick = mOnCommentContentClick;
        // onCommentMoreClick
        android.view.View.OnClickListener onCommentMoreClick = mOnCommentMoreClick;



        // Reads every listener field into a local before the switch, then calls only the listener
        // matching sourceId. A null listener makes the click a no-op rather than an exception, and
        // a sourceId outside 1 to 13 matches no case and does nothing.
        switch(sourceId) {
            // Source id 1 comes from mCallback28, which is attached to mainContent.
            case 1: {
                // localize variables for thread safety
                // onMainContentClickListener != null
                boolean onMainContentClickListenerJavaLangObjectNull = false;



                onMainContentClickListenerJavaLangObjectNull = (onMainContentClickListener) != (null);
                if (onMainContentClickListenerJavaLangObjectNull) {
                    onMainContentClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 2 comes from mCallback29, which is attached to mboundView2.
            case 2: {
                // localize variables for thread safety
                // onTitleBackClick != null
                boolean onTitleBackClickJavaLangObjectNull = false;



                onTitleBackClickJavaLangObjectNull = (onTitleBackClick) != (null);
                if (onTitleBackClickJavaLangObjectNull) {
                    onTitleBackClick.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 3 comes from mCallback30, which is attached to titleAction.
            case 3: {
                // localize variables for thread safety
                // onTitleActionClick != null
                boolean onTitleActionClickJavaLangObjectNull = false;



                onTitleActionClickJavaLangObjectNull = (onTitleActionClick) != (null);
                if (onTitleActionClickJavaLangObjectNull) {
                    onTitleActionClick.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 4 comes from mCallback31, which is attached to mboundView4.
            case 4: {
                // localize variables for thread safety
                // onTitleAction2Click != null
                boolean onTitleAction2ClickJavaLangObjectNull = false;



                onTitleAction2ClickJavaLangObjectNull = (onTitleAction2Click) != (null);
                if (onTitleAction2ClickJavaLangObjectNull) {
                    onTitleAction2Click.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 5 comes from mCallback32, which is attached to mboundView7.
            case 5: {
                // localize variables for thread safety
                // onFinishEditClick != null
                boolean onFinishEditClickJavaLangObjectNull = false;



                onFinishEditClickJavaLangObjectNull = (onFinishEditClick) != (null);
                if (onFinishEditClickJavaLangObjectNull) {
                    onFinishEditClick.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 6 comes from mCallback33, which is attached to taskCheckbox.
            case 6: {
                // localize variables for thread safety
                // onStateCheckClick != null
                boolean onStateCheckClickJavaLangObjectNull = false;



                onStateCheckClickJavaLangObjectNull = (onStateCheckClick) != (null);
                if (onStateCheckClickJavaLangObjectNull) {
                    onStateCheckClick.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 7 comes from mCallback34, which is attached to taskName.
            case 7: {
                // localize variables for thread safety
                // onTaskNameClick != null
                boolean onTaskNameClickJavaLangObjectNull = false;



                onTaskNameClickJavaLangObjectNull = (onTaskNameClick) != (null);
                if (onTaskNameClickJavaLangObjectNull) {
                    onTaskNameClick.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 8 comes from mCallback35, which is attached to taskUsersLayout.
            case 8: {
                // localize variables for thread safety
                // onTaskAttendeeClick != null
                boolean onTaskAttendeeClickJavaLangObjectNull = false;



                onTaskAttendeeClickJavaLangObjectNull = (onTaskAttendeeClick) != (null);
                if (onTaskAttendeeClickJavaLangObjectNull) {
                    onTaskAttendeeClick.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 9 comes from mCallback36, which is attached to taskTimeSumLayout.
            case 9: {
                // localize variables for thread safety
                // onTaskTimeClick != null
                boolean onTaskTimeClickJavaLangObjectNull = false;



                onTaskTimeClickJavaLangObjectNull = (onTaskTimeClick) != (null);
                if (onTaskTimeClickJavaLangObjectNull) {
                    onTaskTimeClick.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 10 comes from mCallback37, which is attached to taskStartIamge.
            case 10: {
                // localize variables for thread safety
                // onTaskStartTimeClick != null
                boolean onTaskStartTimeClickJavaLangObjectNull = false;



                onTaskStartTimeClickJavaLangObjectNull = (onTaskStartTimeClick) != (null);
                if (onTaskStartTimeClickJavaLangObjectNull) {
                    onTaskStartTimeClick.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 11 comes from mCallback38, which is attached to parentTaskLayout.
            case 11: {
                // localize variables for thread safety
                // onParentTaskClick != null
                boolean onParentTaskClickJavaLangObjectNull = false;



                onParentTaskClickJavaLangObjectNull = (onParentTaskClick) != (null);
                if (onParentTaskClickJavaLangObjectNull) {
                    onParentTaskClick.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 12 comes from mCallback39, which is attached to mboundView18.
            case 12: {
                // localize variables for thread safety
                // onCommentContentClick != null
                boolean onCommentContentClickJavaLangObjectNull = false;



                onCommentContentClickJavaLangObjectNull = (onCommentContentClick) != (null);
                if (onCommentContentClickJavaLangObjectNull) {
                    onCommentContentClick.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 13 comes from mCallback40, which is attached to commentTv.
            case 13: {
                // localize variables for thread safety
                // onCommentMoreClick != null
                boolean onCommentMoreClickJavaLangObjectNull = false;



                onCommentMoreClickJavaLangObjectNull = (onCommentMoreClick) != (null);
                if (onCommentMoreClickJavaLangObjectNull) {
                    onCommentMoreClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

}
