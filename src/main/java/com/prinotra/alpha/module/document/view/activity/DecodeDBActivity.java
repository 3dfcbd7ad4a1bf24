/*
 * Collects the password that unlocks an encrypted repository directory, or a file inside one. The
 * static launchers pack the target into Intent extras. onCreateViewModel copies each extra into
 * DecodeDBVM, and initView subscribes to the view model's LiveData before calling init. From then
 * on the view model drives the screen through three Boolean signals: close the activity, clear the
 * password field, and show a forgotten-password notice with a click statistic. Every resume
 * records an open event.
 */
package com.prinotra.alpha.module.document.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ActivityDecodeDbBinding;
import com.prinotra.alpha.module.document.model.ISeaFile;
import com.prinotra.alpha.module.document.model.RepoEntity;
import com.prinotra.alpha.module.document.viewmodel.DecodeDBVM;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.ui.binding.AlphaBaseBindingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description  资料库解密
 */
public class DecodeDBActivity extends AlphaBaseBindingActivity<ActivityDecodeDbBinding, DecodeDBVM> implements ISenceTitleStatistic {
    /**
     * 仓库目录
     */
    public static final int DECODE_TYPE_DIR = 1;
    /**
     * 仓库内的文件
     */
    public static final int DECODE_TYPE_FILE = 2;

    /**
     * 解密类型
     * {@link #DECODE_TYPE_DIR}
     * {@link #DECODE_TYPE_FILE}
     */
    public static final String DECODE_TYPE = "decode_type";

    /**
     * Same instance that onCreateViewModel returns; initView and observe use this field rather
     * than the dbvm parameter.
     */
    private DecodeDBVM mDecodeDBVM;
    /**
     * 仓库类型
     */
    private static final String INTENT_REPO_TYPE = "repo_type";
    /**
     * 资料库目录相关信息
     */
    private static final String INTENT_REPO_ENTRY = "repo_entry";
    /**
     * Shares the "repo_type" key with INTENT_REPO_TYPE. launchForDir stores an int there and
     * launchForFile stores the repository id String, so which getter yields a value depends on the
     * launcher used.
     */
    private static final String INTENT_REPO_ID = "repo_type";
    /**
     * 文件相关信息
     */
    private static final String INTENT_SEAFILE = "seaFile";
    /**
     * 文件来源
     */
    private static final String INTENT_FILE_FROM = "fileFrom";
    /**
     * 拦截查看文件详情
     */
    private static final String INTENT_INTERCEPT_LOOK_FILE_DETAILS = "interceptLookFileDetails";

    /**
     * Kept from initView so the mIsClear observer can reach the password field.
     */
    private ActivityDecodeDbBinding mBinding;

    /**
     * 解密资料库目录
     */
    public static void launchForDir(Context context, RepoEntity entity, int repoType) {
        // A null context launches nothing and gives no feedback.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DecodeDBActivity.class);
        intent.putExtra(INTENT_REPO_ENTRY, entity);
        intent.putExtra(INTENT_REPO_TYPE, repoType);
        // Marks a directory unlock; no file extras are set, so getSeaFile returns null and
        // getFileFrom returns -1 for this launch.
        intent.putExtra(DECODE_TYPE, DECODE_TYPE_DIR);
        context.startActivity(intent);
    }

    /**
     * 解密文件
     *
     * @param seaFile                  文件
     * @param fileFrom                 文件来源
     * @param interceptLookFileDetails 是否拦截查看文件
     * @param repoId                   仓库ID
     */
    public static void launchForFile(Context context, ISeaFile seaFile,
                                     int fileFrom,
                                     boolean interceptLookFileDetails,
                                     String repoId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DecodeDBActivity.class);
        intent.putExtra(INTENT_SEAFILE, seaFile);
        intent.putExtra(INTENT_FILE_FROM, fileFrom);
        intent.putExtra(INTENT_INTERCEPT_LOOK_FILE_DETAILS, interceptLookFileDetails);
        intent.putExtra(DECODE_TYPE, DECODE_TYPE_FILE);
        // Stored under the repo-type key that getRepoId reads; getRepoType then falls back to -1
        // because the value there is not an int.
        intent.putExtra(INTENT_REPO_TYPE, repoId);
        context.startActivity(intent);
    }

    @Override
    public DecodeDBVM onCreateViewModel() throws Exception {
        // Scoped to this activity through the Android view model factory; the setters below run on
        // each onCreateViewModel call and copy the current Intent extras into the view model.
        mDecodeDBVM = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(DecodeDBVM.class);
        mDecodeDBVM.setRepoEntity(getRepoEntity());
        mDecodeDBVM.setRepoType(getRepoType());
        mDecodeDBVM.setSeaFile(getSeaFile());
        mDecodeDBVM.setFileFrom(getFileFrom());
        mDecodeDBVM.setInterceptLookFileDetails(getInterceptLookFileDetails());
        mDecodeDBVM.setDecodeType(getDecodeType());
        mDecodeDBVM.setRepoId(getRepoId());
        return mDecodeDBVM;
    }

    @Override
    public void initView(ActivityDecodeDbBinding mBinding, DecodeDBVM dbvm) {
        super.initView(mBinding, dbvm);
        this.mBinding = mBinding;
        // Observers are attached before init so the view model's first signals reach this screen.
        observe();
        mDecodeDBVM.init();
    }


    private int getRepoType() {
        // -1 when the extra is absent, and for file launches where this key holds a String.
        return getIntent().getIntExtra(INTENT_REPO_TYPE, -1);
    }

    private RepoEntity getRepoEntity() {
        // Null for file launches, which put no repository entry.
        return (RepoEntity) getIntent().getSerializableExtra(INTENT_REPO_ENTRY);
    }

    private ISeaFile getSeaFile() {
        // Null for directory launches, which put no file.
        return (ISeaFile) getIntent().getSerializableExtra(INTENT_SEAFILE);
    }

    private int getFileFrom() {
        return getIntent().getIntExtra(INTENT_FILE_FROM, -1);
    }

    private boolean getInterceptLookFileDetails() {
        // False unless launchForFile passed true.
        return getIntent().getBooleanExtra(INTENT_INTERCEPT_LOOK_FILE_DETAILS, false);
    }

    private int getDecodeType() {
        // DECODE_TYPE_DIR or DECODE_TYPE_FILE from the launchers; -1 if the activity was started
        // some other way.
        return getIntent().getIntExtra(DECODE_TYPE, -1);
    }

    private String getRepoId() {
        // Null for directory launches, since the key holds an int there.
        return getIntent().getStringExtra(INTENT_REPO_ID);
    }

    private void observe() {

        mDecodeDBVM.mIsFinish.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true acts; a false value leaves the screen open.
                if (aBoolean) {
                    finish();
                }
            }
        });

        mDecodeDBVM.mIsClear.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // A false value leaves whatever password was typed.
                    mBinding.etDecodeDbPwd.setText("");
                }
            }
        });
        mDecodeDBVM.mShowDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // The click statistic is recorded before the dialog is built.
                    AlphaStatisticManager.getInstance()
                            .trackClickEventByContext(DecodeDBActivity.this,
                                    R.string.sence_action_click,
                                    R.string.sence_doc_desc_pt_pwd);
                    showFtPwdDialog(DecodeDBActivity.this);
                }
            }
        });

    }

    /**
     * Informational only: the single button dismisses the dialog, then passes the click to the
     * Sensors analytics helper.
     */
    private void showFtPwdDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.repo_encrypted_ft_pwd)
                .setPositiveButton(R.string.str_good, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .show();
    }

    @Override
    public String getSensorTitle() {
        // Page title reported with this screen's statistics events.
        return getString(R.string.decode_db);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen counts as another open event.
        AlphaStatisticManager.getInstance()
                .trackClickEventByContext(this,
                        R.string.sence_action_open,
                        R.string.sence_doc_desc_open);
    }
}
