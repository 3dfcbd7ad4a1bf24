// Stand-in for the XXF architecture library (com.xxf.arch), which Maven Central does not serve: only the
// members this app calls.
package com.xxf.arch.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.xxf.arch.annotation.BindProcessor;
import com.xxf.arch.viewmodel.XXFViewModel;

/**
 * Inflates the @BindView layout (or the binding class named as B) and creates the view model named
 * by @BindVM (or V), both in onCreate; the binding's root is the fragment's view.
 */
public class XXFFragment<B extends ViewDataBinding, V extends XXFViewModel> extends Fragment {
    private B binding;
    private V vm;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindProcessor.processBindView(this, XXFFragment.class, LayoutInflater.from(requireContext()));
        if (binding != null) {
            binding.setLifecycleOwner(this);
        }
        Class<?> vmClass = BindProcessor.processBindVM(this, XXFFragment.class);
        if (vmClass != null) {
            vm = (V) new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                    .get((Class<XXFViewModel>) vmClass);
            getLifecycle().addObserver(vm.getRxLifecycleObserver());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding != null) {
            return BindProcessor.detach(binding.getRoot());
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public B getBinding() {
        return binding;
    }

    public V getVm() {
        return vm;
    }
}
