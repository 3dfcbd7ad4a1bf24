/*
 * Lists the approval categories and keeps track of which one is chosen. getData takes the category
 * list from MainNaviUtils, flags the entry whose type equals selectedNaviApproveEntity's type, and
 * binds the list through the state transformer. initNaviApproveEntity has to run before getData
 * for the current choice to get the checkmark. A click on a row that is not yet selected records a
 * click statistic, marks that row, stores its entity and then calls onItemSelected.
 */
package com.prinotra.alpha.module.main.approveold.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.OldAdapterItemApproveTypeSelectBinding;
import com.prinotra.alpha.module.main.approveold.adapter.OldNaviApproveSelectAdapter;
import com.prinotra.alpha.module.main.approveold.model.OldNaviApproveEntity;
import com.prinotra.alpha.module.main.common.MainNaviUtils;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaStateViewTransformer;
import com.prinotra.ui.binding.alphamodulevm.AlphaStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateRecyclerviewVM;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 审批类型选择
 */
public class OldNaviApproveSelectViewModel extends AlphaBaseViewModel {

    /**
     * State list with a white background; its retry reloads the categories.
     */
    public IAlphaStateRecyclerviewVM recyclerviewVM;
    public OldNaviApproveSelectAdapter approveSelectAdapter = new OldNaviApproveSelectAdapter();
    /**
     * Set by initNaviApproveEntity or by a click, and read by getData when it flags the current
     * entry.
     */
    public OldNaviApproveEntity selectedNaviApproveEntity;


    public OldNaviApproveSelectViewModel(Context context) {
        super(context);
        (this.recyclerviewVM = new AlphaStateRecyclerviewVM() {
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
        }).setWhiteBackground(true);

        approveSelectAdapter.setOnItemClickListener(new OnItemClickListener<OldAdapterItemApproveTypeSelectBinding, OldNaviApproveEntity, OldApproveTypeSelectItemVM>() {
            @Override
            public void onItemClick(PrinoTraBindingAdapter<OldAdapterItemApproveTypeSelectBinding, OldNaviApproveEntity, OldApproveTypeSelectItemVM> adapter, PrinoTraBindingViewHolder<OldAdapterItemApproveTypeSelectBinding, OldNaviApproveEntity, OldApproveTypeSelectItemVM> holder, View v, int position) {
                OldNaviApproveEntity oldNaviApproveEntity = adapter.getItem(position);
                // A null item is ignored, and a click on the row that is already selected does
                // nothing: no statistic, no callback.
                if (oldNaviApproveEntity == null) return;
                if (oldNaviApproveEntity.isItemSelected()) return;
                AlphaStatisticManager
                        .getInstance()
                        .trackClickEvent(getLifecycleOwner(),
                                getString(R.string.sence_action_click),
                                oldNaviApproveEntity.getItemName());
                // The row is marked before the entity is stored and the hook runs, so
                // onItemSelected sees the new choice.
                approveSelectAdapter.setItemSelect(true, position);
                selectedNaviApproveEntity = oldNaviApproveEntity;
                onItemSelected();
            }
        });
    }


    /**
     * Only stores the entity and triggers no reload; call getData afterwards for the list to show
     * it.
     */
    public void initNaviApproveEntity(OldNaviApproveEntity selectedNaviApproveEntity) {
        this.selectedNaviApproveEntity = selectedNaviApproveEntity;
    }

    /**
     * 用户点击了审批类型选择
     */
    public void onItemSelected() {

    }

    @Override
    public void getData(boolean isRefresh, boolean isLoadMore, boolean isShowLoading) {
        // The list is wrapped in a one-item Observable so the state transformer can show loading,
        // empty or content for it.
        super.getData(isRefresh, isLoadMore, isShowLoading);
        //从MainNaviUtils 中获取审批类型选择
        Observable
                .just(MainNaviUtils.getOldApproveTypeList())
                .map(new Function<List<OldNaviApproveEntity>, List<OldNaviApproveEntity>>() {
                    @Override
                    public List<OldNaviApproveEntity> apply(List<OldNaviApproveEntity> oldNaviApproveEntities) throws Exception {
                        //这里要进行默认条目的选择
                        for (OldNaviApproveEntity entity : oldNaviApproveEntities) {
                            // With no selection, every entity keeps the selected flag it already
                            // had. Example: with type 2 selected and entries of types 1, 2 and 3,
                            // only type 2 ends up flagged.
                            if (selectedNaviApproveEntity == null) continue;
                            if (entity == null) continue;
                            entity.setItemSelect(selectedNaviApproveEntity.type == entity.type);
                        }
                        return oldNaviApproveEntities;
                    }
                })
                .compose(new AlphaStateViewTransformer<>(recyclerviewVM))
                .subscribe(new Consumer<List<OldNaviApproveEntity>>() {
                    @Override
                    public void accept(List<OldNaviApproveEntity> oldNaviApproveEntities) throws Exception {
                        // A true first argument is passed, as for a fresh list.
                        approveSelectAdapter.bindData(true, oldNaviApproveEntities);
                    }
                });
    }
}
