/*
 * Shows a single-choice list of approval types and records which one the user picks. getData
 * builds the list from MainNaviUtils.getApproveTypeList, flags the entry whose type matches
 * selectedNaviApproveEntity, and binds it to the adapter. A tap on an entry that is not yet
 * selected updates both the adapter's selection and selectedNaviApproveEntity, then calls
 * onItemSelected. initNaviApproveEntity has to run before getData; otherwise the matching step
 * leaves every entry's flag unchanged.
 */
package com.prinotra.alpha.module.main.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.AdapterItemApproveTypeSelectBinding;
import com.prinotra.alpha.module.main.adapter.NaviApproveSelectAdapter;
import com.prinotra.alpha.module.main.common.MainNaviUtils;
import com.prinotra.alpha.module.main.model.NaviApproveEntity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.NoLoginHelper;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaStateViewTransformer;
import com.prinotra.ui.binding.alphamodulevm.AlphaStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateRecyclerviewVM;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class NaviApproveSelectViewModel extends AlphaBaseViewModel {
    public NaviApproveSelectAdapter approveSelectAdapter = new NaviApproveSelectAdapter();
    /**
     * The click handler writes this field and getData reads it to decide which entry is flagged,
     * so both paths always agree on the current choice.
     */
    public NaviApproveEntity selectedNaviApproveEntity;
    public IAlphaStateRecyclerviewVM recyclerviewVM;

    public NaviApproveSelectViewModel(@NonNull Context context) {
        super(context);
        // This is the state wrapper that getData hands to AlphaStateViewTransformer. Retry reloads
        // the list as a refresh and shows no loading view.
        AlphaStateRecyclerviewVM stateRecyclerviewVM = new AlphaStateRecyclerviewVM() {

            @Override
            public RecyclerView.Adapter getRecyclerAdapter() {
                return approveSelectAdapter;
            }

            @Override
            public void onRetryClick() {
                getData(true, false, false);
            }

            @Override
            public ObservableBoolean isWhiteBackground() {
                return new ObservableBoolean(true);
            }
        };
        stateRecyclerviewVM.setWhiteBackground(true);
        recyclerviewVM = stateRecyclerviewVM;
        // Trial accounts only get a tip and nothing changes. Null entries and the entry already
        // selected are ignored, so tapping the current choice neither counts a click nor calls
        // onItemSelected again.
        approveSelectAdapter.setOnItemClickListener(new OnItemClickListener<AdapterItemApproveTypeSelectBinding, NaviApproveEntity, ApproveTypeSelectItemVM>() {
            @Override
            public void onItemClick(PrinoTraBindingAdapter<AdapterItemApproveTypeSelectBinding, NaviApproveEntity, ApproveTypeSelectItemVM> adapter, PrinoTraBindingViewHolder<AdapterItemApproveTypeSelectBinding, NaviApproveEntity, ApproveTypeSelectItemVM> holder, View v, int position) {
                //试用模式
                if (LoginInfoUtils.getIsTrial()) {
                    NoLoginHelper.INSTANCE.tipsTrial();
                    return;
                }
                NaviApproveEntity item = adapter.getItem(position);
                if (item == null) return;
                if (item.isItemSelected()) return;
                // The click is tracked under the entry's name only after the guards pass, so every
                // counted click is an actual change of choice.
                AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(),
                        getString(R.string.sence_action_click), item.getItemName());
                approveSelectAdapter.setItemSelect(true, position);
                selectedNaviApproveEntity = item;
                onItemSelected();
            }
        });
    }

    public void initNaviApproveEntity(NaviApproveEntity selectedNaviApproveEntity) {
        this.selectedNaviApproveEntity = selectedNaviApproveEntity;
    }

    @Override
    public void getData(boolean isRefresh, boolean isLoadMore, boolean showLoading) {
        super.getData(isRefresh, isLoadMore, showLoading);
        // Observable.just takes its value when getData is called, so the type list is fetched at
        // that moment and not when the chain is subscribed.
        Observable.just(MainNaviUtils.getApproveTypeList())
                .map(approveEntities -> {
                    for (NaviApproveEntity entity : approveEntities) {
                        // When nothing was preselected, each entity keeps the flag it already
                        // carries. Otherwise an entity is flagged exactly when its type equals the
                        // preselected type by ==. For types 1, 2 and 3 with 2 preselected, only
                        // the second entry is flagged.
                        if (selectedNaviApproveEntity != null && entity != null) {
                            entity.setItemSelect(selectedNaviApproveEntity.type == entity.type);
                        }
                    }
                    return approveEntities;
                })
                .compose(new AlphaStateViewTransformer<>(recyclerviewVM))
                .subscribe(new Consumer<List<NaviApproveEntity>>() {
                    @Override
                    public void accept(List<NaviApproveEntity> approveEntities) throws Exception {
                        // Always binds as a refresh, so the new list replaces whatever the adapter
                        // showed before.
                        approveSelectAdapter.bindData(true, approveEntities);
                    }
                });
    }

    /**
     * Called after a new choice has been stored. The method does nothing here, so a subclass has
     * to override it to react to the choice.
     */
    public void onItemSelected() {

    }


}
