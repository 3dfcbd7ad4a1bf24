/*
 * Drives customer selection from two entry points and checks what comes back. First, a JS prompt
 * on the web page's chrome client opens CustomerSelectActivity. Two rows are picked and confirmed,
 * and the page's reply is checked for the prompt's callbackId and both names. Second, the picker
 * is launched straight from the page's fragment. Through the add screen it takes a user-defined
 * customer, and the test checks that the result callback gets exactly that one entry.
 */
package com.prinotra.alpha.module.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.customer.model.CustomerEntity;
import com.prinotra.alpha.module.customer.view.activity.AddUserDefinedCustomerActivity;
import com.prinotra.alpha.module.customer.view.activity.CustomerSelectActivity;
import com.prinotra.alpha.module.project.Screens;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.widget.webview.BaseWebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Selecting customers for a project: the create-project page asks the app for its customer picker through the
 * JS bridge and gets the picked customers back; the picker also takes a user-defined customer (name and phone)
 * when its caller allows it.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerSelectJobTest {
    /**
     * Used twice: as the activity's webview_url extra and as the origin URL handed to onJsPrompt.
     */
    private static final String PAGE = "https://service.example/h5/#/matter/create";

    @After
    public void tearDown() {
        // The token set by signing in is cleared, and Koin is stopped, so the next test's
        // application can start its own Koin context.
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void pickCustomersAndAUserDefinedOne() throws Exception {
        SignIn.withPassword();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class).putExtra("webview_url", PAGE);
        BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
        // The first WebView in the page's view tree is the one whose chrome client and loaded URLs
        // the test inspects.
        WebView web = Screens.find(page.getWindow().getDecorView(), WebView.class).get(0);

        // 页面请求选择委托客户 (多选)
        shadowOf(web).getWebChromeClient().onJsPrompt(web, PAGE,
                "{\"method\":\"selectedMatterCustomer\",\"params\":{\"selectType\":1,\"title\":\"委托客户\",\"type\":\"\",\"disabledData\":[],\"enableData\":[]},\"callbackId\":\"cus\"}",
                "", new JsPromptResult(result -> { }));
        // The bridge answers the prompt by starting the picker from the page.
        CustomerSelectActivity select = Screens.next(page, CustomerSelectActivity.class);
        RecyclerView list = select.findViewById(R.id.recyclerView);
        // The customer list fills in asynchronously, so both rows must be present before they are
        // clicked.
        SignIn.await(() -> Screens.row(list, "李娜") != null && Screens.row(list, "北京华信科技有限公司") != null);
        Screens.click(Screens.row(list, "李娜"));
        Screens.click(Screens.row(list, "北京华信科技有限公司"));
        Screens.click(select.findViewById(com.prinotra.ui.R.id.titleAction));
        assertTrue(select.isFinishing());
        // The picker's result reaches the page only after the queued main-looper work runs; the
        // bridge replies by loading a URL.
        ShadowLooper.idleMainLooper();
        String answer = shadowOf(web).getLastLoadedUrl();
        assertTrue(answer, answer.contains("\"callbackId\":\"cus\"") && answer.contains("李娜") && answer.contains("北京华信科技有限公司"));

        // 允许自定义客户的选择: 名称必填, 电话可填
        List<CustomerEntity> chosen = new ArrayList<>();
        // launchForResult takes a Fragment, so the page's first attached fragment serves as the
        // host.
        Fragment host = page.getSupportFragmentManager().getFragments().get(0);
        CustomerSelectActivity.launchForResult(host,
                new CustomerSelectActivity.SelectOptions("委托客户", 1, null, true, true, null), chosen::addAll);
        CustomerSelectActivity picker = Screens.next(page, CustomerSelectActivity.class);
        Screens.click(picker.findViewById(R.id.customize_name));
        AddUserDefinedCustomerActivity own = Screens.next(picker, AddUserDefinedCustomerActivity.class);
        // The confirm action stays disabled while no name has been typed.
        assertFalse(own.findViewById(com.prinotra.ui.R.id.titleAction).isEnabled());
        ((EditText) own.findViewById(R.id.input_name_et)).setText("钱某");
        ((EditText) own.findViewById(R.id.input_phone_et)).setText("13600006666");
        Screens.click(own.findViewById(com.prinotra.ui.R.id.titleAction));
        // The added customer reaches the picker only once the add screen's result is handed back
        // to it.
        Screens.returnResult(own, picker);
        Screens.click(picker.findViewById(com.prinotra.ui.R.id.titleAction));
        // The asserts run right after the click with no idling, so the callback must already have
        // fired, and only with the user-defined customer.
        assertEquals(1, chosen.size());
        assertEquals("钱某", chosen.get(0).name);
        assertEquals("13600006666", chosen.get(0).selfDefinedCustomerPhone);
    }
}
