/*
 * Turns one conflict-check record from the AlphaDbModel snapshot into the text that a list row
 * binds to. Each caption field keeps a fixed Chinese label, and each paired *Content field is
 * filled in setModel from the model, falling back to "无" when the source is empty, zero or
 * negative. Process names are joined with a full-width comma, and the matter status passes through
 * ConflictUtils. The two date ranges are each formatted as yyyy-MM-dd and joined with "/". Calling
 * setModel again with another model rewrites every *Content field, while a null model leaves the
 * previous text in place.
 */
package com.prinotra.alpha.module.approve.viewmodel.adapter;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prinotra.alpha.module.approve.common.ConflictUtils;
import com.prinotra.alpha.module.approve.model.ConflictSnapshotEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class AdapterConflictAlphaDbVM extends AlphaAdapterItemViewModel<ConflictSnapshotEntity.AlphaDbModel> {
    /**
     * setModel never assigns conflictNum or isShowTitle, so they keep these initial values unless
     * a caller sets them directly.
     */
    public ObservableField<String> conflictNum = new ObservableField<>("冲突");
    public ObservableBoolean isShowTitle = new ObservableBoolean(true);
    public ObservableField<String> conflictDetail = new ObservableField<>("冲突内容");
    public ObservableField<String> conflictDetailContent = new ObservableField<>("无");
    public ObservableField<String> matterName = new ObservableField<>("项目名称");
    public ObservableField<String> matterNameContent = new ObservableField<>("无");
    public ObservableField<String> matterNo = new ObservableField<>("项目编号");
    public ObservableField<String> matterNoContent = new ObservableField<>("无");
    public ObservableField<String> matterType = new ObservableField<>("项目类型");
    public ObservableField<String> matterTypeContent = new ObservableField<>("无");
    public ObservableField<String> processInfo = new ObservableField<>("程序信息");
    public ObservableField<String> processInfoContent = new ObservableField<>("无");
    public ObservableField<String> matterStatus = new ObservableField<>("项目状态");
    public ObservableField<String> matterStatusContent = new ObservableField<>("无");
    public ObservableField<String> matterOwner = new ObservableField<>("项目所属");
    public ObservableField<String> matterOwnerContent = new ObservableField<>("无");
    public ObservableField<String> originAttorney = new ObservableField<>("案源律师");
    public ObservableField<String> originAttorneyContent = new ObservableField<>("无");
    public ObservableField<String> createOrFinishTime = new ObservableField<>("立项/结项日期");
    public ObservableField<String> createOrFinishTimeContent = new ObservableField<>("无");
    public ObservableField<String> serviceStartOrEndTime = new ObservableField<>("服务开始/结束日期");
    public ObservableField<String> serviceStartOrEndTimeContent = new ObservableField<>("无");
    public ObservableField<String> matterManager = new ObservableField<>("项目管理员");
    public ObservableField<String> matterManagerContent = new ObservableField<>("无");

    public AdapterConflictAlphaDbVM(Context context) {
        super(context);
    }

    @Override
    public void setModel(ConflictSnapshotEntity.AlphaDbModel model) {
        super.setModel(model);
        // super.setModel runs first, so the base class stores even a null model; the early return
        // then leaves every *Content field with whatever it held before.
        if (model == null) {
            return;
        }
        conflictDetailContent.set(StringUtils.isEmpty(model.content) ? "无" : model.content);
        matterNameContent.set(StringUtils.isEmpty(model.matterName) ? "无" : model.matterName);
        matterNoContent.set(StringUtils.isEmpty(model.matterNo) ? "无" : model.matterNo);
        matterTypeContent.set(StringUtils.isEmpty(model.matterTypeName) ? "无" : model.matterTypeName);
        // The builder stays null when processes is null or empty, and that null is what selects
        // "无" below.
        StringBuilder stringBuilder = null;
        if (model.processes != null && model.processes.size() > 0) {
            stringBuilder = new StringBuilder();
            for (int i = 0; i < model.processes.size(); i++) {
                ConflictSnapshotEntity.ProcessModel processModel = model.processes.get(i);
                // A null entry appends no name but still gets its separator, so a list such as [A,
                // null, B] becomes "A，，B". A null processName on a non-null entry appends the text
                // "null".
                if (processModel != null) {
                    stringBuilder.append(processModel.processName);
                }
                // The comma goes only between items: three processes give two separators and no
                // trailing comma.
                if (i < model.processes.size() - 1) {
                    stringBuilder.append("，");
                }
            }
        }
        processInfoContent.set(stringBuilder != null ? stringBuilder.toString() : "无");
        // Only a non-empty status code is passed to ConflictUtils for display text; an empty one
        // shows "无" directly.
        matterStatusContent.set(StringUtils.isEmpty(model.matterStatus) ? "无" : ConflictUtils.getStrByMatterStatus(model.matterStatus));
        matterOwnerContent.set(StringUtils.isEmpty(model.matterOwner) ? "无" : model.matterOwner);
        originAttorneyContent.set(StringUtils.isEmpty(model.originAttorney) ? "无" : model.originAttorney);
        // A timestamp of zero or below counts as absent, and each half falls back on its own. A
        // valid start with a zero end shows the formatted start followed by "/无", and two absent
        // values show "无/无".
        String date1 = model.startMatterTime <= 0 ? "无" : DateUtils.getFormatDate(model.startMatterTime, "yyyy-MM-dd");
        String date2 = model.endMatterTime <= 0 ? "无" : DateUtils.getFormatDate(model.endMatterTime, "yyyy-MM-dd");
        createOrFinishTimeContent.set(date1 + "/" + date2);
        String date3 = model.serviceStartRangeTime <= 0 ? "无" : DateUtils.getFormatDate(model.serviceStartRangeTime, "yyyy-MM-dd");
        String date4 = model.serviceEndRangeTime <= 0 ? "无" : DateUtils.getFormatDate(model.serviceEndRangeTime, "yyyy-MM-dd");
        serviceStartOrEndTimeContent.set(date3 + "/" + date4);
        // The matter manager row is filled from matterMember.
        matterManagerContent.set(StringUtils.isEmpty(model.matterMember) ? "无" : model.matterMember);
    }

}
