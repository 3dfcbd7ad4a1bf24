/*
 * Butter Knife binder for FileTrashListFragment. The constructor finds three views in the source
 * view and assigns them to the fragment's fields, and unbind sets those fields back to null.
 * unbind may run only once per binder.
 */
package com.prinotra.alpha.module.document.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FileTrashListFragment_ViewBinding implements Unbinder {
    private FileTrashListFragment target;

    public FileTrashListFragment_ViewBinding(FileTrashListFragment target, View source) {
        this.target = target;

        // recyclerView is optional and stays null if the layout lacks this id, while the two
        // required lookups fail when their view is absent.
        target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
    }

    @Override
    public void unbind() {
        FileTrashListFragment target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the views after they are unbound.
        target.recyclerView = null;
        target.refreshLayout = null;
        target.alphaStateLayout = null;
    }
}
