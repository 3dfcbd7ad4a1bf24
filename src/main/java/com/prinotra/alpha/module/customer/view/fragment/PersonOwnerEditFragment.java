/*
 * Shows the people listed as members in the contact detail bean as a selectable, alphabetically
 * grouped list for choosing a person owner. getData turns each member into a GroupContactBean,
 * removes robots, computes index letters and sorts, then copies the sorted entries into
 * SelectGroupBean rows for mSelectGroupAdapter. The same sorted list goes to the
 * SuspensionDecoration, so title positions line up with rows. Clicking a row toggles its selection
 * and asks the hosting CustomerOwnerEditActivity to clear department selections, keeping the two
 * sides exclusive.
 */
package com.prinotra.alpha.module.customer.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.module.contacts.ContactDeatilBean;
import com.prinotra.alpha.module.customer.model.SelectGroupBean;
import com.prinotra.alpha.module.customer.view.activity.CustomerOwnerEditActivity;
import com.prinotra.alpha.module.project.model.MembersBean;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.IndexUtils;
import com.prinotra.alpha.utils.UserUtils;
import com.prinotra.alpha.view.recyclerviewDivider.SuspensionDecoration;
import com.prinotra.alpha.widget.comparators.PinyinComparator;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.loading.ViewState;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PersonOwnerEditFragment extends OwnerEditBaseFragment implements ISenceTitleStatistic {
    /**
     * Assigned only in getItemDecoration; getData calls setmDatas on it, so the decoration must be
     * created before data are bound.
     */
    private SuspensionDecoration mDecoration;

    public static PersonOwnerEditFragment newInstance(
            ContactDeatilBean contactDeatilBean,
            ArrayList<SelectGroupBean> selectGroupBeans) {
        PersonOwnerEditFragment fragment = new PersonOwnerEditFragment();
        Bundle bundle = new Bundle();
        // Both beans are stored as Serializable under plain string keys; reading them back
        // requires the same key names.
        bundle.putSerializable("contactDeatilBean", contactDeatilBean);
        bundle.putSerializable("selectGroupBeans", selectGroupBeans);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // A new decoration is built on every call, replacing any earlier one held in mDecoration.
        mDecoration = new SuspensionDecoration(getActivity(), null);
        mDecoration.setColorTitleBg(0xfff3f3f3);//标题的背景颜色
        mDecoration.setColorTitleFont(0xffa6a6a6);//标题的字体颜色
        mDecoration.setTitleFontSize(DensityUtil.sp2px(getContext(), 16));
        // Reads the header count from mSelectGroupAdapter, so the adapter must already exist when
        // this runs.
        mDecoration.setHeaderViewCount(mSelectGroupAdapter.getHeaderCount());
        return mDecoration;
    }

    @Override
    protected void getDatas() {
        super.getDatas();
        // The initial load is always treated as a refresh.
        getData(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        // Rows are built from members already held in mContactDeatilBean, not from a request made
        // in this method.
        List<MembersBean> members = mContactDeatilBean.getMembers();

        // A null or empty member list shows the empty state. If members exist but all are filtered
        // out as robots, the content state is still set, with no rows.
        if (members != null
                && members.size() > 0) {
            ArrayList<GroupContactBean> groupContactBeans = new ArrayList<>();
            for (MembersBean membersBean : members) {
                GroupContactBean groupContactBean = new GroupContactBean();
                // The approver customer id, name and picture become the contact's userId, name and
                // pic.
                groupContactBean.userId = (membersBean.getApproveCustomerId());
                groupContactBean.name = (membersBean.getApproveCustomerName());
                groupContactBean.pic = (membersBean.getApproveCustomerPic());
                groupContactBeans.add(groupContactBean);
            }

            // Robots are removed before index letters are set and before sorting, so they never
            // get a section title.
            UserUtils.filterRobots(groupContactBeans);
            IndexUtils.setSuspensions(getContext(), groupContactBeans);

            try {
                // If the comparator throws, the failure is logged and reported, and the list is
                // still shown in whatever order it was left.
                Collections.sort(groupContactBeans, new PinyinComparator());
            } catch (Exception e) {
                e.printStackTrace();
                bugSync("排序异常", e);
            }
            // A fresh list replaces mAllDatas on every load, and rows are added one-to-one in
            // sorted order. Row i is therefore groupContactBeans entry i.
            mAllDatas = new ArrayList<>();
            for (GroupContactBean groupContactBean : groupContactBeans) {

                SelectGroupBean selectGroupBean = new SelectGroupBean();
                selectGroupBean.groupName = groupContactBean.name;
                selectGroupBean.groupId = groupContactBean.userId;
                selectGroupBean.pic = groupContactBean.pic;
                mAllDatas.add(selectGroupBean);
            }
            // The previously selected groups are passed along so that existing selections can be
            // shown on the rebuilt rows.
            mSelectGroupAdapter.bindData(true, mAllDatas, selectedGroups);
            // The decoration receives the same sorted list the rows were built from, so its
            // section titles match the adapter positions.
            mDecoration.setmDatas(groupContactBeans);
            //请求成功
            alphaStateLayout.setViewState(ViewState.VIEW_STATE_CONTENT);
        } else {
            //空数据
            alphaStateLayout.setViewState(ViewState.VIEW_STATE_EMPTY);
        }
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        Object o = adapter.getItem(position);
        // Positions whose item is null are ignored and change no selection.
        if (o == null) {
            return;
        }
        mSelectGroupAdapter.toogleItemSelect(position);
        //清空组成员选中状态
        notifyClearOtherSideSelected();
    }
    //清空组成员选中状态
    @Override
    protected void notifyClearOtherSideSelected() {
        FragmentActivity activity = getActivity();
        // Only a CustomerOwnerEditActivity host has its department selection cleared; under any
        // other activity nothing happens.
        if (activity instanceof CustomerOwnerEditActivity) {
            ((CustomerOwnerEditActivity) activity).clearDeptSelected();
        }
    }

    @Override
    protected boolean isDeptType() {
        // Together with isPersonOwner, these flags tell the base fragment that this list holds
        // people, not departments.
        return false;
    }

    @Override
    protected boolean isPersonOwner() {
        return true;
    }


    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_edit_person_owner);
    }

    @Override
    protected int getEmptyText() {
        return R.string.empty_list_customer_member;
    }

    @Override
    protected int getSearchSelectType() {
        // Search selection and list selection use the same type value, 201.
        return 201;
    }

    @Override
    protected int getSelectType() {
        return 201;
    }
}
