/*
 * Builds a PDF from JPEG files, one page per image with the page sized to the image.
 * saveImagesToPdfFunc shows a loading dialog and runs createPdf on a new thread. Back on the UI
 * thread it closes the dialog, then shows a failure toast or hands the single PDF path to the
 * listener. createPdf can also be called directly and blocks until the file is written.
 */
package util;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import com.pelrofen.libcamera.SavePDFOrImageFinishListener;
import com.prinotra.architecture.binding.BaseActionHelper;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 把扫描的图片（JPEG）依次合成一个 PDF，每张图一页，页面大小与图片相同
 */
public class ImagesToPdf {

    public void saveImagesToPdfFunc(final String pdfPath, Application application, String appKey, List<String> imagePaths,
                                    final Activity activity, final SavePDFOrImageFinishListener listener) {
        // The PDFBox Android resource loader needs an application context before documents are
        // built.
        PDFBoxResourceLoader.init(application);
        // The list is copied so changes the caller makes during the background run do not affect
        // the output.
        final List<String> images = new ArrayList<>(imagePaths);
        final BaseActionHelper actionHelper = new BaseActionHelper(activity);
        actionHelper.showPrinoTraLoadingDialog("生成PDF中");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean ok = createPdf(pdfPath, images);
                // The dialog, toast and listener are touched only on the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        actionHelper.dismissPrinoTraLoadingDialog();
                        if (!ok) {
                            Toast.makeText(activity, "PDF生成失败", Toast.LENGTH_SHORT).show();
                        } else if (listener != null) {
                            listener.saveFileCallback(Collections.singletonList(pdfPath));
                        }
                    }
                });
            }
        }, "images-to-pdf").start();
    }

    /** 写出 PDF，成功返回 true */
    public static boolean createPdf(String pdfPath, List<String> imagePaths) {
        try (PDDocument document = new PDDocument()) {
            for (String path : imagePaths) {
                // Each file is read whole into memory and embedded as JPEG data.
                PDImageXObject image = JPEGFactory.createFromByteArray(document, Files.readAllBytes(new File(path).toPath()));
                // The page is measured in points equal to the image's pixel size, so a 1200x1600
                // image gives a 1200x1600 page that drawImage at 0,0 fills exactly.
                PDPage page = new PDPage(new PDRectangle(image.getWidth(), image.getHeight()));
                document.addPage(page);
                // Each page's content stream is closed before the next page is added or the
                // document is saved.
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.drawImage(image, 0, 0);
                }
            }
            document.save(new File(pdfPath));
            return true;
        } catch (IOException e) {
            // On failure the partly written file is deleted so no broken PDF stays at the target
            // path.
            new File(pdfPath).delete();
            return false;
        }
    }
}
