/*
 * Glide bitmap transformation that shrinks the source by the sampling factor and then blurs the
 * smaller copy with the given radius. The same radius and sampling build the cache key, equality
 * and hash, so Glide reuses a cached result only for matching settings.
 */
package com.prinotra.alpha.provider.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;
import jp.wasabeef.glide.transformations.internal.FastBlur;

public class FastBlurTransformation extends BitmapTransformation {
    /**
     * Defaults: radius 25, and sampling 1, which keeps the full size.
     */
    private static int MAX_RADIUS = 25;
    private static int DEFAULT_DOWN_SAMPLING = 1;

    private int radius;
    private int sampling;

    public FastBlurTransformation() {
        this(MAX_RADIUS, DEFAULT_DOWN_SAMPLING);
    }

    public FastBlurTransformation(int radius) {
        this(radius, DEFAULT_DOWN_SAMPLING);
    }

    public FastBlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Integer division rounds down; a 1000x600 source with sampling 4 gives a 250x150 bitmap.
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;

        // Taken from Glide's bitmap pool so a recycled bitmap can be reused instead of allocating
        // a new one.
        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling lets the full-size source be drawn at 0,0 and land
        // shrunk in the small bitmap; the filter flag smooths that downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        // true lets the blur work on the pooled bitmap itself rather than on a copy.
        return FastBlur.blur(bitmap, radius, true);
    }

    /**
     * Both fields go into this string, so two instances share a cache entry only when radius and
     * sampling both match.
     */
    public String key() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }

    // glide-transformations 4.x 以 updateDiskCacheKey/equals/hashCode 代替 key()
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // CHARSET is the charset Glide defines on Key for cache key bytes.
        messageDigest.update(key().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FastBlurTransformation && key().equals(((FastBlurTransformation) o).key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

}
