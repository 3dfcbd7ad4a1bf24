/*
 * Shows the project number used when seal and dispatch approvals generate numbers automatically.
 * initProject must run first: it stores the project id and any locally known number, and shows a
 * known number at once. getProjectNumber asks the server only when a project id is set and no
 * local number is known. It shows the result through the bound projectCurrentNumber field, using
 * the same format string as initProject.
 */
package com.prinotra.alpha.module.approveold.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approveold.source.ApproveRepository;
import com.prinotra.alpha.provider.http.transformer.ErrorNoticeTransformer;
import com.prinotra.alpha.utils.StringUtils;

import io.reactivex.functions.Consumer;

/**
 * Description
 * <p>
 * 用印和发文审批自动生成编号的项目编号获取
 */
public class ApproveAutoNumberVM extends ApproveRepository {
    public ApproveAutoNumberVM(Context context) {
        super(context);
    }

    public ObservableField<String> projectCurrentNumber = new ObservableField<>();

    //项目Id
    private String projectId;

    //项目本地当前编号
    private String projectNumber;

    //初始化项目数据
    public void initProject(String projectId, String projectNumber) {
        this.projectId = projectId;
        this.projectNumber = projectNumber;
        // A null or empty local number leaves the field unset, which is also the case where
        // getProjectNumber will fetch one.
        if (!StringUtils.isEmpty(projectNumber)) {
            projectCurrentNumber.set(getString(R.string.approve_project_num_desc, projectNumber));
        }
    }

    //获取项目编号
    public void getProjectNumber() {
        // A fetched number only goes into projectCurrentNumber, and projectNumber stays empty, so
        // a second call repeats the request. Errors are shown by ErrorNoticeTransformer, and the
        // subscription ends with the lifecycle.
        if (!StringUtils.isEmpty(projectId)) {
            if (StringUtils.isEmpty(projectNumber)) {
                getApproveProjectNumber(projectId)
                        .compose(new ErrorNoticeTransformer<>())
                        .compose(bindToLifecycle())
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
