// Stand-in for the AndroidPdfViewer library, which Maven Central does not serve: only the members this app calls.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.barteksc.pdfviewer.PDFView;

/** 右上角的页码标签 */
public class DefaultScrollHandle extends AppCompatTextView implements ScrollHandle {

    public DefaultScrollHandle(Context context) {
        super(context);
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        setPadding(padding * 2, padding, padding * 2, padding);
        setTextColor(Color.WHITE);
        setBackgroundColor(0x99000000);
        setVisibility(GONE);
    }

    @Override
    public void setupLayout(PDFView pdfView) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP);
        pdfView.addView(this, lp);
    }

    @Override
    public void setPageNum(int pageNum, int pageCount) {
        // Unlike AndroidPdfViewer's handle, this label cannot be dragged to scroll and never hides
        // again once shown.
        setVisibility(VISIBLE);
        setText(pageNum + " / " + pageCount);
    }
}
