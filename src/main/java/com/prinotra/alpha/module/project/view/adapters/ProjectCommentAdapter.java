/*
 * Renders project comment groups, each as a row with a type icon, a title and a nested
 * RecyclerView filled from the group's values. Type 4 groups become a horizontal member strip
 * backed by ProjectMembersAdapter, with a visible arrow that opens the full member list. All other
 * types become a vertical list backed by ProjectCommentInfoAdapter, whose row taps open a text,
 * customer or project page chosen by the group type. Nested adapters, layout managers and
 * listeners are rebuilt on every convert call, so a recycled row replaces whatever it held before.
 */
package com.prinotra.alpha.module.project.view.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.AdapterItemProjectMemberBinding;
import com.prinotra.alpha.module.customer.view.activity.CustomerPersonDetailActivity;
import com.prinotra.alpha.module.project.model.MembersBean;
import com.prinotra.alpha.module.project.model.ProjectCommentBean;
import com.prinotra.alpha.module.project.model.ProjectCommentValueBean;
import com.prinotra.alpha.module.project.view.activity.ProjectBasicTextInfoActivity;
import com.prinotra.alpha.module.project.view.activity.ProjectDetailActivity;
import com.prinotra.alpha.module.project.view.activity.ProjectMembersActivity;
import com.prinotra.alpha.module.project.viewmodel.ProjectMembersItemVM;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 通用的适配器
 **/
public class ProjectCommentAdapter extends BaseQuickAdapter<ProjectCommentBean, BaseViewHolder> {

    public ProjectCommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectCommentBean item) {
        helper.setText(R.id.pcil_key_name_tv, item.name);
        RecyclerView recyclerView = helper.getView(R.id.pcil_client_recyclerview);
        ImageView ivIcon = helper.getView(R.id.pcil_key_icon);
        // getImageByType returns 0 for types it does not list, for example type 8.
        ivIcon.setImageResource(getImageByType(item.type));
        if (item.type == 4) {
            //成员
            helper.setGone(R.id.pcil_rv_arrow_right_iv, false);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // Each bind creates a new member adapter, so its click listener below always sees this
            // group's members.
            ProjectMembersAdapter projectMembersAdapter = new ProjectMembersAdapter();
            projectMembersAdapter.setOnItemClickListener(new OnItemClickListener<AdapterItemProjectMemberBinding, MembersBean, ProjectMembersItemVM>() {
                @Override
                public void onItemClick(PrinoTraBindingAdapter<AdapterItemProjectMemberBinding, MembersBean, ProjectMembersItemVM> adapter, PrinoTraBindingViewHolder<AdapterItemProjectMemberBinding, MembersBean, ProjectMembersItemVM> holder, View v, int position) {
                    // The tapped position is ignored: the whole member list is opened with the
                    // fixed arguments 8 and true.
                    ProjectMembersActivity.launch(getContext(), adapter.getData(), 8, true);
                }
            });
            // ivIcon is reused for the arrow view; the type icon was already set above, so
            // reassigning the variable does not affect it.
            ivIcon = helper.getView(R.id.pcil_rv_arrow_right_iv);
            ivIcon.setOnClickListener(v -> {
                ProjectMembersActivity.launch(getContext(), projectMembersAdapter.getData(), 8, true);
                // The click is reported to the Sensors Data auto-track helper after the activity
                // launch.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            recyclerView.setAdapter(projectMembersAdapter);
            List<MembersBean> membersBeans = new ArrayList<>();
            // Each value is copied field by field: avatar to pic, id to userId, name to userName
            // and title to roleName. A group with three values yields three members in the same
            // order.
            for (ProjectCommentValueBean value : item.value) {
                MembersBean membersBean = new MembersBean();
                membersBean.pic = value.avatar;
                membersBean.userId = value.id;
                membersBean.userName = value.name;
                membersBean.roleName = value.title;
                membersBeans.add(membersBean);
            }
            // The data is bound after the adapter is attached to the RecyclerView.
            projectMembersAdapter.bindData(true, membersBeans);
        } else {
            // Non-member groups hide the arrow, because their rows carry their own per-row arrows.
            helper.setGone(R.id.pcil_rv_arrow_right_iv, true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            // The group type is passed on so the inner adapter can decide per row whether to show
            // the arrow, and type 7 hides it.
            ProjectCommentInfoAdapter projectCommentInfoAdapter = new ProjectCommentInfoAdapter(R.layout.adapter_comment_info_item_layout, item.type);
            recyclerView.setAdapter(projectCommentInfoAdapter);
            projectCommentInfoAdapter.setList(item.value);
            projectCommentInfoAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The value is looked up by position in the inner adapter's own data, which
                    // setList filled from item.value.
                    ProjectCommentValueBean projectCommentValueBean = projectCommentInfoAdapter.getData().get(position);
                    switch (item.type) {
                        // Types 1, 2 and 5 open the same text page with the group name as title,
                        // the value's name as text and the fixed argument 3.
                        case 1:
                        case 2:
                            ProjectBasicTextInfoActivity.launch(getContext(), item.name, projectCommentValueBean.name, 3);
                            break;
                        case 3:
                            // permission is a Boolean, so the null check keeps the unboxing below
                            // from throwing; null and false both leave the tap with no effect.
                            if (projectCommentValueBean.permission != null) {
                                if (projectCommentValueBean.permission) {
                                    CustomerPersonDetailActivity.launch(getContext(), projectCommentValueBean.id, projectCommentValueBean.name, true);
                                }
                            }
                            break;
                        case 5:
                            ProjectBasicTextInfoActivity.launch(getContext(), item.name, projectCommentValueBean.name, 3);
                            break;
                        case 6:
                            if (projectCommentValueBean.permission != null) {
                                if (projectCommentValueBean.permission) {
                                    // A permitted project value opens its detail page by id and
                                    // name; type 7 and any type not listed have no tap action.
                                    ProjectDetailActivity.launch(getContext(), projectCommentValueBean.id, projectCommentValueBean.name, false);
                                }
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * Types 3, 4 and 5 share the user icon, while any type not listed keeps the initial 0.
     */
    private int getImageByType(int type) {
        int imageId = 0;
        switch (type) {
            case 1:
                imageId = R.mipmap.comment_icon_edit;
                break;
            case 2:
                imageId = R.mipmap.comment_icon_select;
                break;
            case 3:
            case 4:
            case 5:
                imageId = R.mipmap.project_user_icon;
                break;
            case 6:
                imageId = R.mipmap.project_name_icon;
                break;
            case 7:
                imageId = R.mipmap.comment_icon_date;
                break;
        }
        return imageId;
    }
}
