/*
 * Shows local photos as thumbnails, each with a check box, and lets the user pick up to nine of
 * them. Binding loads the thumbnail through Glide and copies each entity's selected flag onto its
 * check box. The adapter is its own item click listener, so a tap runs the limit check, toggles
 * selection in the base class and then refreshes that row's check box.
 */
package com.prinotra.alpha.module.chat.view.adapter;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseSelectableAdapter;
import com.prinotra.alpha.entity.bean.LocalImageEntity;
import com.prinotra.alpha.provider.glide.GlideApp;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;

public class PhotosListAdapter extends BaseSelectableAdapter<LocalImageEntity> implements OnItemClickListener {

    private static final int MAX_SELECTED_COUNT = 9;//最大选择数量

    public PhotosListAdapter() {
        setOnItemClickListener(this);
        setSelectType(202);
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, LocalImageEntity localImageEntity, int position) {
        if (localImageEntity == null) return;
        ImageView itemIv = holder.obtainView(R.id.photo_item_iv);
        CheckedTextView itemCb = holder.obtainView(R.id.photo_item_cb);
        // The image is only requested when GlideUtils.canLoadImage allows it for this context;
        // otherwise the view keeps what it showed, but the check box below is still updated.
        if (GlideUtils.canLoadImage(itemIv.getContext())) {
            // Using the view's current drawable as the placeholder keeps the old picture on screen
            // until the new thumbnail arrives, and a failed load shows default_img_failed.
            RequestOptions options = new RequestOptions()
                    .placeholder(itemIv.getDrawable())
                    .fitCenter()
                    .error(R.mipmap.default_img_failed);
            GlideApp.with(getContext())
                    .load(localImageEntity.thumbPath)
                    .apply(options)
                    .dontAnimate()
                    .into(itemIv);
        }
        itemCb.setChecked(localImageEntity.isItemSelected());
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        LocalImageEntity item = getItem(position);
        if (item == null) return;
        boolean oldSelected = item.isItemSelected();
        int maxSelectedCount = MAX_SELECTED_COUNT;
        // Only adding is capped: with 9 already selected, tapping an unselected photo shows the
        // limit snackbar and changes nothing, while tapping a selected one passes this check and
        // deselects it, leaving 8.
        if (getSelectedItems().size() >= maxSelectedCount && !oldSelected) {
            showPrinoTraTopSnackBar(String.format("最大选择%s张", maxSelectedCount));
            return;
        }
        toogleItemSelect(position);
        // The check box is set from the entity's new state right here, so the tapped row reflects
        // the toggle at once.
        CheckedTextView itemCb = holder.obtainView(R.id.photo_item_cb);
        if (itemCb != null) {
            itemCb.setChecked(item.isItemSelected());
        }

    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_photo;
    }
}
