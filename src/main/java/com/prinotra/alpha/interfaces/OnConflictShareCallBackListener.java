/*
 * Serializable share callbacks raised by a fragment for link copying and for the
 * onFragmentWeChatCallBack action. Each carries the fragment and an extras bundle.
 */
package com.prinotra.alpha.interfaces;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

public interface OnConflictShareCallBackListener extends Serializable {

    /**
     * 复制链接
     * @param target
     * @param extra
     */
    void onFragmentCopyLinkCallBack(Fragment target, Bundle extra);

    void onFragmentWeChatCallBack(Fragment target, Bundle extra);

}
