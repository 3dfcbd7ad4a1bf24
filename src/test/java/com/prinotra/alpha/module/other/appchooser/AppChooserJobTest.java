/*
 * Checks AppChooser's dialog for opening a file. A PDF with one registered viewer lists exactly
 * that viewer, and choosing it starts the viewer with a content URI. A file type with no
 * registered handler gives a toast instead. The viewer is registered on Robolectric's package
 * manager for the VIEW intent with the PDF's URI and type.
 */
package com.prinotra.alpha.module.other.appchooser;

import static com.prinotra.alpha.TestApp.idle;
import static com.prinotra.alpha.TestApp.latestToast;
import static com.prinotra.alpha.TestApp.newProcess;
import static com.prinotra.alpha.TestApp.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.other.appchooser.other.AppChooser;
import com.prinotra.alpha.module.other.appchooser.view.AppChooseFragment;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.util.LoginInfoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Choosing an app to open a downloaded file, as the transfer list offers it ("用其他应用打开").
 */
@RunWith(RobolectricTestRunner.class)
public class AppChooserJobTest {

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
    public void opensTheFileWithTheChosenApp() throws Exception {
        SignIn.withPassword();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get();
        // The file holds only a PDF header line.
        File pdf = new File(home.getCacheDir(), "起诉状.pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4".getBytes("UTF-8"));
        }
        Intent view = new Intent(Intent.ACTION_VIEW);
        view.setDataAndType(Uri.fromFile(pdf), "application/pdf");
        ResolveInfo reader = new ResolveInfo();
        reader.activityInfo = new ActivityInfo();
        reader.activityInfo.packageName = "com.example.pdfreader";
        reader.activityInfo.name = "com.example.pdfreader.ViewerActivity";
        reader.nonLocalizedLabel = "PDF阅读器";
        // addResolveInfoForIntent makes this reader the match for this exact intent.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(view, reader);

        // load shows AppChooseFragment under the tag "APP_CHOOSE_FRAGMENT" once the main looper is
        // idled.
        AppChooser.from(home).file(pdf).requestCode(10).load();
        idle();
        AppChooseFragment chooser = (AppChooseFragment) home.getSupportFragmentManager().findFragmentByTag("APP_CHOOSE_FRAGMENT");
        RecyclerView apps = findRecycler(chooser.getDialog().getWindow().getDecorView());
        // Measuring at exactly 1080 wide and at most 1920 high, then laying out, makes the
        // RecyclerView bind its rows. Only then does findViewHolderForAdapterPosition return a
        // holder.
        apps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        apps.layout(0, 0, 1080, 1920);
        assertEquals(1, apps.getAdapter().getItemCount());
        apps.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent opened = nextStarted();
        assertEquals("com.example.pdfreader.ViewerActivity", opened.getComponent().getClassName());
        // The started intent targets the reader's class. Its data is a content URI under the app's
        // "com.prinotra.alpha.provider" authority, not the file URI registered above, and it keeps
        // the PDF type.
        assertEquals("content", opened.getData().getScheme());
        assertEquals("com.prinotra.alpha.provider", opened.getData().getAuthority());
        assertEquals("application/pdf", opened.getType());

        // 没有能打开的应用
        File unknown = new File(home.getCacheDir(), "卷宗.xyz");
        // Nothing is registered for this file, so load ends with the toast "没有找到相应打开程序".
        try (FileOutputStream out = new FileOutputStream(unknown)) {
            out.write(1);
        }
        AppChooser.from(home).file(unknown).requestCode(10).load();
        idle();
        assertEquals("没有找到相应打开程序", latestToast());
    }

    /**
     * Searches depth-first and returns the first RecyclerView found, or null when the tree has
     * none.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecycler(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
