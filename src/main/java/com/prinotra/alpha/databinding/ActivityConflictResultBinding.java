/*
 * Holds typed references to the views of the activity_conflict_result layout and provides the
 * static entry points that inflate that layout or wrap a view already built from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_conflict_result, and
 * every bind overload ends in the protected ViewDataBinding.bind with the same layout id. The
 * concrete subclass produced for that id fills the fields through the protected constructor.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The class
 * declares no bindable variables, so it serves only for view lookup.
 */
package com.prinotra.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.prinotra.alpha.R;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.view.tab.AlphaTabLayout;

public abstract class ActivityConflictResultBinding extends ViewDataBinding {

    @NonNull
    public final TextView conflictResultCancelSearch;

    @NonNull
    public final CheckBox conflictResultCheckbox;

    @NonNull
    public final SuperTextView conflictResultCreateReportStv;

    @NonNull
    public final ConsecutiveScrollerLayout conflictResultCsl;

    @NonNull
    public final ImageView conflictResultFilterImg;

    @NonNull
    public final LinearLayout conflictResultLl1;

    @NonNull
    public final LinearLayout conflictResultLl2;

    @NonNull
    public final LinearLayout conflictResultMatterNameLl;

    @NonNull
    public final TextView conflictResultMatterNameTv;

    @NonNull
    public final ClearEditText conflictResultSearchEdit;

    @NonNull
    public final SuperTextView conflictResultSearchStv;

    @NonNull
    public final TextView conflictResultSelectText;

    @NonNull
    public final AlphaTabLayout conflictResultTablayout;

    @NonNull
    public final ConsecutiveViewPager conflictResultVp;

    @NonNull
    public final RecyclerView conflictSearchWordRv;

    @NonNull
    public final ImageView headerImageview;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final View view1;

    /**
     * The view parameters come in the same order as the field declarations, and a subclass must
     * pass them in that order: three TextView and four LinearLayout parameters share types, so a
     * swap would still compile but would put the wrong view in the field.
     */
    protected ActivityConflictResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView conflictResultCancelSearch, CheckBox conflictResultCheckbox,
        SuperTextView conflictResultCreateReportStv, ConsecutiveScrollerLayout conflictResultCsl,
        ImageView conflictResultFilterImg, LinearLayout conflictResultLl1, LinearLayout conflictResultLl2,
        LinearLayout conflictResultMatterNameLl, TextView conflictResultMatterNameTv,
        ClearEditText conflictResultSearchEdit, SuperTextView conflictResultSearchStv,
        TextView conflictResultSelectText, AlphaTabLayout conflictResultTablayout,
        ConsecutiveViewPager conflictResultVp, RecyclerView conflictSearchWordRv, ImageView headerImageview,
        LinearLayout ll2, View view1) {
        // _localFieldCount goes to ViewDataBinding as the number of observable fields it should
        // track for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.conflictResultCancelSearch = conflictResultCancelSearch;
        this.conflictResultCheckbox = conflictResultCheckbox;
        this.conflictResultCreateReportStv = conflictResultCreateReportStv;
        this.conflictResultCsl = conflictResultCsl;
        this.conflictResultFilterImg = conflictResultFilterImg;
        this.conflictResultLl1 = conflictResultLl1;
        this.conflictResultLl2 = conflictResultLl2;
        this.conflictResultMatterNameLl = conflictResultMatterNameLl;
        this.conflictResultMatterNameTv = conflictResultMatterNameTv;
        this.conflictResultSearchEdit = conflictResultSearchEdit;
        this.conflictResultSearchStv = conflictResultSearchStv;
        this.conflictResultSelectText = conflictResultSelectText;
        this.conflictResultTablayout = conflictResultTablayout;
        this.conflictResultVp = conflictResultVp;
        this.conflictSearchWordRv = conflictSearchWordRv;
        this.headerImageview = headerImageview;
        this.ll2 = ll2;
        this.view1 = view1;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container; the caller
     * attaches it, for example with setContentView.
     */
    @NonNull
    public static ActivityConflictResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConflictResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The cast holds only if the binding built for this layout id extends this class.
        return (ActivityConflictResultBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_conflict_result, null, false, component);
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * params and may be null.
     */
    @NonNull
    public static ActivityConflictResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConflictResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityConflictResultBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_conflict_result, root, attachToRoot, component);
    }

    /**
     * The view must have been inflated from activity_conflict_result, because the lookup in the
     * overload below uses that layout id.
     */
    public static ActivityConflictResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConflictResultBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityConflictResultBinding)bind(component, view, R.layout.activity_conflict_result);
    }
}
