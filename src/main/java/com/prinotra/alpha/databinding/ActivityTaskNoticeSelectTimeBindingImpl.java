/*
 * Wires a screen layout to its view model: it hosts a title include and a refreshable list
 * include, shows the name of the selected entity in a text view, hides or shows an image from a
 * Boolean observable, and forwards clicks on a RelativeLayout to the view model. Setters and
 * observable callbacks only set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings then takes a snapshot of those bits, tests masks to refresh only the affected
 * views, and finally runs the pending bindings of both includes.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ActivityTaskNoticeSelectTimeBindingImpl extends ActivityTaskNoticeSelectTimeBinding  {

    /**
     * Describes the two layouts included under the root at slot 0; their bindings land in slots 4
     * and 5 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 6 matches the six slots mapBindings fills: the root LinearLayout, the
        // RelativeLayout, the TextView, the ImageView and the two included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title", "template_bind_refresh_reyclerview"},
            new int[] {4, 5},
            new int[] {R.layout.template_bind_layout_title,
                R.layout.template_bind_refresh_reyclerview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Created once and kept across rebinds; later passes only swap the view model it forwards to.
     */
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public ActivityTaskNoticeSelectTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns views and included bindings in slot
        // order, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTaskNoticeSelectTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local field ids (0 to 2), matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag that mapBindings used to locate this view, now that it is held in a
        // field.
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.recyclerView);
        this.rlNoNotice.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Forces a first full bind so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings, so this makes all
                // three groups of views rebind; the flag table at the end of the class maps each
                // bit.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        mboundView0.invalidateAll();
        recyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending for this binding too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (recyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; 124 is the same id setVm passes to
        // notifyPropertyChanged, and any other id returns false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.task.viewmodel.TaskNoticeSelectTimeActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.task.viewmodel.TaskNoticeSelectTimeActivityViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 enters every mask in executeBindings, since vm is the source of all bound
            // values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        // The rebind is scheduled rather than run here, so several setter calls can fold into one
        // pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner to both includes lets them observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        recyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isNotice, 1 for the list
        // include, 2 for isNoticeSelected.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsNotice((androidx.databinding.ObservableField<com.prinotra.alpha.module.task.model.TaskRemindEntity>) object, fieldId);
            case 1 :
                return onChangeRecyclerView((com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) object, fieldId);
            case 2 :
                return onChangeVmIsNoticeSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsNotice(androidx.databinding.ObservableField<com.prinotra.alpha.module.task.model.TaskRemindEntity> VmIsNotice, int fieldId) {
        // Only fieldId 0 sets a dirty bit and returns true; any other id changes nothing and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerView(com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding RecyclerView, int fieldId) {
        // Bit 0x2 is in none of the masks in executeBindings, so a change here only triggers a
        // pass whose last step runs the include's own bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNoticeSelected(androidx.databinding.ObservableField<java.lang.Boolean> VmIsNoticeSelected, int fieldId) {
        if (fieldId == 0) {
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
            // Snapshot and clear under the lock; changes arriving while views update set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.task.viewmodel.TaskNoticeSelectTimeActivityViewModel Vm = mVm;
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;
        java.lang.String javaLangStringVmIsNoticeName = null;
        com.prinotra.ui.binding.IAlphaTitleVM vmAlphaTitleVM = null;
        int vmIsNoticeSelectedIsNoticeSelectedViewVISIBLEViewGONE = 0;
        com.prinotra.alpha.module.task.model.TaskRemindEntity vmIsNoticeName = null;
        java.lang.Boolean vmIsNoticeSelectedGet = null;
        boolean vmIsNoticeSelectedIsNoticeSelected = false;
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmAlphaRefreshStateRecyclerviewVM = null;
        androidx.databinding.ObservableField<com.prinotra.alpha.module.task.model.TaskRemindEntity> VmIsNotice = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VmIsNoticeSelected = null;

        // 0x1d is the union of the three masks below; for example, if only isNoticeSelected
        // changed, dirtyFlags is 0x4, which fails 0x18 and 0x19 but passes 0x1c, so only the image
        // visibility is recomputed.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                    // With a null vm the title VM, list VM and listener stay null, and those nulls
                    // are pushed to the includes and the click target.
                    if (Vm != null) {
                        // read vm
                        vmAlphaTitleVM = Vm.getAlphaTitleVM();
                        vmAlphaRefreshStateRecyclerviewVM = Vm.getAlphaRefreshStateRecyclerviewVM();

                        // read vm::onClick()
                        vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(Vm));
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                        if (Vm != null) {
                            // read vm.isNotice
                            VmIsNotice = Vm.isNotice;
                        }
                        // Registers the observable as local field 0 so its later changes reach
                        // onChangeVmIsNotice; this is redone each pass because vm may have been
                        // replaced.
                        updateRegistration(0, VmIsNotice);

                        if (VmIsNotice != null) {
                            // read vm.isNotice.get()
                            vmIsNoticeName = VmIsNotice.get();
                        }


                        // A null observable or null entity leaves the text value null.
                        if (vmIsNoticeName != null) {
                            // read vm.isNotice.name
                            javaLangStringVmIsNoticeName = vmIsNoticeName.name;
                        }
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {

                                if (Vm != null) {
                                    // read vm.isNoticeSelected
                                    VmIsNoticeSelected = Vm.isNoticeSelected;
                                }
                                updateRegistration(2, VmIsNoticeSelected);

                                if (VmIsNoticeSelected != null) {
                                    // read vm.isNoticeSelected.get()
                                    vmIsNoticeSelectedGet = VmIsNoticeSelected.get();
                                }

                                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isNoticeSelected.get())
                                vmIsNoticeSelectedIsNoticeSelected = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNoticeSelectedGet);

                                if((dirtyFlags & 0x1cL) != 0) {
                                    if(vmIsNoticeSelectedIsNoticeSelected) {
                                            dirtyFlags |= 0x40L;
                                    }
                                    else {
                                            dirtyFlags |= 0x20L;
                                    }
                                }

                                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isNoticeSelected.get()) ? View.VISIBLE : View.GONE
                                vmIsNoticeSelectedIsNoticeSelectedViewVISIBLEViewGONE = ((vmIsNoticeSelectedIsNoticeSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
        }
        // Runs only on a full refresh or a new vm, since none of these values come from an
        // observable.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setVm(vmAlphaTitleVM);
            this.recyclerView.setVm(vmAlphaRefreshStateRecyclerviewVM);
            this.rlNoNotice.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringVmIsNoticeName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(vmIsNoticeSelectedIsNoticeSelectedViewVISIBLEViewGONE);
        }
        // Each pass ends by running any pending bindings of both includes, including those flagged
        // only through bit 0x2.
        executeBindingsOn(mboundView0);
        executeBindingsOn(recyclerView);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.task.viewmodel.TaskNoticeSelectTimeActivityViewModel value;
        /**
         * Returns null for a null view model, so the caller gets no listener rather than one with
         * nothing to forward to.
         */
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.task.viewmodel.TaskNoticeSelectTimeActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
            // After the view model handles the click, the click on the view is also reported to
            // the analytics auto-track helper.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isNotice
        flag 1 (0x2L): recyclerView
        flag 2 (0x4L): vm.isNoticeSelected
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isNoticeSelected.get()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isNoticeSelected.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
