/*
 * Rewrites https URLs to go through a server named by a system property. The property is read on
 * every call, so a change applies to the next URL rewritten.
 */
package com.prinotra.alpha.http;

/**
 * 后端地址切换: 设置系统属性 alpha.server (如 http://127.0.0.1:8765) 时,
 * https://HOST/path 改为 <alpha.server>/HOST/path; 未设置时地址不变.
 */
public final class AlphaServerUrl {
    public static final String PROPERTY = "alpha.server";
    private static final String HTTPS = "https://";

    private AlphaServerUrl() {
    }

    public static String rewrite(String url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty() || url == null || !url.startsWith(HTTPS)) {
            return url;
        }
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server + "/" + url.substring(HTTPS.length());
    }
}
