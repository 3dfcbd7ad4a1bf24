/*
 * Data-binding adapters behind the "addItemViews" attribute fill a ViewGroup with one inflated row
 * per item. Key/value maps, contract lists and seal documents each get their own row layout. A
 * null or empty source hides the container; otherwise the old children are cleared and rebuilt.
 * Contract and seal rows open a detail screen when tapped.
 */
package com.prinotra.alpha.module.approve.viewmodel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.LayoutApproveCommonItemContent1Binding;
import com.prinotra.alpha.databinding.LayoutApproveCommonItemContractBinding;
import com.prinotra.alpha.module.approve.model.ApproveDetailsOfSealModel;
import com.prinotra.alpha.module.approve.model.ContractDetailsEntity;
import com.prinotra.alpha.module.approve.view.activity.ApproveProjectSealDetailActivity;
import com.prinotra.alpha.module.approve.view.activity.ContractDetailActivity;

import java.util.List;
import java.util.Map;

public class ApproveBindingAdapter {
    /**
     * Each map entry becomes one row, with the key on the left and the value below, in the map's
     * own iteration order.
     */
    @BindingAdapter("addItemViews")
    public static void addItemViews(ViewGroup viewGroup, Map<String, String> items) {
        // On empty input the container is hidden and the method returns before removeAllViews, so
        // any earlier rows stay attached but are not visible.
        boolean isEmptyDate = items == null || items.size() == 0;
        viewGroup.setVisibility(isEmptyDate ? View.GONE : View.VISIBLE);
        if (isEmptyDate) {
            return;
        }
        // Clearing first keeps a rebind from stacking duplicate rows onto the previous set.
        viewGroup.removeAllViews();
        for (Map.Entry<String, String> entry : items.entrySet()) {
            // Rows are inflated with no parent and no attach, and addView below attaches each root
            // exactly once.
            LayoutApproveCommonItemContent1Binding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.getContext()), R.layout.layout_approve_common_item_content1, null, false);
            binding.setBottomContent(entry.getValue());
            binding.setLeftContent(entry.getKey());
            viewGroup.addView(binding.getRoot());
        }
    }

    /**
     * This overload is chosen by data binding when the bound value is a list of contracts rather
     * than a map.
     */
    @BindingAdapter("addItemViews")
    public static void addItemViews(ViewGroup viewGroup, List<ContractDetailsEntity> items) {
        boolean isEmptyDate = items == null || items.size() == 0;
        viewGroup.setVisibility(isEmptyDate ? View.GONE : View.VISIBLE);
        if (isEmptyDate) {
            return;
        }
        viewGroup.removeAllViews();
        for (final ContractDetailsEntity entity : items) {
            LayoutApproveCommonItemContractBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.getContext()), R.layout.layout_approve_common_item_contract, null, false);
            binding.setLeftContent(entity.contractName);
            // The listener captures this row's entity, so each tap opens the details of the
            // contract shown in that row.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContractDetailActivity.launcher(viewGroup.getContext(), entity);
                }
            });
            viewGroup.addView(binding.getRoot());
        }
    }

    /**
     * Both attributes must be present on the view for data binding to call this adapter.
     */
    @BindingAdapter({"fileTicket", "addItemViews"})
    public static void addSealItemViews(ViewGroup viewGroup, final String fileTicket, List<ApproveDetailsOfSealModel.SealApproDocumentEntity> items) {
        boolean isEmptyDate = items == null || items.size() == 0;
        viewGroup.setVisibility(isEmptyDate ? View.GONE : View.VISIBLE);
        if (isEmptyDate) {
            return;
        }
        viewGroup.removeAllViews();
        // The labels are numbered from 1 in list order, so the third document reads "盖章文书(3)".
        int index = 1;
        for (final ApproveDetailsOfSealModel.SealApproDocumentEntity entity : items) {
            LayoutApproveCommonItemContractBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.getContext()), R.layout.layout_approve_common_item_contract, null, false);
            binding.setLeftContent("盖章文书" + "(" + index + ")");
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ticket is written onto the list's entity only at tap time, just before
                    // the entity is handed to the detail screen.
                    entity.fileTicket = fileTicket;
                    ApproveProjectSealDetailActivity.launcher(viewGroup.getContext(), entity);
                }
            });
            viewGroup.addView(binding.getRoot());
            index++;
        }
    }
}
