package com.prinotra.alpha.module.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.prinotra.alpha.TestBackend;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.document.api.ApiSFileService;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.module.document.model.RepoEntity;
import com.prinotra.alpha.module.document.model.SFileSearchEntity;
import com.prinotra.alpha.module.document.model.request.CreateFolderReq;
import com.prinotra.alpha.module.document.model.request.FolderRename;
import com.prinotra.alpha.module.document.source.DocumentRepository;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.login.model.AlphaUserLoginEntity;
import com.prinotra.alpha.provider.login.source.UserRepositoryImpl;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.api.ResponseException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import stubserver.endpoints.LoginEndpoints;

/**
 * 文件夹的新建、重命名、删除：按新建/重命名页发的请求形式，经 DocumentRepository 对 stand-in 后端操作后再列目录。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DocumentJobTest {
    @BeforeClass
    public static void startServer() throws Exception {
        TestBackend.start();
    }

    @Test
    public void createRenameDeleteFolderAndListTheLibrary() {
        AlphaUserLoginEntity login = new UserRepositoryImpl()
                .pwdLogin(LoginEndpoints.SEED_PHONE, LoginEndpoints.SEED_PASSWORD).blockingFirst();
        AlphaClient.setToken(login.jwtTokenDTO.token);
        try {
            DocumentRepository repository = new DocumentRepository(RuntimeEnvironment.getApplication());
            ApiSFileService api = RetrofitServiceFactory.getSFileApiService();
            RepoEntity repo = repository.sendObservable(api.repoCreate("tdoc资料库" + System.nanoTime())).blockingFirst();
            String repoId = repo.repo_id;
            assertTrue(repository.sendObservable(api.folderDocumentQuery(repoId, "/")).blockingFirst().isEmpty());

            // 新建文件夹页：p 为 父目录+名称，fileName 为名称
            FolderDocumentEntity created = repository.sendObservable(
                    api.folderCreate(new CreateFolderReq(repoId, "/合同", "mkdir", null, "合同"))).blockingFirst();
            assertEquals("合同", created.name);
            try {
                repository.sendObservable(api.folderCreate(new CreateFolderReq(repoId, "/合同", "mkdir", null, "合同"))).blockingFirst();
                fail("a second folder of the same name was created");
            } catch (ResponseException e) {
                assertEquals("已存在同名文件或文件夹", e.getMessage());
            }

            repository.sendObservable(api.folderRename(new FolderRename(repoId, "/合同", "rename", "合同归档", created.id))).blockingFirst();
            List<FolderDocumentEntity> list = repository.sendObservable(api.folderDocumentQuery(repoId, "/")).blockingFirst();
            assertEquals(1, list.size());
            assertEquals("合同归档", list.get(0).name);
            assertTrue(list.get(0).isDir());

            SFileSearchEntity entry = new SFileSearchEntity();
            entry.repo_id = repoId;
            entry.fullpath = "/合同归档";
            entry.file_id = list.get(0).id;
            entry.is_dir = true;
            final List<String> results = new ArrayList<>();
            final Throwable[] error = new Throwable[1];
            final boolean[] done = new boolean[1];
            repository.seaFileDelete(repoId, entry, new Observer<ResEntity<String>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(ResEntity<String> res) {
                    results.add(res.result);
                }

                @Override
                public void onError(Throwable e) {
                    error[0] = e;
                    done[0] = true;
                }

                @Override
                public void onComplete() {
                    done[0] = true;
                }
            });
            long end = System.currentTimeMillis() + 10000;
            while (!done[0] && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.yield();
            }
            assertTrue(done[0]);
            assertNull(error[0]);
            assertEquals(1, results.size());
            assertEquals("success", results.get(0));
            assertTrue(repository.sendObservable(api.folderDocumentQuery(repoId, "/")).blockingFirst().isEmpty());
        } finally {
            AlphaClient.setToken(null);
        }
    }
}
