/*
 * Provides web page fragments through WebViewFragmentService by delegating to
 * BaseWebViewFragment.newInstance, with an empty string and null as fixed arguments.
 */
package com.prinotra.alpha.module.other;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.prinotra.alpha.provider.service.WebViewFragmentService;
import com.prinotra.alpha.widget.webview.BaseWebViewFragment;

/**
 * Description 网页展示
 */
public class WebViewService implements WebViewFragmentService {
    @Override
    public Fragment newInstance(String url, boolean showToolBar) {
        return BaseWebViewFragment.newInstance(url, "", showToolBar, null);
    }

    /**
     * No setup is needed, so the context is ignored.
     */
    @Override
    public void init(Context context) {

    }
}
