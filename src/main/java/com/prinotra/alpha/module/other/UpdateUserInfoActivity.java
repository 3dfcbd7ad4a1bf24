/*
 * Single-field editor for a user's name or email, chosen by the type extra, that returns the
 * trimmed value to the caller. checkInput is the one validation routine: it runs on every text
 * change, once after the initial value is filled in, and again before saving. It drives the clear
 * button, status icon, error text and the checked look of the finish action. A finish tap returns
 * a result only when checkInput passes; otherwise the tap just refreshes the current error.
 */
package com.prinotra.alpha.module.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description  修改单项个人信息(姓名或邮箱)，校验通过后把新值返回给调用页面
 */
public class UpdateUserInfoActivity extends BaseActivity implements ISenceTitleStatistic {
    public static final String KEY_TYPE = "key_update_type";
    public static final String KEY_VALUE = "key_update_value";
    public static final int TYPE_NAME = 0;
    public static final int TYPE_EMAIL = 1;
    /**
     * The name length limit is counted in characters after trimming.
     */
    private static final int MAX_NAME_LENGTH = 20;

    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.my_center_update_hint_text)
    TextView myCenterUpdateHintText;
    @BindView(R.id.my_center_update_edittext)
    EditText myCenterUpdateEdittext;
    @BindView(R.id.my_center_update_clear_view)
    ImageView myCenterUpdateClearView;
    @BindView(com.prinotra.ui.R.id.titleAction)
    CheckedTextView titleAction;
    @BindView(R.id.my_center_update_state_view)
    ImageView myCenterUpdateStateView;
    @BindView(R.id.update_state_layout)
    LinearLayout updateStateLayout;
    @BindView(R.id.update_right_layout)
    LinearLayout updateRightLayout;
    @BindView(R.id.my_center_update_error_hint_text)
    TextView myCenterUpdateErrorHintText;
    @BindView(R.id.my_center_update_name_hint_text)
    TextView myCenterUpdateNameHintText;
    @BindView(R.id.left_iv)
    ImageView leftIv;

    /**
     * The type is read once in onCreate and is used by checkInput to pick which rules apply.
     */
    private int type;

    public static void launch(Activity activity, int type, String value, int requestCode) {
        if (activity == null) return;
        Intent intent = new Intent(activity, UpdateUserInfoActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_VALUE, value);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_user_info);
        ButterKnife.bind(this);
        initView();
        // A missing extra defaults to TYPE_NAME, and the titles and hints treat any value other
        // than TYPE_EMAIL as a name.
        type = getIntent().getIntExtra(KEY_TYPE, TYPE_NAME);
        setTitle(type == TYPE_EMAIL ? R.string.update_user_email_title : R.string.update_user_name_title);
        myCenterUpdateHintText.setText(type == TYPE_EMAIL ? R.string.update_user_email_hint : R.string.update_user_name_hint);
        // The extra name hint line is shown only for TYPE_NAME.
        myCenterUpdateNameHintText.setVisibility(type == TYPE_NAME ? View.VISIBLE : View.GONE);
        titleAction.setText(R.string.edit_item_finish);
        myCenterUpdateEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Validation runs after every edit, including the programmatic setText calls below
                // and in onClick.
                checkInput();
            }
        });
        // The initial value is set after the watcher is added, so the watcher validates it.
        myCenterUpdateEdittext.setText(getIntent().getStringExtra(KEY_VALUE));
        // Calling checkInput again sets the screen state from the initial value directly.
        checkInput();
    }

    /**
     * @return 输入是否有效；无效时显示错误提示
     */
    private boolean checkInput() {
        // Input is trimmed first, so whitespace-only text counts as empty and the saved value has
        // no surrounding spaces.
        String text = myCenterUpdateEdittext.getText().toString().trim();
        myCenterUpdateClearView.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        // Zero means no error, because a valid string resource id is never 0.
        int error = 0;
        if (text.isEmpty()) {
            // Empty input is invalid, and the field's hint text doubles as the error message.
            error = type == TYPE_EMAIL ? R.string.update_user_email_hint : R.string.update_user_name_hint;
        } else if (type == TYPE_EMAIL && !RegexUtils.isEmail(text)) {
            error = R.string.update_user_email_error;
        } else if (type == TYPE_NAME && text.length() > MAX_NAME_LENGTH) {
            error = R.string.update_user_name_error;
        }
        boolean valid = error == 0;
        // The status row is hidden while the field is empty, but the error text still shows the
        // hint in that case.
        updateStateLayout.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        myCenterUpdateStateView.setSelected(valid);
        myCenterUpdateErrorHintText.setVisibility(valid ? View.GONE : View.VISIBLE);
        if (!valid) {
            myCenterUpdateErrorHintText.setText(error);
        }
        // The finish action only looks checked when the input is valid; it can still be tapped,
        // and onClick validates again.
        titleAction.setChecked(valid);
        return valid;
    }

    @OnClick({R.id.my_center_update_clear_view, com.prinotra.ui.R.id.titleAction})
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.my_center_update_clear_view) {
            // Clearing the text triggers the watcher, which hides the clear button and shows the
            // empty-input error.
            myCenterUpdateEdittext.setText("");
        } else if (v.getId() == com.prinotra.ui.R.id.titleAction && checkInput()) {
            Intent intent = new Intent();
            // The trimmed text is returned under the same key that launch used to pass the
            // starting value.
            intent.putExtra(KEY_VALUE, myCenterUpdateEdittext.getText().toString().trim());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public String getSensorTitle() {
        // The statistics title uses the name title string in both modes.
        return getString(R.string.update_user_name_title);
    }
}
