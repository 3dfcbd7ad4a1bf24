/*
 * Exposes the activity_file_import layout as typed fields for its text views, file icon and two
 * linear layouts, together with a FileImportVM variable. Callers get an instance from inflate,
 * which builds the view tree, or from bind, which wraps a tree already inflated. The
 * component-less overloads pass DataBindingUtil's default component. The variable lives in mVm and
 * is read through getVm; it is written only through the abstract setVm that a subclass implements.
 */
package com.prinotra.alpha.document.databinding;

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

import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.fileimport.vm.doc.FileImportVM;

public abstract class ActivityFileImportBinding extends ViewDataBinding {

    @Bindable
    protected FileImportVM mVm;

    @NonNull
    public final TextView btSendCases;

    @NonNull
    public final TextView btSendChat;

    @NonNull
    public final TextView btSendConflict;

    @NonNull
    public final LinearLayout fileCommType;

    @NonNull
    public final ImageView ivFileIcon;

    @NonNull
    public final LinearLayout llActionArea;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvFileSize;

    @NonNull
    public final TextView tvNotify;

    @NonNull
    public final TextView tvSendDoc;

    @NonNull
    public final TextView tvSendTask;

    /**
     * The subclass passes every view it has already found. The eleven final fields are set here
     * once and stay fixed for the binding's lifetime.
     */
    protected ActivityFileImportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btSendCases, TextView btSendChat, TextView btSendConflict, LinearLayout fileCommType, ImageView ivFileIcon, LinearLayout llActionArea, TextView tvFileName, TextView tvFileSize, TextView tvNotify, TextView tvSendDoc, TextView tvSendTask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSendCases = btSendCases;
        this.btSendChat = btSendChat;
        this.btSendConflict = btSendConflict;
        this.fileCommType = fileCommType;
        this.ivFileIcon = ivFileIcon;
        this.llActionArea = llActionArea;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
        this.tvNotify = tvNotify;
        this.tvSendDoc = tvSendDoc;
        this.tvSendTask = tvSendTask;
    }

    /**
     * Left to the subclass so it can store the variable, mark its dirty flags and schedule a
     * rebind. A null vm is allowed.
     */
    public abstract void setVm(@Nullable FileImportVM vm);

    @Nullable
    public FileImportVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityFileImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFileImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the new tree is added under root.
        return ViewDataBinding.<ActivityFileImportBinding>inflateInternal(inflater, R.layout.activity_file_import, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFileImportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFileImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, with no layout params from one.
        return ViewDataBinding.<ActivityFileImportBinding>inflateInternal(inflater, R.layout.activity_file_import, null, false, component);
    }

    public static ActivityFileImportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFileImportBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing activity_file_import tree instead of inflating a new one.
        return (ActivityFileImportBinding) bind(component, view, R.layout.activity_file_import);
    }
}
