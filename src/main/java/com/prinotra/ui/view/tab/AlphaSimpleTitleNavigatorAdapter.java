/*
 * Reads the tab count and titles from the ViewPager's current adapter each time it is asked, so
 * after an adapter swap only a navigator refresh is needed. Tapping a title scrolls smoothly to
 * that page.
 */
package com.prinotra.ui.view.tab;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 标题与数量取自 ViewPager 的适配器, 点击标题切换页面
 */
public class AlphaSimpleTitleNavigatorAdapter extends AlphaTitleNavigatorAdapter {

    private final ViewPager viewPager;

    public AlphaSimpleTitleNavigatorAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        PagerAdapter adapter = viewPager.getAdapter();
        // When the pager has no adapter yet there are zero tabs.
        return adapter != null ? adapter.getCount() : 0;
    }

    @Override
    public CharSequence getTitle(int index) {
        PagerAdapter adapter = viewPager.getAdapter();
        return adapter != null ? adapter.getPageTitle(index) : null;
    }

    @Override
    public void onTabClick(View view, int index) {
        viewPager.setCurrentItem(index, true);
    }
}
