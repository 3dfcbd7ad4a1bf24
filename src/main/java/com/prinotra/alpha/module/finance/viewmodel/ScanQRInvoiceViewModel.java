/*
 * Handles the outcome of QR scanning for an Activity, whether the code comes from the live camera
 * view through the QRCodeView.Delegate callbacks or from one photo picked from the gallery. A
 * successful decode vibrates, returns the text under extra_qr_result with RESULT_OK and finishes
 * the activity. Failures show a toast and finish with RESULT_OK but no data, so the caller must
 * tell them apart by the missing extra. Every path casts the context to Activity.
 */
package com.prinotra.alpha.module.finance.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.view.View;

import androidx.databinding.ObservableField;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.prinotra.alpha.R;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.architecture.util.LogUtils;
import com.prinotra.architecture.util.ToastUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;

import java.util.List;

/**
 * 扫码viewmodel
 */

public class ScanQRInvoiceViewModel extends AlphaBaseViewModel implements QRCodeView.Delegate {
    public ScanQRInvoiceViewModel(Context context) {
        super(context);
    }

    //是否已经点亮
    private boolean lightOn;
    public ObservableField<String> lightTv = new ObservableField<>("关");
    /**
     * Field initialisers run after super(context), so getContext() is already available here.
     */
    public ObservableField<Drawable> lightDrawable = new ObservableField<>(
            getContext().getResources().getDrawable(R.drawable.scanner_ic_light_off));

    /**
     * 闪光灯
     */
    public void light(View view) {
        // Each tap flips lightOn and passes the new state to openLight. lightTv keeps its initial
        // text in both branches.
        if (!lightOn) {
            lightOn=true;
            openLight(true);
            lightDrawable.set(getContext().getResources().getDrawable(R.drawable.scanner_ic_light_on));
        } else {
            lightOn=false;
            openLight(false);
            lightDrawable.set(getContext().getResources().getDrawable(R.drawable.scanner_ic_light_off));
        }

    }

    /**
     * 开关闪光灯
     */
    public void openLight(boolean isOpen) {

    }

    /**
     * Request code handed to the gallery picker; the callback gets it back as requestCode but does
     * not check it.
     */
    int REQ_CODE_GALLERY_SINGLE = 61001;

    /**
     * 从相册选取二维码图片
     */
    public void scanQrFromAlbum(View view) {
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setMutiSelectMaxSize(1)
                .build();
        GalleryFinal.openGallerySingle(REQ_CODE_GALLERY_SINGLE, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                // An empty pick returns without a toast or finish, leaving the scanner open.
                if (CollectionsUtils.isEmpty(resultList)) return;
                PhotoInfo photoInfo = resultList.get(0);
                if (photoInfo != null) {
                    // Decoding runs synchronously on the callback's thread. The result is passed
                    // back under extra_qr_result, or ends like a failure when nothing is decoded.
                    String result = QRCodeDecoder.syncDecodeQRCode(photoInfo.getPhotoPath());
                    if (result == null) {
                        ToastUtils.showToast(getContext(), "解析失败");
                        ((Activity) getContext()).setResult(Activity.RESULT_OK);
                        ((Activity) getContext()).finish();
                        return;
                    }
                    LogUtils.d("解析二维码  成功 = " + result);

                    vibrate();
                    Intent data = new Intent();
                    data.putExtra("extra_qr_result", result);
                    ((Activity) getContext()).setResult(Activity.RESULT_OK, data);
                    ((Activity) getContext()).finish();
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                ToastUtils.showToast(getContext(), "解析失败 ：" + errorMsg);
                ((Activity) getContext()).setResult(Activity.RESULT_OK);
                ((Activity) getContext()).finish();
            }
        });
    }

    public void startSpot() {

    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        LogUtils.d("解析二维码  成功 = " + result);
        Intent data = new Intent();
        data.putExtra("extra_qr_result", result);
        ((Activity) getContext()).setResult(Activity.RESULT_OK, data);
        ((Activity) getContext()).finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtils.showToast(getContext(), "解析失败");
        ((Activity) getContext()).setResult(Activity.RESULT_OK);
        ((Activity) getContext()).finish();
    }

    /**
     * 手机震动一下
     */
    private void vibrate() {
        // Vibrates for 200 milliseconds, which requires the VIBRATE permission.
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }
}
