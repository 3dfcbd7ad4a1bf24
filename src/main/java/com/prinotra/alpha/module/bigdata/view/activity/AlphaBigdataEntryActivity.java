/*
 * Hosts the big-data entry screen: a ViewPager of seven history fragments, one per library type,
 * with a tab strip whose titles and count are read from the same fragment adapter. Tab taps and
 * page changes both send click statistics with the tab's title, and a page change also toggles the
 * title bar's second action. A tab index from the launching intent is applied only for users who
 * are not logged in. A login and trial banner is shown when NoLoginHelper reports no appointment,
 * and is otherwise hidden.
 */
package com.prinotra.alpha.module.bigdata.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ActivityAlphaBigdataEntryBinding;
import com.prinotra.alpha.module.bigdata.common.contants.BigdataConsts;
import com.prinotra.alpha.module.bigdata.view.fragment.AlphaBigdataHistoryFragment;
import com.prinotra.alpha.module.bigdata.viewmodel.AlphaBigdataEntryVM;
import com.prinotra.alpha.provider.login.source.IUserRepository;
import com.prinotra.alpha.provider.login.source.UserRepositoryImpl;
import com.prinotra.alpha.provider.login.view.LoginSelectActivity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.NoLoginHelper;
import com.prinotra.alpha.utils.NoLoginUtils;
import com.prinotra.ui.BaseFragmentAdapter;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;
import com.prinotra.ui.view.tab.AlphaBigDataTitleNavigatorAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class AlphaBigdataEntryActivity
        extends AlphaBaseBindingActivity<ActivityAlphaBigdataEntryBinding, AlphaBigdataEntryVM>
        implements ISenceTitleStatistic {

    /**
     * Starts the screen without a tabIndex extra, so initView reads the default -1 and the pager
     * stays on its first page.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, AlphaBigdataEntryActivity.class);
        context.startActivity(intent);
    }


    /**
     * The tabIndex extra is honored only for users who are not logged in, and it is a page
     * position, 0 to 6, matching the seven fragments.
     */
    public static void launch(Context context, int tabIndex) {
        Intent intent = new Intent(context, AlphaBigdataEntryActivity.class);
        intent.putExtra("tabIndex", tabIndex);
        context.startActivity(intent);
    }

    /**
     * -1 means no tab was requested; initView overwrites it from the intent before it is read.
     */
    private int mTabIndex = -1;

    @Override
    public AlphaBigdataEntryVM onCreateViewModel() throws Exception {
        return new AlphaBigdataEntryVM(getContext());
    }

    @Override
    public void initView(ActivityAlphaBigdataEntryBinding binding, AlphaBigdataEntryVM alphaBigdataEntryVM) {
        super.initView(binding, alphaBigdataEntryVM);
        // This key must match the one written by launch(Context, int); a missing extra yields -1.
        mTabIndex = getIntent().getIntExtra("tabIndex", -1);
        BaseFragmentAdapter baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        // Title order must match the fragment list below: position i in both lists is the same
        // library, and onTabClick and onPageSelected look titles up by that index.
        List<String> tabTitles = Arrays.asList(
                getString(R.string.bigdata_type_case),
                getString(R.string.bigdata_type_lawrule),
                getString(R.string.bigdata_type_justice),
                getString(R.string.bigdata_type_similarity),
                getString(R.string.bigdata_type_analysis_cases),
                getString(R.string.bigdata_type_practical_articles),
                getString(R.string.bigdata_type_pro_doc)
        );
        baseFragmentAdapter.bindTitle(true, tabTitles);
        baseFragmentAdapter.bindData(true, Arrays.asList(
                AlphaBigdataHistoryFragment.newInstance(getString(R.string.bigdata_search_in_alpha_cases_library), BigdataConsts.BIGDATA_TYPE_CASES),
                AlphaBigdataHistoryFragment.newInstance(getString(R.string.bigdata_search_in_alpha_lawrule_library), BigdataConsts.BIGDATA_TYPE_LAWRULES),
                AlphaBigdataHistoryFragment.newInstance(getString(R.string.bigdata_search_in_alpha_justice_library), BigdataConsts.BIGDATA_TYPE_JUSTICE),
                AlphaBigdataHistoryFragment.newInstance(getString(R.string.bigdata_search_in_alpha_similarity), BigdataConsts.BIGDATA_TYPE_SIMILARITY),
                AlphaBigdataHistoryFragment.newInstance(getString(R.string.bigdata_search_in_alpha_analysis_cases), BigdataConsts.BIGDATA_TYPE_ANALYSIS_CASES),
                AlphaBigdataHistoryFragment.newInstance(getString(R.string.bigdata_search_in_alpha_practical_articles), BigdataConsts.BIGDATA_TYPE_PRACTICAL_ARTICLES),
                AlphaBigdataHistoryFragment.newInstance(getString(R.string.bigdata_search_in_alpha_pro_doc), BigdataConsts.BIGDATA_TYPE_PRO_DOC)
        ));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new AlphaBigDataTitleNavigatorAdapter() {
            @Override
            public CharSequence getTitle(int index) {
                // Title and count come from baseFragmentAdapter, so the tab strip and the pager
                // always have the same number of entries.
                return baseFragmentAdapter.getPageTitle(index);
            }

            @Override
            public int getCount() {
                return baseFragmentAdapter.getCount();
            }

            @Override
            public void onTabClick(View pagerTitleView, int index) {
                // The click is recorded before the page switch; switching to a different page also
                // fires onPageSelected, which records the same title again.
                AlphaStatisticManager.getInstance()
                        .trackClickEvent(AlphaBigdataEntryActivity.this,
                                AlphaBigdataEntryActivity.this.getString(R.string.sence_action_click), tabTitles.get(index));
                binding.viewPager.setCurrentItem(index, true);
                // Index 0 maps to caseTab, 1 to lawTab, and every other index, 2 through 6, to
                // judicialTab.
                AlphaStatisticManager.getInstance().track(index == 0 ? "caseTab" : (index == 1 ? "lawTab" : "judicialTab"));
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                com.prinotra.alpha.provider.statistic.AlphaStatisticManager.getInstance()
                        .trackClickEvent(AlphaBigdataEntryActivity.this,
                                getString(R.string.sence_action_click), tabTitles.get(i));
                // The second title action is shown only for a logged-in user on page 0; for
                // example, a no-login user on page 0 gets false, and a logged-in user on page 3
                // gets false.
                alphaBigdataEntryVM.titleVM.setAlphaShowPageTitleAction2(
                        !LoginInfoUtils.isNoLoginUer()&&i == 0 ? true : false);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.viewPager.setAdapter(baseFragmentAdapter);
        // ViewPager keeps up to three pages on each side of the current one, so nearby history
        // fragments keep their state while swiping.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setNavigator2(commonNavigator).setupWithViewPager(binding.viewPager);
        // Applies pending binding changes now, so the views are up to date before the current item
        // is set and read below.
        binding.executePendingBindings();
        // Logged-in users always start on page 0, whatever tabIndex was passed.
        if (LoginInfoUtils.isNoLoginUer() && mTabIndex > -1) {  //未登录状态
            binding.viewPager.setCurrentItem(mTabIndex);
        }


        if (NoLoginHelper.INSTANCE.isNoAppointment()) {
            // The repository is created only in this branch, so userRepository stays null when the
            // banner is hidden; the trial click that reads it is also wired only here.
            userRepository = new UserRepositoryImpl();
            binding.flNoLogin.setVisibility(View.VISIBLE);
            binding.llLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginSelectActivity.launch(getContext());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            binding.llTrial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlphaStatisticManager.getInstance().trackClick2(getContext(), "APP_大数据页面_顶部提交表单1号点击", "APP_大数据页面");
                    NoLoginUtils.showAppointmentDialog(AlphaBigdataEntryActivity.this,
                            userRepository,
                            new NoLoginUtils.OnCallBack() {
                                @Override
                                public void onSuccess() {
                                    // A successful appointment hides the banner; onError leaves it
                                    // visible.
                                    binding.flNoLogin.setVisibility(View.GONE);
                                }

                                @Override
                                public void onError() {

                                }
                            }, "表单1", "TAB_DEFAULT");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            binding.flNoLogin.setVisibility(View.GONE);
        }
        // ViewPager does not call onPageSelected for the page it starts on, so the initial view of
        // page 0 is reported here. A no-login user sent to another tab skips this, because that
        // setCurrentItem call already fired onPageSelected.
        if (binding.viewPager.getCurrentItem() == 0) {
            com.prinotra.alpha.provider.statistic.AlphaStatisticManager.getInstance()
                    .trackClickEvent(AlphaBigdataEntryActivity.this,
                            getString(R.string.sence_action_click), "案例");
        }

    }

    /**
     * Set only in the no-appointment branch of initView and passed to the appointment dialog.
     */
    IUserRepository userRepository;


    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_bigdata_entrance);
    }


}
