/*
 * Implements the gallery library's ImageLoader with Glide, so that gallery thumbnails are loaded
 * from local files. Each load is resized to the requested size and bypasses both caches. The Glide
 * request is stored in a keyed tag on the view.
 */
package com.prinotra.alpha.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.prinotra.alpha.R;

/**
 * 使用Glide作为图片加载工具
 */
public class GlideImageLoader implements ImageLoader {

    /**
     * defaultDrawable is shown only when loading fails; no placeholder is set while loading.
     */
    @Override
    public void displayImage(Activity activity, String path, final GFImageView imageView, Drawable defaultDrawable, int width, int height) {
        //Glide 加载图片简单用法
        RequestOptions options = new RequestOptions()
                .error(defaultDrawable)
                .override(width, height)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // path is treated as a filesystem path and given the file scheme.
        Glide.with(activity).load("file://" + path)
                .apply(options).into(new ImageViewTarget<Drawable>(imageView) {
            @Override
            protected void setResource(Drawable resource) {
                imageView.setImageDrawable(resource);
            }

            @Override
            public void setRequest(Request request) {
                // Stored under adapter_item_tag_key, so the view's plain tag stays free;
                // getRequest reads the same key, letting Glide find and cancel an earlier request
                // when the view is reused.
                imageView.setTag(R.id.adapter_item_tag_key, request);
            }

            @Override
            public Request getRequest() {
                return (Request) imageView.getTag(R.id.adapter_item_tag_key);
            }
        });

    }

    /**
     * Left empty, since loads here skip Glide's memory cache.
     */
    @Override
    public void clearMemoryCache() {

    }
}
