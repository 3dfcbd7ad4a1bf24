/*
 * Binds one workbench entry to a row: the icon and title come from the item, and only items of
 * type 7 can show an extra right-hand badge. Guests get ic_can_experience and trial users get the
 * trial icon; if both checks pass, the trial icon wins because it is set second.
 */
package com.prinotra.alpha.module.main.viewmodel.tabmain.content.item;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.model.NaviWorkBenchEntity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

public class WorkBenchItemViewModel extends AlphaAdapterItemViewModel<NaviWorkBenchEntity.WorkBenchItem> {

    public ObservableField<String> name = new ObservableField<>();
    public ObservableInt icon = new ObservableInt();
    public ObservableBoolean isShowDivider = new ObservableBoolean();

    public ObservableInt workBenchCanExperienceVisibility = new ObservableInt();

    /**
     * 右边图标
     */
    public ObservableField<Integer> rightIcon = new ObservableField<>();


    public WorkBenchItemViewModel(Context context) {
        super(context);
    }

    @Override
    public void setModel(NaviWorkBenchEntity.WorkBenchItem workBenchItem) {
        super.setModel(workBenchItem);
        if (workBenchItem == null) {
            return;
        }
        icon.set(workBenchItem.getIcon());
        name.set(workBenchItem.getTitle());
        boolean flag = false;
        if (LoginInfoUtils.isNoLoginUer() && 7 == workBenchItem.type) {//未登录的用户
            rightIcon.set(R.mipmap.ic_can_experience);
            flag = true;

        }
        if (LoginInfoUtils.getIsTrial() && 7 == workBenchItem.type) {//体验用户
            rightIcon.set(R.mipmap.trial);
            flag = true;
        }

        // When neither check matches, only the visibility changes, to GONE; rightIcon keeps
        // whatever value it held before.
        workBenchCanExperienceVisibility.set(flag ? View.VISIBLE : View.GONE);

    }
}
