/*
 * Declares the dismiss, report and share actions of the feedback dialog.
 */
package com.prinotra.alpha.module.common.viewmodel;

interface IFeedAction {
    void cancel();

    void feed();

    void share();
}
