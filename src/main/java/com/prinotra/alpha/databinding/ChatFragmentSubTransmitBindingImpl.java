/*
 * Binds a FrameLayout screen that includes a recycler-view template and holds a WaveSideBar, and
 * passes the ChatTransmitSubVM's nested recycler-view model into the included binding. setVm and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, gives the nested model to the included binding and runs that
 * binding's pending work straight away. The included binding also gets the lifecycle owner and
 * counts toward hasPendingBindings, so the two bindings update as one.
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
public class ChatFragmentSubTransmitBindingImpl extends ChatFragmentSubTransmitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root, 2 is the included template_bind_recylerview layout
        // under the root, and 1 is the side bar, found by the id entry below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"template_bind_recylerview"}, new int[] {2}, new int[] {R.layout.template_bind_recylerview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerIndexBar, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindRecylerviewBinding mboundView02;

    public ChatFragmentSubTransmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 3-entry array laid out as in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChatFragmentSubTransmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gjiazhe.wavesidebar.WaveSideBar) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView02 = (com.prinotra.ui.databinding.TemplateBindRecylerviewBinding) bindings[2];
        // Registering the included binding makes it take part in this binding's rebind cycle.
        setContainedBinding(this.mboundView02);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Every binding starts dirty, so the first pass pushes vm even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. Plain assignment drops any earlier bits because a
                // full refresh covers them.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its views are rebuilt too.
        this.mboundView02.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted, and any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.prinotra.alpha.module.chat.viewmodel.ChatTransmitSubVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.chat.viewmodel.ChatTransmitSubVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks a new vm. OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during the pass
            // sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinotra.alpha.module.chat.viewmodel.ChatTransmitSubVM vm = mVm;
        // Mask 0x3 covers a new vm or a full refresh. After setVm alone the flags are 0x1, and 0x1
        // & 0x3 = 1, so the nested model is reassigned. A null vm passes null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView02.setVm(vm != null ? vm.getAlphaStateRecyclerviewVM() : null);
        }
        // Runs the included binding's pending work now, after its vm has been set.
        executeBindingsOn(this.mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
