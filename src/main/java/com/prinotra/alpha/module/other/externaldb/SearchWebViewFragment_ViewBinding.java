/*
 * Finds the web view and progress layout under the fragment's root view and stores them in the
 * SearchWebViewFragment's fields; unbind() nulls both fields again. Both lookups are required, so
 * a layout missing either ID fails during binding.
 */
package com.prinotra.alpha.module.other.externaldb;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotra.alpha.R;
import com.prinotra.alpha.view.ProgressLayout;
import com.prinotra.alpha.widget.webview.AlphaSensorsWebView;

public class SearchWebViewFragment_ViewBinding implements Unbinder {
    private SearchWebViewFragment target;

    /**
     * The caller supplies the source view, normally the fragment's inflated root, because a
     * fragment has no window decor view to search.
     */
    public SearchWebViewFragment_ViewBinding(SearchWebViewFragment target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", AlphaSensorsWebView.class);
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'progressLayout'", ProgressLayout.class);
    }

    @Override
    public void unbind() {
        SearchWebViewFragment target = this.target;
        // A second unbind() throws instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.progressLayout = null;
    }
}
