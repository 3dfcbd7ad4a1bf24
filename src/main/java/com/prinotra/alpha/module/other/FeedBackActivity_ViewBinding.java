/*
 * Binds a FeedBackActivity's title bar views and its two feedback text views to the activity's
 * fields, and sends clicks on both text views to the activity's onClick. The constructor looks up
 * each view by id under a source view and fails if one is missing or has the wrong type. unbind
 * clears the fields and listeners, and may only run once per binding.
 */
package com.prinotra.alpha.module.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    private View view7f0a038f;
    private View view7f0a038e;

    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        // With no source view given, lookups run against the window's decor view, so the
        // activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
        // findRequiredView throws if the id is absent, and the description string goes into that
        // error message.
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.feedback_wechat_tv, "field 'feedbackWechatTv' and method 'onClick'");
        target.feedbackWechatTv = Utils.castView(view, com.prinotra.alpha.R.id.feedback_wechat_tv, "field 'feedbackWechatTv'", TextView.class);
        // Kept so that unbind can detach this listener later.
        view7f0a038f = view;
        // The debouncing listener drops rapid repeat clicks, so one tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both text views share onClick, so the activity must tell them apart by v's id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.feedback_email_tv, "field 'feedbackEmailTv' and method 'onClick'");
        target.feedbackEmailTv = Utils.castView(view, com.prinotra.alpha.R.id.feedback_email_tv, "field 'feedbackEmailTv'", TextView.class);
        view7f0a038e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.titleContent = null;
        target.titleView = null;
        target.feedbackWechatTv = null;
        target.feedbackEmailTv = null;

        // Removing the listeners stops these views from holding a reference to the activity.
        view7f0a038f.setOnClickListener(null);
        view7f0a038f = null;
        view7f0a038e.setOnClickListener(null);
        view7f0a038e = null;
    }
}
