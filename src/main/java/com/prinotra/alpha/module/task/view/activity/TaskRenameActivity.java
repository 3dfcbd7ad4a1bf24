/*
 * Edits a task's name and hands it back to the caller. The caller starts it for a result with the
 * current name, which is put in the input with the cursor at its end. On submit, the trimmed text
 * is returned under KEY_TASK_NAME only when the raw input differs from the original; otherwise the
 * page just finishes. Input is limited by an emoji filter and a length of getMaxInputLimitNum
 * characters.
 */
package com.prinotra.alpha.module.task.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.other.EditItemBaseActivity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.widget.filter.EmojiFilter;
import com.prinotra.alpha.widget.filter.InputActionNextFilter;

/**
 * Description  任务名称编辑页面
 */
public class TaskRenameActivity extends EditItemBaseActivity implements ISenceTitleStatistic {
    /**
     * The same key carries the current name in the launch intent and the new name in the result
     * intent.
     */
    public static final String KEY_TASK_NAME = "keyTaskName";

    String taskName;

    /**
     * 启动当前页面
     *
     * @param activity
     * @param requestCode
     * @param taskName
     */
    public static void launch(Activity activity,
                              int requestCode,
                              String taskName) {
        // With no activity nothing starts, so the caller never gets a result.
        if (activity == null) return;
        Intent intent = new Intent(activity, TaskRenameActivity.class);
        intent.putExtra(
                KEY_TASK_NAME, taskName);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.task_rename);
        taskName = getIntent().getStringExtra(KEY_TASK_NAME);
        // setFilters replaces any filters the input had before; the emoji filter runs first, then
        // the length cap.
        inputNameEt.setFilters(new InputFilter[]{
                new EmojiFilter(),
                new InputFilter.LengthFilter(getMaxInputLimitNum())});//限制最大长度
        inputNameEt.setHint(R.string.task_rename);
        inputNameEt.setText(taskName);
        inputNameEt.setSelection(StringUtils.length(inputNameEt.getText()));
        // On the keyboard's next action the keyboard is hidden before the filter's default
        // handling runs.
        inputNameEt.setOnEditorActionListener(new InputActionNextFilter() {
            @Override
            public boolean onInputActionNext(TextView v) {
                SystemUtils.hideSoftKeyBoard(getActivity(), v, true);
                return super.onInputActionNext(v);
            }
        });
    }

    private boolean isSameInput() {
        // Compares the untrimmed input with the original. For example, original "Plan" and input
        // "Plan " count as different, so "Plan" is sent back unchanged. TextUtils.equals treats
        // null and "" as different, so a null original with an empty input also returns "".
        if (TextUtils.equals(taskName, inputNameEt.getText())) {
            return true;
        }
        return false;
    }

    @Override
    protected void onSubmitInput(EditText inputNameEt) {
        //名称有变化
        if (!isSameInput()) {
            Intent intent = new Intent();
            intent.putExtra(TaskRenameActivity.KEY_TASK_NAME, inputNameEt.getText().toString().trim());
            setResult(Activity.RESULT_OK, intent);
        }
        // Finishes whether or not the name changed; without setResult the caller sees the default
        // cancelled result.
        finish();
    }


    @Override
    protected CharSequence getInitInputStringParam() {
        return taskName;
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_rename_task);
    }

    @Override
    protected int getMaxInputLimitNum() {
        // 200 characters, used as the length filter's cap in initView.
        return 200;
    }
}
