/*
 * Static helpers for the capture flow: saving a bitmap as a JPEG file, and sending a captured
 * photo to the crop scanner with a fresh output path.
 */
package util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.pelrofen.imageprocessdemo.ImageScannerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import preview.AutoCropPreviewActivity;

public class CameraRecognizeUtil {

    /** 存为 JPEG，成功返回 true */
    public static boolean saveBitmap(String path, Bitmap bitmap) {
        // A null bitmap returns false before any file is opened or created.
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Quality 100; the compress result is returned, and an IOException while opening or
            // closing the stream also gives false.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** 拍到的照片进入裁切页，裁好的图片按相册导入的结果返回给拍摄页 */
    public static void clickCsFromCameraFunc(Activity activity, String imagePath) {
        Intent intent = new Intent(activity, ImageScannerActivity.class);
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_APP_KEY, "YOUR_APP_KEY");
        intent.putExtra(ImageScannerActivity.EXTRA_IMPORT_IMG_TYPE, 2);
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_INPUTFILE_DATA_PATH, imagePath);
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_RESULT_DATA_PATH,
                activity.getFilesDir().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg");
        intent.putExtra(ImageScannerActivity.EXTRA_PAGE_SOURCE, 1);
        // The cropped result comes back to the caller's onActivityResult under IMAGE_SCANNER_CODE.
        activity.startActivityForResult(intent, AutoCropPreviewActivity.IMAGE_SCANNER_CODE);
    }
}
