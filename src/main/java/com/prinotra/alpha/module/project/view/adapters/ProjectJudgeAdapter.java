/*
 * Binds a mixed list of case-related people and labels into one row layout with a name view and a
 * phone view. T is unconstrained, so onBindHolder chooses the fields from the runtime type through
 * an instanceof chain. Judge, clerk, arbitrator and secretary beans fill both name and phone;
 * group, litigant and case-code beans fill only the name and hide the phone view; process value
 * beans show the phone only when it is non-empty. After any branch the phone view is passed to
 * bindChildClick.
 */
package com.prinotra.alpha.module.project.view.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.alpha.module.project.model.GroupsBean;
import com.prinotra.alpha.module.project.model.LitigantsBean;
import com.prinotra.alpha.module.project.model.ProjectDetailEntity;
import com.prinotra.alpha.module.project.model.ProjectProcessesEntity;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

/**
 * Description  办案人员adapter
 *
 */
public class ProjectJudgeAdapter<T> extends BaseAdapter<T> {
    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_project_judge_item_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder viewHolder, T model, int position) {
        // Both views come from the single layout returned by bindView, whatever the model type.
        TextView judge_name_tv = viewHolder.obtainView(R.id.judge_name_tv);
        TextView judge_phone_tv = viewHolder.obtainView(R.id.judge_phone_tv);

        // The four detail-entity beans set name and phone text and do not touch the phone view's
        // visibility.
        if (model instanceof ProjectDetailEntity.JudgeBean) {
            ProjectDetailEntity.JudgeBean judgeBean = (ProjectDetailEntity.JudgeBean) model;
            judge_name_tv.setText(judgeBean.name);
            judge_phone_tv.setText(judgeBean.phone);
        } else if (model instanceof ProjectDetailEntity.ClerkBean) {
            ProjectDetailEntity.ClerkBean clerkBean = (ProjectDetailEntity.ClerkBean) model;
            judge_name_tv.setText(clerkBean.name);
            judge_phone_tv.setText(clerkBean.phone);
        } else if (model instanceof ProjectDetailEntity.ArbitratorBean) {
            ProjectDetailEntity.ArbitratorBean arbitratorBean = (ProjectDetailEntity.ArbitratorBean) model;
            judge_name_tv.setText(arbitratorBean.name);
            judge_phone_tv.setText(arbitratorBean.phone);
        } else if (model instanceof ProjectDetailEntity.SecretarieBean) {
            ProjectDetailEntity.SecretarieBean secretarieBean = (ProjectDetailEntity.SecretarieBean) model;
            judge_name_tv.setText(secretarieBean.name);
            judge_phone_tv.setText(secretarieBean.phone);
        } else if (model instanceof GroupsBean) {
            GroupsBean groupsBean = (GroupsBean) model;
            judge_name_tv.setText(groupsBean.name);
            judge_phone_tv.setVisibility(View.GONE);
        } else if (model instanceof LitigantsBean) {
            LitigantsBean litigantsBean = (LitigantsBean) model;
            // For a litigant, the contact name is shown instead of a plain name.
            judge_name_tv.setText(litigantsBean.contactName);
            judge_phone_tv.setVisibility(View.GONE);
        } else if (model instanceof ProjectProcessesEntity.ExtraBean.ValuesBean) {
            ProjectProcessesEntity.ExtraBean.ValuesBean valuesBean = (ProjectProcessesEntity.ExtraBean.ValuesBean) model;
            judge_name_tv.setText(valuesBean.text);
            // TextUtils.isEmpty counts both null and "" as empty, so for either value the phone
            // view is GONE and the empty text is still written.
            judge_phone_tv.setVisibility(TextUtils.isEmpty(valuesBean.phone) ? View.GONE : View.VISIBLE);
            judge_phone_tv.setText(valuesBean.phone);
        } else if (model instanceof ProjectProcessesEntity.CaseCodesBean) {
            ProjectProcessesEntity.CaseCodesBean caseCodesBean = (ProjectProcessesEntity.CaseCodesBean) model;
            // A non-empty crowdedName wins; for example, crowdedName "" with name "A1" shows "A1".
            judge_name_tv.setText(TextUtils.isEmpty(caseCodesBean.crowdedName) ? caseCodesBean.name : caseCodesBean.crowdedName);
            judge_phone_tv.setVisibility(View.GONE);
        }
        // The phone view is registered for child clicks for every model, including the types that
        // just hid it.
        viewHolder.bindChildClick(judge_phone_tv);
    }
}
