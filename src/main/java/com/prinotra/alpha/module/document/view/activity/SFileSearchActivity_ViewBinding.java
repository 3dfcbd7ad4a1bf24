/*
 * Binds the document search screen's views (refresh layout, search field, result list,
 * keyboard-watching layout and state layout) to an SFileSearchActivity. It also routes clicks on
 * the cancel text to the activity's onClick. All fields are filled at once in the constructor, and
 * any missing or wrongly typed view throws there. unbind undoes the work in one pass: it nulls
 * every field and detaches the listener. It may be called only once, because a second call finds
 * the target already cleared.
 */
package com.prinotra.alpha.module.document.view.activity;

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

public class SFileSearchActivity_ViewBinding implements Unbinder {
    private SFileSearchActivity target;

    /**
     * Holds the cancel text view, the only view here with a click listener, for removal in unbind.
     */
    private View view7f0a08ee;

    public SFileSearchActivity_ViewBinding(SFileSearchActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public SFileSearchActivity_ViewBinding(final SFileSearchActivity target, View source) {
        this.target = target;

        View view;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", ClearEditText.class);
        // Looked up untyped so one view serves both the field cast and the listener setup.
        view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onClick'");
        target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
        view7f0a08ee = view;
        // Rapid repeat clicks are filtered before the activity's onClick sees the view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.softKeyboardSizeWatchLayout = Utils.findRequiredViewAsType(source, R.id.softKeyboardSizeWatchLayout, "field 'softKeyboardSizeWatchLayout'", SearchManageSoftKeyboardLayout.class);
        target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
    }

    @Override
    public void unbind() {
        SFileSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target marks the binding spent; a repeat unbind throws instead of acting
        // twice.
        this.target = null;

        target.refreshLayout = null;
        target.etSearchName = null;
        target.tvSearchCancel = null;
        target.searchLayout = null;
        target.recyclerView = null;
        target.softKeyboardSizeWatchLayout = null;
        target.alphaStateLayout = null;

        // Clearing the listener releases the anonymous class's reference to the activity.
        view7f0a08ee.setOnClickListener(null);
        view7f0a08ee = null;
    }
}
