package com.prinotra.alpha.module.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.prinotra.alpha.TestBackend;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.source.TimingRepository;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.api.RequestUtils;
import com.prinotra.alpha.provider.http.function.ResEntityFunction;
import com.prinotra.alpha.provider.login.model.AlphaUserLoginEntity;
import com.prinotra.alpha.provider.login.source.UserRepositoryImpl;
import com.prinotra.alpha.provider.model.ResEntity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import stubserver.endpoints.LoginEndpoints;

/**
 * The timing job as BaseTimerAddActivity, MyTimingActivity and BaseTimingFragment make it against the stand-in
 * backend: add a finished timing (补录), find it in the user's day, delete it, and the server's refusal of an
 * entry whose end is before its start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TimingJobTest {
    private static final long HOUR = 3_600_000L;

    @BeforeClass
    public static void startServer() throws Exception {
        TestBackend.start();
    }

    @Test
    public void addListDeleteAndRefuseEndBeforeStart() throws Exception {
        AlphaUserLoginEntity login = new UserRepositoryImpl()
                .pwdLogin(LoginEndpoints.SEED_PHONE, LoginEndpoints.SEED_PASSWORD).blockingFirst();
        AlphaClient.setToken(login.jwtTokenDTO.token);
        try {
            String userId = login.userDTO.userId;
            long now = System.currentTimeMillis();
            TimeEntity.ItemEntity item = new TimeEntity.ItemEntity();
            item.name = "阅卷-" + System.nanoTime();
            item.startTime = now - 2 * HOUR;
            item.endTime = now - HOUR;
            item.workDate = item.startTime;
            item.useTime = HOUR;
            item.createUserId = userId;
            item.state = 1;

            ResEntity<TimeEntity.ItemEntity> added = RetrofitServiceFactory.getTimingService()
                    .timingAdd(RequestUtils.createJsonBody(new Gson().toJson(item))).execute().body();
            assertTrue(added.succeed);
            TimeEntity.ItemEntity created = added.result;
            assertEquals(item.name, created.name);
            assertEquals(HOUR, created.useTime);

            TimeEntity.ItemEntity listed = findOrNull(userId, item.startTime, created.pkId);
            assertEquals(item.name, listed.name);

            TimingRepository.getInstance().deleteBatchTime(Collections.singletonList(created), userId)
                    .map(new ResEntityFunction<>()).blockingFirst();
            assertEquals(null, findOrNull(userId, item.startTime, created.pkId));

            item.endTime = item.startTime - HOUR;
            ResEntity<TimeEntity.ItemEntity> refused = RetrofitServiceFactory.getTimingService()
                    .timingAdd(RequestUtils.createJsonBody(new Gson().toJson(item))).execute().body();
            assertFalse(refused.succeed);
            assertEquals("结束时间必须晚于开始时间", refused.message);
        } finally {
            AlphaClient.setToken(null);
        }
    }

    private static TimeEntity.ItemEntity findOrNull(String userId, long day, String pkId) throws Exception {
        TimeEntity entity = RetrofitServiceFactory.getTimingService().userTimesQuery(userId, day).execute().body().result;
        if (entity == null || entity.items == null) return null;
        for (TimeEntity.ItemEntity i : entity.items) {
            if (pkId.equals(i.pkId)) return i;
        }
        return null;
    }
}
