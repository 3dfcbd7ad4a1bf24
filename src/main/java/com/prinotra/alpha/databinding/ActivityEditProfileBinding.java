/*
 * Gives typed access to the views of the edit-profile layout and creates those bindings. The
 * inflate overloads build a new view tree from R.layout.activity_edit_profile. The bind overloads
 * wrap a tree that already exists. Both hand the layout id to ViewDataBinding, which returns a
 * subclass instance, so callers only see this abstract type. The screen's view model is kept in
 * mVm and read through getVm. Subclasses implement setVm to store a new model and schedule a
 * refresh of the views.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.other.editprofile.viewmodel.EditProfileViewModel;
import com.prinotra.ui.databinding.TemplateBindLayoutTitle1Binding;

/**
 * Each public view field is final and set once in the constructor, so it refers to the same view
 * for the whole life of the binding.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {

    @NonNull
    public final TextView accountLabel;

    @NonNull
    public final TextView accountValue;

    @NonNull
    public final View editInfoView1;

    @NonNull
    public final View editInfoView2;

    @NonNull
    public final View editInfoView3;

    @NonNull
    public final View editInfoView4;

    @NonNull
    public final View editInfoView5;

    @NonNull
    public final ImageView emailIconIv;

    @NonNull
    public final TextView emailLabel;

    @NonNull
    public final TextView emailValue;

    /**
     * Holds the last model passed to setVm and may be null; the subclass reads it at the start of
     * every rebind pass.
     */
    @Bindable
    protected EditProfileViewModel mVm;

    /**
     * Binding of the included title layout rather than a plain view; it has its own views and its
     * own view model.
     */
    @NonNull
    public final TemplateBindLayoutTitle1Binding epTitleRl;

    @NonNull
    public final ImageView headImageLabel;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView nameValue;

    @NonNull
    public final TextView phoneLabel;

    @NonNull
    public final TextView phoneValue;

    @NonNull
    public final TextView wechatLabel;

    @NonNull
    public final TextView wechatValue;

    /**
     * Receives views that the subclass has already located; _localFieldCount tells the base class
     * how many observable sources it must be able to track.
     */
    protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView accountLabel, TextView accountValue, View editInfoView1, View editInfoView2,
            View editInfoView3, View editInfoView4, View editInfoView5, ImageView emailIconIv,
            TextView emailLabel, TextView emailValue, TemplateBindLayoutTitle1Binding epTitleRl,
            ImageView headImageLabel, TextView nameLabel, TextView nameValue, TextView phoneLabel,
            TextView phoneValue, TextView wechatLabel, TextView wechatValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountLabel = accountLabel;
        this.accountValue = accountValue;
        this.editInfoView1 = editInfoView1;
        this.editInfoView2 = editInfoView2;
        this.editInfoView3 = editInfoView3;
        this.editInfoView4 = editInfoView4;
        this.editInfoView5 = editInfoView5;
        this.emailIconIv = emailIconIv;
        this.emailLabel = emailLabel;
        this.emailValue = emailValue;
        this.epTitleRl = epTitleRl;
        this.headImageLabel = headImageLabel;
        this.nameLabel = nameLabel;
        this.nameValue = nameValue;
        this.phoneLabel = phoneLabel;
        this.phoneValue = phoneValue;
        this.wechatLabel = wechatLabel;
        this.wechatValue = wechatValue;
    }

    /**
     * Implementations store the model in mVm and schedule a rebind; null is accepted, and the
     * value views then receive null text on the next pass.
     */
    public abstract void setVm(@Nullable EditProfileViewModel vm);

    @Nullable
    public EditProfileViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the binding component as a plain Object and passes it, with this layout's id, to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from activity_edit_profile instead of inflating
     * a new one.
     */
    public static ActivityEditProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
    }
}
