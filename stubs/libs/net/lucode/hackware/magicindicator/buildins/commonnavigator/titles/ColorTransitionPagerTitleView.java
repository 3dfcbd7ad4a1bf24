// Stand-in for the MagicIndicator library, which Maven Central does not serve: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;

/** 颜色随滑动进度在普通色与选中色之间渐变的标题 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) EVALUATOR.evaluate(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) EVALUATOR.evaluate(enterPercent, mNormalColor, mSelectedColor));
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }
}
