/*
 * A base CommonNavigatorAdapter that builds one text title per index and a fixed rounded underline
 * indicator. Subclasses supply getTitle and onTabClick and may override createTitleView to change
 * the view type. getTitleView passes in the configured size, sets the text and routes each click
 * to onTabClick with that tab's index.
 */
package com.prinotra.ui.view.tab;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.prinotra.ui.view.tab.pagertitleview.AlphaSimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 文字标题 + 下划线指示器的导航适配器, 标题点击交给 onTabClick
 */
public abstract class AlphaTitleNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * Shared by the title views, the indicator and subclasses, so tab and underline colours always
     * match.
     */
    static final int COLOR_SELECTED = Color.parseColor("#ED6C00");

    /**
     * Title size in sp, fixed at construction and passed to every title view.
     */
    private final int textSize;

    public AlphaTitleNavigatorAdapter() {
        this(15);
    }

    /**
     * @param textSize 标题字号(sp)
     */
    public AlphaTitleNavigatorAdapter(int textSize) {
        this.textSize = textSize;
    }

    public abstract CharSequence getTitle(int index);

    public abstract void onTabClick(View view, int index);

    protected AlphaSimplePagerTitleView createTitleView(Context context, int textSize) {
        return new AlphaSimplePagerTitleView(context, textSize, COLOR_SELECTED);
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // Goes through the overridable factory, so a subclass changes the view type without
        // repeating the text and click wiring.
        AlphaSimplePagerTitleView titleView = createTitleView(context, textSize);
        titleView.setText(getTitle(index));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is captured when the view is created, so each title reports its own
                // position.
                onTabClick(v, index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Exact mode draws the fixed 12dp line width instead of matching the title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // All sizes are given in dp and converted to pixels for the current screen.
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 12));
        indicator.setYOffset(UIUtil.dip2px(context, 3));
        indicator.setRoundRadius(UIUtil.dip2px(context, 2));
        indicator.setColors(COLOR_SELECTED);
        return indicator;
    }
}
