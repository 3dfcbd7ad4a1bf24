/*
 * Opens the work type dialog from a new record's add form, picks the work type at data index 1 and
 * confirms. The form must then show its name, and the saved record must carry its id. The form and
 * the save step come from TimingRecordJobTest.
 */
package com.prinotra.alpha.module.timing;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.task.Screens;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.model.WorkType;
import com.prinotra.alpha.module.timing.view.activity.TimerTaskAddActivity;
import com.prinotra.alpha.module.timing.view.adapter.WorkTypeAdapter;
import com.prinotra.alpha.module.timing.view.dialogfragment.WorkTypeSelectDialogFragment;
import com.prinotra.alpha.provider.http.AlphaClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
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
        String name = "起草合同-" + System.nanoTime();
        TimerTaskAddActivity add = TimingRecordJobTest.newRecord(name);

        add.findViewById(R.id.worktype_layout).performClick();
        ShadowLooper.idleMainLooper();
        WorkTypeSelectDialogFragment dialog = Screens.fragment(add, WorkTypeSelectDialogFragment.class);
        RecyclerView list = dialog.getView().findViewById(R.id.recyclerView);
        WorkTypeAdapter types = (WorkTypeAdapter) list.getAdapter();
        // The types load asynchronously, so the test waits until at least one is there.
        SignIn.await(() -> types.getDataSize() > 0);
        // The expected item is read at data index 1 before its row is clicked. The row's position
        // is that index plus the header count, and the click lands on sub_worktype_rl inside the
        // row.
        WorkType.SubWorkType picked = types.getItem(1);
        Screens.clickInRow(list, 1 + types.getHeaderCount(), R.id.sub_worktype_rl);
        dialog.getView().findViewById(R.id.bt_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(picked.name, ((TextView) add.findViewById(R.id.worktype_name_tv)).getText().toString());

        TimeEntity.ItemEntity saved = TimingRecordJobTest.save(add, name);
        // workTypeId on the server's copy of the record must equal the picked type's id.
        assertEquals(picked.id, saved.workTypeId);
    }
}
