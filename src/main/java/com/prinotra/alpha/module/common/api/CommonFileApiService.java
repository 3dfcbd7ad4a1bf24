/*
 * Retrofit interface for the common file endpoints, each returning an RxJava Observable that wraps
 * a ResEntity. getTicket yields a FileTicketModel, getFiles sends its fileTicket argument in the
 * file-ticket header, and uploadFiles posts a multipart body.
 */
package com.prinotra.alpha.module.common.api;

import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.module.common.model.FileTicketModel;
import com.prinotra.alpha.provider.model.ResEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface CommonFileApiService {

    /**
     * 获取文件票据
     *
     * @return ticket
     */
    @GET("common/api/v1/file/ticket")
    Observable<ResEntity<FileTicketModel>> getTicket(@Query("fileIds") String fileIds, @Query("appId") String appId);


    @GET("common/api/v1/file/batch")
    Observable<ResEntity<List<FileModel>>> getFiles(@Header("file-ticket") String fileTicket, @Query("fileIds") String fileIds);


    @Multipart
    @POST("common/api/v1/file/upload/box/2")
    Observable<ResEntity<FileModel>> uploadFiles(@PartMap Map<String, RequestBody> map);

}
