/*
 * Pulls the firm's contacts and the customer list from the server and writes them into the
 * logged-in user's local database. Both methods make a blocking network call, so they must run off
 * the main thread. Each opens a database service for the current login user id, which
 * try-with-resources closes. Any exception is logged, and a null response or result ends the sync
 * without writing.
 */
package com.prinotra.alpha.service;

import com.prinotra.alpha.db.dbmodel.ContactDbModel;
import com.prinotra.alpha.db.dbservice.ContactDbService;
import com.prinotra.alpha.db.dbservice.CustomerDbService;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.module.customer.model.CustomerEntity;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  同步本地通讯录、客户表到登录用户的数据库, 在 SyncDataJobService 的后台线程调用
 */
public class SyncDataHelper {

    /**
     * 本所全部联系人(name 为空返回全部)
     */
    public static void syncContacts() {
        try (ContactDbService contactDbService = new ContactDbService(LoginInfoUtils.getLoginUserId())) {
            // Passing null as the name asks for all members, and blockingFirst waits for the first
            // emission on the calling thread.
            ResEntity<List<GroupContactBean>> res = RetrofitServiceFactory.getAlphaApiService()
                    .getProjectScreenMembers(null)
                    .blockingFirst();
            if (res == null || res.result == null) return;
            List<ContactDbModel> contacts = new ArrayList<>();
            // Each server bean is copied field by field into a new database model; fields not
            // listed here keep their defaults.
            for (GroupContactBean bean : res.result) {
                ContactDbModel model = new ContactDbModel();
                model.userId = bean.userId;
                model.accid = bean.accid;
                model.name = bean.name;
                model.nameCharacter = bean.nameCharacter;
                model.pic = bean.pic;
                model.phone = bean.phone;
                model.type = bean.type;
                contacts.add(model);
            }
            contactDbService.insertOrUpdateAsyn(contacts);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 全部客户
     */
    public static void syncClients() {
        try (CustomerDbService customerDbService = new CustomerDbService(LoginInfoUtils.getLoginUserId())) {
            // execute runs the Retrofit call synchronously, and body() is null for a non-2xx
            // response, which the null check below handles.
            ResEntity<List<CustomerEntity>> res = RetrofitServiceFactory.getAlphaApiService()
                    .getCustomers(100000)
                    .execute()
                    .body();
            if (res == null || res.result == null) return;
            // Customer entities are stored as they come, with no mapping step.
            customerDbService.insertOrUpdateAsyn(new ArrayList<>(res.result));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
