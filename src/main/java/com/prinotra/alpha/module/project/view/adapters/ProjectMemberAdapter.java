/*
 * Fills one row of a member list from a shared layout for three item kinds: project members,
 * attorneys and originating attorneys, chosen by instanceof checks in onBindHolder. The role
 * label's visibility is fixed for the adapter's lifetime by the constructor flag, and the "more"
 * icon is hidden when LoginInfoUtils reports the platform type. Only member rows register child
 * clicks and show the approval label and role dropdown icon. Both attorney kinds turn a one-letter
 * type code into a role string through getLawyerType.
 */
package com.prinotra.alpha.module.project.view.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.alpha.module.project.model.AttorneysBean;
import com.prinotra.alpha.module.project.model.MembersBean;
import com.prinotra.alpha.module.project.model.ProjectDetailEntity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

public class ProjectMemberAdapter<T> extends BaseAdapter<T> {

    /**
     * Set only in the constructor and applied to the role label of every row, whatever the item
     * type.
     */
    private boolean isShowRoleName;

    public ProjectMemberAdapter(boolean isShowRoleName) {
        this.isShowRoleName = isShowRoleName;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, T t, int position) {
        // A null item leaves the recycled row's views untouched.
        if (t == null) {
            return;
        }
        ImageView iv_contact_icon = holder.obtainView(R.id.iv_contact_icon); //联系人头像
        TextView tv_contact_name = holder.obtainView(R.id.tv_contact_name); //联系人名字
        TextView tv_role = holder.obtainView(R.id.tv_role);//联系人角色
        TextView approve_text = holder.obtainView(R.id.approve_text);//审批文字
        ImageView tv_more = holder.obtainView(R.id.tv_more);//更多
        // Both visibilities are set before the type branches, so they apply to every item kind.
        tv_role.setVisibility(isShowRoleName ? View.VISIBLE : View.GONE);
        tv_more.setVisibility(LoginInfoUtils.isPlatformType()?View.GONE:View.VISIBLE);
        if (t instanceof MembersBean) {
            // Child clicks on the role label and the "more" icon are bound only for member rows.
            holder.bindChildClick(R.id.tv_role);
            holder.bindChildClick(R.id.tv_more);
            MembersBean membersBean = (MembersBean) t;
            GlideUtils.loadUser(iv_contact_icon.getContext(), membersBean.pic, iv_contact_icon);
            tv_contact_name.setText(membersBean.userName);
            // Both branches set visibility because holders are reused, and a row that showed an
            // approver could otherwise keep the label.
            if (membersBean.approver) {
                approve_text.setVisibility(View.VISIBLE);
            } else {
                approve_text.setVisibility(View.GONE);
            }
            // 平台版或项目所属人不显示角色下拉图标
            if (LoginInfoUtils.isPlatformType() || "项目所属人".equals(membersBean.roleName)) {
                // Passing 0 for all four positions clears any dropdown icon a reused row may still
                // carry.
                tv_role.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                tv_role.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.project_member_list_down_icon, 0);
            }
            tv_role.setText(membersBean.roleName);
        } else if (t instanceof AttorneysBean) {
            AttorneysBean membersBean = (AttorneysBean) t;
            GlideUtils.loadUser(iv_contact_icon.getContext(), membersBean.attorneyPic, iv_contact_icon);
            tv_contact_name.setText(membersBean.attorneyName);
            tv_role.setText(getLawyerType(membersBean.attorneyType));
        } else if (t instanceof ProjectDetailEntity.OriginatingAttorneyBean) {
            ProjectDetailEntity.OriginatingAttorneyBean membersBean = (ProjectDetailEntity.OriginatingAttorneyBean) t;
            GlideUtils.loadUser(iv_contact_icon.getContext(), membersBean.attorneyPic, iv_contact_icon);
            tv_contact_name.setText(membersBean.attorneyName);
            tv_role.setText(getLawyerType(membersBean.attorneyType));
        }

    }

    /**
     * Codes are compared with TextUtils.equals, so a null or unmatched code matches no branch and
     * yields "". For example, "A" gives the joint-lawyer string and "X" gives an empty label.
     */
    private String getLawyerType(String attorneyType) {
        CharSequence role = "";
        if (TextUtils.equals("R", attorneyType)) {
            role = getContextString(R.string.project_sponsor_lawyer);
        } else if (TextUtils.equals("A", attorneyType)) {
            role = getContextString(R.string.project_joint_lawyer);
        } else if (TextUtils.equals("S", attorneyType)) {
            role = getContextString(R.string.project_case_source_lawyer);
        } else if (TextUtils.equals("O", attorneyType)) {
            role = getContextString(R.string.projectr_lawywe);
        } else if (TextUtils.equals("C", attorneyType)) {
            role = getContextString(R.string.project_principal);
        }
        return role.toString();
    }

    @Override
    public int bindView(int viewType) {
        // Every view type uses this single layout, so all three item kinds share the same view
        // IDs.
        return R.layout.adapter_item_project_members_layout;
    }
}
