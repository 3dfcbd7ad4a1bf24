/*
 * Maps a GroupContactBean onto bindable fields for one contact row: the name, the avatar pic and a
 * checkmark icon.
 */
package com.prinotra.alpha.module.chat.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class FriendsAdapterItemVM extends AlphaAdapterItemViewModel<GroupContactBean> {

    public ObservableField<String> friendName = new ObservableField<>();
    public ObservableField<String> friendIcon = new ObservableField<>();
    //选择或选择的checked
    public ObservableInt checkedIcon = new ObservableInt();


    public FriendsAdapterItemVM(Context ctx) {
        super(ctx);
    }

    @Override
    public void setModel(GroupContactBean model) {
        super.setModel(model);
        if (model != null) {
            // The icon id is 0 when the contact is unselected, so no checkmark resource is set; a
            // null model leaves the previous values in place.
            checkedIcon.set(model.isItemSelected() ? R.mipmap.checkmark : 0);
            friendName.set(model.name);
            friendIcon.set(model.pic);
        }
    }
}
