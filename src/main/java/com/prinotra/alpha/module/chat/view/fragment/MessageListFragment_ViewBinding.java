/*
 * Binds a MessageListFragment to four views in its inflated layout and releases them again. The
 * constructor looks up the login status text, the list, the state layout and the refresh layout by
 * id and assigns each one to the matching fragment field. unbind clears all four fields together
 * with the stored target.
 */
package com.prinotra.alpha.module.chat.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageListFragment_ViewBinding implements Unbinder {
    private MessageListFragment target;

    public MessageListFragment_ViewBinding(MessageListFragment target, View source) {
        this.target = target;

        // Every lookup in this constructor is required, so a missing id or a view of the wrong
        // type makes binding fail instead of leaving a field null.
        target.loginStatusTv = Utils.findRequiredViewAsType(source, R.id.login_status_tv, "field 'loginStatusTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MessageListFragment target = this.target;
        // Clearing the target first makes any later unbind call fail here rather than silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginStatusTv = null;
        target.recyclerView = null;
        target.alphaStateLayout = null;
        target.refreshLayout = null;
    }
}
