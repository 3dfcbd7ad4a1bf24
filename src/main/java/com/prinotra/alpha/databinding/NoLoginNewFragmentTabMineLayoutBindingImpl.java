/*
 * Binds the "mine" tab layout to a NewTabMineViewModel, copying its observable strings into text
 * views and image loaders and routing clicks on eleven views to the view model's onClick. Views
 * are pulled from a 35-slot array built by mapBindings and handed to the superclass fields.
 * Changes are recorded as bits in mDirtyFlags: setVm sets 0x1000, each observable field change
 * sets its own bit through onFieldChange, and invalidateAll sets 0x2000. executeBindings then
 * consumes those bits, re-reads only the affected values, updates only the matching views, and
 * finally runs the included refresh/recycler binding.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Every update guard in executeBindings also tests 0x1000 (vm replaced) and 0x2000 (full
 * invalidate), so either of those refreshes every view, while a single field bit refreshes only
 * its own view.
 */
public class NoLoginNewFragmentTabMineLayoutBindingImpl extends NoLoginNewFragmentTabMineLayoutBinding {

    /**
     * Describes the one included layout, so that mapBindings builds its child binding in place of
     * a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 35 matches the binding array length passed to mapBindings, which covers slots 0
        // to 34.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The include is attached under slot 1, the ConstraintLayout, and its binding object lands
        // in slot 21, which the constructor casts to TemplateBindRefreshReyclerviewBinding.
        sIncludes.setIncludes(1, 
            new String[] {"template_bind_refresh_reyclerview"},
            new int[] {21},
            new int[] {com.prinotra.alpha.R.layout.template_bind_refresh_reyclerview});
        // Views that carry an id but no binding expression are found by id and placed in slots 22
        // to 34, so that the constructor can pass them to the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinotra.alpha.R.id.mine_nsv, 22);
        sViewsWithIds.put(com.prinotra.alpha.R.id.view2, 23);
        sViewsWithIds.put(com.prinotra.alpha.R.id.mine_user_company_tv, 24);
        sViewsWithIds.put(com.prinotra.alpha.R.id.line1, 25);
        sViewsWithIds.put(com.prinotra.alpha.R.id.line2, 26);
        sViewsWithIds.put(com.prinotra.alpha.R.id.view3, 27);
        sViewsWithIds.put(com.prinotra.alpha.R.id.view4, 28);
        sViewsWithIds.put(com.prinotra.alpha.R.id.view5, 29);
        sViewsWithIds.put(com.prinotra.alpha.R.id.view6, 30);
        sViewsWithIds.put(com.prinotra.alpha.R.id.mine_common_functions_tv, 31);
        sViewsWithIds.put(com.prinotra.alpha.R.id.rl_toolbar_rl, 32);
        sViewsWithIds.put(com.prinotra.alpha.R.id.rl_toolbar_rl2, 33);
        sViewsWithIds.put(com.prinotra.alpha.R.id.min_user_name2, 34);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The mboundView fields hold views that receive bound values but have no id, so they are
     * reachable only through their array slots.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    // variables
    @Nullable
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    /**
     * Builds the slot array once from the inflated root, then hands it to the private constructor,
     * which only casts and stores the entries.
     */
    public NoLoginNewFragmentTabMineLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The count 12 is the number of observable slots, and it matches local field ids 0 to 11
     * handled in onFieldChange and used by updateRegistration.
     */
    private NoLoginNewFragmentTabMineLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (com.prinotra.alpha.utils.HeadZoomScrollView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[18]
            , (com.coorchice.library.SuperTextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            );
        // Registers the included binding as a child so that its lifecycle and its pending-state
        // checks are tied to this binding.
        setContainedBinding(this.include1);
        // The tags the layout uses to locate bound views are cleared once each view is captured,
        // so the views keep no binding markers.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mineBigBg.setTag(null);
        this.mineBigBg2.setTag(null);
        this.mineEditInfoStv.setTag(null);
        this.mineMondayInProjectTv.setTag(null);
        this.mineMondayOverTaskTv.setTag(null);
        this.mineMondayTimeTv.setTag(null);
        this.mineSettingImage.setTag(null);
        this.mineSettingImage2.setTag(null);
        this.mineTodayTimeTv.setTag(null);
        this.mineUpdateBgStv.setTag(null);
        this.mineUpdateBgStv2.setTag(null);
        this.mineUserHeadImage.setTag(null);
        this.mineUserName.setTag(null);
        this.tvAboutUs.setTag(null);
        this.tvContactUs.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it
        // instead of creating a new one.
        setRootTag(root);
        // Schedules the first full pass, which is what initially fills every view from the view
        // model.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any bits set earlier are replaced by 0x2000 alone. This is
     * enough because every guard in executeBindings includes 0x2000. For example, 0x2000 & 0x3001
     * is nonzero, so the user-name block runs, and the same holds for every other block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The included binding has its own dirty state, so it has to be invalidated separately for
        // its views to refresh on the same pass.
        include1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included binding still has
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 124 is recognised, and it is the same id setVm announces through
     * notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.main.viewmodel.NewTabMineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model before marking it dirty, so the next executeBindings reads the new
     * instance. A null view model is allowed and leads to cleared text, null images and removed
     * click listeners.
     */
    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.NewTabMineViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1000 is part of every guard mask, so replacing the view model re-reads all
            // fields and rebinds the listeners and the include.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding as well, so that lifecycle-aware values inside it
     * follow the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot number given
     * to updateRegistration, and each slot maps to one handler that sets its dirty bit. The return
     * value tells the caller whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMineUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMineMondayTimeTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMineUserBgImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmMineMondayOverTaskTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmMineUserHeadImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeInclude1((com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) object, fieldId);
            case 6 :
                return onChangeVmMineTodayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmMineMondayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmMineMondayInProject((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmMineMondayInProjectTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmMineTodayTimeTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmMineMondayOverTask((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 marks bit 0x1 and returns true. Any other field id
     * returns false, so no rebind is requested. The handlers below follow the same pattern, each
     * with its own bit.
     */
    private boolean onChangeVmMineUserName(androidx.databinding.ObservableField<java.lang.String> VmMineUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMineMondayTimeTv(androidx.databinding.ObservableField<java.lang.String> VmMineMondayTimeTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMineUserBgImage(androidx.databinding.ObservableField<java.lang.String> VmMineUserBgImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMineMondayOverTaskTv(androidx.databinding.ObservableField<java.lang.String> VmMineMondayOverTaskTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMineUserHeadImage(androidx.databinding.ObservableField<java.lang.String> VmMineUserHeadImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is left out of the 0x3fdf read mask and every view guard, so a change in the
     * include marks the binding dirty without re-reading any view model field. The include itself
     * is rebound through executeBindingsOn.
     */
    private boolean onChangeInclude1(com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding Include1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMineTodayTime(androidx.databinding.ObservableField<java.lang.String> VmMineTodayTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMineMondayTime(androidx.databinding.ObservableField<java.lang.String> VmMineMondayTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMineMondayInProject(androidx.databinding.ObservableField<java.lang.String> VmMineMondayInProject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMineMondayInProjectTv(androidx.databinding.ObservableField<java.lang.String> VmMineMondayInProjectTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMineTodayTimeTv(androidx.databinding.ObservableField<java.lang.String> VmMineTodayTimeTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMineMondayOverTask(androidx.databinding.ObservableField<java.lang.String> VmMineMondayOverTask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. The view model's getters run only for dirty groups, each observable
     * is re-registered in its slot, and each view is written only when its own bit, 0x1000 or
     * 0x2000 is set.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a change that arrives while
        // views are being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMineMondayTimeTvGet = null;
        OnClickListenerImpl vmMineViewModelOnClickListener = null;
        java.lang.String vmMineUserNameGet = null;
        java.lang.String vmMineMondayTimeGet = null;
        java.lang.String vmMineUserBgImageGet = null;
        java.lang.String vmMineTodayTimeTvGet = null;
        java.lang.String vmMineMondayInProjectTvGet = null;
        com.prinotra.alpha.module.main.viewmodel.NewTabMineViewModel vmMine = mVm;
        java.lang.String vmMineMondayOverTaskTvGet = null;
        java.lang.String vmMineUserHeadImageGet = null;
        java.lang.String vmMineTodayTimeGet = null;
        java.lang.String vmMineMondayOverTaskGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineMondayTimeTv = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineUserName = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineMondayTime = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineUserBgImage = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineTodayTime = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineMondayInProject = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineMondayInProjectTv = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineMondayOverTaskTv = null;
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmAdapterAlphaRecyclerviewVM = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineTodayTimeTv = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineMondayOverTask = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineUserHeadImage = null;
        java.lang.String vmMineMondayInProjectGet1 = null;
        // 0x3fdf covers bits 0 to 13 except 0x20, so a pass triggered only by the include skips
        // all view model reads.
        if ((dirtyFlags & 0x3fdfL) != 0) {


            // The listener and the include's adapter view model are refreshed only when the view
            // model is replaced or everything is invalidated. If vmMine is null, both stay null.
            if ((dirtyFlags & 0x3000L) != 0 && vmMine != null) {
                // read vm.adapterAlphaRefreshStateRecyclerviewVM
                vmAdapterAlphaRecyclerviewVM = vmMine.getAdapterAlphaRefreshStateRecyclerviewVM();
                // read vm::onClick, reusing the cached listener
                if (mVmOnClickAndroidViewViewOnClickListener == null) {
                    // A single listener object is kept and only retargeted, so views are not given
                    // a new listener instance on each pass.
                    mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null for a null view model, which makes every
                // setOnClickListener call below remove the click handler.
                vmMineViewModelOnClickListener = mVmOnClickAndroidViewViewOnClickListener.setValue(vmMine);
            }


            // Worked case: after mineUserName changes, onFieldChange sets 0x1, so dirtyFlags is
            // 0x1. 0x1 & 0x3fdf and 0x1 & 0x3001 are both nonzero, so only this block re-reads the
            // field and only mineUserName's text is set below.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (vmMine != null) {
                        // read vm.mineUserName
                        vmMineUserName = vmMine.getMineUserName();
                    }
                    // Registering every time keeps slot 0 pointed at the current observable. A
                    // null argument, as happens when the view model is null, drops the old
                    // listener.
                    updateRegistration(0, vmMineUserName);


                    // When the field object is missing, the text stays null, and that null is what
                    // is written to the view.
                    if (vmMineUserName != null) {
                        // read vm.mineUserName.get()
                        vmMineUserNameGet = vmMineUserName.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (vmMine != null) {
                        // read vm.mineMondayTimeTv
                        vmMineMondayTimeTv = vmMine.getMineMondayTimeTv();
                    }
                    updateRegistration(1, vmMineMondayTimeTv);


                    if (vmMineMondayTimeTv != null) {
                        // read vm.mineMondayTimeTv.get()
                        vmMineMondayTimeTvGet = vmMineMondayTimeTv.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (vmMine != null) {
                        // read vm.mineUserBgImage
                        vmMineUserBgImage = vmMine.getMineUserBgImage();
                    }
                    updateRegistration(2, vmMineUserBgImage);


                    if (vmMineUserBgImage != null) {
                        // read vm.mineUserBgImage.get()
                        vmMineUserBgImageGet = vmMineUserBgImage.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (vmMine != null) {
                        // read vm.mineMondayOverTaskTv
                        vmMineMondayOverTaskTv = vmMine.getMineMondayOverTaskTv();
                    }
                    updateRegistration(3, vmMineMondayOverTaskTv);


                    if (vmMineMondayOverTaskTv != null) {
                        // read vm.mineMondayOverTaskTv.get()
                        vmMineMondayOverTaskTvGet = vmMineMondayOverTaskTv.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (vmMine != null) {
                        // read vm.mineUserHeadImage
                        vmMineUserHeadImage = vmMine.getMineUserHeadImage();
                    }
                    updateRegistration(4, vmMineUserHeadImage);


                    if (vmMineUserHeadImage != null) {
                        // read vm.mineUserHeadImage.get()
                        vmMineUserHeadImageGet = vmMineUserHeadImage.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (vmMine != null) {
                        // read vm.mineTodayTime
                        vmMineTodayTime = vmMine.getMineTodayTime();
                    }
                    updateRegistration(6, vmMineTodayTime);


                    if (vmMineTodayTime != null) {
                        // read vm.mineTodayTime.get()
                        vmMineTodayTimeGet = vmMineTodayTime.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (vmMine != null) {
                        // read vm.mineMondayTime
                        vmMineMondayTime = vmMine.getMineMondayTime();
                    }
                    updateRegistration(7, vmMineMondayTime);


                    if (vmMineMondayTime != null) {
                        // read vm.mineMondayTime.get()
                        vmMineMondayTimeGet = vmMineMondayTime.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (vmMine != null) {
                        // read vm.mineMondayInProject
                        vmMineMondayInProject = vmMine.getMineMondayInProject();
                    }
                    updateRegistration(8, vmMineMondayInProject);


                    if (vmMineMondayInProject != null) {
                        // read vm.mineMondayInProject.get()
                        vmMineMondayInProjectGet1 = vmMineMondayInProject.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (vmMine != null) {
                        // read vm.mineMondayInProjectTv
                        vmMineMondayInProjectTv = vmMine.getMineMondayInProjectTv();
                    }
                    updateRegistration(9, vmMineMondayInProjectTv);


                    if (vmMineMondayInProjectTv != null) {
                        // read vm.mineMondayInProjectTv.get()
                        vmMineMondayInProjectTvGet = vmMineMondayInProjectTv.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (vmMine != null) {
                        // read vm.mineTodayTimeTv
                        vmMineTodayTimeTv = vmMine.getMineTodayTimeTv();
                    }
                    updateRegistration(10, vmMineTodayTimeTv);


                    if (vmMineTodayTimeTv != null) {
                        // read vm.mineTodayTimeTv.get()
                        vmMineTodayTimeTvGet = vmMineTodayTimeTv.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (vmMine != null) {
                        // read vm.mineMondayOverTask
                        vmMineMondayOverTask = vmMine.getMineMondayOverTask();
                    }
                    updateRegistration(11, vmMineMondayOverTask);


                    if (vmMineMondayOverTask != null) {
                        // read vm.mineMondayOverTask.get()
                        vmMineMondayOverTaskGet = vmMineMondayOverTask.get();
                    }
            }
        }
        // Runs only on a new view model or a full invalidate, and assigns one shared listener, or
        // null, to all eleven clickable views.
        if ((dirtyFlags & 0x3000L) != 0) {

            // Passes the adapter view model to the include. It is null when vmMine is null.
            this.include1.setVm(vmAdapterAlphaRecyclerviewVM);
            this.mineBigBg.setOnClickListener(vmMineViewModelOnClickListener);
            this.mineBigBg2.setOnClickListener(vmMineViewModelOnClickListener);
            this.mineEditInfoStv.setOnClickListener(vmMineViewModelOnClickListener);
            this.mineSettingImage.setOnClickListener(vmMineViewModelOnClickListener);
            this.mineSettingImage2.setOnClickListener(vmMineViewModelOnClickListener);
            this.mineUpdateBgStv.setOnClickListener(vmMineViewModelOnClickListener);
            this.mineUpdateBgStv2.setOnClickListener(vmMineViewModelOnClickListener);
            this.mineUserHeadImage.setOnClickListener(vmMineViewModelOnClickListener);
            this.mineUserName.setOnClickListener(vmMineViewModelOnClickListener);
            this.tvAboutUs.setOnClickListener(vmMineViewModelOnClickListener);
            this.tvContactUs.setOnClickListener(vmMineViewModelOnClickListener);
        }
        // Each view write uses the same mask as the read block that fills its value, so a view is
        // never written from a value that was not read on this pass.
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmMineTodayTimeTvGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmMineMondayTimeTvGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmMineMondayInProjectTvGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmMineMondayOverTaskTvGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // The background image URL string goes through the app's own loader, and the string
            // may be null.
            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadPicImage(this.mineBigBg, vmMineUserBgImageGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineMondayInProjectTv, vmMineMondayInProjectGet1);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineMondayOverTaskTv, vmMineMondayOverTaskGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineMondayTimeTv, vmMineMondayTimeGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineTodayTimeTv, vmMineTodayTimeGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // The head image uses a separate loader method from the background, which keeps the
            // two images' loading rules apart.
            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadUserImage(this.mineUserHeadImage, vmMineUserHeadImageGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineUserName, vmMineUserNameGet);
        }
        // Runs the included binding's pending updates after this binding's own view writes, on
        // every pass.
        executeBindingsOn(include1);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are sent to, replaced through setValue on each listener
         * refresh.
         */
        private com.prinotra.alpha.module.main.viewmodel.NewTabMineViewModel value;
        /**
         * Returns this listener only when a view model is present, so the caller can use the
         * result directly as "no listener" when the view model is null.
         */
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.main.viewmodel.NewTabMineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Sends the click to the view model first, then passes the same view to the analytics
         * helper's click tracking.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mineUserName
        flag 1 (0x2L): vm.mineMondayTimeTv
        flag 2 (0x4L): vm.mineUserBgImage
        flag 3 (0x8L): vm.mineMondayOverTaskTv
        flag 4 (0x10L): vm.mineUserHeadImage
        flag 5 (0x20L): include1
        flag 6 (0x40L): vm.mineTodayTime
        flag 7 (0x80L): vm.mineMondayTime
        flag 8 (0x100L): vm.mineMondayInProject
        flag 9 (0x200L): vm.mineMondayInProjectTv
        flag 10 (0x400L): vm.mineTodayTimeTv
        flag 11 (0x800L): vm.mineMondayOverTask
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): null
    flag mapping end*/
}
