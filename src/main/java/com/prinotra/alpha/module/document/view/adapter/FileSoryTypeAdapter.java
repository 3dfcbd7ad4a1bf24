/*
 * Shows a list of sort-type labels, each wrapped with a selection flag, as rows of text plus a
 * checkmark.
 */
package com.prinotra.alpha.module.document.view.adapter;

import android.widget.CheckedTextView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseWrappedSelectableAdapter;
import com.prinotra.alpha.entity.bean.WrappedSelectableEntity;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

public class FileSoryTypeAdapter extends BaseWrappedSelectableAdapter<String> {

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_file_sort_type;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, WrappedSelectableEntity<String> wrappedSelectableEntity, int position) {
        TextView textView = holder.obtainView(R.id.textView);
        textView.setText(wrappedSelectableEntity.value);
        CheckedTextView ctv_select = holder.obtainView(R.id.ctv_select);
        // Background resource 0 removes the checkmark, so a recycled row that was selected earlier
        // is cleared when its new item is not selected.
        ctv_select.setBackgroundResource(wrappedSelectableEntity.isItemSelected() ? R.mipmap.checkmark : 0);
    }
}
