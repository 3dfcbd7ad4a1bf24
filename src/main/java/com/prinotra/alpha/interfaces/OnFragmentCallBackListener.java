/*
 * A serializable callback from a fragment that carries a page number and an extras bundle.
 */
package com.prinotra.alpha.interfaces;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

public interface OnFragmentCallBackListener extends Serializable {
    void onFragmentCallBack(Fragment target, int page, Bundle extra);
}
