/*
 * Binds a TabProjectFragment's tab layout, title bar, view pager and two title actions to its
 * fields, and sends clicks on four views (two title actions, a back view and a third action) to
 * the fragment's single onClick. The constructor does every lookup against the given source view.
 * The binding keeps its own references to the four clickable views so that unbind can later detach
 * their listeners. unbind clears the fragment's fields and this binding's references, and may run
 * only once per binding.
 */
package com.prinotra.alpha.module.project.view.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.ui.view.tab.AlphaTabLayout;

public class TabProjectFragment_ViewBinding implements Unbinder {
    private TabProjectFragment target;

    private View titleActionView;
    private View titleAction2View;
    private View titleBackView;
    private View titleAction3View;

    public TabProjectFragment_ViewBinding(final TabProjectFragment target, View source) {
        this.target = target;

        // A required lookup fails with an error built from the description string when the id is
        // absent or the view has another type, so the layout must contain every id used here.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", AlphaTabLayout.class);
        View view;
        // titleAction and titleBack are looked up by ids from com.prinotra.ui.R, not the app's own
        // R.
        view = Utils.findRequiredView(source, com.prinotra.ui.R.id.titleAction, "field 'titleAction' and method 'onClick'");
        target.titleAction = Utils.castView(view, com.prinotra.ui.R.id.titleAction, "field 'titleAction'", ImageView.class);
        titleActionView = view;
        // The debouncing listener drops clicks that come in quick succession, so a double tap
        // reaches onClick once; clickedView lets onClick tell the four sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", AppBarLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.titleAction2, "field 'titleAction2' and method 'onClick'");
        target.titleAction2 = Utils.castView(view, R.id.titleAction2, "field 'titleAction2'", ImageView.class);
        titleAction2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The back view gets only a click listener; no fragment field holds it.
        view = Utils.findRequiredView(source, com.prinotra.ui.R.id.titleBack, "method 'onClick'");
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.titleAction3, "method 'onClick'");
        titleAction3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        TabProjectFragment target = this.target;
        // Because target is nulled first, a second call fails here instead of clearing everything
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.titleAction = null;
        target.titleView = null;
        target.viewPager = null;
        target.titleAction2 = null;

        // Detaching the listeners means a view that is still on screen no longer calls into the
        // fragment after unbind.
        titleActionView.setOnClickListener(null);
        titleActionView = null;
        titleAction2View.setOnClickListener(null);
        titleAction2View = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        titleAction3View.setOnClickListener(null);
        titleAction3View = null;
    }
}
