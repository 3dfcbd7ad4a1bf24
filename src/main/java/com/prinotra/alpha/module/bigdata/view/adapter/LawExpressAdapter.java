/*
 * Lists law-express entries through data binding, and gives every row's view model the library
 * type that the adapter was constructed with. The type is fixed for the adapter's lifetime, so one
 * adapter serves a single library type.
 */
package com.prinotra.alpha.module.bigdata.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinotra.alpha.databinding.AdapterAlphaLawExpressBinding;
import com.prinotra.alpha.module.bigdata.model.NewLawExpressEntity;
import com.prinotra.alpha.module.bigdata.viewmodel.LawExpressItemVM;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class LawExpressAdapter extends AlphaBaseBindingAdapter<AdapterAlphaLawExpressBinding, NewLawExpressEntity.NewLawExpressDtosBean,
        LawExpressItemVM> {


    @Override
    protected AdapterAlphaLawExpressBinding onCreateBinding(ViewGroup parent, int viewType) throws Exception {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return AdapterAlphaLawExpressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    /**
     * Fixed by the constructor and passed to every item view model.
     */
    private int bigdataType;
    public LawExpressAdapter(int bigdataType) {
        this.bigdataType = bigdataType;
    }

    @Override
    public LawExpressItemVM onCreateViewModel(ViewGroup parent, int viewType) {
        return new LawExpressItemVM(parent.getContext(),bigdataType);
    }

    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<AdapterAlphaLawExpressBinding, NewLawExpressEntity.NewLawExpressDtosBean, LawExpressItemVM> holder, NewLawExpressEntity.NewLawExpressDtosBean bean, int position) {
        super.onBindHolder(holder, bean, position);
        // Applies the row's bindings during binding, so recycled rows show the new entry right
        // away.
        holder.getBinding().executePendingBindings();
    }

}
