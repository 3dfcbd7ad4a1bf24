/*
 * Fills ContactUsActivity's bound fields from a root view. The title bar views come from the ui
 * module's ids and the page views from the app's own ids. Only ll_copy gets a click listener,
 * which calls the activity's onClick. The activity attaches listeners to iv_er_qwx and ll_save
 * itself. unbind clears every field and detaches the ll_copy listener, and fails if it is called a
 * second time.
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

/**
 * The file imports com.prinotra.ui.R, so the title ids come from that module. The page's own ids are
 * written out as com.prinotra.alpha.R.
 */
public class ContactUsActivity_ViewBinding implements Unbinder {
    private ContactUsActivity target;

    /**
     * This holds the only view that gets a listener here, so unbind can detach it after the
     * activity field is cleared.
     */
    private View llCopyView;

    public ContactUsActivity_ViewBinding(ContactUsActivity target) {
        // The search root is the window's decor view, which covers the whole content the activity
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
        this.target = target;

        View view;
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.ll_copy, "field 'll_copy' and method 'onClick'");
        target.ll_copy = view;
        llCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // These two are bound as plain required views with no listener. The activity sets its own
        // long-click and click listeners on them after binding.
        target.iv_er_qwx = Utils.findRequiredView(source, com.prinotra.alpha.R.id.iv_er_qwx, "field 'iv_er_qwx'");
        target.ll_save = Utils.findRequiredView(source, com.prinotra.alpha.R.id.ll_save, "field 'll_save'");
    }

    @Override
    public void unbind() {
        ContactUsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated unbind call throws at the check above.
        this.target = null;

        target.titleBack = null;
        target.titleContent = null;
        target.titleView = null;
        target.ll_copy = null;
        target.iv_er_qwx = null;
        target.ll_save = null;

        llCopyView.setOnClickListener(null);
        llCopyView = null;
    }
}
