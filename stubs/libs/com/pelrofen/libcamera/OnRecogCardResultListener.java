// Stand-in for the scanner library's result listener (libcamera), which no registry serves.
package com.pelrofen.libcamera;

import android.app.Activity;
import android.widget.RelativeLayout;

public interface OnRecogCardResultListener {

    /** 引擎初始化失败的错误码 */
    void resultErrorCallBack(int error);

    void resultSuccessCallback(byte[] yuv);

    /** 让宿主在扫描界面上加自己的控件 */
    void updateSelfUI(RelativeLayout layout, LegacyCameraView mLegacyCameraView, Activity mActivity);
}
