/*
 * Binds a TaskSetRemindViewModel plus three separately set variables to the remind screen. The
 * title view model goes into the included title layout, the no-remind listener onto view 1, the
 * no-remind check mark visibility onto view 2, and the adapter and layout manager onto the
 * recycler. View 4 gets a fixed callback that forwards to whatever add-custom-remind listener is
 * current at click time. Each setter sets its own dirty bit; executeBindings snapshots and clears
 * the bits and updates only the views whose masks match, and vm.isNoRemindChecked is observed as
 * local field 0.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTaskSetRemindBindingImpl extends ActivityTaskSetRemindBinding implements com.prinotra.alpha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 are tagged views and slot 5 is the included title binding; no views are
        // looked up by id alone, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title"},
            new int[] {5},
            new int[] {com.prinotra.alpha.R.layout.template_bind_layout_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public ActivityTaskSetRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTaskSetRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, vm.isNoRemindChecked at index 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback47 = new com.prinotra.alpha.generated.callback.OnClickListener(this, 1);
        // Only the invalidate-all bit 0x20 attaches mCallback47 to view 4. The listener is set
        // once, and later listener changes need no rebind because the callback reads the field at
        // click time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x23, 0x22, 0x24, 0x28, 0x20), so
                // the next pass updates every view.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids map to setters as follows: 124 is vm, 1 is adapter, 39 is layoutManager and 47
        // is the add-custom listener. Any other id returns false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.task.viewmodel.TaskSetRemindViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (39 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (47 == variableId) {
            setOnAddCustomRemindClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prinotra.alpha.module.task.viewmodel.TaskSetRemindViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setOnAddCustomRemindClickListener(@Nullable android.view.View.OnClickListener OnAddCustomRemindClickListener) {
        this.mOnAddCustomRemindClickListener = OnAddCustomRemindClickListener;
        synchronized(this) {
            // The 0x10 bit appears in no mask in executeBindings. Setting the listener changes
            // only what the click callback forwards to.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsNoRemindChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsNoRemindChecked(androidx.databinding.ObservableBoolean VmIsNoRemindChecked, int fieldId) {
        // fieldId 0 means the whole ObservableBoolean changed; returning true reports that this
        // binding is affected.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        int vmIsNoRemindCheckedAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        android.view.View.OnClickListener vmOnNoRemindClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsNoRemindChecked = false;
        com.prinotra.ui.binding.IAlphaTitleVM vmTitleVM = null;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.prinotra.alpha.module.task.viewmodel.TaskSetRemindViewModel Vm = mVm;
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = mLayoutManager;
        android.view.View.OnClickListener onAddCustomRemindClickListener = mOnAddCustomRemindClickListener;
        androidx.databinding.ObservableBoolean vmIsNoRemindChecked = null;

        // Mask 0x23 means isNoRemindChecked changed (0x1), the vm changed (0x2) or everything was
        // invalidated (0x20).
        if ((dirtyFlags & 0x23L) != 0) {



                if (Vm != null) {
                    // read Vm.isNoRemindChecked
                    vmIsNoRemindChecked = Vm.isNoRemindChecked;
                }
                updateRegistration(0, vmIsNoRemindChecked);


                // A null vm or a null observable leaves the flag false, so the check mark becomes
                // GONE.
                if (vmIsNoRemindChecked != null) {
                    // read Vm.isNoRemindChecked.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmIsNoRemindChecked = vmIsNoRemindChecked.get();
                }
            // Records the branch taken (0x80 for true, 0x40 for false) in the local copy only; no
            // later check here reads them.
            if((dirtyFlags & 0x23L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsNoRemindChecked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnboxVmIsNoRemindChecked ? View.VISIBLE : View.GONE
                vmIsNoRemindCheckedAndroidViewViewVISIBLEAndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsNoRemindChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x22 means a vm change or invalidate-all. The title view model and the no-remind
        // listener are not observed, so changes to them on the same vm are picked up only by one
        // of those two.
        if ((dirtyFlags & 0x22L) != 0) {



                if (Vm != null) {
                    // read Vm.getTitleVM()
                    vmTitleVM = Vm.getTitleVM();
                    // read Vm.onNoRemindClickListener
                    vmOnNoRemindClickListener = Vm.onNoRemindClickListener;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView0.setVm(vmTitleVM);
            this.mboundView1.setOnClickListener(vmOnNoRemindClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView2.setVisibility(vmIsNoRemindCheckedAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // The adapter (0x4) and the layout manager (0x8) have separate masks, so setting one does
        // not reapply the other.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView3.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView3.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setOnClickListener(this.mCallback47);
        }
        // Runs the title include after its view model was set above.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    // callback impl #1 - onAddCustomRemindClickListener::onClick
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onAddCustomRemindClickListener
        android.view.View.OnClickListener onAddCustomRemindClickListener = mOnAddCustomRemindClickListener;
        // onAddCustomRemindClickListener != null
        boolean onAddCustomRemindClickListenerJavaLangObjectNull = false;



        // The field was copied to a local first, so a concurrent change between this check and the
        // call cannot yield null. A null listener makes the click do nothing.
        onAddCustomRemindClickListenerJavaLangObjectNull = (onAddCustomRemindClickListener) != (null);
        if (onAddCustomRemindClickListenerJavaLangObjectNull) {





            // sourceId is not checked; mCallback47 is the only callback created here, with id 1.
            onAddCustomRemindClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isNoRemindChecked
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): layoutManager
        flag 4 (0x10L): onAddCustomRemindClickListener
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): vm.isNoRemindChecked.get() is false
        flag 7 (0x80L): vm.isNoRemindChecked.get() is true
    flag mapping end*/
}
