/*
 * Builds the task-type options for the navigation picker and marks which one is selected before
 * handing the list to the adapter. getData takes the list from MainNaviUtils and sets each entry's
 * flag. In a trial session type 1 is always the selected entry; otherwise the flag comes from the
 * listener's selected type. No scheduler is set, so the mapping and binding run on the calling
 * thread. init must supply the listener first; without one, getData only runs the base call.
 */
package com.prinotra.alpha.module.main.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.module.main.adapter.TaskTypeSelectAdapter;
import com.prinotra.alpha.module.main.common.MainNaviUtils;
import com.prinotra.alpha.module.main.common.NaviTaskTypeListener;
import com.prinotra.alpha.module.main.model.TaskTypeSelectEntity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.alphamodulevm.AlphaStateRecyclerviewVM;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateRecyclerviewVM;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class NaviTaskTypeSelectViewModel extends AlphaBaseViewModel {
    /**
     * Held through the interface type; the anonymous subclass below supplies the adapter, the
     * retry behaviour and the background flag.
     */
    public IAlphaStateRecyclerviewVM recyclerviewVM;
    public TaskTypeSelectAdapter adapter = new TaskTypeSelectAdapter();
    public NaviTaskTypeListener taskTypeListener;

    public NaviTaskTypeSelectViewModel(Context context) {
        super(context);
        (recyclerviewVM = new AlphaStateRecyclerviewVM() {
            @Override
            public RecyclerView.Adapter getRecyclerAdapter() {
                return adapter;
            }

            @Override
            public void onRetryClick() {
                // Retry rebuilds the list as a refresh without the loading indicator.
                getData(true, false, false);
            }

            @Override
            public ObservableBoolean isWhiteBackground() {
                return new ObservableBoolean(true);
            }
        }).setWhiteBackground(true);
    }

    public void init(NaviTaskTypeListener taskTypeListener) {
        this.taskTypeListener = taskTypeListener;
    }

    @Override
    public void getData(boolean isRefresh, boolean isShowLoading, boolean isFromCache) {
        super.getData(isRefresh, isShowLoading, isFromCache);
        if (taskTypeListener == null) {
            return;
        }
        // The list is fetched anew on each getData call, and then only its selection flags are
        // changed.
        Observable.just(MainNaviUtils.getTaskTypeList())
                .map(new Function<List<TaskTypeSelectEntity>, List<TaskTypeSelectEntity>>() {
                    @Override
                    public List<TaskTypeSelectEntity> apply(List<TaskTypeSelectEntity> taskTypeSelectEntities) throws Exception {
                        for (TaskTypeSelectEntity entity : taskTypeSelectEntities) {
                            // In a trial session only the type 1 entry is selected, whatever the
                            // listener says. The continue skips the listener check below.
                            if (LoginInfoUtils.getIsTrial()) {
                                if (entity.type == 1) {
                                    entity.setItemSelect(true);
                                } else {
                                    entity.setItemSelect(false);
                                }
                                continue;
                            }
                            // Every entry is set either way, so a flag from an earlier call never
                            // lingers. For example, if the selected type is 3, only the entry with
                            // type 3 is flagged.
                            if (entity.type == taskTypeListener.getSelectedType()) {
                                entity.setItemSelect(true);
                            } else {
                                entity.setItemSelect(false);
                            }
                        }
                        return taskTypeSelectEntities;
                    }
                }).subscribe(new Consumer<List<TaskTypeSelectEntity>>() {
            @Override
            public void accept(List<TaskTypeSelectEntity> taskTypeSelectEntities) throws Exception {
                // Always passes true, regardless of the isRefresh argument, so the whole list is
                // rebound on each call.
                adapter.bindData(true, taskTypeSelectEntities);
            }
        });
    }
}
