/*
 * Turns a ProjectEntity into a project row's title, text colour and trailing icon. The boolean
 * passed to the constructor fixes which of two display modes is used.
 */
package com.prinotra.alpha.module.main.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class NaviProjectSelectItemVM extends AlphaAdapterItemViewModel<ProjectEntity> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableInt textColor = new ObservableInt();
    public ObservableInt checkImg = new ObservableInt();

    /**
     * Set once per item view model in the constructor; setModel reads it to choose between the
     * arrow style and the checkmark style.
     */
    private boolean isCanJumpTaskGroup;

    public NaviProjectSelectItemVM(@NonNull Context context, boolean isCanJumpTaskGroup) {
        super(context);
        this.isCanJumpTaskGroup = isCanJumpTaskGroup;
    }

    @Override
    public void setModel(ProjectEntity itemVMModel) {
        super.setModel(itemVMModel);
        if (itemVMModel == null) return;

        title.set(itemVMModel.name);
        // A project counts as having groups only when taskGroupDOV2s is non-null and contains at
        // least one element.
        boolean isRecommend = itemVMModel.taskGroupDOV2s != null && itemVMModel.taskGroupDOV2s.size() > 0;
        // In this mode a project without groups gets the muted colour and no icon. A project with
        // groups shows an arrow, orange when it is the selected one and plain otherwise.
        if (isCanJumpTaskGroup) {
            //有推荐分组显示->
            textColor.set(isRecommend ?
                    ContextCompat.getColor(getContext(), R.color.alpha_font_color_black) :
                    ContextCompat.getColor(getContext(), R.color.main_navi_project_no_group));
            if (!isRecommend) {
                checkImg.set(0);
            } else {
                checkImg.set(itemVMModel.isItemSelected() ? R.mipmap.ic_check_arrow_orange : R.mipmap.ic_check_arrow);
            }
        } else {
            // In the other mode every row is black, and only the selected row shows a checkmark.
            textColor.set(ContextCompat.getColor(getContext(), R.color.alpha_font_color_black));
            checkImg.set(itemVMModel.isItemSelected() ? R.mipmap.checkmark : 0);
        }
    }

}
