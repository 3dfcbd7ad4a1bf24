package com.prinotra.alpha.module.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.prinotra.alpha.TestBackend;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.model.TaskListEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.source.TaskSource;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntityFunction;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.login.model.AlphaUserLoginEntity;
import com.prinotra.alpha.provider.login.source.UserRepositoryImpl;
import com.prinotra.api.ResponseException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.endpoints.LoginEndpoints;

/**
 * The task module's job through TaskRepository (as TaskCreateViewModel and the task lists call it) against the
 * stand-in backend: create a task, find it in "我创建的" by state, finish it, delete it, and the server's refusal
 * to finish a deleted task reaching the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TaskJobTest {
    @BeforeClass
    public static void startServer() throws Exception {
        TestBackend.start();
    }

    @Test
    public void createListFinishDeleteAndRefuseToFinishADeletedTask() {
        AlphaUserLoginEntity login = new UserRepositoryImpl()
                .pwdLogin(LoginEndpoints.SEED_PHONE, LoginEndpoints.SEED_PASSWORD).blockingFirst();
        AlphaClient.setToken(login.jwtTokenDTO.token);
        try {
            TaskSource repository = TaskRepository.getInstance();
            String name = "起草答辩状-" + System.nanoTime();

            TaskItemEntity created = repository
                    .createTask("  " + name + " ", "初稿周五前完成", null, null, null, null, null, null, null)
                    .map(new ResEntitySimpleFunction<TaskItemEntity>())
                    .blockingFirst();
            assertEquals(name, created.name);
            assertFalse(created.state);

            // 未完成
            TaskItemEntity open = find(repository.queryCreatedTaskList(name, null, null, null, 1, 1, 20).blockingFirst(), created.id);
            assertFalse(open.state);
            assertTrue(open.valid);

            repository.finishTask(created.id).map(new ResEntityFunction<>()).blockingFirst();
            assertEquals(null, findOrNull(repository.queryCreatedTaskList(name, null, null, null, 1, 1, 20).blockingFirst(), created.id));
            assertTrue(find(repository.queryCreatedTaskList(name, null, null, null, 2, 1, 20).blockingFirst(), created.id).state);

            repository.deleteTask(created.id, false, false).map(new ResEntityFunction<>()).blockingFirst();
            assertEquals(null, findOrNull(repository.queryCreatedTaskList(name, null, null, null, 2, 1, 20).blockingFirst(), created.id));
            assertFalse(find(repository.queryCreatedTaskList(name, null, null, null, 3, 1, 20).blockingFirst(), created.id).valid);

            try {
                repository.finishTask(created.id).map(new ResEntityFunction<>()).blockingFirst();
                fail("a deleted task was finished");
            } catch (ResponseException e) {
                assertEquals("任务已删除", e.getMessage());
            }
        } finally {
            AlphaClient.setToken(null);
        }
    }

    private static TaskItemEntity find(TaskListEntity list, String id) {
        TaskItemEntity item = findOrNull(list, id);
        if (item == null) fail("task " + id + " not in the list");
        return item;
    }

    private static TaskItemEntity findOrNull(TaskListEntity list, String id) {
        if (list.data == null) return null;
        for (TaskItemEntity item : list.data) {
            if (id.equals(item.id)) return item;
        }
        return null;
    }
}
