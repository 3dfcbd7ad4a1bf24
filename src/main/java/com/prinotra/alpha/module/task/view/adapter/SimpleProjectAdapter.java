/*
 * Multi-select project list. When not searching, position 0 is a synthetic "all projects" row with
 * pkId "-1" that sits outside the data; while searching, rows map straight to the base data.
 * selectedList mirrors each item's selection flag. A click toggles an item and notifies its
 * position, and the range-change observer then adds the item to the set or removes it, and keeps
 * the all row in step. Tapping the all row selects or clears everything. setTaskProjectEntities
 * must run before any click, because selectAllItem and the observer both read taskProjectEntities.
 */
package com.prinotra.alpha.module.task.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.task.model.TaskProjectEntity;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.recyclerviewadapter.SelectableBaseAdapter;
import com.pinyin4android.PinyinUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Description  可多选的项目列表，首项为"全部项目"
 */
public class SimpleProjectAdapter extends SelectableBaseAdapter<TaskProjectEntity> implements OnItemClickListener {

    /**
     * Selected entities; addSelectedTaskProjects can seed this set without touching the items'
     * flags.
     */
    private HashSet<TaskProjectEntity> selectedList = new HashSet<>();
    private List<TaskProjectEntity> taskProjectEntities;
    private final TaskProjectEntity taskProjectAllSelectedEntity;

    private boolean isSearching = false;

    {
        // The instance initializer runs before the constructor body and takes the label from the
        // application context, so no Context argument is needed.
        taskProjectAllSelectedEntity = new TaskProjectEntity();
        taskProjectAllSelectedEntity.pkId = "-1";
        taskProjectAllSelectedEntity.name = SystemUtils.getString(BaseApplication.getApplication(), R.string.task_all_project).toString();
    }

    public SimpleProjectAdapter() {
        // 选择模式
        super(202);
        setOnItemClickListener(this);
        registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);

                // A negative start is ignored.
                if (positionStart >= 0) {
                    // Checks each changed position. Example: positionStart 3 with itemCount 1
                    // checks only item 3.
                    for (int i = positionStart; i < (itemCount + positionStart); i++) {
                        TaskProjectEntity item = getItem(i);
                        // Reaching the all row ends the whole callback. The notifyItemChanged(0)
                        // calls below re-enter this observer at position 0, and this check returns
                        // from that nested call at once.
                        if ("-1".equalsIgnoreCase(item.pkId)) {
                            return;
                        }
                        if (item.isItemSelected()) {
                            selectedList.add(item);
                            // Example: with 5 projects, selecting the fifth makes the set size 5,
                            // so the all row is ticked and redrawn.
                            if (selectedList.size() == taskProjectEntities.size() && !taskProjectAllSelectedEntity.isItemSelected()) {
                                taskProjectAllSelectedEntity.setItemSelect(true);
                                notifyItemChanged(0);
                            }
                        } else {
                            selectedList.remove(item);
                            // Deselecting any single project unticks the all row.
                            if (taskProjectAllSelectedEntity.isItemSelected()) {
                                taskProjectAllSelectedEntity.setItemSelect(false);
                                notifyItemChanged(0);
                            }
                        }
                    }
                }
            }

            @Override
            protected void updateUI() {

            }
        });
    }

    public void setTaskProjectAllSelected(boolean selected) {
        taskProjectAllSelectedEntity.setItemSelect(selected);
    }

    @Override
    public int getItemCount() {
        // While searching there is no all row; otherwise the count is the data size plus one.
        if (isSearching) {
            return super.getItemCount();
        }
        return getDataSize() + 1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // Payloads are ignored, so every bind redraws the whole row.
        onBindHolder(holder, getItem(position), position);
    }

    @Override
    public TaskProjectEntity getItem(int position) {
        if (isSearching) {
            return super.getItem(position);
        }
        if (position == 0) {
            return taskProjectAllSelectedEntity;
        }
        // Shifts past the all row: position 1 maps to data index 0.
        return getData().get(position - 1);
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_task_project_view;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, TaskProjectEntity taskProjectEntity, int position) {
        if (taskProjectEntity == null || taskProjectEntity.name == null) return;
        // Pinyin is computed once and cached on the entity.
        if (taskProjectEntity.pinyin == null) {
            taskProjectEntity.pinyin = PinyinUtil.toPinyin(getContext(), taskProjectEntity.name);
        }
        TextView tv_name = holder.obtainView(R.id.tv_name);
        ImageView iv_selected = holder.obtainView(R.id.iv_selected);
        if (iv_selected != null) {
            // INVISIBLE keeps the check icon's space, so the row layout does not shift when
            // selection toggles.
            iv_selected.setVisibility(taskProjectEntity.isItemSelected() ? View.VISIBLE : View.INVISIBLE);
        }
        if (tv_name != null) {
            tv_name.setText(taskProjectEntity.name);
        }
    }

    public Set<TaskProjectEntity> getSelectedTaskProjects() {
        // Returns the live set rather than a copy, so changes made by a caller alter the adapter's
        // state.
        return selectedList;
    }

    /**
     * 添加选中的任务项目
     */
    public void addSelectedTaskProjects(List<TaskProjectEntity> taskProjectEntities) {
        // Adds to the set only; item flags and the all row are left as they are.
        selectedList.addAll(taskProjectEntities);
    }

    public void setTaskProjectEntities(List<TaskProjectEntity> taskProjectEntities) {
        // The same list is kept for select-all and for the size comparison in the observer.
        this.taskProjectEntities = taskProjectEntities;
        bindData(true, taskProjectEntities);
    }

    public List<TaskProjectEntity> getTaskProjectEntities() {
        return taskProjectEntities;
    }

    /**
     * 清空选中项目
     */
    @Override
    public void clearSelectedItems() {
        super.clearSelectedItems();
        selectedList.clear();
        // Also unticks the all row, which is why the click handler's own unticking before this
        // call is repeated here.
        taskProjectAllSelectedEntity.setItemSelect(false);
    }

    /**
     * 全选
     */
    private void selectAllItem() {
        for (TaskProjectEntity entity : taskProjectEntities) {
            if (entity != null) {
                entity.setItemSelect(true);
            }
            selectedList.add(entity);
        }
        taskProjectAllSelectedEntity.setItemSelect(true);
        // notifyDataSetChanged goes to the observer's onChanged rather than onItemRangeChanged, so
        // the loop above does not run; the set is filled directly here instead.
        notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // While searching, position 0 is an ordinary project, so it takes the toggle branch.
        if (position == 0 && !isSearching) {
            if (taskProjectAllSelectedEntity.isItemSelected()) {
                taskProjectAllSelectedEntity.setItemSelect(false);
                clearSelectedItems();
            } else {
                taskProjectAllSelectedEntity.setItemSelect(true);
                selectAllItem();
            }
        } else {
            TaskProjectEntity item = getItem(position);
            // The toggle plus notifyItemChanged makes the observer update selectedList and the all
            // row.
            item.setItemSelect(!item.isItemSelected());
            notifyItemChanged(position);
        }
    }

    public void setSearching(boolean searching) {
        // Flipping this shifts every position by one, because getItem and getItemCount both read
        // it.
        isSearching = searching;
    }
}
