/*
 * Concrete binding for activity_chat_history_flat that copies data from a ChatHistoryFlatVM into
 * one text view and two included layouts. setVm stores the model, marks bit 1 dirty and schedules
 * a rebind. executeBindings then writes the model's subTitle into the text view and hands the
 * title and refresh-list sub-models to the included bindings. subTitle is also observed in slot 0,
 * so a later change to it sets bit 0 through onFieldChange and refreshes only the text. Bit 2
 * stands for invalidateAll, which marks everything dirty, including the includes.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.BR;
public class ActivityChatHistoryFlatBindingImpl extends ActivityChatHistoryFlatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root holds two includes, placed in bindings slots 2 and 3 together with their layout
        // ids. Slot 1 is left for the tagged text view, which gives the array size of 4 used by
        // the constructor.
        sIncludes.setIncludes(0, new String[] {"template_bind_layout_title", "template_bind_refresh_reyclerview"}, new int[] {2, 3}, new int[] {R.layout.template_bind_layout_title, R.layout.template_bind_refresh_reyclerview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView02;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding mboundView03;

    public ActivityChatHistoryFlatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChatHistoryFlatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observable slot count, because subTitle is the only observed value and
        // it sits in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView02 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[2];
        this.mboundView03 = (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[3];
        // Registers the included bindings as contained in this one, which runs their pending work
        // itself at the end of executeBindings.
        setContainedBinding(this.mboundView02);
        setContainedBinding(this.mboundView03);
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the invalidate bit. It falls inside both masks in executeBindings, so
                // the next pass reapplies the text and both include models.
                mDirtyFlags = 0x4L;
        }
        // The included bindings keep their own dirty flags, so they must be invalidated as well,
        // or their content would not be bound again.
        this.mboundView02.invalidateAll();
        this.mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since it runs as part of this binding's
        // pass.
        if (this.mboundView02.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.prinotra.alpha.module.chat.viewmodel.ChatHistoryFlatVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.chat.viewmodel.ChatHistoryFlatVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 marks a new model. It lies in both masks, so replacing the model rebinds the
            // text and both includes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included bindings, so lifecycle-aware data inside them is
        // observed under the same owner as this binding.
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
        this.mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and only a whole-object notification counts. For example,
        // subTitle.set(...) notifies with BR._all, which sets 0x1 and returns true, so a rebind is
        // requested.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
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
        com.prinotra.alpha.module.chat.viewmodel.ChatHistoryFlatVM vm = mVm;
        // With a null model the subtitle is null, so the text view is set to null instead of
        // throwing.
        androidx.databinding.ObservableField<CharSequence> vmSubTitle = vm != null ? vm.subTitle : null;
        if ((dirtyFlags & 0x7L) != 0) {
            // Re-registering slot 0 on each relevant pass moves the listener to the current
            // model's subTitle, or drops it when the model is null.
            updateRegistration(0, vmSubTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x7 covers all three bits, so the text is rewritten after a subTitle change, a
            // new model or an invalidate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSubTitle != null ? vmSubTitle.get() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 covers only bits 1 and 2. For example, a subTitle change alone (0x1) skips
            // handing the sub-models to the includes again.
            this.mboundView02.setVm(vm != null ? vm.getAlphaTitleVM() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView03.setVm(vm != null ? vm.getAlphaRefreshStateRecyclerviewVM() : null);
        }
        // Runs the includes' pending work right after their models were set, so they are updated
        // in the same pass.
        executeBindingsOn(this.mboundView02);
        executeBindingsOn(this.mboundView03);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
