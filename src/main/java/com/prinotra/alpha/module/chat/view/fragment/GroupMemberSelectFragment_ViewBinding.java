/*
 * Binds a GroupMemberSelectFragment to views in its inflated layout and releases them again. The
 * constructor finds the RecyclerView and AlphaStateLayout by id and stores them in the fragment's
 * fields. unbind nulls those fields and the stored target, so it can run only once per binding.
 */
package com.prinotra.alpha.module.chat.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;

public class GroupMemberSelectFragment_ViewBinding implements Unbinder {
    private GroupMemberSelectFragment target;

    public GroupMemberSelectFragment_ViewBinding(GroupMemberSelectFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is missing from the layout or names
        // a view of another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
    }

    @Override
    public void unbind() {
        GroupMemberSelectFragment target = this.target;
        // A second unbind fails here, because the first call already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.alphaStateLayout = null;
    }
}
