/*
 * Declares the binding type for a folder cell in the document grid. It exposes final references to
 * its check view, square picture, title, type icon and mask view, plus a bindable view model whose
 * setter each subclass must supply. Every static inflate and bind overload ends in the data
 * binding library's inflateInternal or bind with the adapter_grid_folder_document layout, then
 * casts the result to this type. The overloads without a component argument pass the default
 * component.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.viewmodel.DocFolderItemVM;
import com.prinotra.alpha.view.SquareImageView;

/**
 * 文件夹cell
 */
public abstract class AdapterGridFolderDocumentBinding extends ViewDataBinding {
    @NonNull
    public final CheckedTextView ctvCheckView;
    @NonNull
    public final SquareImageView documentPicIv;
    @NonNull
    public final TextView documentTitleTv;
    @NonNull
    public final ImageView documentTypeIv;
    @NonNull
    public final View folderMaskView;
    /**
     * Written by the subclass's setVm; it stays null until a view model is set.
     */
    @Bindable
    protected DocFolderItemVM mVm;
    /**
     * _localFieldCount is the number of observable slots the subclass registers. The view
     * references arrive already resolved and cannot be reassigned after this.
     */
    protected AdapterGridFolderDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckedTextView ctvCheckView
        , SquareImageView documentPicIv
        , TextView documentTitleTv
        , ImageView documentTypeIv
        , View folderMaskView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvCheckView = ctvCheckView;
        this.documentPicIv = documentPicIv;
        this.documentTitleTv = documentTitleTv;
        this.documentTypeIv = documentTypeIv;
        this.folderMaskView = folderMaskView;
    }
    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setVm(@Nullable DocFolderItemVM Vm);
    @Nullable
    public DocFolderItemVM getVm() {
        return mVm;
    }

    @NonNull
    public static AdapterGridFolderDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, the default one from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterGridFolderDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects which binding the library builds, and the cast relies on that id
        // belonging to this type.
        return ((AdapterGridFolderDocumentBinding)inflateInternal(inflater, R.layout.adapter_grid_folder_document, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static AdapterGridFolderDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterGridFolderDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ((AdapterGridFolderDocumentBinding)inflateInternal(inflater, R.layout.adapter_grid_folder_document, null, false, bindingComponent));
    }
    @NonNull
    public static AdapterGridFolderDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterGridFolderDocumentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for an existing view by the same layout id and casts it to this
        // type.
        return ((AdapterGridFolderDocumentBinding)bind(bindingComponent, view, R.layout.adapter_grid_folder_document));
    }
}
