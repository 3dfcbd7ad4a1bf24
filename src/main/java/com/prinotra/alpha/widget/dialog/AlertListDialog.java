/*
 * Holds ListBuilder, an AlertDialog.Builder that applies a custom divider colour and height to the
 * dialog's list after it is shown. Both settings are stored as resource ids until show(). The
 * ListView is read only after super.show() has built the dialog, which is why the styling happens
 * there.
 */
package com.prinotra.alpha.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

/**
 * 列表菜单对话框，可设置条目间分割线
 */
public class AlertListDialog {

    public static class ListBuilder extends AlertDialog.Builder {

        /**
         * 0 means no colour is set.
         */
        private int dividerColorRes;
        /**
         * 0 means no height is set.
         */
        private int dividerHeightRes;

        public ListBuilder(Context context) {
            super(context);
        }

        public ListBuilder setDividerColorRes(@ColorRes int dividerColorRes) {
            this.dividerColorRes = dividerColorRes;
            return this;
        }

        public ListBuilder setDividerHeightRes(@DimenRes int dividerHeightRes) {
            this.dividerHeightRes = dividerHeightRes;
            return this;
        }

        @Override
        public AlertDialog show() {
            AlertDialog dialog = super.show();
            ListView listView = dialog.getListView();
            // Without a colour, no divider change is made and a height set alone is ignored.
            if (listView != null && dividerColorRes != 0) {
                Context context = getContext();
                listView.setDivider(new ColorDrawable(ContextCompat.getColor(context, dividerColorRes)));
                if (dividerHeightRes != 0) {
                    // The dimension resource is converted to whole pixels for the ListView.
                    listView.setDividerHeight(context.getResources().getDimensionPixelSize(dividerHeightRes));
                }
            }
            return dialog;
        }
    }
}
