/*
 * Edits a task description on top of EditItemBaseActivity. launch starts it for result from a
 * fragment with the current text. initView turns the base class's input into a multi-line field,
 * capped at getMaxInputLimitNum characters and prefilled with that text. onSubmitInput returns the
 * trimmed text under KEY_TASK_DESC only when it differs from the original.
 */
package com.prinotra.alpha.module.task.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.other.EditItemBaseActivity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.StringUtils;

/**
 * Description  任务描述编辑页面
 */
public class TaskDescChangeActivity extends EditItemBaseActivity implements ISenceTitleStatistic {
    public static final String KEY_TASK_DESC = "keyTaskDesc";

    String taskDesc;

    public static void launch(Fragment fragment, int requestCode, String taskDesc) {
        // A fragment that is not attached has no context, so the call does nothing.
        if (fragment == null || fragment.getContext() == null) return;
        Intent intent = new Intent(fragment.getContext(), TaskDescChangeActivity.class);
        intent.putExtra(KEY_TASK_DESC, taskDesc);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.task_edit_detail);
        taskDesc = getIntent().getStringExtra(KEY_TASK_DESC);
        // The cap comes from getMaxInputLimitNum, so the filter and the base class share a single
        // limit of 3000.
        inputNameEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getMaxInputLimitNum())});
        inputNameEt.setSingleLine(false);
        inputNameEt.setHint(R.string.task_add_desc);
        inputNameEt.setText(taskDesc);
        // This puts the cursor after the prefilled text.
        inputNameEt.setSelection(StringUtils.length(inputNameEt.getText()));
    }

    /**
     * 描述没有变化时不回传结果
     */
    @Override
    protected void onSubmitInput(EditText inputNameEt) {
        // The comparison uses the untrimmed input, so "abc" edited to "abc " still returns a
        // result, which is "abc" after trimming. A null original against empty input is also
        // unequal, so "" is returned.
        if (!TextUtils.equals(taskDesc, inputNameEt.getText())) {
            Intent intent = new Intent();
            intent.putExtra(KEY_TASK_DESC, inputNameEt.getText().toString().trim());
            setResult(Activity.RESULT_OK, intent);
        }
        // Without setResult the caller receives RESULT_CANCELED and no data.
        finish();
    }

    @Override
    protected CharSequence getInitInputStringParam() {
        return taskDesc;
    }

    @Override
    protected int getMaxInputLimitNum() {
        return 3000;
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.task_edit_detail);
    }
}
