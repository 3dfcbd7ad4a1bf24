package com.prinotra.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager的Fragment适配器: 页面与标题按下标对应
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<CharSequence> titles = new ArrayList<>();

    public BaseFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * @param isRefresh true: 清除旧页面
     */
    public void bindData(boolean isRefresh, List<? extends Fragment> datas) {
        if (isRefresh) {
            fragments.clear();
        }
        if (datas != null) {
            fragments.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * @param isRefresh true: 清除旧标题
     */
    public void bindTitle(boolean isRefresh, List<? extends CharSequence> datas) {
        if (isRefresh) {
            titles.clear();
        }
        if (datas != null) {
            titles.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public CharSequence getPageTitle(int position) {
        return position >= 0 && position < titles.size() ? titles.get(position) : "";
    }
}
