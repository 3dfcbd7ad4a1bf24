/*
 * Connects a SeaFileSelectDialogFragment to its layout. The constructor finds fourteen views by id
 * and assigns them to the fragment's fields. Four of them, titleBack, foldrGoParentTv,
 * selectedNumTv and okTv, get click listeners that all call the fragment's single onClick. unbind
 * clears the fourteen fields and detaches the four listeners, so the fragment no longer holds
 * views once its layout is gone. Each field in the fragment must have a type the lookup can cast
 * to, or binding fails during construction.
 */
package com.prinotra.alpha.module.document.view.dialogfragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class SeaFileSelectDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private SeaFileSelectDialogFragment target;
 /**
  * The four view fields below are references kept only so that unbind can remove the click
  * listeners attached in the constructor.
  */
 private View boundTitleBackView;
 private View boundFoldrGoParentView;
 private View boundSelectedNumView;
 private View boundOkView;

  public SeaFileSelectDialogFragment_ViewBinding(final SeaFileSelectDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // titleBack and titleContent use com.prinotra.ui.R; every other id comes from
    // com.prinotra.alpha.R. A missing id or wrong view type throws here, naming the field.
    view = Utils.findRequiredView(source, R.id.titleBack, "field 'titleBack' and method 'onClick'");
    // castView throws if the view found under titleBack is not a CheckedTextView, so changing the
    // widget type in the layout means changing the field type too.
    target.titleBack = Utils.castView(view, R.id.titleBack, "field 'titleBack'", CheckedTextView.class);
    boundTitleBackView = view;
    // All four listeners forward to the same target.onClick, so the fragment has to switch on the
    // id of v. Debouncing drops a second tap that arrives before clicks are re-enabled after the
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    // This view is fetched once and then used both for the cast into the field and for the
    // listener, keeping the two in step.
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.foldr_go_parent_tv, "field 'foldrGoParentTv' and method 'onClick'");
    target.foldrGoParentTv = Utils.castView(view, com.prinotra.alpha.R.id.foldr_go_parent_tv, "field 'foldrGoParentTv'", TextView.class);
    boundFoldrGoParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.foldrParentTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.foldr_parent_tv, "field 'foldrParentTv'", TextView.class);
    target.dirPathTitleLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.dir_path_title_layout, "field 'dirPathTitleLayout'", RelativeLayout.class);
    target.mainFlContent = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.main_fl_content, "field 'mainFlContent'", FrameLayout.class);
    // Every lookup in this constructor is required, so a layout lacking any of these ids fails
    // here rather than later at use.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.selected_num_tv, "field 'selectedNumTv' and method 'onClick'");
    target.selectedNumTv = Utils.castView(view, com.prinotra.alpha.R.id.selected_num_tv, "field 'selectedNumTv'", TextView.class);
    boundSelectedNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.ok_tv, "field 'okTv' and method 'onClick'");
    target.okTv = Utils.castView(view, com.prinotra.alpha.R.id.ok_tv, "field 'okTv'", TextView.class);
    boundOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The views from dragView to alphaStateLayout are only assigned and get no listener here.
    target.dragView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.dragView, "field 'dragView'", LinearLayout.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    target.panelIndicator = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.panel_indicator, "field 'panelIndicator'", ImageView.class);
    target.bottomActionView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.bottom_action_view, "field 'bottomActionView'", LinearLayout.class);
    target.alphaStateLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
  }

  @Override
  public void unbind() {
    SeaFileSelectDialogFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleContent = null;
    target.foldrGoParentTv = null;
    target.foldrParentTv = null;
    target.dirPathTitleLayout = null;
    target.mainFlContent = null;
    target.recyclerView = null;
    target.selectedNumTv = null;
    target.okTv = null;
    target.dragView = null;
    target.slidingLayout = null;
    target.panelIndicator = null;
    target.bottomActionView = null;
    target.alphaStateLayout = null;

    // The bound view fields are non-null here because the constructor sets all four before it can
    // return. Nulling them afterwards drops the last references this object holds to the layout.
    boundTitleBackView.setOnClickListener(null);
    boundTitleBackView = null;
    boundFoldrGoParentView.setOnClickListener(null);
    boundFoldrGoParentView = null;
    boundSelectedNumView.setOnClickListener(null);
    boundSelectedNumView = null;
    boundOkView.setOnClickListener(null);
    boundOkView = null;
  }
}
