/*
 * Binds the views of a GroupMemberListActivity layout into that activity's fields and later clears
 * them. The one-argument constructor roots the lookups at the window's decor view, and the
 * two-argument one does the lookups against any given root. unbind must follow a successful
 * construction and may run only once, because it relies on the stored target as its guard.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.R;
import com.prinotra.ui.view.keyboard.SoftKeyboardSizeWatchLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupMemberListActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a null value means the bindings are already
     * cleared.
     */
    private GroupMemberListActivity target;

    public GroupMemberListActivity_ViewBinding(GroupMemberListActivity target) {
        // The decor view only holds these ids once the activity's layout is set, so this must run
        // after the content view is in place or every lookup below throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source can be any view whose subtree contains all nine ids, for example a separately
     * inflated root.
     */
    public GroupMemberListActivity_ViewBinding(GroupMemberListActivity target, View source) {
        this.target = target;

        // titleBack, titleContent and titleAction take ids from com.prinotra.ui.R and the rest from
        // com.prinotra.alpha.R, so each id must stay in the module its R class names. Each lookup
        // throws if the view is absent or of another type, and the quoted field name is used in
        // that error message.
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerIndexBar = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.recyclerIndexBar, "field 'recyclerIndexBar'", WaveSideBar.class);
        target.softKeyboardSizeWatchLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.softKeyboardSizeWatchLayout, "field 'softKeyboardSizeWatchLayout'", SoftKeyboardSizeWatchLayout.class);
        target.titleAction = Utils.findRequiredViewAsType(source, R.id.titleAction, "field 'titleAction'", CheckedTextView.class);
        target.alphaStateLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GroupMemberListActivity target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is read into a local first, so the field can be cleared while the local copy
        // is still used to null the views.
        this.target = null;

        // After this the activity no longer reaches these views through its fields, and any later
        // read of them sees null.
        target.titleBack = null;
        target.titleContent = null;
        target.titleView = null;
        target.recyclerView = null;
        target.recyclerIndexBar = null;
        target.softKeyboardSizeWatchLayout = null;
        target.titleAction = null;
        target.alphaStateLayout = null;
        target.refreshLayout = null;
    }
}
