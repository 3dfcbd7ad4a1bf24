/*
 * Shows an approval screen with two pages, approvals addressed to the user and the user's own
 * applications, in a ViewPager whose tabs come from a custom navigator. Tapping the first tab
 * while on the first page opens a popup that switches that page between state types 1, 2 and 3,
 * each shown with a count. Counts for all three types are fetched together and kept in a shared
 * cache that the popup menus are rebuilt from. Approval-type filters chosen in a dialog are cached
 * per query type and pushed to the fragment on the current page, and the filter icon shows whether
 * that type has any.
 */
package com.prinotra.alpha.module.approveold.view.activity;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.OldActivityExamineAndApproveBinding;
import com.prinotra.alpha.module.approveold.common.interfaces.IBachActionControl;
import com.prinotra.alpha.module.approveold.common.interfaces.IBatchActionChild;
import com.prinotra.alpha.module.approveold.common.interfaces.OnApproveTypeSelectListener;
import com.prinotra.alpha.module.approveold.model.ApproveTypeEntity;
import com.prinotra.alpha.module.approveold.view.dialogfragment.ApproveTypeSelectDialogFragment;
import com.prinotra.alpha.module.approveold.view.fragment.ApproveListFragment;
import com.prinotra.alpha.module.approveold.viewmodel.ApproveTabVM;
import com.prinotra.alpha.module.document.model.FilterDropEntity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.alpha.widget.popupwindow.TopMiddlePopup;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.ui.BaseFragmentAdapter;
import com.prinotra.ui.PopupWindow;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;
import com.prinotra.ui.view.tab.AlphaTitleNavigatorAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Description  审批主界面
 */
public class ApproveTabActivity extends AlphaBaseBindingActivity<OldActivityExamineAndApproveBinding, ApproveTabVM>
        implements IBachActionControl,
        OnApproveTypeSelectListener,
        ISenceTitleStatistic {
    /**
     * Intent extra holding the page hint; initView reads it with a default of 2.
     */
    private static final String KEY_SELECTED_TYPE = "key_selected_type";

    /**
     * Opens the screen with no extra, so initView falls back to 2 and shows the first page.
     */
    public static void launch(Context context) {
        if (context == null) return;
        context.startActivity(new Intent(context, ApproveTabActivity.class));
    }

    /**
     * Only the value 2 selects the first page; any other value, such as 0, opens the second page.
     */
    public static void launch(Context context, int selectedType) {
        if (context == null) return;
        Intent intent = new Intent(context, ApproveTabActivity.class);
        intent.putExtra(KEY_SELECTED_TYPE, selectedType);
        context.startActivity(intent);
    }

    @Override
    public ApproveTabVM onCreateViewModel() throws Exception {
        return new ApproveTabVM(getActivity());
    }

    BaseFragmentAdapter baseFragmentAdapter;
    ApproveListFragment actionApproveListFragment;
    TopMiddlePopup menuPop;
    FilterDropEntity selectedItem;
    /**
     * Keyed by state type 1 to 3; a missing key reads as 0, so menus built before the first count
     * query finishes show "0".
     */
    final SparseIntArray queryApproveTotalNum = new SparseIntArray();//审批数量缓存

    /**
     * Each item carries its label, its cached count as text and its state type, which
     * getCurrentQueryType uses as the cache key while the first page is shown.
     */
    public List<FilterDropEntity> createMenus() {
        return Arrays.asList(
                new FilterDropEntity(
                        getString(R.string.approve_waitfor_approve_for_me),
                        String.valueOf(queryApproveTotalNum.get(1)),
                        1),
                new FilterDropEntity(
                        getString(R.string.approve_passed_for_me),
                        String.valueOf(queryApproveTotalNum.get(2)),
                        2),
                new FilterDropEntity(
                        getString(R.string.approve_reject_for_me),
                        String.valueOf(queryApproveTotalNum.get(3)),
                        3)
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the counts each time the screen comes back, so changes made on other screens
        // show in the popup.
        queryApproveTotalNum();
    }

    @Override
    public void initView(OldActivityExamineAndApproveBinding viewDataBinding, ApproveTabVM viewModel) {
        super.initView(viewDataBinding, viewModel);
        viewDataBinding.setVm(viewModel);
        menuPop = new TopMiddlePopup(getActivity(), new TopMiddlePopup.OnItemClickListener() {
            @Override
            public void onItemClick(TopMiddlePopup topMiddlePopup, BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
                if (menuPop != null) {
                    menuPop.dismiss();
                }
                FilterDropEntity filterDropDownEntity = (FilterDropEntity) adapter.getItem(position);
                if (filterDropDownEntity == null) return;
                // selectedItem is set before the call below, so getCurrentQueryType already
                // returns the newly picked state type.
                selectedItem = filterDropDownEntity;
                AlphaStatisticManager.getInstance().trackClickEvent(ApproveTabActivity.this, getString(R.string.sence_action_select), filterDropDownEntity.name);
                // Retitles the first tab with the picked item's name, while the second title stays
                // fixed.
                baseFragmentAdapter.bindTitle(true, Arrays.asList(filterDropDownEntity.name, getString(R.string.approve_my_apply)));
                // Re-applies the filters cached for the new type, or an empty list if there are
                // none, so the fragment reloads with the matching state and types.
                onApproveTypeSelect(cacheQueryConditions.get(getCurrentQueryType(), new ArrayList<>()));
            }
        });
        List<FilterDropEntity> myMenus = createMenus();
        // The first menu item, state type 1, is the default selection.
        selectedItem = myMenus.get(0);
        menuPop.setMyItems(myMenus, Arrays.asList(selectedItem));
        menuPop.setOnShowListener(new PopupWindow.OnShowListener() {
            @Override
            public void onShow(PopupWindow self, View view) {
                // Re-notifies the adapter so the tab title can be rebuilt, letting getTitleView
                // pick up the dropup arrow while the popup shows.
                baseFragmentAdapter.notifyDataSetChanged();
                queryApproveTotalNum();
            }
        });
        menuPop.setOnDismissListener(new android.widget.PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                baseFragmentAdapter.notifyDataSetChanged();
            }
        });
        // Swiping starts enabled; showBachAction turns it off during multi-select.
        getBinding().viewPager.setNoScroll(false);
        viewDataBinding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewDataBinding.titleAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showActionMenuDialog();
            }
        });
        baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        {
            // The page-switch tracking below captures this list, so it always reports these
            // starting titles, even after the popup has renamed the first tab.
            List<String> titles = Arrays.asList(
                    getString(R.string.approve_waitfor_approve_for_me),
                    getString(R.string.approve_my_apply)
            );
            baseFragmentAdapter.bindTitle(true, titles);

            // The first page's fragment is created with 1 and kept in a field; the second page's
            // fragment is created with 0, matching the query type getCurrentQueryType returns for
            // it.
            baseFragmentAdapter.bindData(true, Arrays.asList(
                    actionApproveListFragment = ApproveListFragment.newInstance(1),
                    ApproveListFragment.newInstance(0)
            ));
            getBinding().viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    AlphaStatisticManager.getInstance().trackClickEvent(ApproveTabActivity.this, getString(R.string.sence_action_switch), titles.get(position));
                }
            });
        }
        viewDataBinding.setPagerAdapter(baseFragmentAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new AlphaTitleNavigatorAdapter() {
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                IPagerTitleView iPagerTitleView = super.getTitleView(context, index);
                if (iPagerTitleView instanceof TextView) {
                    // Only the first tab gets the arrow icon and extra left padding, since only it
                    // opens the popup.
                    if (index == 0) {
                        TextView textView = (TextView) iPagerTitleView;
                        textView.setPadding(DensityUtil.dip2px(context, 10), 0, 0, 0);
                        textView.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                menuPop != null && menuPop.isShowing() ? R.mipmap.task_dropup : R.mipmap.task_dropdown,
                                0);
                    }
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
            public void onTabClick(View view, int index) {
                // On the first page, tapping the first tab toggles the popup with freshly built
                // menus that carry the current counts. Any other tap closes the popup and scrolls
                // to the tapped page.
                if (getBinding().viewPager.getCurrentItem() == 0
                        && index == 0) {
                    if (!menuPop.isShowing()) {
                        menuPop.show(viewDataBinding.titleAppBarLayout,
                                createMenus(),
                                Arrays.asList(selectedItem));
                    } else {
                        menuPop.dismiss();
                    }
                } else {
                    menuPop.dismiss();
                    getBinding().viewPager.setCurrentItem(index, true);
                }
            }
        });
        // Each page can have a different query type with its own cached filters, so the filter
        // icon is refreshed on every page change.
        viewDataBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateTitleAction();
            }
        });
        viewDataBinding.tabLayout.setNavigator2(commonNavigator).setupWithViewPager(viewDataBinding.viewPager);
        // Applies the pager adapter binding at once, before setCurrentItem below runs.
        viewDataBinding.executePendingBindings();
        int selectedType = getIntent().getIntExtra(KEY_SELECTED_TYPE, 2);
        viewDataBinding.viewPager.setCurrentItem(selectedType != 2 ? 1 : 0);
        queryApproveTotalNum();
    }

    /**
     * 更新筛选状态
     */
    private void updateTitleAction() {
        // An empty or absent entry shows the unfiltered icon.
        ArrayList<ApproveTypeEntity> selectedApproveTypeEntities = cacheQueryConditions.get(getCurrentQueryType(), new ArrayList<>());
        getBinding().titleAction.setImageResource(selectedApproveTypeEntities.isEmpty() ? R.mipmap.project_unfilter : R.mipmap.project_filter);
    }

    /**
     * 显示审批类型多选
     */
    private void showActionMenuDialog() {
        if (menuPop != null) {
            menuPop.dismiss();
        }
        // With no approve types loaded yet, no dialog is shown.
        ArrayList<ApproveTypeEntity> approveTypeList = getViewModel().getApproveTypeList();
        if (CollectionsUtils.isEmpty(approveTypeList)) {
            return;
        }
        FragmentTransaction mFragTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ApproveTypeSelectDialogFragment.class.getName());
        //移除旧的之前的fragment
        if (fragment != null) {
            // Removing the old dialog in the same transaction keeps only one type dialog attached
            // at a time.
            mFragTransaction.remove(fragment);
        }
        //创建弹出来的dialogFragment
        ApproveTypeSelectDialogFragment dialogFragment = ApproveTypeSelectDialogFragment.newInstance(approveTypeList, cacheQueryConditions.get(getCurrentQueryType()));
        dialogFragment.setOnApproveTypeSelectListener(this);
        dialogFragment.show(mFragTransaction, ApproveTypeSelectDialogFragment.class.getName());
    }

    /**
     * Returns 0 for the second page, and otherwise the state type of the popup item picked for the
     * first page.
     */
    private int getCurrentQueryType() {
        return getBinding().viewPager.getCurrentItem() == 1 ? 0 : selectedItem.stateType;
    }

    private void queryApproveTotalNum() {
        // zip emits only after all three count requests have each produced a value. Each request
        // carries the filters cached for its own type, so the counts match the filtered lists.
        Observable.zip(
                getViewModel().getApproveCounts(1, getSelectedApproveTypes(1)),
                getViewModel().getApproveCounts(2, getSelectedApproveTypes(2)),
                getViewModel().getApproveCounts(3, getSelectedApproveTypes(3)),
                new Function3<Integer, Integer, Integer, SparseIntArray>() {
                    @Override
                    public SparseIntArray apply(Integer approvingCount,
                                                Integer successCount,
                                                Integer failedCount) throws Exception {
                        // The counts are copied into the shared cache on the main thread, before
                        // the menus are rebuilt, because createMenus reads its numbers from it.
                        SparseIntArray counts = new SparseIntArray();
                        // Keys match the state types used by createMenus and selectedItem.
                        counts.put(1, approvingCount);
                        counts.put(2, successCount);
                        counts.put(3, failedCount);
                        return counts;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SparseIntArray>() {
                    @Override
                    public void accept(SparseIntArray sparseIntArray) throws Exception {
                        for (int i = 0; i < sparseIntArray.size(); i++) {
                            queryApproveTotalNum.put(sparseIntArray.keyAt(i), sparseIntArray.valueAt(i));
                        }
                        // Rebuilds the popup items from the updated cache, keeping the current
                        // item as the selection.
                        menuPop.setMyItems(createMenus(),
                                Arrays.asList(selectedItem));
                    }
                });
    }

    /**
     * fragment回调 显示或隐藏多选
     */
    @Override
    public void showBachAction(IBatchActionChild child, boolean show) {
        // Acts only when the mode really changes. It stores the child first, so the view model has
        // the fragment that asked for the change.
        if (getViewModel().isSelectable.get() != show) {
            getViewModel().setiBatchActionChild(child);
            getViewModel().isSelectable.set(show);
            //多选时禁止viewPager的滑动
            getBinding().viewPager.setNoScroll(show);
        }
    }

    /**
     * Returns the approve type codes for the query type now on screen.
     */
    private ArrayList<Integer> getCurrentSelectedApproveTypes() {
        return getSelectedApproveTypes(getCurrentQueryType());
    }

    private ArrayList<Integer> getSelectedApproveTypes(int approveStateType) {
        ArrayList<Integer> approveTypes = new ArrayList<>();
        // A type with no cached filter gives an empty list, and null entries are skipped. For
        // example, entities whose getApproveType returns 5 and 7 give [5, 7].
        ArrayList<ApproveTypeEntity> typeEntities = cacheQueryConditions.get(approveStateType, new ArrayList<>());
        for (ApproveTypeEntity approveTypeEntity : typeEntities) {
            if (approveTypeEntity == null) continue;
            approveTypes.add(approveTypeEntity.getApproveType());
        }
        return approveTypes;
    }

    /**
     * Maps a query type (0 for the second page, 1 to 3 for the first) to the approve types chosen
     * in the dialog for it.
     */
    final SparseArray<ArrayList<ApproveTypeEntity>> cacheQueryConditions = new SparseArray<>();

    /**
     * 记录筛选的类型
     */
    @Override
    public void onApproveTypeSelect(List<ApproveTypeEntity> typeEntities) {
        // A null selection leaves the cache and the fragments as they are, while an empty list
        // clears the filter.
        if (typeEntities != null) {
            // Stores a copy, so later changes to the caller's list do not change the cache.
            cacheQueryConditions.put(getCurrentQueryType(), new ArrayList<>(typeEntities));
            ArrayList<Integer> approveTypes = getCurrentSelectedApproveTypes();
            // Only the fragment on the current page is updated; the other keeps its own type's
            // filters until it is shown and reselected.
            Fragment item = baseFragmentAdapter.getItem(getBinding().viewPager.getCurrentItem());
            if (item instanceof IBatchActionChild) {
                ((IBatchActionChild) item).updateSelectedApproveTypes(getCurrentQueryType(), approveTypes);
            }
            updateTitleAction();
        }
    }


    @Override
    public String getSensorTitle() {
        // Scene title that the statistics manager uses for this screen.
        return getString(R.string.sence_approve_main);
    }
}
