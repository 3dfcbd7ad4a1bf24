/*
 * Connects the search screen's layout views to the activity's fields and sends taps on five text
 * views to the activity's onClick. The one-argument constructor uses the window's decor view as
 * the root. The two-argument constructor looks up each required view by resource id, casts it,
 * assigns it and attaches a debouncing click listener where needed. The binding keeps its own
 * references to the clickable views so that unbind can detach their listeners. Unbind may succeed
 * only once; afterwards the activity's bound fields are null.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;

public class SearchPolymerizationActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, which sets it to null so that a second unbind is detected.
     */
    private SearchPolymerizationActivity target;

    /**
     * The five fields of this kind exist only so unbind can remove the click listener, because the
     * activity's matching field is nulled first.
     */
    private View tvSearchCancelView;
    private View searchMsgTvView;
    private View searchMsgAtMeTvView;
    private View searchGroupTvView;
    private View searchCustomerTvView;

    public SearchPolymerizationActivity_ViewBinding(SearchPolymerizationActivity target) {
        // Searches the whole window, so it must run after the layout is inflated or the required
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public SearchPolymerizationActivity_ViewBinding(final SearchPolymerizationActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not an EditText; the quoted description goes
        // into that error message.
        target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
        View view;
        // A single lookup serves both the field and the click listener, so the description names
        // both.
        view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onClick'");
        target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
        tvSearchCancelView = view;
        // The debouncing listener ignores a click that arrives while an earlier debounced click is
        // still waiting for its reset on the main thread, so a rapid double tap yields one
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five clickable views share this handler, so the activity must tell them
                // apart by the view passed in.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_msg_tv, "field 'searchMsgTv' and method 'onClick'");
        target.searchMsgTv = Utils.castView(view, R.id.search_msg_tv, "field 'searchMsgTv'", TextView.class);
        searchMsgTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_msg_at_me_tv, "field 'searchMsgAtMeTv' and method 'onClick'");
        target.searchMsgAtMeTv = Utils.castView(view, R.id.search_msg_at_me_tv, "field 'searchMsgAtMeTv'", TextView.class);
        searchMsgAtMeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_group_tv, "field 'searchGroupTv' and method 'onClick'");
        target.searchGroupTv = Utils.castView(view, R.id.search_group_tv, "field 'searchGroupTv'", TextView.class);
        searchGroupTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views get no listener, so the binding keeps no separate reference to them.
        target.searchClassfyLl = Utils.findRequiredViewAsType(source, R.id.search_classfy_ll, "field 'searchClassfyLl'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.softKeyboardSizeWatchLayout = Utils.findRequiredViewAsType(source, R.id.softKeyboardSizeWatchLayout, "field 'softKeyboardSizeWatchLayout'", SearchManageSoftKeyboardLayout.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.search_customer_tv, "field 'searchCustomerTv' and method 'onClick'");
        target.searchCustomerTv = Utils.castView(view, R.id.search_customer_tv, "field 'searchCustomerTv'", TextView.class);
        searchCustomerTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
    }

    @Override
    public void unbind() {
        SearchPolymerizationActivity target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearchName = null;
        target.tvSearchCancel = null;
        target.searchMsgTv = null;
        target.searchMsgAtMeTv = null;
        target.searchGroupTv = null;
        target.searchClassfyLl = null;
        target.recyclerView = null;
        target.softKeyboardSizeWatchLayout = null;
        target.searchLayout = null;
        target.searchCustomerTv = null;
        target.alphaStateLayout = null;

        // Removing each listener drops the anonymous class, which captured the activity, so the
        // views no longer hold it.
        tvSearchCancelView.setOnClickListener(null);
        tvSearchCancelView = null;
        searchMsgTvView.setOnClickListener(null);
        searchMsgTvView = null;
        searchMsgAtMeTvView.setOnClickListener(null);
        searchMsgAtMeTvView = null;
        searchGroupTvView.setOnClickListener(null);
        searchGroupTvView = null;
        searchCustomerTvView.setOnClickListener(null);
        searchCustomerTvView = null;
    }
}
