// Stand-in for the SmartRefreshLayout library, which Maven Central does not serve: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/** 刷新头/尾的公共部分：视图与动画方式 */
public interface RefreshInternal {

    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** 拖动中，percent 为拖动距离与头/尾高度之比 */
    void onPulling(float percent);

    /** 开始刷新或加载时调用 */
    void onStartAnimator(RefreshLayout layout, int height);

    /** 结束时调用，返回收起前停留的毫秒数 */
    int onFinish(RefreshLayout layout, boolean success);
}
