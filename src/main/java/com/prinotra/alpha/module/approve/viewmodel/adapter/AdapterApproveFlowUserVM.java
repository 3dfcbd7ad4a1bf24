/*
 * Maps one FlowUser of an approval step to a row. The row shows a picture, a name that depends on
 * userStatus, a result badge, and a flag for whether a time shows, with the badge and flag chosen
 * by the user's status code. A null model returns right after the base class stores it, so every
 * field keeps its previous value.
 */
package com.prinotra.alpha.module.approve.viewmodel.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approve.model.ApproveFlowEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class AdapterApproveFlowUserVM extends AlphaAdapterItemViewModel<ApproveFlowEntity.FlowUser> {

    public ObservableField<String> userIcon = new ObservableField<>();
    public ObservableField<Spanned> userName = new ObservableField<>();
    public ObservableInt flowStatuIcon = new ObservableInt();
    public ObservableField<String> flowTimeFormat = new ObservableField<>();

    public ObservableBoolean isShowFlowTime = new ObservableBoolean();

    public AdapterApproveFlowUserVM(Context context) {
        super(context);
    }

    @Override
    public void setModel(ApproveFlowEntity.FlowUser flowUser) {
        super.setModel(flowUser);
        if(flowUser==null){
            return;
        }
        userIcon.set(flowUser.pic);
        // Only userStatus 0, 1 and 2 set userName. Values 0 and 2 replace the name with a fixed
        // bracketed label, and 1 shows the real name. Any other value keeps whatever name was set
        // before.
        switch (flowUser.userStatus) {
            case 0:
                userName.set(new SpannableString("(已离职)"));
                break;
            case 1:
                userName.set(new SpannableString(flowUser.name));
                break;
            case 2:
                userName.set(new SpannableString("(已删除)"));
                break;
        }
        // Statuses 2, 3, 5 and 7 show a time formatted from modifyDate together with a badge, and
        // 7 reuses the approved badge of 2. Status 0 shows the time with no badge but does not
        // rewrite flowTimeFormat, so it displays the value held before, or null.
        switch (flowUser.status) {
            case 0:
                isShowFlowTime.set(true);
                flowStatuIcon.set(0);
                break;
            case 1:
                isShowFlowTime.set(false);
                flowStatuIcon.set(0);
                break;
            case 2:
                isShowFlowTime.set(true);
                flowStatuIcon.set(R.mipmap.badge_approved);
                flowTimeFormat.set(DateUtils.getCommonDateFormat8(flowUser.modifyDate));
                break;
            case 3:
                isShowFlowTime.set(true);
                flowStatuIcon.set(R.mipmap.badge_rejected);
                flowTimeFormat.set(DateUtils.getCommonDateFormat8(flowUser.modifyDate));
                break;
            case 4:
                isShowFlowTime.set(false);
                flowStatuIcon.set(0);
                break;
            case 5:
                isShowFlowTime.set(true);
                flowStatuIcon.set(R.mipmap.badge_restart);
                flowTimeFormat.set(DateUtils.getCommonDateFormat8(flowUser.modifyDate));
                break;
            case 6:
                isShowFlowTime.set(false);
                flowStatuIcon.set(0);
                break;
            case 7:
                isShowFlowTime.set(true);
                flowStatuIcon.set(R.mipmap.badge_approved);
                flowTimeFormat.set(DateUtils.getCommonDateFormat8(flowUser.modifyDate));
                break;
            // An unknown status clears the badge but leaves isShowFlowTime and flowTimeFormat
            // untouched.
            default:
                flowStatuIcon.set(0);
                break;
        }
    }
}
