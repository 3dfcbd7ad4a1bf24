/*
 * Edits the checklist of one task through TaskRepository. getData loads it, while addCheckItem,
 * updateCheckItem, modifyCheckItemState and deleteCheckItem change it. Results go to the protected
 * hooks getDataCallback, addItemCallback and updateItemCallback, which do nothing here.
 * initTaskEntity must come first, and each change also needs initRepeatListener; without them the
 * calls return at once. When the listener reports a repeat task on its first edit, add and rename
 * show the loading dialog, re-query the whole list after the change and hand it to
 * getDataCallback. A successful change clears the first-edit flag through setNoNeedRefreshList.
 */
package com.prinotra.alpha.module.task.viewmodel;

import android.content.Context;

import com.google.gson.JsonElement;
import com.prinotra.alpha.module.task.common.TaskRepeatEditListener;
import com.prinotra.alpha.module.task.model.CheckItemEntity;
import com.prinotra.alpha.module.task.model.TaskItemEntity;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.provider.http.function.ResEntityFunction;
import com.prinotra.alpha.provider.http.function.ResEntityListFunction;
import com.prinotra.alpha.provider.http.transformer.ErrorNoticeTransformer;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.ui.binding.AlphaBaseViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TaskCheckItemViewModel extends AlphaBaseViewModel {
    /**
     * Tracks only the getData load; the change requests are not stored here.
     */
    private Disposable checkItemDisposable;

    /**
     * Task whose id every repository call uses; while it is null, every request method returns
     * without a request.
     */
    public TaskItemEntity taskItemEntity;
    public TaskRepeatEditListener taskRepeatEditListener;
    public boolean hasTaskEditPermission;
    public boolean isFinish;//完成状态
    /**
     * Copied from the entity's valid flag in initTaskEntity.
     */
    public boolean isValid;

    public TaskCheckItemViewModel(Context context) {
        super(context);
    }

    /**
     * 初始化重复任务编辑监听者
     *
     * @param taskRepeatEditListener
     */
    public void initRepeatListener(TaskRepeatEditListener taskRepeatEditListener) {
        this.taskRepeatEditListener = taskRepeatEditListener;
    }

    /**
     * 初始化任务的实体
     *
     * @param taskEntity
     */
    public void initTaskEntity(TaskItemEntity taskEntity) {
        // A null entity is stored, but isFinish and isValid keep their previous values.
        this.taskItemEntity = taskEntity;
        if (taskEntity != null) {
            isFinish = taskEntity.state;
            isValid = taskEntity.valid;
        }
    }

    /**
     * 初始化任务编辑权限
     * 任务编辑权限
     *
     * @param hasTaskEditPermission
     */
    public void initTaskEditPermission(boolean hasTaskEditPermission) {
        this.hasTaskEditPermission = hasTaskEditPermission;
    }

    /**
     * 取消请求
     */
    public void cancelRequest() {
        // Disposing drops a pending load so its result never reaches getDataCallback; nulling the
        // field makes a repeated call a no-op.
        if (checkItemDisposable != null) {
            checkItemDisposable.dispose();
            checkItemDisposable = null;
        }
    }

    /**
     * 获取清单数据
     */
    public void getData() {
        if (taskItemEntity == null) return;
        // The previous load is cancelled first so an older response cannot arrive after a newer
        // one.
        cancelRequest();
        // ResEntityListFunction unwraps the response into a list; errors pass through
        // ErrorNoticeTransformer, and only emitted lists reach getDataCallback.
        TaskRepository.getInstance()
                .taskCheckItemQuery(taskItemEntity.id)
                .map(new ResEntityListFunction<CheckItemEntity>())
                .compose(new ErrorNoticeTransformer<List<CheckItemEntity>>())
                .compose(this.<List<CheckItemEntity>>bindToLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        checkItemDisposable = disposable;
                    }
                })
                .subscribe(new Consumer<List<CheckItemEntity>>() {
                    @Override
                    public void accept(List<CheckItemEntity> checkItemEntities) throws Exception {
                        getDataCallback(checkItemEntities);
                    }
                });
    }

    /**
     * 是否需要刷新列表
     *
     * @return
     */
    private boolean isNeedRefreshList() {
        // True only when the listener exists and reports both a repeat task and a first edit.
        if (taskRepeatEditListener != null &&
                taskRepeatEditListener.isRepeatTask() &&
                taskRepeatEditListener.isFirstEdit()) {
            return true;
        }
        return false;
    }

    /**
     * 不需要刷新列表
     */
    private void setNoNeedRefreshList() {
        if (taskRepeatEditListener != null) {
            taskRepeatEditListener.setFirstEdit(false);
        }
    }

    /**
     * 添加清单数据
     */
    public void addCheckItem(String newName) {
        // The listener is required as well because the request sends its repeat and
        // edit-afterwards flags.
        if (taskItemEntity == null || taskRepeatEditListener == null) return;
        // The flag is cleared only in the success consumers, so after a failed add the next change
        // still re-queries the list.
        if (isNeedRefreshList()) {
            showPrinoTraLoadingDialog(null);
        }
        final CheckItemEntity checkItemEntity = new CheckItemEntity();
        checkItemEntity.name = newName;

        // The new item is reported as added before the request, still without an id; the consumer
        // later fills in the id or reports failure for this same object.
        addItemCallback(true, checkItemEntity);
        // The name is sent as a one-element list.
        TaskRepository.getInstance()
                .addTaskCheckItem(taskItemEntity.id,
                        Arrays.asList(newName),
                        taskRepeatEditListener.isRepeatTask(),
                        taskRepeatEditListener.isEditAfterwardsTask())
                .map(new ResEntityListFunction<CheckItemEntity>())
                .flatMap(new Function<List<CheckItemEntity>, ObservableSource<List<CheckItemEntity>>>() {
                    @Override
                    public ObservableSource<List<CheckItemEntity>> apply(List<CheckItemEntity> checkItemEntities) throws Exception {
                        // For a repeat task's first edit the whole list is fetched again;
                        // otherwise the add response itself is passed on.
                        if (isNeedRefreshList()) {
                            return TaskRepository.getInstance().taskCheckItemQuery(taskItemEntity.id)
                                    .map(new ResEntityListFunction<CheckItemEntity>());
                        } else {
                            return Observable.just(checkItemEntities);
                        }
                    }
                })
                .compose(new ErrorNoticeTransformer<List<CheckItemEntity>>())
                .compose(this.<List<CheckItemEntity>>bindToLifecycle())
                .subscribe(new Consumer<List<CheckItemEntity>>() {
                    @Override
                    public void accept(List<CheckItemEntity> checkItemEntities) throws Exception {
                        dismissPrinoTraLoadingDialog();
                        setNoNeedRefreshList();
                        // More than one item is treated as a full list and replaces the view's
                        // data. Exactly one is taken as the created item, and its server id is
                        // copied into the entity already shown. An empty result is reported as
                        // failure for that same entity.
                        if (checkItemEntities.size() > 1) {
                            getDataCallback(checkItemEntities);
                        } else if (checkItemEntities.size() > 0) {
                            CheckItemEntity checkItemEntity1 = checkItemEntities.get(0);
                            if (checkItemEntity1 != null) {
                                checkItemEntity.id = checkItemEntity1.id;
                            }
                        } else {
                            addItemCallback(false, checkItemEntity);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissPrinoTraLoadingDialog();
                        // A failed request also withdraws the item reported in advance.
                        addItemCallback(false, checkItemEntity);
                    }
                });
    }

    /**
     * 添加清单数据回调
     *
     * @param isSucceed
     * @param checkItemEntity
     */
    protected void addItemCallback(boolean isSucceed, CheckItemEntity checkItemEntity) {

    }

    /**
     * 获取清单数据回调
     *
     * @param checkItemEntities
     */
    protected void getDataCallback(List<CheckItemEntity> checkItemEntities) {

    }

    /**
     * 修改清单name
     *
     * @param checkItem
     */
    public void updateCheckItem(final CheckItemEntity checkItem, final String newName) {
        if (taskItemEntity == null || taskRepeatEditListener == null || checkItem == null) return;
        // Unlike addCheckItem, nothing is reported before the request; checkItem's name changes
        // only after success.
        if (isNeedRefreshList()) {
            showPrinoTraLoadingDialog(null);
        }
        TaskRepository.getInstance()
                .editTaskCheckItem(taskItemEntity.id,
                        checkItem.id,
                        newName,
                        taskRepeatEditListener.isRepeatTask(),
                        taskRepeatEditListener.isEditAfterwardsTask())
                .map(new ResEntityFunction<JsonElement>())
                .flatMap(new Function<ResEntity<JsonElement>, ObservableSource<List<CheckItemEntity>>>() {
                    @Override
                    public ObservableSource<List<CheckItemEntity>> apply(ResEntity<JsonElement> r) throws Exception {
                        if (isNeedRefreshList()) {
                            return TaskRepository.getInstance().taskCheckItemQuery(taskItemEntity.id)
                                    .map(new ResEntityListFunction<CheckItemEntity>());
                        } else {
                            // An empty list tells the consumer that no re-query took place.
                            return Observable.just(new ArrayList<CheckItemEntity>());
                        }
                    }
                })
                .compose(new ErrorNoticeTransformer<List<CheckItemEntity>>())
                .compose(this.<List<CheckItemEntity>>bindToLifecycle())
                .subscribe(new Consumer<List<CheckItemEntity>>() {
                    @Override
                    public void accept(List<CheckItemEntity> checkItemEntities) throws Exception {
                        dismissPrinoTraLoadingDialog();
                        setNoNeedRefreshList();
                        // An empty list means a plain rename succeeded, so the new name is written
                        // into checkItem and reported; otherwise the re-queried list replaces the
                        // view's data.
                        if (checkItemEntities.isEmpty()) {
                            checkItem.name = newName;
                            updateItemCallback(true, checkItem);
                        } else {
                            getDataCallback(checkItemEntities);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissPrinoTraLoadingDialog();
                        // On failure checkItem keeps its old name.
                        updateItemCallback(false, checkItem);
                    }
                });
    }

    /**
     * 编辑清单数据回调
     *
     * @param checkItem
     */
    protected void updateItemCallback(boolean isSucceed, CheckItemEntity checkItem) {

    }

    /**
     * 修改清单的状态回调
     *
     * @param isSucceed
     * @param checkItemEntity
     */
    protected void finisItemCallback(boolean isSucceed, CheckItemEntity checkItemEntity) {

    }

    /**
     * 编辑并且修改 清单的状态
     *
     * @param checkItemEntity
     * @param newName
     */
    public void modifyCheckItemState(final CheckItemEntity checkItemEntity, final String newName) {
        // Runs up to three requests in order: a rename when the name changed, then the status
        // update with checkItemEntity.state, then a reload of the list. The caller must set state
        // on the entity beforehand, since that field is what gets sent.
        if (taskItemEntity == null || checkItemEntity == null || taskRepeatEditListener == null) return;
        // Emits true when the names differ under StringUtils.equals with its third argument false.
        Observable.just(!StringUtils.equals(checkItemEntity.name, newName, false))
                .flatMap(new Function<Boolean, ObservableSource<ResEntity<JsonElement>>>() {
                    @Override
                    public ObservableSource<ResEntity<JsonElement>> apply(Boolean updated) throws Exception {
                        if (updated) {
                            return TaskRepository.getInstance()
                                    .editTaskCheckItem(taskItemEntity.id,
                                            checkItemEntity.id,
                                            newName,
                                            taskRepeatEditListener.isRepeatTask(),
                                            taskRepeatEditListener.isEditAfterwardsTask())
                                    .map(new ResEntityFunction<JsonElement>());
                        } else {
                            // A succeeded response built here lets the chain move on to the status
                            // update without a rename request.
                            ResEntity<JsonElement> resEntity = new ResEntity<JsonElement>();
                            resEntity.succeed = true;
                            return Observable.just(resEntity);
                        }
                    }
                })
                .flatMap(new Function<ResEntity<JsonElement>, ObservableSource<ResEntity<JsonElement>>>() {
                    @Override
                    public ObservableSource<ResEntity<JsonElement>> apply(ResEntity<JsonElement> r) throws Exception {
                        // The previous response is not inspected; the status request runs after
                        // whatever the first step emits.
                        return TaskRepository.getInstance()
                                .updateTaskCheckItemStatus(taskItemEntity.id, checkItemEntity.id, checkItemEntity.state)
                                .map(new ResEntityFunction<JsonElement>());
                    }
                }).flatMap(new Function<ResEntity<JsonElement>, ObservableSource<List<CheckItemEntity>>>() {
            @Override
            public ObservableSource<List<CheckItemEntity>> apply(ResEntity<JsonElement> r) throws Exception {
                // The list is always reloaded, whatever the repeat state, so getDataCallback gets
                // the server's list.
                return TaskRepository.getInstance()
                        .taskCheckItemQuery(taskItemEntity.id)
                        .map(new ResEntityListFunction<CheckItemEntity>());
            }
        })
                .compose(bindToProgressHUD())
                .compose(this.<List<CheckItemEntity>>bindToLifecycle())
                .subscribe(new Consumer<List<CheckItemEntity>>() {
                    @Override
                    public void accept(List<CheckItemEntity> checkItemEntities) throws Exception {
                        setNoNeedRefreshList();
                        getDataCallback(checkItemEntities);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure in the three steps reloads the list with getData so the view
                        // shows the server's list again.
                        getData();
                    }
                });
    }

    /**
     * 删除清单
     *
     * @param checkItemEntity
     */
    public void deleteCheckItem(final CheckItemEntity checkItemEntity) {
        // Deletes, then always re-queries the list, whatever the repeat state.
        if (taskItemEntity == null || taskRepeatEditListener == null || checkItemEntity == null) return;
        TaskRepository.getInstance()
                .deleteTaskCheckItem(taskItemEntity.id,
                        checkItemEntity.id,
                        taskRepeatEditListener.isRepeatTask(),
                        taskRepeatEditListener.isEditAfterwardsTask())
                .map(new ResEntityFunction<JsonElement>())
                .flatMap(new Function<ResEntity<JsonElement>, ObservableSource<List<CheckItemEntity>>>() {
                    @Override
                    public ObservableSource<List<CheckItemEntity>> apply(ResEntity<JsonElement> r) throws Exception {
                        return TaskRepository.getInstance()
                                .taskCheckItemQuery(taskItemEntity.id)
                                .map(new ResEntityListFunction<CheckItemEntity>());
                    }
                })
                .compose(bindToProgressHUD())
                .compose(this.<List<CheckItemEntity>>bindToLifecycle())
                .subscribe(new Consumer<List<CheckItemEntity>>() {
                    @Override
                    public void accept(List<CheckItemEntity> checkItemEntities) throws Exception {
                        // Clearing the first-edit flag means later add and rename calls no longer
                        // re-query the list.
                        setNoNeedRefreshList();
                        getDataCallback(checkItemEntities);
                    }
                });
    }
}
