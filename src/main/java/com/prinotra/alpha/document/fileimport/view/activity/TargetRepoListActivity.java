/*
 * Lists the repositories of one repository type as import destinations, creating a
 * TargetRepoListVM whose back2ImportActivity callback is forwarded to the base activity.
 */
package com.prinotra.alpha.document.fileimport.view.activity;

import com.prinotra.alpha.document.databinding.ActivityTargetRepoListBinding;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.document.fileimport.model.RepoTypeEntity;
import com.prinotra.alpha.document.fileimport.vm.doc.TargetRepoListVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;

import java.util.List;

public class TargetRepoListActivity extends FileImportBaseActivity<ActivityTargetRepoListBinding, TargetRepoListVM> implements ISenceTitleStatistic {

    RepoTypeEntity mRepoTypeEntity;
    List<FileImportEntity> batchOperationEntities;

    @Override
    public TargetRepoListVM onCreateViewModel() throws Exception {
        if (mRepoTypeEntity == null) {
            // Without an injected type the page falls back to type 0 with a fixed display name;
            // batchOperationEntities has no fallback and is passed on even when null.
            mRepoTypeEntity = new RepoTypeEntity(0, "我的资料库");
        }
        return new TargetRepoListVM(getContext(), mRepoTypeEntity, batchOperationEntities) {
            @Override
            public void back2ImportActivity() {
                TargetRepoListActivity.this.back2ImportActivity();
            }
        };
    }

    @Override
    public void initView(ActivityTargetRepoListBinding viewDataBinding, TargetRepoListVM targetRepoListVM) {
        // Adds nothing beyond the base setup.
        super.initView(viewDataBinding, targetRepoListVM);
    }

    @Override
    public String getSensorTitle() {
        return "文件转存到任务界面";
    }
}
