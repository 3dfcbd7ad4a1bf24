/*
 * Supplies the display state for one row of a project-change difference list. The constructor
 * fixes whether the row belongs to the before-change side. setModel copies the icon and text, and
 * it flags attorney rows so their title is limited to a single line.
 */
package com.prinotra.alpha.module.approve.viewmodel.adapter;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.module.approve.model.ApproveDetailsOfProjectChangedModel;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class ApproveAdapterProjectChangedItemVM extends AlphaAdapterItemViewModel<ApproveDetailsOfProjectChangedModel.DifferencesItem> {
    public ObservableField<String> changeIcon = new ObservableField<>();
    public ObservableField<String> changeTitle = new ObservableField<>();
    public ObservableBoolean isUser = new ObservableBoolean();
    public ObservableInt titleMaxLine = new ObservableInt();
    /**
     * This is set once in the constructor and is not touched by setModel.
     */
    public ObservableBoolean isBeforeChanged;

    public ApproveAdapterProjectChangedItemVM(Context context, boolean isBeforeChanged) {
        super(context);
        this.isBeforeChanged = new ObservableBoolean();
        this.isBeforeChanged.set(isBeforeChanged);
    }

    @Override
    public void setModel(ApproveDetailsOfProjectChangedModel.DifferencesItem differencesItem) {
        super.setModel(differencesItem);
        if (differencesItem != null) {
            // Only the difference named "originatingAttorneys" counts as a user row; it gets a
            // one-line title, and all other rows allow up to 100 lines.
            isUser.set("originatingAttorneys".equals(differencesItem.name));
            changeIcon.set(differencesItem.icon);
            changeTitle.set(differencesItem.text);
            titleMaxLine.set(isUser.get() ? 1 : 100);
        }
    }
}
