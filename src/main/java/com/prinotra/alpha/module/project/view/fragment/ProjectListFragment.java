/*
 * Shows a searchable list of projects the user can pick, and reports the pick to a listener. The
 * initial load, every keyword edit and the search action call getData. getData raises requestSeq
 * and requests projects with the statuses in PARAM_PROJECT_STATUS, adding a fixed permission
 * filter in create-and-upload mode. It marks the entry whose id matches the listener's selected
 * project and binds the list on the main thread, dropping any reply that is no longer the latest.
 * Tapping a row selects it and hides the personal-group check mark; tapping the personal-group row
 * clears the selection and shows the mark; both report through onChangeProject. The listener comes
 * from the parent fragment, or else from the host context.
 */
package com.prinotra.alpha.module.project.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver2;
import com.prinotra.alpha.base.BaseFragment;
import com.prinotra.alpha.interfaces.OnProjectTaskGroupChangeListener;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.alpha.module.project.view.adapters.ProjectAdapter;
import com.prinotra.alpha.provider.http.function.ResEntityListFunction;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.view.SearchInputLayout;
import com.prinotra.architecture.util.ThrowableConvertUtils;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Description  可用的项目列表
 */

public class ProjectListFragment extends BaseFragment implements OnItemClickListener, ISenceTitleStatistic {

    /**
     * Argument key under which newInstance stores the create-and-upload flag.
     */
    private static final String KEY_IS_CREATE_UPLOAD = "isCreateAndUpload";

    /**
     * Comma-separated status list sent unchanged as the first argument of projectSelectByTask.
     */
    public static final String PARAM_PROJECT_STATUS = "0,2,7";

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.searchInputLayout)
    SearchInputLayout searchInputLayout;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.softKeyboardSizeWatchLayout)
    SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout;

    @BindView(R.id.mark_person_ll)
    LinearLayout markPersonalLl;
    @BindView(R.id.check_iv)
    ImageView checkIv;

    /**
     * Read from the arguments in initView, defaulting to false; chooses whether getData sends a
     * visibility filter.
     */
    private boolean mIsCreateAndUpload;
    /**
     * Null until the first text change or search, then the trimmed input, or "" after the field is
     * cleared. Its emptiness also picks the empty-list message.
     */
    private String keyWord;
    /**
     * Sequence number of the latest list request. Replies from older requests are ignored.
     */
    private int requestSeq;
    ProjectAdapter projectAdapter;
    /**
     * Stays null when neither the parent fragment nor the context implements the interface, so
     * every use checks for null.
     */
    OnProjectTaskGroupChangeListener onProjectTaskGroupChangeListener;

    /**
     * @param isCreateAndUpload 是否是创建和上传
     * @return
     */
    public static ProjectListFragment newInstance(boolean isCreateAndUpload) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_CREATE_UPLOAD, isCreateAndUpload);
        ProjectListFragment projectFragment = new ProjectListFragment();
        projectFragment.setArguments(bundle);
        return projectFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment takes precedence over the host context.
        if (getParentFragment() instanceof OnProjectTaskGroupChangeListener) {
            onProjectTaskGroupChangeListener = (OnProjectTaskGroupChangeListener) getParentFragment();
        } else {
            try {
                onProjectTaskGroupChangeListener = (OnProjectTaskGroupChangeListener) context;
            } catch (ClassCastException e) {
                // A host that is not a listener only logs the failed cast, leaving the listener
                // null.
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_list_project, inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view just inflated by the base class, before initView
        // uses them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // Pull-to-refresh is off, so the list reloads only through the getData calls in this
        // class.
        refreshLayout.setEnableRefresh(false);
        alphaStateLayout.setEmptyImage(R.mipmap.empty_project).setErrorRetryListener(this);
        mIsCreateAndUpload = getArguments().getBoolean(KEY_IS_CREATE_UPLOAD, false);

        projectAdapter = new ProjectAdapter();
        projectAdapter.setSelectType(201);
        projectAdapter.setOnItemClickListener(this);
        // After each base update, the empty text depends on the keyword: the selection message
        // with no keyword, the search message otherwise.
        projectAdapter.registerAdapterDataObserver(new RefreshViewEmptyObserver2(alphaStateLayout, projectAdapter) {
            @Override
            protected void updateUI() {
                super.updateUI();
                alphaStateLayout.setEmptyText(StringUtils.isEmpty(keyWord) ? R.string.empty_list_project_select : R.string.empty_list_project_search);
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(projectAdapter);
        searchInputLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, clearing included, reloads the list; for example " abc " becomes
                // keyword "abc", and clearing the field sets "" and reloads everything.
                keyWord = !StringUtils.isEmpty(s) ? s.toString().trim() : "";
                getData(true);
            }
        });
        // Gives the keyboard layout the search field's EditText so it can track and close the
        // keyboard for it.
        softKeyboardSizeWatchLayout.setInputView(searchInputLayout.getSearchInputEt());
        searchInputLayout.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On a search action the keyboard closes. Empty content keeps the old keyword and
                // skips the reload, but the action is still consumed.
                if (SystemUtils.isSearchClick(actionId, event)) {
                    softKeyboardSizeWatchLayout.closeSoftKeyboardLayout();
                    CharSequence content = searchInputLayout.getText();
                    if (!StringUtils.isEmpty(content)) {
                        keyWord = content.toString().trim();
                        getData(true);
                    }
                    return true;

                }
                // Other editor actions are left to the default handling.
                return false;
            }
        });
        // Initial load, with a null keyword.
        getData(true);
    }

    @OnClick({R.id.mark_person_ll})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mark_person_ll:
                //个人分组选择
                projectAdapter.clearSelectedItems();
                checkIv.setVisibility(View.VISIBLE);

                if (onProjectTaskGroupChangeListener != null) {
                    onProjectTaskGroupChangeListener.onChangeProject(true, null);
                }
                break;
            default:
                // Other ids go to the base class.
                super.onClick(v);
                break;
        }
        // Tracking runs after every click, handled here or passed on.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void getData(boolean isRefresh, boolean isLoadMore) {
        super.getData(isRefresh, isLoadMore);
        // The loading view is shown over existing content only for a refresh that is not a
        // load-more.
        if (isRefresh && !isLoadMore) {
            alphaStateLayout.setContentLoadingCoexist(true);
            alphaStateLayout.showLoadingView();
        }
        final String visibility;
        // Only create-and-upload mode sends this permission list; otherwise visibility is null.
        if (mIsCreateAndUpload) {
            visibility = "MAT:matter.matterSelf:view,MAT:matter.task:add,MAT:matter.task:view,MAT:matter.task:edit,MAT:matter.document:readwrite";
        } else {
            visibility = null;
        }
        // Each call takes a new number; for example, typing "a" then "ab" issues 1 and 2, and if
        // reply 1 arrives after reply 2, 1 != requestSeq (2), so it is dropped.
        final int seq = ++requestSeq;
        getApi().projectSelectByTask(PARAM_PROJECT_STATUS, keyWord, visibility)
                .map(new ResEntityListFunction<>())
                .map(new Function<List<ProjectEntity>, List<ProjectEntity>>() {
                    @Override
                    public List<ProjectEntity> apply(@io.reactivex.annotations.NonNull List<ProjectEntity> projectEntities) throws Exception {
                        // Runs before observeOn, on whatever thread the request delivers on. The
                        // sequence check comes later, so earlier replies also pass through here.
                        if (onProjectTaskGroupChangeListener != null) {
                            if (projectEntities.size() > 0) {
                                for (ProjectEntity projectEntity : projectEntities) {
                                    if (projectEntity != null) {
                                        // Null entries are skipped. Every entry whose pkId matches
                                        // the listener's selected id is marked and passed to
                                        // initSelectedProject; all others are unmarked.
                                        if (StringUtils.equals(onProjectTaskGroupChangeListener.getSelectedProjectId(), projectEntity.pkId, false)) {
                                            projectEntity.setItemSelect(true);
                                            onProjectTaskGroupChangeListener.initSelectedProject(projectEntity);
                                        } else {
                                            projectEntity.setItemSelect(false);
                                        }
                                    }
                                }
                            }
                        }
                        return projectEntities;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new Consumer<List<ProjectEntity>>() {
                    @Override
                    public void accept(List<ProjectEntity> projectEntities) throws Exception {
                        if (seq != requestSeq) {
                            return;
                        }
                        // Only the reply from the latest request reaches the adapter.
                        projectAdapter.bindData(true, projectEntities);


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (seq != requestSeq) {
                            return;
                        }
                        String error = ThrowableConvertUtils.convertThrowable2String(throwable);
                        // With nothing shown yet, the full error state appears with the converted
                        // message. Otherwise the current list stays visible and the error is shown
                        // as a toast.
                        if (projectAdapter.getData().isEmpty()) {
                            alphaStateLayout.setErrorText(error)
                                    .setViewState(ViewState.VIEW_STATE_ERROR);
                        } else {
                            alphaStateLayout.setViewState(ViewState.VIEW_STATE_CONTENT);
                            showPrinoTraToast(error);
                        }
                    }
                });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is non-null here because onCreateView ran before this view existed.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // Selects the tapped row and hides the personal-group check, the reverse of the
        // personal-group click.
        projectAdapter.setItemSelect(true, position);
        checkIv.setVisibility(View.INVISIBLE);
        if (onProjectTaskGroupChangeListener != null) {
            // Reports a project choice with the adapter's selected item.
            onProjectTaskGroupChangeListener.onChangeProject(false, projectAdapter.getSelectedItem());
        }
    }

    @Override
    public String getSensorTitle() {
        return null;
    }
}
