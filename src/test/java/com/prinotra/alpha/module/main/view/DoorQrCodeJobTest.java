/*
 * Opens the door access screen the way a desktop shortcut link does. The main screen is set up,
 * FilterUrlUtils routes a URL built for "/action/entranceguard", and the recorded intent is used
 * to build DoorQrCodeActivity. A formal account must get a QR code bitmap and the scanning hint in
 * the view model. A trial account must get the error state with the server's refusal text and no
 * code.
 */
package com.prinotra.alpha.module.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.utils.FilterUrlUtils;
import com.prinotra.loading.ViewState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubserver.endpoints.LoginEndpoints;

/**
 * 门禁二维码: 桌面快捷方式的链接打开门禁页, 正式账号看到二维码; 试用账号没有门禁权限, 页面显示服务端的拒绝
 */
@RunWith(RobolectricTestRunner.class)
public class DoorQrCodeJobTest {

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void formalAccountSeesTheDoorCode() throws Exception {
        SignIn.withPassword();
        DoorQrCodeActivity screen = open();
        // The QR code arrives asynchronously, so the test polls until the drawable is set before
        // reading its bitmap.
        SignIn.await(() -> screen.getViewModel().qrCodeDrawable.get() != null);
        assertNotNull(((BitmapDrawable) screen.getViewModel().qrCodeDrawable.get()).getBitmap());
        assertEquals("请将二维码对准门禁扫描区域", screen.getViewModel().mHint.get());
    }

    @Test
    public void trialAccountIsRefused() throws Exception {
        SignIn.withPassword(LoginEndpoints.TRIAL_PHONE, LoginEndpoints.SEED_PASSWORD);
        DoorQrCodeActivity screen = open();
        // The error description is read only after the loading state has turned to error.
        SignIn.await(() -> screen.getViewModel().getAlphaStateViewVM().getLoadingViewState().get() == ViewState.VIEW_STATE_ERROR);
        // String.valueOf is used because the error description is compared as text, whatever its
        // field type.
        assertEquals("您没有门禁权限", String.valueOf(screen.getViewModel().getAlphaStateViewVM().getErrorDesc().get()));
        assertNull(screen.getViewModel().qrCodeDrawable.get());
    }

    private static DoorQrCodeActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main screen's posted startup work before the link is routed.
        ShadowLooper.idleMainLooper();
        FilterUrlUtils.filterUrl(main, FilterUrlUtils.buildUrl("/action/entranceguard", null).toString());
        // Routing the link starts the door screen from the main screen, so the intent is read from
        // the main screen's shadow.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DoorQrCodeActivity.class.getName(), next.getComponent().getClassName());
        // The door screen is built from the recorded intent so it gets whatever the link put into
        // it.
        return Robolectric.buildActivity(DoorQrCodeActivity.class, next).setup().get();
    }
}
