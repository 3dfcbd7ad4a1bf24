/*
 * Supplies the display state for one row in an approval list, using both the entity and the list's
 * query type. The constructor sets initial visibility from the query type. setModel(ApproveEntity)
 * then copies the text fields and picks visibility flags and the timestamp per query type, and it
 * maps approveStatus to a status icon. setModel(int) swaps the query type and replays the stored
 * entity, so the same row can be reused across list tabs.
 */
package com.prinotra.alpha.module.approve.viewmodel.adapter;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.R;
import com.prinotra.alpha.constants.ApproveConfig;
import com.prinotra.alpha.module.approve.common.utils.ApproveUtils;
import com.prinotra.alpha.module.approve.model.ApproveEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class ApproveAdapterItemVM extends AlphaAdapterItemViewModel<ApproveEntity> {
    public ObservableField<String> approveTimeFormat = new ObservableField<>();//审批时间
    public ObservableField<String> approveTypeName = new ObservableField<>();
    public ObservableField<String> approveOutlook = new ObservableField<>();//审批要点
    public ObservableInt approveStateIcon = new ObservableInt();
    public ObservableField<String> approveUserIcon = new ObservableField<>();
    public ObservableField<String> approveUserName = new ObservableField<>();
    public ObservableBoolean approveItemSelected = new ObservableBoolean();
    public ObservableBoolean showUserInfo = new ObservableBoolean();
    public ObservableBoolean showActionButton = new ObservableBoolean();
    public ObservableBoolean showApproveState = new ObservableBoolean();
    /**
     * This query type decides which branch of the visibility switch in setModel runs; only the
     * constructor and setModel(int) change it.
     */
    int approveQueryType;


    public ApproveAdapterItemVM(Context context, int approveQueryType) {
        super(context);
        this.approveQueryType = approveQueryType;
        // These are the values shown before any entity arrives. The switch in setModel overwrites
        // both flags, so for the copy type the action button is visible only until a non-null
        // entity is set.
        showUserInfo.set(approveQueryType != ApproveConfig.APPROVE_QUERY_TYPE_MY_APPLY);
        showActionButton.set(approveQueryType == ApproveConfig.APPROVE_QUERY_TYPE_WAITFOR_APPROVE || approveQueryType == ApproveConfig.APPROVE_QUERY_TYPE_COPY);
    }

    /**
     * This recomputes only when the type actually changes. getModel returns an ApproveEntity, so
     * the call resolves to the entity overload rather than recursing here; with no stored entity
     * it only passes null to the base class.
     */
    public void setModel(int type) {
        if (approveQueryType != type) {
            approveQueryType = type;
            setModel(getModel());
        }
    }

    @Override
    public void setModel(ApproveEntity approveEntity) {
        super.setModel(approveEntity);
        // A null entity skips every update, so flags, texts and icon keep their previous values.
        if (approveEntity != null) {
            approveTypeName.set(approveEntity.getApproveTypeName());
            approveOutlook.set(ApproveUtils.HtmlTagReplace(approveEntity.outlook));
            approveItemSelected.set(approveEntity.isItemSelected());
            approveUserName.set(approveEntity.startUserName);
            approveUserIcon.set(approveEntity.startUserPic);

            switch (approveQueryType) {
                case ApproveConfig.APPROVE_QUERY_TYPE_WAITFOR_APPROVE:
                    showUserInfo.set(true);
                    showActionButton.set(true);
                    showApproveState.set(false);
                    approveTimeFormat.set(DateUtils.getCommonDateFormat2(approveEntity.modifyDate));
                    break;
                // Passed, rejected, other and forwarded lists share one layout: user info shown,
                // no action buttons, no state badge, timestamp from modifyDate.
                case ApproveConfig.APPROVE_QUERY_TYPE_PASSED:
                case ApproveConfig.APPROVE_QUERY_TYPE_REJECT:
                case ApproveConfig.APPROVE_QUERY_TYPE_OTHER:
                case ApproveConfig.APPROVE_QUERY_TYPE_FORWARD:
                    showUserInfo.set(true);
                    showActionButton.set(false);
                    showApproveState.set(false);
                    approveTimeFormat.set(DateUtils.getCommonDateFormat2(approveEntity.modifyDate));
                    break;
                case ApproveConfig.APPROVE_QUERY_TYPE_MY_APPLY:
                    showUserInfo.set(false);
                    showActionButton.set(false);
                    showApproveState.set(true);
                    // Archive approval and file borrow requests show their modifyDate, while every
                    // other request type in "my applications" shows createDate.
                    if (approveEntity.approType == ApproveConfig.APPROVE_TYPE_ARCHIVE_APPROVAL ||
                            approveEntity.approType == ApproveConfig.APPROVE_TYPE_FILE_BORROW) {
                        approveTimeFormat.set(DateUtils.getCommonDateFormat2(approveEntity.modifyDate));
                    } else {
                        approveTimeFormat.set(DateUtils.getCommonDateFormat2(approveEntity.createDate));
                    }
                    break;
                case ApproveConfig.APPROVE_QUERY_TYPE_COPY:
                    showUserInfo.set(true);
                    showActionButton.set(false);
                    showApproveState.set(false);
                    if (approveEntity.approType == ApproveConfig.APPROVE_TYPE_ARCHIVE_APPROVAL ||
                            approveEntity.approType == ApproveConfig.APPROVE_TYPE_FILE_BORROW) {
                        approveTimeFormat.set(DateUtils.getCommonDateFormat2(approveEntity.modifyDate));
                    } else {
                        approveTimeFormat.set(DateUtils.getCommonDateFormat2(approveEntity.createDate));
                    }
                    break;
                // An unlisted query type shows user info with createDate and hides both buttons
                // and state.
                default:
                    showUserInfo.set(true);
                    showActionButton.set(false);
                    showApproveState.set(false);
                    approveTimeFormat.set(DateUtils.getCommonDateFormat2(approveEntity.createDate));

            }
            // Any status outside the five known constants falls back to the same clock icon as a
            // pending approval.
            switch (approveEntity.approveStatus) {
                case ApproveConfig.APPRO_STATE_TODO:
                    approveStateIcon.set(R.mipmap.time);
                    break;
                case ApproveConfig.APPRO_STATE_PASS:
                    approveStateIcon.set(R.mipmap.approve_green);
                    break;
                case ApproveConfig.APPRO_STATE_REJECT:
                    approveStateIcon.set(R.mipmap.reject_red);
                    break;
                case ApproveConfig.APPRO_STATE_RESTART:
                    approveStateIcon.set(R.mipmap.history);
                    break;
                case ApproveConfig.APPRO_STATE_REVOKE:
                    approveStateIcon.set(R.mipmap.cancel_circle);
                    break;
                default:
                    approveStateIcon.set(R.mipmap.time);
            }
        }
    }
}
