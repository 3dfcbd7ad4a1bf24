/*
 * Shows one navigation tab's content page, built from a NaviPagerEntity passed in the arguments,
 * and reloads it from the view model on every resume. Scrolling the view model's RecyclerView adds
 * up a vertical offset, which is passed to the parent fragment when that parent implements
 * IMainTitleBgChanged so it can change its title background. An edit click opens
 * ControlPanelActivity for a result, and a returned entity replaces the page data. EventBus is
 * registered in onViewCreated and unregistered in onDestroyView; while registered, approval IM
 * messages schedule a debounced refresh, and Jzvd video playback is released on pause and on view
 * destruction.
 */
package com.prinotra.alpha.module.main.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.LogUtils;
import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.FragmentTabMainContentBinding;
import com.prinotra.alpha.module.chat.model.IMMessageCustomBody;
import com.prinotra.alpha.module.customer.model.BaseCustomerMsg;
import com.prinotra.alpha.module.main.common.IMainTitleBgChanged;
import com.prinotra.alpha.module.main.model.NaviPagerEntity;
import com.prinotra.alpha.module.main.view.activity.ControlPanelActivity;
import com.prinotra.alpha.module.main.viewmodel.tabmain.NaviContentViewModel;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.architecture.util.JsonUtils;
import com.prinotra.ui.binding.AlphaBaseBindingFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description  头部导航内容页面
 */
public class NaviContentFragment extends AlphaBaseBindingFragment<FragmentTabMainContentBinding, NaviContentViewModel> implements ISenceTitleStatistic {
    /**
     * Argument key under which newInstance stores the serialized NaviPagerEntity and
     * onCreateViewModel reads it back.
     */
    private static final String EXTRA_KEY_TAB_MAIN_CONTENT = "extra_key_tab_main_content";
    /**
     * Running sum of scroll deltas; for example, scrolls with dy 30, 50 and then -20 leave 60. It
     * is reset to 0 only when an edited entity comes back with at most one pager item.
     */
    public int yOffest = 0;
    /**
     * Request code that links onActivityResult to the ControlPanelActivity launch made from the
     * edit click.
     */
    private static final int REQUEST_CODE = 101;
    /**
     * Set in initView only if the parent fragment implements the interface; while it is null,
     * scroll callbacks skip the color update.
     */
    private IMainTitleBgChanged iMainTitleBgChanged;

    /**
     * When entity is null nothing is stored, so the view model later receives null from
     * getSerializable.
     */
    public static NaviContentFragment newInstance(NaviPagerEntity entity) {
        Bundle args = new Bundle();
        if (entity != null) {
            args.putSerializable(EXTRA_KEY_TAB_MAIN_CONTENT, entity);
        }
        NaviContentFragment fragment = new NaviContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public NaviContentViewModel onCreateViewModel() throws Exception {
        // The anonymous subclass launches the control panel from this fragment, so the result
        // arrives in this fragment's onActivityResult under REQUEST_CODE.
        return new NaviContentViewModel(getActivity(), (NaviPagerEntity) getArguments().getSerializable(EXTRA_KEY_TAB_MAIN_CONTENT)) {
            @Override
            public void onEditClick(View view) {
                super.onEditClick(view);
                ControlPanelActivity.launch(NaviContentFragment.this,
                        mNaviPagerEntity, REQUEST_CODE);
            }
        };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with unregister in onDestroyView, so events are delivered only while the view
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView(FragmentTabMainContentBinding binding, NaviContentViewModel viewModel) {
        super.initView(binding, viewModel);
        // Applies pending binding updates right away, before the adapter's RecyclerView is looked
        // up.
        binding.executePendingBindings();
        if (getParentFragment() instanceof IMainTitleBgChanged) {
            iMainTitleBgChanged = (IMainTitleBgChanged) getParentFragment();
        }

        // The scroll listener is attached only if the adapter already holds a RecyclerView at this
        // point; otherwise no offset is tracked.
        RecyclerView recyclerView = viewModel.contentAdapter.getRecyclerView();
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    super.onScrolled(view, dx, dy);
                    LogUtils.d("滑动距离------", "" + dy);
                    // A positive dy adds to the offset and a negative dy subtracts from it; the
                    // parent gets the total and whether this step moved down.
                    yOffest += dy;
                    if (iMainTitleBgChanged != null) {
                        iMainTitleBgChanged.changeBgColor(yOffest, dy > 0);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Cancels a pending delayed refresh so it cannot run after the view is gone.
        if (mRefreshDisposable != null && !mRefreshDisposable.isDisposed()) {
            mRefreshDisposable.dispose();
        }
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from the control panel.
        refreshData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only an OK result for this request that carries the edited entity under the
        // control panel's extra key.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE && data.hasExtra("extra_key_control_panel_entity")) {
            NaviPagerEntity entity = (NaviPagerEntity) data.getSerializableExtra("extra_key_control_panel_entity");
            NaviContentViewModel contentViewModel = getViewModel();
            if (contentViewModel != null) {
                // With zero or one pager items, the stored offset is reset and the parent is told
                // offset 0 with no downward scroll.
                if (entity.getValue().getPagerItems().size() <= 1) {
                    yOffest = 0;
                    iMainTitleBgChanged.changeBgColor(0, false);
                }
                contentViewModel.refreshData(entity);
            }
        }
    }

    /**
     * EventBus delivers this on the main thread while the fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(IMMessageCustomBody event) {
        if (event == null) return;
        if (event.imMessage != null) {
            // Parses the attachment JSON into BaseCustomerMsg so its showType and type can be
            // checked.
            BaseCustomerMsg imBean = JsonUtils.Gson2Bean(event.imMessage.getAttachment().toJson(false), BaseCustomerMsg.class);
            //审批消息处理
            if (imBean.showType == 200
                    && imBean.type.contains("APPRO_")) {

                // Debounce: a pending refresh is disposed before a new one is scheduled. A burst
                // of approval messages less than 500 ms apart therefore gives one refresh, 500 ms
                // after the last message.
                if (mRefreshDisposable != null && !mRefreshDisposable.isDisposed()) {
                    mRefreshDisposable.dispose();
                }
                mRefreshDisposable = Observable.just(0)
                        .delay(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer o) throws Exception {
                                refreshData();
                            }
                        });
            }
        }
    }

    /**
     * Delayed refresh scheduled by approval messages; it is disposed when replaced or when the
     * view is destroyed.
     */
    private Disposable mRefreshDisposable;

    /**
     * Does nothing before the view model exists; otherwise it passes the view model's isFistTime
     * flag along with the two fixed flags.
     */
    private void refreshData() {
        if (getViewModel() != null) {
            getViewModel().getData(true, false, getViewModel().isFistTime);
        }
    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_tab_main_content_fragment);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases all video players whenever the fragment pauses, not only when its view is
        // destroyed.
        Jzvd.releaseAllVideos();
    }
}
