/*
 * Holds bindable name, icon, description and star fields for one row of the target list, and fills
 * them from an ITargetListItem when the adapter hands the row a model.
 */
package com.prinotra.alpha.document.fileimport.vm.doc;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.document.R;
import com.prinotra.alpha.document.fileimport.model.ITargetListItem;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

/*
 * S文件夹vm
 * */
public class TargetListItemVM extends AlphaAdapterItemViewModel<ITargetListItem> {
    public ObservableField<String> mItemName = new ObservableField<>();
    /**
     * Starts as the folder icon, so a row shows it until setModel supplies the item's own icon.
     */
    public ObservableInt mItemIcon = new ObservableInt(R.mipmap.folder);
    public ObservableField<String> mItemDesc = new ObservableField<>();
    public ObservableInt mStarIcon = new ObservableInt();

    public TargetListItemVM(Context context) {
        super(context);
    }

    /*
     * 设置模型数据
     * */
    @Override
    public void setModel(ITargetListItem iTargetListItem) {
        super.setModel(iTargetListItem);

        if (iTargetListItem != null) {
            mItemName.set(iTargetListItem.getName());
            mItemIcon.set(iTargetListItem.getIcon());
            mItemDesc.set(iTargetListItem.getDesc());
            // Unstarred items get 0 instead of a resource id, so only starred rows carry the
            // full-star image; a null model leaves every field as it was.
            mStarIcon.set(iTargetListItem.isStarred() ? R.mipmap.icon_doc_item_star_full : 0);

        }
    }
}
