/*
 * Shows a list of image file paths, received in the IMAGE_LIST and IMAGE_POSITION extras, as
 * horizontally snapping pages. The user can rename, crop, filter, rotate or delete the current
 * page. The current page is derived from the view the PagerSnapHelper has snapped to
 * (getIndexPosition). The title and the rotation.jpg copy in the app files directory are refreshed
 * each time the helper's overridden findTargetSnapPosition resolves a page. Crop and filter hand
 * the path to ImageScannerActivity, which writes its result back to the same path; rotation
 * rewrites the file through ScannerSDK on a worker thread. Leaving by the back arrow or the back
 * key returns the edited list as IMAGE_HANDLE_LIST.
 */
package com.pelrofen.save;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.architecture.binding.BaseActionHelper;
import com.pelrofen.base.ScannerKingBaseActivity;
import com.pelrofen.base.ScannerKingManage;
import com.pelrofen.imageprocessdemo.ImageScannerActivity;
import com.pelrofen.imageprocessdemo.R;
import com.pelrofen.imageprocessdemo.Utils;
import com.pelrofen.save.adapter.ImageHandleAdapter;
import com.pelrofen.scanner.ScannerSDK;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import util.CleanEditText;
import util.DocumentUtil;
import util.NewViewUtilKt;

public class ImageHandleActivity extends ScannerKingBaseActivity implements View.OnClickListener {
    private static final String TAG = ImageScannerActivity.class.getSimpleName();
    private RecyclerView recyclerView;
    private TextView fileNameText;
    /**
     * Stays 0 in this class, so getListPic copies the whole list.
     */
    private int faillIndex = 0;
    private CleanEditText fileNameEdit;
    private TextView indexTv;
    private View skEfLl;
    private TextView fileCrop;
    private TextView fileFilter;
    private TextView fileRotate;
    private TextView fileDelete;
    private ArrayList<String> fileListData;
    private ImageHandleAdapter imageHandleAdapter;
    private LinearLayoutManager linearLayoutManager;
    private int indexPosition = 0;
    private PagerSnapHelper pagerSnapHelper;
    private BaseActionHelper baseActionHelper;
    private Bitmap mEnhanceBitmap;
    /**
     * Set to 90 on every rotate tap, so each tap passes 90 to rotateAndScaleImageS on the file as
     * last saved.
     */
    private int mEnRotation = 0;
    private int mEnhanceMode = -1;
    private static final int TRIM_IMAGE_SAVE_LOCAL_SIDE = 100;
    private ScannerSDK mScannerSDK;
    private ImageView ivBack;
    private String rootPath;
    /**
     * A fixed file in the app files directory, overwritten with a copy of the current page's image
     * whenever the page changes.
     */
    String mRotationPath;
    /**
     * Request code for ImageScannerActivity; onActivityResult refreshes the pages only for this
     * code.
     */
    private static int IMAGE_SCANNER_CODE = 1001;
    private Bitmap mOriginalEnhanceBitmap;


    @Override
    public View createContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.scanner_king_fragment_preview, null);
    }

    /**
     * Must run before initView, because initRecyclerView hands fileListData to the adapter and
     * indexes it with indexPosition.
     */
    @Override
    public void initData() {
        fileListData = getIntent().getStringArrayListExtra("IMAGE_LIST");
        // Defaults to the first page. The value must be a valid index, since initRecyclerView
        // reads the list at this position.
        indexPosition = getIntent().getIntExtra("IMAGE_POSITION", 0);
    }

    @Override
    public void initView() {
        baseActionHelper = new BaseActionHelper(this);
        // Ends with a separator, so a typed name can be appended directly to form a full path.
        rootPath = getFilesDir() + File.separator;
        mRotationPath = getFilesDir() + File.separator + "rotation.jpg";
        mScannerSDK = new ScannerSDK();
        fileNameText = findViewById(R.id.tv_file_name);
        fileNameEdit = findViewById(R.id.et_file_name);
        indexTv = findViewById(R.id.sk_index_tv);
        skEfLl = findViewById(R.id.sk_ef_ll);
        fileCrop = findViewById(R.id.tv_crop);
        fileFilter = findViewById(R.id.tv_filter);
        fileRotate = findViewById(R.id.tv_rotate);
        fileDelete = findViewById(R.id.tv_delete);
        ivBack = findViewById(R.id.iv_back);
        fileCrop.setOnClickListener(this);
        fileFilter.setOnClickListener(this);
        fileRotate.setOnClickListener(this);
        fileDelete.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        fileNameText.setOnClickListener(this);
        // The shared name filter is applied only when ScannerKingManage provides one.
        InputFilter[] fileDirNameFilter = ScannerKingManage.getInstance().getFileDirNameFilter();
        if (fileDirNameFilter != null) {
            fileNameEdit.setFilters(fileDirNameFilter);
        }
        fileNameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles action ids from NONE through PREVIOUS, which covers DONE and NEXT. Id 0
                // (IME_NULL, also reported for a plain Enter key) falls through and returns false.
                if (actionId >= EditorInfo.IME_ACTION_NONE && actionId <= EditorInfo.IME_ACTION_PREVIOUS) {
                    String name = v.getText().toString().trim();
                    // An empty name returns true without renaming, so the editor stays open.
                    if (!TextUtils.isEmpty(name)) {
                        List<String> namePath = imageHandleAdapter.getData();
                        // Rejects a name whose file name, with ".jpg" added when it is missing,
                        // matches any page other than the current one. For example, typing "scan1"
                        // is compared with "scan1.jpg". Matching the current page's own name is
                        // allowed.
                        for (int i = 0; i < namePath.size(); i++) {
                            if (name.contains(".jpg")) {
                                if (name.equals(DocumentUtil.getInstance().getSpiltFileName(namePath.get(i)))) {
                                    Log.e("onEditorAction1", "getIndexPosition()");
                                    if (getIndexPosition() != i) {
                                        Toast.makeText(ImageHandleActivity.this, "文件名重复，请重新输入", Toast.LENGTH_SHORT).show();
                                        // Returning false keeps edit mode open so the user can
                                        // type another name.
                                        return false;
                                    }
                                }
                            } else {
                                if ((name + ".jpg").equals(DocumentUtil.getInstance().getSpiltFileName(namePath.get(i)))) {
                                    Log.e("onEditorAction2", "getIndexPosition()");
                                    if (getIndexPosition() != i) {
                                        Toast.makeText(ImageHandleActivity.this, "文件名重复，请重新输入", Toast.LENGTH_SHORT).show();
                                        return false;
                                    }
                                }
                            }

                        }
                        if (name.contains(".jpg")) {
                            Log.e("onEditorAction3", "getIndexPosition()");
                            // The current file is copied to the new path under rootPath, and the
                            // page's entry is pointed at it; the old path is not removed here. In
                            // this branch, the entry is updated only when the path changes, while
                            // the branch without ".jpg" updates it in every case.
                            if (!(rootPath + name).equals(namePath.get(getIndexPosition()))) {
                                ImageScannerActivity.copyFile(namePath.get(getIndexPosition()), rootPath + name);
                                imageHandleAdapter.setData(getIndexPosition(), rootPath + name);
                            }
                        } else {
                            Log.e("onEditorAction4", "getIndexPosition()");
                            if (!(rootPath + name + ".jpg").equals(namePath.get(getIndexPosition()))) {
                                ImageScannerActivity.copyFile(namePath.get(getIndexPosition()), rootPath + name + ".jpg");
                            }
                            imageHandleAdapter.setData(getIndexPosition(), rootPath + name + ".jpg");
                        }
                        // The title shows the name as typed, including any ".jpg", while
                        // getHandleFileName strips the extension when a page is shown.
                        fileNameText.setText(name);
                        // These steps leave edit mode the same way cancel does.
                        fileNameEdit.setText(null);
                        fileNameEdit.setVisibility(View.GONE);
                        fileNameText.setVisibility(View.VISIBLE);
                        ivBack.setVisibility(View.VISIBLE);
                        skEfLl.setVisibility(View.GONE);
                        Utils.hideSoftKeyBoard(ImageHandleActivity.this, fileNameEdit,true);
                    }
                    return true;
                }
                return false;
            }
        });
        // Tapping this view leaves edit mode without renaming.
        skEfLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.fp_recycle_view);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Serves as the page-change hook. The snap helper calls it to pick the page a fling lands
        // on, and the delete handler calls it directly with zero velocity.
        pagerSnapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                int targetSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                Log.e("当前下标---" + targetSnapPosition, "适配器size------"+imageHandleAdapter.getData().size());
                // Skips NO_POSITION (-1) and any index past the end of the list, so neither the
                // title nor the copy is touched for them.
                if (targetSnapPosition != RecyclerView.NO_POSITION && targetSnapPosition<imageHandleAdapter.getData().size()) {
                    fileNameText.setText(getHandleFileName(targetSnapPosition));
                    ImageScannerActivity.copyFile(imageHandleAdapter.getData().get(targetSnapPosition), mRotationPath);
                }
                return targetSnapPosition;
            }
        };
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        imageHandleAdapter = new ImageHandleAdapter(R.layout.scanner_king_item_view_card);
        recyclerView.setAdapter(imageHandleAdapter);
        imageHandleAdapter.setNewInstance(fileListData);
        recyclerView.scrollToPosition(indexPosition);
        // The first page shown needs its title and rotation copy set here, because no snap has
        // happened yet.
        fileNameText.setText(getHandleFileName(indexPosition));
        ImageScannerActivity.copyFile(imageHandleAdapter.getData().get(indexPosition), mRotationPath);
    }

    @Override
    public void onClick(View v) {
        Log.e("获取getItemCount------", "" + linearLayoutManager.getItemCount());
        // Every action is ignored while there are no pages; the click is still tracked at the end.
        if (linearLayoutManager.getItemCount() != 0) {
            if (v.getId() == R.id.tv_crop) {
                /* 裁剪 */
                NewViewUtilKt.clickDelayInternal(v, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("裁剪", "getIndexPosition()");
                        // Page source 1 opens the scanner for cropping; the filter button passes 2
                        // instead.
                        clickCsFromCameraFunc(imageHandleAdapter.getData().get(getIndexPosition()), 1);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, R.id.tv_crop, 600, R.string.please_wait_moment, true);


            } else if (v.getId() == R.id.tv_filter) {
                /* 滤镜 */
                NewViewUtilKt.clickDelayInternal(v, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("滤镜", "getIndexPosition()");
                        clickCsFromCameraFunc(imageHandleAdapter.getData().get(getIndexPosition()), 2);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, R.id.tv_filter, 1000, R.string.please_wait_moment, true);
            } else if (v.getId() == R.id.tv_rotate) {
                /* 旋转 */
                if (linearLayoutManager.getItemCount() != 0) {
                    // Posted to the UI thread. It shows the loading dialog, or dismisses it if one
                    // is already showing.
                    fileRotate.post(new Runnable() {
                        @Override
                        public void run() {
                            if (baseActionHelper.isShowPrinoTraLoading()) {
                                baseActionHelper.dismissPrinoTraLoadingDialog();
                            } else {
                                baseActionHelper.showPrinoTraLoadingDialog("处理中");
                            }
                        }
                    });
                    // The position is captured on the UI thread before the worker starts, so the
                    // worker and the later notify act on the page that was current when the button
                    // was tapped.
                    final int indexPosition = getIndexPosition();
                    mEnRotation = 90;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                    Log.d("mEnRotation", mEnRotation + "");
                    // This sequence creates a context, decodes the file, enhances it with
                    // mEnhanceMode, rotates it, and saves it back over the same path. It then
                    // releases the image and destroys the context.
                    int true_context = mScannerSDK.initThreadContext();
                    int true_img = 0;
                    Log.e("旋转", "getIndexPosition()");
                    true_img = mScannerSDK.decodeImageS(imageHandleAdapter.getData().get(indexPosition));
                    mScannerSDK.enhanceImage(true_context, true_img, mEnhanceMode);
                    Log.e(TAG, "CS enhanceImage mEnhanceMode" + mEnhanceMode);
                    if (mEnRotation != 0)
                        mScannerSDK.rotateAndScaleImageS(true_context, true_img, mEnRotation);
                    mScannerSDK.saveImage(true_img, imageHandleAdapter.getData().get(indexPosition), TRIM_IMAGE_SAVE_LOCAL_SIDE);
                    mScannerSDK.releaseImage(true_img);
                    mScannerSDK.destroyContext(true_context);
                    // Adapter and dialog updates are posted back to the UI thread, because the
                    // worker thread must not touch views.
                    fileRotate.post(new Runnable() {
                        @Override
                        public void run() {
                            imageHandleAdapter.notifyItemChanged(indexPosition);
                            baseActionHelper.dismissPrinoTraLoadingDialog();
                        }
                    });
                        }
                    }).start();
                }

            } else if (v.getId() == R.id.tv_delete) {
                /* 删除 */
                new AlertDialog.Builder(this).setMessage(
                        "是否确认删除该图片").setTitle("提示").setCancelable(true).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The position is read before removal, and lastPosition is
                                // computed while the old size still holds. For example, deleting
                                // index 2 of 3 sets it to true.
                                int position = getIndexPosition();
                                boolean lastPosition = false;
                                List<String> stringList = imageHandleAdapter.getData();
                                if (position == stringList.size() - 1) {
                                    lastPosition = true;
                                }
                                Log.e("删除", "getIndexPosition()");
                                stringList.remove(position);
                                imageHandleAdapter.notifyDataSetChanged();
                                // Deleting the last image finishes with RESULT_OK and no intent,
                                // so the caller receives null data rather than an empty list.
                                if (stringList.size() == 0) {
                                    setResult(RESULT_OK, null);
                                    finish();
                                } else {
                                    Log.e("执行1---", "");
                                    // After removing the final page, the title and copy are set
                                    // from page 0. Otherwise, the overridden
                                    // findTargetSnapPosition updates them for the page now
                                    // snapped.
                                    if (lastPosition) {
                                        fileNameText.setText(getHandleFileName(0));
                                        ImageScannerActivity.copyFile(imageHandleAdapter.getData().get(0), mRotationPath);
                                    } else {
                                        pagerSnapHelper.findTargetSnapPosition(linearLayoutManager, 0, 0);
                                    }
                                }
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        }).create().show();
            } else if (v.getId() == R.id.tv_file_name) {
                // Prefills the editor with the current title and places the cursor at the end.
                if (fileNameText.length() > 0) {
                    fileNameEdit.setText(fileNameText.getText().toString());
                    fileNameEdit.setSelection(fileNameText.length());
                }
                fileNameEdit.setVisibility(View.VISIBLE);
                fileNameText.setVisibility(View.GONE);
                ivBack.setVisibility(View.GONE);
                skEfLl.setVisibility(View.VISIBLE);
                Utils.showSoftKeyboard(fileNameEdit);
            } else if (v.getId() == R.id.iv_back) {
                Intent intent = new Intent();
                // The cast requires the adapter's data to be an ArrayList.
                intent.putStringArrayListExtra("IMAGE_HANDLE_LIST", (ArrayList<String>) imageHandleAdapter.getData());
                setResult(RESULT_OK, intent);
                finish();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Passes the same path as input and result, so the scanner overwrites the image in place.
     * getListPic supplies the list of remaining pictures.
     */
    public void clickCsFromCameraFunc(String imagepath, int pageSource) {
        Intent intent = new Intent();
        intent.setClass(this, ImageScannerActivity.class);
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_APP_KEY, "YOUR_APP_KEY");
        intent.putExtra(ImageScannerActivity.EXTRA_IMPORT_IMG_TYPE, 2);
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_JUDGE_GRAYORCOLOR, false);
        intent.putExtra(ImageScannerActivity.EXTRA_TRIM_IMAGE_MAXSIDE, 0);
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_INPUTFILE_DATA_PATH, imagepath);
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_RESULT_DATA_PATH, imagepath);
        intent.putExtra(ImageScannerActivity.EXTRA_KEY_RESULT_LIST_PATH, getListPic());
        intent.putExtra(ImageScannerActivity.EXTRA_PAGE_SOURCE, pageSource);
        startActivityForResult(intent, IMAGE_SCANNER_CODE);
    }

    /**
     * Drops everything from the last dot. For example, "page.1.jpg" becomes "page.1", and a name
     * with no dot is returned unchanged.
     */
    public String getHandleFileName(int position) {
        String spiltFileName = DocumentUtil.getInstance().getSpiltFileName(imageHandleAdapter.getData().get(position));
        String fileName = "";
        int begin = spiltFileName.lastIndexOf(".");
        if (begin != -1) {
            fileName = spiltFileName.substring(0, begin);
        } else {
            fileName = spiltFileName;
        }
        return fileName;
    }

    private void cancel() {
        Utils.hideSoftKeyBoard(this, fileNameEdit,true);
        fileNameEdit.setVisibility(View.GONE);
        fileNameText.setVisibility(View.VISIBLE);
        skEfLl.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the adapter position of the snapped child, or 0 before the list views are set up.
     */
    private int getIndexPosition() {
        if (recyclerView != null && pagerSnapHelper != null && linearLayoutManager != null) {
            return recyclerView.getChildAdapterPosition(pagerSnapHelper.findSnapView(linearLayoutManager));
        }
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Outside edit mode, back returns the list exactly as the back arrow does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While editing, back only leaves edit mode, and the key is consumed.
            if (skEfLl.getVisibility() == View.GONE) {
                Intent intent = new Intent();
                intent.putStringArrayListExtra("IMAGE_HANDLE_LIST", (ArrayList<String>) imageHandleAdapter.getData());
                setResult(RESULT_OK, intent);
                finish();
                return true;
            } else {
                cancel();
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner rewrote the file at the same path, so the paths in the list are unchanged;
        // only a full redraw is needed to reload the images.
        if (resultCode == RESULT_OK && requestCode == IMAGE_SCANNER_CODE) {
            Log.e("onActivityResult", "getIndexPosition()");
            imageHandleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns null for an empty list; otherwise it returns a new list copied from faillIndex to
     * the end.
     */
    private ArrayList<String> getListPic() {
        if (fileListData.isEmpty()) {
            return null;
        }
        return new ArrayList<>(fileListData.subList(faillIndex, fileListData.size()));
    }
}
