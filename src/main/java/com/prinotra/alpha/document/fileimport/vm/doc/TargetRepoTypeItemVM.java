/*
 * Fills a bindable name and icon drawable for one repository-type row from a RepoTypeEntity;
 * setModel copies the name and lets setRepoIcon map the type to an icon.
 */
package com.prinotra.alpha.document.fileimport.vm.doc;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.common.DocConfig;
import com.prinotra.alpha.document.fileimport.model.RepoTypeEntity;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class TargetRepoTypeItemVM extends AlphaAdapterItemViewModel<RepoTypeEntity> {
    public ObservableField<String> mRepoTypeName = new ObservableField<>();
    public ObservableField<Drawable> mRepoIconId = new ObservableField<>();

    public TargetRepoTypeItemVM(Context context) {
        super(context);
    }

    /*
     * 设置模型数据
     * */
    @Override
    public void setModel(RepoTypeEntity repoTypeEntity) {
        super.setModel(repoTypeEntity);
        if (repoTypeEntity != null) {
            mRepoTypeName.set(repoTypeEntity.repoName);
            setRepoIcon(repoTypeEntity.repoType);
        }
    }

    /*
     * 根据类型匹配资料库图标
     * */
    private void setRepoIcon(int repoType) {
        // The lawyer icon is the fallback, so REPO_MINE and any unlisted type both show it, while
        // the two project types share one icon.
        int iconId = R.drawable.ic_document_lawyer;
        switch (repoType) {
            case DocConfig.REPO_MINE:
                iconId = R.drawable.ic_document_lawyer;
                break;
            case DocConfig.REPO_SHARED_ME:
                iconId = R.drawable.ic_document_shared;
                break;
            case DocConfig.REPO_LAWFIRM:
                iconId = R.drawable.ic_document_lawfirm;
                break;
            case DocConfig.REPO_PROJECT:
            case DocConfig.REPO_PROJECT_DOC:
                iconId = R.drawable.ic_document_project;
                break;
            default:
                break;
        }
        // The drawable is looked up from the context's resources on each setModel call; a null
        // model leaves both fields unchanged.
        mRepoIconId.set(getContext().getResources().getDrawable(iconId));
    }
}
