/*
 * Binds each image path to a zoomable PhotoView and labels it with its position out of the total
 * item count. Glide loads the images with both disk and memory caching turned off, so every bind
 * decodes the file again instead of reusing a cached copy.
 */
package com.pelrofen.save.adapter;

import cn.finalteam.galleryfinal.widget.zoonview.PhotoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrofen.imageprocessdemo.R;

public class ImageHandleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageHandleAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        PhotoView ivItem = helper.getView(R.id.fp_item_image);
        // With both cache layers off, a file that changes under the same path shows its new
        // content the next time it is bound.
        RequestOptions options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).skipMemoryCache(true);
        Glide
                .with(ivItem)
                .setDefaultRequestOptions(options)
                .load(item)
                .apply(options)
                .into(ivItem);
        // Shows a 1-based label, e.g. "3/5". The position is taken from the holder, so duplicate
        // paths each show their own index.
        helper.setText(R.id.index_tv, (helper.getLayoutPosition() - getHeaderLayoutCount() + 1) + "" + "/" + getDefItemCount());
    }
}
