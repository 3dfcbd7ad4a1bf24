/*
 * Shows paged file search results for a keyword, either inside one directory of a repo (when
 * repoId is non-empty) or across a repo type, optionally filtered by a file type picked from a
 * popup. Keyword changes, resume, pull-to-refresh, retry, load-more, folder events, a new type
 * choice and a finished delete all funnel into searchData. searchData cancels any pending request,
 * builds the query from selectedType and pageNum, and feeds the page to the adapter. selectedType
 * and fileTypeModels are shared by the resume-time prefetch and the popup path. The object
 * registers with EventBus in its constructor and unregisters on destroy.
 */
package com.prinotra.alpha.module.document.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.entity.event.SeaFolderEvent;
import com.prinotra.alpha.module.document.common.widget.FileTypeSelectorPopup;
import com.prinotra.alpha.module.document.model.FileTypeModel;
import com.prinotra.alpha.module.document.model.SFileSearchEntity;
import com.prinotra.alpha.module.document.model.SFileSearchPage;
import com.prinotra.alpha.module.document.view.adapter.FileSearchAdapter;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.PopupWindow;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileSearchFlatResultVM extends BaseSearchFlatResult {
    private static final int PAGE_SIZE = 20;
    private final int repoType;
    private final String repoId;
    private final String dirPath;
    /**
     * One-based page cursor. It is reset to 1 on refresh and advanced only after a page comes back
     * with results, so an empty page makes the next load-more ask for the same page again.
     */
    private int pageNum = 1;
    public FileSearchAdapter adapter;
    private FileTypeModel selectedType;
    /**
     * Pull-to-refresh and retry restart from page 1, while load-more continues from the current
     * pageNum.
     */
    public AlphaRefreshStateRecyclerviewVM refreshStateRVVM = new AlphaRefreshStateRecyclerviewVM() {
        @Override
        public RecyclerView.Adapter getRecyclerAdapter() {
            return adapter;
        }

        @Override
        public void onRetryClick() {
            searchData(true);
        }

        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {
            searchData(false);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            searchData(true);
        }
    };

    public ObservableField<String> fileType = new ObservableField<>();
    public ObservableInt fileTypeColor = new ObservableInt();
    public ObservableInt dropArrowIcon = new ObservableInt();
    private List<FileTypeModel> fileTypeModels;
    /**
     * Non-null only while the popup is showing: it is set in onShow and cleared on dismiss or on a
     * second tap. This lets onFileTypeClick act as a toggle.
     */
    private WeakReference<FileTypeSelectorPopup> fileTypeSelectorPopup;
    private boolean fromMore;
    /**
     * Handle of the in-flight search. It is disposed before each new one, so a slow earlier
     * response cannot overwrite newer results.
     */
    private Disposable searchAction;

    public FileSearchFlatResultVM(Context context, String searchWords, int repoType, String repoId, String dirPath, boolean fromMore) {
        super(context);
        this.repoType = repoType;
        this.repoId = repoId;
        this.dirPath = dirPath;
        this.fromMore = fromMore;
        this.adapter = new FileSearchAdapter(repoType) {
            @Override
            public void deleteFileDocuments(SFileSearchEntity searchEntity) {
                // A loading dialog shows on subscribe. On completion the dialog closes and page 1
                // is reloaded. On error only the dialog closes and the list stays as it was.
                seaFileDelete(searchEntity.repo_id, searchEntity, new Observer<ResEntity<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showPrinoTraLoadingDialog(FileSearchFlatResultVM.this.getContext().getResources().getString(R.string.str_deleting));
                    }

                    @Override
                    public void onNext(ResEntity<String> stringResEntity) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissPrinoTraLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissPrinoTraLoadingDialog();
                        searchData(true);
                    }
                });
            }
        };
        adapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {

                // The 50 ms delay runs on the main thread after each data change. With an empty
                // keyword it forces the content state and opens the keyboard, which requires the
                // context to be an Activity.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (StringUtils.isEmpty(FileSearchFlatResultVM.this.searchWords.get())) {
                            refreshStateRVVM.setLoadingViewState(ViewState.VIEW_STATE_CONTENT);
                            SystemUtils.showSoftKeyBoard((Activity) getContext());
                        }
                    }
                }, 50);

            }
        });
        fileTypeColor.set(getColor(R.color.alpha_font_color_gray));
        fileType.set(getString(R.string.repo_all));
        dropArrowIcon.set(R.drawable.ic_dropdown_gray);
        refreshStateRVVM.setEmptyDesc(R.string.empty_list_repo_search);
        refreshStateRVVM.setEmptyIcon(R.mipmap.empty_document);
        // The callback is registered before the keyword is set below, so that set can fire it and
        // start the first search.
        this.searchWords.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (StringUtils.isEmpty(FileSearchFlatResultVM.this.searchWords.get())) {
                    // An empty keyword closes the search Activity unless the screen was opened
                    // with fromMore. The loading state and search below still run in both cases.
                    if (!fromMore &&
                            getContext() != null
                            && getContext() instanceof Activity) {
                        BaseApplication.getApplication().removeSearchActivity(((Activity) getContext()));
                        ((Activity) getContext()).finish();
                    }
                }
                refreshStateRVVM.setLoadingViewState(ViewState.VIEW_STATE_LOADING);
                searchData(true);
            }
        });
        this.searchWords.set(searchWords);
        setSearchCursorLast();
        // Paired with the unregister in onComponentLifecycleDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        // Each resume reloads page 1, prefetches the type list and hides the keyboard after 300
        // ms.
        searchData(true);
        refreshStateRVVM.setLoadingViewState(ViewState.VIEW_STATE_LOADING);
        //预获取一下筛选条件
        getFileTypeList().subscribe(new Consumer<List<FileTypeModel>>() {
            @Override
            public void accept(List<FileTypeModel> fileTypeModels) throws Exception {
                // A type the user already chose is kept; "all" becomes the default only when
                // nothing is selected yet. The list is stored only if none is held.
                if (selectedType == null) {
                    selectedType = selectTypeAll(fileTypeModels);
                }
                if (CollectionsUtils.isEmpty(FileSearchFlatResultVM.this.fileTypeModels)) {
                    FileSearchFlatResultVM.this.fileTypeModels = fileTypeModels;
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The list is fetched again when the type selector is opened.
            }
        });
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The context is cast to Activity here too, so it must be one.
                SystemUtils.hideSoftKeyBoard((Activity) FileSearchFlatResultVM.this.getContext());
            }
        }, 300);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeaFolderEvent(SeaFolderEvent event) {
        // Any non-null folder event reloads the results from page 1 on the main thread.
        if (event == null) return;
        searchData(true);
        refreshStateRVVM.setLoadingViewState(ViewState.VIEW_STATE_LOADING);
    }

    @Override
    public void onComponentLifecycleDestroy(LifecycleOwner owner) {
        super.onComponentLifecycleDestroy(owner);
        EventBus.getDefault().unregister(this);
    }

    private void searchData(boolean refresh) {
        String word = searchWords.get();
        // fileType and suffix stay null when no type is selected, so the query is sent without a
        // type filter.
        String fileType = null;
        String suffix = null;
        if (selectedType != null) {
            fileType = selectedType.fileType;
            suffix = selectedType.suffix;
        }

        if (refresh) {
            pageNum = 1;
        }
        if (searchAction != null) {
            searchAction.dispose();
        }
        // A non-empty repoId selects the directory search scoped by dirPath. Otherwise the search
        // runs over the whole repo type with the same filter, keyword and paging.
        this.searchAction = (!TextUtils.isEmpty(repoId)
                ? searchFileFromDir(repoId, dirPath, fileType, suffix, word, pageNum, PAGE_SIZE)
                : searchFileFromRepo(repoType, fileType, suffix, word, pageNum, PAGE_SIZE))
                .compose(bindToStateRecyclerview(refreshStateRVVM))
                .subscribe(new Consumer<SFileSearchPage>() {
                    @Override
                    public void accept(SFileSearchPage searchEntity) throws Exception {
                        if (!CollectionsUtils.isEmpty(searchEntity.results)) {
                            // For example, page 1 with 20 results moves pageNum to 2, so the next
                            // load-more requests page 2.
                            pageNum++;
                        }
                        // Load-more is enabled or disabled by the page's has_more flag.
                        refreshStateRVVM.setLoadMoreEnable(searchEntity.has_more);
                        // The refresh flag is passed through with the results, so the adapter
                        // receives the same flag that reset pageNum.
                        adapter.bindData(refresh, searchEntity.results);
                        // When the adapter holds no data after binding, the content state is set
                        // explicitly.
                        if (CollectionsUtils.isEmpty(adapter.getData())) {
                            refreshStateRVVM.setLoadingViewState(ViewState.VIEW_STATE_CONTENT);
                        }
                    }
                });
    }

    public void onFileTypeClick(final View view) {
        // Taps are ignored while a search is loading.
        if (refreshStateRVVM.getLoadingViewState().get() == ViewState.VIEW_STATE_LOADING) {
            return;
        }
        // A second tap while the popup is open closes it instead of opening another one.
        if (fileTypeSelectorPopup != null && fileTypeSelectorPopup.get() != null) {
            fileTypeSelectorPopup.get().dismiss();
            fileTypeSelectorPopup = null;
            return;
        }
        // With no selection yet, the type list is fetched under a progress HUD and "all" is
        // selected. The method then calls itself to open the popup. If the list has no "all"
        // entry, selectedType stays null and nothing opens.
        if (this.selectedType == null) {
            getFileTypeList().compose(FileSearchFlatResultVM.this.<List<FileTypeModel>>bindToProgressHUD()).subscribe(new Consumer<List<FileTypeModel>>() {
                @Override
                public void accept(List<FileTypeModel> fileTypeModels) throws Exception {
                    selectedType = selectTypeAll(fileTypeModels);
                    FileSearchFlatResultVM.this.fileTypeModels = fileTypeModels;
                    if (selectedType != null) {
                        onFileTypeClick(view);
                    }
                }
            });
        } else {
            final FileTypeSelectorPopup popup = new FileTypeSelectorPopup(view.getContext(), new FileTypeSelectorPopup.OnTypeSelectedListener() {
                @Override
                public void onTypeSelected(FileTypeSelectorPopup popup, FileTypeModel fileTypeModel) {
                    // The label turns gray for "all" and orange for any other type. A new search
                    // runs only when the picked model is not equal to the current one.
                    if (fileTypeModel != null) {
                        fileType.set(fileTypeModel.name);
                        if (TextUtils.equals(getString(R.string.repo_all), fileTypeModel.name)) {
                            fileTypeColor.set(getColor(R.color.alpha_font_color_gray));
                        } else {
                            fileTypeColor.set(getColor(R.color.alpha_font_color_orange));
                        }
                        if (!fileTypeModel.equals(selectedType)) {
                            selectedType = fileTypeModel;
                            refreshStateRVVM.setLoadingViewState(ViewState.VIEW_STATE_LOADING);
                            searchData(true);
                        }
                    }
                    // The popup closes even when no model was delivered.
                    popup.dismiss();
                }
            });
            popup.setOnShowListener(new PopupWindow.OnShowListener() {
                @Override
                public void onShow(PopupWindow window, View anchorView) {
                    dropArrowIcon.set(R.drawable.ic_dropup_orange);
                    // The reference is stored when the popup actually shows, not when it is built.
                    fileTypeSelectorPopup = new WeakReference<>(popup);
                    fileTypeColor.set(getColor(R.color.alpha_font_color_orange));
                }
            });
            popup.setOnDismissListener(new android.widget.PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    fileTypeSelectorPopup = null;
                    // On close, the label and arrow return to gray for "all" and stay orange
                    // otherwise. The arrow always points down again.
                    if (TextUtils.equals(getString(R.string.repo_all), selectedType.name)) {
                        fileTypeColor.set(getColor(R.color.alpha_font_color_gray));
                        dropArrowIcon.set(R.drawable.ic_dropdown_gray);
                    } else {
                        fileTypeColor.set(getColor(R.color.alpha_font_color_orange));
                        dropArrowIcon.set(R.drawable.ic_dropdown_orange);
                    }
                }
            });
            popup.show(view, fileTypeModels);
        }
    }

    /**
     * Every non-null entry whose name matches the localized "all" string is marked selected and
     * the others are cleared; the last match is returned, or null if none matches. For example,
     * ["all", "pdf"] marks "all" true and "pdf" false and returns "all".
     */
    private FileTypeModel selectTypeAll(List<FileTypeModel> fileTypeModels) {
        String allString = getString(R.string.repo_all);
        FileTypeModel selectedModel = null;
        for (FileTypeModel fileTypeModel : fileTypeModels) {
            if (fileTypeModel != null) {
                if (StringUtils.equals(allString, fileTypeModel.name, false)) {
                    fileTypeModel.setItemSelect(true);
                    selectedModel = fileTypeModel;
                } else {
                    fileTypeModel.setItemSelect(false);
                }
            }
        }
        return selectedModel;
    }

    /**
     * 销毁筛选的 popu
     */
    public void dismissPopuWindow() {
        // The reference is not cleared here; the popup's dismiss listener is where it is set to
        // null.
        if (fileTypeSelectorPopup != null && fileTypeSelectorPopup.get() != null) {
            fileTypeSelectorPopup.get().dismiss();
        }
    }

}
