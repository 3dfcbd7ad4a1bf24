/*
 * Binds a mixed list of department rows and contact rows for a member picker, filling one shared
 * layout by item kind. Department wrappers show a fixed icon, a count of selected members in
 * brackets when it is above zero, and state level 0. Contacts load an avatar and pick a state
 * level from their selected and checked flags. bindUsers widens a contact list so the Object-typed
 * base adapter can take it. The department selector given at construction is handed back through
 * getDeptSelector.
 */
package com.prinotra.alpha.module.chat.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseAdapter;
import com.prinotra.alpha.interfaces.DeptSelector;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.module.chat.view.activity.GroupMemberSelectActivity;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Description  部门成员选择activity 部门列表适配器
 */

public class GroupMemberDeptSelectAdapter extends BaseAdapter<Object> {
    private DeptSelector deptSelector;//部门选择器
    public GroupMemberDeptSelectAdapter(DeptSelector deptSelector) {
        this.deptSelector = deptSelector;
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_group_dept;
    }


    @Override
    public void onBindHolder(BaseViewHolder holder, Object entity, int p) {
        if (entity == null) return;
        //部门logo,名字 成员数 部门选择状态标识
        ImageView headImage = holder.obtainView(R.id.iv_head);//部门/联系人头像
        TextView nameTextView = holder.obtainView(R.id.tv_name);//部门/联系人名字
        TextView deptCountTextView = holder.obtainView(R.id.tv_dept_member_count);//部门/联系人成员数量
        ImageView deptSelectStateImage = holder.obtainView(R.id.iv_enter);//部门选择状态标识
        // Any entity that is not a department wrapper is cast to GroupContactBean, so any other
        // type throws ClassCastException.
        if(entity instanceof GroupMemberSelectActivity.DeptInfoBeanWrapper) {
            GroupMemberSelectActivity.DeptInfoBeanWrapper deptInfoBeanWrapper = (GroupMemberSelectActivity.DeptInfoBeanWrapper) entity;
            headImage.setImageResource(R.drawable.ic_department_icon);
            int selectedAllMemberCount  =   deptInfoBeanWrapper.getSelectedAllMemberCount();
            if(selectedAllMemberCount>0){
                // A count of 3 shows "(3)"; zero or less hides the count view.
                deptCountTextView.setText(String.format(Locale.getDefault(),"(%d)",selectedAllMemberCount));
                deptCountTextView.setVisibility(View.VISIBLE);
            }else{
                deptCountTextView.setVisibility(View.GONE);
            }
            deptSelectStateImage.setVisibility(View.VISIBLE);
            // Department rows always use level 0 of the state drawable, whatever their selection.
            deptSelectStateImage.setImageLevel(0);
            nameTextView.setText(deptInfoBeanWrapper.name);
        }else{
            GroupContactBean contactBean = (GroupContactBean) entity;
            GlideUtils.loadUser(getContext(), contactBean.pic, headImage);
            deptCountTextView.setVisibility(View.GONE);
            // Selected wins over checked: level 1 whenever the contact is selected, level 2 only
            // when it is checked but not selected. INVISIBLE in the last branch keeps the icon's
            // space in the layout.
            if (contactBean.isItemSelected() && contactBean.isItemChecked()) {
                deptSelectStateImage.setVisibility(View.VISIBLE);
                deptSelectStateImage.setImageLevel(1);
            } else if (contactBean.isItemChecked()) {
                deptSelectStateImage.setVisibility(View.VISIBLE);
                deptSelectStateImage.setImageLevel(2);
            } else if (contactBean.isItemSelected()) {
                deptSelectStateImage.setVisibility(View.VISIBLE);
                deptSelectStateImage.setImageLevel(1);
            } else {
                deptSelectStateImage.setVisibility(View.INVISIBLE);
            }
            nameTextView.setText(contactBean.name);
        }
    }

    /**
     * 更新数据
     * @param isClear
     * @param list
     * @return
     */
    public boolean bindUsers(boolean isClear, List<GroupContactBean> list) {
        // A List<GroupContactBean> is not a List<Object>, so the items are copied into a new list;
        // a null list throws here. isClear passes straight through to bindData.
        return super.bindData(isClear,new ArrayList<Object>(list));
    }

    public DeptSelector getDeptSelector() {
        return deptSelector;
    }
}
