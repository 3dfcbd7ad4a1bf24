/*
 * Base Activity for pages built on XXFActivity with a data binding and a view model. On creation
 * it adjusts the status bar on API 23 and above. It then sets the binding's vm variable to the
 * view model so layouts can bind to it. It also offers helpers to show a DialogFragment and to
 * switch fragments in one container, and the switch is skipped once the activity is closing.
 */
package com.prinotra.ui.binding.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.prinotra.architecture.util.CompatUtils;
import com.prinotra.ui.BR;
import com.xxf.arch.activity.XXFActivity;
import com.xxf.arch.viewmodel.XXFViewModel;

public class AlphaBaseActivity<B extends ViewDataBinding, V extends XXFViewModel> extends XXFActivity<B, V> {


    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Android 6.0 (API 23) and above, CompatUtils is called with false and white. Older
        // versions keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CompatUtils.compatStatusBarForM(this, false, Color.WHITE);
        }

        // Runs after super.onCreate. If getBinding or getVm returns null, the layout's vm variable
        // is left unset.
        if (getBinding() != null && getVm() != null) {
            getBinding().setVariable(BR.vm, getVm());
        }
    }

    public void showFragmentDialog(DialogFragment dialogFragment) {
        // Every dialog shown here is tagged with this activity's simple class name, e.g.
        // MainActivity, so two dialogs from the same activity share one tag.
        String tag = this.getClass().getSimpleName();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        dialogFragment.show(ft, tag);
    }

    /**
     * Returns the fragment that is visible after the call, which the caller keeps as its new
     * current fragment. It returns currFragment unchanged when the activity is closing, when dest
     * is null, or when dest is already current. Otherwise it returns dest.
     */
    protected final Fragment addOrShowFragment(Fragment dest, Fragment currFragment, int container) {
        if (isDestroyOrFinishing()) {
            return currFragment;
        }
        if (dest == null) {
            return currFragment;
        }
        if (dest == currFragment) {
            return currFragment;
        }

        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // A fragment that is not yet added gets added to the container; one already added is only
        // shown again. For example, the first switch from tab A to tab B hides A and adds B, and
        // switching back hides B and shows A.
        if (!dest.isAdded()) {
            if (currFragment == null) {
                // commitAllowingStateLoss commits even after the activity's state has been saved,
                // but this transaction may then be missing when the activity is restored.
                beginTransaction.add(container, dest).commitAllowingStateLoss();
            } else {
                beginTransaction.hide(currFragment).add(container, dest).commitAllowingStateLoss();
            }

        } else {
            if (currFragment == null) {
                beginTransaction.show(dest).commitAllowingStateLoss();
            } else {
                beginTransaction.hide(currFragment).show(dest).commitAllowingStateLoss();
            }
        }

        return dest;
    }

    /**
     * @return 该页面是否已经关闭
     */
    protected final boolean isDestroyOrFinishing() {
        // isDestroyed exists only from API 17. Below that level only isFinishing is checked.
        boolean isDestroyed = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            isDestroyed = isDestroyed();
        }
        return isDestroyed || isFinishing();
    }


}
