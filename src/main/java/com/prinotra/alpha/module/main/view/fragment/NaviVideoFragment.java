/*
 * Hosts one video player whose source comes from the param1 argument and whose cover is a fixed
 * image. newInstance packs both string arguments, onCreate unpacks them, onCreateView finds the
 * player and onViewCreated configures it; playback starts only when playVideo is called. Lifecycle
 * and visibility callbacks are also reported to FragmentTrackHelper for analytics.
 */
package com.prinotra.alpha.module.main.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.LogUtils;
import com.prinotra.alpha.R;
import com.prinotra.alpha.utils.MyJzvdStd;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

public class NaviVideoFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    //是否UI可以显示
    private boolean isViewCreated = false;
    //是否第一次加载
    private boolean isFirstLoad = true;
    private String mParam1;
    private String mParam2;
    private MyJzvdStd jzvdVideo;
    /**
     * Static, so one value is shared by every instance of this fragment.
     */
    public static int position;

    public static NaviVideoFragment newInstance(String param1, String param2) {
        NaviVideoFragment fragment = new NaviVideoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both params stay null, and the player is then set up with a null
        // source.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navi_video, container, false);
        // Looked up here because onViewCreated, which runs after this, configures the player.
        jzvdVideo = view.findViewById(R.id.main_jz_video);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is left empty; mParam2 appears only in the resume log.
        jzvdVideo.setUp(mParam1, "");
        jzvdVideo.posterImageView.setImageResource(R.mipmap.video_cover);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(mParam2 + "=======" + getUserVisibleHint() + "-----" + isHidden());
        FragmentTrackHelper.trackFragmentResume(this);
    }

    public void playVideo() {
        // Posting defers the start to the view's message queue, after pending layout work, and the
        // null check runs at that later time.
        jzvdVideo.post(() -> {
            if (jzvdVideo != null) {
                jzvdVideo.startVideo();
            }
        });
    }

    public void releasePlayer() {
        // Static call that releases every Jzvd player in the process, not just this fragment's.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d("调用一次onPause");
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.d("调用一次onDestroyView");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
