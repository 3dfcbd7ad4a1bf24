/*
 * A pager title with an sp text size and a fixed grey normal colour that also turns bold while
 * selected; the colour switch itself comes from the superclass.
 */
package com.prinotra.ui.view.tab.pagertitleview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 文字标题: 选中时用选中色并加粗
 */
public class AlphaSimplePagerTitleView extends SimplePagerTitleView {

    public AlphaSimplePagerTitleView(Context context, int normalSize, int selectColor) {
        super(context);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize);
        setNormalColor(Color.parseColor("#4A4A4A"));
        setSelectedColor(selectColor);
        // Starts in the normal colour so the text is right before the first selection callback
        // arrives.
        setTextColor(getNormalColor());
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        getPaint().setFakeBoldText(true);
        // Changing the paint's bold flag does not redraw by itself, so invalidate is needed for it
        // to show.
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        getPaint().setFakeBoldText(false);
        invalidate();
    }
}
