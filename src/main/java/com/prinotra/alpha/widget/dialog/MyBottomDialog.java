/*
 * Shows a bottom-anchored dialog that steers a user who is not logged in toward logging in or a
 * free trial, and tracks analytics for each button. The title passed in doubles as a numeric type
 * that picks which guide images, texts and groups appear; updateContentByType decides this once,
 * in onCreate. The login, free-trial and close buttons all go through the overridden dismiss(),
 * which records in NoLoginHelper whether the free-trial button caused the dismissal. The mCode
 * string given at construction is reported to PopupManager and picks the free-trial tracking
 * event. ActionItemAdapter binds a list of strings and highlights the selected row using the
 * dialog's colors.
 */
package com.prinotra.alpha.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.alpha.provider.login.view.LoginSelectActivity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.utils.NoLoginHelper;
import com.prinotra.alpha.utils.PingYinUtil;
import com.prinotra.alpha.utils.PopupManager;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.List;

public class MyBottomDialog extends Dialog {
    /**
     * Callback used by the free-trial button, which reports position 1 after the dialog has been
     * dismissed.
     */
    public interface OnActionItemClickListener {
        /**
         * 条目被点击
         *
         * @param dialog
         * @param position
         */
        void onItemClick(MyBottomDialog dialog, int position);
    }


    /**
     * Never shown as text; updateContentByType reads it as a layout type number when it is empty
     * or numeric.
     */
    String title;
    List<String> actionItems;
    /**
     * Index of the selected row, where -1 means none. The adapter keeps its own copy, so changing
     * this field alone does not change highlighting.
     */
    int position = -1;
    /**
     * Default highlight color stored by the constructors; the adapter reads its own color field,
     * set through ActionItemAdapter.setColor.
     */
    int color = 0xFF2A79F6;
    /**
     * -1 keeps the row's layout text color and gravity; any other value left-aligns every row and
     * paints it this color.
     */
    int itemColor;
    /**
     * 是否显示选中状态
     */
    public boolean isShowEndIcon = false;
    OnActionItemClickListener onItemClickListener;

    private MyBottomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * Main constructor, which every public constructor reaches. The popup code is reported to
     * PopupManager here, so the record happens at construction, not when the dialog is shown.
     */
    public MyBottomDialog(Context context, String title, List<String> actionItems, int position, int color, int itemColor, boolean isShowEndIcon, String mCode, OnActionItemClickListener onItemClickListener) {
        super(context, R.style.AnimBottomDialog);
        PopupManager.INSTANCE.recordPopupClose(mCode, this.getContext());
        this.onItemClickListener = onItemClickListener;
        this.actionItems = actionItems;
        this.title = title;
        this.position = position;
        this.color = color;
        this.itemColor = itemColor;
        this.isShowEndIcon = isShowEndIcon;
        this.mCode = mCode;
    }

    private MyBottomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public MyBottomDialog(Context context, String title, List<String> actionItems, String mCode, OnActionItemClickListener onItemClickListener) {
        // Defaults are no selection, blue highlight, the layout's item color and no end icon.
        this(context, title, actionItems, -1, 0xFF2A79F6, -1, false, mCode, onItemClickListener);
    }

    public MyBottomDialog(Context context, String title, List<String> actionItems, int position, int color, OnActionItemClickListener onItemClickListener) {
        this(context, title, actionItems, position, color, -1, false, "TAB_DEFAULT", onItemClickListener);
    }

    public MyBottomDialog(Context context, List<String> actionItems, int position, int color, boolean isShowEndIcon, OnActionItemClickListener onItemClickListener) {
        // The given color lands in the itemColor slot and color becomes -1. The title is null, so
        // updateContentByType leaves the guide groups alone and only sets the free-trial label.
        this(context, null, actionItems, position, -1, color, isShowEndIcon, "TAB_DEFAULT", onItemClickListener);
    }


    /**
     * Row binder for a string list. Its position and color fields shadow the dialog's fields,
     * while itemColor and isShowEndIcon are read from the enclosing dialog.
     */
    public class ActionItemAdapter extends BaseAdapter<String> {
        int position;
        int color;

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
        public void onBindHolder(BaseViewHolder holder, String item, int position) {
            TextView tvAction = (TextView) holder.obtainView(R.id.tv_action_bottom_dialog);
            ImageView ivAction = (ImageView) holder.obtainView(R.id.iv_action_bottom_dialog);
            // The first binding caches the layout's original ColorStateList on the view, so later
            // bindings of a recycled view can restore it after a highlight.
            if (tvAction.getTag(R.id.tv_action_bottom_dialog) == null) {
                tvAction.setTag(R.id.tv_action_bottom_dialog, tvAction.getTextColors());
            }
            if (itemColor != -1) {
                tvAction.setGravity(Gravity.LEFT);
                tvAction.setTextColor(itemColor);
            }
            if (isShowEndIcon) {
                // Inside this method, position is the row index and this.position is the adapter's
                // selected index. The end icon appears only on the selected row, and only when
                // isShowEndIcon is set.
                if (position == this.position) {
                    ivAction.setVisibility(View.VISIBLE);
                } else {
                    ivAction.setVisibility(View.GONE);
                }
            } else {
                ivAction.setVisibility(View.GONE);
            }
            tvAction.setText(item);
            // Resetting to the cached colors clears a highlight left by an earlier row that was
            // bound to the same view.
            if (itemColor == -1) {
                tvAction.setTextColor((ColorStateList) tvAction.getTag(R.id.tv_action_bottom_dialog));
            }
            // Example: with this.position 2, itemColor -1 and color 0xFF2A79F6, row 2 turns that
            // blue and the other rows keep their cached colors.
            if (this.position >= 0) {
                if (this.position == position) {
                    if (itemColor != -1) {
                        tvAction.setTextColor(itemColor);
                    } else {
                        tvAction.setTextColor(color);
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the window changes and the findViewById calls below.
        setContentView(R.layout.dialog_bottom_no_login_guide);
        Window window = getWindow();
        // A transparent background and zero decor padding let the layout span the full screen
        // width at the bottom.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Half-strength dim, which takes effect through the FLAG_DIM_BEHIND flag added below.
        lp.dimAmount = 0.5f;
        // The soft keyboard neither resizes nor pans this window.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setCanceledOnTouchOutside(true);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Runs after setContentView because it looks up views in the inflated layout.
        updateContentByType();

        dialogCancel = findViewById(R.id.dialog_cancel);
        ll_free_trial = findViewById(R.id.ll_free_trial);
        ll_login = findViewById(R.id.ll_login);
        ll_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_引流弹窗_我要登录button", "我要登录button");
                // Leaves mDismissForFreeTrial false, so dismiss() saves false on this path.
                LoginSelectActivity.launch(getContext());
                if (isShowing()) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ll_free_trial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //立即试用
                switch (mCode) {
                    // Each known popup code maps to its own page event; TAB_DEFAULT and any other
                    // code send nothing.
                    case "HOME_TAB_AUTO_TRIGGER":
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_首页_引流弹窗点击", "APP_首页");
                        break;
                    case "HOME_TAB_SEARCH":
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_首页_搜索框引流弹窗点击", "APP_首页");
                        break;
                    case "HOME_TAB_RIGHT_ADD_OR_MORE":
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_首页_右上角引流弹窗点击", "APP_首页");
                        break;
                    case "HOME_TAB_WORKBENCH_PROJECT_ICON":
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_首页_项目引流弹窗点击", "APP_首页");
                        break;
                    case "HOME_TAB_WORKBENCH_CUSTOMER_ICON":
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_首页_客户引流弹窗点击", "APP_首页");
                        break;
                    case "HOME_TAB_WORKBENCH_APPROVAL_ICON":
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_首页_审批引流弹窗点击", "APP_首页");
                        break;
                    case "HOME_TAB_RIGHT_FLOAT_BUTTON":
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_首页悬浮按钮_引流弹窗点击", "APP_首页悬浮按钮");
                        break;
                    case "HOME_TAB_TIMER_RIGHT_ADD_OR_MORE":
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_我的计时页面_引流弹窗点击", "APP_我的计时页面");
                        break;
                    case "WORKBENCH_TAB_PROJECT_ICON":
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_工作台tab_项目引流弹窗点击", "APP_工作台页面");
                        break;
                    case "WORKBENCH_TAB_CUSTOMER_ICON":
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_工作台tab_客户引流弹窗点击", "APP_工作台页面");
                        break;
                    case "WORKBENCH_TAB_APPROVAL_ICON":
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_工作台tab_审批引流弹窗点击", "APP_工作台页面");
                        break;
                    case "WORKBENCH_TAB_COURT_ICON":
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_工作台tab_法学院引流弹窗点击", "APP_工作台页面");
                        break;
                    case "WORKBENCH_TAB_DOCUMENT_ICON":
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_工作台tab_文档引流弹窗点击", "APP_工作台页面");
                        break;
                    case "WORKBENCH_TAB_FILE_SCAN_ICON":
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_工作台tab_文件扫描引流弹窗点击", "APP_工作台页面");
                        break;
                    case "WORKBENCH_TAB_LAW_CALCULATOR_ICON":
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_工作台tab_法律计算器引流弹窗点击", "APP_工作台页面");
                        break;
                    case "WORKBENCH_TAB_EXTERNAL_DATABASE_ICON":
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_工作台tab_外部数据库引流弹窗点击", "APP_工作台页面");
                        break;
                    case "WORKBENCH_TAB_RIGHT_FLOAT_BUTTON":
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_工作台悬浮按钮_引流弹窗点击", "APP_首页悬浮按钮");
                        break;
                    case "TASK_TAB_ENTRY_AUTO_TRIGGER":
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_任务tab_引流弹窗点击", "APP_任务页面");
                        break;
                    case "TASK_TAB_RIGHT_ANY":
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_任务tab_右上角引流弹窗点击", "APP_任务页面");
                        break;
                    case "TASK_TAB_RIGHT_FLOAT_BUTTON":
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_任务悬浮按钮_引流弹窗点击", "APP_首页悬浮按钮");
                        break;
                    case "MY_TAB_TIMER_ICON":
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_我的tab_计时引流弹窗点击", "APP_我的");
                        break;
                    case "MY_TAB_ATTENTION_ICON":
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_我的tab_我的关注引流弹窗点击", "APP_我的");
                        break;
                    case "MY_TAB_COLLECT_ICON":
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_我的tab_我的收藏引流弹窗点击", "APP_我的");
                        break;
                    case "MY_TAB_DOCUMENT_ICON":
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_我的tab_文档管理引流弹窗点击", "APP_我的");
                        break;
                    case "MY_TAB_LAW_CALCULATOR_ICON":
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_我的tab_法律计算器引流弹窗点击", "APP_我的");
                        break;
                    default:
                        break;
                }
                // Must be set before dismiss(), which passes it to saveFirstOpenBottomHint.
                mDismissForFreeTrial = true;
                if (isShowing()) {
                    dismiss();
                }
                // The listener runs after dismissal and always receives position 1.
                onItemClickListener.onItemClick(MyBottomDialog.this, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭弹窗
                AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_引流弹窗_关闭弹窗", "关闭引流弹窗");
                // Only dismisses when the dialog is still showing.
                if (isShowing()) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Bound in onCreate and null until then.
     */
    View dialogCancel, ll_free_trial, ll_login;
    /**
     * Overwritten by the main constructor; the private constructors keep this default.
     */
    private String mCode = "TAB_DEFAULT";

    /**
     * Chooses guide content from the title. Only a non-null title that is empty or numeric takes
     * the typed branch: all three guide groups are hidden, types 1–4 and 9 set a title image, a
     * content image and texts, and types 5, 6, 8 and 10 show the groups again. Other types, such
     * as 0 or 7, change nothing further. That branch returns early, so the free-trial label is set
     * only when the title is null or non-numeric text.
     */
    private void updateContentByType() {
        //弹窗类型 创建时候就决定了
        if (title != null && (title.isEmpty() || PingYinUtil.isNumeric(title))) {
            // an empty title falls through to no type-specific content
            int type = title.isEmpty() ? 0 : Integer.valueOf(title);
            List<View> groups = Arrays.asList(findViewById(R.id.ll_guide1), findViewById(R.id.ll_guide2), findViewById(R.id.ll_guide3));

            for (int i = 0; i < groups.size(); i++) {
                groups.get(i).setVisibility(View.GONE);
            }
            //各版本标题和内容布局
            ImageView ivContent = (ImageView) findViewById(R.id.iv_content);
            ImageView ivTitle = (ImageView) findViewById(R.id.iv_title);
            TextView tvContent = (TextView) findViewById(R.id.tv_content);
            TextView tvSubContent = (TextView) findViewById(R.id.tv_sub_content);
            // Example: title "4" parses to type 4, which shows the approval images with orange
            // main text over gray sub text.
            switch (type) {
                case 1:
                    ivTitle.setImageResource(R.mipmap.title_dialog_no_login_project);
                    ivContent.setImageResource(R.mipmap.title_dialog_no_login_project_content);
                    ivContent.setVisibility(View.VISIBLE);
                    tvContent.setText("律师工作办案最高");
                    tvSubContent.setText("提效50%");
                    break;
                case 2:
                    ivContent.setVisibility(View.VISIBLE);
                    ivTitle.setImageResource(R.mipmap.title_dialog_no_login_document);
                    ivContent.setImageResource(R.mipmap.title_dialog_no_login_document_content);
                    tvContent.setText("一键归档秒级定位");
                    tvSubContent.setText("，新一代法律智能文档中枢");
                    break;
                case 3:
                    ivTitle.setImageResource(R.mipmap.title_dialog_no_login_customer);
                    ivContent.setImageResource(R.mipmap.title_dialog_no_login_customer_content);
                    ivContent.setVisibility(View.VISIBLE);
                    tvContent.setText("拓客+管理/维护+服务提效+二次转化，一体化高能系统");
                    tvSubContent.setText("");
                    break;
                case 4:
                    ivContent.setVisibility(View.VISIBLE);
                    ivTitle.setImageResource(R.mipmap.title_dialog_no_login_approve);
                    ivContent.setImageResource(R.mipmap.title_dialog_no_login_approve_content);
                    tvContent.setText("业、财、制一体化，");
                    tvSubContent.setText("律所管理移动智能化");
                    tvContent.setTextColor(Color.parseColor("#ED6C00"));
                    tvSubContent.setTextColor(Color.parseColor("#ff999999"));
                    break;
                case 5:
                case 6:
                case 8:
                case 10:
                    for (int i = 0; i < groups.size(); i++) {
                        groups.get(i).setVisibility(View.VISIBLE);
                    }
                    break;
                case 9:
                    ivContent.setVisibility(View.VISIBLE);
                    ivTitle.setImageResource(R.mipmap.title_dialog_no_login_school);
                    ivContent.setImageResource(R.mipmap.title_dialog_no_login_school_content);
                    tvContent.setText("执业竞争力提升利器｜175万次高频验证的实务赋能平台");
                    tvSubContent.setText("");
                    break;
                default:
                    break;
            }
            // Skips the free-trial label below, so typed dialogs keep the layout's own button
            // text.
            return;
        }
        TextView tvFreeTrial = (TextView) findViewById(R.id.tv_free_trial);
        tvFreeTrial.setText("立即试用");
    }


    @Override
    public void show() {
        // Hides any open keyboard for this window before the dialog appears.
        closeKeyboard();
        super.show();
    }

    /**
     * Set only by the free-trial button and never reset, so every later dismiss of this instance
     * saves true.
     */
    private boolean mDismissForFreeTrial = false;

    @Override
    public void dismiss() {
        // Every dismissal path ends here, including a cancel from an outside touch, so the hint
        // flags are saved each time.
        super.dismiss();
        NoLoginHelper.INSTANCE.setMIsShowFistOpenBottomHint(false);
        NoLoginHelper.INSTANCE.saveFirstOpenBottomHint(mDismissForFreeTrial);
    }


    /**
     * Updates only the dialog's field; the adapter's own selection changes through
     * ActionItemAdapter.setPosition.
     */
    public void setPosition(int position) {
        this.position = position;
    }


    /**
     * 友好的关闭键盘
     */
    private void closeKeyboard() {
        try {
            // peekDecorView returns null before the decor exists, such as on the first show before
            // onCreate, so nothing is hidden then.
            View view = getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager inputmanger = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            // Failures are only logged, and showing continues.
            e.printStackTrace();
        }
    }
}
