/*
 * A camera screen that finds a document's four corners in live preview frames, draws that outline,
 * and in auto mode takes a picture once the outline stays valid for 200 ms; it also crops JPEGs
 * picked from the gallery. initData reads the intent extras, then starts the scanner engine on a
 * background task, which sets initOk and mEngineContext. Each preview frame is copied into
 * previewData and this activity is posted, as a Runnable, to a "detect" HandlerThread. There run()
 * feeds the corners to FrameManager and decides when to capture. Captured and picked images are
 * cropped, rotated and saved on a three-thread pool, and their paths are added on the main thread
 * to a horizontal list that opens SaveScannerFileActivity. The shared flags working and
 * isFlashAuto decide whether frames are processed at all.
 */
package preview;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.prinotra.architecture.binding.BaseActionHelper;
import com.pelrofen.base.ScannerKingBaseActivity;
import com.pelrofen.imageprocessdemo.R;
import com.pelrofen.libcamera.CameraStatusCallback;
import com.pelrofen.libcamera.FrameManager;
import com.pelrofen.libcamera.LegacyCameraView;
import com.pelrofen.libcamera.OnRecogCardResultListener;
import com.pelrofen.libcamera.SensorManagerHelper;
import com.pelrofen.save.SaveScannerFileActivity;
import com.pelrofen.scanner.ScannerSDK;
import com.pelrofen.scanner.utils.LogUtils;
import com.xxf.arch.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import preview.adapter.SelectPicAdapter;

import util.ScannerDateUtil;
import util.ViewUtils;

/**
 * Receives preview frames, pictures and render calls from LegacyCameraView through
 * CameraStatusCallback. Its run() is the detection pass executed on mHandler's thread, and onClick
 * handles every button on the screen.
 */
public class AutoCropCustomPreviewActivity extends ScannerKingBaseActivity implements CameraStatusCallback, Runnable, View.OnClickListener {
    private static final String TAG = AutoCropCustomPreviewActivity.class.getSimpleName();
    /**
     * Key for the authorization code that initEngine passes to ScannerSDK.initSDK; the keys that
     * follow are read in initData, and each keeps its field's default when the extra is absent.
     */
    public static final String EXTRA_INIT_APPKEY = "EXTRA_INIT_APPKEY";

    public static final String EXTRA_TITLE_UNNORMAL_COLOR = "EXTRA_TITLE_UNNORMAL_COLOR";
    public static final String EXTRA_TITLE_UNNORMAL_RECT_COLOR = "EXTRA_TITLE_UNNORMAL_RECT_COLOR";
    public static final String EXTRA_PREVIEW_RECT_NORMAL_COLOR = "EXTRA_PREVIEW_RECT_NORMAL_COLOR";
    public static final String EXTRA_PREVIEW_RECT_UNNORMAL_COLOR = "EXTRA_PREVIEW_RECT_UNNORMAL_COLOR";
    public static final String EXTRA_SCREEN_PREVIEW_BACK_COLOR = "EXTRA_SCREEN_PREVIEW_BACK_COLOR";
    public static final String EXTRA_BOOL_NEED_CROPIMAGE = "EXTRA_BOOL_NEED_CROPIMAGE";
    public static final String EXTRA_BOOL_NEED_PRECISE = "EXTRA_BOOL_NEED_PRECISE";
    public static final String EXTRA_TITLE_TEXT_SIZE = "EXTRA_TITLE_TEXT_SIZE";
    public static final String EXTRA_PREVIEW_RECT_STROKSIZE = "EXTRA_PREVIEW_RECT_STROKSIZE";

    /**
     * Turns on SensorManagerHelper shake tracking in initPaint; without it, run() never forces the
     * shake status -4.
     */
    public static final String EXTRA_INIT_BOOL_OPEN_SHAKE = "EXTRA_INIT_BOOL_OPEN_SHAKE";
    /**
     * Window in milliseconds after the last shake during which run() reports status -4 instead of
     * the FrameManager result.
     */
    public static final String EXTRA_INIT_SHAKE_FLAG_VALUE = "EXTRA_INIT_SHAKE_FLAG_VALUE";

    // 裁切图像的最大边长
    public static int TRIM_IMAGE_MAXSIDE;
    // 裁切图像保存的最大边长
    private static int TRIM_IMAGE_SAVESIDE = 100;
    /**
     * Request code for SaveScannerFileActivity; onActivityResult only reacts to this code.
     */
    private static final int REQUEST_SAVE_IMAGE = 10000;

    RelativeLayout rootview;
    TextView textView;

    /**
     * Static listener set through setListener; initEngine calls it when engine init returns a
     * non-zero code, so it must be set before that happens.
     */
    public static OnRecogCardResultListener listenerStatic = null;

    LegacyCameraView cameraView;
    FrameManager frameManager;
    SensorManagerHelper sensorHelper;

    /**
     * Copy of the most recent preview frame, read by run() on the detect thread; its size is
     * width*height*3/2, so a 1280x720 frame needs 1,382,400 bytes.
     */
    byte[] previewData;
    int prewviewWidth;
    int previewHeight;

    /**
     * Created lazily in onPreview on a HandlerThread named "detect"; run() executes on its looper,
     * and onDestroy quits that looper.
     */
    Handler mHandler;

    /**
     * False until the first onResume finishes; after that, onResume skips re-adding the overlay
     * and re-attaches the camera instead.
     */
    boolean mNeedInitCameraInResume = false;

    /**
     * Time when currentEdgeStatus first became 1 in the current stable run; 0 means not stable
     * yet.
     */
    long firstStableTime = 0;
    /**
     * Last status from FrameManager.addFrame, overridden to -4 during shakes; 0 hides the overlay,
     * 1 draws the normal colour, and negative codes pick a hint text in backStatusInfo.
     */
    int currentEdgeStatus = 0;
    /**
     * True while a detection pass, a capture or a crop is in flight; onPreview drops frames while
     * it is set.
     */
    boolean working = false;
    boolean boolShare = false;
    Path path = new Path();

    /**
     * Stamped by onShake; run() compares the current time against it and shakeFlagValue.
     */
    long startNoShakeTime = 0;
    /**
     * Set only when initSDK returns 0; until then onPreview ignores every frame.
     */
    boolean initOk = false;
    /**
     * takePic returns at once without capturing when this is false.
     */
    boolean boolDetectOk = true;

    /**
     * ARGB colours that can be overridden by extras; for example, 0x22000000 below is black at
     * alpha 34/255, used to dim the area outside the detected outline.
     */
    private int titleUnNormalColor = 0xffff0000;
    private int titleUnNormalRectColor = 0x66ffffff;
    private int previewRectNormalColor = 0xffffffff;
    private int previewRectUnNormalColor = 0xffff0000;

    private int screenPreviewBackColor = 0x22000000;

    private boolean boolNeedCropImage = true;
    private boolean boolNeedPrecise = true;
    private Paint paint = new Paint();
    /**
     * Given in dp and converted to pixels once in initPaint; for example, 18 at density 3.0
     * becomes 54 px.
     */
    private int textSize = 18;
    private int strokeWidth = 2;
    private String appkey;

    private int shakeFlagValue = 500;
    private boolean boolOpen = false;

    private ScannerSDK scannerSDK = null;
    /**
     * When true, run() performs detection and onRender draws the outline. switchAuto toggles it,
     * and it is cleared while a capture or a gallery crop is being processed, then restored only
     * if the auto button still shows 自动.
     */
    private boolean isFlashAuto = true;

    @Override
    public View createContentView(LayoutInflater inflater) {
        Log.d(TAG, "进入AutoCropCustomPreviewActivity");
        rootview = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_capture_custom, null);
        return rootview;
    }

    private ImageView cancelButton;
    private ImageView takePhotoButton;
    private ImageView selectPicture;
    private TextView flashButton, autoButton, tvDes, tvNextStep;
    private RecyclerView recyclerView;
    private SelectPicAdapter selectPicAdapter;
    private int mRotation = 0;
    private BaseActionHelper baseActionHelper;

    @Override
    public void initView() {
        baseActionHelper = new BaseActionHelper(this);

        cameraView = (LegacyCameraView) findViewById(R.id.cameraView);
        cameraView.boolOneshotPreviewCallback = false;
        rootview = (RelativeLayout) findViewById(R.id.rootView);
        cameraView = (LegacyCameraView) findViewById(R.id.cameraView);
        cancelButton = (ImageView) findViewById(R.id.cancel_button);
        takePhotoButton = (ImageView) findViewById(R.id.take_photo_button);
        selectPicture = (ImageView) findViewById(R.id.select_picture_button);
        flashButton = (TextView) findViewById(R.id.flash_button);
        autoButton = (TextView) findViewById(R.id.auto_button);
        tvDes = (TextView) findViewById(R.id.tv_des);
        tvNextStep = (TextView) findViewById(R.id.tv_nextStep);
        flashButton.setOnClickListener(this);
        autoButton.setOnClickListener(this);
        selectPicture.setOnClickListener(this);
        takePhotoButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        tvNextStep.setOnClickListener(this);
        cameraView.boolOneshotPreviewCallback = false;
        takePhotoButton.setVisibility(isFlashAuto ? View.GONE : View.VISIBLE);
        initViewPager();
    }


    /**
     * Sets up the horizontal thumbnail list; tapping any item sends the adapter's full path list
     * to SaveScannerFileActivity for editing and saving.
     */
    private void initViewPager() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_horizontal);
        //设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selectPicAdapter = new SelectPicAdapter(R.layout.item_selected_pic);
        selectPicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ViewUtils.isFastClick()) {
                    //去预览编辑保存
                    Intent intent = new Intent();
                    // The cast needs getData() to return an ArrayList; any other List type would
                    // throw ClassCastException here.
                    intent.putStringArrayListExtra("FILE_LIST", (ArrayList<String>) selectPicAdapter.getData());
                    intent.setClass(AutoCropCustomPreviewActivity.this, SaveScannerFileActivity.class);
                    startActivityForResult(intent, REQUEST_SAVE_IMAGE);
                }
            }
        });
        recyclerView.scrollToPosition(selectPicAdapter.getItemCount());
        recyclerView.setAdapter(selectPicAdapter);
    }


    /**
     * Camera close and error callbacks are ignored on this screen.
     */
    @Override
    public void onClose() {

    }

    @Override
    public void onError(int errorCode) {

    }


    @Override
    public void initData() {
        // 提供授权码
        appkey = getIntent().getStringExtra(EXTRA_INIT_APPKEY);
        titleUnNormalColor = getIntent().getIntExtra(EXTRA_TITLE_UNNORMAL_COLOR, titleUnNormalColor);
        titleUnNormalRectColor = getIntent().getIntExtra(EXTRA_TITLE_UNNORMAL_RECT_COLOR,
                titleUnNormalRectColor);
        previewRectNormalColor = getIntent().getIntExtra(EXTRA_PREVIEW_RECT_NORMAL_COLOR,
                previewRectNormalColor);

        previewRectUnNormalColor = getIntent().getIntExtra(EXTRA_PREVIEW_RECT_UNNORMAL_COLOR,
                previewRectUnNormalColor);

        screenPreviewBackColor = getIntent().getIntExtra(EXTRA_SCREEN_PREVIEW_BACK_COLOR, screenPreviewBackColor);
        boolNeedCropImage = getIntent().getBooleanExtra(EXTRA_BOOL_NEED_CROPIMAGE, boolNeedCropImage);
        boolNeedPrecise = getIntent().getBooleanExtra(EXTRA_BOOL_NEED_PRECISE, boolNeedPrecise);
        textSize = getIntent().getIntExtra(EXTRA_TITLE_TEXT_SIZE, textSize);
        strokeWidth = getIntent().getIntExtra(EXTRA_PREVIEW_RECT_STROKSIZE, strokeWidth);

        boolOpen = getIntent().getBooleanExtra(EXTRA_INIT_BOOL_OPEN_SHAKE, false);
        shakeFlagValue = getIntent().getIntExtra(EXTRA_INIT_SHAKE_FLAG_VALUE, shakeFlagValue);
        initPaint();
        scannerSDK = new ScannerSDK();
        String sdkVersion = scannerSDK.getSDKVersion();
        Log.e(TAG, "sdkVersion: " + sdkVersion);
        initEngine(appkey);
    }

    /**
     * initSDK runs in doInBackground, off the main thread, and the result is handled in
     * onPostExecute on the main thread. A non-zero code reports the error to listenerStatic and
     * closes the screen; 0 sets initOk and creates the engine context used by every detect and
     * trim call.
     */
    private void initEngine(final String appkey) {
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... params) {
                // 在子线程中初始化引擎
                Log.d("appkey", appkey);
                return scannerSDK.initSDK(AutoCropCustomPreviewActivity.this, appkey);
            }

            @Override
            protected void onPostExecute(Integer result) {
                if (result != 0) {
                    // 初始化发生错误
                    Log.d(TAG, result + "_init");
                    listenerStatic.resultErrorCallBack(result);
                    finish();
                } else {
                    initOk = true;
                    // 初始化引擎
                    mEngineContext = scannerSDK.initThreadContext();
                }
            }

        }.execute();
    }

    /**
     * Makes the window fullscreen and immersive, converts the dp sizes to pixels, and registers
     * the shake listener when shake detection is on.
     */
    private void initPaint() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (Build.VERSION.SDK_INT < 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        textSize = (int) (textSize * getResources().getDisplayMetrics().density);
        strokeWidth = (int) (strokeWidth * getResources().getDisplayMetrics().density);
        paint.setStrokeWidth(strokeWidth);

        // onShake marks the device as shaking and stamps startNoShakeTime; run() then treats
        // frames within shakeFlagValue ms of that stamp as unstable.
        if (boolOpen) {
            sensorHelper = new SensorManagerHelper(this);
            sensorHelper.setOnShakeListener(new SensorManagerHelper.OnShakeListener() {
                @Override
                public void onShake() {
                    boolShare = true;
                    startNoShakeTime = System.currentTimeMillis();
                }

                @Override
                public void onNoShake() {
                    boolShare = false;
                }
            });
        }
    }


    /**
     * Adds the overlay layout containing text_id to the root, centred horizontally (-1 is
     * RelativeLayout.TRUE); onResume calls this only on the first resume.
     */
    public void addCameraView() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        View cameraview = getLayoutInflater().inflate(R.layout.camera, null);
        textView = (TextView) cameraview.findViewById(R.id.text_id);
        rootview.addView(cameraview, params);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_button) {
            // Asks for confirmation only when thumbnails exist, because leaving discards them;
            // with an empty list the screen closes at once.
            if (selectPicAdapter.getData().size() > 0) {
                new AlertDialog.Builder(this)
                        .setMessage("退出后，已拍摄的照片将无法恢复，是否放弃保存已拍摄的照片？")
                        .setTitle("你确定要退出吗？")
                        .setCancelable(true)
                        .setPositiveButton("确认",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog, int which) {
                                        finish();
                                    }
                                })
                        .setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();
            } else {
                finish();
            }
        } else if (id == R.id.take_photo_button) {
            // 拍照
            takePic();
        } else if (id == R.id.select_picture_button) {
            //相册选择
            if (ViewUtils.isFastClick()) {
                Log.e("点击图库---", "");
                selectPicture();
            }
        } else if (id == R.id.flash_button) {
            // Cycles the flash through three states by reading the button's current label: 自动
            // (auto) → 关 (off) → 开 (on) → 自动, setting the matching camera light mode and icon.
            Drawable drawable = null;
            if (flashButton.getText().equals("自动")) {
                drawable = getResources().getDrawable(R.drawable.scanner_ic_light_off);
                flashButton.setText("关");
                cameraView.turnLightOff();
            } else if (flashButton.getText().equals("关")) {
                drawable = getResources().getDrawable(R.drawable.scanner_ic_light_on);
                flashButton.setText("开");
                cameraView.turnLightOn();
            } else if (flashButton.getText().equals("开")) {
                drawable = getResources().getDrawable(R.drawable.scanner_ic_light_auto);
                flashButton.setText("自动");
                cameraView.turnLightAuto();
            }
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            flashButton.setCompoundDrawables(drawable, null, null, null);
        } else if (id == R.id.auto_button) {
            switchAuto();
        } else if (id == R.id.tv_nextStep) {
            //去预览编辑保存
            if (ViewUtils.isFastClick()) {
                Intent intent = new Intent();
                intent.putStringArrayListExtra("FILE_LIST", (ArrayList<String>) selectPicAdapter.getData());
                intent.setClass(AutoCropCustomPreviewActivity.this, SaveScannerFileActivity.class);
                startActivityForResult(intent, REQUEST_SAVE_IMAGE);
            }
        }
    }


    /**
     * Request code handed to GalleryFinal for multi-selection.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 61003;

    /**
     * Returns to auto mode only if the auto button still shows 自动, then restarts the preview
     * through resetStatus.
     */
    private void resumeAutoCapture() {
        if (autoButton.getText().equals("自动"))
            isFlashAuto = true;
        resetStatus();
    }

    /**
     * 相册选择
     */
    private void selectPicture() {
        if (cameraView != null && cameraView.mCamera != null) {
            cameraView.mCamera.stopPreview();
        }
        isFlashAuto = false;
        GalleryFinal.openGalleryMuti(REQUEST_CODE_PICK_IMAGE, new FunctionConfig.Builder().setMutiSelectMaxSize(20).build(), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> photoList) {
                Log.d(TAG, photoList.toString());
                //进行图片剪切或者旋转处理
                if (ViewUtils.isFastClick()) {
                    if (photoList != null) {
                        //去自动裁切
                        int totalSize = resultList.size() + photoList.size();
                        List<String> savePath = new ArrayList<>();
                        for (int i = 0; i < photoList.size(); i++) {
                            PhotoInfo photoInfo = photoList.get(i);
                            if (!TextUtils.isEmpty(photoInfo.getPhotoPath())) {
                                // Blocks onPreview from starting detection while the picked files
                                // are being handled.
                                working = true;
                                mRotation = 0;//旋转角度0
                                Log.d("选图回来的路径", photoInfo.getPhotoPath());
                                if (photoInfo.getPhotoPath().toLowerCase().endsWith(".jpg") || photoInfo.getPhotoPath().toLowerCase().endsWith(".jpeg")) {
                                    savePath.add(photoInfo.getPhotoPath());
                                }
                            }
                        }
                        if (savePath.size() > 0) {
                            selectPictureTask(savePath, totalSize);
                        } else {
                            resumeAutoCapture();
                        }
                        // Any rejected file, even one among accepted ones, triggers the format
                        // toast.
                        if (photoList.size() != savePath.size()) {
                            ToastUtils.showToast(AutoCropCustomPreviewActivity.this, "仅支持jpg、jpeg格式");
                        }
                        Log.v("测试走的逻辑", "onHanlderSuccess");
                    }
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                Log.v("测试走的逻辑", "走了onHanlderFailure");
                resumeAutoCapture();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraView.start(this);
        if (cameraView.mPreviewSize != null) {
            prewviewWidth = cameraView.mPreviewSize.width;
            previewHeight = cameraView.mPreviewSize.height;
        }
        // Inflates and adds the camera overlay layout to rootview on the first resume.
        if (!mNeedInitCameraInResume) {
            addCameraView();
        }
        // Restores auto mode on resume unless a capture or crop is still running.
        if (!working && autoButton.getText().equals("自动"))
            isFlashAuto = true;
        if (mNeedInitCameraInResume) {
            cameraView.setResumeCamera(cameraView);
            if (mHandler != null) {
                mHandler.sendEmptyMessageDelayed(100, 100);
            }
        }
        // Set after the checks above, so the re-init branch runs only on the second and later
        // resumes.
        mNeedInitCameraInResume = true;
    }

    @Override
    public CameraStatusCallback.Size getPictureSize() {
        return new CameraStatusCallback.Size(1920, 1080);
    }

    @Override
    public CameraStatusCallback.Size getPreviewSize() {
        return null;
    }

    /**
     * Returns true only for a non-empty array with no zero coordinate that fails the corner test
     * below. Values are x,y pairs for four corners; {10,10,600,10,600,800,10,800} has x0==x3==10
     * and y0==y1==10, both ≤20, so it is rejected.
     */
    public boolean checkArrayZero(int[] pxs) {
        if (pxs == null || pxs.length <= 0)
            return false;

        for (int i : pxs) {
            if (i == 0)
                return false;
        }
        // 左上角点与相邻两角点都贴着画面边缘时视为无效
        if ((pxs[0] == pxs[6] && pxs[0] <= 20) && (pxs[1] == pxs[3] && pxs[1] <= 20)) {
            return false;
        }
        return true;
    }

    @Override
    public void run() {
        if (!isFlashAuto) {
            frameManager.makeSureAnim();
            working = false;
            return;
        }
        working = true;
        int[] nRet = scannerSDK.detectBorderYuv(mEngineContext, previewData, 7, prewviewWidth, previewHeight);
        if (nRet != null && nRet.length > 0) {
            // Copies the first eight values returned by detection as four x,y corner pairs.
            int[] edges = new int[8]; //返回4个顶点 x,y坐标
            for (int i = 0; i < 8; i++) {
                edges[i] = nRet[i];
            }
            if (checkArrayZero(edges)) {
                int oldEdgeStatus = currentEdgeStatus;
                currentEdgeStatus = frameManager.addFrame(edges, null, this);
                // Shake override: with a shake stamped at t=1000 and a 500 ms window, a frame at
                // t=1400 gets -4 (400 ≤ 500), which also resets firstStableTime below.
                if (boolOpen && System.currentTimeMillis() - startNoShakeTime <= shakeFlagValue) {
                    currentEdgeStatus = -4;
                }
                // A previous status of 0 means this is the first accepted outline since a reset,
                // so the frame animation is started.
                if (oldEdgeStatus == 0) {
                    frameManager.makeSureAnim();
                }
                if (currentEdgeStatus == 1) {
                    if (firstStableTime == 0)
                        firstStableTime = System.currentTimeMillis();
                } else {
                    firstStableTime = 0;
                }
            }
        } else {
            firstStableTime = 0;
        }
        // Triggers onRender with the updated outline and status.
        cameraView.requestRender();
        // For example, if status 1 first appears at t=5000, a frame at t=5150 only clears working,
        // and a frame at t=5210 captures. working stays true after a capture, so frames are
        // dropped until resetStatus.
        if (firstStableTime != 0 && System.currentTimeMillis() - firstStableTime >= 200) {
            // 稳定超过200ms后拍照
            takePic();
        } else {
            working = false;
        }
    }

    /**
     * Sets working before requesting the picture so preview frames are ignored while the shot is
     * taken; the result arrives in onPicture, and a thrown exception restores normal preview
     * through resetStatus.
     */
    public void takePic() {
        if (!boolDetectOk) {
            working = false;
            return;
        }

        working = true;
        try {
            cameraView.takePicture();
        } catch (Exception e) {
            e.printStackTrace();
            resetStatus();
        }
    }

    /**
     * Returns the screen to live detection: clears the frame history, the busy flag and the stable
     * timer, then restarts the preview. Every capture or crop outcome ends here on the main
     * thread.
     */
    private void resetStatus() {
        if (frameManager != null) {
            frameManager.resetFrame();
        }
        working = false;
        firstStableTime = 0;

        if (cameraView != null) {
            if (cameraView.mCamera != null) {
                cameraView.mCamera.startPreview();
            }
            cameraView.start(AutoCropCustomPreviewActivity.this);
        }
    }

    @Override
    public void onPreview(byte[] data, int width, int height) {
        if (frameManager == null)
            frameManager = new FrameManager(width, height, cameraView);

        if (!working && initOk) {
            if (isFlashAuto && mHandler == null) {
                HandlerThread mThread = new HandlerThread("detect");
                mThread.start();
                mHandler = new Handler(mThread.getLooper());
            }

            prewviewWidth = width;
            previewHeight = height;
            // Allocated once; onPause and onDestroy set it to null, so it is allocated again after
            // the next resume.
            if (previewData == null) {
                previewData = new byte[width * height * 3 / 2];
            }
            System.arraycopy(data, 0, previewData, 0, width * height * 3 / 2);
            if (mHandler != null) {
                // Set before posting so later frames are dropped until run() finishes this one.
                working = true;
                mHandler.post(this);
            }
        }
    }

    /**
     * Engine context from initThreadContext; it stays 0 until init succeeds, and onDestroy
     * destroys it only when non-zero.
     */
    private int mEngineContext;
    /**
     * Picture size reported by onConnect; onPictureTask compares the detected outline's area
     * against it.
     */
    private Camera.Size mSelectedPicSize;

    @Override
    public void onPicture(byte[] data) {
        if (data != null && data.length > 0) {
            mRotation = 90;//旋转角度90
            onPictureTask(data);
        } else {
            resetStatus();
        }
    }

    //camera初始化完成的回调
    @Override
    public void onConnect(Camera.Size previewSize, Camera.Size pictureSize) {
        mSelectedPicSize = pictureSize;
    }

    @Override
    public void onRender(Canvas canvas) {
        if (currentEdgeStatus == 0)
            return;
        if (!isFlashAuto) return;
        int count = canvas.save();
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // Portrait canvas with a landscape preview: rotate 90° and scale each axis. For example, a
        // 1080x2160 canvas with a 1920x1080 preview gives scaleX = 2160/1920 = 1.125 and scaleY =
        // 1080/1080 = 1.
        if ((width < height) && (previewHeight < prewviewWidth)) {
            canvas.rotate(90, width / 2f, width / 2f);
            float scaleX = height / (float) prewviewWidth;
            float scaleY = width / (float) previewHeight;
            canvas.scale(scaleX, scaleY);
        } else {
            float scaleX = width / (float) prewviewWidth;
            float scaleY = height / (float) previewHeight;
            canvas.rotate(180, width / 2f, height / 2f);
            canvas.scale(scaleX, scaleY);
        }
        path.reset();
        float[] frame = frameManager.getFrame();
        path.moveTo(frame[0], frame[1]);
        path.lineTo(frame[2], frame[3]);
        path.lineTo(frame[4], frame[5]);
        path.lineTo(frame[6], frame[7]);
        path.close();
        // The nested save/restore keeps the outside-only clip from affecting the edge lines drawn
        // next.
        canvas.save();
        //绘制四边形外部背景; DIFFERENCE:显示path外部背景;INTERSECT:显示path内部背景
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        canvas.drawColor(screenPreviewBackColor);
        canvas.restore();

        if (1 == currentEdgeStatus) {//合法区域
            paint.setColor(previewRectNormalColor);
        } else {//非法区域
            paint.setColor(previewRectUnNormalColor);
        }
        paint.setAntiAlias(true);
        canvas.drawLine(frame[0], frame[1], frame[2], frame[3], paint);
        canvas.drawLine(frame[2], frame[3], frame[4], frame[5], paint);
        canvas.drawLine(frame[4], frame[5], frame[6], frame[7], paint);
        canvas.drawLine(frame[6], frame[7], frame[0], frame[1], paint);

        // Undoes the rotation and scale, so the hint text is laid out in plain canvas pixels
        // around the centre.
        canvas.restoreToCount(count);
        String value = backStatusInfo(currentEdgeStatus);
        // Statuses without a message, including 1, draw no hint box.
        if (value == null)
            return;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        float tw = paint.measureText(value);
        float cx = width / 2f;
        tw = tw / 2;
        float cy = height / 2f;
        // The box extends from the font ascent, which is negative and therefore above the baseline
        // cy, to the descent, with 8 px of padding on every side and 8 px corner radius.
        float top = cy + paint.getFontMetrics().ascent - 8;
        float bottom = cy + paint.getFontMetrics().descent + 8;
        paint.setColor(titleUnNormalRectColor);
        canvas.drawRoundRect(new RectF(cx - tw - 8, top, cx + tw + 8, bottom), 8f, 8f, paint);
        paint.setColor(titleUnNormalColor);
        canvas.drawText(value, cx, cy, paint);
    }

    /**
     * Maps negative status codes to hint texts; 1, 0, -2 and any unlisted value return null, so no
     * hint is drawn.
     */
    public String backStatusInfo(int state) {
        if (state == -1) {
            return getString(R.string.msg_too_small);
        } else if (state == -3) {
            return getString(R.string.msg_less_corner);
        } else if (state == -4) {
            return getString(R.string.msg_less_shake);
        } else if (state == -5) {
            return "证件存在光斑";
        } else if (state == -6) {
            return "证件非原件";
        } else if (state == -7) {
            return "证件ps";
        } else if (state == -8) {
            return "证件模糊";
        } else if (state == -9) {
            return "证件不完整";
        } else if (state == -10) {
            return "请保持不动";
        }
        return null;
    }

    /**
     * Toggles auto mode and updates the label; the shutter button is visible only in manual mode.
     */
    private void switchAuto() {
        isFlashAuto = !isFlashAuto;
        autoButton.setText(isFlashAuto ? "自动" : "手动");
        takePhotoButton.setVisibility(isFlashAuto ? View.GONE : View.VISIBLE);
    }

    /**
     * Static, so it is shared by every instance of this screen; both capture and gallery paths
     * append to it, and onDestroy clears it.
     */
    private static List<String> resultList = new ArrayList<>();
    /**
     * Set when any picked image yields no document outline, so a single toast is shown after the
     * loop.
     */
    private boolean isNullTrim = false;

    /**
     * Shows a loading dialog and pauses detection, then handles every picked path one after
     * another in a single pool task: decode, find the border, trim, rotate, save into the app's
     * files directory, release. Each saved path goes to updateHandler; the caller only passes
     * non-empty lists, so the last-iteration cleanup always runs.
     */
    private void selectPictureTask(final List<String> bitmaps, final int total) {
        baseActionHelper.showPrinoTraLoadingDialog("处理中");
        isNullTrim = false;
        working = true;

        if (autoButton.getText().equals("自动"))
            isFlashAuto = false;

        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                for (int k = 0; k < bitmaps.size(); k++) {
                    long startScanTime = System.currentTimeMillis();
                    int mTaskID = scannerSDK.decodeImageS(bitmaps.get(k), 0);
                    LogUtils.d("选图获取当前线程名称" + Thread.currentThread().getName());
                    int[] quad = scannerSDK.detectBorder(mEngineContext, mTaskID);
                    if (quad != null) {
                        LogUtils.log(TAG, "bound=" + Arrays.toString(quad));
                        scannerSDK.trimImage(mEngineContext, mTaskID, quad, TRIM_IMAGE_MAXSIDE);
                        // The timestamp goes down to milliseconds and the loop index k is
                        // appended, which keeps names distinct when two images finish within the
                        // same millisecond.
                        mOriTrimImageEnchancePath = getFilesDir() + File.separator + ScannerDateUtil.formatByMilliseconds2Str(System.currentTimeMillis(), "yyyy-MM-dd-HH-mm-ss-SSS") + k + "扫描.jpg";
                        LogUtils.log("mOriTrimImageEnchancePath " + mOriTrimImageEnchancePath);
                        scannerSDK.rotateAndScaleImageS(mEngineContext, mTaskID, mRotation);
                        scannerSDK.saveImage(mTaskID, mOriTrimImageEnchancePath, TRIM_IMAGE_SAVESIDE);
                        scannerSDK.releaseImage(mTaskID);
                        Log.v("打印图库选图时间", (System.currentTimeMillis() - startScanTime) + "");
                        Log.v("查看路径1-----", mOriTrimImageEnchancePath);
                        // Hands the path to the main thread, where updateHandler adds it to the
                        // list and calls resetStatus.
                        updateHandler.sendMessage(Message.obtain(updateHandler, 0, mOriTrimImageEnchancePath));
                    } else {
                        scannerSDK.releaseImage(mTaskID);
                        isNullTrim = true;
                    }

                    //循环裁切结束之后重置标识
                    if (k == bitmaps.size() - 1) {
                        working = false;
                        if (autoButton.getText().equals("自动"))
                            isFlashAuto = true;

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                baseActionHelper.dismissPrinoTraLoadingDialog();
                            }
                        });
                    }
                }

                //遍历完列表，提示错误
                if (isNullTrim) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(AutoCropCustomPreviewActivity.this, "部分图片未识别到文档内容");
                        }
                    });
                }
            }
        });

    }

    /**
     * Crops a camera picture on the pool: decode the bytes, find the border, and either discard
     * the picture when it is too close to the camera, save the crop and add it to the list, or
     * show "未识别到文档" (no document found). Each branch dismisses the dialog and calls resetStatus on
     * the main thread.
     */
    private void onPictureTask(final byte[] bytes) {
        baseActionHelper.showPrinoTraLoadingDialog("处理中");

        if (autoButton.getText().equals("自动"))
            isFlashAuto = false;

        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                long startScanTime = System.currentTimeMillis();
                int mTaskID = scannerSDK.decodeImageSData(bytes);
                LogUtils.d("获取当前线程名称" + Thread.currentThread().getName());
                int[] quad = scannerSDK.detectBorder(mEngineContext, mTaskID);
                if (quad != null) {
                    // Approximates the outline's area from corners 0 and 2. For a 1920x1080
                    // picture the limit is 2,073,600 × 0.9 = 1,866,240, and corners (10,10) and
                    // (1900,1070) give 1890 × 1060 = 2,003,400, so that picture is discarded.
                    if (Math.abs(quad[0] - quad[4]) * Math.abs(quad[1] - quad[5]) > mSelectedPicSize.width * mSelectedPicSize.height * 0.9) {
                        //四边形框的面积过大时，认为离摄像头过近了，不做裁切
                        scannerSDK.releaseImage(mTaskID);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                baseActionHelper.dismissPrinoTraLoadingDialog();
                                if (autoButton.getText().equals("自动"))
                                    isFlashAuto = true;

                                resetStatus();
                                LogUtils.d("判断离摄像头是不是特别近走了");
                            }
                        });
                        return;
                    }
                    LogUtils.log(TAG, "bound=" + Arrays.toString(quad));
                    scannerSDK.trimImage(mEngineContext, mTaskID, quad, TRIM_IMAGE_MAXSIDE);
                    // Unlike gallery crops, no index is appended, since only one picture is
                    // handled per task.
                    mOriTrimImageEnchancePath = getFilesDir() + File.separator + ScannerDateUtil.formatByMilliseconds2Str(System.currentTimeMillis(), "yyyy-MM-dd-HH-mm-ss-SSS") + "扫描.jpg";
                    LogUtils.log("mOriTrimImageEnchancePath " + mOriTrimImageEnchancePath);
                    scannerSDK.rotateAndScaleImageS(mEngineContext, mTaskID, mRotation);
                    scannerSDK.saveImage(mTaskID, mOriTrimImageEnchancePath, TRIM_IMAGE_SAVESIDE);
                    scannerSDK.releaseImage(mTaskID);
                    Log.v("打印华为扫描时间", (System.currentTimeMillis() - startScanTime) + "");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvDes.setVisibility(View.GONE);
                            tvNextStep.setVisibility(View.VISIBLE);
                            //拍完结果保存在这里
                            resultList.add(mOriTrimImageEnchancePath);
                            selectPicAdapter.addData(mOriTrimImageEnchancePath);
                            recyclerView.scrollToPosition(selectPicAdapter.getData().size() - 1);


                            baseActionHelper.dismissPrinoTraLoadingDialog();

                            if (autoButton.getText().equals("自动"))
                                isFlashAuto = true;

                            resetStatus();

                        }
                    });
                } else {
                    scannerSDK.releaseImage(mTaskID);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            baseActionHelper.dismissPrinoTraLoadingDialog();

                            if (autoButton.getText().equals("自动"))
                                isFlashAuto = true;

                            resetStatus();
                            Toast.makeText(AutoCropCustomPreviewActivity.this, "未识别到文档", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });

    }

    /**
     * Three fixed threads with a queue capacity of 1000; under the default policy, a task
     * submitted while the queue is full throws RejectedExecutionException.
     */
    ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(3, 3, 3000, TimeUnit.MILLISECONDS
            , new LinkedBlockingQueue<Runnable>(1000), Executors.defaultThreadFactory());
    /**
     * Path of the most recent saved crop, written on a pool thread and read back in
     * onPictureTask's UI runnable.
     */
    private String mOriTrimImageEnchancePath;
    /**
     * Created on the main thread while the activity is constructed, so handleMessage runs there;
     * message 0 carries one saved gallery path.
     */
    private Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                String path = (String) msg.obj;
                Log.v("查看路径-----", path);

                tvDes.setVisibility(View.GONE);
                tvNextStep.setVisibility(View.VISIBLE);
                //拍完结果保存在这里
                resultList.add(path);
                selectPicAdapter.addData(path);
                recyclerView.scrollToPosition(selectPicAdapter.getData().size() - 1);

                resetStatus();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "requestCode-->" + requestCode + " resultCode-->" + resultCode);
        if (requestCode == REQUEST_SAVE_IMAGE && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<String> pathList = data.getStringArrayListExtra("SAVE_FILE_LIST");
                if (pathList != null && !pathList.isEmpty()) {
                    selectPicAdapter.setList(pathList);
                }

            } else {
                selectPicAdapter.setList(null);
                tvDes.setVisibility(View.VISIBLE);
                tvNextStep.setVisibility(View.GONE);
            }

        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(this).
                    setMessage("退出后，已拍摄的照片将无法恢复，是否放弃保存已拍摄的照片？")
                    .setTitle("你确定要退出吗？")
                    .setCancelable(true)
                    .setPositiveButton("确认",
                            new DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog, int which) {
                                    finish();
                                }
                            })
                    .setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
            return true;

        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        cameraView.stop();
        if (previewData != null) {
            previewData = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.getLooper().quit();
        }
        if (updateHandler != null) {
            updateHandler.removeCallbacksAndMessages(null);
        }
        threadPoolExecutor.shutdown();
        if (sensorHelper != null) {
            sensorHelper.stop();
        }
        if (previewData != null) {
            previewData = null;
        }
        if (null != resultList) {
            resultList.clear();
        }
        if (mEngineContext != 0 && scannerSDK != null) {
            scannerSDK.destroyContext(mEngineContext);
        }
    }

    /**
     * Static setter for the error listener; it must be called before this screen starts, because
     * initEngine calls the listener on failure.
     */
    public static void setListener(OnRecogCardResultListener listener) {
        AutoCropCustomPreviewActivity.listenerStatic = listener;
    }
}
