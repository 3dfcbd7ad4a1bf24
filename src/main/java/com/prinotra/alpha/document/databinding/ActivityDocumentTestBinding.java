/*
 * Binds the activity_document_test layout to typed references for its four buttons, so callers
 * reach them without looking views up by id. The inflate overloads build a new view tree from the
 * layout, while bind wraps a tree that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms. A concrete subclass supplies the
 * found views through the protected constructor.
 */
package com.prinotra.alpha.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.document.R;

public abstract class ActivityDocumentTestBinding extends ViewDataBinding {

    @NonNull
    public final Button btnDocDotest;

    @NonNull
    public final Button btnDocSend;

    @NonNull
    public final Button btnDocSendParam;

    @NonNull
    public final Button btnGetToken;

    /**
     * Receives views the subclass has already found. The base class keeps the root and the count
     * of observed local fields, and each button is stored once, so these final fields never change
     * after construction.
     */
    protected ActivityDocumentTestBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDocDotest, Button btnDocSend, Button btnDocSendParam, Button btnGetToken) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDocDotest = btnDocDotest;
        this.btnDocSend = btnDocSend;
        this.btnDocSendParam = btnDocSendParam;
        this.btnGetToken = btnGetToken;
    }

    @NonNull
    public static ActivityDocumentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Behaves like the four-argument overload called with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDocumentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated layout is added under root,
        // as LayoutInflater does.
        return ViewDataBinding.<ActivityDocumentTestBinding>inflateInternal(inflater, R.layout.activity_document_test, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDocumentTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDocumentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the tree is inflated detached, so no parent's layout params
        // are applied to it.
        return ViewDataBinding.<ActivityDocumentTestBinding>inflateInternal(inflater, R.layout.activity_document_test, null, false, component);
    }

    public static ActivityDocumentTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDocumentTestBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from activity_document_test, such as an activity's
        // content view, instead of inflating a new one.
        return (ActivityDocumentTestBinding) bind(component, view, R.layout.activity_document_test);
    }
}
