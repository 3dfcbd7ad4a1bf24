/*
 * Contract for showing a loading indicator with a message and dismissing it.
 */
package com.prinotra.alpha.module.main.common;

public interface IDialogFragmentLoading {
    void showLoading(String msg);

    void dismissLoading(boolean animtor, String msg);
}
