/*
 * Binds the big-data analysis cases layout to an AlphaBigDataAnalysisCasesVM. The view model
 * supplies a hint and eight click listeners for the root's child views, and its observable
 * mIsShowListView shows or hides mboundView2. Three bits in mDirtyFlags record a change of that
 * observable, a new view model and a full invalidation. executeBindings takes and clears them,
 * redoes the visibility for any of the three, and rebinds the hint and listeners only for a new
 * view model or a full invalidation. Bits 0x8 and 0x10 mark which branch of the visibility choice
 * was taken.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAlphaBigdataAnalysisCasesBindingImpl extends FragmentAlphaBigdataAnalysisCasesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped, so every view kept here is found only through its binding tag, one per
     * slot 0 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public FragmentAlphaBigdataAnalysisCasesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 matches slots 0 through 9 filled below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAlphaBigdataAnalysisCasesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the mIsShowListView observable; slot 3 becomes llShowList.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            );
        this.llShowList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the listeners, hint and visibility are applied once even with
        // no view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both the 0x6 and 0x7 masks, so a full invalidation redoes every
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the same id that setVm passes to notifyPropertyChanged.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigDataAnalysisCasesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigDataAnalysisCasesVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 also hits both masks, so a new or null view model reapplies every listener, the
            // hint and the visibility, and moves the observable registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 matches the id passed to updateRegistration for mIsShowListView.
                return onChangeVmMIsShowListView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMIsShowListView(androidx.databinding.ObservableField<java.lang.Boolean> VmMIsShowListView, int fieldId) {
        // Only field id 0, the whole-value change of the ObservableField, sets flag 0; that flag
        // lies in 0x7 but not in 0x6, so it redraws the visibility alone.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change arriving mid-pass set new bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean mIsShowListViewGet = null;
        int vmMIsShowListViewViewVISIBLEViewGONE = 0;
        com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigDataAnalysisCasesVM vm = mVm;
        boolean vmMIsShowListViewGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmMIsShowListView = null;
        java.lang.String vmEditHint = null;
        android.view.View.OnClickListener vmOnSearchListener = null;
        android.view.View.OnClickListener vmAnalysisCasesCriminalListener = null;
        android.view.View.OnClickListener vmAnalysisCasesCommercialAffairsListener = null;
        android.view.View.OnClickListener vmOnShowListListener = null;
        android.view.View.OnClickListener vmAnalysisCasesCivilListener = null;
        android.view.View.OnClickListener vmAnalysisCasesAdminStateCompensationListener = null;
        android.view.View.OnClickListener vmAnalysisCasesOtherListener = null;
        android.view.View.OnClickListener vmAnalysisCasesIntellectualPropertyRightListener = null;

        // 0x7 is the observable, the view model or a full invalidation, which are the three cases
        // where visibility must be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.mIsShowListView
                    vmMIsShowListView = vm.getMIsShowListView();
                }
                // Re-registering on local field 0 moves the listener to the current observable, or
                // removes it when there is none.
                updateRegistration(0, vmMIsShowListView);


                // safeUnbox turns null into false, so a missing view model, a null observable or a
                // null value all give View.GONE.
                if (vmMIsShowListView != null) {
                    // read vm.mIsShowListView.get()
                    mIsShowListViewGet = vmMIsShowListView.get();
                }


                // read safeUnbox(vm.mIsShowListView.get())
                vmMIsShowListViewGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mIsShowListViewGet);
            // The branch bits go only into the local copy and lie outside the 0x6 and 0x7 masks
            // tested below, so they do not change which blocks run. For example, true gives 0x10
            // and View.VISIBLE, while false gives 0x8 and View.GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmMIsShowListViewGetBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(vm.mIsShowListView.get()) ? View.VISIBLE : View.GONE
                vmMIsShowListViewViewVISIBLEViewGONE = ((vmMIsShowListViewGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 leaves out flag 0, so a change of mIsShowListView alone skips these reads and keeps
        // the listeners and hint already set.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model every listener and the hint stay null and are written as null
            // below, replacing the old ones.
            if (vm != null) {
                // read vm.onSearchListener
                vmOnSearchListener = vm.getOnSearchListener();
                // read vm.analysisCasesCriminalListener
                vmAnalysisCasesCriminalListener = vm.getAnalysisCasesCriminalListener();
                // read vm.editHint
                vmEditHint = vm.getEditHint();
                // read vm.onShowListListener
                vmOnShowListListener = vm.getOnShowListListener();
                // read vm.analysisCasesCommercialAffairsListener
                vmAnalysisCasesCommercialAffairsListener = vm.getAnalysisCasesCommercialAffairsListener();
                // read vm.analysisCasesCivilListener
                vmAnalysisCasesCivilListener = vm.getAnalysisCasesCivilListener();
                // read vm.analysisCasesAdminStateCompensationListener
                vmAnalysisCasesAdminStateCompensationListener = vm.getAnalysisCasesAdminStateCompensationListener();
                // read vm.analysisCasesOtherListener
                vmAnalysisCasesOtherListener = vm.getAnalysisCasesOtherListener();
                // read vm.analysisCasesIntellectualPropertyRightListener
                vmAnalysisCasesIntellectualPropertyRightListener = vm.getAnalysisCasesIntellectualPropertyRightListener();
            }
        }
        // Uses the same mask as the reads, so the views are written exactly when fresh values were
        // read.
        if ((dirtyFlags & 0x6L) != 0) {

            this.llShowList.setOnClickListener(vmOnShowListListener);
            this.mboundView1.setHint(vmEditHint);
            this.mboundView1.setOnClickListener(vmOnSearchListener);
            this.mboundView4.setOnClickListener(vmAnalysisCasesCivilListener);
            this.mboundView5.setOnClickListener(vmAnalysisCasesCommercialAffairsListener);
            this.mboundView6.setOnClickListener(vmAnalysisCasesCriminalListener);
            this.mboundView7.setOnClickListener(vmAnalysisCasesIntellectualPropertyRightListener);
            this.mboundView8.setOnClickListener(vmAnalysisCasesAdminStateCompensationListener);
            this.mboundView9.setOnClickListener(vmAnalysisCasesOtherListener);
        }
        // Visibility is written for any of the three flags, using the value worked out in the
        // first block; GONE also takes mboundView2 out of the layout, not just out of sight.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(vmMIsShowListViewViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mIsShowListView
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(vm.mIsShowListView.get()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(vm.mIsShowListView.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
