/*
 * Page view model for a contact's conflict detail. The constructor copies a ConflictContactEntity
 * into the inherited name and time fields, a header row of up to three members, and the list of
 * related matters. When the lifecycle create callback runs, a header layout bound to this view
 * model is inflated against the matter adapter's RecyclerView and added to that adapter. Tapping a
 * header member records a click event and opens the contact dialog through the base class.
 */
package com.prinotra.alpha.module.conflictold.viewmodel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.OldAdapterItemConflictHeaderOperatorBinding;
import com.prinotra.alpha.databinding.OldConflictDetailContactHeaderBinding;
import com.prinotra.alpha.module.conflictold.common.ConflictUtils;
import com.prinotra.alpha.module.conflictold.model.ConflictContactEntity;
import com.prinotra.alpha.module.conflictold.model.SimpleMatterEntity;
import com.prinotra.alpha.module.conflictold.model.SimpleUserEntity;
import com.prinotra.alpha.module.conflictold.view.adapter.ConflictContactDetailAdapter;
import com.prinotra.alpha.module.conflictold.view.adapter.ConflictDetailHeaderOperatorAdapter;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Description
 * 冲突详情 - 联系人
 */
public class ConflictContactDetailVM
        extends ConflictBaseDetailVM
        implements AlphaTitleVMProvider, OnItemClickListener<OldAdapterItemConflictHeaderOperatorBinding, SimpleUserEntity, ConflictDetailOperatorItemVM> {

    //标题
    private AlphaTitleVM alphaTitleVM = new AlphaTitleVM();
    public ConflictDetailHeaderOperatorAdapter operatorAdapter = new ConflictDetailHeaderOperatorAdapter();
    public ConflictContactDetailAdapter itemAdapter = new ConflictContactDetailAdapter(this);
    public ObservableBoolean headerOperatorVisible = new ObservableBoolean();

    /**
     * Left null when the entity is null. Otherwise it holds the entity's matters, or a new empty
     * list when the entity has none.
     */
    public List<SimpleMatterEntity> matters;

    public ConflictContactDetailVM(@NonNull Context context, ConflictContactEntity conflictContactEntity) {
        super(context);
        // The title is set before the null check, so even a null entity gives a titled page with
        // empty fields.
        alphaTitleVM.setAlphaPageTitle(getString(R.string.conflict_contact));
        if (conflictContactEntity == null) return;
        //姓名
        targetName.set(ConflictUtils.getPureString(conflictContactEntity.name));
        //联系人时间
        targetTime.set(String.format("创建日期：%s", DateUtils.getFormatDate(conflictContactEntity.createTime, "yyyy.MM.dd")));
        //联系人相关操作人
        List<SimpleUserEntity> operators = conflictContactEntity.members;
        // Only lists longer than three are cut; for example, four members become the first three.
        // Shorter lists pass through as they are.
        if (operators != null && operators.size() > 3) {
            operators = operators.subList(0, 3);
        }
        operatorAdapter.setOnItemClickListener(this);
        // The adapter receives the list through CollectionsUtils.wrapNotNull, while visibility on
        // the next line is derived from the same list as it stands.
        operatorAdapter.bindData(true, CollectionsUtils.wrapNotNull(operators));
        headerOperatorVisible.set(!CollectionsUtils.isEmpty(operators));
        //该联系人相关项目

        List<SimpleMatterEntity> simpleMatterEntities = conflictContactEntity.getMatters();
        if (simpleMatterEntities != null) {
            matters = simpleMatterEntities;
            // When the entity has no matter list, itemAdapter is not bound at all, and only the
            // field gets a fresh empty list.
            itemAdapter.bindData(true, matters);
        } else {
            matters = new ArrayList<>();
        }
    }

    @Override
    public void onComponentLifecycleCreate(@NonNull LifecycleOwner owner) {
        super.onComponentLifecycleCreate(owner);
        RecyclerView recyclerView = itemAdapter.getRecyclerView();
        // attachToParent is false, so the header is not added to the RecyclerView here. addHeader
        // places it in the adapter, and setVm then binds the header layout to this view model.
        OldConflictDetailContactHeaderBinding inflate = OldConflictDetailContactHeaderBinding.inflate(LayoutInflater.from(context), recyclerView, false);
        itemAdapter.addHeader(inflate);
        inflate.setVm(ConflictContactDetailVM.this);
    }

    @Override
    public IAlphaTitleVM getAlphaTitleVM() {
        return alphaTitleVM;
    }


    @Override
    public void onItemClick(PrinoTraBindingAdapter<OldAdapterItemConflictHeaderOperatorBinding, SimpleUserEntity, ConflictDetailOperatorItemVM> adapter, PrinoTraBindingViewHolder<OldAdapterItemConflictHeaderOperatorBinding, SimpleUserEntity, ConflictDetailOperatorItemVM> holder, View view, int position) {
        // The click is tracked before any checks, so taps on members without a user id are still
        // recorded.
        AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), R.string.sence_action_click, R.string.sence_conflict_desc_header);
        if (adapter != null) {
            final SimpleUserEntity item = adapter.getItem(position);
            if (item != null) {
                if (!StringUtils.isEmpty(item.userId)) {
                    //查看联系人
                    boolean isMeAdmin = item.userId.equalsIgnoreCase(LoginInfoUtils.getLoginUserId());
                    showContactDialogFragment(item.userId, isMeAdmin);
                }
            }
        }
    }
}
