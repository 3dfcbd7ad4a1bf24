/*
 * Shows approval types as an expandable grouped list held flat as Objects: ApproveTypeGroupEntity
 * rows followed by their ApproveTypeEntity children when expanded. The view type comes from
 * instanceof checks, and each type inflates its own binding. Taps mutate the entities in place.
 * Tapping a group toggles isExpand and inserts or removes its children. Tapping a child toggles
 * isSelected, adjusts its group's selectedChildCount and arrow icon, and tracks selections in
 * selectedApproveTypeList. Single-select mode clears earlier selections first.
 */
package com.prinotra.alpha.module.approve.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ApproveAdapterItemApproveTypeBinding;
import com.prinotra.alpha.databinding.ApproveAdapterItemApproveTypeChildBinding;
import com.prinotra.alpha.module.approve.model.ApproveTypeEntity;
import com.prinotra.alpha.module.approve.model.ApproveTypeGroupEntity;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public class ApproveTypeAdapter extends AlphaBaseBindingAdapter<ViewDataBinding, Object, AlphaAdapterItemViewModel<Object>>
        implements OnItemClickListener<ViewDataBinding, Object, AlphaAdapterItemViewModel<Object>> {

    /**
     * View-type codes returned by getType; any other object type yields -1.
     */
    private final static int GROUP = 1;
    private final static int CHILD = 2;

    /**
     * 是否 单选模式
     */
    private boolean isSingleSelect;
    /**
     * Current selections in tap order; getSelectedTypeEntity returns this same list object.
     */
    private ArrayList<ApproveTypeEntity> selectedApproveTypeList = new ArrayList<>();

    public ApproveTypeAdapter(boolean isSingleSelect) {
        setOnItemClickListener(this);
        this.isSingleSelect = isSingleSelect;
    }

    @Override
    public int getViewType(int position) {
        return getType(getItem(position));
    }

    /**
     * Classifies by runtime class. An object of neither class gives -1, for which onCreateBinding
     * returns null and both switches do nothing.
     */
    private int getType(Object object) {
        if (object instanceof ApproveTypeGroupEntity) {
            return GROUP;
        } else if (object instanceof ApproveTypeEntity) {
            return CHILD;
        }
        return -1;
    }

    @Override
    public AlphaAdapterItemViewModel<Object> onCreateViewModel(ViewGroup parent, int viewType) {
        return new AlphaAdapterItemViewModel<>(parent.getContext());
    }

    @Override
    protected ViewDataBinding onCreateBinding(ViewGroup parent, int viewType) throws Exception {
        // Group rows inflate by layout id through DataBindingUtil, child rows through the
        // generated binding's inflate. Neither attaches to the parent, leaving that to the
        // RecyclerView.
        switch (viewType) {
            case GROUP:
                return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.approve_adapter_item_approve_type, parent, false);

            case CHILD:
                return ApproveAdapterItemApproveTypeChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }
        return null;
    }

    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<ViewDataBinding, Object, AlphaAdapterItemViewModel<Object>> holder, Object entity, int position) {
        // Base binding runs first. The typed entity is then set on the matching binding and
        // flushed at once.
        super.onBindHolder(holder, entity, position);
        switch (getType(entity)) {
            case GROUP:
                ApproveAdapterItemApproveTypeBinding groupBinding = (ApproveAdapterItemApproveTypeBinding) holder.getBinding();
                groupBinding.setApproveTypeGroupEntity((ApproveTypeGroupEntity) entity);
                groupBinding.executePendingBindings();
                break;

            case CHILD:
                ApproveAdapterItemApproveTypeChildBinding childBinding = (ApproveAdapterItemApproveTypeChildBinding) holder.getBinding();
                childBinding.setApproveTypeEntity((ApproveTypeEntity) entity);
                childBinding.executePendingBindings();

                break;
        }
    }

    @Override
    public void onItemClick(PrinoTraBindingAdapter<ViewDataBinding, Object, AlphaAdapterItemViewModel<Object>> adapter, PrinoTraBindingViewHolder<ViewDataBinding, Object, AlphaAdapterItemViewModel<Object>> holder, View view, int position) {
        Object entity = getItem(position);
        switch (getType(entity)) {
            case GROUP:

                ApproveTypeGroupEntity groupEntity = (ApproveTypeGroupEntity) entity;
                // Toggling happens first, so the icon update and the child insert or remove below
                // see the new state.
                groupEntity.isExpand = !groupEntity.isExpand;
                // The icon is recomputed before notifyItemChanged so the redrawn group row shows
                // the new arrow.
                updateGroupIcon(groupEntity);
                notifyItemChanged(position);
//              对分组的子节点进行操作
                if (groupEntity.isExpand) {//展开
                    // Children are inserted right after their group. Example: a group at position
                    // 2 with 3 children places them at 3, 4 and 5.
                    addItems(position + 1, new ArrayList<Object>(groupEntity.statisticsApproTypeDTOS));
                } else {//收缩
                    // Collapsing removes each of this group's child objects from the flat list.
                    for (ApproveTypeEntity childEntity : groupEntity.statisticsApproTypeDTOS) {
                        removeItem(childEntity);
                    }
                }

                break;
            case CHILD:
                ApproveTypeEntity childEntity = (ApproveTypeEntity) entity;
                // Toggled before the branch, so the branch sees the new selection state.
                childEntity.isSelected = !childEntity.isSelected;

                if (childEntity.isSelected) {
                    // Clearing runs before the count increment and list add. The tapped child is
                    // not yet in the list, so it stays selected. Example: A is selected in group
                    // G1 and B is tapped in G2. Clearing unselects A and sets G1's count to 0.
                    // G2's count then goes from 0 to 1, leaving the list as [B].
                    if (isSingleSelect) {
                        //单选模式 互斥选中
                        clearSelectedItems();
                    }
                    childEntity.groupEntity.selectedChildCount++;
                    selectedApproveTypeList.add(childEntity);
                } else {
                    // Deselecting undoes both steps of selecting: one fewer in the group's count
                    // and removal from the list.
                    childEntity.groupEntity.selectedChildCount--;
                    selectedApproveTypeList.remove(childEntity);
                }
                updateGroupIcon(childEntity.groupEntity);
                // The group row is refreshed through its index, because its icon may have changed
                // along with the child row.
                notifyItemChanged(getIndex(childEntity.groupEntity));
                notifyItemChanged(position);


                break;
        }
    }

    /**
     * Picks one of four arrows from two facts: expanded or collapsed, and whether any child in the
     * group is selected.
     */
    private void updateGroupIcon(ApproveTypeGroupEntity entity) {
        if (entity.selectedChildCount <= 0) {//没有选中的子节点
            entity.icon = entity.isExpand ? R.drawable.ic_arrow_bottom : R.drawable.ic_arrow_right_copy;
        } else {
            entity.icon = entity.isExpand ? R.drawable.ic_arrow_bottom_copy : R.drawable.ic_arrow_right_approve;
        }
    }

    public ArrayList<ApproveTypeEntity> getSelectedTypeEntity() {
        return selectedApproveTypeList;
    }

    /**
     * Unselects every tracked child, resets each affected group's count to 0 and icon, then
     * redraws all rows.
     */
    public void clearSelectedItems() {

        // Removing through the iterator lets entries drop out of the list mid-loop without a
        // ConcurrentModificationException.
        Iterator<ApproveTypeEntity> iterator = selectedApproveTypeList.iterator();
        while (iterator.hasNext()) {
            ApproveTypeEntity entity = iterator.next();
            entity.isSelected = false;
            // Set to 0 rather than decremented, since every selection in that group is being
            // cleared.
            entity.groupEntity.selectedChildCount = 0;
            updateGroupIcon(entity.groupEntity);
            iterator.remove();
        }
        notifyDataSetChanged();
    }


}
