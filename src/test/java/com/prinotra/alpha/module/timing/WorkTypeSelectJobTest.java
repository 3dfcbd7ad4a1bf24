package com.prinotra.alpha.module.timing;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.task.Screens;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.model.WorkType;
import com.prinotra.alpha.module.timing.view.activity.MyTimingActivity;
import com.prinotra.alpha.module.timing.view.activity.TimerTaskAddActivity;
import com.prinotra.alpha.module.timing.view.adapter.WorkTypeAdapter;
import com.prinotra.alpha.module.timing.view.dialogfragment.WorkTypeSelectDialogFragment;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.util.LoginInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Picking a work type for a new time record in the work type dialog; the saved record carries it.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkTypeSelectJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void pickAWorkTypeForARecord() throws Exception {
        SignIn.withPassword();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_timing).performClick();
        MyTimingActivity records = Screens.next(MyTimingActivity.class);
        records.findViewById(R.id.titleAction).performClick();
        TimerTaskAddActivity add = Screens.next(TimerTaskAddActivity.class);
        String name = "起草合同-" + System.nanoTime();
        ((TextView) add.findViewById(R.id.time_name_tv)).setText(name);

        add.findViewById(R.id.worktype_layout).performClick();
        ShadowLooper.idleMainLooper();
        WorkTypeSelectDialogFragment dialog = Screens.fragment(add, WorkTypeSelectDialogFragment.class);
        RecyclerView list = dialog.getView().findViewById(R.id.recyclerView);
        WorkTypeAdapter types = (WorkTypeAdapter) list.getAdapter();
        SignIn.await(() -> types.getDataSize() > 0);
        WorkType.SubWorkType picked = types.getItem(1);
        Screens.clickInRow(list, 1 + types.getHeaderCount(), R.id.sub_worktype_rl);
        dialog.getView().findViewById(R.id.bt_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(picked.name, ((TextView) add.findViewById(R.id.worktype_name_tv)).getText().toString());

        add.findViewById(R.id.titleAction).performClick();
        SignIn.await(add::isFinishing);
        TimeEntity day = RetrofitServiceFactory.getTimingService()
                .userTimesQuery(LoginInfoUtils.getLoginUserId(), System.currentTimeMillis()).execute().body().result;
        TimeEntity.ItemEntity saved = null;
        for (TimeEntity.ItemEntity item : day.items) {
            if (name.equals(item.name)) saved = item;
        }
        assertEquals(picked.id, saved.workTypeId);
    }
}
