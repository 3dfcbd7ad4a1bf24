/*
 * Binds a TaskItemViewModel to a LinearLayout holding six TextViews, pushing thirteen observable
 * values of the model into text, visibility, start drawable and text color. Updates run in two
 * steps: setVm, invalidateAll or a change callback from one of the observables sets a bit in
 * mDirtyFlags and asks for a rebind. Then executeBindings takes and clears those bits, re-reads
 * only the affected observables from the current model, re-registers listeners on them and calls
 * the view setters whose mask matches. Inside methods, mDirtyFlags is read and changed only within
 * synchronized(this) blocks.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.module.main.viewmodel.tabmain.content.item.TaskItemViewModel;

public class AdapterItemTabMainContentTaskBindingImpl extends AdapterItemTabMainContentTaskBinding {

  /**
   * Both tables are null, so the layout has no included layouts and no views found by id alone;
   * mapBindings locates all seven views through their binding tags.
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
   * Roles as set in executeBindings: mboundView1 shows the title; mboundView2 shows the matter
   * name; mboundView3 shows the time with its drawable, color and visibility; mboundView4 shows
   * the check list; mboundView5 shows the file count; mboundView6 shows the comment count.
   */
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Maps the inflated tree into a seven-slot array, indexes 0 to 6, matching the seven view fields
   * assigned in the private constructor.
   */
  public AdapterItemTabMainContentTaskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AdapterItemTabMainContentTaskBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Thirteen local fields reserve listener slots 0 to 12, one per observable on the model; the
    // indexes passed to updateRegistration and switched on in onFieldChange must stay inside this
    // range.
    super(bindingComponent, root, 13
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find each view, so the views keep no binding tag
    // after setup.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    // The root tag is what lets a later bind on this view return this binding instance.
    setRootTag(root);
    // Schedules the first full binding pass, so the views are filled even if setVm is never
    // called, using the null, false and zero defaults.
    invalidateAll();
  }

  /**
   * Bit layout of mDirtyFlags: bits 0x1 through 0x1000 mark the thirteen observables in
   * listener-slot order, 0x2000 marks a new vm, and 0x4000 marks a full invalidation. The all-ones
   * start value is overwritten here by the constructor's call.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: 0x4000 is part of every mask in executeBindings, so any
        // bits already pending are covered anyway.
        mDirtyFlags = 0x4000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any pending bit, including the single 0x4000 left by invalidateAll, until
      // executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only the vm variable, id 124, is accepted; any other id returns false and nothing changes,
    // so callers can tell an unknown variable apart.
    boolean variableSet = true;
    // variable id of vm
    if (124 == variableId) {
      setVm((TaskItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Setting 0x2000 forces every observable block in executeBindings to run, so all thirteen values
   * are re-read and re-registered from the new model. A null model unregisters them all and resets
   * the views to defaults.
   */
  public void setVm(@Nullable TaskItemViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2000L;
    }
    // Reports the change under id 124 before the rebind is requested, so listeners on this binding
    // see the new vm at once.
    notifyPropertyChanged(124);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a callback from listener slot localFieldId to the handler for that observable. A true
    // result tells the base class the bit was set and a rebind is needed; unknown slots return
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmTaskTimeDrawableLeft((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeVmTaskMatterName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeVmTaskFileNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeVmTaskMatterNameVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeVmTaskCommentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeVmTaskTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeVmTaskTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeVmTaskCheckList((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeVmTaskCheckListVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 9 :
        return onChangeVmTaskTimeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 10 :
        return onChangeVmTaskFileVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 11 :
        return onChangeVmTaskCommentNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 12 :
        return onChangeVmTaskTimeColor((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  /**
   * ObservableInt, ObservableField and ObservableBoolean report set() with field id 0, so only
   * that id marks the bit; any other id is ignored and returns false.
   */
  private boolean onChangeVmTaskTimeDrawableLeft(androidx.databinding.ObservableInt VmTaskTimeDrawableLeft, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 is tested only by the 0x6002 masks, so a new matter name touches mboundView2's text
   * alone.
   */
  private boolean onChangeVmTaskMatterName(androidx.databinding.ObservableField<java.lang.String> VmTaskMatterName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTaskFileNum(androidx.databinding.ObservableField<java.lang.String> VmTaskFileNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 feeds only mboundView2's visibility, kept apart from its text bit so the two update
   * separately.
   */
  private boolean onChangeVmTaskMatterNameVisible(androidx.databinding.ObservableBoolean VmTaskMatterNameVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTaskCommentVisible(androidx.databinding.ObservableBoolean VmTaskCommentVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTaskTime(androidx.databinding.ObservableField<java.lang.String> VmTaskTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTaskTitle(androidx.databinding.ObservableField<java.lang.String> VmTaskTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTaskCheckList(androidx.databinding.ObservableField<java.lang.String> VmTaskCheckList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTaskCheckListVisible(androidx.databinding.ObservableBoolean VmTaskCheckListVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTaskTimeVisible(androidx.databinding.ObservableBoolean VmTaskTimeVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTaskFileVisible(androidx.databinding.ObservableBoolean VmTaskFileVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTaskCommentNum(androidx.databinding.ObservableField<java.lang.String> VmTaskCommentNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x1000 is the highest observable bit; together with 0x2000 and 0x4000 it forms the 0x7000
   * mask that guards the text color.
   */
  private boolean onChangeVmTaskTimeColor(androidx.databinding.ObservableInt VmTaskTimeColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot-and-clear under the lock: a change reported while this pass runs sets a fresh bit
    // for the next pass instead of being wiped when the pass ends.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads mVm once so the whole pass uses one model, even if setVm runs during it.
    com.prinotra.alpha.module.main.viewmodel.tabmain.content.item.TaskItemViewModel vm = mVm;
    // Defaults used when the model or an observable is null: views get null text, a false
    // visibility flag, a zero drawable value and color 0.
    int vmTaskTimeDrawableLeftGet = 0;
    java.lang.String vmTaskMatterNameGet = null;
    java.lang.String vmTaskFileNumGet = null;
    boolean vmTaskMatterNameVisibleGet = false;
    boolean vmTaskCommentVisibleGet = false;
    java.lang.String vmTaskTimeGet = null;
    java.lang.String vmTaskTitleGet = null;
    java.lang.String vmTaskCheckListGet = null;
    boolean vmTaskCheckListVisibleGet = false;
    boolean vmTaskTimeVisibleGet = false;
    boolean vmTaskFileVisibleGet = false;
    java.lang.String vmTaskCommentNumGet = null;
    int vmTaskTimeColorGet = 0;
    androidx.databinding.ObservableInt vmTaskTimeDrawableLeft = null;
    androidx.databinding.ObservableField<java.lang.String> vmTaskMatterName = null;
    androidx.databinding.ObservableField<java.lang.String> vmTaskFileNum = null;
    androidx.databinding.ObservableBoolean vmTaskMatterNameVisible = null;
    androidx.databinding.ObservableBoolean vmTaskCommentVisible = null;
    androidx.databinding.ObservableField<java.lang.String> vmTaskTime = null;
    androidx.databinding.ObservableField<java.lang.String> vmTaskTitle = null;
    androidx.databinding.ObservableField<java.lang.String> vmTaskCheckList = null;
    androidx.databinding.ObservableBoolean vmTaskCheckListVisible = null;
    androidx.databinding.ObservableBoolean vmTaskTimeVisible = null;
    androidx.databinding.ObservableBoolean vmTaskFileVisible = null;
    androidx.databinding.ObservableField<java.lang.String> vmTaskCommentNum = null;
    androidx.databinding.ObservableInt vmTaskTimeColor = null;

    // 0x7fff is the union of all fifteen flag bits; when nothing is dirty, both the read and the
    // apply phases are skipped.
    if ((dirtyFlags & 0x7fffL) != 0) {



        // Each block runs when its own bit, the vm bit 0x2000 or the invalidate bit 0x4000 is set.
        // For example, dirtyFlags 0x1 gives 0x1 & 0x6001 = 0x1, so this block runs while the other
        // twelve, such as 0x6002, give 0.
        if ((dirtyFlags & 0x6001L) != 0) {

                if (vm != null) {
                    // read vm.taskTimeDrawableLeft
                    vmTaskTimeDrawableLeft = vm.taskTimeDrawableLeft;
                }
                // Moves listener slot 0 to the current observable, dropping any listener on a
                // previous one; passing null, when vm is null, just unregisters the slot.
                updateRegistration(0, vmTaskTimeDrawableLeft);


                if (vmTaskTimeDrawableLeft != null) {
                    // read vm.taskTimeDrawableLeft.get()
                    vmTaskTimeDrawableLeftGet = vmTaskTimeDrawableLeft.get();
                }
        }
        if ((dirtyFlags & 0x6002L) != 0) {

                if (vm != null) {
                    // read vm.taskMatterName
                    vmTaskMatterName = vm.taskMatterName;
                }
                // Registration happens before the null check on the value, so a swapped or removed
                // observable never keeps a listener from the old model.
                updateRegistration(1, vmTaskMatterName);


                if (vmTaskMatterName != null) {
                    // read vm.taskMatterName.get()
                    vmTaskMatterNameGet = vmTaskMatterName.get();
                }
        }
        if ((dirtyFlags & 0x6004L) != 0) {

                if (vm != null) {
                    // read vm.taskFileNum
                    vmTaskFileNum = vm.taskFileNum;
                }
                updateRegistration(2, vmTaskFileNum);


                if (vmTaskFileNum != null) {
                    // read vm.taskFileNum.get()
                    vmTaskFileNumGet = vmTaskFileNum.get();
                }
        }
        if ((dirtyFlags & 0x6008L) != 0) {

                if (vm != null) {
                    // read vm.taskMatterNameVisible
                    vmTaskMatterNameVisible = vm.taskMatterNameVisible;
                }
                updateRegistration(3, vmTaskMatterNameVisible);


                if (vmTaskMatterNameVisible != null) {
                    // read vm.taskMatterNameVisible.get()
                    vmTaskMatterNameVisibleGet = vmTaskMatterNameVisible.get();
                }
        }
        if ((dirtyFlags & 0x6010L) != 0) {

                if (vm != null) {
                    // read vm.taskCommentVisible
                    vmTaskCommentVisible = vm.taskCommentVisible;
                }
                updateRegistration(4, vmTaskCommentVisible);


                if (vmTaskCommentVisible != null) {
                    // read vm.taskCommentVisible.get()
                    vmTaskCommentVisibleGet = vmTaskCommentVisible.get();
                }
        }
        if ((dirtyFlags & 0x6020L) != 0) {

                if (vm != null) {
                    // read vm.taskTime
                    vmTaskTime = vm.taskTime;
                }
                updateRegistration(5, vmTaskTime);


                if (vmTaskTime != null) {
                    // read vm.taskTime.get()
                    vmTaskTimeGet = vmTaskTime.get();
                }
        }
        if ((dirtyFlags & 0x6040L) != 0) {

                if (vm != null) {
                    // read vm.taskTitle
                    vmTaskTitle = vm.taskTitle;
                }
                updateRegistration(6, vmTaskTitle);


                if (vmTaskTitle != null) {
                    // read vm.taskTitle.get()
                    vmTaskTitleGet = vmTaskTitle.get();
                }
        }
        if ((dirtyFlags & 0x6080L) != 0) {

                if (vm != null) {
                    // read vm.taskCheckList
                    vmTaskCheckList = vm.taskCheckList;
                }
                updateRegistration(7, vmTaskCheckList);


                if (vmTaskCheckList != null) {
                    // read vm.taskCheckList.get()
                    vmTaskCheckListGet = vmTaskCheckList.get();
                }
        }
        if ((dirtyFlags & 0x6100L) != 0) {

                if (vm != null) {
                    // read vm.taskCheckListVisible
                    vmTaskCheckListVisible = vm.taskCheckListVisible;
                }
                updateRegistration(8, vmTaskCheckListVisible);


                if (vmTaskCheckListVisible != null) {
                    // read vm.taskCheckListVisible.get()
                    vmTaskCheckListVisibleGet = vmTaskCheckListVisible.get();
                }
        }
        if ((dirtyFlags & 0x6200L) != 0) {

                if (vm != null) {
                    // read vm.taskTimeVisible
                    vmTaskTimeVisible = vm.taskTimeVisible;
                }
                updateRegistration(9, vmTaskTimeVisible);


                if (vmTaskTimeVisible != null) {
                    // read vm.taskTimeVisible.get()
                    vmTaskTimeVisibleGet = vmTaskTimeVisible.get();
                }
        }
        if ((dirtyFlags & 0x6400L) != 0) {

                if (vm != null) {
                    // read vm.taskFileVisible
                    vmTaskFileVisible = vm.taskFileVisible;
                }
                updateRegistration(10, vmTaskFileVisible);


                if (vmTaskFileVisible != null) {
                    // read vm.taskFileVisible.get()
                    vmTaskFileVisibleGet = vmTaskFileVisible.get();
                }
        }
        if ((dirtyFlags & 0x6800L) != 0) {

                if (vm != null) {
                    // read vm.taskCommentNum
                    vmTaskCommentNum = vm.taskCommentNum;
                }
                updateRegistration(11, vmTaskCommentNum);


                if (vmTaskCommentNum != null) {
                    // read vm.taskCommentNum.get()
                    vmTaskCommentNumGet = vmTaskCommentNum.get();
                }
        }
        if ((dirtyFlags & 0x7000L) != 0) {

                if (vm != null) {
                    // read vm.taskTimeColor
                    vmTaskTimeColor = vm.taskTimeColor;
                }
                // Slot 12 is the last of the thirteen reserved in the constructor.
                updateRegistration(12, vmTaskTimeColor);


                if (vmTaskTimeColor != null) {
                    // read vm.taskTimeColor.get()
                    vmTaskTimeColorGet = vmTaskTimeColor.get();
                }
        }
    }
    // The apply phase reuses the read-phase masks, so a value is pushed only when it was read in
    // this pass. Tracing a title change: onChangeVmTaskTitle sets 0x40, 0x40 & 0x6040 is non-zero,
    // so mboundView1 gets the new text, while every other mask gives 0 and their views are left
    // alone.
    if ((dirtyFlags & 0x6040L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTaskTitleGet);
    }
    if ((dirtyFlags & 0x6002L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTaskMatterNameGet);
    }
    if ((dirtyFlags & 0x6008L) != 0) {

        // The visibility adapter takes the boolean directly; with a null model it receives false.
        com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView2, vmTaskMatterNameVisibleGet);
    }
    if ((dirtyFlags & 0x6001L) != 0) {

        // Passes the int from taskTimeDrawableLeft to the start-drawable adapter, or 0 when the
        // model or observable is null.
        com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setDrawableStart(this.mboundView3, vmTaskTimeDrawableLeftGet);
    }
    if ((dirtyFlags & 0x6020L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTaskTimeGet);
    }
    if ((dirtyFlags & 0x7000L) != 0) {

        // Applies the raw int as a color, so with no model the value 0 is used, which as an ARGB
        // color is fully transparent.
        this.mboundView3.setTextColor(vmTaskTimeColorGet);
    }
    if ((dirtyFlags & 0x6200L) != 0) {

        com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView3, vmTaskTimeVisibleGet);
    }
    if ((dirtyFlags & 0x6080L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTaskCheckListGet);
    }
    if ((dirtyFlags & 0x6100L) != 0) {

        com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView4, vmTaskCheckListVisibleGet);
    }
    if ((dirtyFlags & 0x6004L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmTaskFileNumGet);
    }
    if ((dirtyFlags & 0x6400L) != 0) {

        com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView5, vmTaskFileVisibleGet);
    }
    if ((dirtyFlags & 0x6800L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmTaskCommentNumGet);
    }
    if ((dirtyFlags & 0x6010L) != 0) {

        com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView6, vmTaskCommentVisibleGet);
    }
  }
}
