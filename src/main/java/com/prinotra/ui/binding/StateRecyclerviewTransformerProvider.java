/*
 * Binds a transformer to a refreshable recycler view model, generic over item type.
 */
package com.prinotra.ui.binding;

import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;

public interface StateRecyclerviewTransformerProvider {
    <T> AlphaStateRecyclerViewTransformer<T> bindToStateRecyclerview(AlphaRefreshStateRecyclerviewVM field);
}
