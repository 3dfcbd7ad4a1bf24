/*
 * Receives a share and asks for storage write permission through XXFPermissions and
 * FilePermissionTransformer. On a grant it forwards the same Intent to FileImportActivity and
 * closes itself; on refusal it shows a toast and stays open.
 */
package com.prinotra.alpha.document.fileimport.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.xxf.arch.permission.FilePermissionTransformer;
import com.xxf.arch.permission.XXFPermissions;
import com.xxf.arch.utils.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Description  分享接收的中间桥梁界面，验证是否有文件读写权限
 */
public class FileImportBridgeActivity extends AppCompatActivity implements ISenceTitleStatistic {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new XXFPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(new FilePermissionTransformer(this))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // Clears all flags on the incoming Intent before the copy, so the
                            // forwarded Intent carries none of them.
                            getIntent().setFlags(0);
                            // The copy keeps the action, type, data, clip data and extras, which
                            // FileImportActivity parses.
                            Intent intent = new Intent(getIntent());
                            intent.setClass(FileImportBridgeActivity.this, FileImportActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            // No retry is offered here; the screen stays until the user leaves it.
                            ToastUtils.showToast(FileImportBridgeActivity.this, "Alpha需要文件读写权限才能进行转存");
                        }
                    }
                });
    }


    @Override
    public String getSensorTitle() {
        return "中间桥梁";
    }
}
