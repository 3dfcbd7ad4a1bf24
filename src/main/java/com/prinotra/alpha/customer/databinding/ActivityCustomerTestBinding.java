/*
 * Base binding for activity_customer_test that exposes the layout's TextView with id text and
 * offers inflate and bind factories. Each factory without a component argument forwards to its
 * deprecated overload, passing DataBindingUtil's default component. That overload then inflates or
 * binds the layout through ViewDataBinding.
 */
package com.prinotra.alpha.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.customer.R;

public abstract class ActivityCustomerTestBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;

    protected ActivityCustomerTestBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    /**
     * 绑定布局对应的ViewBinding
     *
     * @param inflater
     * @return
     */
    public static ActivityCustomerTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCustomerTestBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the root's layout parameters are not
        // resolved against any container.
        return ViewDataBinding.<ActivityCustomerTestBinding>inflateInternal(inflater, R.layout.activity_customer_test, null, false, component);
    }

    public static ActivityCustomerTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCustomerTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityCustomerTestBinding>inflateInternal(inflater, R.layout.activity_customer_test, root, attachToRoot, component);
    }

    public static ActivityCustomerTestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCustomerTestBinding bind(View view, Object component) {
        // The cast relies on the view belonging to activity_customer_test. A view whose tag is not
        // this layout's tag makes the mapper throw before the cast is reached.
        return (ActivityCustomerTestBinding)bind(component, view, R.layout.activity_customer_test);
    }
}
