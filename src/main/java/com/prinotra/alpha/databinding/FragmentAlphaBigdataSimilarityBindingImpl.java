/*
 * Binds the similarity screen to an AlphaBigDataSimilarityVM. llShowList gets the vm's show-list
 * click listener, mboundView1 gets its edit hint and search click listener, and mboundView2 is
 * shown only while mIsShowListView holds true. The layout includes
 * template_bind_refresh_reyclerview, and the vm's AlphaRefreshStateRecyclerviewVM is handed to
 * that included binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass through to the included binding, so both bind in one pass. Only mIsShowListView is
 * observed; the listeners, hint and included vm are read again only when setVm or invalidateAll
 * runs.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;

/**
 * Binds the similarity layout and drives an included refresh-list binding whose vm it
 * supplies.
 */
public class FragmentAlphaBigdataSimilarityBindingImpl extends FragmentAlphaBigdataSimilarityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five binding slots; the root (slot 0) includes template_bind_refresh_reyclerview, whose
    // binding lands in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"template_bind_refresh_reyclerview"},
        new int[] {4},
        new int[] {R.layout.template_bind_refresh_reyclerview});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Held as the included layout's binding; its vm is the only value this class passes it.
   */
  @Nullable
  private final com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding mboundView01;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.RelativeLayout mboundView2;

  public FragmentAlphaBigdataSimilarityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentAlphaBigdataSimilarityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, 0, for mIsShowListView; slot 3 becomes the base's llShowList.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[3]
        );
    this.llShowList.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[4];
    // Links the included binding to this one as its container.
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both masks used in executeBindings, 0x6 and 0x7, so a full pass runs
        // every block.
        mDirtyFlags = 0x4L;
    }
    // The included layout is invalidated too, so a full pass redraws it as well.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 124 is the only accepted variable id; it routes to setVm, and any other id returns false.
      if (124 == variableId) {
        setVm((com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigDataSimilarityVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setVm(@Nullable com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigDataSimilarityVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x2 makes the next pass re-read the listeners, hint and included vm as well as
      // mIsShowListView.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(124);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included binding uses the same lifecycle owner.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmMIsShowListView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmMIsShowListView(androidx.databinding.ObservableField<java.lang.Boolean> VmMIsShowListView, int fieldId) {
    // fieldId 0 means the whole value changed; only then is 0x1 set, which the 0x7 blocks act on
    // and the 0x6 blocks skip.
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int vmMIsShowListViewVisibility = 0;
    java.lang.Boolean vmMIsShowListViewGet = null;
    boolean safeUnboxVmMIsShowListViewGet = false;
    android.view.View.OnClickListener vmOnShowListListener = null;
    com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigDataSimilarityVM vm = mVm;
    androidx.databinding.ObservableField<java.lang.Boolean> vmMIsShowListView = null;
    AlphaRefreshStateRecyclerviewVM vmAlphaRefreshStateRecyclerviewVM = null;
    android.view.View.OnClickListener vmOnSearchListener = null;
    java.lang.String vmEditHint = null;

    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x6L) != 0) {
        // Without a vm all four stay null, so the listeners and hint below are cleared and the
        // included binding gets a null vm.
        if (vm != null) {
          // read vm.onShowListListener
          vmOnShowListListener = vm.getOnShowListListener();
          // read vm.onSearchListener
          vmOnSearchListener = vm.getOnSearchListener();
          // read vm.editHint
          vmEditHint = vm.getEditHint();
          // read vm.alphaRefreshStateRecyclerviewVM
          vmAlphaRefreshStateRecyclerviewVM = vm.getAlphaRefreshStateRecyclerviewVM();
        }
      }
      if ((dirtyFlags & 0x7L) != 0) {
        // read vm.mIsShowListView
        vmMIsShowListView = vm != null ? vm.getMIsShowListView() : null;
        // Registered even when null, so a replaced vm's field stops sending changes to slot 0.
        updateRegistration(0, vmMIsShowListView);


        // read vm.mIsShowListView.get()
        vmMIsShowListViewGet = vmMIsShowListView != null ? vmMIsShowListView.get() : null;
        // safeUnbox turns a null Boolean into false, so a missing vm, field or value leaves
        // mboundView2 GONE.
        safeUnboxVmMIsShowListViewGet = androidx.databinding.ViewDataBinding.safeUnbox(vmMIsShowListViewGet);
        if((dirtyFlags & 0x7L) != 0) {
          if(safeUnboxVmMIsShowListViewGet) {
              dirtyFlags |= 0x10L;
          }
          else {
              dirtyFlags |= 0x8L;
          }
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.mIsShowListView.get()) ? View.VISIBLE : View.GONE
        vmMIsShowListViewVisibility = ((safeUnboxVmMIsShowListViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // A mIsShowListView change alone (0x1) skips these four setters.
    if ((dirtyFlags & 0x6L) != 0) {

      this.llShowList.setOnClickListener(vmOnShowListListener);
      this.mboundView01.setVm(vmAlphaRefreshStateRecyclerviewVM);
      this.mboundView1.setHint(vmEditHint);
      this.mboundView1.setOnClickListener(vmOnSearchListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.mboundView2.setVisibility(vmMIsShowListViewVisibility);
    }
    // Runs the included binding's pending work at the end of every pass, after its vm was set
    // above.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.mIsShowListView
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
      flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(vm.mIsShowListView.get()) is false
      flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(vm.mIsShowListView.get()) is true
    flag mapping end*/
}
