/*
 * Shows project titles in a selectable list, writing each entity's name into the title view and
 * putting a checkmark at its end when the entity is selected.
 */
package com.prinotra.alpha.module.project.view.adapters;

import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseSelectableAdapter;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

/**
 * @description 项目规则标题适配器
 */

public class ProjectAdapter extends BaseSelectableAdapter<ProjectEntity> {

    @Override
    public void onBindHolder(BaseViewHolder holder, ProjectEntity entity, int position) {
        if (entity == null) return;
        TextView textView = holder.obtainView(R.id.project_title_tv);
        textView.setText(entity.name);

        // Resource id 0 means no drawable, so an unselected row clears a checkmark left over from
        // a recycled view; only the end slot is ever used.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                entity.isItemSelected() ? R.mipmap.checkmark : 0, 0);
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_projrct_title;
    }

}
