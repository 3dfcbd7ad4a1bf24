// Stand-in for the scanner library's camera view (libcamera), which no registry serves. The camera is a
// device: this stand-in opens android.hardware.Camera for its state, shows and hands over a picture file
// (the file named by -Dalpha.camera.picture, else a page it draws once into the cache dir) and sends no
// live preview frames.
package com.pelrofen.libcamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

public class LegacyCameraView extends View {
    public boolean boolOneshotPreviewCallback = true;
    public Camera mCamera;
    public Camera.Size mPreviewSize;
    public Camera.Size mPictureSize;

    private CameraStatusCallback callback;
    private Bitmap shownPicture;
    private String flashMode = Camera.Parameters.FLASH_MODE_AUTO;

    public LegacyCameraView(Context context) {
        super(context);
    }

    public LegacyCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 打开相机并把尺寸告诉界面 */
    public void start(CameraStatusCallback callback) {
        this.callback = callback;
        try {
            if (mCamera == null) {
                mCamera = Camera.open();
            }
        } catch (RuntimeException e) {
            mCamera = null;
        }
        if (mCamera == null) {
            callback.onError(-1);
            return;
        }
        applyFlash();
        File picture = pictureFile();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picture.getAbsolutePath(), options);
        CameraStatusCallback.Size wanted = callback.getPictureSize();
        int w = options.outWidth > 0 ? options.outWidth : wanted != null ? wanted.width : 1920;
        int h = options.outHeight > 0 ? options.outHeight : wanted != null ? wanted.height : 1080;
        mPictureSize = mCamera.new Size(w, h);
        CameraStatusCallback.Size preview = callback.getPreviewSize();
        mPreviewSize = preview != null ? mCamera.new Size(preview.width, preview.height) : mCamera.new Size(w, h);
        mCamera.startPreview();
        if (shownPicture == null) {
            shownPicture = BitmapFactory.decodeFile(picture.getAbsolutePath());
        }
        callback.onConnect(mPreviewSize, mPictureSize);
        invalidate();
    }

    public void stop() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public void setResumeCamera(LegacyCameraView view) {
        if (view.callback != null) {
            view.start(view.callback);
        }
    }

    /** 拍照：在主线程把照片文件的内容交给 onPicture */
    public void takePicture() {
        if (mCamera == null || callback == null) {
            throw new IllegalStateException("camera not started");
        }
        final byte[] data;
        try {
            data = Files.readAllBytes(pictureFile().toPath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        mCamera.stopPreview();
        final CameraStatusCallback target = callback;
        post(new Runnable() {
            @Override
            public void run() {
                target.onPicture(data);
            }
        });
    }

    public void turnLightOn() {
        flashMode = Camera.Parameters.FLASH_MODE_TORCH;
        applyFlash();
    }

    public void turnLightOff() {
        flashMode = Camera.Parameters.FLASH_MODE_OFF;
        applyFlash();
    }

    public void turnLightAuto() {
        flashMode = Camera.Parameters.FLASH_MODE_AUTO;
        applyFlash();
    }

    public void requestRender() {
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        if (shownPicture != null) {
            canvas.drawBitmap(shownPicture, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
        if (callback != null) {
            callback.onRender(canvas);
        }
    }

    private void applyFlash() {
        if (mCamera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(flashMode);
            mCamera.setParameters(parameters);
        } catch (RuntimeException ignored) {
            // 设备不支持闪光灯
        }
    }

    /** 相机拍到的照片文件 */
    private File pictureFile() {
        String given = System.getProperty("alpha.camera.picture");
        if (given != null && new File(given).isFile()) {
            return new File(given);
        }
        File file = new File(getContext().getCacheDir(), "camera_picture.jpg");
        if (!file.isFile()) {
            Bitmap bitmap = Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888);
            // 填色与 Rect 填充：Robolectric 的 legacy 图形也会画进像素
            bitmap.eraseColor(Color.rgb(80, 80, 80));
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            canvas.drawRect(new Rect(384, 162, 1536, 918), paint);
            paint.setColor(Color.rgb(40, 40, 40));
            for (int y = 240; y < 860; y += 60) {
                canvas.drawRect(new Rect(460, y, 1460, y + 16), paint);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return file;
    }
}
