/*
 * Lets the user pick a repository type as the destination for imported files. It gathers every
 * file to import into one list and hands it to a TargetRepoTypeVM. Files can arrive three ways: as
 * a serialized list, as one entity or as a pack. onCreateViewModel merges them before the view
 * model exists. initView then animates the bottom bar into place after its first layout.
 */
package com.prinotra.alpha.document.fileimport.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;

import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.databinding.ActivityTargetRepoTypeBinding;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.document.fileimport.model.FileImportEntityPack;
import com.prinotra.alpha.document.fileimport.vm.doc.TargetRepoTypeVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;

import java.util.ArrayList;
import java.util.List;

/**
 * @Note 资料库类型列表
 */
public class TargetRepoTypeActivity extends FileImportBaseActivity<ActivityTargetRepoTypeBinding, TargetRepoTypeVM> implements ISenceTitleStatistic {

    FileImportEntity mFileImportEntity;
    FileImportEntityPack mFileImportEntityPack;
    List<FileImportEntity> batchOperationEntities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public TargetRepoTypeVM onCreateViewModel() throws Exception {
        // Merge order is injected list, then single entity, then pack contents: list [a], entity b
        // and pack [c, d] give [a, b, c, d].
        if (batchOperationEntities == null) {
            batchOperationEntities = new ArrayList<>();
        }
        if (mFileImportEntity != null) {
            batchOperationEntities.add(mFileImportEntity);
        }
        if (mFileImportEntityPack != null && mFileImportEntityPack.fileImportEntityList != null) {
            batchOperationEntities.addAll(mFileImportEntityPack.fileImportEntityList);
        }
        return new TargetRepoTypeVM(getContext(), batchOperationEntities) {
            @Override
            public void back2ImportActivity() {
                TargetRepoTypeActivity.this.back2ImportActivity();
            }
        };
    }

    @Override
    public void initView(ActivityTargetRepoTypeBinding viewDataBinding, TargetRepoTypeVM targetRepoTypeVM) {
        super.initView(viewDataBinding, targetRepoTypeVM);
        //slide the bottom bar in from below once it has been laid out
        final View bottomWindowRoot = findViewById(R.id.bottom_bar_root);
        bottomWindowRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at the first callback so the animation starts once, after layout has
                // given the bar a measured height.
                bottomWindowRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Starts one bar height below the final place and moves up to zero offset, e.g.
                // from 120 px to 0 over 500 ms; fillAfter keeps the end position.
                TranslateAnimation animBotttom2UpLineBottom = new TranslateAnimation(0, 0,
                        bottomWindowRoot.getMeasuredHeight(), 0);
                animBotttom2UpLineBottom.setDuration(500);
                animBotttom2UpLineBottom.setFillAfter(true);
                bottomWindowRoot.startAnimation(animBotttom2UpLineBottom);
            }
        });
    }

    @Override
    public String getSensorTitle() {
        return "文件转存到任务界面";
    }
}
