/*
 * Lets a batch-action child page ask its controller to show or hide batch actions, passing itself.
 */
package com.prinotra.alpha.module.approve.common.interfaces;

/**
 * 批量操作的控制方(审批页签)
 */
public interface IBachActionControl {
    void showBachAction(IBatchActionChild iBatchActionChild, boolean show);
}
