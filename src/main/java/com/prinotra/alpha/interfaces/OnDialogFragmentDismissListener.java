/*
 * Called when a BaseDialogFragment is dismissed; the dialog itself is passed in.
 */
package com.prinotra.alpha.interfaces;

import com.prinotra.alpha.base.BaseDialogFragment;

/**
 * 用于大于三级页面接收
 */

public interface OnDialogFragmentDismissListener {

    void onDialogFragmentDismiss(BaseDialogFragment dialogFragment);
}
