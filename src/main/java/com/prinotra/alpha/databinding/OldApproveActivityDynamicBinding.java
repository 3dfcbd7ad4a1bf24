/*
 * Binds the old_approve_activity_dynamic layout and exposes three views: a comment edit field, a
 * send text view and a SearchManageSoftKeyboardLayout. It also holds a bindable
 * ApproveDynamicListVM. The concrete subclass implements setVm, which stores mVm and schedules a
 * rebind; getVm only returns that field. The inflate and bind overloads fall back to
 * DataBindingUtil's default component and cast what inflateInternal or bind returns.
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

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approveold.viewmodel.ApproveDynamicListVM;
import com.prinotra.ui.CursorEditTextView;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;

public abstract class OldApproveActivityDynamicBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setVm, which also calls notifyPropertyChanged for this
     * variable.
     */
    @Bindable
    protected ApproveDynamicListVM mVm;
    @NonNull
    public final CursorEditTextView commentEdit;
    @NonNull
    public final TextView commentSendTv;
    @NonNull
    public final SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout;
  /**
   * The subclass supplies the three views after it has located them by tag.
   */
  protected OldApproveActivityDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CursorEditTextView commentEdit
        , TextView commentSendTv
        , SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentEdit = commentEdit;
        this.commentSendTv = commentSendTv;
        this.softKeyboardSizeWatchLayout = softKeyboardSizeWatchLayout;
    }
    public abstract void setVm(@Nullable com.prinotra.alpha.module.approveold.viewmodel.ApproveDynamicListVM vm);
    /**
     * Returns null until setVm has been called with a non-null view model.
     */
    @Nullable
    public com.prinotra.alpha.module.approveold.viewmodel.ApproveDynamicListVM getVm() {
      return mVm;
  }

    /**
     * attachToRoot decides whether the inflated view is added to root or only takes its layout
     * parameters from it.
     */
    public static OldApproveActivityDynamicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OldApproveActivityDynamicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (OldApproveActivityDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.old_approve_activity_dynamic, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the result is detached.
     */
    public static OldApproveActivityDynamicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OldApproveActivityDynamicBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (OldApproveActivityDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.old_approve_activity_dynamic, null, false, bindingComponent);
    }
    /**
     * view must be the root of this layout, since bind looks it up by
     * R.layout.old_approve_activity_dynamic.
     */
    public static OldApproveActivityDynamicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OldApproveActivityDynamicBinding bind(View view, Object bindingComponent) {
        return (OldApproveActivityDynamicBinding)bind(bindingComponent, view, R.layout.old_approve_activity_dynamic);
    }
}
