/*
 * Performs the picture selector's crop step without any crop screen. It decodes the source image,
 * cuts the largest centered region with the configured aspect ratio, and writes it as JPEG to the
 * destination URI. The result is reported back through the fragment's onActivityResult with the
 * extras the selector reads. Success and failure share that one callback; failure carries
 * Crop.RESULT_CROP_ERROR and the exception.
 */
package com.prinotra.alpha.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 按比例居中裁剪选中的图片，结果写入选择器给出的地址
 */
public class ImageFileCropEngine implements CropFileEngine {

    private final Context context;
    private final int aspectX;
    private final int aspectY;

    public ImageFileCropEngine(Context context, int aspectX, int aspectY) {
        // Holds the application context, so the engine does not keep an Activity alive.
        this.context = context.getApplicationContext();
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        Intent data = new Intent();
        int resultCode;
        try {
            Bitmap source;
            try (InputStream in = context.getContentResolver().openInputStream(srcUri)) {
                source = BitmapFactory.decodeStream(in);
            }
            int width = source.getWidth();
            int height = source.getHeight();
            // Integer math picks the widest crop that fits. For a 1000x800 source at 1:1,
            // cropWidth is min(1000, 800) = 800 and cropHeight is 800. For 1920x1080 at 16:9,
            // cropWidth is min(1920, 1920) = 1920 and cropHeight is 1080.
            int cropWidth = Math.min(width, height * aspectX / aspectY);
            int cropHeight = cropWidth * aspectY / aspectX;
            // Offsets center the crop: in the 1000x800 case they are ((1000-800)/2, 0) = (100, 0).
            Bitmap cropped = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
            try (OutputStream out = context.getContentResolver().openOutputStream(destinationUri)) {
                // Always re-encodes as JPEG at quality 90, whatever the source format was.
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, cropWidth);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropHeight);
            data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) aspectX / aspectY);
            resultCode = Activity.RESULT_OK;
        } catch (Exception e) {
            data.putExtra(Crop.EXTRA_ERROR, e);
            // Any exception lands here, including the one thrown when the input cannot be decoded
            // and source is null.
            resultCode = Crop.RESULT_CROP_ERROR;
        }
        // The callback runs synchronously on the calling thread after the crop finishes.
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
