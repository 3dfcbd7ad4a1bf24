/*
 * Callback reporting whether automatic numbering was chosen on click.
 */
package com.prinotra.alpha.module.approveold.common.interfaces;

public interface OnApproveAutoNumberClickListener {
    void onAutoNumberClick(boolean isAutoNumber);
}
