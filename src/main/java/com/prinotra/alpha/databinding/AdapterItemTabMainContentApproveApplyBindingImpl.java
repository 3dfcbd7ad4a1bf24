/*
 * Binds one list-row layout to an ApproveApplyItemViewModel by copying eleven observable values of
 * that view model into the row's text views, image views and visibility switches. A bitmask in
 * mDirtyFlags records which values are stale. setVm, invalidateAll and the per-observable onChange
 * handlers set bits, and requestRebind schedules a pass. executeBindings then snapshots and clears
 * the mask, re-reads only the flagged observables, re-registers listeners on them and pushes their
 * values into the views. Bits 11 (new view model) and 12 (full invalidation) are part of every
 * mask, so either one refreshes every view.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

/**
 * The view fields written here come from AdapterItemTabMainContentApproveApplyBinding; the private
 * mboundView fields hold bound views that have no public field.
 */
public class AdapterItemTabMainContentApproveApplyBindingImpl extends AdapterItemTabMainContentApproveApplyBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table lists views found by resource id rather than by binding tag. iv_arrow goes
        // into slot 10 of the bindings array, which the constructor hands to the base class
        // without binding any expression to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView3 takes the approval state text, its color and its start drawable, and is switched
     * by the negation of isTodoApprove.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView4 receives the plain isTodoApprove value, always the opposite of what mboundView3
     * gets.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * mboundView9 is switched by vm.isBottomLine2 alone.
     */
    @NonNull
    private final android.view.View mboundView9;

    /**
     * mapBindings walks the inflated tree and fills an 11-slot array, indices 0 to 10, from the
     * views' binding tags and from sViewsWithIds; the private constructor then casts each slot to
     * its view type.
     */
    public AdapterItemTabMainContentApproveApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterItemTabMainContentApproveApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 11 here is the number of observable slots, ids 0 to 10, used by
        // updateRegistration and onFieldChange. The casts follow the base constructor's parameter
        // order, so index 10 (iv_arrow) comes first and indices 1 and 2 come after 8.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find each bound view;
        // iv_arrow, found by id, is not touched.
        this.ivNextApprovePic.setTag(null);
        this.ivRemain.setTag(null);
        this.ivRemainNum.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvApproveStatus.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then marks
        // everything stale so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the mask, because bit 12 alone is enough: every mask tested in
     * executeBindings includes 0x1000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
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

    /**
     * Only variable id 124 is accepted; any other id returns false and leaves the binding
     * unchanged. A value that is not an ApproveApplyItemViewModel fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the id of the "vm" variable
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.main.viewmodel.tabmain.content.item.ApproveApplyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.tabmain.content.item.ApproveApplyItemViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    /**
     * Runs when a registered observable notifies. localFieldId is the slot given to
     * updateRegistration, 0 to 10, and each case casts the sender to the type registered in that
     * slot. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsBottomLine2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmApproveType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmNextSecondApproveUserPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNextFirstApproveUserPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmApproveName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmApproveStateColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmNextFirstApproveUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmIsTodoApprove((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmApproveStateDrawable((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeVmApproveStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmRemainApproveNum((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, the whole-value change an observable reports
     * when it is set. It ORs its own bit (slot n sets 1 << n, here 0x1) and returns true so a
     * rebind is scheduled. Other field ids return false and leave the mask alone.
     */
    private boolean onChangeVmIsBottomLine2(androidx.databinding.ObservableBoolean VmIsBottomLine2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, so a change to approveType updates tvType and nothing else.
     */
    private boolean onChangeVmApproveType(androidx.databinding.ObservableField<java.lang.String> VmApproveType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextSecondApproveUserPic(androidx.databinding.ObservableField<java.lang.String> VmNextSecondApproveUserPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextFirstApproveUserPic(androidx.databinding.ObservableField<java.lang.String> VmNextFirstApproveUserPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApproveName(androidx.databinding.ObservableField<java.lang.String> VmApproveName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApproveStateColor(androidx.databinding.ObservableInt VmApproveStateColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextFirstApproveUserName(androidx.databinding.ObservableField<java.lang.String> VmNextFirstApproveUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsTodoApprove(androidx.databinding.ObservableBoolean VmIsTodoApprove, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApproveStateDrawable(androidx.databinding.ObservableInt VmApproveStateDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApproveStateText(androidx.databinding.ObservableField<java.lang.String> VmApproveStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, the highest per-observable bit; bit 11 is set only by setVm.
     */
    private boolean onChangeVmRemainApproveNum(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmRemainApproveNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a notification that arrives while views
        // are being written sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when vm or an observable is null. False, null and 0 are
        // pushed into the views, so a null vm blanks the texts and images and passes false to
        // every visibility call except mboundView3's, which gets true.
        boolean vmIsBottomLine2Get = false;
        java.lang.String vmApproveTypeGet = null;
        java.lang.String vmNextSecondApproveUserPicGet = null;
        java.lang.String vmNextFirstApproveUserPicGet = null;
        boolean vmIsTodoApproveGetNot = false;
        java.lang.String vmApproveNameGet = null;
        java.lang.String vmNextFirstApproveUserNameGet = null;
        boolean vmIsTodoApproveGet = false;
        int vmApproveStateColorGet = 0;
        android.graphics.drawable.Drawable vmRemainApproveNumGet = null;
        java.lang.String vmApproveStateTextGet = null;
        int vmApproveStateDrawableGet = 0;
        com.prinotra.alpha.module.main.viewmodel.tabmain.content.item.ApproveApplyItemViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsBottomLine2 = null;
        androidx.databinding.ObservableField<java.lang.String> vmApproveType = null;
        androidx.databinding.ObservableField<java.lang.String> vmNextSecondApproveUserPic = null;
        androidx.databinding.ObservableField<java.lang.String> vmNextFirstApproveUserPic = null;
        androidx.databinding.ObservableField<java.lang.String> vmApproveName = null;
        androidx.databinding.ObservableInt vmApproveStateColor = null;
        androidx.databinding.ObservableField<java.lang.String> vmNextFirstApproveUserName = null;
        androidx.databinding.ObservableInt vmApproveStateDrawable = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmRemainApproveNum = null;
        androidx.databinding.ObservableField<java.lang.String> vmApproveStateText = null;
        androidx.databinding.ObservableBoolean vmIsTodoApprove = null;

        // 0x1fff covers bits 0 to 12, so every read is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {


                // Each block tests its own bit plus 0x1800. For example, after only
                // vm.isBottomLine2 changes, dirtyFlags is 0x1, and 0x1 & 0x1801 is nonzero while
                // every other mask gives zero, so only this block and mboundView9's update run.
                if ((dirtyFlags & 0x1801L) != 0) {

                        if (vm != null) {
                            // read vm.isBottomLine2
                            vmIsBottomLine2 = vm.isBottomLine2;
                        }
                        // updateRegistration replaces whatever observable slot 0 watched with the
                        // current one, or with none when it is null, so the old observable stops
                        // triggering this binding.
                        updateRegistration(0, vmIsBottomLine2);


                        if (vmIsBottomLine2 != null) {
                            // read vm.isBottomLine2.get()
                            vmIsBottomLine2Get = vmIsBottomLine2.get();
                        }
                }
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (vm != null) {
                            // read vm.approveType
                            vmApproveType = vm.approveType;
                        }
                        updateRegistration(1, vmApproveType);


                        if (vmApproveType != null) {
                            // read vm.approveType.get()
                            vmApproveTypeGet = vmApproveType.get();
                        }
                }
                if ((dirtyFlags & 0x1804L) != 0) {

                        if (vm != null) {
                            // read vm.nextSecondApproveUserPic
                            vmNextSecondApproveUserPic = vm.nextSecondApproveUserPic;
                        }
                        updateRegistration(2, vmNextSecondApproveUserPic);


                        if (vmNextSecondApproveUserPic != null) {
                            // read vm.nextSecondApproveUserPic.get()
                            vmNextSecondApproveUserPicGet = vmNextSecondApproveUserPic.get();
                        }
                }
                if ((dirtyFlags & 0x1808L) != 0) {

                        if (vm != null) {
                            // read vm.nextFirstApproveUserPic
                            vmNextFirstApproveUserPic = vm.nextFirstApproveUserPic;
                        }
                        updateRegistration(3, vmNextFirstApproveUserPic);


                        if (vmNextFirstApproveUserPic != null) {
                            // read vm.nextFirstApproveUserPic.get()
                            vmNextFirstApproveUserPicGet = vmNextFirstApproveUserPic.get();
                        }
                }
                if ((dirtyFlags & 0x1810L) != 0) {

                        if (vm != null) {
                            // read vm.approveName
                            vmApproveName = vm.approveName;
                        }
                        updateRegistration(4, vmApproveName);


                        if (vmApproveName != null) {
                            // read vm.approveName.get()
                            vmApproveNameGet = vmApproveName.get();
                        }
                }
                if ((dirtyFlags & 0x1820L) != 0) {

                        if (vm != null) {
                            // read vm.approveStateColor
                            vmApproveStateColor = vm.approveStateColor;
                        }
                        updateRegistration(5, vmApproveStateColor);


                        if (vmApproveStateColor != null) {
                            // read vm.approveStateColor.get()
                            vmApproveStateColorGet = vmApproveStateColor.get();
                        }
                }
                if ((dirtyFlags & 0x1840L) != 0) {

                        if (vm != null) {
                            // read vm.nextFirstApproveUserName
                            vmNextFirstApproveUserName = vm.nextFirstApproveUserName;
                        }
                        updateRegistration(6, vmNextFirstApproveUserName);


                        if (vmNextFirstApproveUserName != null) {
                            // read vm.nextFirstApproveUserName.get()
                            vmNextFirstApproveUserNameGet = vmNextFirstApproveUserName.get();
                        }
                }
                // The negation is computed inside the same block, so the two visibility calls
                // below always receive opposite values from a single read.
                if ((dirtyFlags & 0x1880L) != 0) {

                        if (vm != null) {
                            // read vm.isTodoApprove
                            vmIsTodoApprove = vm.isTodoApprove;
                        }
                        updateRegistration(7, vmIsTodoApprove);


                        if (vmIsTodoApprove != null) {
                            // read vm.isTodoApprove.get()
                            vmIsTodoApproveGet = vmIsTodoApprove.get();
                        }


                        // read !vm.isTodoApprove.get()
                        vmIsTodoApproveGetNot = !vmIsTodoApproveGet;
                }
                if ((dirtyFlags & 0x1900L) != 0) {

                        if (vm != null) {
                            // read vm.approveStateDrawable
                            vmApproveStateDrawable = vm.approveStateDrawable;
                        }
                        updateRegistration(8, vmApproveStateDrawable);


                        if (vmApproveStateDrawable != null) {
                            // read vm.approveStateDrawable.get()
                            vmApproveStateDrawableGet = vmApproveStateDrawable.get();
                        }
                }
                if ((dirtyFlags & 0x1a00L) != 0) {

                        if (vm != null) {
                            // read vm.approveStateText
                            vmApproveStateText = vm.approveStateText;
                        }
                        updateRegistration(9, vmApproveStateText);


                        if (vmApproveStateText != null) {
                            // read vm.approveStateText.get()
                            vmApproveStateTextGet = vmApproveStateText.get();
                        }
                }
                // remainApproveNum holds a Drawable, not a number, and its value is set on
                // ivRemainNum as an image.
                if ((dirtyFlags & 0x1c00L) != 0) {

                        if (vm != null) {
                            // read vm.remainApproveNum
                            vmRemainApproveNum = vm.remainApproveNum;
                        }
                        updateRegistration(10, vmRemainApproveNum);


                        if (vmRemainApproveNum != null) {
                            // read vm.remainApproveNum.get()
                            vmRemainApproveNumGet = vmRemainApproveNum.get();
                        }
                }
        }
        // View writes use the same masks as the reads, so a view is written only in a pass where
        // its value was just read; otherwise its local keeps its default and is never applied.
        if ((dirtyFlags & 0x1808L) != 0) {

            // The first next-approver picture goes to ivNextApprovePic, and the second one (the
            // 0x1804 block) goes to ivRemain.
            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadUserImage(this.ivNextApprovePic, vmNextFirstApproveUserPicGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadUserImage(this.ivRemain, vmNextSecondApproveUserPicGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.ivRemainNum, vmRemainApproveNumGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // mboundView3 is written from three separate slots (drawable 8, text 9, color 5), so a
            // change to one of them leaves the other two untouched.
            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setDrawableStart(this.mboundView3, vmApproveStateDrawableGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmApproveStateTextGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.mboundView3.setTextColor(vmApproveStateColorGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // Both views update together from one read of isTodoApprove: mboundView3 gets its
            // negation and mboundView4 gets the value itself.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView3, vmIsTodoApproveGetNot);
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView4, vmIsTodoApproveGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView9, vmIsBottomLine2Get);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // tvApproveStatus shows the first next approver's name; the state text goes to
            // mboundView3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApproveStatus, vmNextFirstApproveUserNameGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmApproveNameGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, vmApproveTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isBottomLine2
        flag 1 (0x2L): vm.approveType
        flag 2 (0x4L): vm.nextSecondApproveUserPic
        flag 3 (0x8L): vm.nextFirstApproveUserPic
        flag 4 (0x10L): vm.approveName
        flag 5 (0x20L): vm.approveStateColor
        flag 6 (0x40L): vm.nextFirstApproveUserName
        flag 7 (0x80L): vm.isTodoApprove
        flag 8 (0x100L): vm.approveStateDrawable
        flag 9 (0x200L): vm.approveStateText
        flag 10 (0x400L): vm.remainApproveNum
        flag 11 (0x800L): vm
        flag 12 (0x1000L): null
    flag mapping end*/
}
