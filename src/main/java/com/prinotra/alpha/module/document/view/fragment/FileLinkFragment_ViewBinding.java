/*
 * Connects a fragment's layout to the fragment: each required view is looked up in the source
 * view, cast to TextView and stored on the fragment's fields, and taps and long-presses are
 * forwarded to the fragment's onClick and onLongClick. Every view that gets a listener is also
 * kept in a field of its own, so unbind can detach those listeners later. Call unbind once, after
 * the constructor; a second call throws.
 */
package com.prinotra.alpha.module.document.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;

/**
 * 共享文件链接界面的视图绑定
 */
public class FileLinkFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private FileLinkFragment target;

    /**
     * These fields exist only so unbind can remove listeners. fileShareLinkTitleTv gets no
     * listener, so it has no field here.
     */
    private View view2131755250;
    private View view2131755254;
    private View view2131755256;
    private View view2131755258;
    private View view2131755261;
    private View view2131755263;

    /**
     * findRequiredView throws when an id is absent from source, so the layout must contain all
     * seven views or construction fails partway.
     */
    public FileLinkFragment_ViewBinding(final FileLinkFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.file_access_pwd_tv, "field 'fileAccessPwdTv', method 'onClick', and method 'onLongClick'");
        target.fileAccessPwdTv = Utils.castView(view, R.id.file_access_pwd_tv, "field 'fileAccessPwdTv'", TextView.class);
        view2131755250 = view;
        // The listener captures the final target parameter and passes the tapped view to onClick,
        // so the fragment tells the buttons apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The fragment's return value is passed back unchanged. Returning true consumes the
        // long-press, so no click fires when the press is released.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        // This view gets a click listener only. Unbind therefore clears only its click listener.
        view = Utils.findRequiredView(source, R.id.file_access_time_limit_tv, "field 'fileAccessTimeLimitTv' and method 'onClick'");
        target.fileAccessTimeLimitTv = Utils.castView(view, R.id.file_access_time_limit_tv, "field 'fileAccessTimeLimitTv'", TextView.class);
        view2131755254 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.file_share_link_tv, "field 'fileShareLinkTv', method 'onClick', and method 'onLongClick'");
        target.fileShareLinkTv = Utils.castView(view, R.id.file_share_link_tv, "field 'fileShareLinkTv'", TextView.class);
        view2131755256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        // Click only. Copying the link is left to the fragment's onClick.
        view = Utils.findRequiredView(source, R.id.link_copy_tv, "field 'linkCopyTv' and method 'onClick'");
        target.linkCopyTv = Utils.castView(view, R.id.link_copy_tv, "field 'linkCopyTv'", TextView.class);
        view2131755258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.file_link_create_tv, "field 'fileLinkCreateTv' and method 'onClick'");
        target.fileLinkCreateTv = Utils.castView(view, R.id.file_link_create_tv, "field 'fileLinkCreateTv'", TextView.class);
        view2131755261 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The title is only read or written, never clicked, so lookup and cast happen in one step
        // and no view field keeps it.
        target.fileShareLinkTitleTv = Utils.findRequiredViewAsType(source, R.id.file_share_link_title_tv, "field 'fileShareLinkTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.file_link_delete_tv, "field 'fileLinkDeleteTv' and method 'onClick'");
        target.fileLinkDeleteTv = Utils.castView(view, R.id.file_link_delete_tv, "field 'fileLinkDeleteTv'", TextView.class);
        view2131755263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FileLinkFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before any other work, so a second unbind hits the guard above
        // even if the first call stops partway.
        this.target = null;

        // Clearing the fields means the fragment holds no references to these views after unbind.
        target.fileAccessPwdTv = null;
        target.fileAccessTimeLimitTv = null;
        target.fileShareLinkTv = null;
        target.linkCopyTv = null;
        target.fileLinkCreateTv = null;
        target.fileShareLinkTitleTv = null;
        target.fileLinkDeleteTv = null;

        // The listeners capture the fragment, so removing them stops the views from keeping it
        // reachable. Long-click listeners are removed only from the two views that were given one.
        view2131755250.setOnClickListener(null);
        view2131755250.setOnLongClickListener(null);
        view2131755250 = null;
        view2131755254.setOnClickListener(null);
        view2131755254 = null;
        view2131755256.setOnClickListener(null);
        view2131755256.setOnLongClickListener(null);
        view2131755256 = null;
        view2131755258.setOnClickListener(null);
        view2131755258 = null;
        view2131755261.setOnClickListener(null);
        view2131755261 = null;
        view2131755263.setOnClickListener(null);
        view2131755263 = null;
    }
}
