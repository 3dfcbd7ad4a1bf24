/*
 * Shows search results for the owner picker and lets the user toggle them. The adapter is created
 * in initView. After each toggle, the adapter's whole selection goes to the
 * OnItemSelectedListener, which the parent merges into its own list. A RefreshViewEmptyObserver
 * links the adapter's data changes to alphaStateLayout. setGroupType, setSelectType and
 * clearDataAndRefresh use the adapter without a check, so they need initView to have run.
 */
package com.prinotra.alpha.module.customer.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver;
import com.prinotra.alpha.base.BaseFragment;
import com.prinotra.alpha.module.customer.model.SelectGroupBean;
import com.prinotra.alpha.module.customer.view.adapter.OwnerSelectAdapter;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.ItemDecorationUtils;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;

import java.util.List;

public class OwnerSearchFragment extends BaseFragment
        implements OnItemClickListener,
        ISenceTitleStatistic {

    /**
     * Receives the full current selection after every toggle, not just the item that changed.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(List<SelectGroupBean> selectedBeans);
    }


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;
    private OwnerSelectAdapter selectGroupAdapter;
    private Unbinder unbinder;
    private OnItemSelectedListener itemSelectedListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(R.layout.layout_state_recyclerview, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView() {
        alphaStateLayout.setEmptyImage(R.mipmap.empty_customer)
                .setEmptyText(R.string.empty_list_customer_member);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(selectGroupAdapter = new OwnerSelectAdapter());
        recyclerView.addItemDecoration(ItemDecorationUtils.getCommFull05Divider(getContext(), true));
        // The default select type is 202; the parent replaces it through setSelectType.
        selectGroupAdapter.setSelectType(202);
        selectGroupAdapter.setOnItemClickListener(this);
        alphaStateLayout.setErrorRetryListener(this);
        // Registering the observer with both the state layout and the adapter lets adapter data
        // changes drive the state layout's display.
        selectGroupAdapter.registerAdapterDataObserver(new RefreshViewEmptyObserver(alphaStateLayout, selectGroupAdapter));
    }

    /**
     * Each setDataAndRefresh does nothing until initView has created the adapter; this overload
     * also passes the entries to show as selected.
     */
    public void setDataAndRefresh(List<SelectGroupBean> returnDatas, List<SelectGroupBean> selectedDatas) {
        if (selectGroupAdapter != null) {
            selectGroupAdapter.bindData(true, returnDatas, selectedDatas);
        }
    }

    public void setDataAndRefresh(List<SelectGroupBean> returnDatas) {
        if (selectGroupAdapter != null) {
            selectGroupAdapter.bindData(true, returnDatas);
        }
    }

    public void clearDataAndRefresh() {
        // Clears only the selection; the listed results stay.
        selectGroupAdapter.clearSelectedItems();
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        SelectGroupBean selectGroupBean = (SelectGroupBean) adapter.getItem(position);
        // Positions with no item are ignored.
        if (selectGroupBean == null) return;
        selectGroupAdapter.toogleItemSelect(position);
        if (itemSelectedListener != null) {
            // Sends the adapter's whole selection, so the listener must cope with items it already
            // holds.
            itemSelectedListener.onItemSelected(selectGroupAdapter.getSelectedItems());
        }
    }

    public void setGroupType(boolean isGroup) {
        selectGroupAdapter.setGroupType(isGroup);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    public void setSelectType(int selectMode) {
        selectGroupAdapter.setSelectType(selectMode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public String getSensorTitle() {
        // Scene title taken from a string resource, supplied through ISenceTitleStatistic.
        return getString(R.string.sence_customer_search_owner);
    }
}
