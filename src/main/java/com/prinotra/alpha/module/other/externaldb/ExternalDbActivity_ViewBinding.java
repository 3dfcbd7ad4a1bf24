/*
 * Looks up the search screen's views by ID under a root view, stores them in the
 * ExternalDbActivity's fields, and routes clicks on three of them to the activity's shared
 * onClick. The constructor must run after the activity's layout is inflated, because every lookup
 * is required and fails otherwise. unbind() undoes this: it nulls each field on the activity, then
 * detaches the three click listeners.
 */
package com.prinotra.alpha.module.other.externaldb;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;

public class ExternalDbActivity_ViewBinding implements Unbinder {
    private ExternalDbActivity target;

    /**
     * These three views are kept only so that unbind() can remove the listeners attached in the
     * constructor.
     */
    private View view1084;
    private View view1066;
    private View view525;

    /**
     * Uses the window's decor view as the search root, so setContentView must already have been
     * called on the activity.
     */
    public ExternalDbActivity_ViewBinding(ExternalDbActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExternalDbActivity_ViewBinding(final ExternalDbActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the ID is absent; the quoted text names the field and
        // method in that error message.
        view = Utils.findRequiredView(source, R.id.search_edit, "field 'searchEdit' and method 'onClick'");
        target.searchEdit = Utils.castView(view, R.id.search_edit, "field 'searchEdit'", EditText.class);
        view1084 = view;
        // DebouncingOnClickListener drops further clicks that arrive before the current one has
        // finished being handled, which prevents a quick double tap from running onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views call the same onClick, so the activity must tell them
                // apart by the passed view, for example by its ID.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_input_clear_btn, "field 'searchInputClearBtn' and method 'onClick'");
        target.searchInputClearBtn = Utils.castView(view, R.id.search_input_clear_btn, "field 'searchInputClearBtn'", ImageView.class);
        view1066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views that take no clicks are found and cast in a single step; the cast fails if the
        // layout declares a different widget class.
        target.searchEnginesDivider = Utils.findRequiredViewAsType(source, R.id.search_engines_divider, "field 'searchEnginesDivider'", TextView.class);
        target.engineRecyclerView = Utils.findRequiredViewAsType(source, R.id.engineRecyclerView, "field 'engineRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.search_history_clear_btn, "field 'searchHistoryClearBtn' and method 'onClick'");
        target.searchHistoryClearBtn = Utils.castView(view, R.id.search_history_clear_btn, "field 'searchHistoryClearBtn'", ImageView.class);
        view525 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.historyDivider = Utils.findRequiredViewAsType(source, R.id.history_divider, "field 'historyDivider'", LinearLayout.class);
        target.historyRecyclerView = Utils.findRequiredViewAsType(source, R.id.historyRecyclerView, "field 'historyRecyclerView'", RecyclerView.class);
        target.historyRl = Utils.findRequiredViewAsType(source, R.id.history_rl, "field 'historyRl'", RelativeLayout.class);
        target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
    }

    @Override
    public void unbind() {
        ExternalDbActivity target = this.target;
        // Calling unbind() a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEdit = null;
        target.searchInputClearBtn = null;
        target.searchEnginesDivider = null;
        target.engineRecyclerView = null;
        target.searchHistoryClearBtn = null;
        target.historyDivider = null;
        target.historyRecyclerView = null;
        target.historyRl = null;
        target.alphaStateLayout = null;

        // Removing the listener drops the anonymous class's reference to the activity, so a view
        // that outlives the activity does not keep it reachable.
        view1084.setOnClickListener(null);
        view1084 = null;
        view1066.setOnClickListener(null);
        view1066 = null;
        view525.setOnClickListener(null);
        view525 = null;
    }
}
