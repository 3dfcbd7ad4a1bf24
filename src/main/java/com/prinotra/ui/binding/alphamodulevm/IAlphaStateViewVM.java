/*
 * Contract for a view that switches between loading, empty and error displays. The empty icon and
 * description are resource ids, and the error text is a String.
 */
package com.prinotra.ui.binding.alphamodulevm;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.loading.ViewState;

public interface IAlphaStateViewVM {


    ObservableField<ViewState> getLoadingViewState();

    void setLoadingViewState(ViewState viewState);


    void setEmptyIcon(@DrawableRes int res);

    ObservableInt getEmptyIcon();

    void setEmptyDesc(@StringRes int res);

    ObservableInt getEmptyDesc();

    void setErrorDesc(String errorDesc);

    ObservableField<String> getErrorDesc();

    void setWhiteBackground(boolean whiteBackground);

    ObservableBoolean isWhiteBackground();

    /**
     * AlphaStateViewVM does not implement this, so each concrete view model defines what retry
     * does.
     */
    void onRetryClick();

}
