/*
 * Shows the detail of one collected item (text, link, file or image) and offers actions on it:
 * forward, copy, share, open, jump to the source chat message, copy to projects and delete. The
 * item arrives serialized in the launch intent and is shown at once, then replaced by a fresh copy
 * from the collect-detail request on every onResume or pull-to-refresh. Teams come asynchronously
 * from the NIM team service and local contacts from the database; isMyMessage, initMoreAction and
 * jumpToMsg read these lists, so their answers for team chats change once the team callback has
 * run. Deleting returns RESULT_OK with the item and finishes; a matching CollectEvent also closes
 * the screen.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.constants.CollectConfig;
import com.prinotra.alpha.db.dbservice.ContactDbService;
import com.prinotra.alpha.entity.event.CollectEvent;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.interfaces.ICollectChatImp;
import com.prinotra.alpha.interfaces.ICollectFileImp;
import com.prinotra.alpha.interfaces.ICollectImgImp;
import com.prinotra.alpha.interfaces.ICollectLinkImp;
import com.prinotra.alpha.interfaces.ICollectTextImp;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.module.chat.model.ChatFileInfoEntity;
import com.prinotra.alpha.module.chat.model.CollectEntity;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.module.chat.model.MsgStatusEntity;
import com.prinotra.alpha.module.chat.view.adapter.CollectDetailAdapter;
import com.prinotra.alpha.module.chat.view.fragment.CollectListFragment;
import com.prinotra.alpha.module.other.FilePreviewActivity;
import com.prinotra.alpha.module.other.ImagePagerActivity;
import com.prinotra.alpha.module.other.WebViewActivity;
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectCollectSelectDialogFragment;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.widget.dialog.AlertListDialog;
import com.prinotra.alpha.widget.dialog.BottomActionDialog;
import com.prinotra.api.RequestUtils;
import com.prinotra.architecture.database.ListConvertor;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemChildClickListener;
import com.prinotra.recyclerviewadapter.OnItemChildLongClickListener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description  收藏详情
 */
public class CollectDetailActivity extends BaseActivity implements OnItemChildClickListener, OnItemChildLongClickListener, OnFragmentCallBackListener, ISenceTitleStatistic {

    /**
     * Intent extra keys written by launchForResult and read in initView; setResult reuses
     * KEY_COLLECT_ENTITY to put the item into the result intent.
     */
    private static final String KEY_BUSINESSTYPE = "key_businessType";
    private static final String KEY_BUSINESSTYPE_ID = "key_business_id";
    private static final String KEY_COLLECT_DELETE = "key_collect_delete";
    private static final String KEY_COLLECT_EDIT = "key_collect_edit";
    private static final String KEY_COLLECT_ENTITY = "key_collect_entity";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Built in initView with businessType and always bound to a one-element list holding
     * mCollectInfo.
     */
    private CollectDetailAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Starts as the intent copy and is replaced by each successful collect-detail response; most
     * handlers return early when it or its extraInfo is null.
     */
    private CollectEntity.CollectionInfosBean mCollectInfo;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(com.prinotra.ui.R.id.titleAction)
    ImageView titleAction;

    /**
     * businessType and businessId come from the intent and are passed on to the adapter and to the
     * label editor.
     */
    private String businessType;
    private String businessId;
    /**
     * Filled by getLocalContacts on each getData call; jumpToMsg looks up a display name here with
     * indexOf on a probe bean holding only accid, so the match depends on GroupContactBean.equals.
     */
    protected final List<GroupContactBean> localContactList = new ArrayList<>();
    /**
     * Empty until the getTeams callback fills it; isMyMessage and getTeam scan it, so team
     * membership reads as false before then.
     */
    private final List<Team> localTeams = new ArrayList<>();
    /**
     * Both permissions default to false when the extra is absent.
     */
    private boolean hasPermissionDelete;
    private boolean hasPermissionEdit;
    /**
     * Set from the project-select dialog result in onFragmentCallBack and serialized by
     * getCopyCollectsJson.
     */
    private List<String> copyToMatterIds = new ArrayList<>(); // 要复制到的项目id

    /**
     * Stays false until a msgStatus response says otherwise; jumpToMsg refuses to open the chat
     * while it is true.
     */
    private boolean isMsgRevoke;//原始消息是否被撤销

    /**
     * 详情
     *
     * @param fragment
     * @param item
     * @param businessType
     * @param businessId
     * @param hasPermissionEdit
     * @param hasPermissionDelete
     */
    public static void launchForResult(CollectListFragment fragment, CollectEntity.CollectionInfosBean item, String businessType, String businessId, boolean hasPermissionEdit, boolean hasPermissionDelete) {
        // Returns silently on a null fragment or item, so no screen opens.
        if (fragment == null) return;
        if (item == null) return;
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), CollectDetailActivity.class);
        intent.putExtra(KEY_COLLECT_ENTITY, item);
        intent.putExtra(KEY_BUSINESSTYPE, businessType);
        intent.putExtra(KEY_BUSINESSTYPE_ID, businessId);
        intent.putExtra(KEY_COLLECT_EDIT, hasPermissionEdit);
        intent.putExtra(KEY_COLLECT_DELETE, hasPermissionDelete);
        // Started from the fragment with request code 1, so the fragment, not its activity,
        // receives the result that setResult sends back.
        fragment.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_detail);
        // Views must be bound before initView, which uses recyclerView, refreshLayout and the
        // title views.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy so onCollectEvent is only called while the
        // screen exists.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.collect_detail);
        // The action image gets the more icon here; initMoreAction may later hide it once teams
        // are known.
        ImageView titleActionImage = getTitleActionImage();
        if (titleActionImage != null) {
            titleActionImage.setImageResource(R.mipmap.header_icon_more);
        }
        businessType = getIntent().getStringExtra(KEY_BUSINESSTYPE);
        businessId = getIntent().getStringExtra(KEY_BUSINESSTYPE_ID);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter needs businessType, so it is created only after the extra has been read.
        recyclerView.setAdapter(adapter = new CollectDetailAdapter(businessType));
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemChildLongClickListener(this);
        hasPermissionDelete = getIntent().getBooleanExtra(KEY_COLLECT_DELETE, false);
        hasPermissionEdit = getIntent().getBooleanExtra(KEY_COLLECT_EDIT, false);
        Serializable serializableExtra = getIntent().getSerializableExtra(KEY_COLLECT_ENTITY);
        // The type check keeps mCollectInfo null when the extra is missing or of another class.
        if (serializableExtra != null && serializableExtra instanceof CollectEntity.CollectionInfosBean) {
            mCollectInfo = (CollectEntity.CollectionInfosBean) serializableExtra;
            // Binding the intent copy shows content immediately, before the detail request in
            // onResume returns.
            adapter.bindData(true, Arrays.asList(mCollectInfo));
        }
        // Only pull-to-refresh is active; it reloads through getData(true), which rebinds the
        // single item.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(true);
            }
        });

        //获取聊天原始消息状态
        if (CollectConfig.COLLECT_SOURCE_CHAT == mCollectInfo.source) {
            // The revoke status is fetched only for collects with source 2, and only when
            // isMyMessage holds. localTeams is still empty at this point, so for team chats
            // isMyMessage returns false here and team messages get the check from getTeams.
            ICollectChatImp extraChat = CollectConfig.getExtraChat(mCollectInfo);
            if (isMyMessage(mCollectInfo)) {
                if (null != extraChat) {
                    // Only the flag is set; a jump tried before the response arrives is not
                    // blocked.
                    isMsgRevoke(extraChat.getChatMsgId());
                }
            }
        }
        // Its callback runs initMoreAction and the team-chat revoke check, which need localTeams.
        getTeams();
    }

    /**
     * 初始化更多操作
     */
    private void initMoreAction() {
        // Runs only from the getTeams callback, so the button stays visible until the team list
        // arrives and is never shown again once hidden.
        ImageView titleActionImage = getTitleActionImage();
        if (mCollectInfo == null || titleActionImage == null) {
            return;
        }
        // Maps the raw type to one of the COLLECT_ITEM_TYPE constants used here and in onClick.
        int collectTypeEnum = CollectConfig.convert2CollectType(mCollectInfo.type);
        //图片或文件
        boolean isImgOrFile = (collectTypeEnum == CollectConfig.COLLECT_ITEM_TYPE_IMAGE
                || collectTypeEnum == CollectConfig.COLLECT_ITEM_TYPE_FILE);
        // Hides the more button only for images and files without delete permission that are not
        // chat items of the user; for example a file collected from a team the user is not in,
        // without delete rights, loses the button.
        if (!hasPermissionDelete && isImgOrFile) {
            if (mCollectInfo.source == CollectConfig.COLLECT_SOURCE_CHAT) {
                if (!isMyMessage(mCollectInfo)) {
                    titleActionImage.setVisibility(View.GONE);
                }
            } else {
                titleActionImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is re-fetched each time the screen comes to the foreground, including the
        // first time after onCreate.
        getData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectEvent(CollectEvent event) {
        if (event == null) {
            return;
        }
        // Action 1 is a deletion; the screen closes only when the deleted id equals the shown
        // item's id, so deletions of other items are ignored.
        if (event.action == 1) {//删除收藏
            String collectId = event.collectId;
            if (mCollectInfo != null && StringUtils.equals(collectId, mCollectInfo.id, false)) {
                finish();
            }
        }
    }

    @OnClick({com.prinotra.ui.R.id.titleAction})
    @Override
    public void onClick(View v) {
        if (v.getId() == com.prinotra.ui.R.id.titleAction) {
            // No dialog opens without extraInfo, because every dialog reads its type-specific
            // extra from it.
            if (mCollectInfo == null || mCollectInfo.extraInfo == null) {
                return;
            }
            int collectTypeEnum = CollectConfig.convert2CollectType(mCollectInfo.type);
            // Each type builds its own action list; types outside the four constants do nothing.
            switch (collectTypeEnum) {
                case CollectConfig.COLLECT_ITEM_TYPE_TXT:
                    showTextMoreActionDialog();
                    break;
                case CollectConfig.COLLECT_ITEM_TYPE_LINK:
                    showLinkMoreAction();
                    break;
                case CollectConfig.COLLECT_ITEM_TYPE_FILE:
                    showFileMoreAction();
                    break;
                case CollectConfig.COLLECT_ITEM_TYPE_IMAGE:
                    showImgMoreAction();
                    break;
                default:
                    break;
            }
        } else {
            super.onClick(v);
        }
    }

    //结束刷新
    private void completeRefresh() {
        // Both states are finished so the indicator stops whichever gesture started it; getData
        // calls this on success, failure and when there is no id to fetch.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    /**
     * 消息状态
     *
     * @param id
     */
    private void isMsgRevoke(long id) {
        // Asks the server whether the source chat message was recalled and stores the answer in
        // the isMsgRevoke field.
        callEnqueue(
                getChatApi().msgStatus(id),
                new SimpleCallBack<MsgStatusEntity>() {

                    @Override
                    public void onSuccess(Call<ResEntity<MsgStatusEntity>> call, Response<ResEntity<MsgStatusEntity>> response) {
                        // A null result leaves the flag as it was.
                        if (response.body().result == null)
                            return;
                        isMsgRevoke = response.body().result.recalled;
                    }
                });
    }

    /**
     * 聊天消息是否是我的
     *
     * @param item
     * @return
     */
    private boolean isMyMessage(CollectEntity.CollectionInfosBean item) {
        // Non-chat items, with no chat extra, count as not mine.
        if (item == null) return false;
        ICollectChatImp chatImp = CollectConfig.getExtraChat(item);
        if (chatImp == null) return false;
        // Operation 0 is a one-to-one chat: the message is the user's when the login id matches
        // sender or receiver, ignoring case; for example from X to the user gives true.
        if (chatImp.getChatOpe() == 0) {//p2p
            boolean isMyMsg = StringUtils.equalsIgnoreCase(getLoginUserId(), chatImp.getChatFrom(), false);
            boolean isToMsg = StringUtils.equalsIgnoreCase(getLoginUserId(), chatImp.getChatTo(), false);
            return isMyMsg || isToMsg;
        } else if (chatImp.getChatOpe() == 1) {//team
            for (Team team : localTeams) {
                if (StringUtils.equals(team.getId(), chatImp.getChatTo(), false)) {
                    return true;
                }
            }
        }
        // Any other operation value gives false.
        return false;
    }

    /**
     * 内容分享给同事
     */
    public void showTextContactShareDialogFragment(CollectEntity.CollectionInfosBean item, ICollectTextImp imp) {
        // The click is tracked before the null check, so it is counted even when nothing is
        // forwarded.
        AlphaStatisticManager.getInstance().trackClickEvent(this,
                R.string.sence_action_transmit,
                R.string.sence_chat_desc_transmit_colleague);
        if (imp == null) return;
        String content = imp.getTextContent();
        // Forwards the text extra, falling back to the item's simpleContent when the extra's text
        // is empty.
        ChatTransmitActivity.launchText(this, TextUtils.isEmpty(content) ? item.simpleContent : content);
    }

    /**
     * 链接分享给同事
     */
    public void showLinkContactShareDialogFragment(CollectEntity.CollectionInfosBean collect) {
        AlphaStatisticManager.getInstance().trackClickEvent(this,
                R.string.sence_action_transmit,
                R.string.sence_chat_desc_transmit_colleague);
        ICollectLinkImp iCollectLinkImp = CollectConfig.getExtraLink(collect);
        // A link extra with an empty URL forwards nothing, though the URL sent is the share URL
        // rather than the link URL itself.
        if (iCollectLinkImp == null || TextUtils.isEmpty(iCollectLinkImp.getLinkUrl())) return;
        ChatTransmitActivity.launchLink(this,
                CollectConfig.getShareUrl(collect),
                iCollectLinkImp.getLinkTitle(),
                iCollectLinkImp.getLinkDesc(),
                iCollectLinkImp.getLinkIcon());
    }

    /**
     * 显示项目选择框
     */
    protected final void showProjectSelectDialogFragment() {
        AlphaStatisticManager.getInstance().trackClickEvent(this,
                R.string.sence_action_copy,
                R.string.sence_chat_desc_copy_to_project);
        // A previous dialog under the same tag is removed in the same transaction before the new
        // one is shown, so only one is attached; the chosen project ids come back through
        // onFragmentCallBack.
        String fragTag = ProjectCollectSelectDialogFragment.class.getSimpleName();
        FragmentTransaction mFragTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragTag);
        //移除旧的fragment
        if (fragment != null) {
            mFragTransaction.remove(fragment);
        }
        //显示新的fragment
        ProjectCollectSelectDialogFragment
                .newInstance()
                .show(mFragTransaction, fragTag);
    }

    /**
     * 文件收藏更多
     */
    private void showFileMoreAction() {
        // Without a file extra no dialog is built.
        ICollectFileImp fileImp = CollectConfig.getExtraFile(mCollectInfo);
        if (fileImp == null) return;
        boolean canShowDelete = this.hasPermissionDelete;
        boolean canShowJumpMsg = isMyMessage(mCollectInfo);
        // Order ends as copy-to-project, jump, delete: delete is appended, jump goes to the front,
        // then copy goes in front of it; for example with both flags the list is copy, jump,
        // delete.
        List<String> titles = new ArrayList<>();
        if (canShowDelete) {
            titles.add(SystemUtils.getString(getContext(), R.string.collect_delete).toString());
        }
        if (canShowJumpMsg) {
            titles.add(0, SystemUtils.getString(getContext(), R.string.collect_jump_original_message).toString());
        }
        // With neither delete permission nor a jump target no dialog appears, matching the case
        // where initMoreAction hides the button.
        if (titles.size() == 0) {
            return;
        }
        titles.add(0, SystemUtils.getString(getContext(), R.string.collect_copy_to_matter).toString());
        new BottomActionDialog(getContext(),
                null,
                titles,
                new BottomActionDialog.OnActionItemClickListener() {
                    @Override
                    public void onItemClick(BottomActionDialog dialog, BottomActionDialog.ActionItemAdapter adapter, BaseViewHolder holder, View view, int position) {
                        dialog.dismiss();
                        // Because the list varies with permissions, the click is matched by
                        // comparing the tapped title with each resource string rather than by
                        // position.
                        String clickTitle = titles.get(position);
                        if (StringUtils.equals(SystemUtils.getString(getContext(), R.string.collect_copy_to_matter).toString(), clickTitle, false)) {
                            showProjectSelectDialogFragment();
                        } else if (StringUtils.equals(SystemUtils.getString(getContext(), R.string.collect_jump_original_message).toString(), clickTitle, false)) {
                            // The file extra is passed as the chat source, so it also carries the
                            // chat fields jumpToMsg reads.
                            jumpToMsg(fileImp);
                        } else if (StringUtils.equals(SystemUtils.getString(getContext(), R.string.collect_delete).toString(), clickTitle, false)) {
                            cancelCollect();
                        }
                    }
                }).show();
    }

    /**
     * 链接收藏更多
     */
    private void showLinkMoreAction() {
        // Every link action needs the share URL, so none is offered when it is empty.
        final String shareUrl = CollectConfig.getShareUrl(mCollectInfo);
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }
        // Arrays.asList is wrapped in an ArrayList because the fixed-size list it returns would
        // throw on the adds below.
        final List<String> titles = new ArrayList<>(Arrays.asList(
                SystemUtils.getString(getContext(), R.string.collect_transpond_colleague).toString(),
                SystemUtils.getString(getContext(), R.string.collect_copy_link).toString(),
                SystemUtils.getString(getContext(), R.string.collect_share).toString(),
                SystemUtils.getString(getContext(), R.string.collect_open_by_explorer).toString()
        ));
        boolean canShowDelete = this.hasPermissionDelete;
        boolean canShowJumpMsg = isMyMessage(mCollectInfo);
        if (canShowDelete) {
            titles.add(SystemUtils.getString(getContext(), R.string.collect_delete).toString());
        }
        if (canShowJumpMsg) {
            titles.add(0, SystemUtils.getString(getContext(), R.string.collect_jump_original_message).toString());
        }
        // Final order: copy-to-project, jump if mine, forward, copy link, share, open in browser,
        // delete if permitted.
        titles.add(0, SystemUtils.getString(getContext(), R.string.collect_copy_to_matter).toString());
        new BottomActionDialog(getContext(),
                null,
                titles,
                new BottomActionDialog.OnActionItemClickListener() {
                    @Override
                    public void onItemClick(BottomActionDialog dialog, BottomActionDialog.ActionItemAdapter adapter, BaseViewHolder holder, View view, int position) {
                        dialog.dismiss();
                        String clickTitle = titles.get(position);
                        if (StringUtils.equals(SystemUtils.getString(getContext(), R.string.collect_copy_to_matter).toString(), clickTitle, false)) {
                            showProjectSelectDialogFragment();
                        } else if (StringUtils.equals(SystemUtils.getString(getContext(), R.string.collect_jump_original_message).toString(), clickTitle, false)) {
                            jumpToMsg(CollectConfig.getExtraChat(mCollectInfo));
                        } else if (StringUtils.equals(SystemUtils.getString(getContext(), R.string.collect_transpond_colleague).toString(), clickTitle, false)) {
                            showLinkContactShareDialogFragment(mCollectInfo);
                        } else if (StringUtils.equals(SystemUtils.getString(getContext(), R.string.collect_copy_link).toString(), clickTitle, false)) {
                            AlphaStatisticManager.getInstance().trackClickEvent(CollectDetailActivity.this,
                                    R.string.sence_action_copy,
                                    R.string.sence_chat_desc_link);
                            SystemUtils.copyToClipboard(getContext(), "collectLink", shareUrl);
                            showPrinoTraToast(R.string.str_copy_success);
                        } else if (StringUtils.equals(SystemUtils.getString(getContext(), R.string.collect_share).toString(), clickTitle, false)) {
                            AlphaStatisticManager.getInstance().trackClickEvent(CollectDetailActivity.this,
                                    R.string.sence_action_share,
                                    R.string.sence_chat_desc_collect);
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                            shareIntent.setType("text/plain");
                            //设置分享列表的标题，并且每次都显示分享列表
                            startActivity(Intent.createChooser(shareIntent, SystemUtils.getString(getContext(), R.string.collect_share_to).toString()));
                        } else if (StringUtils.equals(SystemUtils.getString(getContext(), R.string.collect_open_by_explorer).toString(), clickTitle, false)) {
                            AlphaStatisticManager.getInstance().trackClickEvent(CollectDetailActivity.this,
                                    R.string.sence_action_open,
                                    R.string.sence_chat_desc_open_by_chrome);
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(shareUrl);
                            intent.setData(content_url);
                            // Starts the view intent only when some app can handle it, so no
                            // activity-not-found error arises when none can.
                            if (SystemUtils.isIntentAvailable(getContext(), intent)) {
                                startActivity(intent);
                            }
                        } else if (StringUtils.equals(SystemUtils.getString(getContext(), R.string.collect_delete).toString(), clickTitle, false)) {
                            cancelCollect();
                        }
                    }
                }).show();
    }

    /**
     * 图片收藏更多
     */
    private void showImgMoreAction() {
        ICollectImgImp imgImp = CollectConfig.getExtraImg(mCollectInfo);
        if (imgImp == null) return;
        boolean canShowDelete = this.hasPermissionDelete;
        boolean canShowJumpMsg = isMyMessage(mCollectInfo);
        // Order ends as copy-to-project, jump if mine, delete if permitted; copy is always added,
        // so the dialog always has at least one entry.
        List<String> titles = new ArrayList<>();
        if (canShowDelete) {
            titles.add(SystemUtils.getString(getContext(), R.string.collect_delete).toString());
        }
        if (canShowJumpMsg) {
            titles.add(0, SystemUtils.getString(getContext(), R.string.collect_jump_original_message).toString());
        }
        titles.add(0, SystemUtils.getString(getContext(), R.string.collect_copy_to_matter).toString());
        if (titles.size() == 0) {
            return;
        }
        new BottomActionDialog(getContext(),
                null,
                titles,
                new BottomActionDialog.OnActionItemClickListener() {
                    @Override
                    public void onItemClick(BottomActionDialog dialog, BottomActionDialog.ActionItemAdapter adapter, BaseViewHolder holder, View view, int position) {
                        dialog.dismiss();
                        String clickTitle = titles.get(position);
                        if (StringUtils.equals(SystemUtils.getString(getContext(), R.string.collect_copy_to_matter).toString(), clickTitle, false)) {
                            showProjectSelectDialogFragment();
                        } else if (StringUtils.equals(SystemUtils.getString(getContext(), R.string.collect_jump_original_message).toString(), clickTitle, false)) {
                            // The image extra is passed as the chat source for the jump.
                            jumpToMsg(imgImp);
                        } else if (StringUtils.equals(SystemUtils.getString(getContext(), R.string.collect_delete).toString(), clickTitle, false)) {
                            cancelCollect();
                        }
                    }
                }).show();
    }

    /**
     * 文本收藏更多
     */
    private void showTextMoreActionDialog() {
        ICollectTextImp textImp = CollectConfig.getExtraText(mCollectInfo);
        if (textImp == null) return;
        // Wrapped in an ArrayList because further titles are added below.
        final List<String> titles = new ArrayList<>(Arrays.asList(
                SystemUtils.getString(getContext(), R.string.collect_transpond_colleague).toString()
        ));
        boolean canShowDelete = this.hasPermissionDelete;
        boolean canShowJumpMsg = isMyMessage(mCollectInfo);
        if (canShowDelete) {
            titles.add(SystemUtils.getString(getContext(), R.string.collect_delete).toString());
        }
        if (canShowJumpMsg) {
            titles.add(0, SystemUtils.getString(getContext(), R.string.collect_jump_original_message).toString());
        }
        // Final order: copy-to-project, jump if mine, forward, delete if permitted.
        titles.add(0, SystemUtils.getString(getContext(), R.string.collect_copy_to_matter).toString());
        new BottomActionDialog(getContext(),
                null,
                titles,
                new BottomActionDialog.OnActionItemClickListener() {
                    @Override
                    public void onItemClick(BottomActionDialog dialog, BottomActionDialog.ActionItemAdapter adapter, BaseViewHolder holder, View view, int position) {
                        dialog.dismiss();
                        String clickTitle = titles.get(position);
                        if (StringUtils.equals(SystemUtils.getString(getContext(), R.string.collect_copy_to_matter).toString(), clickTitle, false)) {
                            showProjectSelectDialogFragment();
                        } else if (StringUtils.equals(SystemUtils.getString(getContext(), R.string.collect_jump_original_message).toString(), clickTitle, false)) {
                            jumpToMsg(CollectConfig.getExtraChat(mCollectInfo));
                        } else if (StringUtils.equals(SystemUtils.getString(getContext(), R.string.collect_transpond_colleague).toString(), clickTitle, false)) {
                            showTextContactShareDialogFragment(mCollectInfo, textImp);
                        } else if (StringUtils.equals(SystemUtils.getString(getContext(), R.string.collect_delete).toString(), clickTitle, false)) {
                            cancelCollect();
                        }
                    }

                }).show();
    }

    /**
     * 跳转到消息
     */
    private void jumpToMsg(ICollectChatImp chatImp) {
        // Tracked before any check, so blocked or empty jumps are counted too.
        AlphaStatisticManager.getInstance().trackClickEvent(this,
                R.string.sence_action_jump,
                R.string.sence_chat_desc_jump_to_msg);
        if (chatImp == null) return;
        //消息被撤回了
        if (isMsgRevoke) {
            showPrinoTraTopSnackBar(R.string.collect_msg_was_revoke);
            return;
        }
        switch (chatImp.getChatOpe()) {
            case 0: {
                //p2p
                String p2pAccId = StringUtils.equalsIgnoreCase(getLoginUserId(), chatImp.getChatFrom(), false) ? chatImp.getChatTo() : chatImp.getChatFrom();

                GroupContactBean contactBean = new GroupContactBean();
                contactBean.accid = p2pAccId;
                // The chat's stored user name is kept unless a local contact with the same accid
                // supplies a name.
                int indexOf = localContactList.indexOf(contactBean);
                String title = chatImp.getChatUserName();
                if (indexOf >= 0) {
                    title = localContactList.get(indexOf).name;
                }
                ChatActivity.launchP2P(getContext(), p2pAccId, title, chatImp.getChatMsgId(), null, 0, false, true);
            }
            break;
            case 1: {
                //team
                Team team = getTeam(chatImp.getChatTo());
                String title = "";
                if (team != null) {
                    title = team.getName();
                }
                ChatActivity.launchTEAM(getContext(), chatImp.getChatTo(), title, chatImp.getChatMsgId(), null, 0, false, true, true);
            }
            break;
        }
    }

    @Override
    public void onFragmentCallBack(Fragment fragment, int type, Bundle params) {
        // Only a result from the project-select dialog is handled; a null bundle is ignored.
        if (params == null) return;
        if (fragment instanceof ProjectCollectSelectDialogFragment) {
            List<String> matterIdsList = (List<String>) params.getSerializable("FragmentResult");
            // The field is overwritten even with null or empty, but the copy request is sent only
            // when at least one project was chosen.
            copyToMatterIds = matterIdsList;
            if (matterIdsList != null && !matterIdsList.isEmpty()) {
                copyToMatter();
            }
        }
    }

    /**
     * 获取群
     *
     * @param tid
     * @return
     */
    private Team getTeam(String tid) {
        // Null entries are skipped and ids compared ignoring case; null means the team is not
        // loaded or the user is not in it.
        for (Team item : localTeams) {
            if (item != null && StringUtils.equalsIgnoreCase(item.getId(), tid, false)) {
                return item;
            }
        }
        return null;
    }


    /**
     * 获取群列表
     */
    public void getTeams() {
        // The NIM query runs asynchronously and its answer arrives in onResult.
        NIMClient.getService(TeamService.class).queryTeamList()
                .setCallback(new RequestCallbackWrapper<List<Team>>() {
                    @Override
                    public void onResult(int code, List<Team> result, Throwable exception) {
                        // A null result keeps the previous list and skips initMoreAction, so the
                        // more button stays as it was.
                        if (result != null) {
                            localTeams.clear();
                            localTeams.addAll(result);
                            initMoreAction();
                            if (mCollectInfo != null && CollectConfig.COLLECT_SOURCE_CHAT == mCollectInfo.source) {
                                ICollectChatImp extraChat = CollectConfig.getExtraChat(mCollectInfo);
                                // Team-chat items get their revoke check here, because only now
                                // can isMyMessage see the user's teams.
                                if (null != extraChat && extraChat.getChatOpe() == 1 && isMyMessage(mCollectInfo)) {
                                    isMsgRevoke(extraChat.getChatMsgId());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 本地联系人
     */
    private void getLocalContacts() {
        queryAllContactFromDbAsync(new Consumer<List<GroupContactBean>>() {
            @Override
            public void accept(List<GroupContactBean> subEntities) throws Exception {
                // An empty or null query result keeps the previously loaded contacts.
                if (subEntities != null && !subEntities.isEmpty()) {
                    localContactList.clear();
                    localContactList.addAll(subEntities);
                }
            }
        });

    }


    /**
     * 查询所有联系人
     *
     * @param subscriber
     */
    protected final void queryAllContactFromDbAsync(Consumer<List<GroupContactBean>> subscriber) {
        // Without a subscriber nothing is queried.
        if (subscriber == null) return;
        Observable.create(new ObservableOnSubscribe<List<GroupContactBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GroupContactBean>> e) throws Exception {
                ContactDbService contactDbService = null;
                try {
                    // The database is not opened when the subscriber has already disposed.
                    if (!e.isDisposed()) {
                        contactDbService = new ContactDbService(getLoginUserId());
                        RealmResults contactDbModels = contactDbService.queryAll();
                        if (contactDbModels != null) {
                            // The Realm results are copied into a plain list before conversion; a
                            // null result completes without emitting.
                            e.onNext(ListConvertor.convertList(new ArrayList<>(contactDbModels)));
                        }
                        e.onComplete();
                    }
                } catch (Exception e1) {
                    // Errors are printed and not passed to onError, so the subscriber then
                    // receives neither data nor completion.
                    e1.printStackTrace();
                } finally {
                    if (contactDbService != null) {
                        // Releases the database service on success and on error alike.
                        contactDbService.releaseService();
                    }
                }


            }
        }).compose(this.<List<GroupContactBean>>bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    protected void getData(final boolean isRefresh) {
        super.getData(isRefresh);
        // Without an id there is nothing to fetch, so the refresh indicator is stopped at once.
        if (mCollectInfo != null && !TextUtils.isEmpty(mCollectInfo.id)) {
            callEnqueue(
                    getCollectApi().collectDetail(mCollectInfo.id),
                    new SimpleCallBack<CollectEntity.CollectionInfosBean>() {
                        @Override
                        public void onSuccess(Call<ResEntity<CollectEntity.CollectionInfosBean>> call, Response<ResEntity<CollectEntity.CollectionInfosBean>> response) {
                            completeRefresh();
                            // A null result keeps the current item; otherwise the fresh copy
                            // replaces mCollectInfo and is rebound.
                            if (response.body().result != null) {
                                mCollectInfo = response.body().result;
                                adapter.bindData(isRefresh, Arrays.asList(mCollectInfo));
                            }
                        }

                        @Override
                        public void onFailed(Call<ResEntity<CollectEntity.CollectionInfosBean>> call, Throwable throwable) {
                            super.onFailed(call, throwable);
                            completeRefresh();
                        }
                    });
        } else {
            completeRefresh();
        }
        // Local contacts reload on every call, whether or not the detail request was sent.
        getLocalContacts();

    }

    /**
     * 取消收藏
     */
    private void cancelCollect() {
        AlphaStatisticManager.getInstance().trackClickEvent(this,
                R.string.sence_action_delete,
                R.string.sence_chat_desc_collect);
        // The loading dialog is shown before the checks; on success setResult finishes the screen.
        showPrinoTraLoadingDialog(null);
        if (mCollectInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(mCollectInfo.id)) {
            callEnqueue(
                    getCollectApi().collectCancel(mCollectInfo.id),
                    new SimpleCallBack<JsonElement>() {
                        @Override
                        public void onSuccess(Call<ResEntity<JsonElement>> call, Response<ResEntity<JsonElement>> response) {
                            setResult();
                        }

                        @Override
                        public void defNotify(String noticeStr) {
                            super.defNotify(noticeStr);
                        }
                    });
        }
    }

    private void setResult() {
        // Puts the current item into the launching intent under KEY_COLLECT_ENTITY and returns it
        // with RESULT_OK to the fragment that started this screen, then finishes.
        if (mCollectInfo == null) return;
        Intent intent = getIntent();
        intent.putExtra(KEY_COLLECT_ENTITY, mCollectInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 复制到项目中
     */
    private void copyToMatter() {
        // Sends the shown item and the chosen project ids in one batch request; success replaces
        // the loading dialog with a success message, failure just dismisses it.
        showPrinoTraLoadingDialog(null);
        callEnqueue(
                getCollectApi().collectCopyToProjectBatch(RequestUtils.createJsonBody(getCopyCollectsJson())),
                new SimpleCallBack<JsonElement>() {
                    @Override
                    public void onSuccess(Call<ResEntity<JsonElement>> call, Response<ResEntity<JsonElement>> response) {
                        dismissPrinoTraLoadingDialogWithSuccess(String.valueOf(getContextString(R.string.collect_copy_to_matter_success)));
                    }

                    @Override
                    public void onFailed(Call<ResEntity<JsonElement>> call, Throwable throwable) {
                        super.onFailed(call, throwable);
                        dismissPrinoTraLoadingDialog();
                    }
                });
    }

    /**
     * Builds the batch body; for example id c1 and projects m1, m2 give
     * {"collectionIds":["c1"],"matterIds":["m1","m2"]}, and a key is left out when its source is
     * null.
     */
    private String getCopyCollectsJson() {
        JsonObject jsonObject = new JsonObject();
        if (mCollectInfo != null) {
            JsonArray idsArray = new JsonArray();
            idsArray.add(mCollectInfo.id);
            jsonObject.add("collectionIds", idsArray);
        }
        if (copyToMatterIds != null) {
            JsonArray MatterArray = new JsonArray();
            for (String matterId : copyToMatterIds) {
                MatterArray.add(matterId);
            }
            jsonObject.add("matterIds", MatterArray);
        }
        return jsonObject.toString();
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // Child clicks do nothing until the item and its extraInfo are present.
        if (mCollectInfo == null || mCollectInfo.extraInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.image_iv: {
                AlphaStatisticManager.getInstance()
                        .trackClickEvent(this,
                                R.string.sence_action_open,
                                R.string.sence_chat_desc_edit_label);
                ICollectChatImp chatImp = CollectConfig.getExtraChat(mCollectInfo);
                // The image pager opens only for items that carry chat data, showing the single
                // image at index 0.
                if (null != chatImp) {
                    ArrayList<ChatFileInfoEntity> chatInfos = new ArrayList<>();
                    chatInfos.add(mCollectInfo.extraInfo.convert2Model());
                    ImagePagerActivity.launch(getContext(), 4, chatInfos, 0, chatImp.getChatOpe(), chatImp.getChatTo(), view);
                }
            }
            break;
            // The link content and the see-all button both open the share URL in the in-app web
            // view.
            case R.id.web_content_ll: {
                AlphaStatisticManager.getInstance()
                        .trackClickEvent(this,
                                R.string.sence_action_open,
                                R.string.sence_chat_desc_link);
                WebViewActivity.launch(getContext(), CollectConfig.getShareUrl(mCollectInfo));
            }
            break;
            case R.id.look_all_tv: {
                AlphaStatisticManager.getInstance()
                        .trackClickEvent(this,
                                R.string.sence_action_open,
                                R.string.sence_chat_desc_link);
                WebViewActivity.launch(getContext(), CollectConfig.getShareUrl(mCollectInfo));
            }
            break;
            case R.id.label_rl: {
                AlphaStatisticManager.getInstance().trackClickEvent(this,
                        R.string.sence_action_open,
                        R.string.sence_chat_desc_label);
                // Editing tags needs edit permission; without it a toast explains why nothing
                // opens.
                if (hasPermissionEdit) {
                    CollectLabelEditActivity.launch(getContext(), mCollectInfo.id, businessType, businessId, mCollectInfo.tag);
                } else {
                    showPrinoTraToast(getString(R.string.collect_no_permission_edit_tag));
                }
            }
            break;
            case R.id.document_content_ll: {
                AlphaStatisticManager.getInstance()
                        .trackClickEvent(this,
                                R.string.sence_action_open,
                                R.string.sence_chat_desc_file);
                FilePreviewActivity.launchPreviewFallDownload(
                        getContext(),
                        mCollectInfo.extraInfo,
                        6,
                        true);
            }
            break;
        }
    }

    @Override
    public boolean onItemChildLongClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // Only the text content view reacts; returning true consumes the long press when the copy
        // dialog is shown, false lets other handling continue.
        if (view.getId() == R.id.content_ptv) {
            ICollectTextImp iCollectTextImp = CollectConfig.getExtraText(mCollectInfo);
            if (iCollectTextImp != null && !TextUtils.isEmpty(iCollectTextImp.getTextContent())) {
                showCopyDialog(iCollectTextImp.getTextContent());
                return true;
            }
        }
        return false;
    }

    /**
     * 显示复制dialog
     *
     * @param textContent
     */
    private void showCopyDialog(final String textContent) {
        // A fixed one-item list suffices because nothing is added; the tap is still matched by
        // title.
        final List<String> titles = Arrays.asList(
                SystemUtils.getString(getContext(), R.string.collect_copy).toString());
        new AlertListDialog
                .ListBuilder(getContext())
                .setDividerColorRes(R.color.alpha_divider_color)
                .setDividerHeightRes(R.dimen.alpha_height_divider)
                .setItems(titles.toArray(new String[titles.size()]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String clickTitle = titles.get(which);
                        if (StringUtils.equals(SystemUtils.getString(getContext(), R.string.collect_copy).toString(), clickTitle, false)) {
                            SystemUtils.copyToClipboard(getContext(), "collectText", textContent);
                            showPrinoTraToast(R.string.str_copy_success);
                        }
                    }
                }).show();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event reaches the activity while it is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public String getSensorTitle() {
        // Title under which the statistics manager records this screen.
        return getString(R.string.sence_collect_detail);
    }
}
