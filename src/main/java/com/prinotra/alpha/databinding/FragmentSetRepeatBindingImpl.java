/*
 * Binds a repeat-settings card to a SetRepeatViewModel and to two dialog callback objects, showing
 * view-model text and visibility flags and wiring its click listeners onto views. Setters and
 * observable-change callbacks only set bits in the shared mDirtyFlags word and ask for a rebind.
 * executeBindings later copies and clears that word, reads only the view-model fields whose bits
 * are set, and writes the results to the matching views. The included title and bottom layouts
 * have their own bindings, which are invalidated, given the lifecycle owner and executed together
 * with this one. The constructor ends with invalidateAll, so the first pass writes every view.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

/**
 * The view fields and bindable variables written here (checkRepeatCountIv, checkStopTimeIv,
 * repeatCountCheckRl, the three wheel views, mVm, mDialogTitleImpl, mDialogBottomImpl) are
 * inherited from FragmentSetRepeatBinding.
 */
public class FragmentSetRepeatBindingImpl extends FragmentSetRepeatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout is mapped into 18 slots, indices 0 to 17 of the bindings array that the
        // constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The layout node in slot 1 includes two layouts, which are mapped into slots 13 and 14.
        // They become the contained bindings mboundView13 (title) and mboundView14 (bottom).
        sIncludes.setIncludes(1, 
            new String[] {"layout_dialog_title", "layout_dialog_bottom"},
            new int[] {13, 14},
            new int[] {R.layout.layout_dialog_title,
                R.layout.layout_dialog_bottom});
        // Three views are located by id rather than by binding slot. They fill slots 15 to 17,
        // which are the wheel views handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.year_month_wv, 15);
        sViewsWithIds.put(R.id.day_week_wv, 16);
        sViewsWithIds.put(R.id.repeat_count_wv, 17);
    }
    /**
     * Each mboundViewN holds bindings[N]: a view that receives bound values but is not exposed
     * publicly.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Included bindings are dereferenced without a null check in invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings, so both includes must resolve
     * when the layout is mapped.
     */
    @Nullable
    private final com.prinotra.alpha.databinding.LayoutDialogBottomBinding mboundView14;
    @Nullable
    private final com.prinotra.alpha.databinding.LayoutDialogTitleBinding mboundView13;

    /**
     * mapBindings walks the view tree under root and fills an 18-slot array using sIncludes and
     * sViewsWithIds. The private constructor then picks views out of that array by slot.
     */
    public FragmentSetRepeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSetRepeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observable local fields, matching local ids 0 to 6 used by
        // updateRegistration and onFieldChange. The casts depend on slot order: 11 and 6 are image
        // views, 16, 17 and 15 are wheel views, and 12 is the relative layout.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.bigkoo.pickerview.lib.WheelView) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.bigkoo.pickerview.lib.WheelView) bindings[17]
            , (com.bigkoo.pickerview.lib.WheelView) bindings[15]
            );
        this.checkRepeatCountIv.setTag(null);
        this.checkStopTimeIv.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.repeatCountCheckRl.setTag(null);
        this.mboundView13 = (com.prinotra.alpha.databinding.LayoutDialogTitleBinding) bindings[13];
        // Registers the included title binding as a child of this binding, and the next call does
        // the same for the bottom binding.
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.prinotra.alpha.databinding.LayoutDialogBottomBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        // Stores this binding on the root view, so a later bind lookup on the same root finds it.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first pass, so every view gets its initial
        // value.
        invalidateAll();
    }

    /**
     * Assigning 0x400 (flag 10) is enough to force a full pass, because every mask tested in
     * executeBindings (0x57f, 0x501 to 0x540, 0x500, 0x480, 0x600) contains that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated as well, so their own views are also redrawn on
        // the next pass.
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has dirty bits. The
     * lock covers only this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps the numeric variable ids 14, 124 and 12 to the typed setters and returns false for any
     * other id. An object of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setDialogTitleImpl((com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface) variable);
        }
        else if (124 == variableId) {
            setVm((com.prinotra.alpha.module.task.viewmodel.SetRepeatViewModel) variable);
        }
        else if (12 == variableId) {
            setDialogBottomImpl((com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 7 (0x80). Only the 0x480 mask in executeBindings tests that bit, so a title change
     * just forwards the object to the included title binding and recomputes nothing from the view
     * model.
     */
    public void setDialogTitleImpl(@Nullable com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface DialogTitleImpl) {
        this.mDialogTitleImpl = DialogTitleImpl;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Sets flag 8 (0x100), which appears in every view-model mask (0x500 to 0x540). Replacing the
     * view model therefore rereads all its fields and re-registers all seven observers against the
     * new instance.
     */
    public void setVm(@Nullable com.prinotra.alpha.module.task.viewmodel.SetRepeatViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    /**
     * Sets flag 9 (0x200), which only the 0x600 mask tests, so the object is simply forwarded to
     * the included bottom binding.
     */
    public void setDialogBottomImpl(@Nullable com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface DialogBottomImpl) {
        this.mDialogBottomImpl = DialogBottomImpl;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * The owner is passed on to both included bindings so that they follow the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Set LifecycleOwner to the bound views
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. The local id picks the handler, and each
     * handler sets one bit from 0x1 to 0x40 in the same order as the flag mapping. An unknown id
     * returns false and schedules no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmStopCountDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsTypeRepeatCountVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsStopTimeExceptionShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmStopTimeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsStopTimeWheelViewShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmIsTypeStopTimeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmIsTypeInfiniteVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the observable's value as a whole changed, and only that case marks the
     * flag and returns true. For example, a set call on stopCountDesc gives fieldId 0, which sets
     * bit 0x1; the next pass then runs the 0x501 blocks and rewrites the text of mboundView10.
     */
    private boolean onChangeVmStopCountDesc(androidx.databinding.ObservableField<java.lang.String> VmStopCountDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2. In executeBindings this reaches the 0x502 blocks, which set the visibility of
     * both checkRepeatCountIv and repeatCountCheckRl.
     */
    private boolean onChangeVmIsTypeRepeatCountVisible(androidx.databinding.ObservableBoolean VmIsTypeRepeatCountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsStopTimeExceptionShow(androidx.databinding.ObservableBoolean VmIsStopTimeExceptionShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStopTimeDesc(androidx.databinding.ObservableField<java.lang.String> VmStopTimeDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which drives the visibility of the wheel container mboundView8 through the
     * 0x510 blocks.
     */
    private boolean onChangeVmIsStopTimeWheelViewShow(androidx.databinding.ObservableBoolean VmIsStopTimeWheelViewShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsTypeStopTimeVisible(androidx.databinding.ObservableBoolean VmIsTypeStopTimeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which drives the visibility of the image mboundView3 through the 0x540
     * blocks.
     */
    private boolean onChangeVmIsTypeInfiniteVisible(androidx.databinding.ObservableBoolean VmIsTypeInfiniteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock. A change that arrives while views are being
     * written then sets fresh bits for a later pass instead of being cleared by this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. When vm is null the reads are skipped, so text
        // becomes null, visibilities become GONE and listeners become null.
        java.lang.String vmStopCountDescGet = null;
        com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface dialogTitleImpl = mDialogTitleImpl;
        boolean vmIsStopTimeExceptionShowGet = false;
        com.prinotra.alpha.module.task.viewmodel.SetRepeatViewModel vm = mVm;
        boolean vmIsStopTimeWheelViewShowGet = false;
        java.lang.String vmStopTimeDescGet = null;
        com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface dialogBottomImpl = mDialogBottomImpl;
        androidx.databinding.ObservableBoolean vmIsTypeStopTimeVisible = null;
        int vmIsTypeStopTimeVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmIsTypeRepeatCountVisible = null;
        android.view.View.OnClickListener vmOnRepeatCountClick = null;
        androidx.databinding.ObservableBoolean vmIsStopTimeExceptionShow = null;
        androidx.databinding.ObservableBoolean vmIsStopTimeWheelViewShow = null;
        boolean vmIsTypeInfiniteVisibleGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> vmStopTimeDesc = null;
        android.view.View.OnClickListener vmOnStopTimeClick = null;
        int vmIsTypeRepeatCountVisibleViewVISIBLEViewGONE = 0;
        int vmIsStopTimeExceptionShowViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmIsTypeInfiniteVisible = null;
        int vmIsStopTimeWheelViewShowViewVISIBLEViewGONE = 0;
        int vmIsTypeInfiniteVisibleViewVISIBLEViewGONE = 0;
        boolean vmIsTypeStopTimeVisibleGetBoolean = false;
        android.view.View.OnClickListener vmOnInfiniteClick = null;
        boolean vmIsTypeRepeatCountVisibleGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> vmStopCountDesc = null;

        // 0x57f covers flags 0 to 6, 8 and 10, meaning any value derived from the view model. A
        // change to only the title or bottom object (0x80 or 0x200) skips this whole section.
        if ((dirtyFlags & 0x57fL) != 0) {


            // 0x501 is the stopCountDesc bit plus the vm bit plus the invalidateAll bit. Each
            // block below uses the same pattern with its own field bit.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (vm != null) {
                        // read vm.stopCountDesc
                        vmStopCountDesc = vm.stopCountDesc;
                    }
                    // Points local field 0 at the current observable, which is null when vm is
                    // null. Later set calls on it then reach onFieldChange case 0.
                    updateRegistration(0, vmStopCountDesc);


                    if (vmStopCountDesc != null) {
                        // read vm.stopCountDesc.get()
                        vmStopCountDescGet = vmStopCountDesc.get();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (vm != null) {
                        // read vm.isTypeRepeatCountVisible
                        vmIsTypeRepeatCountVisible = vm.isTypeRepeatCountVisible;
                    }
                    updateRegistration(1, vmIsTypeRepeatCountVisible);


                    if (vmIsTypeRepeatCountVisible != null) {
                        // read vm.isTypeRepeatCountVisible.get()
                        vmIsTypeRepeatCountVisibleGetBoolean = vmIsTypeRepeatCountVisible.get();
                    }
                // Records the branch taken, flag 18 if true or flag 17 if false, in the local copy
                // of the flags. The value true maps to View.VISIBLE and false to View.GONE.
                if((dirtyFlags & 0x502L) != 0) {
                    if(vmIsTypeRepeatCountVisibleGetBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read vm.isTypeRepeatCountVisible.get() ? View.VISIBLE : View.GONE
                vmIsTypeRepeatCountVisibleViewVISIBLEViewGONE = ((vmIsTypeRepeatCountVisibleGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The three listeners are plain fields, not observables, so they are reread only when
            // vm is replaced or after invalidateAll, and no observer is registered for them.
            if ((dirtyFlags & 0x500L) != 0) {



                    if (vm != null) {
                        // read vm.onRepeatCountClick
                        vmOnRepeatCountClick = vm.onRepeatCountClick;
                        // read vm.onStopTimeClick
                        vmOnStopTimeClick = vm.onStopTimeClick;
                        // read vm.onInfiniteClick
                        vmOnInfiniteClick = vm.onInfiniteClick;
                    }
            }
            // Error-message visibility for mboundView7, driven by bit 0x4. It follows the same
            // read, register and map-to-visibility steps.
            if ((dirtyFlags & 0x504L) != 0) {

                    if (vm != null) {
                        // read vm.isStopTimeExceptionShow
                        vmIsStopTimeExceptionShow = vm.isStopTimeExceptionShow;
                    }
                    updateRegistration(2, vmIsStopTimeExceptionShow);


                    if (vmIsStopTimeExceptionShow != null) {
                        // read vm.isStopTimeExceptionShow.get()
                        vmIsStopTimeExceptionShowGet = vmIsStopTimeExceptionShow.get();
                    }
                if((dirtyFlags & 0x504L) != 0) {
                    if(vmIsStopTimeExceptionShowGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read vm.isStopTimeExceptionShow.get() ? View.VISIBLE : View.GONE
                vmIsStopTimeExceptionShowViewVISIBLEViewGONE = ((vmIsStopTimeExceptionShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Stop-time text for mboundView5, driven by bit 0x8. A null observable leaves the text
            // null.
            if ((dirtyFlags & 0x508L) != 0) {

                    if (vm != null) {
                        // read vm.stopTimeDesc
                        vmStopTimeDesc = vm.stopTimeDesc;
                    }
                    updateRegistration(3, vmStopTimeDesc);


                    if (vmStopTimeDesc != null) {
                        // read vm.stopTimeDesc.get()
                        vmStopTimeDescGet = vmStopTimeDesc.get();
                    }
            }
            // Wheel-container visibility, driven by bit 0x10.
            if ((dirtyFlags & 0x510L) != 0) {

                    if (vm != null) {
                        // read vm.isStopTimeWheelViewShow
                        vmIsStopTimeWheelViewShow = vm.isStopTimeWheelViewShow;
                    }
                    updateRegistration(4, vmIsStopTimeWheelViewShow);


                    if (vmIsStopTimeWheelViewShow != null) {
                        // read vm.isStopTimeWheelViewShow.get()
                        vmIsStopTimeWheelViewShowGet = vmIsStopTimeWheelViewShow.get();
                    }
                if((dirtyFlags & 0x510L) != 0) {
                    if(vmIsStopTimeWheelViewShowGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read vm.isStopTimeWheelViewShow.get() ? View.VISIBLE : View.GONE
                vmIsStopTimeWheelViewShowViewVISIBLEViewGONE = ((vmIsStopTimeWheelViewShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Visibility of checkStopTimeIv, driven by bit 0x20.
            if ((dirtyFlags & 0x520L) != 0) {

                    if (vm != null) {
                        // read vm.isTypeStopTimeVisible
                        vmIsTypeStopTimeVisible = vm.isTypeStopTimeVisible;
                    }
                    updateRegistration(5, vmIsTypeStopTimeVisible);


                    if (vmIsTypeStopTimeVisible != null) {
                        // read vm.isTypeStopTimeVisible.get()
                        vmIsTypeStopTimeVisibleGetBoolean = vmIsTypeStopTimeVisible.get();
                    }
                if((dirtyFlags & 0x520L) != 0) {
                    if(vmIsTypeStopTimeVisibleGetBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read vm.isTypeStopTimeVisible.get() ? View.VISIBLE : View.GONE
                vmIsTypeStopTimeVisibleViewVISIBLEViewGONE = ((vmIsTypeStopTimeVisibleGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Visibility of mboundView3, driven by bit 0x40.
            if ((dirtyFlags & 0x540L) != 0) {

                    if (vm != null) {
                        // read vm.isTypeInfiniteVisible
                        vmIsTypeInfiniteVisible = vm.isTypeInfiniteVisible;
                    }
                    updateRegistration(6, vmIsTypeInfiniteVisible);


                    if (vmIsTypeInfiniteVisible != null) {
                        // read vm.isTypeInfiniteVisible.get()
                        vmIsTypeInfiniteVisibleGetBoolean = vmIsTypeInfiniteVisible.get();
                    }
                if((dirtyFlags & 0x540L) != 0) {
                    if(vmIsTypeInfiniteVisibleGetBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read vm.isTypeInfiniteVisible.get() ? View.VISIBLE : View.GONE
                vmIsTypeInfiniteVisibleViewVISIBLEViewGONE = ((vmIsTypeInfiniteVisibleGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // View-writing phase. Each write uses the same mask as the block that computed its value,
        // so a view is written only when its source was reread in this pass.
        if ((dirtyFlags & 0x502L) != 0) {

            this.checkRepeatCountIv.setVisibility(vmIsTypeRepeatCountVisibleViewVISIBLEViewGONE);
            this.repeatCountCheckRl.setVisibility(vmIsTypeRepeatCountVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            this.checkStopTimeIv.setVisibility(vmIsTypeStopTimeVisibleViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText is given null when vm or the observable is absent.
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmStopCountDescGet);
        }
        // 0x480 is the title flag plus the invalidateAll bit.
        if ((dirtyFlags & 0x480L) != 0) {

            this.mboundView13.setDialogTitleImpl(dialogTitleImpl);
        }
        // 0x600 is the bottom flag plus the invalidateAll bit.
        if ((dirtyFlags & 0x600L) != 0) {

            this.mboundView14.setDialogBottomImpl(dialogBottomImpl);
        }
        // Taps on the three option rows go to the view model: mboundView2 to onInfiniteClick,
        // mboundView4 to onStopTimeClick and mboundView9 to onRepeatCountClick.
        if ((dirtyFlags & 0x500L) != 0) {

            this.mboundView2.setOnClickListener(vmOnInfiniteClick);
            this.mboundView4.setOnClickListener(vmOnStopTimeClick);
            this.mboundView9.setOnClickListener(vmOnRepeatCountClick);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            this.mboundView3.setVisibility(vmIsTypeInfiniteVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmStopTimeDescGet);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            this.mboundView7.setVisibility(vmIsStopTimeExceptionShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            this.mboundView8.setVisibility(vmIsStopTimeWheelViewShowViewVISIBLEViewGONE);
        }
        // The included bindings run their own pending work after this binding has forwarded the
        // title and bottom objects to them.
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }
    /**
     * Each bit follows the mapping below. The all-ones start value counts as dirty until the first
     * pass, and every access is guarded by this object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.stopCountDesc
        flag 1 (0x2L): vm.isTypeRepeatCountVisible
        flag 2 (0x4L): vm.isStopTimeExceptionShow
        flag 3 (0x8L): vm.stopTimeDesc
        flag 4 (0x10L): vm.isStopTimeWheelViewShow
        flag 5 (0x20L): vm.isTypeStopTimeVisible
        flag 6 (0x40L): vm.isTypeInfiniteVisible
        flag 7 (0x80L): DialogTitleImpl
        flag 8 (0x100L): vm
        flag 9 (0x200L): DialogBottomImpl
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): vm.isStopTimeExceptionShow is false
        flag 12 (0x1000L): vm.isStopTimeExceptionShow is true
        flag 13 (0x2000L): vm.isTypeInfiniteVisible is false
        flag 14 (0x4000L): vm.isTypeInfiniteVisible is true
        flag 15 (0x8000L): vm.isStopTimeWheelViewShow is false
        flag 16 (0x10000L): vm.isStopTimeWheelViewShow is true
        flag 17 (0x20000L): vm.isTypeRepeatCountVisible is false
        flag 18 (0x40000L): vm.isTypeRepeatCountVisible is true
        flag 19 (0x80000L): vm.isTypeStopTimeVisible is false
        flag 20 (0x100000L): vm.isTypeStopTimeVisible is true
    flag mapping end*/
}
