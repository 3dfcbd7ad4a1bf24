/*
 * Binds key/value rows inside an opened process and sends a tap on the icon, key or value to a
 * screen chosen by the item's numeric type. Types 10 and 20 open a text-info screen with key and
 * value. Type 11 opens a judge screen with the process's case codes, and 22 opens an acceptance
 * screen with the extra data. Type 16 is a contact: it is looked up in the logged-in user's local
 * customer database to open a company or person detail screen. A contact without type or pkid
 * falls back to the text-info screen. Any other type opens nothing, and every tap path reports the
 * click to Sensors Data tracking.
 */
package com.prinotra.alpha.module.project.view.adapters;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.alpha.db.dbmodel.CustomerDbModel;
import com.prinotra.alpha.db.dbservice.CustomerDbService;
import com.prinotra.alpha.module.customer.model.CustomerEntity;
import com.prinotra.alpha.module.customer.view.activity.CustomerCompanyDetailActivity;
import com.prinotra.alpha.module.customer.view.activity.CustomerPersonDetailActivity;
import com.prinotra.alpha.module.project.model.ProjectBasicItemEntity;
import com.prinotra.alpha.module.project.view.activity.ProjecTacceptanceActivity;
import com.prinotra.alpha.module.project.view.activity.ProjectBasicTextInfoActivity;
import com.prinotra.alpha.module.project.view.activity.ProjectJudgeActivity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.provider.util.StatisticsUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ProjectProcessItemAdapter<T> extends BaseAdapter<T> {

    @Override
    public int bindView(int viewtype) {
        return R.layout.activity_project_process_layout_item_2;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, T model, final int position) {
        final TextView tv_type_name = holder.obtainView(R.id.tv_type_name);
        final TextView btnOperate = holder.obtainView(R.id.tv_value);
        ImageView imageView = holder.obtainView(R.id.imageView);
        if (model instanceof ProjectBasicItemEntity) {
            final ProjectBasicItemEntity projectBasicItemEntity = (ProjectBasicItemEntity) model;
            tv_type_name.setText(projectBasicItemEntity.key);
            btnOperate.setText(projectBasicItemEntity.value);
            // One listener, created per bind, is shared by three views and captures this row's
            // entity.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("ccc", "aaa");
                    // Types not listed fall out of the switch and only reach the tracking call.
                    switch (projectBasicItemEntity.type) {
                        case 10:
                            ProjectBasicTextInfoActivity.launch(
                                    getContext(), projectBasicItemEntity.key, projectBasicItemEntity.value, projectBasicItemEntity.type);
                            break;
                        case 11:
                            // The literal 11 matches this case. processEntity must be set for
                            // type-11 items.
                            ProjectJudgeActivity.launch(getContext(),  projectBasicItemEntity.key, projectBasicItemEntity.processEntity.caseCodes,11);
                            break;
                        case 16:
                            //联系人
                            if (projectBasicItemEntity.positionBean == null) {
                                // The early return skips the tracking call after the switch, so
                                // the click is tracked here first.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                                // Both contactType and contactPkid must be non-empty. For example,
                                // a pkid with an empty type opens the text-info screen instead.
                                if (!TextUtils.isEmpty(projectBasicItemEntity.positionBean.contactType) && !TextUtils.isEmpty(projectBasicItemEntity.positionBean.contactPkid)) {
                                    gotoCustiomer(projectBasicItemEntity);
                                } else {
                                    ProjectBasicTextInfoActivity.launch(
                                            getContext(), projectBasicItemEntity.key, projectBasicItemEntity.value, projectBasicItemEntity.type);
                                }
                            break;
                        case 20:
                            ProjectBasicTextInfoActivity.launch(
                                    getContext(), projectBasicItemEntity.key, projectBasicItemEntity.value, projectBasicItemEntity.type);
                            break;
                        case 22:
                            ProjecTacceptanceActivity.launch(getContext(), projectBasicItemEntity.extraBean);
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            // The icon, key and value all share the same tap behaviour.
            imageView.setOnClickListener(onClickListener);
            tv_type_name.setOnClickListener(onClickListener);
            btnOperate.setOnClickListener(onClickListener);
        }
        holder.bindChildClick(btnOperate);
    }

    /**
     * Looks up the customer by the "pkid" column in a database service scoped to the logged-in
     * user id. A missing record, or one that converts to null, shows the no-permission toast. The
     * branch uses the stored entity's contactType, not the one on positionBean.
     */
    private void gotoCustiomer(ProjectBasicItemEntity projectBasicItemEntity) {

        CustomerDbService customerDbService = new CustomerDbService(LoginInfoUtils.getLoginUserId());
        CustomerDbModel customerDbModel = customerDbService.queryFirst("pkid", projectBasicItemEntity.positionBean.contactPkid);
        if (customerDbModel == null) {
            showPrinoTraToast(R.string.project_not_look_customer_info_premission);
            return;
        }
        CustomerEntity customerEntity = customerDbModel.convert2Model();
        if (customerEntity == null) {
            showPrinoTraToast(R.string.project_not_look_customer_info_premission);
            return;
        }

        // The statistics event fires whenever contactType is non-empty, even for a type that is
        // neither C nor P and so opens nothing.
        if (!TextUtils.isEmpty(customerEntity.contactType)) {
            StatisticsUtils.onEvent(getContext(), "look_client_click");
            // toUpperCase makes "c" and "C" lead to the same company screen.
            if (TextUtils.equals(customerEntity.contactType.toUpperCase(), "C")) {
                CustomerCompanyDetailActivity.launch(
                        getContext()
                        , customerEntity.pkid
                        , customerEntity.name,
                        false);
            } else if (TextUtils.equals(customerEntity.contactType.toUpperCase(), "P")) {
                CustomerPersonDetailActivity.launch(
                        getContext()
                        , customerEntity.pkid
                        , customerEntity.name
                        , false);
            }
        }
    }
}
