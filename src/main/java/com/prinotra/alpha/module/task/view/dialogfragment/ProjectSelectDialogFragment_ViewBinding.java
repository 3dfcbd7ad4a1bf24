/*
 * Connects the views of ProjectSelectDialogFragment's layout to its fields and sends clicks on the
 * back, cancel and ok views to target.onClick. The constructor looks up each view under source and
 * casts it to its field type. It keeps the three clickable views in fields so that unbind can
 * detach their listeners later. unbind clears the fragment's view fields and then removes the
 * listeners; a second call throws IllegalStateException.
 */
package com.prinotra.alpha.module.task.view.dialogfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.view.NoScrollViewPager;
import com.prinotra.ui.R;

public class ProjectSelectDialogFragment_ViewBinding implements Unbinder {
    private ProjectSelectDialogFragment target;

    private View view7f0a0855;
    private View view7f0a0175;
    private View view7f0a017a;

    public ProjectSelectDialogFragment_ViewBinding(final ProjectSelectDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing. titleBack and titleContent come from
        // com.prinotra.ui.R, the other views from com.prinotra.alpha.R.
        view = Utils.findRequiredView(source, R.id.titleBack, "field 'titleBack' and method 'onClick'");
        target.titleBack = Utils.castView(view, R.id.titleBack, "field 'titleBack'", TextView.class);
        view7f0a0855 = view;
        // ButterKnife's DebouncingOnClickListener filters out rapid repeated clicks, so fast
        // double taps reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are found and cast in one call and are not kept here,
        // since they have no listener to remove.
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.bt_cancel, "field 'btCancel' and method 'onClick'");
        target.btCancel = Utils.castView(view, com.prinotra.alpha.R.id.bt_cancel, "field 'btCancel'", TextView.class);
        view7f0a0175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.bt_ok, "field 'btOk' and method 'onClick'");
        target.btOk = Utils.castView(view, com.prinotra.alpha.R.id.bt_ok, "field 'btOk'", TextView.class);
        view7f0a017a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProjectSelectDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail at the check above instead
        // of running the cleanup again.
        this.target = null;

        target.titleBack = null;
        target.titleContent = null;
        target.viewPager = null;
        target.btCancel = null;
        target.btOk = null;

        // Each listener captures the fragment, so removing the listeners lets the fragment be
        // released even if the views outlive it.
        view7f0a0855.setOnClickListener(null);
        view7f0a0855 = null;
        view7f0a0175.setOnClickListener(null);
        view7f0a0175 = null;
        view7f0a017a.setOnClickListener(null);
        view7f0a017a = null;
    }
}
