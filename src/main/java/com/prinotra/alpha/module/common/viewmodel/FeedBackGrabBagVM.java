/*
 * Collects the app's cached network log so the user can report it or share it. Building the view
 * model resolves a cache file path and starts an IO-thread write of the login info plus every line
 * of AlphaClient.netLogCacheList into that file. The three click listeners call cancel, feed and
 * share, then record the click for tracking. feed sends the cached lines through BugUtils and
 * dismisses the dialog. share dismisses it and offers the written file to other apps. The file is
 * written asynchronously, so share reads whatever that write has produced by then.
 */
package com.prinotra.alpha.module.common.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.prinotra.alpha.R;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.util.BugUtils;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.IMUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class FeedBackGrabBagVM extends AlphaBaseViewModel implements IFeedAction {

    public View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            cancel();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };
    public View.OnClickListener feedListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            feed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };
    public View.OnClickListener shareListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            share();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };
    private static final String NETWORK_LOG_FILE = "AlphaNetLog.txt";
    private DialogFragment dialogFragment;
    private String netLogFilePath;

    public FeedBackGrabBagVM(DialogFragment dialogFragment) {
        super(dialogFragment.getContext());
        this.dialogFragment = dialogFragment;
        // The path must be set before writeLog2txt, because the write captures netLogFilePath when
        // it is called.
        netLogFilePath = getNetLogFilePath(dialogFragment.getContext());
        writeLog2txt();
    }


    public String getNetLogFilePath(Context context) {
        String cachePath;
        // Uses the external cache when external storage is mounted or is not removable, otherwise
        // the internal cache. The result is, for example, the cache directory followed by
        // /AlphaNetLog.txt.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath + File.separator + NETWORK_LOG_FILE;
    }

    public void writeLog2txt() {
        Observable
                .just(netLogFilePath)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {

                        // This is the same static list that feed() reads, so the file and the
                        // report hold the same log lines.
                        List<String> filterList = AlphaClient.netLogCacheList;
                        StringBuilder cacheSb = new StringBuilder();
                        // The file starts with a login-info header, which the feed() report leaves
                        // out.
                        cacheSb.append("[loginUserInfo]:\n" + LoginInfoUtils.getLoginUserInfo());
                        cacheSb.append("\n");
                        for (String readLine : filterList) {
                            cacheSb.append(readLine);
                            cacheSb.append("\n");
                        }
                        FileUtils.saveFile(cacheSb.toString(), s, false);
                        return s;
                    }
                })
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * 分享文件到第三方
     *
     * @param uploadedFile
     */
    protected void shareFileWithAndroid(File uploadedFile) {
        try {
            // A null or missing file shows a snackbar and shares nothing.
            if (uploadedFile == null || !uploadedFile.exists()) {
                showPrinoTraTopSnackBar(R.string.sfile_not_exist);
                return;
            }
            Intent share = new Intent(Intent.ACTION_SEND);
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri u;
            // From Android N on, the file is exposed as a content URI through the FileProvider
            // with authority packageName + ".provider". Older versions use a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                u = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".provider", uploadedFile);
            } else {
                u = Uri.fromFile(uploadedFile);
            }
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
            // Also grants write access to the receiving app for this URI.
            share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            share.putExtra(Intent.EXTRA_STREAM, u);
            if (IMUtils.isPIC(uploadedFile.getAbsolutePath())) {
                share.setType("image/*");
            } else {
                share.setType("*/*");
            }

            getContext().startActivity(Intent.createChooser(share, "Alpha Share"));
        } catch (Exception e) {
            e.printStackTrace();
            BugUtils.bugSync("外部分享文件失败", e);
        }
    }

    @Override
    public void cancel() {
        if (dialogFragment != null) {
            // Dismissing while allowing state loss does not throw if the host's state has already
            // been saved.
            dialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void feed() {
        List<String> filterList = AlphaClient.netLogCacheList;
        StringBuilder sb = new StringBuilder();
        for (String readLine : filterList) {
            sb.append(readLine);
            sb.append("\n");
        }
        // Sends the log lines as a bug report with no login header, then closes the dialog.
        BugUtils.bugSync("网络日志用户主动汇报", sb.toString());
        cancel();
    }

    @Override
    public void share() {
        // Closes the dialog first, then starts the share chooser.
        cancel();
        File file = new File(netLogFilePath);
        shareFileWithAndroid(file);
    }
}
