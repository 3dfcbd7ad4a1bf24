/*
 * Contract for a state view that also drives a RecyclerView. It adds observable layout manager and
 * item decoration factories, plus the adapter the list displays.
 */
package com.prinotra.ui.binding.alphamodulevm;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;

public interface IAlphaStateRecyclerviewVM extends IAlphaStateViewVM {

    ObservableField<LayoutManagers.LayoutManagerFactory> getLayoutManagerFactory();

    IAlphaStateRecyclerviewVM setLayoutManagerFactory(LayoutManagers.LayoutManagerFactory layoutManagerFactory);

    ObservableField<ItemDecorationFactory> getItemDecorationFactory();

    IAlphaStateRecyclerviewVM setItemDecorationFactory(ItemDecorationFactory itemDecoration);

    /**
     * The implementer supplies the adapter; AlphaStateRecyclerviewVM leaves this method abstract.
     */
    RecyclerView.Adapter getRecyclerAdapter();
}
