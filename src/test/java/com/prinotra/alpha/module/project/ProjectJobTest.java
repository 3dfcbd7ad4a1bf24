package com.prinotra.alpha.module.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.prinotra.alpha.TestBackend;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.alpha.module.project.model.ProjectSearchEntity;
import com.prinotra.alpha.module.project.source.ProjectRepository;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.login.model.AlphaUserLoginEntity;
import com.prinotra.alpha.provider.login.source.UserRepositoryImpl;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.endpoints.LoginEndpoints;

/**
 * The user's projects by rights (searchByPms, which the follow and timing pickers page through) through
 * ProjectRepository: page by page, and followed only. The project screens' list, search and detail are in
 * ProjectListJobTest and ProjectDetailJobTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProjectJobTest {
    @BeforeClass
    public static void startServer() throws Exception {
        TestBackend.start();
    }

    @Test
    public void pageThroughTheUsersProjects() {
        AlphaUserLoginEntity login = new UserRepositoryImpl()
                .pwdLogin(LoginEndpoints.SEED_PHONE, LoginEndpoints.SEED_PASSWORD).blockingFirst();
        AlphaClient.setToken(login.jwtTokenDTO.token);
        try {
            ProjectRepository repository = new ProjectRepository(RuntimeEnvironment.getApplication());

            // all my projects, one to a page
            ProjectSearchEntity first = repository.getPmsProjectList(false, "", "", 1, 1, 0).blockingFirst();
            assertTrue(first.count >= 2);
            assertEquals(1, first.data.size());
            ProjectSearchEntity second = repository.getPmsProjectList(false, "", "", 2, 1, 0).blockingFirst();
            assertEquals(1, second.data.size());
            assertNotEquals(first.data.get(0).pkId, second.data.get(0).pkId);

            // followed only: every item is starred
            for (ProjectEntity followed : repository.getPmsProjectList(true, "", "", 1, 20, 0).blockingFirst().data) {
                assertEquals("1", followed.myStar);
            }
        } finally {
            AlphaClient.setToken(null);
        }
    }
}
