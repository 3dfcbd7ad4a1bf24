/*
 * Binds the views of a ChatHistortySearchActivity to its fields by resource id, and routes clicks
 * on the cancel text view to the activity's onClick; unbind later releases all of it. The
 * one-argument constructor looks the ids up under the window's decor view, so the layout holding
 * them must already be set, because a required lookup fails when an id is absent. After unbind,
 * the target and every bound field are null and the cancel view has no listener.
 */
package com.prinotra.alpha.module.chat.view.activity;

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

public class ChatHistortySearchActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so it also marks whether the bindings are still live.
     */
    private ChatHistortySearchActivity target;

    public ChatHistortySearchActivity_ViewBinding(ChatHistortySearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChatHistortySearchActivity_ViewBinding(ChatHistortySearchActivity target, View source) {
        this.target = target;

        target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", ClearEditText.class);
        // The raw view is kept in tvSearchCancelView so that unbind can still detach its listener
        // after the target's field is cleared.
        View view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onClick'");
        target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
        tvSearchCancelView = view;
        // The debouncing listener stops quick repeated taps from each reaching onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.softKeyboardSizeWatchLayout = Utils.findRequiredViewAsType(source, R.id.softKeyboardSizeWatchLayout, "field 'softKeyboardSizeWatchLayout'", SearchManageSoftKeyboardLayout.class);
        target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
    }

    @Override
    public void unbind() {
        ChatHistortySearchActivity target = this.target;
        // A second unbind call fails here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.etSearchName = null;
        target.tvSearchCancel = null;
        target.searchLayout = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.softKeyboardSizeWatchLayout = null;
        target.alphaStateLayout = null;

        // The listener is removed through the kept reference, so the cancel view no longer holds
        // the activity after unbinding.
        tvSearchCancelView.setOnClickListener(null);
        tvSearchCancelView = null;
    }

    private View tvSearchCancelView;
}
