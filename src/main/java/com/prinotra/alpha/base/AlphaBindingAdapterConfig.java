/*
 * Data binding adapters for custom layout XML attributes. User and picture images are delegated to
 * GlideUtils. The rounded picture and the attachment icon build their own Glide requests, using
 * one failure image as both placeholder and error. topMargin rewrites the margin layout params.
 * The two adapters that build requests return early when the view is null or
 * GlideUtils.canLoadImage rejects the view's context.
 */
package com.prinotra.alpha.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prinotra.alpha.R;
import com.prinotra.alpha.utils.GlideUtils;

/**
 * Description  databinding 的自定义属性: 头像、图片、附件图标、上边距
 */
public class AlphaBindingAdapterConfig {

    /**
     * 圆形头像
     */
    @BindingAdapter("loadUserImage")
    public static void loadUserImage(ImageView imageView, String url) {
        GlideUtils.loadUser(imageView, url);
    }

    @BindingAdapter("loadPicImage")
    public static void loadPicImage(ImageView imageView, String url) {
        GlideUtils.loadPic(imageView, url);
    }

    /**
     * 圆角图片, 圆角 4dp
     */
    @BindingAdapter("loadPicRoundImage")
    public static void loadPicRoundImage(ImageView imageView, String url) {
        if (imageView == null || !GlideUtils.canLoadImage(imageView.getContext())) {
            return;
        }
        // Converts 4 dp to pixels. On a screen with density 2.75, 4 × 2.75 = 11.0, and the cast
        // truncates this to 11 px.
        int radius = (int) (4 * imageView.getResources().getDisplayMetrics().density);
        Glide.with(imageView).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))
                        .placeholder(R.mipmap.default_img_failed).error(R.mipmap.default_img_failed))
                .into(imageView);
    }

    /**
     * 附件图标: 图片地址(缩略图) 或 文件类型图标的资源id
     */
    @BindingAdapter("loadAttachmentIcon")
    public static void loadAttachmentIcon(ImageView imageView, Object icon) {
        if (imageView == null || !GlideUtils.canLoadImage(imageView.getContext())) {
            return;
        }
        // An Integer is taken as a drawable resource id. Clearing the view first stops an earlier
        // Glide request for it from later overwriting the resource image.
        if (icon instanceof Integer) {
            Glide.with(imageView).clear(imageView);
            imageView.setImageResource((Integer) icon);
            return;
        }
        // Any other value, such as a URL string, is handed to Glide as the model and loaded
        // center-cropped.
        Glide.with(imageView).load(icon)
                .apply(new RequestOptions().centerCrop()
                        .placeholder(R.mipmap.default_img_failed).error(R.mipmap.default_img_failed))
                .into(imageView);
    }

    /**
     * 上边距, 单位 px
     */
    @BindingAdapter("topMargin")
    public static void setTopMargin(View view, int topMargin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Views whose parent uses plain LayoutParams have no margin field and are left unchanged.
        // setLayoutParams is called again so the new margin takes effect in the next layout.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = topMargin;
            view.setLayoutParams(params);
        }
    }
}
