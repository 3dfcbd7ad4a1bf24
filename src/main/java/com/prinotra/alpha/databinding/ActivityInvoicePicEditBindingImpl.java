/*
 * Keeps the image view, the included title bar and three clickable text views in step with an
 * InvoicePicEditViewModel. setVm and changes to the model's observable invoiceBitmap set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under a lock
 * and updates only the views whose bits are set. Click listeners are reusable holders that forward
 * to the model's crop, filter and rotate methods. The included title binding gets the same
 * invalidation, lifecycle owner and execution pass as this one.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActivityInvoicePicEditBindingImpl extends ActivityInvoicePicEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots are mapped: 0 is the root layout, 1 to 4 are the tagged image and text views, 5
    // is the included title layout and 6 is the bottom action row found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The include sits under the root view (index 0), and its binding lands in slot 5.
    sIncludes.setIncludes(0, 
        new String[] {"template_bind_layout_title"},
        new int[] {5},
        new int[] {R.layout.template_bind_layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_action_view, 6);
  }
  // views
  @NonNull
  private final TemplateBindLayoutTitleBinding mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView01;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  // variables
  @Nullable
  private OnClickListenerImpl mVmCropAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl1 mVmFilterAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl2 mVmRotateAndroidViewViewOnClickListener;

  public ActivityInvoicePicEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills the slot array that the private
    // constructor casts from.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityInvoicePicEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable field is declared: invoiceBitmap, registered at slot 0 in
    // executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[1]
        );
    // Clearing the tags removes the markers mapBindings used to find these views.
    this.itemImage.setTag(null);
    this.mboundView0 = (TemplateBindLayoutTitleBinding) bindings[5];
    // Marks the title binding as contained, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Storing this binding on the root lets later bind calls on that view return it instead of
    // mapping again.
    setRootTag(root);
    // Forces a first executeBindings so the views reflect the initial, possibly null, model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x4 is set, but both masks in executeBindings (0x7 and 0x6) include it, so
        // every view is rebound on the next pass.
        mDirtyFlags = 0x4L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included title binding counts too, because executeBindings runs it.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false, so the caller can tell that the variable does not belong to this
    // layout.
    boolean variableSet = true;
    // 124 is the binding id of the vm variable
    if (124 == variableId) {
      setVm((com.prinotra.alpha.module.finance.viewmodel.InvoicePicEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.prinotra.alpha.module.finance.viewmodel.InvoicePicEditViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Bit 0x2 falls in both masks in executeBindings, because a new model can change the
        // image, the title model and all three listeners.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(124);
    // requestRebind schedules executeBindings instead of running it now, so several setters before
    // the next frame share one pass.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The title binding follows the same owner, so it starts and stops rebinding with the same
    // lifecycle.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered field; any other slot is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeVmInvoiceBitmap((androidx.databinding.ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmInvoiceBitmap(androidx.databinding.ObservableField<String> VmInvoiceBitmap, int fieldId) {
    // Only field id 0 marks the image dirty; any other id returns false and no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock means a change arriving during this pass sets
    // fresh bits and gets its own rebind rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.prinotra.alpha.module.finance.viewmodel.InvoicePicEditViewModel vm = mVm;
    java.lang.String vmInvoiceBitmapGet = null;
    com.prinotra.ui.binding.AlphaTitleVM vmTitleVM = null;
    OnClickListenerImpl vmCropAndroidViewViewOnClickListener = null;
    androidx.databinding.ObservableField<java.lang.String> vmInvoiceBitmap = null;
    OnClickListenerImpl1 vmFilterAndroidViewViewOnClickListener = null;
    OnClickListenerImpl2 vmRotateAndroidViewViewOnClickListener = null;

    // Example: when only invoiceBitmap changes, dirtyFlags is 0x1, so this branch runs but the
    // inner one does not (0x1 & 0x6 is 0); the image is reset and listeners stay as they were.
    if ((dirtyFlags & 0x7L) != 0) {
        if (vm != null) {
            vmInvoiceBitmap = vm.invoiceBitmap;
        }
        // Registering on each pass moves the observer from an old model's field to the current
        // one; passing null drops the registration.
        updateRegistration(0, vmInvoiceBitmap);
        if (vmInvoiceBitmap != null) {
            vmInvoiceBitmapGet = vmInvoiceBitmap.get();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (vm != null) {
                // Each listener object is created once and reused; setValue swaps in the current
                // model.
                vmCropAndroidViewViewOnClickListener = (((mVmCropAndroidViewViewOnClickListener == null) ? (mVmCropAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmCropAndroidViewViewOnClickListener).setValue(vm));
                vmFilterAndroidViewViewOnClickListener = (((mVmFilterAndroidViewViewOnClickListener == null) ? (mVmFilterAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmFilterAndroidViewViewOnClickListener).setValue(vm));
                vmTitleVM = vm.titleVM;
                vmRotateAndroidViewViewOnClickListener = (((mVmRotateAndroidViewViewOnClickListener == null) ? (mVmRotateAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmRotateAndroidViewViewOnClickListener).setValue(vm));
            }
        }
    }

    // With a null model these calls pass null, clearing the title's model and removing all three
    // click handlers.
    if ((dirtyFlags & 0x6L) != 0) {
        this.mboundView0.setVm(vmTitleVM);
        this.mboundView2.setOnClickListener(vmCropAndroidViewViewOnClickListener);
        this.mboundView3.setOnClickListener(vmFilterAndroidViewViewOnClickListener);
        this.mboundView4.setOnClickListener(vmRotateAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.itemImage, vmInvoiceBitmapGet);
    }
    // Runs the included title binding's pending work in the same pass, after its model was set
    // above.
    executeBindingsOn(mboundView0);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The model the click forwards to, replaced by setValue on each rebind.
     */
    private com.prinotra.alpha.module.finance.viewmodel.InvoicePicEditViewModel value;
    public OnClickListenerImpl setValue(com.prinotra.alpha.module.finance.viewmodel.InvoicePicEditViewModel value) {
      this.value = value;
      // Returning null for a null model makes setOnClickListener clear the handler, so this
      // listener is installed only while a model is set.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the click to crop, then reports it to the click-tracking helper.
      this.value.crop(arg0); SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.prinotra.alpha.module.finance.viewmodel.InvoicePicEditViewModel value;
    public OnClickListenerImpl1 setValue(com.prinotra.alpha.module.finance.viewmodel.InvoicePicEditViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Same forwarding, to filter.
      this.value.filter(arg0); SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private com.prinotra.alpha.module.finance.viewmodel.InvoicePicEditViewModel value;
    public OnClickListenerImpl2 setValue(com.prinotra.alpha.module.finance.viewmodel.InvoicePicEditViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Same forwarding, to rotate.
      this.value.rotate(arg0); SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.invoiceBitmap
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
  flag mapping end*/
}
