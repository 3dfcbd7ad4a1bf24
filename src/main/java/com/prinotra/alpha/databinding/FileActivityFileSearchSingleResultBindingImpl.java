/*
 * Keeps the single-result search screen in two-way sync with its FileSearchSingleResultActivityVM.
 * Three dirty bits drive rebinding: 0x1 is set when vm.searchWords changes, 0x2 when setVm
 * replaces the model, and 0x4 by invalidateAll. executeBindings consumes these bits and touches
 * only the views each bit affects. Text typed into searchInput flows back into vm.searchWords
 * through an inverse listener, and the cancel TextView forwards clicks to vm.onCancelClick. Bits
 * change under synchronized(this), while view updates run after the lock is released.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.viewmodel.FileSearchSingleResultActivityVM;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FileActivityFileSearchSingleResultBindingImpl extends FileActivityFileSearchSingleResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the keyboard layout and the frame are looked up by id, into slots 3 and 4, which
        // match the casts in the private constructor; mapBindings fills the other three slots from
        // the views' binding tags, and the constructor then clears those tags with setTag(null).
        sViewsWithIds.put(R.id.searchKeyBoardLayout, 3);
        sViewsWithIds.put(R.id.frameLayout, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // variables
    private OnClickListenerImpl mVmOnCancelClickAndroidViewViewOnClickListener;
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
            FileSearchSingleResultActivityVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchWords = vm.searchWords;
                // vm.searchWords != null
                boolean vmSearchWordsJavaLangObjectNull = false;



                vmSearchWordsJavaLangObjectNull = (vmSearchWords) != (null);
                if (vmSearchWordsJavaLangObjectNull) {




                    // Setting the field notifies the callback registered in executeBindings, which
                    // reaches onFieldChange and sets bit 0x1, so each keystroke is followed by one
                    // more rebind.
                    vmSearchWords.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    public FileActivityFileSearchSingleResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of binding slots: the root, searchInput, the cancel TextView and the two
        // views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FileActivityFileSearchSingleResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the local field count: only vm.searchWords is observed, under local
        // id 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (ClearEditText) bindings[1]
            , (SearchManageSoftKeyboardLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to bind every view and install the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 already selects every branch in
                // executeBindings and makes any other pending bits redundant.
                mDirtyFlags = 0x4L;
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
        // Variable id 124 is the only one accepted; any other id returns false and changes
        // nothing.
        if (124 == variableId) {
            setVm((FileSearchSingleResultActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FileSearchSingleResultActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read vm.searchWords and rebuild the cancel listener.
            // It does not reinstall the text watcher, which stays attached from the first pass.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that vm changed; requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is vm.searchWords as registered in executeBindings, and the
                // unchecked cast relies on that registration.
                return onChangeVmSearchWords((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchWords(ObservableField<String> VmSearchWords, int fieldId) {
        // Only fieldId 0 marks the text dirty; returning true asks the base class to schedule a
        // rebind, and false ignores the change.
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
            // The flags are read and cleared in one locked step, so bits set while the views are
            // being updated trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmSearchWordsGet = null;
        // localize variables for thread safety
        // vm.onCancelClick(<view>)
        View.OnClickListener vmOnCancelClickAndroidViewViewOnClickListener = null;
        // vm.searchWords
        ObservableField<String> vmSearchWords = null;
        // vm
        FileSearchSingleResultActivityVM vm = mVm;

        // Example: after a keystroke only 0x1 is set, so 0x1 & 0x7 enters here to refresh the
        // text, while 0x1 & 0x6 is zero and the click listener is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                // read vm.searchWords
                vmSearchWords = vm != null ? vm.searchWords : null;

                // Re-registering under local id 0 moves the change callback to the current field;
                // with a null vm this passes null, which drops the old registration so a detached
                // model can no longer dirty this binding.
                updateRegistration(0, vmSearchWords);


                if (vmSearchWords != null) {
                    // read vm.searchWords.get()
                    vmSearchWordsGet = vmSearchWords.get();
                }

                // With a null vm the listener stays null, so the cancel view ends up with no click
                // handler.
                if ((dirtyFlags & 0x6L) != 0 && vm != null) {
                    // read vm.onCancelClick(<view>)
                    vmOnCancelClickAndroidViewViewOnClickListener = (((mVmOnCancelClickAndroidViewViewOnClickListener == null) ? (mVmOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnCancelClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(vmOnCancelClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null vm or a null field empties the input.
            TextViewBindingAdapter.setText(this.searchInput, vmSearchWordsGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on bit 0x4, so the watcher feeding searchInputandroidTextAttrChanged
            // is installed once per full invalidation, not on every keystroke or vm swap.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, searchInputandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private FileSearchSingleResultActivityVM value;
        public OnClickListenerImpl setValue(FileSearchSingleResultActivityVM value) {
            this.value = value;
            // Returns null for a null model, so the caller clears the view's listener instead of
            // attaching a handler with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The model is called first, and the click is then reported to the analytics
            // auto-track helper.
            this.value.onCancelClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
