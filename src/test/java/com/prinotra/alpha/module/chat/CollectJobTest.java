package com.prinotra.alpha.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinotra.alpha.TestBackend;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.chat.api.ApiCollectService;
import com.prinotra.alpha.module.chat.model.CollectEntity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.login.model.AlphaUserLoginEntity;
import com.prinotra.alpha.provider.login.source.UserRepositoryImpl;
import com.prinotra.alpha.provider.model.ResEntity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.endpoints.LoginEndpoints;

/**
 * 收藏: add a text favorite, find it by search (as CollectListFragment calls collectSearch), cancel it,
 * and the server's refusal to cancel it a second time reaching the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CollectJobTest {
    @BeforeClass
    public static void startServer() throws Exception {
        TestBackend.start();
    }

    @Test
    public void addSearchCancelAndRefuseToCancelTwice() throws Exception {
        AlphaUserLoginEntity login = new UserRepositoryImpl()
                .pwdLogin(LoginEndpoints.SEED_PHONE, LoginEndpoints.SEED_PASSWORD).blockingFirst();
        AlphaClient.setToken(login.jwtTokenDTO.token);
        try {
            ApiCollectService api = RetrofitServiceFactory.getCollectApiService();
            String text = "合同审查要点-" + System.nanoTime();
            JsonObject extra = new JsonObject();
            extra.addProperty("content", text);
            JsonObject item = new JsonObject();
            item.addProperty("source", 1);
            item.addProperty("type", 0);
            item.addProperty("simpleContent", text);
            item.add("extraInfo", extra);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), item.toString());

            ResEntity<String> added = api.collectAdd(body).execute().body();
            assertTrue(added.succeed);
            String id = added.result;

            CollectEntity found = api.collectSearch(null, null, 1, 20, null, null, null, text, null)
                    .map(new ResEntitySimpleFunction<CollectEntity>()).blockingFirst();
            assertEquals(1, found.count);
            assertEquals(id, found.collectionInfos.get(0).id);
            assertEquals(text, found.collectionInfos.get(0).simpleContent);

            assertTrue(api.collectCancel(id).execute().body().succeed);
            assertEquals(0, api.collectSearch(null, null, 1, 20, null, null, null, text, null)
                    .map(new ResEntitySimpleFunction<CollectEntity>()).blockingFirst().count);

            ResEntity<JsonElement> again = api.collectCancel(id).execute().body();
            assertFalse(again.succeed);
            assertEquals("记录不存在", again.message);
        } finally {
            AlphaClient.setToken(null);
        }
    }
}
