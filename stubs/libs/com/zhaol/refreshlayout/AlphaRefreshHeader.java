// Stand-in for the com.zhaol.refreshlayout header library, which Maven Central does not serve: only the members this app calls.
package com.zhaol.refreshlayout;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/** 下拉刷新头：转圈 + 状态文字 */
public class AlphaRefreshHeader extends AlphaRefreshView implements RefreshHeader {

    public AlphaRefreshHeader(Context context) {
        super(context, "下拉刷新", "释放立即刷新", "正在刷新...", "刷新完成", "刷新失败");
    }

    public AlphaRefreshHeader setSpinnerStyle(SpinnerStyle style) {
        mSpinnerStyle = style;
        return this;
    }
}
