/*
 * Lets a batch-action child ask its controller to show or hide batch actions.
 */
package com.prinotra.alpha.module.approveold.common.interfaces;

public interface IBachActionControl {
    void showBachAction(IBatchActionChild child, boolean showBatchAction);
}
