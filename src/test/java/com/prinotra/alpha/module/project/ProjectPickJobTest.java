package com.prinotra.alpha.module.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectSimpleSelectDialogFragment;
import com.prinotra.alpha.module.timing.view.activity.MyTimingActivity;
import com.prinotra.alpha.module.timing.view.activity.TimerTaskAddActivity;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Picking one of the user's projects where other screens ask for one: a new time record's project, chosen
 * by name in the project picker.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectPickJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void aTimeRecordGetsItsProject() throws Exception {
        SignIn.withPassword();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_timing).performClick();
        MyTimingActivity records = Screens.next(main, MyTimingActivity.class);
        Screens.click(records.findViewById(com.prinotra.ui.R.id.titleAction));
        TimerTaskAddActivity add = Screens.next(records, TimerTaskAddActivity.class);

        Screens.click(add.findViewById(R.id.project_layout));
        DialogFragment picker = (DialogFragment) add.getSupportFragmentManager()
                .findFragmentByTag(ProjectSimpleSelectDialogFragment.class.getSimpleName());
        RecyclerView list = picker.getView().findViewById(R.id.recyclerView);
        SignIn.await(() -> Screens.row(list, "张三诉李四买卖合同纠纷") != null);
        // 未选项目时不能确定
        Screens.click(picker.getView().findViewById(R.id.bt_ok));
        assertEquals("选择项目", Screens.toast());
        // 按名称查找
        Screens.find(picker.getView(), EditText.class).get(0).setText("顾问");
        SignIn.await(() -> Screens.row(list, "某公司常年法律顾问") != null && Screens.row(list, "张三诉李四买卖合同纠纷") == null);
        Screens.click(Screens.row(list, "某公司常年法律顾问"));
        Screens.click(picker.getView().findViewById(R.id.bt_ok));
        assertEquals("某公司常年法律顾问", ((TextView) add.findViewById(R.id.project_name_tv)).getText().toString());
        assertNull(add.getSupportFragmentManager().findFragmentByTag(ProjectSimpleSelectDialogFragment.class.getSimpleName()));
    }
}
