/*
 * Contract letting a fragment push a typed Bundle update to a target Fragment, or request a Bundle
 * by type.
 */
package com.prinotra.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public interface INotifyFragment {

    void notifyFragmentUpdate(Fragment targetFragment,
                              int type,
                              Bundle args);

    Bundle getFragmentData(int type,
                           Bundle args);
}
