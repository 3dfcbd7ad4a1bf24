/*
 * Contract for a list item's view model that holds a model of type T and exposes a Context.
 */
package com.prinotra.architecture.binding;

import android.content.Context;

public interface IICourtAdapterItemViewModel<T> {

	T getModel();

	void setModel(T t);

	Context getContext();
}
