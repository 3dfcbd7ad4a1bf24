/*
 * Binds each grouped search result as a section that holds its own nested list of result rows. The
 * header title and the more link are filled in but then hidden. The nested SearchItemAdapter is
 * built with a cap of 100000, so every row of a group is listed in place.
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

public class SearchAtMeAdapter extends BaseAdapter<SearchPolymerizationEntity> {

    @Override
    public void onBindHolder(BaseViewHolder holder, SearchPolymerizationEntity model, int posotion) {
        if (model == null) return;
        TextView searchTitleTv = (TextView) holder.obtainView(R.id.search_title_tv);
        TextView searchMoreTv = (TextView) holder.obtainView(R.id.search_more_tv);
        RecyclerView searchRecyclerView = (RecyclerView) holder.obtainView(R.id.search_recyclerView);
        searchTitleTv.setText(model.headerTitle);
        searchMoreTv.setText(model.footerTitle);
        searchTitleTv.setVisibility(View.GONE);
        SearchItemAdapter searchItemAdapter = null;
        // A holder without a layout manager has never been bound, so the nested list gets its
        // layout manager and adapter only once; recycled holders reuse the adapter already set.
        if (searchRecyclerView.getLayoutManager() == null) {
            searchRecyclerView.setLayoutManager(new LinearLayoutManager(searchRecyclerView.getContext()));
            searchItemAdapter = new SearchItemAdapter(100000);
            searchRecyclerView.setAdapter(searchItemAdapter);
        } else {
            searchItemAdapter = (SearchItemAdapter) searchRecyclerView.getAdapter();
        }
        searchItemAdapter.bindData(true, model.data);
        // Taps on nested rows go to this outer adapter's item click listener, which is reassigned
        // on every bind.
        searchItemAdapter.setOnItemClickListener(this.onItemClickListener);
        holder.bindChildClick(searchMoreTv);
        searchMoreTv.setVisibility(View.GONE);
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_search_polymerization;
    }
}
