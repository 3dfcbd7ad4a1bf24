/*
 * Builds the home tab: a header whose background fades in with scrolling, a swipeable pager of
 * panel pages, a dot indicator and an unread "@me" badge. initView sets up the adapter and page
 * listener, then calls loadPagers. loadPagers fetches the page list off the main thread into the
 * shared pagers list, which the adapter and updateIndicator both read. For users who are not
 * logged in, each page's items are first filtered through NoLoginHelper. The badge count is
 * fetched again on every onResume.
 */
package com.prinotra.alpha.module.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.FragmentTabMainBinding;
import com.prinotra.alpha.module.main.common.IMainTitleBgChanged;
import com.prinotra.alpha.module.main.model.NaviPagerEntity;
import com.prinotra.alpha.module.main.source.NaviRepository;
import com.prinotra.alpha.module.main.view.fragment.NaviContentFragment;
import com.prinotra.alpha.module.main.viewmodel.tabmain.TabMainViewModel;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.NoLoginHelper;
import com.prinotra.loading.ViewState;
import com.prinotra.ui.binding.AlphaBaseBindingFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Description  首页tab: 用户信息头部, 可左右切换的面板页(NaviContentFragment)
 */
public class TabMainFragment extends AlphaBaseBindingFragment<FragmentTabMainBinding, TabMainViewModel>
        implements IMainTitleBgChanged, ISenceTitleStatistic {
    /**
     * 滑动该距离后标题背景完全显示
     */
    private static final float TITLE_BG_SCROLL_RANGE = 300f;

    /**
     * Backing list for the pager adapter and the dot indicator. It is refilled in place after each
     * load and read by index, so the adapter must be notified after every change.
     */
    private final ArrayList<NaviPagerEntity> pagers = new ArrayList<>();

    public static TabMainFragment newInstance() {
        return new TabMainFragment();
    }

    @Override
    public TabMainViewModel onCreateViewModel() throws Exception {
        return new TabMainViewModel(getActivity());
    }

    @Override
    public void initView(FragmentTabMainBinding binding, TabMainViewModel viewModel) {
        // The title background starts fully transparent and only becomes visible through
        // changeBgColor.
        super.initView(binding, viewModel);
        binding.titleBgFl.setAlpha(0f);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT leaves only the visible panel page resumed.
        // getItem builds a new NaviContentFragment from the entity at that position.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return NaviContentFragment.newInstance(pagers.get(position));
            }

            @Override
            public int getCount() {
                return pagers.size();
            }
        });
        // Redraws every dot on each page change so that only the selected dot uses the selected
        // drawable.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
        loadPagers();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateAtMeCount();
    }

    private void loadPagers() {
        // The loading state stays up until the request either succeeds (content) or fails (error).
        getBinding().mainAsl.setViewState(ViewState.VIEW_STATE_LOADING);
        NaviRepository.getInstance().getNaviPager()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ArrayList<NaviPagerEntity>>() {
                    @Override
                    public void accept(ArrayList<NaviPagerEntity> result) throws Exception {
                        // Clearing first keeps a repeated load from appending duplicate pages.
                        pagers.clear();
                        for (NaviPagerEntity pager : result) {
                            // Pages with a null value are added unchanged, and logged-in users get
                            // every page as delivered.
                            if (LoginInfoUtils.isNoLoginUer() && pager.getValue() != null) {
                                pager.getValue().setPagerItems(NoLoginHelper.INSTANCE.getMainNavList(pager.getValue().getPagerItems()));
                            }
                            pagers.add(pager);
                        }
                        // The adapter reads pagers directly, so without this call the ViewPager
                        // keeps the old page count.
                        getBinding().viewPager.getAdapter().notifyDataSetChanged();
                        getBinding().mainAsl.setViewState(ViewState.VIEW_STATE_CONTENT);
                        // Called here because no page-selected event follows a reload, so the dots
                        // would otherwise stay out of date.
                        updateIndicator(getBinding().viewPager.getCurrentItem());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getBinding().mainAsl.setViewState(ViewState.VIEW_STATE_ERROR);
                    }
                });
    }

    /**
     * 多个面板页时显示圆点指示
     */
    private void updateIndicator(int position) {
        LinearLayout indicator = getBinding().llIndicater;
        indicator.removeAllViews();
        // With zero or one page the indicator is hidden and left empty, so the method returns
        // early.
        indicator.setVisibility(pagers.size() > 1 ? View.VISIBLE : View.GONE);
        if (pagers.size() <= 1) return;
        // Each dot is 6dp square with 3dp margins on both sides, so dots sit 6dp apart.
        int size = ConvertUtils.dp2px(6f);
        for (int i = 0; i < pagers.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(i == position ? R.drawable.main_indicator_selected_home : R.drawable.main_indicator_normal_home);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            indicator.addView(dot, params);
        }
    }

    /**
     * 未读@我的消息数
     */
    private void updateAtMeCount() {
        // Users who are not logged in never request the count, and the badge is simply hidden.
        if (LoginInfoUtils.isNoLoginUer()) {
            getBinding().messageNumStv.setVisibility(View.GONE);
            return;
        }
        NaviRepository.getInstance().getAtMenotReadCount()
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ResEntity<Integer>>() {
                    @Override
                    public void accept(ResEntity<Integer> res) throws Exception {
                        // A null result counts as zero. Zero hides the badge, and anything above
                        // 99 is shown as "99+", so 150 displays "99+" and 7 displays "7".
                        int count = res.result == null ? 0 : res.result;
                        getBinding().messageNumStv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                        getBinding().messageNumStv.setText(count > 99 ? "99+" : String.valueOf(count));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the badge is hidden rather than left showing an old count.
                        getBinding().messageNumStv.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void changeBgColor(int bgColor, boolean isDarkText) {
        // The incoming bgColor value is treated as a scroll distance: it is divided by
        // TITLE_BG_SCROLL_RANGE and clamped to the range 0 to 1. For example 150 gives alpha 0.5,
        // while 450 or more gives 1.
        getBinding().titleBgFl.setAlpha(Math.max(0f, Math.min(1f, bgColor / TITLE_BG_SCROLL_RANGE)));
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_tab_main);
    }
}
