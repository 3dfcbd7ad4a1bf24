/*
 * Extends the state view model with observable recycler setup: a layout manager factory and an
 * item decoration factory that a bound RecyclerView can read. Subclasses still provide the adapter
 * and the retry handling.
 */
package com.prinotra.ui.binding.alphamodulevm;

import androidx.databinding.ObservableField;

import com.prinotra.architecture.mvvm.viewadapter.reyclerview.ItemDecorationFactory;
import com.prinotra.architecture.mvvm.viewadapter.reyclerview.LayoutManagers;

public abstract class AlphaStateRecyclerviewVM extends AlphaStateViewVM implements IAlphaStateRecyclerviewVM {

    /**
     * Starts with a linear layout manager factory. The item decoration starts null, so no factory
     * is set until setItemDecorationFactory is called.
     */
    final ObservableField<LayoutManagers.LayoutManagerFactory> layoutManagerFactoryObservable
            = new ObservableField<>(LayoutManagers.linear());
    final ObservableField<ItemDecorationFactory> itemDecorationFactoryObservable
            = new ObservableField<>();


    public ObservableField<LayoutManagers.LayoutManagerFactory> getLayoutManagerFactory() {
        return layoutManagerFactoryObservable;
    }

    /**
     * Declares this class as the return type, which narrows the interface's return type, and
     * returns this so calls can chain.
     */
    public AlphaStateRecyclerviewVM setLayoutManagerFactory(LayoutManagers.LayoutManagerFactory factory) {
        this.layoutManagerFactoryObservable.set(factory);
        return this;
    }

    public ObservableField<ItemDecorationFactory> getItemDecorationFactory() {
        return itemDecorationFactoryObservable;
    }


    public AlphaStateRecyclerviewVM setItemDecorationFactory(ItemDecorationFactory factory) {
        this.itemDecorationFactoryObservable.set(factory);
        return this;
    }

}
