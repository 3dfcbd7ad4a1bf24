/*
 * Data-binding contract for a search bar: an observable hint text and a click handler.
 */
package com.prinotra.alpha.document.common;

import android.view.View;

import androidx.databinding.ObservableField;

public interface IDocSearchBarVM {
    ObservableField<String> getSearchHint();

    void onSearchClick(View view);
}
