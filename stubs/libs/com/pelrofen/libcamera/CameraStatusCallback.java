// Stand-in for the scanner library's camera callback (libcamera), which no registry serves.
package com.pelrofen.libcamera;

import android.graphics.Canvas;
import android.hardware.Camera;

/** LegacyCameraView 把相机状态、预览帧、拍照结果和绘制时机交给界面 */
public interface CameraStatusCallback {

    /** 希望的预览尺寸，null 由相机决定 */
    Size getPreviewSize();

    /** 希望的拍照尺寸，null 由相机决定 */
    Size getPictureSize();

    void onConnect(Camera.Size previewSize, Camera.Size pictureSize);

    void onPreview(byte[] data, int width, int height);

    void onPicture(byte[] data);

    void onRender(Canvas canvas);

    void onError(int errorCode);

    void onClose();

    class Size {
        public final int width;
        public final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
