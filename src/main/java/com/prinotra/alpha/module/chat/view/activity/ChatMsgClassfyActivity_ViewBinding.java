/*
 * Looks up six views of a ChatMsgClassfyActivity by resource id and stores them in its fields,
 * then clears those fields on unbind. The one-argument constructor searches the activity's window
 * decor view, while the two-argument one searches any given root. Each binding can be unbound
 * once; a second call throws.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChatMsgClassfyActivity_ViewBinding implements Unbinder {
    private ChatMsgClassfyActivity target;

    public ChatMsgClassfyActivity_ViewBinding(ChatMsgClassfyActivity target) {
        // The decor view is the search root, so the activity's content view must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ChatMsgClassfyActivity_ViewBinding(ChatMsgClassfyActivity target, View source) {
        this.target = target;

        // The two title views resolve ids from the UI library's R class; the other four use the
        // app module's R.
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.alphaStateLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ChatMsgClassfyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing fields makes any repeated unbind call fail at the check
        // above.
        this.target = null;

        target.titleBack = null;
        target.titleContent = null;
        target.titleView = null;
        target.recyclerView = null;
        target.alphaStateLayout = null;
        target.refreshLayout = null;
    }
}
