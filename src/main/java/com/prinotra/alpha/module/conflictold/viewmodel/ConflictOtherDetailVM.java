/*
 * Backs the detail screen for an 'other' conflict entry. The constructor copies a
 * ConflictOtherEntity into observable fields and a member adapter, and the class itself handles
 * taps on member rows. The page title is set before the null check, so the title shows even when
 * no entity is supplied. A tap on a member opens the base class's contact dialog, with a flag set
 * when that member is the logged-in user.
 */
package com.prinotra.alpha.module.conflictold.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.VMVisibilityObserver;
import com.prinotra.alpha.databinding.OldAdapterItemConflictOperatorBinding;
import com.prinotra.alpha.module.conflictold.common.ConflictUtils;
import com.prinotra.alpha.module.conflictold.model.ConflictOtherEntity;
import com.prinotra.alpha.module.conflictold.model.SimpleUserEntity;
import com.prinotra.alpha.module.conflictold.view.adapter.ConflictDetailOperatorAdapter;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaTitleVM;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaTitleVMProvider;

import java.util.List;

public class ConflictOtherDetailVM extends ConflictBaseDetailVM
        implements AlphaTitleVMProvider, OnItemClickListener<OldAdapterItemConflictOperatorBinding, SimpleUserEntity, ConflictDetailOperatorItemVM> {

    /**
     * Holds the creation date after a fixed label, and stays unset when the entity is null.
     */
    public ObservableField<String> createTime = new ObservableField<>();
    public ConflictDetailOperatorAdapter operatorAdapter = new ConflictDetailOperatorAdapter();

    public ObservableInt operatorVisibility = new ObservableInt(View.VISIBLE);

    private AlphaTitleVM alphaTitleVM = new AlphaTitleVM();

    public ConflictOtherDetailVM(Context context, ConflictOtherEntity conflictOtherEntity) {
        super(context);
        alphaTitleVM.setAlphaPageTitle(getString(R.string.conflict_other));
        // A null entity leaves the date, the member rows, the target name and the click listener
        // untouched.
        if (conflictOtherEntity == null) {
            return;
        }
        // The date is formatted with the yyyy.MM.dd pattern and placed after the label.
        createTime.set(String.format(
                "创建日期：%s",
                DateUtils.getFormatDate(conflictOtherEntity.createTime, "yyyy.MM.dd")));

        List<SimpleUserEntity> datas = conflictOtherEntity.members;
        // Only the first three members are shown. With five members the list becomes the sublist
        // of indexes 0 to 2, while a list of three or fewer passes unchanged.
        if (datas != null && datas.size() > 3) {
            datas = datas.subList(0, 3);
        }
        // The observer is given the adapter and operatorVisibility, and it is registered before
        // bindData, so it is in place when the rows are bound.
        operatorAdapter.registerAdapterDataObserver(new VMVisibilityObserver(operatorAdapter, operatorVisibility));
        operatorAdapter.bindData(true, CollectionsUtils.wrapNotNull(datas));
        operatorAdapter.setOnItemClickListener(this);

        targetName.set(ConflictUtils.getPureString(conflictOtherEntity.name));
    }

    @Override
    public IAlphaTitleVM getAlphaTitleVM() {
        return alphaTitleVM;
    }

    @Override
    public void onItemClick(PrinoTraBindingAdapter<OldAdapterItemConflictOperatorBinding, SimpleUserEntity, ConflictDetailOperatorItemVM> adapter,
                            PrinoTraBindingViewHolder<OldAdapterItemConflictOperatorBinding, SimpleUserEntity, ConflictDetailOperatorItemVM> holder,
                            View v, int position) {
        // The tap is skipped when the adapter, the item or its userId is missing. The second
        // argument is true when the member's ID matches the login user ID, ignoring case.
        if (adapter != null) {
            SimpleUserEntity item = adapter.getItem(position);
            if (item != null
                    && !StringUtils.isEmpty(item.userId)) {
                showContactDialogFragment(item.userId,
                        item.userId.equalsIgnoreCase(LoginInfoUtils.getLoginUserId()));
            }
        }
    }
}
