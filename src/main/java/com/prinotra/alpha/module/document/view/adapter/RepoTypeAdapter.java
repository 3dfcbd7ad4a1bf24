/*
 * Shows each repository type entry as a single row with its title, using one fixed layout for
 * every row.
 */
package com.prinotra.alpha.module.document.view.adapter;

import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.alpha.module.document.model.RepoTypeEntity;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

/**
 * Description 资料库类型
 */
public class RepoTypeAdapter extends BaseAdapter<RepoTypeEntity> {
    @Override
    public void onBindHolder(BaseViewHolder holder, RepoTypeEntity repoEntity, int position) {
        // A null entry returns early, so the recycled row keeps its earlier text.
        if (repoEntity == null) return;
        TextView repo_name_tv = holder.obtainView(R.id.repo_name_tv);
        repo_name_tv.setText(repoEntity.title);
    }

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_repo_type;
    }
}
