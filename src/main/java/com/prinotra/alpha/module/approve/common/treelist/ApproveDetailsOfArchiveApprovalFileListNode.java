/*
 * Generic tree node that holds a payload and a display name, and links to its parent when its pId
 * matches another node's id. The list adapter in this package fills in the parent and children
 * links, which is why setParent is package-private. Level and leaf status are worked out from
 * those links rather than stored. Expansion state cascades downward only on collapse.
 */
package com.prinotra.alpha.module.approve.common.treelist;

import java.util.ArrayList;
import java.util.List;

/**
 * 树形列表的节点: id 与父节点 pId 相连, data 为节点数据
 */
public class ApproveDetailsOfArchiveApprovalFileListNode<T> {
    private final String id;
    private final String pId;
    private final T data;
    private final String name;
    private boolean isExpand;
    private boolean isChecked;
    /**
     * Null until an adapter links the node, and a null parent makes the node a root at level 0.
     */
    private ApproveDetailsOfArchiveApprovalFileListNode<T> parent;
    private final List<ApproveDetailsOfArchiveApprovalFileListNode<T>> children = new ArrayList<>();

    public ApproveDetailsOfArchiveApprovalFileListNode(String id, String pId, T data, String name) {
        this.id = id;
        this.pId = pId;
        this.data = data;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getpId() {
        return pId;
    }

    public T getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public ApproveDetailsOfArchiveApprovalFileListNode<T> getParent() {
        return parent;
    }

    void setParent(ApproveDetailsOfArchiveApprovalFileListNode<T> parent) {
        this.parent = parent;
    }

    public List<ApproveDetailsOfArchiveApprovalFileListNode<T>> getChildren() {
        return children;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /**
     * Counts parents by recursion: a root is 0, its child 1 and a grandchild 2.
     */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * 收起时子节点一并收起
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
        // Only collapsing recurses, so a node reopened later shows its children closed, while
        // expanding changes just this node.
        if (!expand) {
            for (ApproveDetailsOfArchiveApprovalFileListNode<T> child : children) {
                child.setExpand(false);
            }
        }
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
