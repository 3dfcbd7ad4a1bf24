/*
 * Binds the mine-tab layout to a NewTabMineViewModel. The constructor maps the inflated view tree
 * into a 32-slot array, hands the named views to the superclass and schedules a first bind. Each
 * observable read from the view model owns one bit in mDirtyFlags; its change callback sets that
 * bit and asks for a rebind, while setVm and invalidateAll set bits 14 and 15, which every read
 * mask includes. executeBindings takes and clears the flags under the lock, rereads only the
 * sources whose masks match and re-registers their listeners. It then writes text, images,
 * visibility and one shared click listener to the views and runs the included refresh-list
 * binding.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Adds six views that only this class reaches (array slots 0, 1, 10, 12, 14 and 16) to the fields
 * the superclass already keeps.
 */
public class NewFragmentTabMineLayoutBindingImpl extends NewFragmentTabMineLayoutBinding  {

    /**
     * Describes one included layout: the view at slot 1 hosts the refresh-recyclerview template,
     * whose binding lands in slot 22 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that have an id but no binding expression to their array slots 23
     * to 31, so mapBindings can place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the size of the bindings array; it must match the count passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, 
            new String[] {"template_bind_refresh_reyclerview"},
            new int[] {22},
            new int[] {com.prinotra.alpha.R.layout.template_bind_refresh_reyclerview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinotra.alpha.R.id.mine_nsv, 23);
        sViewsWithIds.put(com.prinotra.alpha.R.id.view2, 24);
        sViewsWithIds.put(com.prinotra.alpha.R.id.view3, 25);
        sViewsWithIds.put(com.prinotra.alpha.R.id.view4, 26);
        sViewsWithIds.put(com.prinotra.alpha.R.id.view5, 27);
        sViewsWithIds.put(com.prinotra.alpha.R.id.view6, 28);
        sViewsWithIds.put(com.prinotra.alpha.R.id.mine_common_functions_tv, 29);
        sViewsWithIds.put(com.prinotra.alpha.R.id.rl_toolbar_rl, 30);
        sViewsWithIds.put(com.prinotra.alpha.R.id.rl_toolbar_rl2, 31);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Container at slot 1 that hosts the included layout; it is kept only so its tag can be
     * cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Slots 10, 12, 14 and 16 are text views that only this class updates; they show the four
     * strings whose getters end in Tv.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    // listeners
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated tree once through mapBindings, filling a 32-slot array in which slot 0 is
     * the root and slot 22 holds the included binding, then hands the array to the private
     * constructor.
     */
    public NewFragmentTabMineLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private NewFragmentTabMineLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the count of local observable slots, matching ids 0 to 13 in onFieldChange. The
        // views come from fixed array slots, so any change to the layout's slot order must be
        // mirrored in these casts.
        super(bindingComponent, root, 14
            , (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (com.prinotra.alpha.utils.HeadZoomScrollView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[18]
            , (com.coorchice.library.SuperTextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            );
        // Registers the included binding as a child, so rebind requests from it are routed through
        // this binding.
        setContainedBinding(this.include1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags drops the markers mapBindings used to find these views, so they hold
        // no leftover value.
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
        this.minUserName2.setTag(null);
        this.mineAchieveTv.setTag(null);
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
        this.mineUserCompanyTv.setTag(null);
        this.mineUserHeadImage.setTag(null);
        this.mineUserName.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 15. Because every read mask includes 0xc000, this one bit forces
                // every source to be reread and re-registered on the next pass.
                mDirtyFlags = 0x8000L;
        }
        include1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local flag is still set, or if the included binding has its own
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 124, the id setVm announces, is accepted. Its value is cast to
        // NewTabMineViewModel, so a value of another type throws ClassCastException, while null is
        // allowed; any other id returns false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.main.viewmodel.NewTabMineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets flag 14 (0x4000), reports id 124 and schedules a rebind. Since
     * 0x4000 is in every mask, the next pass rereads every observable from the new model and moves
     * each listener to it.
     */
    public void setVm(@Nullable com.prinotra.alpha.module.main.viewmodel.NewTabMineViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change on local slot N to its handler, which sets bit N (value 1 << N) of
        // mDirtyFlags; slot 7 is the included binding. Returning true tells the base class to
        // schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMineUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMineMondayTimeTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMineUserBgImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmMineUserCompanyIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmMineUserCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmMineMondayOverTaskTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmMineUserHeadImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeInclude1((com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) object, fieldId);
            case 8 :
                return onChangeVmMineTodayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmMineMondayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmMineMondayInProject((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmMineMondayInProjectTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmMineTodayTimeTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmMineMondayOverTask((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMineUserName(androidx.databinding.ObservableField<java.lang.String> VmMineUserName, int fieldId) {
        // Field id 0 is what ObservableField.set reports for a whole-value change. Any other field
        // id leaves the flags alone and triggers no rebind; each handler below follows the same
        // pattern with its own bit.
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
    private boolean onChangeVmMineUserCompanyIsShow(androidx.databinding.ObservableBoolean VmMineUserCompanyIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMineUserCompany(androidx.databinding.ObservableField<java.lang.String> VmMineUserCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMineMondayOverTaskTv(androidx.databinding.ObservableField<java.lang.String> VmMineMondayOverTaskTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMineUserHeadImage(androidx.databinding.ObservableField<java.lang.String> VmMineUserHeadImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 is left out by the 0xff7f test in executeBindings, so a change flagged only here
     * rereads nothing from the view model and just lets the included binding run its pass.
     */
    private boolean onChangeInclude1(com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding Include1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMineTodayTime(androidx.databinding.ObservableField<java.lang.String> VmMineTodayTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMineMondayTime(androidx.databinding.ObservableField<java.lang.String> VmMineMondayTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMineMondayInProject(androidx.databinding.ObservableField<java.lang.String> VmMineMondayInProject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMineMondayInProjectTv(androidx.databinding.ObservableField<java.lang.String> VmMineMondayInProjectTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMineTodayTimeTv(androidx.databinding.ObservableField<java.lang.String> VmMineTodayTimeTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMineMondayOverTask(androidx.databinding.ObservableField<java.lang.String> VmMineMondayOverTask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: mineTodayTimeTv fires and sets 0x1000 alone. 0x1000 & 0xff7f is nonzero and 0x1000
     * & 0xd000 is nonzero, so that value is reread and written to mboundView10, while masks such
     * as 0xc002 give zero and are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so with no view model the texts are set to null, the
        // visibility flag to false and the click listener to null.
        java.lang.String vmMineUserName = null;
        java.lang.String vmMineMondayTimeTv = null;
        java.lang.String vmMineUserBgImage = null;
        boolean vmMineUserCompanyIsShow = false;
        java.lang.String vmMineUserCompany = null;
        java.lang.String vmMineMondayOverTaskTv = null;
        android.view.View.OnClickListener VmOnClickAndroidViewView = null;
        java.lang.String vmMineUserHeadImage = null;
        java.lang.String vmMineTodayTime = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineMondayTimeTv3 = null;
        java.lang.String vmMineTodayTimeTv = null;
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmAdapterAlphaRefreshStateRecyclerviewVM = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineUserName2 = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineUserBgImage2 = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineMondayOverTaskTv2 = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineMondayTime = null;
        // mVm is read once, so the whole pass works against one view model even if setVm runs
        // meanwhile.
        com.prinotra.alpha.module.main.viewmodel.NewTabMineViewModel vm = mVm;
        java.lang.String vmMineMondayTime2 = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineMondayInProjectTv2 = null;
        java.lang.String vmMineMondayInProjectTv = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineTodayTime2 = null;
        java.lang.String vmMineMondayInProject = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineMondayOverTask2 = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineUserCompany2 = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineMondayInProject2 = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineUserHeadImage2 = null;
        androidx.databinding.ObservableBoolean vmMineUserCompanyIsShow2 = null;
        androidx.databinding.ObservableField<java.lang.String> vmMineTodayTimeTv2 = null;
        java.lang.String vmMineMondayOverTask = null;

        // 0xff7f covers every bit except bit 7; when only the included binding changed, no view
        // model reads are done.
        if ((dirtyFlags & 0xff7fL) != 0) {


            // 0xc000 is flag 14 (new view model) plus flag 15 (invalidateAll); only then are the
            // adapter view model and the click listener refreshed.
            if ((dirtyFlags & 0xc000L) != 0) {



                    if (vm != null) {
                        // read vm.getAdapterAlphaRefreshStateRecyclerviewVM()
                        vmAdapterAlphaRefreshStateRecyclerviewVM = vm.getAdapterAlphaRefreshStateRecyclerviewVM();
                    }

                    if ((dirtyFlags & 0xc000L) != 0) {

                            // One listener instance is created lazily and then reused; later
                            // passes only repoint it at the current view model.
                            if (mVmOnClickAndroidViewViewOnClickListener == null) {
                                mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            // setValue yields null without a view model, so no click listener is set
                            VmOnClickAndroidViewView = mVmOnClickAndroidViewViewOnClickListener.setValue(vm);
                    }
            }
            // Each block below reads one observable when its own bit or either of bits 14 and 15
            // is set. It re-registers that observable under its slot so later changes are heard,
            // and unwraps the value only if the observable is not null.
            if ((dirtyFlags & 0xc001L) != 0) {


                if (vm != null) {
                    // read vm.mineUserName
                    vmMineUserName2 = vm.getMineUserName();
                }
                // Moves the slot-0 listener to the current observable, dropping the old one when
                // the view model or its field changed; with null it only unregisters.
                updateRegistration(0, vmMineUserName2);


                if (vmMineUserName2 != null) {
                    // read vm.mineUserName.get()
                    vmMineUserName = vmMineUserName2.get();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {


                if (vm != null) {
                    // read vm.mineMondayTimeTv
                    vmMineMondayTimeTv3 = vm.getMineMondayTimeTv();
                }
                updateRegistration(1, vmMineMondayTimeTv3);


                if (vmMineMondayTimeTv3 != null) {
                    // read vm.mineMondayTimeTv.get()
                    vmMineMondayTimeTv = vmMineMondayTimeTv3.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {


                if (vm != null) {
                    // read vm.mineUserBgImage
                    vmMineUserBgImage2 = vm.getMineUserBgImage();
                }
                updateRegistration(2, vmMineUserBgImage2);


                if (vmMineUserBgImage2 != null) {
                    // read vm.mineUserBgImage.get()
                    vmMineUserBgImage = vmMineUserBgImage2.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {


                if (vm != null) {
                    // read vm.mineUserCompanyIsShow
                    vmMineUserCompanyIsShow2 = vm.getMineUserCompanyIsShow();
                }
                // ObservableBoolean.get gives a primitive; if the observable is null, the default
                // false stays.
                updateRegistration(3, vmMineUserCompanyIsShow2);


                if (vmMineUserCompanyIsShow2 != null) {
                    // read vm.mineUserCompanyIsShow.get()
                    vmMineUserCompanyIsShow = vmMineUserCompanyIsShow2.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {


                if (vm != null) {
                    // read vm.mineUserCompany
                    vmMineUserCompany2 = vm.getMineUserCompany();
                }
                updateRegistration(4, vmMineUserCompany2);


                if (vmMineUserCompany2 != null) {
                    // read vm.mineUserCompany.get()
                    vmMineUserCompany = vmMineUserCompany2.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {


                if (vm != null) {
                    // read vm.mineMondayOverTaskTv
                    vmMineMondayOverTaskTv2 = vm.getMineMondayOverTaskTv();
                }
                updateRegistration(5, vmMineMondayOverTaskTv2);


                if (vmMineMondayOverTaskTv2 != null) {
                    // read vm.mineMondayOverTaskTv.get()
                    vmMineMondayOverTaskTv = vmMineMondayOverTaskTv2.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {


                if (vm != null) {
                    // read vm.mineUserHeadImage
                    vmMineUserHeadImage2 = vm.getMineUserHeadImage();
                }
                updateRegistration(6, vmMineUserHeadImage2);


                if (vmMineUserHeadImage2 != null) {
                    // read vm.mineUserHeadImage.get()
                    vmMineUserHeadImage = vmMineUserHeadImage2.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {


                if (vm != null) {
                    // read vm.mineTodayTime
                    vmMineTodayTime2 = vm.getMineTodayTime();
                }
                updateRegistration(8, vmMineTodayTime2);


                if (vmMineTodayTime2 != null) {
                    // read vm.mineTodayTime.get()
                    vmMineTodayTime = vmMineTodayTime2.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {


                if (vm != null) {
                    // read vm.mineMondayTime
                    vmMineMondayTime = vm.getMineMondayTime();
                }
                updateRegistration(9, vmMineMondayTime);


                if (vmMineMondayTime != null) {
                    // read vm.mineMondayTime.get()
                    vmMineMondayTime2 = vmMineMondayTime.get();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {


                if (vm != null) {
                    // read vm.mineMondayInProject
                    vmMineMondayInProject2 = vm.getMineMondayInProject();
                }
                updateRegistration(10, vmMineMondayInProject2);


                if (vmMineMondayInProject2 != null) {
                    // read vm.mineMondayInProject.get()
                    vmMineMondayInProject = vmMineMondayInProject2.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {


                if (vm != null) {
                    // read vm.mineMondayInProjectTv
                    vmMineMondayInProjectTv2 = vm.getMineMondayInProjectTv();
                }
                updateRegistration(11, vmMineMondayInProjectTv2);


                if (vmMineMondayInProjectTv2 != null) {
                    // read vm.mineMondayInProjectTv.get()
                    vmMineMondayInProjectTv = vmMineMondayInProjectTv2.get();
                }
            }
            // 0xd000 is bit 12 together with bits 14 and 15, and 0xe000 is bit 13 with the same
            // two. They differ from the other masks only because bits 12 and 13 fall in the same
            // hex digit as bits 14 and 15.
            if ((dirtyFlags & 0xd000L) != 0) {


                if (vm != null) {
                    // read vm.mineTodayTimeTv
                    vmMineTodayTimeTv2 = vm.getMineTodayTimeTv();
                }
                updateRegistration(12, vmMineTodayTimeTv2);


                if (vmMineTodayTimeTv2 != null) {
                    // read vm.mineTodayTimeTv.get()
                    vmMineTodayTimeTv = vmMineTodayTimeTv2.get();
                }
            }
            if ((dirtyFlags & 0xe000L) != 0) {


                if (vm != null) {
                    // read vm.mineMondayOverTask
                    vmMineMondayOverTask2 = vm.getMineMondayOverTask();
                }
                updateRegistration(13, vmMineMondayOverTask2);


                if (vmMineMondayOverTask2 != null) {
                    // read vm.mineMondayOverTask.get()
                    vmMineMondayOverTask = vmMineMondayOverTask2.get();
                }
            }
        }
        // Hands the adapter view model to the include and puts one shared listener on nine views;
        // with a null view model, all nine get a null listener.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.include1.setVm(vmAdapterAlphaRefreshStateRecyclerviewVM);
            this.mineAchieveTv.setOnClickListener(VmOnClickAndroidViewView);
            this.mineBigBg.setOnClickListener(VmOnClickAndroidViewView);
            this.mineBigBg2.setOnClickListener(VmOnClickAndroidViewView);
            this.mineEditInfoStv.setOnClickListener(VmOnClickAndroidViewView);
            this.mineSettingImage.setOnClickListener(VmOnClickAndroidViewView);
            this.mineSettingImage2.setOnClickListener(VmOnClickAndroidViewView);
            this.mineUpdateBgStv.setOnClickListener(VmOnClickAndroidViewView);
            this.mineUpdateBgStv2.setOnClickListener(VmOnClickAndroidViewView);
            this.mineUserHeadImage.setOnClickListener(VmOnClickAndroidViewView);
        }
        // Each write below is guarded by the same mask as the read that produced its value, so a
        // view is touched only when its source may have changed.
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmMineTodayTimeTv);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmMineMondayTimeTv);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmMineMondayInProjectTv);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmMineMondayOverTaskTv);
        }
        // The user name feeds two views, minUserName2 and mineUserName.
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minUserName2, vmMineUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineUserName, vmMineUserName);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // The background string goes to loadPicImage for mineBigBg, and a null string is
            // passed on as is.
            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadPicImage(this.mineBigBg, vmMineUserBgImage);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineMondayInProjectTv, vmMineMondayInProject);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineMondayOverTaskTv, vmMineMondayOverTask);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineMondayTimeTv, vmMineMondayTime2);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineTodayTimeTv, vmMineTodayTime);
        }
        // mineUserCompanyTv takes its text from bit 4 and its visibility from bit 3, so either
        // change updates only its own aspect.
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineUserCompanyTv, vmMineUserCompany);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mineUserCompanyTv, vmMineUserCompanyIsShow);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // The head image goes through loadUserImage rather than the loadPicImage used for the
            // background.
            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadUserImage(this.mineUserHeadImage, vmMineUserHeadImage);
        }
        // Runs the included binding's pending work on every pass, after its view model may have
        // been replaced above.
        executeBindingsOn(include1);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that clicks are forwarded to; it is reassigned on each pass where bit 14 or
         * 15 is set.
         */
        private com.prinotra.alpha.module.main.viewmodel.NewTabMineViewModel value;
        /**
         * Stores the model even when it is null; the return value is what executeBindings installs
         * on the views.
         */
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.main.viewmodel.NewTabMineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The click goes to the view model first and is then reported to the analytics
            // auto-track helper.
            this.value.onClick(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.mineUserName
        flag 1 (0x2L): vm.mineMondayTimeTv
        flag 2 (0x4L): vm.mineUserBgImage
        flag 3 (0x8L): vm.mineUserCompanyIsShow
        flag 4 (0x10L): vm.mineUserCompany
        flag 5 (0x20L): vm.mineMondayOverTaskTv
        flag 6 (0x40L): vm.mineUserHeadImage
        flag 7 (0x80L): include1
        flag 8 (0x100L): vm.mineTodayTime
        flag 9 (0x200L): vm.mineMondayTime
        flag 10 (0x400L): vm.mineMondayInProject
        flag 11 (0x800L): vm.mineMondayInProjectTv
        flag 12 (0x1000L): vm.mineTodayTimeTv
        flag 13 (0x2000L): vm.mineMondayOverTask
        flag 14 (0x4000L): vm
        flag 15 (0x8000L): null
    flag mapping end*/
}
