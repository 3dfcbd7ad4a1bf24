/*
 * Binds the big-data search layout to its view model. The constructor maps twelve view slots,
 * clears their marker tags and invalidates everything. Five observables of the view model are
 * watched through local field ids 0 to 4: full text, the show-full-text flag, history visibility,
 * the edit hint and the keyword-empty flag. A change to any of them sets its own dirty bit, a new
 * view model sets 0x20, and a full refresh sets 0x40. executeBindings copies and clears the bits,
 * rereads only the values whose bits are set, re-registers those observables, pushes each value to
 * its views and finally runs the included recycler-view binding. Two small listener classes pass
 * clicks on to the view model.
 */
package com.prinotra.alpha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAlphaBigdataSearchBindingImpl extends ActivityAlphaBigdataSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: 0 is the root, 1 the tag editor, 2 to 9 the plain views, 10 the
        // keyboard-watching layout that holds the include, and 11 the included recycler-view
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(10, new String[] {"template_bind_recylerview"}, new int[] {11}, new int[] {com.prinotra.alpha.R.layout.template_bind_recylerview});
        // No views are looked up by id, so every slot is filled from the layout's tagged views and
        // the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindRecylerviewBinding mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;
    // variables
    private OnClickListenerImpl mVmOnFullTextClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmAdvancedSearchClickAndroidViewViewOnClickListener;

    public ActivityAlphaBigdataSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAlphaBigdataSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one for each observable registered under ids 0 to 4 in
        // executeBindings.
        super(bindingComponent, root, 5
            , (com.prinotra.ui.view.tag.EditTagView) bindings[1]
            , (com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout) bindings[10]
            );
        // Each mapped view has its marker tag cleared, and the same step repeats for every view
        // below.
        this.editTagView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.prinotra.ui.databinding.TemplateBindRecylerviewBinding) bindings[11];
        // Registers the recycler-view binding as a child so that it is rebound along with this
        // one.
        setContainedBinding(this.mboundView10);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.softKeyboardSizeWatchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40, replacing any other bits. Every mask tested in executeBindings
                // includes 0x40, so a full refresh rereads and rebinds everything.
                mDirtyFlags = 0x40L;
        }
        // The included binding is refreshed too, so the whole screen redraws.
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if this binding's own bits are set or if the included binding
        // has work queued.
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the id of the "vm" variable
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigdataSearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigdataSearchVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Every mask in executeBindings also includes 0x20, so a new view model rereads every
            // observable, listener and adapter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Ids 0 to 4 map to bits 0x1, 0x2,
        // 0x4, 0x8 and 0x10 in order, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFullText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsShowFullTextSearch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmHistoryVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmEditHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmKeywordIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFullText(androidx.databinding.ObservableField<java.lang.String> VmFullText, int fieldId) {
        // Only fieldId 0, the id these observables notify with when their value is set, marks the
        // bit. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowFullTextSearch(androidx.databinding.ObservableBoolean VmIsShowFullTextSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHistoryVisible(androidx.databinding.ObservableBoolean VmHistoryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditHint(androidx.databinding.ObservableField<java.lang.String> VmEditHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKeywordIsEmpty(androidx.databinding.ObservableBoolean VmKeywordIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during this pass set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFullTextGet = null;
        boolean isShowFullTextSearch = false;
        com.prinotra.alpha.module.bigdata.view.adapter.BigdataHistoryAdapter vmHistoryAdapter = null;
        int vmHistoryVisibleViewVISIBLEViewGONE = 0;
        com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigdataSearchVM vm = mVm;
        android.view.View.OnClickListener vmBackListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmEditHint = null;
        android.view.View.OnClickListener vmOnClearListener = null;
        java.lang.String vmEditHintGet = null;
        androidx.databinding.ObservableBoolean vmKeywordIsEmpty = null;
        android.view.View.OnClickListener vmAdvancedSearchClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmFullText = null;
        androidx.databinding.ObservableBoolean vmHistoryVisible = null;
        boolean vmKeywordIsEmptyGet = false;
        com.prinotra.ui.binding.alphamodulevm.IAlphaStateRecyclerviewVM vmAlphaStateRecyclerviewVM = null;
        android.view.View.OnClickListener vmOnFullTextClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean vmIsShowFullTextSearch = null;
        com.prinotra.ui.view.tag.EditTagView.OnInputChangedListener vmOnInputChangedListener = null;
        com.prinotra.ui.view.tag.EditTagView.OnSpaceKeyListener vmOnSpaceKeyListener = null;
        int vmHistoryVisibleViewGONEViewVISIBLE = 0;
        com.prinotra.ui.view.tag.EditTagView.OnBackspaceTriggeredListener vmOnBackspaceTriggeredListener = null;
        boolean vmHistoryVisibleGet = false;

        // 0x7f covers all seven bits, so nothing is reread when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is the full-text bit 0x1 plus the view model bit 0x20 and the refresh bit 0x40.
            // A change to full text alone (0x1) reaches this block but none of the other value
            // blocks.
            if ((dirtyFlags & 0x61L) != 0) {
                if (vm != null) {
                    // read vm.fullText
                    vmFullText = vm.fullText;
                }
                // Moves the field-0 listener to the current observable, so changes to a replaced
                // view model's field stop reaching this binding.
                updateRegistration(0, vmFullText);

                if (vmFullText != null) {
                    // read vm.fullText.get()
                    vmFullTextGet = vmFullText.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    // read vm.isShowFullTextSearch
                    vmIsShowFullTextSearch = vm.isShowFullTextSearch;
                }
                updateRegistration(1, vmIsShowFullTextSearch);

                if (vmIsShowFullTextSearch != null) {
                    // A null view model or observable leaves the flag false.
                    isShowFullTextSearch = vmIsShowFullTextSearch.get();
                }
            }
            // Listeners, the adapter and the child view model change only with a new view model or
            // a full refresh. With a null vm, this block is skipped and they stay null, so the
            // views below get null listeners.
            if ((dirtyFlags & 0x60L) != 0 && vm != null) {
                if (mVmOnFullTextClickAndroidViewViewOnClickListener == null) {
                    mVmOnFullTextClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue retargets the shared instance at vm and returns it.
                vmOnFullTextClickAndroidViewViewOnClickListener = mVmOnFullTextClickAndroidViewViewOnClickListener.setValue(vm);
                vmBackListener = vm.backListener;
                vmAlphaStateRecyclerviewVM = vm.getAlphaStateRecyclerviewVM();
                if (mVmAdvancedSearchClickAndroidViewViewOnClickListener == null) {
                    mVmAdvancedSearchClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                vmAdvancedSearchClickAndroidViewViewOnClickListener = mVmAdvancedSearchClickAndroidViewViewOnClickListener.setValue(vm);
                vmOnClearListener = vm.onClearListener;
                vmHistoryAdapter = vm.historyAdapter;
                vmOnSpaceKeyListener = vm.onSpaceKeyListener;
                vmOnBackspaceTriggeredListener = vm.onBackspaceTriggeredListener;
                vmOnInputChangedListener = vm.onInputChangedListener;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (vm != null) {
                    // read vm.historyVisible
                    vmHistoryVisible = vm.historyVisible;
                }
                updateRegistration(2, vmHistoryVisible);

                if (vmHistoryVisible != null) {
                    vmHistoryVisibleGet = vmHistoryVisible.get();
                }
                if (vmHistoryVisibleGet) {
                    dirtyFlags |= 0x100L | 0x400L;
                } else {
                    dirtyFlags |= 0x80L | 0x200L;
                }
                // history list shows while the keyboard layout hides, and vice versa
                vmHistoryVisibleViewVISIBLEViewGONE = vmHistoryVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
                // Example: historyVisible true gives VISIBLE for the history views and GONE for
                // the keyboard layout; false gives the reverse.
                vmHistoryVisibleViewGONEViewVISIBLE = vmHistoryVisibleGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x68 is the edit-hint bit 0x8 plus the 0x60 bits.
            if ((dirtyFlags & 0x68L) != 0) {
                if (vm != null) {
                    // read vm.editHint
                    vmEditHint = vm.editHint;
                }
                updateRegistration(3, vmEditHint);

                if (vmEditHint != null) {
                    vmEditHintGet = vmEditHint.get();
                }
            }
            // 0x70 is the keyword-empty bit 0x10 plus the 0x60 bits.
            if ((dirtyFlags & 0x70L) != 0) {
                if (vm != null) {
                    // read vm.keywordIsEmpty
                    vmKeywordIsEmpty = vm.keywordIsEmpty;
                }
                updateRegistration(4, vmKeywordIsEmpty);

                if (vmKeywordIsEmpty != null) {
                    vmKeywordIsEmptyGet = vmKeywordIsEmpty.get();
                }
            }
        }
        // Views are updated only where their bit is set, so an edit-hint change alone touches only
        // the tag editor's hint.
        if ((dirtyFlags & 0x68L) != 0) {

            com.prinotra.ui.viewadapter.tag.EditTagViewBindAdapter.setEditTagViewHint(this.editTagView, vmEditHintGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // One flag drives views 3 and 4 through the shared visibility adapter.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView3, isShowFullTextSearch);
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView4, isShowFullTextSearch);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmFullTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The advanced-search view's visibility follows the keyword-empty flag.
            com.prinotra.architecture.mvvm.viewadapter.AlphaViewBindAdapter.setVisibility(this.mboundView6, vmKeywordIsEmptyGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Views 7 and 9 share one visibility, and the keyboard layout gets the opposite one.
            this.mboundView7.setVisibility(vmHistoryVisibleViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(vmHistoryVisibleViewVISIBLEViewGONE);
            this.softKeyboardSizeWatchLayout.setVisibility(vmHistoryVisibleViewGONEViewVISIBLE);
        }
        // Everything under 0x60 is reset together: the tag editor listeners, the child view model
        // and the click listeners.
        if ((dirtyFlags & 0x60L) != 0) {

            com.prinotra.ui.viewadapter.tag.EditTagViewBindAdapter.setBackspaceTriggeredListener(this.editTagView, vmOnBackspaceTriggeredListener);
            com.prinotra.ui.viewadapter.tag.EditTagViewBindAdapter.setOnInputChangedListener(this.editTagView, vmOnInputChangedListener);
            com.prinotra.ui.viewadapter.tag.EditTagViewBindAdapter.setSpaceKeyListener(this.editTagView, vmOnSpaceKeyListener);
            this.mboundView10.setVm(vmAlphaStateRecyclerviewVM);
            this.mboundView2.setOnClickListener(vmBackListener);
            this.mboundView4.setOnClickListener(vmOnFullTextClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(vmAdvancedSearchClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(vmOnClearListener);
            // Passes a linear layout manager, the view model's history adapter and no item
            // decoration.
            com.prinotra.architecture.mvvm.viewadapter.reyclerview.RecyclerViewBindAdapter.recyclerViewBind(this.mboundView9, com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers.linear(), vmHistoryAdapter, (com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory) null);
        }
        // Runs the included recycler-view binding's pending work in this same pass.
        executeBindingsOn(mboundView10);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigdataSearchVM value;
        public OnClickListenerImpl setValue(com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigdataSearchVM value) {
            this.value = value;
            // Returns null for a null view model, so the view gets no listener instead of one with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFullTextClick(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same as the class above, but it calls advancedSearchClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigdataSearchVM value;
        public OnClickListenerImpl1 setValue(com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigdataSearchVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.advancedSearchClick(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.fullText
        flag 1 (0x2L): vm.isShowFullTextSearch
        flag 2 (0x4L): vm.historyVisible
        flag 3 (0x8L): vm.editHint
        flag 4 (0x10L): vm.keywordIsEmpty
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
