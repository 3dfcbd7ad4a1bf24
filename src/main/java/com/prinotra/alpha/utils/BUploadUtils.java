/*
 * Uploads a local file in CHUNK_SIZE parts through synchronous server calls: a pre-upload call
 * obtains or reuses a task (UploadId, Bucket, ObjectKey), each part gets its endpoint and headers
 * from the server, getBlock reads that part from disk and upload PUTs it and keeps the returned
 * ETag, and a merge call finishes the file. Task metadata is cached per logged-in user in local
 * storage, keyed by file path or content hash, so an interrupted upload can resume with the same
 * UploadId. CHUNK_SIZE ties getBlock's byte ranges to the part sizes validateParts expects. The Ln
 * methods follow the same steps with request objects and no token.
 */
package com.prinotra.alpha.utils;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.document.model.bfile.BaseBFileBean;
import com.prinotra.alpha.module.document.model.bfile.CreateFileBean;
import com.prinotra.alpha.module.document.model.bfile.CreateFileRequest;
import com.prinotra.alpha.module.document.model.bfile.CreateMultipartUploadBean;
import com.prinotra.alpha.module.document.model.bfile.UploadPartParamBean;
import com.prinotra.alpha.module.document.model.bfile.Utils;
import com.prinotra.alpha.module.document.model.bfile.request.CreateLnUpload;
import com.prinotra.alpha.module.document.model.bfile.request.CreateLnUploadPartParam;
import com.prinotra.alpha.module.document.transfer.model.TransferInfo;
import com.prinotra.alpha.provider.util.BugUtils;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.architecture.util.JsonUtils;
import com.prinotra.architecture.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Call;

/**
 * <p>
 * 此类提供 文件分块上传 工具类
 * <p>
 * 高层次工具方法将：
 * createMultipartUpload创建分块上传任务进行预上传
 * createUploadPartParam获得分块上传参数后，上传文件分块
 * createFile请求服务器合并分块，完成文件上传。
 * <p>
 */
@SuppressWarnings("AlibabaUndefineMagicConstant")
public class BUploadUtils {

  private static final String TAG = "BUploadUtils";
  //分块大小（1MB）;
  public static final int CHUNK_SIZE = 1 * 1024 * 1024; // 1MB

  /**
   * Delegates to SFileTokenUtils; the token goes to the pre-upload, part-parameter and merge
   * calls, while the Ln variants send their request objects without it.
   */
  public static String getToken() {
    return SFileTokenUtils.getSFileToken();
  }

  /**
   * Prefixes a key with the logged-in user id so tasks of different accounts don't collide, e.g.
   * user 42 and path /sdcard/a.pdf give 42_/sdcard/a.pdf; with no login the prefix is empty,
   * giving _/sdcard/a.pdf.
   */
  public static String getUserCacheKey(String key) {
    String loginUserId = LoginInfoUtils.getLoginUserId();
    return (loginUserId == null ? "" : loginUserId) + "_" + key;
  }

  /**
   * Key of a task's parts record, e.g. 42_/sdcard/a.pdf_parts_U1 for UploadId U1; because the
   * UploadId is part of the key, a new task does not see parts recorded under an older one.
   */
  public static String getPartsCacheKey(String key, String uploadId) {
    return getUserCacheKey(key) + "_parts_" + uploadId;
  }

  /**
   * Removes the entry stored under the given string as it is, without the user prefix the other
   * keys carry.
   */
  public static void clearPartsCache(String uploadId) {
    com.prinotra.alpha.utils.MMKVExtendKt.removeFromLocal(uploadId);
  }

  /**
   * Removes the older parts key that has no UploadId suffix, e.g. 42_/sdcard/a.pdf_parts.
   */
  public static void clearLegacyPartsCache(String key) {
    com.prinotra.alpha.utils.MMKVExtendKt.removeFromLocal(getUserCacheKey(key) + "_parts");
  }

  /**
   * Drops the cached task metadata and the legacy parts key; parts keys ending in an UploadId stay
   * in place.
   */
  public static void clearUploadMetadata(String key) {
    com.prinotra.alpha.utils.MMKVExtendKt.removeFromLocal(getUserCacheKey(key));
    clearLegacyPartsCache(key);
  }

  /**
   * 创建文件分块上传任务(预上传)：任务按本地文件路径缓存(续传用)，向服务器报文件的 hash
   */
  public static CreateMultipartUploadBean createMultipartUpload(String filePath, String hash) {
    // The cache is keyed by file path, so picking the same file again can resume its task, while
    // the server receives only the hash.
    String cacheKey = getUserCacheKey(filePath);
    // 1 先从本地缓存查
    String json = com.prinotra.alpha.utils.MMKVExtendKt.getFromLocal(cacheKey);
    if (!TextUtils.isEmpty(json)) {
      try {
        CreateMultipartUploadBean bean = GsonUtils.fromJson(json, CreateMultipartUploadBean.class);
        // A cached task is reused only when all three identifiers are set and a non-empty parts
        // record exists for its UploadId; otherwise the server is asked for a task.
        if (bean != null && !TextUtils.isEmpty(bean.UploadId)
            && !TextUtils.isEmpty(bean.Bucket)
            && !TextUtils.isEmpty(bean.ObjectKey)
            && !TextUtils.isEmpty(com.prinotra.alpha.utils.MMKVExtendKt.getFromLocal(getPartsCacheKey(filePath, bean.UploadId)))) {
          Log.d(TAG, "复用已有分块上传任务: UploadId=" + bean.UploadId);
          return bean;
        }
      } catch (Exception e) {
        // Unparseable cached JSON is ignored and the flow falls through to the server call.
        e.printStackTrace();
      }
    }
    Call<BaseBFileBean<CreateMultipartUploadBean>> listCall = RetrofitServiceFactory.getBFileApiService().
        createMultipartUpload(getToken(), hash);
    try {
      // execute() blocks the calling thread, so this has to run off the Android main thread.
      retrofit2.Response<BaseBFileBean<CreateMultipartUploadBean>> response = listCall.execute();
      BaseBFileBean<CreateMultipartUploadBean> body = response.body();
      if (Utils.isSuccess(body)) {
        // Stores the new task under the path key and drops the legacy parts key, so a later call
        // can reuse this task once its parts record exists.
        com.prinotra.alpha.utils.MMKVExtendKt.saveToLocal(com.blankj.utilcode.util.GsonUtils.toJson(body.Content), cacheKey);
        clearLegacyPartsCache(filePath);
        return body.Content;
      }
      // 服务端已记录时复用本地缓存的分块上传任务
      if (Utils.isRecorded(body)) {
        // When the server answers that the hash is already recorded, the cached task is returned
        // even without a parts record; if nothing usable is cached, the metadata is cleared and
        // null is returned.
        CreateMultipartUploadBean local = GsonUtils.fromJson(com.prinotra.alpha.utils.MMKVExtendKt.getFromLocal(cacheKey), CreateMultipartUploadBean.class);
        if (local != null && !TextUtils.isEmpty(local.UploadId)
            && !TextUtils.isEmpty(local.Bucket)
            && !TextUtils.isEmpty(local.ObjectKey)) {
          clearLegacyPartsCache(filePath);
          return local;
        }
        clearUploadMetadata(filePath);
      }
      // Any other answer, including a null body, yields null, as does an IOException.
      return null;
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    }
  }

  public static CreateMultipartUploadBean createLnMultipartUpload(CreateLnUpload data) {
    // Same flow as createMultipartUpload, but the cache is keyed by content hash instead of path
    // and the request goes out as a single object without the token.
    String cacheKey = getUserCacheKey(data.getHash());
    // 1 先从本地缓存查
    String json = com.prinotra.alpha.utils.MMKVExtendKt.getFromLocal(cacheKey);
    if (!TextUtils.isEmpty(json)) {
      try {
        CreateMultipartUploadBean bean = GsonUtils.fromJson(json, CreateMultipartUploadBean.class);
        if (bean != null && !TextUtils.isEmpty(bean.UploadId)
            && !TextUtils.isEmpty(bean.Bucket)
            && !TextUtils.isEmpty(bean.ObjectKey)
            && !TextUtils.isEmpty(com.prinotra.alpha.utils.MMKVExtendKt.getFromLocal(getPartsCacheKey(data.getHash(), bean.UploadId)))) {
          Log.d(TAG, "复用已有外链分块上传任务: UploadId=" + bean.UploadId);
          return bean;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    Call<BaseBFileBean<CreateMultipartUploadBean>> listCall = RetrofitServiceFactory.getBFileApiService().
        createLnMultipartUpload(data);
    try {
      retrofit2.Response<BaseBFileBean<CreateMultipartUploadBean>> response = listCall.execute();
      BaseBFileBean<CreateMultipartUploadBean> body = response.body();
      if (Utils.isSuccess(body)) {
        com.prinotra.alpha.utils.MMKVExtendKt.saveToLocal(com.blankj.utilcode.util.GsonUtils.toJson(body.Content), cacheKey);
        clearLegacyPartsCache(data.getHash());
        return body.Content;
      }
      if (Utils.isRecorded(body)) {
        CreateMultipartUploadBean local = GsonUtils.fromJson(com.prinotra.alpha.utils.MMKVExtendKt.getFromLocal(cacheKey), CreateMultipartUploadBean.class);
        if (local != null && !TextUtils.isEmpty(local.UploadId)
            && !TextUtils.isEmpty(local.Bucket)
            && !TextUtils.isEmpty(local.ObjectKey)) {
          clearLegacyPartsCache(data.getHash());
          return local;
        }
        clearUploadMetadata(data.getHash());
      }
      return null;
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * True only when the list covers exactly fileSize bytes in parts numbered 1..n in list order; a
   * null or empty list or a negative size fails, and a zero-byte file fails too because it needs
   * zero parts while the list must be non-empty.
   */
  public static boolean validateParts(List<CreateFileRequest.Part> parts, long fileSize) {
    if (parts == null || parts.isEmpty() || fileSize < 0) return false;

    // Ceiling division: 2621440 bytes gives (2621440 + 1048575) / 1048576 = 3 parts, and exactly
    // 2097152 bytes gives 2.
    long expectedParts = (fileSize + CHUNK_SIZE - 1) / CHUNK_SIZE;
    if (parts.size() != expectedParts) return false;

    Set<Integer> numbers = new HashSet<>();
    long sum = 0;

    for (int i = 0; i < parts.size(); i++) {
      CreateFileRequest.Part part = parts.get(i);
      if (part == null || part.Size <= 0 || TextUtils.isEmpty(part.ETag) || TextUtils.isEmpty(part.PartNumber)) {
        return false;
      }
      int partNumber;
      try {
        partNumber = Integer.parseInt(part.PartNumber);
      } catch (NumberFormatException e) {
        return false;
      }

      // 必须连续且唯一
      if (partNumber != i + 1 || !numbers.add(partNumber)) {
        return false;
      }

      // 验证大小
      long expectedSize = (partNumber == expectedParts)
          ? fileSize - (expectedParts - 1) * CHUNK_SIZE
          : CHUNK_SIZE;
      // Every part but the last must be exactly CHUNK_SIZE and the last holds the remainder, e.g.
      // 2621440 - 2 * 1048576 = 524288 for three parts, or a full 1048576 when the size divides
      // evenly.
      if (part.Size != expectedSize) {
        return false;
      }
      sum += part.Size;
    }

    // 总大小一致
    return sum == fileSize;
  }

  /**
   * Gets the endpoint, URI and headers for one part; missing task identifiers or a part number
   * below 1 return null without a request. The part number is sent as a decimal string.
   */
  public static UploadPartParamBean createUploadPartParam(CreateMultipartUploadBean bean, long partNumber) {
    if (bean == null
        || TextUtils.isEmpty(bean.UploadId)
        || TextUtils.isEmpty(bean.Bucket)
        || TextUtils.isEmpty(bean.ObjectKey)
        || partNumber < 1) {
      return null;
    }
    Call<BaseBFileBean<UploadPartParamBean>> listCall = RetrofitServiceFactory.getBFileApiService().
        createUploadPartParam(getToken(), partNumber + "", bean.Bucket, bean.ObjectKey, bean.UploadId);
    try {
      LogUtils.logObject(TAG, bean);
      retrofit2.Response<BaseBFileBean<UploadPartParamBean>> response = listCall.execute();
      BaseBFileBean<UploadPartParamBean> body = response.body();
      if (Utils.isSuccess(body)) {
        return body.Content;
      }
      return null;
    } catch (IOException e) {
      LogUtils.logObject(TAG, e);
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Ln counterpart taking one request object; only its three task identifiers are checked before
   * the call.
   */
  public static UploadPartParamBean createLnUploadPartParam(CreateLnUploadPartParam createLnUploadPartParam) {
    if (createLnUploadPartParam == null
        || TextUtils.isEmpty(createLnUploadPartParam.getUploadId())
        || TextUtils.isEmpty(createLnUploadPartParam.getBucket())
        || TextUtils.isEmpty(createLnUploadPartParam.getObjectKey())) {
      return null;
    }
    Call<BaseBFileBean<UploadPartParamBean>> listCall = RetrofitServiceFactory.getBFileApiService().
        createLnUploadPartParam(createLnUploadPartParam);
    try {
      LogUtils.logObject(TAG, createLnUploadPartParam);
      retrofit2.Response<BaseBFileBean<UploadPartParamBean>> response = listCall.execute();
      BaseBFileBean<UploadPartParamBean> body = response.body();
      if (Utils.isSuccess(body)) {
        return body.Content;
      }
      return null;
    } catch (IOException e) {
      LogUtils.logObject(TAG, e);
      e.printStackTrace();
      return null;
    }
  }


  /**
   * Reads the whole file rather than one chunk; any IOException, including one for a file over
   * Integer.MAX_VALUE bytes, yields null.
   */
  public static byte[] getBlock2(TransferInfo transferInfo) {
    File file = new File(transferInfo.filePath);
    byte[] block = null;
    try {
      block = fileToBytes(file);
    } catch (IOException ignored) {

    }
    return block;
  }

  /**
   * Asks the server to merge the uploaded parts; partList is set to null before the call, so that
   * field is not sent with the other fields of the request. The result reaches the caller only
   * through the listener.
   */
  public static void createFile(CreateFileRequest createFileRequest, UploadListener uploadListener) {
    LogUtils.logObject(TAG, createFileRequest);
    createFileRequest.partList = null;
    Call<BaseBFileBean<CreateFileBean>> listCall = RetrofitServiceFactory.getBFileApiService().creatFile(getToken(), createFileRequest);
    try {
      retrofit2.Response<BaseBFileBean<CreateFileBean>> response = listCall.execute();
      BaseBFileBean<CreateFileBean> body = response.body();
      LogUtils.logObject(TAG, body);
      Log.d(TAG, "createFile: " +JsonUtils.getGson().toJson(createFileRequest));
      // An exception thrown inside onSuccess is caught below and reported through onFail as well.
      if (Utils.isSuccess(body)) {
        Log.d(TAG, "createFile: 合并成功");
        uploadListener.onSuccess(body.Content);
      } else {
        Log.d(TAG, "createFile: 合并失败");
        if (uploadListener != null) {
          // A null body, as Retrofit gives for a non-2xx status, is reported with the fixed
          // message instead of DisplayMsg.
          uploadListener.onFail(body != null ? body.DisplayMsg : "合并失败");
        }
      }

    } catch (Exception e) {
      e.printStackTrace();
      Log.d(TAG, "createFile: 合并异常" + e.getMessage());
      if (uploadListener != null) {
        uploadListener.onFail(e.getMessage());
      }
    }
  }

  /**
   * Same steps as createFile against the Ln merge endpoint, without the token.
   */
  public static void createLnFile(CreateFileRequest createFileRequest, UploadListener uploadListener) {
    LogUtils.logObject(TAG, createFileRequest);
    createFileRequest.partList = null;
    Call<BaseBFileBean<CreateFileBean>> listCall = RetrofitServiceFactory.getBFileApiService().createLnFile(createFileRequest);
    try {
      retrofit2.Response<BaseBFileBean<CreateFileBean>> response = listCall.execute();
      BaseBFileBean<CreateFileBean> body = response.body();
      LogUtils.logObject(TAG, body);
      Log.d(TAG, "createFile: " +JsonUtils.getGson().toJson(createFileRequest));
      if (Utils.isSuccess(body)) {
        Log.d(TAG, "createFile: 外链分块上传合并成功");
        uploadListener.onSuccess(body.Content);
      } else {
        String msg = body != null ? body.DisplayMsg : "外链分块上传合并失败";
        Log.d(TAG, "createFile: 外链分块上传合并失败"+msg);
        if (uploadListener != null) {
          uploadListener.onFail(msg);
        }
      }

    } catch (Exception e) {
      e.printStackTrace();
      Log.d(TAG, "createFile: 外链分块上传合并失败" + e.getMessage());
      if (uploadListener != null) {
        uploadListener.onFail(e.getMessage());
      }
    }
  }

  /**
   * The array is sized from file.length() when this is called; a file longer than an int can
   * count gives an IOException.
   */
  public static byte[] fileToBytes(File file) throws IOException {
    byte[] buffer;
    try (FileInputStream fis = new FileInputStream(file)) {
      // The size check sits inside the try so the stream is closed when it throws.
      if (file.length() > Integer.MAX_VALUE) {
        throw new IOException("文件过大");
      }
      buffer = new byte[(int) file.length()];
      int offset = 0;
      // read may return fewer bytes than asked, so it loops until the array is full; -1 before
      // that means the file got shorter after its length was taken.
      while (offset < buffer.length) {
        int n = fis.read(buffer, offset, buffer.length - offset);
        if (n < 0) {
          throw new IOException("文件读取长度不足");
        }
        offset += n;
      }
    }
    return buffer;
  }

  /**
   * Reads chunk number UploadNum (1-based) and writes startPosition, endPosition and UploadNum
   * back into transferInfo, which the caller then holds as the range read. The range is bounded by
   * totalSize, not by the file's current length.
   */
  public static byte[] getBlock(TransferInfo transferInfo) {
    File file = new File(transferInfo.filePath);
    if (!file.exists() || transferInfo.totalSize <= 0) {
      return null;
    }

    try (RandomAccessFile accessFile = new RandomAccessFile(file, "r")) {
      // 计算分块起始位置
      if (transferInfo.UploadNum > 0) {
        // Chunk 3 starts at (3 - 1) * 1048576 = 2097152; when UploadNum is 0 or below it becomes 1
        // and the startPosition already in transferInfo is kept.
        transferInfo.startPosition = (transferInfo.UploadNum - 1) * CHUNK_SIZE;
      } else {
        transferInfo.UploadNum = 1;
      }
      accessFile.seek(transferInfo.startPosition);

      // 计算分块结束位置
      transferInfo.endPosition = transferInfo.startPosition + CHUNK_SIZE - 1;

      // 计算需要读取的字节数（确保不超过文件大小）
      if (transferInfo.endPosition > transferInfo.totalSize - 1) {
        // For a 2621440-byte file, chunk 3 would end at 3145727 and is cut back to 2621439, so
        // 524288 bytes are read.
        transferInfo.endPosition = transferInfo.totalSize - 1;
      }

      // 创建缓冲区
      int bytesToRead = (int) (transferInfo.endPosition - transferInfo.startPosition + 1);
      // Zero or negative when startPosition lies past totalSize.
      if (bytesToRead <= 0) {
        return null;
      }

      byte[] buffer = new byte[bytesToRead];
      int bytesRead = 0;
      int totalRead = 0;

      // 循环读取确保读取完整块
      while (totalRead < bytesToRead &&
          (bytesRead = accessFile.read(buffer, totalRead, bytesToRead - totalRead)) >= 0) {
        totalRead += bytesRead;
      }
      // No bytes means the start was at or past the real end of the file, and a short read means
      // the file is shorter than totalSize; both give null rather than a partial chunk.
      if (totalRead <= 0) {
        LogUtils.d("transfer", "获取文件上传数据块为null");
        return null;
      }
      if (totalRead < bytesToRead) {
        LogUtils.d("transfer", "文件分块长度不足，拒绝上传");
        return null;
      }
      return buffer;
    } catch (IOException e) {
      e.printStackTrace();
      // I/O failures are reported through BugUtils and give null.
      BugUtils.bugSync("上传文件获取块流", e);
      LogUtils.d("transfer", "获取文件上传数据块为null");
    }
    return null;
  }

  /**
   * PUTs one chunk to endpoint + uri with the headers from the part parameters and returns a
   * CreateFileRequest with a single Part built from the response ETag, the part number and the
   * buffer length, the fields validateParts checks. Empty input, missing headers, a part number
   * below 1, a non-2xx status, a missing ETag or an IOException give null.
   */
  public static CreateFileRequest upload(byte[] buffer, UploadPartParamBean uploadPartParamBean) {
    if (buffer == null || buffer.length == 0 || uploadPartParamBean == null
        || uploadPartParamBean.getHeaders() == null || uploadPartParamBean.getPartNumber() < 1) {
      return null;
    }

    // A new client is built for each part.
    OkHttpClient client = getUnsafeOkHttpClient();
    RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), buffer);
    Request.Builder builder = new Request.Builder().url(uploadPartParamBean.getEndpoint() + uploadPartParamBean.getUri());
    builder.put(requestBody);
    for (int i = 0; i < uploadPartParamBean.getHeaders().size(); i++) {
      builder.addHeader(uploadPartParamBean.getHeaders().get(i).getK(), uploadPartParamBean.getHeaders().get(i).getV());
    }

    Request request = builder.build();
    okhttp3.Call call = client.newCall(request);
    try {
      Response response = call.execute();
      if (!response.isSuccessful()) {
        Log.e(TAG, "分片上传失败，HTTP=" + response.code());
        response.close();
        return null;
      }
      String etag = response.header("ETag");
      if (TextUtils.isEmpty(etag)) {
        Log.e(TAG, "分片上传成功但缺少 ETag");
        response.close();
        return null;
      }
      Log.d(TAG, "上传成功upload: ETag:" + etag + "partNumber：" + uploadPartParamBean.getPartNumber());
      CreateFileRequest parts = new CreateFileRequest();
      CreateFileRequest.Part part = new CreateFileRequest.Part();
      part.ETag = etag;
      part.PartNumber = uploadPartParamBean.getPartNumber() + "";
      part.Size = buffer.length;
      parts.setPartsList(Collections.singletonList(part));
      response.close();
      return parts;
    } catch (IOException e) {
      Log.d(TAG, "上传异常upload: " + e.getMessage());
      return null;
    }
  }

  /**
   * Builds a client with 60 s connect and 120 s read and write timeouts, limited to HTTP/1.1,
   * whose interceptor sets Connection: close on every request so connections are not kept alive
   * between parts. If building throws, a default OkHttpClient is returned.
   */
  public static OkHttpClient getUnsafeOkHttpClient() {
    try {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      builder.connectTimeout(60, java.util.concurrent.TimeUnit.SECONDS);// 连接超时
      builder.readTimeout(120, java.util.concurrent.TimeUnit.SECONDS);   // 读取超时
      builder.writeTimeout(120, java.util.concurrent.TimeUnit.SECONDS); // 写入超时
      builder.protocols(Collections.singletonList(okhttp3.Protocol.HTTP_1_1));
      builder.addInterceptor(new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
          Request originalRequest = chain.request();
          Request newRequest = originalRequest.newBuilder()
              .header("Connection", "close")
              .build();
          return chain.proceed(newRequest);
        }
      });
      return builder.build();
    } catch (Exception e) {
      return new OkHttpClient();
    }
  }


  /**
   * Callbacks through which createFile and createLnFile report the merge result.
   */
  public interface UploadListener {
    void onSuccess(CreateFileBean createFileBean);

    void onFail(String msg);

    void onUpload();
  }

}
