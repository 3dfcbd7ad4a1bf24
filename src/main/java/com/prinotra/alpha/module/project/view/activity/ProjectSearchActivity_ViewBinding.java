/*
 * Binds the views of a project search screen into an activity's fields, routes taps on the cancel
 * view to the activity's onClick, and undoes all of it on unbind. The constructor looks up each
 * view under a root view and keeps the cancel view in its own field so its listener can be removed
 * later. unbind works only once; afterwards the activity's view fields are null.
 */
package com.prinotra.alpha.module.project.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectSearchActivity_ViewBinding implements Unbinder {
    private ProjectSearchActivity target;

    private View tvSearchCancelView;

    public ProjectSearchActivity_ViewBinding(ProjectSearchActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ProjectSearchActivity_ViewBinding(final ProjectSearchActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, so the
        // layout must hold all seven views.
        target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", ClearEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onClick'");
        target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
        // Kept apart from the activity field because unbind clears that field and still needs this
        // view.
        tvSearchCancelView = view;
        // The debouncing listener drops a rapid repeat click before it reaches onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.softKeyboardSizeWatchLayout = Utils.findRequiredViewAsType(source, R.id.softKeyboardSizeWatchLayout, "field 'softKeyboardSizeWatchLayout'", SearchManageSoftKeyboardLayout.class);
    }

    @Override
    public void unbind() {
        ProjectSearchActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearchName = null;
        target.tvSearchCancel = null;
        target.searchLayout = null;
        target.recyclerView = null;
        target.alphaStateLayout = null;
        target.refreshLayout = null;
        target.softKeyboardSizeWatchLayout = null;

        // Clearing the listener drops the anonymous listener's hold on the activity.
        tvSearchCancelView.setOnClickListener(null);
        tvSearchCancelView = null;
    }
}
