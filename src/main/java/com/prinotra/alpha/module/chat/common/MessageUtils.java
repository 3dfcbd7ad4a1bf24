/*
 * Turns the IM SDK's recent-contact list into session entities for the session screen.
 * filterMessage prunes the raw list in place so that only custom and text entries remain.
 * wrapRecentContact then builds one IMSessionEntity per entry when subscribed: custom entries go
 * through the helper-message parser, and other entries have their content parsed as a JSON
 * IMMessageCustomBody. parseSession applies the same two-way split to a single contact and returns
 * null where wrapRecentContact would drop the entry.
 */
package com.prinotra.alpha.module.chat.common;

import android.text.TextUtils;

import com.prinotra.alpha.db.dbservice.ContactDbService;
import com.prinotra.alpha.module.chat.model.IMMessageCustomBody;
import com.prinotra.alpha.module.chat.model.IMSessionEntity;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.util.BugUtils;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.IMUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.widget.nim.GlobalMessageObserver;
import com.prinotra.architecture.util.JsonUtils;
import com.prinotra.architecture.util.LogUtils;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  会话页面工具类 解析  工具类
 */

public class MessageUtils {

    /**
     * 解析 自定义消息
     *
     * @param recentContact
     * @return null 为未解析成功
     */
    public static IMMessageCustomBody getAlphaHelper(RecentContact recentContact) {
        // Returns null when the contact cannot be parsed as a helper message, and both callers in
        // this class then drop the contact.
        return IMUtils.parseAlphaHelperMsg(recentContact);
    }


    /**
     * 过滤会话消息
     *
     * @param recentContacts
     */
    public static List<RecentContact> filterMessage(List<RecentContact> recentContacts) {
        if (recentContacts != null) {
            // Walks from the end so that removing index i does not shift entries not yet visited;
            // e.g. with three entries, removing index 2 leaves indices 0 and 1 where they were.
            for (int i = recentContacts.size() - 1; i >= 0; i--) {
                RecentContact recentContact = recentContacts.get(i);
                // Null entries are skipped but stay in the list; only non-null entries of other
                // message types are removed.
                if (recentContact == null) continue;
                IMUtils.logRecentContact("--------->messageFragment:i:" + i, recentContact);
                if (recentContact.getMsgType() == MsgTypeEnum.custom
                        || recentContact.getMsgType() == MsgTypeEnum.text) {
                    if (recentContact.getMsgType() == MsgTypeEnum.text
                            && TextUtils.isEmpty(recentContact.getContent())) {
                    }
                } else {
                    // Removes from the caller's own list, so the returned reference is that same
                    // list, or null when null was passed in.
                    recentContacts.remove(i);
                    continue;
                }
            }
        }
        return recentContacts;
    }

    /**
     * 过滤 未知的数据结构 回话
     * 包装json 到 实体对象里
     *
     * @param recentContacts
     */
    public static Observable<List<IMSessionEntity>> wrapRecentContact(final List<RecentContact> recentContacts) {
        // A null input yields a single empty list, so subscribers still get a list rather than an
        // error.
        if (recentContacts == null) {
            return Observable.just(new ArrayList<IMSessionEntity>());
        }
        // Nothing runs until subscription, and each subscription rebuilds the list from the
        // captured recentContacts.
        return Observable.create(new ObservableOnSubscribe<List<IMSessionEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<IMSessionEntity>> e) throws Exception {
                // Skips all work when the subscriber has already disposed.
                if (e.isDisposed()) return;
                AlphaUserInfo loginUserInfo = LoginInfoUtils.getLoginUserInfo();
                ContactDbService contactDbService = new ContactDbService(loginUserInfo == null ? "" : loginUserInfo.getUserId());
                ArrayList<IMSessionEntity> data = new ArrayList<IMSessionEntity>();
                for (int i = 0; i < recentContacts.size(); i++) {
                    RecentContact recentContact = recentContacts.get(i);
                    if (recentContact != null) {
                        if (recentContact.getMsgType() == MsgTypeEnum.custom) {
                            IMMessageCustomBody alphaHelper = getAlphaHelper(recentContact);
                            if (alphaHelper != null) {
                                data.add(new IMSessionEntity(recentContact, alphaHelper));
                            }
                        } else {
                            IMMessageCustomBody body = null;
                            // A parse failure is printed, reported and logged, and body stays
                            // null, so only this contact is dropped instead of the whole stream
                            // failing.
                            try {
                                body = JsonUtils.Gson2Bean(recentContact.getContent(), IMMessageCustomBody.class);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                BugUtils.bugSync("回话解析异常", StringUtils.throwable2string(ex) + "\n json:" + recentContact.getContent());
                                LogUtils.e("------------->解析异常:" + ex + "\n" + recentContact.getContactId() + " \n" + recentContact.getContent());
                            }
                            // Bodies that IMUtils.isFilterChatIMMessage flags are left out of the
                            // result.
                            if (body != null
                                    && !IMUtils.isFilterChatIMMessage(body)) {
                                IMSessionEntity sessionEntity = new IMSessionEntity(recentContact, body);
                                IMUtils.wrapV1Message(sessionEntity, recentContact, body);
                                data.add(sessionEntity);
                            }
                        }
                    }
                }
                contactDbService.releaseService();
                // Emits the finished list once and then completes; unparsed or filtered contacts
                // are missing, so the list can be shorter than the input.
                e.onNext(data);
                e.onComplete();
            }
        });
    }

    /**
     * 解析 v1 单个 未知数据结构
     *
     * @param msg
     */
    public static IMSessionEntity parseSession(RecentContact msg) {
        if (msg == null) return null;
        // Any exception from parsing is printed and turned into null, the same result as an
        // unparsed contact.
        try {
            if (msg.getMsgType() == MsgTypeEnum.custom) {
                IMMessageCustomBody alphaHelper = getAlphaHelper(msg);
                if (alphaHelper != null) {
                    return new IMSessionEntity(msg, alphaHelper);
                }
            } else {
                IMMessageCustomBody imBody = GlobalMessageObserver.getIMBody(msg.getContent());
                if (imBody != null) {
                    if (IMUtils.isFilterChatIMMessage(imBody)) {
                        return null;
                    }
                    IMSessionEntity sessionEntity = new IMSessionEntity(msg, imBody);
                    IMUtils.wrapV1Message(sessionEntity, msg, imBody);
                    return sessionEntity;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
