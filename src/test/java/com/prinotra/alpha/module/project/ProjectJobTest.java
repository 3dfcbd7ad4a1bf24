package com.prinotra.alpha.module.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.prinotra.alpha.TestBackend;
import com.prinotra.alpha.module.project.model.ProjectDetailEntity;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.alpha.module.project.model.ProjectSearchEntity;
import com.prinotra.alpha.module.project.source.ProjectRepository;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.login.model.AlphaUserLoginEntity;
import com.prinotra.alpha.provider.login.source.UserRepositoryImpl;
import com.prinotra.api.ResponseException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.endpoints.LoginEndpoints;

/**
 * Projects through ProjectRepository against the stand-in backend: list and search the user's
 * projects page by page, open one's detail, and the server's refusal reaching the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProjectJobTest {
    @BeforeClass
    public static void startServer() throws Exception {
        TestBackend.start();
    }

    @Test
    public void listSearchAndOpenAProjectAndAnUnknownOneIsRefused() {
        AlphaUserLoginEntity login = new UserRepositoryImpl()
                .pwdLogin(LoginEndpoints.SEED_PHONE, LoginEndpoints.SEED_PASSWORD).blockingFirst();
        AlphaClient.setToken(login.jwtTokenDTO.token);
        try {
            ProjectRepository repository = new ProjectRepository(RuntimeEnvironment.getApplication());

            // all my projects, two to a page
            ProjectSearchEntity first = repository.getPmsProjectList(false, "", "", 1, 2, 0).blockingFirst();
            assertTrue(first.count >= 3);
            assertEquals(2, first.data.size());
            ProjectSearchEntity second = repository.getPmsProjectList(false, "", "", 2, 2, 0).blockingFirst();
            assertEquals(Math.min(2, first.count - 2), second.data.size());
            assertNotEquals(first.data.get(0).pkId, second.data.get(0).pkId);

            // search by name
            ProjectSearchEntity found = repository.getPmsProjectList(false, "尽职调查", "", 1, 20, 0).blockingFirst();
            assertEquals(1, found.count);
            ProjectEntity item = found.data.get(0);
            assertEquals("某股权收购尽职调查", item.name);
            assertEquals("4", item.status);

            // followed only: every item is starred
            for (ProjectEntity followed : repository.getPmsProjectList(true, "", "", 1, 20, 0).blockingFirst().data) {
                assertEquals("1", followed.myStar);
            }

            // detail of the found project
            List<ProjectDetailEntity> details = repository.getProjectDetail(item.pkId).blockingFirst();
            assertEquals(1, details.size());
            ProjectDetailEntity detail = details.get(0);
            assertEquals(item.pkId, detail.pkId);
            assertEquals("某股权收购尽职调查", detail.name);
            assertEquals("FS-2023-07", detail.matterNo);
            assertEquals(item.myStar, detail.myStar);
            assertEquals(LoginEndpoints.SEED_USER_ID, detail.members.get(0).userId);
            assertEquals("项目所属人", detail.members.get(0).roleName);
            assertEquals(1, detail.clients.size());

            // a project that does not exist: the server's message reaches the caller
            try {
                repository.getProjectDetail("no-such-project").blockingFirst();
                fail("an unknown project was opened");
            } catch (ResponseException e) {
                assertEquals(-2, e.getCode());
                assertEquals("记录不存在", e.getMessage());
            }
        } finally {
            AlphaClient.setToken(null);
        }
    }
}
