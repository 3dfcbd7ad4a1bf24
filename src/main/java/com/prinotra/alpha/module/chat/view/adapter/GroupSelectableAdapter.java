/*
 * Binds selectable group rows showing the group name, a group icon and a checkmark that appears
 * only for selected groups. When a keyword is set, it is highlighted in the name. The adapter
 * registers itself as its own item click listener in both constructors, so a row tap either opens
 * the group detail or toggles selection, depending on the base class's select type. Icon loads are
 * cleared when a row is recycled.
 */
package com.prinotra.alpha.module.chat.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.BaseSelectableAdapter;
import com.prinotra.alpha.module.chat.model.GroupEntity;
import com.prinotra.alpha.module.chat.view.activity.GroupDetailActivity;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.alpha.utils.IMUtils;
import com.prinotra.alpha.utils.SpannableUtils;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;

/**
 * Description 选择群的adapter
 */

public class GroupSelectableAdapter extends BaseSelectableAdapter<GroupEntity> implements OnItemClickListener {
    /**
     * Same orange value the contact adapter uses for name highlighting.
     */
    int foregroundColor = 0xFFED6C00;
    private String keyWord;

    public GroupSelectableAdapter() {
        setOnItemClickListener(this);
    }

    public GroupSelectableAdapter(String keyWord) {
        this.keyWord = keyWord;
        setOnItemClickListener(this);
    }

    /**
     * Only updates the field; rows already on screen keep their old highlighting until they are
     * rebound.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_group;
    }


    @Override
    public void onBindHolder(BaseViewHolder holder, GroupEntity entity, int position) {
        if (entity == null) return;
        ImageView groupIconIv = holder.obtainView(R.id.group_icon_iv);
        TextView groupNameTv = holder.obtainView(R.id.group_name_tv);
        CheckedTextView ctvGroup = holder.obtainView(R.id.ctv_group);
        final String group_name = entity.name;
        if (!TextUtils.isEmpty(keyWord)) {
            groupNameTv.setText(SpannableUtils.getTextForegroundColorSpan(group_name, keyWord, foregroundColor));
        } else {
            groupNameTv.setText(group_name);
        }
        // Groups without a picture get an icon set by IMUtils from the group name instead of a
        // network load.
        if (TextUtils.isEmpty(entity.pic)) {
            IMUtils.setTeamIcon(group_name, groupIconIv);
        } else {
            GlideUtils.loadGroup(groupIconIv, entity.pic);
        }
        ctvGroup.setBackgroundResource(entity.isItemSelected() ? R.mipmap.checkmark : 0);
        // Unlike the contact adapters, visibility follows only the selected state, so every
        // unselected row hides the checkmark.
        ctvGroup.setVisibility(entity.isItemSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Clearing the load on recycle keeps a late image for the previous group out of a row
        // rebound to another group.
        ImageView iv = holder.obtainView(R.id.group_icon_iv);
        if (iv != null) {
            GlideUtils.clear(iv);
        }
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        //select type 200 opens the group detail, any other type toggles the selection
        if (getSelectType() == 200) {
            GroupEntity groupEntity = getItem(position);
            // A null item ends the click without launching anything.
            if (groupEntity == null) return;
            GroupDetailActivity.launchTEAM(view.getContext(), groupEntity.tid);
        } else {
            // Toggles through the base class, which holds the selected state that onBindHolder
            // reads back.
            toogleItemSelect(position);
        }
    }
}
