/*
 * Entry screen that turns routed parameters, or an incoming share or view Intent, into
 * FileImportEntity data for FileImportVM. The base class injects mFileInfoEntity and
 * mFileInfoEntityList before onCreate runs. When no entity was injected, onCreateViewModel parses
 * the Intent itself, stamps the import action, and builds the view model from the injected list or
 * from a one-element list. initView reworks the title bar.
 */
package com.prinotra.alpha.document.fileimport.view.activity;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;

import com.blankj.utilcode.util.GsonUtils;
import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.databinding.ActivityFileImportBinding;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.document.fileimport.vm.doc.FileImportVM;
import com.prinotra.alpha.provider.login.view.LoginSelectActivity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.provider.util.StringUtils;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.SFileTokenUtils;
import com.prinotra.alpha.provider.util.UriUtils;
import com.prinotra.architecture.util.LogUtils;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class FileImportActivity extends FileImportBaseActivity<ActivityFileImportBinding, FileImportVM> implements ISenceTitleStatistic {

    /**
     * Set by the injector from the "param_file_import_entity" extra; when it is null,
     * onCreateViewModel parses the Intent instead.
     */
    FileImportEntity mFileInfoEntity;

    /**
     * When non-null, this list replaces mFileInfoEntity as the view model's input.
     */
    List<FileImportEntity> mFileInfoEntityList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Android 11 and later without all-files access, the system settings page for that
        // access is opened; creation carries on without waiting for the user's choice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
            }
        }
    }

    @Override
    public FileImportVM onCreateViewModel() throws Exception {
        //根据intent获取本地文件
        if (mFileInfoEntity == null) {
            mFileInfoEntity = getPathFromIntent();
        }
        LogUtils.json("文件导入", GsonUtils.toJson(mFileInfoEntity));
        // The single entity always carries the import action, while entries of an injected list
        // are not touched.
        mFileInfoEntity.fileAction = "action_import";
        // An injected list wins, and mFileInfoEntity is then only logged and stamped, not passed
        // to the view model.
        return new FileImportVM(getContext(), mFileInfoEntityList == null ? Collections.singletonList(mFileInfoEntity) : mFileInfoEntityList) {
            @Override
            public void close(View view) {
                FileImportActivity.this.finish();
            }
        };
    }

    @Override
    public void initView(ActivityFileImportBinding binding, FileImportVM viewModel) {
        super.initView(binding, viewModel);
        SystemUtils.putActivity(this);
        SFileTokenUtils.syncServerSFileToken(); //同步sfiletoken，保存到资料库时上传要用
        // Turns the back control into a plain "取消" text label in the primary colour by removing
        // its drawables.
        CheckedTextView titleBack = findViewById(R.id.titleBack);
        if (titleBack != null) {
            titleBack.setCompoundDrawables(null, null, null, null);
            titleBack.setText("取消");
            titleBack.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * 解析单个文件
     */
    private void resolveFile() {
        String fileUrl = mFileInfoEntity.filePath;

        if (TextUtils.isEmpty(fileUrl)) {
            return;
        }
        // For content URIs the display name and size come from the provider, and the content is
        // copied to a local file through UriUtils.copyFileFromUri, whose path then replaces
        // filePath. Any exception from the query, the reads or the copy is only printed, so fields
        // set before it remain.
        if (fileUrl.startsWith("content://")) {
            Cursor cursor = null;
            try {
                Uri fileDocUri = Uri.parse(fileUrl);
                cursor = getContext().getContentResolver().query(fileDocUri, null, null, null, null);

                if (cursor != null) {
                    cursor.moveToNext();
                    String fileName = baseNameOf(cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
                    long fileSize = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE));

                    mFileInfoEntity.fileName = fileName;
                    mFileInfoEntity.fileSize = fileSize;
                    String uriPath = UriUtils.copyFileFromUri(fileDocUri, fileName);
                    mFileInfoEntity.filePath = uriPath;
                } else {
                    mFileInfoEntity.fileName = fileUrl;
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // For plain paths the name and length come from the file when it exists; otherwise the
            // path itself is used as the name.
            File file = new File(fileUrl);
            if (file.exists()) {
                mFileInfoEntity.fileName = file.getName();
                mFileInfoEntity.fileSize = file.length();
            } else {
                mFileInfoEntity.fileName = fileUrl;
            }
        }
    }

    /**
     * 取显示名称中的文件名部分，去掉其中的目录
     */
    private static String baseNameOf(String displayName) {
        if (displayName == null) {
            return null;
        }
        // Takes whichever separator appears last. For "a/b\c.pdf" the indexes are 1 and 3, so
        // "c.pdf" is returned; with no separator the index is -1 and the whole name comes back.
        int index = Math.max(displayName.lastIndexOf('/'), displayName.lastIndexOf('\\'));
        return displayName.substring(index + 1);
    }

    /**
     * 解析数据
     */
    private FileImportEntity getPathFromIntent() {
        FileImportEntity fileImportEntity = new FileImportEntity();
        fileImportEntity.fileAction = "action_import";

        String action = getIntent().getAction();
        String type = getIntent().getType();
        Uri uri = null;
        String filePath = null;

        //获取uri
        if (TextUtils.equals(action, Intent.ACTION_SEND)) {
            ClipData clipData = getIntent().getClipData();
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                uri = item.getUri();
            }
        } else {
            uri = getIntent().getData();
        }
        // EXTRA_SUBJECT is taken as the destination directory and EXTRA_TEXT as a first path
        // candidate.
        String destDirPath = getIntent().getStringExtra(Intent.EXTRA_SUBJECT);
        filePath = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        getIntent().getStringExtra(Intent.EXTRA_STREAM);
        if (getIntent().getExtras() != null) {
            Object object = getIntent().getExtras().get(Intent.EXTRA_STREAM);
            // EXTRA_STREAM is only a fallback when no URI was found above; its string form is
            // parsed as a URI.
            if (uri == null && object != null) {
                try {
                    Uri localUri = Uri.parse(object.toString());
                    uri = localUri;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        LogUtils.logBundle(getIntent().getExtras());

        // finish() only schedules closing after login is opened, so parsing continues and an
        // entity is still returned.
        if (!LoginInfoUtils.isUserLogin()) {
            LoginSelectActivity.launch(getContext());
            finish();
        }

        //文本信息
        if (TextUtils.equals(type, "text/plain")) {
            fileImportEntity.contentType = FileImportEntity.TYPE_TEXT;
            // Text such as "memo http..." has "http" at index 5, so "memo " becomes destDirPath
            // and the part from "http" on becomes filePath. Text already starting with "http" is
            // left whole.
            if (!StringUtils.isEmpty(filePath) && filePath.contains("http") && !filePath.startsWith("http")) {
                int index = filePath.indexOf("http");
                destDirPath = filePath.substring(0, index);
                filePath = filePath.substring(index, filePath.length());
            }
            // A URI, when present, overrides the text with the path UriUtils resolves for it.
            if (uri != null) {
                filePath = UriUtils.getPath(getContext(), uri);
            }
            fileImportEntity.destDirPath = destDirPath;
        } else {
            fileImportEntity.contentType = FileImportEntity.TYPE_FILE;
            // Other types are treated as files: the URI is resolved to a path, and if no file
            // exists there the URI string is kept instead.
            filePath = UriUtils.getPath(getContext(), uri);

            if (filePath != null && uri != null) {
                try {
                    File file = new File(filePath);
                    if (!file.exists()) {
                        filePath = uri.toString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Last fallback: when a URI exists, an empty path becomes the URI string.
        if (TextUtils.isEmpty(filePath)) {
            if (uri != null) {
                filePath = uri.toString();
            }
        }
        fileImportEntity.filePath = filePath;
        return fileImportEntity;
    }

    @Override
    public String getSensorTitle() {
        return "文件转存到任务界面";
    }
}
