/*
 * Binds an approval-details screen to its view model and a pager adapter through Android data
 * binding, keeping fifteen observable view-model fields and two bound variables in sync with the
 * views. The setters, the observable callbacks and invalidateAll each only set bits in a shared
 * dirty-flag mask under a lock and ask for a rebind. executeBindings later snapshots and clears
 * that mask, reads only the view-model values whose bits are set, and pushes them into the views.
 * Bits 0x1 to 0x4000 each stand for one observable field, 0x8000 for the view model, 0x10000 for
 * the pager adapter and 0x20000 for a full refresh.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each view-model read is guarded by a mask made of that field's own bit plus 0x8000 and 0x20000.
 * A new view model or a full refresh therefore re-reads every field, while one changed observable
 * re-reads only itself.
 */
public class ActivityApproveDetailsBindingImpl extends ActivityApproveDetailsBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression but
     * are still exposed as fields. Their slots, 16 to 21, follow the expression-bound slots 0 to
     * 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 17 and 18 use ids from a second resource package, com.prinotra.ui, so those views
        // are declared in a shared UI module's resources.
        sViewsWithIds.put(com.prinotra.alpha.R.id.titleView, 16);
        sViewsWithIds.put(com.prinotra.ui.R.id.titleBack, 17);
        sViewsWithIds.put(com.prinotra.ui.R.id.titleContent, 18);
        sViewsWithIds.put(com.prinotra.alpha.R.id.main_content, 19);
        sViewsWithIds.put(com.prinotra.alpha.R.id.headAppBarLayout, 20);
        sViewsWithIds.put(com.prinotra.alpha.R.id.tabLayout, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Arrow image inside the conflict box; shown or hidden by isShowConflictArrow.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Button-like text that gets the view model's passListener and is visible only while
     * isWaitForMyApproval is true, together with approveRejectTv.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * mboundView2 and mboundView3 both show approveTitle, but with opposite visibility driven by
     * isShowTypeLabel, so exactly one of them is shown after a bind of that field.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Conflict box: it receives the onConflictClick listener, a background colour from
     * conflictBgColor and a visibility from isShowConflict.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mVmOnConflictClickAndroidViewViewOnClickListener;

    /**
     * Public entry point: mapBindings walks the inflated tree and fills an array of 22 views. That
     * size has to cover every slot index used below (0 to 21), or a view would be missing.
     */
    public ActivityApproveDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its widget type and hands the named ones to the base class. The
     * integer 15 is the number of observable slots, matching the localFieldId cases 0 to 14 in
     * onFieldChange.
     */
    private ActivityApproveDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.prinotra.ui.view.tab.AlphaTabLayout) bindings[21]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.CheckedTextView) bindings[17]
            , (android.widget.CheckedTextView) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Clears the tags that were used to locate expression-bound views, so the views' own tag
        // is free afterwards.
        this.appoveCommentBtn.setTag(null);
        this.approveRejectTv.setTag(null);
        this.bottomLayout.setTag(null);
        // Views bound by expressions but not exposed by name are kept in private mboundView
        // fields, indexed by their slot number.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.titleAction.setTag(null);
        this.viewPager.setTag(null);
        // Marks the root as owned by this binding so it can be found from the view later.
        setRootTag(root);
        // Schedules the first full bind. This overwrites the all-ones initial mask with just the
        // refresh bit 0x20000, so every guarded block in executeBindings runs once.
        invalidateAll();
    }

    /**
     * Requests a full rebind: 0x20000 is part of every guard mask in executeBindings, so all views
     * are refreshed. Assigning rather than OR-ing is enough because that one bit already selects
     * every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any change is recorded and not yet applied. The flag is read under the
     * same lock the setters and callbacks write it with.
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
     * Generic variable setter used by code that only knows the variable id. Ids 124 and 84 are the
     * same ids these setters pass to notifyPropertyChanged. Any other id is ignored and false is
     * returned, so the caller can tell the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if the object passed for id 124 is not an
        // ApproveDetailsViewModel.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approve.viewmodel.ApproveDetailsViewModel) variable);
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
     * Stores the new view model and marks bit 0x8000. The next executeBindings re-reads every vm
     * field and moves the observable registrations from the old model's fields to the new one's. A
     * null view model is allowed: every read is null-guarded, and the views then get defaults such
     * as null text, 0 colours and cleared listeners.
     */
    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approve.viewmodel.ApproveDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The lock keeps this OR from losing bits that observable callbacks may set at the
            // same time.
            mDirtyFlags |= 0x8000L;
        }
        // Lets observers of this binding itself hear that the variable changed, before the rebind
        // is requested.
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    /**
     * Only bit 0x10000 is set, so the next pass skips all view-model reads (mask 0x2ffff leaves
     * this bit out) and only re-applies the adapter to the ViewPager.
     */
    @Override
    public void setPagerAdapter(@Nullable androidx.viewpager.widget.PagerAdapter pagerAdapter) {
        this.mPagerAdapter = pagerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration in executeBindings, so each case matches the field registered under that
     * number. Returning true tells the base class a rebind is needed. An unknown slot returns
     * false and causes none.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast matches the type registered at that slot. Adding a new observable needs a new
        // slot, a new dirty bit and a matching case here.
        switch (localFieldId) {
            case 0 :
                return onChangeVmConflictTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmConflictContentIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsShowTypeLabel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmConflictTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmCountFeeds((androidx.databinding.ObservableLong) object, fieldId);
            case 5 :
                return onChangeVmApproveTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsShowConflictArrow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmConflictBgColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeVmIsShowBottomLL((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmIsWaitForMyApproval((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmApproveOutlook((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmMenuVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeVmIsShowConflict((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeVmConflictContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmApproveWaterMark((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // Slots outside 0 to 14 are never registered, so this is reached only on an unexpected id.
        return false;
    }
    /**
     * Field id 0 is the id an observable sends when its whole value is set. Only that id marks bit
     * 0x1, which later refreshes mboundView8's text. Any other id is ignored and no rebind
     * follows.
     */
    private boolean onChangeVmConflictTitle(androidx.databinding.ObservableField<java.lang.String> VmConflictTitle, int fieldId) {
        // The same pattern repeats in the handlers below, each OR-ing in the bit equal to 1
        // shifted left by its slot number: slot 4, countFeeds, maps to 0x10, and so on.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConflictContentIsShow(androidx.databinding.ObservableBoolean VmConflictContentIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowTypeLabel(androidx.databinding.ObservableBoolean VmIsShowTypeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConflictTextColor(androidx.databinding.ObservableInt VmConflictTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountFeeds(androidx.databinding.ObservableLong VmCountFeeds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApproveTitle(androidx.databinding.ObservableField<java.lang.String> VmApproveTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowConflictArrow(androidx.databinding.ObservableBoolean VmIsShowConflictArrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConflictBgColor(androidx.databinding.ObservableInt VmConflictBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowBottomLL(androidx.databinding.ObservableBoolean VmIsShowBottomLL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsWaitForMyApproval(androidx.databinding.ObservableBoolean VmIsWaitForMyApproval, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApproveOutlook(androidx.databinding.ObservableField<java.lang.String> VmApproveOutlook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMenuVisibility(androidx.databinding.ObservableBoolean VmMenuVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowConflict(androidx.databinding.ObservableBoolean VmIsShowConflict, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConflictContent(androidx.databinding.ObservableField<java.lang.String> VmConflictContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 maps to 0x4000, the highest per-field bit. The next bit, 0x8000, belongs to the view
     * model itself.
     */
    private boolean onChangeVmApproveWaterMark(androidx.databinding.ObservableField<java.lang.Integer> VmApproveWaterMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Flags are copied and cleared under the lock first, so
     * a change that arrives during this pass sets new bits and triggers another pass instead of
     * being lost. Then values are read for each dirty group, and finally views are written using
     * the same masks.
     */
    @Override
    protected void executeBindings() {
        // dirtyFlags is a local snapshot; mDirtyFlags is zero after this block until the next
        // change.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmConflictTitleGet = null;
        boolean vmIsWaitForMyApprovalGet = false;
        androidx.databinding.ObservableBoolean vmConflictContentIsShow = null;
        int vmWaitApprovalVisibility = 0;
        java.lang.String vmCommentBtnText = null;
        java.lang.String vmApproveTitleGet = null;
        androidx.databinding.ObservableBoolean vmIsShowConflict = null;
        boolean vmConflictContentIsShowGet = false;
        androidx.databinding.ObservableInt vmConflictTextColor = null;
        boolean vmMenuVisibilityGet = false;
        java.lang.String vmApproveOutlookGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmConflictTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmApproveTitle = null;
        int vmTitleActionVisibility = 0;
        com.prinotra.alpha.module.approve.view.adapter.ApproveFlowAdapter vmApproveFlowAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> vmConflictContent = null;
        android.view.View.OnClickListener vmApproveRejectOnClick = null;
        boolean vmIsShowConflictArrowGet = false;
        int vmConflictTextColorGet = 0;
        int vmConflictBgColorGet = 0;
        androidx.databinding.ObservableBoolean vmMenuVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmApproveWaterMark = null;
        androidx.databinding.ObservableBoolean vmIsShowTypeLabel = null;
        int vmWaterResId = 0;
        androidx.databinding.ObservableBoolean vmIsShowConflictArrow = null;
        androidx.databinding.ObservableLong vmCountFeeds = null;
        androidx.databinding.ObservableInt vmConflictBgColor = null;
        androidx.databinding.ObservableBoolean vmIsWaitForMyApproval = null;
        java.lang.Integer vmApproveWaterMarkGet = null;
        androidx.databinding.ObservableBoolean vmIsShowBottomLL = null;
        boolean vmIsShowBottomLLGet = false;
        android.view.View.OnClickListener vmConflictClickClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmApproveOutlook = null;
        // The adapter is read unconditionally but used only when bit 0x10000 or 0x20000 is set.
        androidx.viewpager.widget.PagerAdapter pagerAdapter = mPagerAdapter;
        boolean vmIsShowConflictGet = false;
        java.lang.String vmCommentBtnTextVmCountFeedsGetJavaLangSt = null;
        long vmCountFeedsModelGetValue = 0;
        com.prinotra.alpha.databinding.ActivityApproveDetailsBindingImpl.OnClickListenerImpl vmConflictClickClickListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmTitleActionListenerClickListener = null;
        // vm is captured once, so every read in this pass comes from the same view model even if
        // setVm runs meanwhile.
        com.prinotra.alpha.module.approve.viewmodel.ApproveDetailsViewModel vm = mVm;
        android.view.View.OnClickListener vmCommentListenerClickListener = null;
        android.view.View.OnClickListener vmPassListenerClickListener = null;
        boolean vmIsShowTypeLabelGet = false;
        boolean vmIsShowTypeLabelGetMenuConstantsGONE1MenuBOOLEAN = false;
        java.lang.String vmConflictContentGet = null;

        // 0x2ffff covers all per-field bits, the view-model bit and the refresh bit, but not the
        // pager-adapter bit. A pass triggered only by setPagerAdapter therefore skips all reads
        // here.
        if ((dirtyFlags & 0x2ffffL) != 0) {


            // Worked case: if only conflictTitle changed, the snapshot is 0x1. It passes 0x2ffff
            // and 0x28001 but no other field's guard, so only the title is read and only
            // mboundView8's text is written below.
            if ((dirtyFlags & 0x28001L) != 0) {
                    // read vm.conflictTitle
                    if (vm != null) {
                        vmConflictTitle = vm.conflictTitle;
                    }
                    // Registration runs even when vm or the field is null. That keeps slot 0
                    // pointing at the current observable and drops the listener on a field from a
                    // previous view model.
                    updateRegistration(0, vmConflictTitle);


                    if (vmConflictTitle != null) {
                        // read vm.conflictTitle.get()
                        vmConflictTitleGet = vmConflictTitle.get();
                    }
            }
            if ((dirtyFlags & 0x28002L) != 0) {
                    // read vm.conflictContentIsShow
                    if (vm != null) {
                        vmConflictContentIsShow = vm.conflictContentIsShow;
                    }
                    updateRegistration(1, vmConflictContentIsShow);


                    if (vmConflictContentIsShow != null) {
                        // read vm.conflictContentIsShow.get()
                        vmConflictContentIsShowGet = vmConflictContentIsShow.get();
                    }
            }
            // The negated value drives mboundView2 and the plain value drives mboundView3, so the
            // two title views swap visibility. With a null vm, the getter result stays false,
            // which shows mboundView2 and hides mboundView3.
            if ((dirtyFlags & 0x28004L) != 0) {
                    // read vm.isShowTypeLabel
                    if (vm != null) {
                        vmIsShowTypeLabel = vm.isShowTypeLabel;
                    }
                    updateRegistration(2, vmIsShowTypeLabel);


                    if (vmIsShowTypeLabel != null) {
                        // read vm.isShowTypeLabel.get()
                        vmIsShowTypeLabelGet = vmIsShowTypeLabel.get();
                    }


                    // read !vm.isShowTypeLabel.get()
                    vmIsShowTypeLabelGetMenuConstantsGONE1MenuBOOLEAN = !vmIsShowTypeLabelGet;
            }
            if ((dirtyFlags & 0x28008L) != 0) {
                if (vm != null) {
                    // read vm.conflictTextColor
                    vmConflictTextColor = vm.conflictTextColor;
                }
                updateRegistration(3, vmConflictTextColor);


                if (vmConflictTextColor != null) {
                    // read vm.conflictTextColor.get()
                    vmConflictTextColorGet = vmConflictTextColor.get();
                }
            }
            // Builds the comment-button label from the fixed prefix literal, the count and a
            // closing parenthesis. For example, countFeeds at 12 gives the prefix followed by
            // "12)". With a null vm or field the count stays 0, so the label ends in "0)".
            if ((dirtyFlags & 0x28010L) != 0) {

                if (vm != null) {
                    // read vm.countFeeds
                    vmCountFeeds = vm.countFeeds;
                }
                updateRegistration(4, vmCountFeeds);


                    if (vmCountFeeds != null) {
                        // read vm.countFeeds.get()
                        vmCountFeedsModelGetValue = vmCountFeeds.get();
                    }


                    // read ("评论与动态("+vm.countFeeds.get())
                    vmCommentBtnTextVmCountFeedsGetJavaLangSt = ("评论与动态("+vmCountFeedsModelGetValue);


                    // read (("评论与动态("+vm.countFeeds.get())+")")
                    vmCommentBtnText = (vmCommentBtnTextVmCountFeedsGetJavaLangSt+")");
            }
            if ((dirtyFlags & 0x28020L) != 0) {

                    // read vm.approveTitle
                    if (vm != null) {
                        vmApproveTitle = vm.approveTitle;
                    }
                    updateRegistration(5, vmApproveTitle);


                    if (vmApproveTitle != null) {
                        // read vm.approveTitle.get()
                        vmApproveTitleGet = vmApproveTitle.get();
                    }
            }
            if ((dirtyFlags & 0x28040L) != 0) {

                    // read vm.isShowConflictArrow
                    if (vm != null) {
                        vmIsShowConflictArrow = vm.isShowConflictArrow;
                    }
                    updateRegistration(6, vmIsShowConflictArrow);


                    if (vmIsShowConflictArrow != null) {
                        // read vm.isShowConflictArrow.get()
                        vmIsShowConflictArrowGet = vmIsShowConflictArrow.get();
                    }
            }
            if ((dirtyFlags & 0x28080L) != 0) {
                    if (vm != null) {
                        // read vm.conflictBgColor
                        vmConflictBgColor = vm.conflictBgColor;
                    }
                    updateRegistration(7, vmConflictBgColor);


                    if (vmConflictBgColor != null) {
                        // read vm.conflictBgColor.get()
                        vmConflictBgColorGet = vmConflictBgColor.get();
                    }
            }
            if ((dirtyFlags & 0x28100L) != 0) {

                    // read vm.isShowBottomLL
                    if (vm != null) {
                        vmIsShowBottomLL = vm.isShowBottomLL;
                    }
                    updateRegistration(8, vmIsShowBottomLL);


                    if (vmIsShowBottomLL != null) {
                        // read vm.isShowBottomLL.get()
                        vmIsShowBottomLLGet = vmIsShowBottomLL.get();
                    }
            }
            // The boolean becomes VISIBLE or GONE and drives both the reject view and the pass
            // view below, so they always show or hide together.
            if ((dirtyFlags & 0x28200L) != 0) {

                    // read vm.isWaitForMyApproval
                    if (vm != null) {
                        vmIsWaitForMyApproval = vm.isWaitForMyApproval;
                    }
                    updateRegistration(9, vmIsWaitForMyApproval);


                    if (vmIsWaitForMyApproval != null) {
                        // read vm.isWaitForMyApproval.get()
                        vmIsWaitForMyApprovalGet = vmIsWaitForMyApproval.get();
                    }
                if((dirtyFlags & 0x28200L) != 0) {
                    if(vmIsWaitForMyApprovalGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read vm.isWaitForMyApproval.get() ? View.VISIBLE : View.GONE
                    vmWaitApprovalVisibility = ((vmIsWaitForMyApprovalGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listeners and the flow adapter are plain fields, not observables. So they are
            // re-read only when the view model is replaced or a full refresh runs; changing them
            // inside the same view model has no effect until then.
            if ((dirtyFlags & 0x28000L) != 0) {

                if (vm != null) {
                    // read vm.commentListener
                    vmCommentListenerClickListener = vm.commentListener;
                    // read vm.approveFlowAdapter
                    vmApproveFlowAdapter = vm.approveFlowAdapter;
                    // read vm.passListener
                    vmPassListenerClickListener = vm.passListener;
                    // read vm.onConflictClick(View)
                    vmConflictClickClickListenerAndroidViewViewOnClickListener = mVmOnConflictClickAndroidViewViewOnClickListener;
                    // One OnClickListenerImpl is created lazily and cached in a field, then reused
                    // across rebinds with the current view model set into it.
                    if (vmConflictClickClickListenerAndroidViewViewOnClickListener == null) {
                        vmConflictClickClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mVmOnConflictClickAndroidViewViewOnClickListener = vmConflictClickClickListenerAndroidViewViewOnClickListener;
                    }
                    // setValue returns null for a null view model; here vm is non-null, so the
                    // cached listener itself is returned.
                    vmConflictClickClickListener = vmConflictClickClickListenerAndroidViewViewOnClickListener.setValue(vm);
                    // read vm.titleActionListener
                    vmTitleActionListenerClickListener = vm.titleActionListener;
                    // read vm.rejectListener
                    vmApproveRejectOnClick = vm.rejectListener;
                }
            }
            // approveOutlook is read as a string and written into mboundView4 when bit 0x400 or
            // the view-model or refresh bit is set.
            if ((dirtyFlags & 0x28400L) != 0) {
                    // read vm.approveOutlook
                    if (vm != null) {
                        vmApproveOutlook = vm.approveOutlook;
                    }
                    updateRegistration(10, vmApproveOutlook);


                    if (vmApproveOutlook != null) {
                        // read vm.approveOutlook.get()
                        vmApproveOutlookGet = vmApproveOutlook.get();
                    }
            }
            // menuVisibility is turned into VISIBLE or GONE for the title action view. A null
            // field or vm leaves the value false and so hides the view.
            if ((dirtyFlags & 0x28800L) != 0) {
                    // read vm.menuVisibility
                    if (vm != null) {
                        vmMenuVisibility = vm.menuVisibility;
                    }
                    updateRegistration(11, vmMenuVisibility);


                    if (vmMenuVisibility != null) {
                        // read vm.menuVisibility.get()
                        vmMenuVisibilityGet = vmMenuVisibility.get();
                    }
                if((dirtyFlags & 0x28800L) != 0) {
                    if(vmMenuVisibilityGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read vm.menuVisibility.get() ? View.VISIBLE : View.GONE
                    vmTitleActionVisibility = ((vmMenuVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The guard 0x29000 is bit 0x1000 (slot 12) plus the view-model and refresh bits; the
            // hex digit differs only because the field bit falls in the same nibble.
            if ((dirtyFlags & 0x29000L) != 0) {
                    // read vm.isShowConflict
                    if (vm != null) {
                        vmIsShowConflict = vm.isShowConflict;
                    }
                    updateRegistration(12, vmIsShowConflict);


                    if (vmIsShowConflict != null) {
                        // read vm.isShowConflict.get()
                        vmIsShowConflictGet = vmIsShowConflict.get();
                    }
            }
            // Likewise, 0x2a000 combines the slot-13 bit 0x2000 with the view-model and refresh
            // bits.
            if ((dirtyFlags & 0x2a000L) != 0) {
                    // read vm.conflictContent
                    if (vm != null) {
                        vmConflictContent = vm.conflictContent;
                    }
                    updateRegistration(13, vmConflictContent);


                    if (vmConflictContent != null) {
                        // read vm.conflictContent.get()
                        vmConflictContentGet = vmConflictContent.get();
                    }
            }
            // 0x2c000 combines the slot-14 bit 0x4000 with the view-model and refresh bits.
            if ((dirtyFlags & 0x2c000L) != 0) {
                    // read vm.approveWaterMark
                    if (vm != null) {
                        vmApproveWaterMark = vm.approveWaterMark;
                    }
                    updateRegistration(14, vmApproveWaterMark);


                    // safeUnbox turns a null Integer into 0, so a missing watermark passes
                    // resource id 0 to the image adapter instead of throwing.
                    if (vmApproveWaterMark != null) {
                        // read vm.approveWaterMark.get()
                        vmApproveWaterMarkGet = vmApproveWaterMark.get();
                    }


                    // read safeUnbox(vm.approveWaterMark.get())
                    vmWaterResId = androidx.databinding.ViewDataBinding.safeUnbox(vmApproveWaterMarkGet);
            }
        }
        // View writes start here and reuse the same masks as the reads above, so each view is
        // written only when the values it needs were read in this pass.
        if ((dirtyFlags & 0x28000L) != 0) {

                this.appoveCommentBtn.setOnClickListener(vmCommentListenerClickListener);
                this.approveRejectTv.setOnClickListener(vmApproveRejectOnClick);
                this.mboundView15.setOnClickListener(vmPassListenerClickListener);
                this.mboundView7.setOnClickListener(vmConflictClickClickListener);
                // Sets up the approval-flow list, using the factory result of LayoutManagers.grid
                // with argument 4, the view model's flow adapter and no item decoration. This runs
                // on every view-model change or full refresh.
                com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.recyclerView, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.grid(4), vmApproveFlowAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory)null);
                this.titleAction.setOnClickListener(vmTitleActionListenerClickListener);
        }
        // The comment button's text is only rewritten when countFeeds, the view model or a full
        // refresh is dirty.
        if ((dirtyFlags & 0x28010L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appoveCommentBtn, vmCommentBtnText);
        }
        // Both views take the same visibility value, computed from isWaitForMyApproval.
        if ((dirtyFlags & 0x28200L) != 0) {

                this.approveRejectTv.setVisibility(vmWaitApprovalVisibility);
                this.mboundView15.setVisibility(vmWaitApprovalVisibility);
        }
        // bottomLayout visibility is passed as a boolean to the project's visibility adapter
        // rather than as a View constant.
        if ((dirtyFlags & 0x28100L) != 0) {

                com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.bottomLayout, vmIsShowBottomLLGet);
        }
        if ((dirtyFlags & 0x28040L) != 0) {

                com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView10, vmIsShowConflictArrowGet);
        }
        // Writes the two opposite booleans computed from isShowTypeLabel into mboundView2 and
        // mboundView3.
        if ((dirtyFlags & 0x28004L) != 0) {

                com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView2, vmIsShowTypeLabelGetMenuConstantsGONE1MenuBOOLEAN);
                com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView3, vmIsShowTypeLabelGet);
        }
        if ((dirtyFlags & 0x28020L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmApproveTitleGet);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmApproveTitleGet);
        }
        if ((dirtyFlags & 0x28400L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmApproveOutlookGet);
        }
        // The watermark image is set from a resource id through the project's image adapter.
        if ((dirtyFlags & 0x2c000L) != 0) {

                com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.mboundView5, vmWaterResId);
        }
        if ((dirtyFlags & 0x28080L) != 0) {

                // The background colour int is turned into a ColorDrawable before it is set. A
                // colour of 0 gives a fully transparent background.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, androidx.databinding.adapters.Converters.convertColorToDrawable(vmConflictBgColorGet));
        }
        // The conflict box's visibility and its background come from separate observables, so each
        // can change without rewriting the other.
        if ((dirtyFlags & 0x29000L) != 0) {

                com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView7, vmIsShowConflictGet);
        }
        if ((dirtyFlags & 0x28001L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmConflictTitleGet);
        }
        // The conflict title and content always share one text colour.
        if ((dirtyFlags & 0x28008L) != 0) {

                this.mboundView8.setTextColor(vmConflictTextColorGet);
                this.mboundView9.setTextColor(vmConflictTextColorGet);
        }
        if ((dirtyFlags & 0x2a000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmConflictContentGet);
        }
        if ((dirtyFlags & 0x28002L) != 0) {

                com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView9, vmConflictContentIsShowGet);
        }
        if ((dirtyFlags & 0x28800L) != 0) {

                this.titleAction.setVisibility(vmTitleActionVisibility);
        }
        // 0x30000 is the pager-adapter bit plus the refresh bit; a new view model alone does not
        // re-apply the adapter.
        if ((dirtyFlags & 0x30000L) != 0) {

                // The pager adapter is applied through a project binding helper, not directly on
                // the ViewPager.
                com.prinotra.architecture.binding.PrinoTraBindingConfig.setAdapter(this.viewPager, pagerAdapter);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model whose onConflictClick is called. It is replaced on each rebind that
         * reads listeners.
         */
        private com.prinotra.alpha.module.approve.viewmodel.ApproveDetailsViewModel value;
        /**
         * Returns this listener only when the value is non-null, so a binding with no view model
         * sets a null click listener.
         */
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.approve.viewmodel.ApproveDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click to the view model and then reports it to the analytics auto-track
         * helper; the view-model call runs first.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConflictClick(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
