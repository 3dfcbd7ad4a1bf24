/*
 * Binds a FileEntryVM to the file entry screen. It shows or hides the transfer button, the
 * transfer notice icon and one repository entry, wires six click targets to model methods, and
 * hands the model's title model to an included title binding. Changes are kept as bits in
 * mDirtyFlags: setVm, invalidateAll and the two observed ObservableBoolean fields each set a bit
 * and request a rebind. executeBindings later reads those bits and refreshes only the views tied
 * to them. Each click goes through a small listener object that calls the model and then reports
 * the click to the auto-track helper.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FileActivityFileEntryBindingImpl extends FileActivityFileEntryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots. The included title layout sits inside the view at slot 1,
        // and its binding is stored at slot 9, which the constructor casts back to
        // TemplateBindLayoutTitleBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"template_bind_layout_title"},
            new int[] {9},
            new int[] {com.prinotra.alpha.R.layout.template_bind_layout_title});
        // No view is mapped by id alone; every view used here comes from a numbered slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * This is the included title binding. It receives the model's title model, and it is
     * invalidated, rebound and given the lifecycle owner together with this binding.
     */
    @Nullable
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    private FileActivityFileEntryBindingImpl.OnClickListenerImpl mVmOnTransferClickAndroidViewViewOnClickListener;
    private FileActivityFileEntryBindingImpl.OnClickListenerImpl1 mVmOnClickRepoLawfirmAndroidViewViewOnClickListener;
    private FileActivityFileEntryBindingImpl.OnClickListenerImpl2 mVmOnClickRepoProjectsAndroidViewViewOnClickListener;
    private FileActivityFileEntryBindingImpl.OnClickListenerImpl3 mVmOnClickRepoShareAndroidViewViewOnClickListener;
    private FileActivityFileEntryBindingImpl.OnClickListenerImpl4 mVmOnSearchClickAndroidViewViewOnClickListener;
    private FileActivityFileEntryBindingImpl.OnClickListenerImpl5 mVmOnClickRepoMineAndroidViewViewOnClickListener;

    public FileActivityFileEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a ten-element array indexed by slot, with
        // the included binding at slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FileActivityFileEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observable slot count: slot 0 holds transferBtnIsShow and slot 1 holds
        // transferNotify, matching updateRegistration and onFieldChange. Slots 3, 4 and 2 fill the
        // superclass's public view fields.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each stored view has its tag cleared; only the root tag set below remains.
        this.ivTransferNotify.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[9];
        // The included binding is registered as a child so it takes part in this binding's
        // rebinds.
        setContainedBinding(this.mboundView11);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.searchNoInputLl.setTag(null);
        this.titleAction.setTag(null);
        setRootTag(root);
        // This forces the first pass to refresh every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is contained in every mask that executeBindings tests (0xc, 0xd, 0xe),
                // so all views refresh. The assignment replaces any bits set earlier rather than
                // adding to them.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        // This schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own bits are read under the same lock the writers use. The included
            // binding is asked only when none of them are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the id of the "vm" variable
        if (124 == variableId) {
            // Any other id returns false, which tells the caller this layout has no such variable.
            setVm((com.prinotra.alpha.module.document.viewmodel.FileEntryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.document.viewmodel.FileEntryVM Vm) {
        // The field is stored before the dirty bit is raised, so a pass triggered by that bit
        // reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc, 0xd and 0xe. A new model therefore refreshes the listeners,
            // the title model, both observable registrations and all three visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included title binding observes with the same owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Unknown slots return false and
        // mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTransferBtnIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmTransferNotify((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTransferBtnIsShow(androidx.databinding.ObservableBoolean VmTransferBtnIsShow, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other property id returns false. Returning true lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTransferNotify(androidx.databinding.ObservableBoolean VmTransferNotify, int fieldId) {
        // The same rule applies to transferNotify, but it sets bit 0x2, so only the notice icon's
        // visibility is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.document.viewmodel.FileEntryVM Vm = mVm;
        androidx.databinding.ObservableBoolean vmTransferBtnIsShow = null;
        androidx.databinding.ObservableBoolean vmTransferNotify = null;
        boolean vmIsPlatform = false;
        boolean vmIsPlatformNot = false;
        boolean vmTransferNotifyGet = false;
        boolean vmTransferBtnIsShowGet = false;
        FileActivityFileEntryBindingImpl.OnClickListenerImpl vmOnTransferClickAndroidViewViewOnClickListener = null;
        com.prinotra.ui.binding.IAlphaTitleVM vmAlphaTitleVM = null;
        FileActivityFileEntryBindingImpl.OnClickListenerImpl1 vmOnClickRepoLawfirmAndroidViewViewOnClickListener = null;
        FileActivityFileEntryBindingImpl.OnClickListenerImpl2 vmOnClickRepoProjectsAndroidViewViewOnClickListener = null;
        FileActivityFileEntryBindingImpl.OnClickListenerImpl3 vmOnClickRepoShareAndroidViewViewOnClickListener = null;
        FileActivityFileEntryBindingImpl.OnClickListenerImpl4 vmOnSearchClickAndroidViewViewOnClickListener = null;
        FileActivityFileEntryBindingImpl.OnClickListenerImpl5 vmOnClickRepoMineAndroidViewViewOnClickListener = null;

        // 0xf covers all four bits; when none is set, nothing is read from the model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means either the model bit or the full-refresh bit. The listeners, the title
            // model and isPlatform are read only here, because they come from the model object and
            // have no observable of their own.
            if ((dirtyFlags & 0xcL) != 0) {
                    // With a null model, every listener stays null, so the click handlers are
                    // cleared. isPlatform also stays false, so true is passed to the visibility
                    // adapter for mboundView7.
                    if (Vm != null) {
                        // read vm
                        vmAlphaTitleVM = Vm.getAlphaTitleVM();
                        // Each listener is built once and reused. setValue points it at the
                        // current model, and it returns null when the model is null.
                        vmOnTransferClickAndroidViewViewOnClickListener = ((mVmOnTransferClickAndroidViewViewOnClickListener == null) ? (mVmOnTransferClickAndroidViewViewOnClickListener = new FileActivityFileEntryBindingImpl.OnClickListenerImpl()) : mVmOnTransferClickAndroidViewViewOnClickListener).setValue(Vm);
                        vmOnClickRepoLawfirmAndroidViewViewOnClickListener = ((mVmOnClickRepoLawfirmAndroidViewViewOnClickListener == null) ? (mVmOnClickRepoLawfirmAndroidViewViewOnClickListener = new FileActivityFileEntryBindingImpl.OnClickListenerImpl1()) : mVmOnClickRepoLawfirmAndroidViewViewOnClickListener).setValue(Vm);
                        vmOnClickRepoProjectsAndroidViewViewOnClickListener = ((mVmOnClickRepoProjectsAndroidViewViewOnClickListener == null) ? (mVmOnClickRepoProjectsAndroidViewViewOnClickListener = new FileActivityFileEntryBindingImpl.OnClickListenerImpl2()) : mVmOnClickRepoProjectsAndroidViewViewOnClickListener).setValue(Vm);
                        vmOnClickRepoShareAndroidViewViewOnClickListener = ((mVmOnClickRepoShareAndroidViewViewOnClickListener == null) ? (mVmOnClickRepoShareAndroidViewViewOnClickListener = new FileActivityFileEntryBindingImpl.OnClickListenerImpl3()) : mVmOnClickRepoShareAndroidViewViewOnClickListener).setValue(Vm);
                        vmOnSearchClickAndroidViewViewOnClickListener = ((mVmOnSearchClickAndroidViewViewOnClickListener == null) ? (mVmOnSearchClickAndroidViewViewOnClickListener = new FileActivityFileEntryBindingImpl.OnClickListenerImpl4()) : mVmOnSearchClickAndroidViewViewOnClickListener).setValue(Vm);
                        vmOnClickRepoMineAndroidViewViewOnClickListener = ((mVmOnClickRepoMineAndroidViewViewOnClickListener == null) ? (mVmOnClickRepoMineAndroidViewViewOnClickListener = new FileActivityFileEntryBindingImpl.OnClickListenerImpl5()) : mVmOnClickRepoMineAndroidViewViewOnClickListener).setValue(Vm);
                        vmIsPlatform = Vm.isPlatform;
                    }


                    // read !vm.isPlatform
                    vmIsPlatformNot = !vmIsPlatform;
            }
            // 0xd means bit 0x1, 0x4 or 0x8: transferBtnIsShow changed, or the model was replaced.
            // Example: if only transferNotify fires, the bits are 0x2, and 0x2 & 0xd is 0, so this
            // block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Vm != null) {
                        // read vm.transferBtnIsShow
                        vmTransferBtnIsShow = Vm.transferBtnIsShow;
                    }
                    // The slot-0 listener moves to the current ObservableBoolean and leaves any
                    // earlier one. With null it simply unregisters, and the value used below stays
                    // false.
                    updateRegistration(0, vmTransferBtnIsShow);


                    if (vmTransferBtnIsShow != null) {
                        // read vm.transferBtnIsShow.get()
                        vmTransferBtnIsShowGet = vmTransferBtnIsShow.get();
                    }
            }
            // 0xe means bit 0x2, 0x4 or 0x8, the same pattern as above for transferNotify in slot
            // 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Vm != null) {
                        // read vm.transferNotify
                        vmTransferNotify = Vm.transferNotify;
                    }
                    updateRegistration(1, vmTransferNotify);


                    if (vmTransferNotify != null) {
                        // read vm.transferNotify.get()
                        vmTransferNotifyGet = vmTransferNotify.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // This runs only under 0xe, so a change to transferBtnIsShow leaves the icon
            // untouched.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.ivTransferNotify, vmTransferNotifyGet);
        }
        // The listeners and the title model are reassigned only when the model changes or all
        // views are invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView11.setVm(vmAlphaTitleVM);
            this.mboundView5.setOnClickListener(vmOnClickRepoMineAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(vmOnClickRepoShareAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(vmOnClickRepoLawfirmAndroidViewViewOnClickListener);
            // isPlatform is a plain field, so this visibility updates only when the model is set
            // again or everything is invalidated, not when isPlatform alone changes.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView7, vmIsPlatformNot);
            this.mboundView8.setOnClickListener(vmOnClickRepoProjectsAndroidViewViewOnClickListener);
            this.searchNoInputLl.setOnClickListener(vmOnSearchClickAndroidViewViewOnClickListener);
            this.titleAction.setOnClickListener(vmOnTransferClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // titleAction gets its click listener in the 0xc block and its visibility here, each
            // updated under its own mask.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.titleAction, vmTransferBtnIsShowGet);
        }
        // The included title binding runs its pending work in this same pass, after its vm was set
        // above.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the model the click is forwarded to; it is replaced on each bind through
         * setValue.
         */
        private com.prinotra.alpha.module.document.viewmodel.FileEntryVM value;
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.document.viewmodel.FileEntryVM value) {
            this.value = value;
            // Returning null for a null model makes the binding pass null to setOnClickListener,
            // which removes the click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The model handles the click first, and then the auto-track helper records it with
            // the same view.
            this.value.onTransferClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * This class and the three after it repeat OnClickListenerImpl, each forwarding to a different
     * model method before the auto-track helper.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.document.viewmodel.FileEntryVM value;
        public OnClickListenerImpl1 setValue(com.prinotra.alpha.module.document.viewmodel.FileEntryVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickRepoLawfirm(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.document.viewmodel.FileEntryVM value;
        public OnClickListenerImpl2 setValue(com.prinotra.alpha.module.document.viewmodel.FileEntryVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickRepoProjects(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.document.viewmodel.FileEntryVM value;
        public OnClickListenerImpl3 setValue(com.prinotra.alpha.module.document.viewmodel.FileEntryVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickRepoShare(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.document.viewmodel.FileEntryVM value;
        public OnClickListenerImpl4 setValue(com.prinotra.alpha.module.document.viewmodel.FileEntryVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSearchClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.document.viewmodel.FileEntryVM value;
        public OnClickListenerImpl5 setValue(com.prinotra.alpha.module.document.viewmodel.FileEntryVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // This forwards to onClickRepoMine; executeBindings attaches the listener to
            // mboundView5.
            this.value.onClickRepoMine(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.transferBtnIsShow
        flag 1 (0x2L): vm.transferNotify
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
