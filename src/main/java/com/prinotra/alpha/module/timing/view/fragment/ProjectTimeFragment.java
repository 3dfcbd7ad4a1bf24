/*
 * Lists one project's time entries and supports batch approve, revoke-approval and delete on a
 * selection. getData loads the entries for the matter id argument in one request and asks the base
 * class for the approval permission; setTimes and getApprovePmsCallback both rebuild the adapter
 * from a copy of the times list. A type 2 fragment update switches multi-select mode, in which
 * taps on entries with state 1 toggle them in selectedTimes, and the bottom bar buttons pass that
 * list to the base class's batch methods, whose callbacks update or remove entries and leave
 * multi-select. TimingEvents with action 1 update a running entry's duration in place.
 */
package com.prinotra.alpha.module.timing.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver;
import com.prinotra.alpha.entity.event.TimingEvent;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.module.timing.common.TimeConsts;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.view.activity.TimerDetailActivity;
import com.prinotra.alpha.module.timing.view.adapter.TimeAdapter;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description  项目的计时列表: 按项目查询计时, 有项目审批权限时可批量通过/撤销/删除
 */
public class ProjectTimeFragment extends BaseTimingFragment implements OnItemClickListener {
    private static final String KEY_MATTER_ID = "key_matter_id";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.bottom_bar_select_num_tv)
    TextView bottomBarSelectNumTv;
    @BindView(R.id.bottom_bar_all_select_cb)
    CheckBox bottomBarAllSelectCb;
    @BindView(R.id.bottom_bar_finish_approve_tv)
    TextView bottomBarFinishApproveTv;
    @BindView(R.id.bottom_bar_cancle_approve_tv)
    TextView bottomBarCancleApproveTv;
    @BindView(R.id.bottom_bar_delete_tv)
    TextView bottomBarDeleteTv;
    @BindView(R.id.bottom_bar_layout)
    LinearLayout bottomBarLayout;

    private Unbinder unbinder;
    private TimeAdapter timeAdapter;
    /**
     * Full list last loaded; the adapter is bound to copies, so a change here only shows after a
     * rebind.
     */
    private final List<TimeEntity.ItemEntity> times = new ArrayList<>();
    /**
     * Entries picked in multi-select mode; this same list instance is passed to the adapter's
     * constructor and to the batch operations.
     */
    private final List<TimeEntity.ItemEntity> selectedTimes = new ArrayList<>();

    public static ProjectTimeFragment newInstance(String matterId) {
        ProjectTimeFragment fragment = new ProjectTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MATTER_ID, matterId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_task_time_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        alphaStateLayout.setEmptyImage(R.mipmap.empty_timelog)
                .setEmptyText(R.string.empty_list_timing);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(timeAdapter = new TimeAdapter(true, selectedTimes, false, true, true));
        timeAdapter.registerAdapterDataObserver(new RefreshViewEmptyObserver(alphaStateLayout, timeAdapter));
        timeAdapter.setOnItemClickListener(this);
        // The first load happens as soon as the view is set up.
        getData(true, false);
    }

    /**
     * 项目的计时
     */
    public void setTimes(List<TimeEntity.ItemEntity> items) {
        // Null items empty the list; binding is skipped until the adapter exists, and times is
        // kept so a later rebind can use it.
        times.clear();
        if (items != null) times.addAll(items);
        if (timeAdapter != null) timeAdapter.bindData(true, new ArrayList<>(times));
    }

    @Override
    protected void getData(boolean isRefresh, boolean isLoadMore) {
        super.getData(isRefresh, isLoadMore);
        String matterId = getArguments() != null ? getArguments().getString(KEY_MATTER_ID) : null;
        // The entries are fetched in one call with arguments 1 and 1000, with no paging after it.
        callEnqueue(RetrofitServiceFactory.getTimingService().matterTimesQuery(matterId, 1, 1000), new SimpleCallBack<TimeEntity>() {
            @Override
            public void onSuccess(Call<ResEntity<TimeEntity>> call, Response<ResEntity<TimeEntity>> response) {
                // A missing result clears the list.
                setTimes(response.body().result != null ? response.body().result.items : null);
            }
        });
        // The approval permission is requested alongside the list request.
        getProjectApproveTimePms(matterId, isRefresh, isLoadMore);
    }

    @Override
    protected void getApprovePmsCallback(boolean isIniting, boolean isTransfer) {
        super.getApprovePmsCallback(isIniting, isTransfer);
        // The callback can arrive before the view is built; the permission is applied first and
        // the list rebound so rows reflect it.
        if (timeAdapter == null) return;
        timeAdapter.setHasApproveTimePermission(isHasApproveTimePermisson());
        timeAdapter.bindData(true, new ArrayList<>(times));
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        TimeEntity.ItemEntity item = timeAdapter.getItem(position);
        if (item == null) return;
        // In multi-select mode only entries in state 1 can be toggled and other taps do nothing;
        // outside it a tap opens the entry's detail screen.
        if (timeAdapter.isMoreOperate()) {
            if (item.state == 1) {
                // remove returns false when the entry was not selected, in which case it is added,
                // so one call toggles it.
                if (!selectedTimes.remove(item)) selectedTimes.add(item);
                updateBottomState();
                timeAdapter.notifyDataSetChanged();
            }
        } else {
            TimerDetailActivity.launch(view.getContext(), item.pkId);
        }
    }

    /**
     * Enables each batch action from the approval states of the selection: all unapproved enables
     * approve and delete, all approved enables revoke, and a mixed selection enables approve and
     * revoke but not delete. An empty selection is never mixed, so its buttons depend on what the
     * two base helpers return for an empty list.
     */
    private void updateBottomState() {
        bottomBarAllSelectCb.setChecked(isAllSelected(timeAdapter, selectedTimes));
        boolean isAllUnApprove = isAllUnApproveTimes(selectedTimes);
        boolean isAllApprove = isAllApproveTimes(selectedTimes);
        boolean mixed = !selectedTimes.isEmpty() && !isAllUnApprove && !isAllApprove;
        bottomBarSelectNumTv.setText(getString(R.string.sfile_file_already_selected, String.valueOf(selectedTimes.size())));
        bottomBarFinishApproveTv.setEnabled(isAllUnApprove || mixed);
        bottomBarCancleApproveTv.setEnabled(isAllApprove || mixed);
        bottomBarDeleteTv.setEnabled(isAllUnApprove);
    }

    private void setMoreOperateState(boolean isMoreOperate) {
        // Leaving the mode drops the selection in both adapter and fragment; entering it refreshes
        // the bar for the current selection before showing it.
        if (!isMoreOperate) {
            timeAdapter.clearSelectedItems();
            selectedTimes.clear();
        } else {
            updateBottomState();
        }
        timeAdapter.setMoreOperate(isMoreOperate);
        bottomBarLayout.setVisibility(isMoreOperate ? View.VISIBLE : View.GONE);
    }

    @Override
    public void notifyFragmentUpdate(Fragment targetFrgament, int type, Bundle bundle) {
        super.notifyFragmentUpdate(targetFrgament, type, bundle);
        // Type 2 switches multi-select mode; a bundle without keyOperation turns it off.
        if (type == 2 && bundle != null && timeAdapter != null) {
            setMoreOperateState(bundle.getBoolean("keyOperation", false));
        }
    }

    @OnClick({R.id.bottom_bar_finish_approve_tv, R.id.bottom_bar_cancle_approve_tv, R.id.bottom_bar_delete_tv})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bottom_bar_finish_approve_tv) {
            finishApproveTimes(selectedTimes, 1);
        } else if (id == R.id.bottom_bar_cancle_approve_tv) {
            cancleApproveTimes(selectedTimes, 1);
        } else if (id == R.id.bottom_bar_delete_tv) {
            deleteTimes(selectedTimes);
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void finishApproveTimeCallBack(boolean isSuccess, List<TimeEntity.ItemEntity> itemEntities) {
        // On success the processed entries are marked approved in the adapter and multi-select
        // closes, which also empties selectedTimes; on failure the selection stays so the user can
        // retry.
        if (isSuccess) updataSelectedItemsStatus(timeAdapter, itemEntities, TimeConsts.TIME_APPROVE_STATE_YES);
        if (isSuccess) setMoreOperateState(false);
    }

    @Override
    protected void cancleApproveTimeCallBack(boolean isSuccess, List<TimeEntity.ItemEntity> itemEntities) {
        if (isSuccess) updataSelectedItemsStatus(timeAdapter, itemEntities, TimeConsts.TIME_APPROVE_STATE_NO);
        if (isSuccess) setMoreOperateState(false);
    }

    @Override
    protected void deleteTimeCallBack(boolean isSuccess, List<TimeEntity.ItemEntity> itemEntities) {
        if (!isSuccess) return;
        // Deleted entries are removed from times by equality before setMoreOperateState clears
        // selectedTimes; if the callback's list is that same instance, clearing first would leave
        // nothing to remove.
        times.removeAll(itemEntities);
        setMoreOperateState(false);
        timeAdapter.bindData(true, new ArrayList<>(times));
    }

    /**
     * 计时中的条目每秒刷新时长
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimerEvent(TimingEvent event) {
        // Only events with action 1 are handled here; they carry a timing id and the elapsed
        // seconds.
        if (event == null || event.action != 1 || timeAdapter == null) return;
        List<TimeEntity.ItemEntity> data = timeAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            TimeEntity.ItemEntity item = data.get(i);
            if (item != null && event.timingId != null && event.timingId.equals(item.pkId)) {
                // Seconds become milliseconds, e.g. 90 s gives 90000 ms; the first row with a
                // matching pkId is updated in place and the loop stops.
                item.useTime = TimeUnit.SECONDS.toMillis(event.timingSecond);
                timeAdapter.updateItem(item);
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
