/*
 * Concrete binding for the task search screen, with two-way binding between the search input's
 * text and TaskSearchVM.searchWords. Three ObservableFields are watched: searchHintWords,
 * searchWords and recyclerViewVisibility, as registrations 0 to 2 with dirty bits 0x1, 0x2 and
 * 0x4. The view model itself is bit 0x8 and invalidateAll is bit 0x10. executeBindings updates a
 * view only when its field bit, the vm bit or the invalidate bit is set. Typed text flows back
 * through an InverseBindingListener into searchWords. TextViewBindingAdapter.setText leaves the
 * input alone when its text already matches, so the round trip does not loop.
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
public class ActivityTaskSearchBindingImpl extends ActivityTaskSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The recycler include sits under slot 2, the keyboard layout, rather than the root, and
        // takes slot 3; slot 1 is the search input.
        sIncludes.setIncludes(2, new String[] {"template_bind_refresh_reyclerview"}, new int[] {3}, new int[] {R.layout.template_bind_refresh_reyclerview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTaskSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTaskSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields, matching the three registrations made in executeBindings.
        super(bindingComponent, root, 3
            , (com.prinotra.ui.ClearEditText) bindings[1]
            , (com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout) bindings[2]
            , (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        setContainedBinding(this.recyclerView);
        this.mboundView0.setTag(null);
        this.searchInput.setTag(null);
        this.searchKeyBoardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set. Every mask below contains 0x10, so every view is
                // refreshed and the text watcher is attached.
                mDirtyFlags = 0x10L;
        }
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
        if (this.recyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prinotra.alpha.document.fileimport.vm.task.TaskSearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.document.fileimport.vm.task.TaskSearchVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.recyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any of the three registrations reporting BR._all sets its own bit, 1L << localFieldId.
        // For example, searchWords is registration 1 and sets 0x2.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.document.fileimport.vm.task.TaskSearchVM vm = mVm;
        androidx.databinding.ObservableField<String> vmSearchHintWords = vm != null ? vm.searchHintWords : null;
        // 0x19 is the hint field's 0x1 plus the vm bit 0x8 plus the invalidate bit 0x10. The masks
        // 0x1a and 0x1c pair the same two bits with fields 0x2 and 0x4.
        if ((dirtyFlags & 0x19L) != 0) {
            updateRegistration(0, vmSearchHintWords);
        }
        androidx.databinding.ObservableField<String> vmSearchWords = vm != null ? vm.searchWords : null;
        if ((dirtyFlags & 0x1aL) != 0) {
            updateRegistration(1, vmSearchWords);
        }
        androidx.databinding.ObservableBoolean vmRecyclerViewVisibility = vm != null ? vm.recyclerViewVisibility : null;
        if ((dirtyFlags & 0x1cL) != 0) {
            updateRegistration(2, vmRecyclerViewVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.prinotra.architecture.mvvm.viewadapter.textview.TextViewBindAdapter.setHint(this.searchInput, vmSearchHintWords != null ? vmSearchHintWords.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, vmSearchWords != null ? vmSearchWords.get() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is attached only on passes caused by invalidateAll, including the first
            // one from the constructor, and not on field or view-model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The keyboard layout's visibility follows recyclerViewVisibility and is treated as
            // false when the view model or the field is missing.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.searchKeyBoardLayout, (vmRecyclerViewVisibility != null && vmRecyclerViewVisibility.get()));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Mask 0x18 ignores field bits, so only a new view model or invalidateAll passes the
            // recycler its sub-model.
            this.recyclerView.setVm(vm != null ? vm.getAlphaRefreshStateRecyclerviewVM() : null);
        }
        executeBindingsOn(this.recyclerView);
    }
    private androidx.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            com.prinotra.alpha.document.fileimport.vm.task.TaskSearchVM vm = mVm;
            // The input's current text is written back only when a view model and its searchWords
            // field exist; otherwise the edit stays in the view alone.
            if (vm != null && vm.searchWords != null) {
                vm.searchWords.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
