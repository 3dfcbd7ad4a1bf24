// Stand-in for the GuideView library, which Maven Central does not serve: only the members this app calls.
package com.blog.www.guideview;

import android.view.LayoutInflater;
import android.view.View;

/** 引导层上的一块说明视图，按 anchor 摆在高亮目标的某一侧 */
public interface Component {
    int ANCHOR_LEFT = 1;
    int ANCHOR_RIGHT = 2;
    int ANCHOR_TOP = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    int FIT_START = 16;
    int FIT_END = 32;
    int FIT_CENTER = 48;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    /** 横向偏移，dp */
    int getXOffset();

    /** 纵向偏移，dp */
    int getYOffset();
}
