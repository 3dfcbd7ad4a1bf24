/*
 * Opens the main screen, chooses card type 3 in the task dialog, and takes the first project the
 * picker lists. It creates a task in that project, clicks row 0 and confirms. It passes once the
 * card shows type 3, the project's pkId as matterId, the project name as title and the new task
 * among its items.
 */
package com.prinotra.alpha.module.main.view.fragment;


import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.main.model.NaviTaskEntity;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.main.view.dialogfragment.NaviTaskDialogFragment;
import com.prinotra.alpha.module.main.view.dialogfragment.NaviTaskJobTest;
import com.prinotra.alpha.module.main.viewmodel.tabmain.NaviContentViewModel;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务卡片的"更多" → 项目任务 → 选择项目: 卡片以项目名为题, 显示该项目的任务
 */
@RunWith(RobolectricTestRunner.class)
public class NaviProjectSelectJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void aProjectsTasksAreShownAfterChoosingIt() throws Exception {
        SignIn.withPassword();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NaviContentViewModel page = NaviTaskJobTest.pageOf(main);
        NaviTaskDialogFragment dialog = NaviTaskJobTest.chooseType(main, page, 3);

        // 新用户的项目: 此前没有打开过项目列表
        NaviProjectSelectFragment choose = (NaviProjectSelectFragment) NaviTaskJobTest.visible(dialog);
        SignIn.await(() -> choose.getViewModel().adapter.getDataSize() > 0);
        // The task is created between reading index 0 and clicking row 0, so both must still refer
        // to the same project; this relies on the list keeping its order.
        ProjectEntity project = choose.getViewModel().adapter.getItem(0);
        String name = "项目任务-" + System.nanoTime();
        List<Object> done = new ArrayList<>();
        // The main screen was already loaded before this task existed, so the final check can only
        // pass if the card fetches its tasks after the choice is confirmed.
        TaskRepository.getInstance().createTask(name, null, project.pkId, null, null, null, null, null, null)
                .subscribe(done::add);
        SignIn.await(() -> !done.isEmpty());
        NaviTaskJobTest.click(NaviTaskJobTest.find(choose.getView(), RecyclerView.class), 0);
        dialog.getView().findViewById(R.id.complete_tv).performClick();

        SignIn.await(() -> {
            NaviTaskEntity shown = NaviTaskJobTest.item(page, "navi_type_task").getNaviTaskEntity();
            // The title must equal the bare project name, with nothing added, unlike the
            // task-group card.
            return shown.type == 3 && project.pkId.equals(shown.matterId) && project.name.equals(shown.getTitleName())
                    && NaviTaskJobTest.names(shown.taskItemEntities).contains(name);
        });
    }
}
