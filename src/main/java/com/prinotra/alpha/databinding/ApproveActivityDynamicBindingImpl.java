/*
 * Binds a comment screen to one view model: a title include, a refreshable list include, an edit
 * field and a send view. The edit field is two-way: executeBindings pushes vm.comments into it,
 * and commentEditandroidTextAttrChanged writes typed text back into vm.comments. That field is the
 * only observed value (slot 0). The send view is hidden while the comment text counts as empty and
 * shown otherwise. Its click listener and the two include models come from vm and are refreshed
 * only when vm is replaced or on a full refresh.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.viewmodel.ApproveDynamicListVM;

public class ApproveActivityDynamicBindingImpl extends ApproveActivityDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: root slot 0 hosts the title include at index 4, and slot 1, the
        // keyboard layout, hosts the refresh list include at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"template_bind_layout_title"},
            new int[] {4},
            new int[] {R.layout.template_bind_layout_title});
        sIncludes.setIncludes(1,
            new String[] {"template_bind_refresh_reyclerview"},
            new int[] {5},
            new int[] {R.layout.template_bind_refresh_reyclerview});
        // No view is looked up by id alone; every bound view is found through its mapping tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding mboundView1;

    public ApproveActivityDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ApproveActivityDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; indices 1 to 3 give the keyboard layout, the edit field and the
        // send view.
        super(bindingComponent, root, 1
            , (com.prinotra.ui.CursorEditTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout) bindings[1]
            );
        this.commentEdit.setTag(null);
        this.commentSendTv.setTag(null);
        this.mboundView0 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding) bindings[5];
        setContainedBinding(this.mboundView1);
        this.softKeyboardSizeWatchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is contained in the masks 0x7 and 0x4, so the
                // first pass binds everything and installs the text watcher.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        mboundView1.invalidateAll();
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
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (124 == variableId) {
            setVm((ApproveDynamicListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ApproveDynamicListVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is contained in masks 0x7 and 0x6, so a new vm re-reads comments, the title
            // model, the list model and the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmComments((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmComments(androidx.databinding.ObservableField<String> VmComments, int fieldId) {
        // Only a whole-value change (field id 0, as sent by ObservableField.set) marks the
        // comments dirty.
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
        ApproveDynamicListVM vm = mVm;
        boolean vmCommentsGetCommentSendTvAndroidStringIsEmptyCommentSendTvVISIBLECommentSendTvGONE = false;
        int vmCommentsGetCommentSendTvAndroidStringIsEmptyCommentSendTvVISIBLECommentSendTvGONE1 = 0;
        java.lang.String vmCommentsGet = null;
        android.view.View.OnClickListener vmCommentClickListener = null;
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmRefreshStateRecyclerviewVM = null;
        com.prinotra.ui.binding.IAlphaTitleVM vmGetAlphaTitleVM = null;

        // Mask 0x7 covers the comments, vm and full-refresh bits.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                if (vm != null) {
                    // read vm.alphaTitleVM
                    vmGetAlphaTitleVM = vm.getAlphaTitleVM();
                    // read vm.refreshStateRecyclerviewVM
                    vmRefreshStateRecyclerviewVM = vm.refreshStateRecyclerviewVM;
                    // read vm.commentClickListener
                    vmCommentClickListener = vm.commentClickListener;
                }
            }
                // Comments are read whenever any bit is set, so a text change alone (0x1)
                // refreshes the edit field and the send view without touching the title or the
                // list.
                androidx.databinding.ObservableField<java.lang.String> vmComments = null;
                if (vm != null) {
                    // read vm.comments
                    vmComments = vm.comments;
                }
                // Registered even when null, so a listener on an earlier comments field is
                // released.
                updateRegistration(0, vmComments);
                if (vmComments != null) {
                    // read vm.comments.get()
                    vmCommentsGet = vmComments.get();
                }


                // read StringUtils.isEmpty(vm.comments.get())
                vmCommentsGetCommentSendTvAndroidStringIsEmptyCommentSendTvVISIBLECommentSendTvGONE = com.prinotra.alpha.utils.StringUtils.isEmpty(vmCommentsGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmCommentsGetCommentSendTvAndroidStringIsEmptyCommentSendTvVISIBLECommentSendTvGONE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read StringUtils.isEmpty(vm.comments.get()) ? View.GONE : View.VISIBLE
                vmCommentsGetCommentSendTvAndroidStringIsEmptyCommentSendTvVISIBLECommentSendTvGONE1 = vmCommentsGetCommentSendTvAndroidStringIsEmptyCommentSendTvVISIBLECommentSendTvGONE ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter's setText leaves the view alone when the text has not changed, so the
            // value that comes back from the inverse listener does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentEdit, vmCommentsGet);
            this.commentSendTv.setVisibility(vmCommentsGetCommentSendTvAndroidStringIsEmptyCommentSendTvVISIBLECommentSendTvGONE1);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on the full-refresh pass; after each text change the watcher calls
            // the inverse listener below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When vm is null, these values stay null, which clears the click listener and the
            // include models.
            this.commentSendTv.setOnClickListener(vmCommentClickListener);
            this.mboundView0.setVm(vmGetAlphaTitleVM);
            this.mboundView1.setVm(vmRefreshStateRecyclerviewVM);
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.comments
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): !StringUtils.isEmpty(vm.comments.get())
        flag 4 (0x10L): StringUtils.isEmpty(vm.comments.get())
    flag mapping end*/
    private InverseBindingListener commentEditandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the field's current text into vm.comments. If vm or comments is null, the text is
        // not stored. The set call fires onChangeVmComments, which ORs in 0x1, so the next pass
        // updates the send view's visibility.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(commentEdit);
            // localize variables for thread safety
            // vm
            ApproveDynamicListVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.comments
            androidx.databinding.ObservableField<java.lang.String> vmComments = null;
            // vm.comments != null
            boolean vmCommentsJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmComments = vm.comments;
                vmCommentsJavaLangObjectNull = (vmComments) != (null);
                if (vmCommentsJavaLangObjectNull) {




                    vmComments.set(callbackArg_0);
                }
            }
        }
    };
}
