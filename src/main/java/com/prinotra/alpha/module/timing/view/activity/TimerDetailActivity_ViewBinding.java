/*
 * Binds the views of a TimerDetailActivity layout to fields of that activity and routes taps on
 * twelve of them to its onClick method, then undoes all of it in unbind. The constructor looks up
 * each view under a root view with ButterKnife's Utils, checks its type, and stores it in the
 * activity's matching field. Each clickable view is also kept in one of this class's own fields,
 * so unbind can still reach it after the activity's fields are cleared. A binding is used once:
 * construct it, then call unbind a single time, since a second call throws.
 */
package com.prinotra.alpha.module.timing.view.activity;

import android.view.View;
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
 * 计时详情
 */
public class TimerDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind; a null value is what marks this
     * binding as already released.
     */
    private TimerDetailActivity target;

    /**
     * These twelve fields hold the clickable views, one each, in the same order as their listeners
     * are attached below; unbind uses them to detach listeners without going through the activity.
     */
    private View view2131297308;
    private View view2131297317;
    private View view2131298063;
    private View view2131296448;
    private View view2131297209;
    private View view2131297225;
    private View view2131297229;
    private View view2131296570;
    private View view2131297800;
    private View view2131297786;
    private View view2131297775;
    private View view2131296414;

    /**
     * Uses the window's decor view as the search root, so it must run after the activity has set
     * its content view, or the required lookups will not find their views.
     */
    public TimerDetailActivity_ViewBinding(TimerDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any other root may be passed in, as long as every listed id can be found beneath it.
     */
    public TimerDetailActivity_ViewBinding(final TimerDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: found once, cast into the activity field, saved in its
        // own field, then given a listener.
        View view;
        // The three title ids are read from the imported R and all others from com.prinotra.alpha.R.
        // A view moved between layouts must also switch which R its id is taken from.
        view = Utils.findRequiredView(source, R.id.titleBack, "field 'titleBack' and method 'onClick'");
        // castView checks the found view against the expected class; the quoted description only
        // feeds the error message raised when the view is missing or has the wrong type.
        target.titleBack = Utils.castView(view, R.id.titleBack, "field 'titleBack'", ImageView.class);
        view2131297308 = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
        // click is still pending, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same onClick, so the activity must
                // tell the views apart by the View it receives.
                target.onClick(v);
            }
        });
        // Views that need no listener are found and cast in one call and are not kept in a field
        // of this class.
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.titleAction, "field 'titleAction' and method 'onClick'");
        target.titleAction = Utils.castView(view, R.id.titleAction, "field 'titleAction'", ImageView.class);
        view2131297317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The app bar comes from com.prinotra.alpha.R, unlike the title views above it.
        target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.minus_time_image, "field 'minusTimeImage' and method 'onClick'");
        target.minusTimeImage = Utils.castView(view, com.prinotra.alpha.R.id.minus_time_image, "field 'minusTimeImage'", ImageView.class);
        view2131298063 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The timer view is a custom type; a layout element of any other class fails the cast
        // here.
        target.circleTimerView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.circleTimerView, "field 'circleTimerView'", CircleTimerView.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.add_time_image, "field 'addTimeImage' and method 'onClick'");
        target.addTimeImage = Utils.castView(view, com.prinotra.alpha.R.id.add_time_image, "field 'addTimeImage'", ImageView.class);
        view2131296448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The start date and the start and stop time texts are each clickable on their own and
        // share the single onClick path.
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.start_time_date, "field 'startTimeDate' and method 'onClick'");
        target.startTimeDate = Utils.castView(view, com.prinotra.alpha.R.id.start_time_date, "field 'startTimeDate'", TextView.class);
        view2131297209 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.start_time_min_tv, "field 'startTimeMinTv' and method 'onClick'");
        target.startTimeMinTv = Utils.castView(view, com.prinotra.alpha.R.id.start_time_min_tv, "field 'startTimeMinTv'", TextView.class);
        view2131297225 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.stop_time_min_tv, "field 'stopTimeMinTv' and method 'onClick'");
        target.stopTimeMinTv = Utils.castView(view, com.prinotra.alpha.R.id.stop_time_min_tv, "field 'stopTimeMinTv'", TextView.class);
        view2131297229 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The clear icon is wired like the other clickable views; whatever it clears is decided in
        // the activity's onClick.
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.clean_start_end_iv, "field 'cleanStartEndIv' and method 'onClick'");
        target.cleanStartEndIv = Utils.castView(view, com.prinotra.alpha.R.id.clean_start_end_iv, "field 'cleanStartEndIv'", ImageView.class);
        view2131296570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.surpassDayTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.surpass_day_tv, "field 'surpassDayTv'", TextView.class);
        // Despite its name, timeNameTv must be an EditText in the layout, because the cast checks
        // for that class.
        target.timeNameTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.time_name_tv, "field 'timeNameTv'", EditText.class);
        target.projectNameTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.project_name_tv, "field 'projectNameTv'", TextView.class);
        // The project, work type and task rows each make the whole LinearLayout clickable, not
        // just the name text inside it.
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.project_layout, "field 'projectLayout' and method 'onClick'");
        target.projectLayout = Utils.castView(view, com.prinotra.alpha.R.id.project_layout, "field 'projectLayout'", LinearLayout.class);
        view2131297800 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.worktypeNameTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.worktype_name_tv, "field 'worktypeNameTv'", TextView.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.worktype_layout, "field 'worktypeLayout' and method 'onClick'");
        target.worktypeLayout = Utils.castView(view, com.prinotra.alpha.R.id.worktype_layout, "field 'worktypeLayout'", LinearLayout.class);
        view2131297786 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.taskNameTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.task_name_tv, "field 'taskNameTv'", TextView.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.task_layout, "field 'taskLayout' and method 'onClick'");
        target.taskLayout = Utils.castView(view, com.prinotra.alpha.R.id.task_layout, "field 'taskLayout'", LinearLayout.class);
        view2131297775 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The approval icon and the three arrow icons are only looked up and get no listener.
        target.approveStatusIv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.approve_status_iv, "field 'approveStatusIv'", ImageView.class);
        target.projectArrowIv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.project_arrow_iv, "field 'projectArrowIv'", ImageView.class);
        target.workTypeArrowIv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.worktype_arrow_iv, "field 'workTypeArrowIv'", ImageView.class);
        target.taskArrowIv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.task_arrow_iv, "field 'taskArrowIv'", ImageView.class);
        // The abnormal timing container has no listener, while its confirm row below does.
        target.abnormalTimingLl = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.abnormal_timing_ll, "field 'abnormalTimingLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.abnormal_confirm_ll, "field 'abnormalConfirmLl' and method 'onClick'");
        target.abnormalConfirmLl = Utils.castView(view, com.prinotra.alpha.R.id.abnormal_confirm_ll, "field 'abnormalConfirmLl'", LinearLayout.class);
        view2131296414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The last lookup; if any earlier required view is missing, the constructor stops at that
        // point and none of the later fields are set.
        target.abnormalTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.abnormal_tv, "field 'abnormalTv'", TextView.class);
    }

    /**
     * Must be called at most once per binding.
     */
    @Override
    public void unbind() {
        // The field is copied to a local and nulled before the views are released, so a repeated
        // call meets null and throws.
        TimerDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all twenty-six view fields on the activity so it no longer holds references to
        // the layout's views.
        target.titleBack = null;
        target.titleContent = null;
        target.titleAction = null;
        target.titleView = null;
        target.minusTimeImage = null;
        target.circleTimerView = null;
        target.addTimeImage = null;
        target.startTimeDate = null;
        target.startTimeMinTv = null;
        target.stopTimeMinTv = null;
        target.cleanStartEndIv = null;
        target.surpassDayTv = null;
        target.timeNameTv = null;
        target.projectNameTv = null;
        target.projectLayout = null;
        target.worktypeNameTv = null;
        target.worktypeLayout = null;
        target.taskNameTv = null;
        target.taskLayout = null;
        target.approveStatusIv = null;
        target.projectArrowIv = null;
        target.workTypeArrowIv = null;
        target.taskArrowIv = null;
        target.abnormalTimingLl = null;
        target.abnormalConfirmLl = null;
        target.abnormalTv = null;

        // Listeners are removed through this class's own saved views, because the activity fields
        // holding the same views were just nulled; each saved field is then nulled as well.
        view2131297308.setOnClickListener(null);
        view2131297308 = null;
        view2131297317.setOnClickListener(null);
        view2131297317 = null;
        view2131298063.setOnClickListener(null);
        view2131298063 = null;
        view2131296448.setOnClickListener(null);
        view2131296448 = null;
        view2131297209.setOnClickListener(null);
        view2131297209 = null;
        view2131297225.setOnClickListener(null);
        view2131297225 = null;
        view2131297229.setOnClickListener(null);
        view2131297229 = null;
        view2131296570.setOnClickListener(null);
        view2131296570 = null;
        view2131297800.setOnClickListener(null);
        view2131297800 = null;
        view2131297786.setOnClickListener(null);
        view2131297786 = null;
        view2131297775.setOnClickListener(null);
        view2131297775 = null;
        view2131296414.setOnClickListener(null);
        view2131296414 = null;
    }
}
