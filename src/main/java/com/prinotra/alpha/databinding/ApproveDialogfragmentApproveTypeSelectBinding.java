/*
 * Declares the abstract binding for the approve type-select dialog layout. It holds the btCancel
 * and btChat TextViews, a RecyclerView and an ApproveTypeSelectVM. Static inflate and bind
 * factories create the binding or attach it to a view for the
 * approve_dialogfragment_approve_type_select layout, and fall back to the default binding
 * component when none is given. Subclasses supply setVm; getVm returns whatever was stored, which
 * is null until set.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.viewmodel.ApproveTypeSelectVM;

public abstract class ApproveDialogfragmentApproveTypeSelectBinding extends ViewDataBinding {

        /**
         * Bindable so that a change of view model can be announced to listeners; it is assigned
         * only through a subclass's setVm.
         */
        @Nullable
        @Bindable
        protected ApproveTypeSelectVM mVm;

    /**
     * Subclasses find the three views and pass them here; _localFieldCount sets how many
     * observables the base class tracks.
     */
    protected ApproveDialogfragmentApproveTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,
            @NonNull TextView btCancel
            ,
            @NonNull TextView btChat
            ,
            @NonNull RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.btCancel = btCancel;
                this.btChat = btChat;
                this.recyclerView = recyclerView;
        }


        public abstract void setVm(@Nullable ApproveTypeSelectVM Vm);

        @Nullable
        public ApproveTypeSelectVM getVm() {
            return mVm;
        }
            @NonNull
            public final TextView btCancel;
            @NonNull
            public final TextView btChat;
            @NonNull
            public final RecyclerView recyclerView;

        @NonNull
        public static ApproveDialogfragmentApproveTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
            // Defaults to DataBindingUtil's default component.
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ApproveDialogfragmentApproveTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // Inflates with no parent and attachToRoot false, so the caller adds the returned root
            // view itself.
            return ViewDataBinding.<ApproveDialogfragmentApproveTypeSelectBinding>inflateInternal(inflater, R.layout.approve_dialogfragment_approve_type_select, null, false, component);
        }
        @NonNull
        public static ApproveDialogfragmentApproveTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ApproveDialogfragmentApproveTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // The parent and attach flag go unchanged to inflateInternal together with this layout
            // id.
            return ViewDataBinding.<ApproveDialogfragmentApproveTypeSelectBinding>inflateInternal(inflater, R.layout.approve_dialogfragment_approve_type_select, root, attachToRoot, component);
        }
        @NonNull
        public static ApproveDialogfragmentApproveTypeSelectBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ApproveDialogfragmentApproveTypeSelectBinding bind(@NonNull View view, @Nullable Object component) {
            // Casts the binding found or created for the view, so the view must come from this
            // layout.
            return (ApproveDialogfragmentApproveTypeSelectBinding)bind(component, view, R.layout.approve_dialogfragment_approve_type_select);
        }
}
