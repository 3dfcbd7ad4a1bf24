// Stand-in for the XXF architecture library (com.xxf.arch), which Maven Central does not serve: only the
// members this app calls.
package com.xxf.arch.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.xxf.arch.annotation.BindProcessor;
import com.xxf.arch.viewmodel.XXFViewModel;

/**
 * Like XXFFragment, shown as a dialog. A touch outside the dialog does not cancel it: it goes to
 * onDialogTouchOutside.
 */
public class XXFDialogFragment<B extends ViewDataBinding, V extends XXFViewModel> extends DialogFragment {
    private B binding;
    private V vm;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindProcessor.processBindView(this, XXFDialogFragment.class, LayoutInflater.from(requireContext()));
        if (binding != null) {
            binding.setLifecycleOwner(this);
        }
        Class<?> vmClass = BindProcessor.processBindVM(this, XXFDialogFragment.class);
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

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), getTheme()) {
            @Override
            public boolean onTouchEvent(@NonNull MotionEvent event) {
                if (isOutside(this, event)) {
                    onDialogTouchOutside(event);
                    return true;
                }
                return super.onTouchEvent(event);
            }
        };
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private static boolean isOutside(Dialog dialog, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_DOWN || dialog.getWindow() == null) {
            return false;
        }
        View decor = dialog.getWindow().getDecorView();
        int slop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
        float x = event.getX();
        float y = event.getY();
        return x < -slop || y < -slop || x > decor.getWidth() + slop || y > decor.getHeight() + slop;
    }

    /** A touch outside the dialog; nothing happens unless a subclass acts on it. */
    public void onDialogTouchOutside(MotionEvent event) {
    }

    public B getBinding() {
        return binding;
    }

    public V getVm() {
        return vm;
    }
}
