/*
 * One Robolectric test walks the customer list from the workbench. It waits, refreshing as needed,
 * until a company and a person are listed, then opens the company's detail. It toggles the
 * company's favourite star, checking the favourites page in between, then searches by a single
 * character and opens a person's detail. The list activity stays underneath throughout, so both
 * the favourites page and the search page are started from it.
 */
package com.prinotra.alpha.module.customer;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.customer.view.activity.CustomerActivity;
import com.prinotra.alpha.module.customer.view.activity.CustomerCompanyDetailActivity;
import com.prinotra.alpha.module.customer.view.activity.CustomerPersonDetailActivity;
import com.prinotra.alpha.module.customer.view.activity.CustomerSearchActivity;
import com.prinotra.alpha.module.customer.view.activity.MyCollectedCustomersActivity;
import com.prinotra.alpha.module.project.Screens;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The customer list as a user reaches it from the workbench: the office's customers, a company's detail and
 * adding it to the favourites, search by name, and a person's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerListJobTest {

    /**
     * Runs after each test, clearing the token and stopping Koin.
     */
    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void listSearchAndOpenCustomers() throws Exception {
        SignIn.withPassword();
        CustomerActivity customers = Screens.openFromWorkbench(3, CustomerActivity.class).get();
        RecyclerView list = customers.findViewById(R.id.recyclerView);
        // 本地缓存与服务器的列表先后到达, 先开的页面可能只显示尚空的缓存: 下拉刷新
        SmartRefreshLayout refresh = customers.findViewById(R.id.refreshLayout);
        // A failed check triggers another refresh before the next check.
        SignIn.await(() -> {
            if (Screens.row(list, "北京华信科技有限公司") != null && Screens.row(list, "李娜") != null) return true;
            refresh.autoRefresh();
            return false;
        });

        // 公司客户详情
        Screens.row(list, "北京华信科技有限公司").performClick();
        CustomerCompanyDetailActivity company = Screens.next(customers, CustomerCompanyDetailActivity.class);
        // The company phone number showing marks the detail as loaded.
        SignIn.await(() -> Screens.texts(company.getWindow().getDecorView()).contains("010-88886666"));
        // 收藏, 在"我收藏的"中看到它, 再取消收藏
        android.view.View collect = company.findViewById(R.id.titleAction2);
        Screens.click(collect);
        // The star's selected state is awaited after the click, not assumed.
        SignIn.await(collect::isSelected);
        // The favourites page is opened from the list screen underneath while the company detail
        // is still open.
        Screens.click(customers.findViewById(R.id.header_customer_collected));
        MyCollectedCustomersActivity collected = Screens.next(customers, MyCollectedCustomersActivity.class);
        RecyclerView favourites = collected.findViewById(R.id.recyclerView);
        SignIn.await(() -> Screens.row(favourites, "北京华信科技有限公司") != null);
        // Only the favourited company is there, and 李娜 is not.
        assertTrue(Screens.row(favourites, "李娜") == null);
        // The same star removes the company from the favourites.
        Screens.click(collect);
        SignIn.await(() -> !collect.isSelected());

        // 搜索后查看个人客户详情
        customers.findViewById(R.id.rl_comm_search).performClick();
        CustomerSearchActivity search = Screens.next(customers, CustomerSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search_name)).setText("王");
        RecyclerView found = search.findViewById(R.id.recyclerView);
        SignIn.await(() -> Screens.row(found, "王强") != null);
        assertTrue(Screens.row(found, "李娜") == null);
        Screens.row(found, "王强").performClick();
        CustomerPersonDetailActivity person = Screens.next(search, CustomerPersonDetailActivity.class);
        // The person detail must show both the name and the phone.
        SignIn.await(() -> {
            List<String> shown = Screens.texts(person.getWindow().getDecorView());
            return shown.contains("王强") && shown.contains("13900002222");
        });
    }
}
