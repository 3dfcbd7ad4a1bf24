package com.prinotra.alpha.module.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinotra.alpha.TestBackend;
import com.prinotra.alpha.module.approve.model.ApproveEntity;
import com.prinotra.alpha.module.approve.source.ApproveRepository;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.httpmodel.ItemPageEntity;
import com.prinotra.alpha.provider.login.model.AlphaUserLoginEntity;
import com.prinotra.alpha.provider.login.source.UserRepositoryImpl;
import com.prinotra.api.ResponseException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import stubserver.endpoints.LoginEndpoints;

/**
 * 审批: 发起一条通用审批(审批人是自己), 在待我审批中列出, 通过后进入我已同意, 再次通过被拒.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApproveJobTest {
    @BeforeClass
    public static void startServer() throws Exception {
        TestBackend.start();
    }

    private static ApproveEntity find(ItemPageEntity<ApproveEntity> page, long id) {
        for (ApproveEntity e : page.items) {
            if (e.id == id) return e;
        }
        return null;
    }

    @Test
    public void startListPassThenPassingAgainFails() {
        AlphaUserLoginEntity login = new UserRepositoryImpl()
                .pwdLogin(LoginEndpoints.SEED_PHONE, LoginEndpoints.SEED_PASSWORD).blockingFirst();
        AlphaClient.setToken(login.jwtTokenDTO.token);
        try {
            JsonObject body = new JsonObject();
            JsonObject formFields = new JsonObject();
            formFields.addProperty("reason", "购买办公用品");
            body.add("formFields", formFields);
            JsonArray approvers = new JsonArray();
            approvers.add(LoginEndpoints.SEED_USER_ID);
            body.add("flowUserIds", approvers);
            String approId = new com.prinotra.alpha.module.approve.create.source.ApproveRepository()
                    .startApprove(3L, body).blockingFirst();
            long id = Long.parseLong(approId);

            ApproveRepository repository = new ApproveRepository(RuntimeEnvironment.getApplication());
            ApproveEntity waiting = find(repository.getApproves(1, Collections.singletonList(3L), 1).blockingFirst(), id);
            assertNotNull("started approval not waiting for me", waiting);
            assertEquals(0, waiting.approveStatus);
            assertEquals(3L, waiting.approType);

            repository.approvePassObservable(waiting.flowTaskId, id, null, false).blockingFirst();
            ApproveEntity passed = find(repository.getApproves(2, Collections.singletonList(3L), 1).blockingFirst(), id);
            assertNotNull("passed approval not in my passed list", passed);
            assertEquals(1, passed.approveStatus);
            assertEquals(true, passed.finished);
            ItemPageEntity<ApproveEntity> stillWaiting = repository.getApproves(1, Collections.singletonList(3L), 1).blockingFirst();
            assertFalse(stillWaiting.items != null && find(stillWaiting, id) != null);

            try {
                repository.approvePassObservable(waiting.flowTaskId, id, null, false).blockingFirst();
                fail("passed a finished approval");
            } catch (ResponseException e) {
                assertEquals("审批已结束", e.getMessage());
            }
        } finally {
            AlphaClient.setToken(null);
        }
    }
}
