/*
 * Declares the title-bar contract that data-binding layouts use. Each property has an observable
 * getter the layout binds to and a setter that returns the interface so calls can chain. It also
 * declares click handlers for the back button and the two action slots.
 */
package com.prinotra.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public interface IAlphaTitleVM {

    ObservableBoolean isAlphaShowPageTitleBack();

    IAlphaTitleVM setAlphaShowPageTitleBack(boolean show);

    ObservableField<String> getAlphaPageTitleBackText();

    IAlphaTitleVM setAlphaShowPageBackText(String text);

    ObservableInt getAlphaShowPageTitleBackIcon();

    /**
     * Takes a drawable resource id, which the DrawableRes annotation lets lint check.
     * getAlphaShowPageTitleBackIcon exposes the same id as an ObservableInt.
     */
    IAlphaTitleVM setAlphaShowPageTitleBackIcon(@DrawableRes int res);

    ObservableField<String> getAlphaPageTitle();

    IAlphaTitleVM setAlphaPageTitle(String title);

    ObservableField<String> getAlphaPageTitleActionName();

    IAlphaTitleVM setAlphaPageTitleActionName(String actionName);

    ObservableField<Drawable> getAlphaPageTitleActionIcon();

    IAlphaTitleVM setAlphaPageTitleActionIcon(Drawable drawable);

    ObservableBoolean isAlphaShowPageTitleAction();

    IAlphaTitleVM setAlphaShowPageTitleAction(boolean show);

    ObservableBoolean isAlphaPageTitleActionEnabled();

    IAlphaTitleVM setAlphaPageTitleActionEnabled(boolean enabled);

    ObservableField<String> getAlphaPageTitleActionName2();

    IAlphaTitleVM setAlphaPageTitleActionName2(String actionName);

    ObservableField<Drawable> getAlphaPageTitleActionIcon2();

    IAlphaTitleVM setAlphaPageTitleActionIcon2(Drawable drawable);

    ObservableBoolean isAlphaShowPageTitleAction2();

    IAlphaTitleVM setAlphaShowPageTitleAction2(boolean show);

    ObservableBoolean isAlphaPageTitleAction2Enabled();

    IAlphaTitleVM setAlphaPageTitleAction2Enabled(boolean enable);

    /**
     * Each handler receives the clicked View. The implementation uses that View to find the
     * hosting Activity.
     */
    void onAlphaPageTitleBackClick(View view);

    void onAlphaPageTitleActionClick(View view);

    void onAlphaPageTitleActionClick2(View view);

}
