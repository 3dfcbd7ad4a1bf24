package com.prinotra.ui.binding;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.PrinoTraSelectableBindingAdapter;
import com.prinotra.architecture.adapter.IICourtSelectableEntity;
import com.prinotra.ui.BR;

import java.util.List;

/**
 * Description Alpha BaseSelectableBinding Adapter基类
 * ClassName AlphaBaseSelectableBindingAdapter
 */
public abstract class AlphaBaseSelectableBindingAdapter<VDB extends ViewDataBinding, T extends IICourtSelectableEntity, VM extends AlphaAdapterItemViewModel<T>>
        extends PrinoTraSelectableBindingAdapter<VDB, T, VM> {

    /**
     * @param selectType SELECT_TYPE_NONE, SELECT_TYPE_SINGLE or SELECT_TYPE_MULTI.
     */
    public AlphaBaseSelectableBindingAdapter(int selectType) {
        super(selectType);
    }

    /**
     * @param selectType SELECT_TYPE_NONE, SELECT_TYPE_SINGLE or SELECT_TYPE_MULTI.
     * @param list      the list will mirror to this list
     */
    public AlphaBaseSelectableBindingAdapter(int selectType, ObservableList<T> list) {
        super(selectType, list);
    }

    /**
     * 设置已选择的数据
     *
     * @param selecteds
     */
    public boolean bindData(boolean isRefresh, List<T> datas, List<T> selecteds) {
        // Selection is matched on every page, so items added by a later page are checked
        // against selecteds as well.
        wrapperSelectedData(datas, selecteds);
        return bindData(isRefresh, datas);
    }

    /**
     * 根据已选数据 设置选中状态
     *
     * @param datas         所有数据
     * @param selectedDatas 已选中的数据
     * @param <T>
     * @return
     */
    public static <T extends IICourtSelectableEntity> List<T> wrapperSelectedData(@Nullable List<T> datas, @Nullable List<T> selectedDatas) {
        // If either list is null, datas is returned untouched and its flags stay as they are. An
        // empty selectedDatas clears every flag.
        if (datas == null || selectedDatas == null) {
            return datas;
        }
        for (T data : datas) {
            if (data == null) {
                continue;
            }
            // Matching uses contains, so it relies on the entity's equals. Duplicates in either
            // list do no harm. The list is changed in place and the same instance is returned.
            data.setItemSelect(selectedDatas.contains(data));
        }
        return datas;
    }

    @Override
    public void onBindHolder(PrinoTraBindingViewHolder<VDB, T, VM> holder, T t, int position) {
        holder.getViewModel().setModel(t);
        holder.getBinding().setVariable(BR.vm, holder.getViewModel());
        // This has the same order as the plain adapter: model first, then the vm variable, then an
        // immediate binding pass.
        holder.getBinding().executePendingBindings();
    }
}
