/*
 * Binds the views of a file-details dialog layout to fields of a FileDetailsBaseDialogFragment and
 * routes taps on the title action to the fragment's onClick. The constructor looks each view up by
 * id in the given root view and assigns it to the target. unbind later clears those fields and the
 * click listener, and it may run only once per binding.
 */
package com.prinotra.alpha.module.document.view.dialogfragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.ui.R;
import com.prinotra.ui.view.tab.AlphaTabLayout;

public class FileDetailsBaseDialogFragment_ViewBinding implements Unbinder {
    private FileDetailsBaseDialogFragment target;

    /**
     * Keeps its own reference to the title action view so unbind can still detach the listener
     * after the target's fields have been nulled.
     */
    private View titleActionView;

    public FileDetailsBaseDialogFragment_ViewBinding(final FileDetailsBaseDialogFragment target,
            View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the quoted field if the id is absent
        // or the view has the wrong type, so a layout missing any of these ids cannot bind.
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
        // Fetched as a plain View first because this one view is both cast into the field and
        // given the listener.
        view = Utils.findRequiredView(source, R.id.titleAction, "field 'titleAction' and method 'onClick'");
        target.titleAction = Utils.castView(view, R.id.titleAction, "field 'titleAction'", CheckedTextView.class);
        titleActionView = view;
        // The debouncing listener suppresses rapid repeat taps before forwarding the click to the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // These ids come from com.prinotra.alpha.R, while the title views above use
        // com.prinotra.ui.R.
        target.fileTypeIv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.file_type_iv, "field 'fileTypeIv'", ImageView.class);
        target.fileVersionTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.file_version_tv, "field 'fileVersionTv'", TextView.class);
        target.fileTitleTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.file_title_tv, "field 'fileTitleTv'", TextView.class);
        target.fileSizeTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.file_size_tv, "field 'fileSizeTv'", TextView.class);
        target.fileCreateInfoTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.file_create_info_tv, "field 'fileCreateInfoTv'", TextView.class);
        target.fileUpdateInfoTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.file_update_info_tv, "field 'fileUpdateInfoTv'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.tabLayout, "field 'tabLayout'", AlphaTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FileDetailsBaseDialogFragment target = this.target;
        // Clearing target right after this check makes a second unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleContent = null;
        target.titleAction = null;
        target.fileTypeIv = null;
        target.fileVersionTv = null;
        target.fileTitleTv = null;
        target.fileSizeTv = null;
        target.fileCreateInfoTv = null;
        target.fileUpdateInfoTv = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Removing the listener drops the anonymous listener's hold on the fragment.
        titleActionView.setOnClickListener(null);
        titleActionView = null;
    }
}
