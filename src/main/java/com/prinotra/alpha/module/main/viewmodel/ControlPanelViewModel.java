/*
 * Lets the user choose which navigation cards appear on a pager and in what order, then saves the
 * choice. The constructor marks each current pager item as selected and builds a sorted list of
 * the default items not yet on the pager; two ControlPanelAdapters display the selected and the
 * unselected lists. onChildClick moves an entity between the two adapters' data lists and flips
 * its selection flag. Saving numbers the selected items by position and writes them into the pager
 * entity. It then sends the entity through NaviRepository.updatePager, and on success returns it
 * as the activity result and finishes.
 */
package com.prinotra.alpha.module.main.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.prinotra.alpha.R;
import com.prinotra.alpha.interfaces.OnItemChildClickListener;
import com.prinotra.alpha.module.main.adapter.ControlPanelAdapter;
import com.prinotra.alpha.module.main.common.MainNaviUtils;
import com.prinotra.alpha.module.main.model.NaviItemEntity;
import com.prinotra.alpha.module.main.model.NaviPagerEntity;
import com.prinotra.alpha.module.main.source.NaviRepository;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaTitleVM;
import com.prinotra.ui.binding.IAlphaTitleVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaTitleVMProvider;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ControlPanelViewModel extends AlphaBaseViewModel implements AlphaTitleVMProvider,
        OnItemChildClickListener<NaviItemEntity>, View.OnClickListener {

    private final NaviPagerEntity naviPagerEntity;
    public ControlPanelAdapter controlPanelSelectedAdapter;
    public ControlPanelAdapter controlPanelNotSelectedAdapter;

    public ControlPanelViewModel(FragmentActivity activity, NaviPagerEntity naviPagerEntity) {
        super(activity);
        this.naviPagerEntity = naviPagerEntity;
        ArrayList<NaviItemEntity> pagerItems = naviPagerEntity.getValue().getPagerItems();
        for (NaviItemEntity item :
                pagerItems) {
            // Current pager items start as selected, and each gets its order from its type before
            // sorting or display.
            item.setItemSelect(true);
            item.order = item.getOrderByType(item.type);
        }
        List<NaviItemEntity> naviItemEntities = MainNaviUtils.createDefaultNaviItemList();
        // removeAll matches defaults against pager items through NaviItemEntity's equality. For
        // example, five defaults with two already on the pager leave three in the unselected list.
        naviItemEntities.removeAll(pagerItems);
        MainNaviUtils.sortNaviItemList(naviItemEntities);
        // This view model is the click listener for rows of both adapters, so onChildClick
        // receives clicks from either list.
        controlPanelSelectedAdapter = new ControlPanelAdapter(this, true);
        controlPanelNotSelectedAdapter = new ControlPanelAdapter(this, false);
        controlPanelSelectedAdapter.bindData(true, pagerItems);
        controlPanelNotSelectedAdapter.bindData(true, naviItemEntities);
    }

    @Override
    public IAlphaTitleVM getAlphaTitleVM() {
        // A new AlphaTitleVM is built on each call; its action button saves the selection.
        AlphaTitleVM alphaTitleVM = new AlphaTitleVM() {
            @Override
            public void onAlphaPageTitleActionClick(View view) {
                // Copies the selected adapter's data so order follows the on-screen sequence: the
                // first item gets 0, the second 1, and so on.
                ArrayList<NaviItemEntity> naviItemEntities = new ArrayList<>(controlPanelSelectedAdapter.getData());
                for (int i = 0; i < naviItemEntities.size(); i++) {
                    naviItemEntities.get(i).order = i;
                }
                naviPagerEntity.getValue().setPagerItems(naviItemEntities);
                // The save request is tied to the lifecycle and to the progress HUD.
                NaviRepository.getInstance().updatePager(naviPagerEntity)
                        .compose(bindToLifecycle())
                        .compose(bindToProgressHUD())
                        .subscribe(new Consumer<ResEntity<JsonObject>>() {
                            @Override
                            public void accept(ResEntity<JsonObject> jsonObjectResEntity) throws Exception {
                                // The context is the FragmentActivity given to the constructor, so
                                // the cast holds for this view model.
                                FragmentActivity activity = (FragmentActivity) getContext();
                                // The caller receives the updated pager entity under this extra
                                // key.
                                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("extra_key_control_panel_entity", naviPagerEntity));
                                activity.finish();
                            }
                        });
            }
        };
        alphaTitleVM.setAlphaPageTitle(getString(R.string.sence_main_control_panel));
        alphaTitleVM.setAlphaShowPageTitleAction(true);
        alphaTitleVM.setAlphaPageTitleActionName(getString(R.string.str_finish));
        return alphaTitleVM;
    }

    @Override
    public void onChildClick(View view, NaviItemEntity controlPanelEntity) {
        // Only clicks on the add/delete icon change the lists; clicks on any other child view are
        // ignored.
        if (view.getId() == R.id.iv_add_del) {
            if (controlPanelEntity == null) {
                return;
            }
            // A selected item moves to the unselected list; an unselected one is appended to the
            // end of the selected list.
            if (controlPanelEntity.isItemSelected()) {
                //去除
                AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(),
                        R.string.sence_action_click, R.string.sence_main_desc_add_card);
                controlPanelSelectedAdapter.getData().remove(controlPanelEntity);
                controlPanelNotSelectedAdapter.getData().add(controlPanelEntity);
            } else {
                //添加
                AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(),
                        R.string.sence_action_click, R.string.sence_main_desc_delete_card);
                controlPanelSelectedAdapter.getData().add(controlPanelEntity);
                controlPanelNotSelectedAdapter.getData().remove(controlPanelEntity);
            }
            // Flipped after the move so the flag matches the list the item now belongs to, which
            // decides its icon on the next bind.
            controlPanelEntity.toggleItemSelect();
            // Only the unselected list is re-sorted; the selected list keeps the user's order,
            // with added items at its end.
            MainNaviUtils.sortNaviItemList(controlPanelNotSelectedAdapter.getData());
            controlPanelNotSelectedAdapter.notifyDataSetChanged();
            controlPanelSelectedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Closes the screen without saving the selection.
     */
    public void clickCancel(){
        Activity activity = (Activity) context;
        activity.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.control_cancel_tv:
                Activity activity = (Activity) context;
                activity.finish();
                break;
            case R.id.control_complete_tv:
                // Same save flow as the title action: number the selected items by position,
                // update the pager, and return it as the result.
                ArrayList<NaviItemEntity> naviItemEntities = new ArrayList<>(controlPanelSelectedAdapter.getData());
                for (int i = 0; i < naviItemEntities.size(); i++) {
                    naviItemEntities.get(i).order = i;
                }
                naviPagerEntity.getValue().setPagerItems(naviItemEntities);
                NaviRepository.getInstance().updatePager(naviPagerEntity)
                        .compose(bindToLifecycle())
                        .compose(bindToProgressHUD())
                        .subscribe(new Consumer<ResEntity<JsonObject>>() {
                            @Override
                            public void accept(ResEntity<JsonObject> jsonObjectResEntity) throws Exception {
                                FragmentActivity activity = (FragmentActivity) getContext();
                                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("extra_key_control_panel_entity", naviPagerEntity));
                                activity.finish();
                            }
                        });
                break;
            default:
                break;
        }
        // The click is reported to analytics for every view, whether or not a case above handled
        // it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
