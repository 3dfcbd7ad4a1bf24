/*
 * Runs one scanner edit on a single image. initData reads the intent and starts the scanner
 * engine; initView builds the screen and either opens the gallery or loads the given file through
 * loadImage. In crop mode the detected border is shown in CropImageView for dragging, and on
 * confirm a fresh decode of the original is trimmed to that quad. In filter mode each filter tap
 * re-decodes the original and applies the chosen enhancement. The native handle imageId and
 * engineContext are shared by all steps and released in onDestroy.
 */
package com.pelrofen.imageprocessdemo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrofen.base.ScannerKingBaseActivity;
import com.pelrofen.scanner.ScannerSDK;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * 图片裁切/滤镜页：裁切模式拖动四个角调整检测到的文档边框后透视裁切；滤镜模式选择增强效果。
 * 结果写到 EXTRA_KEY_RESULT_DATA_PATH，以 RESULT_OK 返回该路径。
 */
public class ImageScannerActivity extends ScannerKingBaseActivity implements View.OnClickListener {
    /**
     * Passed to ScannerSDK.initSDK; a nonzero result from it closes the screen.
     */
    public static final String EXTRA_KEY_APP_KEY = "EXTRA_KEY_APP_KEY";
    /** 1：从相册选图；2：处理 EXTRA_KEY_INPUTFILE_DATA_PATH 指定的图片 */
    public static final String EXTRA_IMPORT_IMG_TYPE = "EXTRA_IMPORT_IMG_TYPE";
    /** 为 true 时判断图片是否为黑白/灰度，是则默认灰度滤镜 */
    public static final String EXTRA_KEY_JUDGE_GRAYORCOLOR = "EXTRA_KEY_JUDGE_GRAYORCOLOR";
    /** 裁切结果的最大边长，0 不限 */
    public static final String EXTRA_TRIM_IMAGE_MAXSIDE = "EXTRA_TRIM_IMAGE_MAXSIDE";
    /**
     * Path of the source image; with EXTRA_IMPORT_IMG_TYPE 1 it is replaced by the gallery pick.
     */
    public static final String EXTRA_KEY_INPUTFILE_DATA_PATH = "EXTRA_KEY_INPUTFILE_DATA_PATH";
    /**
     * Where the result is saved; if missing or empty, loadImage uses the input path, so the source
     * file is overwritten. The saved path is also returned under this key.
     */
    public static final String EXTRA_KEY_RESULT_DATA_PATH = "EXTRA_KEY_RESULT_DATA_PATH";
    /** 同批的全部图片，滤镜可一次应用到全部 */
    public static final String EXTRA_KEY_RESULT_LIST_PATH = "EXTRA_KEY_RESULT_LIST_PATH";
    /** 1：裁切；2：滤镜 */
    public static final String EXTRA_PAGE_SOURCE = "EXTRA_PAGE_SOURCE";
    /**
     * Request code handed to GalleryFinal; the callbacks below do not check it.
     */
    private static final int REQUEST_PICK_IMAGE = 61004;

    /**
     * One engine object per activity instance, used by every decode, enhance, trim and save here.
     */
    private final ScannerSDK scannerSDK = new ScannerSDK();
    /**
     * Thread context from initThreadContext, passed to every detect, enhance and trim call and
     * destroyed in onDestroy.
     */
    private int engineContext;
    /**
     * Handle of the decoded image on screen. 0 means nothing is loaded, and the confirm and filter
     * clicks do nothing in that state.
     */
    private int imageId;
    private String inputPath;
    private String resultPath;
    private ArrayList<String> listPath;
    /**
     * Defaults to 0 when the intent omits it.
     */
    private int trimMaxSide;
    /**
     * Only 2 selects filter mode; 1 and any other value behave as crop everywhere in this class.
     */
    private int pageSource;
    private boolean judgeGray;
    /**
     * Stays ENHANCE_NONE unless gray detection or a filter tap changes it.
     */
    private int enhanceMode = ScannerSDK.ENHANCE_NONE;
    private CropImageView cropImageView;
    private View filterLayout;
    private TextView[] filterViews;
    /**
     * Same order as filterViews in initView; index i of one matches index i of the other, which
     * showFilter and onClick rely on.
     */
    private static final int[] FILTER_MODES = {ScannerSDK.ENHANCE_NONE, ScannerSDK.ENHANCE_BRIGHTEN,
            ScannerSDK.ENHANCE_MAGIC, ScannerSDK.ENHANCE_BLACK_WHITE, ScannerSDK.ENHANCE_GRAY};

    @Override
    public View createContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.activity_image_scanner, null);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        inputPath = intent.getStringExtra(EXTRA_KEY_INPUTFILE_DATA_PATH);
        resultPath = intent.getStringExtra(EXTRA_KEY_RESULT_DATA_PATH);
        listPath = intent.getStringArrayListExtra(EXTRA_KEY_RESULT_LIST_PATH);
        trimMaxSide = intent.getIntExtra(EXTRA_TRIM_IMAGE_MAXSIDE, 0);
        pageSource = intent.getIntExtra(EXTRA_PAGE_SOURCE, 1);
        judgeGray = intent.getBooleanExtra(EXTRA_KEY_JUDGE_GRAYORCOLOR, false);
        // On failure the screen finishes here, but initView still runs afterwards, which is why it
        // checks isFinishing before loading.
        if (scannerSDK.initSDK(this, intent.getStringExtra(EXTRA_KEY_APP_KEY)) != 0) {
            Toast.makeText(this, "扫描引擎初始化失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Set only after initSDK succeeds; otherwise it stays 0.
        engineContext = scannerSDK.initThreadContext();
    }

    @Override
    public void initView() {
        // Created in code and added to the crop container; the same view shows the filter preview
        // with no quad.
        cropImageView = new CropImageView(this);
        ((FrameLayout) findViewById(R.id.fl_crop_container)).addView(cropImageView);
        filterLayout = findViewById(R.id.ll_filter);
        filterViews = new TextView[]{findViewById(R.id.tv_filter_none), findViewById(R.id.tv_filter_brighten),
                findViewById(R.id.tv_filter_magic), findViewById(R.id.tv_filter_bw), findViewById(R.id.tv_filter_gray)};
        for (TextView view : filterViews) {
            view.setOnClickListener(this);
        }
        findViewById(R.id.iv_scanner_back).setOnClickListener(this);
        findViewById(R.id.tv_scanner_confirm).setOnClickListener(this);
        View applyAll = findViewById(R.id.tv_apply_all);
        applyAll.setOnClickListener(this);
        // Apply-to-all appears only for a batch of more than one path, so listPath is non-null
        // whenever it is clicked.
        applyAll.setVisibility(listPath != null && listPath.size() > 1 ? View.VISIBLE : View.GONE);
        boolean filter = pageSource == 2;
        ((TextView) findViewById(R.id.tv_scanner_title)).setText(filter ? "滤镜" : "裁切");
        filterLayout.setVisibility(filter ? View.VISIBLE : View.GONE);
        // Stop when initData already finished the screen, so no gallery or engine call runs
        // without an engine.
        if (isFinishing()) {
            return;
        }
        // The default 2 loads inputPath directly; only 1 opens the gallery.
        if (getIntent().getIntExtra(EXTRA_IMPORT_IMG_TYPE, 2) == 1) {
            GalleryFinal.openGallerySingle(REQUEST_PICK_IMAGE, new FunctionConfig.Builder().build(), new GalleryFinal.OnHanlderResultCallback() {
                @Override
                public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                    // An empty pick cancels the screen just as a failure does.
                    if (resultList == null || resultList.isEmpty()) {
                        cancel();
                        return;
                    }
                    inputPath = resultList.get(0).getPhotoPath();
                    loadImage();
                }

                @Override
                public void onHanlderFailure(int requestCode, String errorMsg) {
                    cancel();
                }
            });
        } else {
            loadImage();
        }
    }

    private void loadImage() {
        // Without a result path the output overwrites the input file; for a gallery pick that is
        // the picked photo, since inputPath is set before this runs.
        if (TextUtils.isEmpty(resultPath)) {
            resultPath = inputPath;
        }
        // An empty path skips decoding, so a missing path and a decode that yields 0 both end in
        // the same failure branch.
        imageId = TextUtils.isEmpty(inputPath) ? 0 : scannerSDK.decodeImageS(inputPath);
        if (imageId == 0) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            cancel();
            return;
        }
        Bitmap bitmap = scannerSDK.getBitmap(imageId);
        // Filter mode: if gray judging is on and the sampled pixels look gray, the gray filter is
        // preselected before the first preview.
        if (pageSource == 2) {
            if (judgeGray && isGray(bitmap)) {
                enhanceMode = ScannerSDK.ENHANCE_GRAY;
            }
            showFilter();
        } else {
            // Crop mode shows the untouched image with detectBorder's quad as the starting
            // corners; if that quad is null, getQuad later falls back to the whole image.
            cropImageView.setImage(bitmap, scannerSDK.detectBorder(engineContext, imageId));
        }
    }

    /** 按当前滤镜重新处理原图并显示 */
    private void showFilter() {
        // Each filter starts from a fresh decode of the source file, so filters never stack on an
        // earlier result.
        scannerSDK.releaseImage(imageId);
        imageId = scannerSDK.decodeImageS(inputPath);
        scannerSDK.enhanceImage(engineContext, imageId, enhanceMode);
        cropImageView.setImage(scannerSDK.getBitmap(imageId), null);
        // Marks the active filter by index: FILTER_MODES[i] belongs to filterViews[i].
        for (int i = 0; i < filterViews.length; i++) {
            filterViews[i].setSelected(FILTER_MODES[i] == enhanceMode);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_scanner_back) {
            cancel();
        } else if (id == R.id.tv_scanner_confirm) {
            // Nothing is decoded yet, for example while the gallery is still open, so confirm does
            // nothing.
            if (imageId == 0) {
                return;
            }
            // Crop mode trims a fresh decode of the original. The quad is in that original's pixel
            // coordinates because the shown bitmap came from the same file.
            if (pageSource != 2) {
                scannerSDK.releaseImage(imageId);
                imageId = scannerSDK.decodeImageS(inputPath);
                scannerSDK.trimImage(engineContext, imageId, cropImageView.getQuad(), trimMaxSide);
            }
            // In filter mode the handle already holds the enhanced image from showFilter, so it is
            // saved as it is.
            finishWith(scannerSDK.saveImage(imageId, resultPath, 100));
        } else if (id == R.id.tv_apply_all) {
            // Applies the current filter to every path in the batch and overwrites each file in
            // place. After a failed save ok stays false, but the loop still processes the
            // remaining paths.
            boolean ok = true;
            for (String path : listPath) {
                int image = scannerSDK.decodeImageS(path);
                scannerSDK.enhanceImage(engineContext, image, enhanceMode);
                ok &= scannerSDK.saveImage(image, path, 100);
                scannerSDK.releaseImage(image);
            }
            finishWith(ok);
        } else {
            // Any other click is matched against the filter views; taps before an image is loaded
            // are ignored.
            for (int i = 0; i < filterViews.length; i++) {
                if (v == filterViews[i] && imageId != 0) {
                    enhanceMode = FILTER_MODES[i];
                    showFilter();
                }
            }
        }
    }

    /**
     * A failed save keeps the screen open with a toast so confirm can be tried again; only a
     * successful save returns RESULT_OK with resultPath.
     */
    private void finishWith(boolean saved) {
        if (!saved) {
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_KEY_RESULT_DATA_PATH, resultPath);
        setResult(RESULT_OK, data);
        finish();
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the last handle and the thread context; each handle replaced earlier was
        // released at the point of replacement.
        super.onDestroy();
        scannerSDK.releaseImage(imageId);
        scannerSDK.destroyContext(engineContext);
    }

    /** 抽样判断各像素 r、g、b 是否基本相等 */
    private static boolean isGray(Bitmap bitmap) {
        // Samples about 50 points along the shorter side. A 1000x3000 image gets step 20 and
        // checks 50 x 150 pixels; any image under 100 pixels on its short side checks every pixel.
        int step = Math.max(1, Math.min(bitmap.getWidth(), bitmap.getHeight()) / 50);
        for (int y = 0; y < bitmap.getHeight(); y += step) {
            for (int x = 0; x < bitmap.getWidth(); x += step) {
                int c = bitmap.getPixel(x, y);
                int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
                // A sample counts as colored when any two channels differ by more than 16; for
                // example (120,130,140) fails on r-b = 20, and one such sample makes the whole
                // image colored.
                if (Math.abs(r - g) > 16 || Math.abs(g - b) > 16 || Math.abs(r - b) > 16) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 复制文件，目标已存在时覆盖；成功返回 true
     */
    public static boolean copyFile(String oldPath, String newPath) {
        // Copying a file onto itself does nothing and returns true; a missing source or a
        // directory returns false without touching the target.
        File source = new File(oldPath);
        if (!source.isFile() || source.getAbsolutePath().equals(new File(newPath).getAbsolutePath())) {
            return source.isFile();
        }
        // FileOutputStream truncates an existing target first, so an IOException partway leaves a
        // partial file and returns false.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(newPath)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** 居中显示图片，quad 不为空时画出四边形并可拖动四个角（图片坐标） */
    static class CropImageView extends View {
        private Bitmap bitmap;
        /**
         * Eight ints: the x,y of four corners in bitmap pixels, in drawing order. Null in filter
         * mode, which turns off both the outline and dragging.
         */
        private int[] quad;
        private final Matrix matrix = new Matrix();
        private final Matrix inverse = new Matrix();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        /**
         * Index in quad of the x of the dragged corner (0, 2, 4 or 6), or -1 when no drag is
         * active.
         */
        private int dragging = -1;

        CropImageView(Context context) {
            super(context);
            paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        }

        void setImage(Bitmap bitmap, int[] quad) {
            this.bitmap = bitmap;
            // Cloned so that dragging edits this view's own copy, not the caller's array.
            this.quad = quad == null ? null : quad.clone();
            invalidate();
        }

        /**
         * Without a quad, returns the whole image's corners clockwise from top-left: a 100x50
         * bitmap gives {0,0,99,0,99,49,0,49}. With neither bitmap nor quad it returns null;
         * otherwise it returns the live array.
         */
        int[] getQuad() {
            if (quad == null && bitmap != null) {
                int w = bitmap.getWidth() - 1, h = bitmap.getHeight() - 1;
                return new int[]{0, 0, w, 0, w, h, 0, h};
            }
            return quad;
        }

        private void updateMatrix() {
            // Fit-center: the smaller ratio keeps the whole image visible. A 2000x1000 image in a
            // 1000x1000 view gets scale 0.5, is drawn at 1000x500 and is shifted down by 250.
            float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
            // The inverse maps touches back to bitmap pixels. It is refreshed only here in onDraw,
            // so touches use the layout from the last draw.
            matrix.invert(inverse);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Waits for an image and a laid-out view; with width 0 the scale would be 0 and the
            // matrix could not be inverted.
            if (bitmap == null || getWidth() == 0) {
                return;
            }
            updateMatrix();
            canvas.drawBitmap(bitmap, matrix, null);
            if (quad == null) {
                return;
            }
            // Corners stay in bitmap pixels and are mapped to view coordinates only for drawing.
            float[] pts = new float[8];
            for (int i = 0; i < 8; i++) {
                pts[i] = quad[i];
            }
            matrix.mapPoints(pts);
            path.reset();
            path.moveTo(pts[0], pts[1]);
            for (int i = 2; i < 8; i += 2) {
                path.lineTo(pts[i], pts[i + 1]);
            }
            path.close();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < 8; i += 2) {
                canvas.drawCircle(pts[i], pts[i + 1], 10 * getResources().getDisplayMetrics().density, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // With no quad (filter preview) or no image, the touch is not consumed.
            if (bitmap == null || quad == null) {
                return false;
            }
            float[] p = {event.getX(), event.getY()};
            inverse.mapPoints(p);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    dragging = -1;
                    // The grab radius is 40dp on screen, converted to bitmap pixels by dividing by
                    // the scale from mapRadius(1): at scale 0.5 and density 2 that is 160 bitmap
                    // pixels. The 0.01 floor prevents a division by zero, and the nearest corner
                    // within the radius wins.
                    float best = 40 * getResources().getDisplayMetrics().density / Math.max(0.01f, matrix.mapRadius(1));
                    for (int i = 0; i < 8; i += 2) {
                        float d = (float) Math.hypot(quad[i] - p[0], quad[i + 1] - p[1]);
                        if (d < best) {
                            best = d;
                            dragging = i;
                        }
                    }
                    // Returning false when no corner is near gives up the gesture, so this view
                    // gets no MOVE events for it.
                    return dragging >= 0;
                case MotionEvent.ACTION_MOVE:
                    if (dragging >= 0) {
                        // The corner is clamped into the bitmap, keeping quad within 0..width-1
                        // and 0..height-1, the same bounds getQuad's default uses.
                        quad[dragging] = (int) Math.max(0, Math.min(bitmap.getWidth() - 1, p[0]));
                        quad[dragging + 1] = (int) Math.max(0, Math.min(bitmap.getHeight() - 1, p[1]));
                        invalidate();
                    }
                    return true;
                default:
                    // UP, CANCEL and any other action end the drag.
                    dragging = -1;
                    return true;
            }
        }
    }
}
