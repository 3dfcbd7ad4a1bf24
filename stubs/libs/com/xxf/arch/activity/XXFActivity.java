// Stand-in for the XXF architecture library (com.xxf.arch), which Maven Central does not serve: only the
// members this app calls.
package com.xxf.arch.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.xxf.arch.annotation.BindProcessor;
import com.xxf.arch.lifecycle.RxLifecycleObserver;
import com.xxf.arch.viewmodel.XXFViewModel;

/**
 * Sets the content from the @BindView layout (or the binding class named as B) and creates the
 * view model named by @BindVM (or V), both in onCreate.
 */
public class XXFActivity<B extends ViewDataBinding, V extends XXFViewModel> extends AppCompatActivity {
    private B binding;
    private V vm;
    private final RxLifecycleObserver rxLifecycleObserver = new RxLifecycleObserver();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getLifecycle().addObserver(rxLifecycleObserver);
        super.onCreate(savedInstanceState);
        binding = BindProcessor.processBindView(this, XXFActivity.class, getLayoutInflater());
        if (binding != null) {
            setContentView(binding.getRoot());
            binding.setLifecycleOwner(this);
        }
        Class<?> vmClass = BindProcessor.processBindVM(this, XXFActivity.class);
        if (vmClass != null) {
            vm = (V) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                    .get((Class<XXFViewModel>) vmClass);
            getLifecycle().addObserver(vm.getRxLifecycleObserver());
        }
    }

    /** Binds streams to this activity's lifecycle. */
    public RxLifecycleObserver getRxLifecycleObserver() {
        return rxLifecycleObserver;
    }

    public B getBinding() {
        return binding;
    }

    public V getVm() {
        return vm;
    }
}
