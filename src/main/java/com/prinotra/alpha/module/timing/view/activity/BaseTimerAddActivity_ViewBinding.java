/*
 * Binds the views of a timer-entry screen to fields on a BaseTimerAddActivity and routes their
 * clicks back to it, using Butterknife helpers. The constructor looks up each view by id under a
 * root view, casts it to its declared type, and stores it on the activity; ten of these views also
 * get a debounced click listener. Those listeners all call the same target.onClick, so the
 * activity must branch on the clicked view's id. unbind reverses this once: it clears the
 * activity's fields, detaches every listener and drops the held views.
 */
package com.prinotra.alpha.module.timing.view.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.view.CircleTimerView;
import com.prinotra.ui.R;

/**
 * Kept by the caller as an Unbinder; one instance serves one activity and can be unbound only
 * once.
 */
public class BaseTimerAddActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
     * call.
     */
    private BaseTimerAddActivity target;
    /**
     * Each view* field keeps a view that has a listener, so unbind can detach it without going
     * through the activity's fields; clean_start_end_iv has no activity field, so this is its only
     * reference.
     */
    private View viewTitleAction;
    private View viewMinusTimeImage;
    private View viewAddTimeImage;
    private View viewStartTimeDate;
    private View viewStartTimeMinTv;
    private View viewStopTimeMinTv;
    private View viewProjectLayout;
    private View viewWorktypeLayout;
    private View viewTaskLayout;
    private View viewCleanStartEndIv;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * activity layout.
     */
    public BaseTimerAddActivity_ViewBinding(BaseTimerAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required, so a layout missing any of these ids, or holding one with an
     * incompatible view class, makes construction throw rather than leave a field null.
     */
    public BaseTimerAddActivity_ViewBinding(final BaseTimerAddActivity target, View source) {
        this.target = target;

        View view;
        // Title ids come from com.prinotra.ui.R and the rest from com.prinotra.alpha.R. Switching the
        // import changes which id value is looked up.
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
        // The description text is what Butterknife puts in the exception message when the id is
        // not found, naming both the field and the click method.
        view = Utils.findRequiredView(source, R.id.titleAction, "field 'titleAction' and method 'onClick'");
        // castView checks the found view against CheckedTextView and throws, quoting the field
        // name, if it is another class.
        target.titleAction = Utils.castView(view, R.id.titleAction, "field 'titleAction'", CheckedTextView.class);
        this.viewTitleAction = view;
        // Debouncing listeners drop a click that arrives before an earlier click has finished
        // posting, so fast double taps do not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Captures the final target, so the listener holds the activity until unbind
                // replaces it with null.
                target.onClick(v);
            }
        });
        // titleView is only stored, with no listener; it is a plain field lookup done in one call.
        target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.minus_time_image, "field 'minusTimeImage' and method 'onClick'");
        target.minusTimeImage = Utils.castView(view, com.prinotra.alpha.R.id.minus_time_image, "field 'minusTimeImage'", ImageView.class);
        this.viewMinusTimeImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The circular timer view gets no click listener here; any touch handling it has lives in
        // CircleTimerView itself.
        target.circleTimerView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.circleTimerView, "field 'circleTimerView'", CircleTimerView.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.add_time_image, "field 'addTimeImage' and method 'onClick'");
        target.addTimeImage = Utils.castView(view, com.prinotra.alpha.R.id.add_time_image, "field 'addTimeImage'", ImageView.class);
        this.viewAddTimeImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.start_time_date, "field 'startTimeDate' and method 'onClick'");
        target.startTimeDate = Utils.castView(view, com.prinotra.alpha.R.id.start_time_date, "field 'startTimeDate'", TextView.class);
        this.viewStartTimeDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.start_time_min_tv, "field 'startTimeMinTv' and method 'onClick'");
        target.startTimeMinTv = Utils.castView(view, com.prinotra.alpha.R.id.start_time_min_tv, "field 'startTimeMinTv'", TextView.class);
        this.viewStartTimeMinTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.stop_time_min_tv, "field 'stopTimeMinTv' and method 'onClick'");
        target.stopTimeMinTv = Utils.castView(view, com.prinotra.alpha.R.id.stop_time_min_tv, "field 'stopTimeMinTv'", TextView.class);
        this.viewStopTimeMinTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These views are display-only and need no saved view* reference, because unbind has no
        // listener to remove from them.
        target.surpassDayTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.surpass_day_tv, "field 'surpassDayTv'", TextView.class);
        // timeNameTv is bound as an EditText, so a layout using a plain TextView at this id fails
        // the cast.
        target.timeNameTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.time_name_tv, "field 'timeNameTv'", EditText.class);
        target.projectNameTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.project_name_tv, "field 'projectNameTv'", TextView.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.project_layout, "field 'projectLayout' and method 'onClick'");
        target.projectLayout = Utils.castView(view, com.prinotra.alpha.R.id.project_layout, "field 'projectLayout'", LinearLayout.class);
        this.viewProjectLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.worktypeNameTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.worktype_name_tv, "field 'worktypeNameTv'", TextView.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.worktype_layout, "field 'worktypeLayout' and method 'onClick'");
        target.worktypeLayout = Utils.castView(view, com.prinotra.alpha.R.id.worktype_layout, "field 'worktypeLayout'", LinearLayout.class);
        this.viewWorktypeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.taskNameTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.task_name_tv, "field 'taskNameTv'", TextView.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.task_layout, "field 'taskLayout' and method 'onClick'");
        target.taskLayout = Utils.castView(view, com.prinotra.alpha.R.id.task_layout, "field 'taskLayout'", LinearLayout.class);
        this.viewTaskLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Listener-only binding: the view is not assigned to the activity, so its click is visible
        // only through the id passed to onClick.
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.clean_start_end_iv, "method 'onClick'");
        this.viewCleanStartEndIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Must run at most once after the constructor; it clears references so the activity's views
     * and listeners no longer point at each other.
     */
    @Override
    public void unbind() {
        BaseTimerAddActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so even if a later step throws, a repeat call is still
        // rejected.
        this.target = null;

        // Every field the constructor set on the activity is nulled, covering all seventeen, so
        // the activity stops referencing views after unbinding.
        target.titleContent = null;
        target.titleAction = null;
        target.titleView = null;
        target.minusTimeImage = null;
        target.circleTimerView = null;
        target.addTimeImage = null;
        target.startTimeDate = null;
        target.startTimeMinTv = null;
        target.stopTimeMinTv = null;
        target.surpassDayTv = null;
        target.timeNameTv = null;
        target.projectNameTv = null;
        target.projectLayout = null;
        target.worktypeNameTv = null;
        target.worktypeLayout = null;
        target.taskNameTv = null;
        target.taskLayout = null;

        // Each listener captured the activity, so detaching it keeps a view that outlives the
        // activity from holding it; the view is then dropped from this binding.
        this.viewTitleAction.setOnClickListener(null);
        this.viewTitleAction = null;
        this.viewMinusTimeImage.setOnClickListener(null);
        this.viewMinusTimeImage = null;
        this.viewAddTimeImage.setOnClickListener(null);
        this.viewAddTimeImage = null;
        this.viewStartTimeDate.setOnClickListener(null);
        this.viewStartTimeDate = null;
        this.viewStartTimeMinTv.setOnClickListener(null);
        this.viewStartTimeMinTv = null;
        this.viewStopTimeMinTv.setOnClickListener(null);
        this.viewStopTimeMinTv = null;
        this.viewProjectLayout.setOnClickListener(null);
        this.viewProjectLayout = null;
        this.viewWorktypeLayout.setOnClickListener(null);
        this.viewWorktypeLayout = null;
        this.viewTaskLayout.setOnClickListener(null);
        this.viewTaskLayout = null;
        // clean_start_end_iv is reachable only through this field, so skipping this step would
        // leave its listener attached.
        this.viewCleanStartEndIv.setOnClickListener(null);
        this.viewCleanStartEndIv = null;
    }
}
