/*
 * Connects a TaskSearchFragment's view fields to views found by id inside a given root view, and
 * later releases them. The constructor looks up each required view, assigns it to the fragment's
 * field, and routes clicks on the cancel text view to the fragment's onClick through a debouncing
 * listener. unbind then nulls every field and detaches that listener. Both steps act on the same
 * fragment, and a binding can be released only once.
 */
package com.prinotra.alpha.module.task.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class TaskSearchFragment_ViewBinding implements Unbinder {
    private TaskSearchFragment target;

    private View view7f0a08ee;

    public TaskSearchFragment_ViewBinding(final TaskSearchFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        // The cancel view is fetched untyped first because the same view serves both the field
        // assignment and the click wiring, so it is cast in a separate step.
        view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onClick'");
        target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
        // A separate reference is kept so unbind can still reach the view to remove its listener
        // after the fragment's field has been set to null.
        view7f0a08ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", ClearEditText.class);
        target.softKeyboardSizeWatchLayout = Utils.findRequiredViewAsType(source, R.id.softKeyboardSizeWatchLayout, "field 'softKeyboardSizeWatchLayout'", SearchManageSoftKeyboardLayout.class);
    }

    @Override
    public void unbind() {
        TaskSearchFragment target = this.target;
        // A second unbind fails fast instead of quietly repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.alphaStateLayout = null;
        target.refreshLayout = null;
        target.tvSearchCancel = null;
        target.etSearchName = null;
        target.softKeyboardSizeWatchLayout = null;

        // Removing the listener drops the anonymous listener's hold on the fragment, so the view
        // no longer keeps the fragment reachable.
        view7f0a08ee.setOnClickListener(null);
        view7f0a08ee = null;
    }
}
