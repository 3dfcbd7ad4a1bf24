/*
 * Holds typed references to the views of the activity_conflict_search_report layout and provides
 * static inflate and bind entry points for it. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_conflict_search_report, and both bind
 * overloads end in ViewDataBinding.bind with that id. The concrete subclass for that id supplies
 * the views through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). No bindable variables are declared.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.prinotra.alpha.R;
import com.prinotra.ui.view.tab.AlphaTabLayout;

public abstract class ActivityConflictSearchReportBinding extends ViewDataBinding {

    @NonNull
    public final ImageView conflictReportFilterImg;

    @NonNull
    public final LinearLayout conflictReportLl1;

    @NonNull
    public final SuperTextView conflictReportStv1;

    @NonNull
    public final AlphaTabLayout conflictReportTablayout;

    @NonNull
    public final TextView conflictReportTv2;

    @NonNull
    public final TextView conflictReportTv3;

    @NonNull
    public final TextView conflictReportTv4;

    @NonNull
    public final TextView conflictReportTv5;

    @NonNull
    public final ConsecutiveViewPager conflictReportVp;

    @NonNull
    public final RecyclerView fileRv;

    /**
     * The parameter order must follow the field order: the four TextView parameters
     * conflictReportTv2 to conflictReportTv5 share a type, so passing them out of order would
     * compile and then show text in the wrong view.
     */
    protected ActivityConflictSearchReportBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView conflictReportFilterImg, LinearLayout conflictReportLl1,
        SuperTextView conflictReportStv1, AlphaTabLayout conflictReportTablayout,
        TextView conflictReportTv2, TextView conflictReportTv3, TextView conflictReportTv4,
        TextView conflictReportTv5, ConsecutiveViewPager conflictReportVp, RecyclerView fileRv) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.conflictReportFilterImg = conflictReportFilterImg;
        this.conflictReportLl1 = conflictReportLl1;
        this.conflictReportStv1 = conflictReportStv1;
        this.conflictReportTablayout = conflictReportTablayout;
        this.conflictReportTv2 = conflictReportTv2;
        this.conflictReportTv3 = conflictReportTv3;
        this.conflictReportTv4 = conflictReportTv4;
        this.conflictReportTv5 = conflictReportTv5;
        this.conflictReportVp = conflictReportVp;
        this.fileRv = fileRv;
    }

    /**
     * No parent is given, so the root is built without container layout params.
     */
    @NonNull
    public static ActivityConflictSearchReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConflictSearchReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The cast is valid only while the binding created for this layout id extends this class.
        return (ActivityConflictSearchReportBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_conflict_search_report, null, false, component);
    }

    /**
     * root supplies layout params; the tree is added to it only when attachToRoot is true.
     */
    @NonNull
    public static ActivityConflictSearchReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConflictSearchReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityConflictSearchReportBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_conflict_search_report, root, attachToRoot, component);
    }

    /**
     * The view must come from activity_conflict_search_report, since the overload below looks the
     * binding up by that layout id.
     */
    public static ActivityConflictSearchReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConflictSearchReportBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityConflictSearchReportBinding)bind(component, view, R.layout.activity_conflict_search_report);
    }
}
