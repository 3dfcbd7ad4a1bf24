/*
 * Binds a scrolling task-detail screen to a TaskContentViewModel and seven click-listener
 * variables. Setters and observable-field callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes a snapshot of those bits, re-reads only the view-model
 * fields whose bits are set, re-registers for their changes, and pushes text and visibility into
 * the views. Eight click callbacks are attached to views on the full rebind that the constructor
 * starts, and each one routes through _internalCallbackOnClick to whatever listener field is
 * current at the moment of the tap. Every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotra.alpha.generated.callback.OnClickListener;
import com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter;

/**
 * Implements OnClickListener.Listener so that each OnClickListener(this, id) built in the
 * constructor hands its click back to _internalCallbackOnClick together with its id.
 */
public class FragmentTaskContentBindingImpl extends FragmentTaskContentBinding implements OnClickListener.Listener {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings gets no extra id-to-index table, and every view used here is reached
     * through its index in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Row whose tap goes through callback 1 to the project listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Row whose tap goes through callback 4 to the time listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shows vm.dueTimeDesc, and is visible only while vm.isShowDueTime is true.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows vm.startTimeDesc, and is visible only while vm.isShowDueTime is false, always together
     * with mboundView13.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows vm.endTimeDesc, and takes the same visibility as mboundView12.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * One of seven image views (3, 6, 9, 14, 17, 20, 23) that are VISIBLE only while vm.isCanEdit
     * is true and GONE otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Repeat row. Its visibility comes from vm.isShowRepeatLayout through AlphaViewBindAdapter,
     * and its tap goes through callback 5 to the repeat listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Shows vm.repeatDesc.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Edit icon that follows vm.isCanEdit.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * Row whose tap goes through callback 6 to the remind listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * Shows vm.remindDesc.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Edit icon that follows vm.isCanEdit.
     */
    @NonNull
    private final android.widget.ImageView mboundView20;
    /**
     * Row whose tap goes through callback 7 to the description listener, the same listener that
     * taskDescTv reaches through callback 8.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * Edit icon that follows vm.isCanEdit.
     */
    @NonNull
    private final android.widget.ImageView mboundView23;
    /**
     * Edit icon that follows vm.isCanEdit.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Row whose tap goes through callback 2 to the task-group listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Edit icon that follows vm.isCanEdit.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Row whose tap goes through callback 3 to the work-type listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Shows vm.workTypeName.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Edit icon that follows vm.isCanEdit.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback carries the id that _internalCallbackOnClick switches on. The views they are
     * attached to are fixed in executeBindings, and the callback objects never change after
     * construction.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Bit layout: 0x1 through 0x800 mark observable fields 0 to 11, in the order of onFieldChange.
     * 0x1000 through 0x80000 mark the eight variables, in the order of their setters. 0x100000
     * asks for a full rebind. The field starts at -1, with all bits set, until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentTaskContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root and fills a 24-slot array, so valid
        // indices run from 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentTaskContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable local field ids, and it must match cases 0 to 11 in
        // onFieldChange and the indices given to updateRegistration. The views at indices 22, 2
        // and 5 are handed to the superclass.
        super(bindingComponent, root, 12
                , (com.prinotra.alpha.view.patterntextview.PatternTextView) bindings[22]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each bound view's tag is cleared once the view is held in a field. The root gets its own
        // tag through setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.taskDescTv.setTag(null);
        this.tvProject.setTag(null);
        this.tvTaskGroup.setTag(null);
        // Stores this binding on the root view so that the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        // The callbacks are created before invalidateAll so that they already exist when the first
        // executeBindings attaches them to views.
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 8);
        mCallback4 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        // Schedules the first full bind, which fills every text and visibility and attaches all
        // eight click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, is enough here: 0x100000 is part of every mask tested in
            // executeBindings, so any bits it overwrites would have been refreshed anyway.
            mDirtyFlags = 0x100000L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes made in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including listener bits that no view update in
            // executeBindings reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids are the generated BR values
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps each variable id to its typed setter. An unknown id returns false, and a value of
        // the wrong type fails its cast with ClassCastException.
        if (79 == variableId) {
            setOnTimeClickListener((View.OnClickListener) variable);
        } else if (124 == variableId) {
            setVm((com.prinotra.alpha.module.task.viewmodel.TaskContentViewModel) variable);
        } else if (63 == variableId) {
            setOnProjectClickListener((View.OnClickListener) variable);
        } else if (64 == variableId) {
            setOnRemindClickListener((View.OnClickListener) variable);
        } else if (71 == variableId) {
            setOnTaskGroupClickListener((View.OnClickListener) variable);
        } else if (55 == variableId) {
            setOnDescClickListener((View.OnClickListener) variable);
        } else if (65 == variableId) {
            setOnRepeatClickListener((View.OnClickListener) variable);
        } else if (83 == variableId) {
            setOnWorkTypeClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnTimeClickListener(@Nullable View.OnClickListener OnTimeClickListener) {
        // Each setter stores the value, sets its own bit, notifies observers of the binding, and
        // requests a rebind. Bit 0x1000 is in no mask of executeBindings; a tap reads
        // mOnTimeClickListener directly, so the new listener applies from the next tap.
        this.mOnTimeClickListener = OnTimeClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.task.viewmodel.TaskContentViewModel Vm) {
        // Bit 0x2000 is in every field mask, so the next bind re-reads all twelve observables from
        // the new vm and moves every registration onto them. Passing null clears every text and
        // hides the edit icons.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setOnProjectClickListener(@Nullable View.OnClickListener OnProjectClickListener) {
        // Read by case 1 of _internalCallbackOnClick, which is reached through mboundView1.
        this.mOnProjectClickListener = OnProjectClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setOnRemindClickListener(@Nullable View.OnClickListener OnRemindClickListener) {
        // Read by case 6, which is reached through mboundView18.
        this.mOnRemindClickListener = OnRemindClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setOnTaskGroupClickListener(@Nullable View.OnClickListener OnTaskGroupClickListener) {
        // Read by case 2, which is reached through mboundView4.
        this.mOnTaskGroupClickListener = OnTaskGroupClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setOnDescClickListener(@Nullable View.OnClickListener OnDescClickListener) {
        // Read by both case 7 (mboundView21) and case 8 (taskDescTv).
        this.mOnDescClickListener = OnDescClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setOnRepeatClickListener(@Nullable View.OnClickListener OnRepeatClickListener) {
        // Read by case 5, which is reached through mboundView15.
        this.mOnRepeatClickListener = OnRepeatClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setOnWorkTypeClickListener(@Nullable View.OnClickListener OnWorkTypeClickListener) {
        // Read by case 3, which is reached through mboundView7.
        this.mOnWorkTypeClickListener = OnWorkTypeClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmDueTimeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmTaskGroupName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmMatterName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmWorkTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeVmIsShowRepeatLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeVmStartTimeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeVmRemindDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeVmIsCanEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeVmTaskGroupHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeVmRepeatDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeVmIsShowDueTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11:
                return onChangeVmEndTimeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means the whole observable changed
    private boolean onChangeVmDueTimeDesc(androidx.databinding.ObservableField<java.lang.String> VmDueTimeDesc, int fieldId) {
        // Sets bit 0x1, so the next bind re-reads only dueTimeDesc and resets the text of
        // mboundView11. Any fieldId other than 0 sets no bit and returns false, and each handler
        // below follows the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTaskGroupName(androidx.databinding.ObservableField<java.lang.String> VmTaskGroupName, int fieldId) {
        // Bit 0x2 refreshes only the text of tvTaskGroup. Its hint is left alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMatterName(androidx.databinding.ObservableField<java.lang.String> VmMatterName, int fieldId) {
        // Bit 0x4 refreshes the text of tvProject.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmWorkTypeName(androidx.databinding.ObservableField<java.lang.String> VmWorkTypeName, int fieldId) {
        // Bit 0x8 refreshes the text of mboundView8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsShowRepeatLayout(androidx.databinding.ObservableBoolean VmIsShowRepeatLayout, int fieldId) {
        // Bit 0x10 refreshes the visibility of mboundView15.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmStartTimeDesc(androidx.databinding.ObservableField<java.lang.String> VmStartTimeDesc, int fieldId) {
        // Bit 0x20 refreshes the text of mboundView12.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmRemindDesc(androidx.databinding.ObservableField<java.lang.String> VmRemindDesc, int fieldId) {
        // Bit 0x40 refreshes the text of mboundView19.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsCanEdit(androidx.databinding.ObservableBoolean VmIsCanEdit, int fieldId) {
        // Bit 0x80 refreshes the visibility of all seven edit icons.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTaskGroupHint(androidx.databinding.ObservableField<java.lang.String> VmTaskGroupHint, int fieldId) {
        // Bit 0x100 refreshes the hint of tvTaskGroup.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmRepeatDesc(androidx.databinding.ObservableField<java.lang.String> VmRepeatDesc, int fieldId) {
        // Bit 0x200 refreshes the text of mboundView16.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsShowDueTime(androidx.databinding.ObservableBoolean VmIsShowDueTime, int fieldId) {
        // Bit 0x400 refreshes the visibility of mboundView11, mboundView12 and mboundView13.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmEndTimeDesc(androidx.databinding.ObservableField<java.lang.String> VmEndTimeDesc, int fieldId) {
        // Bit 0x800 refreshes the text of mboundView13.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDueTimeDescGet = null;
        int vmRangeVisibility = 0;
        android.view.View.OnClickListener OnTimeClickListener = this.mOnTimeClickListener;
        java.lang.String vmEndTimeDescGet = null;
        com.prinotra.alpha.module.task.viewmodel.TaskContentViewModel Vm = this.mVm;
        java.lang.String vmRepeatDescGet = null;
        android.view.View.OnClickListener OnProjectClickListener = this.mOnProjectClickListener;
        int vmDueTimeVisibility = 0;
        android.view.View.OnClickListener OnRemindClickListener = this.mOnRemindClickListener;
        java.lang.String vmTaskGroupNameGet = null;
        android.view.View.OnClickListener OnTaskGroupClickListener = this.mOnTaskGroupClickListener;
        android.view.View.OnClickListener OnDescClickListener = this.mOnDescClickListener;
        android.view.View.OnClickListener OnRepeatClickListener = this.mOnRepeatClickListener;
        java.lang.String vmMatterNameGet = null;
        android.view.View.OnClickListener OnWorkTypeClickListener = this.mOnWorkTypeClickListener;
        boolean vmIsCanEditGet = false;
        java.lang.String vmStartTimeDescGet = null;
        androidx.databinding.ObservableBoolean vmIsShowRepeatLayout = null;
        java.lang.String vmTaskGroupHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDueTimeDesc = null;
        java.lang.String vmRemindDescGet = null;
        int vmIsCanEditVisibility = 0;
        androidx.databinding.ObservableBoolean vmIsCanEdit = null;
        androidx.databinding.ObservableField<java.lang.String> vmRepeatDesc = null;
        androidx.databinding.ObservableField<java.lang.String> vmMatterName = null;
        androidx.databinding.ObservableField<java.lang.String> vmTaskGroupName = null;
        androidx.databinding.ObservableField<java.lang.String> vmStartTimeDesc = null;
        boolean vmIsShowRepeatLayoutGet = false;
        androidx.databinding.ObservableBoolean vmIsShowDueTime = null;
        androidx.databinding.ObservableField<java.lang.String> vmEndTimeDesc = null;
        androidx.databinding.ObservableField<java.lang.String> vmTaskGroupHint = null;
        androidx.databinding.ObservableField<java.lang.String> vmRemindDesc = null;
        androidx.databinding.ObservableField<java.lang.String> vmWorkTypeName = null;
        java.lang.String vmWorkTypeNameGet = null;
        boolean vmIsShowDueTimeGet = false;

        // 0x102fff is the full-rebind bit, the vm bit and all twelve field bits. When only
        // listener bits are set, no view-model field is read.
        if ((dirtyFlags & 0x102fffL) != 0) {


            // Each inner mask is the full-rebind bit, the vm bit and one field bit; here 0x102001
            // = 0x100000 | 0x2000 | 0x1. For example, dirtyFlags = 0x2 skips this block and enters
            // only the taskGroupName block.
            if ((dirtyFlags & 0x102001L) != 0) {
                // read vm.dueTimeDesc
                if (Vm != null) {
                    vmDueTimeDesc = Vm.dueTimeDesc;
                } else {
                    vmDueTimeDesc = null;
                }
                // Moves observation at index 0 from the previous observable to this one. A null
                // argument leaves nothing observed at that index. The index must stay aligned with
                // case 0 of onFieldChange.
                updateRegistration(0, vmDueTimeDesc);


                // A null observable leaves vmDueTimeDescGet null, so the text set from it below is
                // null.
                if (vmDueTimeDesc != null) {
                    // read vm.dueTimeDesc.get()
                    vmDueTimeDescGet = vmDueTimeDesc.get();
                }
            }
            // The same read-and-register step for taskGroupName at index 1. Every block below
            // follows this pattern with its own bit and index.
            if ((dirtyFlags & 0x102002L) != 0) {
                // read vm.taskGroupName
                if (Vm != null) {
                    vmTaskGroupName = Vm.taskGroupName;
                } else {
                    vmTaskGroupName = null;
                }
                updateRegistration(1, vmTaskGroupName);


                if (vmTaskGroupName != null) {
                    // read vm.taskGroupName.get()
                    vmTaskGroupNameGet = vmTaskGroupName.get();
                }
            }
            if ((dirtyFlags & 0x102004L) != 0) {
                // read vm.matterName
                if (Vm != null) {
                    vmMatterName = Vm.matterName;
                } else {
                    vmMatterName = null;
                }
                updateRegistration(2, vmMatterName);


                if (vmMatterName != null) {
                    // read vm.matterName.get()
                    vmMatterNameGet = vmMatterName.get();
                }
            }
            if ((dirtyFlags & 0x102008L) != 0) {
                // read vm.workTypeName
                if (Vm != null) {
                    vmWorkTypeName = Vm.workTypeName;
                } else {
                    vmWorkTypeName = null;
                }
                updateRegistration(3, vmWorkTypeName);


                if (vmWorkTypeName != null) {
                    // read vm.workTypeName.get()
                    vmWorkTypeNameGet = vmWorkTypeName.get();
                }
            }
            // When vm or isShowRepeatLayout is null, vmIsShowRepeatLayoutGet stays false.
            if ((dirtyFlags & 0x102010L) != 0) {
                // read vm.isShowRepeatLayout
                if (Vm != null) {
                    vmIsShowRepeatLayout = Vm.isShowRepeatLayout;
                } else {
                    vmIsShowRepeatLayout = null;
                }
                updateRegistration(4, vmIsShowRepeatLayout);


                if (vmIsShowRepeatLayout != null) {
                    // read vm.isShowRepeatLayout.get()
                    vmIsShowRepeatLayoutGet = vmIsShowRepeatLayout.get();
                }
            }
            if ((dirtyFlags & 0x102020L) != 0) {
                // read vm.startTimeDesc
                if (Vm != null) {
                    vmStartTimeDesc = Vm.startTimeDesc;
                } else {
                    vmStartTimeDesc = null;
                }
                updateRegistration(5, vmStartTimeDesc);


                if (vmStartTimeDesc != null) {
                    // read vm.startTimeDesc.get()
                    vmStartTimeDescGet = vmStartTimeDesc.get();
                }
            }
            if ((dirtyFlags & 0x102040L) != 0) {
                // read vm.remindDesc
                if (Vm != null) {
                    vmRemindDesc = Vm.remindDesc;
                } else {
                    vmRemindDesc = null;
                }
                updateRegistration(6, vmRemindDesc);


                if (vmRemindDesc != null) {
                    // read vm.remindDesc.get()
                    vmRemindDescGet = vmRemindDesc.get();
                }
            }
            // When vm or isCanEdit is null, vmIsCanEditGet stays false, and the visibility
            // computed below is GONE for all seven icons.
            if ((dirtyFlags & 0x102080L) != 0) {
                // read vm.isCanEdit
                if (Vm != null) {
                    vmIsCanEdit = Vm.isCanEdit;
                } else {
                    vmIsCanEdit = null;
                }
                updateRegistration(7, vmIsCanEdit);


                if (vmIsCanEdit != null) {
                    // read vm.isCanEdit.get()
                    vmIsCanEditGet = vmIsCanEdit.get();
                }
                if ((dirtyFlags & 0x102080L) != 0) {
                    if (vmIsCanEditGet) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }


                // read vm.isCanEdit.get() ? View.VISIBLE : View.GONE
                vmIsCanEditVisibility = (vmIsCanEditGet) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x102100L) != 0) {
                // read vm.taskGroupHint
                if (Vm != null) {
                    vmTaskGroupHint = Vm.taskGroupHint;
                } else {
                    vmTaskGroupHint = null;
                }
                updateRegistration(8, vmTaskGroupHint);


                if (vmTaskGroupHint != null) {
                    // read vm.taskGroupHint.get()
                    vmTaskGroupHintGet = vmTaskGroupHint.get();
                }
            }
            if ((dirtyFlags & 0x102200L) != 0) {
                // read vm.repeatDesc
                if (Vm != null) {
                    vmRepeatDesc = Vm.repeatDesc;
                } else {
                    vmRepeatDesc = null;
                }
                updateRegistration(9, vmRepeatDesc);


                if (vmRepeatDesc != null) {
                    // read vm.repeatDesc.get()
                    vmRepeatDescGet = vmRepeatDesc.get();
                }
            }
            // true gives due time VISIBLE and range GONE. false or null gives the reverse; for
            // example, with vm null, mboundView12 and mboundView13 show with null text while
            // mboundView11 is GONE.
            if ((dirtyFlags & 0x102400L) != 0) {
                // read vm.isShowDueTime
                if (Vm != null) {
                    vmIsShowDueTime = Vm.isShowDueTime;
                } else {
                    vmIsShowDueTime = null;
                }
                updateRegistration(10, vmIsShowDueTime);


                if (vmIsShowDueTime != null) {
                    // read vm.isShowDueTime.get()
                    vmIsShowDueTimeGet = vmIsShowDueTime.get();
                }
                if ((dirtyFlags & 0x102400L) != 0) {
                    if (vmIsShowDueTimeGet) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                    }
                }


                // read vm.isShowDueTime.get() ? View.GONE : View.VISIBLE
                vmRangeVisibility = (vmIsShowDueTimeGet) ? View.GONE : View.VISIBLE;
                // read vm.isShowDueTime.get() ? View.VISIBLE : View.GONE
                vmDueTimeVisibility = (vmIsShowDueTimeGet) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x102800L) != 0) {
                // read vm.endTimeDesc
                if (Vm != null) {
                    vmEndTimeDesc = Vm.endTimeDesc;
                } else {
                    vmEndTimeDesc = null;
                }
                updateRegistration(11, vmEndTimeDesc);


                if (vmEndTimeDesc != null) {
                    // read vm.endTimeDesc.get()
                    vmEndTimeDescGet = vmEndTimeDesc.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100000L) != 0) {

            // Callbacks are attached only when 0x100000 is set, that is after invalidateAll.
            // Changing a listener variable never needs this step, because the callback looks up
            // the listener field at tap time.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback4);
            this.mboundView15.setOnClickListener(mCallback5);
            this.mboundView18.setOnClickListener(mCallback6);
            this.mboundView21.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.taskDescTv.setOnClickListener(mCallback8);
        }
        // Each view update below is guarded by the same mask as the read that produced its value,
        // so a value is never applied without having been read in this pass.
        if ((dirtyFlags & 0x102001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, vmDueTimeDescGet);
        }
        // mboundView11 and the pair mboundView12/mboundView13 are always on opposite visibility,
        // driven by the one isShowDueTime value.
        if ((dirtyFlags & 0x102400L) != 0) {

            this.mboundView11.setVisibility(vmDueTimeVisibility);
            this.mboundView12.setVisibility(vmRangeVisibility);
            this.mboundView13.setVisibility(vmRangeVisibility);
        }
        if ((dirtyFlags & 0x102020L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, vmStartTimeDescGet);
        }
        if ((dirtyFlags & 0x102800L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, vmEndTimeDescGet);
        }
        // All seven edit icons share one visibility value, so they always appear or disappear
        // together.
        if ((dirtyFlags & 0x102080L) != 0) {

            this.mboundView14.setVisibility(vmIsCanEditVisibility);
            this.mboundView17.setVisibility(vmIsCanEditVisibility);
            this.mboundView20.setVisibility(vmIsCanEditVisibility);
            this.mboundView23.setVisibility(vmIsCanEditVisibility);
            this.mboundView3.setVisibility(vmIsCanEditVisibility);
            this.mboundView6.setVisibility(vmIsCanEditVisibility);
            this.mboundView9.setVisibility(vmIsCanEditVisibility);
        }
        if ((dirtyFlags & 0x102010L) != 0) {

            // This passes the raw boolean; turning it into a view visibility is left to
            // AlphaViewBindAdapter.
            AlphaViewBindAdapter.setVisibility(this.mboundView15, vmIsShowRepeatLayoutGet);
        }
        if ((dirtyFlags & 0x102200L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, vmRepeatDescGet);
        }
        if ((dirtyFlags & 0x102040L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView19, vmRemindDescGet);
        }
        if ((dirtyFlags & 0x102008L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, vmWorkTypeNameGet);
        }
        if ((dirtyFlags & 0x102004L) != 0) {

            TextViewBindingAdapter.setText(this.tvProject, vmMatterNameGet);
        }
        if ((dirtyFlags & 0x102100L) != 0) {

            // The hint and the text of tvTaskGroup sit on separate bits (0x100 and 0x2), so a
            // change to one does not reapply the other.
            this.tvTaskGroup.setHint(vmTaskGroupHintGet);
        }
        if ((dirtyFlags & 0x102002L) != 0) {

            TextViewBindingAdapter.setText(this.tvTaskGroup, vmTaskGroupNameGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // sourceId is the id given to each OnClickListener in the constructor. Each case reads its
        // listener field at tap time and ignores the tap when that field is null. An id outside 1
        // to 8 does nothing.
        switch (sourceId) {
            // Reached from mboundView1, and forwards to the project listener.
            case 1: {
                android.view.View.OnClickListener OnProjectClickListener = this.mOnProjectClickListener;
                // OnProjectClickListener != null
                boolean OnProjectClickListenerJavaLangObjectNull = false;


                OnProjectClickListenerJavaLangObjectNull = (OnProjectClickListener) != (null);
                if (OnProjectClickListenerJavaLangObjectNull) {


                    OnProjectClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from mboundView4, and forwards to the task-group listener.
            case 2: {
                android.view.View.OnClickListener OnTaskGroupClickListener = this.mOnTaskGroupClickListener;
                // OnTaskGroupClickListener != null
                boolean OnTaskGroupClickListenerJavaLangObjectNull = false;


                OnTaskGroupClickListenerJavaLangObjectNull = (OnTaskGroupClickListener) != (null);
                if (OnTaskGroupClickListenerJavaLangObjectNull) {


                    OnTaskGroupClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from mboundView7, and forwards to the work-type listener.
            case 3: {
                android.view.View.OnClickListener OnWorkTypeClickListener = this.mOnWorkTypeClickListener;
                // OnWorkTypeClickListener != null
                boolean OnWorkTypeClickListenerJavaLangObjectNull = false;


                OnWorkTypeClickListenerJavaLangObjectNull = (OnWorkTypeClickListener) != (null);
                if (OnWorkTypeClickListenerJavaLangObjectNull) {


                    OnWorkTypeClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from mboundView10, and forwards to the time listener.
            case 4: {
                android.view.View.OnClickListener OnTimeClickListener = this.mOnTimeClickListener;
                // OnTimeClickListener != null
                boolean OnTimeClickListenerJavaLangObjectNull = false;


                OnTimeClickListenerJavaLangObjectNull = (OnTimeClickListener) != (null);
                if (OnTimeClickListenerJavaLangObjectNull) {


                    OnTimeClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from mboundView15, and forwards to the repeat listener.
            case 5: {
                android.view.View.OnClickListener OnRepeatClickListener = this.mOnRepeatClickListener;
                // OnRepeatClickListener != null
                boolean OnRepeatClickListenerJavaLangObjectNull = false;


                OnRepeatClickListenerJavaLangObjectNull = (OnRepeatClickListener) != (null);
                if (OnRepeatClickListenerJavaLangObjectNull) {


                    OnRepeatClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from mboundView18, and forwards to the remind listener.
            case 6: {
                android.view.View.OnClickListener OnRemindClickListener = this.mOnRemindClickListener;
                // OnRemindClickListener != null
                boolean OnRemindClickListenerJavaLangObjectNull = false;


                OnRemindClickListenerJavaLangObjectNull = (OnRemindClickListener) != (null);
                if (OnRemindClickListenerJavaLangObjectNull) {


                    OnRemindClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from mboundView21, and forwards to the description listener.
            case 7: {
                android.view.View.OnClickListener OnDescClickListener = this.mOnDescClickListener;
                // OnDescClickListener != null
                boolean OnDescClickListenerJavaLangObjectNull = false;


                OnDescClickListenerJavaLangObjectNull = (OnDescClickListener) != (null);
                if (OnDescClickListenerJavaLangObjectNull) {


                    OnDescClickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Reached from taskDescTv, and forwards to the same description listener as case 7, so
            // both views behave alike.
            case 8: {
                android.view.View.OnClickListener OnDescClickListener = this.mOnDescClickListener;
                // OnDescClickListener != null
                boolean OnDescClickListenerJavaLangObjectNull = false;


                OnDescClickListenerJavaLangObjectNull = (OnDescClickListener) != (null);
                if (OnDescClickListenerJavaLangObjectNull) {


                    OnDescClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
