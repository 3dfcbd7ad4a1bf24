/*
 * A list-row view model that copies a project entity's name, formatted type, formatted date and
 * icon resource id into observable fields for data binding.
 */
package com.prinotra.alpha.document.fileimport.vm.task;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.document.fileimport.model.SimpleProjectEntity;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class ProjectItemVM extends AlphaAdapterItemViewModel<SimpleProjectEntity> {
    public ObservableField<String> mProjectName = new ObservableField<>();//项目名称
    public ObservableField<String> mProjectType = new ObservableField<>();//项目类型
    public ObservableField<String> mDate = new ObservableField<>();//添加日期
    public ObservableInt mIcon = new ObservableInt();//项目图标
    public ProjectItemVM(Context context) {
        super(context);
    }



    @Override
    public void setModel(SimpleProjectEntity model) {
        super.setModel(model);
        // A null model is still handed to the superclass, but the fields keep the values they held
        // before.
        if (model != null) {
            mProjectName.set(model.projectName);
            mProjectType.set(model.getFormatTypeName());
            mDate.set(model.getFormatDate());
            mIcon.set(model.getProjectIconId());
        }
    }
}
