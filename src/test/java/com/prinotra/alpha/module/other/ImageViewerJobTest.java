/*
 * Signs in and, from the main screen, launches the image viewer with three images, request code 7,
 * the flag true and start index 1. It then builds the viewer from the started intent. The title
 * reads position plus one over the count and follows paging. The reply action, which shows with
 * the flag true, finishes with RESULT_OK and the current position. A second launch left through
 * the title bar's back button finishes with RESULT_CANCELED.
 */
package com.prinotra.alpha.module.other;

import static com.prinotra.alpha.TestApp.idle;
import static com.prinotra.alpha.TestApp.newProcess;
import static com.prinotra.alpha.TestApp.nextStarted;
import static com.prinotra.alpha.TestApp.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.util.LoginInfoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/**
 * The image viewer as the transfer list and the conflict report open it: a page of images, the page title, and
 * "reply" handing the chosen image back.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerJobTest {

    @Before
    public void freshInstall() throws Exception {
        LoginInfoUtils.saveLoginUserInfo(null);
        newProcess();
    }

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void pagesThroughImagesAndHandsTheChosenOneBack() throws Exception {
        SignIn.withPassword();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
        ArrayList<FileModel> images = new ArrayList<>();
        for (String name : new String[]{"现场1.jpg", "现场2.jpg", "现场3.jpg"}) {
            FileModel image = new FileModel();
            image.id = name;
            image.fileName = name;
            image.filePath = "/证据";
            images.add(image);
        }
        ImageViewerActivity.launch(home, 7, images, true, 1);
        // Recorded before the viewer is built, so the request code and target class can be checked
        // after the viewer finishes.
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, nextStarted()).setup().get();
        TextView title = viewer.findViewById(com.prinotra.ui.R.id.titleContent);
        // Start index 1 of three images displays as "2/3", since the title is position plus one
        // over the list size.
        assertEquals("2/3", title.getText().toString());

        ((ViewPager) viewer.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Idling lets the page change reach the title, so page index 2 reads "3/3".
        idle();
        assertEquals("3/3", title.getText().toString());

        View reply = viewer.findViewById(com.prinotra.ui.R.id.titleAction);
        assertEquals(View.VISIBLE, reply.getVisibility());
        assertEquals("选择", TestApp.word(reply));
        reply.performClick();
        assertTrue(viewer.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        // The result carries the zero-based page index 2, not the displayed "3".
        assertEquals(2, shadowOf(viewer).getResultIntent().getIntExtra(ImageViewerActivity.KEY_POSITION, -1));
        // 调用页面以来源类型 7 为 requestCode 等着结果, 选中的位置才交得回去
        assertEquals(ImageViewerActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(7, asked.requestCode);

        // 标题栏的返回键离开, 不交回图片
        ImageViewerActivity.launch(home, 7, images, true, 0);
        ImageViewerActivity again = Robolectric.buildActivity(ImageViewerActivity.class, nextStarted()).setup().get();
        View back = again.findViewById(com.prinotra.ui.R.id.titleBack);
        assertEquals("返回", TestApp.word(back));
        touch(back);
        assertTrue(again.isFinishing());
        // Leaving by back sets no result, so Android's default RESULT_CANCELED stays in place.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }

}
