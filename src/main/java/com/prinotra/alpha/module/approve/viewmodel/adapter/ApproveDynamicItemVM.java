/*
 * Prepares one entry of an approval timeline for binding. setModel formats gmtCreate once for the
 * standalone time field and once inside a combined content-plus-time string. It copies the creator
 * name and picture, and it picks a flow icon from the action text. A null entity leaves all fields
 * as they were.
 */
package com.prinotra.alpha.module.approve.viewmodel.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.model.ApproveDynamicEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class ApproveDynamicItemVM extends AlphaAdapterItemViewModel<ApproveDynamicEntity> {
    public ObservableField<String> dynamicContentTimeCombination = new ObservableField<>();
    public ObservableField<String> dynamicContent = new ObservableField<>();
    public ObservableField<String> dynamicCreateUserName = new ObservableField<>();
    public ObservableField<String> dynamicCreateUserIcon = new ObservableField<>();
    public ObservableField<String> dynamicCreateTimeFormat = new ObservableField<>();
    public ObservableField<Integer> dynamicFlowIcon = new ObservableField<>();

    public ApproveDynamicItemVM(Context context) {
        super(context);
    }

    @Override
    public void setModel(ApproveDynamicEntity approveDynamicEntity) {
        super.setModel(approveDynamicEntity);
        if (approveDynamicEntity != null) {
            // The combined text places the content and the formatted time with two spaces between
            // them. The same values are also stored separately for layouts that show them apart.
            dynamicContentTimeCombination.set(String.format("%s  %s", approveDynamicEntity.content,
                    DateUtils.getCommonDateFormat2(approveDynamicEntity.gmtCreate)));
            dynamicContent.set(approveDynamicEntity.content);
            dynamicCreateTimeFormat.set(DateUtils.getCommonDateFormat2(approveDynamicEntity.gmtCreate));
            dynamicCreateUserIcon.set(approveDynamicEntity.createUserPic);
            dynamicCreateUserName.set(approveDynamicEntity.createUserName);
            // TextUtils.equals handles a null action, which falls through to the gray round
            // drawable. The Integer field therefore holds either a mipmap or a drawable resource
            // id.
            if (TextUtils.equals(approveDynamicEntity.action, "PASS")) {
                dynamicFlowIcon.set(R.mipmap.badge_approved);
            } else if (TextUtils.equals(approveDynamicEntity.action, "REJECT")) {
                dynamicFlowIcon.set(R.mipmap.reject_red);
            } else {
                dynamicFlowIcon.set(R.drawable.bg_round_gray_16_6dp);
            }
        }
    }
}
