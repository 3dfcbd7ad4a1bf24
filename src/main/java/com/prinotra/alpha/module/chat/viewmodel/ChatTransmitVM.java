/*
 * Drives a forward-message picker: the user searches contacts and joined groups, then either sends
 * to one target at once or, in multi-select mode, picks up to ten targets and confirms. Search
 * data comes from the subclass hooks onGetAllContact and onGetAllMyJoinedGroup and passes through
 * fuzzSearch into searchResultAdapter. Picks are mirrored into selectedAdapter by
 * onChatTransmitSelectionChanged. showSendDialog stores the chosen targets in selectedUserTemp,
 * and every send method reads its user and group ids from that field, so a send only reaches
 * targets stored by an earlier dialog call. The toolbar action first switches on multi-select and
 * afterwards opens the send dialog.
 */
package com.prinotra.alpha.module.chat.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.document.fileimport.model.FileImportEntityPack;
import com.prinotra.alpha.module.chat.common.interfaces.ChatTransmitSelectionListener;
import com.prinotra.alpha.module.chat.model.ChatTransmitUserModel;
import com.prinotra.alpha.module.chat.source.ChatRepository;
import com.prinotra.alpha.module.chat.view.adapter.TransmitAdapter;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.AlphaTitleVM;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaStateRecyclerviewVMProvider;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaTitleVMProvider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Description
 * 转发消息的ViewModel类
 */
public class ChatTransmitVM extends ChatRepository implements AlphaTitleVMProvider, AlphaStateRecyclerviewVMProvider, ChatTransmitSelectionListener {

    /**
     * Upper bound on the size of selectedAdapter; onChatTransmitSelectionChanged refuses an add
     * once the list already holds this many and shows a limit dialog instead.
     */
    private static final int MAX_TRANSMIT_COUNT = 10;

    //是否开启多选
    private boolean isMultiSelect = false;
    //顶部toolbar的绑定
    private IAlphaTitleVM titleVM = new AlphaTitleVM() {
        // The toolbar action has two roles: the first click switches on multi-select and relabels
        // the action with a count of 0, and later clicks open the send dialog with the current
        // picks. enableMultiSelect then disables the action until the selectedAdapter observer
        // sees data.
        @Override
        public void onAlphaPageTitleActionClick(View view) {
            if (isMultiSelect) {
                showSendDialog(selectedAdapter.getData());
            } else {
                isMultiSelect = true;
                titleVM.setAlphaPageTitleActionName(getString(R.string.complete_select, 0));
                enableMultiSelect();
            }
        }
    };

    //搜索关键字
    public ObservableField<String> searchInput = new ObservableField<>();

    //是否显示搜索框
    public ObservableBoolean searchInputBoxVisible = new ObservableBoolean();

    //是否显示选择的聊天对象
    public ObservableBoolean selectResultVisible = new ObservableBoolean();

    //选择的聊天对象
    public TransmitAdapter selectedAdapter = new TransmitAdapter(true);

    //搜索的结果
    public TransmitAdapter searchResultAdapter = new TransmitAdapter(false);

    //搜索的结果的recyclerView绑定
    public AlphaRefreshStateRecyclerviewVM searchResultVM = new AlphaRefreshStateRecyclerviewVM() {
        @Override
        public RecyclerView.Adapter getRecyclerAdapter() {
            return searchResultAdapter;
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {

        }

        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {

        }

        @Override
        public void onRetryClick() {
            fuzzSearch(searchInput.get());
        }
    };

    /**
     * Targets captured by the last showSendDialog call; the id getters used by every send method
     * read it, and it is null when that call got an empty list.
     */
    private List<ChatTransmitUserModel> selectedUserTemp;

    public ChatTransmitVM(Context context) {
        super(context);
        //初始化顶部的toolbar
        titleVM.setAlphaPageTitle(getString(R.string.select_chat));
        titleVM.setAlphaPageTitleActionName(getString(R.string.multi_select));
        titleVM.setAlphaShowPageTitleAction(true);
        //监听搜索框变化
        searchInput.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs on every text change, including the empty string set by
                // onSearchCancelClick, so cancelling also reruns the search.
                fuzzSearch(searchInput.get());
            }
        });
        //监听选了的数据变动
        selectedAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                // The selected strip is shown and the toolbar action enabled only while at least
                // one target is picked.
                boolean hasData = !selectedAdapter.isDataEmpty();
                selectResultVisible.set(hasData);
                titleVM.setAlphaPageTitleActionEnabled(hasData);
            }
        });
        //已选列表的点击事件
        selectedAdapter.setOnItemClickListener(new OnItemClickListener<ViewDataBinding, ChatTransmitUserModel, ChatTransmitItemVM>() {
            @Override
            public void onItemClick(PrinoTraBindingAdapter<ViewDataBinding, ChatTransmitUserModel, ChatTransmitItemVM> adapter, PrinoTraBindingViewHolder<ViewDataBinding, ChatTransmitUserModel, ChatTransmitItemVM> holder, View view, int position) {
                ChatTransmitUserModel item = adapter.getItem(position);
                if (item != null) {
                    // Clicking a chip in the selected list deselects it; passing false takes the
                    // removal branch, which also redraws the matching search row.
                    item.setItemSelect(false);
                    onChatTransmitSelectionChanged(item, item.isItemSelected());
                }
            }
        });
        //搜索结果列表的点击事件
        OnItemClickListener<ViewDataBinding, ChatTransmitUserModel, ChatTransmitItemVM> itemClickListener = new OnItemClickListener<ViewDataBinding, ChatTransmitUserModel, ChatTransmitItemVM>() {
            @Override
            public void onItemClick(PrinoTraBindingAdapter<ViewDataBinding, ChatTransmitUserModel, ChatTransmitItemVM> adapter, PrinoTraBindingViewHolder<ViewDataBinding, ChatTransmitUserModel, ChatTransmitItemVM> holder, View view, int position) {
                ChatTransmitUserModel item = adapter.getItem(position);
                // Only rows whose getType() is 0 react to clicks. In multi-select mode a click
                // toggles the pick; otherwise the row is sent to at once through a one-item
                // dialog.
                if (item != null && item.getType() == 0) {
                    if (item.isMultiSelect) {
                        //切换多选状态
                        item.toggleItemSelect();
                        onChatTransmitSelectionChanged(item, item.isItemSelected());
                    } else {
                        //直接转发
                        onChatTransmitClick(item);
                    }
                }
            }
        };
        searchResultAdapter.setOnItemClickListener(itemClickListener);
        // The result list starts in the empty state, with its icon and description, until the
        // first search returns.
        searchResultVM.setLoadingViewState(ViewState.VIEW_STATE_EMPTY);
        searchResultVM.setEmptyDesc(R.string.empty_list_im_search_group_member);
        searchResultVM.setEmptyIcon(R.mipmap.empty_customer);

    }

    private void showSendDialog(List<ChatTransmitUserModel> selectedUserTemp) {
        // An empty list clears selectedUserTemp without calling onShowSendDialog, so a later send
        // gets empty id lists.
        if (selectedUserTemp.size() > 0) {
            this.selectedUserTemp = selectedUserTemp;
            onShowSendDialog(selectedUserTemp);
        } else {
            this.selectedUserTemp = null;
        }
    }

    @Override
    public IAlphaTitleVM getAlphaTitleVM() {
        return titleVM;
    }


    @Override
    public IAlphaStateRecyclerviewVM getAlphaStateRecyclerviewVM() {
        return searchResultVM;
    }

    private void fuzzSearch(String searchInput) {
        // The hooks return null by default, and null becomes an empty list. The lists are copied
        // so that the set calls in syncAlreadySelected change only the copies.
        List<ChatTransmitUserModel> allContacts = onGetAllContact();
        List<ChatTransmitUserModel> allJoinedGroups = onGetAllMyJoinedGroup();
        List<ChatTransmitUserModel> contacts = allContacts == null ? new ArrayList<>(0) : new ArrayList<>(allContacts);
        List<ChatTransmitUserModel> groups = allJoinedGroups == null ? new ArrayList<>(0) : new ArrayList<>(allJoinedGroups);
        // Both searches run on a new thread and zip pairs their results into a two-slot array,
        // contacts first, which the consumer unpacks by index.
        io.reactivex.Observable
                .zip(
                        fuzzSearchTransmitUser(searchInput, contacts),
                        fuzzSearchTransmitUser(searchInput, groups),
                        new BiFunction<List<ChatTransmitUserModel>, List<ChatTransmitUserModel>, List[]>() {
                            @Override
                            public List[] apply(List<ChatTransmitUserModel> contacts, List<ChatTransmitUserModel> groups) throws Exception {
                                return new List[]{contacts, groups};
                            }
                        })
                .subscribeOn(Schedulers.newThread())
                .compose(bindToStateRecyclerview(searchResultVM))
                .compose(bindToLifecycle())
                .subscribe(new Consumer<List[]>() {
                    @Override
                    public void accept(List[] results) throws Exception {
                        List<ChatTransmitUserModel> contacts = results[0];
                        List<ChatTransmitUserModel> groups = results[1];
                        //处理已选的数据
                        if (contacts != null) {
                            // Only in multi-select mode are fresh rows flagged and swapped for
                            // already picked instances, so checkmarks survive a new search.
                            if (isMultiSelect) {
                                syncAlreadySelected(contacts);
                            }
                        }
                        if (groups != null) {
                            if (isMultiSelect) {
                                syncAlreadySelected(groups);
                            }
                        }
                        // Rows are laid out as a contacts label (searchType 1), the contacts, a
                        // divider (searchType 2) only when both lists are non-empty, then a groups
                        // label and the groups. For example 2 contacts and 1 group give 6 rows:
                        // label, c1, c2, divider, label, g1.
                        List<ChatTransmitUserModel> totalModels = new ArrayList<>();
                        boolean hasContact = !CollectionsUtils.isEmpty(contacts);
                        boolean hasGroup = !CollectionsUtils.isEmpty(groups);
                        if (hasContact) {
                            //组装数据
                            ChatTransmitUserModel label = new ChatTransmitUserModel();
                            label.name = getString(R.string.chat_label_fellow);
                            label.searchType = 1;
                            totalModels.add(label);
                            totalModels.addAll(contacts);
                            if (hasGroup) {
                                ChatTransmitUserModel lineItem = new ChatTransmitUserModel();
                                lineItem.searchType = 2;
                                totalModels.add(lineItem);
                            }
                        }
                        if (hasGroup) {
                            ChatTransmitUserModel label = new ChatTransmitUserModel();
                            label.name = getString(R.string.chat_label_group);
                            label.searchType = 1;
                            totalModels.add(label);
                            totalModels.addAll(groups);
                        }
                        searchResultAdapter.bindData(true, totalModels);
                    }
                });
    }

    /**
     * First flags every non-null row as multi-select, then for each picked item found by indexOf,
     * which relies on the model's equals, puts the picked instance in its place so the row shares
     * that object's selection state.
     */
    private void syncAlreadySelected(List<ChatTransmitUserModel> list) {
        for (ChatTransmitUserModel user : list) {
            if (user != null) {
                user.isMultiSelect = true;
            }
        }
        for (ChatTransmitUserModel selectedItem : selectedAdapter.getData()) {
            int index = list.indexOf(selectedItem);
            if (index >= 0) {
                list.set(index, selectedItem);
            }
        }
    }

    @Override
    public final void onChatTransmitSelectionChanged(ChatTransmitUserModel item, boolean isAdd) {
        if (item == null) return;
        if (isAdd) {
            if (selectedAdapter.getDataSize() >= MAX_TRANSMIT_COUNT) {
                // Reverting the flag here lets the updateItem call below redraw the search row
                // unchecked.
                item.setItemSelect(false);
                showMaxSelectDialog();
            } else {
                if (selectedAdapter.getData().contains(item)) {
                    selectedAdapter.updateItem(item);
                } else {
                    selectedAdapter.addItem(item);
                }
            }
        } else {
            selectedAdapter.removeItem(item);
        }
        // For example, with 3 picks the action label is formatted with 3.
        titleVM.setAlphaPageTitleActionName(getString(R.string.complete_select, selectedAdapter.getDataSize()));
        searchResultAdapter.updateItem(item);
        onChatTransmitSelectionChanged(item);
    }

    private void showMaxSelectDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.chat_transmit_overflow_format, MAX_TRANSMIT_COUNT))
                .setPositiveButton(R.string.timing_i_know, null)
                .create().show();
    }

    /**
     * Empty hook called after every non-null selection change has been applied; subclasses may
     * override it.
     */
    protected void onChatTransmitSelectionChanged(ChatTransmitUserModel item) {

    }

    @Override
    public void onChatTransmitClick(ChatTransmitUserModel item) {
        // A direct pick goes through the same dialog path as multi-select, with exactly one
        // target.
        showSendDialog(Collections.singletonList(item));
    }

    @Override
    public List<ChatTransmitUserModel> getSelectedList() {
        return selectedAdapter.getData();
    }

    /**
     * Subclass hook that supplies the contacts to search; null is treated as no contacts.
     */
    protected List<ChatTransmitUserModel> onGetAllContact() {
        return null;
    }

    /**
     * Subclass hook that supplies the joined groups to search; null is treated as no groups.
     */
    protected List<ChatTransmitUserModel> onGetAllMyJoinedGroup() {
        return null;
    }

    private void enableMultiSelect() {
        // Rows already on screen are flagged and redrawn in one range change; rows from later
        // searches are flagged by syncAlreadySelected instead.
        if (!searchResultAdapter.isDataEmpty()) {
            for (ChatTransmitUserModel user : searchResultAdapter.getData()) {
                user.isMultiSelect = true;
            }
            searchResultAdapter.notifyItemRangeChanged(0, searchResultAdapter.getDataSize());
        }
        onMultiSelectEnabled();
        // The action stays disabled until the first pick, when the selectedAdapter observer
        // enables it.
        titleVM.setAlphaPageTitleActionEnabled(false);
    }

    protected void onMultiSelectEnabled() {

    }

    /**
     * 点击了搜索框
     *
     * @param view
     */
    public void onSearchPlaceholderClick(View view) {
        searchInputBoxVisible.set(true);
    }

    /**
     * 搜索框取消
     *
     * @param view
     */
    public void onSearchCancelClick(View view) {
        searchInputBoxVisible.set(false);
        searchInput.set("");
    }

    /**
     * Sends the picture value pic and the optional note in parallel to the stored targets; zip
     * emits true only when both sends report true, and that result is delayed by one second after
     * the progress HUD binding.
     */
    public io.reactivex.Observable<Boolean> sendMsgWithWords(long pic, String note) {
        List<String> userIds = getSelectedUserIds();
        List<String> groupIds = getSelectedGroupIds();
        return io.reactivex.Observable.zip(shareMsg(userIds, groupIds, pic), getTextSendObservable(note, userIds, groupIds), getZipper())
                .compose(bindToProgressHUD(getString(R.string.chat_send_loading), getString(R.string.chat_send_success)))
                .compose(bindToLifecycle())
                .delay(1, TimeUnit.SECONDS);
    }

    /**
     * Same pattern as sendMsgWithWords, with a text message in place of the picture.
     */
    public io.reactivex.Observable<Boolean> sendTextWithWords(String msg, String note) {
        List<String> userIds = getSelectedUserIds();
        List<String> groupIds = getSelectedGroupIds();
        return io.reactivex.Observable.zip(
                shareText(userIds, groupIds, msg),
                getTextSendObservable(note, userIds, groupIds),
                getZipper())
                .compose(bindToProgressHUD(getString(R.string.chat_send_loading), getString(R.string.chat_send_success)))
                .compose(bindToLifecycle())
                .delay(1, TimeUnit.SECONDS);
    }

    public io.reactivex.Observable<Boolean> sendFileWithWords(FileImportEntityPack pack, String note) {
        // Callers get null instead of an Observable when there is no pack or no file list.
        if (pack == null || pack.fileImportEntityList == null) return null;
        List<FileImportEntity> filePathList = pack.fileImportEntityList;
        final List<String> userIds = getSelectedUserIds();
        final List<String> groupIds = getSelectedGroupIds();
        return io.reactivex.Observable
                .fromIterable(filePathList)
                .flatMap(new Function<FileImportEntity, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(FileImportEntity entity) throws Exception {
                        return io.reactivex.Observable
                                .zip(
                                        shareFile(userIds, groupIds, entity.filePath),
                                        getTextSendObservable(note, userIds, groupIds),
                                        getZipper()
                                )
                                .compose(bindToProgressHUD(getString(R.string.chat_send_loading), getString(R.string.chat_send_success)))
                                .compose(bindToLifecycle());
                    }
                });
    }

    /**
     * Same pattern for a link card built from url, title, desc and icon.
     */
    public io.reactivex.Observable<Boolean> sendLinkWithWords(String url, String title, String desc, String icon, String note) {
        List<String> userIds = getSelectedUserIds();
        List<String> groupIds = getSelectedGroupIds();
        return io.reactivex.Observable.zip(shareLink(userIds, groupIds, url, title, desc, icon), getTextSendObservable(note, userIds, groupIds), getZipper())
                .compose(bindToProgressHUD(getString(R.string.chat_send_loading), getString(R.string.chat_send_success)))
                .compose(bindToLifecycle())
                .delay(1, TimeUnit.SECONDS);
    }

    /**
     * Combines the main send result with the note send result; both must be true.
     */
    private BiFunction<Boolean, Boolean, Boolean> getZipper() {
        return new BiFunction<Boolean, Boolean, Boolean>() {
            @Override
            public Boolean apply(Boolean aBoolean, Boolean aBoolean2) throws Exception {
                return aBoolean && aBoolean2;
            }
        };
    }

    private io.reactivex.Observable<Boolean> getTextSendObservable(String note, List<String> userIds, List<String> groupIds) {
        // An empty or null note yields an immediate true, so the zipped result then depends only
        // on the main send.
        return TextUtils.isEmpty(note) ? io.reactivex.Observable.just(true) : shareText(userIds, groupIds, note);
    }

    /**
     * Ids of chosen targets that are not groups, skipping null entries; empty when
     * selectedUserTemp is null.
     */
    private List<String> getSelectedUserIds() {
        if (selectedUserTemp == null) {
            return Collections.emptyList();
        }
        List<String> ids = new ArrayList<>();
        for (ChatTransmitUserModel user : selectedUserTemp) {
            if (user != null && !user.isGroup) {
                ids.add(user.id);
            }
        }
        return ids;
    }

    /**
     * Ids of chosen group targets, skipping null entries; empty when selectedUserTemp is null.
     */
    private List<String> getSelectedGroupIds() {
        if (selectedUserTemp == null) {
            return Collections.emptyList();
        }
        List<String> ids = new ArrayList<>();
        for (ChatTransmitUserModel user : selectedUserTemp) {
            if (user != null && user.isGroup) {
                ids.add(user.id);
            }
        }
        return ids;
    }

    /**
     * Empty hook that showSendDialog calls with a non-empty target list, after selectedUserTemp
     * has been set.
     */
    protected void onShowSendDialog(List<ChatTransmitUserModel> selectedList) {

    }

    /**
     * Only an ImageView reacts: it switches the selected list's single-line mode, flips the view's
     * selected flag, and shows the up arrow while selected and the down arrow otherwise.
     */
    public void toggleSingleLine(View view) {
        if (view instanceof ImageView) {
            selectedAdapter.toggleSingleLine();
            view.setSelected(!view.isSelected());
            ((ImageView) view).setImageResource(view.isSelected() ? R.mipmap.task_dropup : R.mipmap.task_dropdown);
        }
    }
}
