/*
 * Hosts two tabs over one ViewPager: a flat member list and the department browser. Both pages are
 * child fragments created anew each time the view is built, and both share the host activity's
 * selector. A CommonNavigator in adjust mode draws the tab titles through the shared tab layout.
 * Each page switch is reported to the statistics manager with the title of the selected page.
 */
package com.prinotra.alpha.module.chat.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseFragment;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.BaseFragmentAdapter;
import com.prinotra.ui.view.tab.AlphaSimpleTitleNavigatorAdapter;
import com.prinotra.ui.view.tab.AlphaTabLayout;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class GroupMemberDeptTabsFragment extends BaseFragment
        implements ISenceTitleStatistic {


    @BindView(R.id.tab_layout)
    AlphaTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_group_member_dept_tabs, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        BaseFragmentAdapter baseFragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager());
        viewPager.setAdapter(baseFragmentAdapter);
        // Titles are indexed like the page list below: position 0 is the member list and position
        // 1 the department browser.
        List<String> title = Arrays.asList(
                "成员","部门");
        baseFragmentAdapter.bindTitle(true, title);
        // A new pair of fragments is created each time initView runs.
        baseFragmentAdapter.bindData(true, Arrays.asList(
                GroupMemberSelectFragment.newInstance(),
                GroupDeptSelectFragment.newInstance()
        ));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new AlphaSimpleTitleNavigatorAdapter(viewPager));
        commonNavigator.setAdjustMode(true);
        tabLayout.setNavigator2(commonNavigator)
                .setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // title is the same list bound to the tabs, so the reported label matches the tab
                // the user switched to.
                AlphaStatisticManager.getInstance().
                        trackClickEvent(GroupMemberDeptTabsFragment.this, getString(R.string.sence_action_switch), title.get(position));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound tab layout and ViewPager fields once the view is gone.
        unbinder.unbind();
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_select_dept_or_member);
    }
}
