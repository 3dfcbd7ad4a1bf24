/*
 * Uploads a file as an attachment of the task named by mInfo.taskId. The upload URL comes from a
 * chain of blocking calls: fetch a share-link id and password for the task root, trade them for a
 * share-link token and repoId, then request an upload URL with that token. The resulting URL,
 * repoId and shareLinkId are cached per task id in TransferManager, so later or concurrent uploads
 * to the same task reuse them. After the bytes are uploaded, onUploadCompleted links the file to
 * the task and retries the link request up to three times. mInfo.shareLinkId, repoId and
 * ParentFileId are filled in along the way and read by later steps.
 */
package com.prinotra.alpha.module.document.transfer.task;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.document.model.bfile.request.CreateLnUpload;
import com.prinotra.alpha.module.document.transfer.manager.TransferManager;
import com.prinotra.alpha.module.document.transfer.model.TaskCacheEntity;
import com.prinotra.alpha.module.document.transfer.model.TransferInfo;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.api.RequestUtils;
import com.prinotra.architecture.util.LogUtils;

import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Description  任务附件上传任务
 */
public class AttachmentUploadTask extends UploadTask {
    /**
     * Number of link-to-task requests made for the current upload. getUrl resets it to 0 and
     * onUploadCompleted increments it, capping retries at three attempts.
     */
    private int attach2TaskCount;

    public AttachmentUploadTask(TransferInfo transferInfo) {
        super(transferInfo);
    }

    /**
     * Returns a two-slot array of share-link id and password for the task root "/". If the request
     * or parsing fails, both slots stay null, and callers test them with TextUtils.isEmpty.
     */
    private String[] getShareLinkId() {
        Call<ResEntity<JsonElement>> call
                = RetrofitServiceFactory.getTaskService()
                .getAttachmentShareLinkId(mInfo.taskId, "/");
        String[] result = new String[2];
        try {
            JsonObject jsonObject = call.execute().body().result.getAsJsonObject();
            result[0] = jsonObject.get("shareLinkId").getAsString();
            result[1] = jsonObject.get("password").getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns "" when either the id or the password is missing, or when the token request fails.
     * mInfo.shareLinkId is set before the request, and mInfo.repoId only when the response parses.
     */
    private String getShareLinkToken() {
        String[] result = getShareLinkId();
        String shareLinkId = result[0];
        String epd = result[1];
        if (TextUtils.isEmpty(shareLinkId) || TextUtils.isEmpty(epd)) {
            return "";
        }
        mInfo.shareLinkId = shareLinkId;
        Call<JsonElement> call = RetrofitServiceFactory.getAlphaApiService()
                .getShareLinkToken(shareLinkId, epd);
        try {
            JsonElement jsonObject = call.execute().body();
            mInfo.repoId = jsonObject.getAsJsonObject().get("repoId").getAsString();
            return jsonObject.getAsJsonObject().get("shareLinkToken").getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Needs only the share-link id, not the password. It returns null only when the id is missing;
     * after a failed request it still returns a CreateLnUpload with no fields set.
     */
    private CreateLnUpload getBShareLinkToken() {
        String[] result = getShareLinkId();
        String shareLinkId = result[0];
        String epd = result[1];
        if (TextUtils.isEmpty(shareLinkId)) {
            return null;
        }
        CreateLnUpload createLnUpload = new CreateLnUpload();
        mInfo.shareLinkId = shareLinkId;
        Call<JsonElement> call = RetrofitServiceFactory.getAlphaApiService()
                .getShareLinkToken(shareLinkId, epd);
        try {
            JsonElement jsonObject = call.execute().body();
            mInfo.repoId = jsonObject.getAsJsonObject().get("repoId").getAsString();
            JsonElement pwdJson = jsonObject.getAsJsonObject().get("epd");
            // The password and share key are copied only when the response contains "epd"; without
            // it, the returned object stays empty even if a token was sent.
            if (pwdJson != null) {
                createLnUpload.setPassword(pwdJson.getAsString());
                createLnUpload.setShareKey(jsonObject.getAsJsonObject().get("shareLinkToken")
                        .getAsString());
            }
            JsonElement folderJsonElement = jsonObject.getAsJsonObject().get("fileId");
            if (folderJsonElement != null) {
                // The response's "fileId" becomes the parent folder id for the upload.
                mInfo.ParentFileId = folderJsonElement.getAsString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return createLnUpload;
    }

    @Override
    protected String getUrl() {
        // Resetting here gives every fresh upload attempt its own three link tries.
        attach2TaskCount = 0;
        TaskCacheEntity taskCacheEntity = TransferManager.getInstance().getTaskCacheEntity(mInfo.taskId);
        // Lock-free fast path: a complete cache entry supplies URL, repoId and shareLinkId without
        // any network call.
        if (taskCacheEntity != null && taskCacheEntity.isEntityComplete()) {
            mInfo.url = taskCacheEntity.uploadUrl;
            mInfo.repoId = taskCacheEntity.repoId;
            mInfo.shareLinkId = taskCacheEntity.shareLinkId;
            return taskCacheEntity.uploadUrl;
        }
        // The class-wide lock serializes URL lookup across all attachment uploads. A second task
        // waiting here finds the URL cached by the first and skips the three requests instead of
        // creating its own share link.
        synchronized (AttachmentUploadTask.class) {
            String lastUploadUrl = TransferManager.getInstance().getCacheAttachmentUploadUrl(mInfo.taskId);
            if (!TextUtils.isEmpty(lastUploadUrl)) {
                TaskCacheEntity cachedEntity = TransferManager.getInstance().getTaskCacheEntity(mInfo.taskId);
                if (cachedEntity != null) {
                    mInfo.repoId = cachedEntity.repoId;
                    mInfo.shareLinkId = cachedEntity.shareLinkId;
                }
                return lastUploadUrl;
            }
            String token = getShareLinkToken();
            // With no token, "" is returned and nothing is cached, so the next task retries the
            // whole chain.
            if (TextUtils.isEmpty(token)) return "";
            Call<ResEntity<String>> call
                    = RetrofitServiceFactory.getAlphaApiService().getAttachmentUploadUrl(token);
            // lastUploadUrl is empty at this point, so a failed request below returns an empty URL
            // and caches nothing.
            String uploadUrl = lastUploadUrl;
            try {
                ResEntity<String> data = call.execute().body();
                uploadUrl = data.result;
                // The cache is written only after a successful response, together with the
                // shareLinkId and repoId set by getShareLinkToken.
                TransferManager.getInstance().cacheAttachmentUploadUrl(mInfo.taskId, uploadUrl, mInfo.shareLinkId, mInfo.repoId);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.d("transferInfo_type", "uploadUrl = " + "Exception");
            }
            LogUtils.d("transferInfo_type", "uploadUrl = " + uploadUrl);
            return uploadUrl;
        }

    }

    @Override
    protected void onUploadCompleted(String fileId) {
        // Example: the first call makes count 1, the request fails, it sleeps 500 ms and recurses
        // with count 2, then count 3; since 3 < 3 is false it reports error_task_attach, so at
        // most three requests are sent.
        attach2TaskCount += 1;
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("uploadPath", "/");
            jsonObject.addProperty("shareLinkId", mInfo.shareLinkId);
            jsonObject.addProperty("isCreate", false);
            jsonObject.addProperty("effectRepeats", mInfo.effectRepeats);
            jsonObject.addProperty("fileName", mInfo.fileName);
            jsonObject.addProperty("fileId", fileId);
            RequestBody body = RequestUtils.createJsonBody(jsonObject.toString());
            Call<ResEntity<String>> call = RetrofitServiceFactory.getAlphaApiService()
                    .attachFile2Task(mInfo.taskId, body);
            LogUtils.logObject(jsonObject);
            ResEntity<String> data = call.execute().body();
            // A null body throws on data.succeed and goes to the catch below, which reports the
            // error without retrying.
            if (data.succeed) {
                // The base completion handling runs only once the file is linked to the task.
                super.onUploadCompleted(fileId);
            } else if (attach2TaskCount < 3) {
                LogUtils.d("尝试第 " + attach2TaskCount + " 次关联附件到任务 ...");
                SystemClock.sleep(500L);
                onUploadCompleted(fileId);
            } else {
                notifyStateChanged("error_task_attach");
            }
        } catch (Exception e) {
            e.printStackTrace();
            notifyStateChanged("error_task_attach");
        }
    }

    @Override
    protected boolean isAttachment() {
        return true;
    }

    /**
     * The base upload asks for share-link credentials here; they come from a fresh token exchange
     * rather than from the cache used by getUrl.
     */
    @Override
    protected CreateLnUpload getBFileCreateLnUpload() {
        return getBShareLinkToken();
    }
}
