/*
 * Concrete binding for the repo type screen. It hands the TargetRepoTypeVM's title, bottom-bar and
 * recycler sub-models to the three included layouts. It also observes the view model's
 * mNotification field and writes that text into the notice TextView. Three dirty bits track why a
 * rebind is needed: 0x1 for a change in mNotification, 0x2 for a new view model and 0x4 for
 * invalidateAll. executeBindings takes and clears them, re-registers the observed field, updates
 * only the views whose mask matches, then runs the children.
 */
package com.prinotra.alpha.document.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.BR;
public class ActivityTargetRepoTypeBindingImpl extends ActivityTargetRepoTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slots 2, 3 and 4 hold the included title, bottom-bar and recycler bindings. Slot 1 is
        // the notice TextView, which has a binding expression and so needs no id lookup.
        sIncludes.setIncludes(0, new String[] {"template_bind_layout_title", "layout_import_bottom_action", "template_bind_refresh_reyclerview"}, new int[] {2, 3, 4}, new int[] {R.layout.template_bind_layout_title, R.layout.layout_import_bottom_action, R.layout.template_bind_refresh_reyclerview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView02;

    public ActivityTargetRepoTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTargetRepoTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, registration 0, is tracked; executeBindings uses it for
        // mNotification.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.prinotra.alpha.document.databinding.LayoutImportBottomActionBinding) bindings[3]
            , (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView02 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setContainedBinding(this.layoutBottomBar);
        setContainedBinding(this.recyclerView);
        this.mboundView0.setTag(null);
        this.tvNotify.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks used below (0x7 and 0x6), so invalidating refreshes the
                // notice text and every sub-model.
                mDirtyFlags = 0x4L;
        }
        this.mboundView02.invalidateAll();
        this.layoutBottomBar.invalidateAll();
        this.recyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView02.hasPendingBindings()) {
            return true;
        }
        if (this.layoutBottomBar.hasPendingBindings()) {
            return true;
        }
        if (this.recyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prinotra.alpha.document.fileimport.vm.doc.TargetRepoTypeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.document.fileimport.vm.doc.TargetRepoTypeVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 also lies in both masks, so a new view model re-registers mNotification,
            // rewrites the notice and pushes the sub-models.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
        this.layoutBottomBar.setLifecycleOwner(lifecycleOwner);
        this.recyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only registration 0 exists. A whole-field change reported as BR._all sets 1L << 0 = 0x1,
        // which matches only the 0x7 mask, so just the notice text is rewritten.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true makes the framework schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.document.fileimport.vm.doc.TargetRepoTypeVM vm = mVm;
        // The field reference is read once so that the same value is both registered and shown; it
        // is null when there is no view model.
        androidx.databinding.ObservableField<String> vmMNotification = vm != null ? vm.mNotification : null;
        if ((dirtyFlags & 0x7L) != 0) {
            // updateRegistration moves the listener from any previous ObservableField to this one,
            // or drops it when null. Changes to a replaced view model's field therefore stop
            // reaching this binding.
            updateRegistration(0, vmMNotification);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or no field, the text is set to null, which clears the notice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotify, vmMNotification != null ? vmMNotification.get() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 excludes the field bit, so a change to mNotification alone does not push
            // the sub-models again.
            this.mboundView02.setVm(vm != null ? vm.getAlphaTitleVM() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutBottomBar.setVm(vm != null ? vm.getBottomBarVM() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.recyclerView.setVm(vm != null ? vm.getAlphaRefreshStateRecyclerviewVM() : null);
        }
        executeBindingsOn(this.mboundView02);
        executeBindingsOn(this.layoutBottomBar);
        executeBindingsOn(this.recyclerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
