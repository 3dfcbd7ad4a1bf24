/*
 * Holds the observable loading-state values that a bound state view shows: the current ViewState,
 * the empty-data icon and text, the error text and a white-background flag. Setters write values
 * and getters return the observable instances that bindings watch. Subclasses must still supply
 * the retry action.
 */
package com.prinotra.ui.binding.alphamodulevm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.loading.ViewState;
import com.prinotra.ui.R;

public abstract class AlphaStateViewVM implements IAlphaStateViewVM {
    /**
     * The state starts null until setLoadingViewState is called.
     */
    final ObservableField<ViewState> loadingViewState = new ObservableField<>();
    /**
     * The empty icon and description hold resource ids and default to the module's empty-data
     * drawable and no-data string. errorDesc holds plain text and starts null.
     */
    final ObservableInt emptyIcon = new ObservableInt(R.mipmap.alpha_default_empty_data);
    final ObservableInt emptyDesc = new ObservableInt(R.string.alpha_default_no_data);
    final ObservableField<String> errorDesc = new ObservableField<>();
    /**
     * The background defaults to white (true).
     */
    final ObservableBoolean whiteBackground = new ObservableBoolean(true);


    public ObservableField<ViewState> getLoadingViewState() {
        return loadingViewState;
    }

    public void setLoadingViewState(ViewState state) {
        this.loadingViewState.set(state);
    }

    public void setEmptyIcon(int emptyIcon) {
        this.emptyIcon.set(emptyIcon);
    }

    public ObservableInt getEmptyIcon() {
        return emptyIcon;
    }

    public void setEmptyDesc(int emptyDesc) {
        this.emptyDesc.set(emptyDesc);
    }

    public ObservableInt getEmptyDesc() {
        return emptyDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc.set(errorDesc);
    }

    public ObservableField<String> getErrorDesc() {
        return errorDesc;
    }

    public void setWhiteBackground(boolean whiteBackground) {
        this.whiteBackground.set(whiteBackground);
    }

    public ObservableBoolean isWhiteBackground() {
        return whiteBackground;
    }

}
