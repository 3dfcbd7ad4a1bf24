/*
 * A contract for a member picker over a department tree. It exposes the root department, all
 * users, the chosen members and a key search. It toggles one user's selection and tells registered
 * listeners about single or batch selection changes.
 */
package com.prinotra.alpha.interfaces;

import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.module.chat.view.activity.GroupMemberSelectActivity;

import java.util.ArrayList;
import java.util.List;

public interface DeptSelector {

    void addListener(SelectChangedListener listener);

    void removeListener(SelectChangedListener listener);

    GroupMemberSelectActivity.DeptInfoBeanWrapper getRootDept();

    ArrayList<GroupContactBean> getAllChosenMemberList();

    List<GroupContactBean> getAllUserList();

    List<GroupContactBean> fuzzQuery(String key);

    void toggleSelectUser(GroupContactBean userInfoBean);

    public interface SelectChangedListener {

        void onSelectChanged(GroupContactBean user);

        void onBatchSelectChanged(List<GroupContactBean> users, boolean isSelected);
    }
}
