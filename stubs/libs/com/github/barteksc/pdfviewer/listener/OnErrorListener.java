// Stand-in for the AndroidPdfViewer library, which Maven Central does not serve: only the members this app calls.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
