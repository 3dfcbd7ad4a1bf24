/*
 * Declares the abstract binding for the reject-reason input dialog. It holds the btCancel
 * TextView, the btChat Button, the EditText and an ApproveRejectVM, and offers static inflate and
 * bind factories for the approve_dialogfragment_approve_reject_reason_input layout. Subclasses
 * supply setVm, and getVm returns whatever was stored, which is null until set.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.viewmodel.ApproveRejectVM;

public abstract class ApproveDialogfragmentApproveRejectReasonInputBinding extends ViewDataBinding {

        /**
         * Bindable so that a property change for the view model can be announced to listeners; it
         * is assigned only through the subclass's setVm.
         */
        @Nullable
        @Bindable
        protected ApproveRejectVM mVm;

    /**
     * The subclass finds the views and passes them in; _localFieldCount is the number of
     * observables the subclass will watch.
     */
    protected ApproveDialogfragmentApproveRejectReasonInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,
            @NonNull TextView btCancel
            ,
            @NonNull Button btChat
            ,
            @NonNull EditText editText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.btCancel = btCancel;
                this.btChat = btChat;
                this.editText = editText;
        }


        public abstract void setVm(@Nullable ApproveRejectVM Vm);

        @Nullable
        public ApproveRejectVM getVm() {
            return mVm;
        }
            @NonNull
            public final TextView btCancel;
            @NonNull
            public final Button btChat;
            @NonNull
            public final EditText editText;

        @NonNull
        public static ApproveDialogfragmentApproveRejectReasonInputBinding inflate(@NonNull LayoutInflater inflater) {
            // Uses DataBindingUtil's default binding component when the caller supplies none.
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ApproveDialogfragmentApproveRejectReasonInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // Inflates with no parent and attachToRoot false, so the caller must add the returned
            // root view itself.
            return ViewDataBinding.<ApproveDialogfragmentApproveRejectReasonInputBinding>inflateInternal(inflater, R.layout.approve_dialogfragment_approve_reject_reason_input, null, false, component);
        }
        @NonNull
        public static ApproveDialogfragmentApproveRejectReasonInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ApproveDialogfragmentApproveRejectReasonInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // The parent and attach flag go unchanged to inflateInternal together with this layout
            // id.
            return ViewDataBinding.<ApproveDialogfragmentApproveRejectReasonInputBinding>inflateInternal(inflater, R.layout.approve_dialogfragment_approve_reject_reason_input, root, attachToRoot, component);
        }
        @NonNull
        public static ApproveDialogfragmentApproveRejectReasonInputBinding bind(@NonNull View view) {
            // Binds a view that is already inflated, again through the default component.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ApproveDialogfragmentApproveRejectReasonInputBinding bind(@NonNull View view, @Nullable Object component) {
            // The cast assumes the view was inflated from this layout.
            return (ApproveDialogfragmentApproveRejectReasonInputBinding)bind(component, view, R.layout.approve_dialogfragment_approve_reject_reason_input);
        }
}
