/*
 * Binds six views of the department selection screen to TeamSelectActivity and connects the title
 * action and the personal row to its onClick. Both click listeners are ButterKnife debouncing
 * listeners, which ignore a repeat tap that arrives before the first one has been handled. The two
 * clickable views are kept in fields, so unbind can detach their listeners as well as null the
 * activity's view fields. unbind may be called only once.
 */
package com.prinotra.alpha.module.customer.view.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;

/**
 * Description  选择客户所在部门
 */

public class TeamSelectActivity_ViewBinding implements Unbinder {
    private TeamSelectActivity target;

    /**
     * Kept only so unbind can remove the listener set on each clickable view.
     */
    private View view2131363529;
    private View view2131363921;

    public TeamSelectActivity_ViewBinding(TeamSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners capture it.
     */
    public TeamSelectActivity_ViewBinding(final TeamSelectActivity target, View source) {
        this.target = target;

        View view;
        target.titleBack = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleBack, "field 'titleBack'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleContent, "field 'titleContent'", TextView.class);
        // Uses a plain lookup followed by a cast, because the raw view is needed to attach the
        // listener and is stored in view2131363921.
        view = Utils.findRequiredView(source, com.prinotra.ui.R.id.titleAction, "field 'titleAction' and method 'onClick'");
        target.titleAction = Utils.castView(view, com.prinotra.ui.R.id.titleAction, "field 'titleAction'", CheckedTextView.class);
        view2131363921 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Forwards to the activity's onClick, which dispatches on the view id.
                target.onClick(p0);
            }
        });
        target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
        target.fragmentContainer = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.fragment_container, "field 'fragmentContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.rl_make_personal, "field 'rlMakeCustomerPersonal' and method 'onClick'");
        target.rlMakeCustomerPersonal = Utils.castView(view, com.prinotra.alpha.R.id.rl_make_personal, "field 'rlMakeCustomerPersonal'", RelativeLayout.class);
        view2131363529 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TeamSelectActivity target = this.target;
        // Same once-only guard as the other bindings: a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.titleContent = null;
        target.titleAction = null;
        target.titleView = null;
        target.fragmentContainer = null;
        target.rlMakeCustomerPersonal = null;

        // Removing the listeners lets go of the anonymous classes, and through them the activity.
        view2131363921.setOnClickListener(null);
        view2131363921 = null;
        view2131363529.setOnClickListener(null);
        view2131363529 = null;
    }
}
