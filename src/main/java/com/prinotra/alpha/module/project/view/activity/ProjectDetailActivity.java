/*
 * Shows one project as a three-page pager of detail, task and timing fragments, plus a star toggle
 * and an action menu that opens status-dependent application screens. launch puts the id, name,
 * matter types and search flag into the Intent. onCreate records this instance in a static field
 * and binds the views, and initView wires the title buttons. Every onResume reloads the detail,
 * which refreshes the title and star and builds the tabs once; the cached projectDetail then feeds
 * the action menu and the screens it opens.
 */
package com.prinotra.alpha.module.project.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonElement;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.module.project.model.ProjectDetailEntity;
import com.prinotra.alpha.module.project.view.fragment.ProjectDetailFragment;
import com.prinotra.alpha.module.project.view.fragment.ProjectTaskFragment;
import com.prinotra.alpha.module.timing.view.fragment.ProjectTimeFragment;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.view.NoScrollViewPager;
import com.prinotra.alpha.widget.dialog.BottomActionDialog;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.ui.BaseFragmentAdapter;
import com.prinotra.ui.view.tab.AlphaTabLayout;
import com.prinotra.ui.view.tab.AlphaTitleNavigatorAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description  项目详情: 详情 / 任务 / 计时 三个页签; 关注, 以及结项、搁置、恢复、重启、删除申请
 */
public class ProjectDetailActivity extends BaseActivity implements OnFragmentCallBackListener, ISenceTitleStatistic {
    private static final String KEY_PROJECT_ID = "key_project_id";
    private static final String KEY_PROJECT_NAME = "key_project_name";
    private static final String KEY_MATTER_TYPE = "key_matter_type";
    private static final String KEY_CHILD_MATTER_TYPE = "key_child_matter_type";
    private static final String KEY_FROM_SEARCH = "key_from_search";

    /**
     * 当前打开的详情页, 删除项目成功后由删除页关闭
     */
    public static ProjectDetailActivity sProjectDetailActivity;

    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(com.prinotra.ui.R.id.titleAction)
    ImageView titleAction;
    @BindView(R.id.titleAction2)
    ImageView titleAction2;
    @BindView(R.id.titleAction3)
    ImageView titleAction3;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.tabLayout)
    AlphaTabLayout alphaTabLayout;
    @BindView(R.id.detail_viewpager)
    NoScrollViewPager detailViewpager;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.title_right_menu_layout)
    LinearLayout titleRightMenuLayout;
    @BindView(R.id.titleEditCancelView)
    CheckedTextView titleEditCancelView;
    @BindView(R.id.titleEditView)
    RelativeLayout titleEditView;

    private String projectId;
    private String projectName;
    /**
     * Star state as last known on this screen: 1 means starred, and updateStar and toggleStar
     * treat any other value as unstarred.
     */
    private int myStar;
    /**
     * First element of the latest detail response. It stays null until a load succeeds with a
     * non-empty list, and while it is null the action menu does nothing.
     */
    private ProjectDetailEntity projectDetail;

    public static void launch(Context context, String projectId, String projectName, boolean isFromSearch) {
        launch(context, projectId, projectName, null, null, isFromSearch);
    }

    public static void launch(Context context, String projectId, String projectName, String matterType, String childMatterTypeId, boolean isFromSearch) {
        // An empty project id ends the launch, so screens opened through this method always
        // receive a non-empty id for their API calls and fragments.
        if (context == null || TextUtils.isEmpty(projectId)) return;
        Intent intent = new Intent(context, ProjectDetailActivity.class);
        intent.putExtra(KEY_PROJECT_ID, projectId);
        intent.putExtra(KEY_PROJECT_NAME, projectName);
        intent.putExtra(KEY_MATTER_TYPE, matterType);
        intent.putExtra(KEY_CHILD_MATTER_TYPE, childMatterTypeId);
        intent.putExtra(KEY_FROM_SEARCH, isFromSearch);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so other screens can reach the open instance; onDestroy clears
        // it only if it still points here.
        sProjectDetailActivity = this;
        setContentView(R.layout.activity_project_detail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        projectId = getIntent().getStringExtra(KEY_PROJECT_ID);
        projectName = getIntent().getStringExtra(KEY_PROJECT_NAME);
        titleContent.setText(projectName);
        // The star icon starts as unstarred and is corrected once loadDetail or a fragment
        // callback reports the real state.
        titleAction.setImageResource(R.mipmap.project_unstar);
        titleAction2.setImageResource(R.mipmap.project_more);
        titleAction3.setVisibility(View.GONE);
        titleEditView.setVisibility(View.GONE);
        // Swiping between pages is turned off, so pages change only through the tab clicks wired
        // in initTabs.
        detailViewpager.setNoScroll(true);
        titleAction.setOnClickListener(this::onClick);
        titleAction2.setOnClickListener(this::onClick);
    }

    /**
     * 详情、任务与计时页签, 在首次取得详情后建立: 详情页按项目状态显示 (已归档的项目显示其电子卷宗)
     */
    private void initTabs(String status) {
        // This guard makes the tabs a one-time setup. loadDetail runs on every onResume and calls
        // this on both success and error, so later calls return here and the fragments keep the
        // status they were created with.
        if (detailViewpager.getAdapter() != null) return;
        final BaseFragmentAdapter fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.bindTitle(true, Arrays.asList(getString(R.string.project_tab_detail), getString(R.string.project_tab_task),
                getString(R.string.project_tab_timing)));
        // The page order must match the titles above: index 0 is detail, 1 is task and 2 is
        // timing. The detail fragment receives the child and parent matter types from the launch
        // extras and the status passed in, which may be null after a failed or empty load.
        fragmentAdapter.bindData(true, Arrays.asList(
                ProjectDetailFragment.newInstance(projectId,
                        getIntent().getStringExtra(KEY_CHILD_MATTER_TYPE),
                        getIntent().getStringExtra(KEY_MATTER_TYPE),
                        status, false, false, false),
                ProjectTaskFragment.newInstance(projectId, projectName),
                ProjectTimeFragment.newInstance(projectId)));
        detailViewpager.setAdapter(fragmentAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new AlphaTitleNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragmentAdapter.getCount();
            }

            @Override
            public CharSequence getTitle(int index) {
                return fragmentAdapter.getPageTitle(index);
            }

            @Override
            public void onTabClick(View view, int index) {
                detailViewpager.setCurrentItem(index, false);
            }
        });
        alphaTabLayout.setNavigator2(navigator).setupWithViewPager(detailViewpager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes projectDetail, the title and the star after returning
        // from screens launched here.
        loadDetail();
    }

    /**
     * 详情用于菜单 (状态) 及各申请页
     */
    private void loadDetail() {
        getProjectApi().projectDetail(projectId)
                .map(new ResEntitySimpleFunction<List<ProjectDetailEntity>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<ProjectDetailEntity>>bindToLifecycle())
                .subscribe(new Consumer<List<ProjectDetailEntity>>() {
                    @Override
                    public void accept(List<ProjectDetailEntity> list) throws Exception {
                        if (list != null && !list.isEmpty()) {
                            // Only the first element is used. An empty or null list leaves
                            // projectDetail unchanged, which is still null on a first load.
                            projectDetail = list.get(0);
                            titleContent.setText(projectDetail.name);
                            // An empty myStar string counts as 0; otherwise the string is parsed,
                            // so "1" gives 1 and shows the starred icon.
                            updateStar(TextUtils.isEmpty(projectDetail.myStar) ? 0 : Integer.parseInt(projectDetail.myStar));
                        }
                        initTabs(projectDetail == null ? null : projectDetail.status);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        bugSync("项目详情加载失败", throwable);
                        // A failure still builds the tabs, with a null status, so the pager is not
                        // left empty.
                        initTabs(null);
                    }
                });
    }

    private void updateStar(int star) {
        myStar = star;
        // Only the value 1 selects the starred icon; 0, 2 or any other number shows unstarred.
        titleAction.setImageResource(star == 1 ? R.mipmap.project_star : R.mipmap.project_unstar);
    }

    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == com.prinotra.ui.R.id.titleAction) {
            toggleStar();
        } else if (id == R.id.titleAction2) {
            showActionMenu();
        } else if (id == R.id.titleEditCancelView) {
            titleEditView.setVisibility(View.GONE);
        }
    }

    /**
     * 关注 / 取消关注
     */
    private void toggleStar() {
        // The target is decided before the request and captured as final. With myStar 0, toStar is
        // true, the add-star call is sent, and success sets myStar to 1. With myStar 1, the delete
        // call is sent and success sets it to 0.
        final boolean toStar = myStar != 1;
        Call<ResEntity<JsonElement>> call = toStar ? getProjectApi().projectAddStar(projectId) : getProjectApi().projectDeleteStar(projectId);
        // Only onSuccess is overridden, so the icon and myStar change only after the server
        // confirms; other outcomes use SimpleCallBack's own handling.
        callEnqueue(call, new SimpleCallBack<JsonElement>() {
            @Override
            public void onSuccess(Call<ResEntity<JsonElement>> call, Response<ResEntity<JsonElement>> response) {
                updateStar(toStar ? 1 : 0);
                showPrinoTraToast(toStar ? R.string.project_star_success : R.string.project_unstar_success);
            }
        });
    }

    /**
     * 按项目状态提供申请操作: 进行中(2) 结项/搁置; 已搁置(7) 恢复; 已完结(4) 重启; 均可删除
     */
    private void showActionMenu() {
        if (projectDetail == null) return;
        final List<String> items = new ArrayList<>();
        String status = projectDetail.status;
        if ("2".equals(status)) {
            items.add(getString(R.string.project_action_over));
            items.add(getString(R.string.project_action_shelve));
        } else if ("7".equals(status)) {
            items.add(getString(R.string.project_action_resume));
        } else if ("4".equals(status)) {
            items.add(getString(R.string.project_action_restart));
        }
        // Delete is appended for every status, including unknown or null ones, which therefore get
        // a menu with only this item.
        items.add(getString(R.string.project_action_delete));
        new BottomActionDialog(this, null, items, new BottomActionDialog.OnActionItemClickListener() {
            @Override
            public void onItemClick(BottomActionDialog dialog, BottomActionDialog.ActionItemAdapter adapter, BaseViewHolder holder, View view, int position) {
                dialog.dismiss();
                // position indexes the same items list built above, so the clicked label is mapped
                // back to its action by string comparison.
                String item = items.get(position);
                if (item.equals(getString(R.string.project_action_over))) {
                    ApplyForOverActivity.Companion.launch(ProjectDetailActivity.this, projectDetail);
                } else if (item.equals(getString(R.string.project_action_shelve))) {
                    // The shelve screen is reused for resume. The final argument selects the mode:
                    // 0 from the shelve item here and 1 from the resume item below.
                    ProjectApplyForShelveActivity.Companion.launch(ProjectDetailActivity.this, projectDetail, projectId, projectDetail.name, 0);
                } else if (item.equals(getString(R.string.project_action_resume))) {
                    ProjectApplyForShelveActivity.Companion.launch(ProjectDetailActivity.this, projectDetail, projectId, projectDetail.name, 1);
                } else if (item.equals(getString(R.string.project_action_restart))) {
                    RestartProjectApproveActivity.Companion.launch(ProjectDetailActivity.this, projectDetail);
                } else {
                    // Any label not matched above falls through to delete. Only the delete label
                    // reaches this branch, since every other label that can be added has its own
                    // branch.
                    DeleteProjectActivity.Companion.launch(ProjectDetailActivity.this, projectDetail);
                }
            }
        }).show();
    }

    @Override
    public void onFragmentCallBack(Fragment target, int page, Bundle extra) {
        // Only callbacks from the detail fragment that carry a Bundle update the star. A missing
        // myStar key counts as 0, which means unstarred.
        if (target instanceof ProjectDetailFragment && extra != null) {
            updateStar(extra.getInt("myStar", 0));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The comparison with this ensures that destroying an older instance does not clear a
        // newer one that has already replaced it in onCreate.
        if (sProjectDetailActivity == this) {
            sProjectDetailActivity = null;
        }
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.project_detail_title);
    }
}
