/*
 * Shows the repositories as four RepoListFragment pages, indexes 0 to 3, with tab titles from
 * repo_type_array. A magic-indicator tab bar drives the ViewPager on tab clicks and is bound back
 * to it for swipes. The title action opens RepoCreateActivity and is visible only on the first
 * page. ApproveRepository only fills the view model type slot of the base binding activity.
 */
package com.prinotra.alpha.module.document.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ActivityDocumentsBinding;
import com.prinotra.alpha.module.approve.source.ApproveRepository;
import com.prinotra.alpha.module.document.view.fragment.RepoListFragment;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.BaseFragmentAdapter;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;
import com.prinotra.ui.view.tab.AlphaTitleNavigatorAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Arrays;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Description  资料库
 */
public class DocumentsActivity extends AlphaBaseBindingActivity<ActivityDocumentsBinding, ApproveRepository> implements ISenceTitleStatistic {
    /**
     * Single source of titles and page count for both the ViewPager and the tab navigator.
     */
    BaseFragmentAdapter baseFragmentAdapter;

    public static void launch(Context context) {
        if (context == null) return;
        context.startActivity(new Intent(context, DocumentsActivity.class));
    }

    @Override
    public ApproveRepository onCreateViewModel() throws Exception {
        return new ApproveRepository(getContext());
    }

    @Override
    public void initView(ActivityDocumentsBinding binding, ApproveRepository viewModel) {
        super.initView(binding, viewModel);
        baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        baseFragmentAdapter.bindTitle(true, Arrays.asList(getResources().getStringArray(R.array.repo_type_array)));
        // Each fragment receives its page index; a page added here needs a matching title in
        // repo_type_array.
        baseFragmentAdapter.bindData(true, Arrays.asList(
                RepoListFragment.newInstance(0),
                RepoListFragment.newInstance(1),
                RepoListFragment.newInstance(2),
                RepoListFragment.newInstance(3)));
        binding.viewPager.setAdapter(baseFragmentAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page 0 shows the create action and any other page hides it, e.g. swiping to page
                // 2 hides it. Initial visibility comes from the layout because this listener only
                // fires on changes.
                binding.titleAction.setVisibility(position > 0 ? View.GONE : View.VISIBLE);
            }
        });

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
            public void onTabClick(View view, int index) {
                // Smooth scroll; the page-change listener above then updates the action button.
                binding.viewPager.setCurrentItem(index, true);
            }
        });
        binding.tabLayout.setNavigator2(commonNavigator)
                .setupWithViewPager(binding.viewPager);

        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.titleAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RepoCreateActivity.launch(v.getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Applies pending binding changes immediately rather than on the next frame.
        binding.executePendingBindings();
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_document_main);
    }
}
