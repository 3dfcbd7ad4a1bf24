// Stand-in for the AndroidPdfViewer library, which Maven Central does not serve: only the members this app calls.
package com.github.barteksc.pdfviewer.scroll;

import com.github.barteksc.pdfviewer.PDFView;

public interface ScrollHandle {
    /** 把自己加到 pdfView 上 */
    void setupLayout(PDFView pdfView);

    /** 显示当前页码（从 1 起）与总页数 */
    void setPageNum(int pageNum, int pageCount);
}
