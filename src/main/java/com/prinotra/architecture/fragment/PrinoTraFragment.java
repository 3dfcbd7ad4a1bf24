/*
 * A base fragment that builds its data binding and view model from its own generic type arguments,
 * passes both to initView and registers the view model as an observer of the fragment lifecycle.
 * onCreateView does this setup once per binding; onDestroyView unbinds, clears the binding and
 * removes the observer, so the next onCreateView repeats it. Loading dialogs, toasts and snackbars
 * are forwarded to a BaseActionHelper created with each binding. The bindToProgressHUD overloads
 * give this fragment and their messages to a ProgressHUDTransformer. Resume, hide and visible-hint
 * changes all lead into fragmentVisibleToUser.
 */
package com.prinotra.architecture.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.prinotra.architecture.binding.BaseActionHelper;
import com.prinotra.architecture.binding.IICourtBinding;
import com.prinotra.architecture.binding.IICourtProgressHUD;
import com.prinotra.architecture.binding.IICourtToast;
import com.prinotra.architecture.mvvm.viewmodel.PrinoTraViewModel;
import com.prinotra.architecture.rxjava.ProgressHUDTransformer;
import com.prinotra.architecture.rxjava.ProgressHUDTransformerProvider;
import com.prinotra.architecture.rxjava.SubscribeLifeTransformer;

import java.lang.reflect.ParameterizedType;

public abstract class PrinoTraFragment<V extends ViewDataBinding, VM extends PrinoTraViewModel> extends PrinoTraHttpDialogFragment implements IICourtBinding<V, VM>, IICourtToast, IICourtProgressHUD, ProgressHUDTransformerProvider {
    /**
     * Null until onCreateView builds it, and null again after onDestroyView; isFragmentInited
     * reads this field.
     */
    private V binding;
    /**
     * Assigned in onCreateView and kept after onDestroyView, so it can outlive the view it was set
     * up with.
     */
    private VM vm;

    /**
     * Optional listener, called from onDismiss before the superclass handles the dismissal.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * Null until the first onCreateView, and every forwarding method below and onDestroyView
     * dereference it without a check, so they need a view to have been created first.
     */
    protected BaseActionHelper baseActionHelper;

    @Override
    public final V getBinding() {
        return binding;
    }

    // Calls the static inflate(LayoutInflater) of the binding class given as first type argument
    @Override
    public V onCreateBinding() throws Exception {
        // Works only when the runtime class directly extends PrinoTraFragment with concrete type
        // arguments. Otherwise the ParameterizedType cast or the argument lookup fails.
        return (V) ((Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0])
                .getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
    }

    @Override
    public VM getViewModel() {
        return vm;
    }

    // Obtains the view model class given as second type argument from a ViewModelProvider
    @Override
    public VM onCreateViewModel() throws Exception {
        // Index 1 is the view model argument, so a subclass declared as X extends
        // PrinoTraFragment<FooBinding, FooViewModel> yields FooViewModel.class. getActivity() must
        // be non-null here, so the fragment has to be attached.
        Class<VM> viewModelClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        // The provider is scoped to this fragment, so asking again for the same class returns the
        // instance already in the fragment's store, and a recreated view gets the same view model.
        // The AndroidViewModelFactory can give AndroidViewModel subclasses the Application.
        return new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(viewModelClass);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding field is cleared in onDestroyView, so a later call inflates again. A binding
        // that is still kept reuses the same root view.
        if (binding == null) {
            // The helper is created together with each new binding.
            baseActionHelper = new BaseActionHelper(getContext());

            PrinoTraViewModel vm;
            // Any reflection or provider failure is rethrown wrapped in a RuntimeException, so
            // view creation fails at once rather than going on with a partial setup.
            try {
                binding = onCreateBinding();
                vm = this.onCreateViewModel();
                this.vm = (VM) vm;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            final V binding = this.binding;
            // An overriding onCreateBinding or onCreateViewModel may return null; in that case
            // initView and observer registration are skipped and the superclass supplies the view.
            if (binding != null && vm != null) {
                initView(binding, (VM) vm);

                // Removing before adding keeps a single registration when the same view model
                // instance comes back from the provider for a new view.
                getLifecycle().removeObserver(this.vm);
                getLifecycle().addObserver(this.vm);
            } else {
                return super.onCreateView(getLayoutInflater(), container, savedInstanceState);
            }
        } else {
            // This branch runs only while a binding is still kept. A View can have only one
            // parent, so the root is taken out of its old parent before it is returned for the
            // container to add again.
            if (binding.getRoot() != null) {
                ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
                if (parent != null) {
                    parent.removeView(binding.getRoot());
                }
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyBinding() {
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onDestroyView() {
        // The helper's context is detached here because onCreateView makes a new helper for the
        // next binding.
        baseActionHelper.detachedContext();
        onDestroyBinding();
        binding = null;
        // The view model stops observing this lifecycle after the binding is unbound. The binding
        // field is cleared so the next view is created again.
        getLifecycle().removeObserver(vm);
        super.onDestroyView();
    }

    @Override
    public void showPrinoTraLoadingDialog(String message) {
        // Only showing is guarded by isDetached; the dismiss and query methods below always
        // forward to the helper.
        if (!isDetached()) {
            baseActionHelper.showPrinoTraLoadingDialog(message);
        }
    }

    @Override
    public void dismissPrinoTraLoadingDialog() {
        baseActionHelper.dismissPrinoTraLoadingDialog();
    }

    @Override
    public void dismissPrinoTraLoadingDialogWithSuccess(String message) {
        baseActionHelper.dismissPrinoTraLoadingDialogWithSuccess(message);
    }

    @Override
    public void dismissPrinoTraLoadingDialogWithFail(String message) {
        baseActionHelper.dismissPrinoTraLoadingDialogWithFail(message);
    }

    @Override
    public boolean isShowPrinoTraLoading() {
        return baseActionHelper.isShowPrinoTraLoading();
    }

    @Override
    public void showPrinoTraToast(CharSequence message) {
        baseActionHelper.showPrinoTraToast(message);
    }

    @Override
    public void showPrinoTraToast(@StringRes int stringResId) {
        baseActionHelper.showPrinoTraToast(stringResId);
    }

    @Override
    public boolean isToastAvailable() {
        return baseActionHelper.isToastAvailable();
    }

    @Override
    public void showPrinoTraTopSnackBar(CharSequence message) {
        baseActionHelper.showPrinoTraTopSnackBar(message);
    }

    @Override
    public void showPrinoTraTopSnackBar(@StringRes int stringResId) {
        baseActionHelper.showPrinoTraTopSnackBar(stringResId);
    }

    @Override
    public void showPrinoTraTopSnackBar(View view, CharSequence message) {
        baseActionHelper.showPrinoTraTopSnackBar(view, message);
    }

    @Override
    public void showPrinoTraTopSnackBar(View view, @StringRes int stringResId) {
        baseActionHelper.showPrinoTraTopSnackBar(view, stringResId);
    }

    @Override
    public void showPrinoTraBottomSnackBar(CharSequence message) {
        baseActionHelper.showPrinoTraBottomSnackBar(message);
    }

    @Override
    public void showPrinoTraBottomSnackBar(@StringRes int stringResId) {
        baseActionHelper.showPrinoTraBottomSnackBar(stringResId);
    }

    @Override
    public void showPrinoTraBottomSnackBar(View view, CharSequence message) {
        baseActionHelper.showPrinoTraBottomSnackBar(view, message);
    }

    @Override
    public void showPrinoTraBottomSnackBar(View view, @StringRes int stringResId) {
        baseActionHelper.showPrinoTraBottomSnackBar(view, stringResId);
    }

    @SuppressWarnings("unused")
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The external listener runs first, so it sees the dialog before the superclass processes
        // the dismissal.
        if (onDismissListener != null) onDismissListener.onDismiss(dialog);
        super.onDismiss(dialog);
    }

    /**
     * 视图已创建(binding 已生成)
     */
    protected boolean isFragmentInited() {
        return binding != null;
    }

    /**
     * 页面对用户可见: 恢复、取消隐藏、在 ViewPager 中被选中时
     */
    protected void fragmentVisibleToUser() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each of the three callbacks checks the conditions the others track, so whichever of
        // resumed, shown or visible hint becomes true last fires fragmentVisibleToUser. Example: a
        // fragment resumed while hidden gets no call here; a later onHiddenChanged(false) with
        // isResumed() true then calls it.
        if (!isHidden() && getUserVisibleHint()) {
            fragmentVisibleToUser();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            fragmentVisibleToUser();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed() && !isHidden()) {
            fragmentVisibleToUser();
        }
    }

    @Override
    public <T> SubscribeLifeTransformer<T> bindToProgressHUD() {
        // Null load, cancel and success messages are passed; the transformer decides what a null
        // message means.
        return new ProgressHUDTransformer<>(this, null, null, null);
    }

    @Override
    public <T> SubscribeLifeTransformer<T> bindToProgressHUD(String loadMessage) {
        return new ProgressHUDTransformer<>(this, loadMessage, null, null);
    }

    @Override
    public <T> SubscribeLifeTransformer<T> bindToProgressHUD(String loadMessage, String successMessage) {
        // The success message goes in the fourth argument and cancel stays null, so the positional
        // order differs from this method's parameter list.
        return new ProgressHUDTransformer<>(this, loadMessage, null, successMessage);
    }

    @Override
    public <T> SubscribeLifeTransformer<T> bindToProgressHUD(String loadMessage, @Nullable String cancelMessage, String successMessage) {
        // All three messages are passed in the transformer's order: load, cancel, success.
        return new ProgressHUDTransformer<>(this, loadMessage, cancelMessage, successMessage);
    }
}
