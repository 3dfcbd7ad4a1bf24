/*
 * Shows the scanned page images passed in through the intent as a three-column grid and lets the
 * user reopen any page in an editor. It then saves the pages either as one PDF in the app's
 * private files directory or as plain images handed to a static callback. The adapter holds the
 * current page list: edits returned by the editor replace it, and leaving the screen returns it to
 * the caller. The PDF/image toggle decides which save path the save button takes and whether a
 * file name is needed.
 */
package com.pelrofen.save;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelrofen.base.ScannerKingBaseActivity;
import com.pelrofen.base.ScannerKingManage;
import com.pelrofen.imageprocessdemo.R;
import com.pelrofen.libcamera.SavePDFOrImageFinishListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;

import preview.adapter.SavePicListAdapter;

import util.ImagesToPdf;
import util.ScannerDateUtil;
import util.ViewUtils;

public class SaveScannerFileActivity extends ScannerKingBaseActivity implements View.OnClickListener {

    private RelativeLayout rlFileNameRl;
    private TextView tvTips;
    private EditText etDirName;//文件名称
    private TextView tvDirName;//文件名称或图片名称
    private TextView tvPic;
    private TextView tvPdf;
    private CheckedTextView saveBtn;
    private RecyclerView fileListRv;
    private ImageView ivBack;
    private SavePicListAdapter savePicListAdapter;
    /**
     * Time of the last accepted save press. 0 means no press has been accepted yet; together with
     * endtime it is used to ignore repeat presses.
     */
    private long starttime = 0;
    private long endtime = 0;
    private static final int REQUEST_SAVE_SCANNER_IMAGE = 10001;
    /**
     * This is static, so it has to be set through setListener before saving. Image mode calls it
     * directly, and PDF mode passes it on to ImagesToPdf.
     */
    public static SavePDFOrImageFinishListener listenerStatic;

    private ArrayList<String> fileListData;

    /**
     * 设置接口回调
     *
     * @param listener 接口回调
     */
    public static void setListener(SavePDFOrImageFinishListener listener) {
        listenerStatic = listener;
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater) {
        return getLayoutInflater().inflate(R.layout.activity_save_scanner_file, null);

    }

    @Override
    public void initData() {
        // This is null when the intent has no "FILE_LIST" extra; initView hands the list to the
        // adapter as it is.
        fileListData = getIntent().getStringArrayListExtra("FILE_LIST");
    }

    @Override
    public void initView() {

        fileListRv = findViewById(R.id.sava_file_rv);
        fileListRv.setLayoutManager(new GridLayoutManager(this, 3));
        savePicListAdapter = new SavePicListAdapter(R.layout.scanner_king_item_sort_pic);
        savePicListAdapter.setList(fileListData);
        fileListRv.setAdapter(savePicListAdapter);
        savePicListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The editor opens only when ViewUtils.isFastClick() returns true.
                if (ViewUtils.isFastClick()) {
                    Intent intent = new Intent(SaveScannerFileActivity.this, ImageHandleActivity.class);
                    // The editor gets the adapter's current list and the tapped index, and its
                    // result comes back in onActivityResult under REQUEST_SAVE_SCANNER_IMAGE.
                    intent.putStringArrayListExtra("IMAGE_LIST", (ArrayList<String>) savePicListAdapter.getData());
                    intent.putExtra("IMAGE_POSITION", position);
                    startActivityForResult(intent, REQUEST_SAVE_SCANNER_IMAGE);
                }
            }
        });

        ivBack = findViewById(R.id.iv_back);
        saveBtn = findViewById(R.id.tv_next);
        tvPdf = findViewById(R.id.tv_pdf);
        // PDF mode is the starting mode, which matches the visible name row; toggle reads
        // isSelected to know the current mode.
        tvPdf.setSelected(true);
        tvPic = findViewById(R.id.tv_pic);
        tvTips = findViewById(R.id.tv_tips);
        tvDirName = findViewById(R.id.tv_dir_name);
        etDirName = findViewById(R.id.et_dir_name);
        // The shared manager may supply filters that limit what the name may contain; when it
        // returns null, the field keeps its default filters.
        InputFilter[] inputFilter = ScannerKingManage.getInstance().getFileDirNameFilter();
        if (inputFilter != null) {
            etDirName.setFilters(inputFilter);
        }

        etDirName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Save stays enabled only while the trimmed name is non-empty, so a name of only
                // spaces disables it.
                String fileName = etDirName.getText().toString().trim();
                saveBtn.setChecked(!TextUtils.isEmpty(fileName));
                saveBtn.setClickable(!TextUtils.isEmpty(fileName));
            }
        });
        rlFileNameRl = findViewById(R.id.rl_file_name);
        ivBack.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        tvPdf.setOnClickListener(this);
        tvPic.setOnClickListener(this);
        // The default name is a timestamp in the form yyyyMMdd-HHmmssSSS followed by a fixed
        // suffix. The watcher is attached first, so setting this text also enables the save
        // button.
        etDirName.setText(String.format("%s%s", ScannerDateUtil.formatByMilliseconds2Str(System.currentTimeMillis(), "yyyyMMdd-HHmmssSSS"), "扫描"));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            Intent intent = new Intent();
            // Going back returns the current, possibly edited, page list as SAVE_FILE_LIST with
            // RESULT_OK, the same as the hardware back key in onKeyDown.
            intent.putStringArrayListExtra("SAVE_FILE_LIST", (ArrayList<String>) savePicListAdapter.getData());
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.tv_next) {
            endtime = System.currentTimeMillis();
            // A press within 2000 ms of the last accepted one only shows a toast. For example,
            // after a press accepted at 10000, a press at 11500 gives 1500 <= 2000 and is ignored,
            // while a press at 12500 goes ahead and resets starttime.
            if (starttime != 0 && (endtime - starttime) <= 2000) {
                Toast.makeText(this, "请不要重复点击", Toast.LENGTH_SHORT).show();
            } else {
                starttime = System.currentTimeMillis();
                if (tvPdf.isSelected()) {
                    // The PDF is named after the trimmed field text; for example, "scan1" becomes
                    // <filesDir>/scan1.pdf.
                    String path = getFilesDir().getAbsolutePath() + File.separator
                            + etDirName.getText().toString().trim() + ".pdf";
                    ImagesToPdf imagesToPdf = new ImagesToPdf();
                    imagesToPdf.saveImagesToPdfFunc(path, getApplication(), "YOUR_AUTHOR_APP_KEY",
                            savePicListAdapter.getData(), this, listenerStatic);
                } else {
                    // Image mode needs no file name and passes the page list straight to the
                    // callback.
                    listenerStatic.saveFileCallback(savePicListAdapter.getData());
                }

            }
        } else if (view.getId() == R.id.tv_pdf) {
            toggle(false);
        } else if (view.getId() == R.id.tv_pic) {
            toggle(true);
        }
        // Every click is reported to the analytics helper, including save presses that were
        // ignored as repeats.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Each branch runs only when the requested mode is not already selected, so tapping the
     * current mode again does nothing. Image mode hides the name row and always enables save. PDF
     * mode shows the row and works out the save state from the name, the same way the text watcher
     * does.
     */
    private void toggle(boolean isPic) {
        if (isPic && !tvPic.isSelected()) {
            tvPdf.setSelected(false);
            tvPic.setSelected(true);
            rlFileNameRl.setVisibility(View.GONE);
            tvTips.setText(R.string.scanner_pics_tips);
            saveBtn.setChecked(true);
            saveBtn.setClickable(true);
        }
        if (!isPic && !tvPdf.isSelected()) {
            tvPdf.setSelected(true);
            tvPic.setSelected(false);
            tvDirName.setText(R.string.scanner_pdf_name);
            tvTips.setText(R.string.scanner_pdf_tips);
            rlFileNameRl.setVisibility(View.VISIBLE);
            String fileName = etDirName.getText().toString().trim();
            saveBtn.setChecked(!TextUtils.isEmpty(fileName));
            saveBtn.setClickable(!TextUtils.isEmpty(fileName));
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key returns the page list like iv_back does and consumes the event;
        // all other keys get the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent intent = new Intent();
                intent.putStringArrayListExtra("SAVE_FILE_LIST", (ArrayList<String>) savePicListAdapter.getData());
                setResult(RESULT_OK, intent);
                finish();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the editor are handled here. A non-empty IMAGE_HANDLE_LIST replaces
        // the grid, while an empty or missing list keeps the current pages. A RESULT_OK with no
        // intent closes this screen with RESULT_OK and no data.
        if (requestCode == REQUEST_SAVE_SCANNER_IMAGE) {
            if (resultCode == RESULT_OK) {
                if (null != data) {
                    ArrayList<String> list = data.getStringArrayListExtra("IMAGE_HANDLE_LIST");
                    if (null != list && !list.isEmpty()) {
                        savePicListAdapter.setList(list);
                    }
                } else {
                    setResult(RESULT_OK, null);
                    finish();
                }
            }
        }
    }

}
