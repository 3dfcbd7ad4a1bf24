/*
 * Shows project type choices in a row layout with an avatar slot, name and selection mark. The
 * avatar is hidden and the name is shown, with a checkmark on selected items.
 */
package com.prinotra.alpha.module.project.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseSelectableAdapter;
import com.prinotra.alpha.module.project.model.ProjectLevelBean;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

/**
 * Description  项目类型选择
 */
public class ProjectTypeListAdapter extends BaseSelectableAdapter<ProjectLevelBean> {

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_project_type_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, ProjectLevelBean projectLevelBean, int position) {
        // A null item returns before any view is touched, so the recycled row keeps its old
        // content.
        if (projectLevelBean == null) return;
        ImageView photo_view = holder.obtainView(R.id.user_icon);
        // The icon view is hidden on every bind, since type rows carry no picture.
        photo_view.setVisibility(View.GONE);
        TextView name_view = holder.obtainView(R.id.user_name_tv);
        ImageView isSelected_view = holder.obtainView(R.id.isSelected_view);

        name_view.setText(projectLevelBean.name);
        // Resource 0 clears the mark on unselected rows, so a recycled checkmark does not stay.
        isSelected_view.setImageResource(projectLevelBean.isItemSelected() ? R.mipmap.checkmark : 0);
    }
}
