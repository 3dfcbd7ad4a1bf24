/*
 * Binds a BaseDocSearchResultItemVM to a seven-view search result row: two type icons driven by
 * opposite visibility flags, a name, a short description, an option icon with a click listener,
 * and a long description. Setters and observable callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings copies and clears the bits under the lock, reads just the
 * model fields whose bits are set, re-registers their observers in slots 0 to 8, then pushes the
 * values to the matching views. One reusable OnClickListenerImpl forwards taps to the current
 * model and reports them to the analytics auto-track helper.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FileAdapterSearchResultBindingImpl extends FileAdapterSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * View fields by layout index: 1 is a type icon loaded from a URL, 2 a type icon from a
     * resource id, 3 the name, 4 the short description, 5 the option icon, and 6 the long
     * description.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * A cached listener reused across rebinds; it is created the first time a non-null model is
     * bound.
     */
    private OnClickListenerImpl mVmOnOptionClickListener;

    public FileAdapterSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped, matching bindings[0] to bindings[6] read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FileAdapterSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine is the number of observable slots registered in executeBindings (0 to 8), which is
        // separate from the seven views.
        super(bindingComponent, root, 9
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x400, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x400 bit alone is in every mask tested in executeBindings, so assignment is
                // enough to refresh all views.
                mDirtyFlags = 0x400L;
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
        // 124: id of the "vm" variable
        if (124 == variableId) {
            // A variable of another type throws ClassCastException here instead of returning
            // false.
            setVm((com.prinotra.alpha.module.document.viewmodel.BaseDocSearchResultItemVM) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.document.viewmodel.BaseDocSearchResultItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x200 (vm) appears in every block mask together with 0x400, for example 0x601 or
            // 0x700. A new model therefore refreshes every view and moves all nine registrations
            // to the new model's fields.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(124);
        // requestRebind schedules executeBindings rather than running it inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings, and each cast must
        // match the observable type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMoreIconVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmLongDesc((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeVmResIconVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmLongDescVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmTypeIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmShortDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmTypeIconDrawable((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmMoreIconDrawable((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMoreIconVisible(androidx.databinding.ObservableBoolean VmMoreIconVisible, int fieldId) {
        // Only fieldId 0, a change of the observable's whole value, marks the view dirty. Other
        // ids return false, and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLongDesc(androidx.databinding.ObservableField<java.lang.CharSequence> VmLongDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResIconVisible(androidx.databinding.ObservableBoolean VmResIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLongDescVisible(androidx.databinding.ObservableBoolean VmLongDescVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeIconUrl(androidx.databinding.ObservableField<java.lang.String> VmTypeIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShortDesc(androidx.databinding.ObservableField<java.lang.String> VmShortDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeIconDrawable(androidx.databinding.ObservableInt VmTypeIconDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMoreIconDrawable(androidx.databinding.ObservableInt VmMoreIconDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
            // Taking and clearing under the lock means a change made while views are being updated
            // sets a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        boolean vmResIconVisible = false;
        com.prinotra.alpha.module.document.viewmodel.BaseDocSearchResultItemVM vm = mVm;
        boolean vmMoreIconVisible = false;
        java.lang.CharSequence vmLongDesc = null;
        java.lang.String vmTypeIconUrl = null;
        java.lang.String vmShortDesc = null;
        java.lang.String vmName = null;
        int vmTypeIconDrawable = 0;
        boolean vmLongDescVisible = false;
        boolean notVmResIconVisible = false;
        int vmMoreIconDrawable = 0;
        OnClickListenerImpl vmOnOptionClickListener = null;

        // 0x7ff covers all eleven flag bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {

                if ((dirtyFlags & 0x601L) != 0) {
                    androidx.databinding.ObservableBoolean vmMoreIconVisibleField = null;
                    if (vm != null) {
                        // read vm.moreIconVisible
                        vmMoreIconVisibleField = vm.moreIconVisible;
                    }
                    // Registering a null field drops the observer left on an older model's field.
                    updateRegistration(0, vmMoreIconVisibleField);
                    if (vmMoreIconVisibleField != null) {
                        vmMoreIconVisible = vmMoreIconVisibleField.get();
                    }
                }

                if ((dirtyFlags & 0x602L) != 0) {
                    androidx.databinding.ObservableField vmLongDescField = null;
                    if (vm != null) {
                        // read vm.longDesc
                        vmLongDescField = vm.longDesc;
                    }
                    updateRegistration(1, vmLongDescField);
                    if (vmLongDescField != null) {
                        // The field is read through a raw ObservableField, so the value is cast to
                        // CharSequence here.
                        vmLongDesc = (java.lang.CharSequence) vmLongDescField.get();
                    }
                }

            // 0x600 is vm with invalidateAll. The listener depends only on the model object and
            // not on its observable fields, so field changes never rebuild it.
            if ((dirtyFlags & 0x600L) != 0) {
                    if (vm != null) {
                        // read (vm)::onOptionClick
                        mVmOnOptionClickListener = (mVmOnOptionClickListener == null) ? new OnClickListenerImpl() : mVmOnOptionClickListener;
                        // When vm is null this branch is skipped and vmOnOptionClickListener stays
                        // null, so the later setOnClickListener call clears the option icon's
                        // listener.
                        vmOnOptionClickListener = mVmOnOptionClickListener.setValue(vm);
                    }
            }

                if ((dirtyFlags & 0x604L) != 0) {
                    androidx.databinding.ObservableBoolean vmResIconVisibleField = null;
                    if (vm != null) {
                        // read vm.resIconVisible
                        vmResIconVisibleField = vm.resIconVisible;
                    }
                    updateRegistration(2, vmResIconVisibleField);
                    if (vmResIconVisibleField != null) {
                        vmResIconVisible = vmResIconVisibleField.get();
                    }
                    // Views 1 and 2 get opposite flags: the URL icon follows !resIconVisible and
                    // the resource icon follows resIconVisible. With a null model, resIconVisible
                    // is false and the URL icon gets true.
                    notVmResIconVisible = !vmResIconVisible;
                }

                if ((dirtyFlags & 0x608L) != 0) {
                    androidx.databinding.ObservableBoolean vmLongDescVisibleField = null;
                    if (vm != null) {
                        // read vm.longDescVisible
                        vmLongDescVisibleField = vm.longDescVisible;
                    }
                    updateRegistration(3, vmLongDescVisibleField);
                    if (vmLongDescVisibleField != null) {
                        vmLongDescVisible = vmLongDescVisibleField.get();
                    }
                }

                if ((dirtyFlags & 0x610L) != 0) {
                    androidx.databinding.ObservableField vmTypeIconUrlField = null;
                    if (vm != null) {
                        // read vm.typeIconUrl
                        vmTypeIconUrlField = vm.typeIconUrl;
                    }
                    updateRegistration(4, vmTypeIconUrlField);
                    if (vmTypeIconUrlField != null) {
                        vmTypeIconUrl = (java.lang.String) vmTypeIconUrlField.get();
                    }
                }

                if ((dirtyFlags & 0x620L) != 0) {
                    androidx.databinding.ObservableField vmShortDescField = null;
                    if (vm != null) {
                        // read vm.shortDesc
                        vmShortDescField = vm.shortDesc;
                    }
                    updateRegistration(5, vmShortDescField);
                    if (vmShortDescField != null) {
                        vmShortDesc = (java.lang.String) vmShortDescField.get();
                    }
                }

                if ((dirtyFlags & 0x640L) != 0) {
                    androidx.databinding.ObservableInt vmTypeIconDrawableField = null;
                    if (vm != null) {
                        // read vm.typeIconDrawable
                        vmTypeIconDrawableField = vm.typeIconDrawable;
                    }
                    // vmTypeIconDrawable stays 0 when the model or field is null, and 0 is still
                    // passed on to setImageDrawable.
                    updateRegistration(6, vmTypeIconDrawableField);
                    if (vmTypeIconDrawableField != null) {
                        vmTypeIconDrawable = vmTypeIconDrawableField.get();
                    }
                }

                if ((dirtyFlags & 0x680L) != 0) {
                    androidx.databinding.ObservableInt vmMoreIconDrawableField = null;
                    if (vm != null) {
                        // read vm.moreIconDrawable
                        vmMoreIconDrawableField = vm.moreIconDrawable;
                    }
                    updateRegistration(7, vmMoreIconDrawableField);
                    if (vmMoreIconDrawableField != null) {
                        vmMoreIconDrawable = vmMoreIconDrawableField.get();
                    }
                }

                // Example: a change of name sets 0x100. Of all masks, only 0x700 (0x100, 0x200 and
                // 0x400) matches, so only the name is re-read and only view 3's text is set.
                if ((dirtyFlags & 0x700L) != 0) {
                    androidx.databinding.ObservableField vmNameField = null;
                    if (vm != null) {
                        // read vm.name
                        vmNameField = vm.name;
                    }
                    updateRegistration(8, vmNameField);
                    if (vmNameField != null) {
                        vmName = (java.lang.String) vmNameField.get();
                    }
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Both icon views are updated in one block because both depend only on resIconVisible.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView1, notVmResIconVisible);
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView2, vmResIconVisible);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The URL icon is loaded whenever typeIconUrl, the model or a full refresh is dirty,
            // independently of the visibility set above.
            com.prinotra.alpha.base.AlphaBindingAdapterConfig.loadPicImage(this.mboundView1, vmTypeIconUrl);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.mboundView2, vmTypeIconDrawable);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmName);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmShortDesc);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // This runs only for a new model or a full refresh. A tap on view 5 then calls the
            // current model's onOptionClick.
            this.mboundView5.setOnClickListener(vmOnOptionClickListener);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.ImageViewBindAdapter.setImageDrawable(this.mboundView5, vmMoreIconDrawable);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // With a null model, vmMoreIconVisible stays false and is passed on as it is.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView5, vmMoreIconVisible);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // longDesc is a CharSequence, so styled text from the model can be passed through to
            // the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmLongDesc);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView6, vmLongDescVisible);
        }
    }
    /**
     * Static, so it holds no reference to the binding; it keeps only the model it forwards to.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.document.viewmodel.BaseDocSearchResultItemVM value;
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.document.viewmodel.BaseDocSearchResultItemVM value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The model handles the tap first, and the analytics helper then records the click on
            // the same view.
            this.value.onOptionClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Every write after construction happens inside synchronized(this). Bits 9 and 10 mark a new
     * model and a full refresh, and each appears in every update mask.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.moreIconVisible
        flag 1 (0x2L): vm.longDesc
        flag 2 (0x4L): vm.resIconVisible
        flag 3 (0x8L): vm.longDescVisible
        flag 4 (0x10L): vm.typeIconUrl
        flag 5 (0x20L): vm.shortDesc
        flag 6 (0x40L): vm.typeIconDrawable
        flag 7 (0x80L): vm.moreIconDrawable
        flag 8 (0x100L): vm.name
        flag 9 (0x200L): vm
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
