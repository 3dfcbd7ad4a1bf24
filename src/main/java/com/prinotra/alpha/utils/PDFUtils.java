/*
 * Renders every page of a PDF file to a PNG file on a background thread and reports either the
 * list of written paths or a failure through a listener. Pages are rendered one at a time at scale
 * 1.0, and each bitmap is written and recycled before the next page is rendered. The listener is
 * called on the worker thread, not on the caller's thread.
 */
package com.prinotra.alpha.utils;

import android.graphics.Bitmap;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.ImageType;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Description pdf转图片工具类
 */

public class PDFUtils {

    public static final String IMG_TYPE_PNG = "png";
    public static final String IMG_TYPE_JPG = "jpg";


    /**
     * pdf转图片
     *
     * @param pdfPath  pdf路径
     * @param savePath 保存路径
     * @param listener 回调接口
     */
    public static void PDFConvert2Bitmap(final String pdfPath, final String savePath, final PdfConvert2PngListener listener) {
        // A new pool is created for each call; the shutdown below lets the single queued task
        // finish and then lets the pool's threads end.
        ExecutorService threadPool = Executors.newFixedThreadPool(5);
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                List<String> imgPathResult = new ArrayList<>();
                PDDocument doc = null;
                try {
                    doc = PDDocument.load(new File(pdfPath));
                    PDFRenderer renderer = new PDFRenderer(doc);
                    for (int i = 0; i < doc.getNumberOfPages(); ++i) {
                        // RGB_565 每像素占2字节，比默认的 ARGB_8888 节省内存
                        Bitmap bitmap = renderer.renderImage(i, 1.0f, ImageType.RGB); // pdfbox-android 2.x: ImageType.RGB 即 RGB_565
                        // savePath is concatenated without a separator, so it must end with one.
                        // For a PDF that FileUtils.getFileName reports as N, page 0 is written to
                        // savePath + "PDF_N_0.png", and any existing file at that path is
                        // overwritten.
                        String savePathString = savePath +
                                "PDF_" +
                                FileUtils.getFileName(pdfPath) + "_" + i + "." + PDFUtils.IMG_TYPE_PNG;
                        File file = new File(savePathString);
                        FileOutputStream out = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
                        out.close();
                        bitmap.recycle();
                        imgPathResult.add(savePathString);
                    }
                    if (listener != null) {
                        // A document with zero pages leaves the list empty and is reported as a
                        // failure.
                        if (!CollectionsUtils.isEmpty(imgPathResult)) {
                            listener.convertSuccess(imgPathResult);
                        } else {
                            listener.convertFail();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.convertFail();
                    }
                } finally {
                    if (doc != null) {
                        try {
                            doc.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        threadPool.shutdown();
    }

    public interface PdfConvert2PngListener {
        /**
         * 转换成功
         *
         * @param imgPathResult 图片路径集合
         */
        void convertSuccess(List<String> imgPathResult);

        /**
         * 失败
         */
        void convertFail();
    }
}
