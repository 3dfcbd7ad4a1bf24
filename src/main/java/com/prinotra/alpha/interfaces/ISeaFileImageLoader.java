/*
 * Loads a URL's image into an ImageView, with placeholder and error drawable resource ids.
 */
package com.prinotra.alpha.interfaces;

import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * 用于网络加上高级版本逻辑  低级加载交给base
 */
public interface ISeaFileImageLoader {
    void loadSFileImage(@NonNull String url,
                        @NonNull ImageView target,
                        int defaultResId, int errorResId);
}
