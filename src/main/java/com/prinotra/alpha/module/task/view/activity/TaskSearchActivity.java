/*
 * Hosts a TaskSearchFragment configured from intent extras. launchFinishTask packs a user id,
 * type, status, an optional matter id and a finished flag set to true into the intent. onCreate
 * reads them back, using 0 for missing ints and false for a missing flag, and adds the fragment to
 * the container.
 */
package com.prinotra.alpha.module.task.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.module.task.view.fragment.TaskSearchFragment;

/**
 * Description  任务搜索
 */
public class TaskSearchActivity extends BaseActivity {
    /**
     * Extra keys shared by launchFinishTask and onCreate; if a key changed on only one side,
     * onCreate would fall back to its defaults.
     */
    private static final String KEY_USER_ID = "key_user_id";
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_STATUS = "key_status";
    private static final String KEY_MATTER_ID = "key_matter_id";
    private static final String KEY_IS_FINISH = "key_is_finish";

    /**
     * 搜索本月已完成的任务
     *
     * @param type     任务类型
     * @param status   任务状态
     * @param matterId 项目id 可为空
     */
    public static void launchFinishTask(Context context, String userId, int type, int status, String matterId) {
        if (context == null) return;
        Intent intent = new Intent(context, TaskSearchActivity.class);
        intent.putExtra(KEY_USER_ID, userId);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_STATUS, status);
        intent.putExtra(KEY_MATTER_ID, matterId);
        // Always true on this path, so the fragment is told to search finished tasks; the false
        // default in onCreate applies only when the activity is started some other way.
        intent.putExtra(KEY_IS_FINISH, true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_search_container);
        Intent intent = getIntent();
        addOrShowFragment(TaskSearchFragment.newInstance(
                intent.getStringExtra(KEY_USER_ID),
                intent.getIntExtra(KEY_TYPE, 0),
                intent.getIntExtra(KEY_STATUS, 0),
                intent.getStringExtra(KEY_MATTER_ID),
                intent.getBooleanExtra(KEY_IS_FINISH, false)), null, R.id.container_fl);
    }
}
