/*
 * Binds the task-list fragment layout: a root LinearLayout wrapping one included template, whose
 * own binding receives the list view model taken from the TaskListVM. setVm stores the model, sets
 * a dirty bit and schedules a rebind. executeBindings later takes and clears the bits under the
 * instance lock and, when the model or a full invalidation is dirty, reads
 * getAlphaRefreshStateRecyclerviewVM and hands it to the included binding. It then flushes that
 * binding's own pending work in the same pass; a null model passes null down.
 */
package com.prinotra.alpha.document.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.document.BR;
import com.prinotra.ui.R;

public class FragmentTaskList1BindingImpl extends FragmentTaskList1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // One include under the root view (index 0): the template layout lands in bindings slot 1,
        // which becomes the recyclerView field.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"template_bind_refresh_reyclerview"},
                new int[]{1},
                new int[]{R.layout.template_bind_refresh_reyclerview});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTaskList1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a two-slot array: slot 0 holds the root
        // LinearLayout, slot 1 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentTaskList1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, id 0, is reserved for the included binding so its change
        // notices reach onFieldChange.
        super(bindingComponent, root, 1
                , (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the included binding to this one so its changes are reported here and its rebinds
        // follow this binding's passes.
        setContainedBinding(this.recyclerView);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting flags are replaced by the
        // full-invalidation bit 0x4 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well; otherwise a full refresh would leave its
        // views with stale values.
        recyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings flushes it at
        // the end of each pass.
        if (recyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable is known here; any other id returns false so the caller can tell
        // nothing was applied.
        if (BR.vm == variableId) {
            setVm((com.prinotra.alpha.document.fileimport.vm.task.TaskListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.document.fileimport.vm.task.TaskListVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.recyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRecyclerView((com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecyclerView(com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding RecyclerView, int fieldId) {
        // A BR._all notice from the included binding sets bit 0x1; that bit alone fails the 0x6
        // mask below, so the model is not re-read, but executeBindingsOn still flushes the child.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.document.fileimport.vm.task.TaskListVM vm = mVm;
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmAlphaRefreshStateRecyclerviewVM = null;

        // Mask 0x6 joins the model bit 0x2 and the full bit 0x4: dirty 0x1 skips the read, while
        // dirty 0x2 or 0x4 re-reads the list model.
        if ((dirtyFlags & 0x6L) != 0) {



            if (vm != null) {
                // read vm.alphaRefreshStateRecyclerviewVM
                vmAlphaRefreshStateRecyclerviewVM = vm.getAlphaRefreshStateRecyclerviewVM();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Setting the child's variable only schedules its work; the executeBindingsOn call
            // below runs that work within this same pass.
            this.recyclerView.setVm(vmAlphaRefreshStateRecyclerviewVM);
        }
        executeBindingsOn(recyclerView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerView
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
