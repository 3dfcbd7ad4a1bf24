/*
 * Binds WorkType.SubWorkType items into rows of a selectable list that all share one layout. A row
 * can show a header with its parent type's name, highlights the current keyword in the type name
 * in the primary color, and shows a checkmark when its item is selected. The keyword and the
 * parent-header flag are read only while a row is bound, so changing them affects only rows bound
 * afterwards.
 */
package com.prinotra.alpha.module.timing.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseSelectableAdapter;
import com.prinotra.alpha.module.timing.model.WorkType;
import com.prinotra.alpha.utils.SpannableUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

public class WorkTypeAdapter extends BaseSelectableAdapter<WorkType.SubWorkType> {
    /**
     * Passed unchanged to the highlighter, so it may still be null when no keyword has been set.
     */
    private String keyword;
    private boolean isShowParentType;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void showParentType(boolean show) {
        isShowParentType = show;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, WorkType.SubWorkType subWorkType, int position) {
        if (subWorkType == null) return;

        LinearLayout parent_name_ll = holder.obtainView(R.id.parent_name_ll);
        // A header appears only when isShowParentType is set, and then on the first row or
        // wherever parentId differs from the previous row's. For example, rows with parentIds A,
        // A, B get headers at positions 0 and 2. A parent split into separate runs would get more
        // than one header.
        if (position == 0) {
            parent_name_ll.setVisibility(isShowParentType ? View.VISIBLE : View.GONE);
        } else {
            //如果父类型和上一条Item的父类型不一样
            WorkType.SubWorkType pri_workType = getData().get(position - 1);
            parent_name_ll.setVisibility((isShowParentType && !StringUtils.equals(pri_workType.parentId, subWorkType.parentId, false)) ? View.VISIBLE : View.GONE);
        }

        TextView parent_name_tv = holder.obtainView(R.id.parent_name_tv);
        parent_name_tv.setText(subWorkType.getParentName());

        TextView work_type_title_tv = holder.obtainView(R.id.work_type_title_tv);
        String type;
        type = subWorkType.name;
        // An empty or null name sets empty text, so a recycled row never keeps the previous item's
        // title.
        if (!TextUtils.isEmpty(type)) {
            work_type_title_tv.setText(SpannableUtils.getTextForegroundColorSpan(type, keyword, getContextColor(R.color.colorPrimary)));
        } else {
            work_type_title_tv.setText("");
        }

        ImageView work_type_arrow_iv = holder.obtainView(R.id.work_type_arrow_iv);
        // Resource 0 clears the image, so unselected rows show no checkmark even when the view is
        // reused.
        work_type_arrow_iv.setImageResource(subWorkType.isItemSelected() ? R.mipmap.checkmark : 0);

        // Both the header and the row body report child clicks through the holder's child-click
        // binding.
        holder.bindChildClick(R.id.parent_name_ll);
        holder.bindChildClick(R.id.sub_worktype_rl);
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_work_type;
    }
}
