/*
 * Test screen for the document module that shows the activity_document_test layout. For a
 * logged-in user, it wires the buttons to token sync and file-import entry points. A user who is
 * not logged in is sent to the login selection screen and no button gets a listener. Otherwise the
 * stored SFile token is handed to AlphaClient before any button can be pressed.
 */
package com.prinotra.alpha.document;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.utils.SFileTokenUtils;
import com.prinotra.alpha.document.databinding.ActivityDocumentTestBinding;
import com.prinotra.alpha.document.fileimport.view.activity.FileImportActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.login.view.LoginSelectActivity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description:  文档 测试 界面
 */
public class DocumentTestActivity extends AppCompatActivity implements ISenceTitleStatistic {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the login check, so the screen has content even when the method
        // returns early.
        ActivityDocumentTestBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_document_test);
        if (!LoginInfoUtils.isUserLogin()) {
            LoginSelectActivity.launch(this);
            return;
        }
        // Placed after the login check, so the token is set only for a logged-in user.
        AlphaClient.setSFileToken(SFileTokenUtils.getSFileToken());

        binding.btnGetToken.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Asks SFileTokenUtils to sync the token with the server, then records the click
                // with SensorsDataAutoTrackHelper.
                SFileTokenUtils.syncServerSFileToken();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //从选择页面进入的 导入文件
        binding.btnDocSend.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(DocumentTestActivity.this, FileImportActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //有默认参数的导入文件
        binding.btnDocSendParam.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Builds a parameter object with a fixed path and action, then passes it to the
                // router under the key "param_file_import_entity" for the route
                // "/docment/fileImport".
                FileImportParam param = new FileImportParam();
                param.filePath = "/storage/emulated/0/tencent/MicroMsg/Download/da_1489742595917.pdf";
                param.fileAction = "action_import";

                ARouter
                        .getInstance()
                        .build("/docment/fileImport")
                        .withObject("param_file_import_entity", param)
                        .navigation();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.btnDocDotest.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public String getSensorTitle() {
        // Scene title this screen reports through ISenceTitleStatistic.
        return "文档测试界面";
    }

    /**
     * Plain holder with public fields and no validation; either field may be left null.
     */
    public static class FileImportParam {
        public String filePath;
        public String fileAction;
    }
}
