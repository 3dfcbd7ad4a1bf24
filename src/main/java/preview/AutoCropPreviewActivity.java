/*
 * Runs a full-screen camera preview that looks for a document's four corners in live frames, draws
 * the detected outline over the preview, and takes a photo on its own once the outline has held
 * steady for a second. onPreview copies each frame into a shared buffer and posts this activity as
 * a Runnable to a "detect" handler thread, and run() hands the corners to FrameManager for a
 * status. The working flag lets only one frame be in flight, from copy through detection or
 * capture, until onPicture resets it. Frames are ignored until initEngine's background SDK init
 * succeeds and sets initOk. Gallery imports go through ImageScannerActivity, and their result
 * paths fill the horizontal thumbnail list.
 */
package preview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelrofen.imageprocessdemo.ImageScannerActivity;
import com.pelrofen.imageprocessdemo.R;
import com.pelrofen.libcamera.CameraStatusCallback;
import com.pelrofen.libcamera.FrameManager;
import com.pelrofen.libcamera.LegacyCameraView;
import com.pelrofen.libcamera.OnRecogCardResultListener;
import com.pelrofen.libcamera.SensorManagerHelper;
import com.pelrofen.save.SaveScannerFileActivity;
import com.pelrofen.scanner.ScannerSDK;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import preview.adapter.SelectPicAdapter;

import util.CameraRecognizeUtil;

public class AutoCropPreviewActivity extends Activity implements CameraStatusCallback, Runnable, View.OnClickListener {

    RelativeLayout rootview;
    TextView textView;

    /**
     * IMAGE_SCANNER_CODE (1001) is the request code that clickCsGallery sends and onActivityResult
     * matches.
     */
    public static final int IMAGE_SCANNER_CODE = 0x3E9;
    public static final int CAMERA_SCANNER_CODE = 0x3EA;

    LegacyCameraView cameraView;
    FrameManager frameManager;

    public TextView btnChoosePic;
    public ImageView ivTakePic;
    public ToggleButton btnAutoTakePic;
    public TextView btnTaggleFlash;
    public TextView tvNext;
    public TextView tvEmpty;
    public RecyclerView recyclerView;

    public ImageView ivClose;

    public View recycleViewShow;
    private SelectPicAdapter selectPicAdapter;

    SensorManagerHelper sensorHelper;
    Handler mHandler;

    /**
     * One frame buffer, reused across frames and read by the detect thread; it is set to null on
     * pause and destroy, so onPreview allocates it again.
     */
    byte[] previewData;
    int prewviewWidth;
    int previewHeight;
    /**
     * False until the first onResume ends, so the camera re-init branch in onResume runs only on
     * later resumes.
     */
    boolean mNeedInitCameraInResume = false;
    /**
     * Time the status first became 1 in the current stable run; 0 means no stable run, and run()
     * takes the picture once this is 1000 ms old.
     */
    long firstStableTime = 0;
    /**
     * Last status from FrameManager, or -4 inside the shake window; 0 means no frame accepted yet,
     * and onRender draws nothing then.
     */
    int currentEdgeStatus = 0;
    /**
     * Gate set by onPreview and run(), and cleared when detection ends without capture, when
     * takePic refuses, or in onPicture.
     */
    boolean working = false;

    boolean boolShare = false;
    Path path = new Path();
    /**
     * Set by the shake listener; run() treats frames within shakeFlagValue ms after it as
     * unstable.
     */
    long startNoShakeTime = 0L;

    /**
     * Set only after the SDK thread context and mHandler exist; onPreview checks it before posting
     * work.
     */
    boolean initOk = false;
    /**
     * Written by changeDetectUI; takePic does nothing but release the gate while it is false.
     */
    boolean boolDetectOk = true;

    private int titleUnNormalColor = Color.RED;
    private int titleUnNormalRectColor = 0x66ffffff;
    private int previewRectNormalColor = Color.WHITE;
    private int previewRectUnNormalColor = Color.RED;
    private int screenPreviewBackColor = 0x22000000;
    /**
     * Defaults below are used only when the launching intent carries no matching extra; textSize
     * and strokeWidth are in dp until initPaint scales them.
     */
    private boolean boolNeedCropImage = true;
    private boolean boolNeedPrecise = true;
    private Paint paint = new Paint();
    private int textSize = 18;
    private int strokeWidth = 2;
    /**
     * Length in milliseconds of the unstable window after a shake.
     */
    private int shakeFlagValue = 500;
    private boolean boolOpen = false;

    /**
     * Static, so it must be set through setListener before this activity starts; a failed SDK init
     * calls it directly.
     */
    public static OnRecogCardResultListener listenerStatic;
    private ScannerSDK scannerSDK = null;
    /**
     * Thread context from the SDK, created in onPostExecute and passed to every detectBorderYuv
     * call.
     */
    private int mEngineContext;

    /**
     * Accumulates every returned gallery result path; the adapter is reset with this whole list
     * each time.
     */
    private List<String> adapterList = new ArrayList<>();

    public static final String EXTRA_TITLE_UNNORMAL_COLOR = "EXTRA_TITLE_UNNORMAL_COLOR";
    public static final String EXTRA_TITLE_UNNORMAL_RECT_COLOR = "EXTRA_TITLE_UNNORMAL_RECT_COLOR";
    public static final String EXTRA_PREVIEW_RECT_NORMAL_COLOR = "EXTRA_PREVIEW_RECT_NORMAL_COLOR";
    public static final String EXTRA_PREVIEW_RECT_UNNORMAL_COLOR = "EXTRA_PREVIEW_RECT_UNNORMAL_COLOR";
    public static final String EXTRA_SCREEN_PREVIEW_BACK_COLOR = "EXTRA_SCREEN_PREVIEW_BACK_COLOR";
    public static final String EXTRA_BOOL_NEED_CROPIMAGE = "EXTRA_BOOL_NEED_CROPIMAGE";
    public static final String EXTRA_BOOL_NEED_PRECISE = "EXTRA_BOOL_NEED_PRECISE";
    public static final String EXTRA_TITLE_TEXT_SIZE = "EXTRA_TITLE_TEXT_SIZE";
    public static final String EXTRA_PREVIEW_RECT_STROKSIZE = "EXTRA_PREVIEW_RECT_STROKSIZE";
    public static final String EXTRA_INIT_BOOL_OPEN_SHAKE = "EXTRA_INIT_BOOL_OPEN_SHAKE";
    public static final String EXTRA_INIT_SHAKE_FLAG_VALUE = "EXTRA_INIT_SHAKE_FLAG_VALUE";
    public static final String EXTRA_INIT_APPKEY = "EXTRA_INIT_APPKEY";

    private static final String TAG = "AutoCropPreviewActivity";

    public static void setListener(OnRecogCardResultListener listener) {
        listenerStatic = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate:");
        // Full-screen flags are set before super.onCreate and setContentView so the window is
        // created without a status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        View rootLayout = getLayoutInflater().inflate(R.layout.activity_capture, null);
        rootview = (RelativeLayout) rootLayout;
        setContentView(rootview);
        cameraView = (LegacyCameraView) findViewById(R.id.cameraView);
        cameraView.boolOneshotPreviewCallback = false;
        ivTakePic = findViewById(R.id.iv_take_pic);
        ivTakePic.setOnClickListener(this);
        btnAutoTakePic = findViewById(R.id.btn_auto_take_pic);
        // Checked means automatic capture, so the manual shutter is hidden; unchecked shows it
        // again.
        btnAutoTakePic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    btnAutoTakePic.setText(getResources().getString(R.string.scanner_auto));
                    ivTakePic.setVisibility(View.GONE);
                } else {
                    btnAutoTakePic.setText(getResources().getString(R.string.scanner_manual));
                    ivTakePic.setVisibility(View.VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        btnTaggleFlash = findViewById(R.id.btn_taggle_flash);
        btnTaggleFlash.setOnClickListener(this);
        tvNext = findViewById(R.id.tv_next);
        tvEmpty = findViewById(R.id.tv_empty);

        initRecyclerView();

        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);

        recycleViewShow = findViewById(R.id.recycle_view_show);

        btnChoosePic = findViewById(R.id.btn_choose_pic);
        btnChoosePic.setOnClickListener(this);

        String appKey = getIntent().getStringExtra(EXTRA_INIT_APPKEY);

        titleUnNormalColor = getIntent().getIntExtra(EXTRA_TITLE_UNNORMAL_COLOR, titleUnNormalColor);
        titleUnNormalRectColor = getIntent().getIntExtra(EXTRA_TITLE_UNNORMAL_RECT_COLOR, titleUnNormalRectColor);
        previewRectNormalColor = getIntent().getIntExtra(EXTRA_PREVIEW_RECT_NORMAL_COLOR, previewRectNormalColor);
        previewRectUnNormalColor = getIntent().getIntExtra(EXTRA_PREVIEW_RECT_UNNORMAL_COLOR, previewRectUnNormalColor);
        screenPreviewBackColor = getIntent().getIntExtra(EXTRA_SCREEN_PREVIEW_BACK_COLOR, screenPreviewBackColor);

        boolNeedCropImage = getIntent().getBooleanExtra(EXTRA_BOOL_NEED_CROPIMAGE, boolNeedCropImage);
        boolNeedPrecise = getIntent().getBooleanExtra(EXTRA_BOOL_NEED_PRECISE, boolNeedPrecise);

        textSize = getIntent().getIntExtra(EXTRA_TITLE_TEXT_SIZE, textSize);
        strokeWidth = getIntent().getIntExtra(EXTRA_PREVIEW_RECT_STROKSIZE, strokeWidth);
        // Unlike the other extras, a missing shake extra falls back to false, not to the field
        // value.
        boolOpen = getIntent().getBooleanExtra(EXTRA_INIT_BOOL_OPEN_SHAKE, false);
        shakeFlagValue = getIntent().getIntExtra(EXTRA_INIT_SHAKE_FLAG_VALUE, shakeFlagValue);
        // Must come after textSize and strokeWidth are read, because initPaint scales the values
        // read from the intent.
        initPaint();
        scannerSDK = new ScannerSDK();
        Log.e(TAG, "sdkVersion: " + scannerSDK.getSDKVersion());

        // SDK init runs asynchronously, so the first preview frames arrive before initOk is true
        // and are skipped.
        initEngine(appKey);
    }

    /**
     * Sets up a horizontal thumbnail list; tapping any item opens SaveScannerFileActivity with the
     * full list of paths under "FILE_LIST", not only the tapped one.
     */
    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recycle_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        selectPicAdapter = new SelectPicAdapter(R.layout.item_selected_pic);
        selectPicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                ArrayList<String> data = (ArrayList<String>) selectPicAdapter.getData();
                intent.putStringArrayListExtra("FILE_LIST", data);
                intent.setClass(AutoCropPreviewActivity.this, SaveScannerFileActivity.class);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(selectPicAdapter);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; every click, matched or not, ends with the tracking call.
        if (view.getId() == R.id.iv_close) {
            finish();
        } else if (view.getId() == R.id.btn_taggle_flash) {
            // The label names the current flash mode and each tap moves to the next: auto, then
            // off, then on, then auto again; any other label text leaves the flash as it is.
            if (btnTaggleFlash.getText().equals("自动")) {
                btnTaggleFlash.setText("关");
                cameraView.turnLightOff();
            } else if (btnTaggleFlash.getText().equals("关")) {
                btnTaggleFlash.setText("开");
                cameraView.turnLightOn();
            } else if (btnTaggleFlash.getText().equals("开")) {
                btnTaggleFlash.setText("自动");
                cameraView.turnLightAuto();
            }

        } else if (view.getId() == R.id.btn_choose_pic) {
            clickCsGallery();
        } else if (view.getId() == R.id.iv_take_pic) {
            cameraView.takePicture();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Starts ImageScannerActivity with an output path in app-private storage named by the current
     * millisecond; onActivityResult reads the path back from the result intent.
     */
    public void clickCsGallery() {

        Intent intent = new Intent();
        intent.setClass(this, ImageScannerActivity.class);
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_APP_KEY, "YOUR_APP_KEY");
        intent.putExtra(ImageScannerActivity.EXTRA_IMPORT_IMG_TYPE, 1);
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_JUDGE_GRAYORCOLOR, true);//此处传true可以判断是否为黑白图片
        String csRectOutputPath = getFilesDir().getAbsolutePath() + File.separator +
                System.currentTimeMillis()  + ".jpg";
        Log.d(TAG, "clickCsFunc: 输出路径"+csRectOutputPath);
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_RESULT_DATA_PATH, csRectOutputPath);
        startActivityForResult(intent, IMAGE_SCANNER_CODE);
    }

    /**
     * doInBackground runs initSDK off the UI thread; a nonzero code is passed to the static
     * listener and the activity closes. On zero, onPostExecute creates the thread context and the
     * "detect" HandlerThread before setting initOk, so onPreview never posts to a missing handler.
     */
    void initEngine(final String appKey){
        new AsyncTask<Void, Void, Integer>(){
            /**
             * 在后台线程中初始化 SDK，返回错误码
             */
            @Override
            protected Integer doInBackground(Void... params) {
                Log.d("appkey",appKey);
                return scannerSDK.initSDK(AutoCropPreviewActivity.this, appKey);
            }

            /**
             * 在doInBackground 执行完成后，onPostExecute 方法将被UI 线程调用，
             * 后台的计算结果将通过该方法传递到UI 线程.
             */
            @Override
            protected void onPostExecute(Integer errorCode) {
                if (errorCode != 0) {
                    Log.d(TAG, errorCode + "_init");
                    listenerStatic.resultErrorCallBack(errorCode);
                    finish();
                } else {
                    mEngineContext = scannerSDK.initThreadContext();
                    HandlerThread handlerThread = new HandlerThread("detect");
                    handlerThread.start();
                    mHandler = new Handler(handlerThread.getLooper());
                    initOk = true;
                }
            }
        }.execute();
    }

    /**
     * Copies an asset file to storePath in 1 KB chunks, skipping the copy when a non-empty file
     * already exists; errors are only printed, so a failed copy can leave a partial file.
     */
    private void copyTmpData(final String storePath, final String name) {
        File storeFile = new File(storePath);
        if (storeFile.exists() && storeFile.length() != 0) {
            return;
        }

        InputStream installs = null;
        FileOutputStream insFiles = null;
        try {
            installs = getResources().getAssets().open(name);
            insFiles = new FileOutputStream(storeFile);
            byte[] buffer = new byte[1024];
            int count;
            while ((count = installs.read(buffer)) != -1) {
                insFiles.write(buffer, 0, count);
            }
            insFiles.close();
            installs.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (insFiles != null) {
                    insFiles.close();
                }
                if (installs != null) {
                    installs.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The camera is started on every resume, and the preview size is cached when the camera view
     * already knows it; the status overlay is added only once, while textView is still null.
     */
    @Override
    protected void onResume() {
        super.onResume();
        cameraView.start(this);
        if (cameraView.mPreviewSize != null) {
            prewviewWidth = cameraView.mPreviewSize.width;
            previewHeight = cameraView.mPreviewSize.height;
        }
        if (textView == null) {
            addCameraView();
        }
        if (mNeedInitCameraInResume) {
            cameraView.setResumeCamera(cameraView);
            // Only reached on resumes after the first, once the detect handler exists from a
            // successful init.
            mHandler.sendEmptyMessageDelayed(100, 100);
        }
        mNeedInitCameraInResume = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null){
            // Quitting the looper stops the detect thread; runnables still queued are dropped.
            mHandler.getLooper().quit();
        }
        if (sensorHelper != null) {
            sensorHelper.stop();
        }

        if (previewData != null) {
            previewData = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping the camera here ends the preview callbacks; dropping the buffer makes onPreview
        // allocate one sized to the next frames.
        cameraView.stop();
        if (previewData != null) {
            previewData = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    @Override
    public CameraStatusCallback.Size getPreviewSize() {
        return null;
    }

    @Override
    public CameraStatusCallback.Size getPictureSize() {
        // Requests a 1920x1080 capture size from the camera view.
        return new CameraStatusCallback.Size(1920, 1080);
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onError(int code) {

    }

    @Override
    public void onConnect(Camera.Size cameraSize, Camera.Size pictureSize) {

    }

    /**
     * 判断是否 检测到四条边界
     */
    public boolean checkArrayZero(int[] inputs) {
        // Corners arrive as four x,y pairs; any zero coordinate rejects the frame. A first corner
        // near the origin also rejects it, e.g. {10,10,500,10,500,700,10,700}: inputs[0]=10 equals
        // inputs[6], inputs[1]=10 equals inputs[3], both ≤ 20, so false.
        if (inputs != null && inputs.length > 0) {
            for (int i : inputs) {
                if (i == 0) {
                    return false;
                }
            }
        }
        if (inputs[0] == inputs[6] && inputs[0] <= 20 && inputs[1] == inputs[3] && inputs[1] <= 20) {
            return false;
        }
        return true;
    }

    @Override
    public void run() {
        // Runs on the detect thread; working was already set by onPreview and stays set if this
        // run ends in a capture.
        working = true;
        long time = System.currentTimeMillis();
        int[] point = scannerSDK.detectBorderYuv(mEngineContext,previewData, 5 + 2, prewviewWidth, previewHeight);
        Log.d(TAG, "arraycopy time" + (System.currentTimeMillis() - time));
        Log.d(TAG, "" + Arrays.toString(point));
        // Only the first eight values are used; a frame rejected by checkArrayZero leaves the
        // status and stable clock unchanged.
        if (point != null && point.length > 0) {
            int[] points = new int[8];
            for (int i = 0; i < 8; i++) {
                points[i] = point[i];
            }
            Log.d("fox_first", "" + Arrays.toString(points));
            if (checkArrayZero(points)) {
                int oldEdgeStatus = currentEdgeStatus;
                currentEdgeStatus = frameManager.addFrame(points, null, this);
                // 晃动后一段时间内视为不稳定
                if (boolOpen && System.currentTimeMillis() - startNoShakeTime <= shakeFlagValue) {
                    currentEdgeStatus = -4;
                }
                // The first accepted frame after a zero status triggers makeSureAnim.
                if (oldEdgeStatus == 0) {
                    frameManager.makeSureAnim();
                }
                // Example: status 1 first seen at t=5000 sets firstStableTime; any other status
                // resets it, and if status stays 1 a frame at t≥6000 triggers capture.
                if (currentEdgeStatus == 1) {
                    if (firstStableTime == 0) {
                        firstStableTime = System.currentTimeMillis();
                    }
                } else {
                    firstStableTime = 0;
                }
            }
        } else {
            firstStableTime = 0;
        }
        // Redraws the overlay with the new status whether or not a frame was accepted.
        cameraView.requestRender();
        if (firstStableTime != 0 && System.currentTimeMillis() - firstStableTime >= 1000) {
            takePic();
        } else {
            working = false;
        }
    }

    /**
     * Autofocuses first and shoots in the callback whatever the focus result; working stays true
     * until onPicture resets it, so no frames are analysed meanwhile.
     */
    public void takePic() {
        Log.d(TAG, "arraycopy onPicture" + boolDetectOk);
        if (!boolDetectOk) {
            working = false;
            return;
        }
        working = true;
        cameraView.mCamera.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                cameraView.takePicture();
            }
        });
    }

    @Override
    public void onPreview(byte[] data, int w, int h) {
        Log.d(TAG, "onPreview:" + data.length);
        // FrameManager is built once from the first frame's size, even before init finishes, so
        // onRender has a frame source.
        if (frameManager == null) {
            frameManager = new FrameManager(w, h, cameraView);
        }
        if (!working && initOk) {
            working = true;
            prewviewWidth = w;
            previewHeight = h;
            if (previewData == null) {
                // The frame is treated as YUV 4:2:0 with 1.5 bytes per pixel, e.g. 1280x720 needs
                // 1,382,400 bytes.
                previewData = new byte[w * h * 3 / 2];
            }
            System.arraycopy(data, 0, previewData, 0, w * h * 3 / 2);
            if (mHandler != null){
                mHandler.post(this);
            }
        }
    }

    /**
     * Any status other than 1 from isMatchAttack blocks capture and shows its message in the
     * overlay text view on the UI thread; status 1 allows capture again.
     */
    public void changeDetectUI(final String message) {

        final int status = FrameManager.isMatchAttack(message);
        if (status != 1) {
            boolDetectOk = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String msg = backStatusInfo(status);
                    textView.setText(msg);
                }
            });
        } else {
            boolDetectOk = true;
        }
        Log.d(TAG, "arraycopy changeDetectUI" + boolDetectOk);
    }

    //Activity 的拍照事件回调
    @Override
    public void onPicture(byte[] data) {
        // Decodes the captured JPEG, saves it under a timestamped name in app storage, then clears
        // working and firstStableTime so detection restarts. It restarts the preview and passes
        // the saved path to CameraRecognizeUtil.
        BitmapFactory.Options options = new BitmapFactory.Options();

        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);

        String outputPath = getFilesDir() + File.separator + System.currentTimeMillis() + "oriTrimcamera.jpg";
        CameraRecognizeUtil.saveBitmap(outputPath, bitmap);
        Log.d("文件路径", outputPath);
        Toast.makeText(this, "保存成功 ： " + outputPath, Toast.LENGTH_SHORT).show();

        working = false;
        firstStableTime = 0;

        cameraView.mCamera.startPreview();
        cameraView.start(this);
        CameraRecognizeUtil.clickCsFromCameraFunc(this, outputPath);
    }

    void initPaint() {
        Window window = getWindow();
        // Hides system bars; from API 19 immersive sticky mode lets swipes show them only briefly.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT < 19) {
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
        if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        // Converts the dp values to pixels. strokeWidth is passed to the paint after it has been
        // converted.
        textSize = (int) (textSize * getResources().getDisplayMetrics().density);
        // Example: at density 3.0, textSize 18 becomes 54 px and strokeWidth 2 becomes 6 px.
        strokeWidth = (int) (strokeWidth * getResources().getDisplayMetrics().density);
        paint.setStrokeWidth(strokeWidth);

        // The shake sensor is created only when shake detection was enabled by the intent.
        if (boolOpen) {
            sensorHelper = new SensorManagerHelper(this);
            sensorHelper.setOnShakeListener(new SensorManagerHelper.OnShakeListener() {
                @Override
                public void onShake() {
                    boolShare = true;
                    System.out.println("shake");
                    startNoShakeTime = System.currentTimeMillis();
                }

                @Override
                public void onNoShake() {
                    boolShare = false;

                }
            });
        }
    }

    @Override
    public void onRender(Canvas canvas) {

        // Draws the smoothed quad from FrameManager onto the preview canvas, so preview
        // coordinates must be mapped to canvas pixels first.
        if (currentEdgeStatus == 0) {
            return;
        }
        int old = canvas.save();
        float w = canvas.getWidth();
        float h = canvas.getHeight();
        Log.d("fox", ",w:" + canvas.getWidth() + ",h:" + canvas.getHeight() + ",pw:" + prewviewWidth + ",ph:" + previewHeight);
        // A portrait canvas showing a landscape preview is rotated 90° about (w/2, w/2) and
        // scaled; e.g. canvas 1080x1920 with preview 1920x1080 gives scale 1920/1920 by 1080/1080,
        // i.e. 1. Otherwise the canvas is turned 180° about its centre and scaled
        // preview-to-canvas on each axis.
        if ((w < h && previewHeight < prewviewWidth)) {
            canvas.rotate(90, w / 2, w / 2);
            canvas.scale(h / prewviewWidth, w / previewHeight);
        } else {
            float a = w / prewviewWidth;
            float b = h / previewHeight;
            canvas.rotate(180, w / 2, h / 2);
            canvas.scale(a, b);
        }
        path.reset();
        float[] frame = frameManager.getFrame();

        path.moveTo(frame[0], frame[1]);
        path.lineTo(frame[2], frame[3]);
        path.lineTo(frame[4], frame[5]);
        path.lineTo(frame[6], frame[7]);
        path.close();

        // Clipping with DIFFERENCE shades everything outside the quad with the backdrop colour and
        // leaves the document area clear.
        canvas.save();
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        canvas.drawColor(screenPreviewBackColor);
        canvas.restore();
        // The outline uses the normal colour only for status 1, the stable state that lets capture
        // start.
        if (1 == currentEdgeStatus) {
            paint.setColor(previewRectNormalColor);
        } else {
            paint.setColor(previewRectUnNormalColor);
        }
        paint.setAntiAlias(true);
        canvas.drawLine(frame[0], frame[1], frame[2], frame[3], paint);
        canvas.drawLine(frame[2], frame[3], frame[4], frame[5], paint);
        canvas.drawLine(frame[4], frame[5], frame[6], frame[7], paint);
        canvas.drawLine(frame[6], frame[7], frame[0], frame[1], paint);
        // Restores the unrotated canvas, so the status text below is drawn upright at the screen
        // centre.
        canvas.restoreToCount(old);
        String msg = null;
        msg = backStatusInfo(currentEdgeStatus);
        if (msg != null) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(textSize);
            float textWidth = paint.measureText(msg);
            // The label box hugs the measured text plus 8 px padding on each side, with the
            // baseline at the vertical centre.
            RectF rect = new RectF(w / 2 - textWidth / 2 - 8, h / 2 + paint.getFontMetrics().ascent - 8, w / 2 + textWidth / 2 + 8, h / 2 + paint.getFontMetrics().descent + 8);
            paint.setColor(titleUnNormalRectColor);

            canvas.drawRoundRect(rect, 8, 8, paint);
            paint.setColor(titleUnNormalColor);
            canvas.drawText(msg, w / 2, h / 2, paint);
        }
    }


    /**
     * Maps negative status codes to user messages; status 1 and any unlisted code return null, so
     * onRender draws no label for them.
     */
    public String backStatusInfo(int status) {
        String msg = null;
        if (status == -1) {
            msg = getString(R.string.msg_too_small);
        } else if (status == -3) {
            msg = getString(R.string.msg_less_corner);
        } else if (status == -4) {
            msg = getString(R.string.msg_less_shake);
        } else if (status == -5) {

            msg = "证件存在光斑";
        } else if (status == -6) {

            msg = "证件非原件";
        } else if (status == -7) {
            msg = "证件ps";
        } else if (status == -8) {
            msg = "证件模糊";
        } else if (status == -9) {
            msg = "证件不完整";
        } else if (status == -10) {
            msg = "请保持不动";
        }
        return msg;
    }

    public void addCameraView() {

        // Passing -1 to addRule sets the rule to true, centring the inflated overlay horizontally
        // in the root layout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.camera, null);
        // Kept so changeDetectUI can update the status text later.
        textView = (TextView) layout.findViewById(R.id.text_id);

        rootview.addView(layout, params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored.
        if (resultCode == RESULT_OK) {
            // Only gallery results are handled here; the path arrives under the same extra key
            // that clickCsGallery sent.
            switch (requestCode) {
                case IMAGE_SCANNER_CODE:
                    String pathData = data.getStringExtra(ImageScannerActivity.EXTRA_KEY_RESULT_DATA_PATH);
                    Log.d(TAG, "clickCsFunc: 返回输出路径" + pathData);
                    adapterList.add(pathData);
                    tvEmpty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // The whole list is passed again, so the adapter shows every path added so
                    // far, the new one last.
                    selectPicAdapter.setNewInstance(adapterList);
                    break;
            }
        }
    }
}
