/*
 * Page view model for a litigant's conflict detail. The constructor copies a
 * ConflictLitigantEntity into the inherited name and time fields, plus the matter's name, status
 * and type icon, up to three members and the position list. Members go to projectOperatorAdapter,
 * whose clicks return to onItemClick and open the contact dialog through the base class. The
 * header operator adapter is never bound here, and its row is kept hidden.
 */
package com.prinotra.alpha.module.conflictold.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.OldAdapterItemConflictOperatorBinding;
import com.prinotra.alpha.module.conflictold.common.ConflictUtils;
import com.prinotra.alpha.module.conflictold.model.ConflictLitigantEntity;
import com.prinotra.alpha.module.conflictold.model.SimpleUserEntity;
import com.prinotra.alpha.module.conflictold.view.adapter.ConflictDetailHeaderOperatorAdapter;
import com.prinotra.alpha.module.conflictold.view.adapter.ConflictDetailOperatorAdapter;
import com.prinotra.alpha.module.conflictold.view.adapter.ConflictLitigantPositionAdapter;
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

/**
 * Description
 * 冲突详情 - 当事人
 */
public class ConflictLitigantDetailVM extends ConflictBaseDetailVM implements AlphaTitleVMProvider, OnItemClickListener<OldAdapterItemConflictOperatorBinding, SimpleUserEntity, ConflictDetailOperatorItemVM> {
    //标题
    private AlphaTitleVM alphaTitleVM = new AlphaTitleVM();
    public ConflictDetailHeaderOperatorAdapter operatorAdapter = new ConflictDetailHeaderOperatorAdapter();
    public ConflictLitigantPositionAdapter positionAdapter = new ConflictLitigantPositionAdapter();
    public ConflictDetailOperatorAdapter projectOperatorAdapter = new ConflictDetailOperatorAdapter();

    public ObservableField<String> conflictName = new ObservableField<>();
    public ObservableField<String> conflictTime = new ObservableField<>();
    public ObservableField<String> conflictStatus = new ObservableField<>();
    public ObservableInt conflictTypeDrawableId = new ObservableInt();

    public ObservableBoolean headerTimeVisible = new ObservableBoolean();
    public ObservableBoolean headerOperatorVisible = new ObservableBoolean();
    public ObservableBoolean projectOperatorVisible = new ObservableBoolean();

    public ObservableBoolean positionsVisible = new ObservableBoolean();

    public ObservableBoolean conflictStatusVisible = new ObservableBoolean();

    //是否展示项目的时间和状态
    public ObservableBoolean showProjectTimeAndStatus = new ObservableBoolean();

    public ConflictLitigantDetailVM(@NonNull Context context, ConflictLitigantEntity conflictLitigantEntity) {
        super(context);
        // A null entity returns before the title is set, unlike the contact page. Every field then
        // keeps its default: null text, false flags and a zero icon id.
        if (conflictLitigantEntity == null) {
            return;
        }
        //标题
        alphaTitleVM.setAlphaPageTitle(getString(R.string.conflict_litigant));

        //姓名
        targetName.set(ConflictUtils.getPureString(conflictLitigantEntity.name));
        //当事人时间
        targetTime.set(String.format("创建日期：%s", DateUtils.getFormatDate(conflictLitigantEntity.createTime, "yyyy.MM.dd")));
        // The time row is shown for every non-null entity.
        headerTimeVisible.set(true);
        //项目名称
        conflictName.set(conflictLitigantEntity.matterName);

        conflictStatus.set(conflictLitigantEntity.statusName);
        // The status is shown only when statusName has text.
        conflictStatusVisible.set(!StringUtils.isEmpty(conflictLitigantEntity.statusName));
        //项目类型
        conflictTypeDrawableId.set(ConflictUtils.getProjectTypeIcon(conflictLitigantEntity.pMatterType));
        // True when either the matter time field or the status has text, and false only when both
        // are empty.
        showProjectTimeAndStatus.set((!StringUtils.isEmpty(conflictTime.get()) || !StringUtils.isEmpty(conflictLitigantEntity.statusName)));
        List<SimpleUserEntity> operators = conflictLitigantEntity.members;
        // Only lists longer than three are cut; for example, five members become the first three.
        if (operators != null && operators.size() > 3) {
            operators = operators.subList(0, 3);
        }
        // The header operator row stays hidden, so members appear only in the project row.
        headerOperatorVisible.set(false);
        // Visibility comes from the possibly null list, while the adapter receives it through
        // CollectionsUtils.wrapNotNull.
        projectOperatorVisible.set(!CollectionsUtils.isEmpty(operators));
        // The position section is hidden when positionList is null or empty.
        positionsVisible.set(!CollectionsUtils.isEmpty(conflictLitigantEntity.positionList));

        projectOperatorAdapter.bindData(true, CollectionsUtils.wrapNotNull(operators));
        projectOperatorAdapter.setOnItemClickListener(this);

        //职位列表
        positionAdapter.bindData(true, CollectionsUtils.wrapNotNull(conflictLitigantEntity.positionList));
    }

    @Override
    public IAlphaTitleVM getAlphaTitleVM() {
        return alphaTitleVM;
    }


    @Override
    public void onItemClick(PrinoTraBindingAdapter<OldAdapterItemConflictOperatorBinding, SimpleUserEntity, ConflictDetailOperatorItemVM> adapter, PrinoTraBindingViewHolder<OldAdapterItemConflictOperatorBinding, SimpleUserEntity, ConflictDetailOperatorItemVM> holder, View view, int position) {
        if (adapter != null) {
            SimpleUserEntity item = adapter.getItem(position);
            if (item != null) {
                if (!StringUtils.isEmpty(item.userId)) {
                    // isMeAdmin is true only when the tapped member is the logged-in user,
                    // comparing ids without case.
                    boolean isMeAdmin = item.userId.equalsIgnoreCase(LoginInfoUtils.getLoginUserId());
                    showContactDialogFragment(item.userId, isMeAdmin);
                }
            }
        }
    }
}
