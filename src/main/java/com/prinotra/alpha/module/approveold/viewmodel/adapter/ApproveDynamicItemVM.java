/*
 * Maps one ApproveDynamicEntity to a feed row with the content, creator name and avatar, creation
 * time, and an icon chosen from the action. The content and the formatted time are also joined
 * into one combined string. A null model leaves all fields as they were.
 */
package com.prinotra.alpha.module.approveold.viewmodel.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approveold.model.ApproveDynamicEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class ApproveDynamicItemVM extends AlphaAdapterItemViewModel<ApproveDynamicEntity> {
    public ObservableField<String> dynamicContentTimeCombination = new ObservableField<String>();
    public ObservableField<String> dynamicContent = new ObservableField<String>();
    public ObservableField<String> dynamicCreateUserName = new ObservableField<String>();
    public ObservableField<String> dynamicCreateUserIcon = new ObservableField<String>();
    public ObservableField<String> dynamicCreateTimeFormat = new ObservableField<String>();
    public ObservableField<Integer> dynamicFlowIcon = new ObservableField<Integer>();

    public ApproveDynamicItemVM(Context context) {
        super(context);
    }

    @Override
    public void setModel(ApproveDynamicEntity model) {
        super.setModel(model);
        if (model != null) {
            // Content and time are joined with two spaces. The time comes from the same helper as
            // dynamicCreateTimeFormat, so both show identical text.
            dynamicContentTimeCombination.set(String.format("%s  %s", model.content, DateUtils.getCommonDateFormat2(model.gmtCreate)));
            dynamicContent.set(model.content);
            dynamicCreateTimeFormat.set(DateUtils.getCommonDateFormat2(model.gmtCreate));
            dynamicCreateUserIcon.set(model.createUserPic);
            dynamicCreateUserName.set(model.createUserName);

            // The action must equal PASS or REJECT exactly, case included. Any other action,
            // including null, gets a gray round drawable instead of a badge.
            if (TextUtils.equals(model.action, "PASS")) {
                dynamicFlowIcon.set(R.mipmap.badge_approved);
            } else if (TextUtils.equals(model.action, "REJECT")) {
                dynamicFlowIcon.set(R.mipmap.reject_red);
            } else {
                dynamicFlowIcon.set(R.drawable.bg_round_gray_16_6dp);
            }
        }
    }
}
