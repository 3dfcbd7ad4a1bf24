/*
 * Shows a checkable tree for a screening filter, built on TreeRecyclerAdapter, which holds the
 * nodes, their expansion and their checked state. Each row shows the node name and an icon picked
 * from the node's state. An expanded node gets a gray up arrow, a collapsed node with children an
 * orange down arrow, and a collapsed leaf a dot. The checkbox mirrors node.isChecked(), and a tap
 * hands the new state to the inherited setChecked for that node. The subclass keeps no state of
 * its own and only supplies the row layout and binding.
 */
package com.prinotra.alpha.module.project.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.common.treelist.ApproveDetailsOfArchiveApprovalFileListNode;
import com.prinotra.alpha.module.approve.common.treelist.TreeRecyclerAdapter;
import com.prinotra.alpha.module.project.model.ProjectDepartmentEntity;
import com.pelrofen.libcamera.ScreenUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ProjectScreenCaseTreeAdapter extends TreeRecyclerAdapter {

    /**
     * Every argument goes straight to the base class.
     */
    public ProjectScreenCaseTreeAdapter(RecyclerView mTree, Context context, List<ApproveDetailsOfArchiveApprovalFileListNode> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);


    }

    @Override
    public void onBindViewHolder(final ApproveDetailsOfArchiveApprovalFileListNode node, RecyclerView.ViewHolder holder, int position) {
        final CustomViewHolder viewHolder = (CustomViewHolder) holder;
        viewHolder.tvName.setText(node.getName());
        // The cast throws ClassCastException if any node carries data that is not a
        // ProjectDepartmentEntity.
        ProjectDepartmentEntity e = (ProjectDepartmentEntity) node.getData();

        if (node.isExpand()) {
            //由于是局部的view，暂用这种方法简单使用
            // TODO 最有的方式是用RelativeLayout，让这个imageview根据parentLevel来设置Margin，这里图片简单使用padding
            viewHolder.imageView.setPadding(ScreenUtil.dp2px(mContext, 15),
                    ScreenUtil.dp2px(mContext, 15),
                    ScreenUtil.dp2px(mContext, 8),
                    ScreenUtil.dp2px(mContext, 15));
            viewHolder.imageView.setImageResource(R.mipmap.arrow_gray_up);
        } else {
            // Leaves are only detected when collapsed, so an expanded node always shows the up
            // arrow even with no children.
            if (node.getChildren().isEmpty()) {
                // Padding is left, top, right, bottom: the dot gets 17dp on left, top and bottom,
                // against 15dp for the arrows, with the same 8dp on the right.
                viewHolder.imageView.setPadding(ScreenUtil.dp2px(mContext, 17),
                        ScreenUtil.dp2px(mContext, 17),
                        ScreenUtil.dp2px(mContext, 8),
                        ScreenUtil.dp2px(mContext, 17));
                viewHolder.imageView.setImageResource(R.mipmap.project_screen_case_dot);
            } else {
                viewHolder.imageView.setPadding(ScreenUtil.dp2px(mContext, 15),
                        ScreenUtil.dp2px(mContext, 15),
                        ScreenUtil.dp2px(mContext, 8),
                        ScreenUtil.dp2px(mContext, 15));
                viewHolder.imageView.setImageResource(R.mipmap.arrow_orange_down);
            }
        }
        // The state is set before a new click listener is attached. Since this is an
        // OnClickListener, the programmatic setChecked does not call back into the adapter.
        viewHolder.pscmclCheckbox.setChecked(node.isChecked());
        // A new listener is attached on every bind, so a recycled checkbox always acts on the node
        // it now shows.
        viewHolder.pscmclCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside onClick the checkbox has already toggled, so isChecked() gives the new
                // state.
                setChecked(node, viewHolder.pscmclCheckbox.isChecked());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with a null parent means the layout root's XML layout params are not applied
        // at inflate time.
        return new CustomViewHolder(View.inflate(mContext, R.layout.project_screen_case_multiple_choice_layout, null));
    }

    /**
     * Finds the name, icon and checkbox once per inflated row so binds reuse them.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private ImageView imageView;
        private CheckBox pscmclCheckbox;

        public CustomViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.pscmcl_tv);
            imageView = (ImageView) itemView.findViewById(R.id.pscmcl_img);
            pscmclCheckbox = (CheckBox) itemView.findViewById(R.id.pscmcl_checkbox);
        }
    }
}
