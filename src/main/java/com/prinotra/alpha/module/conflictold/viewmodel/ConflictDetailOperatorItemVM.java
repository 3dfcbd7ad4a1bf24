/*
 * Row view model for one member avatar in the conflict operator lists. setModel copies the user's
 * picture url and name into bound fields, and a null model leaves the previous values in place.
 */
package com.prinotra.alpha.module.conflictold.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.prinotra.alpha.module.conflictold.model.SimpleUserEntity;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class ConflictDetailOperatorItemVM extends AlphaAdapterItemViewModel<SimpleUserEntity> {

    public ObservableField<String> operatorPicUrl = new ObservableField<>();

    public ObservableField<String> operatorName = new ObservableField<>();

    public ConflictDetailOperatorItemVM(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setModel(SimpleUserEntity p) {
        super.setModel(p);
        if (p == null) return;
        operatorPicUrl.set(p.pic);
        operatorName.set(p.userName);
    }
}
