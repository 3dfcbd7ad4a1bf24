/*
 * Shows the approval detail screen for project build approvals and also fills a container with
 * extra judicial fields. initView runs the base setup, then watches the view model's
 * judicialFieldsList. Each notified change posts a rebuild that clears the container, then adds
 * one title row and one content row for each field that has a value, formatting date ranges and
 * money by widget name. The other overrides supply the bottom scroll view and the statistics
 * title.
 */
package com.prinotra.alpha.module.approve.view.approvedetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.ApproveFragmentApproveDetailsProjectBuildBinding;
import com.prinotra.alpha.databinding.LayoutApproveCommonItemContentBinding;
import com.prinotra.alpha.databinding.LayoutApproveCommonItemTitleBinding;
import com.prinotra.alpha.module.approve.model.ApproveDetailsWrapEntity;
import com.prinotra.alpha.module.approve.viewmodel.approvedetail.ApproveDetailsForProjectBuildVM;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.MoneyUtils;
import com.prinotra.alpha.view.BottomNestedScrollView;

import java.util.ArrayList;

public class ApproveDetailsForProjectBuildFragment extends ApproveDetailsBaseFragment<ApproveFragmentApproveDetailsProjectBuildBinding, ApproveDetailsForProjectBuildVM> implements ISenceTitleStatistic {


    public static final int TYPE_REFRESH = 1001;

    /**
     * Stores approveId and approveType in the arguments bundle under those exact keys. This is the
     * intended way to create the fragment.
     */
    public static ApproveDetailsForProjectBuildFragment newInstance(long approveType, long approveId) {
        ApproveDetailsForProjectBuildFragment fragment = new ApproveDetailsForProjectBuildFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("approveId", approveId);
        bundle.putLong("approveType", approveType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ApproveDetailsForProjectBuildVM onCreateViewModel() throws Exception {
        // Unlike the invoice screen, both ids come from the inherited fields rather than from the
        // arguments.
        return new ApproveDetailsForProjectBuildVM(getContext(), approveType, approveId, this);
    }

    @Override
    public void initView(final ApproveFragmentApproveDetailsProjectBuildBinding binding, ApproveDetailsForProjectBuildVM approveDetailsForProjectBuildVM) {
        super.initView(binding, approveDetailsForProjectBuildVM);
        // The callback only reacts to notified changes. The list is read inside the posted
        // runnable, so rows reflect the list as it is when the runnable runs, not when the change
        // was notified.
        approveDetailsForProjectBuildVM.judicialFieldsList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {

                // Posting defers the rebuild to the container's message queue, so the views are
                // changed on the UI thread.
                binding.llJudicialFileds.post(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<ApproveDetailsWrapEntity.FieldsDtos> judicialFieldsList = approveDetailsForProjectBuildVM.judicialFieldsList.get();
                        // Clearing first stops repeated notifications from stacking duplicate
                        // rows. After each rebuild the container holds only the current list's
                        // rows.
                        binding.llJudicialFileds.removeAllViews();
                        // A null or empty list hides the whole container, header included.
                        if (judicialFieldsList == null || judicialFieldsList.size() == 0) {
                            binding.llJudicialFileds.setVisibility(View.GONE);
                            return;
                        }
                        binding.llJudicialFileds.setVisibility(View.VISIBLE);

                        // Exactly one header row is added per rebuild, ahead of all field rows.
                        LayoutApproveCommonItemTitleBinding titleBinding = DataBindingUtil.inflate(ApproveDetailsForProjectBuildFragment.this.getLayoutInflater(), R.layout.layout_approve_common_item_title, null, false);
                        titleBinding.setTitleContent("司法平台补充信息");
                        titleBinding.setTitleVisible(true);
                        binding.llJudicialFileds.addView(titleBinding.getRoot());

                        for (ApproveDetailsWrapEntity.FieldsDtos fieldsDtos : judicialFieldsList) {
                            // Fields with a null value get no row. A list made only of such fields
                            // still shows a visible header with nothing under it.
                            if (fieldsDtos.value == null) {
                                continue;
                            }
                            LayoutApproveCommonItemContentBinding contentBinding = DataBindingUtil.inflate(ApproveDetailsForProjectBuildFragment.this.getLayoutInflater(), R.layout.layout_approve_common_item_content, null, false);
                            contentBinding.setLeftContent(fieldsDtos.label);


                            // Mapping a null or empty widgetName to "" prevents a
                            // NullPointerException in the string switch and sends such fields to
                            // the default case.
                            String widgetName = TextUtils.isEmpty(fieldsDtos.widgetName) ? "" : fieldsDtos.widgetName;
                            switch (widgetName) {
                                case "DateRangeField":
                                    // Takes parseContent's text and turns each comma into 至, so
                                    // "A,B" becomes "A至B".
                                    contentBinding.setBottomContent(parseContent(fieldsDtos.value).replace(",", "至"));
                                    break;
                                case "MoneyField":
                                    // Money values skip parseContent and are formatted from
                                    // getAsBigDecimal through MoneyUtils.formatUnitApprove.
                                    contentBinding.setBottomContent(MoneyUtils.formatUnitApprove(fieldsDtos.value.getAsBigDecimal()));
                                    break;
                                default:
                                    contentBinding.setBottomContent(parseContent(fieldsDtos.value));
                                    break;
                            }
                            binding.llJudicialFileds.addView(contentBinding.getRoot());
                        }
                    }
                });
            }
        });
    }

    @Override
    protected BottomNestedScrollView getNestedScrollView() {
        // Returns null while no view binding exists.
        if (getBinding() != null) {
            return getBinding().bottomNestedScrollView;
        }
        return null;
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_project_build_approve_detail);
    }
}
