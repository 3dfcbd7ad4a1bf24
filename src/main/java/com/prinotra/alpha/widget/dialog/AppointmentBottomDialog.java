/*
 * Shows a bottom-anchored form dialog that collects a name, a law office name, a phone number, a
 * usage number and a job picked from a five-entry spinner, then hands them to a caller-supplied
 * listener. The constructors only store settings. onCreate, which runs when the dialog is first
 * created, sizes the window, binds the views and wires the handlers, so public flags such as
 * mIsShowCancel must be set before then. The OK handler validates in a fixed order, records a
 * statistics event chosen by the entry code and title, and calls onOkClick without closing the
 * dialog. The inner adapter renders strings with an optional selected-row color and check icon.
 */
package com.prinotra.alpha.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.NoLoginUtils;
import com.prinotra.alpha.utils.NologinUIHelper;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.view.myspinner.NiceSpinner;
import com.prinotra.alpha.view.myspinner.OnSpinnerItemSelectedListener;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Description  底部弹出的预约信息提交Dialog
 */

public class AppointmentBottomDialog extends Dialog {
    /**
     * Text color for adapter rows; -1 means unset, and the adapter then leaves row gravity and
     * color alone except on the selected row.
     */
    int itemColor;
    int position = -1;
    int color = 0xFF2A79F6;
    /**
     * Read by ActionItemAdapter; when false, no row shows the check icon, whatever the adapter's
     * position.
     */
    public boolean isShowEndIcon = false;
    /**
     * Read only in onCreate, where it both shows the cancel view and allows cancelling by touching
     * outside. Changing it after the dialog has been created has no effect on either.
     */
    public boolean mIsShowCancel = true;

    List<String> actionItems;

    /**
     * Entry identifier that picks the statistics event on submit. The default matches no case in
     * the switch, so a submit from a default-coded dialog records no event and never reads title
     * there.
     */
    public String code = "TAB_DEFAULT";

    OnActionItemClickListener onItemClickListener;
    String title;

    private AppointmentBottomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private AppointmentBottomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * Uses no preselected row (-1), the default state color, no item color (-1) and no end icon,
     * but keeps the caller's entry code.
     */
    public AppointmentBottomDialog(Context context, String title, List<String> actionItemss, OnActionItemClickListener onItemClickListener, String code) {
        this(context, title, actionItemss, -1, 0xFF2A79F6, -1, false, onItemClickListener, code);
    }


    /**
     * Like the constructor above, but it fixes the entry code to "TAB_DEFAULT", so submits record
     * no statistics event.
     */
    public AppointmentBottomDialog(Context context, String title, List<String> actionItemss, int position, int color, OnActionItemClickListener onItemClickListener) {
        this(context, title, actionItemss, position, color, -1, false, onItemClickListener, "TAB_DEFAULT");
    }

    /**
     * Passes a null title, so onCreate shows the second header. The color argument lands in the
     * itemColor slot and color becomes -1, so rows here are styled through itemColor.
     */
    public AppointmentBottomDialog(Context context, List<String> actionItemss, int position, int color, boolean isShowEndIcon, OnActionItemClickListener onItemClickListener) {
        this(context, null, actionItemss, position, -1, color, isShowEndIcon, onItemClickListener, "TAB_DEFAULT");
    }


    /**
     * @param context          上下文
     * @param title            标题
     * @param actionItemss     主要文本集合
     * @param position         选中的位置 titleView的状态(前提是actionItemss集合中存在position)
     * @param color            状态颜色
     * @param itemColor        主要文本颜色状态
     * @param isShowEndIcon    True此项为选中显示对号item状态
     * @param onItemClickListener 点击事件
     * @param code             入口标识,用于统计
     */
      public AppointmentBottomDialog(Context context, String title, List<String> actionItemss, int position, int color, int itemColor, boolean isShowEndIcon, OnActionItemClickListener onItemClickListener, String code) {
        // The same style id is later applied as the window animation in onCreate.
        super(context, R.style.AnimBottomDialog); // 样式需要自己去定义
        this.onItemClickListener = onItemClickListener;
        this.actionItems = actionItemss;
        this.title = title;
        this.position = position;
        this.color = color;
        this.itemColor = itemColor;
        this.isShowEndIcon = isShowEndIcon;
        this.code = code;
    }

    private LinearLayout add_wechat_ll;
    EditText et_name;
    EditText et_law_office_name;
    EditText et_phone;
    EditText et_use_number;
    View ll_ok;
    private LinearLayout ll_title1;
    private LinearLayout ll_title2;
    View dialogCancel;


    View tv_name_error;
    View tv_law_office_name_error;
    View tv_phone_error;
    View tv_use_number_error;
    View tv_law_office_job_error;


    /**
     * Spinner index as text, written only by the spinner listener; it stays null until the user
     * picks an entry, which blocks submission.
     */
    String mLawOfficeJob;
    NiceSpinner niceSpinner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_no_login_appointment);
        final Window window = getWindow();

        // A transparent background plus zero decor padding lets the layout reach the screen edges
        // instead of sitting inside the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.AnimBottomDialog);
        WindowManager m = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE); // 获取屏幕宽、高用
        DisplayMetrics d = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(d); // 获取屏幕尺寸
        // The width fills the screen and the height is 95 percent of it, truncated; for example, a
        // 2000 px tall display gives 1900 px.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (d.heightPixels * 0.95)); // 高度设置为屏幕的 0.95
        window.setGravity(Gravity.BOTTOM);
        // The 0.5 dim only takes effect together with FLAG_DIM_BEHIND, which is added below.
        window.getAttributes().dimAmount = 0.5f;
        getWindow().getAttributes();
        // 设置虚拟键盘不遮挡输入框
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The same flag drives the cancel view's visibility further down, so both ways of closing
        // are enabled or disabled together.
        setCanceledOnTouchOutside(mIsShowCancel);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialogCancel = findViewById(R.id.dialog_cancel);
        et_name = (EditText) findViewById(R.id.et_name);
        tv_name_error = findViewById(R.id.tv_name_error);
        tv_law_office_job_error = findViewById(R.id.tv_law_office_job_error);
        et_law_office_name = (EditText) findViewById(R.id.et_law_office_name);
        tv_law_office_name_error = findViewById(R.id.tv_law_office_name_error);
        et_phone = (EditText) findViewById(R.id.et_phone);
        tv_phone_error = findViewById(R.id.tv_phone_error);
        et_use_number = (EditText) findViewById(R.id.et_use_number);
        tv_use_number_error = findViewById(R.id.tv_use_number_error);
        ll_title1 = (LinearLayout) findViewById(R.id.ll_title1);
        ll_title2 = (LinearLayout) findViewById(R.id.ll_title2);
        add_wechat_ll = (LinearLayout) findViewById(R.id.add_wechat_ll);

        // Constant-first equals handles a null title, which selects the second header, as the
        // six-argument list constructor produces.
        if ("表单1".equals(title)) {
            ll_title1.setVisibility(View.VISIBLE);
            ll_title2.setVisibility(View.GONE);
        } else {
            ll_title1.setVisibility(View.GONE);
            ll_title2.setVisibility(View.VISIBLE);
        }
        if (mIsShowCancel) {
            dialogCancel.setVisibility(View.VISIBLE);
        } else {
            dialogCancel.setVisibility(View.GONE);
        }
        ll_ok = findViewById(R.id.ll_ok);
        NologinUIHelper.INSTANCE.initView(et_name, tv_name_error);
        NologinUIHelper.INSTANCE.initView(et_law_office_name, tv_law_office_name_error);
        NologinUIHelper.INSTANCE.initView(et_phone, tv_phone_error);
        NologinUIHelper.INSTANCE.initView(et_use_number, tv_use_number_error);

        NiceSpinner spinner = (NiceSpinner) findViewById(R.id.spinner_law_office_job);
        // The list order fixes the meaning of the index stored in mLawOfficeJob: the first entry
        // gives "0" and the last gives "4".
        List<String> dataset = new LinkedList<>(Arrays.asList("主任", "合伙人", "律师", "行政", "其它"));
        spinner.attachDataSource(dataset, -1);
        spinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // The empty-string concatenation turns the index into text; choosing any entry
                // also hides the job error shown by a failed submit.
                mLawOfficeJob = "" + position;
                tv_law_office_job_error.setVisibility(View.GONE);
            }
        });

        add_wechat_ll.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                FileUtils.saveMipmapImageToLocal(getContext(), R.mipmap.ic_er_qwx);
                // Returning true consumes the long press, so the click listener below does not
                // also run when the finger lifts.
                return true;
            }
        });
        add_wechat_ll.setOnClickListener(
            v -> {
                NoLoginUtils.addWorkWeChat(getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        );

        // Records the close event first and dismisses only if the dialog is still showing, so a
        // repeated tap does nothing more.
        dialogCancel.setOnClickListener((v) -> {
            AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_线索提交弹窗—关闭引流弹窗弹窗", "关闭线索提交弹窗");
            if (isShowing()) {
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Inside these lambdas, this is the dialog, which is why it can be passed to onOkClick.
        // Every exit path below calls trackViewOnClick exactly once.
        ll_ok.setOnClickListener((v) -> {
            // The four empty-field checks all run before any early return, so every blank field is
            // marked at once, not just the first one.
            Boolean isSuccess = true;
            if (et_name.getText().toString().trim().isEmpty()) {
                et_name.setActivated(true);
                tv_name_error.setVisibility(View.VISIBLE);
                isSuccess = false;
            }
            if (et_law_office_name.getText().toString().trim().isEmpty()) {
                et_law_office_name.setActivated(true);
                tv_law_office_name_error.setVisibility(View.VISIBLE);
                isSuccess = false;
            }

            if (et_phone.getText().toString().trim().isEmpty()) {
                et_phone.setActivated(true);
                tv_phone_error.setVisibility(View.VISIBLE);
                isSuccess = false;
            }
            if (et_use_number.getText().toString().trim().isEmpty()) {
                et_use_number.setActivated(true);
                tv_use_number_error.setVisibility(View.VISIBLE);
                isSuccess = false;
            }
            // The job check returns before the isSuccess check. With a blank name and no job, the
            // name error and the job error both show, and the handler exits here.
            if (mLawOfficeJob == null || mLawOfficeJob.isEmpty()) {
                tv_law_office_job_error.setVisibility(View.VISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!isSuccess) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The phone format is checked only after all fields are filled and a job is chosen.
            // Failing it shows a toast, and the phone field is not marked.
            if (!StringUtils.isChinaMobile(et_phone.getText().toString().trim())) {
                ToastUtils.showShort("请使用有效的中国大陆手机号");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            ToastUtils.showShort("请稍后");
            // The event name depends on the code and, for most codes, on whether title is "表单1".
            // The float-button and MY_TAB codes ignore title, and an unmatched code records
            // nothing.
            switch (code) {
                case "HOME_TAB_AUTO_TRIGGER":
                    // These title-dependent cases call equals on title, so a dialog created with
                    // one of these codes needs a non-null title.
                    if (title.equals("表单1")) {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_首页_提交表单1号点击", "APP_首页");
                    } else {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_首页_提交表单2号点击", "APP_首页");
                    }
                    break;
                case "HOME_TAB_RIGHT_ADD_OR_MORE":
                    if (title.equals("表单1")) {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_首页_右上角提交表单1号页面点击", "APP_首页");
                    } else {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_首页_右上角提交表单2号页面点击", "APP_首页");
                    }
                    break;
                case "HOME_TAB_RIGHT_FLOAT_BUTTON":
                    AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_首页悬浮按钮_提交表单2号点击", "APP_首页悬浮按钮");
                    break;
                case "HOME_TAB_TIMER_RIGHT_ADD_OR_MORE":
                    if (title.equals("表单1")) {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_我的计时页面_提交表单1号点击", "APP_我的计时页面");
                    } else {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_我的计时页面_提交表单2号点击", "APP_我的计时页面");
                    }
                    break;
                case "HOME_TAB_SEARCH":
                    if (title.equals("表单1")) {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_首页_搜索框提交表单1号点击", "APP_首页");
                    } else {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_首页_搜索框提交表单2号点击", "APP_首页");
                    }
                    break;
                case "HOME_TAB_WORKBENCH_APPROVAL_ICON":
                    if (title.equals("表单1")) {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_首页_审批提交表单1号点击", "APP_首页");
                    } else {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_首页_审批提交表单2号点击", "APP_首页");
                    }
                    break;
                case "HOME_TAB_WORKBENCH_CUSTOMER_ICON":
                    if (title.equals("表单1")) {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_首页_客户提交表单1号点击", "APP_首页");
                    } else {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_首页_客户提交表单2号点击", "APP_首页");
                    }
                    break;
                case "HOME_TAB_WORKBENCH_PROJECT_ICON":
                    if (title.equals("表单1")) {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_首页_项目提交表单1号点击", "APP_首页");
                    } else {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_首页_项目提交表单2号点击", "APP_首页");
                    }
                    break;
                case "MY_TAB_TIMER_ICON":
                    AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_我的tab_计时提交表单1号点击", "APP_我的");
                    break;
                case "MY_TAB_LAW_CALCULATOR_ICON":
                    AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_我的tab_法律计算器提交表单1号点击", "APP_我的");
                    break;
                case "MY_TAB_DOCUMENT_ICON":
                    AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_我的tab_文档管理提交表单1号点击", "APP_我的");
                    break;
                case "MY_TAB_COLLECT_ICON":
                    AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_我的tab_我的收藏提交表单1号点击", "APP_我的");
                    break;
                case "MY_TAB_ATTENTION_ICON":
                    AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_我的tab_我的关注提交表单1号点击", "APP_我的");
                    break;
                case "TASK_TAB_RIGHT_ANY":
                    if (title.equals("表单1")) {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_任务tab_右上角提交表单1号点击", "APP_我的计时页面");
                    } else {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_任务tab_右上角提交表单2号点击", "APP_我的计时页面");
                    }
                    break;
                case "TASK_TAB_ENTRY_AUTO_TRIGGER":
                    if (title.equals("表单1")) {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_任务tab_提交表单1号点击", "APP_我的计时页面");
                    } else {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_任务tab_提交表单2号点击", "APP_我的计时页面");
                    }
                    break;
                case "TASK_TAB_RIGHT_FLOAT_BUTTON":
                    AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_任务悬浮按钮_提交表单2号点击", "APP_首页悬浮按钮");
                    break;
                case "WORKBENCH_TAB_CUSTOMER_ICON":
                    if (title.equals("表单1")) {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_工作台tab_客户提交表单1号点击", "APP_工作台");
                    } else {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_工作台tab_客户提交表单2号点击", "APP_工作台");
                    }
                    break;
                case "WORKBENCH_TAB_PROJECT_ICON":
                    if (title.equals("表单1")) {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_工作台tab_项目提交表单1号点击", "APP_工作台");
                    } else {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_工作台tab_项目提交表单2号点击", "APP_工作台");
                    }
                    break;

                case "WORKBENCH_TAB_APPROVAL_ICON":
                    if (title.equals("表单1")) {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_工作台tab_审批提交表单1号点击", "APP_工作台");
                    } else {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_工作台tab_审批提交表单2号点击", "APP_工作台");
                    }
                    break;
                case "WORKBENCH_TAB_DOCUMENT_ICON":
                    if (title.equals("表单1")) {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_工作台tab_文档提交表单1号点击", "APP_工作台");
                    } else {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_工作台tab_文档提交表单2号点击", "APP_工作台");
                    }
                    break;
                case "WORKBENCH_TAB_COURT_ICON":
                    if (title.equals("表单1")) {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_工作台tab_法学院提交表单1号点击", "APP_工作台");
                    } else {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_工作台tab_法学院提交表单2号点击", "APP_工作台");
                    }
                    break;
                case "WORKBENCH_TAB_FILE_SCAN_ICON":
                    if (title.equals("表单1")) {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_工作台tab_文件扫描提交表单1号点击", "APP_工作台");
                    } else {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_工作台tab_文件扫描提交表单2号点击", "APP_工作台");
                    }
                    break;
                case "WORKBENCH_TAB_LAW_CALCULATOR_ICON":
                    if (title.equals("表单1")) {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_工作台tab_法律计算器提交表单1号点击", "APP_工作台");
                    } else {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_工作台tab_法律计算器提交表单2号点击", "APP_工作台");
                    }
                    break;
                case "WORKBENCH_TAB_EXTERNAL_DATABASE_ICON":
                    if (title.equals("表单1")) {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_工作台tab_外部数据库提交表单1号点击", "APP_工作台");
                    } else {
                        AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_工作台tab_外部数据库提交表单2号点击", "APP_工作台");
                    }
                    break;
                case "WORKBENCH_TAB_RIGHT_FLOAT_BUTTON":
                    AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_工作台悬浮按钮_提交表单2号点击", "APP_首页悬浮按钮");
                    break;

            }
            // Nothing here checks onItemClickListener for null, and the dialog is not dismissed.
            // Closing after a submit is left to the listener through the dialog argument. The
            // phone is passed trimmed, as validated; the other texts are passed untrimmed.
            onItemClickListener.onOkClick(this, et_name.getText().toString(), et_law_office_name.getText().toString(), et_phone.getText().toString().trim(), mLawOfficeJob, et_use_number.getText().toString());
            // Reached only after a successful submit, and it runs after the listener has returned.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void show() {
        // Hiding the keyboard before super.show() keeps a keyboard left open by the caller from
        // covering the new dialog.
        closeKeyboard();
        super.show();
    }

    /**
     * This sets only the dialog's own field; ActionItemAdapter keeps a separate position that its
     * own setPosition changes.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * This is an inner class, so it reads the dialog's itemColor and isShowEndIcon directly, while
     * its own position and color fields hide the dialog's fields of the same names.
     */
    public class ActionItemAdapter extends BaseAdapter<String> {

        /**
         * The selected row index and the selected-row color. Both default to 0 until their setters
         * are called.
         */
        int position, color;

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
            TextView tv_action_bottom_dialog = (TextView) holder.obtainView(R.id.tv_action_bottom_dialog);//主要文本
            ImageView iv_action_bottom_dialog = (ImageView) holder.obtainView(R.id.iv_action_bottom_dialog);//对号标志

            // 此项为设定item样式的
            if (itemColor != -1) {
                // When itemColor is set, every row is left-aligned and colored with it, not only
                // the selected one.
                tv_action_bottom_dialog.setGravity(Gravity.LEFT);
                tv_action_bottom_dialog.setTextColor(itemColor);
            }
            if (isShowEndIcon) {
                // The check icon needs both the flag and a match between the adapter's selected
                // index and this row.
                if (this.position == position) {
                    iv_action_bottom_dialog.setVisibility(View.VISIBLE);
                } else {
                    iv_action_bottom_dialog.setVisibility(View.GONE);
                }
            } else {
                iv_action_bottom_dialog.setVisibility(View.GONE);
            }


            tv_action_bottom_dialog.setText(item);
            // The row index is never negative, so this reduces to the selected-row match. For
            // example, with itemColor -1, color red and position 2, only row 2 turns red.
            if (position >= 0 && this.position == position) {
                if (itemColor != -1) {
                    tv_action_bottom_dialog.setTextColor(itemColor);
                } else {
                    tv_action_bottom_dialog.setTextColor(color);
                }
            }


        }
    }

    /**
     * 关闭软键盘
     */
    private void closeKeyboard() {
        try {
            // peekDecorView returns null when the window has no decor yet, so on the first show
            // there is nothing to hide and the step is skipped.
            View view = getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            // Any failure while hiding the keyboard is only printed, so show() still goes on to
            // display the dialog.
            e.printStackTrace();
        }
    }

    /**
     * number carries the phone field. lawOfficeJob is the spinner index as text, such as "0" to
     * "4". number arrives trimmed; the other values arrive untrimmed.
     */
    public interface OnActionItemClickListener {
        /**
         * Called from the OK handler only after every check passes. The dialog argument is this
         * dialog, which the implementer can dismiss.
         */
        void onOkClick(Dialog dialog, String name, String lawOfficeName, String number, String lawOfficeJob, String useNumber);
    }
}
