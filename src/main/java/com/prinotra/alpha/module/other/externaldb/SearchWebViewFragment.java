/*
 * Shows one search engine's result page in a WebView with a progress bar. newInstance stores the
 * URL in the arguments; onViewCreated sets up the WebView clients and loads it; onDestroyView
 * destroys the WebView and then unbinds the views.
 */
package com.prinotra.alpha.module.other.externaldb;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseFragment;
import com.prinotra.alpha.view.ProgressLayout;
import com.prinotra.alpha.widget.webview.AlphaSensorsWebView;

/**
 * Description  外部数据库：一个搜索引擎的结果页
 */
public class SearchWebViewFragment extends BaseFragment {
    private static final String KEY_URL = "key_url";

    @BindView(R.id.webView)
    AlphaSensorsWebView webView;
    @BindView(R.id.progressLayout)
    ProgressLayout progressLayout;

    private Unbinder unbinder;

    /**
     * The URL travels in the arguments Bundle, which Android restores when it recreates the
     * fragment.
     */
    public static SearchWebViewFragment newInstance(String url) {
        SearchWebViewFragment fragment = new SearchWebViewFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_web_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressLayout.setMaxProgress(100);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress callbacks may arrive after unbind has set the bound fields to null, so
                // they are ignored then.
                if (progressLayout == null) return;
                progressLayout.setCurrentProgress(newProgress);
                // The bar is shown below 100 and hidden at 100; for example 45 shows the bar at 45
                // of 100.
                progressLayout.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        // With no arguments or no URL, nothing is loaded.
        String url = getArguments() == null ? null : getArguments().getString(KEY_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * Null before binding and after onDestroyView has unbound the fields.
     */
    public WebView getWebView() {
        return webView;
    }

    @Override
    public void onDestroyView() {
        // Destroyed before unbind, because unbind nulls the field.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
