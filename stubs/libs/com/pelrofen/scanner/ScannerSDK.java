// Stand-in for the scanner engine (native ScannerSDK), which no registry serves. No real recognition: the
// page is the bounding box of the region brighter than the image's mean (the whole image when there is
// none); cropping, rotation, enhancement and saving are done for real with android.graphics (cropping and
// rotation pixel by pixel, which Robolectric's legacy graphics carry out too).
package com.pelrofen.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.text.TextUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ScannerSDK {
    public static final int ERROR_NO_APPKEY = -1;
    /** 增强模式：原图、增亮、增强锐化、黑白、灰度 */
    public static final int ENHANCE_NONE = -1;
    public static final int ENHANCE_BRIGHTEN = 1;
    public static final int ENHANCE_MAGIC = 2;
    public static final int ENHANCE_BLACK_WHITE = 3;
    public static final int ENHANCE_GRAY = 4;

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Map<Integer, Bitmap> IMAGES = new ConcurrentHashMap<>();

    public String getSDKVersion() {
        return "1.0.0-standin";
    }

    /** 返回 0 成功，否则错误码 */
    public int initSDK(Context context, String appKey) {
        return TextUtils.isEmpty(appKey) ? ERROR_NO_APPKEY : 0;
    }

    public int initThreadContext() {
        return NEXT_ID.getAndIncrement();
    }

    public void destroyContext(int context) {
    }

    public int decodeImageS(String path) {
        return put(BitmapFactory.decodeFile(path));
    }

    public int decodeImageS(String path, int flag) {
        return decodeImageS(path);
    }

    public int decodeImageSData(byte[] data) {
        return put(BitmapFactory.decodeByteArray(data, 0, data.length));
    }

    public Bitmap getBitmap(int image) {
        return IMAGES.get(image);
    }

    public void releaseImage(int image) {
        IMAGES.remove(image);
    }

    /** 图片中文档的四个角：左上、右上、右下、左下 (x,y)；无图片时 null */
    public int[] detectBorder(int context, int image) {
        final Bitmap bitmap = IMAGES.get(image);
        if (bitmap == null) {
            return null;
        }
        return detect(bitmap.getWidth(), bitmap.getHeight(), new Luma() {
            @Override
            public int at(int x, int y) {
                int c = bitmap.getPixel(x, y);
                return (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
            }
        });
    }

    /** 预览帧 (NV21) 中文档的四个角 */
    public int[] detectBorderYuv(int context, final byte[] yuv, int mode, final int width, int height) {
        if (yuv == null || yuv.length < width * height) {
            return null;
        }
        return detect(width, height, new Luma() {
            @Override
            public int at(int x, int y) {
                return yuv[y * width + x] & 0xff;
            }
        });
    }

    /** 按四边形裁切(四角之间双线性取点)；maxSide > 0 时限制最长边 */
    public void trimImage(int context, int image, int[] quad, int maxSide) {
        Bitmap src = IMAGES.get(image);
        if (src == null || quad == null || quad.length < 8) {
            return;
        }
        float w = Math.max(dist(quad, 0, 2), dist(quad, 6, 4));
        float h = Math.max(dist(quad, 0, 6), dist(quad, 2, 4));
        if (maxSide > 0 && Math.max(w, h) > maxSide) {
            float scale = maxSide / Math.max(w, h);
            w *= scale;
            h *= scale;
        }
        int outW = Math.max(1, Math.round(w));
        int outH = Math.max(1, Math.round(h));
        int srcW = src.getWidth();
        int srcH = src.getHeight();
        int[] in = pixels(src);
        int[] out = new int[outW * outH];
        for (int y = 0; y < outH; y++) {
            float v = (y + 0.5f) / outH;
            for (int x = 0; x < outW; x++) {
                float u = (x + 0.5f) / outW;
                // 上边(左上→右上)与下边(左下→右下)按 u 取点，两点间按 v 取点
                float sx = (1 - v) * ((1 - u) * quad[0] + u * quad[2]) + v * ((1 - u) * quad[6] + u * quad[4]);
                float sy = (1 - v) * ((1 - u) * quad[1] + u * quad[3]) + v * ((1 - u) * quad[7] + u * quad[5]);
                out[y * outW + x] = in[Math.max(0, Math.min(srcH - 1, (int) sy)) * srcW + Math.max(0, Math.min(srcW - 1, (int) sx))];
            }
        }
        IMAGES.put(image, Bitmap.createBitmap(out, outW, outH, Bitmap.Config.ARGB_8888));
    }

    /** 顺时针旋转 rotation 度 */
    public void rotateAndScaleImageS(int context, int image, int rotation) {
        Bitmap src = IMAGES.get(image);
        if (src == null || rotation % 360 == 0) {
            return;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        double cos = Math.cos(Math.toRadians(rotation));
        double sin = Math.sin(Math.toRadians(rotation));
        int outW = (int) Math.round(Math.abs(w * cos) + Math.abs(h * sin));
        int outH = (int) Math.round(Math.abs(w * sin) + Math.abs(h * cos));
        int[] in = pixels(src);
        int[] out = new int[outW * outH];
        for (int y = 0; y < outH; y++) {
            for (int x = 0; x < outW; x++) {
                // 目标像素绕中心转回原图取色，落在原图外的留空
                double dx = x + 0.5 - outW / 2.0;
                double dy = y + 0.5 - outH / 2.0;
                int sx = (int) Math.floor(dx * cos + dy * sin + w / 2.0);
                int sy = (int) Math.floor(dy * cos - dx * sin + h / 2.0);
                if (sx >= 0 && sx < w && sy >= 0 && sy < h) {
                    out[y * outW + x] = in[sy * w + sx];
                }
            }
        }
        IMAGES.put(image, Bitmap.createBitmap(out, outW, outH, Bitmap.Config.ARGB_8888));
    }

    public void enhanceImage(int context, int image, int mode) {
        Bitmap src = IMAGES.get(image);
        if (src == null || mode == ENHANCE_NONE || mode == 0) {
            return;
        }
        ColorMatrix cm = new ColorMatrix();
        switch (mode) {
            case ENHANCE_BRIGHTEN:
                cm.set(new float[]{1.2f, 0, 0, 0, 30, 0, 1.2f, 0, 0, 30, 0, 0, 1.2f, 0, 30, 0, 0, 0, 1, 0});
                break;
            case ENHANCE_MAGIC:
                cm.set(new float[]{1.6f, 0, 0, 0, -60, 0, 1.6f, 0, 0, -60, 0, 0, 1.6f, 0, -60, 0, 0, 0, 1, 0});
                break;
            case ENHANCE_BLACK_WHITE:
                // 灰度后大幅拉伸对比度，结果接近黑白二值
                cm.setSaturation(0);
                cm.postConcat(new ColorMatrix(new float[]{8, 0, 0, 0, -1024, 0, 8, 0, 0, -1024, 0, 0, 8, 0, -1024, 0, 0, 0, 1, 0}));
                break;
            case ENHANCE_GRAY:
                cm.setSaturation(0);
                break;
            default:
                return;
        }
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        IMAGES.put(image, out);
    }

    /** 存为 JPEG，quality 为压缩质量 (1-100) */
    public boolean saveImage(int image, String path, int quality) {
        Bitmap bitmap = IMAGES.get(image);
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, Math.max(1, Math.min(100, quality)), out);
        } catch (IOException e) {
            return false;
        }
    }

    private static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    private static int put(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        int id = NEXT_ID.getAndIncrement();
        IMAGES.put(id, bitmap);
        return id;
    }

    private interface Luma {
        int at(int x, int y);
    }

    private static int[] detect(int width, int height, Luma luma) {
        int step = Math.max(1, Math.min(width, height) / 200);
        long sum = 0;
        int count = 0;
        for (int y = 0; y < height; y += step) {
            for (int x = 0; x < width; x += step) {
                sum += luma.at(x, y);
                count++;
            }
        }
        if (count == 0) {
            return null;
        }
        int mean = (int) (sum / count);
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y += step) {
            for (int x = 0; x < width; x += step) {
                if (luma.at(x, y) > mean + 10) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            left = 0;
            top = 0;
            right = width - 1;
            bottom = height - 1;
        }
        return new int[]{left, top, right, top, right, bottom, left, bottom};
    }

    private static float dist(int[] q, int a, int b) {
        return (float) Math.hypot(q[a] - q[b], q[a + 1] - q[b + 1]);
    }
}
