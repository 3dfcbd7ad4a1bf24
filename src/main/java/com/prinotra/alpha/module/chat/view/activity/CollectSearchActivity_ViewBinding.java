/*
 * Connects CollectSearchActivity's fields and click handling to the views under a root. The
 * one-argument constructor uses the window's decor view as the root. The two-argument constructor
 * looks up each id with findRequiredView, which throws if the id is absent. It stores eleven views
 * into activity fields and gives thirteen views a debouncing listener that forwards to
 * target.onClick. It keeps its own reference to every clickable view, so unbind can clear the
 * activity fields and then detach those listeners. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinotra.alpha.view.TagGroup;

public class CollectSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are active; unbind sets it to null and uses that to refuse a
   * repeat call.
   */
  private CollectSearchActivity target;

  /**
   * The thirteen click views are kept here because eight of them (cancel, the six category rows
   * and batch cancel) have no activity field, and unbind still needs them to remove their
   * listeners.
   */
  private View viewSearchCancelTvClick;

  private View viewCateTextLlClick;

  private View viewCateDocumentLlClick;

  private View viewCateWebLlClick;

  private View viewCateLawsLlClick;

  private View viewCateCaseLlClick;

  private View viewCatePictureLlClick;

  private View viewEditClearIvClick;

  private View viewBatchCancelTvClick;

  private View viewBatchOperateRlClick;

  private View viewInputFlClick;

  private View viewTagsLlClick;

  private View viewTagTvClick;

  public CollectSearchActivity_ViewBinding(CollectSearchActivity target) {
    // Searches the whole window, so it must run after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public CollectSearchActivity_ViewBinding(final CollectSearchActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.search_cancel_tv, "method 'onClick'");
    viewSearchCancelTvClick = view;
    // Every listener calls the same target.onClick, so the activity must tell the sources apart by
    // view id. The debouncing base class filters out rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The six category rows differ only in id and are bound the same way.
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.cate_text_ll, "method 'onClick'");
    viewCateTextLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.cate_document_ll, "method 'onClick'");
    viewCateDocumentLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.cate_web_ll, "method 'onClick'");
    viewCateWebLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.cate_laws_ll, "method 'onClick'");
    viewCateLawsLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.cate_case_ll, "method 'onClick'");
    viewCateCaseLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.cate_picture_ll, "method 'onClick'");
    viewCatePictureLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is both a field and a click source. castView throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.edit_clear_iv, "field 'editClearIv' and method 'onClick'");
    target.editClearIv = Utils.castView(view, com.prinotra.alpha.R.id.edit_clear_iv, "field 'editClearIv'", ImageView.class);
    viewEditClearIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.batch_cancel_tv, "method 'onClick'");
    viewBatchCancelTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a RelativeLayout field and also as a click source.
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.batch_operate_rl, "field 'batchOperateRl' and method 'onClick'");
    target.batchOperateRl = Utils.castView(view, com.prinotra.alpha.R.id.batch_operate_rl, "field 'batchOperateRl'", RelativeLayout.class);
    viewBatchOperateRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.input_fl, "field 'inputFl' and method 'onClick'");
    target.inputFl = Utils.castView(view, com.prinotra.alpha.R.id.input_fl, "field 'inputFl'", FrameLayout.class);
    viewInputFlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.tags_ll, "field 'tagsLl' and method 'onClick'");
    target.tagsLl = Utils.castView(view, com.prinotra.alpha.R.id.tags_ll, "field 'tagsLl'", LinearLayout.class);
    viewTagsLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tag_tv view is stored in the categoryTv field; the id and the field name differ.
    view = Utils.findRequiredView(source, com.prinotra.alpha.R.id.tag_tv, "field 'categoryTv' and method 'onClick'");
    target.categoryTv = Utils.castView(view, com.prinotra.alpha.R.id.tag_tv, "field 'categoryTv'", TextView.class);
    viewTagTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining six views are fields only and get no click listener.
    target.searchEt = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.search_et, "field 'searchEt'", EditText.class);
    target.labelHintTv = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.label_hint_tv, "field 'labelHintTv'", TextView.class);
    target.myTagGroup = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.my_tag_group, "field 'myTagGroup'", TagGroup.class);
    target.searchResultFl = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.search_result_fl, "field 'searchResultFl'", FrameLayout.class);
    target.tagRecyclerView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.tag_recyclerview, "field 'tagRecyclerView'", RecyclerView.class);
    target.tagScrollView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.tag_scrollview, "field 'tagScrollView'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    CollectSearchActivity target = this.target;
    // Clearing target first makes any later call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields bound above are set to null, so the activity stops holding views after
    // unbinding.
    target.searchEt = null;
    target.editClearIv = null;
    target.labelHintTv = null;
    target.myTagGroup = null;
    target.inputFl = null;
    target.searchResultFl = null;
    target.tagRecyclerView = null;
    target.categoryTv = null;
    target.tagScrollView = null;
    target.batchOperateRl = null;
    target.tagsLl = null;

    // Each listener is removed before the reference is dropped, so the views no longer call into
    // the activity.
    viewSearchCancelTvClick.setOnClickListener(null);
    viewSearchCancelTvClick = null;
    viewCateTextLlClick.setOnClickListener(null);
    viewCateTextLlClick = null;
    viewCateDocumentLlClick.setOnClickListener(null);
    viewCateDocumentLlClick = null;
    viewCateWebLlClick.setOnClickListener(null);
    viewCateWebLlClick = null;
    viewCateLawsLlClick.setOnClickListener(null);
    viewCateLawsLlClick = null;
    viewCateCaseLlClick.setOnClickListener(null);
    viewCateCaseLlClick = null;
    viewCatePictureLlClick.setOnClickListener(null);
    viewCatePictureLlClick = null;
    viewEditClearIvClick.setOnClickListener(null);
    viewEditClearIvClick = null;
    viewBatchCancelTvClick.setOnClickListener(null);
    viewBatchCancelTvClick = null;
    viewBatchOperateRlClick.setOnClickListener(null);
    viewBatchOperateRlClick = null;
    viewInputFlClick.setOnClickListener(null);
    viewInputFlClick = null;
    viewTagsLlClick.setOnClickListener(null);
    viewTagsLlClick = null;
    viewTagTvClick.setOnClickListener(null);
    viewTagTvClick = null;
  }
}
