// Stand-in for the com.zhaol.refreshlayout footer library, which Maven Central does not serve: only the members this app calls.
package com.zhaol.refreshlayout;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/** 上拉加载尾：转圈 + 状态文字 */
public class AlphaLoadFooter extends AlphaRefreshView implements RefreshFooter {

    public AlphaLoadFooter(Context context) {
        super(context, "上拉加载更多", "释放立即加载", "正在加载...", "加载完成", "加载失败");
    }

    public AlphaLoadFooter setSpinnerStyle(SpinnerStyle style) {
        mSpinnerStyle = style;
        return this;
    }
}
