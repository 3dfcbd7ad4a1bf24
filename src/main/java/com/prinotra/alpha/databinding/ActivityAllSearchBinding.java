/*
 * Declares the typed view handle for the all-search screen layout. Seven views with ids are
 * exposed as final fields that are set once in the constructor: the search field, the history
 * delete icon, the results list, the cancel and go buttons, a ConstraintLayout Group and a label.
 * The layout declares no binding variables, so the class has no getters or setters. The static
 * inflate and bind methods resolve to the ViewDataBinding helpers with the activity_all_search
 * layout id, using the default component where none is given.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.prinotra.alpha.R;
import com.prinotra.ui.ClearEditText;

public abstract class ActivityAllSearchBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText allSearchEdit;
    @NonNull
    public final ImageView allSearchHistoryDeleteIv;
    @NonNull
    public final RecyclerView allSearchRv;
    @NonNull
    public final TextView cancelSearch;
    @NonNull
    public final SuperTextView goSearchStv;
    @NonNull
    public final Group group1;
    @NonNull
    public final TextView textView1;

    /**
     * Views arrive already cast by the subclass; the fields are final, so the references cannot
     * change after construction.
     */
    protected ActivityAllSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ClearEditText allSearchEdit, ImageView allSearchHistoryDeleteIv,
        RecyclerView allSearchRv, TextView cancelSearch,
        SuperTextView goSearchStv, Group group1,
        TextView textView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allSearchEdit = allSearchEdit;
        this.allSearchHistoryDeleteIv = allSearchHistoryDeleteIv;
        this.allSearchRv = allSearchRv;
        this.cancelSearch = cancelSearch;
        this.goSearchStv = goSearchStv;
        this.group1 = group1;
        this.textView1 = textView1;
    }

    /**
     * The root only supplies layout parameters unless attachToRoot is true, in which case the
     * inflated tree is added to it.
     */
    @NonNull
    public static ActivityAllSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAllSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAllSearchBinding)inflateInternal(inflater, R.layout.activity_all_search, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, the same as a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityAllSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAllSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAllSearchBinding)inflateInternal(inflater, R.layout.activity_all_search, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from activity_all_search; the cast assumes that layout.
     */
    @NonNull
    public static ActivityAllSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAllSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAllSearchBinding)bind(bindingComponent, view, R.layout.activity_all_search);
    }
}
