/*
 * Maps one InnerDbModel entry onto observable display fields for a list row. Captions stay fixed,
 * and setModel fills each *Content field from the model, or with "无" when the value is empty or
 * the timestamp is zero or below. A null model leaves earlier values untouched.
 */
package com.prinotra.alpha.module.approve.viewmodel.adapter;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prinotra.alpha.module.approve.model.ConflictSnapshotEntity;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class AdapterConflictInnerDbVM extends AlphaAdapterItemViewModel<ConflictSnapshotEntity.InnerDbModel> {
    /**
     * setModel does not assign conflictNum or isShowTitle; only outside callers can change them.
     */
    public ObservableField<String> conflictNum = new ObservableField<>("冲突");
    public ObservableBoolean isShowTitle = new ObservableBoolean(true);
    public ObservableField<String> conflictKeyWord = new ObservableField<>("利冲关键词");
    public ObservableField<String> conflictKeyWordContent = new ObservableField<>("无");
    public ObservableField<String> keyWord1 = new ObservableField<>("关键词");
    public ObservableField<String> keyWord1Content = new ObservableField<>("无");
    public ObservableField<String> keyWord2 = new ObservableField<>("关键词");
    public ObservableField<String> keyWord2Content = new ObservableField<>("无");
    public ObservableField<String> keyWord3 = new ObservableField<>("关键词");
    public ObservableField<String> keyWord3Content = new ObservableField<>("无");
    public ObservableField<String> keyWord4 = new ObservableField<>("关键词");
    public ObservableField<String> keyWord4Content = new ObservableField<>("无");
    public ObservableField<String> inStorageTime = new ObservableField<>("入库时间");
    public ObservableField<String> inStorageTimeContent = new ObservableField<>("无");
    public ObservableField<String> inStorageMan = new ObservableField<>("入库人");
    public ObservableField<String> inStorageManContent = new ObservableField<>("无");

    public AdapterConflictInnerDbVM(Context context) {
        super(context);
    }

    @Override
    public void setModel(ConflictSnapshotEntity.InnerDbModel model) {
        super.setModel(model);
        if (model == null) {
            return;
        }
        conflictKeyWordContent.set(StringUtils.isEmpty(model.keyword) ? "无" : model.keyword);
        // info1 to info4 feed the four keyword rows in order, and each row that has no text shows
        // "无" independently.
        keyWord1Content.set(StringUtils.isEmpty(model.info1) ? "无" : model.info1);
        keyWord2Content.set(StringUtils.isEmpty(model.info2) ? "无" : model.info2);
        keyWord3Content.set(StringUtils.isEmpty(model.info3) ? "无" : model.info3);
        keyWord4Content.set(StringUtils.isEmpty(model.info4) ? "无" : model.info4);
        // The storage time uses dot separators (yyyy.MM.dd), unlike the hyphenated dates in the
        // AlphaDb row. A gmtCreate of zero or below shows "无" instead of a formatted epoch date.
        inStorageTimeContent.set(model.gmtCreate <= 0 ? "无" : DateUtils.getFormatDate(model.gmtCreate, "yyyy.MM.dd"));
        inStorageManContent.set(StringUtils.isEmpty(model.userName) ? "无" : model.userName);
    }

}
