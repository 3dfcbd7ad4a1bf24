/*
 * Binds the FontScaleActivity view fields to their views by resource id and clears them again on
 * unbind. The two-argument constructor does the lookups, and the single-argument one passes in the
 * window's decor view as the root. Every field is required, so a missing id or a wrong view type
 * makes the bind fail at once.
 */
package com.prinotra.alpha.module.other.font.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;

public class FontScaleActivity_ViewBinding implements Unbinder {
  private FontScaleActivity target;

  public FontScaleActivity_ViewBinding(FontScaleActivity target) {
    // Looks views up under the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public FontScaleActivity_ViewBinding(FontScaleActivity target, View source) {
    this.target = target;

    // The string names the field in the error raised when the view is missing or of another type.
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.titleBack = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleBack, "field 'titleBack'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, com.prinotra.ui.R.id.titleContent, "field 'titleContent'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", AppBarLayout.class);
    target.iv21 = Utils.findRequiredViewAsType(source, R.id.iv_2_1, "field 'iv21'", ImageView.class);
    target.iv11 = Utils.findRequiredViewAsType(source, R.id.iv_1_1, "field 'iv11'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
  }

  @Override
  public void unbind() {
    FontScaleActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first keeps this binder from holding the activity after unbind.
    this.target = null;

    target.ll_1 = null;
    target.ll_2 = null;
    target.titleBack = null;
    target.titleContent = null;
    target.titleView = null;
    target.iv21 = null;
    target.iv11 = null;
    target.seekBar = null;
    target.tvSelect = null;
  }
}
