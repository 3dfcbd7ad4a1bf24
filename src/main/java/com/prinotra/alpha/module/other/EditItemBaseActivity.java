/*
 * Base screen for editing one text value. It provides an input box, a clear button, a
 * "count/limit" label and a title-bar Finish action. Subclasses supply the limit, the initial text
 * and the submit action. A TextWatcher keeps the clear icon, the counter and the checked state of
 * Finish in line with the text. Subclasses fill their views in initView.
 */
package com.prinotra.alpha.module.other;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.utils.StringUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description  编辑单项内容的基础页面：输入框、清除、字数限制、完成
 */
public abstract class EditItemBaseActivity extends BaseActivity {

    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(com.prinotra.ui.R.id.titleAction)
    CheckedTextView titleAction;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.input_name_et)
    protected EditText inputNameEt;
    @BindView(R.id.input_clear_iv)
    ImageView inputClearIv;
    @BindView(R.id.input_limit_num_tv)
    TextView inputLimitNumTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_item_base);
        ButterKnife.bind(this);
        // Finish is always visible and always clickable. Its checked state only reflects whether
        // the input is empty.
        titleAction.setText(R.string.edit_item_finish);
        titleAction.setVisibility(View.VISIBLE);
        titleAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The subclass receives the EditText itself and decides how to read, validate and
                // save its text.
                onSubmitInput(inputNameEt);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        inputNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateInputState(s);
            }
        });
        // The watcher is attached before initView, so text a subclass sets there also updates the
        // state. The explicit call afterwards covers the case where no text was set.
        initView();
        updateInputState(inputNameEt.getText());
    }

    private void updateInputState(CharSequence text) {
        inputClearIv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        // Shows the length from StringUtils against the subclass limit, for example "5/20". This
        // label does not itself stop longer input.
        inputLimitNumTv.setText(StringUtils.length(text) + "/" + getMaxInputLimitNum());
        titleAction.setChecked(!TextUtils.isEmpty(text));
    }

    @OnClick({R.id.input_clear_iv})
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.input_clear_iv) {
            // Setting empty text fires the watcher, which hides the clear icon, resets the counter
            // to 0 and unchecks Finish.
            inputNameEt.setText("");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 点击完成
     */
    protected abstract void onSubmitInput(EditText inputNameEt);

    /**
     * 初始输入内容
     */
    protected abstract CharSequence getInitInputStringParam();

    /**
     * 最大输入字数
     */
    protected abstract int getMaxInputLimitNum();
}
