/*
 * Shows one file's name and its history versions, with a title action that opens the file in
 * FileDownloadActivity. The file arrives as a serializable Intent extra and is read back from the
 * Intent each time it is needed. onCreate builds the views and adapter first and then requests the
 * history. The result is bound into the adapter on the main thread, or the error is shown in a
 * snackbar.
 */
package com.prinotra.alpha.module.document.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.module.document.model.FileVersionEntity;
import com.prinotra.alpha.module.document.model.ISeaFile;
import com.prinotra.alpha.module.document.view.adapter.FileVersionAdapter;
import com.prinotra.alpha.utils.FileUtils;

import java.util.List;

import butterknife.ButterKnife;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 文件详情：文件名与历史版本，可打开文件
 */
public class FileDetailsActivity extends BaseActivity {
    private static final String KEY_SEA_FILE = "seaFile";

    ImageView titleBack;
    TextView titleContent;
    CheckedTextView titleAction;
    AppBarLayout titleView;
    RecyclerView recyclerView;
    private FileVersionAdapter adapter;

    public static <T extends ISeaFile> void launch(Context context, T seaFile) {
        // Does nothing when either argument is null, so the screen never starts without a file.
        if (context == null || seaFile == null) return;
        Intent intent = new Intent(context, FileDetailsActivity.class);
        intent.putExtra(KEY_SEA_FILE, seaFile);
        context.startActivity(intent);
    }

    private ISeaFile getSeaFile() {
        // Reads the extra again on each call rather than caching it.
        return (ISeaFile) getIntent().getSerializableExtra(KEY_SEA_FILE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_details);
        ButterKnife.bind(this);
        // initView must run before loadVersions because the result callback writes into the
        // adapter that initView creates.
        initView();
        loadVersions();
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent.setText(FileUtils.getFileName(getSeaFile().getSeaFileFullPath()));
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleAction.setText(R.string.sence_doc_desc_open);
        titleAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the file as not encrypted, with file source 0.
                FileDownloadActivity.launch(v.getContext(), getSeaFile(), false, 0);
            }
        });
        adapter = new FileVersionAdapter(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void loadVersions() {
        ISeaFile seaFile = getSeaFile();
        // Requests the history by library id and full path. bindToLifecycle ties the request to
        // this screen's lifecycle, and the work runs on the io scheduler with results delivered on
        // the main thread, where the adapter may be touched.
        sendObservable(getSFileApi().fileHistoryQuery(seaFile.getSeaFileRepoId(), seaFile.getSeaFileFullPath()))
                .compose(this.<List<FileVersionEntity>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FileVersionEntity>>() {
                    @Override
                    public void accept(List<FileVersionEntity> list) throws Exception {
                        adapter.bindData(true, list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only shown; the list stays as it was.
                        showPrinoTraTopSnackBar(throwable.getMessage());
                    }
                });
    }
}
