/*
 * Shows a folder-target list dialog for saving one file path into the repository, inside the
 * save_file container, and finishes itself when that dialog is dismissed. onCreate reads the path
 * from the intent extra and hands it to showRepoNavFragment. The static launch helper does not
 * start this activity: after its checks it routes the file to the repository type list through
 * ARouter.
 */
package com.prinotra.alpha.module.other;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseDialogFragment;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.interfaces.OnDialogFragmentDismissListener;
import com.prinotra.alpha.module.document.view.dialogfragment.FolderTargetListDialogFragment;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Description 保存文件到资料库
 */
@Deprecated
public class SaveFileToRepoActivity extends AppCompatActivity implements ISenceTitleStatistic {

    private static final String EXTRA_FILE_PATH = "extra_file_path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_file_to_repo);
        // A missing extra gives null, which is still passed on as the fragment's file path.
        showRepoNavFragment(getIntent().getStringExtra(EXTRA_FILE_PATH));
    }

    public static void launch(Context context, String filePah) {
        // Each guard returns silently, so a null context, an empty path or a path to a nonexistent
        // file navigates nowhere.
        if (context == null) return;
        if (StringUtils.isEmpty(filePah)) return;
        if (!new File(filePah).exists()) return;
        List<FileImportEntity> fileImportEntities = new ArrayList<>();
        FileImportEntity fileImportEntity = new FileImportEntity();
        fileImportEntity.filePath = filePah;
        fileImportEntities.add(fileImportEntity);
        // The path is wrapped in a one-entry list so a single file travels through the same
        // param_batchOperationEntities batch parameter.
        ARouter.getInstance()
                .build("/docment/repoTypeList")
                .withObject("param_batchOperationEntities", fileImportEntities)
                .navigation();
    }

    /**
     * 资料库筛选 文件夹 列表
     */
    private void showRepoNavFragment(String filePath) {
        String tag = FolderTargetListDialogFragment.class.getSimpleName();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Removing any fragment already under this tag keeps only one dialog attached, such as one
        // restored by the fragment manager after the activity is recreated.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
        }
        // 4: open type used for importing a file
        FolderTargetListDialogFragment previewFragment = FolderTargetListDialogFragment.newInstance(
                4, -1,
                null, null, null, null,
                new ArrayList<>(), filePath);
        // Dismissing the dialog finishes the activity, so the activity lives only as long as the
        // dialog.
        previewFragment.registerDismissListener(new OnDialogFragmentDismissListener() {
            @Override
            public void onDialogFragmentDismiss(BaseDialogFragment dialogFragment) {
                SaveFileToRepoActivity.this.finish();
            }
        });
        fragmentTransaction.add(R.id.save_file, previewFragment, tag);
        // commit schedules the transaction to run later on the main thread rather than applying it
        // at once.
        fragmentTransaction.commit();
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_repo_save);
    }
}
