/*
 * Hosts the three project-list tabs in a ViewPager with a CommonNavigator tab strip and handles
 * the title-bar actions: back, search, more filters, list-field settings and new project. The
 * three MyProjectFragment instances are created once per view in onViewCreated and kept in
 * fragments. That way onFragmentCallBack can tell each attached tab to reload its displayed fields
 * after the field dialog reports back. Creating a project first fetches the project types on an IO
 * thread, then shows a type-picker dialog on the main thread.
 */
package com.prinotra.alpha.module.project.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseFragment;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.module.project.other.AddExtraFieldViewForProjectScreenKt;
import com.prinotra.alpha.module.project.view.activity.ProjectMoreFiltersActivity;
import com.prinotra.alpha.module.project.view.activity.ProjectSearchActivity;
import com.prinotra.alpha.module.project.view.dialogfragment.NewProjectTypeDialogFragment;
import com.prinotra.alpha.module.project.view.dialogfragment.ProjectListScreenDialogFragment;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.http.transformer.ErrorNoticeTransformer;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.BaseFragmentAdapter;
import com.prinotra.ui.view.tab.AlphaTabLayout;
import com.prinotra.ui.view.tab.AlphaTitleNavigatorAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

/**
 * Description  项目主页: 进行中 / 我关注的 / 已加入的; 搜索, 更多筛选, 列表字段设置, 新建项目
 */
public class TabProjectFragment extends BaseFragment implements OnFragmentCallBackListener, ISenceTitleStatistic {

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.tabLayout)
    AlphaTabLayout tabLayout;
    @BindView(com.prinotra.ui.R.id.titleAction)
    ImageView titleAction;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.titleAction2)
    ImageView titleAction2;

    /**
     * Tab fragments in pager order, so index i is the page at position i, with tab types 0, 1 and
     * 2.
     */
    private List<MyProjectFragment> fragments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_tab_project, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager keeps the tab fragments under this fragment's lifecycle.
        final BaseFragmentAdapter fragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager());
        fragments = Arrays.asList(MyProjectFragment.newInstance(0), MyProjectFragment.newInstance(1), MyProjectFragment.newInstance(2));
        // Titles are bound in the same order as the fragments; the navigator below reads both
        // count and titles from fragmentAdapter.
        fragmentAdapter.bindTitle(true, Arrays.asList(getString(R.string.project_tab_doing), getString(R.string.project_tab_star), getString(R.string.project_tab_joined)));
        fragmentAdapter.bindData(true, fragments);
        // A limit equal to the tab count (3) keeps every tab's fragment alive while paging, so no
        // tab loses its list when the user swipes away.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(fragmentAdapter);
        CommonNavigator navigator = new CommonNavigator(getContext());
        // Adjust mode spreads the tab titles across the full width instead of letting them scroll.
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
            public void onTabClick(View v, int index) {
                // A tab click moves the pager to that page with a smooth scroll.
                viewPager.setCurrentItem(index, true);
            }
        });
        tabLayout.setNavigator2(navigator).setupWithViewPager(viewPager);
        // titleAdd is not among the @OnClick ids; its branch in onClick depends on this
        // registration.
        registerClick(view.findViewById(R.id.titleAdd));
    }

    /**
     * Dispatches on view id. titleAction3 opens the list-field dialog with this fragment as its
     * callback, which later leads to onFragmentCallBack.
     */
    @OnClick({com.prinotra.ui.R.id.titleBack, com.prinotra.ui.R.id.titleAction, R.id.titleAction2, R.id.titleAction3})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.prinotra.ui.R.id.titleBack) {
            // Back closes the host activity, and does nothing when the fragment is not attached.
            if (getActivity() != null) getActivity().finish();
        } else if (id == com.prinotra.ui.R.id.titleAction) {
            ProjectSearchActivity.launch(getContext());
        } else if (id == R.id.titleAction2) {
            ProjectMoreFiltersActivity.Companion.launch(getActivity());
        } else if (id == R.id.titleAction3) {
            ProjectListScreenDialogFragment dialogFragment = ProjectListScreenDialogFragment.Companion.instance();
            dialogFragment.setCallBack(this);
            AddExtraFieldViewForProjectScreenKt.showFragment(getActivity(), dialogFragment, ProjectListScreenDialogFragment.class.getName());
        } else if (id == R.id.titleAdd) {
            // 新建项目: 先选本所的项目类型, 选定后进入项目创建页
            getApi().getProjectTypes()
                    .map(new ResEntitySimpleFunction<>())
                    .compose(bindToLifecycle())
                    .compose(new ErrorNoticeTransformer<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(types -> AddExtraFieldViewForProjectScreenKt.showFragment(getActivity(),
                            NewProjectTypeDialogFragment.newInstance(types), NewProjectTypeDialogFragment.class.getName()));
        }
    }

    /**
     * 列表字段选择完成后刷新各页签的展示字段
     */
    @Override
    public void onFragmentCallBack(Fragment target, int page, Bundle extra) {
        // Only results from the list-field dialog are handled; page and extra are ignored. Tabs
        // that are not added are skipped because updateFields needs their context, and they read
        // the cache in their own onViewCreated instead.
        if (target instanceof ProjectListScreenDialogFragment) {
            for (MyProjectFragment fragment : fragments) {
                if (fragment.isAdded()) fragment.updateFields();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public String getSensorTitle() {
        // Screen title reported through ISenceTitleStatistic.
        return getString(R.string.sence_project_activity);
    }
}
