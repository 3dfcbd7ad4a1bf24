/*
 * Shared base for the conflict detail pages. It holds the bound name and time fields that each
 * subclass fills from its entity, and it opens the contact dialog for a user id.
 */
package com.prinotra.alpha.module.conflictold.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.prinotra.alpha.module.chat.view.dialogfragment.ContactDialogFragment;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.architecture.binding.PrinoTraLifecycleObserver;
import com.prinotra.ui.binding.AlphaBaseViewModel;

public class ConflictBaseDetailVM extends AlphaBaseViewModel implements PrinoTraLifecycleObserver {

    /**
     * Shown as the name of the contact or litigant. Subclass constructors set it from their
     * entity.
     */
    public ObservableField<String> targetName = new ObservableField<>();
    public ObservableField<String> targetTime = new ObservableField<>();

    public ConflictBaseDetailVM(@NonNull Context context) {
        super(context);
    }

    /**
     * 查看联系人详情
     *
     * @param userId
     */
    public void showContactDialogFragment(String userId, boolean isMeAdmin) {
        String tag = ContactDialogFragment.class.getSimpleName();
        // Casting to FragmentActivity means this view model must be built with an activity
        // context. Any dialog already shown under the same tag is removed in this same transaction
        // before the new one is shown, so repeated taps leave a single contact dialog.
        FragmentTransaction mFragTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        Fragment fragment = ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            mFragTransaction.remove(fragment);
        }
        ContactDialogFragment
                .newInstance(StringUtils.toLowerCase(userId), "联系人资料", isMeAdmin)
                .show(mFragTransaction, tag);
    }
}
