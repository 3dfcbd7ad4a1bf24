/*
 * Renders project basic-info rows with data binding, picking one of three layouts from each
 * entity's type code. getViewType turns the entity code into a view type, onCreateBinding inflates
 * the layout for that view type, and onCreateViewModel passes the same view type to
 * ProjectDetailInfoItemVM so the view model knows which row form it drives. Four view types share
 * one layout and differ only through that view model.
 */
package com.prinotra.alpha.module.project.view.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.prinotra.alpha.databinding.AdapterItemProjectBasicInfoLayoutBinding;
import com.prinotra.alpha.databinding.AdapterItemProjectDividerBinding;
import com.prinotra.alpha.databinding.ProjectDetailItemClientLayoutBinding;
import com.prinotra.alpha.module.project.model.ProjectBasicItemEntity;
import com.prinotra.alpha.module.project.viewmodel.ProjectDetailInfoItemVM;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;

public class ProjectBasicInfoAdapter extends AlphaBaseBindingAdapter<ViewDataBinding, ProjectBasicItemEntity, ProjectDetailInfoItemVM> {

    /**
     * 分割线 类型
     */
    public static final int DIVIDER_TYPE = -1;
    /**
     * 客户 - 查看从属客户
     */
    public static final int CLIENT_TYPE = 0;

    /**
     * 其他基本信息类型
     */
    public static final int OTHER_TYPE = 1;

    /**
     * 有名称 & 有内容
     */
    public static final int NAME_AND_CONTENT_TYPE = 2;

    /**
     * 只有人 两行显示
     */
    public static final int PERSON_TYPE = 3;

    /**
     * 相关 （上一级已办、下级待办）
     */
    public static final int RELEVANT_TYPE = 4;

    @Override
    public ProjectDetailInfoItemVM onCreateViewModel(ViewGroup group, int viewType) {
        // The view type is handed to the view model because the client layout alone does not tell
        // the client, name-and-content, person and relevant rows apart.
        return new ProjectDetailInfoItemVM(group.getContext(), viewType);
    }

    @Override
    public int getViewType(int position) {
        ProjectBasicItemEntity projectBasicItemEntity = getItem(position);
        // Entity codes and view types are separate number spaces: entity code 4 becomes
        // CLIENT_TYPE (0) and code 1 becomes NAME_AND_CONTENT_TYPE (2), not OTHER_TYPE (1); only
        // the divider keeps the same value, -1.
        if (projectBasicItemEntity.type == -1) {
            return DIVIDER_TYPE;
        } else if (projectBasicItemEntity.type == 4) {
            return CLIENT_TYPE;
        } else if (projectBasicItemEntity.type == 9 || projectBasicItemEntity.type == 1) {
            return NAME_AND_CONTENT_TYPE;
        } else if (projectBasicItemEntity.type == 17) {
            return PERSON_TYPE;
        } else if (projectBasicItemEntity.type == 24) {
            return RELEVANT_TYPE;
        }
        // Any code not listed above, for example 0 or 10, falls back to OTHER_TYPE.
        return OTHER_TYPE;
    }


    @Override
    protected ViewDataBinding onCreateBinding(ViewGroup parent, int viewType) throws Exception {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // CLIENT, NAME_AND_CONTENT, PERSON and RELEVANT all inflate the client layout, while OTHER
        // gets the basic-info layout.
        switch (viewType) {
            case DIVIDER_TYPE:
                return AdapterItemProjectDividerBinding.inflate(layoutInflater, parent, false);
            case CLIENT_TYPE:
                return ProjectDetailItemClientLayoutBinding.inflate(layoutInflater, parent, false);
            case OTHER_TYPE:
                return AdapterItemProjectBasicInfoLayoutBinding.inflate(layoutInflater, parent, false);
            case NAME_AND_CONTENT_TYPE:
                return ProjectDetailItemClientLayoutBinding.inflate(layoutInflater, parent, false);
            case PERSON_TYPE:
                return ProjectDetailItemClientLayoutBinding.inflate(layoutInflater, parent, false);
            case RELEVANT_TYPE:
                return ProjectDetailItemClientLayoutBinding.inflate(layoutInflater, parent, false);
        }
        // This is reached only for a view type outside the six constants, since every case
        // returns, and it uses the same basic-info layout as OTHER.
        return AdapterItemProjectBasicInfoLayoutBinding.inflate(layoutInflater, parent, false);
    }


}
