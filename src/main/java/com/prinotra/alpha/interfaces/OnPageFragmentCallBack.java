/*
 * Navigation requests from paged fragments: back to a given page, forward with an animation, or to
 * an index. It also has checks on whether moving forward or back is allowed for a fragment.
 */
package com.prinotra.alpha.interfaces;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public interface OnPageFragmentCallBack {
    /**
     * 回调
     * 上一页
     */
    void onRequest2LastPage(@NonNull Fragment target, int page, Bundle extra);

    /**
     * 回调
     * 下一页
     *
     * @param target
     * @param anim
     * @param extra
     */
    void onRequest2NextPage(Fragment target, int anim, Bundle extra);


    void onRequest2Page(@NonNull Fragment target, int posi, int anim, Bundle extra);


    boolean canGoNextFragment(Fragment fragment);

    boolean canGoLastFragment(Fragment fragment);


}
