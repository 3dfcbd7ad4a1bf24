/*
 * Adds a fragment to a FragmentManager in a single transaction, either into a container view or
 * headless under a tag.
 */
package com.prinotra.architecture.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ActivityUtils {
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager, @NonNull
            Fragment fragment, int containerIdRes){
        // A null manager or fragment makes the call a silent no-op, despite the annotations.
        if(fragmentManager ==null || fragment == null) return;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(containerIdRes,fragment);
        // commit() schedules the transaction rather than running it immediately, so the fragment
        // is not attached when this method returns.
        fragmentTransaction.commit();
    }

    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager, @NonNull
            Fragment fragment, String tag){
        if(fragmentManager ==null || fragment == null) return;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // With no container id, the fragment gets no view slot and can be looked up later only by
        // this tag.
        fragmentTransaction.add(fragment, tag);
        fragmentTransaction.commit();
    }
}
