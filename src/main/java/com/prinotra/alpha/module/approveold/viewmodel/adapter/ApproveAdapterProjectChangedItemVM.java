/*
 * Binds one entry of a project-change comparison. The constructor's flag records whether the entry
 * belongs to the before side and is never changed afterwards. Each non-null model sets the icon
 * and text, and an entry whose name is exactly originatingAttorneys is treated as a user row.
 */
package com.prinotra.alpha.module.approveold.viewmodel.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfProjectChangedModel;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

/**
 * 项目变更
 */
public class ApproveAdapterProjectChangedItemVM extends AlphaAdapterItemViewModel<ApproveDetailsOfProjectChangedModel.DifferencesItem> {

    public ObservableBoolean isBeforeChanged;
    public ObservableField<String> changeIcon = new ObservableField<String>();
    public ObservableField<String> changeTitle = new ObservableField<String>();
    public ObservableBoolean isUser = new ObservableBoolean();
    public ObservableInt titleMaxLine = new ObservableInt();


    public ApproveAdapterProjectChangedItemVM(Context context, boolean isBeforeChanged) {
        super(context);
        this.isBeforeChanged = new ObservableBoolean();
        this.isBeforeChanged.set(isBeforeChanged);
    }


    @Override
    public void setModel(ApproveDetailsOfProjectChangedModel.DifferencesItem model) {
        super.setModel(model);
        if (model != null) {
            //是否人员
            isUser.set(TextUtils.equals("originatingAttorneys", model.name));
            changeIcon.set(model.icon);
            changeTitle.set(model.text);
            // User rows are limited to one title line, and any other entry gets up to 100 lines.
            // isUser is set above first because this line reads it back.
            titleMaxLine.set(isUser.get() ? 1 : 100);
        }
    }
}
