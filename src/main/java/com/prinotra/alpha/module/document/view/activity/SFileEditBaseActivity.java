/*
 * Base screen for naming a library or folder. Subclasses supply the title, the icon, the initial
 * text and the submit action. This class sets up an input guarded by a name filter and a length
 * cap, and keeps the counter, clear button and finish action in step with the text. It then passes
 * the trimmed name to onSubmit. onCreate binds the views and then calls initView, so the abstract
 * getters run during creation and must not rely on state set later.
 */
package com.prinotra.alpha.module.document.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.document.common.utils.SFileNameFilter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 资料库/文件夹 名称编辑的基类：标题栏"完成"提交，输入框限制长度与非法字符
 */
public abstract class SFileEditBaseActivity extends BaseActivity {
    /**
     * Enforced by the LengthFilter and shown as the denominator of the counter, e.g. "12/100".
     */
    protected static final int MAX_NAME_LENGTH = 100;

    @BindView(R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.titleAction)
    CheckedTextView titleAction;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.input_type_iv)
    ImageView inputTypeIv;
    @BindView(R.id.input_name_et)
    EditText inputNameEt;
    @BindView(R.id.input_clear_iv)
    ImageView inputClearIv;
    @BindView(R.id.input_limit_num_tv)
    TextView inputLimitNumTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sfile_edit_base);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent.setText(getTitleName());
        titleAction.setText(R.string.str_finish);
        inputTypeIv.setImageResource(getInputTypeIcon());
        // Filters run in array order, so the 100-character cap applies to whatever text
        // SFileNameFilter lets through.
        inputNameEt.setFilters(new InputFilter[]{new SFileNameFilter(), new InputFilter.LengthFilter(MAX_NAME_LENGTH)});
        inputNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change refreshes the counter and button states, including the pre-fill
                // below and the clear button's setText("").
                updateInputState();
            }
        });
        String text = getInputText();
        if (!TextUtils.isEmpty(text)) {
            inputNameEt.setText(text);
            // Puts the cursor after the pre-filled name so that typing appends to it.
            inputNameEt.setSelection(inputNameEt.getText().length());
        }
        // Called directly because an empty initial text fires no text change, and the counter and
        // buttons would otherwise be left unset.
        updateInputState();
        titleAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming rejects a name made only of spaces, even though its raw length of more
                // than zero enabled the finish action.
                String name = inputNameEt.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showPrinoTraTopSnackBar(R.string.sfile_name_empty);
                    return;
                }
                onSubmit(name);
            }
        });
    }

    /**
     * Derives all input-dependent UI from the raw length. For "abc" it shows "3/100", the clear
     * icon and an enabled finish action. For empty text it shows "0/100", hides the icon and
     * disables the action.
     */
    private void updateInputState() {
        int len = inputNameEt.getText().length();
        inputLimitNumTv.setText(String.format("%s/%s", len, MAX_NAME_LENGTH));
        inputClearIv.setVisibility(len > 0 ? View.VISIBLE : View.GONE);
        titleAction.setEnabled(len > 0);
    }

    @OnClick({R.id.input_clear_iv})
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.input_clear_iv) {
            // Setting empty text fires afterTextChanged, which switches the UI to its empty state.
            inputNameEt.setText("");
        }
    }

    protected abstract String getTitleName();

    /**
     * Drawable resource id shown beside the input.
     */
    protected abstract int getInputTypeIcon();

    /**
     * 输入框初始内容
     */
    protected abstract String getInputText();

    /**
     * 提交名称
     */
    protected abstract void onSubmit(String name);
}
