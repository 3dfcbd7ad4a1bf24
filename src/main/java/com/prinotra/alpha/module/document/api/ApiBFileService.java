/*
 * Declares the Retrofit endpoints for the file upload flow: creating a file record, instant upload
 * by hash ("flash"), starting a multipart upload, and fetching parameters for the upload parts.
 * Each step has two forms. One form is form-encoded, with a token header and string fields. The
 * other, prefixed Ln, sends a single JSON request body and has no token header. The part-parameter
 * call identifies an upload by Bucket, ObjectKey and UploadId, together with the number of parts
 * in UploadNum. Every response is wrapped in BaseBFileBean around a step-specific payload.
 */
package com.prinotra.alpha.module.document.api;

import com.prinotra.alpha.module.document.model.bfile.BaseBFileBean;
import com.prinotra.alpha.module.document.model.bfile.CreateFileBean;
import com.prinotra.alpha.module.document.model.bfile.CreateFileRequest;
import com.prinotra.alpha.module.document.model.bfile.CreateMultipartUploadBean;
import com.prinotra.alpha.module.document.model.bfile.FlashBean;
import com.prinotra.alpha.module.document.model.bfile.UploadPartParamBean;
import com.prinotra.alpha.module.document.model.bfile.request.CreateLnUpload;
import com.prinotra.alpha.module.document.model.bfile.request.CreateLnUploadPartParam;
import com.prinotra.alpha.module.document.model.bfile.request.LnFlash;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit resolves paths with a leading slash, such as "/prinotra.php/file/flash", against the
 * host root, while paths without one are resolved relative to the base URL's path. The two styles
 * therefore hit the same address only when the base URL has no path segment. Each method returns
 * an unexecuted Call, which sends nothing until execute or enqueue is invoked. Sizes and counts
 * are declared as String fields, so callers must convert numbers to text.
 */
public interface ApiBFileService {
    /**
     * 创建文件
     */
    @POST("prinotra.php/file/create-file")
    Call<BaseBFileBean<CreateFileBean>> creatFile(@Header("token") String token,
                                                  @Body CreateFileRequest param);
    /**
     * 创建文件 律锋平台
     */
    @POST("/prinotra.php/ln/create-file")
    Call<BaseBFileBean<CreateFileBean>> createLnFile(@Body CreateFileRequest createFileRequest);

    /**
     * 秒传
     */
    @POST("/prinotra.php/file/flash")
    @FormUrlEncoded
    Call<BaseBFileBean<FlashBean>> flash(@Header("token") String token,
                                         @Field("ParentFileId") String parentFileId,
                                         @Field("Hash") String fileHashCode,
                                         @Field("FileName") String fileName,
                                         @Field("Overwrite") String Overwrite,
                                         @Field("FileSize") String fileSize);
    /**
     * 秒传接口 调用律锋的
     */
    @POST("/prinotra.php/ln/flash-upload")
    Call<BaseBFileBean<FlashBean>> lnFlash(@Body LnFlash lnFlash);

    /**
     * 创建移动段-传值断点续传
     */
    @FormUrlEncoded
    @POST("prinotra.php/file/create-multipart-upload")
    Call<BaseBFileBean<CreateMultipartUploadBean>> createMultipartUpload(@Header("token") String token,
                                                                         @Field("Hash") String hash);

    /**
     * 创建移动段-断点续传
     */
    @POST("prinotra.php/ln/create-multipart-upload")
    Call<BaseBFileBean<CreateMultipartUploadBean>> createLnMultipartUpload(@Body CreateLnUpload createLnUpload);

    /**
     * 获取b文件上传其他信息
     *
     * @param UploadNum 分块数量
     */
    @POST("prinotra.php/file/create-upload-part-param")
    @FormUrlEncoded
    Call<BaseBFileBean<UploadPartParamBean>> createUploadPartParam(@Header("token") String token,
                                                                   @Field("UploadNum") String UploadNum,
                                                                   @Field("Bucket") String Bucket,
                                                                   @Field("ObjectKey") String ObjectKey,
                                                                   @Field("UploadId") String UploadId);

    /**
     * 获取b文件上传其他信息 律锋平台
     */
    @POST("prinotra.php/ln/create-upload-part-param")
    Call<BaseBFileBean<UploadPartParamBean>> createLnUploadPartParam(@Body CreateLnUploadPartParam createLnUploadPartParam);
}
