/*
 * Binds single search result rows, each with an icon, a title and optional content, for any
 * ISearchItemEntity, and limits how many rows the list reports. Section adapters create it with
 * their own cap, so a group shows either a short preview or every row.
 */
package com.prinotra.alpha.module.chat.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.alpha.module.document.model.ISearchItemEntity;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

public class SearchItemAdapter<T extends ISearchItemEntity> extends BaseAdapter<T> {

    /**
     * Row cap read by getItemCount; the default of 3 is replaced by the constructor argument.
     */
    public int maxItemCount = 3;

    public SearchItemAdapter(int maxItemCount) {
        this.maxItemCount = maxItemCount;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, T model, int posotion) {
        if (model == null) return;
        ImageView searchIv = (ImageView) holder.obtainView(R.id.serach_iv);
        TextView searchTitleTv = (TextView) holder.obtainView(R.id.serach_title_tv);
        TextView searchContentTv = (TextView) holder.obtainView(R.id.serach_content_tv);
        // For classfyType 4 the icon comes from app resources rather than from getIcon's value:
        // APPRO_COMMENT_AT and every other value pass the same two mipmap resources to loadUser,
        // in swapped order.
        if (model.classfyType() == 4) {
            switch (model.getIcon()) {
                case "APPRO_COMMENT_AT":
                    GlideUtils.loadUser(searchIv, "", R.mipmap.approve_robot_icon, R.mipmap.file_opt_project);
                    break;
                default:
                    GlideUtils.loadUser(searchIv, "", R.mipmap.file_opt_project, R.mipmap.approve_robot_icon);
                    break;
            }
        } else {
            GlideUtils.loadUser(searchIv.getContext(), model.getIcon(), searchIv);
        }
        searchTitleTv.setText(model.getTitle());
        searchContentTv.setText(model.getContent());
        // Empty or null content hides the content view instead of leaving it blank.
        searchContentTv.setVisibility(TextUtils.isEmpty(model.getContent()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_search;
    }

    @Override
    public int getItemCount() {
        // With 5 items and a maxItemCount of 3 the list reports 3, so only the first three are
        // bound.
        return Math.min(super.getItemCount(), maxItemCount);
    }
}
