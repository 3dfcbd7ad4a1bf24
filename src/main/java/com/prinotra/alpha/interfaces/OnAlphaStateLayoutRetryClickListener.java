/*
 * Callback for a retry tap on a state layout; the tapped layout is passed in.
 */
package com.prinotra.alpha.interfaces;

import com.prinotra.loading.AlphaStateLayout;

public interface OnAlphaStateLayoutRetryClickListener {

    /**
     * 重试点击
     *
     * @param alphaStateLayout
     */
    void onAlphaStateLayoutRetryClick(AlphaStateLayout alphaStateLayout);
}
