package com.prinotra.alpha.module.other;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.prinotra.alpha.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * 其它应用以本应用打开文件: 导入页接收文件, 确认后原样转交给文件导入页
 */
@RunWith(RobolectricTestRunner.class)
public class ImportFile2AlphaJobTest {

    @After
    public void tearDown() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void anotherAppOpensAFileHere() {
        Intent open = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.parse("content://com.example.mail/files/起诉状.pdf"), "application/pdf")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        List<ResolveInfo> apps = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(open, 0);
        assertEquals(1, apps.size());
        assertEquals(ImportFile2AlphaActivity.class.getName(), apps.get(0).activityInfo.name);

        ImportFile2AlphaActivity screen = Robolectric.buildActivity(ImportFile2AlphaActivity.class, open).setup().get();
        assertEquals("起诉状.pdf", screen.getTitle().toString());
        screen.findViewById(R.id.titleAction).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.prinotra.alpha.document.fileimport.view.activity.FileImportActivity", next.getComponent().getClassName());
        assertEquals(open.getData(), next.getData());
    }
}
