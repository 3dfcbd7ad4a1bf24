/*
 * Shows project names in a list that switches between a navigation mode and a selection mode. Each
 * row puts the name in a text view with a trailing drawable chosen from the adapter's selectable
 * state and the item's selected flag.
 */
package com.prinotra.alpha.module.project.view.adapters;

import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseSelectableAdapter;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

public class ProjectMulitAdapter extends BaseSelectableAdapter<ProjectEntity> {
    @Override
    public void onBindHolder(BaseViewHolder holder, ProjectEntity projectEntity, int position) {
        // A null entity returns at once, so the row keeps whatever a recycled holder last showed.
        if (projectEntity == null) {
            return;
        }
        TextView textView = holder.obtainView(R.id.project_title_tv);
        textView.setText(projectEntity.name);

        //区分选择和非选择模式下的不同
        if (isSelectable()) {
            // Passing 0 for unselected rows removes the right drawable, so a checkmark from a
            // recycled row does not carry over.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, projectEntity.isItemSelected() ? R.mipmap.checkmark : 0, 0);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_right, 0);
        }

    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_projrct_title;
    }
}
