/*
 * Item view model for one history row. It mirrors the model's title into content and forwards
 * delete taps to onDeleteClick, which each concrete subclass must supply.
 */
package com.prinotra.alpha.module.bigdata.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.prinotra.alpha.module.bigdata.model.BigdataHistoryModel;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 描述：alpha大搜历史条目vm
 */
public abstract class BigdataHistoryItemVM extends AlphaAdapterItemViewModel<BigdataHistoryModel> {


    public ObservableField<String> content = new ObservableField<>();

    public BigdataHistoryItemVM(Context context) {
        super(context);
    }

    @Override
    public void setModel(BigdataHistoryModel bigdataHistoryModel) {
        super.setModel(bigdataHistoryModel);
        // A null model leaves content unchanged, so a reused row keeps its previous title.
        if (bigdataHistoryModel != null) {
            content.set(bigdataHistoryModel.title);
        }
    }

    /**
     * Calls the subclass's onDeleteClick first, then reports the click to the tracking helper.
     */
    public View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onDeleteClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public abstract void onDeleteClick();
}
