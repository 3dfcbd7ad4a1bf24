/*
 * Binds each image path to a row thumbnail loaded with Glide's disk and memory caches both off, so
 * a file replaced at the same path shows its new content, and labels the row with its 1-based
 * position.
 */
package preview.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelrofen.imageprocessdemo.R;

/**
 * 保存界面的图片列表，每张图标出页码
 */
public class SavePicListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SavePicListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivPic = helper.getView(R.id.iv_sort_pic);
        Glide.with(ivPic)
                .load(item)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).skipMemoryCache(true))
                .into(ivPic);
        // The position is looked up from the item rather than the holder; adding one gives the
        // shown number, so index 0 shows 1.
        helper.setText(R.id.tv_sort_index, String.valueOf(getItemPosition(item) + 1));
    }
}
