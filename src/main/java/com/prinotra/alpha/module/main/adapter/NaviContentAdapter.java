/*
 * Builds the main tab's stack of content cards from navigation entries, choosing a layout and a
 * view model from each entry's type string. Task, approval and workbench cards share the list view
 * model, while timing and video cards have their own. The video card is set up when its view model
 * is created: a pager of video fragments and a tab strip are built from the product config saved
 * in MMKV and wired to the binding inflated for that card. Cards receive this adapter so they can
 * call scrollView to bring an entry fully into view and be told when scrolling has settled.
 */
package com.prinotra.alpha.module.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.GsonUtils;
import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.AdapterItemTabMainContentListBinding;
import com.prinotra.alpha.databinding.AdapterItemTabMainContentTimingBinding;
import com.prinotra.alpha.databinding.AdapterItemTabMainContentVideoBinding;
import com.prinotra.alpha.databinding.AdapterItemTabMainWorkBenchBinding;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.module.main.common.ScrollItemToVisible;
import com.prinotra.alpha.module.main.model.NaviItemEntity;
import com.prinotra.alpha.module.main.view.fragment.NaviVideoFragment;
import com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemListViewModel;
import com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemTimingViewModel;
import com.prinotra.alpha.module.main.viewmodel.tabmain.content.NaviContentItemVideoViewModel;
import com.prinotra.alpha.module.project.model.ProductConfigBean;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.utils.NoLoginHelper;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.ui.BaseFragmentAdapter;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;
import com.prinotra.ui.binding.AlphaBaseBindingAdapter;
import com.prinotra.ui.view.tab.AlphaTitleNavigatorAdapter;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class NaviContentAdapter extends AlphaBaseBindingAdapter<ViewDataBinding, NaviItemEntity, AlphaAdapterItemViewModel<NaviItemEntity>> implements ScrollItemToVisible {

    /**
     * 任务
     */
    private static final int TYPE_TASK = 0;
    /**
     * 审批
     */
    private static final int TYPE_APPROVE = 1;
    /**
     * 计时
     */
    private static final int TYPE_TIMING = 2;
    /**
     * 工作台
     */
    private static final int TYPE_WORK_BENCH = 3;
    /**
     * 视屏
     */
    private static final int TYPE_VIDEO = 4;

    /**
     * Holds the binding of the most recently inflated video card. The video setup reads it, and
     * the tab click handler keeps the binding of its own card.
     */
    private AdapterItemTabMainContentVideoBinding inflateBinding;

    /**
     * Assigned when the adapter is attached. scrollView and getRecyclerView rely on it, and it is
     * null before attachment.
     */
    private RecyclerView recyclerView;

    /**
     * Passed to the list and video card view models; the adapter itself does not call it.
     */
    private OnFragmentCallBackListener onFragmentCallBackListener;

    public NaviContentAdapter(OnFragmentCallBackListener callBackListener) {
        onFragmentCallBackListener = callBackListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public AlphaAdapterItemViewModel<NaviItemEntity> onCreateViewModel(ViewGroup group, int viewType) {
        // getViewType maps any unlisted type string to TYPE_TASK, so the final return null is
        // reached only for an int outside 0..4.
        if (viewType == TYPE_TASK) {
            return new NaviContentItemListViewModel(group.getContext(), "navi_type_task", this, onFragmentCallBackListener);
        } else if (viewType == TYPE_APPROVE) {
            return new NaviContentItemListViewModel(group.getContext(), "navi_type_approve", this, onFragmentCallBackListener);
        } else if (viewType == TYPE_TIMING) {
            return new NaviContentItemTimingViewModel(group.getContext(), this);
        } else if (viewType == TYPE_WORK_BENCH) {
            return new NaviContentItemListViewModel(group.getContext(), "navi_type_work_bench", this, onFragmentCallBackListener);
        } else if (viewType == TYPE_VIDEO) {
            // The pager needs the activity's fragment manager. Outside a FragmentActivity the
            // video card still gets its view model but no pager or tabs.
            if (group.getContext() instanceof FragmentActivity) {
                List<String> titles = new ArrayList<>();
                List<NaviVideoFragment> fragmentList = new ArrayList<>();
                // The saved config JSON is parsed again for each video card created. When it
                // parses to null, the title and fragment lists stay empty and the pager has no
                // pages.
                final ProductConfigBean productConfigBean = GsonUtils.fromJson(MMKV.defaultMMKV().decodeString("PRODUCT_CONFIG"), ProductConfigBean.class);
                if (productConfigBean != null) {
                    for (int i = 0; i < productConfigBean.getProductDescription().size(); i++) {
                        titles.add(productConfigBean.getProductDescription().get(i).getName());
                        // Each product description adds one tab title and one fragment for its
                        // video URL, tagged with its index as a string; for example, the third
                        // entry gets "2".
                        fragmentList.add(NaviVideoFragment.newInstance(productConfigBean.getProductDescription().get(i).getVideoUrl(), i + ""));
                    }
                }
                FragmentActivity activity = (FragmentActivity) group.getContext();
                final AdapterItemTabMainContentVideoBinding cardBinding = inflateBinding;
                BaseFragmentAdapter fragmentAdapter = new BaseFragmentAdapter(activity.getSupportFragmentManager());
                fragmentAdapter.bindTitle(true, titles);
                fragmentAdapter.bindData(true, fragmentList);
                CommonNavigator navigator = new CommonNavigator(activity);
                navigator.setAdapter(new AlphaTitleNavigatorAdapter() {
                    @Override
                    public CharSequence getTitle(int index) {
                        return fragmentAdapter.getPageTitle(index);
                    }

                    @Override
                    public int getCount() {
                        return fragmentAdapter.getCount();
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        LinePagerIndicator indicator = new LinePagerIndicator(context);
                        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                        // The indicator is an exact 18 dp by 3 dp line, raised 3 dp, with 2 dp
                        // rounded ends in one fixed colour.
                        indicator.setLineHeight(UIUtil.dip2px(context, 3));
                        indicator.setLineWidth(UIUtil.dip2px(context, 18));
                        indicator.setYOffset(UIUtil.dip2px(context, 3));
                        indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                        indicator.setColors(Color.parseColor("#ED6C00"));
                        return indicator;
                    }

                    @Override
                    public void onTabClick(View view, int index) {
                        // Tracks the click with the tab's title, records the index in
                        // NoLoginHelper, then pages to it with a smooth scroll.
                        AlphaStatisticManager.getInstance().trackClickEvent(activity, StringUtils.getString(R.string.sence_action_click), titles.get(index));
                        NoLoginHelper.INSTANCE.setPosition(index);
                        cardBinding.videoViewPager.setCurrentItem(index, true);
                        // Index 0 reports caseTab, 1 reports lawTab, and every other index reports
                        // judicialTab, so a fourth tab would also be reported as judicialTab.
                        String s = index == 0 ? "caseTab" : index == 1 ? "lawTab" : "judicialTab";
                        AlphaStatisticManager.getInstance().track(s);
                    }
                });
                // Relies on onCreateBinding having just assigned inflateBinding for this video
                // card. Without that binding these calls would fail on null.
                inflateBinding.videoViewPager.setAdapter(fragmentAdapter);
                // Keeps one page on each side of the current page alive.
                inflateBinding.videoViewPager.setOffscreenPageLimit(1);
                inflateBinding.videoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Selecting a page starts its video and releases every other fragment's
                        // player, so at most one plays after a change. For example, selecting page
                        // 1 of 3 plays 1 and releases 0 and 2.
                        fragmentList.get(position).playVideo();
                        for (int i = 0; i < fragmentList.size(); i++) {
                            if (i != position) {
                                //当滑动切换时被切换fragment停止且需要重新创建
                                fragmentList.get(i).releasePlayer();
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // Links the tab strip and the pager so swipes and tab taps stay in step.
                inflateBinding.tabLayout.setNavigator2(navigator).setupWithViewPager(inflateBinding.videoViewPager);
                SpannableString spannableString = new SpannableString(inflateBinding.videoText.getText().toString());
                StyleSpan typefaceSpan = new StyleSpan(Typeface.BOLD);
                // Bolds the first 12 characters of the text already in the layout. setSpan throws
                // if that text is shorter than 12 characters.
                spannableString.setSpan(typefaceSpan, 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                inflateBinding.videoText.setText(spannableString);
                // Applies the pending binding changes now instead of on the next frame.
                inflateBinding.executePendingBindings();
            }
            // The video view model is returned whether or not the pager setup above ran.
            return new NaviContentItemVideoViewModel(group.getContext(), "navi_type_video", onFragmentCallBackListener);
        }
        return null;
    }

    @Override
    public int getViewType(int position) {
        NaviItemEntity entity = getItem(position);
        // A switch on a String throws NullPointerException when type is null, so every entity
        // needs a type.
        switch (entity.type) {
            case "navi_type_approve":
                return TYPE_APPROVE;
            case "navi_type_timing":
                return TYPE_TIMING;
            case "navi_type_work_bench":
                return TYPE_WORK_BENCH;
            case "navi_type_video":
                return TYPE_VIDEO;
            default:
                return TYPE_TASK;
        }
    }

    @Override
    protected ViewDataBinding onCreateBinding(ViewGroup group, int viewType) throws Exception {
        // Each layout is inflated without attaching it to the parent. Task and approval cards
        // share the list layout through the final return.
        if (viewType == TYPE_TIMING) {
            return AdapterItemTabMainContentTimingBinding.inflate(LayoutInflater.from(group.getContext()), group, false);
        } else if (viewType == TYPE_WORK_BENCH) {
            return AdapterItemTabMainWorkBenchBinding.inflate(LayoutInflater.from(group.getContext()), group, false);
        } else if (viewType == TYPE_VIDEO) {
            // Stored so the video setup in onCreateViewModel can reach this card's views.
            inflateBinding = AdapterItemTabMainContentVideoBinding.inflate(LayoutInflater.from(group.getContext()), group, false);
            return inflateBinding;
        }
        return AdapterItemTabMainContentListBinding.inflate(LayoutInflater.from(group.getContext()), group, false);
    }

    @Override
    public void scrollView(NaviItemEntity entity, OnScrollIDLEListener onScrollIDLEListener) {
        // Casts the layout manager, so the list must use a LinearLayoutManager, and must already
        // be attached for recyclerView to be set.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        int index = getIndex(entity);
        // An entry already inside the fully visible range needs no scroll, so the caller is told
        // at once. For example, with rows 2..5 fully visible, index 4 returns here.
        if (index <= lastCompletelyVisibleItemPosition
                && index >= firstCompletelyVisibleItemPosition) {
            onScrollIDLEListener.onIDLE();
            return;
        }
        // The listener is added before the scroll starts so the idle state at its end is caught.
        // It removes itself on that first idle, so later scrolls do not fire the callback again.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.removeOnScrollListener(this);
                    onScrollIDLEListener.onIDLE();
                }
            }
        });
        recyclerView.smoothScrollToPosition(index);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Passed to scrollView and called once the entry is fully visible or the scroll has come to
     * rest.
     */
    public interface OnScrollIDLEListener {
        void onIDLE();
    }
}
