/*
 * Abstract binding for a project member row, holding the member photo ImageView and the bound
 * ProjectMembersItemVM. mVm is @Bindable and read back through getVm, while setVm is left to the
 * implementation, which stores the vm and schedules the image load. The inflate and bind overloads
 * resolve R.layout.adapter_item_project_member and use DataBindingUtil's default component when
 * none is given.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;

public abstract class AdapterItemProjectMemberBinding extends ViewDataBinding {
    @Bindable
    protected com.prinotra.alpha.module.project.viewmodel.ProjectMembersItemVM mVm;
    @NonNull
    public final android.widget.ImageView ivMemberPhoto;

    /**
     * This constructor is used by the generated code, please do not call it.
     */
   protected AdapterItemProjectMemberBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivMemberPhoto) {
        super(bindingComponent, root, localFieldCount);
        // The photo view arrives already cast, taken by the implementing constructor from its
        // mapped bindings array.
        this.ivMemberPhoto = ivMemberPhoto;
   }

	//getters and abstract setters
    public abstract void setVm(@Nullable com.prinotra.alpha.module.project.viewmodel.ProjectMembersItemVM vm);
    public com.prinotra.alpha.module.project.viewmodel.ProjectMembersItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static AdapterItemProjectMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterItemProjectMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterItemProjectMemberBinding>inflateInternal(inflater, R.layout.adapter_item_project_member, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterItemProjectMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterItemProjectMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated unattached.
        return ViewDataBinding.<AdapterItemProjectMemberBinding>inflateInternal(inflater, R.layout.adapter_item_project_member, null, false, component);
    }
	public static AdapterItemProjectMemberBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterItemProjectMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the member layout.
        return (AdapterItemProjectMemberBinding)bind(component, view, R.layout.adapter_item_project_member);
    }
}
