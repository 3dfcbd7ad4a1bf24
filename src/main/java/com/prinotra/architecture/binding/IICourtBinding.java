/*
 * Contract for a screen that creates its own binding and view model (either may throw), wires them
 * together in initView, exposes both, and releases the binding in onDestroyBinding.
 */
package com.prinotra.architecture.binding;

import androidx.databinding.ViewDataBinding;

import com.prinotra.architecture.mvvm.viewmodel.PrinoTraViewModel;

public interface IICourtBinding<V extends ViewDataBinding, VM extends PrinoTraViewModel> {

	V getBinding();

	VM getViewModel();

	V onCreateBinding() throws Exception;

	VM onCreateViewModel() throws Exception;

	void initView(V binding, VM viewModel);

	void onDestroyBinding();
}
