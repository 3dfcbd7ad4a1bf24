/*
 * Binds one search history row: the searched keyword, plus a short line naming the engines that
 * were used for it.
 */
package com.prinotra.alpha.module.chat.view.adapter;

import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.alpha.entity.bean.SearchEngineEntity;
import com.prinotra.alpha.entity.bean.SearchHistoryEntity;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

public class SearchHistoryAdapter extends BaseAdapter<SearchHistoryEntity> {
    private static final int TAG_MAX_NUM = 3;

    @Override
    public void onBindHolder(BaseViewHolder holder, SearchHistoryEntity model, int posotion) {
        if (model == null) return;
        TextView searchkeyWordTv = (TextView) holder.obtainView(R.id.search_keyWord_tv);
        TextView searchEnginesTv = (TextView) holder.obtainView(R.id.search_engines_tv);
        StringBuilder tags = new StringBuilder();
        if (model.searchEngines != null) {
            // At most TAG_MAX_NUM entries are read, and each name is followed by a space; null
            // entries are skipped but still use up one of the three slots.
            for (int i = 0; i < Math.min(TAG_MAX_NUM, model.searchEngines.size()); i++) {
                SearchEngineEntity searchEngineEntity = model.searchEngines.get(i);
                if (searchEngineEntity == null) continue;
                tags.append(searchEngineEntity.name);
                tags.append(" ");
            }
            // With five engines named A to E the line reads "A B C ...", while exactly three
            // engines give "A B C " with no ellipsis.
            if (model.searchEngines.size() > TAG_MAX_NUM) {
                tags.append("...");
            }
        }
        searchEnginesTv.setText(tags.toString());
        searchkeyWordTv.setText(model.keyWord);

    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_search_history;
    }
}
