/*
 * Drives a task's attachment tab end to end against the server: a task is created and given a file
 * record through TaskRepository, then opened through Screens.openTask, and the tab's list must
 * show that file. A photo is then picked through the add row and PhotoSelectActivity, and the test
 * waits until the server holds two attachments. The tab is left and re-entered so the list reloads
 * before a long press and a confirmed dialog delete one entry. Each step is checked both on screen
 * and through held, which asks the server directly.
 */
package com.prinotra.alpha.module.task;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.module.document.model.FolderDocumentEntity;
import com.prinotra.alpha.module.task.model.TaskAttachmentEntity;
import com.prinotra.alpha.module.task.model.TaskFileListEntity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.module.task.view.adapter.TaskAttachmentAdapter2;
import com.prinotra.alpha.module.task.view.fragment.TaskAttachmentFragment;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.http.function.ResEntityFunction;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import cn.finalteam.galleryfinal.PhotoSelectActivity;

/**
 * A task's attachments in its detail's attachment tab: a file added from a repository is listed, a photo picked from
 * the add row is uploaded to the task, a long press deletes a file.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskAttachmentJobTest {

    /**
     * Resets the client token and stops the Koin context after each test, so nothing signed in or
     * started here carries into the next test.
     */
    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void listAddAndDeleteAttachments() throws Exception {
        SignIn.withPassword();
        // The nanoTime suffix keeps the name unique, because openTask picks the first row whose
        // name matches and tasks from earlier runs may still exist.
        String name = "整理质证意见-" + System.nanoTime();
        TaskItemEntity created = TaskRepository.getInstance().createTask(name, null, null, null, null, null, null, null, null)
                .map(new ResEntitySimpleFunction<TaskItemEntity>()).blockingFirst();
        FolderDocumentEntity file = new FolderDocumentEntity();
        file.id = "file-" + System.nanoTime();
        file.repoId = "repo-1";
        file.parent_dir = "/";
        file.name = "质证意见.docx";
        // Attaches the repository file under folder "/" before the screen opens, so the first load
        // of the tab already lists exactly one entry.
        TaskRepository.getInstance().uploadFileFromRepo(created.id, "/", false, false, Collections.singletonList(file))
                .map(new ResEntityFunction<>()).blockingFirst();
        TaskDetailActivity detail = Screens.openTask(name);

        // Page 3 is the page whose fragment the next lines look up as the attachment tab.
        detail.getBinding().viewpager.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        TaskAttachmentFragment attachments = Screens.fragment(detail, TaskAttachmentFragment.class);
        RecyclerView rows = Screens.view(attachments.getView(), RecyclerView.class);
        TaskAttachmentAdapter2 adapter = (TaskAttachmentAdapter2) rows.getAdapter();
        SignIn.await(() -> adapter.getDataSize() == 1);
        // The listed path is the parent_dir "/" followed by the file name set above.
        assertEquals("/质证意见.docx", adapter.getItem(0).pathInfoVo.filePath);
        assertEquals(1, detail.getViewModel().taskItemEntity.attachmentCount);

        // The add view sits in the row at adapter position 0, so the click goes into that row and
        // not into a data row.
        Screens.clickInRow(rows, 0, R.id.add_attachment_view);
        Intent picker = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhotoSelectActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is built from the intent the click queued. It then starts its own chooser for
        // a result, which is answered with a file URI and RESULT_OK as a gallery would.
        PhotoSelectActivity select = Robolectric.buildActivity(PhotoSelectActivity.class, picker).setup().get();
        ShadowActivity.IntentForResult choose = Shadows.shadowOf(select).getNextStartedActivityForResult();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "现场照片.jpg");
        // The 500 repeats give the file a non-zero length, so the size check below compares a real
        // upload size.
        Files.write(photo.toPath(), "现场照片".repeat(500).getBytes(StandardCharsets.UTF_8));
        Shadows.shadowOf(select).receiveResult(choose.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        SignIn.await(() -> held(created.id).size() == 2);
        // The server's list is expected to put the new photo first, so index 0 must carry the
        // photo's byte length.
        assertEquals(photo.length(), held(created.id).get(0).fileSize);

        // Moving to page 0 and back makes the attachment tab load again. Its fragment and list are
        // then looked up afresh instead of reusing the old adapter.
        detail.getBinding().viewpager.setCurrentItem(0);
        ShadowLooper.idleMainLooper();
        detail.getBinding().viewpager.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        RecyclerView shown = Screens.view(Screens.fragment(detail, TaskAttachmentFragment.class).getView(), RecyclerView.class);
        TaskAttachmentAdapter2 reloaded = (TaskAttachmentAdapter2) shown.getAdapter();
        SignIn.await(() -> reloaded.getDataSize() == 2);

        // getHeaderCount is the adapter position of the first data row, so the long press lands on
        // an attachment and not on the add row.
        Screens.longClickRow(shown, reloaded.getHeaderCount());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignIn.await(() -> reloaded.getDataSize() == 1);
        assertEquals(1, held(created.id).size());
    }

    /**
     * Reads page 1 of up to 20 attachments straight from the server. A null list becomes empty so
     * size checks read 0 instead of failing.
     */
    private static List<TaskAttachmentEntity> held(String taskId) {
        TaskFileListEntity page = TaskRepository.getInstance().taskAttachPageListQuery(taskId, 1, 20)
                .map(new ResEntitySimpleFunction<TaskFileListEntity>()).blockingFirst();
        return page.attachments == null ? Collections.emptyList() : page.attachments;
    }
}
