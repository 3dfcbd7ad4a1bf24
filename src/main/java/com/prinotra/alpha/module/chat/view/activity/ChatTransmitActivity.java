/*
 * Shows a recipient picker with three tabs (recent chats, contacts, groups) and forwards a chat
 * message, plain text, file or link to the chosen recipients. The static launch methods store a
 * "_type" code plus payload extras in the intent, while a routed start instead supplies
 * chatActionType, filePath and a file pack, which initView injects into fields. The view model
 * subclass built in onCreateViewModel relays selection changes and multi-select to all three
 * sub-fragments. When the send dialog is requested, it builds a confirm dialog for the action
 * type, sends when the dialog is dismissed, and finishes. Those callbacks depend on fragmentList,
 * which only initView sets.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ChatActivityChatTransmitBinding;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.document.fileimport.model.FileImportEntityPack;
import com.prinotra.alpha.document.fileimport.view.activity.FileImportActivity;
import com.prinotra.alpha.module.chat.model.ChatTransmitUserModel;
import com.prinotra.alpha.module.chat.model.IMMessageCustomBody;
import com.prinotra.alpha.module.chat.view.dialogfragment.TransmitConfirmDialogFragment;
import com.prinotra.alpha.module.chat.view.fragment.ChatTransmitSubFragment;
import com.prinotra.alpha.module.chat.viewmodel.ChatTransmitSubVM;
import com.prinotra.alpha.module.chat.viewmodel.ChatTransmitVM;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.ui.BaseFragmentAdapter;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;
import com.prinotra.ui.view.tab.AlphaTitleNavigatorAdapter;
import com.pelrofen.base.ScannerKingManage;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * @Description 消息转发
 */
public class ChatTransmitActivity extends AlphaBaseBindingActivity<ChatActivityChatTransmitBinding, ChatTransmitVM> implements ISenceTitleStatistic {
    /**
     * Fixed order: recent, contact, group. onGetAllContact reads index 1 and onGetAllMyJoinedGroup
     * reads index 2, so reordering here breaks both.
     */
    private List<ChatTransmitSubFragment> fragmentList;

    /**
     * Codes written to the "_type" extra by the launch methods; actionType uses the same values.
     */
    private static final int TYPE_MSG_ID = 0;
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_FILE_PATH = 2;
    private static final int TYPE_LINK = 3;

    /**
     * -1 means no routed value was supplied; onShowSendDialog then resolves it from "_type" and
     * keeps the result here.
     */
    @Autowired(name = "chatActionType")
    int actionType = -1;

    /**
     * Filled by injection from the "filePath" extra; TYPE_FILE_PATH uses it when the intent's own
     * "filePath" string is empty.
     */
    @Autowired(name = "filePath")
    String _filePath;

    /**
     * The body is read back in onShowSendDialog through getSerializableExtra and cast, so it must
     * survive that round trip.
     */
    public static void launchMsg(@NonNull Context context, @NonNull IMMessageCustomBody messageCustomBody) {
        // A null context starts nothing and returns silently.
        if (context == null) return;
        Intent intent = new Intent(context, ChatTransmitActivity.class);
        intent.putExtra("_type", TYPE_MSG_ID);
        intent.putExtra("msg", messageCustomBody);
        context.startActivity(intent);
    }

    public static void launchText(@NonNull Context context, @NonNull String text) {
        if (context == null) return;
        Intent intent = new Intent(context, ChatTransmitActivity.class);
        intent.putExtra("_type", TYPE_TEXT);
        intent.putExtra("text", text);
        context.startActivity(intent);
    }

    /**
     * Sets no chatActionType, so onShowSendDialog falls back to "_type", which is 2 here.
     */
    public static void launchFile(@NonNull Context context, @NonNull String filePath) {
        if (context == null) return;
        Intent intent = new Intent(context, ChatTransmitActivity.class);
        intent.putExtra("_type", TYPE_FILE_PATH);
        intent.putExtra("filePath", filePath);
        context.startActivity(intent);
    }

    /**
     * Each of the four strings is read back under the same key in the TYPE_LINK branch.
     */
    public static void launchLink(@NonNull Context context, @NonNull String linkUrl, @NonNull String title, @NonNull String desc, @NonNull String iconUrl) {
        if (context == null) return;
        Intent intent = new Intent(context, ChatTransmitActivity.class);
        intent.putExtra("_type", TYPE_LINK);
        intent.putExtra("linkUrl", linkUrl);
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        intent.putExtra("iconUrl", iconUrl);
        context.startActivity(intent);
    }

    @Override
    public ChatTransmitVM onCreateViewModel() throws Exception {
        // The anonymous subclass reaches into this activity's intent, fields and fragments, so it
        // is only valid while the activity lives.
        return new ChatTransmitVM(this) {
            @Override
            protected void onShowSendDialog(List<ChatTransmitUserModel> list) {
                // Any confirm dialog already attached under this tag is removed in the same
                // transaction that shows the new one, so only one stays on screen.
                String tag = TransmitConfirmDialogFragment.class.getSimpleName();
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
                if (fragment != null) {
                    ft.remove(fragment);
                }
                // Example: a routed start with chatActionType 2 skips this, while launchText
                // leaves -1 and "_type" gives 1. With neither extra present it defaults to
                // TYPE_MSG_ID.
                if (actionType == -1) {
                    actionType = getIntent().getIntExtra("_type", TYPE_MSG_ID);
                }
                switch (actionType) {
                    case TYPE_MSG_ID:
                        IMMessageCustomBody messageCustomBody = (IMMessageCustomBody) getIntent().getSerializableExtra("msg");
                        // With no "msg" extra no dialog is built, and the transaction, including
                        // any pending remove, is never committed.
                        if (messageCustomBody != null) {
                            TransmitConfirmDialogFragment transmitConfirmDialogFragment = TransmitConfirmDialogFragment.newInstanceMsg(list, messageCustomBody);
                            transmitConfirmDialogFragment.setTcdFragmentDismiss(new TransmitConfirmDialogFragment.OnTCDFragmentDismiss() {
                                @Override
                                public void onDismiss(String inputText) {
                                    // The message is sent by id together with the words typed in
                                    // the dialog. finish runs in the emission consumer whatever
                                    // Boolean arrives.
                                    sendMsgWithWords(messageCustomBody.id, inputText)
                                            .subscribe(new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean t) throws Exception {
                                                    finish();
                                                }
                                            });
                                }
                            });
                            transmitConfirmDialogFragment.show(ft, tag);
                        }
                        break;
                    case TYPE_TEXT:
                        // May be null when the extra is missing; it is passed on unchanged.
                        String text = getIntent().getStringExtra("text");
                        TransmitConfirmDialogFragment transmitConfirmDialogFragment = TransmitConfirmDialogFragment.newInstanceText(list, text);
                        transmitConfirmDialogFragment.setTcdFragmentDismiss(new TransmitConfirmDialogFragment.OnTCDFragmentDismiss() {
                            @Override
                            public void onDismiss(String inputText) {
                                sendTextWithWords(text, inputText)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean t) throws Exception {
                                                finish();
                                            }
                                        });
                            }
                        });
                        transmitConfirmDialogFragment.show(ft, tag);
                        break;
                    case TYPE_FILE_PATH:
                        String filePath = getIntent().getStringExtra("filePath");
                        FileImportEntityPack filePack;
                        // Priority is the intent's "filePath" string, then the injected _filePath,
                        // then the injected pack. Example: filePath "/a.pdf" yields a one-entry
                        // pack, while both strings empty yield mFileImportEntityPack, which may be
                        // null.
                        if (TextUtils.isEmpty(filePath)) {
                            if (TextUtils.isEmpty(_filePath)) {
                                filePack = mFileImportEntityPack;
                            } else {
                                filePack = packFilePath(_filePath);
                            }
                        } else {
                            filePack = packFilePath(filePath);
                        }
                        TransmitConfirmDialogFragment transmitConfirmDialogFragment2 = TransmitConfirmDialogFragment.newInstanceFile(list, filePack);
                        FileImportEntityPack finalFilePack = filePack;
                        transmitConfirmDialogFragment2.setTcdFragmentDismiss(new TransmitConfirmDialogFragment.OnTCDFragmentDismiss() {
                            @Override
                            public void onDismiss(String inputText) {
                                // Write-storage permission is only checked here, at dismiss time;
                                // on denial a toast is shown and nothing is sent.
                                if (SystemUtils.checkPermissions(getContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                                    sendFileWithWords(finalFilePack, inputText)
                                            .subscribe(new Consumer<Boolean>() {
                                                @Override
                                                public void accept(Boolean t) throws Exception {
                                                    // When not already finishing, this screen closes,
                                                    // the activity registered under FileImportActivity's
                                                    // simple name is removed, and all activities tracked
                                                    // by ScannerKingManage are closed. The call after
                                                    // the block runs in either case.
                                                    if (!isFinishing()) {
                                                        finish();
                                                        SystemUtils.removeActivity(FileImportActivity.class.getSimpleName());
                                                        ScannerKingManage.getInstance().finishAllActivity();
                                                    }
                                                    ScannerKingManage.getInstance().finishAllActivity();
                                                }
                                            });
                                } else {
                                    showPrinoTraToast(R.string.permission_denied_storage);
                                }
                            }
                        });
                        transmitConfirmDialogFragment2.show(ft, tag);
                        break;
                    case TYPE_LINK:
                        // All four values may be null if the matching extra was not supplied.
                        String linkUrl = getIntent().getStringExtra("linkUrl");
                        String title = getIntent().getStringExtra("title");
                        String desc = getIntent().getStringExtra("desc");
                        String iconUrl = getIntent().getStringExtra("iconUrl");
                        TransmitConfirmDialogFragment transmitConfirmDialogFragment3 = TransmitConfirmDialogFragment.newInstanceUrl(list, linkUrl, title, desc, iconUrl);
                        transmitConfirmDialogFragment3.setTcdFragmentDismiss(new TransmitConfirmDialogFragment.OnTCDFragmentDismiss() {
                            @Override
                            public void onDismiss(String inputText) {
                                sendLinkWithWords(linkUrl, title, desc, iconUrl, inputText)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean t) throws Exception {
                                                finish();
                                            }
                                        });
                            }
                        });
                        transmitConfirmDialogFragment3.show(ft, tag);
                        break;
                    // An unknown code shows nothing and leaves the transaction uncommitted.
                    default:
                        break;
                }
            }

            @Override
            public void onChatTransmitSelectionChanged(ChatTransmitUserModel chatTransmitUserModel) {
                for (ChatTransmitSubFragment fragment : fragmentList) {
                    fragment.refreshData(chatTransmitUserModel);
                }
            }

            @Override
            protected void onMultiSelectEnabled() {
                // Multi-select is switched on in all three tabs together.
                for (ChatTransmitSubFragment fragment : fragmentList) {
                    fragment.enableMultiSelect();
                }
            }

            @Override
            public void onSearchPlaceholderClick(View v) {
                // Base handling runs first; then the search field takes focus and the soft
                // keyboard opens. A null binding skips both.
                super.onSearchPlaceholderClick(v);
                ChatActivityChatTransmitBinding binding = ChatTransmitActivity.this.getBinding();
                if (binding != null) {
                    binding.headerCommSearchInputEt.requestFocus();
                    SystemUtils.showSoftKeyBoard(ChatTransmitActivity.this.getContext(), binding.headerCommSearchInputEt);
                }
            }

            @Override
            protected List<ChatTransmitUserModel> onGetAllContact() {
                // Any failure, such as the list, view model or adapter not being ready yet, is
                // turned into null, so callers must accept null as well as an empty list.
                try {
                    ChatTransmitSubFragment fragment1 = fragmentList.get(1);
                    ChatTransmitSubVM transmitSubVM = fragment1.getViewModel();
                    return transmitSubVM.adapter.getData();
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected List<ChatTransmitUserModel> onGetAllMyJoinedGroup() {
                try {
                    // Same contract as onGetAllContact, using the groups tab at index 2.
                    ChatTransmitSubFragment fragment2 = fragmentList.get(2);
                    ChatTransmitSubVM transmitSubVM = fragment2.getViewModel();
                    return transmitSubVM.adapter.getData();
                } catch (Exception e) {
                    return null;
                }
            }
        };
    }

    /**
     * Filled by injection; it is the last fallback for TYPE_FILE_PATH when both path strings are
     * empty.
     */
    @Autowired(name = "param_file_import_entity_list")
    FileImportEntityPack mFileImportEntityPack;

    /**
     * Wraps one path in a pack whose list holds a single entry with only filePath set; the path is
     * not checked.
     */
    private FileImportEntityPack packFilePath(String filePath) {
        FileImportEntityPack importEntityPack = new FileImportEntityPack();
        importEntityPack.fileImportEntityList = new ArrayList<>();
        FileImportEntity importEntity = new FileImportEntity();
        importEntity.filePath = filePath;
        importEntityPack.fileImportEntityList.add(importEntity);
        return importEntityPack;
    }

    @Override
    public void initView(ChatActivityChatTransmitBinding binding, ChatTransmitVM viewModel) {
        super.initView(binding, viewModel);
        // Fills the @Autowired fields from a routed start's extras.
        ARouter.getInstance().inject(this);
        // Titles and fragments are bound in the same order, so page index 0, 1 and 2 match recent,
        // fellow and group.
        BaseFragmentAdapter baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        baseFragmentAdapter.bindTitle(true,
                Arrays.asList(
                        getString(R.string.chat_label_recent_chat),
                        getString(R.string.chat_label_fellow),
                        getString(R.string.chat_label_group)
                ));
        // Every sub-fragment gets the same view model, so selections made in any tab flow through
        // one place.
        ChatTransmitSubFragment subRecent = ChatTransmitSubFragment.newInstance(viewModel, ChatTransmitSubFragment.TYPE_RECENT);
        ChatTransmitSubFragment subContact = ChatTransmitSubFragment.newInstance(viewModel, ChatTransmitSubFragment.TYPE_CONTACT);
        ChatTransmitSubFragment subGroup = ChatTransmitSubFragment.newInstance(viewModel, ChatTransmitSubFragment.TYPE_GROUP);
        // Arrays.asList gives a fixed-size list; the three tabs cannot be added to or removed from
        // it later.
        fragmentList = Arrays.asList(subRecent, subContact, subGroup);
        baseFragmentAdapter.bindData(true,
                fragmentList);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        // Titles and count come from the page adapter, so the tabs always match the pages.
        commonNavigator.setAdapter(new AlphaTitleNavigatorAdapter() {
            @Override
            public CharSequence getTitle(int index) {
                return baseFragmentAdapter.getPageTitle(index);
            }

            @Override
            public int getCount() {
                return baseFragmentAdapter.getCount();
            }

            @Override
            public void onTabClick(View v, int i) {
                // Tab index picks the statistics description. Index 2 uses the group label string,
                // and any other index uses the generic description.
                int descId;
                switch (i) {
                    case 0:
                        descId = R.string.sence_chat_desc_recent_chat;
                        break;
                    case 1:
                        descId = R.string.sence_chat_desc_fellow;
                        break;
                    case 2:
                        descId = R.string.chat_label_group;
                        break;
                    default:
                        descId = R.string.sence_chat_desc_other;
                }
                AlphaStatisticManager.getInstance().trackClickEvent(
                        ChatTransmitActivity.this,
                        R.string.sence_action_switch,
                        descId);
                // Switches pages with animation after the click is tracked.
                binding.viewPager.setCurrentItem(i, true);
            }
        });
        binding.viewPager.setAdapter(baseFragmentAdapter);
        // With three pages and a limit of 3, every page stays created, so the contact and group
        // view models stay reachable for onGetAllContact and onGetAllMyJoinedGroup.
        binding.viewPager.setOffscreenPageLimit(3);
        // Links the tab strip to the pager so swipes and tab clicks stay in step.
        binding.tabLayout.setNavigator2(commonNavigator)
                .setupWithViewPager(binding.viewPager);
        // findViewById returns the first view with this id in the inflated tree.
        RecyclerView recyclerView = binding.getRoot().findViewById(R.id.recyclerView);
        recyclerView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_transmit_to_chat);
    }
}
