/*
 * Fills the bound fields of one workbench list entry from an ItemsEntity. The title and icon come
 * from MainNaviUtils by itemType, with the large icon in grid mode and the small one otherwise.
 * Only types 4 and 7 get a badge, and type 7 can also get an "experience" marker with a right
 * icon.
 */
package com.prinotra.alpha.module.main.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.entity.bean.ItemsEntity;
import com.prinotra.alpha.module.main.common.MainNaviUtils;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

/**
 * Description 工作台列表vm
 */

public class WorkBenchItemVM extends AlphaAdapterItemViewModel<ItemsEntity> {
    public ObservableInt workBenchIcon = new ObservableInt();
    public ObservableField<CharSequence> workBenchItemName = new ObservableField<>();
    public ObservableField<String> workBenchBadgeNum = new ObservableField<>();
    public ObservableInt workBenchBadgeVisibility = new ObservableInt();
    public ObservableInt workBenchCanExperienceVisibility = new ObservableInt();
    /**
     * rightIcon is set only in the type 7 branches and never cleared, so it keeps any value an
     * earlier call set.
     */
    public ObservableField<Integer> rightIcon = new ObservableField<>();

    private boolean isGrid;

    public WorkBenchItemVM(Context context, boolean isGrid) {
        super(context);
        this.isGrid = isGrid;
    }

    @Override
    public void setModel(ItemsEntity model) {
        super.setModel(model);
        if (model != null) {
            workBenchItemName.set(MainNaviUtils.getWorkBenchTitle(model.itemType));
            workBenchIcon.set(isGrid ? MainNaviUtils.getWorkBenchIcon(model.itemType) : MainNaviUtils.getWorkBenchIconSmall(model.itemType));
            String badgeNum = "";
            // Defaults for every other type: an empty badge text, with both the badge and the
            // experience marker hidden.
            boolean badgeVisibility = false;
            boolean canExperienceVisibility = false;
            //获取工作台角标
            switch (model.itemType) {
                // The pending count is capped for display: 150 shows "99+", 7 shows "7", and 0
                // hides the badge.
                case 4:
                    badgeNum = model.unDoneCount > 99 ? "99+" : String.valueOf(model.unDoneCount);
                    badgeVisibility = model.unDoneCount > 0;
                    break;
                case 7:
                    // "NEW" shows until the cached boolean "big_data_new" becomes true. It is
                    // false when missing, so the badge shows by default.
                    badgeVisibility = !BaseApplication.getApplication().getCache().getBooleanData("big_data_new", false);
                    badgeNum = "NEW";

                    // No-login and trial users get a right icon and the experience marker instead
                    // of the badge. The trial check runs second, so if both hold, the trial icon
                    // wins.
                    if (LoginInfoUtils.isNoLoginUer()) {
                        rightIcon.set(R.mipmap.ic_can_experience);
                        badgeVisibility = false;
                        canExperienceVisibility = true;
                    }
                    if (LoginInfoUtils.getIsTrial()) {
                        rightIcon.set(R.mipmap.trial);
                        badgeVisibility = false;
                        canExperienceVisibility = true;
                    }

                    break;
            }
            workBenchBadgeNum.set(badgeNum);
            workBenchBadgeVisibility.set(badgeVisibility ? View.VISIBLE : View.GONE);
            workBenchCanExperienceVisibility.set(canExperienceVisibility ? View.VISIBLE : View.GONE);

        }
    }
}
