/*
 * Base class for the scanner screens that ties each one's lifetime to ScannerKingManage's list and
 * fixes the order in which subclasses build their screen.
 */
package com.pelrofen.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 扫描仪界面基类：无标题栏，先 initData 读参数，再 initView 找控件；由 ScannerKingManage 统一关闭
 */
public abstract class ScannerKingBaseActivity extends AppCompatActivity {

    public abstract View createContentView(LayoutInflater inflater);

    public abstract void initData();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // AppCompat accepts the no-title request only before any content is set, which is why it
        // comes first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ScannerKingManage.getInstance().addActivity(this);
        setContentView(createContentView(getLayoutInflater()));
        // initData runs after setContentView, so it may already look up views; if it finishes the
        // activity, initView is still called.
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        ScannerKingManage.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
