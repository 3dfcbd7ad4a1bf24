/*
 * Lists search engines as selectable tags whose background and text color follow each entity's
 * selected flag. The adapter handles its own item clicks: a tap toggles selection through the base
 * class and stamps the engine's checkedTime with the current time. getSortedSelectedItems then
 * returns the selected engines in ascending order by the LongFieldEntityComparator.
 */
package com.prinotra.alpha.module.chat.view.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseSelectableAdapter;
import com.prinotra.alpha.entity.bean.SearchEngineEntity;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.widget.comparators.LongFieldEntityComparator;
import com.prinotra.alpha.widget.comparators.ORDER;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchEngineAdapter extends BaseSelectableAdapter<SearchEngineEntity> implements OnItemClickListener {

    /**
     * One ascending comparator instance is shared by every call to getSortedSelectedItems.
     */
    private LongFieldEntityComparator<SearchEngineEntity> longFieldEntityComparator
            = new LongFieldEntityComparator<>(ORDER.ASC);

    public SearchEngineAdapter() {
        setOnItemClickListener(this);
    }

    public ArrayList<SearchEngineEntity> getSortedSelectedItems() {
        List<SearchEngineEntity> selectedItems = super.getSelectedItems();
        // Sorting happens in place on the list that getSelectedItems returns; if sorting throws,
        // the error is printed and that list is returned in its existing order.
        try {
            Collections.sort(selectedItems, longFieldEntityComparator);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return (ArrayList<SearchEngineEntity>) selectedItems;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, SearchEngineEntity model, int position) {
        if (model == null) return;
        TextView textView = holder.obtainView(R.id.item_text);
        textView.setText(model.name);
        // Selected tags get the selected background with white text; unselected ones get the
        // unselected background with the gray font color.
        textView.setBackgroundResource(
                !model.isItemSelected() ?
                        R.drawable.flowlayout_item_tagview_unselected_bg :
                        R.drawable.flowlayout_item_tagview_selected_bg);
        textView.setTextColor(model.isItemSelected() ?
                Color.WHITE :
                SystemUtils.getColor(textView.getContext(), R.color.alpha_font_color_gray));
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_search_engine;
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        toogleItemSelect(position);
        // checkedTime is written after the toggle, whether the tap selected or deselected the
        // engine.
        SearchEngineEntity searchEngineEntity = getItem(position);
        if (searchEngineEntity != null) {
            searchEngineEntity.checkedTime = DateUtils.millis();
        }
    }
}
