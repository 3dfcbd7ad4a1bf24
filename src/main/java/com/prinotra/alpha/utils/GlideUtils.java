/*
 * Wraps Glide loads for avatars, group icons and pictures. Each method chooses its RequestOptions
 * and passes them to load, which skips a null view or one whose Context belongs to a finishing or
 * destroyed Activity. canLoadImage is that shared guard, and GlideEngine uses it too.
 */
package com.prinotra.alpha.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestOptions;
import com.prinotra.alpha.R;

/**
 * Glide 加载图片
 */
public class GlideUtils {

    /**
     * 页面已销毁时不再加载
     */
    public static boolean canLoadImage(Context context) {
        // Unwraps ContextWrapper layers, such as themed wrappers, until it reaches an Activity or
        // a context that is not a wrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Glide.with rejects a destroyed Activity, so loads for one are skipped.
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // Application and other non-Activity contexts are allowed; only null is refused.
        return context != null;
    }

    public static void loadUser(Context context, String url, ImageView imageView) {
        if (!canLoadImage(context)) {
            return;
        }
        // The view's own context is checked again inside load.
        loadUser(imageView, url);
    }

    public static void loadUser(ImageView imageView, String url) {
        loadUser(imageView, url, R.mipmap.avatar_default_80, R.mipmap.avatar_default_80);
    }

    public static void loadUser(ImageView imageView, String url, @DrawableRes int placeholder, @DrawableRes int error) {
        // circleCropTransform makes the avatar round. The placeholder shows while loading, and the
        // error image shows on failure.
        load(imageView, url, RequestOptions.circleCropTransform().placeholder(placeholder).error(error));
    }

    public static void loadGroup(ImageView imageView, String url) {
        load(imageView, url, RequestOptions.circleCropTransform()
                .placeholder(R.mipmap.avatar_default_80).error(R.mipmap.avatar_default_80));
    }

    public static void loadPic(ImageView imageView, String url) {
        loadPic(imageView, url, R.mipmap.default_img_failed, R.mipmap.default_img_failed);
    }

    public static void loadPic(ImageView imageView, String url, @DrawableRes int placeholder, @DrawableRes int error) {
        // Pictures are center-cropped to fill the view.
        load(imageView, url, new RequestOptions().centerCrop().placeholder(placeholder).error(error));
    }

    public static void loadPic(ImageView imageView, GlideUrl url) {
        if (imageView == null || !canLoadImage(imageView.getContext())) {
            return;
        }
        // Works like the String form but takes a GlideUrl, which can carry request headers.
        Glide.with(imageView).load(url).apply(new RequestOptions().centerCrop()
                .placeholder(R.mipmap.default_img_failed).error(R.mipmap.default_img_failed)).into(imageView);
    }

    public static void loadImage(ImageView imageView, String url) {
        // No crop or placeholder is applied; only a failure image is set.
        load(imageView, url, new RequestOptions().error(R.mipmap.default_img_failed));
    }

    public static void clear(ImageView imageView) {
        if (imageView != null && canLoadImage(imageView.getContext())) {
            // Cancels any pending load for the view and releases its image.
            Glide.with(imageView).clear(imageView);
        }
    }

    private static void load(ImageView imageView, String url, RequestOptions options) {
        if (imageView == null || !canLoadImage(imageView.getContext())) {
            return;
        }
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }
}
