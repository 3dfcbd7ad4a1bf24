/*
 * Fragment that inflates the project test layout, gets its name argument through ARouter injection
 * and logs it. It reports view creation, visibility changes, pause and resume to the analytics
 * tracking helper.
 */
package com.prinotra.alpha.project;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

public class TestTaskFragment extends Fragment {
    @Autowired(name = "name")
    public String name;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injecting here, before the view exists, means name is already set when onViewCreated
        // logs it.
        ARouter.getInstance().inject(this);
        // attachToRoot is false because the fragment's container adds the returned view itself.
        return inflater.inflate(R.layout.activity_project_test, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("=======>name:",""+name);
        // Logs the raw argument next to the injected field so the two values can be compared.
        Log.d("=======>name2:",""+getArguments().getString("name"));
        FragmentTrackHelper.onFragmentViewCreated(TestTaskFragment.this, view, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each lifecycle override calls super first and then forwards the same event to the
        // tracking helper.
        FragmentTrackHelper.trackOnHiddenChanged(TestTaskFragment.this, hidden);

    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(TestTaskFragment.this);

    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(TestTaskFragment.this);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(TestTaskFragment.this, isVisibleToUser);

    }
}
