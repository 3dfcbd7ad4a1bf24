/*
 * Lists every user from the host activity's DeptSelector in one flat list, with grouped header
 * rows drawn by a SuspensionDecoration. The decoration must exist before the adapter binds data,
 * because both the header toggle and the data binding use it. Clicking a row selects that contact.
 * The selector's change callbacks then refresh the changed rows. Other screens can swap in a
 * filtered list through refreshData, and setTypeIsSearch switches between browsing and search
 * presentation.
 */
package com.prinotra.alpha.module.chat.view.fragment;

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
import com.prinotra.alpha.interfaces.DeptSelector;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.module.chat.view.activity.GroupMemberSelectActivity;
import com.prinotra.alpha.module.chat.view.adapter.GroupMemberDeptSelectAdapter;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.view.recyclerviewDivider.SuspensionDecoration;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;

import java.util.List;

public class GroupMemberSelectFragment extends BaseFragment
        implements DeptSelector.SelectChangedListener, ISenceTitleStatistic {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;

    private GroupMemberDeptSelectAdapter adapter;
    private Unbinder unbinder;
    /**
     * Needs the same user list as the adapter so its headers line up with the rows. Every bind
     * below passes the same list to both.
     */
    private SuspensionDecoration suspensionDecoration;

    public static GroupMemberSelectFragment newInstance() {
        return new GroupMemberSelectFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.layout_state_recyclerview, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // Only the layout manager is set here. Decoration and adapter setup wait for
        // onActivityCreated, where the host activity and its selector can be reached.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The decoration is created before setTypeIsSearch attaches it and before initAdapter
        // hands it data.
        initDecoration();
        setTypeIsSearch(false);
        setSuspensionVisible(true);
        initAdapter();
    }

    private void initDecoration() {
        suspensionDecoration = new SuspensionDecoration(getActivity(), null);
        //index字体颜色,背景颜色
        suspensionDecoration.setColorTitleBg(getContextColor(R.color.alpha_font_color_suspension_bg));
        suspensionDecoration.setColorTitleFont(getContextColor(R.color.alpha_font_color_suspension));
        suspensionDecoration.setTitleFontSize(DensityUtil.sp2px(getContext(), 16));
    }

    private void initAdapter() {
        if (adapter == null) {
            if (getActivity() != null && getActivity() instanceof GroupMemberSelectActivity) {
                DeptSelector deptSelector = ((GroupMemberSelectActivity) getActivity()).getDeptSelector();
                if (deptSelector != null) {
                    recyclerView.setAdapter(adapter = new GroupMemberDeptSelectAdapter(deptSelector));
                    adapter.registerAdapterDataObserver(new RefreshViewEmptyObserver(alphaStateLayout, adapter));
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
                            Object item = GroupMemberSelectFragment.this.adapter.getItem(position);
                            if (item == null) return;
                            // A contact that is already selected is ignored, so rows in this list
                            // can only add to the selection.
                            if (item instanceof GroupContactBean) {
                                GroupContactBean bean = (GroupContactBean) item;
                                if (bean.isItemSelected()) return;//不可以选中
                                deptSelector.toggleSelectUser(bean);
                            }
                        }
                    });
                    // Removing before adding keeps a single registration with the selector.
                    deptSelector.removeListener(this);
                    deptSelector.addListener(this);
                    List<GroupContactBean> groupContactBeanList = deptSelector.getAllUserList();
                    suspensionDecoration.setmDatas(groupContactBeanList);
                    adapter.bindUsers(true, groupContactBeanList);
                }
            }
        } else {
            // The adapter is not cleared in onDestroyView, so a new view reattaches the existing
            // adapter and rebinds the full user list.
            recyclerView.setAdapter(adapter);
            DeptSelector deptSelector = adapter.getDeptSelector();
            if (deptSelector != null) {
                List<GroupContactBean> groupContactBeanList = deptSelector.getAllUserList();
                suspensionDecoration.setmDatas(groupContactBeanList);
                adapter.bindUsers(true, groupContactBeanList);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Does nothing until an adapter exists.
     */
    public void clearData() {
        if (adapter != null) {
            adapter.clearData();
        }
    }

    /**
     * Binds the given list in place of the full one and keeps the headers in step. It also
     * switches the empty text to the search variant; the call is ignored while there is no
     * adapter.
     */
    public void refreshData(List<GroupContactBean> groupContactBeanList) {
        if (adapter != null) {
            adapter.bindUsers(true, groupContactBeanList);
            suspensionDecoration.setmDatas(groupContactBeanList);
            alphaStateLayout.setEmptyText(R.string.empty_list_im_search_group_member);
        }
    }

    /**
     * 是否支持分组
     *
     * @param suspensionVisible
     */
    public void setSuspensionVisible(boolean suspensionVisible) {
        if (suspensionVisible) {
            // Removing first keeps repeated calls from stacking the same decoration twice.
            recyclerView.removeItemDecoration(suspensionDecoration);
            recyclerView.addItemDecoration(suspensionDecoration);
        } else {
            recyclerView.removeItemDecoration(suspensionDecoration);
        }
    }

    public void setTypeIsSearch(boolean typeIsSearch) {
        // Search mode shows the search empty text and hides the group headers. Browsing mode
        // restores both.
        alphaStateLayout.setEmptyText(typeIsSearch ? R.string.empty_list_im_search_group_member : R.string.empty_list_im_group_member);
        setSuspensionVisible(!typeIsSearch);
    }

    @Override
    public void onSelectChanged(GroupContactBean bean) {
        // Redraws only the changed contact's row.
        adapter.updateItem(bean);
    }

    @Override
    public void onBatchSelectChanged(List<GroupContactBean> beans, boolean select) {
        // Batches of five or fewer contacts are redrawn row by row; larger batches redraw the
        // whole list. For example, a batch of 3 means three updateItem calls, while a batch of 6
        // means one notifyDataSetChanged.
        if (beans.size() <= 5) {
            for (GroupContactBean bean : beans) {
                adapter.updateItem(bean);
            }
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_select_group_members);
    }
}
