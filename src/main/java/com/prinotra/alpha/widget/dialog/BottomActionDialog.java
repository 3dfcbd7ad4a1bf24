/*
 * Shows a dialog anchored to the bottom of the screen with an optional title, a vertical list of
 * string actions and a cancel button. Constructors only store settings; onCreate styles the
 * window, then initView finds the views before initRecyclerView attaches the adapter to them. Row
 * clicks go to an OnActionItemClickListener along with the dialog and adapter. One row index can
 * be highlighted with its own text color and an optional end icon, and setPosition moves that
 * highlight once the adapter exists. show hides the soft keyboard before displaying.
 */
package com.prinotra.alpha.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.alpha.utils.ItemDecorationUtils;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Description  底部操作Dialog
 */

public class BottomActionDialog extends Dialog {
    String title;
    List<String> actionItems;
    RecyclerView dialogRecyclerView;
    TextView dialogTitle;
    View dialogTitleDivider;
    TextView dialogCancel;
    ActionItemAdapter actionItemAdapter;
    OnActionItemClickListener onItemClickListener;
    /**
     * Index of the highlighted row; -1 or any negative value highlights no row.
     */
    int position = -1;
    int color = 0xFF2A79F6;//默认
    /**
     * A value of -1 means no fixed item color, so rows keep the text colors from their layout.
     */
    int itemColor;
    public boolean isShowEndIcon = false;

    private BottomActionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private BottomActionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * @param context
     * @param title
     * @param items           展示的items
     * @param onItemClickListener
     */
    public BottomActionDialog(Context context,
                              String title,
                              List<String> items,
                              OnActionItemClickListener onItemClickListener) {
        // Defaults: no highlighted row, blue highlight color, no item color override and no end
        // icon.
        this(context,
                title,
                items,
                -1,
                0xFF2A79F6,
                -1,
                false,
                onItemClickListener);
    }

    /**
     * @param context
     * @param title
     * @param items           展示的items
     * @param actionItemIndex 需要反色的item
     * @param onItemClickListener
     */
    public BottomActionDialog(Context context,
                              String title,
                              List<String> items,
                              int actionItemIndex,
                              int color,
                              OnActionItemClickListener onItemClickListener) {
        this(context,
                title,
                items,
                actionItemIndex,
                color,
                -1,
                false,
                onItemClickListener);
    }

    /**
     * @param context
     * @param items           展示的items
     * @param onItemClickListener
     */
    public BottomActionDialog(Context context,
                              List<String> items,
                              int actionItemIndex,
                              int itemColor,
                              boolean isShowEndIcon,
                              OnActionItemClickListener onItemClickListener) {
        // Passes no title, so initView hides the title and its divider, and passes -1 as the
        // highlight color.
        this(context,
                null,
                items,
                actionItemIndex,
                -1,
                itemColor,
                isShowEndIcon,
                onItemClickListener);
    }

    /**
     * @param context
     * @param title
     * @param items           展示的items
     * @param actionItemIndex 需要反色的item
     * @param itemColor       item颜色
     * @param onItemClickListener
     */
    public BottomActionDialog(Context context,
                              String title,
                              List<String> items,
                              int actionItemIndex,
                              int color,
                              int itemColor,
                              boolean isShowEndIcon,
                              OnActionItemClickListener onItemClickListener) {
        // Only stores the arguments. Views and the adapter are not created until onCreate, so
        // members that touch them are not usable before the dialog is first shown.
        super(context, R.style.AnimBottomDialog);
        this.onItemClickListener = onItemClickListener;
        this.actionItems = items;
        this.title = title;
        this.position = actionItemIndex;
        this.color = color;
        this.itemColor = itemColor;
        this.isShowEndIcon = isShowEndIcon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_action);
        Window window = getWindow();
        ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
        // The transparent background and zero decor padding let the layout fill the full width
        // allowed by setLayout below.
        window.setBackgroundDrawable(drawable);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);

        window.setWindowAnimations(R.style.AnimBottomDialog); // 添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        window.setGravity(Gravity.BOTTOM);//底部显示
        // The dim amount only takes effect together with FLAG_DIM_BEHIND, which is added a few
        // lines below.
        window.getAttributes().dimAmount = 0.5f;//背景灰度
        window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // initView must run first because initRecyclerView uses the dialogRecyclerView it assigns.
        initView();
        initRecyclerView();
    }

    private void initView() {
        dialogTitle = (TextView) findViewById(R.id.dialog_title);
        dialogTitleDivider = findViewById(R.id.dialog_title_divider);
        // Both the title and its divider are hidden for a null or empty title, so the list starts
        // at the top of the sheet.
        if (TextUtils.isEmpty(title)) {
            dialogTitle.setVisibility(View.GONE);
            dialogTitleDivider.setVisibility(View.GONE);
        } else {
            dialogTitle.setVisibility(View.VISIBLE);
            dialogTitle.setText(TextUtils.isEmpty(title) ? "提示" : title);
            dialogTitleDivider.setVisibility(View.VISIBLE);
        }

        dialogRecyclerView = (RecyclerView) findViewById(R.id.dialog_recyclerView);

        dialogCancel = (TextView) findViewById(R.id.dialog_cancel);
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only while the dialog is showing; the click is passed to the analytics
                // helper in either case.
                if (isShowing()) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initRecyclerView() {
        dialogRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is assigned here, during onCreate, which is why setPosition depends on
        // onCreate having already run.
        dialogRecyclerView.setAdapter(actionItemAdapter = new ActionItemAdapter());
        dialogRecyclerView.addItemDecoration(ItemDecorationUtils.getCommFull05Divider(getContext(), false));

        actionItemAdapter.setColor(color);
        actionItemAdapter.setPosition(position);
        // Color and position are set before the data is bound, so the first bind already shows the
        // highlight.
        actionItemAdapter.bindData(true, actionItems);
        actionItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
                if (onItemClickListener != null) {
                    // Passes the dialog itself, so the listener can dismiss it or call setPosition
                    // from the click.
                    onItemClickListener.onItemClick(BottomActionDialog.this, actionItemAdapter, holder, view, position);
                }
            }
        });
    }

    @Override
    public void show() {
        // Hides any open soft keyboard before the dialog appears.
        closeKeyboard();
        super.show();
    }

    /**
     * 设置反色item的position
     *
     * @param position
     */
    public void setPosition(int position) {
        // Needs actionItemAdapter, which exists only after onCreate; the whole list is rebound so
        // both the old and the new highlighted rows are redrawn.
        this.position = position;
        actionItemAdapter.setPosition(position);
        actionItemAdapter.notifyDataSetChanged();
    }

    /**
     * Inner class so it can read the dialog's itemColor and isShowEndIcon directly; its own
     * position and color fields hold the highlight index and highlight color.
     */
    public class ActionItemAdapter extends BaseAdapter<String> {
        int position;
        int color;
        ColorStateList defaultTextColors;

        public void setPosition(int position) {
            this.position = position;
        }

        public void setColor(int color) {
            this.color = color;
        }

        @Override
        public int bindView(int viewType) {
            return R.layout.item_dialog_bottom_action_;
        }

        @Override
        public void onBindHolder(BaseViewHolder holder, String item, int position) {
            TextView dialogItem = holder.obtainView(R.id.tv_action_bottom_dialog);
            ImageView iv = holder.obtainView(R.id.iv_action_bottom_dialog);
            // Keeps the text colors of the first bound view before any are changed. Later binds
            // then restore rows recycled from a highlighted state to their original colors.
            if (defaultTextColors == null) {
                defaultTextColors = dialogItem.getTextColors();
            }
            // A fixed item color also left-aligns the text; with -1 the saved default colors are
            // restored.
            if (itemColor != -1) {
                dialogItem.setGravity(Gravity.LEFT);
                dialogItem.setTextColor(itemColor);
            } else {
                dialogItem.setTextColor(defaultTextColors);
            }
            if (isShowEndIcon) {
                // The field this.position (the highlighted index) is compared with the parameter
                // position (the row being bound); the icon shows only on the highlighted row.
                if (this.position == position) {
                    iv.setVisibility(View.VISIBLE);
                } else {
                    iv.setVisibility(View.GONE);
                }
            } else {
                iv.setVisibility(View.GONE);
            }
            dialogItem.setText(item);
            // Example: position 2, itemColor -1, color 0xFF2A79F6: row 2 is drawn blue and the
            // other rows keep the default colors. With itemColor set, every row, including row 2,
            // uses itemColor.
            if (this.position >= 0) {
                if (this.position == position) {
                    //反色
                    if (itemColor != -1) {
                        dialogItem.setTextColor(itemColor);
                    } else {
                        dialogItem.setTextColor(color);
                    }
                }
            }
        }
    }

    /**
     * position is the adapter index of the clicked row in the list passed to the constructor.
     */
    public interface OnActionItemClickListener {
        void onItemClick(BottomActionDialog dialog, ActionItemAdapter adapter, BaseViewHolder holder, View view, int position);
    }

    private void closeKeyboard() {
        try {
            // peekDecorView returns null if the window's decor has not been created yet, and then
            // no keyboard is hidden.
            View view = getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager inputmanger = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            // Any failure is only printed, so show still goes on to display the dialog.
            e.printStackTrace();
        }
    }

}
