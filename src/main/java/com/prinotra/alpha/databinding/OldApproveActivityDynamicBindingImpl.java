/*
 * Binds ApproveDynamicListVM to a screen made of an included title layout, an included refreshable
 * list, a comment edit field and a send button. vm.comments flows both ways: executeBindings
 * writes it into commentEdit and sets the send button's visibility, while the inverse listener
 * copies typed text back into the field. setVm and comment changes set bits in mDirtyFlags.
 * executeBindings clears those bits, updates the views, hands view models to the two included
 * bindings and then runs their pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into both included bindings.
 */
package com.prinotra.alpha.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.prinotra.alpha.R;

public class OldApproveActivityDynamicBindingImpl extends OldApproveActivityDynamicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six views take part. The root, index 0, includes the title layout as view 4, and index 1
        // includes the refreshable list layout as view 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"template_bind_layout_title"},
                        new int[] {4},
                new int[] { R.layout.template_bind_layout_title});
        sIncludes.setIncludes(1, 
            new String[] {"template_bind_refresh_reyclerview"},
                        new int[] {5},
                new int[] { R.layout.template_bind_refresh_reyclerview});
        sViewsWithIds = null;
    }
    // views
    private final com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding mboundView0;
    /**
     * This is the root LinearLayout at bindings[0]. mboundView0 and mboundView1 are the included
     * title and list bindings at bindings[4] and bindings[5].
     */
    private final android.widget.LinearLayout mboundView01;
    private final com.prinotra.ui.databinding.TemplateBindRefreshReyclerviewBinding mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener commentEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.comments.get()
            //         is vm.comments.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentEdit);
            // vm
            com.prinotra.alpha.module.approveold.viewmodel.ApproveDynamicListVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.comments != null
            boolean vmCommentsJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCommentsJavaLangObjectNull = (vm.comments) != (null);
                if (vmCommentsJavaLangObjectNull) {




                    vm.comments.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    public OldApproveActivityDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Scans six views, which include the root views of the two included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OldApproveActivityDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only vm.comments is observed, in slot 0.
        super(bindingComponent, root, 1
            , (com.prinotra.ui.CursorEditTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout) bindings[1]
            );
        this.commentEdit.setTag(null);
        this.commentSendTv.setTag(null);
        this.mboundView0 = (com.prinotra.ui.databinding.TemplateBindLayoutTitleBinding) bindings[4];
        // Registers the included binding as a child of this one; the same is done for the list
        // include below.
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
                // 0x4 is the full-invalidation bit. The included bindings are invalidated too, so
                // both do a full bind on the next pass.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either included binding has dirty bits.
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
        // Only variable id 124 is accepted, and it is passed to setVm; any other id returns false.
        if (124 == variableId) {
            setVm((com.prinotra.alpha.module.approveold.viewmodel.ApproveDynamicListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prinotra.alpha.module.approveold.viewmodel.ApproveDynamicListVM Vm) {
        // Bit 0x2 passes the 0x6 and 0x7 masks but not 0x4. So the title and list view models, the
        // click listener and the comment text are reread, and the text watcher is left as it is.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both included bindings so they use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is vm.comments; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmComments((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmComments(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        // Only a whole-value change, fieldId 0, marks bit 0x1 and returns true to request a
        // rebind.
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
        // The flags are copied and zeroed under the lock, so a change made during the pass raises
        // a new bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCommentsGet = null;
        boolean vmCommentsGetEmptyJavaLangStringVmCommentsGet = false;
        com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM vmRefreshStateRecyclerviewVM = null;
        com.prinotra.alpha.module.approveold.viewmodel.ApproveDynamicListVM vm = mVm;
        int vmCommentsGetEmptyJavaLangStringVmCommentsGetInt8 = 0;
        com.prinotra.ui.binding.IAlphaTitleVM vmAlphaTitleVM = null;
        android.view.View.OnClickListener vmCommentClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmComments = null;

        // 0x7 covers every state flag. For example, typing sets only 0x1, so the comment text and
        // send button update, while the title, list and listener under 0x6 are skipped.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                    // These are read only on a vm change or full invalidation; with vm null all
                    // three stay null and are passed on as null.
                    if (vm != null) {
                        // read vm.alphaTitleVM
                        vmAlphaTitleVM = vm.getAlphaTitleVM();
                        // read vm.refreshStateRecyclerviewVM
                        vmRefreshStateRecyclerviewVM = vm.refreshStateRecyclerviewVM;
                        // read vm.commentClickListener
                        vmCommentClickListener = vm.commentClickListener;
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                    if (vm != null) {
                        // read vm.comments
                        vmComments = vm.comments;
                    }
                    // Moves the slot 0 observer to the current comments field, or drops it when vm
                    // or the field is null.
                    updateRegistration(0, vmComments);


                    if (vmComments != null) {
                        // read vm.comments.get()
                        vmCommentsGet = vmComments.get();
                    }


                    // read com.prinotra.alpha.utils.StringUtils.isEmpty(vm.comments.get())
                    vmCommentsGetEmptyJavaLangStringVmCommentsGet = com.prinotra.alpha.utils.StringUtils.isEmpty(vmCommentsGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmCommentsGetEmptyJavaLangStringVmCommentsGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read com.prinotra.alpha.utils.StringUtils.isEmpty(vm.comments.get()) ? View.GONE : View.VISIBLE
                    vmCommentsGetEmptyJavaLangStringVmCommentsGetInt8 = ((vmCommentsGetEmptyJavaLangStringVmCommentsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The send button is GONE when StringUtils.isEmpty reports the comment empty and VISIBLE
        // otherwise; typing the first letter makes isEmpty false and shows the button.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentEdit, vmCommentsGet);
            this.commentSendTv.setVisibility(vmCommentsGetEmptyJavaLangStringVmCommentsGetInt8);
        }
        // The watcher that feeds the inverse listener is installed only on full invalidation. That
        // includes the first pass, because mDirtyFlags starts at -1.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The included bindings get their view models here, before executeBindingsOn below
            // runs them, so they show the new values in this same pass.
            this.commentSendTv.setOnClickListener(vmCommentClickListener);
            this.mboundView0.setVm(vmAlphaTitleVM);
            this.mboundView1.setVm(vmRefreshStateRecyclerviewVM);
        }
        // The included bindings run after this binding's own updates, whichever of its bits were
        // set.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView1);
    }
    /* flag mapping
        flag 0 (0x1L): vm.comments
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): com.prinotra.alpha.utils.StringUtils.isEmpty(vm.comments.get())
        flag 4 (0x10L): com.prinotra.alpha.utils.StringUtils.isEmpty(vm.comments.get())
    flag mapping end*/
}
