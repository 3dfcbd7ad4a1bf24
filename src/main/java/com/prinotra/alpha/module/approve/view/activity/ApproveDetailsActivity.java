/*
 * Hosts the detail screen for one approval. It picks pager pages by approval type and wires a
 * collapsing header, a tab strip, and a bottom action bar that slides with scrolling. launch
 * checks the type and packs the id, type and query type into the intent; onCreateViewModel reads
 * them back and builds an anonymous ApproveDetailsViewModel whose hooks call into the activity to
 * select a member, close and refresh. initView fills BaseFragmentAdapter with one or two fragments
 * and binds the pager and navigator to it. The chosen member comes back through onActivityResult,
 * is handed to the view model for transfer, and the screen closes on success.
 */
package com.prinotra.alpha.module.approve.view.activity;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonElement;
import com.prinotra.alpha.R;
import com.prinotra.alpha.constants.ApproveConfig;
import com.prinotra.alpha.databinding.ActivityApproveDetailsBinding;
import com.prinotra.alpha.interfaces.OnFragmentDataChangeListener;
import com.prinotra.alpha.module.approve.view.approvedetail.ApproveDetailsForArchiveApprovalFragment;
import com.prinotra.alpha.module.approve.view.approvedetail.ApproveDetailsForContractFragment;
import com.prinotra.alpha.module.approve.view.approvedetail.ApproveDetailsForCustomFragment;
import com.prinotra.alpha.module.approve.view.approvedetail.ApproveDetailsForExpenseFragment;
import com.prinotra.alpha.module.approve.view.approvedetail.ApproveDetailsForFileBorrowFragment;
import com.prinotra.alpha.module.approve.view.approvedetail.ApproveDetailsForInvoiceFragment;
import com.prinotra.alpha.module.approve.view.approvedetail.ApproveDetailsForProjectBuildFragment;
import com.prinotra.alpha.module.approve.view.approvedetail.ApproveDetailsForProjectChangedFragment;
import com.prinotra.alpha.module.approve.view.approvedetail.ApproveDetailsForProjectFinishFragment;
import com.prinotra.alpha.module.approve.view.approvedetail.ApproveDetailsForProjectRestartFragment;
import com.prinotra.alpha.module.approve.view.approvedetail.ApproveDetailsForSealFragment;
import com.prinotra.alpha.module.approve.viewmodel.ApproveDetailsViewModel;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.module.chat.view.activity.FriendsSelectActivity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.SpannableUtils;
import com.prinotra.alpha.view.BottomNestedScrollView;
import com.prinotra.architecture.util.ToastUtils;
import com.prinotra.ui.BaseFragmentAdapter;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;
import com.prinotra.ui.view.tab.AlphaTitleNavigatorAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Description  审批详情
 */
public class ApproveDetailsActivity
        extends AlphaBaseBindingActivity<ActivityApproveDetailsBinding, ApproveDetailsViewModel>
        implements OnFragmentDataChangeListener,
        BottomNestedScrollView.OnScrollListener,
        ISenceTitleStatistic {

    /**
     * Intent keys shared by launch and onCreateViewModel; both sides must agree on key and extra
     * type (long id, int query type, long type).
     */
    private static final String KEY_APPROVE_ID = "approveId";
    private static final String KEY_APPROVE_TYPE = "approveType";
    private static final String KEY_QUERY_APPROVE_TYPE = "approveQueryType";

    /**
     * 审批类型
     */
    long approveType;

    /**
     * 查询审批类型
     */
    int approveQueryType;

    /**
     * 审批id
     */
    long approveId;

    /**
     * Holds the detail pages. It is created in initView, so requestRefresh and
     * onFragmentDataChanged depend on initView having run.
     */
    BaseFragmentAdapter baseFragmentAdapter;
    /**
     * Request code that routes the member picker's result to the transfer branch of
     * onActivityResult.
     */
    private static final int REQ_CODE_MEMEBER_SELECT = 2001;

    public static void launch(Context context,
                              int queryApproveType,
                              long approveType,
                              long approveId) {
        // A null context or an unsupported type returns without starting anything; only the
        // unsupported case tells the user, with a toast.
        if (context == null) return;
        if (!ApproveConfig.isApproveSupportType(approveType)) {
            ToastUtils.showToast(context, R.string.adapter_type_unsupport_notice);
            return;
        }
        Intent intent = new Intent(context, ApproveDetailsActivity.class);
        intent.putExtra(KEY_APPROVE_ID, approveId);
        intent.putExtra(KEY_QUERY_APPROVE_TYPE, queryApproveType);
        intent.putExtra(KEY_APPROVE_TYPE, approveType);
        context.startActivity(intent);
    }

    @Override
    public ApproveDetailsViewModel onCreateViewModel() throws Exception {
        // Missing extras fall back to 0, -1 and 0. initView's choice of fragments reads
        // approveType, so these fields must be filled here before initView runs.
        approveType = getIntent().getLongExtra(KEY_APPROVE_TYPE, 0L);
        approveQueryType = getIntent().getIntExtra(KEY_QUERY_APPROVE_TYPE, -1);
        approveId = getIntent().getLongExtra(KEY_APPROVE_ID, 0);
        return new ApproveDetailsViewModel(getContext(), getSupportFragmentManager(), approveQueryType, approveType, approveId) {

            @Override
            protected void requestFriendsSelect() {
                // The picker receives a one-element list holding only the logged-in user's id. The
                // chosen members come back to onActivityResult under REQ_CODE_MEMEBER_SELECT.
                GroupContactBean groupContactBean = new GroupContactBean();
                groupContactBean.userId = LoginInfoUtils.getLoginUserId();
                FriendsSelectActivity.launchForResult(ApproveDetailsActivity.this.getActivity(),
                        REQ_CODE_MEMEBER_SELECT,
                        null,
                        new ArrayList<>(Arrays.asList(groupContactBean)),
                        201);
            }

            @Override
            protected void requestPageFinish() {
                ApproveDetailsActivity.this.finish();
            }

            @Override
            protected void requestRefresh() {
                // Refresh reaches only the first page, and only for type 5, whose one page is the
                // project build fragment. The count check stops getItem(0) from indexing into an
                // empty adapter.
                if (ApproveDetailsActivity.this.approveType == ApproveConfig.APPROVE_TYPE_PROJECT_BUILD) {
                    if (baseFragmentAdapter.getCount() > 0) {
                        Fragment fragment = baseFragmentAdapter.getItem(0);
                        if (fragment instanceof ApproveDetailsForProjectBuildFragment) {
                            ((ApproveDetailsForProjectBuildFragment) fragment).notifyFragmentUpdate(fragment, 1001, null);
                        }
                    }
                }
            }
        };
    }


    @Override
    public void initView(ActivityApproveDetailsBinding viewDataBinding, ApproveDetailsViewModel viewModel) {
        super.initView(viewDataBinding, viewModel);
        viewDataBinding.setVm(viewModel);
        bottomLayout = viewDataBinding.bottomLayout;
        viewDataBinding.headAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The header counts as collapsed once the absolute offset reaches the bar's
                // height. With a 300 px bar, an offset of -300 shows the approval outline and -120
                // shows the fixed title.
                int maxOffset = appBarLayout.getHeight();
                if (Math.abs(verticalOffset) >= maxOffset) {
                    String approveOutlook = getViewModel().approveOutlook.get();
                    // A null outline is shown as empty text instead of being passed to
                    // Html.fromHtml.
                    viewDataBinding.titleContent.setText(Html.fromHtml(approveOutlook == null ? "" : approveOutlook));
                } else {
                    viewDataBinding.titleContent.setText(R.string.approve_look_approve);
                }
            }
        });
        viewDataBinding.titleBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The default titles cover two pages. Two-page branches below replace them; one-page
        // branches keep them, and the observer then hides the tab strip.
        baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        baseFragmentAdapter.bindTitle(true, Arrays.asList(getString(R.string.approve_details), getString(R.string.approve_attachments)));
        // Recomputes tab visibility on both change and invalidation, so the strip follows every
        // later bindData or bindTitle that notifies it.
        baseFragmentAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                setTabLayoutVisibility();
            }

            private void setTabLayoutVisibility() {
                // Tabs show only with more than one page: two for the project-finish branch gives
                // VISIBLE, one for seal gives GONE.
                viewDataBinding.tabLayout.setVisibility(baseFragmentAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onInvalidated() {
                super.onInvalidated();
                setTabLayoutVisibility();
            }
        });
        // Each branch binds one page, or two pages where the second is always the project build
        // fragment. Any type not matched here falls to the custom fragment.
        if (approveType == ApproveConfig.APPROVE_TYPE_SEAL) {
            baseFragmentAdapter.bindData(true, Collections.singletonList(ApproveDetailsForSealFragment.newInstance(approveType, approveId)));
        } else if (approveType == ApproveConfig.APPROVE_TYPE_INVOICE) {
            baseFragmentAdapter.bindData(true, Collections.singletonList(ApproveDetailsForInvoiceFragment.newInstance(approveType, approveId)));
        } else if (approveType == ApproveConfig.APPROVE_TYPE_EXPENSE) {
            baseFragmentAdapter.bindData(true, Collections.singletonList(ApproveDetailsForExpenseFragment.newInstance(approveType, approveId)));
        } else if (approveType == ApproveConfig.APPROVE_TYPE_CONTRACT) {
            baseFragmentAdapter.bindData(true, Collections.singletonList(ApproveDetailsForContractFragment.newInstance(approveType, approveId)));
        } else if (approveType == ApproveConfig.APPROVE_TYPE_PROJECT_BUILD
                || approveType == ApproveConfig.APPROVE_TYPE_PROJECT_BUILD_PRE) {
            baseFragmentAdapter.bindData(true, Collections.singletonList(ApproveDetailsForProjectBuildFragment.newInstance(approveType, approveId)));
        } else if (approveType == ApproveConfig.APPROVE_TYPE_PROJECT_FINISH) {
            // These two titles are literal text, while the other branches load theirs from string
            // resources.
            baseFragmentAdapter.bindTitle(true, Arrays.asList("结项信息", getString(R.string.approve_project_essential_info)));
            baseFragmentAdapter.bindData(true,
                    Arrays.asList(
                            ApproveDetailsForProjectFinishFragment.newInstance(approveType, approveId),
                            ApproveDetailsForProjectBuildFragment.newInstance(approveType, approveId))
            );
        } else if (approveType == ApproveConfig.APPROVE_TYPE_PROJECT_RESTART) {
            baseFragmentAdapter.bindTitle(true, Arrays.asList("重启原因", getString(R.string.approve_project_essential_info)));
            baseFragmentAdapter.bindData(true,
                    Arrays.asList(
                            ApproveDetailsForProjectRestartFragment.newInstance(approveType, approveId),
                            ApproveDetailsForProjectBuildFragment.newInstance(approveType, approveId))
            );
        } else if (approveType == ApproveConfig.APPROVE_TYPE_PROJECT_EDIT
                || approveType == ApproveConfig.APPROVE_TYPE_PROJECT_UPDATE_PRE) {
            baseFragmentAdapter.bindTitle(true,
                    Arrays.asList(getString(R.string.approve_project_change_info),
                            getString(R.string.approve_project_essential_info)));
            baseFragmentAdapter.bindData(true,
                    Arrays.asList(
                            ApproveDetailsForProjectChangedFragment.newInstance(approveType, approveId),
                            ApproveDetailsForProjectBuildFragment.newInstance(approveType, approveId)));
        } else if (approveType == ApproveConfig.APPROVE_TYPE_PROJECT_PRE_TODO_PROJECT) {
            baseFragmentAdapter.bindData(true, Collections.singletonList(ApproveDetailsForProjectBuildFragment.newInstance(approveType, approveId)));
        } else if (approveType == ApproveConfig.APPROVE_TYPE_ARCHIVE_APPROVAL) {
            baseFragmentAdapter.bindTitle(
                    true,
                    Arrays.asList(getString(R.string.approve_type_archive_detail),
                            getString(R.string.approve_project_essential_info)));
            baseFragmentAdapter.bindData(
                    true,
                    Arrays.asList(
                            ApproveDetailsForArchiveApprovalFragment.Companion.newInstance(approveType, approveId),
                            ApproveDetailsForProjectBuildFragment.newInstance(approveType, approveId))
            );
        } else if (approveType == ApproveConfig.APPROVE_TYPE_FILE_BORROW) {
            baseFragmentAdapter.bindData(
                    true,
                    Collections.singletonList(ApproveDetailsForFileBorrowFragment.Companion.newInstance(approveType, approveId))
            );
        } else if (approveType == ApproveConfig.APPROVE_TYPE_BATCH_APPROVAL) {
            baseFragmentAdapter.bindTitle(true,
                    Arrays.asList(getString(R.string.approve_project_change_info),
                            getString(R.string.approve_project_essential_info)));
            baseFragmentAdapter.bindData(true,
                    Arrays.asList(
                            ApproveDetailsForProjectChangedFragment.newInstance(approveType, approveId),
                            ApproveDetailsForProjectBuildFragment.newInstance(approveType, approveId)));
        } else {
            baseFragmentAdapter.bindData(true, Collections.singletonList(ApproveDetailsForCustomFragment.newInstance(approveType, approveId)));
        }
        viewDataBinding.setPagerAdapter(baseFragmentAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The navigator reads titles and count from baseFragmentAdapter on demand, so tabs and
        // pager share one source of pages; a tab click scrolls the pager with animation.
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
            public void onTabClick(View v, int index) {
                viewDataBinding.viewPager.setCurrentItem(index, true);
            }
        });
        viewDataBinding.tabLayout
                .setNavigator2(commonNavigator)
                .setupWithViewPager(viewDataBinding.viewPager);
        viewDataBinding.executePendingBindings();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the member-selection code is handled here, and only the presence of data is
        // checked, not resultCode; every other request goes to the superclass.
        switch (requestCode) {
            case REQ_CODE_MEMEBER_SELECT:
                if (data != null) {
                    List<GroupContactBean> contactBeanList = (List<GroupContactBean>) data.getSerializableExtra("ActivityResult");
                    if (contactBeanList != null && !contactBeanList.isEmpty()) {
                        // Only the first selected contact is used. A null or empty list, or a null
                        // first entry, leaves the screen unchanged.
                        GroupContactBean groupContactBean = contactBeanList.get(0);
                        if (groupContactBean != null) {
                            getViewModel().transform2otherHUD(groupContactBean.userId, new Consumer<JsonElement>() {
                                @Override
                                public void accept(JsonElement jsonElement) throws Exception {
                                    // On success the loading dialog is shown and at once dismissed
                                    // with the success message; the activity finishes from that
                                    // dismissal's Runnable.
                                    showPrinoTraLoadingDialog(null);
                                    dismissPrinoTraLoadingDialogWithSuccess(
                                            getString(R.string.approve_transformer_success),
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    finish();
                                                }
                                            });
                                }
                            });
                        }
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onFragmentDataChanged(Fragment fragment, int type, Object o) {
        // Only the project-changed page reports here, with an Integer count; other fragments and
        // payload types are ignored.
        if (fragment instanceof ApproveDetailsForProjectChangedFragment) {
            if (o instanceof Integer) {
                int countKeyword = (int) o;
                // A positive count keeps the plain title, while zero or below formats the count
                // into the title; for example, 0 gives approve_project_change_info_format filled
                // with "0".
                String title = (countKeyword > 0) ?
                        getString(R.string.approve_project_change_info) :
                        getString(R.string.approve_project_change_info_format, String.valueOf(o));
                // The count's text and colour #cacaca go to SpannableUtils to style the first
                // title. The second title stays the essential-info string.
                CharSequence spanned = SpannableUtils.getTextForegroundColorSpan(title, String.valueOf(countKeyword), Color.parseColor("#cacaca"));
                baseFragmentAdapter.bindTitle(true, Arrays.asList(spanned, getString(R.string.approve_project_essential_info)));
            }
        }
    }


    /**
     * Assigned in initView; showBottom, hideBottom and the scroll callbacks assume initView has
     * already run.
     */
    private LinearLayout bottomLayout;
    /**
     * Records the last requested position, not where the animation ended, so a repeated hide
     * during a slide is skipped by onScroll.
     */
    private boolean isBottomHide;

    private void showBottom() {
        // Slides the bar back to its laid-out position over 100 ms.
        bottomLayout.animate()
                .translationY(0)
                .setDuration(100)
                .start();
        isBottomHide = false;
    }

    private void hideBottom() {
        // Moves the bar down by its own height over 100 ms; a 56 px bar ends 56 px below its
        // laid-out place.
        bottomLayout.animate()
                .translationY(bottomLayout.getHeight())
                .setDuration(100)
                .start();
        isBottomHide = true;
    }

    @Override
    public void onScrollBottom() {
        // Waits 100 ms, then cancels any slide in progress, so reaching the bottom always ends
        // with the bar shown, even if a hide had just started.
        bottomLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomLayout.animate().cancel();
                showBottom();
            }
        }, 100);
    }

    @Override
    public void onScroll(int scrollState, boolean dragging, int scrollDeltaX, int scrollDeltaY, int scrollX, int scrollY) {
        // Reacts only while not dragging: state 1 hides a shown bar and state 2 shows a hidden
        // one. Any other state, or any drag, leaves the bar as it is.
        if (!dragging &&
                scrollState == 1
                && !isBottomHide) {
            hideBottom();
        } else if (!dragging && scrollState == 2
                && isBottomHide) {
            showBottom();
        }
    }

    @Override
    public String getSensorTitle() {
        // Scene title that this screen reports for analytics through ISenceTitleStatistic.
        return getString(R.string.sence_approve_detail);
    }
}
