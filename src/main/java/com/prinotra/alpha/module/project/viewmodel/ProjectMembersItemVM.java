/*
 * Backs one project member row by copying the member's picture value into the bindable pic field
 * each time a non-null MembersBean is set.
 */
package com.prinotra.alpha.module.project.viewmodel;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.prinotra.alpha.module.project.model.MembersBean;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class ProjectMembersItemVM extends AlphaAdapterItemViewModel<MembersBean> {
    public ObservableField<String> pic = new ObservableField<>();

    public ProjectMembersItemVM(Context context) {
        super(context);
    }

    @Override
    public void setModel(@Nullable MembersBean membersBean) {
        super.setModel(membersBean);
        // With a null model, pic keeps the previous member's value.
        if (membersBean != null) {
            pic.set(membersBean.getApproveCustomerPic());
        }
    }
}
