/*
 * Keeps the approval-details screen's views in step with an ApproveDetailsViewModel and a
 * PagerAdapter. The constructor looks up the layout's views by slot and calls invalidateAll.
 * setVm, setPagerAdapter and changes reported through onFieldChange each OR a bit into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock, re-reads
 * only the view-model members whose bits are set, and re-registers on the eight observables it
 * reads. It then writes text, visibility, click listeners, the watermark image and both adapters
 * to the views. Every later access to mDirtyFlags goes through synchronized(this), so setters and
 * observable callbacks may arrive while a pass runs.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

/**
 * Concrete binding: the parent holds the view fields passed to its constructor, and this class
 * fills in the mVm and mPagerAdapter fields through its setters.
 */
public class OldActivityApproveDetailsBindingImpl extends OldActivityApproveDetailsBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression that still need a field are found by id and placed in
        // slots 13 to 19, after the tagged views in slots 0 to 12. The titleBack and titleContent
        // ids come from the UI module's R class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 13);
        sViewsWithIds.put(com.prinotra.ui.R.id.titleBack, 14);
        sViewsWithIds.put(com.prinotra.ui.R.id.titleContent, 15);
        sViewsWithIds.put(R.id.main_content, 16);
        sViewsWithIds.put(R.id.headAppBarLayout, 17);
        sViewsWithIds.put(R.id.tabLayout, 18);
        sViewsWithIds.put(R.id.bottom_layout, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree under root and fills a 20-element array, one slot per view
     * the binding knows, which the private constructor then unpacks.
     */
    public OldActivityApproveDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OldActivityApproveDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots and matches the localFieldId cases 0 to 7 in
        // onFieldChange. Each cast must agree with the layout's view type, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.prinotra.ui.view.tab.AlphaTabLayout) bindings[18]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.CheckedTextView) bindings[14]
            , (android.widget.CheckedTextView) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Tags serve only to locate views during mapBindings, so each one is reset to null once
        // its view is held in a field.
        this.appoveCommentBtn.setTag(null);
        this.approveRejectTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.titleAction.setTag(null);
        this.viewPager.setTag(null);
        // setRootTag links root to this binding so the binding can be found again from the view.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This assigns rather than ORs, so pending bits, including the all-ones value the field starts
     * with, are replaced by the single 0x400 bit. Every mask tested in executeBindings includes
     * 0x400, so the next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any bit of mDirtyFlags is set, that is, between a setter or field
     * change and the next executeBindings, which clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter by numeric id: 124 goes to setVm and 84 goes to setPagerAdapter, each cast
     * from Object, so a value of the wrong type throws ClassCastException. Any other id leaves
     * state unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approveold.viewmodel.ApproveDetailsViewModel) variable);
        }
        else if (84 == variableId) {
            setPagerAdapter((androidx.viewpager.widget.PagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x100 is set. That bit appears in every vm-dependent mask, so
     * the next pass re-reads all of the model's members and points the observable registrations at
     * the new model's fields. A null model is accepted and produces default values.
     */
    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approveold.viewmodel.ApproveDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    /**
     * Only bit 0x200 is set, so the next pass skips the view-model reads and updates only the
     * ViewPager through the 0x600 mask.
     */
    @Override
    public void setPagerAdapter(@Nullable androidx.viewpager.widget.PagerAdapter PagerAdapter) {
        this.mPagerAdapter = PagerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot (0 to 7)
     * passed to updateRegistration in executeBindings, and the return value tells the caller
     * whether a rebind is needed. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsWaitForMyApprovalCancel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmCountFeeds((androidx.databinding.ObservableLong) object, fieldId);
            case 2 :
                return onChangeVmApproveTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsWaitForMyApproval((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmApproveOutlook((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsWaitForMyApprovalRejectCancel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmApproveWaterMark((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmIsApproveCancelableForMe((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler of this kind sets the bit for its slot, 1 << n (slot 0 sets 0x1, slot 7 sets
     * 0x80), and returns true only when fieldId is 0. Any other fieldId is ignored and returns
     * false, so no rebind follows.
     */
    private boolean onChangeVmIsWaitForMyApprovalCancel(androidx.databinding.ObservableBoolean VmIsWaitForMyApprovalCancel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountFeeds(androidx.databinding.ObservableLong VmCountFeeds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApproveTitle(androidx.databinding.ObservableField<java.lang.String> VmApproveTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsWaitForMyApproval(androidx.databinding.ObservableBoolean VmIsWaitForMyApproval, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApproveOutlook(androidx.databinding.ObservableField<java.lang.String> VmApproveOutlook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsWaitForMyApprovalRejectCancel(androidx.databinding.ObservableBoolean VmIsWaitForMyApprovalRejectCancel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApproveWaterMark(androidx.databinding.ObservableField<java.lang.Integer> VmApproveWaterMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsApproveCancelableForMe(androidx.databinding.ObservableBoolean VmIsApproveCancelableForMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. The bits are copied to a local and cleared under the lock, so a
     * change that arrives mid-pass sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when vm or one of its fields is null: a false
        // boolean becomes GONE, the count shows 0, the watermark value is 0, and text and
        // listeners are null.
        int vmIsWaitForMyApprovalCancelViewVISIBLEViewGONE = 0;
        java.lang.String vmCountFeedsAppoveCommentBtnAndroidStringCommentVmCountFeeds = null;
        androidx.databinding.ObservableLong vmCountFeeds = null;
        androidx.databinding.ObservableField<java.lang.String> vmApproveTitle = null;
        android.view.View.OnClickListener vmPassCancelListenerAndroidViewViewOnClickListenermVmPassCancelListener = null;
        java.lang.String vmApproveTitleGet = null;
        // vm and pagerAdapter are read from their fields once here, so a setter called during this
        // pass only takes effect in the next pass.
        com.prinotra.alpha.module.approveold.viewmodel.ApproveDetailsViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmApproveOutlook = null;
        androidx.databinding.ObservableBoolean vmIsWaitForMyApproval = null;
        int vmIsWaitForMyApprovalViewVISIBLEViewGONE = 0;
        int vmIsWaitForMyApprovalRejectCancelViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmIsWaitForMyApprovalCancel = null;
        com.prinotra.alpha.module.approveold.view.adapter.ApproveFlowAdapter vmApproveFlowAdapter = null;
        android.view.View.OnClickListener vmRevokeListenerAndroidViewViewOnClickListenermVmRevokeListener = null;
        androidx.viewpager.widget.PagerAdapter pagerAdapter = mPagerAdapter;
        android.view.View.OnClickListener vmPassListenerAndroidViewViewOnClickListenermVmPassListener = null;
        int vmApproveWaterMarkGet = 0;
        androidx.databinding.ObservableBoolean vmIsWaitForMyApprovalRejectCancel = null;
        int vmIsApproveCancelableForMeViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener vmRejectCancelListenerAndroidViewViewOnClickListenermVmRejectCancelListener = null;
        java.lang.String vmApproveOutlookGet = null;
        androidx.databinding.ObservableBoolean vmIsApproveCancelableForMe = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmApproveWaterMark = null;
        android.view.View.OnClickListener vmTitleActionListenerAndroidViewViewOnClickListenermVmTitleActionListener = null;
        android.view.View.OnClickListener vmCommentListenerAndroidViewViewOnClickListenermVmCommentListener = null;
        android.view.View.OnClickListener vmRejectListenerAndroidViewViewOnClickListenermVmRejectListener = null;
        boolean vmIsWaitForMyApprovalCancelGet = false;
        boolean vmIsWaitForMyApprovalGet = false;
        boolean vmIsWaitForMyApprovalRejectCancelGet = false;
        boolean vmIsApproveCancelableForMeGet = false;

        // 0x5ff covers every bit from 0x1 to 0x100 plus 0x400. A pass caused only by
        // setPagerAdapter (0x200) therefore skips all view-model reads.
        if ((dirtyFlags & 0x5ffL) != 0) {


                // Example: 0x501 is 0x400 | 0x100 | 0x1, so this block runs on invalidateAll, on a
                // new vm, or on a change in slot 0's observable. The later blocks follow the same
                // pattern, each with its own low bit.
                if ((dirtyFlags & 0x501L) != 0) {

                        if (vm != null) {
                            // read vm.isWaitForMyApprovalCancel
                            vmIsWaitForMyApprovalCancel = vm.isWaitForMyApprovalCancel;
                        }
                        // Registers this binding on the observable in slot 0 and replaces whatever
                        // that slot watched before. With null the slot watches nothing, so a later
                        // model has to arrive through setVm.
                        updateRegistration(0, vmIsWaitForMyApprovalCancel);

                        if (vmIsWaitForMyApprovalCancel != null) {
                            // read vm.isWaitForMyApprovalCancel.get()
                            vmIsWaitForMyApprovalCancelGet = vmIsWaitForMyApprovalCancel.get()
                            ;
                        }
                        if((dirtyFlags & 0x501L) != 0) {
                            if(vmIsWaitForMyApprovalCancelGet) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                        // read vm.isWaitForMyApprovalCancel.get() ? View.VISIBLE : View.GONE
                        vmIsWaitForMyApprovalCancelViewVISIBLEViewGONE = vmIsWaitForMyApprovalCancelGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x502L) != 0) {

                        if (vm != null) {
                            // read vm.countFeeds
                            vmCountFeeds = vm.countFeeds;
                        }
                        updateRegistration(1, vmCountFeeds);


                        // Builds the comment button label from a fixed prefix, the count and a
                        // closing parenthesis. With countFeeds at 12 the text ends in (12); with
                        // no vm or no countFeeds it ends in (0).
                        if ((dirtyFlags & 0x502L) != 0) {

                                // read vm.countFeeds.get()
                                vmCountFeedsAppoveCommentBtnAndroidStringCommentVmCountFeeds = ("评论与动态(" + (vmCountFeeds != null ? vmCountFeeds.get() : 0L)) + ")";
                        }
                }

                if ((dirtyFlags & 0x504L) != 0) {


                        if (vm != null) {
                            // read vm.approveTitle
                            vmApproveTitle = vm.approveTitle;
                        }
                        updateRegistration(2, vmApproveTitle);


                        if (vmApproveTitle != null) {

                                // read vm.approveTitle.get()
                                vmApproveTitleGet = vmApproveTitle.get();
                        }
                }

                // The listeners and the flow adapter are plain fields, not observables, so they
                // are re-read only on a new vm or on invalidateAll (0x500). Replacing one of them
                // on the same model does not reach the views until setVm or invalidateAll runs
                // again.
                if ((dirtyFlags & 0x500L) != 0) {

                        if (vm != null) {
                            // read vm.passCancelListener
                            vmPassCancelListenerAndroidViewViewOnClickListenermVmPassCancelListener = vm.passCancelListener;
                            // read vm.rejectCancelListener
                            vmRejectCancelListenerAndroidViewViewOnClickListenermVmRejectCancelListener = vm.rejectCancelListener;
                            // read vm.commentListener
                            vmCommentListenerAndroidViewViewOnClickListenermVmCommentListener = vm.commentListener;
                            // read vm.revokeListener
                            vmRevokeListenerAndroidViewViewOnClickListenermVmRevokeListener = vm.revokeListener;
                            // read vm.approveFlowAdapter
                            vmApproveFlowAdapter = vm.approveFlowAdapter;
                            // read vm.passListener
                            vmPassListenerAndroidViewViewOnClickListenermVmPassListener = vm.passListener;
                            // read vm.titleActionListener
                            vmTitleActionListenerAndroidViewViewOnClickListenermVmTitleActionListener = vm.titleActionListener;
                            // read vm.rejectListener
                            vmRejectListenerAndroidViewViewOnClickListenermVmRejectListener = vm.rejectListener;
                        }
                }
                // This single isWaitForMyApproval value drives three views below: approveRejectTv,
                // mboundView12 and titleAction.
                if ((dirtyFlags & 0x508L) != 0) {


                        if (vm != null) {
                            // read vm.isWaitForMyApproval
                            vmIsWaitForMyApproval = vm.isWaitForMyApproval;
                        }
                        updateRegistration(3, vmIsWaitForMyApproval);


                        if (vmIsWaitForMyApproval != null) {
                            // read vm.isWaitForMyApproval.get()
                            vmIsWaitForMyApprovalGet = vmIsWaitForMyApproval.get()
                            ;
                        }
                        if((dirtyFlags & 0x508L) != 0) {
                            if(vmIsWaitForMyApprovalGet) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                        // read vm.isWaitForMyApproval.get() ? View.VISIBLE : View.GONE
                        vmIsWaitForMyApprovalViewVISIBLEViewGONE = vmIsWaitForMyApprovalGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                if ((dirtyFlags & 0x510L) != 0) {


                        if (vm != null) {
                            // read vm.approveOutlook
                            vmApproveOutlook = vm.approveOutlook;
                        }
                        updateRegistration(4, vmApproveOutlook);


                        if (vmApproveOutlook != null) {

                                // read vm.approveOutlook.get()
                                vmApproveOutlookGet = vmApproveOutlook.get();
                        }
                }

                if ((dirtyFlags & 0x520L) != 0) {

                        if (vm != null) {
                            // read vm.isWaitForMyApprovalRejectCancel
                            vmIsWaitForMyApprovalRejectCancel = vm.isWaitForMyApprovalRejectCancel;
                        }
                        updateRegistration(5, vmIsWaitForMyApprovalRejectCancel);

                        if (vmIsWaitForMyApprovalRejectCancel != null) {
                            // read vm.isWaitForMyApprovalRejectCancel.get()
                            vmIsWaitForMyApprovalRejectCancelGet = vmIsWaitForMyApprovalRejectCancel.get()
                            ;
                        }
                        if((dirtyFlags & 0x520L) != 0) {
                            if(vmIsWaitForMyApprovalRejectCancelGet) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                        // read vm.isWaitForMyApprovalRejectCancel.get() ? View.VISIBLE : View.GONE
                        vmIsWaitForMyApprovalRejectCancelViewVISIBLEViewGONE = vmIsWaitForMyApprovalRejectCancelGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // safeUnbox turns a null Integer, whether from the field's value or from a missing
                // vm or field, into 0 before the value goes to the image adapter.
                if ((dirtyFlags & 0x540L) != 0) {

                        if (vm != null) {
                            // read vm.approveWaterMark
                            vmApproveWaterMark = vm.approveWaterMark;
                        }
                        updateRegistration(6, vmApproveWaterMark);

                        // read vm.approveWaterMark.get() ?: 0
                        vmApproveWaterMarkGet = androidx.databinding.ViewDataBinding.safeUnbox(vmApproveWaterMark != null ? vmApproveWaterMark.get() : null);
                }
                if ((dirtyFlags & 0x580L) != 0) {

                        if (vm != null) {
                            // read vm.isApproveCancelableForMe
                            vmIsApproveCancelableForMe = vm.isApproveCancelableForMe;
                        }
                        updateRegistration(7, vmIsApproveCancelableForMe);

                        if (vmIsApproveCancelableForMe != null) {
                            // read vm.isApproveCancelableForMe.get()
                            vmIsApproveCancelableForMeGet = vmIsApproveCancelableForMe.get()
                            ;
                        }
                        if((dirtyFlags & 0x580L) != 0) {
                            if(vmIsApproveCancelableForMeGet) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                        // read vm.isApproveCancelableForMe.get() ? View.VISIBLE : View.GONE
                        vmIsApproveCancelableForMeViewVISIBLEViewGONE = vmIsApproveCancelableForMeGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }

        // View writes happen only after all values are computed. Each view is touched only when
        // its mask matches, so views whose inputs did not change keep their current state.
        if ((dirtyFlags & 0x500L) != 0) {

            this.appoveCommentBtn.setOnClickListener(vmCommentListenerAndroidViewViewOnClickListenermVmCommentListener);
            this.approveRejectTv.setOnClickListener(vmRejectListenerAndroidViewViewOnClickListenermVmRejectListener);
            this.mboundView10.setOnClickListener(vmPassCancelListenerAndroidViewViewOnClickListenermVmPassCancelListener);
            this.mboundView12.setOnClickListener(vmPassListenerAndroidViewViewOnClickListenermVmPassListener);
            this.mboundView8.setOnClickListener(vmRevokeListenerAndroidViewViewOnClickListenermVmRevokeListener);
            this.mboundView9.setOnClickListener(vmRejectCancelListenerAndroidViewViewOnClickListenermVmRejectCancelListener);
            // The flow list gets a four-column grid layout manager (built anew on each vm change
            // or invalidateAll), the vm's adapter and no item decoration.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.recyclerView, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.grid(4), vmApproveFlowAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
            this.titleAction.setOnClickListener(vmTitleActionListenerAndroidViewViewOnClickListenermVmTitleActionListener);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appoveCommentBtn, vmCountFeedsAppoveCommentBtnAndroidStringCommentVmCountFeeds);
        }
        // The same visibility value goes to approveRejectTv, mboundView12 (which carries
        // passListener) and titleAction.
        if ((dirtyFlags & 0x508L) != 0) {

            this.approveRejectTv.setVisibility(vmIsWaitForMyApprovalViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(vmIsWaitForMyApprovalViewVISIBLEViewGONE);
            this.titleAction.setVisibility(vmIsWaitForMyApprovalViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.mboundView10.setVisibility(vmIsWaitForMyApprovalCancelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmApproveTitleGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmApproveOutlookGet);
        }
        // The integer from approveWaterMark is passed to ImageViewBindAdapter.setImageDrawable. It
        // is 0 when the vm, the field or its value is missing.
        if ((dirtyFlags & 0x540L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.mboundView4, vmApproveWaterMarkGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            this.mboundView8.setVisibility(vmIsApproveCancelableForMeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            this.mboundView9.setVisibility(vmIsWaitForMyApprovalRejectCancelViewVISIBLEViewGONE);
        }
        // 0x600 means pagerAdapter changed or invalidateAll ran. The adapter is applied
        // independently of vm and may be null.
        if ((dirtyFlags & 0x600L) != 0) {

            com.prinotra.architecture.binding.PrinoTraBindingConfig.setAdapter(this.viewPager, pagerAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isWaitForMyApprovalCancel
        flag 1 (0x2L): vm.countFeeds
        flag 2 (0x4L): vm.approveTitle
        flag 3 (0x8L): vm.isWaitForMyApproval
        flag 4 (0x10L): vm.approveOutlook
        flag 5 (0x20L): vm.isWaitForMyApprovalRejectCancel
        flag 6 (0x40L): vm.approveWaterMark
        flag 7 (0x80L): vm.isApproveCancelableForMe
        flag 8 (0x100L): vm
        flag 9 (0x200L): pagerAdapter
        flag 10 (0x400L): invalidate all
        flags 11 to 18 (0x800L to 0x40000L): false / true branches of the boolean observables above
     */
}
