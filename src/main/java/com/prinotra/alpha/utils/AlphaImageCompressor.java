/*
 * Decodes an image file at a reduced size and re-encodes it as JPEG. The constructor checks the
 * file and reads its Exif data and pixel size. Every output method then goes through
 * compressAsBitmap, which picks a subsampling factor from the file size and aspect ratio, decodes
 * the image and rotates it by the Exif orientation. compressToStream encodes that bitmap as JPEG,
 * and the file and byte-array outputs build on it. The Rx variants run the same calls on the io
 * scheduler, and the static helpers create a one-off compressor for each path.
 */
package com.prinotra.alpha.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Callable;

public class AlphaImageCompressor {

    /**
     * Default threshold in kilobytes; the constructor turns it into bytes, so files under 100000
     * bytes are decoded without subsampling.
     */
    private static final int DEFAULT_TRIGGER_KB = 100;

    /**
     * Threshold in bytes (kilobytes × 1000) that computeSize compares against the file length.
     */
    private final int triggerFileSize;
    private final File srcFile;
    /**
     * Null when the Exif header could not be read, in which case rotatingImage leaves the bitmap
     * as decoded.
     */
    private ExifInterface srcExif;
    /**
     * Pixel size read by decodeSrcBounds; computeSize may round both up to even numbers and store
     * them back here.
     */
    private int srcWidth;
    private int srcHeight;

    public AlphaImageCompressor(File srcFile,
                                int triggerFileSize) throws IOException {
        // The checks run in this order, so a missing path fails before the directory, empty-file
        // and GIF checks.
        if (!srcFile.exists()) {
            throw new FileNotFoundException(srcFile.getAbsolutePath() + " not found");
        }
        if (srcFile.isDirectory()) {
            throw new IOException(srcFile.getAbsolutePath() + " is a directory, not an image file");
        }
        if (srcFile.length() <= 0) {

            throw new IOException(srcFile.getAbsolutePath() + " file size 0");
        }

        // Only the file name is tested, so a GIF is rejected only when its name ends in ".gif", in
        // any letter case.
        if (isGIF(srcFile.getName())) {
            throw new IOException("unsupported image type: gif" +
                    " for " + srcFile.getAbsolutePath());

        }

        // An Exif read failure is not fatal: the image can still be compressed, just without
        // orientation correction.
        try {
            this.srcExif = new ExifInterface(srcFile.getAbsolutePath());
        } catch (IOException ignored) {
            this.srcExif = null;
        }
        this.srcFile = srcFile;

        this.triggerFileSize = triggerFileSize * 1000;
        // Runs last because it needs srcFile; an undecodable file makes construction fail here
        // rather than at compress time.
        decodeSrcBounds();
    }

    /**
     * 图片压缩处理
     *
     * @param srcFile 源图片文件
     * @throws IOException
     */
    public AlphaImageCompressor(File srcFile) throws IOException {
        this(srcFile, DEFAULT_TRIGGER_KB);
    }

    /**
     * 压缩图片
     *
     * @param filePath 源图片file
     * @throws IOException
     */
    public AlphaImageCompressor(String filePath) throws IOException {
        this(new File(filePath));
    }

    /**
     * 解析源图片宽高参数
     *
     * @throws IOException
     */
    private void decodeSrcBounds() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the header, so no pixel memory is allocated just to learn the size.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(srcFile.getAbsolutePath(), options);
        // BitmapFactory reports -1 for the width or height when it cannot decode the file.
        if (options.outWidth == -1 || options.outHeight == -1) {
            throw new IOException(srcFile.getAbsolutePath() + " is no a valid image file");
        }
        srcWidth = options.outWidth;
        srcHeight = options.outHeight;
    }

    /**
     * 解压缩实现
     */
    private Bitmap decodeRealBitmap() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize subsamples while decoding; for example, 2 gives half the width and height,
        // a quarter of the pixels.
        options.inSampleSize = computeSize();
        return BitmapFactory.decodeFile(srcFile.getAbsolutePath(), options);
    }

    /**
     * 计算压缩比例
     */
    private int computeSize() {
        // Files below the byte threshold are decoded at full size, whatever their dimensions.
        if (srcFile.length() < triggerFileSize) {
            return 1;
        }
        int srcWidth = this.srcWidth;
        int srcHeight = this.srcHeight;

        // Odd sides are rounded up by one (3001 becomes 3002) before the ratio is taken.
        if (srcWidth % 2 == 1) {
            srcWidth += 1;
        }

        if (srcHeight % 2 == 1) {
            srcHeight += 1;

        }
        int longSide = Math.max(srcHeight, srcWidth);
        int shortSide = Math.min(srcHeight, srcWidth);

        this.srcWidth = srcWidth;
        this.srcHeight = srcHeight;

        // scale is the short side over the long side, at most 1. For example, 3000×4000 gives
        // 0.75, and longSide 4000 falls in the 1664 to 4990 range, so the sample size is 2.
        float scale = ((float) shortSide / longSide);
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) {
                return 1;
            } else if (longSide >= 1664 && longSide < 4990) {
                return 2;
            } else if (longSide > 4990 && longSide < 10240) {
                return 4;
            } else {
                return longSide / 1280 == 0 ? 1 : longSide / 1280;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            return longSide / 1280 == 0 ? 1 : longSide / 1280;
        } else {
            // Long, narrow images divide the long side by 1280 / scale and round up; for example,
            // 2000×8000 gives scale 0.25, and 8000 / 5120 = 1.5625, so the sample size is 2.
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }


    /**
     * 当图片有旋转度的情况，需要纠正旋转过来
     */
    private Bitmap rotatingImage(Bitmap bitmap) {
        // Only the 90, 180 and 270 degree orientation tags cause a rotation; normal, missing and
        // mirrored tags leave the bitmap unchanged.
        if (srcExif == null) {
            return bitmap;
        }
        int angle = 0;
        switch (srcExif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                angle = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                angle = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                angle = 270;
                break;
            default:
                break;
        }
        if (angle == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Returns a new rotated bitmap with filtering on; the source bitmap is not recycled here.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 压缩
     *
     * @param targetFile 压缩后的file
     * @throws IOException
     */
    public void compressToFile(File targetFile) throws IOException {
        if (targetFile == null) {
            throw new FileNotFoundException("null target file");
        }
        // The whole JPEG is built in memory before the target file is opened, so the file is
        // created only after compression. If decoding fails, the file is still written, with zero
        // bytes.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        compressToStream(baos);
        FileOutputStream fos = new FileOutputStream(targetFile);
        try {
            fos.write(baos.toByteArray());
            fos.flush();
        } finally {
            fos.close();
        }
        baos.close();
    }

    /**
     * 压缩图片
     *
     * @param targetFilePath 压缩后的文件路径
     * @throws IOException
     */
    public void compressToFile(String targetFilePath) throws IOException {
        if (targetFilePath == null) {
            throw new FileNotFoundException("null target file");
        }
        compressToFile(new File(targetFilePath));
    }

    /**
     * 压缩图片得到bitmap
     */
    public Bitmap compressAsBitmap() {
        // Null when BitmapFactory cannot decode the file, so callers must check for it.
        Bitmap bitmap = decodeRealBitmap();
        if (bitmap == null) return null;
        return rotatingImage(bitmap);
    }

    /**
     * 压缩图片到指定输出流
     *
     * @param outputStream
     */
    public OutputStream compressToStream(OutputStream outputStream) {
        Bitmap bitmap = compressAsBitmap();
        if (bitmap != null) {
            // Quality 60 is applied to every output, whatever the source format; nothing is
            // written when the bitmap is null.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream);
        }
        return outputStream;
    }

    /**
     * 压缩图片  得到byte[]
     */
    public byte[] compressAsBytes() {
        // Returns an empty array if decoding fails.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        compressToStream(outputStream);
        return outputStream.toByteArray();
    }

    /**
     * 压缩图片得到bitmap
     */
    public Observable<Bitmap> compressAsBitmapObservable() {
        // fromCallable defers the work until subscription, and subscribeOn runs it on the io
        // scheduler. A null bitmap reaches subscribers as a NullPointerException error, since
        // RxJava 2 does not emit null items.
        return Observable.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws Exception {
                return compressAsBitmap();
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 压缩图片得到bitmap
     */
    public Flowable<Bitmap> compressAsBitmapFlowable() {
        // Same as the Observable variant, but as a Flowable that emits a single item.
        return Flowable.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws Exception {
                return compressAsBitmap();
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 压缩图片得到byte[]
     */
    public Observable<byte[]> compressAsBytesObservable() {
        return Observable.fromCallable(new Callable<byte[]>() {
            @Override
            public byte[] call() throws Exception {
                return compressAsBytes();
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 压缩图片得到byte[]
     */
    public Flowable<byte[]> compressAsBytesFlowable() {
        return Flowable.fromCallable(new Callable<byte[]>() {
            @Override
            public byte[] call() throws Exception {
                return compressAsBytes();
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Case-insensitive extension check; a null or empty name gives false.
     */
    public static boolean isJPG(String fileName) {
        if (TextUtils.isEmpty(fileName)) return false;
        fileName = fileName.toLowerCase();
        return fileName.endsWith(".jpg") || fileName.endsWith(".jpeg");
    }

    public static boolean isGIF(String fileName) {
        if (TextUtils.isEmpty(fileName)) return false;
        fileName = fileName.toLowerCase();
        return fileName.endsWith(".gif");
    }

    /**
     * Each static helper builds a fresh compressor, so constructor errors such as a missing or GIF
     * file are thrown to the caller.
     */
    public static void compressToFile(String srcFilePath, String targetFilePath) throws IOException {
        new AlphaImageCompressor(srcFilePath).compressToFile(new File(targetFilePath));
    }

    public static Bitmap compressAsBitmap(String srcFilePath) throws IOException {
        return new AlphaImageCompressor(srcFilePath).compressAsBitmap();
    }

    public static void compressToStream(String srcFilePath, OutputStream outputStream) throws IOException {
        new AlphaImageCompressor(srcFilePath).compressToStream(outputStream);
    }

    /**
     * Constructor failures become an error stream, so the reactive helpers report every problem
     * through onError instead of throwing.
     */
    public static Observable<Bitmap> compressAsBitmapObservable(String srcFilePath) {
        try {
            return new AlphaImageCompressor(srcFilePath).compressAsBitmapObservable();
        } catch (IOException e) {
            return Observable.error(e);
        }
    }

    public static Flowable<Bitmap> compressAsBitmapFlowable(String srcFilePath) {
        try {
            return new AlphaImageCompressor(srcFilePath).compressAsBitmapFlowable();
        } catch (IOException e) {
            return Flowable.error(e);
        }
    }

    public static Observable<byte[]> compressAsBytesObservable(String srcFilePath) {
        try {
            return new AlphaImageCompressor(srcFilePath).compressAsBytesObservable();
        } catch (IOException e) {
            return Observable.error(e);
        }
    }

    public static Flowable<byte[]> compressAsBytesFlowable(String srcFilePath) {
        try {
            return new AlphaImageCompressor(srcFilePath).compressAsBytesFlowable();
        } catch (IOException e) {
            return Flowable.error(e);
        }
    }
}
