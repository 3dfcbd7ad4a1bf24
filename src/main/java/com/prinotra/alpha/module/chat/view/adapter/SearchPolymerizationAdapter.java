/*
 * Binds each grouped search result as a section with a header title, a preview list of at most
 * three rows and a more link. The nested SearchItemAdapter is capped at 3, and the more link
 * appears only when the group holds more than 3 items. The cap and the link threshold therefore
 * have to stay equal.
 */
package com.prinotra.alpha.module.chat.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.alpha.entity.bean.SearchPolymerizationEntity;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

public class SearchPolymerizationAdapter extends BaseAdapter<SearchPolymerizationEntity> {

    @Override
    public void onBindHolder(BaseViewHolder holder, SearchPolymerizationEntity model, int posotion) {
        if (model == null) return;
        TextView searchTitleTv = (TextView) holder.obtainView(R.id.search_title_tv);
        TextView searchMoreTv = (TextView) holder.obtainView(R.id.search_more_tv);
        RecyclerView searchRecyclerView = (RecyclerView) holder.obtainView(R.id.search_recyclerView);
        searchTitleTv.setText(model.headerTitle);
        searchMoreTv.setText(model.footerTitle);
        SearchItemAdapter searchItemAdapter = null;
        // The layout manager and adapter are attached only on the holder's first bind; recycled
        // holders reuse the existing nested adapter and just rebind the data.
        if (searchRecyclerView.getLayoutManager() == null) {
            searchRecyclerView.setLayoutManager(new LinearLayoutManager(searchRecyclerView.getContext()));
            searchItemAdapter = new SearchItemAdapter(3);
            searchRecyclerView.setAdapter(searchItemAdapter);
        } else {
            searchItemAdapter = (SearchItemAdapter) searchRecyclerView.getAdapter();
        }
        searchItemAdapter.bindData(true, model.data);
        // Nested row taps are passed to this adapter's item click listener, and the more link is
        // registered on the holder as a child click target.
        searchItemAdapter.setOnItemClickListener(this.onItemClickListener);
        holder.bindChildClick(searchMoreTv);
        // A group of 4 items shows 3 rows with the more link visible; a group of 3 shows all three
        // and hides the link.
        searchMoreTv.setVisibility(model.data.size() > 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_search_polymerization;
    }
}
