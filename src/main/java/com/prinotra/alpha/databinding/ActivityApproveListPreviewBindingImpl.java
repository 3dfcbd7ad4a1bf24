/*
 * Binds an approve-list preview screen to an ApproveListPreviewViewModel: the title text, title
 * image, close click and three visibility states come from the view model, and an included
 * refresh-recycler layout gets its own view model. Each change source owns one bit in mDirtyFlags.
 * setVm, the observable callbacks routed through onFieldChange, and invalidateAll set bits and ask
 * for a rebind. executeBindings later takes and clears the bits under the lock and redoes only the
 * view updates whose mask they hit. The included binding is invalidated, checked for pending work,
 * given the lifecycle owner and executed together with this one.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActivityApproveListPreviewBindingImpl extends ActivityApproveListPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private OnClickListenerImpl mVmOnCloseClickAndroidViewViewOnClickListener;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TemplateBindRefreshReyclerviewBinding mboundView2;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;

    static {
        // Ten binding slots in all; the include inside slot 2 is the refresh-recycler template
        // layout, and its binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, new String[]{"template_bind_refresh_reyclerview"}, new int[]{8}, new int[]{R.layout.template_bind_refresh_reyclerview});
        sViewsWithIds = new SparseIntArray();
        // The title view has no binding expression, so it is found by its id and placed in the
        // last slot, 9.
        sViewsWithIds.put(R.id.main_item_title, 9);
    }

    public ActivityApproveListPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the ten-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityApproveListPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding listens to, matching local field ids 0
        // to 2 used by updateRegistration and onFieldChange; slots 1 to 5 and 9 go to the views
        // the base class exposes.
        super(bindingComponent, root, 3
                , (View) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[5]
        );
        // mapBindings located these views through their binding tags; the tags are cleared once
        // the views are held in fields.
        this.compatMStatusBar.setTag(null);
        this.mainItemContent.setTag(null);
        this.mainItemTitleIv.setTag(null);
        this.mainItemTitleRl.setTag(null);
        this.mainItemTitleTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TemplateBindRefreshReyclerviewBinding) bindings[8];
        // Registers the included binding as a child so it takes part in this binding's rebinding
        // and lifecycle.
        setContainedBinding(this.mboundView2);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root so this binding can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind; without it the views would show nothing from the view
        // model until something changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x10 is part of every mask in executeBindings, so a full invalidation reruns
                // every view update: 0x10 & 0x1a, 0x10 & 0x1c, 0x10 & 0x18 and 0x10 & 0x19 are all
                // nonzero.
                mDirtyFlags = 0x10L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own bits set, the answer comes from the included binding, so a change pending
        // only there still counts.
        return mboundView2.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 124 is the one this binding maps to vm; any other id returns false so another binding
        // can take it, and a value of the wrong type fails the cast.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.main.viewmodel.ApproveListPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.ApproveListPreviewViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x8 alone hits masks 0x18, 0x19, 0x1a and 0x1c, because every read goes through
            // vm: a new view model re-reads the title, the image, the more flag and the listener.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding's vm property that it changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Set LifecycleOwner to ViewDataBinding in TemplateBindRefreshReyclerviewBinding.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids are the ones given to updateRegistration in executeBindings: 0
                // title name, 1 more flag, 2 title image.
                return onChangeVmTitleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsShowMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmTitleImg((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitleName(androidx.databinding.ObservableField<java.lang.String> VmTitleName, int fieldId) {
        // Field id 0 is the whole-value notice these observable wrappers send from set();
        // returning true makes the base class schedule a rebind for the bit just set.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowMore(androidx.databinding.ObservableBoolean VmIsShowMore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleImg(androidx.databinding.ObservableInt VmTitleImg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the bits and zeroing them inside the lock means a change that lands while the
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleNameGet = null;
        AlphaRefreshStateRecyclerviewVM vmAlphaRefreshStateRecyclerviewVM = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitleName = null;
        int vmIsShowMoreViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmIsShowMore = null;
        boolean vmIsShowMoreGet = false;
        int vmTitleImgGet = 0;
        boolean vmIsShowMoreViewINVISIBLEViewVISIBLE = false;
        int vmIsShowMoreViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableInt vmTitleImg = null;
        com.prinotra.alpha.module.main.viewmodel.ApproveListPreviewViewModel vm = mVm;
        android.view.View.OnClickListener vmOnCloseClickAndroidViewViewOnClickListener = null;

        // 0x1f is the union of all five bits; when none is set, nothing is read from the view
        // model.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                    // A null vm leaves the listener and the included view model null, and both are
                    // pushed as null further down.
                    if (vm != null) {
                        // read vm::onCloseClick(android.view.View)
                        vmOnCloseClickAndroidViewViewOnClickListener = (((mVmOnCloseClickAndroidViewViewOnClickListener == null) ? (mVmOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnCloseClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm.alphaRefreshStateRecyclerviewVM
                        vmAlphaRefreshStateRecyclerviewVM = vm.getAlphaRefreshStateRecyclerviewVM();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (vm != null) {
                        // read vm.titleName
                        vmTitleName = vm.titleName;
                    }
                    // Moves the listener for local field 0 onto the current title observable;
                    // passing null drops the listener from the previously registered one, so an
                    // old view model no longer triggers rebinds.
                    updateRegistration(0, vmTitleName);


                    if (vmTitleName != null) {
                        // read vm.titleName.get()
                        vmTitleNameGet = vmTitleName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.isShowMore
                        vmIsShowMore = vm.isShowMore;
                    }
                    updateRegistration(1, vmIsShowMore);


                    if (vmIsShowMore != null) {
                        // read vm.isShowMore.get()
                        vmIsShowMoreGet = vmIsShowMore.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmIsShowMoreGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read vm.isShowMore.get() ? View.VISIBLE : View.INVISIBLE
                    vmIsShowMoreViewVISIBLEViewINVISIBLE = ((vmIsShowMoreGet) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read vm.isShowMore.get() ? View.VISIBLE : View.GONE
                    vmIsShowMoreViewVISIBLEViewGONE = ((vmIsShowMoreGet) ? (View.VISIBLE) : (View.GONE));
                    // read !vm.isShowMore.get()
                    vmIsShowMoreViewINVISIBLEViewVISIBLE = !(vmIsShowMoreGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (vm != null) {
                        // read vm.titleImg
                        vmTitleImg = vm.titleImg;
                    }
                    updateRegistration(2, vmTitleImg);


                    if (vmTitleImg != null) {
                        // read vm.titleImg.get()
                        vmTitleImgGet = vmTitleImg.get();
                    }
            }
        }
        // Trace: if only titleName changed, dirtyFlags is 0x1, so this check and the 0x1c and 0x18
        // checks miss, and only the text update under 0x19 runs.
        if ((dirtyFlags & 0x1aL) != 0) {

            // For example, isShowMore false gives view 6 INVISIBLE, which keeps its space, view 7
            // GONE, which takes none, and true for the status-bar adapter; true gives VISIBLE for
            // both views and false for the adapter.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.compatMStatusBar, vmIsShowMoreViewINVISIBLEViewVISIBLE);
            this.mboundView6.setVisibility(vmIsShowMoreViewVISIBLEViewINVISIBLE);
            this.mboundView7.setVisibility(vmIsShowMoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.mainItemTitleIv, vmTitleImgGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The listener and the included view model change only when vm itself changes or on a
            // full invalidation, since neither depends on an observable.
            this.mainItemTitleRl.setOnClickListener(vmOnCloseClickAndroidViewViewOnClickListener);
            this.mboundView2.setVm(vmAlphaRefreshStateRecyclerviewVM);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainItemTitleTv, vmTitleNameGet);
        }
        // Runs the included binding's own pending updates in the same pass, after it has received
        // its view model above.
        executeBindingsOn(mboundView2);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.main.viewmodel.ApproveListPreviewViewModel value;
        /**
         * One listener instance is reused across rebinds and only its target changes; a null value
         * returns null, so a missing view model leaves the view with no click listener.
         */
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.main.viewmodel.ApproveListPreviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the view model's close handler first, then reports the click to the
            // SensorsData auto-track helper.
            this.value.onCloseClick(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.titleName
        flag 1 (0x2L): vm.isShowMore
        flag 2 (0x4L): vm.titleImg
        flag 3 (0x8L): vm
    flag mapping end*/
}
