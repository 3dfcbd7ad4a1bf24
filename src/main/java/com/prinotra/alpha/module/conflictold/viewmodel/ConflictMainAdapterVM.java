/*
 * Row view model for the main conflict list. setModel sets the entity's name through
 * ConflictUtils.highlightTarget and a matter count label. showCount is fixed at construction and
 * decides whether the count is shown.
 */
package com.prinotra.alpha.module.conflictold.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prinotra.alpha.module.conflictold.common.ConflictUtils;
import com.prinotra.alpha.module.conflictold.model.IConflictEntity;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

import java.util.Locale;

public class ConflictMainAdapterVM
        extends AlphaAdapterItemViewModel<IConflictEntity> {

    /**
     * Holds a CharSequence because it receives the result of ConflictUtils.highlightTarget rather
     * than the plain name.
     */
    public ObservableField<CharSequence> name = new ObservableField<>();
    public ObservableField<String> matterCount = new ObservableField<>();

    //是否展示项目数量
    public ObservableBoolean showCount = new ObservableBoolean();

    public ConflictMainAdapterVM(@NonNull Context context, boolean showCount) {
        super(context);
        this.showCount.set(showCount);

    }

    @Override
    public void setModel(IConflictEntity p) {
        super.setModel(p);
        if (p == null) return;
        super.setModel(p);
        name.set(ConflictUtils.highlightTarget(p.getName()));
        // %d is formatted with the device's default locale, so the digits follow that locale; the
        // label text itself is fixed.
        matterCount.set(String.format(Locale.getDefault(), "项目：%d", p.getMatterCount()));
    }
}
