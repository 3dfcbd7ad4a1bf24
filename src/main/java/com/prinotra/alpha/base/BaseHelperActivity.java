/*
 * Supplies helper-message screens with loading, filtering and click handling for notice messages.
 * History comes from the local IM store through the NIM message service, or from the server as Rx
 * observables that run on an IO thread and deliver on the main thread. Raw IM messages are turned
 * into entities by getAlphaBody, and server entities by convertToHelper or convertToHelper2; both
 * parse each JSON payload, drop finance types and filter by helper type 100, 101 or 103.
 * msgJumpDetail then routes a tapped item to a task, project or approval screen, using
 * alphaHelperJumpDetail where a server check must come first.
 */
package com.prinotra.alpha.base;

import android.content.Context;
import android.text.TextUtils;

import com.prinotra.alpha.constants.ChatConfig;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.module.approve.view.activity.ApproveDetailsActivity;
import com.prinotra.alpha.module.chat.model.AlphaSecialHeplerMsgEntity;
import com.prinotra.alpha.module.chat.model.ApproveHelperMsgEntity;
import com.prinotra.alpha.module.chat.model.AtMeSessionBean;
import com.prinotra.alpha.module.chat.model.HelperServerEntity;
import com.prinotra.alpha.module.chat.model.IAlphaSepcialNews;
import com.prinotra.alpha.module.chat.model.IMMessageCustomBody;
import com.prinotra.alpha.module.chat.model.MarkNoticeRequest;
import com.prinotra.alpha.module.chat.view.activity.ChatBaseActivity;
import com.prinotra.alpha.module.customer.model.BaseCustomerMsg;
import com.prinotra.alpha.module.project.view.activity.ProjectDetailActivity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.view.activity.TaskDetailActivity;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.IContextCallQueue;
import com.prinotra.architecture.binding.IICourtProgressHUD;
import com.prinotra.architecture.binding.IICourtToast;
import com.prinotra.architecture.util.JsonUtils;
import com.prinotra.architecture.util.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.team.model.Team;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description  基础类
 */

public abstract class BaseHelperActivity extends ChatBaseActivity {

    /**
     * Reads up to 20 messages older than the anchor through queryMessageListEx and hands the list
     * to requestCallback. Pass the oldest message shown so far as the anchor to page backwards.
     */
    public void getHistoryMsgByLocal(IMMessage anchor, RequestCallback<List<IMMessage>> requestCallback) {
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(anchor, //起始点的消息
                        QueryDirectionEnum.QUERY_OLD,//方向，拉取比锚点早的数据
                        20,//条数限制
                        true  //云端和本地的选择方式
                ).setCallback(requestCallback);
    }

    /**
     * 远程端查询消息提醒消息
     *
     * @param lastid
     * @param limit
     */
    public Observable<List<HelperServerEntity>> getHistoryMsgByServerObservable(String lastid, int limit) {
        // Builds the helper-notice request, paged by lastid and limit. The chain runs the call on
        // the IO scheduler and delivers on the main thread. bindToLifecycle ends the stream with
        // this activity's lifecycle, so results do not arrive after it is gone.
        return sendObservable(getChatApi().getHelperNoticesObservable(lastid, limit))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<HelperServerEntity>>bindToLifecycle());
    }

    /**
     * 远程端查询消息提醒消息
     *
     * @param anchor
     */
    public Observable<List<AtMeSessionBean>> getHistoryAtMsgByServerObservable(String anchor) {
        // Same threading and lifecycle binding as getHistoryMsgByServerObservable, but fetches
        // at-me notices from the project API, paged by the anchor string.
        return sendObservable(getProjectApi().getHelperAtMeNoticesObservable(anchor))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<AtMeSessionBean>>bindToLifecycle());
    }

    /**
     * 批量消除未读总数角标
     *
     * @param markNoticeRequest
     * @return
     */
    public Observable<Map<String, String>> noticesMark(MarkNoticeRequest markNoticeRequest) {
        // Sends the mark request and emits the result map on the main thread, bound to the
        // activity lifecycle like the history queries.
        return sendObservable(getProjectApi().noticesMark(markNoticeRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Map<String, String>>bindToLifecycle());
    }

    /**
     * 批量消除未读总数角标
     *
     * @param markNoticeRequest
     * @return
     */
    public Observable<ResEntity<Map<String, String>>> noticesMark2(MarkNoticeRequest markNoticeRequest) {
        // Unlike noticesMark, this passes the raw ResEntity wrapper through without sendObservable
        // and without bindToLifecycle. The caller reads the result out of the wrapper itself, and
        // the subscription is not ended by this activity's lifecycle.
        return getProjectApi().noticesMark(markNoticeRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Removes, in place, every entry whose helper type differs from msgType and returns the same
     * list; type 103 keeps all entries. For example, with msgType 101 and entries of types [100,
     * 101, 100], the result is [101].
     */
    public List<IAlphaSepcialNews> filterMsgData(List<IAlphaSepcialNews> baseMsgEntities, int msgType) {
        // Walks from the end so that a removal only shifts entries already visited.
        for (int i = baseMsgEntities.size() - 1; i >= 0; i--) {
            IAlphaSepcialNews entity = baseMsgEntities.get(i);
            if (msgType == 103) {
                //@我 全显示
            } else if (entity.getHelperType() != msgType) {
                baseMsgEntities.remove(entity);
            }
        }
        return baseMsgEntities;
    }


    /**
     * 转换服务器数据格式
     *
     * @param imMessageList
     * @param alphaHelperType
     * @return
     */
    public final List<IAlphaSepcialNews> convert2CustomerAlphaMessages(List<IMMessage> imMessageList, int alphaHelperType) {
        // Builds a new list and leaves imMessageList unchanged. A null list gives an empty result.
        // Null messages, and messages for which getAlphaBody returns null, are left out, so the
        // result can be shorter than the input.
        List<IAlphaSepcialNews> alphaHeplerMsgEntityList = new ArrayList<>();
        if (imMessageList != null) {
            for (IMMessage imMessage : imMessageList) {
                if (imMessage != null) {
                    IAlphaSepcialNews alphaBody = getAlphaBody(imMessage, alphaHelperType);
                    if (alphaBody != null) {
                        alphaHeplerMsgEntityList.add(alphaBody);
                    }
                }
            }
        }
        return alphaHeplerMsgEntityList;
    }

    /**
     * Parses the attachment JSON to pick a typed entity. Finance types from ChatConfig.FINANCES
     * yield null. Type 100 yields an AlphaSecialHeplerMsgEntity unless isFilter(0) is true, type
     * 101 yields an ApproveHelperMsgEntity, and any other type yields null. The source IMMessage
     * is stored on the returned entity.
     */
    public IAlphaSepcialNews getAlphaBody(IMMessage imMessage, int alphaHelperType) {
        // Declared outside the try so the error report can include it; it stays null if the
        // attachment fails to parse as JSON.
        JSONObject alphaJSONObject = null;
        try {
            alphaJSONObject = JsonUtils.getJSONObject(imMessage.getAttachment().toJson(false));
            BaseCustomerMsg baseCustomerMsg = JsonUtils.Gson2Bean(imMessage.getAttachment().toJson(false), BaseCustomerMsg.class);
            if (!TextUtils.isEmpty(baseCustomerMsg.type) && ChatConfig.FINANCES.contains(baseCustomerMsg.type)) {
                return null;
            } else if (alphaHelperType == 100) {
                AlphaSecialHeplerMsgEntity alphaHeplerMsgEntity = JsonUtils.Gson2Bean(imMessage.getAttachment().toJson(false), AlphaSecialHeplerMsgEntity.class);
                if (alphaHeplerMsgEntity != null && !alphaHeplerMsgEntity.isFilter(0)) {
                    alphaHeplerMsgEntity.imMessage = imMessage;
                    return alphaHeplerMsgEntity;
                }
            } else if (alphaHelperType == 101) {
                ApproveHelperMsgEntity approveHelperMsgEntity = JsonUtils.Gson2Bean(imMessage.getAttachment().toJson(false), ApproveHelperMsgEntity.class);
                if (approveHelperMsgEntity != null) {
                    approveHelperMsgEntity.imMessage = imMessage;
                    return approveHelperMsgEntity;
                }
            }

        } catch (Exception e) {
            // Any parsing failure, including a null attachment, is reported through bugSync and
            // turns into a null result instead of propagating.
            bugSync("AlphaHelper 解析异常2", StringUtils.throwable2string(e) + "\nalphaJSONObject:" + alphaJSONObject);
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 将网络数据转换成本地数据
     *
     * @param data
     * @param alphaHelperType
     * @return
     */
    public List<IAlphaSepcialNews> convertToHelper(List<HelperServerEntity> data, final int alphaHelperType) {
        // Filters data in place and returns the kept server entities, each carrying its parsed
        // typed entity in alphaSepcialNews. The loop runs from the last index down, so the result
        // is in reverse order of data: inputs [a, b, c] that all pass give [c, b, a], while data
        // keeps [a, b, c]. Entries with an empty or finance type are dropped for every helper
        // type.
        List<IAlphaSepcialNews> localDatas = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            for (int i = data.size() - 1; i >= 0; i--) {
                HelperServerEntity ss = data.get(i);
                if (ss != null) {
                    BaseCustomerMsg customerMsg;
                    try {
                        customerMsg = JsonUtils.Gson2Bean(ss.content, BaseCustomerMsg.class);
                    } catch (Exception e) {
                        // Invalid JSON is repaired with formatErrorJson and written back into
                        // ss.content, so the typed parse below reads the repaired text. A second
                        // failure propagates out of this method.
                        String errorjson = JsonUtils.formatErrorJson(ss.content);
                        ss.content = errorjson;
                        customerMsg = JsonUtils.Gson2Bean(ss.content, BaseCustomerMsg.class);
                    }
                    if (TextUtils.isEmpty(customerMsg.type) || ChatConfig.FINANCES.contains(customerMsg.type)) {
                        data.remove(i);
                        continue;
                    }
                    // Type 100 keeps everything except approval types (those containing APPRO_),
                    // and 101 keeps only approval types. Type 103 keeps approval types plus
                    // TASK_REPLY_AT, parsing APPRO_ types as approval entities and the others as
                    // helper entities. Any other helper type keeps the entry without setting
                    // alphaSepcialNews.
                    if (alphaHelperType == 100) {
                        if (customerMsg.type.contains("APPRO_")) {
                            data.remove(i);
                            continue;
                        }
                        ss.alphaSepcialNews = JsonUtils.Gson2Bean(ss.content, AlphaSecialHeplerMsgEntity.class);
                    } else if (alphaHelperType == 101) {
                        if (!customerMsg.type.contains("APPRO_")) {
                            data.remove(i);
                            continue;
                        }
                        ss.alphaSepcialNews = JsonUtils.Gson2Bean(ss.content, ApproveHelperMsgEntity.class);
                    } else if (alphaHelperType == 103) {
                        if (!customerMsg.type.contains("APPRO_") && !customerMsg.type.contains("TASK_REPLY_AT")) {
                            data.remove(i);
                            continue;
                        }
                        if (!customerMsg.type.contains("APPRO_")) {
                            ss.alphaSepcialNews = JsonUtils.Gson2Bean(ss.content, AlphaSecialHeplerMsgEntity.class);
                        } else {
                            ss.alphaSepcialNews = JsonUtils.Gson2Bean(ss.content, ApproveHelperMsgEntity.class);
                        }
                    }
                    // The list element is the HelperServerEntity itself, not the parsed entity
                    // held in alphaSepcialNews.
                    localDatas.add(ss);
                }
            }
        }
        return localDatas;
    }

    public List<IAlphaSepcialNews> convertToHelper2(List<HelperServerEntity> data, final int alphaHelperType) {
        // Same filtering and parsing as convertToHelper, but walks forward, so the result keeps
        // the order of data. After a removal, i is stepped back so the element shifted into slot i
        // is not skipped. For example, removing index 1 of [a, b, c] moves c to index 1, and i--
        // makes the next pass read it.
        List<IAlphaSepcialNews> localDatas = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                HelperServerEntity ss = data.get(i);
                if (ss != null) {
                    BaseCustomerMsg customerMsg;
                    try {
                        customerMsg = JsonUtils.Gson2Bean(ss.content, BaseCustomerMsg.class);
                    } catch (Exception e) {
                        String errorjson = JsonUtils.formatErrorJson(ss.content);
                        ss.content = errorjson;
                        customerMsg = JsonUtils.Gson2Bean(ss.content, BaseCustomerMsg.class);
                    }
                    if (TextUtils.isEmpty(customerMsg.type) || ChatConfig.FINANCES.contains(customerMsg.type)) {
                        data.remove(i--);
                        continue;
                    }
                    if (alphaHelperType == 100) {
                        if (customerMsg.type.contains("APPRO_")) {
                            data.remove(i--);
                            continue;
                        }
                        ss.alphaSepcialNews = JsonUtils.Gson2Bean(ss.content, AlphaSecialHeplerMsgEntity.class);
                    } else if (alphaHelperType == 101) {
                        if (!customerMsg.type.contains("APPRO_")) {
                            data.remove(i--);
                            continue;
                        }
                        ss.alphaSepcialNews = JsonUtils.Gson2Bean(ss.content, ApproveHelperMsgEntity.class);
                    } else if (alphaHelperType == 103) {
                        if (!customerMsg.type.contains("APPRO_") && !customerMsg.type.contains("TASK_REPLY_AT")) {
                            data.remove(i--);
                            continue;
                        }
                        if (!customerMsg.type.contains("APPRO_")) {
                            ss.alphaSepcialNews = JsonUtils.Gson2Bean(ss.content, AlphaSecialHeplerMsgEntity.class);
                        } else {
                            ss.alphaSepcialNews = JsonUtils.Gson2Bean(ss.content, ApproveHelperMsgEntity.class);
                        }
                    }
                    localDatas.add(ss);
                }
            }
        }
        return localDatas;
    }


    /**
     * Opens the screen for a tapped item; type decides how body is read, and a body that is not
     * the entity class for that type is ignored. Type 100 goes through alphaHelperJumpDetail, with
     * this activity serving as its loading dialog, toast and call queue. Type 101 opens approval
     * details.
     */
    public void msgJumpDetail(IAlphaSepcialNews body, int type) {

        if (body == null) {
            return;
        }
        if (type == 100) {
            if (body instanceof AlphaSecialHeplerMsgEntity) {
                final AlphaSecialHeplerMsgEntity alphaBody = (AlphaSecialHeplerMsgEntity) body;
                if (TextUtils.equals("COMMENT_REPLY", alphaBody.scene)
                        || TextUtils.equals("COMMENT_LIKE", alphaBody.scene)
                        || TextUtils.equals("COMMENT_AT", alphaBody.scene)
                        || TextUtils.equals("COMMENT_URGE_AT", alphaBody.scene)
                        || TextUtils.equals("COMMENT_URGE_ALL", alphaBody.scene)) {
                    // Comment-related scenes have no mobile screen, so a toast points the user to
                    // PC and nothing opens.
                    ToastUtils.showToast(this, "\"项目进程\"功能移动版即将推出，相关消息暂请移步PC端查看～");
                    return;
                } else if (TextUtils.equals(alphaBody.scene, "MATTER_STATUS_DELETE")
                        || TextUtils.equals(alphaBody.scene, "MATTER_MEMBER_REMOVEU")
                        || TextUtils.equals(alphaBody.scene, "TIMING_REMINDER_DELETE")) {
                    // Scenes for a deleted matter, a removed member or a deleted reminder have
                    // nothing to open, so the tap does nothing.
                    return;
                }
                alphaHelperJumpDetail(BaseHelperActivity.this, alphaBody, BaseHelperActivity.this, BaseHelperActivity.this, BaseHelperActivity.this);
            }

        } else if (type == 101) {
            if (body instanceof ApproveHelperMsgEntity) {
                final ApproveHelperMsgEntity approveBody = (ApproveHelperMsgEntity) body;
                if (approveBody.approDO == null) {
                    return;
                }
                // The approval version on BaseApplication chooses between the new approval screen
                // and the one in the approveold package. The older launch takes approType cast to
                // int, and any exception it throws is only printed.
                if (BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NEW) {
                    ApproveDetailsActivity.launch(getContext(), 1, approveBody.approDO.approType, approveBody.approDO.id);
                } else {
                    try {
                        com.prinotra.alpha.module.approveold.view.activity.ApproveDetailsActivity.launch(getContext(), 1, (int) approveBody.approDO.approType, approveBody.approDO.id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * alpha 助手点击跳转
     *
     * @param context
     * @param alphaBody
     */
    public static void alphaHelperJumpDetail(final Context context, final AlphaSecialHeplerMsgEntity alphaBody,
                                             final IICourtProgressHUD progressHUD, final IICourtToast courtToast,
                                             final IContextCallQueue contextCallQueue) {
        // Every argument is required; if any is null, the click does nothing.
        if (context == null || alphaBody == null || progressHUD == null || courtToast == null || contextCallQueue == null) {
            return;
        }
        if (!TextUtils.isEmpty(alphaBody.route)
                && alphaBody.route.startsWith("alpha://")) {
            //跳转
            if (TextUtils.equals(alphaBody.object, "TASK")) {
                // A task whose principal was removed is not opened.
                if (!TextUtils.equals(alphaBody.scene, "TASK_PRINCIPAL_REMOVEU")) {
                    // The loading dialog is dismissed in both onSuccess and onFailed, so it is
                    // closed on either outcome.
                    progressHUD.showPrinoTraLoadingDialog(null);
                    contextCallQueue.callEnqueue(RetrofitServiceFactory.getAlphaApiService().taskQueryDetailWithRight(alphaBody.id),
                            new SimpleCallBack<TaskItemEntity>() {
                                @Override
                                public void onSuccess(Call<ResEntity<TaskItemEntity>> call, Response<ResEntity<TaskItemEntity>> response) {
                                    progressHUD.dismissPrinoTraLoadingDialog();
                                    // A null result means the task no longer exists, so a snackbar
                                    // is shown instead of opening it.
                                    TaskItemEntity result = response.body().result;
                                    if (result != null) {
                                        TaskDetailActivity.launch(context, alphaBody.id);
                                    } else {
                                        courtToast.showPrinoTraTopSnackBar("该任务已删除");
                                    }

                                }

                                @Override
                                public void onFailed(Call<ResEntity<TaskItemEntity>> call, Throwable throwable) {
                                    super.onFailed(call, throwable);
                                    progressHUD.dismissPrinoTraLoadingDialog();
                                }
                            });
                }
            } else if (TextUtils.equals(alphaBody.object, "MATTER")) {
                progressHUD.showPrinoTraLoadingDialog(null);
                // Asks for the logged-in user's permissions on this matter under the MAT scope.
                contextCallQueue.callEnqueue(RetrofitServiceFactory.getAlphaApiService().permissionQuery(LoginInfoUtils.getLoginUserId(), "MAT", alphaBody.id),
                        new SimpleCallBack<List<String>>() {
                            @Override
                            public void onSuccess(Call<ResEntity<List<String>>> call, Response<ResEntity<List<String>>> response) {
                                progressHUD.dismissPrinoTraLoadingDialog();
                                List<String> result = response.body().result;
                                // Either document read or readwrite permission is enough to open
                                // the project; otherwise a no-permission snackbar is shown.
                                if (result != null && (result.contains("MAT:matter.document:readwrite")
                                        || result.contains("MAT:matter.document:read"))) {
                                    ProjectDetailActivity.launch(context, alphaBody.id, alphaBody.matterName, false);
                                } else {
                                    courtToast.showPrinoTraTopSnackBar("无权查看");
                                }

                            }

                            @Override
                            public void onFailed(Call<ResEntity<List<String>>> call, Throwable throwable) {
                                progressHUD.dismissPrinoTraLoadingDialog();
                                super.onFailed(call, throwable);
                            }
                        });
            }
        } else {
            if (TextUtils.equals(alphaBody.object, "ACNCASE")) {
                ToastUtils.showToast(context, "「案源」功能移动端暂未开放，相关消息暂请移步PC端查看～");
                return;
            }

        }
    }

    /**
     * The chat callbacks below are empty, getIMChatId returns null and the chat type is 0. This
     * activity therefore reacts to none of the base class's chat events and names no chat session.
     */
    @Override
    public void onMessageChanged(IMMessageCustomBody IMMessageCustomBody) {

    }

    @Override
    public void onMessageRevoke(long revokeMessageTime) {

    }
    @Override
    protected String getIMChatId() {
        return null;
    }

    @Override
    protected int getIMChatType() {
        return 0;
    }

    @Override
    protected void teamUpdates(List<Team> teams) {

    }

    @Override
    public void onMessageReadAckReceived(List<MessageReceipt> msgReceipts) {

    }

    @Override
    public void onMessageRevoke(IMMessage message) {

    }

    @Override
    public void onMessageReceived(IMMessageCustomBody IMMessageCustomBody) {

    }
}
