/*
 * Retrofit declaration of the chat service's message, group, file and user endpoints, with paths
 * relative to the base URL the Retrofit instance is built with. Methods that return Observable are
 * for RxJava chains, while the caller runs Call methods with execute or enqueue. Most replies come
 * in the ResEntity envelope, and only the current-user query uses ResponseEntity. Request bodies
 * arrive as prebuilt RequestBody objects, so JSON encoding happens at the call site. For the
 * multipart send, the map keys become part names. Retrofit leaves out of the URL any query
 * parameter passed as null.
 */
package com.prinotra.alpha.module.chat.api;

import com.google.gson.JsonElement;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.module.chat.model.GroupDetailEntity;
import com.prinotra.alpha.module.chat.model.GroupEntity;
import com.prinotra.alpha.module.chat.model.HelperServerEntity;
import com.prinotra.alpha.module.chat.model.IMMessageCustomBody;
import com.prinotra.alpha.module.chat.model.MsgStatusEntity;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.model.ResponseEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Description  聊天(im 服务)接口
 */
public interface ApiChatService {

    /**
     * 发送消息 body: IMMessageCustomBody json
     */
    @POST("im/v1/msgs")
    Observable<ResEntity<IMMessageCustomBody>> msgAddObservable(@Body RequestBody body);

    /**
     * 发送文件/图片消息 (multipart: platform to from ope name magic_id + 文件)
     */
    @Multipart
    @POST("im/v1/msgs/file")
    Observable<ResEntity<IMMessageCustomBody>> msgImageAddObservable(@PartMap Map<String, RequestBody> params);

    /**
     * 转发消息 body: [{ope,to,msg_id}]
     */
    @POST("im/v1/msgs/trans")
    Observable<ResEntity<JsonElement>> msgTransObservable(@Body RequestBody body);

    /**
     * 消息状态(是否撤回)
     */
    @GET("im/v1/msgs/{id}/status")
    Call<ResEntity<MsgStatusEntity>> msgStatus(@Path("id") long id);

    /**
     * 撤回消息
     */
    @DELETE("im/v1/msgs/{id}")
    Call<ResEntity<JsonElement>> msgRevoke(@Path("id") long id);

    /**
     * 我加入的群组
     */
    @GET("im/v1/groups")
    Observable<ResEntity<List<GroupEntity>>> groupsQueryJoinedObservable(@Query("type") int type,
                                                                         @Query("joined") boolean joined);

    /**
     * 创建群组 body: {name, members:[accid]}
     */
    @POST("im/v1/groups")
    Call<ResEntity<GroupEntity>> groupCreate(@Body RequestBody body);

    /**
     * Fetches one group's details by its tid; the same path takes PUT to update the group and
     * DELETE to dismiss it.
     */
    @GET("im/v1/groups/{tid}")
    Call<ResEntity<GroupDetailEntity>> groupQuery(@Path("tid") String tid);

    /**
     * 修改群名称/简介 body: {name, intro}
     */
    @PUT("im/v1/groups/{tid}")
    Call<ResEntity<GroupDetailEntity>> groupUpdate(@Path("tid") String tid, @Body RequestBody body);

    /**
     * 解散群组
     */
    @DELETE("im/v1/groups/{tid}")
    Call<ResEntity<JsonElement>> groupDismiss(@Path("tid") String tid);

    /**
     * Lists a group's members as contact beans; adding members uses POST on this path, while
     * removal posts to the /remove sub-path.
     */
    @GET("im/v1/groups/{tid}/members")
    Call<ResEntity<List<GroupContactBean>>> groupMembersQuery(@Path("tid") String tid);

    /**
     * 添加群成员 body: [accid]
     */
    @POST("im/v1/groups/{tid}/members")
    Call<ResEntity<JsonElement>> groupMembersAdd(@Path("tid") String tid, @Body RequestBody body);

    /**
     * 移除群成员 body: [accid]
     */
    @POST("im/v1/groups/{tid}/members/remove")
    Call<ResEntity<JsonElement>> groupMembersRemove(@Path("tid") String tid, @Body RequestBody body);

    /**
     * 退出群组
     */
    @POST("im/v1/groups/{tid}/quit")
    Call<ResEntity<JsonElement>> groupQuit(@Path("tid") String tid);

    /**
     * 小助手消息
     */
    @GET("im/v1/helper/notices")
    Observable<ResEntity<List<HelperServerEntity>>> getHelperNoticesObservable(@Query("lastId") String lastId,
                                                                               @Query("limit") int limit);

    /**
     * 文件下载地址(地址在 message 里)
     */
    @GET("im/v1/files/url")
    Observable<ResEntity<JsonElement>> fileUrlQuery(@Query("repoId") String repoId,
                                                   @Query("path") String parentDir,
                                                   @Query("name") String fileName);

    /**
     * The same file URL request as the Observable variant above, returned as a Call for code
     * outside Rx chains.
     */
    @GET("im/v1/files/url")
    Call<ResEntity<JsonElement>> fileUrlQueryCall(@Query("repoId") String repoId,
                                                  @Query("path") String parentDir,
                                                  @Query("name") String fileName);

    /**
     * Adds a version query; a null version is dropped from the URL, so the request then matches
     * the unversioned one.
     */
    @GET("im/v1/files/url")
    Observable<ResEntity<JsonElement>> fileUrlQueryObservable(@Query("repoId") String repoId,
                                                             @Query("path") String parentDir,
                                                             @Query("name") String fileName,
                                                             @Query("version") String version);

    /**
     * 文档预览地址
     */
    @GET("im/v1/files/preview")
    Call<ResEntity<String>> getIMDocPreviewInfo(@Query("path") String path,
                                                @Query("name") String name,
                                                @Query("repoId") String repoId,
                                                @Query("download") boolean download,
                                                @Query("version") String version);

    /**
     * 联系人资料(电话、邮箱)
     */
    @GET("im/v1/users/{accid}/contact")
    Call<ResEntity<GroupContactBean>> contactQuery(@Path("accid") String accid);

    /**
     * 当前用户信息
     */
    @GET("im/v1/users/me")
    Observable<ResponseEntity<AlphaUserInfo>> getNewUserInfoQuery();
}
