/*
 * Turns one ResolveInfo into the icon and label shown in a chooser row. It loads both through the
 * context's PackageManager when a model is set.
 */
package com.prinotra.alpha.module.other.appchooser.viewmodel;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class AppChooseAdapterItemVM extends AlphaAdapterItemViewModel<ResolveInfo> {

    public ObservableField<Drawable> icon = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();

    public AppChooseAdapterItemVM(Context context) {
        super(context);
    }


    @Override
    public void setModel(ResolveInfo model) {
        // A null model skips loading, so the icon and name keep whatever they held before, yet the
        // null is still passed to the base class.
        if (model != null) {
            icon.set(model.loadIcon(getContext().getPackageManager()));
            name.set(model.loadLabel(getContext().getPackageManager()).toString());
        }
        super.setModel(model);
    }
}
