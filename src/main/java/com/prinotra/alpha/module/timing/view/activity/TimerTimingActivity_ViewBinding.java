/*
 * Wires a TimerTimingActivity to the views of its layout. Each required view is looked up by id
 * and stored in one of the activity's fields, and eight views also forward clicks to the
 * activity's single onClick handler. The constructor does all of the binding in one pass, and
 * unbind reverses it by clearing the activity's fields and detaching every listener that was set.
 * The private view fields hold the clickable views only so that unbind can reach them later.
 * unbind can succeed only once per instance.
 */
package com.prinotra.alpha.module.timing.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;

public class TimerTimingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private TimerTimingActivity target;

    /**
     * Each clickable view is kept in one of these fields so unbind can remove its listener. Two of
     * them, titleAction and over_timing_close_ll, are never exposed to the activity as fields.
     */
    private View view7f0a08fb;
    private View view7f0a07a3;
    private View view7f0a07ad;
    private View view7f0a066b;
    private View view7f0a0986;
    private View view7f0a07fe;
    private View view7f0a0851;
    private View view7f0a05f7;

    /**
     * Binds against the window's decor view, so every id is searched across the whole activity
     * window. The content view must already be set, or the required lookups fail.
     */
    public TimerTimingActivity_ViewBinding(TimerTimingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A lookup throws IllegalStateException, quoting its description string, when an id is absent
     * or the view has the wrong type. A layout change that drops or retypes any of these views
     * therefore fails here at bind time rather than later on a null field.
     */
    public TimerTimingActivity_ViewBinding(final TimerTimingActivity target, View source) {
        this.target = target;

        View view;
        // titleBack, titleContent and titleAction use ids from the com.prinotra.ui R class, while
        // all the other ids come from com.prinotra.alpha.R. An id that moves between the two must
        // be updated here.
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
        target.timingTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.timing_tv, "field 'timingTv'", TextView.class);
        // Each clickable field follows the same steps: find the view once, cast it for the
        // activity field, keep it in a private field for unbind, then attach a listener.
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.tv_start_date, "field 'tvStartDate' and method 'onClick'");
        target.tvStartDate = Utils.castView(view, com.prinotra.alpha.R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        view7f0a08fb = view;
        // The debouncing listener drops rapid repeat clicks. Every listener passes the clicked
        // view on, so the shared onClick has to tell the sources apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.start_time_tv, "field 'startTimeTv' and method 'onClick'");
        target.startTimeTv = Utils.castView(view, com.prinotra.alpha.R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
        view7f0a07a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.stop_time_tv, "field 'stopTimeTv' and method 'onClick'");
        target.stopTimeTv = Utils.castView(view, com.prinotra.alpha.R.id.stop_time_tv, "field 'stopTimeTv'", TextView.class);
        view7f0a07ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The cast here is to EditText, unlike the other name and title views, so replacing it
        // with a plain TextView in the layout would fail at bind time.
        target.timeNameTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.time_name_tv, "field 'timeNameTv'", EditText.class);
        target.projectNameTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.project_name_tv, "field 'projectNameTv'", TextView.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.project_layout, "field 'projectLayout' and method 'onClick'");
        target.projectLayout = Utils.castView(view, com.prinotra.alpha.R.id.project_layout, "field 'projectLayout'", LinearLayout.class);
        view7f0a066b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.worktypeNameTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.worktype_name_tv, "field 'worktypeNameTv'", TextView.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.worktype_layout, "field 'worktypeLayout' and method 'onClick'");
        target.worktypeLayout = Utils.castView(view, com.prinotra.alpha.R.id.worktype_layout, "field 'worktypeLayout'", LinearLayout.class);
        view7f0a0986 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.taskNameTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.task_name_tv, "field 'taskNameTv'", TextView.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.task_layout, "field 'taskLayout' and method 'onClick'");
        target.taskLayout = Utils.castView(view, com.prinotra.alpha.R.id.task_layout, "field 'taskLayout'", LinearLayout.class);
        view7f0a07fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // These three are plain field bindings with no listener; overTimingRemind accepts any
        // ViewGroup subtype.
        target.rootView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.root_view, "field 'rootView'", LinearLayout.class);
        target.overTimingRemind = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.over_timing_remind_layout, "field 'overTimingRemind'", ViewGroup.class);
        target.overTimingTitleTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.over_timing_title_tv, "field 'overTimingTitleTv'", TextView.class);
        // Click-only binding: the view is not stored on the activity, only in view7f0a0851 so its
        // listener can be detached later.
        view = Utils.findRequiredView(source, R.id.titleAction, "method 'onClick'");
        view7f0a0851 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Also click-only; view7f0a05f7 is its only reference here.
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.over_timing_close_ll, "method 'onClick'");
        view7f0a05f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local first so the field can be nulled at once, marking the
        // binding as cleared; a second call then finds null and throws.
        TimerTimingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of these activity fields sees null.
        target.titleBack = null;
        target.titleContent = null;
        target.titleView = null;
        target.timingTv = null;
        target.tvStartDate = null;
        target.startTimeTv = null;
        target.stopTimeTv = null;
        target.timeNameTv = null;
        target.projectNameTv = null;
        target.projectLayout = null;
        target.worktypeNameTv = null;
        target.worktypeLayout = null;
        target.taskNameTv = null;
        target.taskLayout = null;
        target.rootView = null;
        target.overTimingRemind = null;
        target.overTimingTitleTv = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so the
        // views no longer hold it. Each stored view field is then nulled.
        view7f0a08fb.setOnClickListener(null);
        view7f0a08fb = null;
        view7f0a07a3.setOnClickListener(null);
        view7f0a07a3 = null;
        view7f0a07ad.setOnClickListener(null);
        view7f0a07ad = null;
        view7f0a066b.setOnClickListener(null);
        view7f0a066b = null;
        view7f0a0986.setOnClickListener(null);
        view7f0a0986 = null;
        view7f0a07fe.setOnClickListener(null);
        view7f0a07fe = null;
        view7f0a0851.setOnClickListener(null);
        view7f0a0851 = null;
        view7f0a05f7.setOnClickListener(null);
        view7f0a05f7 = null;
    }
}
