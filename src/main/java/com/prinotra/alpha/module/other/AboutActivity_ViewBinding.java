/*
 * Binds the views of an AboutActivity's window to its fields with ButterKnife helpers and sends
 * clicks on three of those views to the activity's onClick. The constructor looks up each view by
 * resource id, throws if a required view is missing or has the wrong type, and keeps the three
 * clickable views in its own fields. unbind clears the activity's fields and removes the
 * listeners. It may run only once, because a second call throws.
 */
package com.prinotra.alpha.module.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.ui.R;

public class AboutActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value here means the bindings were already cleared.
     */
    private AboutActivity target;

    /**
     * Held so unbind can remove this view's click listener; the activity's own field for the view
     * is cleared separately.
     */
    private View viewAboutCheckIsUpdate;
    private View viewAboutNewVersionContent;
    private View viewAboutNewVersionLayout;

    public AboutActivity_ViewBinding(AboutActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set; otherwise the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        // The first two lookups take ids from the ui library's R and the rest from the app's R, so
        // the inflated layout must contain ids from both.
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
        target.aboutVersonTextview = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.about_verson_textview, "field 'aboutVersonTextview'", TextView.class);
        target.aboutVersonReleaseTime = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.about_verson_release_time, "field 'aboutVersonReleaseTime'", TextView.class);
        // Clickable views are first found as plain Views so that the same instance can be cast
        // into the field and also given a listener; the description names both the field and the
        // method for error messages.
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.about_check_is_update_view, "field 'aboutCheckIsUpdateView' and method 'onClick'");
        target.aboutCheckIsUpdateView = Utils.castView(view, com.prinotra.alpha.R.id.about_check_is_update_view, "field 'aboutCheckIsUpdateView'", CardView.class);
        viewAboutCheckIsUpdate = view;
        // The debouncing listener drops further clicks until its re-enable has been posted to the
        // main thread, so a fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners forward to the same onClick, which must tell the views apart
                // by id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.about_new_version_content_view, "field 'aboutNewVersionContentView' and method 'onClick'");
        target.aboutNewVersionContentView = Utils.castView(view, com.prinotra.alpha.R.id.about_new_version_content_view, "field 'aboutNewVersionContentView'", TextView.class);
        viewAboutNewVersionContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.aboutCheckIsUpdateLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.about_check_is_update_layout, "field 'aboutCheckIsUpdateLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.about_new_version_layout, "field 'aboutNewVersionLayout' and method 'onClick'");
        target.aboutNewVersionLayout = Utils.castView(view, com.prinotra.alpha.R.id.about_new_version_layout, "field 'aboutNewVersionLayout'", LinearLayout.class);
        viewAboutNewVersionLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.aboutProgressbar = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.about_progressbar, "field 'aboutProgressbar'", ProgressBar.class);
        target.about_privacy = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.about_privacy, "field 'about_privacy'", TextView.class);
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind fails here instead of running into the view fields that were already
        // nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so any later call trips the guard above.
        this.target = null;

        target.titleBack = null;
        target.titleContent = null;
        target.titleView = null;
        target.aboutVersonTextview = null;
        target.aboutVersonReleaseTime = null;
        target.aboutCheckIsUpdateView = null;
        target.aboutNewVersionContentView = null;
        target.aboutCheckIsUpdateLayout = null;
        target.aboutNewVersionLayout = null;
        target.aboutProgressbar = null;
        target.about_privacy = null;

        // Each anonymous listener holds the activity, so removing it stops the views from keeping
        // the activity reachable.
        viewAboutCheckIsUpdate.setOnClickListener(null);
        viewAboutCheckIsUpdate = null;
        viewAboutNewVersionContent.setOnClickListener(null);
        viewAboutNewVersionContent = null;
        viewAboutNewVersionLayout.setOnClickListener(null);
        viewAboutNewVersionLayout = null;
    }
}
