/*
 * Wires FileDownloadActivity's views from a layout root into its fields, and sends clicks on four
 * of them to its onClick. The constructor looks up each required view by id, casts it and stores
 * it on the target. For each clickable view it also keeps the View in a private field, so unbind
 * can later detach that view's listener. unbind clears the target reference first, so it can
 * succeed only once; a second call throws.
 */
package com.prinotra.alpha.module.document.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.view.ProgressLayout;

public class FileDownloadActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private FileDownloadActivity target;

  private View view7f0a0315;

  private View view7f0a03a8;

  private View view7f0a0312;

  private View view7f0a0311;

  public FileDownloadActivity_ViewBinding(FileDownloadActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FileDownloadActivity_ViewBinding(final FileDownloadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws rather than returning null when the id is absent; the description
    // string is used only in that exception's message.
    view = Utils.findRequiredView(source, R.id.download_notice_tv, "field 'downloadNoticeTv' and method 'onClick'");
    target.downloadNoticeTv = Utils.castView(view, R.id.download_notice_tv, "field 'downloadNoticeTv'", TextView.class);
    view7f0a0315 = view;
    // The debouncing listener filters rapid repeated taps. All four clickable views call the same
    // onClick, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.file_open_tv, "field 'fileOpenTv' and method 'onClick'");
    target.fileOpenTv = Utils.castView(view, R.id.file_open_tv, "field 'fileOpenTv'", TextView.class);
    view7f0a03a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener and no saved View field, so unbind only has to null their target
    // fields; the three title views resolve their ids from the ui module's R class.
    target.titleBack = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleBack, "field 'titleBack'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleContent, "field 'titleContent'", TextView.class);
    target.titleAction = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleAction, "field 'titleAction'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", AppBarLayout.class);
    target.fileTypeIcon = Utils.findRequiredViewAsType(source, R.id.file_type_icon, "field 'fileTypeIcon'", ImageView.class);
    target.fileNameTv = Utils.findRequiredViewAsType(source, R.id.file_name_tv, "field 'fileNameTv'", TextView.class);
    target.fileSizeTv = Utils.findRequiredViewAsType(source, R.id.file_size_tv, "field 'fileSizeTv'", TextView.class);
    target.downloadProgressbar = Utils.findRequiredViewAsType(source, R.id.download_progressbar, "field 'downloadProgressbar'", ProgressLayout.class);
    target.downloadLayout = Utils.findRequiredViewAsType(source, R.id.download_layout, "field 'downloadLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.download_continue_tv, "field 'downloadContinueTv' and method 'onClick'");
    target.downloadContinueTv = Utils.castView(view, R.id.download_continue_tv, "field 'downloadContinueTv'", TextView.class);
    view7f0a0312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_cancel_tv, "field 'downloadCancelTv' and method 'onClick'");
    // This control is cast to ImageView, unlike the other three clickable views, which are
    // TextViews; a change of its layout type must be matched here or castView throws.
    target.downloadCancelTv = Utils.castView(view, R.id.download_cancel_tv, "field 'downloadCancelTv'", ImageView.class);
    view7f0a0311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FileDownloadActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that may belong to a newer
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadNoticeTv = null;
    target.fileOpenTv = null;
    target.titleBack = null;
    target.titleContent = null;
    target.titleAction = null;
    target.titleView = null;
    target.fileTypeIcon = null;
    target.fileNameTv = null;
    target.fileSizeTv = null;
    target.downloadProgressbar = null;
    target.downloadLayout = null;
    target.downloadContinueTv = null;
    target.downloadCancelTv = null;

    // Listeners are detached through the saved View fields because the target's fields were
    // already nulled above.
    view7f0a0315.setOnClickListener(null);
    view7f0a0315 = null;
    view7f0a03a8.setOnClickListener(null);
    view7f0a03a8 = null;
    view7f0a0312.setOnClickListener(null);
    view7f0a0312 = null;
    view7f0a0311.setOnClickListener(null);
    view7f0a0311 = null;
  }
}
