/*
 * Row view model for one matter in a contact's detail list. setModel copies a SimpleMatterEntity
 * into bound fields and passes up to three of its members to a nested operator adapter. This
 * object is also that adapter's click listener, so tapping a member avatar comes back to
 * onItemClick. onItemClick then opens the contact dialog for that member.
 */
package com.prinotra.alpha.module.conflictold.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.prinotra.alpha.databinding.OldAdapterItemConflictOperatorBinding;
import com.prinotra.alpha.module.chat.view.dialogfragment.ContactDialogFragment;
import com.prinotra.alpha.module.conflictold.common.ConflictUtils;
import com.prinotra.alpha.module.conflictold.model.SimpleMatterEntity;
import com.prinotra.alpha.module.conflictold.model.SimpleUserEntity;
import com.prinotra.alpha.module.conflictold.view.adapter.ConflictDetailOperatorAdapter;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.architecture.mvvm.viewmodel.PrinoTraViewModel;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

import java.util.List;

/**
 * Description
 * <p>
 * 联系人详情的事项模块
 */
public class ConflictContactDetailItemVM
        extends AlphaAdapterItemViewModel<SimpleMatterEntity>
        implements OnItemClickListener<OldAdapterItemConflictOperatorBinding, SimpleUserEntity, ConflictDetailOperatorItemVM> {

    /**
     * Page view model passed in at construction. onItemClick ignores every tap while it is null.
     */
    private final PrinoTraViewModel prinoTraViewModel;
    public ConflictDetailOperatorAdapter operatorAdapter = new ConflictDetailOperatorAdapter();
    public ObservableField<String> conflictName = new ObservableField<>();
    public ObservableField<String> conflictTime = new ObservableField<>();
    public ObservableField<String> conflictStatus = new ObservableField<>();

    public ObservableInt conflictTypeDrawableId = new ObservableInt();
    public ObservableBoolean operatorVisible = new ObservableBoolean();

    public ConflictContactDetailItemVM(@NonNull Context context, PrinoTraViewModel prinoTraViewModel) {
        super(context);
        this.prinoTraViewModel = prinoTraViewModel;
    }

    @Override
    public void setModel(SimpleMatterEntity p) {
        super.setModel(p);
        // A null model returns after the super call, so every bound field keeps the values an
        // earlier model set.
        if (p == null) return;
        //操作人
        List<SimpleUserEntity> operators = p.members;
        if (operators != null && operators.size() > 0) {
            // subList gives a view of at most the first three members; for example, five members
            // keep indexes 0 to 2. A null or empty list passes on unchanged.
            operators = operators.subList(0, Math.min(3, operators.size()));
        }
        // The operator row is hidden when the member list is null or empty, so a matter without
        // members shows no avatars.
        operatorVisible.set(!CollectionsUtils.isEmpty(operators));
        operatorAdapter.bindData(true, operators);
        // The listener is set again on every setModel, and it always points back to this row.
        operatorAdapter.setOnItemClickListener(this);

        //项目名称
        conflictName.set(ConflictUtils.getPureString(p.name));
        //项目时间
        conflictTime.set(String.format("创建日期: %s", DateUtils.getFormatDate(p.createTime, "yyyy.MM.dd")));
        //项目状态
        conflictStatus.set(p.statusName);
        //项目类型
        conflictTypeDrawableId.set(ConflictUtils.getProjectTypeIcon(p.matterType));
    }

    @Override
    public void onItemClick(PrinoTraBindingAdapter<OldAdapterItemConflictOperatorBinding, SimpleUserEntity, ConflictDetailOperatorItemVM> adapter, PrinoTraBindingViewHolder<OldAdapterItemConflictOperatorBinding, SimpleUserEntity, ConflictDetailOperatorItemVM> holder, View view, int position) {
        if (adapter != null) {
            final SimpleUserEntity item = adapter.getItem(position);
            if (item != null && prinoTraViewModel != null) {
                if (!StringUtils.isEmpty(item.userId)) {
                    //查看联系人
                    boolean isMeAdmin = item.userId.equalsIgnoreCase(LoginInfoUtils.getLoginUserId());
                    showContactDialogFragment(item.userId, isMeAdmin);
                }
            }
        }
    }

    /**
     * 查看联系人详情
     *
     * @param userId
     */
    public void showContactDialogFragment(String userId, boolean isMeAdmin) {
        String tag = ContactDialogFragment.class.getSimpleName();
        // Same steps as the helper in ConflictBaseDetailVM, reached through getContext() because
        // this class does not extend it. The cast needs an activity context, and any dialog
        // already under the tag is removed first.
        FragmentTransaction mFragTransaction = ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction();
        Fragment fragment = ((FragmentActivity) getContext()).getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            mFragTransaction.remove(fragment);
        }
        ContactDialogFragment
                .newInstance(StringUtils.toLowerCase(userId), "联系人资料", isMeAdmin)
                .show(mFragTransaction, tag);
    }
}
