/*
 * Binds marketing entries into a banner pager: every page uses the same image layout, and bindData
 * loads the entry's home image into its banner_image view through GlideUtils.
 */
package com.prinotra.alpha.module.main.adapter;

import android.widget.ImageView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.model.MarketDialogEntity;
import com.prinotra.alpha.utils.GlideUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class WorkBenchBannerAdapter extends BaseBannerAdapter<MarketDialogEntity> {
    @Override
    protected void bindData(BaseViewHolder<MarketDialogEntity> holder, MarketDialogEntity data, int position, int pageSize) {
        ImageView bannerImage = holder.findViewById(R.id.banner_image);
        GlideUtils.loadPic(bannerImage, data.getHomeImage());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_woek_bench_look_image_mode;
    }
}
