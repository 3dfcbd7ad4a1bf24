/*
 * Collects an ActionConfig for an ACTION_VIEW request through chained setters for file path,
 * excluded components and request code. load() then adds an AppChooseFragment built from that
 * config to the host's fragment manager.
 */
package com.prinotra.alpha.module.other.appchooser.other;

import android.content.ComponentName;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prinotra.alpha.module.other.appchooser.model.ActionConfig;
import com.prinotra.alpha.module.other.appchooser.view.AppChooseFragment;

import java.io.File;

public class ViewAction {

    private AppChooser appChooser;
    private ActionConfig actionConfig;

    public ViewAction(AppChooser appChooser) {
        actionConfig = new ActionConfig();
        this.appChooser = appChooser;
        this.actionConfig.actionName = Intent.ACTION_VIEW;
    }

    public ViewAction file(File file) {
        // A null or missing file leaves pathName unchanged rather than failing.
        if (file != null && file.exists()) {
            this.actionConfig.pathName = file.getAbsolutePath();
        }
        return this;
    }

    public ViewAction excluded(ComponentName[] excluded) {
        // Null or empty arrays are ignored, keeping the config's existing value.
        if (excluded != null && excluded.length > 0) {
            this.actionConfig.excluded = excluded;
        }
        return this;
    }


    public ViewAction requestCode(int code) {
        // Zero and negative codes are ignored.
        if (code > 0) {
            this.actionConfig.requestCode = code;
        }
        return this;
    }

    public void load() {
        final FragmentActivity _activity = appChooser.activityWeakReference.get();
        // Nothing is shown once the host activity has been collected or is finishing.
        if (_activity != null && !_activity.isFinishing()) {
            Fragment _fragmnent = appChooser.fragmentWeakReference.get();
            try {
                // A fragment that is still referenced supplies its own fragment manager; otherwise
                // the activity's support manager is used.
                FragmentManager fragmentManager
                        = (_fragmnent != null ? _fragmnent.getFragmentManager() : _activity.getSupportFragmentManager());
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(AppChooseFragment.getInstance(this.actionConfig),
                        "APP_CHOOSE_FRAGMENT");
                // Allowing state loss avoids the exception a plain commit throws after the host
                // has saved its state; any other failure is only printed.
                fragmentTransaction.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
