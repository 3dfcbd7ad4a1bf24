/*
 * Runs a camera QR scanner for invoices through ZXingView and returns to the fragment that
 * launched it. Decoding callbacks go to the view model, which is set as the view's delegate, and
 * the view model's startSpot and openLight are wired to the view. The camera follows the activity
 * lifecycle: started in onStart, stopped in onStop and released in onDestroy.
 */
package com.prinotra.alpha.module.finance.view.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ActivityScanQrInvoiceViewBinding;
import com.prinotra.alpha.module.finance.viewmodel.ScanQRInvoiceViewModel;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;

public class ScanQRInvoiceActivity extends AlphaBaseBindingActivity<ActivityScanQrInvoiceViewBinding, ScanQRInvoiceViewModel> implements ISenceTitleStatistic {

    public static void launch(Fragment activity, int reqestcode) {
        Intent intent = new Intent(activity.getContext(), ScanQRInvoiceActivity.class);
        activity.startActivityForResult(intent, reqestcode);
    }

    @Override
    public ScanQRInvoiceViewModel onCreateViewModel() throws Exception {
        return new ScanQRInvoiceViewModel(getContext()) {
            @Override
            public void startSpot() {
                super.startSpot();
                if (getZxingView() != null)
                    getZxingView().startSpot();
            }

            @Override
            public void openLight(boolean isOpen) {
                // Turning the light on first closes the preview's flashlight and then opens it
                // through the view; turning it off goes only through the view.
                if (getZxingView() != null) {
                    if (isOpen) {
                        getZxingView().getCameraPreview().closeFlashlight();
                        getZxingView().openFlashlight();
                    } else {
                        getZxingView().closeFlashlight();
                    }
                }
            }
        };
    }

    @Override
    public void initView(ActivityScanQrInvoiceViewBinding activityPreviewInvoiceViewBinding, ScanQRInvoiceViewModel approveViewModel) {
        super.initView(activityPreviewInvoiceViewBinding, approveViewModel);
        activityPreviewInvoiceViewBinding.zxingview.setDelegate(approveViewModel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (getZxingView() != null) {
            getZxingView().startCamera();
            // Scanning restarts with the framing rectangle each time the activity becomes visible
            // again.
            getZxingView().startSpotAndShowRect();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (getZxingView() != null)
            getZxingView().stopCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getZxingView() != null) {
            getZxingView().onDestroy();
        }
    }

    /**
     * Returns null when the binding or its view is not yet available, which every caller checks
     * before touching the camera.
     */
    private ZXingView getZxingView() {
        if (getBinding() != null && getBinding().zxingview != null)
            return getBinding().zxingview;
        return null;
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_finance_scan_qr);
    }
}
