/*
 * Screen where the user types a custom customer name and an optional phone number, then returns
 * them to the caller as a CustomerEntity. A caller starts it through launchForResult, which puts a
 * page title and a show-phone flag into the intent. After ButterKnife binds the views, initView
 * reads those extras, sets the title and the name hint, and keeps the title action disabled until
 * the name field holds text. Pressing that action puts the entity on the launch intent and
 * finishes with RESULT_OK.
 */
package com.prinotra.alpha.module.customer.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.interfaces.callback.SimpleTextWatcher;
import com.prinotra.alpha.module.customer.model.CustomerEntity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AddUserDefinedCustomerActivity extends BaseActivity implements ISenceTitleStatistic {

    private static final String KEY_PAGE_TITLE = "page_Title";
    private static final String KEY_IS_NEED_TO_CUSTOMIZE_PHONE = "isNeedToCustomizePhone";

    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView mTitleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView mTitleContent;
    @BindView(com.prinotra.ui.R.id.titleAction)
    CheckedTextView mTitleAction;
    @BindView(R.id.titleView)
    AppBarLayout mTitleView;
    @BindView(R.id.input_name_et)
    EditText mInputNameEt;
    @BindView(R.id.input_phone_et)
    EditText mInputPhoneEt;

    String pageTitle;

    public static void launchForResult(Activity ctx, int requestCode,
                                       boolean isNeedToCustomizePhone,
                                       String pageTitle) {
        // A null activity means nothing is launched, so no result will arrive.
        if (ctx == null) return;
        Intent intent = new Intent(ctx, AddUserDefinedCustomerActivity.class);
        intent.putExtra(KEY_PAGE_TITLE, pageTitle);
        intent.putExtra(KEY_IS_NEED_TO_CUSTOMIZE_PHONE, isNeedToCustomizePhone);
        ctx.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_user_defined);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, because initView uses the bound view fields.
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        pageTitle = getIntent().getStringExtra(KEY_PAGE_TITLE);
        setTitle(pageTitle);
        // Starts disabled because the name field is empty on entry. The text watcher below enables
        // it once text is typed.
        mTitleAction.setEnabled(false);
        registerClick(mTitleAction);
        mInputNameEt.setHint(pageTitle);
        // Both editor listeners only hide the keyboard and return true, which consumes every IME
        // action so no default handling runs.
        mInputNameEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                SystemUtils.hideSoftKeyBoard(getActivity(), v);
                return true;
            }
        });
        mInputPhoneEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                SystemUtils.hideSoftKeyBoard(getActivity(), v);
                return true;
            }
        });
        // The phone field is shown only when the caller asks for it. A missing extra defaults to
        // hidden.
        mInputPhoneEt.setVisibility(
                getIntent().getBooleanExtra(KEY_IS_NEED_TO_CUSTOMIZE_PHONE, false)
                        ? View.VISIBLE
                        : View.GONE);
        mInputNameEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // TextUtils.isEmpty checks only the length, so a single space enables the action
                // while an empty field disables it.
                mTitleAction.setEnabled(!TextUtils.isEmpty(s));
            }
        });
    }

    /**
     * Returns null if it is read before initView has stored the title.
     */
    protected String getStatisticTitle() {
        return pageTitle;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.prinotra.ui.R.id.titleAction) {
            // The launch intent is reused as the result, so its title and flag extras go back to
            // the caller along with the entity stored under the ActivityResult key.
            Intent intent = getIntent();
            CustomerEntity customerEntity = new CustomerEntity();
            customerEntity.name = mInputNameEt.getText().toString();
            // The phone is read even when its field is hidden. In that case it is whatever text
            // the hidden field holds.
            customerEntity.selfDefinedCustomerPhone = mInputPhoneEt.getText().toString();
            intent.putExtra("ActivityResult", customerEntity);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            super.onClick(v);
        }
        // Runs after both branches, so every click is reported to the analytics tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_contacts_user_defined);
    }
}
