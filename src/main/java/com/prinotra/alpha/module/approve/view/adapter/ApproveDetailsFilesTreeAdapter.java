/*
 * Draws the rows of an archive-approval file tree on top of TreeRecyclerAdapter, which receives
 * the list, the tree nodes and the default expand level. onCreateViewHolder inflates one item
 * layout into a CustomViewHolder. onBindViewHolder fills it from a node: the name always, and an
 * icon picked from the node's model, with a file icon for type 1 and a folder icon for any other
 * value.
 */
package com.prinotra.alpha.module.approve.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.common.treelist.ApproveDetailsOfArchiveApprovalFileListNode;
import com.prinotra.alpha.module.approve.common.treelist.TreeRecyclerAdapter;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfArchiveApprovalFileListModel;
import com.prinotra.alpha.utils.FileUtils;

import java.util.List;

public class ApproveDetailsFilesTreeAdapter extends TreeRecyclerAdapter {
    public ApproveDetailsFilesTreeAdapter(RecyclerView mTree, Context context, List<ApproveDetailsOfArchiveApprovalFileListNode> mDatas, int defaultExpandLevel) {
        super(mTree, context, mDatas, defaultExpandLevel);
    }

    @Override
    public void onBindViewHolder(ApproveDetailsOfArchiveApprovalFileListNode node, RecyclerView.ViewHolder holder, int position) {
        // The holder cast relies on onCreateViewHolder producing only CustomViewHolder, and the
        // data cast needs every node to carry an ApproveDetailsOfArchiveApprovalFileListModel.
        CustomViewHolder viewHolder = (CustomViewHolder) holder;
        viewHolder.tvName.setText(node.getName());
        ApproveDetailsOfArchiveApprovalFileListModel data = (ApproveDetailsOfArchiveApprovalFileListModel) node.getData();
        if (data.getType() == 1) {
            // The file icon is chosen from the node name, with filetype_default passed as the
            // fallback.
            viewHolder.imageView.setImageResource(FileUtils.getNewSFileIcon(node.getName(), R.mipmap.filetype_default));
        } else {
            viewHolder.imageView.setImageResource(R.mipmap.folder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(View.inflate(mContext, R.layout.approv_details_of_files_list_item, null));
    }

    /**
     * Looks its views up once at creation, so binding only sets text and image.
     */
    static class CustomViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout fileListLl;
        private TextView tvName;
        private ImageView imageView;

        public CustomViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_file_name);
            imageView = (ImageView) view.findViewById(R.id.iv_expand);
            fileListLl = (LinearLayout) view.findViewById(R.id.file_list_ll);
        }
    }
}
