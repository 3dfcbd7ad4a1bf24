/*
 * Small helpers for links and web pages. They URL-encode a string, test for an http(s) prefix,
 * download a URL's bytes, and pull the first tag, the description meta or the first image source
 * out of HTML with case-insensitive regular expressions. The description and image lookups share
 * firstGroup, which returns the first capture group of the first match.
 */
package com.prinotra.alpha.provider.util;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 链接与网页工具
 */
public class UrlUtils {

    /**
     * UTF-8 编码, 失败时返回原文
     */
    public static String encodeUrl(String str) {
        if (str == null) return null;
        try {
            // Form encoding turns spaces into plus signs, e.g. "a b/c" becomes "a+b%2Fc".
            return URLEncoder.encode(str, "UTF-8");
        } catch (Exception e) {
            return str;
        }
    }

    public static boolean isHttpLink(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }

    /**
     * 读取链接的全部内容, 失败返回 null; 需在子线程调用
     */
    public static byte[] getBytes(String url) {
        // The whole body is read into memory. On the main thread Android throws
        // NetworkOnMainThreadException, which the catch turns into null.
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 网页中第一个 label 标签(含标签本身), 如 "<title>标题</title>"
     */
    public static String getHtmlLabel(String html, String label) {
        if (TextUtils.isEmpty(html)) return null;
        // label is placed into the pattern unescaped, and the lazy body stops at the first
        // matching closing tag.
        Matcher m = Pattern.compile("<" + label + "[^>]*>[\\s\\S]*?</" + label + ">", Pattern.CASE_INSENSITIVE).matcher(html);
        return m.find() ? m.group() : null;
    }

    /**
     * 网页的 description meta
     */
    public static String getHtmlDescription(String html) {
        // Matches only when the name attribute comes before content in the same meta tag.
        return firstGroup(html, "<meta[^>]*name=[\"']description[\"'][^>]*content=[\"']([^\"']*)[\"']");
    }

    /**
     * 网页中第一张图片的地址
     */
    public static String getHtmlFirstImage(String html) {
        return firstGroup(html, "<img[^>]*src=[\"']([^\"']+)[\"']");
    }

    private static String firstGroup(String html, String regex) {
        if (TextUtils.isEmpty(html)) return null;
        Matcher m = Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(html);
        return m.find() ? m.group(1) : null;
    }
}
