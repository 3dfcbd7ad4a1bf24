/*
 * Single-choice dialog for picking a file sort type. The tapped row index goes straight to the
 * listener as the type value, and the dialog dismisses itself before the listener runs.
 */
package com.prinotra.alpha.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * 文件排序方式选择，选项顺序即排序类型值（同 RepoSortComparator.FileSortType）
 */
public class SortTypeSelectDialog {

    /**
     * The index in this array is the value passed to onSortTypeSelected, so reordering it changes
     * which type each label selects.
     */
    private static final String[] SORT_TYPE_NAMES = {"默认排序", "按名称排序", "按大小（从大到小）", "按大小（从小到大）", "按更新时间"};

    private final AlertDialog dialog;

    public SortTypeSelectDialog(Context context, int selectedType, final OnSortTypeChangeListener listener) {
        dialog = new AlertDialog.Builder(context)
                .setTitle("排序方式")
                .setSingleChoiceItems(SORT_TYPE_NAMES, selectedType, (d, which) -> {
                    d.dismiss();
                    if (listener != null) {
                        listener.onSortTypeSelected(which);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }

    public void show() {
        dialog.show();
    }

    public interface OnSortTypeChangeListener {
        void onSortTypeSelected(int type);
    }
}
