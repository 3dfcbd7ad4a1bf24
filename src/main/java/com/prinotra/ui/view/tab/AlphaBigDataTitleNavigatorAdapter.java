/*
 * A navigator adapter variant with 17sp titles instead of the default 15 that builds
 * BigDataPagerTitleView instances in the shared selected colour; subclasses still supply the
 * count, titles and clicks.
 */
package com.prinotra.ui.view.tab;

import android.content.Context;

import com.prinotra.ui.view.tab.pagertitleview.AlphaSimplePagerTitleView;
import com.prinotra.ui.view.tab.pagertitleview.BigDataPagerTitleView;

/**
 * 大数据页的导航适配器: 选中的标题放大
 */
public abstract class AlphaBigDataTitleNavigatorAdapter extends AlphaTitleNavigatorAdapter {

    public AlphaBigDataTitleNavigatorAdapter() {
        super(17);
    }

    @Override
    protected AlphaSimplePagerTitleView createTitleView(Context context, int textSize) {
        return new BigDataPagerTitleView(context, textSize, COLOR_SELECTED);
    }
}
