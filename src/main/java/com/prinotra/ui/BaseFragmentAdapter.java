/*
 * Feeds a ViewPager from a list of Fragments and a separate list of titles matched by index. Each
 * Fragment gets a stable numeric id on its first bind, which FragmentPagerAdapter uses to find the
 * Fragment it already created for a page. getItemPosition reports dropped Fragments as
 * POSITION_NONE, so notifyDataSetChanged removes their pages.
 */
package com.prinotra.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ViewPager的Fragment适配器: 页面与标题按下标对应
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<CharSequence> titles = new ArrayList<>();
    /**
     * Only grows, so ids.size() as the next id keeps ids distinct: binding [A, B] gives 0 and 1,
     * and a refresh with [B, C] keeps B at 1 and gives C 2.
     */
    private final Map<Fragment, Long> ids = new HashMap<>();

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
        for (Fragment fragment : fragments) {
            if (!ids.containsKey(fragment)) ids.put(fragment, (long) ids.size());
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

    @Override
    public long getItemId(int position) {
        return ids.get(fragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = fragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @NonNull
    @Override
    public CharSequence getPageTitle(int position) {
        // Missing titles fall back to an empty string, so titles may be shorter than fragments.
        return position >= 0 && position < titles.size() ? titles.get(position) : "";
    }
}
