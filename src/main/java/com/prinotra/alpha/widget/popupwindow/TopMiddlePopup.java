/*
 * Full-screen popup that drops down under an anchor view and lists FilterDropEntity rows with
 * single selection. The only selection state is selectPosition, an index into the adapter data.
 * setMyItems, setItemSelect and the show methods change it and refresh the list. onBindHolder
 * reads it to color the selected name and show its check mark. A row tap selects that row and then
 * calls the caller's listener; a tap outside the list dismisses the popup.
 */
package com.prinotra.alpha.widget.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.document.model.FilterDropEntity;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.ui.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题下方弹出的筛选列表, 单选, 选中项打勾
 */
public class TopMiddlePopup extends PopupWindow {

    public interface OnItemClickListener {
        void onItemClick(TopMiddlePopup topMiddlePopup, BaseRecyclerAdapter<FilterDropEntity> adapter,
                         BaseViewHolder holder, View view, int position);
    }

    private final DropAdapter adapter = new DropAdapter();
    /**
     * Index of the checked row, -1 for none; it is not clamped, so an out-of-range value simply
     * matches no row.
     */
    private int selectPosition = -1;
    /**
     * While false no row shows its icon, even when the entity has one.
     */
    private boolean isShowLeftImage;

    public TopMiddlePopup(Context context, final OnItemClickListener onItemClickListener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_top_middle, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.top_middle_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The tapped row is marked selected before the caller's listener runs; with a null
        // listener a tap only moves the check mark.
        adapter.setOnItemClickListener(new com.prinotra.recyclerviewadapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter a, BaseViewHolder holder, View view, int position) {
                setItemSelect(true, position);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(TopMiddlePopup.this, adapter, holder, view, position);
                }
            }
        });
        // 点列表外的半透明区域关闭
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The content view fills the screen, so taps around the list land on it and reach the
        // dismiss listener; the background is a fully transparent ColorDrawable.
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setIsShowLeftImage(boolean isShowLeftImage) {
        this.isShowLeftImage = isShowLeftImage;
        adapter.notifyDataSetChanged();
    }

    public void setMyItems(List<FilterDropEntity> items) {
        // The adapter gets its own copy, so later changes to the caller's list do not show; null
        // becomes an empty list.
        adapter.bindData(true, items == null ? new ArrayList<FilterDropEntity>() : new ArrayList<>(items));
        // A selection that no longer fits is dropped, e.g. selectPosition 4 with a new list of 3
        // items becomes -1; an in-range index is kept even if it now points at another item.
        if (selectPosition >= adapter.getDataSize()) {
            selectPosition = -1;
        }
    }

    /**
     * 选中项按筛选类型 stateType 对应
     */
    public void setMyItems(List<FilterDropEntity> items, List<FilterDropEntity> selectedItems) {
        setMyItems(items);
        // Matching starts from no selection and a later match overwrites an earlier one, so only
        // the last matching row stays checked; e.g. rows with stateType 0, 2, 5 and one selected
        // entry with stateType 2 give selectPosition 1.
        selectPosition = -1;
        if (selectedItems != null) {
            for (FilterDropEntity selected : selectedItems) {
                for (int i = 0; selected != null && i < adapter.getDataSize(); i++) {
                    if (adapter.getItem(i).stateType == selected.stateType) {
                        selectPosition = i;
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Selecting replaces the current row; deselecting clears only when position is the current
     * selection, otherwise nothing changes.
     */
    public void setItemSelect(boolean selected, int position) {
        if (selected) {
            selectPosition = position;
        } else if (selectPosition == position) {
            selectPosition = -1;
        }
        adapter.notifyDataSetChanged();
    }

    public FilterDropEntity getItem(int position) {
        return position >= 0 && position < adapter.getDataSize() ? adapter.getItem(position) : null;
    }

    public void show(View anchor, List<FilterDropEntity> items, List<FilterDropEntity> selectedItems) {
        setMyItems(items, selectedItems);
        showAsDropDown(anchor);
    }

    /**
     * The position is used as given: -1 checks no row, and so does an index beyond the list.
     */
    public void show(View anchor, List<FilterDropEntity> items, int selectPosition) {
        setMyItems(items);
        setItemSelect(true, selectPosition);
        showAsDropDown(anchor);
    }

    private class DropAdapter extends BaseRecyclerAdapter<FilterDropEntity> {
        @Override
        public int bindView(int viewType) {
            return R.layout.item_top_middle_popup;
        }

        @Override
        public void onBindHolder(BaseViewHolder holder, FilterDropEntity item, int position) {
            ImageView icon = holder.obtainView(R.id.top_middle_item_icon);
            // Visible only with the popup flag on and a non-zero icon resource; the image is set
            // whenever the resource is non-zero, so turning the flag on later needs just a rebind.
            icon.setVisibility(isShowLeftImage && item.icon != 0 ? View.VISIBLE : View.GONE);
            if (item.icon != 0) {
                icon.setImageResource(item.icon);
            }
            TextView name = holder.obtainView(R.id.top_middle_item_name);
            name.setText(item.name);
            name.setTextColor(getContextColor(position == selectPosition
                    ? R.color.main_tab_text_checked_home : R.color.alpha_font_color_black));
            TextView count = holder.obtainView(R.id.top_middle_item_count);
            // Shown only when the entity asks for a count and has non-empty count text.
            count.setVisibility(item.showCount && !TextUtils.isEmpty(item.count) ? View.VISIBLE : View.GONE);
            count.setText(item.count);
            // INVISIBLE rather than GONE keeps the check mark's space, so checked and unchecked
            // rows lay out alike.
            holder.obtainView(R.id.top_middle_item_check)
                    .setVisibility(position == selectPosition ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
