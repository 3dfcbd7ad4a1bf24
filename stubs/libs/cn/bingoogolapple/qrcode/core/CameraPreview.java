// Stand-in for the BGAQRCode-Android library, which Maven Central does not serve: only the members this app calls.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/** 显示相机预览的 SurfaceView，兼管闪光灯 */
@SuppressWarnings("deprecation")
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private Camera mCamera;
    private boolean mSurfaceCreated;
    private boolean mPreviewing;

    public CameraPreview(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    void setCamera(Camera camera) {
        mCamera = camera;
        if (mCamera != null) {
            startCameraPreview();
        }
    }

    private void startCameraPreview() {
        if (mCamera == null || !mSurfaceCreated || mPreviewing) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(getHolder());
            // The display orientation is fixed at 90 degrees here, whatever the screen rotation.
            mCamera.setDisplayOrientation(90);
            mCamera.startPreview();
            mPreviewing = true;
        } catch (Exception e) {
            mPreviewing = false;
        }
    }

    void stopCameraPreview() {
        if (mCamera != null && mPreviewing) {
            mPreviewing = false;
            mCamera.stopPreview();
        }
    }

    public void openFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        if (parameters.getSupportedFlashModes() != null && parameters.getSupportedFlashModes().contains(mode)) {
            parameters.setFlashMode(mode);
            mCamera.setParameters(parameters);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceCreated = true;
        startCameraPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCamera != null && mPreviewing) {
            stopCameraPreview();
            startCameraPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceCreated = false;
        stopCameraPreview();
    }
}
