/*
 * Shows one approval's details as a tabbed pager under a collapsing header, with a bottom action
 * bar, and the pages depend on the approval type. launch checks the type and passes type, query
 * type and id as extras; onCreateViewModel reads them into fields, and initView then builds the
 * pages from approveType. The view model calls back into the activity to pick a colleague, close
 * the page or refresh the project-build page, and the picked colleague comes back through
 * onActivityResult. Child pages report counts through onFragmentDataChanged to retitle tabs, and
 * scroll callbacks slide the bottom bar in and out.
 */
package com.prinotra.alpha.module.approveold.view.activity;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonElement;
import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.OldActivityApproveDetailsBinding;
import com.prinotra.alpha.interfaces.OnFragmentDataChangeListener;
import com.prinotra.alpha.module.approveold.common.ApproveConfig;
import com.prinotra.alpha.module.approveold.view.approvedetail.ApproveDetailsForContractFragment;
import com.prinotra.alpha.module.approveold.view.approvedetail.ApproveDetailsForExpenseFragment;
import com.prinotra.alpha.module.approveold.view.approvedetail.ApproveDetailsForInvoiceFragment;
import com.prinotra.alpha.module.approveold.view.approvedetail.ApproveDetailsForProjectBuildFragment;
import com.prinotra.alpha.module.approveold.view.approvedetail.ApproveDetailsForProjectChangedFragment;
import com.prinotra.alpha.module.approveold.view.approvedetail.ApproveDetailsForProjectEditFragment;
import com.prinotra.alpha.module.approveold.view.approvedetail.ApproveDetailsForProjectFinishFragment;
import com.prinotra.alpha.module.approveold.view.approvedetail.ApproveDetailsForProjectRestartFragment;
import com.prinotra.alpha.module.approveold.view.approvedetail.ApproveDetailsForSealFragment;
import com.prinotra.alpha.module.approveold.view.fragment.ApproveAttachmentsFragment;
import com.prinotra.alpha.module.approveold.viewmodel.ApproveDetailsViewModel;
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
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Description 审批详情页面
 */
public class ApproveDetailsActivity extends AlphaBaseBindingActivity<OldActivityApproveDetailsBinding, ApproveDetailsViewModel>
        implements OnFragmentDataChangeListener, BottomNestedScrollView.OnScrollListener, ISenceTitleStatistic {

    private static final String KEY_APPROVE_TYPE = "approveType";
    private static final String KEY_QUERY_APPROVE_TYPE = "approveQueryType";
    private static final String KEY_APPROVE_ID = "approveId";
    /**
     * Holds the pages and tab titles. It is created in initView, so requestRefresh for type 5
     * relies on initView having run.
     */
    BaseFragmentAdapter baseFragmentAdapter;

    /**
     * Normalized type set in onCreateViewModel; it selects the pages in initView and whether
     * requestRefresh does anything.
     */
    int approveType;
    int approveQueryType;
    long approveId;

    /**
     * Request code linking the colleague picker started in requestFriendsSelect to its handling in
     * onActivityResult.
     */
    private static final int REQ_CODE_MEMEBER_SELECT = 2001;

    public static void launch(Context context,
                              int queryType,
                              int approveType,
                              long approveId) {
        if (context == null) return;
        // Rejects unsupported types with a toast before any intent is built, so this entry point
        // never opens the screen for a type ApproveConfig refuses.
        if (!ApproveConfig.isApproveSupportType(approveType)) {
            ToastUtils.showToast(context, R.string.adapter_type_unsupport_notice);
            return;
        }
        Intent intent = new Intent(context, ApproveDetailsActivity.class);
        intent.putExtra(KEY_APPROVE_ID, approveId);
        intent.putExtra(KEY_QUERY_APPROVE_TYPE, queryType);
        intent.putExtra(KEY_APPROVE_TYPE, approveType);
        context.startActivity(intent);
    }

    @Override
    public ApproveDetailsViewModel onCreateViewModel() throws Exception {
        // initView receives the view model this method returns, so these fields are set before the
        // page switch reads them. Missing extras fall back to type 0, query type -1 and id 0, and
        // the raw type first passes through ApproveConfig.covert2ApproveType.
        approveType = ApproveConfig.covert2ApproveType(getIntent().getIntExtra(KEY_APPROVE_TYPE, 0));
        approveQueryType = getIntent().getIntExtra(KEY_QUERY_APPROVE_TYPE, -1);
        approveId = getIntent().getLongExtra(KEY_APPROVE_ID, 0);
        return new ApproveDetailsViewModel(getContext(), getSupportFragmentManager(), approveQueryType, approveType, approveId) {
            @Override
            protected void requestFriendsSelect() {
                // Builds a one-element list holding the signed-in user's id and hands it to the
                // picker, which is started under REQ_CODE_MEMEBER_SELECT.
                GroupContactBean groupContactBean = new GroupContactBean();
                groupContactBean.userId = LoginInfoUtils.getLoginUserId();
                FriendsSelectActivity.launchForResult(ApproveDetailsActivity.this.getActivity(), REQ_CODE_MEMEBER_SELECT, null, new ArrayList<GroupContactBean>(Arrays.asList(groupContactBean)), 201);
            }

            @Override
            protected void requestPageFinish() {
                ApproveDetailsActivity.this.finish();
            }

            @Override
            protected void requestRefresh() {
                //立项需要刷新
                if (ApproveDetailsActivity.this.approveType == 5) {
                    // Reached only for type 5. The count check and the instanceof guard avoid a
                    // failure when no page is bound or page 0 is another fragment; the page is
                    // then sent code 1001 with no data.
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
    public void initView(final OldActivityApproveDetailsBinding binding, ApproveDetailsViewModel viewModel) {
        super.initView(binding, viewModel);
        binding.setVm(viewModel);
        // Kept in a field because the scroll callbacks at the end of the class animate it.
        bottomLayout = binding.bottomLayout;
        binding.headAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the header is expanded and turns negative as it
                // collapses. Once its size reaches the bar height (e.g. -300 for a 300-pixel bar)
                // the title shows the approval outlook text; otherwise the generic title comes
                // back.
                if (Math.abs(verticalOffset) >= appBarLayout.getHeight()) {
                    binding.titleContent.setText(getViewModel().approveOutlook.get());
                } else {
                    binding.titleContent.setText(R.string.approve_look_approve);
                }
            }
        });
        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        // Default pair of titles. Single-page types show only the first, and type 7 replaces both
        // below.
        baseFragmentAdapter.bindTitle(true, Arrays.asList(getString(R.string.approve_details), getString(R.string.approve_attachments)));
        // Registered before the switch binds pages, so any change notification from bindData
        // updates tab visibility.
        baseFragmentAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                setTabLayoutVisibility();
            }

            @Override
            public void onInvalidated() {
                super.onInvalidated();
                setTabLayoutVisibility();
            }

            private void setTabLayoutVisibility() {
                if (binding.tabLayout != null) {
                    // Tabs appear only with two or more pages. Types 2, 5 and 6 bind a single
                    // page, so for them the strip is hidden once the adapter notifies.
                    binding.tabLayout.setVisibility(baseFragmentAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);
                }
            }
        });
        // Types 0, 1, 3 and 4 pair a type-specific details page with the attachments page; 2, 5
        // and 6 get a details page only; 7 pairs basic project info with its change list. Any
        // other value binds nothing and leaves the pager empty.
        switch (approveType) {
            //用印
            case 0:
                baseFragmentAdapter.bindData(true, Arrays.asList(ApproveDetailsForSealFragment.newInstance(approveType, approveId), ApproveAttachmentsFragment.newInstance(approveType, approveId)));
                break;
            //发票
            case 1:
                baseFragmentAdapter.bindData(true, Arrays.asList(ApproveDetailsForInvoiceFragment.newInstance(approveType, approveId), ApproveAttachmentsFragment.newInstance(approveType, approveId)));
                break;
            //报销
            case 2:
                baseFragmentAdapter.bindData(true, Arrays.asList(ApproveDetailsForExpenseFragment.newInstance(approveType, approveId)));
                break;
            //结项
            case 3:
                baseFragmentAdapter.bindData(true, Arrays.asList(ApproveDetailsForProjectFinishFragment.newInstance(approveType, approveId), ApproveAttachmentsFragment.newInstance(approveType, approveId)));
                break;
            //合同
            case 4:
                baseFragmentAdapter.bindData(true, Arrays.asList(ApproveDetailsForContractFragment.newInstance(approveType, approveId), ApproveAttachmentsFragment.newInstance(approveType, approveId)));
                break;
            //立项
            case 5:
                baseFragmentAdapter.bindData(true, Arrays.asList(ApproveDetailsForProjectBuildFragment.newInstance(approveType, approveId)));
                break;
            //启动
            case 6:
                baseFragmentAdapter.bindData(true, Arrays.asList(ApproveDetailsForProjectRestartFragment.newInstance(approveType, approveId)));
                break;
            //编辑
            case 7:
                // Replaces the default titles because this type's two pages are basic info and
                // change info, not details and attachments.
                baseFragmentAdapter.bindTitle(true, Arrays.asList(getString(R.string.approve_project_essential_info), getString(R.string.approve_project_change_info)));
                baseFragmentAdapter.bindData(true, Arrays.asList(
                        ApproveDetailsForProjectEditFragment.newInstance(approveType, approveId),
                        ApproveDetailsForProjectChangedFragment.newInstance(approveType, approveId)));
                break;
            default:
                break;
        }
        binding.setPagerAdapter(baseFragmentAdapter);
        // The navigator asks the adapter for titles and count on each call instead of copying
        // them, and a tab click moves the pager with animation.
        CommonNavigator commonNavigator = new CommonNavigator(this);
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
                binding.viewPager.setCurrentItem(index, true);
            }
        });
        binding.tabLayout.setNavigator2(commonNavigator).setupWithViewPager(binding.viewPager);
        // Flushes pending data-binding updates now rather than on the next frame.
        binding.executePendingBindings();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the colleague-picker request is handled here; every other request code goes to the
        // superclass. The handling depends on the returned data, not on resultCode.
        switch (requestCode) {
            case REQ_CODE_MEMEBER_SELECT:
                if (data != null) {
                    // The picker's selection arrives as a serializable list under the
                    // ActivityResult key. Only the first contact is used, and a null intent, a
                    // null or empty list, or a null first entry ends handling without any message.
                    List<GroupContactBean> result = (List<GroupContactBean>) data.getSerializableExtra("ActivityResult");
                    if (result != null && !result.isEmpty()) {
                        final GroupContactBean contactBean = result.get(0);
                        if (contactBean != null) {
                            // Passes the chosen user id to transform2otherHUD. When the consumer
                            // receives a result, a loading dialog is shown, closed at once with a
                            // success message, and the page then finishes.
                            getViewModel().transform2otherHUD(contactBean.userId, new Consumer<JsonElement>() {
                                @Override
                                public void accept(JsonElement jsonElement) throws Exception {
                                    showPrinoTraLoadingDialog(null);
                                    dismissPrinoTraLoadingDialogWithSuccess(getString(R.string.approve_transformer_success), () -> finish());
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
    public void onFragmentDataChanged(Fragment fragment, int type, Object data) {
        // Each branch rebuilds both titles: the first tab's title stays fixed and the count goes
        // into the second. For example, count 3 from the attachments page gives the formatted
        // attachments title with "3" recoloured, while count 0 gives the plain title. Data from
        // any other fragment, or data that is not an Integer, is ignored.
        if (fragment instanceof ApproveAttachmentsFragment && data instanceof Integer) {
            Integer count = (Integer) data;
            String title = count > 0 ? getString(R.string.approve_attachments_format, String.valueOf(count)) : getString(R.string.approve_attachments);
            String target = String.valueOf(count);
            baseFragmentAdapter.bindTitle(true, Arrays.asList(getString(R.string.approve_details), SpannableUtils.getTextForegroundColorSpan(title, target, 0xffcacaca)));
        } else if (fragment instanceof ApproveDetailsForProjectChangedFragment && data instanceof Integer) {
            Integer count = (Integer) data;
            String title = count > 0 ? getString(R.string.approve_project_change_info_format, String.valueOf(count)) : getString(R.string.approve_project_change_info);
            String target = String.valueOf(count);
            baseFragmentAdapter.bindTitle(true, Arrays.asList(getString(R.string.approve_project_essential_info), SpannableUtils.getTextForegroundColorSpan(title, target, 0xffcacaca)));
        }
    }

    private LinearLayout bottomLayout;
    /**
     * Guard that lets repeated scroll events start at most one slide per direction.
     */
    private boolean isBottomHide;//底部栏是否已隐藏
    /**
     * Slide duration in milliseconds, used for both directions.
     */
    private static final long DURATION = 100;

    private void showBottom() {
        bottomLayout.animate().translationY(0).setDuration(DURATION).start();
        isBottomHide = false;
    }

    private void hideBottom() {
        // Moves the bar down by its own height so it sits fully below its resting place; only its
        // translation changes, not its layout.
        bottomLayout.animate().translationY(bottomLayout.getHeight()).setDuration(DURATION).start();
        isBottomHide = true;
    }

    @Override
    public void onScrollBottom() {
        // After 100 ms, cancels any running slide and brings the bar back, so reaching the bottom
        // ends with the bar shown even if a hide was under way.
        bottomLayout.postDelayed(() -> {
            bottomLayout.animate().cancel();
            showBottom();
        }, 100);
    }

    /**
     * The isBottomHide checks stop each event from restarting a slide that has already happened.
     * At the bottom both branches are skipped, which leaves onScrollBottom to show the bar.
     */
    @Override
    public void onScroll(int scrollState, boolean isBottom, int velocityY, int scrollY, int dy, int oldScrollY) {
        //1：拖动中隐藏底部栏，2：惯性滑动时显示底部栏
        if (!isBottom && scrollState == 1 && !isBottomHide) {
            hideBottom();
        } else if (!isBottom && scrollState == 2 && isBottomHide) {
            showBottom();
        }
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_approve_detail);
    }
}
