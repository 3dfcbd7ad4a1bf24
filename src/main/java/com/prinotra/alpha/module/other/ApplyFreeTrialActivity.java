/*
 * Collects a free-trial application of name, office name, phone, usage number and a role picked
 * from a spinner, checks it and submits it. onCreate binds the views, links each text field to its
 * error view through NologinUIHelper, and fills the role spinner. When a code was supplied, it
 * also records a popup close for that code. A tap on ll_ok runs onClick, which flags each empty
 * field and stops on a missing role or any empty field. It then checks the phone number, tracks
 * one entry code, sends the form through commitCluesForm and opens the success screen once the
 * request succeeds. mLawOfficeJob is the only state that the spinner listener and onClick share.
 */
package com.prinotra.alpha.module.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.provider.login.source.UserRepositoryImpl;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.NoLoginUtils;
import com.prinotra.alpha.utils.NologinUIHelper;
import com.prinotra.alpha.utils.PopupManager;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.view.myspinner.NiceSpinner;
import com.prinotra.alpha.view.myspinner.OnSpinnerItemSelectedListener;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class ApplyFreeTrialActivity extends BaseActivity implements ISenceTitleStatistic {

    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.ll_ok)
    LinearLayout ll_ok;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_name_error)
    View tv_name_error;
    @BindView(R.id.et_law_office_name)
    EditText et_law_office_name;
    @BindView(R.id.tv_law_office_name_error)
    View tv_law_office_name_error;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_phone_error)
    View tv_phone_error;
    @BindView(R.id.et_use_number)
    EditText et_use_number;
    @BindView(R.id.tv_use_number_error)
    View tv_use_number_error;
    /**
     * Holds the spinner position of the chosen role as a decimal string, so picking "合伙人" at
     * position 1 stores "1". It stays null until the user picks a role, and onClick reads null as
     * a missing role.
     */
    String mLawOfficeJob;
    @BindView(R.id.tv_law_office_job_error)
    View tv_law_office_job_error;
    /**
     * 跳转入口
     */
    @Autowired()
    String code;

    @BindView(R.id.iv_er_qwx)
    View iv_er_qwx;
    @BindView(R.id.go_add_wechat)
    LinearLayout go_add_wechat;

    /**
     * 启动入口
     *
     * @param context
     */
    public static void launch(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, ApplyFreeTrialActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_trial);
        ButterKnife.bind(this);
        initView();
        NologinUIHelper.INSTANCE.initView(et_name, tv_name_error);
        NologinUIHelper.INSTANCE.initView(et_law_office_name, tv_law_office_name_error);
        NologinUIHelper.INSTANCE.initView(et_phone, tv_phone_error);
        NologinUIHelper.INSTANCE.initView(et_use_number, tv_use_number_error);

        // The five role labels below are shown in order, and their positions 0 to 4 are what gets
        // submitted.
        NiceSpinner spinner = (NiceSpinner) findViewById(R.id.spinner_law_office_job);
        List<String> dataset = new LinkedList<>(Arrays.asList("主任", "合伙人", "律师", "行政", "其它"));
        spinner.attachDataSource(dataset, -1);
        spinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                mLawOfficeJob = position + "";
                // onClick only ever shows this error view, so picking a role is what hides it
                // again.
                tv_law_office_job_error.setVisibility(View.GONE);
            }
        });


        go_add_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoLoginUtils.addWorkWeChat(getContext());
            }
        });
        // Entry code is optional; without it no popup close is recorded.
        if (code != null) {
            PopupManager.INSTANCE.recordPopupClose(code, this);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.no_login_apply_free_trial_title);
    }

    @OnClick({R.id.ll_ok})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_ok:
                // The flag collects results from all four checks instead of returning at the first
                // one, so a single tap marks every empty field at once.
                Boolean isEmpty = false;
                if (et_name.getText().toString().trim().isEmpty()) {
                    et_name.setActivated(true);
                    tv_name_error.setVisibility(View.VISIBLE);
                    isEmpty = true;
                }
                if (et_law_office_name.getText().toString().trim().isEmpty()) {
                    et_law_office_name.setActivated(true);
                    tv_law_office_name_error.setVisibility(View.VISIBLE);
                    isEmpty = true;
                }
                if (et_phone.getText().toString().trim().isEmpty()) {
                    et_phone.setActivated(true);
                    tv_phone_error.setVisibility(View.VISIBLE);
                    isEmpty = true;
                }
                if (et_use_number.getText().toString().trim().isEmpty()) {
                    et_use_number.setActivated(true);
                    tv_use_number_error.setVisibility(View.VISIBLE);
                    isEmpty = true;
                }
                // This return comes before the isEmpty check, but the text-field errors above have
                // already been shown, so they stay visible alongside the role error.
                if (mLawOfficeJob == null || mLawOfficeJob.isEmpty()) {
                    tv_law_office_job_error.setVisibility(View.VISIBLE);
                    return;
                }

                if (isEmpty) {
                    return;
                }
                // 验证手机号码
                if (!StringUtils.isChinaMobile(et_phone.getText().toString().trim())) {
                    ToastUtils.showShort("请使用有效的中国大陆手机号");
                    return;
                }
                // 埋点
                if ("HOME_TAB_RIGHT_ADD_OR_MORE".equals(code)) {
                    AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_首页_右上角提交表单2号页面点击", "APP_首页");
                }

                // Shown before the request because the result arrives later through the callback.
                ToastUtils.showShort("请稍后");
                // 请求
                NoLoginUtils.commitCluesForm(new UserRepositoryImpl(),
                        et_name.getText().toString(),
                        et_law_office_name.getText().toString(),
                        et_phone.getText().toString().trim(),
                        mLawOfficeJob,
                        et_use_number.getText().toString(),
                        new NoLoginUtils.OnCallBack() {
                            @Override
                            public void onSuccess() {
                                // On success the next screen opens on top, and this activity is
                                // not finished here.
                                ApplyFreeTrialSuccessActivity.launch(ApplyFreeTrialActivity.this);
                            }

                            @Override
                            public void onError() {

                            }
                        });
                break;
            case com.prinotra.ui.R.id.titleBack:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public String getSensorTitle() {
        // The statistics title comes from the sence_feed_back string resource.
        return getString(R.string.sence_feed_back);
    }
}
