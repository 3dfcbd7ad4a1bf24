/*
 * Robolectric tests reach a customer's edit form through openCustomer and editForm, and from it
 * the owner editor. They pick an owner on its department or person page, hand the result back to
 * the form, and save through save, which reads the customer back from the server. The department
 * and person pages are fragments of the owner editor, found by type through dept and person. These
 * return null until the fragment is attached, so callers wait on them. One test drives
 * OwnerSelectAdapter directly, without any screen.
 */
package com.prinotra.alpha.module.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.contacts.ContactDeatilBean;
import com.prinotra.alpha.module.customer.api.CustomerApiService;
import com.prinotra.alpha.module.customer.model.SelectGroupBean;
import com.prinotra.alpha.module.customer.view.activity.CustomerActivity;
import com.prinotra.alpha.module.customer.view.activity.CustomerCompanyCreateActivity;
import com.prinotra.alpha.module.customer.view.activity.CustomerCompanyDetailActivity;
import com.prinotra.alpha.module.customer.view.activity.CustomerOwnerEditActivity;
import com.prinotra.alpha.module.customer.view.activity.CustomerPersonCreateActivity;
import com.prinotra.alpha.module.customer.view.activity.CustomerPersonDetailActivity;
import com.prinotra.alpha.module.customer.view.adapter.OwnerSelectAdapter;
import com.prinotra.alpha.module.customer.view.fragment.DeptOwnerEditFragment;
import com.prinotra.alpha.module.customer.view.fragment.OwnerSearchFragment;
import com.prinotra.alpha.module.customer.view.fragment.PersonOwnerEditFragment;
import com.prinotra.alpha.module.project.Screens;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;

import stubserver.endpoints.LoginEndpoints;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Editing who a customer belongs to: from the customer's detail, edit, the owner row opens the owner editor
 * (department and person pages); a department found by the owner search becomes the owner once saved.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerOwnerEditJobTest {

    /**
     * Runs after each test, dropping the token and stopping Koin.
     */
    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void aDepartmentFoundBySearchBecomesTheOwner() throws Exception {
        SignIn.withPassword();
        CustomerPersonCreateActivity form = editForm("李娜", CustomerPersonDetailActivity.class, "13900001111", CustomerPersonCreateActivity.class);
        CustomerOwnerEditActivity owners = openOwners(form);

        // 部门页: 搜索 "知识" 选中知识产权部
        SignIn.await(() -> dept(owners) != null && dept(owners).getView() != null);
        // The tab is clicked by its text.
        Screens.click(Screens.text(owners.getWindow().getDecorView(), "部门"));
        DeptOwnerEditFragment dept = dept(owners);
        RecyclerView groups = dept.getView().findViewById(R.id.recyclerView);
        // The full department list, including 诉讼部, has loaded before the search is opened.
        SignIn.await(() -> Screens.row(groups, "诉讼部") != null);
        Screens.click(dept.getView().findViewById(R.id.header_comm_search_ll));
        ((EditText) dept.getView().findViewById(R.id.header_comm_search_input_et)).setText("知识");
        // The search results live in a child fragment of the department page, found by its
        // container id.
        OwnerSearchFragment search = (OwnerSearchFragment) dept.getChildFragmentManager().findFragmentById(R.id.search_owner_frg);
        RecyclerView found = search.getView().findViewById(R.id.recyclerView);
        SignIn.await(() -> Screens.row(found, "知识产权部") != null);
        // The search for 知识 keeps 知识产权部 and drops 诉讼部.
        assertEquals(null, Screens.row(found, "诉讼部"));
        Screens.click(Screens.row(found, "知识产权部"));

        // Confirming in the title bar returns the chosen department to the form.
        Screens.click(owners.findViewById(com.prinotra.ui.R.id.titleAction));
        Screens.returnResult(owners, form);
        assertEquals("知识产权部", ((TextView) form.findViewById(R.id.activity_add_person_contact_group_textview)).getText().toString());

        // 服务器上: 所属为知识产权部, 不再是个人
        ContactDeatilBean saved = save(form);
        // The department replaces the person owner: one owner remains, and it is not a person
        // owner.
        assertEquals(1, saved.owners.size());
        assertEquals("知识产权部", saved.owners.get(0).groupName);
        assertFalse(saved.owners.get(0).isPersonOwner);
    }

    @Test
    public void aColleagueBecomesTheCompanysOwner() throws Exception {
        SignIn.withPassword();
        CustomerCompanyCreateActivity form = editForm("上海东方贸易有限公司", CustomerCompanyDetailActivity.class, "021-66668888", CustomerCompanyCreateActivity.class);
        CustomerOwnerEditActivity owners = openOwners(form);

        // 个人页: 本所成员, 选李试 (单选, 取代原所属的张明)
        RecyclerView people = colleagues(owners);
        SignIn.await(() -> Screens.row(people, "李试") != null);
        // 张明, the current owner, is listed alongside 李试.
        assertTrue(Screens.row(people, "张明") != null);
        // Choosing 李试 in this single-choice list replaces 张明.
        Screens.click(Screens.row(people, "李试"));
        Screens.click(owners.findViewById(com.prinotra.ui.R.id.titleAction));
        Screens.returnResult(owners, form);
        assertEquals("李试", ((TextView) form.findViewById(R.id.activity_add_group_contact_group_textview)).getText().toString());
        ContactDeatilBean saved = save(form);
        assertEquals(1, saved.owners.size());
        // The saved owner carries LoginEndpoints.TRIAL_USER_ID and is a person owner.
        assertEquals(LoginEndpoints.TRIAL_USER_ID, saved.owners.get(0).groupId);
        assertTrue(saved.owners.get(0).isPersonOwner);
    }

    @Test
    public void theColleaguesAreListedInTheOrderOfTheirIndexTitles() throws Exception {
        SignIn.withPassword();
        CustomerCompanyCreateActivity form = editForm("上海东方贸易有限公司", CustomerCompanyDetailActivity.class, "021-66668888", CustomerCompanyCreateActivity.class);
        CustomerOwnerEditActivity owners = openOwners(form);

        // 个人页: 行按拼音排在 C / L / Z 标题下 (陈正, 李试, 张明)
        RecyclerView people = colleagues(owners);
        SignIn.await(() -> Screens.row(people, "张明") != null);
        // getChildAdapterPosition gives each row's place in the adapter. 陈正 under C must come
        // before 李试 under L, which comes before 张明 under Z.
        int chen = people.getChildAdapterPosition(Screens.row(people, "陈正"));
        int li = people.getChildAdapterPosition(Screens.row(people, "李试"));
        int zhang = people.getChildAdapterPosition(Screens.row(people, "张明"));
        // If the order is wrong, the message lists the three positions.
        assertTrue(chen + " " + li + " " + zhang, chen < li && li < zhang);
    }

    @Test
    public void aChosenOwnerOnALaterPageShowsChosen() {
        // 所属的选择列表: 已选的知识产权部在后加载的一页里, 也显示为选中
        OwnerSelectAdapter groups = new OwnerSelectAdapter();
        // The chosen list holds its own 知识产权部 object, separate from the one bound later.
        List<SelectGroupBean> chosen = Collections.singletonList(group("d3", "知识产权部"));
        groups.bindData(true, new ArrayList<>(Arrays.asList(group("d1", "诉讼部"), group("d2", "非诉部"))), chosen);
        SelectGroupBean ip = group("d3", "知识产权部");
        // This second call adds to the first page instead of replacing it, giving four rows.
        groups.bindData(false, new ArrayList<>(Arrays.asList(group("d4", "行政部"), ip)), chosen);
        assertEquals(4, groups.getDataSize());
        // The later page's 知识产权部 is marked selected, so it is matched against chosen by its
        // values, not by identity.
        assertTrue(ip.isItemSelected());
        // Index 2 is 行政部, the first row of the second page, and it stays unselected.
        assertFalse(groups.getItem(2).isItemSelected());
    }

    /**
     * Builds a bare group with only its id and name set, which is enough for the adapter test.
     */
    private static SelectGroupBean group(String id, String name) {
        SelectGroupBean group = new SelectGroupBean();
        group.groupId = id;
        group.groupName = name;
        return group;
    }

    /**
     * The owner row has the same id in the person and company forms, so both tests open the editor
     * the same way.
     */
    private static CustomerOwnerEditActivity openOwners(Activity form) throws Exception {
        Screens.click(form.findViewById(R.id.activity_add_contact_customer_owner_ll));
        return Screens.next(form, CustomerOwnerEditActivity.class);
    }

    /**
     * Waits for the person fragment and its view before returning the view's list.
     */
    private static RecyclerView colleagues(CustomerOwnerEditActivity owners) throws Exception {
        SignIn.await(() -> person(owners) != null && person(owners).getView() != null);
        return person(owners).getView().findViewById(R.id.recyclerView);
    }

    /**
     * Returns the first attached PersonOwnerEditFragment, or null before it is attached.
     */
    private static PersonOwnerEditFragment person(CustomerOwnerEditActivity owners) {
        for (Fragment f : owners.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonOwnerEditFragment) return (PersonOwnerEditFragment) f;
        }
        return null;
    }

    /**
     * Same search, for the department fragment.
     */
    private static DeptOwnerEditFragment dept(CustomerOwnerEditActivity owners) {
        for (Fragment f : owners.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeptOwnerEditFragment) return (DeptOwnerEditFragment) f;
        }
        return null;
    }

    /** 工作台 → 客户: 列表中点开该客户 */
    /** A customer's edit form: the customer from the list, its detail once it shows the given text, the title bar's edit. */
    private static <F extends Activity> F editForm(String name, Class<? extends Activity> detailScreen, String shows, Class<F> formScreen)
            throws Exception {
        // openCustomer clicks the named row on the list, and the detail screen is built from what
        // the list started.
        Activity detail = Screens.next(openCustomer(name), detailScreen);
        // The given text is a phone number in both callers, and it shows only once the detail has
        // loaded.
        SignIn.await(() -> Screens.texts(detail.getWindow().getDecorView()).contains(shows));
        // The detail's title action opens the edit form.
        Screens.click(detail.findViewById(com.prinotra.ui.R.id.titleAction));
        return Screens.next(detail, formScreen);
    }

    /** Saves the edit form, then the customer as the server keeps it. */
    private static ContactDeatilBean save(Activity form) throws Exception {
        // The title action saves, and the form finishing is awaited as the sign that the save went
        // through.
        Screens.click(form.findViewById(com.prinotra.ui.R.id.titleAction));
        SignIn.await(form::isFinishing);
        // The customer's pkid comes from the ContactDeatilBean the form was launched with under
        // key_detail.
        String pkid = ((ContactDeatilBean) form.getIntent().getSerializableExtra("key_detail")).contact.pkid;
        // The server's copy is read back, so the tests check what was saved rather than what the
        // form shows.
        return CustomerApiService.get().customerDetailQuery(pkid).map(new ResEntitySimpleFunction<ContactDeatilBean>()).blockingFirst();
    }

    /**
     * Opens the list from the workbench and refreshes it until the named customer's row is there,
     * then clicks that row. It returns the list activity, whose next start is the detail.
     */
    private static CustomerActivity openCustomer(String name) throws Exception {
        CustomerActivity customers = Screens.openFromWorkbench(3, CustomerActivity.class).get();
        RecyclerView list = customers.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = customers.findViewById(R.id.refreshLayout);
        SignIn.await(() -> {
            if (Screens.row(list, name) != null) return true;
            refresh.autoRefresh();
            return false;
        });
        Screens.click(Screens.row(list, name));
        return customers;
    }
}
