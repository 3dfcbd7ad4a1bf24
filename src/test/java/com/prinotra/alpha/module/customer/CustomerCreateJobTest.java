/*
 * Two Robolectric tests fill the customer forms reached from the workbench's customer list, then
 * check the server's copy through CustomerApiService as well as the screen. The person test also
 * saves a second customer with the same name, expecting a toast and a form that stays open. It
 * then deletes the first customer from its detail's edit form and checks that the server no longer
 * finds it. Each picker (phone tag, team, liaison) is opened from the form, used, and its result
 * handed back with Screens.returnResult before the form is checked. openPersonForm is the shared
 * path through the title bar's new-customer menu.
 */
package com.prinotra.alpha.module.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.module.contacts.ContactDeatilBean;
import com.prinotra.alpha.module.customer.api.CustomerApiService;
import com.prinotra.alpha.module.customer.model.CustomerEntity;
import com.prinotra.alpha.module.customer.view.activity.CustomerActivity;
import com.prinotra.alpha.module.customer.view.activity.CustomerCompanyCreateActivity;
import com.prinotra.alpha.module.customer.view.activity.SelectCustomerTagActivity;
import com.prinotra.alpha.module.customer.view.activity.SelectLiaisonActivity;
import com.prinotra.alpha.module.customer.view.activity.CustomerPersonCreateActivity;
import com.prinotra.alpha.module.customer.view.activity.CustomerPersonDetailActivity;
import com.prinotra.alpha.module.customer.view.activity.TeamSelectActivity;
import com.prinotra.alpha.module.customer.view.fragment.DeptOwnerEditFragment;
import com.prinotra.alpha.module.project.Screens;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Adding a person customer from the customer list: the form, the team it belongs to (team select), saving,
 * and the list showing it; a second customer of the same name is refused with the server's message; deleting
 * the customer from its edit form.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerCreateJobTest {

    /**
     * Runs after each test, dropping the session token and stopping Koin so the next sign-in
     * starts fresh.
     */
    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void addAPersonCustomerOfATeam() throws Exception {
        SignIn.withPassword();
        CustomerActivity customers = Screens.openFromWorkbench(3, CustomerActivity.class).get();
        // The suffix runs from 0 to 9999; a clock ending in 45678 gives 赵敏5678. This matters
        // because a second customer with the same name is refused, and the server search below
        // expects exactly one hit.
        String name = "赵敏" + System.nanoTime() % 10000;

        CustomerPersonCreateActivity form = openPersonForm(customers);
        ((EditText) form.findViewById(R.id.activity_add_person_contact_name_textview)).setText(name);
        assertEquals("曾用名", String.valueOf(((EditText) form.findViewById(R.id.activity_add_person_contact_oldname_textview)).getHint()));
        // The phone layout's value and tag views are used only after this add-phone click.
        Screens.click(form.findViewById(R.id.activity_add_person_contact_add_phone_layout));
        EditText phone = form.findViewById(R.id.activity_add_person_contact_phone_layout).findViewById(R.id.et_info_value);
        phone.setText("13700007777");
        // 电话的标签: 选"办公"
        TextView phoneTag = form.findViewById(R.id.activity_add_person_contact_phone_layout).findViewById(R.id.tv_info_tag);
        Screens.click(phoneTag);
        SelectCustomerTagActivity tags = Screens.next(form, SelectCustomerTagActivity.class);
        RecyclerView fixed = tags.findViewById(R.id.activity_select_contact_tag_fixation_recyclerview);
        // The tag is picked from the fixed tag list.
        Screens.click(Screens.row(fixed, "办公"));
        // returnResult hands the tag page's result back to the form, where the tag text then reads
        // 办公.
        Screens.returnResult(tags, form);
        assertEquals("办公", phoneTag.getText().toString());

        // 所属部门: 选择团队
        Screens.click(form.findViewById(R.id.activity_add_contact_customer_owner_ll));
        TeamSelectActivity teams = Screens.next(form, TeamSelectActivity.class);
        DeptOwnerEditFragment dept = null;
        // The team page's department fragment is found by type. If none is attached, dept stays
        // null and the next line fails.
        for (Fragment f : teams.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeptOwnerEditFragment) dept = (DeptOwnerEditFragment) f;
        }
        RecyclerView groups = dept.getView().findViewById(R.id.recyclerView);
        // Department rows load from the server, so the test waits for 诉讼部 to appear before
        // clicking it.
        SignIn.await(() -> Screens.row(groups, "诉讼部") != null);
        Screens.click(Screens.row(groups, "诉讼部"));
        // The title action confirms the chosen department.
        Screens.click(teams.findViewById(com.prinotra.ui.R.id.titleAction));
        Screens.returnResult(teams, form);
        assertEquals("诉讼部", ((TextView) form.findViewById(R.id.activity_add_person_contact_group_textview)).getText().toString());

        Screens.click(form.findViewById(com.prinotra.ui.R.id.titleAction));
        // The form closing shows the save went through. After that, the list must show the new
        // name.
        SignIn.await(form::isFinishing);
        RecyclerView list = customers.findViewById(R.id.recyclerView);
        SignIn.await(() -> Screens.row(list, name) != null);

        // 服务器上: 该客户属于诉讼部, 电话已存
        List<CustomerEntity> found = CustomerApiService.get().customerSearch(name, "P", 1, 20)
                .map(new ResEntitySimpleFunction<List<CustomerEntity>>()).blockingFirst();
        // Exactly one person customer (type P) with this name is on the server.
        assertEquals(1, found.size());
        ContactDeatilBean saved = CustomerApiService.get().customerDetailQuery(found.get(0).pkid)
                .map(new ResEntitySimpleFunction<ContactDeatilBean>()).blockingFirst();
        // The saved owner is the chosen department, and the phone keeps both its value and its 办公
        // tag.
        assertEquals("诉讼部", saved.owners.get(0).groupName);
        assertEquals("13700007777", saved.contact.phones.get(0).value);
        assertEquals("办公", saved.contact.phones.get(0).tag);

        // 同名客户: 服务器拒绝, 页面不关闭
        CustomerPersonCreateActivity again = openPersonForm(customers);
        ((EditText) again.findViewById(R.id.activity_add_person_contact_name_textview)).setText(name);
        Screens.click(again.findViewById(com.prinotra.ui.R.id.titleAction));
        // The server's refusal arrives as a toast reading 客户已存在: followed by the name, and the
        // form must stay open.
        SignIn.await(() -> ("客户已存在: " + name).equals(String.valueOf(Screens.toast())));
        assertTrue(!again.isFinishing());
        // Back leaves the refused form without saving.
        Screens.click(again.findViewById(com.prinotra.ui.R.id.titleBack));

        // 删除: 详情, 编辑, 删除客户并确认; 服务器上不再有它
        Screens.click(Screens.row(list, name));
        CustomerPersonDetailActivity detail = Screens.next(customers, CustomerPersonDetailActivity.class);
        // The detail is read only once its phone number shows, which marks the server's data as
        // loaded.
        SignIn.await(() -> Screens.texts(detail.getWindow().getDecorView()).contains("13700007777"));
        // The detail's title action opens the person form again, this time for this customer.
        Screens.click(detail.findViewById(com.prinotra.ui.R.id.titleAction));
        CustomerPersonCreateActivity edit = Screens.next(detail, CustomerPersonCreateActivity.class);
        Screens.click(edit.findViewById(R.id.tv_delete_customer));
        // Deleting asks for confirmation in a dialog, and its sure button is pressed.
        Dialog sure = ShadowDialog.getLatestDialog();
        Screens.click(sure.findViewById(R.id.tv_sure));
        SignIn.await(edit::isFinishing);
        // Once the form has closed, a search for the name finds no customer.
        assertEquals(0, CustomerApiService.get().customerSearch(name, "P", 1, 20)
                .map(new ResEntitySimpleFunction<List<CustomerEntity>>()).blockingFirst().size());
    }

    @Test
    public void addACompanyWithItsContactPerson() throws Exception {
        SignIn.withPassword();
        CustomerActivity customers = Screens.openFromWorkbench(3, CustomerActivity.class).get();
        String name = "深圳南山科技有限公司" + System.nanoTime() % 10000;

        // The title action opens the new-customer menu, and its label 新建客户 is checked after the
        // touch.
        TestApp.touch(customers.findViewById(com.prinotra.ui.R.id.titleAction));
        assertEquals("新建客户", TestApp.word(customers.findViewById(com.prinotra.ui.R.id.titleAction)));
        // Choosing 公司客户 opens the company form instead of the person form.
        Screens.click(Screens.row(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_recyclerView), "公司客户"));
        CustomerCompanyCreateActivity form = Screens.next(customers, CustomerCompanyCreateActivity.class);
        assertEquals("简称", String.valueOf(((EditText) form.findViewById(R.id.activity_add_group_contact_enterprise_abbr_edittext)).getHint()));
        ((EditText) form.findViewById(R.id.activity_add_group_contact_enterprise_name_edittext)).setText(name);

        // 联络人: 从客户中选择李娜
        Screens.click(form.findViewById(R.id.activity_add_group_contact_add_liaisons_layout));
        // The liaison picker lists existing customers. 李娜 is awaited, ticked and returned to the
        // form.
        SelectLiaisonActivity liaisons = Screens.next(form, SelectLiaisonActivity.class);
        RecyclerView people = liaisons.findViewById(R.id.recyclerView);
        SignIn.await(() -> Screens.row(people, "李娜") != null);
        Screens.click(Screens.row(people, "李娜"));
        Screens.returnResult(liaisons, form);
        assertTrue(Screens.texts(form.findViewById(R.id.activity_add_group_contact_liaisons_layout)).contains("李娜"));

        Screens.click(form.findViewById(com.prinotra.ui.R.id.titleAction));
        SignIn.await(form::isFinishing);
        // Type C finds the company, and its liaison on the server is 李娜.
        List<CustomerEntity> found = CustomerApiService.get().customerSearch(name, "C", 1, 20)
                .map(new ResEntitySimpleFunction<List<CustomerEntity>>()).blockingFirst();
        assertEquals(1, found.size());
        ContactDeatilBean saved = CustomerApiService.get().customerDetailQuery(found.get(0).pkid)
                .map(new ResEntitySimpleFunction<ContactDeatilBean>()).blockingFirst();
        assertEquals("李娜", saved.contact.liaisons.get(0).name);
    }

    /**
     * Both person forms open this way: the title action opens a dialog menu, and its 个人客户 row
     * starts the person form, which Screens.next builds.
     */
    private static CustomerPersonCreateActivity openPersonForm(CustomerActivity customers) throws Exception {
        TestApp.touch(customers.findViewById(com.prinotra.ui.R.id.titleAction));
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView items = menu.findViewById(R.id.dialog_recyclerView);
        Screens.click(Screens.row(items, "个人客户"));
        return Screens.next(customers, CustomerPersonCreateActivity.class);
    }
}
