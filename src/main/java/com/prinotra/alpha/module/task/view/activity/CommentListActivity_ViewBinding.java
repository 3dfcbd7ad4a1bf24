/*
 * Binds CommentListActivity's views into its fields and wires the send button's clicks to the
 * activity's onClick. The constructor looks up each view by id under a root view and casts it to
 * the field's type. unbind reverses this once: it nulls every bound field, removes the send click
 * listener and drops the target.
 */
package com.prinotra.alpha.module.task.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.CursorEditTextView;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * One instance serves one activity; after unbind it holds no target and cannot be reused.
 */
public class CommentListActivity_ViewBinding implements Unbinder {
    private CommentListActivity target;

    /**
     * Kept so unbind can remove the click listener it installed on the send view.
     */
    private View sendTvClickView;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set when this runs.
     */
    public CommentListActivity_ViewBinding(CommentListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Butter Knife's findRequired calls throw if an id is missing or the view has the wrong type;
     * the quoted field text goes into that error message.
     */
    public CommentListActivity_ViewBinding(final CommentListActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.commentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", CursorEditTextView.class);
        target.commentTv = Utils.findRequiredViewAsType(source, R.id.comment_tv, "field 'commentTv'", TextView.class);
        // The send view is fetched untyped first because it serves two purposes: the cast gives
        // the sendTv field, and the raw view gets the click listener.
        view = Utils.findRequiredView(source, R.id.send_tv, "field 'sendTv' and method 'onClick'");
        target.sendTv = Utils.castView(view, R.id.send_tv, "field 'sendTv'", TextView.class);
        sendTvClickView = view;
        // DebouncingOnClickListener drops extra clicks that arrive before the first one is
        // handled, so a fast double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The title views come from com.prinotra.ui's R. The other ids come from the app's R.
        target.titleBack = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleBack, "field 'titleBack'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleContent, "field 'titleContent'", TextView.class);
        target.softKeyboardSizeWatchLayout = Utils.findRequiredViewAsType(source, R.id.softKeyboardSizeWatchLayout, "field 'softKeyboardSizeWatchLayout'", SearchManageSoftKeyboardLayout.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
        target.comment_layout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'comment_layout'", ConstraintLayout.class);
        target.memberRecyclerView = Utils.findRequiredViewAsType(source, R.id.memberRecyclerView, "field 'memberRecyclerView'", RecyclerView.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
        target.contentNotice = Utils.findRequiredViewAsType(source, R.id.contentNotice, "field 'contentNotice'", TextView.class);
        target.alphaStateLayout = Utils.findRequiredViewAsType(source, R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
        // No cast is needed here because the mask field takes a plain View.
        target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    }

    @Override
    public void unbind() {
        CommentListActivity target = this.target;
        // A second unbind fails rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.commentEdit = null;
        target.commentTv = null;
        target.sendTv = null;
        target.titleBack = null;
        target.titleContent = null;
        target.softKeyboardSizeWatchLayout = null;
        target.bottomLayout = null;
        target.comment_layout = null;
        target.memberRecyclerView = null;
        target.cancel = null;
        target.contentNotice = null;
        target.alphaStateLayout = null;
        target.mask = null;

        // Removing the listener stops the send view from keeping a reference to the activity
        // through the click callback.
        sendTvClickView.setOnClickListener(null);
        sendTvClickView = null;
    }
}
