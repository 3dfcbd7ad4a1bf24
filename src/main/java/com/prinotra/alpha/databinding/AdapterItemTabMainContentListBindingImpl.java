/*
 * Fills the content card from a NaviContentItemListViewModel. It sets the title text and icon,
 * whether the show-all text is visible, and three click listeners that forward to the view model.
 * It also drives the included list binding, whose own view model comes from
 * vm.getAlphaRefreshStateRecyclerviewVM(). Three observables of the view model sit in slots 0 to 2
 * and the included binding in slot 3; their changes set bits in mDirtyFlags that executeBindings
 * reads, clears and uses to update only the affected views. Invalidation, pending-work checks, the
 * lifecycle owner and each binding pass are passed on to the included binding as well.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AdapterItemTabMainContentListBindingImpl extends AdapterItemTabMainContentListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots for mapBindings; view 1 contains an included navi_list_state_recylerview layout
    // whose binding goes in slot 7, which the constructor casts to
    // NaviListStateRecylerviewBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
        new String[] {"navi_list_state_recylerview"},
        new int[] {7},
        new int[] {R.layout.navi_list_state_recylerview});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final ImageView mboundView5;

  @NonNull
  private final TextView mboundView6;

  /**
   * One cached listener per view model handler; each is created the first time it is needed and
   * afterwards only pointed at the current vm.
   */
  private OnClickListenerImpl mVmOnHeaderClickAndroidViewViewOnClickListener;

  private OnClickListenerImpl1 mVmOnMoreClickAndroidViewViewOnClickListener;

  private OnClickListenerImpl2 mVmOnShowAllClickAndroidViewViewOnClickListener;

  public AdapterItemTabMainContentListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Builds the eight-entry array of views plus the included binding, then hands it to the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AdapterItemTabMainContentListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 local slots: 0 isShowAllVisible, 1 titleName, 2 titleImg and 3 the included binding,
    // matching onFieldChange.
    super(bindingComponent, root, 4
        , (com.prinotra.alpha.databinding.NaviListStateRecylerviewBinding) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Registers bindRecylerview as a child of this binding, so rebind requests from the included
    // binding go through this one.
    setContainedBinding(this.bindRecylerview);
    this.mainItemContent.setTag(null);
    this.mainItemTitle.setTag(null);
    this.mainItemTitleIv.setTag(null);
    this.mainItemTitleTv.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is in every mask tested in executeBindings (0x37, 0x31, 0x30, 0x32, 0x34), so it
        // forces a full reread. The included binding is invalidated too, since its data lives in
        // its own flags.
        mDirtyFlags = 0x20L;
    }
    bindRecylerview.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The included binding keeps its own flags, so this binding has pending work if either of the
    // two does.
    if (bindRecylerview.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 124, the vm variable, is accepted; every other id returns false.
    if (124 == variableId) {
      setVm((com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemListViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x10 is in every per-field mask, so a new view model rereads all three observables, all
      // listeners and the nested view model.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(124);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included binding observes with the same lifecycle as this one.
    bindRecylerview.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the updateRegistration calls: 0 to 2 hold the view model's observables and 3 the
    // included binding; unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmIsShowAllVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeVmTitleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeVmTitleImg((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeBindRecylerview((com.prinotra.alpha.databinding.NaviListStateRecylerviewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmIsShowAllVisible(androidx.databinding.ObservableBoolean Vm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTitleName(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTitleImg(androidx.databinding.ObservableInt Vm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBindRecylerview(com.prinotra.alpha.databinding.NaviListStateRecylerviewBinding BindRecylerview, int fieldId) {
    // Sets 0x8, which no mask in executeBindings includes, so a change here only leads to the pass
    // over the included binding at its end.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and then cleared under the lock, so changes that arrive during the pass
      // mark new bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> vmTitleName = null;
    androidx.databinding.ObservableBoolean vmIsShowAllVisible = null;
    com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemListViewModel vm = mVm;
    boolean vmIsShowAllVisibleGet = false;
    androidx.databinding.ObservableInt vmTitleImg = null;
    int vmTitleImgGet = 0;
    java.lang.String vmTitleNameGet = null;
    OnClickListenerImpl1 vmOnMoreClickAndroidViewViewOnClickListenerValue = null;
    OnClickListenerImpl2 vmOnShowAllClickAndroidViewViewOnClickListenerValue = null;
    AlphaRefreshStateRecyclerviewVM vmAlphaRefreshStateRecyclerviewVM = null;
    OnClickListenerImpl vmOnHeaderClickAndroidViewViewOnClickListenerValue = null;

    // 0x37 joins the three field bits with 0x10 (Vm) and 0x20 (all). Example: a titleName change
    // alone gives 0x2, so only the 0x32 branch runs and only mainItemTitleTv is updated below.
    if ((dirtyFlags & 0x37L) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {

          if (vm != null) {
            // read Vm.isShowAllVisible
            vmIsShowAllVisible = vm.isShowAllVisible;
          }
          updateRegistration(0, vmIsShowAllVisible);
          if (vmIsShowAllVisible != null) {
            // read Vm.isShowAllVisible.get()
            vmIsShowAllVisibleGet = vmIsShowAllVisible.get();
          }
      }
      if ((dirtyFlags & 0x30L) != 0) {

          // When vm is null, the three listeners and the nested view model stay null. The title
          // bar, the more icon and the show-all text then lose their listeners, and the list gets
          // a null view model.
          if (vm != null) {
            // read Vm::onMoreClick
            vmOnMoreClickAndroidViewViewOnClickListenerValue = (((mVmOnMoreClickAndroidViewViewOnClickListener == null) ? (mVmOnMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnMoreClickAndroidViewViewOnClickListener).setValue(vm));
            // read Vm::onShowAllClick
            vmOnShowAllClickAndroidViewViewOnClickListenerValue = (((mVmOnShowAllClickAndroidViewViewOnClickListener == null) ? (mVmOnShowAllClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnShowAllClickAndroidViewViewOnClickListener).setValue(vm));
            // read Vm.AlphaRefreshStateRecyclerviewVM
            vmAlphaRefreshStateRecyclerviewVM = vm.getAlphaRefreshStateRecyclerviewVM();
            // read Vm::onHeaderClick
            vmOnHeaderClickAndroidViewViewOnClickListenerValue = (((mVmOnHeaderClickAndroidViewViewOnClickListener == null) ? (mVmOnHeaderClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnHeaderClickAndroidViewViewOnClickListener).setValue(vm));
          }
      }
      if ((dirtyFlags & 0x32L) != 0) {

          if (vm != null) {
            // read Vm.titleName
            vmTitleName = vm.titleName;
          }
          updateRegistration(1, vmTitleName);
          if (vmTitleName != null) {
            // read Vm.titleName.get()
            vmTitleNameGet = vmTitleName.get();
          }
      }
      if ((dirtyFlags & 0x34L) != 0) {

          if (vm != null) {
            // read Vm.titleImg
            vmTitleImg = vm.titleImg;
          }
          // Points slot 2 at the current ObservableInt, or at nothing when vm is null; a missing
          // field leaves the value at 0.
          updateRegistration(2, vmTitleImg);


          if (vmTitleImg != null) {
            // read Vm.titleImg.get()
            vmTitleImgGet = vmTitleImg.get();
          }
      }
    }
    // Each view is set under the same mask its value was read with, so views whose data did not
    // change are left untouched.
    if ((dirtyFlags & 0x34L) != 0) {
        com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.mainItemTitleIv, vmTitleImgGet);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // The nested view model is passed here, before executeBindingsOn at the end, so the
        // included list shows it in this same pass.
        this.bindRecylerview.setVm(vmAlphaRefreshStateRecyclerviewVM);
        this.mainItemTitle.setOnClickListener(vmOnHeaderClickAndroidViewViewOnClickListenerValue);
        this.mboundView5.setOnClickListener(vmOnMoreClickAndroidViewViewOnClickListenerValue);
        this.mboundView6.setOnClickListener(vmOnShowAllClickAndroidViewViewOnClickListenerValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainItemTitleTv, vmTitleNameGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        // vmIsShowAllVisibleGet is false when vm or the field is null, so in that case the adapter
        // is called with false.
        com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView6, vmIsShowAllVisibleGet);
    }
    // Runs the included binding's own pending updates last, including any caused by its setVm just
    // above.
    executeBindingsOn(bindRecylerview);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Vm.isShowAllVisible
      flag 1 (0x2L): Vm.titleName
      flag 2 (0x4L): Vm.titleImg
      flag 3 (0x8L): bindRecylerview
      flag 4 (0x10L): Vm
      flag 5 (0x20L): null
    flag mapping end*/
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemListViewModel value;
    /**
     * A null view model yields a null listener, so the view gets no listener rather than one that
     * forwards to nothing.
     */
    public OnClickListenerImpl setValue(com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemListViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Header clicks go to onHeaderClick, then the click is reported to the analytics auto-track
      // helper.
      this.value.onHeaderClick(view);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemListViewModel value;
    public OnClickListenerImpl1 setValue(com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemListViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Forwards to onMoreClick; this listener is installed on mboundView5.
      this.value.onMoreClick(view);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemListViewModel value;
    public OnClickListenerImpl2 setValue(com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemListViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Forwards to onShowAllClick; this listener is installed on mboundView6, the view whose
      // visibility follows isShowAllVisible.
      this.value.onShowAllClick(view);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
  }
}
