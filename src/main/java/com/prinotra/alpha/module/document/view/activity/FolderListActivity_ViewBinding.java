/*
 * Binds a folder-list screen to its layout by looking up each required view under a root view and
 * storing it in a field of the activity. Six views are also wired to the activity's single
 * onClick(View): the two title actions, the edit-cancel toggle, and the copy, move and delete
 * bottom-bar items. The constructor needs the layout to be in place, because every lookup is
 * required and fails on a missing or mistyped view. unbind() undoes the work: it clears the
 * activity fields, detaches the six listeners and drops its own references, and it can be called
 * only once.
 */
package com.prinotra.alpha.module.document.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the bound activity plus the six clickable views, so the same instance can later undo the
 * binding.
 */
public class FolderListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which also serves as the marker that the binding is already
     * cleared.
     */
    private FolderListActivity target;

    /**
     * Clickable views are kept apart from the activity's fields so unbind() can still detach their
     * listeners after those fields are nulled.
     */
    private View viewTitleAction;
    private View viewTitleAction2;
    private View viewTitleEditCancel;
    private View viewBottomBarCopy;
    private View viewBottomBarMove;
    private View viewBottomBarDelete;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; otherwise the required lookups throw.
     */
    public FolderListActivity_ViewBinding(FolderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FolderListActivity_ViewBinding(final FolderListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the quoted field when the id is
        // absent under source; the typed lookups and castView also throw when the view has a
        // different class.
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
        // This id is resolved from com.prinotra.ui.R, while the other view ids here come from
        // com.prinotra.alpha.R.
        view = Utils.findRequiredView(source, R.id.titleAction, "field 'titleAction' and method 'onClick'");
        target.titleAction = Utils.castView(view, R.id.titleAction, "field 'titleAction'", ImageView.class);
        viewTitleAction = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has processed the
        // current one, so a fast double tap reaches onClick once; the tapped view is passed
        // through, and onClick must tell the six sources apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.titleAction2, "field 'titleAction2' and method 'onClick'");
        target.titleAction2 = Utils.castView(view, com.prinotra.alpha.R.id.titleAction2, "field 'titleAction2'", ImageView.class);
        viewTitleAction2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The views from here on, other than those with listeners, are only stored; their
        // behaviour is set up by the activity itself.
        target.titleView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleView, "field 'titleView'", AppBarLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.bottomBarSelectNumTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.bottom_bar_select_num_tv, "field 'bottomBarSelectNumTv'", TextView.class);
        target.titleRightMenuLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.title_right_menu_layout, "field 'titleRightMenuLayout'", LinearLayout.class);
        target.alphaStateLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.titleEditCancelView, "field 'titleEditCancelView' and method 'onClick'");
        target.titleEditCancelView = Utils.castView(view, com.prinotra.alpha.R.id.titleEditCancelView, "field 'titleEditCancelView'", CheckedTextView.class);
        viewTitleEditCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.titleEditView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.titleEditView, "field 'titleEditView'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.bottom_bar_copy_tv, "field 'bottomBarCopyTv' and method 'onClick'");
        target.bottomBarCopyTv = Utils.castView(view, com.prinotra.alpha.R.id.bottom_bar_copy_tv, "field 'bottomBarCopyTv'", TextView.class);
        viewBottomBarCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.bottom_bar_move_tv, "field 'bottomBarMoveTv' and method 'onClick'");
        target.bottomBarMoveTv = Utils.castView(view, com.prinotra.alpha.R.id.bottom_bar_move_tv, "field 'bottomBarMoveTv'", TextView.class);
        viewBottomBarMove = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.bottom_bar_delete_tv, "field 'bottomBarDeleteTv' and method 'onClick'");
        target.bottomBarDeleteTv = Utils.castView(view, com.prinotra.alpha.R.id.bottom_bar_delete_tv, "field 'bottomBarDeleteTv'", TextView.class);
        viewBottomBarDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.bottomBarLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.bottom_bar_layout, "field 'bottomBarLayout'", LinearLayout.class);
        // The select-all checkbox gets no listener here, so any reaction to its state has to be
        // attached by the activity.
        target.bottomBarAllSelectCb = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.bottom_bar_all_select_cb, "field 'bottomBarAllSelectCb'", CheckBox.class);
        target.mTextSwitcher = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.ts_transfer_info, "field 'mTextSwitcher'", TextSwitcher.class);
    }

    @Override
    public void unbind() {
        FolderListActivity target = this.target;
        // A second unbind() finds target already null and fails here instead of touching views
        // that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the views are released, so a repeated call is rejected
        // even if a later step throws.
        this.target = null;

        target.titleBack = null;
        target.titleContent = null;
        target.titleAction = null;
        target.titleAction2 = null;
        target.titleView = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.bottomBarSelectNumTv = null;
        target.titleRightMenuLayout = null;
        target.alphaStateLayout = null;
        target.titleEditCancelView = null;
        target.titleEditView = null;
        target.bottomBarCopyTv = null;
        target.bottomBarMoveTv = null;
        target.bottomBarDeleteTv = null;
        target.bottomBarLayout = null;
        target.bottomBarAllSelectCb = null;
        target.mTextSwitcher = null;

        // Removing each listener releases the anonymous class, which holds a reference to the
        // activity; nulling the field afterwards leaves this binding holding no views.
        viewTitleAction.setOnClickListener(null);
        viewTitleAction = null;
        viewTitleAction2.setOnClickListener(null);
        viewTitleAction2 = null;
        viewTitleEditCancel.setOnClickListener(null);
        viewTitleEditCancel = null;
        viewBottomBarCopy.setOnClickListener(null);
        viewBottomBarCopy = null;
        viewBottomBarMove.setOnClickListener(null);
        viewBottomBarMove = null;
        viewBottomBarDelete.setOnClickListener(null);
        viewBottomBarDelete = null;
    }
}
