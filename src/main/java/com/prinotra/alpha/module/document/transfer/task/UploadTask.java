/*
 * Runs one upload job. work() calls the network synchronously through Retrofit execute(), so it
 * blocks the thread it runs on. Each outcome is reported as a state string through
 * notifyStateChanged, and progress goes out through emitter and
 * TransferManager.notifyProgressUpdate. When BaseApplication.isBaiDu is set, the steps are: an
 * instant-upload check by MD5, then a multipart session whose parts are cached through
 * MMKVExtendKt after each success, then cache validation, then a merge call. Otherwise doUpload
 * sends 1 MiB byte ranges, calling itself once per chunk. Subclasses can switch on the link-upload
 * branch by overriding isAttachment, getBFileCreateLnUpload and onUploadCompleted.
 */
package com.prinotra.alpha.module.document.transfer.task;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.document.model.RepoIdResEntity;
import com.prinotra.alpha.module.document.model.bfile.BaseBFileBean;
import com.prinotra.alpha.module.document.model.bfile.CreateFileBean;
import com.prinotra.alpha.module.document.model.bfile.CreateFileRequest;
import com.prinotra.alpha.module.document.model.bfile.CreateMultipartUploadBean;
import com.prinotra.alpha.module.document.model.bfile.FlashBean;
import com.prinotra.alpha.module.document.model.bfile.UploadPartParamBean;
import com.prinotra.alpha.module.document.model.bfile.Utils;
import com.prinotra.alpha.module.document.model.bfile.request.CreateLnUpload;
import com.prinotra.alpha.module.document.model.bfile.request.CreateLnUploadPartParam;
import com.prinotra.alpha.module.document.model.bfile.request.LnFlash;
import com.prinotra.alpha.module.document.transfer.http.ProgressRequestBody;
import com.prinotra.alpha.module.document.transfer.manager.TransferManager;
import com.prinotra.alpha.module.document.transfer.model.TransferInfo;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.util.BugUtils;
import com.prinotra.alpha.utils.BUploadUtils;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.MMKVExtendKt;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.api.RequestUtils;
import com.prinotra.architecture.util.LogUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Uploads the local file described by mInfo. When BaseApplication.isBaiDu is set, the file goes up
 * in 1 MiB multipart parts. Uploaded parts are cached under a key built from the local file path
 * (link uploads: the file MD5) and the UploadId, so an interrupted run can resume. Otherwise the
 * file is sent as byte ranges, resumed from the byte count the server reports.
 */
public class UploadTask extends TransferTask {
    private static final String TAG = "UploadTask";

    public UploadTask(TransferInfo transferInfo) {
        super(transferInfo);
    }


    /**
     * Returns false here, so the link-upload branch of work() is taken only when a subclass
     * overrides this to return true.
     */
    protected boolean isAttachment() {
        return false;
    }

    /**
     * Entry point for the job. Every branch either ends with a notifyStateChanged call or returns
     * early when the state stops being "transfering". On the multipart path, the task is finished
     * only after the asynchronous merge callback fires, not when this method returns.
     */
    @Override
    public void work() {
        LogUtils.d("workThread", Thread.currentThread().getName());
        File localFile = new File(mInfo.filePath);

        // If the file is missing, totalSize keeps whatever value mInfo already held.
        if (localFile.exists()) {
            mInfo.totalSize = localFile.length();
        }

        if (BaseApplication.isBaiDu) {
            // The MD5 is the instant-upload hash; for link uploads it is also part of the part-cache
            // key and used to clear upload metadata (plain uploads key them by the file path, so two
            // files of the same content uploading at once don't share one multipart task).
            String md5 = FileUtils.calculateMD5(localFile);
            // 确保 ParentFileId 是最新的
            ensureParentFileId();

            // The link branch needs a CreateLnUpload from the subclass; its password and share key
            // are copied into every request of that branch.
            if (isAttachment()) {
                CreateLnUpload createLnUpload = getBFileCreateLnUpload();
                if (createLnUpload == null) {
                    notifyStateChanged("error_file_not_found");
                    return;
                }
                // 1. 外链秒传验证
                createLnUpload.setHash(md5);
                LnFlash lnFlash = new LnFlash();
                lnFlash.setFileName(mInfo.fileName);
                lnFlash.setHash(md5);
                lnFlash.setFileSize(mInfo.totalSize + "");
                lnFlash.setPassword(createLnUpload.getPassword());
                lnFlash.setShareKey(createLnUpload.getShareKey());
                lnFlash.setSMode("2");
                // Without a parent id, this branch stops with error_server; ensureParentFileId
                // above is the only place that fills the id in.
                if (!TextUtils.isEmpty(mInfo.ParentFileId)) {
                    lnFlash.setParentId(mInfo.ParentFileId);

                    Call<BaseBFileBean<FlashBean>> lnFlashCall = RetrofitServiceFactory.getBFileApiService().lnFlash(lnFlash);
                    try {
                        // The state must be "transfering" before the part loop starts, because the
                        // loop checks it on each part and would otherwise return at once.
                        notifyStateChanged("transfering");
                        BaseBFileBean<FlashBean> lnFlashResult = lnFlashCall.execute().body();
                        Log.d(TAG, "外链秒传结果work: " + lnFlashResult.Code + lnFlashResult.DisplayMsg + "hash:" + md5 + "totalSize" + mInfo.totalSize + "ParentFileId:" + mInfo.ParentFileId);
                        if (Utils.isSuccess(lnFlashResult)) {
                            if (isAttachment()) {
                                onUploadCompleted(lnFlashResult.Content.Metadata.Id);
                            } else {
                                notifyStateChanged("complete");
                            }
                        } else {
                            // 2. 秒传失败，进行分块上传
                            Log.d(TAG, "外链秒传失败进行外链分块上传 ");

                            // A failed instant upload leads to a new or resumed multipart session.
                            // A null result ends the task with error_server.
                            CreateMultipartUploadBean multipartUpload = BUploadUtils.createLnMultipartUpload(createLnUpload);

                            if (multipartUpload != null) {
                                // Cached parts are found only when the session returns the same
                                // UploadId they were stored under. A new UploadId gives a new,
                                // empty key, so the upload starts from part 1.
                                String cacheKey = BUploadUtils.getPartsCacheKey(md5, multipartUpload.UploadId);
                                // 计算分块总数
                                long partCount = (mInfo.totalSize + 1048576L - 1) / 1048576L;
                                // Example: parts 1 and 2 cached with full sizes returns 2, so the
                                // loop starts at part 3 and progress jumps to 2 × 1,048,576 =
                                // 2,097,152 bytes.
                                int uploadedPartsCount = getContiguousUploadedPartsCount(cacheKey, mInfo.totalSize);

                                if (uploadedPartsCount > 0) {
                                    long resumedSize = uploadedPartsCount * 1048576L;
                                    // The clamp applies when all parts are cached and the last
                                    // part is shorter than 1 MiB.
                                    if (resumedSize > mInfo.totalSize) {
                                        resumedSize = mInfo.totalSize;
                                    }
                                    mInfo.currentLength = resumedSize;
                                    mInfo.startPosition = resumedSize;
                                    TransferManager.getInstance().notifyProgressUpdate(mInfo);
                                    if (emitter != null) {
                                        emitter.onNext(mInfo);
                                    }
                                }

                                int startPartNumber = uploadedPartsCount + 1;
                                for (long i = startPartNumber; i <= partCount; i++) {
                                    // A pause or cancel changes mInfo.state from elsewhere. The
                                    // task then returns without sending a new state, and the parts
                                    // already cached stay available for a later run.
                                    if (!TextUtils.equals(mInfo.state, "transfering")) {
                                        return;
                                    }

                                    // getBlock receives mInfo with UploadNum set to this part's
                                    // number. A null result ends the task with error_server.
                                    mInfo.UploadNum = i;

                                    byte[] partData = BUploadUtils.getBlock(mInfo);
                                    if (partData == null) {
                                        mInfo.errorMessage = "读取外链分块失败";
                                        notifyStateChanged("error_server");
                                        return;
                                    }

                                    // 尝试上传分块，最多重试3次
                                    CreateFileRequest createFileRequest = null;
                                    // Up to three tries, with a fresh part-upload parameter each
                                    // time and a 500 ms pause between tries but not after the
                                    // last. An interrupt during the pause is swallowed, and the
                                    // next try goes ahead.
                                    for (int retry = 0; retry < 3; retry++) {
                                        CreateLnUploadPartParam createLnUploadPartParam = new CreateLnUploadPartParam();
                                        createLnUploadPartParam.setUploadNum(String.valueOf(i));
                                        createLnUploadPartParam.setUploadId(multipartUpload.UploadId);
                                        createLnUploadPartParam.setBucket(multipartUpload.Bucket);
                                        createLnUploadPartParam.setObjectKey(multipartUpload.ObjectKey);
                                        createLnUploadPartParam.setPassword(createLnUpload.getPassword());
                                        createLnUploadPartParam.setShareKey(createLnUpload.getShareKey());
                                        UploadPartParamBean uploadPartParamBean = BUploadUtils.createLnUploadPartParam(createLnUploadPartParam);
                                        if (uploadPartParamBean != null) {
                                            createFileRequest = BUploadUtils.upload(partData, uploadPartParamBean);
                                            if (createFileRequest != null && createFileRequest.partList != null && !createFileRequest.partList.isEmpty()) {
                                                // The part is cached as soon as it succeeds, so an
                                                // interruption later in the loop still keeps it for
                                                // the next run.
                                                savePartToLocal(cacheKey, createFileRequest.partList.get(0));
                                                break;
                                            }
                                        }
                                        if (retry < 3 - 1) {
                                            try {
                                                Thread.sleep(500);
                                            } catch (InterruptedException ignored) {
                                            }
                                        }
                                    }

                                    // createFileRequest holds the last try's result, so this test
                                    // repeats the success test inside the retry loop.
                                    if (createFileRequest != null && createFileRequest.partList != null && !createFileRequest.partList.isEmpty()) {
                                        mInfo.currentLength = mInfo.endPosition + 1;
                                        if (mInfo.currentLength > mInfo.totalSize) {
                                            mInfo.currentLength = mInfo.totalSize;
                                        }
                                        emitter.onNext(mInfo);
                                    } else {
                                        // A failure on the very first part after a resume suggests
                                        // the cached session is no longer accepted. The cache and
                                        // metadata are dropped and progress is reset to zero, so
                                        // the next run starts a new session from part 1. The task
                                        // still ends with error_network.
                                        if (uploadedPartsCount > 0 && i == startPartNumber) {
                                            Log.w(TAG, "Resumed attachment session appears invalid or expired, clearing cache to restart");
                                            BUploadUtils.clearPartsCache(cacheKey);
                                            BUploadUtils.clearUploadMetadata(md5);
                                            mInfo.UploadNum = 1;
                                            mInfo.currentLength = 0L;
                                            mInfo.startPosition = 0L;
                                            TransferManager.getInstance().notifyProgressUpdate(mInfo);
                                        }
                                        mInfo.errorMessage = "外链上传分块失败";
                                        notifyStateChanged("error_network");
                                        return;
                                    }
                                }

                                // 3. 所有分块上传完成，合并文件
                                CreateFileRequest createFileRequest = new CreateFileRequest();
                                // Parts come from the cache rather than from this run, so parts
                                // sent in an earlier, interrupted run are part of the merge.
                                createFileRequest.setPartsList(loadPartsFromLocal(cacheKey));
                                createFileRequest.FileSize = mInfo.totalSize;
                                createFileRequest.FileName = mInfo.fileName;
                                createFileRequest.Bucket = multipartUpload.Bucket;
                                createFileRequest.UploadId = multipartUpload.UploadId;
                                createFileRequest.ObjectKey = multipartUpload.ObjectKey;
                                createFileRequest.ParentFileId = mInfo.ParentFileId;
                                createFileRequest.Hash = md5;
                                createFileRequest.Password = createLnUpload.getPassword();
                                createFileRequest.ShareKey = createLnUpload.getShareKey();
                                // isPartsReady reloads the cache and also checks that the local
                                // file still has its starting size. On failure, everything is
                                // reset so that a retry uploads from scratch.
                                if (!isPartsReady(createFileRequest, md5, mInfo.totalSize, localFile, cacheKey)) {
                                    BUploadUtils.clearPartsCache(cacheKey);
                                    BUploadUtils.clearUploadMetadata(md5);
                                    mInfo.UploadNum = 1;
                                    mInfo.currentLength = 0L;
                                    mInfo.startPosition = 0L;
                                    TransferManager.getInstance().notifyProgressUpdate(mInfo);
                                    mInfo.errorMessage = "外链分片信息校验失败";
                                    notifyStateChanged("error_server");
                                    return;
                                }

                                // The merge result arrives through this listener. Until it
                                // arrives, the state stays "transfering".
                                BUploadUtils.createLnFile(createFileRequest, new BUploadUtils.UploadListener() {
                                    @Override
                                    public void onUpload() {
                                    }

                                    @Override
                                    public void onSuccess(CreateFileBean createFileBean) {
                                        // The cache is cleared before the size check, so a merge
                                        // whose size does not match is never resumed from stale
                                        // parts.
                                        BUploadUtils.clearPartsCache(cacheKey);
                                        BUploadUtils.clearUploadMetadata(md5);
                                        if (!isServerFileSizeMatch(createFileBean, mInfo.totalSize)) {
                                            mInfo.errorMessage = "外链合并后的文件大小不一致";
                                            notifyStateChanged("error_server");
                                            return;
                                        }
                                        if (isAttachment()) {
                                            String fileId = createFileBean.getMetadata().getFileId();
                                            onUploadCompleted(fileId);
                                        } else {
                                            notifyStateChanged("complete");
                                        }
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        // A failed merge also drops the cache and metadata, so a
                                        // retry creates a new session instead of reusing these
                                        // parts.
                                        BUploadUtils.clearPartsCache(cacheKey);
                                        BUploadUtils.clearUploadMetadata(md5);
                                        mInfo.errorMessage = "外链合并文件失败：" + msg;
                                        notifyStateChanged("error_server");
                                    }
                                });
                            } else {
                                mInfo.errorMessage = "创建外链分块上传任务失败";
                                notifyStateChanged("error_server");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        notifyStateChanged("error_server");
                    }
                } else {
                    mInfo.errorMessage = "获取目录信息失败，无法上传";
                    notifyStateChanged("error_server");
                }
            } else {
                // The plain multipart path follows the same steps as the link path. Its cache and
                // metadata are keyed by the local path instead of the MD5, and its requests carry
                // no password or share key.
                if (TextUtils.isEmpty(mInfo.ParentFileId)) {
                    mInfo.errorMessage = "获取目录信息失败，无法上传";
                    notifyStateChanged("error_server");
                } else {
                    Call<BaseBFileBean<FlashBean>> call = RetrofitServiceFactory.getBFileApiService()
                            .flash(BUploadUtils.getToken(), mInfo.ParentFileId, md5, mInfo.fileName, "0", mInfo.totalSize + "");
                    try {
                        notifyStateChanged("transfering");
                        BaseBFileBean<FlashBean> response = call.execute().body();
                        Log.d(TAG, "秒传结果work: " + response.Code + response.DisplayMsg + "hash:" + md5 + "totalSize" + mInfo.totalSize + "ParentFileId:" + mInfo.ParentFileId);
                        if (Utils.isSuccess(response)) {
                            notifyStateChanged("complete");
                        } else {
                            // 2. 秒传失败，进行分块上传
                            Log.d(TAG, "秒传失败进行分块上传 ");
                            // The session is requested with both the local path and the MD5. A
                            // null result ends the task with error_server.
                            CreateMultipartUploadBean multipartUpload = BUploadUtils.createMultipartUpload(mInfo.filePath, md5);

                            if (multipartUpload != null) {
                                String cacheKey = BUploadUtils.getPartsCacheKey(mInfo.filePath, multipartUpload.UploadId);
                                // 计算分块总数
                                long partCount = (mInfo.totalSize + 1048576L - 1) / 1048576L;
                                int uploadedPartsCount = getContiguousUploadedPartsCount(cacheKey, mInfo.totalSize);

                                if (uploadedPartsCount > 0) {
                                    long resumedSize = uploadedPartsCount * 1048576L;
                                    if (resumedSize > mInfo.totalSize) {
                                        resumedSize = mInfo.totalSize;
                                    }
                                    mInfo.currentLength = resumedSize;
                                    mInfo.startPosition = resumedSize;
                                    TransferManager.getInstance().notifyProgressUpdate(mInfo);
                                    if (emitter != null) {
                                        emitter.onNext(mInfo);
                                    }
                                }

                                int startPartNumber = uploadedPartsCount + 1;
                                for (long i = startPartNumber; i <= partCount; i++) {
                                    if (!TextUtils.equals(mInfo.state, "transfering")) {
                                        return;
                                    }

                                    mInfo.UploadNum = i;

                                    byte[] partData = BUploadUtils.getBlock(mInfo);
                                    if (partData == null) {

                                        mInfo.errorMessage = "读取分块失败";
                                        notifyStateChanged("error_server");
                                        return;
                                    }

                                    // 尝试上传分块，最多重试3次
                                    CreateFileRequest createFileRequest = null;
                                    for (int retry = 0; retry < 3; retry++) {
                                        // Each try asks for a new part parameter from the session
                                        // and the part number. A null parameter counts as a failed
                                        // try.
                                        UploadPartParamBean param = BUploadUtils.createUploadPartParam(multipartUpload, i);
                                        if (param != null) {
                                            createFileRequest = BUploadUtils.upload(partData, param);
                                            if (createFileRequest != null && createFileRequest.partList != null && !createFileRequest.partList.isEmpty()) {
                                                savePartToLocal(cacheKey, createFileRequest.partList.get(0));
                                                break;
                                            }
                                        }
                                        if (retry < 3 - 1) {
                                            try {
                                                Thread.sleep(500);
                                            } catch (InterruptedException ignored) {
                                            }
                                        }
                                    }

                                    if (createFileRequest != null && createFileRequest.partList != null && !createFileRequest.partList.isEmpty()) {
                                        mInfo.currentLength = mInfo.endPosition + 1;
                                        if (mInfo.currentLength > mInfo.totalSize) {
                                            mInfo.currentLength = mInfo.totalSize;
                                        }
                                        emitter.onNext(mInfo);
                                    } else {
                                        // Same rule as in the link branch: a failure on the first
                                        // resumed part resets the session so the next run starts
                                        // from part 1.
                                        if (uploadedPartsCount > 0 && i == startPartNumber) {
                                            Log.w(TAG, "Resumed upload session appears invalid or expired, clearing cache to restart");
                                            BUploadUtils.clearPartsCache(cacheKey);
                                            BUploadUtils.clearUploadMetadata(mInfo.filePath);
                                            mInfo.UploadNum = 1;
                                            mInfo.currentLength = 0L;
                                            mInfo.startPosition = 0L;
                                            TransferManager.getInstance().notifyProgressUpdate(mInfo);
                                        }
                                        mInfo.errorMessage = "上传分块失败";
                                        notifyStateChanged("error_network");
                                        return;
                                    }
                                }

                                // 3. 所有分块上传完成，合并文件
                                CreateFileRequest createFileRequest = new CreateFileRequest();
                                // Uses cached parts from all runs, in the sorted order that
                                // savePartToLocal stores them in.
                                createFileRequest.setPartsList(loadPartsFromLocal(cacheKey));
                                createFileRequest.FileSize = mInfo.totalSize;
                                createFileRequest.FileName = mInfo.fileName;
                                createFileRequest.Bucket = multipartUpload.Bucket;
                                createFileRequest.UploadId = multipartUpload.UploadId;
                                createFileRequest.ObjectKey = multipartUpload.ObjectKey;
                                createFileRequest.ParentFileId = mInfo.ParentFileId;
                                createFileRequest.Hash = md5;

                                if (!isPartsReady(createFileRequest, md5, mInfo.totalSize, localFile, cacheKey)) {
                                    BUploadUtils.clearPartsCache(cacheKey);
                                    BUploadUtils.clearUploadMetadata(mInfo.filePath);
                                    mInfo.UploadNum = 1;
                                    mInfo.currentLength = 0L;
                                    mInfo.startPosition = 0L;
                                    TransferManager.getInstance().notifyProgressUpdate(mInfo);
                                    mInfo.errorMessage = "分片信息校验失败";
                                    notifyStateChanged("error_server");
                                    return;
                                }

                                BUploadUtils.createFile(createFileRequest, new BUploadUtils.UploadListener() {
                                    @Override
                                    public void onUpload() {

                                    }

                                    @Override
                                    public void onSuccess(CreateFileBean bBInfoFile) {
                                        BUploadUtils.clearPartsCache(cacheKey);
                                        BUploadUtils.clearUploadMetadata(mInfo.filePath);
                                        if (!isServerFileSizeMatch(bBInfoFile, mInfo.totalSize)) {
                                            mInfo.errorMessage = "合并后的文件大小不一致";
                                            notifyStateChanged("error_server");
                                            return;
                                        }
                                        if (isAttachment()) {
                                            String fileId = bBInfoFile.getMetadata().getFileId();
                                            onUploadCompleted(fileId);
                                        } else {
                                            notifyStateChanged("complete");
                                        }
                                    }

                                    @Override
                                    public void onFail(String msg) {
                                        BUploadUtils.clearPartsCache(cacheKey);
                                        BUploadUtils.clearUploadMetadata(mInfo.filePath);
                                        mInfo.errorMessage = "合并文件失败：" + msg;
                                        notifyStateChanged("error_server");
                                    }
                                });
                            } else {
                                mInfo.errorMessage = "创建分块上传任务失败";
                                notifyStateChanged("error_server");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        notifyStateChanged("error_server");
                    }
                }

            }
            // Prevents fall-through into the byte-range path below, whichever outcome the
            // multipart path had.
            return;
        }

        // Byte-range path: it fetches an upload URL, asks the server how many bytes it already
        // holds, and resumes from that offset.
        String url = getUrl();
        long uploadedSize = getFileUploadedLength();
        long remainSize = mInfo.totalSize - uploadedSize;
        // Example: the server reports 5,000 bytes for a 4,000-byte file, which gives a remaining
        // size of -1,000 and ends the task with error_file_info.
        if (remainSize < 0) {
            mInfo.errorMessage = "上传失败：已上传大小超过文件总大小";
            notifyStateChanged("error_file_info");
            LogUtils.d("uploaded size > totalSize , exception");

            return;
        }
        if (TextUtils.isEmpty(url)) {
            mInfo.errorMessage = "上传失败：获取上传地址为空";
            notifyStateChanged("error_url");
            LogUtils.d("upload url is empty");
            return;
        }
        // currentLength and startPosition both begin at the server's count, so the first chunk and
        // the progress value continue from there.
        mInfo.currentLength = uploadedSize;
        mInfo.url = url;
        mInfo.startPosition = uploadedSize;
        notifyStateChanged("transfering");
        byte[] trunkBuffer = new byte[1048576];
        doUpload(trunkBuffer);
    }

    /**
     * 分片上传
     *
     * @param trunkBuffer 缓存区域
     */
    @SuppressWarnings("all")
    private void doUpload(byte[] trunkBuffer) {
        // Sends one chunk per call and calls itself again after each success, so the call depth
        // grows with the number of chunks. The state check at the top lets a pause or cancel stop
        // the chain between chunks; the current state is sent again before returning.
        if (!TextUtils.equals(mInfo.state, "transfering")) {
            notifyStateChanged(mInfo.state);
            LogUtils.d("transfer", "任务状态改变,上传终止");
            return;
        }

        // endPosition is inclusive. Example: startPosition 2,097,152 on a 2,500,000-byte file
        // gives 3,145,727, which is clamped to 2,499,999 for a chunk of 402,848 bytes.
        mInfo.endPosition = mInfo.startPosition + 1048576L - 1;
        if (mInfo.endPosition > mInfo.totalSize - 1) {
            mInfo.endPosition = mInfo.totalSize - 1;
        }
        int targetBufferSize = (int) (mInfo.endPosition - mInfo.startPosition + 1);
        // A non-positive size means startPosition is at or past totalSize, for example on a
        // zero-byte file. The task then ends with error_file_info.
        if (targetBufferSize <= 0) {
            mInfo.errorMessage = "上传失败：没有可上传的数据";
            notifyStateChanged("error_file_info");
            return;
        }

        byte[] mTrunkBuffer = new byte[targetBufferSize];
        int mReadSize = 0;
        File file = new File(mInfo.filePath);
        // The file is reopened for each chunk and closed by try-with-resources, even on the early
        // returns inside the block.
        try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r")) {
            randomAccessFile.seek(mInfo.startPosition);
            // A single read may return fewer bytes than asked for, for example if the file shrank.
            // The buffer is then cut to the bytes actually read so that no zero padding is sent.
            mReadSize = randomAccessFile.read(mTrunkBuffer);
            if (mReadSize == -1) {
                LogUtils.d("transfer", "获取文件上传数据块为null");
                mInfo.errorMessage = "文件读取失败：已到达文件末尾";
                notifyStateChanged("error_file_info");
                return;
            }
            if (mReadSize < targetBufferSize) {
                byte[] tmpBuffer = new byte[mReadSize];
                System.arraycopy(mTrunkBuffer, 0, tmpBuffer, 0, mReadSize);
                mTrunkBuffer = tmpBuffer;
            }
        } catch (IOException e) {
            e.printStackTrace();
            BugUtils.bugSync("上传文件获取块流", e);
            LogUtils.d("transfer", "获取文件上传数据块为null");
            mInfo.errorMessage = "文件读取失败：" + e.getMessage();
            notifyStateChanged("error_file_info");
            return;
        }

        // The body wraps the chunk in a ProgressRequestBody, so progress is reported while the
        // bytes are written.
        Map<String, RequestBody> params = getRequestParams(file, mTrunkBuffer);
        try {
            // The content range is built from startPosition, endPosition and the current file
            // length, not from totalSize, and the disposition carries the URI-encoded file name.
            Call<JsonElement> call =
                    RetrofitServiceFactory.getMySFileApiService()
                            .fileMultiUploadFileCall(mInfo.url + StringUtils.getString(R.string.upload_file_url_end),
                                    String.format(StringUtils.getString(R.string.upload_file_content_range),
                                            mInfo.startPosition, mInfo.endPosition, file.length()),
                                    String.format(StringUtils.getString(R.string.upload_file_content_disposition),
                                            Uri.encode(file.getName(), "UTF-8")),
                                    params);

            JsonElement bodyJsonElement = call.execute().body();
            if (bodyJsonElement == null) {
                // 响应体为 null，不应崩溃；转错误态并提示可重试
                LogUtils.d("transfer", "上传分块响应体为null，服务器可能返回了错误状态码");
                mInfo.errorMessage = "上传失败：服务器响应异常，请检查网络后重试";
                notifyStateChanged("error_unknown");
                return;
            }
            // A JSON object is an intermediate reply whose "success" flag decides whether to
            // continue. A missing flag counts as false. Any other JSON element is taken as the
            // final reply.
            if (bodyJsonElement.isJsonObject()) {
                JsonObject body = bodyJsonElement.getAsJsonObject();
                if (body != null) {
                    boolean result = false;
                    if (body.has("success")) {
                        result = body.get("success").getAsBoolean();
                    }
                    // Both positions move past the chunk just sent before the next call reads the
                    // following range.
                    if (result) {
                        mInfo.startPosition = mInfo.endPosition + 1;
                        mInfo.currentLength = mInfo.endPosition + 1;
                        doUpload(trunkBuffer);
                    } else {
                        LogUtils.d("transfer", "传输失败");
                        mInfo.errorMessage = "上传失败：服务器拒绝接收该分块数据";
                        notifyStateChanged("error_unknown");
                    }
                }
            } else {
                // A non-object body is read as a string and passed on as the completed file's id.
                onUploadCompleted(bodyJsonElement.getAsString());
            }
        } catch (Exception e) {
            e.printStackTrace();

            mInfo.errorMessage = "上传失败：" + e.getMessage();
            notifyStateChanged("error_unknown");
            LogUtils.d("uploading error");
        }
    }

    /**
     * Asks the server how many bytes of this file, identified by repo id, file name and parent
     * directory, it already holds. Any failure, such as a missing body, a non-object body or a
     * network error, falls through to 0, so the upload restarts from the first byte.
     */
    @Override
    protected long getFileUploadedLength() {
        Call<JsonElement> call = RetrofitServiceFactory.getMySFileApiService()
                .getUploadedBytesCall(mInfo.repoId, mInfo.fileName, mInfo.parentDir);
        try {
            JsonElement result = call.execute().body();
            JsonObject jsonObject = result.getAsJsonObject();
            if (jsonObject != null) {
                if (jsonObject.has("uploadedBytes")) {
                    return jsonObject.get("uploadedBytes").getAsLong();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    protected String getUrl() {
        String path = mInfo.getParentPath();
        // Drops one trailing slash except on the root. Example: "/docs/" becomes "/docs", while
        // "/" stays as it is.
        if (path.endsWith("/") && path.length() > 1) {
            path = path.substring(0, path.length() - 1);
        }
        // 获取上传路由
        Call<String> call = RetrofitServiceFactory.getMySFileApiService()
                .sfileUploadUrlQueryCall(mInfo.repoId, "upload", path);
        try {
            // Any exception is caught and gives an empty string, which work() reports as
            // error_url.
            return call.execute().body();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 上传完成
     */
    protected void onUploadCompleted(String fileId) {
        // The fileId is ignored here; subclasses can override this to use it before or instead of
        // marking the task complete.
        LogUtils.d("transfer", "传输完成");
        notifyStateChanged("complete");
    }

    /**
     * 获取请求参数
     */
    private Map<String, RequestBody> getRequestParams(File file, byte[] trunkBuffer) {
        // Builds the multipart body for one chunk. The stream part is keyed from the file name,
        // and the text part carries parentDir.
        String fileName = file.getName();
        RequestBody requestBody = RequestUtils.createStreamBody(trunkBuffer);
        requestBody = new ProgressRequestBody(requestBody, mInfo) {
            @Override
            public void onUploadProgressChanged(TransferInfo transferInfo) {
                // Progress is forwarded only while an emitter is attached; without one, the
                // progress updates are dropped.
                if (emitter != null) {
                    emitter.onNext(transferInfo);
                }
            }
        };
        Map<String, RequestBody> params = new HashMap<>();
        params.put(RequestUtils.createStreamKey(fileName, true), requestBody);
        params.put("parent_dir", RequestUtils.createTextBody(mInfo.parentDir));
        return params;
    }

    /**
     * 保存分块信息到本地
     */
    private void savePartToLocal(String cacheKey, CreateFileRequest.Part part) {
        // Parts with no number or no ETag are not stored. A part whose number is already cached
        // replaces the old entry, so retries never create duplicates. The list is then sorted by
        // numeric part number and written back as JSON under cacheKey.
        if (part == null || TextUtils.isEmpty(part.PartNumber) || TextUtils.isEmpty(part.ETag)) {
            return;
        }
        List<CreateFileRequest.Part> parts = loadPartsFromLocal(cacheKey);
        for (int i = parts.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(parts.get(i).PartNumber, part.PartNumber)) {
                parts.remove(i);
            }
        }
        parts.add(part);
        Collections.sort(parts, new Comparator<CreateFileRequest.Part>() {
            @Override
            public int compare(CreateFileRequest.Part o1, CreateFileRequest.Part o2) {
                return Integer.valueOf(o1.PartNumber).compareTo(Integer.valueOf(o2.PartNumber));
            }
        });
        String json = GsonUtils.toJson(parts);
        MMKVExtendKt.saveToLocal(json, cacheKey);
    }

    /**
     * 检查分块和本地文件是否可用于创建文件
     *
     * @param createFileRequest 创建文件请求
     * @param md5               文件MD5
     * @param fileSize          文件大小
     * @param localFile         本地文件
     * @param cacheKey          缓存key
     * @return 是否可以创建文件
     */
    private boolean isPartsReady(CreateFileRequest createFileRequest, String md5, long fileSize, File localFile, String cacheKey) {
        // Returns false for a null request, for cached parts that BUploadUtils.validateParts
        // rejects, or for a local file that is missing or whose length no longer equals fileSize.
        // On success, it reloads the parts into the request.
        if (createFileRequest == null) {
            return false;
        }
        List<CreateFileRequest.Part> parts = loadPartsFromLocal(cacheKey);
        if (!BUploadUtils.validateParts(parts, fileSize)) {
            return false;
        }
        if (localFile == null || !localFile.exists() || localFile.length() != fileSize) {
            return false;
        }
        createFileRequest.setPartsList(loadPartsFromLocal(cacheKey));
        return true;
    }

    /**
     * Counts cached parts from part 1 upward and stops at the first missing number or wrong size.
     * Every part must be exactly 1 MiB except the last. Example: for 2,500,000 bytes, the last
     * part must be 402,848 bytes; if part 2 is missing, the result is 1 even when part 3 is
     * cached.
     */
    private int getContiguousUploadedPartsCount(String cacheKey, long fileSize) {
        List<CreateFileRequest.Part> parts = loadPartsFromLocal(cacheKey);
        if (parts == null || parts.isEmpty() || fileSize <= 0) {
            return 0;
        }

        Map<Integer, Long> partSizeMap = new HashMap<>();
        for (CreateFileRequest.Part part : parts) {
            if (part == null || TextUtils.isEmpty(part.PartNumber) || TextUtils.isEmpty(part.ETag)) {
                continue;
            }
            try {
                int partNumber = Integer.parseInt(part.PartNumber);
                // When two cached entries share a number, the later one's size wins.
                partSizeMap.put(partNumber, part.Size);
            } catch (NumberFormatException ignored) {
            }
        }

        long partCount = (fileSize + 1048576L - 1) / 1048576L;
        int contiguousCount = 0;
        for (int partNumber = 1; partNumber <= partCount; partNumber++) {
            Long uploadedSize = partSizeMap.get(partNumber);
            if (uploadedSize == null) {
                break;
            }
            long expectedSize = (partNumber == partCount)
                    ? (fileSize - (partCount - 1) * 1048576L)
                    : 1048576L;
            if (uploadedSize != expectedSize) {
                break;
            }
            contiguousCount++;
        }
        return contiguousCount;
    }

    /**
     * 确保 ParentFileId 是最新的
     */
    private void ensureParentFileId() {
        // 如果 ParentFileId 已经有值，直接返回
        if (!TextUtils.isEmpty(mInfo.ParentFileId)) {
            // An existing id is kept without any network call, so the lookups below run only when
            // the id is empty.
            return;
        }

        // 获取 repoId
        String repoId = mInfo.repoId;
        // A missing repo id is resolved from matterId. On success, it is written back to mInfo so
        // later calls reuse it.
        if (TextUtils.isEmpty(repoId) && !TextUtils.isEmpty(mInfo.matterId)) {
            try {
                Call<RepoIdResEntity> repoIdCall = RetrofitServiceFactory.getAlphaApiService()
                        .projectQueryDocumentId(mInfo.matterId);
                Response<RepoIdResEntity> repoIdResEntityResponse = repoIdCall.execute();
                if (repoIdResEntityResponse.isSuccessful() && repoIdResEntityResponse.body() != null) {
                    repoId = repoIdResEntityResponse.body().seaFileRepoId;
                    // 更新到 mInfo 中
                    mInfo.repoId = repoId;
                }
            } catch (Exception e) {
                Log.e(TAG, "ensureParentFileId error: " + e.getMessage());
            }
        }

        // 获取 ParentFileId
        if (!TextUtils.isEmpty(repoId)) {
            String parentPath = mInfo.parentDir;
            if (TextUtils.isEmpty(parentPath)) {
                parentPath = "/"; // 默认为根目录
            }
            try {
                Call<ResEntity<String>> call = RetrofitServiceFactory.getAlphaApiService()
                        .getParentId2(repoId, parentPath);
                Response<ResEntity<String>> response = call.execute();
                if (response.isSuccessful() && response.body() != null && response.body().succeed) {
                    mInfo.ParentFileId = response.body().result;
                    // 通知进度更新，保存 ParentFileId
                    TransferManager.getInstance().notifyProgressUpdate(mInfo);
                }
            } catch (Exception e) {
                Log.e(TAG, "ensureParentFileId error: " + e.getMessage());
            }
        }
    }

    /**
     * True only when the merge response has metadata whose file size equals the expected byte
     * count; a null response or null metadata counts as a mismatch.
     */
    private boolean isServerFileSizeMatch(CreateFileBean createFileBean, long expectSize) {
        if (createFileBean == null || createFileBean.getMetadata() == null) {
            return false;
        }
        return createFileBean.getMetadata().getFileSize() == expectSize;
    }

    /**
     * Never returns null: a missing key, empty JSON or a parse error all give an empty, modifiable
     * list. Entries with no ETag, a size of zero or less, or a part number that is not a positive
     * integer are dropped.
     */
    private List<CreateFileRequest.Part> loadPartsFromLocal(String cacheKey) {
        String json = MMKVExtendKt.getFromLocal(cacheKey);
        if (!TextUtils.isEmpty(json)) {
            try {
                List<CreateFileRequest.Part> parts =
                        GsonUtils.fromJson(json, new TypeToken<List<CreateFileRequest.Part>>() {
                        }.getType());
                if (parts != null) {
                    // 过滤掉包含无效 PartNumber 的数据，防止出现 NumberFormatException
                    List<CreateFileRequest.Part> validParts = new ArrayList<>();
                    for (CreateFileRequest.Part part : parts) {
                        if (part != null && !TextUtils.isEmpty(part.ETag) && part.Size > 0L &&
                                !TextUtils.isEmpty(part.PartNumber)) {
                            try {
                                int partNum = Integer.parseInt(part.PartNumber);
                                if (partNum > 0) {
                                    validParts.add(part);
                                }
                            } catch (NumberFormatException ignored) {
                            }
                        }
                    }
                    return validParts;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Returns null here; on the link-upload branch, a null result ends the task with
     * error_file_not_found.
     */
    protected CreateLnUpload getBFileCreateLnUpload() {
        return null;
    }
}
