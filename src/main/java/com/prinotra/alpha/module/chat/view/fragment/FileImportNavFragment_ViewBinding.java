/*
 * Connects views from a fragment's layout to that fragment's fields and routes clicks on two
 * buttons to its onClick method, then undoes all of this in unbind. The constructor must receive a
 * root view that contains every listed id, because each lookup is required and fails otherwise.
 * The fragment is held only until unbind, which may run once.
 */
package com.prinotra.alpha.module.chat.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;

public class FileImportNavFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind and used there to detect a second call.
     */
    private FileImportNavFragment target;

    /**
     * These views are kept separately so their listeners can be removed in unbind after the
     * fragment's fields are already null.
     */
    private View btPathFriendsView;
    private View btSendProgramView;

    public FileImportNavFragment_ViewBinding(final FileImportNavFragment target, View source) {
        this.target = target;

        target.fileTypeImg = Utils.findRequiredViewAsType(source, R.id.file_type_img,
            "field 'fileTypeImg'", ImageView.class);
        target.ivFileIcon = Utils.findRequiredViewAsType(source, R.id.iv_file_icon,
            "field 'ivFileIcon'", ImageView.class);
        target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name,
            "field 'tvFileName'", TextView.class);
        target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size,
            "field 'tvFileSize'", TextView.class);
        target.fileCommType = Utils.findRequiredViewAsType(source, R.id.file_comm_type,
            "field 'fileCommType'", LinearLayout.class);
        // The view is looked up first and cast afterwards because the same view is both stored in
        // a field and given a click listener.
        View view = Utils.findRequiredView(source, R.id.bt_path_friends, "field 'btPathFriends' and method 'onClick'");
        target.btPathFriends = Utils.castView(view, R.id.bt_path_friends, "field 'btPathFriends'", TextView.class);
        btPathFriendsView = view;
        // Both buttons call the same onClick, so the fragment has to tell them apart by the
        // clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_send_program, "field 'btSendProgram' and method 'onClick'");
        target.btSendProgram = Utils.castView(view, R.id.bt_send_program, "field 'btSendProgram'", TextView.class);
        btSendProgramView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.sendProgramLl = Utils.findRequiredViewAsType(source, R.id.send_program_ll,
            "field 'sendProgramLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FileImportNavFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fileTypeImg = null;
        target.ivFileIcon = null;
        target.tvFileName = null;
        target.tvFileSize = null;
        target.fileCommType = null;
        target.btPathFriends = null;
        target.btSendProgram = null;
        target.sendProgramLl = null;

        // Removing the listeners stops the views from keeping the fragment alive through the
        // anonymous listeners that capture it.
        btPathFriendsView.setOnClickListener(null);
        btPathFriendsView = null;
        btSendProgramView.setOnClickListener(null);
        btSendProgramView = null;
    }
}
