// Stand-in for pdfium-android's PdfiumCore (com.github.barteksc:pdfium-android), whose native library does not load
// on this JVM: the same members the app and the PDF viewer call, done with pdfbox-android (already in the build).
// The library's PdfDocument, PdfPasswordException and util.Size are used as they are.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class PdfiumCore {
    private static final AtomicLong NEXT = new AtomicLong(1);
    /** 打开的文档，以 PdfDocument.mNativeDocPtr 为键 */
    private static final Map<Long, PDDocument> DOCUMENTS = new ConcurrentHashMap<>();

    private final int mCurrentDpi;

    public PdfiumCore(Context context) {
        PDFBoxResourceLoader.init(context.getApplicationContext());
        mCurrentDpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        return newDocument(fd, null);
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
            PdfDocument document = open(PDDocument.load(in, password == null ? "" : password));
            document.parcelFileDescriptor = fd;
            return document;
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException();
        }
    }

    public PdfDocument newDocument(byte[] data) throws IOException {
        return newDocument(data, null);
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        try {
            return open(PDDocument.load(data, password == null ? "" : password));
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException();
        }
    }

    public int getPageCount(PdfDocument doc) {
        return document(doc).getNumberOfPages();
    }

    /**
     * Unlike pdfium-android, which loads the page natively and returns a native page pointer, this
     * stub opens nothing and returns the page index itself as the handle.
     */
    public long openPage(PdfDocument doc, int pageIndex) {
        doc.mNativePagesPtr.put(pageIndex, (long) pageIndex);
        return pageIndex;
    }

    /** 页面大小（像素，按屏幕 dpi） */
    public Size getPageSize(PdfDocument doc, int index) {
        PDRectangle box = document(doc).getPage(index).getMediaBox();
        return new Size((int) (box.getWidth() * mCurrentDpi / 72), (int) (box.getHeight() * mCurrentDpi / 72));
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX, int drawSizeY) {
        renderPageBitmap(doc, bitmap, pageIndex, startX, startY, drawSizeX, drawSizeY, false);
    }

    /** 把页面画进 bitmap 中 (startX, startY) 起 drawSizeX x drawSizeY 的区域 */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX, int drawSizeY,
                                 boolean renderAnnot) {
        // renderAnnot is ignored here, whereas pdfium-android passes it to its native renderer to
        // choose whether annotations are drawn.
        PDDocument document = document(doc);
        float width = document.getPage(pageIndex).getMediaBox().getWidth();
        try {
            Bitmap page = new PDFRenderer(document).renderImage(pageIndex, drawSizeX / Math.max(width, 1f));
            new Canvas(bitmap).drawBitmap(page, null, new Rect(startX, startY, startX + drawSizeX, startY + drawSizeY),
                    new Paint(Paint.FILTER_BITMAP_FLAG));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void closeDocument(PdfDocument doc) {
        PDDocument document = DOCUMENTS.remove(doc.mNativeDocPtr);
        try {
            if (document != null) {
                document.close();
            }
            if (doc.parcelFileDescriptor != null) {
                doc.parcelFileDescriptor.close();
                doc.parcelFileDescriptor = null;
            }
        } catch (IOException ignored) {
            // 已关闭
        }
    }

    private static PdfDocument open(PDDocument pd) {
        PdfDocument document = new PdfDocument();
        document.mNativeDocPtr = NEXT.getAndIncrement();
        DOCUMENTS.put(document.mNativeDocPtr, pd);
        return document;
    }

    private static PDDocument document(PdfDocument doc) {
        PDDocument document = DOCUMENTS.get(doc.mNativeDocPtr);
        if (document == null) {
            throw new IllegalStateException("document closed");
        }
        return document;
    }
}
