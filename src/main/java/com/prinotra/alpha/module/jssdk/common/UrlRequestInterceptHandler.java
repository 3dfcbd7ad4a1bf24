/*
 * Runs a chain of URL intercepts built with the nested builder and reports whether any of them
 * claimed the URL.
 */
package com.prinotra.alpha.module.jssdk.common;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public final class UrlRequestInterceptHandler {
    /**
     * Kept by reference, so intercepts added to the same builder after build() also take part.
     */
    UrlRequestInterceptBuilder builder;

    private UrlRequestInterceptHandler(UrlRequestInterceptBuilder builder) {
        this.builder = builder;
    }

    /**
     * Checks intercepts in the order added and stops at the first true; one that throws is logged
     * and treated as false, and an empty chain returns false.
     */
    public boolean handle(WebView webView, String url) {
        for (IUrlRequestIntercept intercept : builder.urlRequestIntercepts) {
            try {
                if (intercept.shouldOverrideUrlLoading(webView,url)) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static final class UrlRequestInterceptBuilder {
        public List<IUrlRequestIntercept> urlRequestIntercepts = new ArrayList<>();

        public UrlRequestInterceptBuilder() {
        }

        public UrlRequestInterceptBuilder with(IUrlRequestIntercept urlRequestIntercept) {
            urlRequestIntercepts.add(urlRequestIntercept);
            return this;
        }

        public UrlRequestInterceptHandler build() {
            return new UrlRequestInterceptHandler(this);
        }
    }
}
