/*
 * Corrects photo orientation by reading the EXIF orientation of an image file, rotating the pixels
 * to match, and writing the result as a new JPEG under the thumbnail directory.
 * checkAndRotateBitmapDegree drives this, calling getBitmapDegree, rotateBitmapByDegree and
 * saveBitmap in that order. It returns whichever path should be used afterwards. Bitmaps passed
 * through are recycled along the way, so callers must not reuse them.
 */
package com.prinotra.alpha.document.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;

import com.prinotra.alpha.provider.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    /**
     * 检测判断bitmap 是否需要旋转
     */
    public static String checkAndRotateBitmapDegree(String path) {
        // Returns null for non-image paths. It returns the original path when no rotation is
        // needed or rotating or saving fails, and otherwise the path of the saved copy. Only 90,
        // 180 and 270 reach the rotate branch, since getBitmapDegree returns nothing else.
        if (!FileUtils.isImage(path))
            return null;
        int degree = getBitmapDegree(path);
        if (degree % 360 != 0) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                Bitmap rbitmap = rotateBitmapByDegree(bitmap, degree);
                if (rbitmap != null) {
                    // When rotation fell back to the original bitmap, nothing is saved. Either way
                    // rbitmap is recycled here; if a new bitmap was made, the decoded one was
                    // already recycled inside rotateBitmapByDegree.
                    String pathTemp = rbitmap != bitmap ? saveBitmap(rbitmap) : null;
                    if (!rbitmap.isRecycled()) {
                        rbitmap.recycle();
                    }
                    if (pathTemp != null) {
                        path = pathTemp;
                    }
                }
            }
        }
        return path;
    }

    /**
     * 读取图片的旋转的角度
     * @param path
     *            图片绝对路径
     * @return degree旋转的角度
     */
    public static int getBitmapDegree(String path) {
        int degree = 0;
        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            ExifInterface exifInterface = new ExifInterface(path);
            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Mirrored and transposed orientations map to 0, so those images are left as they are;
            // a missing tag or an unreadable file also gives 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 将图片按照某个角度进行旋转
     *
     * @param bm
     *            需要旋转的图片
     * @param degree
     *            旋转角度
     * @return 旋转后的图片
     */

    public static Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
        Bitmap returnBm = null;
        // 根据旋转角度，生成旋转矩阵
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
            returnBm = Bitmap
                    .createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix,
                            true);
        } catch (OutOfMemoryError e) {
        }
        // Running out of memory leaves returnBm null, so the original is returned unrotated. The
        // source is recycled only when a distinct bitmap came back, so the caller ends up holding
        // exactly one live bitmap.
        if (returnBm == null) {
            returnBm = bm;
        }
        if (bm != returnBm) {
            bm.recycle();
        }
        return returnBm;
    }

    /**
     * 保存图片
     *
     * @return 保存后的文件路径，未保存时为null
     */
    public static String saveBitmap(Bitmap bm) {
        // The name is the current time in milliseconds plus ".jpg", placed under
        // FileUtils.THUMB_IMAGE_ROOT_PATH; null is returned when external storage is not mounted.
        String currentTime = String.valueOf(System.currentTimeMillis());
        String name = currentTime + ".jpg";
        BufferedOutputStream bos = null;
        File file = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(FileUtils.THUMB_IMAGE_ROOT_PATH, name);
            File parent = file.getParentFile();
            if (!parent.exists()) {
                parent.mkdirs();
            }

            try {
                if (!file.exists())
                    file.createNewFile();
                bos = new BufferedOutputStream(new FileOutputStream(file));
                bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            } catch (Exception e) {
                e.printStackTrace();
                file = null;
            } finally {
                // Any failure while flushing or closing also clears file. If the stream was never
                // opened, the call on the null bos throws and is caught here, which gives null.
                try {
                    try {
                        bos.flush();
                    } finally {
                        bos.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    file = null;
                }
            }
        }
        // A path is returned whenever the file was written without error.
        if (file == null) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
