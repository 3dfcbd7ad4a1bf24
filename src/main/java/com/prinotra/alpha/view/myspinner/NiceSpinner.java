/*
 * Text view used as a drop-down selector: it shows the selected item's string and, on click, opens
 * a modal ListPopupWindow anchored to itself. attachDataSource copies the items in and sets the
 * initial selection. A click in the popup updates selectedIndex and the text before the listener
 * is told. The popup is created on the first open and reused afterwards, with a fresh adapter each
 * time.
 */
package com.prinotra.alpha.view.myspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉选择框：显示当前选中项，点击弹出列表
 */
public class NiceSpinner extends AppCompatTextView {

    /**
     * Items are shown through their string form, both in this view's text and in the popup rows.
     */
    private final List<Object> items = new ArrayList<>();
    /**
     * -1 means nothing is selected, and the text is empty.
     */
    private int selectedIndex = -1;
    private OnSpinnerItemSelectedListener onSpinnerItemSelectedListener;
    private ListPopupWindow popupWindow;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> showDropDown());
    }

    /**
     * @param selectedIndex 小于 0 时不选中，显示 hint
     */
    public <T> void attachDataSource(List<T> dataset, int selectedIndex) {
        // The caller's elements are copied into this list, so later changes to the caller's list
        // are not seen until the next attach.
        items.clear();
        if (dataset != null) {
            items.addAll(dataset);
        }
        setSelectedIndex(selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        // An out-of-range index, such as 5 on a 3-item list, falls back to -1 instead of throwing.
        selectedIndex = index >= 0 && index < items.size() ? index : -1;
        setText(selectedIndex < 0 ? "" : String.valueOf(items.get(selectedIndex)));
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.onSpinnerItemSelectedListener = listener;
    }

    private void showDropDown() {
        // With nothing to choose from, no popup is shown.
        if (items.isEmpty()) {
            return;
        }
        if (popupWindow == null) {
            popupWindow = new ListPopupWindow(getContext());
            popupWindow.setAnchorView(this);
            popupWindow.setModal(true);
            popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The text is updated and the popup closed before the listener runs, so
                    // getSelectedIndex already returns the new position inside the callback.
                    setSelectedIndex(position);
                    popupWindow.dismiss();
                    if (onSpinnerItemSelectedListener != null) {
                        onSpinnerItemSelectedListener.onItemSelected(NiceSpinner.this, view, position, id);
                    }
                }
            });
        }
        // The adapter is rebuilt on every open so the popup reflects the current items.
        popupWindow.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popupWindow.show();
    }
}
