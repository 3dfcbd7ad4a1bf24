/*
 * Callback that receives whether the user confirmed a delete.
 */
package com.prinotra.alpha.module.task.common;

public interface TaskConfirmDeleteListener {
    void onConfirmDelete(boolean isConfirmD);
}
