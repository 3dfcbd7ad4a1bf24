/*
 * Binds the views of a group-member removal screen's layout to fields of its activity, Butter
 * Knife style. The constructor looks up nine views by id under a root view and writes each into a
 * field of the activity. unbind nulls those fields and the stored activity reference, so it can
 * run only once per binding object.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.view.SearchInputLayout;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.R;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupMemberDelActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
     */
    private GroupMemberDelActivity target;

    public GroupMemberDelActivity_ViewBinding(GroupMemberDelActivity target) {
        // Searches the whole window decor view, so the layout must already be in the window when
        // this runs, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any root containing all nine ids works as source; the activity constructor passes the decor
     * view.
     */
    public GroupMemberDelActivity_ViewBinding(GroupMemberDelActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view has another type. The
        // three title ids come from com.prinotra.ui.R and the rest from com.prinotra.alpha.R, so
        // moving an id between them means editing its line here.
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
        target.titleAction = Utils.findRequiredViewAsType(source, R.id.titleAction, "field 'titleAction'", CheckedTextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
        target.searchInputLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.searchInputLayout, "field 'searchInputLayout'", SearchInputLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.alphaStateLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.softKeyboardSizeWatchLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.softKeyboardSizeWatchLayout, "field 'softKeyboardSizeWatchLayout'", SearchManageSoftKeyboardLayout.class);
    }

    @Override
    public void unbind() {
        GroupMemberDelActivity target = this.target;
        // A second unbind throws here instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field assigned in the constructor is cleared here, so the activity no longer holds
        // the views; a field added there needs a matching line in this list.
        target.titleBack = null;
        target.titleContent = null;
        target.titleAction = null;
        target.titleView = null;
        target.searchInputLayout = null;
        target.recyclerView = null;
        target.alphaStateLayout = null;
        target.refreshLayout = null;
        target.softKeyboardSizeWatchLayout = null;
    }
}
