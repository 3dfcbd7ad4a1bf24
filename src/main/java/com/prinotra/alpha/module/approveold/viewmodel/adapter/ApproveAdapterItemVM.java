/*
 * Binds one row of the approval list, whose layout depends on approveQueryType as well as on the
 * OldApproveEntity. The type decides whether the starter's avatar and name, the action button and
 * the status badge show, and whether the time comes from the modify or the create date.
 * approveStatus separately picks the status icon. The constructor sets early visibility from the
 * type alone, setModel(OldApproveEntity) recomputes every field, and setModel(int) lets a reused
 * row switch type and be rebuilt from the model it already holds.
 */
package com.prinotra.alpha.module.approveold.viewmodel.adapter;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approveold.model.OldApproveEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

/**
 * oldApprove列表item
 */
public class ApproveAdapterItemVM extends AlphaAdapterItemViewModel<OldApproveEntity> {
    public ObservableField<String> approveTimeFormat = new ObservableField<String>();

    //类型
    public ObservableField<String> approveTypeName = new ObservableField<String>();

    public ObservableField<String> approveOutlook = new ObservableField<String>();
    //审批状态
    public ObservableInt approveStateIcon = new ObservableInt();
    public ObservableField<String> approveUserIcon = new ObservableField<String>();
    public ObservableField<String> approveUserName = new ObservableField<String>();
    public ObservableBoolean approveItemSelected = new ObservableBoolean();
    public ObservableBoolean showUserInfo = new ObservableBoolean();

    /**
     * 是否显示操作按钮
     */
    public ObservableBoolean showActionButton = new ObservableBoolean();
    /**
     * 是否显示审批状态标记
     */
    public ObservableBoolean showApproveState = new ObservableBoolean();
    /**
     * 审批类型
     */
    int approveQueryType;

    public ApproveAdapterItemVM(Context context, int approveQueryType) {
        super(context);
        this.approveQueryType = approveQueryType;
        // Sets visibility before any model is bound: type 0 hides the user info and type 1 shows
        // the action button. showApproveState stays false until a model arrives.
        showUserInfo.set(approveQueryType != 0);
        this.showActionButton.set(approveQueryType == 1);
    }

    public void setModel(int approveQueryType) {
        // An unchanged type does nothing. A changed type is stored first and the held model is
        // then rebound, so the switch below sees the new value. If no model is held, only the type
        // changes.
        if (this.approveQueryType != approveQueryType) {
            this.approveQueryType = approveQueryType;
            setModel(getModel());
        }
    }

    @Override
    public void setModel(OldApproveEntity model) {
        super.setModel(model);
        if (model != null) {
            approveTypeName.set(model.getApproveTypeName());
            approveOutlook.set(model.outlook);
            approveItemSelected.set(model.isItemSelected());
            approveUserName.set(model.startUserName);
            approveUserIcon.set(model.startUserPic);

            // Type 0 hides the user info, shows the status badge and uses createDate. Only type 1
            // shows the action button. Types 2 and 3 show user info with modifyDate, and any other
            // type does the same but with createDate.
            switch (approveQueryType) {
                case 2:
                    showUserInfo.set(true);
                    showActionButton.set(false);
                    showApproveState.set(false);
                    approveTimeFormat.set(DateUtils.getCommonDateFormat2(model.modifyDate));
                    break;
                case 0:
                    showUserInfo.set(false);
                    showActionButton.set(false);
                    showApproveState.set(true);
                    approveTimeFormat.set(DateUtils.getCommonDateFormat2(model.createDate));
                    break;
                case 1:
                    showUserInfo.set(true);
                    showActionButton.set(true);
                    showApproveState.set(false);
                    approveTimeFormat.set(DateUtils.getCommonDateFormat2(model.modifyDate));
                    break;
                case 3:
                    showUserInfo.set(true);
                    showActionButton.set(false);
                    showApproveState.set(false);
                    approveTimeFormat.set(DateUtils.getCommonDateFormat2(model.modifyDate));
                    break;
                default:
                    showUserInfo.set(true);
                    showActionButton.set(false);
                    showApproveState.set(false);
                    approveTimeFormat.set(DateUtils.getCommonDateFormat2(model.createDate));
                    break;
            }
            // Status 0 and any unlisted status share the time icon, so an unexpected value looks
            // the same as status 0.
            switch (model.approveStatus) {
                case 0: {
                    approveStateIcon.set(R.mipmap.time);
                }
                break;
                case 1: {
                    approveStateIcon.set(R.mipmap.approve_green);
                }
                break;
                case 2: {
                    approveStateIcon.set(R.mipmap.reject_red);
                }
                break;
                case 3: {
                    approveStateIcon.set(R.mipmap.history);
                }
                break;
                case 4: {
                    approveStateIcon.set(R.mipmap.cancel_circle);
                }
                break;
                default: {
                    approveStateIcon.set(R.mipmap.time);
                }
                break;
            }
        }
    }
}
