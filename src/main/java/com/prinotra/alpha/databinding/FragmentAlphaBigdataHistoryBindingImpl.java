/*
 * Binds an AlphaBigdataHistoryVM to the history fragment layout. The constructor collects the
 * eight views that mapBindings finds, and invalidateAll schedules the first pass. setVm and the
 * four observable-change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the view-model
 * values whose bits are set, and writes them into the views. Observables use local field ids 0 to
 * 3, which match dirty bits 0x1 to 0x8. Bit 0x10 marks a new view model and 0x20 marks a full
 * refresh.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter;

public class FragmentAlphaBigdataHistoryBindingImpl extends FragmentAlphaBigdataHistoryBinding {

  /**
   * Both are null, so mapBindings resolves only the views tagged for binding in the layout, with
   * no included layouts and no extra id lookups.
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
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.RelativeLayout mboundView2;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.FrameLayout mboundView5;
  @NonNull
  private final android.widget.ImageView mboundView6;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView7;

  /**
   * mapBindings walks the root and fills an array of 8 slots, one per binding tag number; the
   * private constructor then casts each slot to its view type.
   */
  public FragmentAlphaBigdataHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentAlphaBigdataHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observable local fields this binding may register, matching ids 0 to 3 in
    // onFieldChange; slot 3 is the llShowList field held by the superclass.
    super(bindingComponent, root, 4
        , (android.widget.LinearLayout) bindings[3]
        );
    // Clears the tag that mapBindings used to locate each view, so the view's tag is free for
    // other use.
    this.llShowList.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.FrameLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
    this.mboundView7.setTag(null);
    // Stores this binding on the root view so DataBindingUtil can find it again from that view.
    setRootTag(root);
    // Sets bit 0x20 so the first executeBindings pass writes every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because 0x20 falls inside every mask that executeBindings
        // tests (0x30, 0x31, 0x32, 0x34, 0x38), so this one bit forces every branch.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit from setVm, an observable change or invalidateAll has not yet been
      // consumed by executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only id 124, the same id that setVm notifies, is accepted; any other id returns false,
      // meaning this layout has no such variable.
      if (124 == variableId) {
        setVm((com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigdataHistoryVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setVm(@Nullable com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigdataHistoryVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x10 is inside all five masks, so a new view model causes the listeners and adapter to
      // be re-read and all four observables to be re-read and re-registered.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(124);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index passed to updateRegistration in executeBindings; returning true
    // tells the base class that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeVmMIsShowListView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeVmHistoryVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeVmShowListText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeVmEditHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmMIsShowListView(androidx.databinding.ObservableField<java.lang.Boolean> VmMIsShowListView, int fieldId) {
    // Field id 0 is the whole-object change that ObservableField.set and ObservableBoolean.set
    // report; any other property id is ignored and returns false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeVmHistoryVisible(androidx.databinding.ObservableBoolean VmHistoryVisible, int fieldId) {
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
  private boolean onChangeVmShowListText(androidx.databinding.ObservableField<java.lang.String> VmShowListText, int fieldId) {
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
  private boolean onChangeVmEditHint(androidx.databinding.ObservableField<java.lang.String> VmEditHint, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives during this pass sets fresh
    // bits and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean vmMIsShowListViewGet = null;
    boolean safeUnboxVmMIsShowListViewGet = false;
    boolean vmHistoryVisibleGet = false;
    java.lang.String vmShowListTextGet = null;
    android.view.View.OnClickListener vmOnClearListener = null;
    androidx.databinding.ObservableBoolean vmHistoryVisible = null;
    int vmMIsShowListViewVisibility = 0;
    com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigdataHistoryVM vm = mVm;
    java.lang.String vmEditHintGet = null;
    int vmHistoryVisibleVisibility = 0;
    androidx.databinding.ObservableField<java.lang.String> vmShowListText = null;
    android.view.View.OnClickListener vmOnShowListListener = null;
    androidx.databinding.ObservableField<java.lang.Boolean> vmMIsShowListView = null;
    androidx.databinding.ObservableField<java.lang.String> vmEditHint = null;
    android.view.View.OnClickListener vmOnSearchListener = null;
    com.prinotra.alpha.module.bigdata.view.adapter.BigdataHistoryAdapter vmHistoryAdapter = null;

    if ((dirtyFlags & 0x3fL) != 0) {


      // The listeners and adapter are plain fields, not observables, so they are re-read only when
      // the view model is replaced (0x10) or on a full refresh (0x20); reassigning
      // vm.onClearListener later is not seen until then.
      if ((dirtyFlags & 0x30L) != 0) {
        if (vm != null) {
          // read vm.onShowListListener
          vmOnShowListListener = vm.onShowListListener;
          // read vm.historyAdapter
          vmHistoryAdapter = vm.historyAdapter;
          // read vm.onSearchListener
          vmOnSearchListener = vm.onSearchListener;
          // read vm.onClearListener
          vmOnClearListener = vm.onClearListener;
        }
      }
      // Example: mIsShowListView.set(true) sets only bit 0x1; this block reads true and
      // mboundView2 becomes VISIBLE, while the 0x30 block is skipped and the listeners stay as
      // they were.
      if ((dirtyFlags & 0x31L) != 0) {
        // read vm.mIsShowListView
        vmMIsShowListView = vm != null ? vm.mIsShowListView : null;
        // Moves the change listener to the current observable, or drops it when this is null, so
        // later changes reach onFieldChange as case 0.
        updateRegistration(0, vmMIsShowListView);


        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.mIsShowListView.get())

        vmMIsShowListViewGet =null;
        if(vmMIsShowListView != null) {
          vmMIsShowListViewGet = vmMIsShowListView.get();
        }
        // safeUnbox turns a null Boolean into false, so a missing view model or an unset field
        // hides mboundView2 with GONE.
        safeUnboxVmMIsShowListViewGet = androidx.databinding.ViewDataBinding.safeUnbox(vmMIsShowListViewGet);

        if((dirtyFlags & 0x31L) != 0) {
          if(safeUnboxVmMIsShowListViewGet) {
              dirtyFlags |= 0x200L;
          }
          else {
              dirtyFlags |= 0x100L;
          }
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.mIsShowListView.get()) ? View.VISIBLE : View.GONE
        vmMIsShowListViewVisibility = ((safeUnboxVmMIsShowListViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x32L) != 0) {
        // read vm.historyVisible
        vmHistoryVisible = vm != null ? vm.historyVisible : null;
        updateRegistration(1, vmHistoryVisible);


        // read vm.historyVisible.get()
        vmHistoryVisibleGet = false;
        if(vmHistoryVisible != null) {
          vmHistoryVisibleGet = vmHistoryVisible.get();
        }

        if((dirtyFlags & 0x32L) != 0) {
          if(vmHistoryVisibleGet) {
            dirtyFlags |= 0x80L;
          }
          else {
            dirtyFlags |= 0x40L;
          }
        }

        // read vm.historyVisible.get() ? View.VISIBLE : View.GONE
        vmHistoryVisibleVisibility = ((vmHistoryVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x34L) != 0) {
        // read vm.showListText
        vmShowListText = vm != null ? vm.showListText : null;
        updateRegistration(2, vmShowListText);


        // read vm.showListText.get()
        vmShowListTextGet = null;
        if(vmShowListText != null) {
          vmShowListTextGet = vmShowListText.get();
        }
      }
      // A null view model or field leaves the hint null, which clears the hint on mboundView1.
      if ((dirtyFlags & 0x38L) != 0) {
        // read vm.editHint
        vmEditHint = vm != null ? vm.editHint : null;
        updateRegistration(3, vmEditHint);


        // read vm.editHint.get()
        vmEditHintGet = null;
        if(vmEditHint != null) {
          vmEditHintGet = vmEditHint.get();
        }
      }
    }
    // Each view is written only under the same mask that guarded its read, so values skipped in
    // this pass are never written as their default values.
    if ((dirtyFlags & 0x30L) != 0) {

      this.llShowList.setOnClickListener(vmOnShowListListener);
      this.mboundView1.setOnClickListener(vmOnSearchListener);
      this.mboundView6.setOnClickListener(vmOnClearListener);
      // Each time the view model changes, the RecyclerView gets a new linear layout manager and no
      // item decoration; the adapter is null when the view model is null.
      RecyclerViewBindAdapter.recyclerViewBind(this.mboundView7, LayoutManagers.linear(), vmHistoryAdapter, (ItemDecorationFactory) null);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      this.mboundView1.setHint(vmEditHintGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      this.mboundView2.setVisibility(vmMIsShowListViewVisibility);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView4, vmShowListTextGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      this.mboundView5.setVisibility(vmHistoryVisibleVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.mIsShowListView
      flag 1 (0x2L): vm.historyVisible
      flag 2 (0x4L): vm.showListText
      flag 3 (0x8L): vm.editHint
      flag 4 (0x10L): vm
      flag 5 (0x20L): null
      flag 6 (0x40L): vm.historyVisible.get() is false
      flag 7 (0x80L): vm.historyVisible.get() is true
      flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(vm.mIsShowListView.get()) is false
      flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(vm.mIsShowListView.get()) is true
    flag mapping end*/
}
