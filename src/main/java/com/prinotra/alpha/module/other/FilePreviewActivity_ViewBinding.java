/*
 * Connects FilePreviewActivity to its layout for ButterKnife. The constructor finds the three
 * required views and stores them in the activity's fields, throwing if one is missing. It also
 * sends debounced titleBack clicks to the activity's onClick. unbind clears those fields and the
 * listener, and throws if it is called a second time.
 */
package com.prinotra.alpha.module.other;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.ui.R;

public class FilePreviewActivity_ViewBinding implements Unbinder {
  private FilePreviewActivity target;

  private View titleBackView;

  public FilePreviewActivity_ViewBinding(FilePreviewActivity target) {
    // Without an explicit source view, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FilePreviewActivity_ViewBinding(final FilePreviewActivity target, View source) {
    this.target = target;

    View view;
    target.titleAction = Utils.findRequiredViewAsType(source, R.id.titleAction, "field 'titleAction'", ImageView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.alphaStateLayout = Utils.findRequiredViewAsType(source, com.prinotra.alpha.R.id.alphaStateLayout, "field 'alphaStateLayout'", AlphaStateLayout.class);
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FilePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails the null check above.
    this.target = null;

    target.titleAction = null;
    target.pdfView = null;
    target.alphaStateLayout = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
