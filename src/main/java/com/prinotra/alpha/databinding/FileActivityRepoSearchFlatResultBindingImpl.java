/*
 * Connects the flat repo search screen to a RepoSearchFlatResultVM and hosts an included
 * recycler-view layout. Three dirty bits drive executeBindings: 0x1 for a change in
 * vm.searchWords, 0x2 for a new vm, and 0x4 for a full invalidation. Typed text is copied back
 * into vm.searchWords by an inverse listener, and the back and cancel views forward their clicks
 * to the model. vm.recyclerViewVM is passed down to the included binding. That child binding is
 * kept in step: invalidation, pending checks, the lifecycle owner and execution are all forwarded
 * to it.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.viewmodel.RepoSearchFlatResultVM;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.databinding.TemplateBindRecylerviewBinding;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FileActivityRepoSearchFlatResultBindingImpl extends FileActivityRepoSearchFlatResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots. Slot 4 is the LinearLayout that holds the include, and
        // the binding of the included template_bind_recylerview layout is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(4, 
            new String[] {"template_bind_recylerview"},
            new int[] {5},
            new int[] {R.layout.template_bind_recylerview});
        sViewsWithIds = new SparseIntArray();
        // Only the keyboard layout is looked up by id, into slot 6; slots 0 to 4 come from the
        // views' binding tags, which the constructor clears with setTag(null).
        sViewsWithIds.put(R.id.searchKeyBoardLayout, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CheckedTextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Binding of the included recycler-view layout. It is set once in the constructor and
     * registered with setContainedBinding, so it runs as a child of this binding.
     */
    @Nullable
    private final TemplateBindRecylerviewBinding mboundView41;
    // variables
    private OnClickListenerImpl mVmOnBackClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnCancelClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.searchWords.get()
            //         is vm.searchWords.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // vm.searchWords
            ObservableField<String> vmSearchWords = null;
            // vm
            RepoSearchFlatResultVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchWords = vm.searchWords;
                // vm.searchWords != null
                boolean vmSearchWordsJavaLangObjectNull = false;



                vmSearchWordsJavaLangObjectNull = (vmSearchWords) != (null);
                if (vmSearchWordsJavaLangObjectNull) {




                    // The set notifies the callback registered in executeBindings, so each
                    // keystroke also sets bit 0x1 and schedules a pass that rewrites the input
                    // text.
                    vmSearchWords.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    public FileActivityRepoSearchFlatResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 matches the IncludedLayouts size: the root, the back view, searchInput, the cancel
        // view, the include container, the included binding and the keyboard layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FileActivityRepoSearchFlatResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ClearEditText) bindings[2]
            , (SearchManageSoftKeyboardLayout) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CheckedTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (TemplateBindRecylerviewBinding) bindings[5];
        // Registering the child ties it to this binding's rebind cycle.
        setContainedBinding(this.mboundView41);
        this.searchInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also refreshes the recycler-view layout.
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so callers waiting on
        // hasPendingBindings also wait for the included layout.
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 124 is the only one handled; any other id returns false.
        if (124 == variableId) {
            setVm((RepoSearchFlatResultVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RepoSearchFlatResultVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 rebuilds both click listeners, re-reads vm.searchWords and hands the new
            // vm.recyclerViewVM to the child, without reinstalling the text watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle owner as this one.
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is vm.searchWords, registered in executeBindings.
                return onChangeVmSearchWords((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchWords(ObservableField<String> VmSearchWords, int fieldId) {
        // Only fieldId 0 dirties the text, and returning true schedules a rebind.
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
            // Flags are read and cleared in one locked step, so bits set during the view updates
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmSearchWordsGet = null;
        // localize variables for thread safety
        // vm
        RepoSearchFlatResultVM vm = mVm;
        // vm.onCancelClick(<view>)
        View.OnClickListener vmOnCancelClickAndroidViewViewOnClickListener = null;
        // vm.searchWords
        ObservableField<String> vmSearchWords = null;
        // vm.recyclerViewVM
        AlphaRefreshStateRecyclerviewVM vmRecyclerViewVM = null;
        // vm.onBackClick(<view>)
        View.OnClickListener vmOnBackClickAndroidViewViewOnClickListener = null;

        // Example: after setVm only 0x2 is set. 0x2 & 0x7 refreshes the text here and 0x2 & 0x6
        // rebuilds the listeners below, while 0x4 is clear so the watcher is kept.
        if ((dirtyFlags & 0x7L) != 0) {



                // read vm.searchWords
                vmSearchWords = vm != null ? vm.searchWords : null;

                // Moves the change callback to the current field; passing null when vm is null
                // drops the old registration.
                updateRegistration(0, vmSearchWords);


                if (vmSearchWords != null) {
                    // read vm.searchWords.get()
                    vmSearchWordsGet = vmSearchWords.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null vm all three values stay null, so both click views lose their
                // handlers and the child gets a null model.
                if (vm != null) {
                    // read vm.onCancelClick(<view>)
                    vmOnCancelClickAndroidViewViewOnClickListener = (((mVmOnCancelClickAndroidViewViewOnClickListener == null) ? (mVmOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnCancelClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.onBackClick(<view>)
                    vmOnBackClickAndroidViewViewOnClickListener = (((mVmOnBackClickAndroidViewViewOnClickListener == null) ? (mVmOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnBackClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.recyclerViewVM
                    vmRecyclerViewVM = vm.recyclerViewVM;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(vmOnBackClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmOnCancelClickAndroidViewViewOnClickListener);
            // Runs only on bits 0x2 or 0x4, so a text change alone never touches the child's
            // model.
            this.mboundView41.setVm(vmRecyclerViewVM);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null vm or a null field empties the input.
            TextViewBindingAdapter.setText(this.searchInput, vmSearchWordsGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidation, so one watcher stays in place across
            // keystrokes and vm swaps.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, searchInputandroidTextAttrChanged);
        }
        // Runs the child's pending bindings in the same pass, after its model was set above, so
        // the child binds with the current recyclerViewVM.
        executeBindingsOn(mboundView41);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private RepoSearchFlatResultVM value;
        public OnClickListenerImpl1 setValue(RepoSearchFlatResultVM value) {
            this.value = value;
            // A null model yields null, so the view's listener is cleared.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to the model, then reports it to the analytics auto-track helper.
            this.value.onCancelClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private RepoSearchFlatResultVM value;
        public OnClickListenerImpl setValue(RepoSearchFlatResultVM value) {
            this.value = value;
            // Follows the same null rule as OnClickListenerImpl1: with no model there is no
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls the model's back handler before the analytics report.
            this.value.onBackClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
