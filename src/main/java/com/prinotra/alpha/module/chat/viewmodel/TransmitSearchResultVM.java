/*
 * Item view model for one group of search results. setModel copies the group title into an
 * observable field and gives the group's searchResult list to its own TransmitAdapter, so each
 * group renders its own inner list.
 */
package com.prinotra.alpha.module.chat.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.prinotra.alpha.module.chat.model.TransmitSearchResultModel;
import com.prinotra.alpha.module.chat.view.adapter.TransmitAdapter;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class TransmitSearchResultVM extends AlphaAdapterItemViewModel<TransmitSearchResultModel> {

    /**
     * One adapter per item, created with false and rebound on each non-null setModel call.
     */
    public TransmitAdapter adapter = new TransmitAdapter(false);


    public ObservableField<String> title = new ObservableField<>();

    public TransmitSearchResultVM(Context context) {
        super(context);
    }

    @Override
    public void setModel(TransmitSearchResultModel searchResultModel) {
        super.setModel(searchResultModel);
        // A null model still goes to super.setModel, but the title and adapter keep their earlier
        // contents.
        if (searchResultModel != null) {
            title.set(searchResultModel.title);
            adapter.bindData(true, searchResultModel.searchResult);
        }
    }
}
