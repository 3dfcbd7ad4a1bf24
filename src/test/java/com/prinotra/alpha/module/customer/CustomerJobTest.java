package com.prinotra.alpha.module.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.prinotra.alpha.TestBackend;
import com.prinotra.alpha.module.contacts.ContactDeatilBean;
import com.prinotra.alpha.module.customer.api.CustomerApiService;
import com.prinotra.alpha.module.customer.model.CustomerEntity;
import com.prinotra.alpha.module.customer.model.SelectGroupBean;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.login.model.AlphaUserLoginEntity;
import com.prinotra.alpha.provider.login.source.UserRepositoryImpl;
import com.prinotra.api.ResponseException;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.endpoints.LoginEndpoints;

/**
 * The customer module's job through CustomerApiService (as CustomerCreateBaseActivity saves and
 * CustomerSearchActivity searches) against the stand-in backend: create a person customer, find it by
 * name and type, and the server's refusal of a second customer with the same name reaching the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomerJobTest {
    @BeforeClass
    public static void startServer() throws Exception {
        TestBackend.start();
    }

    @Test
    public void createSearchAndRefuseADuplicate() {
        AlphaUserLoginEntity login = new UserRepositoryImpl()
                .pwdLogin(LoginEndpoints.SEED_PHONE, LoginEndpoints.SEED_PASSWORD).blockingFirst();
        AlphaClient.setToken(login.jwtTokenDTO.token);
        try {
            String name = "张三-" + System.nanoTime();
            String id = CustomerApiService.get().customerCreate(person(" " + name + " "))
                    .map(new ResEntitySimpleFunction<String>()).blockingFirst();
            assertFalse(id == null || id.isEmpty());

            List<CustomerEntity> found = CustomerApiService.get().customerSearch(name, "P", 1, 20)
                    .map(new ResEntitySimpleFunction<List<CustomerEntity>>()).blockingFirst();
            assertEquals(1, found.size());
            assertEquals(id, found.get(0).pkid);
            assertEquals(name, found.get(0).name);
            // 只查公司时不应出现
            assertEquals(0, CustomerApiService.get().customerSearch(name, "C", 1, 20)
                    .map(new ResEntitySimpleFunction<List<CustomerEntity>>()).blockingFirst().size());

            try {
                CustomerApiService.get().customerCreate(person(name))
                        .map(new ResEntitySimpleFunction<String>()).blockingFirst();
                fail("a duplicate customer was created");
            } catch (ResponseException e) {
                assertEquals("客户已存在: " + name, e.getMessage());
            }
        } finally {
            AlphaClient.setToken(null);
        }
    }

    private static ContactDeatilBean person(String name) {
        ContactDeatilBean bean = new ContactDeatilBean();
        bean.contact = new ContactDeatilBean.ContactBean();
        bean.contact.name = name;
        bean.contact.contactType = "P";
        SelectGroupBean owner = new SelectGroupBean();
        owner.groupId = "g1";
        owner.groupName = "诉讼部";
        bean.owners = new ArrayList<>();
        bean.owners.add(owner);
        return bean;
    }
}
