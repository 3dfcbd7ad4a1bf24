/*
 * Hosts three approval lists on a ViewPager: page 0 takes its query type from the stateType of the
 * item picked in a dropdown menu, while pages 1 and 2 use the fixed types 100 and 101.
 * getCurrentQueryType turns the current page into a query type, and that type is the key into
 * cacheQueryConditions, the per-type cache of chosen approval-type filters. The filter dialog
 * writes into this cache through onApproveTypeSelect, which then pushes the chosen ids to the
 * current page's fragment and updates the filter icon. The title bar also starts new approvals,
 * and showBachAction switches batch-selection mode and locks paging while it is on.
 */
package com.prinotra.alpha.module.approve.view.activity;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ActivityExamineAndApproveBinding;
import com.prinotra.alpha.module.approve.common.interfaces.IBachActionControl;
import com.prinotra.alpha.module.approve.common.interfaces.IBatchActionChild;
import com.prinotra.alpha.module.approve.common.interfaces.OnApproveTypeSelectListener;
import com.prinotra.alpha.module.approve.create.source.ApproveRepository;
import com.prinotra.alpha.module.approve.create.view.activity.SealApproveCreateActivity;
import com.prinotra.alpha.module.approve.model.ApproveTypeEntity;
import com.prinotra.alpha.module.approve.model.ApproveTypeGroupEntity;
import com.prinotra.alpha.module.approve.model.ApproveTypeWrapEntity;
import com.prinotra.alpha.module.approve.view.dialogfragment.ApproveTypeSelectDialogFragment;
import com.prinotra.alpha.module.approve.view.fragment.ApproveListFragment;
import com.prinotra.alpha.module.approve.viewmodel.ApproveTabVM;
import com.prinotra.alpha.module.document.model.FilterDropEntity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.widget.popupwindow.TopMiddlePopup;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.ui.BaseFragmentAdapter;
import com.prinotra.ui.PopupWindow;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;
import com.prinotra.ui.view.tab.AlphaTitleNavigatorAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ApproveTabActivity extends AlphaBaseBindingActivity<ActivityExamineAndApproveBinding,
        ApproveTabVM> implements IBachActionControl, OnApproveTypeSelectListener, ISenceTitleStatistic {

    private static final String KEY_SELECTED_TYPE = "key_selected_type";

    /**
     * Set in initView to the page-0 fragment, which is created with query type 1.
     */
    ApproveListFragment actionApproveListFragment;
    BaseFragmentAdapter baseFragmentAdapter;
    /**
     * Dropdown menu for page 0; showing or dismissing it refreshes the tabs, so the arrow on tab 0
     * flips between up and down.
     */
    TopMiddlePopup menuPop;

    public static void launch(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, ApproveTabActivity.class);
        context.startActivity(intent);
    }


    /**
     * Only selectType 2, or no extra at all, opens page 0; any other value opens page 1 (see the
     * end of initView).
     */
    public static void launch(Context context, int selectType) {
        if (context == null) return;
        Intent intent = new Intent(context, ApproveTabActivity.class);
        intent.putExtra(KEY_SELECTED_TYPE, selectType);
        context.startActivity(intent);
    }

    @Override
    public ApproveTabVM onCreateViewModel() throws Exception {
        return new ApproveTabVM(getActivity());
    }

    /**
     * Builds a new list on every call, with the numbers 0 to 5 as the third arguments in order;
     * initView picks index 1 as the default selection.
     */
    public List<FilterDropEntity> createMenus() {
        return Arrays.asList(
                new FilterDropEntity(getString(R.string.approve_waitfor_approve_all), "", 0),
                new FilterDropEntity(getString(R.string.approve_waitfor_approve_for_me), "", 1),
                new FilterDropEntity(getString(R.string.approve_passed_for_me), "", 2),
                new FilterDropEntity(getString(R.string.approve_reject_for_me), "", 3),
                new FilterDropEntity(getString(R.string.approve_other), "", 4),
                new FilterDropEntity(getString(R.string.approve_forward_for_me), "", 5)
        );
    }

    /**
     * The current menu choice. Its stateType is the query type for page 0, so getCurrentQueryType
     * needs initView to have set it first.
     */
    FilterDropEntity selectedItem;
    /**
     * Maps each query type to its last filter selection. Lookups pass a new empty list as the
     * default, and that default is never stored, so an unfiltered type stays absent.
     */
    final SparseArray<ArrayList<ApproveTypeEntity>> cacheQueryConditions = new SparseArray<>();

    @Override
    public void initView(ActivityExamineAndApproveBinding viewDataBinding, ApproveTabVM viewModel) {
        super.initView(viewDataBinding, viewModel);
        viewDataBinding.setVm(viewModel);

        menuPop = new TopMiddlePopup(getActivity(), new TopMiddlePopup.OnItemClickListener() {
            @Override
            public void onItemClick(TopMiddlePopup topMiddlePopup, BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder baseViewHolder, View view, int i) {
                // Closes the popup before the titles are rebuilt for the new choice.
                if (menuPop != null) {
                    menuPop.dismiss();
                }
                FilterDropEntity item = (FilterDropEntity) baseRecyclerAdapter.getItem(i);
                if (item != null) {
                    selectedItem = item;
                    AlphaStatisticManager.getInstance().trackClickEvent(ApproveTabActivity.this, getString(R.string.sence_action_select), item.name);
                    // Replaces only the first tab's title with the chosen menu name; the other two
                    // titles stay fixed.
                    baseFragmentAdapter.bindTitle(true, Arrays.asList(item.name, getString(R.string.approve_my_apply), getString(R.string.approve_my_copy)));
                    // Applies the filter cached for the new query type, or an empty list if there
                    // is none. That pushes the change through onApproveTypeSelect, so the page-0
                    // fragment is told the new type and its ids right away.
                    onApproveTypeSelect(cacheQueryConditions.get(getCurrentQueryType(), new ArrayList<>()));
                }
            }
        });
        List<FilterDropEntity> menus = createMenus();
        // Sets the default selection to the second entry inside the call, so selectedItem is
        // non-null before any page lookup.
        menuPop.setMyItems(menus, Arrays.asList(selectedItem = menus.get(1)));
        // Refreshing the adapter on both show and dismiss redraws the tab titles; getTitleView
        // picks the arrow from menuPop.isShowing().
        menuPop.setOnShowListener(new PopupWindow.OnShowListener() {
            @Override
            public void onShow(PopupWindow instance, View parentView) {
                baseFragmentAdapter.notifyDataSetChanged();
            }
        });
        menuPop.setOnDismissListener(new android.widget.PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                baseFragmentAdapter.notifyDataSetChanged();
            }
        });
        // Paging starts enabled; showBachAction turns it off during batch selection.
        getBinding().viewPager.setNoScroll(false);
        viewDataBinding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        viewDataBinding.titleAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showActionMenuDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        // These initial titles are also used by the page-change tracker below, so tab 0 is tracked
        // under this name even after a menu choice changes its displayed title.
        List<String> tabs = Arrays.asList(getString(R.string.approve_waitfor_approve_for_me), getString(R.string.approve_my_apply), getString(R.string.approve_my_copy));
        baseFragmentAdapter.bindTitle(true, tabs);
        // The fragments' types 100 and 101 match the values getCurrentQueryType returns for pages
        // 1 and 2.
        baseFragmentAdapter.bindData(true, Arrays.asList(actionApproveListFragment = ApproveListFragment.newInstance(1), ApproveListFragment.newInstance(100), ApproveListFragment.newInstance(101)));

        getBinding().viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                AlphaStatisticManager.getInstance().trackClickEvent(ApproveTabActivity.this, getString(R.string.sence_action_switch), tabs.get(position));
            }
        });
        viewDataBinding.setPagerAdapter(baseFragmentAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new AlphaTitleNavigatorAdapter() {

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                IPagerTitleView iPagerTitleView = super.getTitleView(context, position);
                // Only the first tab gets the 10 dp left padding and the up/down arrow icon.
                if (position == 0
                        && iPagerTitleView instanceof TextView) {
                    TextView textView = (TextView) iPagerTitleView;
                    textView.setPadding(DensityUtil.dip2px(context, 10), 0, 0, 0);
                    textView.setCompoundDrawablesWithIntrinsicBounds(0,
                            0,
                            menuPop != null && menuPop.isShowing() ? R.mipmap.task_dropup : R.mipmap.task_dropdown,
                            0);
                }
                return iPagerTitleView;
            }

            @Override
            public CharSequence getTitle(int index) {
                return baseFragmentAdapter.getPageTitle(index);
            }

            @Override
            public int getCount() {
                return baseFragmentAdapter.getCount();
            }

            @Override
            public void onTabClick(View v, int pos) {
                // Tapping tab 0 while already on page 0 opens or closes the menu. Any other tap
                // closes the menu and scrolls to the tapped page, so coming back to tab 0 from
                // another page switches pages without opening the menu.
                if (getBinding().viewPager.getCurrentItem() == 0 && pos == 0) {
                    if (!menuPop.isShowing()) {
                        // Passes a new menu list along with the current selection, so the popup
                        // can mark the chosen entry.
                        menuPop.show(getBinding().titleAppBarLayout, createMenus(), Arrays.asList(selectedItem));
                    } else {
                        menuPop.dismiss();
                    }
                } else {
                    menuPop.dismiss();
                    getBinding().viewPager.setCurrentItem(pos, true);
                }
            }
        });
        // Each page has its own cache key, so the filter icon has to be redrawn whenever the page
        // changes.
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateTitleAction();

            }
        });
        viewDataBinding.tabLayout.setNavigator2(commonNavigator).setupWithViewPager(getBinding().viewPager);
        viewDataBinding.executePendingBindings();

        // With no extra this defaults to 2 and opens page 0; any other value, such as 5, opens
        // page 1.
        int selectTab = getIntent().getIntExtra(KEY_SELECTED_TYPE, 2);
        if (selectTab == 2) {
            getBinding().viewPager.setCurrentItem(0);
        } else {
            getBinding().viewPager.setCurrentItem(1);
        }

        viewDataBinding.titleCreateApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the approval types enabled for creation, showing a progress indicator
                // and bound to the activity lifecycle; the dialog opens with true and no
                // preselected types.
                ApproveRepository.Companion.getInstance()
                        .queryEnableByOfficeType()
                        .compose(bindToProgressHUD())
                        .compose(bindToLifecycle())
                        .subscribe(new Consumer<ArrayList<ApproveTypeGroupEntity>>() {
                            @Override
                            public void accept(ArrayList<ApproveTypeGroupEntity> approTypeGroupDTOs) throws Exception {
                                // Any existing dialog with the same tag is removed in the same
                                // transaction that shows the new one, so two copies never stack.
                                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                                Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag(ApproveTypeSelectDialogFragment.class.getName());
                                if (fragmentByTag != null) {
                                    fragmentTransaction.remove(fragmentByTag);
                                }
                                ApproveTypeWrapEntity approveTypeWrapEntity = new ApproveTypeWrapEntity();
                                approveTypeWrapEntity.approTypeGroupDTOs = approTypeGroupDTOs;
                                final ApproveTypeSelectDialogFragment fragment = ApproveTypeSelectDialogFragment.newInstance(true, approveTypeWrapEntity, null);
                                fragment.setOnApproveTypeSelectListener(new OnApproveTypeSelectListener() {
                                    @Override
                                    public void onApproveTypeSelect(List<ApproveTypeEntity> approveTpyeItems) {
                                        // Only the first selected type is used to open the seal
                                        // approval creation screen.
                                        if (approveTpyeItems != null) {
                                            if (approveTpyeItems.size() > 0) {
                                                ApproveTypeEntity approveTpyeItem = approveTpyeItems.get(0);
                                                SealApproveCreateActivity.Companion.launch(ApproveTabActivity.this, approveTpyeItem.approTypeId, approveTpyeItem.approTypeName);
                                            }
                                        }
                                    }
                                });
                                fragment.show(fragmentTransaction, ApproveTypeSelectDialogFragment.class.getName());
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    /**
     * Shows the "filtered" icon only when the current query type has a non-empty cached selection.
     */
    private void updateTitleAction() {
        ArrayList<ApproveTypeEntity> selectedApproveTypes = cacheQueryConditions.get(getCurrentQueryType(), new ArrayList<>());
        getBinding().titleAction.setImageResource(selectedApproveTypes.isEmpty() ? R.mipmap.project_unfilter : R.mipmap.project_filter);
    }


    /**
     * Closes the dropdown first so it doesn't stay open under the filter dialog.
     */
    private void showActionMenuDialog() {
        if (menuPop != null) {
            menuPop.dismiss();
        }
        getViewModel().getApproveTypes(getCurrentQueryType())
                .subscribe(new Consumer<ApproveTypeWrapEntity>() {
                    @Override
                    public void accept(ApproveTypeWrapEntity approveTypeWrapEntity) throws Exception {
                        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag(ApproveTypeSelectDialogFragment.class.getName());
                        if (fragmentByTag != null) {
                            fragmentTransaction.remove(fragmentByTag);
                        }
                        // The third argument is the cached selection, used as the preselection;
                        // since it is read without a default, it is null when nothing is cached.
                        final ApproveTypeSelectDialogFragment fragment = ApproveTypeSelectDialogFragment.newInstance(
                                false,
                                approveTypeWrapEntity,
                                cacheQueryConditions.get(getCurrentQueryType()));
                        // The activity itself gets the result, through onApproveTypeSelect.
                        fragment.setOnApproveTypeSelectListener(ApproveTabActivity.this);
                        fragment.show(fragmentTransaction, ApproveTypeSelectDialogFragment.class.getName());
                    }
                });
    }

    /**
     * Page 1 gives 100 and page 2 gives 101; page 0, and any other index, gives the stateType of
     * selectedItem.
     */
    private int getCurrentQueryType() {
        int currentItem = getBinding().viewPager.getCurrentItem();
        int queryType;
        if (currentItem == 1) {
            queryType = 100;
        } else if (currentItem == 2) {
            queryType = 101;
        } else {
            queryType = selectedItem.stateType;
        }
        return queryType;
    }

    @Override
    public void showBachAction(IBatchActionChild iBatchActionChild, boolean show) {
        // Returns early when the requested state matches the current one, so the stored child only
        // changes when the mode actually flips.
        if (getViewModel().isSelectable.get() == show)
            return;

        getViewModel().setiBatchActionChild(iBatchActionChild);
        getViewModel().isSelectable.set(show);
        // Locks swiping while items are being selected, so batch actions stay on one page.
        getBinding().viewPager.setNoScroll(show);
    }

    @Override
    public void onApproveTypeSelect(List<ApproveTypeEntity> approveTpyeItems) {
        // A null result changes nothing, while an empty list clears the filter for the current
        // type.
        if (approveTpyeItems != null) {
            // Stores a copy, so later changes to the dialog's list don't reach the cache.
            cacheQueryConditions.put(getCurrentQueryType(), new ArrayList<>(approveTpyeItems));

            ArrayList<Long> selectedApproveTypeIds = getCurrentSelectedApproveTypes();
            // Looks up the current page's fragment through the adapter; only a fragment that
            // implements IBatchActionChild is told the new query type and ids.
            Fragment fragment = baseFragmentAdapter.getItem(getBinding().viewPager.getCurrentItem());
            if (fragment instanceof IBatchActionChild) {
                IBatchActionChild iBatchActionChild = (IBatchActionChild) fragment;
                iBatchActionChild.updateSelectedApproveTypes(getCurrentQueryType(), selectedApproveTypeIds);
            }
            updateTitleAction();
        }

    }

    private ArrayList<Long> getCurrentSelectedApproveTypes() {
        return getSelectedApproveTypes(getCurrentQueryType());
    }

    /**
     * Skips null entries; for example, a cached selection of an entry with id 7, then null, then
     * one with id 9 gives the ids 7 and 9.
     */
    private ArrayList<Long> getSelectedApproveTypes(int key) {
        ArrayList<Long> approTypeIds = new ArrayList<>();
        List<ApproveTypeEntity> selectedApproveTypes = cacheQueryConditions.get(key, new ArrayList<>());
        for (ApproveTypeEntity approveTypeItem : selectedApproveTypes) {
            if (approveTypeItem == null) continue;
            approTypeIds.add(approveTypeItem.approTypeId);
        }
        return approTypeIds;
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_approve_main);
    }
}
