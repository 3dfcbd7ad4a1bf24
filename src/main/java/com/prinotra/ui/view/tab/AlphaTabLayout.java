/*
 * A MagicIndicator that keeps its navigator in step with a ViewPager. ViewPagerHelper forwards
 * scroll and selection events. A single DataSetObserver, which follows whichever adapter the pager
 * holds, refreshes the navigator whenever the data changes.
 */
package com.prinotra.ui.view.tab;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * 标签栏: 放入导航器后与 ViewPager 联动
 */
public class AlphaTabLayout extends MagicIndicator {

    public AlphaTabLayout(Context context) {
        super(context);
    }

    public AlphaTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Same as setNavigator but returns this for chaining.
     */
    public AlphaTabLayout setNavigator2(IPagerNavigator navigator) {
        setNavigator(navigator);
        return this;
    }

    /**
     * 页面滑动与选中同步到标签栏, 页面标题或数量变化时刷新标签栏
     */
    public void setupWithViewPager(ViewPager viewPager) {
        ViewPagerHelper.bind(this, viewPager);
        DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                // The navigator may not be set yet when the adapter first reports a change.
                if (getNavigator() != null) getNavigator().notifyDataSetChanged();
            }
        };
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().registerDataSetObserver(observer);
        }
        // 适配器后设 (如数据绑定) 时同样跟随
        viewPager.addOnAdapterChangeListener((pager, oldAdapter, newAdapter) -> {
            // Moving the one observer from the old adapter to the new one means only the current
            // adapter triggers refreshes, and the immediate onChanged rebuilds the tabs from the
            // new adapter.
            if (oldAdapter != null) oldAdapter.unregisterDataSetObserver(observer);
            if (newAdapter != null) newAdapter.registerDataSetObserver(observer);
            observer.onChanged();
        });
    }
}
