package com.prinotra.alpha.module.task;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.module.task.view.adapter.TaskNewAdapter;
import com.prinotra.alpha.module.task.view.fragment.TaskDetailChildFragment;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.api.RequestUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A task's subtasks in its detail's subtask tab: the subtask is listed under its parent and opens its own detail.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskChildJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void listAndOpenASubtask() throws Exception {
        SignIn.withPassword();
        long n = System.nanoTime();
        String parent = "准备开庭材料-" + n;
        String child = "打印证据-" + n;
        TaskItemEntity created = TaskRepository.getInstance().createTask(parent, null, null, null, null, null, null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        JsonObject body = new JsonObject();
        body.addProperty("name", child);
        body.addProperty("parentId", created.id);
        RetrofitServiceFactory.getTaskService().createTask(RequestUtils.createJsonBody(body.toString())).blockingFirst();
        TaskDetailActivity detail = Screens.openTask(parent);

        detail.getBinding().viewpager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        TaskDetailChildFragment children = Screens.fragment(detail, TaskDetailChildFragment.class);
        RecyclerView rows = Screens.view(children.getView(), RecyclerView.class);
        TaskNewAdapter adapter = (TaskNewAdapter) rows.getAdapter();
        SignIn.await(() -> position(adapter, child) >= 0);
        Screens.clickRow(rows, position(adapter, child) + adapter.getHeaderCount());

        TaskDetailActivity childDetail = Screens.next(TaskDetailActivity.class);
        SignIn.await(() -> childDetail.getViewModel().taskItemEntity != null);
        assertEquals(child, childDetail.getViewModel().taskItemEntity.name);
        assertEquals(parent, childDetail.getViewModel().taskItemEntity.parentName);
    }

    private static int position(TaskNewAdapter adapter, String name) {
        for (int i = 0; i < adapter.getDataSize(); i++) {
            TaskItemEntity item = adapter.getItem(i);
            if (item != null && name.equals(item.name)) return i;
        }
        return -1;
    }
}
