/*
 * Hosts a single collection list fragment under a title bar whose centre opens a drop-down filter
 * popup. Choosing a popup entry updates the title text and the remembered selectPosition, then
 * passes the matching category to the fragment in a Bundle under "category". The fragment reports
 * back through OnUpdateListener, switching the title bar into and out of batch mode and replacing
 * the popup entries. dropEntities is the list that both the activity and the popup are given.
 * Popup dismissal goes through a short delayed post on handler, which onDestroy clears.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.constants.CollectConfig;
import com.prinotra.alpha.module.chat.model.CollectEntity;
import com.prinotra.alpha.module.chat.view.fragment.CollectListFragment;
import com.prinotra.alpha.module.document.model.FilterDropEntity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.widget.popupwindow.TopMiddlePopup;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CollectListActivity extends BaseActivity implements
        TopMiddlePopup.OnItemClickListener,
        CollectListFragment.OnUpdateListener,
        ISenceTitleStatistic {
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.titleEditView)
    RelativeLayout titleEditView;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.titileCenterLayout)
    LinearLayout titileCenterLayayout;
    @BindView(R.id.titleEditCancelView)
    CheckedTextView titleEditCancelView;

    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    CheckedTextView titleContent;

    //顶部的弹出filter
    protected final List<FilterDropEntity> dropEntities = new ArrayList<>();

    TopMiddlePopup topMiddlePopup;

    CollectListFragment collectListFragment;

    /**
     * True while the fragment's list is in batch mode; set only through updateTitleView, and read
     * by the cancel click and the back key.
     */
    boolean isBatchOperation;

    /**
     * Index into dropEntities of the current filter; it starts at the last entry, which
     * initPopupData makes the all-types entry.
     */
    private int selectPosition = 0;

    /**
     * Carries the delayed popup dismissal posted by postDismissPop; bound to the looper of the
     * thread that constructs the activity.
     */
    private Handler handler = new Handler();

    /**
     * Starts the activity from any context; a null context is ignored. The intent has no extras,
     * so the screen opens on the all filter set by initView.
     */
    public static void launch(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, CollectListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_list_layout);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化
     */
    @Override
    protected void initView() {
        super.initView();
        // The initial title is the all-filter label followed by the collect label, the same text
        // onItemClick builds when the all entry is picked.
        titleContent.setText(String.format("%s%s", getString(R.string.collect_filer_all), getString(R.string.collect)));

        //弹出的选中类型
        topMiddlePopup = new TopMiddlePopup(getContext(), this);
        topMiddlePopup.setMyItems(dropEntities);
        topMiddlePopup.setIsShowLeftImage(true);
        initPopupData();
        // With the seven default entries this sets 6, selecting the trailing all entry and
        // matching the initial title.
        selectPosition = dropEntities.size() - 1;
        // Any dismissal resets the checked state of the title that onClick sets when it shows the
        // popup.
        topMiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setTitleContentImage(false);
            }
        });
        topMiddlePopup.setMyItems(dropEntities);
        // The fragment instance is kept so later filter changes and batch-mode exits can reach it.
        collectListFragment = CollectListFragment.newInstance("person", null, "", null, null,
                true);
        addOrShowFragment(collectListFragment, null, R.id.container);
    }

    /**
     * Builds a popup entry for a filter type from its icon, label, a "0" string and the type. The
     * final flag is true for each specific type and false for the all entry. Unknown types fall
     * back to the all entry.
     */
    private FilterDropEntity getFilterEntity(int type){
        switch (type){
            case CollectConfig.COLLECT_FILTER_TYPE_TXT:
                return new FilterDropEntity(R.mipmap.collect_text_small, getString(R.string.collect_filer_text), "0", CollectConfig.COLLECT_FILTER_TYPE_TXT, true);
            case CollectConfig.COLLECT_FILTER_TYPE_FILE:
                return new FilterDropEntity(R.mipmap.collect_file_small, getString(R.string.collect_filer_file), "0", CollectConfig.COLLECT_FILTER_TYPE_FILE, true);
            case CollectConfig.COLLECT_FILTER_TYPE_LINK:
                return new FilterDropEntity(R.mipmap.collect_link_small, getString(R.string.collect_filer_link), "0", CollectConfig.COLLECT_FILTER_TYPE_LINK, true);
            case CollectConfig.COLLECT_FILTER_TYPE_IMAGE:
                return new FilterDropEntity(R.mipmap.collect_image_small, getString(R.string.collect_filer_image), "0", CollectConfig.COLLECT_FILTER_TYPE_IMAGE, true);
            case CollectConfig.COLLECT_FILTER_TYPE_LAWS:
                return new FilterDropEntity(R.mipmap.collect_statute_small, getString(R.string.collect_filer_laws), "0", CollectConfig.COLLECT_FILTER_TYPE_LAWS, true);
            case CollectConfig.COLLECT_FILTER_TYPE_CASE:
                return new FilterDropEntity(R.mipmap.collect_case_small, getString(R.string.collect_filer_case), "0", CollectConfig.COLLECT_FILTER_TYPE_CASE, true);
            case CollectConfig.COLLECT_FILTER_TYPE_ALL:
                return new FilterDropEntity(R.mipmap.collect_all_star_small, getString(R.string.collect_filer_all), "0", CollectConfig.COLLECT_FILTER_TYPE_ALL, false);
            default:
                return new FilterDropEntity(R.mipmap.collect_all_star_small, getString(R.string.collect_filer_all), "0", CollectConfig.COLLECT_FILTER_TYPE_ALL, false);
        }
    }

    /**
     * Rebuilds the default list in display order, with the all entry last so the initial
     * selectPosition points at it.
     */
    private void initPopupData() {
        dropEntities.clear();
        // 法律、案例、文字、图片、文件、链接、全部
        dropEntities.add(getFilterEntity(CollectConfig.COLLECT_FILTER_TYPE_LAWS));
        dropEntities.add(getFilterEntity(CollectConfig.COLLECT_FILTER_TYPE_CASE));
        dropEntities.add(getFilterEntity(CollectConfig.COLLECT_FILTER_TYPE_TXT));
        dropEntities.add(getFilterEntity(CollectConfig.COLLECT_FILTER_TYPE_IMAGE));
        dropEntities.add(getFilterEntity(CollectConfig.COLLECT_FILTER_TYPE_FILE));
        dropEntities.add(getFilterEntity(CollectConfig.COLLECT_FILTER_TYPE_LINK));
        dropEntities.add(getFilterEntity(CollectConfig.COLLECT_FILTER_TYPE_ALL));
    }

    @Override
    @OnClick({R.id.titileCenterLayout,
            R.id.titleEditCancelView,
    })
    public void onClick(View v) {
        int i = v.getId();
        // The centre title toggles the popup. A showing popup is closed through the delayed
        // postDismissPop; otherwise the popup is opened against titleView with selectPosition
        // highlighted, and the title is marked open.
        if (i == R.id.titileCenterLayout) {
            if (topMiddlePopup.isShowing()) {
                AlphaStatisticManager.getInstance().trackClickEvent(CollectListActivity.this, R.string.sence_action_packup, R.string.sence_chat_desc_collect_cate);
                postDismissPop();
            } else {
                AlphaStatisticManager.getInstance().trackClickEvent(CollectListActivity.this, R.string.sence_action_expand, R.string.sence_chat_desc_collect_cate);
                topMiddlePopup.show(titleView, dropEntities, selectPosition);
                setTitleContentImage(true);
            }
        } else if (i == R.id.titleEditCancelView) {
            // Leaving batch mode: updateTitleView clears isBatchOperation first, so the fragment
            // is then told false.
            updateTitleView(false);
            if (collectListFragment != null) {
                collectListFragment.setBatchOperationState(isBatchOperation);
            }
        } else {
            super.onClick(v);
        }
        // Reached for every click, including those handed to super.onClick.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void postDismissPop() {
        // Removing every pending callback first means rapid calls leave a single dismissal, run 10
        // ms later. The check inside skips it if the popup has already closed by then.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (topMiddlePopup != null && topMiddlePopup.isShowing()) {
                    topMiddlePopup.dismiss();
                    setTitleContentImage(false);
                }
            }
        }, 10);
    }

    private void setTitleContentImage(boolean isOpen) {
        titleContent.setChecked(isOpen);
    }

    /**
     * Does nothing once titleContent is null. The position stored here is what
     * getFilterDropCategory reads next.
     */
    public void setTitleContentText(String text, int position) {
        if (titleContent != null) {
            titleContent.setText(text);
            selectPosition = position;
            topMiddlePopup.setItemSelect(true, position);
        }
    }

    /**
     * @return 当前选中筛选项对应的收藏分类，未选中时为空串
     */
    private String getFilterDropCategory() {
        // Looks up by selectPosition, so callers must store the new position first; no item gives
        // an empty category.
        FilterDropEntity item = topMiddlePopup.getItem(selectPosition);
        if (item != null) {
            return CollectConfig.convert2FilterType(item.stateType);
        }
        return "";
    }

    @Override
    public void onItemClick(TopMiddlePopup topMiddlePopup, BaseRecyclerAdapter adapter, BaseViewHolder holder, View v, int position) {
        // Closes the popup even when the current entry is tapped again; only a different position
        // refilters.
        postDismissPop();
        if (selectPosition != position) {
            FilterDropEntity itemData = (FilterDropEntity) adapter.getItem(position);
            // Example: picking the all entry gives the all label plus the collect label; picking
            // the laws entry gives just its name.
            String currentTitle = itemData.stateType == CollectConfig.COLLECT_FILTER_TYPE_ALL
                    ? String.format("%s%s", itemData.name, getString(R.string.collect))
                    : itemData.name;
            // Must run before getFilterDropCategory, which reads the updated selectPosition.
            setTitleContentText(currentTitle, position);
            if (collectListFragment != null) {
                Bundle arguments = new Bundle();
                arguments.putString("category", getFilterDropCategory());
                // The fragment receives its own instance, the filter-update type and the category
                // bundle.
                collectListFragment.notifyFragmentUpdate(collectListFragment, CollectListFragment.TITLE_FILTER_UPDATE_TYPE, arguments);
            }
        }
    }

    /**
     * Called from the fragment when batch mode starts or ends, and by the cancel click; shows
     * exactly one of the normal title bar and the edit bar.
     */
    @Override
    public void updateTitleView(boolean isBatchOperation) {
        this.isBatchOperation = isBatchOperation;
        this.titleView.setVisibility(isBatchOperation ? View.GONE : View.VISIBLE);
        this.titleEditView.setVisibility(isBatchOperation ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaces the popup entries with the categories the fragment supplies, skipping null ones. It
     * then appends an all entry with state type 7, using a different icon from the default list. A
     * null or empty list keeps the current entries.
     */
    @Override
    public void updateFilterPopData(List<CollectEntity.CategoryBean> list) {
        if (list != null && !list.isEmpty()) {
            dropEntities.clear();
            for (CollectEntity.CategoryBean t : list) {
                if (t != null) {
                    FilterDropEntity entity = t.convert2FilterDrop();
                    dropEntities.add(entity);
                }
            }
            FilterDropEntity entity = new FilterDropEntity(R.mipmap.collect_all_star, getString(R.string.collect_filer_all), "0", 7, false);
            dropEntities.add(entity);
            topMiddlePopup.setMyItems(dropEntities);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key order is: leave batch mode, else close the popup, else finish. The first two
        // consume the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isBatchOperation) {
                onClick(titleEditCancelView);
                return true;
            }
            if (topMiddlePopup.isShowing()) {
                topMiddlePopup.dismiss();
                return true;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending dismissal so it cannot run against the popup and views of a destroyed
        // activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Page title reported to the statistics layer through ISenceTitleStatistic.
     */
    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_my_collect_list);
    }
}
