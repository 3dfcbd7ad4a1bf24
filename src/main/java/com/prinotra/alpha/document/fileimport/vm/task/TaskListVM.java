/*
 * Drives an abstract task list screen used while importing files. It pages tasks from
 * FileImportRepository and buckets them into a LinkedHashMap by task group name, by time bucket or
 * under one ungrouped key, then flattens the map into TaskListAdapter. Refresh, load-more, retry
 * and every resume all go through getData, which cancels the previous request, resets or advances
 * pageIndex and accumulates results across pages until the next refresh. Tapping a task row opens
 * a BottomActionDialog whose choice sends the subclass's FileImportEntityPack, as JSON, to
 * FileTransferService as attachments of that task. The title's add action routes to task creation
 * with the same pack, and the search bar header routes to task search.
 */
package com.prinotra.alpha.document.fileimport.vm.task;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.common.DocConfig;
import com.prinotra.alpha.document.common.IDocSearchBarVM;
import com.prinotra.alpha.document.common.utils.FileImportUpLoadUtil;
import com.prinotra.alpha.document.common.view.BottomActionDialog;
import com.prinotra.alpha.document.databinding.LayoutProjectTaskSearchBarBinding;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.document.fileimport.model.FileImportEntityPack;
import com.prinotra.alpha.document.fileimport.model.SimpleTaskEntity;
import com.prinotra.alpha.document.fileimport.source.FileImportRepository;
import com.prinotra.alpha.document.fileimport.view.activity.FileImportActivity;
import com.prinotra.alpha.document.fileimport.view.activity.TargetTaskListActivity;
import com.prinotra.alpha.document.fileimport.view.adapter.TaskListAdapter;
import com.prinotra.alpha.provider.RemoteTransferListener;
import com.prinotra.alpha.provider.service.FileTransferService;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaStateRecyclerViewTransformer;
import com.prinotra.ui.binding.AlphaTitleVM;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaRefreshStateRecyclerviewVMProvider;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaTitleVMProvider;
import com.pelrofen.base.ScannerKingManage;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @description: 任务列表vm
 */

public abstract class TaskListVM extends AlphaBaseViewModel implements AlphaRefreshStateRecyclerviewVMProvider, OnItemClickListener<ViewDataBinding, SimpleTaskEntity, TaskItemVM>, AlphaTitleVMProvider {

    //初始为true，用于区分非第一次加载标记
    private boolean mIsFirstTime = true;

    /**
     * 按任务组分组时，分页数无意义，需要一次性显示所有
     */
    private int mPageSize = 20;

    /**
     * Page number sent to the repository: 1 after a refresh, raised by one for each load-more and
     * lowered again if that load-more fails.
     */
    private int pageIndex = 1;

    private AlphaRefreshStateRecyclerviewVM mRecyclerviewVM;

    private IAlphaTitleVM mAlphaTitleVM;

    /**
     * recyclerView头部层
     */
    private LayoutProjectTaskSearchBarBinding searchBarBinding;
    /**
     * vm
     */
    private IDocSearchBarVM mSearchBarVM;

    private ObservableField<String> mSearchHint = new ObservableField<>();


    private FileImportRepository mRepository;

    /**
     * Subscription of the latest list request; getData and the destroy callback dispose it so only
     * one load is in flight at a time.
     */
    private Disposable mDisposable;
    /**
     * 根据任务组、时间分类显示时使用
     */
    private LinkedHashMap<String, List<SimpleTaskEntity>> map = new LinkedHashMap<>();
    /**
     * Maps the server's displayGroup keys to the localized titles used as map keys in time
     * grouping; as an instance initializer it runs after the base constructor, once per view
     * model.
     */
    private final Map<String, String> groupNames = new HashMap<String, String>() {
        {
            put("today", getString(R.string.task_list_group_today));
            put("future", getString(R.string.task_list_group_future));
            put("coming_soon", getString(R.string.task_list_group_coming_soon));
            put("not_specify_time", getString(R.string.task_list_group_not_specify_time));
        }
    };


    /**
     * Order matters here: the adapter exists before the recycler VM that returns it, and the title
     * VM is created before initTitleVM configures it. The grouping mode is read once, at the end,
     * and stays fixed; only group-name mode (1) lifts the page size to Integer.MAX_VALUE.
     */
    public TaskListVM(Context context) {
        super(context);
        mSearchHint.set("搜索未完成的任务");

        initAdapter();

        mAlphaTitleVM = new AlphaTitleVM() {

            // The second title action is the add icon configured in initTitleVM.
            @Override
            public void onAlphaPageTitleActionClick2(View v) {
                createTask();
            }

        };
        initTitleVM();
        initSearchBarVM();

        initRecycleView();

        mRepository = FileImportRepository.getInstance();

        mTaskGroupByTag = getTaskGroupByTag();
        if (1 == mTaskGroupByTag) {
            mPageSize = Integer.MAX_VALUE;
        }
    }


    private void initTitleVM() {
        // Title text comes from getProjectName, which is empty unless a subclass overrides it.
        mAlphaTitleVM
                .setAlphaPageTitle(getProjectName())
                .setAlphaShowPageTitleBack(true)
                .setAlphaPageTitleAction2Enabled(true)
                .setAlphaShowPageTitleAction2(true)
                .setAlphaPageTitleActionIcon2(getContext().getResources().getDrawable(R.mipmap.header_icon_add));
    }

    private void initSearchBarVM() {
        mSearchBarVM = new IDocSearchBarVM() {

            @Override
            public void onSearchClick(View v) {
                // Passes the project and the pending import pack on to the search screen, and
                // animates the tapped view as the shared element named searchLayout; the cast
                // requires the constructor's context to be an Activity.
                ARouter.getInstance()
                        .build("/docment/taskSearch")
                        .withString("projectId", getProjectId())
                        .withString("projectName", getProjectName())
                        .withSerializable("param_file_import_entity_list", getFileImportEntityPack())
                        .withOptionsCompat(ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, v, "searchLayout"))
                        .navigation(getContext());
            }

            @Override
            public ObservableField<String> getSearchHint() {
                return mSearchHint;
            }
        };

    }

    private void initRecycleView() {
        // Each callback reuses getData: retry reloads page 1 without gesture state,
        // pull-to-refresh reloads page 1 as a gesture, and load-more requests the next page.
        mRecyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {
            @Override
            public RecyclerView.Adapter getRecyclerAdapter() {
                return mAdapter;
            }

            @Override
            public void onRetryClick() {
                getData(true, false, false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData(false, true, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(true, true, false);
            }
        };
        mRecyclerviewVM.setWhiteBackground(false);
        // 加载更多在配置之前
        mRecyclerviewVM.setLoadMoreEnable(true);

        //emptyView
        mRecyclerviewVM.setEmptyDesc(R.string.task_unfinish_empty);
        mRecyclerviewVM.setEmptyIcon(R.mipmap.import_empty_task);
    }

    private TaskListAdapter mAdapter;

    private void initAdapter() {
        mAdapter = new TaskListAdapter() {
            @Override
            public void onAttachedToRecyclerView(RecyclerView recyclerView) {
                super.onAttachedToRecyclerView(recyclerView);
                // The search bar is inflated as a header only once the adapter attaches to a
                // RecyclerView, so searchBarBinding stays null until then and setHeaderVisibility
                // does nothing before it.
                searchBarBinding = (LayoutProjectTaskSearchBarBinding) this.addHeader(R.layout.layout_project_task_search_bar, recyclerView);
                if (searchBarBinding != null) {
                    searchBarBinding.setVm(mSearchBarVM);
                }
            }
        };
        // 设置item监听
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        // Reloads from page 1 on every resume, so returning from search or task creation shows
        // fresh data; mIsFirstTime stays true until the first successful load.
        getData(true, false, mIsFirstTime);
    }

    public abstract FileImportEntityPack getFileImportEntityPack();

    abstract public void close();

    /**
     * 任务组/时间
     */
    private final int mTaskGroupByTag;

    @Override
    protected void getData(boolean isRefresh, boolean isFromGesture, boolean isFirstTime) {
        super.getData(isRefresh, isFromGesture, isFirstTime);
        dispose();
        if (isRefresh) {
            // A refresh drops the accumulated groups; a load-more keeps them so new tasks are
            // appended to existing groups.
            map.clear();
        }
        // Example: with pageIndex at 2, a load-more makes it 3, while any refresh sets it back to
        // 1.
        pageIndex = isRefresh ? 1 : ++pageIndex;
        mRecyclerviewVM.setFromGesture(isFromGesture);
        // The repository's last flag is set whenever getProjectId is empty, as it is by default.
        boolean assignedToMyToday = TextUtils.isEmpty(getProjectId());
        // Captured per request so the error handler knows whether this call had advanced
        // pageIndex.
        final boolean pageAdvanced = !isRefresh;
        mDisposable = mRepository.getMyTaskList(pageIndex, mPageSize, getProjectId(), null, assignedToMyToday)
                .flatMap(new Function<List<SimpleTaskEntity>, ObservableSource<LinkedHashMap<String, List<SimpleTaskEntity>>>>() {
                    @Override
                    public ObservableSource<LinkedHashMap<String, List<SimpleTaskEntity>>> apply(List<SimpleTaskEntity> taskEntities) throws Exception {
                        // A full page means more may follow: with a page size of 20, a response of
                        // 20 tasks keeps load-more on and 15 turns it off; with Integer.MAX_VALUE
                        // it stays on only if the response reaches that size.
                        mRecyclerviewVM.setLoadMoreEnable(taskEntities.size() >= mPageSize);
                        if (mTaskGroupByTag == SimpleTaskEntity.GROUP_BY_NOTHING) {
                            // In ungrouped mode (-1) no title row is inserted, and each response
                            // is appended under the single ungrouped key.
                            String ungroupedKey = getString(R.string.task_list_group_ungrouped);
                            List<SimpleTaskEntity> ungrouped = map.get(ungroupedKey);
                            if (ungrouped == null) {
                                ungrouped = new ArrayList<>();
                                map.put(ungroupedKey, ungrouped);
                            }
                            ungrouped.addAll(taskEntities);
                        } else {
                            // Tasks go into their group in response order; the LinkedHashMap keeps
                            // groups in first-seen order, so a group that first appeared on page 1
                            // receives its page-2 tasks at its original position.
                            for (SimpleTaskEntity taskEntity : taskEntities) {
                                String groupName;
                                if (mTaskGroupByTag == 1) {
                                    // Tasks without a task group name share the ungrouped title.
                                    if (TextUtils.isEmpty(taskEntity.taskGroupName)) {
                                        groupName = getString(R.string.task_list_group_ungrouped);
                                    } else {
                                        groupName = taskEntity.taskGroupName;
                                    }
                                } else {
                                    // A displayGroup outside the four known keys yields a null
                                    // name, so all such tasks share one null-keyed group.
                                    groupName = groupNames.get(taskEntity.displayGroup);
                                }
                                List<SimpleTaskEntity> simpleTaskEntities = map.get(groupName);
                                // The first task of a group also creates the group's title row, so
                                // each group's list starts with exactly one title followed by its
                                // tasks.
                                if (simpleTaskEntities == null) {
                                    simpleTaskEntities = new ArrayList<>();
                                    //添加组title
                                    SimpleTaskEntity groupTitleEntity = new SimpleTaskEntity(1, mTaskGroupByTag, groupName);
                                    simpleTaskEntities.add(groupTitleEntity);
                                    map.put(groupName, simpleTaskEntities);
                                }
                                simpleTaskEntities.add(taskEntity);
                            }
                        }
                        // Emits the whole accumulated map, not just this page.
                        return Observable.just(map);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed load-more gives its page back, so the next attempt asks for it again.
                        if (pageAdvanced) {
                            pageIndex--;
                        }
                    }
                })
                .compose(new AlphaStateRecyclerViewTransformer<LinkedHashMap<String, List<SimpleTaskEntity>>>(mRecyclerviewVM, this) {
                    @Override
                    public boolean isRecyclerviewEmpty() {
                        // Emptiness is judged from the rows already in the adapter.
                        return mAdapter.getDataSize() <= 0;
                    }
                })
                .compose(this.bindToLifecycle())
                .subscribe(new Consumer<LinkedHashMap<String, List<SimpleTaskEntity>>>() {
                    @Override
                    public void accept(LinkedHashMap<String, List<SimpleTaskEntity>> linkedHashMap) throws Exception {
                        // Flattening the map in insertion order gives title, tasks, title, tasks;
                        // the list covers every page loaded since the last refresh, not only the
                        // new one.
                        List<SimpleTaskEntity> result = new ArrayList<>();
                        for (Map.Entry<String, List<SimpleTaskEntity>> entry : linkedHashMap.entrySet()) {
                            result.addAll(entry.getValue());
                        }
                        // The search header is shown only inside a project and only when there is
                        // at least one row.
                        setHeaderVisibility(!TextUtils.isEmpty(getProjectId()) && result.size() > 0);
                        mAdapter.bindData(true, result);
                        mIsFirstTime = false;
                    }
                });
    }

    private void dispose() {
        // Cancelling an unfinished request keeps a slower, older response from binding over a
        // newer one.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onComponentLifecycleDestroy(LifecycleOwner owner) {
        // Cancels the pending load before the base teardown runs.
        this.dispose();
        super.onComponentLifecycleDestroy(owner);
    }

    @Override
    public AlphaRefreshStateRecyclerviewVM getAlphaRefreshStateRecyclerviewVM() {
        return mRecyclerviewVM;
    }

    @Override
    public void onItemClick(PrinoTraBindingAdapter<ViewDataBinding, SimpleTaskEntity, TaskItemVM> adapter,
                            PrinoTraBindingViewHolder<ViewDataBinding, SimpleTaskEntity, TaskItemVM> holder,
                            View view, int i) {
        SimpleTaskEntity taskEntity = adapter.getItem(i);
        // Rows of type 1 open no dialog; the grouping loop in getData builds its title rows with 1
        // as the first constructor argument.
        if (taskEntity.type == 1) {
            return;
        }
        final List<String> actionItems = new ArrayList<>();
        //上传附件到当前任务
        //如果是周期性任务则生成为新任务添加
        //上传到指定任务
        if (TextUtils.isEmpty(taskEntity.repeatId)) {
            // A task with no repeatId gets a single confirm option; a repeating task gets two,
            // attach here or the repeat option.
            actionItems.add(getString(R.string.task_add_attachment_confirm));
        } else {
            actionItems.add(getString(R.string.task_add_attachment_here));
            actionItems.add(getString(R.string.task_add_attachment_repeat));
        }
        BottomActionDialog bottomActionDialog = new BottomActionDialog(getContext(), null, actionItems, new BottomActionDialog.OnActionItemClickListener() {
            @Override
            public void onItemClick(BottomActionDialog dialog, BottomActionDialog.ActionItemAdapter adapter, BaseViewHolder holder, View view, int i) {
                dialog.dismiss();
                String item = adapter.getItem(i);
                // The chosen entry is matched by its displayed text; the confirm and here options
                // both upload with effectRepeats false, and only the repeat option passes true.
                if (getString(R.string.task_add_attachment_confirm).equals(item)) {
                    uploadAttachment(getFileImportEntityPack(), taskEntity.id, false, taskEntity.matterId);
                } else if (getString(R.string.task_add_attachment_here).equals(item)) {
                    uploadAttachment(getFileImportEntityPack(), taskEntity.id, false, taskEntity.matterId);
                } else if (getString(R.string.task_add_attachment_repeat).equals(item)) {
                    uploadAttachment(getFileImportEntityPack(), taskEntity.id, true, taskEntity.matterId);
                }
            }
        });
        bottomActionDialog.show();
    }

    private void uploadAttachment(FileImportEntityPack fileImportEntityPack, final String taskId, final boolean effectRepeats, final String matterId) {
        final List<FileImportEntity> fileImportEntityList = fileImportEntityPack.fileImportEntityList;
        // Nothing is uploaded when the pack holds no entity list.
        if (fileImportEntityList == null) {
            return;
        }
        //后台上传
        final FileTransferService service = ARouter.getInstance().navigation(FileTransferService.class);
        showPrinoTraToast("开始后台传输");
        // Building the JSON array runs on the io scheduler; the resulting array is handed to the
        // transfer service, which carries out the upload in the background.
        Observable.just(fileImportEntityList)
                .map(new Function<List<FileImportEntity>, JsonArray>() {
                    @Override
                    public JsonArray apply(List<FileImportEntity> fileImportEntities) throws Exception {
                        return FileImportUpLoadUtil.attachmentEntity2JsonArray(fileImportEntities,
                                taskId,
                                effectRepeats,
                                matterId);
                    }
                }).subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<JsonArray>() {
                    @Override
                    public void accept(JsonArray jsonElements) throws Exception {
                        // An empty array means no file could be turned into an attachment entry;
                        // the toast is shown but the array still goes on to the subscriber.
                        if (jsonElements.size() == 0) {
                            showPrinoTraToast("文件不存在");
                        }
                    }
                })
                .compose(bindToLifecycle())
                .subscribe(new Consumer<JsonArray>() {
                    @Override
                    public void accept(final JsonArray jsonArray) throws Exception {
                        try {
                            RemoteTransferListener remoteTransferListener = new RemoteTransferListener() {
                                @Override
                                public void onTransferActionResult(boolean remote) {
                                    // When the service reports a remote transfer, the subclass
                                    // closes itself, the import screen is removed and all
                                    // remaining activities are finished.
                                    if (remote) {
                                        close();
                                        SystemUtils.removeActivity(FileImportActivity.class.getSimpleName());
                                        ScannerKingManage.getInstance().finishAllActivity();
                                    }
                                }
                            };
                            service.remoteFileTransfer(jsonArray.toString(), getContext(), remoteTransferListener);
                        } catch (Exception e) {
                            // A failure while starting the transfer is only reported with a toast
                            // and a stack trace.
                            showPrinoTraToast("文件上传异常");
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public IAlphaTitleVM getAlphaTitleVM() {
        return mAlphaTitleVM;
    }

    private void createTask() {

        // Opens task creation preset for this project with the pending files, to create the task
        // and upload them together; the result returns to TargetTaskListActivity under
        // CREATE_TASK_UPLOAD_REQUEST_CODE, so the context must be that activity.
        ARouter.getInstance().
                build("/task/create")
                .withLong("taskDueTime", 0)
                .withBoolean("isFromIM", false)
                .withString("projectId", getProjectId())
                .withString("projectName", getProjectName())
                .withBoolean("isLaunchFromImport", true)
                .withBoolean("isCreateAndUpload", true)
                .withSerializable("param_file_import_entity_list", getFileImportEntityPack())
                .navigation(((TargetTaskListActivity) getContext()), DocConfig.CREATE_TASK_UPLOAD_REQUEST_CODE);
    }

    private void setHeaderVisibility(boolean visibility) {
        if (searchBarBinding == null) return;
        if (mAdapter == null) {
            return;
        }
        // Adds the saved search bar binding back only when no header is present, and removes every
        // header when hidden, so repeated calls never stack headers.
        if (visibility && mAdapter.getHeaderCount() == 0) {
            mAdapter.addHeader(searchBarBinding);
        } else if (!visibility && mAdapter.getHeaderCount() > 0) {
            mAdapter.removeAllHeader();
        }
    }

    /**
     * 具体界面子类实现，如果界面有头(可能是项目头，可能是组头)，则返回为空
     */

    public String getProjectId() {
        // The default null puts the list in no-project mode: the repository flag in getData is set
        // and the search header stays hidden.
        return null;
    }


    public String getProjectName() {
        // The default title text is empty.
        return "";
    }

    /**
     * 获取任务分组方式，包括不分组(-1)、添加时间(0)、组名(1)
     */

    public int getTaskGroupByTag() {
        // Read only once, in the constructor; a different value returned later has no effect.
        return SimpleTaskEntity.GROUP_BY_TIME;
    }

}
