/*
 * Binds each captured image path to the thumbnail view of its row through Glide; the row layout
 * passed to the constructor must contain iv_selected_pic.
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
 * 拍摄界面底部已拍图片的缩略图
 */
public class SelectPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SelectPicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Glide.with(view) ties the request to that view, so a recycled holder's old load is
        // replaced by the new one.
        ImageView ivPic = helper.getView(R.id.iv_selected_pic);
        // 同一路径的图片可能被裁剪、旋转后覆盖，不用缓存
        Glide.with(ivPic)
                .load(item)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).skipMemoryCache(true))
                .into(ivPic);
    }
}
