/*
 * Gives typed access to the activity_file_import_task layout's tab strip and ViewPager, and
 * carries a FileImportTaskVM variable. inflate builds the tree from the layout and bind wraps an
 * existing one, using DataBindingUtil's default component when none is passed. The view fields are
 * fixed in the protected constructor, and the variable is written only by the subclass's setVm and
 * read by getVm.
 */
package com.prinotra.alpha.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.fileimport.vm.task.FileImportTaskVM;
import com.prinotra.ui.view.tab.AlphaTabLayout;

public abstract class ActivityFileImportTaskBinding extends ViewDataBinding {

    @Bindable
    protected FileImportTaskVM mVm;

    @NonNull
    public final AlphaTabLayout tabLayout;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Both views are supplied by the subclass after it maps the tree, and they stay fixed
     * afterwards.
     */
    protected ActivityFileImportTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, AlphaTabLayout tabLayout, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    /**
     * The subclass stores the view model and schedules a rebind; null is accepted.
     */
    public abstract void setVm(@Nullable FileImportTaskVM vm);

    @Nullable
    public FileImportTaskVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityFileImportTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFileImportTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated tree is added under root.
        return ViewDataBinding.<ActivityFileImportTaskBinding>inflateInternal(inflater, R.layout.activity_file_import_task, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFileImportTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFileImportTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so no parent layout params are applied.
        return ViewDataBinding.<ActivityFileImportTaskBinding>inflateInternal(inflater, R.layout.activity_file_import_task, null, false, component);
    }

    public static ActivityFileImportTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFileImportTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from activity_file_import_task instead of inflating a
        // new one.
        return (ActivityFileImportTaskBinding) bind(component, view, R.layout.activity_file_import_task);
    }
}
