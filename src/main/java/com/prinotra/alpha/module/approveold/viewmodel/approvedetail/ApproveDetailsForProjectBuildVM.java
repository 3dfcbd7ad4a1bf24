/*
 * Backs the detail screen of a project-creation approval. On each resume, or on a call to
 * refreshData, it requests the approval detail and fills the text fields and six list adapters
 * from it. A DataChangeAdapterObserver on each adapter copies its emptiness into the matching
 * *IsEmpty flag. Taps on attorneys or project members open ProjectMembersActivity. Taps on a
 * client, relevant or other party can open ConflictMainActivity, using the projectId and
 * approveStatus stored by the latest successful load, so those taps depend on a load having
 * finished.
 */
package com.prinotra.alpha.module.approveold.viewmodel.approvedetail;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.approveold.model.ApproveDetailsOfProjectBuildModel;
import com.prinotra.alpha.module.approveold.model.IApproveCustomer;
import com.prinotra.alpha.module.approveold.view.adapter.ApproveCustomerAdapter;
import com.prinotra.alpha.module.approveold.viewmodel.adapter.AdapterApproveCustomerVM;
import com.prinotra.alpha.module.conflictold.view.activity.ConflictMainActivity;
import com.prinotra.alpha.module.project.view.activity.ProjectMembersActivity;
import com.prinotra.alpha.provider.http.transformer.ErrorNoticeTransformer;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class ApproveDetailsForProjectBuildVM extends ApproveBaseListDetailsViewModel
        implements OnItemClickListener<ViewDataBinding, IApproveCustomer, AdapterApproveCustomerVM> {

    /**
     * Each *IsEmpty flag is written only by the observer registered for its adapter in the
     * constructor, so it tracks that adapter's data after each bind rather than being set directly
     * by getData.
     */
    public ObservableBoolean attorneysIsEmpty = new ObservableBoolean();
    public ApproveCustomerAdapter attorneysAdapter = new ApproveCustomerAdapter(102);

    public ObservableBoolean approveCustomerIsEmpty = new ObservableBoolean();
    public ApproveCustomerAdapter approveCustomerAdapter = new ApproveCustomerAdapter(101, 100);

    public ObservableBoolean relevantPartyIsEmpty = new ObservableBoolean();
    public ApproveCustomerAdapter relevantPartyAdapter = new ApproveCustomerAdapter(101);

    public ObservableBoolean otherPartyIsEmpty = new ObservableBoolean();
    public ApproveCustomerAdapter otherPartyAdapter = new ApproveCustomerAdapter(101);

    public ObservableBoolean subordinateDepartmentIsEmpty = new ObservableBoolean();
    public ApproveCustomerAdapter subordinateDepartmentAdapter = new ApproveCustomerAdapter(101);

    public ObservableBoolean projectMembersIsEmpty = new ObservableBoolean();
    public ApproveCustomerAdapter projectMembersAdapter = new ApproveCustomerAdapter(102);

    public ObservableField<String> projectTypeName = new ObservableField<>();
    public ObservableField<String> projectStartTimeFormat = new ObservableField<>();
    public ObservableField<String> projectFinishTimeFormat = new ObservableField<>();
    public ObservableField<String> serviceContent = new ObservableField<>();
    public ObservableField<String> projectDesc = new ObservableField<>();


    /**
     * Both are written by the success consumer in getData and read by customerItemClick. Until a
     * load succeeds, projectId stays null and approveStatus stays 0, which makes onlyRead false.
     */
    protected String projectId;
    protected int approveStatus;

    /**
     * The view model is the item listener only for the attorneys and project members adapters, and
     * approveId is also handed to projectMembersAdapter.
     */
    public ApproveDetailsForProjectBuildVM(@NonNull Context context, int approveType, long approveId) {
        super(context, approveType, approveId);
        attorneysAdapter.setOnItemClickListener(this);
        projectMembersAdapter.setOnItemClickListener(this);
        projectMembersAdapter.setApproveId(approveId);
        // Observers are attached here, before the first getData runs on resume, so the first
        // bindData already updates the empty flags.
        attorneysAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                attorneysIsEmpty.set(attorneysAdapter.isDataEmpty());
            }
        });

        // The client, relevant party and other party adapters share customerItemClick instead of
        // this, so their rows run the conflict check rather than open the member list.
        approveCustomerAdapter.setOnItemClickListener(customerItemClick);
        approveCustomerAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                approveCustomerIsEmpty.set(approveCustomerAdapter.isDataEmpty());
            }
        });

        relevantPartyAdapter.setOnItemClickListener(customerItemClick);
        relevantPartyAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                relevantPartyIsEmpty.set(relevantPartyAdapter.isDataEmpty());
            }
        });

        otherPartyAdapter.setOnItemClickListener(customerItemClick);
        otherPartyAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                otherPartyIsEmpty.set(otherPartyAdapter.isDataEmpty());
            }
        });

        // subordinateDepartmentAdapter gets no click listener, so its rows are display-only.
        subordinateDepartmentAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                subordinateDepartmentIsEmpty.set(subordinateDepartmentAdapter.isDataEmpty());
            }
        });

        projectMembersAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                projectMembersIsEmpty.set(projectMembersAdapter.isDataEmpty());
            }
        });
    }

    /**
     * Reloading on every resume means that returning from the conflict or member screens shows the
     * detail as the server now has it.
     */
    @Override
    public void onComponentLifecycleResume(@NonNull LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        getData(true, false, false);
    }

    /**
     * Issues the same request as a resume, for callers outside the lifecycle.
     */
    public void refreshData() {
        getData(true, false, false);
    }

    @Override
    protected void getData(boolean isRefresh, boolean showLoadingView, boolean hideDataView) {
        super.getData(isRefresh, showLoadingView, hideDataView);
        getApproveDetailsOfProjectBuild(approveId)
                .compose(new ErrorNoticeTransformer<>())
                .subscribe(new Consumer<ApproveDetailsOfProjectBuildModel>() {
                    @Override
                    public void accept(ApproveDetailsOfProjectBuildModel model) throws Exception {
                        serviceContent.set(model.lawField);
                        projectId = model.getRealMatterId();
                        // Start and finish dates are set only when pMatterType is 1 or 2. For any
                        // other type, both time fields keep whatever they held before, which is
                        // null on a first load.
                        if (model.pMatterType == 1 || model.pMatterType == 2) {
                            showStartEndTime(model);
                        }

                        projectTypeName.set(model.matterTypeName);
                        // Each list goes through CollectionsUtils.wrapNotNull and is copied into a
                        // new ArrayList, so the adapter holds its own list, not the model's. The
                        // first argument is true for every adapter whatever isRefresh is.
                        attorneysAdapter.bindData(true, new ArrayList<>(CollectionsUtils.wrapNotNull(model.attorneys)));
                        approveCustomerAdapter.bindData(true, new ArrayList<>(CollectionsUtils.wrapNotNull(model.clients)));
                        relevantPartyAdapter.bindData(true, new ArrayList<>(CollectionsUtils.wrapNotNull(model.relevants)));
                        otherPartyAdapter.bindData(true, new ArrayList<>(CollectionsUtils.wrapNotNull(model.litigants)));
                        subordinateDepartmentAdapter.bindData(true, new ArrayList<>(CollectionsUtils.wrapNotNull(model.groups)));
                        projectMembersAdapter.bindData(true, new ArrayList<>(CollectionsUtils.wrapNotNull(model.members)));
                        projectDesc.set(model.remark);
                        // When getApproDo() is null, approveStatus keeps its previous value, and
                        // the read-only decision in customerItemClick uses that older status.
                        if (model.getApproDo() != null) {
                            approveStatus = model.getApproDo().approveStatus;
                        }
                    }
                });
    }

    /**
     * A date is formatted only when it is greater than zero. With beginDate 0 and a positive
     * endDate, only projectFinishTimeFormat changes. The pattern gives a four-digit year, month
     * and day separated by dots.
     */
    private void showStartEndTime(ApproveDetailsOfProjectBuildModel model) {
        if (model != null) {
            if (model.beginDate > 0) {
                projectStartTimeFormat.set(DateUtils.getFormatDate(model.beginDate, "yyyy.MM.dd"));
            }
            if (model.endDate > 0) {
                projectFinishTimeFormat.set(DateUtils.getFormatDate(model.endDate, "yyyy.MM.dd"));
            }
        }
    }

    /**
     * A tap on the attorneys section logs a statistic event, then opens the member list with the
     * same arguments that onItemClick uses for an attorney row, so a header tap and a row tap lead
     * to the same screen.
     */
    public View.OnClickListener attorneysClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), R.string.sence_action_click, R.string.sence_approve_desc_attorneys);
            ProjectMembersActivity.launch(getContext(), attorneysAdapter.getData(), 6, false);
            // Reports the click to the Sensors analytics auto-track helper after the handler's own
            // work.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Same pattern as attorneysClickListener, using the project members data and the arguments
     * from the project-member branch of onItemClick.
     */
    public View.OnClickListener projectMembersClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), R.string.sence_action_click, R.string.sence_approve_desc_project_member);
            ProjectMembersActivity.launch(getContext(), projectMembersAdapter.getData(), 8, true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    //客户Item点击 锁定当前项目Id
    private OnItemClickListener<ViewDataBinding, IApproveCustomer, AdapterApproveCustomerVM> customerItemClick = new OnItemClickListener<ViewDataBinding, IApproveCustomer, AdapterApproveCustomerVM>() {
        // The statistic event is logged for every tap, but the conflict screen opens only for a
        // non-null customer that reports isApproveDangerousCustomer. With approveStatus 1 or 2,
        // onlyRead is true. With 0 (no load yet) or 3, it is false.
        @Override
        public void onItemClick(PrinoTraBindingAdapter<ViewDataBinding, IApproveCustomer, AdapterApproveCustomerVM> adapter,
                                PrinoTraBindingViewHolder<ViewDataBinding, IApproveCustomer, AdapterApproveCustomerVM> holder,
                                View view, int position) {
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), R.string.sence_action_click, R.string.sence_approve_desc_customer);
            IApproveCustomer customer = adapter.getItem(position);
            if (customer != null && customer.isApproveDangerousCustomer()) {
                String customerName = customer.getApproveCustomerName();
                //是否正在审批中 审批中只读
                boolean onlyRead = approveStatus == 1 || approveStatus == 2;
                ConflictMainActivity.launch(view.getContext(), customerName, onlyRead, projectId, approveId);
            }
        }
    };

    /**
     * Chooses the target by adapter identity. Only attorneysAdapter and projectMembersAdapter
     * register this listener, and a call from any other adapter does nothing.
     */
    @Override
    public void onItemClick(PrinoTraBindingAdapter<ViewDataBinding, IApproveCustomer, AdapterApproveCustomerVM> adapter, PrinoTraBindingViewHolder<ViewDataBinding, IApproveCustomer, AdapterApproveCustomerVM> holder, View view, int position) {
        if (adapter == projectMembersAdapter) {
            ProjectMembersActivity.launch(getContext(), adapter.getData(), 8, true);
        } else if (adapter == attorneysAdapter) {
            ProjectMembersActivity.launch(getContext(), adapter.getData(), 6, false);
        }
    }
}
