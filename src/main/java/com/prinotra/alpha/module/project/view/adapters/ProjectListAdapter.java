/*
 * Renders project rows with a name, a status and a foldable block that holds one key/value row per
 * field the user picked. setSelected stores that field list and redraws every row. onBindHolder
 * rebuilds the field rows on each bind and asks getFieldValue for each value; getFieldValue maps a
 * field key to data on ProjectEntity and uses joinNames for lists of people. The entity's
 * isOpenOrPut decides whether the block is shown. This class only reads that flag and reports taps
 * on the bottom bar through bindChildClick.
 */
package com.prinotra.alpha.module.project.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.alpha.module.project.model.ProjectListScreenBean;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  项目列表: 名称、状态及用户选择展示的字段 (可展开/收起)
 */
public class ProjectListAdapter extends BaseAdapter<ProjectEntity> {

    /**
     * Owned by the adapter and shared by all rows; its order is the order of the rows inside each
     * block.
     */
    private final List<ProjectListScreenBean.LabelDto> selectedFields = new ArrayList<>();

    /**
     * 设置列表展示的字段, 并刷新
     */
    public void setSelected(List<ProjectListScreenBean.LabelDto> fields) {
        // Clearing first makes each call a full replacement. A null argument leaves the list
        // empty, which hides every expand bar.
        selectedFields.clear();
        if (fields != null) {
            selectedFields.addAll(fields);
        }
        // Each visible row depends on this list, so the whole data set is redrawn, not a single
        // item.
        notifyDataSetChanged();
    }

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_project_list;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, ProjectEntity entity, int position) {
        if (entity == null) return;
        TextView nameTv = holder.obtainView(R.id.project_list_item_name);
        TextView statusTv = holder.obtainView(R.id.project_list_item_status);
        LinearLayout fieldLl = holder.obtainView(R.id.pl_field_ll);
        View bottomLl = holder.obtainView(R.id.project_list_item_bottom_ll);
        SuperTextView bottomTv = holder.obtainView(R.id.project_list_item_bottom_text);
        ImageView bottomIv = holder.obtainView(R.id.project_list_item_bottom_iv);
        nameTv.setText(entity.name);
        statusTv.setText(entity.statusName);

        // Holders are recycled, so rows from the previous bind are removed first; without this,
        // rows would pile up on each rebind.
        fieldLl.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(fieldLl.getContext());
        for (ProjectListScreenBean.LabelDto field : selectedFields) {
            // fieldLl is passed as the parent only to get correct layout params; attachToRoot is
            // false because addView attaches the row below.
            View row = inflater.inflate(R.layout.adapter_item_project_list_field, fieldLl, false);
            ((TextView) row.findViewById(R.id.plf_key_tv)).setText(field.getCustomFieldValue());
            ((TextView) row.findViewById(R.id.plf_value_tv)).setText(getFieldValue(entity, field.getCustomFieldKey()));
            fieldLl.addView(row);
        }
        // 没有可展示字段时不显示展开按钮
        bottomLl.setVisibility(selectedFields.isEmpty() ? View.GONE : View.VISIBLE);
        // Only the value 1 counts as open. Any other value, such as 0, hides the block and shows
        // the collapsed label and icon.
        boolean open = entity.isOpenOrPut == 1;
        fieldLl.setVisibility(open ? View.VISIBLE : View.GONE);
        bottomTv.setText(open ? "收起全部" : "展开全部");
        bottomIv.setImageResource(open ? R.mipmap.project_list_item_bottom_btn : R.mipmap.project_list_item_top_btn);
        // Taps on the bottom bar go to the adapter's child-click listener; what they do is decided
        // there.
        holder.bindChildClick(bottomLl);
    }

    /**
     * 按字段 key 取项目上的值, 无值时显示 "--"
     */
    private String getFieldValue(ProjectEntity entity, String key) {
        // The constant comes first in each equals, so a null key falls through every branch and,
        // like an unknown key, ends as "--".
        String value = null;
        if ("matterDynamicContent".equals(key)) {
            if (entity.matterDynamicContent != null) value = entity.matterDynamicContent.ownerName;
        } else if ("task".equals(key)) {
            // Built from two counts, for example 3 and 10 give "3/10"; the text always contains
            // "/", so this field never falls back to "--".
            value = entity.unfinishTask + "/" + entity.allTask;
        } else if ("totalTiming".equals(key)) {
            value = DateUtils.getHHmmIntegral(entity.sumTime);
        } else if ("matterNo".equals(key)) {
            value = entity.matterNo;
        } else if ("matterType".equals(key)) {
            value = entity.matterTypeName;
        } else if ("startMatterTime".equals(key)) {
            // A null start time is skipped so that the formatter is never called; the field then
            // shows "--".
            if (entity.startMatterTime != null) value = DateUtils.getFormatDate(entity.startMatterTime, "yyyy.MM.dd");
        } else if ("matterOwner".equals(key)) {
            value = joinNames(entity.matterOwners);
        } else if ("matterSourceLawyer".equals(key)) {
            value = joinNames(entity.matterSourceLawyer);
        } else if ("undertakeLaywer".equals(key)) {
            value = joinNames(entity.undertakeLaywer);
        } else if ("startUserName".equals(key)) {
            value = entity.startUserName;
        }
        // Null and empty values both become "--", so blank project data never shows as an empty
        // cell.
        return value == null || value.isEmpty() ? "--" : value;
    }

    private String joinNames(List<ProjectEntity.MatterOwners> owners) {
        // Returns null for a null or empty list so that getFieldValue shows "--".
        if (owners == null || owners.isEmpty()) return null;
        StringBuilder builder = new StringBuilder();
        for (ProjectEntity.MatterOwners owner : owners) {
            // The separator goes only between names, so owners "A" and "B" give "A、B", with none
            // at the end.
            if (builder.length() > 0) builder.append("、");
            builder.append(owner.ownerName);
        }
        return builder.toString();
    }
}
