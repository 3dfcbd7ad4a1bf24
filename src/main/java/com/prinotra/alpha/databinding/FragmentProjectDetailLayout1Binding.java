/*
 * Abstract binding for the fragment_project_detail_layout1 layout. It exposes the layout's
 * id-bearing views as final fields, including a nested binding for an included basic-info layout,
 * and it holds the ProjectDetailFragmentVM variable that a subclass sets. Its static inflate and
 * bind methods go through ViewDataBinding with a data-binding component and cast the result to
 * this type.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.project.viewmodel.ProjectDetailFragmentVM;
import com.prinotra.alpha.view.WrapContentHeightViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentProjectDetailLayout1Binding extends ViewDataBinding {
    @NonNull
    public final RecyclerView commentRv;
    @NonNull
    public final LinearLayout procedureLayout;
    @NonNull
    public final ProjectBasicInfoLayout1Binding projectBasicInfoLayout1;
    @NonNull
    public final WrapContentHeightViewPager projectViewpager;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected ProjectDetailFragmentVM mVm;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected FragmentProjectDetailLayout1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView commentRv, LinearLayout procedureLayout, ProjectBasicInfoLayout1Binding projectBasicInfoLayout1
        , WrapContentHeightViewPager projectViewpager, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentRv = commentRv;
        this.procedureLayout = procedureLayout;
        this.projectBasicInfoLayout1 = projectBasicInfoLayout1;
        this.projectViewpager = projectViewpager;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setVm(@Nullable ProjectDetailFragmentVM vm);
    @Nullable
    public ProjectDetailFragmentVM getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentProjectDetailLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil.getDefaultComponent() and delegate
        // to the deprecated overloads that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProjectDetailLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentProjectDetailLayout1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_project_detail_layout1, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProjectDetailLayout1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProjectDetailLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and is not attached, so the caller must add the root
        // view to a hierarchy itself.
        return (FragmentProjectDetailLayout1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_project_detail_layout1, null, false, component);
    }
    public static FragmentProjectDetailLayout1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProjectDetailLayout1Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated by giving the layout id, so the base class can
        // match the view to this layout's binding.
        return (FragmentProjectDetailLayout1Binding)bind(component, view, R.layout.fragment_project_detail_layout1);
    }
}
