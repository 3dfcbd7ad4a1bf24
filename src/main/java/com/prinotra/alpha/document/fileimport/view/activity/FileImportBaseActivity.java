/*
 * Base class for the import screens. It injects ARouter parameters before the parent onCreate so
 * that onCreateViewModel can read them, and it keeps every live instance in a shared static list
 * for bulk closing.
 */
package com.prinotra.alpha.document.fileimport.view.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;

import com.prinotra.ui.binding.AlphaBaseBindingActivity;
import com.prinotra.ui.binding.AlphaBaseViewModel;

import java.util.LinkedList;

public abstract class FileImportBaseActivity<V extends ViewDataBinding, VM extends AlphaBaseViewModel> extends AlphaBaseBindingActivity<V, VM> {

    /**
     * Ordered oldest to newest; entries are added in onCreate and removed in onDestroy.
     */
    protected static final LinkedList<FileImportBaseActivity> mLinkedList = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 路由参数先注入，onCreateViewModel 要用
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        mLinkedList.add(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mLinkedList.remove(this);
        super.onDestroy();
    }

    public void back2ImportActivity() {
        // Walks from newest to oldest, finishing every screen except FileImportActivity. finish()
        // removes nothing until onDestroy, so indexes stay valid during the loop.
        for (int i = mLinkedList.size() - 1; i >= 0; i--) {
            FileImportBaseActivity activity = mLinkedList.get(i);
            if (activity != null && !(activity instanceof FileImportActivity) && activity.isFinishing() == false) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        // Same walk without the exception, so it closes all import screens including
        // FileImportActivity.
        for (int i = mLinkedList.size() - 1; i >= 0; i--) {
            FileImportBaseActivity activity = mLinkedList.get(i);
            if (activity != null && activity.isFinishing() == false) {
                activity.finish();
            }
        }
    }
}
