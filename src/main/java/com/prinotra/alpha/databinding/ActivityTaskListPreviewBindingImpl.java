/*
 * Pushes a TaskListPreviewViewModel into the preview layout's views and into an included refresh
 * recycler binding. Setting the model, or a change in one of its three observables, sets bits in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits under the
 * lock and re-reads only the values whose own bit, the model bit or the invalidate-all bit is set.
 * It re-registers listeners on the observables, writes text, image, visibility and click handling,
 * and finally runs the included binding. Observable slots 0, 1 and 2 in updateRegistration and
 * onFieldChange correspond to titleName, isShowMore and titleImg.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public class ActivityTaskListPreviewBindingImpl extends ActivityTaskListPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 10 is the total number of binding slots. Slot 2 is the view that holds the
        // included refresh recycler layout, and that layout's binding goes to slot 8. The title
        // view has no bound expressions, so it is kept in slot 9 only so it can be exposed as
        // mainItemTitle.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"template_bind_refresh_reyclerview"},
            new int[] {8},
            new int[] {R.layout.template_bind_refresh_reyclerview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_item_title, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Created once and reused across rebinds. executeBindings only swaps the model the listener
     * forwards to, so the close view keeps the same listener object while a model is present.
     */
    private OnClickListenerImpl mVmOnCloseClickAndroidViewViewOnClickListener;
    // state
    // dirty flags: 0x1 vm.titleName, 0x2 vm.isShowMore, 0x4 vm.titleImg, 0x8 vm, 0x10 invalidate all
    private long mDirtyFlags = -1L;
    public ActivityTaskListPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the 10-slot array with the views and included
        // bindings that sIncludes and sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTaskListPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding watches. The casts take the status bar view,
        // the content container and the title from slots 1, 2 and 9.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.compatMStatusBar.setTag(null);
        this.mainItemContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[8];
        // Registers the included binding as a child. This binding also invalidates it, checks it
        // for pending work and executes it alongside its own views.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view again, then
        // forces a full first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the invalidate-all bit alone is enough: every
                // dirty-check mask in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too; otherwise its views could stay stale after a
        // full refresh of this one.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use. Pending work in the included
            // binding also counts, so the result is true when either side has something to bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the property id this binding treats as vm, since setVm announces changes with the
        // same id. Any other id is left unhandled and reported as false, telling the caller the
        // variable does not belong to this layout.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.main.viewmodel.TaskListPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.TaskListPreviewViewModel Vm) {
        // Bit 0x8 makes every vm-dependent block in executeBindings run, including the close
        // listener and the nested model. requestRebind schedules that pass rather than running it
        // at once.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding as well, so its live data observations follow
        // the same lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. An unknown slot
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsShowMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmTitleImg((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitleName(androidx.databinding.ObservableField<java.lang.String> VmTitleName, int fieldId) {
        // Only BR._all counts as a change here, and it is the id these observable wrappers report
        // when their value is set. Returning true tells ViewDataBinding to schedule a rebind. The
        // two handlers below apply the same rule for bits 0x2 and 0x4.
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowMore(androidx.databinding.ObservableBoolean VmIsShowMore, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleImg(androidx.databinding.ObservableInt VmTitleImg, int fieldId) {
        if (fieldId == com.prinotra.alpha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that arrives while the
            // views are being written marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleNameGet = null;
        int vmIsShowMoreViewVISIBLEViewINVISIBLE = 0;
        int vmTitleImgGet = 0;
        com.prinotra.alpha.module.main.viewmodel.TaskListPreviewViewModel vm = mVm;
        boolean vmIsShowMoreBoolean = false;
        int vmIsShowMoreViewGONEViewVISIBLE = 0;
        OnClickListenerImpl vmOnCloseClickListener = null;
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmAlphaRefreshStateRecyclerviewVM = null;

        // 0x1f covers all five defined bits. When none is set the locals keep their defaults,
        // every view block below is skipped, and only the included binding is executed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs only for a new model or a full invalidate. With a null vm, both the listener
            // and the nested model stay null, so the close view loses its click handler and the
            // included binding receives a null model.
            if ((dirtyFlags & 0x18L) != 0) {
                if (vm != null) {
                    // read vm::onCloseClick
                    if (this.mVmOnCloseClickAndroidViewViewOnClickListener == null) {
                        this.mVmOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    vmOnCloseClickListener = this.mVmOnCloseClickAndroidViewViewOnClickListener.setValue(vm);
                    // read vm.getAlphaRefreshStateRecyclerviewVM()
                    vmAlphaRefreshStateRecyclerviewVM = vm.getAlphaRefreshStateRecyclerviewVM();
                }
            }
            // Re-registering slot 0 with the current observable, or with null, moves the change
            // listener off a previous model's titleName. With no model the text falls back to
            // null.
            if ((dirtyFlags & 0x19L) != 0) {
                // read vm.titleName
                androidx.databinding.ObservableField<java.lang.String> vmTitleName = null;
                if (vm != null) {
                    vmTitleName = vm.titleName;
                }
                updateRegistration(0, vmTitleName);
                if (vmTitleName != null) {
                    // read vm.titleName.get()
                    vmTitleNameGet = vmTitleName.get();
                }
            }
            // Worked case: isShowMore true gives VISIBLE for both mboundView6 and mboundView7 and
            // passes false to the status bar adapter. isShowMore false gives INVISIBLE, GONE and
            // true. The status bar receives the opposite value because the flag is negated at the
            // end of this block.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read vm.isShowMore
                androidx.databinding.ObservableBoolean vmIsShowMore = null;
                if (vm != null) {
                    vmIsShowMore = vm.isShowMore;
                }
                updateRegistration(1, vmIsShowMore);
                if (vmIsShowMore != null) {
                    // read vm.isShowMore.get()
                    vmIsShowMoreBoolean = vmIsShowMore.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmIsShowMoreBoolean) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.isShowMore.get() ? View.VISIBLE : View.INVISIBLE
                vmIsShowMoreViewVISIBLEViewINVISIBLE = ((vmIsShowMoreBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read vm.isShowMore.get() ? View.VISIBLE : View.GONE
                vmIsShowMoreViewGONEViewVISIBLE = ((vmIsShowMoreBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !vm.isShowMore.get()
                vmIsShowMoreBoolean = !vmIsShowMoreBoolean;
            }
            // A null model or a null titleImg leaves the resource value at 0, which is passed to
            // the image adapter unchanged.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read vm.titleImg
                androidx.databinding.ObservableInt vmTitleImg = null;
                if (vm != null) {
                    vmTitleImg = vm.titleImg;
                }
                updateRegistration(2, vmTitleImg);
                if (vmTitleImg != null) {
                    // read vm.titleImg.get()
                    vmTitleImgGet = vmTitleImg.get();
                }
            }
        }
        // The three visibility writes share the isShowMore mask, so they always update together.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.compatMStatusBar, vmIsShowMoreBoolean);
            this.mboundView6.setVisibility(vmIsShowMoreViewVISIBLEViewINVISIBLE);
            this.mboundView7.setVisibility(vmIsShowMoreViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView2.setVm(vmAlphaRefreshStateRecyclerviewVM);
            // A null listener removes any click handler from the close container view.
            this.mboundView3.setOnClickListener(vmOnCloseClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.mboundView4, vmTitleImgGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // TextViewBindingAdapter.setText compares against the current text first, so an
            // unchanged title does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmTitleNameGet);
        }
        // Runs the included binding's pending work now, after its model may have been replaced
        // above, so both layouts update in the same pass.
        executeBindingsOn(mboundView2);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.main.viewmodel.TaskListPreviewViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener rather than one with nothing
         * to forward to. Otherwise it returns itself for chaining.
         */
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.main.viewmodel.TaskListPreviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the model's onCloseClick first, then reports the same view's click to
            // the analytics auto-track helper.
            this.value.onCloseClick(arg0); 
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
