/*
 * Adapts Glide to the picture selector library's ImageEngine interface, so the selector's
 * previews, thumbnails and album covers load through Glide. One lazily created instance is shared.
 * Each call first asks GlideUtils.canLoadImage, so nothing starts for a finishing or destroyed
 * Activity.
 */
package com.prinotra.alpha.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;
import com.prinotra.alpha.R;

/**
 * 图片选择器用 Glide 加载
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        // Created on first use and then reused for all later calls.
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!GlideUtils.canLoadImage(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!GlideUtils.canLoadImage(context)) {
            return;
        }
        // Requests a decode at maxWidth by maxHeight pixels rather than at the view's measured
        // size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // Album covers reuse the grid thumbnail styling.
        loadGridImage(context, url, imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!GlideUtils.canLoadImage(context)) {
            return;
        }
        Glide.with(context).load(url)
                .apply(new RequestOptions().override(200, 200).centerCrop().placeholder(R.mipmap.default_img_failed))
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (GlideUtils.canLoadImage(context)) {
            Glide.with(context).pauseRequests();
        }
    }

    @Override
    public void resumeRequests(Context context) {
        if (GlideUtils.canLoadImage(context)) {
            Glide.with(context).resumeRequests();
        }
    }
}
