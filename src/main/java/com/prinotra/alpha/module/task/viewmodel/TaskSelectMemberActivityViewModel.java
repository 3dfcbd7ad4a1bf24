/*
 * Drives a member picker: it loads the candidate members, lets the user toggle them into a second
 * "selected" list, filters locally by name or pinyin, and returns the selection through the
 * activity callback when the title action is clicked. Candidates come either from the
 * permission-task member endpoint, flattened and with the logged-in user appended, or from the
 * project owner query. Both sources then pass through the same marking, indexing and sorting steps
 * before binding. Clicks in either list change the entity's selection flag and then update both
 * adapters. Observers on the two adapters keep the header decoration, the index bar, the finish
 * button and the "select myself" button in step with the data.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseSelectableAdapter;
import com.prinotra.alpha.databinding.ItemTaskSelectMemberBinding;
import com.prinotra.alpha.databinding.ItemTaskSelectedMemberBinding;
import com.prinotra.alpha.module.task.common.TaskRemindUtils;
import com.prinotra.alpha.module.task.model.AttendeeEntity;
import com.prinotra.alpha.module.task.model.TaskMemberEntity;
import com.prinotra.alpha.module.task.model.TaskMemberWrapEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.module.task.view.adapter.TaskSelectMemberAdapter;
import com.prinotra.alpha.module.task.view.adapter.TaskSelectedMemberAdapter;
import com.prinotra.alpha.provider.http.function.ResEntityListFunction;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.IndexUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.widget.comparators.PinyinComparator;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaStateRecyclerViewTransformer;
import com.prinotra.ui.binding.AlphaTitleVM;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaRefreshStateRecyclerviewVMProvider;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaTitleVMProvider;
import com.prinotra.ui.suspension.SuspensionDecoration;
import com.pinyin4android.PinyinUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

public class TaskSelectMemberActivityViewModel extends AlphaBaseViewModel
        implements AlphaTitleVMProvider,
        AlphaRefreshStateRecyclerviewVMProvider {
    /**
     * Built in initTitleVM. Its action returns the selection, and in permission mode the
     * selected-list observer switches it on and off.
     */
    private AlphaTitleVM alphaTitleVM;
    /**
     * Serves taskSelectMemberAdapter as its adapter. The retry, refresh and load-more hooks all
     * reload the full list.
     */
    private AlphaRefreshStateRecyclerviewVM stateRecyclerviewVM;
    /**
     * Candidate list. Clicking a row adds that same AttendeeEntity object to
     * selectedMemberAdapter, so the selection flag set on it is seen by both lists.
     */
    public TaskSelectMemberAdapter taskSelectMemberAdapter = new TaskSelectMemberAdapter();
    /**
     * Its contents are what the title action copies and hands to setResult.
     */
    public TaskSelectedMemberAdapter selectedMemberAdapter = new TaskSelectedMemberAdapter();
    private SuspensionDecoration suspensionDecoration;//sideBar

    public ObservableBoolean isShowSelectedList = new ObservableBoolean();
    /**
     * showSelectSelf is the caller's request. isShowSelectSelf is the visible state, kept equal to
     * showSelectSelf && !isSelectedOnlySelf by the selected-list observer and by the load
     * subscriber.
     */
    public ObservableBoolean isShowSelectSelf = new ObservableBoolean(false);//是否显示选择自己的按钮
    public boolean showSelectSelf = false;//标记是否显示一键选择自己按钮
    private boolean isSelectedOnlySelf = false;//标记是否选中的只有自己
    private String projectId;
    /**
     * Members already chosen before the screen opened; each load marks matching candidates as
     * selected. When null, nothing is premarked.
     */
    private List<AttendeeEntity> attendeeUserEntities;
    private final TaskSelectMemberActivityCallback activityCallback;
    /**
     * Last full list returned by getData. fuzzQuery filters it in memory rather than querying
     * again, so a search only covers what the last load returned, and a search before the first
     * load finds nothing.
     */
    public List<AttendeeEntity> allUserEntities = new ArrayList<>();


    /**
     * isPermissionTask must be assigned before initTitleVM, which reads it to decide whether
     * finishing starts enabled. initTitleVM runs before initRecyclerViewVM so alphaTitleVM exists
     * by the time the selected-list observer uses it.
     */
    public TaskSelectMemberActivityViewModel(Context application, boolean isPremissionSelect, String projectId, List<AttendeeEntity> attendeeUserEntities, TaskSelectMemberActivityCallback activityCallback) {
        super(application);
        this.projectId = projectId;
        this.attendeeUserEntities = attendeeUserEntities;
        this.activityCallback = activityCallback;
        this.isPermissionTask = isPremissionSelect;
        initTitleVM();
        initRecyclerViewVM();
    }

    /**
     * True loads from the permission-task endpoint and needs at least one pick before finishing.
     * False queries the project owner list and leaves the finish action enabled throughout.
     */
    private boolean isPermissionTask;

    /**
     * Implemented by the hosting screen. updateRecyclerIndexBar receives the candidate list each
     * time it changes, and setResult receives a new ArrayList holding the selection when the user
     * finishes.
     */
    public interface TaskSelectMemberActivityCallback {

        void updateRecyclerIndexBar(List<AttendeeEntity> allUserEntities);

        void setResult(ArrayList<AttendeeEntity> selectedUserEntities);
    }


    private void initRecyclerViewVM() {
        // The decoration draws the group headers. Its data is handed over in the candidate
        // adapter's observer below, not here.
        suspensionDecoration = new SuspensionDecoration(context, null/*根据key好做排序*/);
        suspensionDecoration.setColorTitleBg(SystemUtils.getColor(context, R.color.alpha_font_color_suspension_bg));
        suspensionDecoration.setColorTitleFont(SystemUtils.getColor(context, R.color.alpha_font_color_suspension));
        suspensionDecoration.setTitleFontSize(DensityUtil.sp2px(getContext(), 16));
        // Refresh and load-more are switched off below, yet every hook calls getData(boolean...),
        // which reloads the whole list with no keyword.
        stateRecyclerviewVM = new AlphaRefreshStateRecyclerviewVM() {
            @Override
            public RecyclerView.Adapter getRecyclerAdapter() {
                return taskSelectMemberAdapter;
            }

            @Override
            public void onRetryClick() {
                TaskSelectMemberActivityViewModel.this.getData(true, false, false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                TaskSelectMemberActivityViewModel.this.getData(false, true, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                TaskSelectMemberActivityViewModel.this.getData(true, true, false);
            }
        };
        stateRecyclerviewVM.setItemDecorationFactory(new ItemDecorationFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                return suspensionDecoration;
            }
        });
        stateRecyclerviewVM.setLayoutManagerFactory(LayoutManagers.linear());
        stateRecyclerviewVM.setEmptyDesc(R.string.empty_list_im_search_contact);
        stateRecyclerviewVM.setEmptyIcon(R.mipmap.empty_customer);
        stateRecyclerviewVM.setLoadMoreEnable(false);
        stateRecyclerviewVM.setRefreshEnable(false);
        // Whenever the candidate data changes, including after a search rebinds it, the header
        // decoration and the index bar get the new list, so the headers match the rows shown.
        taskSelectMemberAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                ObservableList<AttendeeEntity> data = taskSelectMemberAdapter.getData();
                if (data == null) {
                    return;
                }
                suspensionDecoration.setmDatas(data);
                if (activityCallback != null) {
                    activityCallback.updateRecyclerIndexBar(data);
                }
            }
        });
        // Recomputes derived state from the selected list. Example: with showSelectSelf true and
        // only the logged-in user selected, isSelectedOnlySelf becomes true and the select-self
        // button hides. Adding a second member makes it false and shows the button again.
        selectedMemberAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                // In permission mode the finish action is enabled only while at least one member
                // is selected.
                if (isPermissionTask) {
                    alphaTitleVM.setAlphaPageTitleActionEnabled(selectedMemberAdapter.getItemCount() > 0);
                }
                isSelectedOnlySelf = selectedMemberAdapter.getDataSize() == 1
                        && selectedMemberAdapter.getItem(0).userId.equals(LoginInfoUtils.getLoginUserId());
                isShowSelectSelf.set(showSelectSelf && !isSelectedOnlySelf);
            }
        });
        // Tapping an entry in the selected list deselects it. The flag is cleared first so the
        // candidate row redraws unchecked, and then the member is removed.
        selectedMemberAdapter.setOnItemClickListener(new OnItemClickListener<ItemTaskSelectedMemberBinding, AttendeeEntity, TaskSelectedMemberAdapterViewModel>() {
            @Override
            public void onItemClick(PrinoTraBindingAdapter<ItemTaskSelectedMemberBinding, AttendeeEntity, TaskSelectedMemberAdapterViewModel> adapter, PrinoTraBindingViewHolder<ItemTaskSelectedMemberBinding, AttendeeEntity, TaskSelectedMemberAdapterViewModel> holder, View v, int pos) {
                AttendeeEntity item = adapter.getItem(pos);
                if (item != null) {
                    item.setItemSelect(false);
                    taskSelectMemberAdapter.updateAttendeeUserEntity(item);
                    selectedMemberAdapter.removeAttendeeUserEntity(item);
                }
            }
        });
        // Toggles the row's view model and copies the new state into the entity so a later rebind
        // keeps it. The entity is then added to or removed from the selected list to match.
        taskSelectMemberAdapter.setOnItemClickListener(new OnItemClickListener<ItemTaskSelectMemberBinding, AttendeeEntity, TaskSelectMemberAdapterViewModel>() {
            @Override
            public void onItemClick(PrinoTraBindingAdapter<ItemTaskSelectMemberBinding, AttendeeEntity, TaskSelectMemberAdapterViewModel> adapter, PrinoTraBindingViewHolder<ItemTaskSelectMemberBinding, AttendeeEntity, TaskSelectMemberAdapterViewModel> holder, View v, int pos) {
                TaskSelectMemberAdapterViewModel itemViewModel = holder.getViewModel();
                itemViewModel.isSelected.set(!itemViewModel.isSelected.get());

                AttendeeEntity item = adapter.getItem(pos);
                item.setItemSelect(itemViewModel.isSelected.get());

                if (itemViewModel.isSelected.get()) {
                    selectedMemberAdapter.addAttendeeUserEntity(item);
                } else {
                    selectedMemberAdapter.removeAttendeeUserEntity(item);
                }
            }
        });
    }

    /**
     * Finish hands the hosting screen a new ArrayList built from the selected adapter's data. In
     * permission mode it starts disabled until the observer sees a selection.
     */
    private void initTitleVM() {
        alphaTitleVM = new AlphaTitleVM() {
            @Override
            public void onAlphaPageTitleActionClick(View v) {
                activityCallback.setResult(new ArrayList<>(selectedMemberAdapter.getData()));
            }
        };
        alphaTitleVM.setAlphaPageTitleActionEnabled(!isPermissionTask);
        alphaTitleVM.setAlphaPageTitleAction2Enabled(false);
        alphaTitleVM.setAlphaPageTitle(context.getString(R.string.message_new_group_check_member_text));
        alphaTitleVM.setAlphaPageTitleActionName(context.getString(R.string.task_finish));
        alphaTitleVM.setAlphaShowPageTitleAction2(false);
        alphaTitleVM.setAlphaShowPageTitleAction(true);
    }

    @Override
    public void onComponentLifecycleCreate(LifecycleOwner owner) {
        super.onComponentLifecycleCreate(owner);
        // First load, once the component is created. The null keyword reaches only the owner
        // query.
        getData(null);
    }

    @Override
    public IAlphaTitleVM getAlphaTitleVM() {
        return alphaTitleVM;
    }

    /**
     * Loads the candidates and binds them. The select-self button is hidden for the duration and
     * recomputed in the subscriber. keyWords is used only by the non-permission query.
     */
    public void getData(String keyWords) {
        isShowSelectSelf.set(false);
        Observable<List<AttendeeEntity>> ownerListQuery = isPermissionTask ?
                TaskRepository.getInstance().getPremissionTaskMembers()
                        .map(new ResEntityListFunction<TaskMemberWrapEntity>())//转换数据
                        .map(new Function<List<TaskMemberWrapEntity>, List<AttendeeEntity>>() {
                            @Override
                            public List<AttendeeEntity> apply(List<TaskMemberWrapEntity> taskMemberWrapEntities) throws Exception {
                                // Flattens every group's members into attendee entries, skipping
                                // null groups and null member lists, then appends the logged-in
                                // user. Example: groups with 2 members, a null list and 3 members
                                // give 6 entries, with the user last.
                                ArrayList<AttendeeEntity> taskOwerEntitys = new ArrayList<>();
                                for (TaskMemberWrapEntity taskMemberWrapEntity : taskMemberWrapEntities) {
                                    if (taskMemberWrapEntity == null) continue;
                                    if (taskMemberWrapEntity.members != null) {
                                        for (TaskMemberEntity taskMemberEntity : taskMemberWrapEntity.members) {
                                            AttendeeEntity attendeeEntity = new AttendeeEntity();
                                            attendeeEntity.pic = taskMemberEntity.userPic;
                                            attendeeEntity.userId = taskMemberEntity.userId;
                                            attendeeEntity.userName = taskMemberEntity.userName;
                                            taskOwerEntitys.add(attendeeEntity);
                                        }
                                    }
                                }
                                taskOwerEntitys.add(TaskRemindUtils.getTaskSelfMember());//添加自己
                                return taskOwerEntitys;
                            }
                        })
                : TaskRepository.getInstance().taskOwerListQuery(projectId, keyWords);

        ownerListQuery
                .map(new Function<List<AttendeeEntity>, List<AttendeeEntity>>() {
                    @Override
                    public List<AttendeeEntity> apply(List<AttendeeEntity> attendeeUserEntities) {
                        // Marks candidates that appear in the preselected list before binding, so
                        // earlier choices show as checked.
                        if (TaskSelectMemberActivityViewModel.this.attendeeUserEntities != null) {//标记选择的项
                            BaseSelectableAdapter.wrapperSelectedData(attendeeUserEntities, TaskSelectMemberActivityViewModel.this.attendeeUserEntities);
                        }
                        return attendeeUserEntities;
                    }
                })
                .map(new Function<List<AttendeeEntity>, List<AttendeeEntity>>() {
                    @Override
                    public List<AttendeeEntity> apply(List<AttendeeEntity> attendeeUserEntities) throws Exception {
                        // setSuspensions runs before the sort. If the sort throws, the error is
                        // printed and the list still binds in its unsorted order.
                        IndexUtils.setSuspensions(context, attendeeUserEntities);
                        try {
                            Collections.sort(attendeeUserEntities, new PinyinComparator());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return attendeeUserEntities;
                    }
                })
                .compose(new AlphaStateRecyclerViewTransformer<List<AttendeeEntity>>(stateRecyclerviewVM, TaskSelectMemberActivityViewModel.this) {
                    @Override
                    public boolean isRecyclerviewEmpty() {
                        stateRecyclerviewVM.setEmptyDesc(R.string.empty_list_task_select_allot_person);
                        return taskSelectMemberAdapter.getDataSize() <= 0;
                    }
                })
                .compose(TaskSelectMemberActivityViewModel.this.<List<AttendeeEntity>>bindToLifecycle())
                .subscribe(new Consumer<List<AttendeeEntity>>() {
                    @Override
                    public void accept(List<AttendeeEntity> attendeeUserEntities) {
                        // Restores the select-self button that was hidden at the start of the
                        // load.
                        isShowSelectSelf.set(showSelectSelf && !isSelectedOnlySelf);
                        taskSelectMemberAdapter.bindData(true, attendeeUserEntities);
                        // The full sorted list is kept as the source for fuzzQuery.
                        allUserEntities = attendeeUserEntities;
                    }
                });
    }


    @Override
    public AlphaRefreshStateRecyclerviewVM getAlphaRefreshStateRecyclerviewVM() {
        return stateRecyclerviewVM;
    }

    @Override
    protected void getData(boolean isRefresh, boolean isLoadmore, boolean isNoticeTaskAdapter) {
        super.getData(isRefresh, isLoadmore, isNoticeTaskAdapter);
        getData(null);
    }

    /**
     * 模糊查询 -搜索联系人
     */
    public void fuzzQuery(final String keyWords) {
        // A null keyword does nothing. An empty one rebinds a copy of the full loaded list.
        if (keyWords != null) {
            // Filtering is subscribed on a new thread over allUserEntities. The result rebinds the
            // candidate list, which also updates the headers and the index bar through the adapter
            // observer.
            Observable.fromCallable(new Callable<List<AttendeeEntity>>() {
                @Override
                public List<AttendeeEntity> call() throws Exception {
                    return allUserEntities;
                }
            }).subscribeOn(Schedulers.newThread())
                    .map(new Function<List<AttendeeEntity>, List<AttendeeEntity>>() {
                        @Override
                        public List<AttendeeEntity> apply(List<AttendeeEntity> attendeeUserEntities) throws Exception {
                            return fuzzQuery(keyWords, attendeeUserEntities);
                        }
                    })
                    .compose(new AlphaStateRecyclerViewTransformer<List<AttendeeEntity>>(stateRecyclerviewVM, this) {
                        @Override
                        public boolean isRecyclerviewEmpty() {
                            stateRecyclerviewVM.setEmptyDesc(R.string.empty_list_im_search_contact);
                            return taskSelectMemberAdapter.getDataSize() <= 0;
                        }
                    })
                    .compose(TaskSelectMemberActivityViewModel.this.<List<AttendeeEntity>>bindToLifecycle())
                    .subscribe(new Consumer<List<AttendeeEntity>>() {
                        @Override
                        public void accept(List<AttendeeEntity> attendeeUserEntities) throws Exception {
                            taskSelectMemberAdapter.bindData(true, attendeeUserEntities);
                        }
                    });
        }
    }

    /**
     * Keeps the members whose name, or failing that whose pinyin, contains the keyword's
     * characters in order, with anything allowed between them.
     */
    private List<AttendeeEntity> fuzzQuery(String keyWords, List<AttendeeEntity> userEntities) {
        // Returns a copy of the full list passed in, so clearing the search after a filter shows
        // every member again.
        if (TextUtils.isEmpty(keyWords)) {
            return new ArrayList<>(userEntities);
        }
        // Builds .*k1.*k2.* with each character passed through StringUtils.patternEscapeChar.
        // Example: keyword "ab" becomes .*a.*b.*, which finds "xaYb" but not "ba". No flags are
        // passed, so matching is case sensitive.
        StringBuilder patternBuilder = new StringBuilder();
        for (int i = 0; i < keyWords.length(); i++) {
            patternBuilder.append(".*");
            patternBuilder.append(StringUtils.patternEscapeChar(keyWords.charAt(i)));
        }
        patternBuilder.append(".*");
        Pattern pattern = Pattern.compile(patternBuilder.toString());

        List<AttendeeEntity> copys = new ArrayList<>();
        for (AttendeeEntity item : userEntities) {
            if (item == null) continue;
            //名字中包含查询条件
            if (item.userName != null && pattern.matcher(item.userName).find()) {
                copys.add(item);
                continue;
            }
            //拼音中包含查询条件
            if (item.pinyin == null) {
                item.pinyin = PinyinUtil.toPinyin(context, item.userName);
            }
            if (item.pinyin != null && pattern.matcher(item.pinyin).find()) {
                copys.add(item);
            }

        }
        return copys;
    }


    /**
     * Replaces the whole selection with just the logged-in user. Each selected member is unflagged
     * and its candidate row updated, the selected list is cleared, and then a fresh, flagged self
     * entry is added. With no login info, the selection ends up empty.
     */
    public void selectSelf(View v) {
        for (AttendeeEntity attendeeUserEntity : selectedMemberAdapter.getData()) {
            attendeeUserEntity.setItemSelect(false);
            taskSelectMemberAdapter.updateAttendeeUserEntity(attendeeUserEntity);
        }
        selectedMemberAdapter.clearData();
        AlphaUserInfo loginUserInfo = LoginInfoUtils.getLoginUserInfo();
        if (loginUserInfo != null) {
            AttendeeEntity selfUserEntity = new AttendeeEntity();
            selfUserEntity.userId = loginUserInfo.getUserId();
            selfUserEntity.userName = loginUserInfo.getName();
            selfUserEntity.pic = loginUserInfo.getPic();
            selfUserEntity.pinyin = PinyinUtil.toPinyin(context, selfUserEntity.userName);
            selfUserEntity.setItemSelect(true);
            selectedMemberAdapter.addItem(selfUserEntity);
            taskSelectMemberAdapter.updateAttendeeUserEntity(selfUserEntity);
        }
        // Notifies the data observers registered on selectedMemberAdapter after the clear and the
        // add.
        selectedMemberAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the request and shows the button at once, without checking isSelectedOnlySelf. The next
     * selection change or load applies that check.
     */
    public void setShowSelectSelf(boolean showSelectSelf) {
        this.showSelectSelf = showSelectSelf;
        isShowSelectSelf.set(showSelectSelf);
    }
}
