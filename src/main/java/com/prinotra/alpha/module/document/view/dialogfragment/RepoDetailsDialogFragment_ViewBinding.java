/*
 * Wires a RepoDetailsDialogFragment to its inflated layout. The constructor finds each view by id,
 * stores it in a field of the fragment and attaches click handlers, and unbind reverses all of it.
 * The constructor needs the fragment's layout to exist already. unbind may run only once, since a
 * second call throws. Both clickable views, titleAction and fileStarIv, forward taps to the same
 * onClick of the fragment.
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

public class RepoDetailsDialogFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind, which sets it to null so that a repeated unbind can be
   * detected.
   */
  private RepoDetailsDialogFragment target;
 /**
  * The two view fields below are kept only so that unbind can detach the listeners, which capture
  * the fragment.
  */
 private View boundTitleActionView;
 private View boundFileStarIvView;

  public RepoDetailsDialogFragment_ViewBinding(final RepoDetailsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // titleContent and titleAction use com.prinotra.ui.R, the rest use com.prinotra.alpha.R. Moving an
    // id to another module means changing the R class here.
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    // findRequiredView throws IllegalStateException with this description when the id is absent,
    // and castView then throws if the view is not a CheckedTextView.
    view = Utils.findRequiredView(source, R.id.titleAction, "field 'titleAction' and method 'onClick'");
    target.titleAction = Utils.castView(view, R.id.titleAction, "field 'titleAction'", CheckedTextView.class);
    boundTitleActionView = view;
    // Both listeners call the same target.onClick, so the fragment must tell the views apart by
    // the id of v. The debouncing listener drops a tap that arrives before clicks are re-enabled
    // on the main thread after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fileTypeIv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.file_type_iv, "field 'fileTypeIv'", ImageView.class);
    target.fileVersionTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.file_version_tv, "field 'fileVersionTv'", TextView.class);
    target.fileTitleTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.file_title_tv, "field 'fileTitleTv'", TextView.class);
    target.fileSizeTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.file_size_tv, "field 'fileSizeTv'", TextView.class);
    target.fileCreateInfoTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.file_create_info_tv, "field 'fileCreateInfoTv'", TextView.class);
    target.fileUpdateInfoTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.file_update_info_tv, "field 'fileUpdateInfoTv'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.tabLayout, "field 'tabLayout'", AlphaTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The view is looked up once and reused for both the typed field and the listener, so field
    // and handler always refer to the same view.
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.file_star_iv, "field 'fileStarIv' and method 'onClick'");
    target.fileStarIv = Utils.castView(view, com.prinotra.alpha.R.id.file_star_iv, "field 'fileStarIv'", ImageView.class);
    boundFileStarIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RepoDetailsDialogFragment target = this.target;
    // A second unbind finds target null and fails loudly instead of silently doing nothing.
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
    target.fileStarIv = null;

    // Clearing each listener removes the view's reference to the anonymous listener and, through
    // it, to the fragment. Both views are non-null here because a constructor that returned had
    // found them.
    boundTitleActionView.setOnClickListener(null);
    boundTitleActionView = null;
    boundFileStarIvView.setOnClickListener(null);
    boundFileStarIvView = null;
  }
}
