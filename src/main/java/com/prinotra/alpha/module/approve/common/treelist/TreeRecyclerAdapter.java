/*
 * Shows a flat RecyclerView as an indented tree. addData merges nodes into mAllNodes, relinks them
 * by id and pId, orders them depth-first and expands the top levels. refreshVisible then copies
 * into mNodes only the nodes whose ancestors are all expanded, and that list drives the item count
 * and binding. Clicking a non-leaf row toggles it and recomputes visibility, and subclasses draw
 * each row through the abstract node-based onBindViewHolder.
 */
package com.prinotra.alpha.module.approve.common.treelist;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 树形列表: 节点按 id/pId 连成树, 只显示展开节点下的子节点, 点击展开或收起
 */
public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnTreeNodeClickListener {
        void onClick(ApproveDetailsOfArchiveApprovalFileListNode node, int position);
    }

    protected Context mContext;
    protected RecyclerView mTree;
    private final int defaultExpandLevel;
    /**
     * Holds every node in depth-first order, parents before their children, and is rebuilt by each
     * addData call.
     */
    private final List<ApproveDetailsOfArchiveApprovalFileListNode> mAllNodes = new ArrayList<>();
    /**
     * The visible subset of mAllNodes, in the same order; positions handed to RecyclerView index
     * into this list.
     */
    private final List<ApproveDetailsOfArchiveApprovalFileListNode> mNodes = new ArrayList<>();
    private OnTreeNodeClickListener onTreeNodeClickListener;

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<ApproveDetailsOfArchiveApprovalFileListNode> datas, int defaultExpandLevel) {
        this.mTree = mTree;
        this.mContext = context;
        this.defaultExpandLevel = defaultExpandLevel;
        addData(datas);
    }

    public abstract void onBindViewHolder(ApproveDetailsOfArchiveApprovalFileListNode node, RecyclerView.ViewHolder holder, int position);

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    /**
     * 追加节点并重建树
     */
    @SuppressWarnings("unchecked")
    public void addData(List<ApproveDetailsOfArchiveApprovalFileListNode> datas) {
        // Starts from the nodes already held so that earlier and new nodes are relinked together;
        // null entries and instances already present are skipped, compared by identity because the
        // node class defines no equals.
        List<ApproveDetailsOfArchiveApprovalFileListNode> flat = new ArrayList<>(mAllNodes);
        if (datas != null) {
            for (ApproveDetailsOfArchiveApprovalFileListNode node : datas) {
                if (node != null && !flat.contains(node)) flat.add(node);
            }
        }
        Map<String, ApproveDetailsOfArchiveApprovalFileListNode> byId = new HashMap<>();
        for (ApproveDetailsOfArchiveApprovalFileListNode node : flat) {
            // Links from an earlier build are cleared first so that re-adding a node never
            // duplicates a child.
            node.getChildren().clear();
            node.setParent(null);
            // With duplicate ids the later node wins in this map and becomes the parent candidate
            // for that id.
            byId.put(node.getId(), node);
        }
        List<ApproveDetailsOfArchiveApprovalFileListNode> roots = new ArrayList<>();
        for (ApproveDetailsOfArchiveApprovalFileListNode node : flat) {
            ApproveDetailsOfArchiveApprovalFileListNode parent = byId.get(node.getpId());
            // A node whose pId matches no node, or matches its own id, is treated as a root.
            if (parent != null && parent != node) {
                node.setParent(parent);
                parent.getChildren().add(node);
            } else {
                roots.add(node);
            }
        }
        mAllNodes.clear();
        for (ApproveDetailsOfArchiveApprovalFileListNode root : roots) {
            addWithChildren(root);
        }
        for (ApproveDetailsOfArchiveApprovalFileListNode node : mAllNodes) {
            // Level is read after linking, so with defaultExpandLevel 1 only roots expand and
            // roots plus their children show, while 0 leaves only roots showing. Expansion flags
            // already set on nodes are not cleared here.
            if (node.getLevel() < defaultExpandLevel) node.setExpand(true);
        }
        refreshVisible();
    }

    private void addWithChildren(ApproveDetailsOfArchiveApprovalFileListNode<?> node) {
        mAllNodes.add(node);
        for (ApproveDetailsOfArchiveApprovalFileListNode<?> child : node.getChildren()) {
            addWithChildren(child);
        }
    }

    private void refreshVisible() {
        mNodes.clear();
        for (ApproveDetailsOfArchiveApprovalFileListNode node : mAllNodes) {
            if (isVisible(node)) mNodes.add(node);
        }
        notifyDataSetChanged();
    }

    private boolean isVisible(ApproveDetailsOfArchiveApprovalFileListNode<?> node) {
        ApproveDetailsOfArchiveApprovalFileListNode<?> parent = node.getParent();
        // Walks up recursively, so a node is visible only if every ancestor is expanded.
        return parent == null || (parent.isExpand() && isVisible(parent));
    }

    /**
     * 勾选节点及其全部子节点
     */
    public void setChecked(ApproveDetailsOfArchiveApprovalFileListNode<?> node, boolean checked) {
        node.setChecked(checked);
        for (ApproveDetailsOfArchiveApprovalFileListNode<?> child : node.getChildren()) {
            setChecked(child, checked);
        }
        // All rows are refreshed because descendants may sit anywhere in the visible list.
        notifyDataSetChanged();
    }

    public List<ApproveDetailsOfArchiveApprovalFileListNode> getSelectedNode() {
        List<ApproveDetailsOfArchiveApprovalFileListNode> selected = new ArrayList<>();
        // Scans every node, hidden or not, so checked nodes under collapsed parents are returned
        // too, in tree order.
        for (ApproveDetailsOfArchiveApprovalFileListNode node : mAllNodes) {
            if (node.isChecked()) selected.add(node);
        }
        return selected;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final ApproveDetailsOfArchiveApprovalFileListNode node = mNodes.get(position);
        float density = mContext.getResources().getDisplayMetrics().density;
        // Indents 20dp per level: a level-2 node on a density-3 screen gets 2 × 20 × 3 = 120 px of
        // left padding.
        holder.itemView.setPadding((int) (node.getLevel() * 20 * density), holder.itemView.getPaddingTop(),
                holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, before refreshVisible rebuilds the list,
                // because the position given at bind time may be stale.
                int pos = holder.getAdapterPosition();
                if (!node.isLeaf()) {
                    node.setExpand(!node.isExpand());
                    refreshVisible();
                }
                // The listener fires for leaves too, and for parents after the toggle has been
                // applied.
                if (onTreeNodeClickListener != null) {
                    onTreeNodeClickListener.onClick(node, pos);
                }
            }
        });
        onBindViewHolder(node, holder, position);
    }

    @Override
    public int getItemCount() {
        return mNodes.size();
    }
}
