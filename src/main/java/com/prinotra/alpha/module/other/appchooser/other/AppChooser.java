/*
 * Entry point of a fluent builder: from() captures the calling activity or fragment, and file()
 * hands off to a ViewAction that builds and shows the app chooser.
 */
package com.prinotra.alpha.module.other.appchooser.other;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.lang.ref.WeakReference;

public class AppChooser {
    /**
     * Weak references let the host be collected if it is destroyed before load() runs; ViewAction
     * reads both fields.
     */
    WeakReference<FragmentActivity> activityWeakReference;
    WeakReference<Fragment> fragmentWeakReference;

    private AppChooser(Fragment fragment) {
        // The fragment's activity is taken at construction; if the fragment is not attached it is
        // null, and load() then does nothing.
        this(fragment.getActivity(), fragment);
    }

    private AppChooser(FragmentActivity activity) {
        this(activity, null);
    }

    private AppChooser(FragmentActivity activity, Fragment fragment) {
        this.activityWeakReference = new WeakReference<>(activity);
        this.fragmentWeakReference = new WeakReference<>(fragment);
    }

    public static AppChooser from(FragmentActivity activity) {
        return new AppChooser(activity);
    }

    public static AppChooser from(Fragment fragment) {
        return new AppChooser(fragment);
    }

    public ViewAction file(File file) {
        return new ViewAction(this)
                .file(file);
    }
}
