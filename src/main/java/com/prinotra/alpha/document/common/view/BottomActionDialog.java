/*
 * Shows a full-width dialog at the bottom of the screen that lists string actions in a
 * RecyclerView, with an optional title and a cancel button. The constructors only store the title,
 * items, listener and an optional highlight row and colour. onCreate builds the window and views
 * from these, and show hides the soft keyboard first. An item tap is passed to
 * OnActionItemClickListener together with the dialog itself, and the dialog does not dismiss
 * itself on a tap, so the caller decides. The nested ActionItemAdapter draws one row in the
 * highlight colour when a non-negative position is given.
 */
package com.prinotra.alpha.document.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.document.R;
import com.prinotra.alpha.utils.ItemDecorationUtils;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class BottomActionDialog extends Dialog {
    RecyclerView dialogRecyclerView;
    List<String> actionItems;
    ActionItemAdapter actionItemAdapter;
    OnActionItemClickListener onItemClickListener;
    String title;
    TextView dialogCancel;
    TextView dialogTitle;
    /**
     * -1 means no row is highlighted, since the adapter only recolours a row when its position is
     * at least zero.
     */
    int position = -1;
    /**
     * Highlight colour kept when the four-argument constructor is used.
     */
    int color = 0xFF2A79F6;

    private BottomActionDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private BottomActionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public BottomActionDialog(Context context, String title, List<String> actionItems, OnActionItemClickListener onItemClickListener) {
        super(context, R.style.AnimBottomDialog);
        this.onItemClickListener = onItemClickListener;
        this.actionItems = actionItems;
        this.title = title;
    }

    View dialogTitleDivider;

    /**
     * For example, position 0 with any colour draws the first action in that colour and all the
     * others in the layout's default text colours.
     */
    public BottomActionDialog(Context context, String title, List<String> actionItems, int position, int color, OnActionItemClickListener onItemClickListener) {
        super(context, R.style.AnimBottomDialog);
        this.onItemClickListener = onItemClickListener;
        this.actionItems = actionItems;
        this.title = title;
        this.position = position;
        this.color = color;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_action);
        Window window = getWindow();
        // A transparent background and zero decor padding let the layout span the full screen
        // width that is set just below.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.getDecorView().setPadding(0, 0, 0, 0);//消除边距
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);// 设置窗口宽度
        window.setGravity(Gravity.BOTTOM);// 设置窗口位置
        WindowManager.LayoutParams attrs = window.getAttributes();
        // The dim level of 0.5 applies through FLAG_DIM_BEHIND, which is added below.
        attrs.dimAmount = 0.5f;

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog

        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//设置黑暗度

        dialogTitle = (TextView) findViewById(R.id.dialog_title);
        dialogTitleDivider = findViewById(R.id.dialog_title_divider);
        // A null or empty title hides both the title and its divider, so the list starts at the
        // top of the dialog.
        if (TextUtils.isEmpty(title)) {
            dialogTitle.setVisibility(View.GONE);
            dialogTitleDivider.setVisibility(View.GONE);
        } else {
            dialogTitle.setVisibility(View.VISIBLE);
            dialogTitle.setText(TextUtils.isEmpty(title) ? "提示" : title);
            dialogTitleDivider.setVisibility(View.VISIBLE);
        }
        dialogRecyclerView = (RecyclerView) findViewById(R.id.dialog_recyclerView);
        dialogRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dialogRecyclerView.setAdapter(actionItemAdapter = new ActionItemAdapter());
        dialogRecyclerView.addItemDecoration(ItemDecorationUtils.getCommFull05Divider(getContext(), false));
        // Colour and position are set before bindData, so the first binding already draws the
        // highlight.
        actionItemAdapter.setColor(color);
        actionItemAdapter.setPosition(position);
        actionItemAdapter.bindData(true, actionItems);
        actionItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
                // The listener receives the dialog so it can dismiss it; with no listener, a tap
                // does nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(BottomActionDialog.this, actionItemAdapter, holder, view, position);
                }
            }
        });

        dialogCancel = (TextView) findViewById(R.id.dialog_cancel);
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isShowing guards against dismissing a dialog that is already closed; the click
                // is then reported to the analytics auto-track helper.
                if (isShowing()) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * 重写show方法
     */
    @Override
    public void show() {
        // Hides the keyboard before the window appears, so it does not cover the bottom-anchored
        // list.
        closeKeyboard();
        super.show();
    }

    /**
     * 关闭软键盘
     */
    private void closeKeyboard() {
        try {
            // peekDecorView does not create the decor view; when none exists yet, nothing is
            // hidden, and any exception is printed so show still proceeds.
            View view = getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager inputmanger = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnActionItemClickListener {
        void onItemClick(BottomActionDialog dialog, ActionItemAdapter adapter, BaseViewHolder holder, View view, int position);
    }


    /**
     * Receives its highlight colour and position from the dialog and binds each action string into
     * a single TextView row.
     */
    public static class ActionItemAdapter extends BaseAdapter<String> {

        int color;
        int position;
        /**
         * Text colours of the first bound row, captured before any recolouring; they restore rows
         * that the RecyclerView recycles after they were highlighted.
         */
        private ColorStateList defaultTextColors;

        public void setPosition(int position) {
            this.position = position;
        }

        public void setColor(int color) {
            this.color = color;
        }

        @Override
        public int bindView(int viewtype) {
            return R.layout.item_dialog_bottom_action_;
        }

        @Override
        public void onBindHolder(BaseViewHolder holder, String s, int position) {
            TextView textView = (TextView) holder.obtainView(R.id.tv_action_bottom_dialog);
            textView.setText(s);
            if (defaultTextColors == null) {
                defaultTextColors = textView.getTextColors();
            }
            // With position 2, row 2 gets color, and every other row gets defaultTextColors back,
            // including a recycled view that showed row 2 before.
            if (this.position >= 0 && this.position == position) {
                textView.setTextColor(color);
            } else {
                textView.setTextColor(defaultTextColors);
            }
        }
    }
}
