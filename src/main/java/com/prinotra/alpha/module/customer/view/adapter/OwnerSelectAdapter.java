/*
 * Binds owner-choice rows for either people or departments, switched by setGroupType. In person
 * mode a row shows an avatar, a divider, the name, and a checkmark when selected. In department
 * mode the avatar and divider are hidden and no avatar is loaded.
 */
package com.prinotra.alpha.module.customer.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseSelectableAdapter;
import com.prinotra.alpha.module.customer.model.SelectGroupBean;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

public class OwnerSelectAdapter extends BaseSelectableAdapter<SelectGroupBean> {

    /**
     * False until setGroupType is called, so rows bind in person mode by default. The flag is read
     * on each bind, so rows already on screen change only when they are rebound.
     */
    private boolean isDept;

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_owner_select_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, SelectGroupBean selectGroupEntity, int i) {
        if (selectGroupEntity == null) {
            return;
        }
        ImageView iv_avatar = holder.obtainView(R.id.iv_avatar);
        TextView group_name_tv = holder.obtainView(R.id.group_name_tv);
        ImageView group_isselect_view = holder.obtainView(R.id.group_isselect_view);
        View view = holder.obtainView(R.id.group_item_divider);

        iv_avatar.setVisibility(isDept ? View.GONE : View.VISIBLE);
        view.setVisibility(isDept ? View.GONE : View.VISIBLE);

        if (!isDept) {
            GlideUtils.loadUser(iv_avatar, selectGroupEntity.pic);
        }
        group_name_tv.setText(selectGroupEntity.groupName);
        group_isselect_view.setImageResource(selectGroupEntity.isItemSelected() ? R.mipmap.checkmark : 0);
    }

    /**
     * 设置是否为部门类型
     *
     * @param isDept 是否为部门
     */
    public void setGroupType(boolean isDept) {
        this.isDept = isDept;
    }
}
