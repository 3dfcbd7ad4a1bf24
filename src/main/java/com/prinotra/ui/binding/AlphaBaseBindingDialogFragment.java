/*
 * Base dialog fragment that shows a data-binding layout as a full-width dialog over a dimmed
 * background. onCreateDialog gives the window a transparent background and the dim flag.
 * onViewCreated installs an AlphaActionHelper for the host activity. onStart sizes and pads the
 * window once the dialog exists. As in the activity and fragment bases, initView binds the view
 * model to the layout's vm variable, and each transformer factory uses this fragment as the toast
 * or progress HUD target.
 */
package com.prinotra.ui.binding;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotra.architecture.fragment.PrinoTraDialogFragment;
import com.prinotra.architecture.rxjava.SubscribeLifeTransformer;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.ui.AlphaActionHelper;
import com.prinotra.ui.BR;
import com.prinotra.ui.binding.alphamodulevm.AlphaRefreshStateRecyclerviewVM;

/**
 * Description Alpha DialogFragment基类
 * ClassName AlphaBaseBindingDialogFragment
 */
public abstract class AlphaBaseBindingDialogFragment<V extends ViewDataBinding, VM extends AlphaBaseViewModel>
        extends PrinoTraDialogFragment<V, VM> implements StateRecyclerviewTransformerProvider {


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = super.onCreateDialog(savedInstanceState);
        // Both the dialog and its window are null-checked, so a missing dialog or window is
        // returned unchanged instead of causing a failure.
        if (mDialog != null) {
            setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
            Window window = mDialog.getWindow();
            if (window != null) {
                // A transparent window background leaves the layout's own background and shape as
                // the only visible frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//没有这行代码,不会有遮罩层
            }
        }
        return mDialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The helper is built on the host activity rather than on the fragment, since the fragment
        // is attached at this point.
        this.baseActionHelper = new AlphaActionHelper(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        int paddingPx;
        // Sizing is done in onStart, after the dialog has been created, and it is repeated on
        // every start.
        Window dialogWidow = getDialogWidow();
        if (dialogWidow != null) {
            dialogWidow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // 15 dp is converted to pixels for the current screen density and applied as an equal
            // inset on all four sides, so the full-width dialog stays clear of the screen edges.
            paddingPx = DensityUtil.dip2px(getContext(), 15f);
            setDialogPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        }

    }


    @Override
    public void initView(V binding, VM viewModel) {
        binding.setVariable(BR.vm, viewModel);
    }

    @Override
    public <T> AlphaStateRecyclerViewTransformer<T> bindToStateRecyclerview(AlphaRefreshStateRecyclerviewVM alphaRefreshStateRecyclerviewVM) {
        // Because this fragment is the toast target, load errors on a list that already has items
        // appear as toasts from this dialog.
        return new AlphaStateRecyclerViewTransformer<T>(alphaRefreshStateRecyclerviewVM, this);
    }


    @Override
    public <T> SubscribeLifeTransformer<T> bindToProgressHUD() {
        return new AlphaProgressHUDTransformer<T>(this, null, null, null);
    }

    @Override
    public <T> SubscribeLifeTransformer<T> bindToProgressHUD(String message) {
        return new AlphaProgressHUDTransformer<T>(this, message, null, null);
    }

    @Override
    public <T> SubscribeLifeTransformer<T> bindToProgressHUD(String message, String errorNotice) {
        return new AlphaProgressHUDTransformer<T>(this, message, null, errorNotice);
    }

    @Override
    public <T> SubscribeLifeTransformer<T> bindToProgressHUD(String message, String title, String errorNotice) {
        return new AlphaProgressHUDTransformer<T>(this, message, title, errorNotice);
    }

}
