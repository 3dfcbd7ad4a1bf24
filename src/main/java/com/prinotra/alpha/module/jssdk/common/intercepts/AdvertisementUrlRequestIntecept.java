/*
 * Blocks WebView navigations to listed ad hosts, to URLs Android does not treat as valid, and to
 * two fixed prefixes. Ad hosts come from a string-array resource loaded on first use and kept in a
 * set. Only the exact host is compared, so a subdomain of a listed host does not match.
 */
package com.prinotra.alpha.module.jssdk.common.intercepts;

import android.content.res.Resources;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.jssdk.common.IUrlRequestIntercept;
import com.prinotra.architecture.util.ToastUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AdvertisementUrlRequestIntecept implements IUrlRequestIntercept {
    private Set<String> adBlockUrlSet;
    private Set<String> adWhiteUrlList;

    /**
     * 处理广告
     */
    private boolean hasAds(Resources resources, String url) {
        if (resources == null) {
            return false;
        }
        // Filled on the first call that has resources; later calls reuse the set.
        if (adBlockUrlSet == null) {
            String[] adBlockUrlList = resources.getStringArray(R.array.adBlockUrlList);
            adBlockUrlSet = new HashSet<>(adBlockUrlList.length);
            Collections.addAll(adBlockUrlSet, adBlockUrlList);
        }
        //获取域名
        String host = Uri.parse(url).getHost();
        if (host != null && adBlockUrlSet.contains(host)) {
            return true;
        }
        return false;
    }

    /**
     * 页面白名单
     */
    private boolean isAdWhiteUrl(Resources resources, String url) {
        if (resources == null) {
            return true;
        }
        if (adBlockUrlSet == null) {
            String[] whiteUrls = resources.getStringArray(R.array.adWhiteUrlList);
            adWhiteUrlList = new HashSet<>(whiteUrls.length);
            Collections.addAll(adWhiteUrlList, whiteUrls);
        }
        //获取域名
        String host = Uri.parse(url).getHost();
        if (host != null && !adWhiteUrlList.contains(host)) {
            return false;
        }
        return true;
    }


    public boolean isUrlRequestintercept(WebView webView, String url) {
        return hasAds(webView.getResources(), url)
                || !URLUtil.isValidUrl(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // These two prefixes are claimed silently, without the toast, before any ad check.
        if (url.startsWith("school.prinotra")) {
            return true;
        }

        if (url.startsWith("weixin://")) {
            return true;
        }

        if (isUrlRequestintercept(webView, url)) {
            ToastUtils.showToast(webView.getContext(), "此页面不合法,或许有广告");
            return true;
        }
        return false;
    }


}
