/*
 * Data-binding contract for the import bottom bar: an observable title, two action labels, an
 * observable enable flag for the right action, and click handlers for both actions.
 */
package com.prinotra.alpha.document.common;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public interface IFileImportBottomBarVM {

    ObservableField<String> getTitle();

    ObservableField<String> getLeftActionDesc();

    ObservableField<String> getRightActionDesc();

    ObservableBoolean rightActionEnable();

    void onLeftActionClick(View view);

    void onRightActionClick(View view);
}
