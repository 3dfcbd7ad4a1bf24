/*
 * Shows a project's automatic number as a formatted string in projectCurrentNumber. initProject
 * must run first to set the project id and any number already known. getProjectNumber then asks
 * the repository only when an id exists and no number was given; errors are shown through
 * ErrorNoticeTransformer, and the subscription is bound to the lifecycle.
 */
package com.prinotra.alpha.module.approve.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.source.ApproveRepository;
import com.prinotra.alpha.provider.http.transformer.ErrorNoticeTransformer;
import com.prinotra.alpha.utils.StringUtils;

import io.reactivex.functions.Consumer;

/**
 * Description  项目自动编号 查看viewmodel
 */

public class ApproveAutoNumberVM extends ApproveRepository {
    private String projectId;
    private String projectNumber;

    public ApproveAutoNumberVM(Context context) {
        super(context);
    }

    /**
     * Bound to the view; stays unset until initProject gets a non-empty number or the fetch
     * succeeds.
     */
    public ObservableField<String> projectCurrentNumber = new ObservableField<>();

    public void initProject(String projectId, String projectNumber) {
        this.projectId = projectId;
        this.projectNumber = projectNumber;
        // An empty number leaves the field unset so that getProjectNumber can fill it from the
        // network.
        if (!StringUtils.isEmpty(this.projectNumber)) {
            projectCurrentNumber.set(getString(R.string.approve_project_num_desc, this.projectNumber));
        }
    }

    //仅在尚无项目编号时从网络获取
    public void getProjectNumber() {
        if (!StringUtils.isEmpty(projectId)) {
            if (StringUtils.isEmpty(projectNumber)) {
                // The fetched value only updates the display and is not stored in projectNumber,
                // so each later call still sees it empty and fetches again.
                getApproveProjectNumber(projectId)
                        .compose(new ErrorNoticeTransformer<String>())
                        .compose(this.<String>bindToLifecycle())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                projectCurrentNumber.set(getString(R.string.approve_project_num_desc, s));
                            }
                        });
            }
        }
    }

}
