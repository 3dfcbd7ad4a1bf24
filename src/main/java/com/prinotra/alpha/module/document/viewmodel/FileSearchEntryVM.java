/*
 * View model for the file search entry screen: it shows stored search history while the query is
 * empty and server name suggestions once text is typed, and sends each tap to a result, folder,
 * decrypt or preview screen. The constructor works out the search scope flags and hint texts from
 * repoType, repoId and the passed name. It then wires the adapters' data observers, the click
 * listeners and the searchWords callback, and loads history last. Typing drives a delayed
 * suggest() through the handler, and each adapter's observer hides the other list when its own
 * becomes visible. History changes go through the inherited repository calls and touch the adapter
 * only in their subscribers.
 */
package com.prinotra.alpha.module.document.viewmodel;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.constants.SFileConfig;
import com.prinotra.alpha.databinding.FileAdapterFileSearchHistoryBinding;
import com.prinotra.alpha.databinding.FileAdapterFileSearchSuggestBinding;
import com.prinotra.alpha.module.document.model.FileSearchHistoryModel;
import com.prinotra.alpha.module.document.model.FileSearchSuggestModel;
import com.prinotra.alpha.module.document.model.RepoEntity;
import com.prinotra.alpha.module.document.source.DocumentRepository;
import com.prinotra.alpha.module.document.view.activity.DecodeDBActivity;
import com.prinotra.alpha.module.document.view.activity.FileSearchFlatResultActivity;
import com.prinotra.alpha.module.document.view.activity.FileSearchMultiResultActivity;
import com.prinotra.alpha.module.document.view.activity.FileSearchSingleResultActivity;
import com.prinotra.alpha.module.document.view.activity.FolderListActivity;
import com.prinotra.alpha.module.document.view.adapter.FileSearchHistoryAdapter;
import com.prinotra.alpha.module.document.view.adapter.FileSearchSuggestAdapter;
import com.prinotra.alpha.module.other.FilePreviewActivity;
import com.prinotra.alpha.utils.SFileManager;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaStateRecyclerviewVMProvider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  搜索历史 以及 搜索建议
 */
public class FileSearchEntryVM extends DocumentRepository implements AlphaStateRecyclerviewVMProvider {

    /**
     * Only a few values of repoType change behaviour here: -1 with an empty repoId starts in
     * all-library scope, 4 and 5 get flat directory results, 4 also hides history, and 5 changes
     * the preview download type.
     */
    private final int repoType;
    private final String dirPath;
    private final String repoId;

    /**
     * A row's delete button removes the entry from storage first; the adapter drops the row only
     * when that call emits.
     */
    public FileSearchHistoryAdapter historyAdapter = new FileSearchHistoryAdapter(new FileSearchHistoryAdapter.OnDeleteClickListener() {
        @Override
        public void onDeleteClick(FileSearchHistoryModel historyModel) {
            deleteHistory(historyModel);
        }
    });//搜索历史数据源
    public FileSearchSuggestAdapter suggestAdapter = new FileSearchSuggestAdapter();//按名搜索
    public ObservableBoolean historyVisible = new ObservableBoolean();//历史是否可见
    public ObservableBoolean suggestVisible = new ObservableBoolean();//建议是否可见

    /**
     * Short label built in the constructor from the passed name, which is shortened when longer
     * than eight characters.
     */
    public ObservableField<String> searchHitName = new ObservableField<>("搜索'我的资料库'");
    public ObservableField<String> searchWords = new ObservableField<>();//搜索的词
    public ObservableField<String> searchHintWords = new ObservableField<>("搜索\"我的资料库\"");//搜索提示
    /**
     * Subscription of the newest suggestion request, disposed before each new one so a slower
     * older reply cannot overwrite results for newer text.
     */
    private Disposable suggestionAction;

    /**
     * A no-argument Handler binds to the constructing thread's Looper, so the delayed suggest()
     * runs on that thread and touches the adapters there.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            suggest();
        }
    };


    /**
     * State wrapper for the suggestion list: retry reruns suggest() with the current text, while
     * load-more and pull-to-refresh do nothing, so suggestions come as a single page.
     */
    private AlphaRefreshStateRecyclerviewVM suggestStateRecyclerVM = new AlphaRefreshStateRecyclerviewVM() {

        @Override
        public RecyclerView.Adapter getRecyclerAdapter() {
            return suggestAdapter;
        }

        @Override
        public void onRetryClick() {
            suggest();
        }

        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {

        }

        @Override
        public void onRefresh(RefreshLayout refreshlayout) {

        }

    };

    /**
     * 是否使用传入的仓库进行过滤
     */
    public ObservableBoolean useInputTarget = new ObservableBoolean();
    /**
     * 是否在全部资料库范围内搜索
     */
    public ObservableBoolean searchAllRepo = new ObservableBoolean(true);
    /**
     * Holds the full name as passed in, because the constructor later reassigns only its
     * parameter; onClickSwitchTab reads this unshortened value.
     */
    private String repoOrFileName;

    @Override
    public IAlphaStateRecyclerviewVM getAlphaStateRecyclerviewVM() {
        return suggestStateRecyclerVM;
    }

    public FileSearchEntryVM(Context context, int repoType, String repoOrFileName, String dirPath, String repoId) {
        super(context);
        this.repoType = repoType;
        this.dirPath = dirPath;
        this.repoId = repoId;
        this.repoOrFileName = repoOrFileName;
        // "文档" shows the all-libraries wording in the hint; any other name, including null, is
        // inserted as it is.
        searchHintWords.set(String.format("在 \"%s\"内搜索",
                "文档".equals(repoOrFileName) ? "所有资料库" : repoOrFileName));
        // These reassignments change the local parameter only, so they affect searchHitName but
        // not the stored field.
        if (TextUtils.equals("共享给我的资料库", repoOrFileName)) {
            repoOrFileName = "共享给我的";
        }
        if (StringUtils.isEmpty(repoOrFileName)) {
            repoOrFileName = "";
        } else if (repoOrFileName.length() > 8) {
            repoOrFileName = repoOrFileName.substring(0, 7) + "...\"";
        }
        searchHitName.set(String.format("搜索 \"%s\"", repoOrFileName));
        // useInputTarget is true for every type except -1, 4 and 5; with type -1 and a non-empty
        // repoId both flags start false, which later routes to the multi-result screen.
        useInputTarget.set(repoType != -1 && repoType != 4 && repoType != 5);
        this.searchAllRepo.set(repoType == -1 && TextUtils.isEmpty(repoId));
        this.historyVisible.set(repoType == 4 ? false : true);
        this.suggestStateRecyclerVM.setWhiteBackground(false);
        // Recomputes history visibility whenever its data changes: type 4 never shows it, and an
        // empty list or a non-empty query hides it.
        historyAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                historyVisible.set(repoType != 4 &&
                        !historyAdapter.isDataEmpty()
                        && TextUtils.isEmpty(searchWords.get()));
                if (historyVisible.get()) {
                    suggestVisible.set(false);
                }
            }
        });
        historyAdapter.setOnItemClickListener(new OnItemClickListener<FileAdapterFileSearchHistoryBinding, FileSearchHistoryModel, FileSearchHistoryItemVM>() {
            @Override
            public void onItemClick(PrinoTraBindingAdapter<FileAdapterFileSearchHistoryBinding, FileSearchHistoryModel, FileSearchHistoryItemVM> adapter,
                                    PrinoTraBindingViewHolder<FileAdapterFileSearchHistoryBinding, FileSearchHistoryModel, FileSearchHistoryItemVM> holder,
                                    View view, int position) {
                // A tapped history word is stored again as a new entry with a fresh id and time,
                // then searched with the scope fixed at construction.
                final FileSearchHistoryModel historyModel = historyAdapter.getItem(position);
                if (historyModel != null) {
                    addHistory(historyModel.history);
                    launchTarget(repoType, repoId, dirPath, historyModel.history);
                }
            }
        });
        suggestAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                // Suggestions show only when results exist and the query is still non-empty, so
                // results arriving after the text was cleared stay hidden.
                suggestVisible.set(!suggestAdapter.isDataEmpty() && !TextUtils.isEmpty(searchWords.get()));
                if (suggestVisible.get()) {
                    historyVisible.set(false);
                }
            }
        });
        suggestAdapter.setOnItemClickListener(new OnItemClickListener<FileAdapterFileSearchSuggestBinding, FileSearchSuggestModel, FileSearchSuggestItemVM>() {
            @Override
            public void onItemClick(PrinoTraBindingAdapter<FileAdapterFileSearchSuggestBinding, FileSearchSuggestModel, FileSearchSuggestItemVM> adapter, PrinoTraBindingViewHolder<FileAdapterFileSearchSuggestBinding, FileSearchSuggestModel, FileSearchSuggestItemVM> holder, View view, int position) {
                FileSearchSuggestModel item = suggestAdapter.getItem(position);
                if (item != null) {
                    switch (item.type) {
                        case FileSearchSuggestModel.TYPE_REPO: {
                            // An encrypted library opens through the decrypt screen; otherwise its
                            // root "/" opens, with the id falling back to folder_id when id is
                            // empty.
                            if (item.repo_encrypted) {
                                launchDecodeDBActivityForDir(getContext(), item);
                            } else {
                                FolderListActivity.launch(getContext(),
                                        SFileConfig.convert2RepoType(item.repoType),
                                        SFileConfig.convert2filePermission(item.permission),
                                        item.repoId,
                                        item.name,
                                        "/",
                                        item.repo_encrypted,
                                        item.hasUDPermission,
                                        item.status,
                                        !TextUtils.isEmpty(item.id) ? item.id : item.folder_id);
                            }
                        }
                        break;
                        case FileSearchSuggestModel.TYPE_DIR: {
                            // A directory opens at its own fullPath, and here the id falls back to
                            // file_id instead.
                            FolderListActivity.launch(getContext(),
                                    SFileConfig.convert2RepoType(item.repoType),
                                    SFileConfig.convert2filePermission(item.permission),
                                    item.repoId,
                                    item.name,
                                    item.fullPath,
                                    item.repo_encrypted,
                                    item.hasUDPermission,
                                    item.status,
                                    !TextUtils.isEmpty(item.id) ? item.id : item.file_id);
                        }
                        break;
                        case FileSearchSuggestModel.TYPE_FILE: {
                            // The image viewer gets a copy of all current suggestions; if it does
                            // not handle the item, the preview-with-download screen opens with
                            // type 12 for repoType 5 and 4 otherwise.
                            if (!SFileManager.jumpImagePage(view.getContext(), new ArrayList<>(suggestAdapter.getData()), item, item.repo_encrypted)) {
                                int downloadType = repoType == 5 ? 12 : 4;
                                FilePreviewActivity.launchPreviewFallDownload(view.getContext(), item, downloadType, item.repo_encrypted);
                            }
                        }
                        break;
                    }
                }
            }
        });
        // Debounce: every edit cancels the pending suggestion and, for non-empty text, reschedules
        // it 250 ms later, so typing "abc" quickly sends one request for "abc" instead of three.
        // Clearing the text schedules no suggestion and reloads the stored history instead.
        searchWords.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Both flags are set at once from the text, and the adapters' observers refine
                // them when data actually arrives.
                boolean empty = TextUtils.isEmpty(searchWords.get());
                historyVisible.set(empty);
                suggestVisible.set(!empty);
                handler.removeCallbacks(runnable);
                if (!empty) {
                    handler.postDelayed(runnable, 250);
                }
                if (empty) {
                    loadHistory();
                }
            }
        });
        // Initial history load; the history observer then decides whether the list is shown.
        loadHistory();
    }

    /**
     * Builds a RepoEntity holding just the suggestion's permission, id, name, encryption and
     * permission flag; its other fields keep their defaults.
     */
    private void launchDecodeDBActivityForDir(Context context, FileSearchSuggestModel item) {
        RepoEntity repoEntity = new RepoEntity();
        repoEntity.permission = SFileConfig.convert2filePermission(item.permission);
        repoEntity.repo_id = item.repoId;
        repoEntity.repo_name = item.name;
        repoEntity.encrypted = item.repo_encrypted;
        repoEntity.mHasUDPermission = item.hasUDPermission;
        DecodeDBActivity.launchForDir(context, repoEntity, SFileConfig.convert2RepoType(item.repoType));
    }

    /**
     * 用户主动触发的搜索
     */
    public void launchTarget(int repoType,
                             String repoId,
                             String dirPath,
                             String keywords) {
        // Routing example: scoped search (useInputTarget) in type 2 with dirPath "/a" goes to the
        // flat directory results, with an empty dirPath to the single-type results, and with
        // searchAllRepo on to single results for -1; unscoped types 4 and 5 get flat results, all
        // others the multi-result screen.
        if (useInputTarget.get()) {
            if (searchAllRepo.get()) {
                FileSearchSingleResultActivity.launch(getContext(), -1, keywords);
            } else {
                if (StringUtils.isEmpty(dirPath)) {
                    FileSearchSingleResultActivity.launch(getContext(), repoType, keywords);
                } else {
                    FileSearchFlatResultActivity.launchFromDir(getContext(), repoType, repoId, dirPath, keywords);
                }
            }
        } else {
            if (repoType == 4
                    || repoType == 5) {
                FileSearchFlatResultActivity.launchFromDir(getContext(), repoType, repoId, dirPath, keywords);
            } else {
                FileSearchMultiResultActivity.launch(getContext(), keywords);
            }
        }
    }


    private void loadHistory() {
        getFileSearchHistory()
                .subscribe(new Consumer<List<FileSearchHistoryModel>>() {
                    @Override
                    public void accept(List<FileSearchHistoryModel> fileSearchHistoryModels) throws Exception {
                        // Hands the stored list to the adapter; its observer then recomputes
                        // historyVisible.
                        historyAdapter.bindData(true, fileSearchHistoryModels);
                    }
                });
    }

    private void clearHistory() {
        clearFileSearchHistory()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // The adapter is emptied only after storage reports the clear.
                        historyAdapter.clearData();
                    }
                });
    }

    private void deleteHistory(final FileSearchHistoryModel historyModel) {
        // A null model is ignored without any repository call.
        if (historyModel == null) return;
        deleteFileSearchHistory(historyModel)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        historyAdapter.removeItem(historyModel);
                    }
                });
    }

    public void addHistory(String historyWord) {
        if (TextUtils.isEmpty(historyWord)) return;
        // The id is the nanoTime value as text and the timestamp is wall-clock milliseconds; after
        // storing, the whole list is reloaded instead of inserting the row locally.
        addFileSearchHistory(new FileSearchHistoryModel("" + System.nanoTime(), historyWord, System.currentTimeMillis()))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        loadHistory();
                    }
                });
    }

    /**
     * 搜索建议
     */
    private void suggest() {
        if (suggestionAction != null) {
            suggestionAction.dispose();
        }
        String suggestTxt = searchWords.get();
        int targetRepoType = repoType;
        String targetRepoId = repoId;
        String targetPath = dirPath;
        // All-library scope drops the type, id and path to -1, null and null, whatever the screen
        // was opened with.
        if (searchAllRepo.get()) {
            targetRepoType = -1;
            targetRepoId = null;
            targetPath = null;
        }
        // Old suggestions are cleared and the list is shown before the request starts, so stale
        // entries never sit beside a new query.
        suggestAdapter.clearData();
        suggestVisible.set(true);
        suggestionAction =
                fileSearchSuggest(
                        targetRepoType,
                        targetRepoId,
                        targetPath,
                        suggestTxt)
                        .compose(bindToStateRecyclerview(suggestStateRecyclerVM))
                        .subscribe(new Consumer<List<FileSearchSuggestModel>>() {
                            @Override
                            public void accept(List<FileSearchSuggestModel> fileSearchSuggestModels) throws Exception {
                                suggestAdapter.bindData(true, fileSearchSuggestModels);
                            }
                        });
    }

    /**
     * 切换 资料库 所有资料库
     */
    public void onClickSwitchTab(View v) {
        CheckedTextView checkedTextView = (CheckedTextView) v;
        // Tapping the already selected tab does nothing, so the rest runs only on a real switch.
        if (checkedTextView.isChecked()) return;
        String hint;
        // The hint is chosen from the state before the toggle: leaving one library gives "所有资料库",
        // and leaving all-library scope gives the stored name unless it is "文档".
        if ("文档".equals(repoOrFileName) || !searchAllRepo.get()) {
            hint = "所有资料库";
        } else {
            hint = repoOrFileName;
        }
        searchHintWords.set(String.format("在 \"%s\"内搜索", hint));
        searchAllRepo.set(!searchAllRepo.get());
        // Suggestions rerun right away with the new scope, without the typing delay and even when
        // the query is empty.
        suggest();
    }

    public void onCancelClick(View v) {
        // Cancel is handed to the application object; this view model clears nothing itself.
        BaseApplication.getApplication().removeLastSearchProcess();
    }

    /**
     * 清空历史
     */
    public void onClearClick(View v) {
        clearHistoryData();
    }


    private void clearHistoryData() {
        // History is cleared only from the confirm button; cancel has no listener, so the dialog
        // just closes.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.bigdata_delete_all_history_confirm)
                .setPositiveButton(R.string.label_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clearHistory();
                        // The click is reported to the analytics helper after the clear has been
                        // requested.
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).setNegativeButton(R.string.label_cancel, null).show();
    }

    @Override
    public void onComponentLifecycleDestroy(LifecycleOwner owner) {
        super.onComponentLifecycleDestroy(owner);
        // Drops a pending delayed suggest() so no request starts after the owner is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
