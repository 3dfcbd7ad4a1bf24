/*
 * Maps one TaskMemberEntity to the title, avatar and check icon that a member row binds to.
 */
package com.prinotra.alpha.module.main.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.task.model.TaskMemberEntity;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class NaviMemberSelectItemVM extends AlphaAdapterItemViewModel<TaskMemberEntity> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> memberHeader = new ObservableField<>();
    public ObservableInt checkImg = new ObservableInt();

    public NaviMemberSelectItemVM(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setModel(TaskMemberEntity itemVMModel) {
        super.setModel(itemVMModel);
        // On a null model the model is still passed to super, but the three fields keep their
        // previous values.
        if (itemVMModel == null) return;
        title.set(itemVMModel.userName);
        memberHeader.set(itemVMModel.userPic);
        // Resource 0 means no icon, so only a member whose item flag is set shows the checkmark.
        checkImg.set(itemVMModel.isItemSelected() ? R.mipmap.checkmark : 0);
    }
}
