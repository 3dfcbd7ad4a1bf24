/*
 * Defines the typed binding for the archive approval details layout. It keeps the view model and a
 * files-tree adapter as bindable variables and exposes the layout's views as public final fields,
 * which the constructor fills once. Subclasses supply the setters. The static inflate and bind
 * helpers all pass R.layout.approve_fragment_approve_details_archive_approval to the data binding
 * library, so the views and variables always come from that one layout.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.view.adapter.ApproveDetailsFilesTreeAdapter;
import com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForArchiveApprovalVM;
import com.prinotra.alpha.view.BottomNestedScrollView;

public abstract class ApproveFragmentApproveDetailsArchiveApprovalBinding extends ViewDataBinding {

    /**
     * Backing field for the adapter variable; getApproveDetailsFilesTreeAdapter reads it and the
     * subclass setter writes it.
     */
    @Bindable
    protected ApproveDetailsFilesTreeAdapter mApproveDetailsFilesTreeAdapter;
    /**
     * Backing field for the view model; the subclass setVm stores it and schedules a rebind.
     */
    @Bindable
    protected ApproveDetailsForArchiveApprovalVM mVm;

    /**
     * Only subclasses call this, passing views already resolved from the layout. include1 is the
     * nested binding of an included layout, not a plain view.
     */
    protected ApproveFragmentApproveDetailsArchiveApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                                  BottomNestedScrollView bottomNestedScrollView, TextView fileNameText, RecyclerView fileTreeRv,
                                                                  ImageView fileTypeImage, LayoutApproveCommonItemContentBinding include1, LinearLayout llCustomFileds,
                                                                  TextView textView1, TextView textView3, View view1, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNestedScrollView = bottomNestedScrollView;
        this.fileNameText = fileNameText;
        this.fileTreeRv = fileTreeRv;
        this.fileTypeImage = fileTypeImage;
        this.include1 = include1;
        this.llCustomFileds = llCustomFileds;
        this.textView1 = textView1;
        this.textView3 = textView3;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * Implemented by the subclass, which decides whether setting the adapter changes any view.
     */
    public abstract void setApproveDetailsFilesTreeAdapter(@Nullable ApproveDetailsFilesTreeAdapter ApproveDetailsFilesTreeAdapter);

    @Nullable
    public ApproveDetailsFilesTreeAdapter getApproveDetailsFilesTreeAdapter() {
        return mApproveDetailsFilesTreeAdapter;
    }

    public abstract void setVm(@Nullable ApproveDetailsForArchiveApprovalVM Vm);

    @Nullable
    public ApproveDetailsForArchiveApprovalVM getVm() {
        return mVm;
    }

    /**
     * Each view reference stays fixed for the life of the binding, because it is final and
     * assigned only in the constructor.
     */
    @NonNull
    public final com.prinotra.alpha.view.BottomNestedScrollView bottomNestedScrollView;
    @NonNull
    public final android.widget.TextView fileNameText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fileTreeRv;
    @NonNull
    public final android.widget.ImageView fileTypeImage;
    @NonNull
    public final com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding include1;
    @NonNull
    public final android.widget.LinearLayout llCustomFileds;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view2;

    /**
     * Inflates with the default binding component. root may be null, and attachToRoot has its
     * usual LayoutInflater meaning.
     */
    @NonNull
    public static ApproveFragmentApproveDetailsArchiveApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Performs the same inflation with an explicit component object, which may be null.
     */
    @NonNull
    @Deprecated
    public static ApproveFragmentApproveDetailsArchiveApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ApproveFragmentApproveDetailsArchiveApprovalBinding)ViewDataBinding.<ApproveFragmentApproveDetailsArchiveApprovalBinding>inflateInternal(inflater, R.layout.approve_fragment_approve_details_archive_approval, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, for callers that add the root view
     * themselves.
     */
    @NonNull
    public static ApproveFragmentApproveDetailsArchiveApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ApproveFragmentApproveDetailsArchiveApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ApproveFragmentApproveDetailsArchiveApprovalBinding)ViewDataBinding.<ApproveFragmentApproveDetailsArchiveApprovalBinding>inflateInternal(inflater, R.layout.approve_fragment_approve_details_archive_approval, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static ApproveFragmentApproveDetailsArchiveApprovalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from
     * approve_fragment_approve_details_archive_approval. The layout id is passed so the library
     * can pick the binding for that layout.
     */
    @Deprecated
    public static ApproveFragmentApproveDetailsArchiveApprovalBinding bind(@NonNull View view, @Nullable Object component) {
        return (ApproveFragmentApproveDetailsArchiveApprovalBinding)bind(component, view, R.layout.approve_fragment_approve_details_archive_approval);
    }
}
