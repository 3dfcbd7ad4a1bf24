/*
 * Keeps the tab main screen's views in step with two view models: a TabMainViewModel that supplies
 * the user's name, company, company visibility, head image and click handler, and an
 * IAlphaStateViewVM whose observables drive the empty, error and loading states of the
 * AlphaStateLayout. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-reads just the affected values,
 * re-registers the observables it read, and pushes the results into the views through binding
 * adapters. Every access to mDirtyFlags is synchronized on the instance, so bits set while a pass
 * is running are kept for the next pass.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.viewmodel.tabmain.TabMainViewModel;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @see com.prinotra.alpha.base.AlphaBindingAdapterConfig
 */
public class FragmentTabMainBindingImpl extends FragmentTabMainBinding {

    /**
     * Null because no included layout gets its own binding here; include1 is reached as a plain
     * View through sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 7 to 13 of the bindings array;
     * slots 0 to 6 are found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root ConstraintLayout from slot 0, held only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // value:{@link com.prinotra.alpha.module.main.viewmodel.tabmain.TabMainViewModel#onClick(View)}
    private com.prinotra.alpha.databinding.FragmentTabMainBindingImpl.OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    // mDirtyFlags
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null; // 绑定器收容布局
        sViewsWithIds = new SparseIntArray(); // id值映射
        // Slot numbers must stay below the 14 passed to mapBindings and must match the casts in
        // the private constructor, for example slot 13 is cast to ViewPager.
        sViewsWithIds.put(R.id.include1, 7); // include view id
        sViewsWithIds.put(R.id.image1, 8);
        sViewsWithIds.put(R.id.title_bg_fl, 9);
        sViewsWithIds.put(R.id.main_group, 10);
        sViewsWithIds.put(R.id.message_num_stv, 11);
        sViewsWithIds.put(R.id.ll_indicater, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
    }

    /**
     * Walks the root once to collect all 14 views into an array, then hands that array to the
     * private constructor.
     */
    public FragmentTabMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentTabMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, 0 to 7, that executeBindings registers through
        // updateRegistration. The casts follow the parameter order of the base constructor, so
        // reordering them would point fields at the wrong views.
        super(bindingComponent, root, 8
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (View) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[12]
                , (com.prinotra.loading.AlphaStateLayout) bindings[6]
                , (android.view.View) bindings[10]
                , (com.coorchice.library.SuperTextView) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[13]
        );
        // These views and the root were found by tag during mapping; clearing the tags leaves them
        // free, and setRootTag then marks the root for this binding.
        this.imageHead.setTag(null);
        this.ivMore.setTag(null);
        this.ivNews.setTag(null);
        this.mainAsl.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userCompanyTv.setTag(null);
        this.userNameTv.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L with 0x400 and schedules the first pass; every mask in
        // executeBindings includes 0x400, so that first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 10 on its own is enough to make every block
            // run.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass clears the flags, and again whenever any setter
            // or observable sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 124 routes to setVm and 107 to setStateVM; any other id returns false, which tells
        // the caller the variable does not belong to this layout.
        if (124 == variableId) {
            setVm((TabMainViewModel) variable);
        } else if (107 == variableId) {
            setStateVM((IAlphaStateViewVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable TabMainViewModel Vm) {
        // The field is stored before the flag is set, so the next pass reads the new model. 0x100
        // is part of every vm mask, for example 0x502 & 0x100 is non-zero, so name, company,
        // visibility, image and click listener are all read again.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setStateVM(@Nullable IAlphaStateViewVM StateVM) {
        // 0x200 is in 0x601, 0x610, 0x620, 0x680 and 0x600, so every state layout setter runs
        // again, including the retry listener, which otherwise runs only on a full invalidation.
        this.mStateVM = StateVM;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each cast
        // relies on that slot always holding that type, for example slot 5 always holds
        // stateVM.getErrorDesc().
        switch (localFieldId) {
            case 0:
                return onChangeStateVMGetEmptyDesc((ObservableInt) object, fieldId);
            case 1:
                return onChangeVmMainUserName((ObservableField) object, fieldId);
            case 2:
                return onChangeVmMainUserCompanyIsShow((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeVmMainUserCompany((ObservableField) object, fieldId);
            case 4:
                return onChangeStateVMGetEmptyIcon((ObservableInt) object, fieldId);
            case 5:
                return onChangeStateVMGetErrorDesc((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeVmMainUserHeadImage((ObservableField) object, fieldId);
            case 7:
                return onChangeStateVMGetLoadingViewState((ObservableField<ViewState>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }

    private boolean onChangeStateVMGetEmptyDesc(ObservableInt stateVMGetEmptyDesc, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other property id returns false and requests
        // no rebind. The handlers below follow the same rule, each with its own bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeVmMainUserName(ObservableField vmMainUserName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeVmMainUserCompanyIsShow(ObservableBoolean vmMainUserCompanyIsShow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeVmMainUserCompany(ObservableField vmMainUserCompany, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeStateVMGetEmptyIcon(ObservableInt stateVMGetEmptyIcon, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeStateVMGetErrorDesc(ObservableField<String> stateVMGetErrorDesc, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeVmMainUserHeadImage(ObservableField vmMainUserHeadImage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeStateVMGetLoadingViewState(ObservableField<ViewState> stateVMGetLoadingViewState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means that a change arriving after this point
        // sets fresh bits for another pass, instead of being wiped by a later reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when a view model or one of its observables is
        // null: null text, false visibility, 0 for the int values and a null state.
        int stateVMGetEmptyDesc = 0;
        java.lang.CharSequence vmMainUserName = null;
        boolean vmMainUserCompanyIsShow = false;
        java.lang.CharSequence vmMainUserCompany = null;
        int stateVMGetEmptyIcon = 0;
        java.lang.String stateVMGetErrorDesc = null;
        java.lang.String vmMainUserHeadImage = null;
        com.prinotra.alpha.module.main.viewmodel.tabmain.TabMainViewModel vm = mVm;
        com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM stateVM = mStateVM;
        com.prinotra.loading.ViewState stateVMGetLoadingViewState = null;
        com.prinotra.alpha.databinding.FragmentTabMainBindingImpl.OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField vmMainUserCompanyField = null;
        androidx.databinding.ObservableField vmMainUserHeadImageField = null;
        androidx.databinding.ObservableField vmMainUserNameField = null;
        androidx.databinding.ObservableBoolean vmMainUserCompanyIsShowField = null;
        androidx.databinding.ObservableInt stateVMGetEmptyDescField = null;
        androidx.databinding.ObservableInt stateVMGetEmptyIconField = null;
        androidx.databinding.ObservableField<java.lang.String> stateVMGetErrorDescField = null;
        androidx.databinding.ObservableField<com.prinotra.loading.ViewState> stateVMGetLoadingViewStateField = null;

        // 0x54e covers bits 1, 2, 3, 6, 8 and 10, all the vm-based values. Example: when only
        // mainUserCompany changes, bit 0x8 passes this test and the 0x508 test alone, so only the
        // company text is read and set.
        if ((dirtyFlags & 0x54eL) != 0) {
            if ((dirtyFlags & 0x502L) != 0) {
                if (vm != null) {
                    // read vm.mainUserName
                    vmMainUserNameField = vm.mainUserName;
                }
                // Called outside the null check, so with a null vm it registers null in slot 1,
                // which drops the listener on the previous model's observable. The slot number
                // must match the case in onFieldChange.
                updateRegistration(1, vmMainUserNameField);

                if (vmMainUserNameField != null) {
                    // read vm.mainUserName.get()
                    vmMainUserName = (java.lang.CharSequence) vmMainUserNameField.get();
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {
                if (vm != null) {
                    // read vm.mainUserCompanyIsShow
                    vmMainUserCompanyIsShowField = vm.mainUserCompanyIsShow;
                }
                updateRegistration(2, vmMainUserCompanyIsShowField);

                if (vmMainUserCompanyIsShowField != null) {
                    // read vm.mainUserCompanyIsShow.get()
                    vmMainUserCompanyIsShow = vmMainUserCompanyIsShowField.get();
                }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                if (vm != null) {
                    // read vm.mainUserCompany
                    vmMainUserCompanyField = vm.mainUserCompany;
                }
                updateRegistration(3, vmMainUserCompanyField);

                if (vmMainUserCompanyField != null) {
                    // read vm.mainUserCompany.get()
                    vmMainUserCompany = (java.lang.CharSequence) vmMainUserCompanyField.get();
                }
            }
            // The listener is built or retargeted only for a non-null vm; with a null vm the local
            // stays null, and ivMore and ivNews are cleared of their listener below.
            if ((dirtyFlags & 0x500L) != 0 && vm != null) {
                // read vm::onClick
                mVmOnClickAndroidViewViewOnClickListener = (mVmOnClickAndroidViewViewOnClickListener == null) ? new com.prinotra.alpha.databinding.FragmentTabMainBindingImpl.OnClickListenerImpl() : mVmOnClickAndroidViewViewOnClickListener;
                vmOnClickAndroidViewViewOnClickListener = mVmOnClickAndroidViewViewOnClickListener.setValue(vm);
            }
            if ((dirtyFlags & 0x540L) != 0) {
                if (vm != null) {
                    // read vm.mainUserHeadImage
                    vmMainUserHeadImageField = vm.mainUserHeadImage;
                }
                updateRegistration(6, vmMainUserHeadImageField);

                if (vmMainUserHeadImageField != null) {
                    // read vm.mainUserHeadImage.get()
                    vmMainUserHeadImage = (java.lang.String) vmMainUserHeadImageField.get();
                }
            }
        }
        // 0x6b1 covers bits 0, 4, 5, 7, 9 and 10, all the values read from stateVM.
        if ((dirtyFlags & 0x6b1L) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                if (stateVM != null) {
                    // read stateVM.getEmptyDesc()
                    stateVMGetEmptyDescField = stateVM.getEmptyDesc();
                }
                updateRegistration(0, stateVMGetEmptyDescField);

                if (stateVMGetEmptyDescField != null) {
                    // read stateVM.getEmptyDesc().get()
                    stateVMGetEmptyDesc = stateVMGetEmptyDescField.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (stateVM != null) {
                    // read stateVM.getEmptyIcon()
                    stateVMGetEmptyIconField = stateVM.getEmptyIcon();
                }
                updateRegistration(4, stateVMGetEmptyIconField);

                if (stateVMGetEmptyIconField != null) {
                    // read stateVM.getEmptyIcon().get()
                    stateVMGetEmptyIcon = stateVMGetEmptyIconField.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (stateVM != null) {
                    // read stateVM.getErrorDesc()
                    stateVMGetErrorDescField = stateVM.getErrorDesc();
                }
                updateRegistration(5, stateVMGetErrorDescField);

                if (stateVMGetErrorDescField != null) {
                    // read stateVM.getErrorDesc().get()
                    stateVMGetErrorDesc = stateVMGetErrorDescField.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (stateVM != null) {
                    // read stateVM.getLoadingViewState()
                    stateVMGetLoadingViewStateField = stateVM.getLoadingViewState();
                }
                updateRegistration(7, stateVMGetLoadingViewStateField);

                if (stateVMGetLoadingViewStateField != null) {
                    // read stateVM.getLoadingViewState().get()
                    stateVMGetLoadingViewState = stateVMGetLoadingViewStateField.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x540L) != 0) {
            // Runs with a null URL when vm or its field is null, because the local keeps its
            // default.
            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadUserImage(this.imageHead, vmMainUserHeadImage);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Both icons share one listener, so both clicks reach the same vm.onClick.
            this.ivMore.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.ivNews.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyDesc(this.mainAsl, stateVMGetEmptyDesc);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setEmptyIcon(this.mainAsl, stateVMGetEmptyIcon);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setErrorDesc(this.mainAsl, stateVMGetErrorDesc);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewState(this.mainAsl, stateVMGetLoadingViewState);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Receives the whole stateVM, and only when stateVM is replaced or everything is
            // invalidated, never when one of its observables changes.
            com.prinotra.ui.viewadapter.refreshlayout.RefreshLayoutBindAdapter.setLoadingViewRetryListener(this.mainAsl, stateVM);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            // Company text and company visibility each depend on their own bit, so one can update
            // without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCompanyTv, vmMainUserCompany);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.userCompanyTv, vmMainUserCompanyIsShow);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, vmMainUserName);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is set through setValue.
         */
        private com.prinotra.alpha.module.main.viewmodel.tabmain.TabMainViewModel value;
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.main.viewmodel.tabmain.TabMainViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller can hand the result straight to a view
            // as having no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to the view model first, then reports the same click to the
            // analytics auto-track helper.
            this.value.onClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): stateVM.getEmptyDesc()
        flag 1 (0x2L): vm.mainUserName
        flag 2 (0x4L): vm.mainUserCompanyIsShow
        flag 3 (0x8L): vm.mainUserCompany
        flag 4 (0x10L): stateVM.getEmptyIcon()
        flag 5 (0x20L): stateVM.getErrorDesc()
        flag 6 (0x40L): vm.mainUserHeadImage
        flag 7 (0x80L): stateVM.getLoadingViewState()
        flag 8 (0x100L): vm
        flag 9 (0x200L): stateVM
        flag 10 (0x400L): null
    flag mapping end*/
    //end
}
