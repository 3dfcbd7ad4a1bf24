/*
 * Drives a dialog that edits which workbench entries are chosen. It keeps two adapters: a selected
 * list of at most four items that can be reordered by dragging, and a not-selected list. On
 * create, getData waits 300 ms, then loads the entries the user has no permission for, removes
 * them and the already selected items from the default list, and binds both adapters. Tapping an
 * item's add/delete icon moves the item between the two adapters and enables confirm. Confirm
 * writes each selected item's position into its order field and passes the list to the subclass's
 * onResult, except for trial or no-login users, who only get dismiss.
 */
package com.prinotra.alpha.module.main.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.dialogfragment.IDialogBottomInterface;
import com.prinotra.alpha.base.dialogfragment.IDialogTitleInterface;
import com.prinotra.alpha.interfaces.OnItemChildClickListener;
import com.prinotra.alpha.module.main.adapter.WorkBenchControlAdapter;
import com.prinotra.alpha.module.main.common.MainNaviUtils;
import com.prinotra.alpha.module.main.model.NaviWorkBenchEntity;
import com.prinotra.alpha.module.main.source.NaviRepository;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.NoLoginHelper;
import com.prinotra.ui.binding.AlphaBaseViewModel;
import com.prinotra.ui.binding.AlphaStateViewTransformer;
import com.prinotra.ui.binding.alphamodulevm.AlphaStateViewVM;
import com.prinotra.ui.binding.alphamodulevm.IAlphaStateViewVM;
import com.prinotra.ui.binding.alphamodulevm.provider.AlphaStateViewVMProvider;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Description  工作台导航:顺序根据下标决定
 */
public abstract class WorkBenchControlFragmentVM extends AlphaBaseViewModel
        implements
        OnItemChildClickListener<NaviWorkBenchEntity.WorkBenchItem>,
        AlphaStateViewVMProvider {

    private static final int MAX_SELECTED_COUNT = 4;
    private final AlphaStateViewVM alphaStateViewVM;//状态视图的vm
    /**
     * Each call builds a new ObservableField holding the fixed workbench title string.
     */
    public IDialogTitleInterface dialogTitleProvider = new IDialogTitleInterface() {
        @Override
        public ObservableField<String> getDialogTitle() {
            return new ObservableField<>(getString(R.string.workbench));
        }
    };
    public WorkBenchControlAdapter controlPanelSelectedAdapter;
    public WorkBenchControlAdapter controlPanelNotSelectedAdapter;
    /**
     * Confirm starts disabled in the constructor and is enabled only by a drag (onMoveChanged) or
     * an add/remove in onChildClick.
     */
    public IDialogBottomInterface dialogBottomProvider = new IDialogBottomInterface() {
        @Override
        public void onConfirmClick(View v) {
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), R.string.sence_action_click, R.string.sence_main_desc_finish);

            //游客 无登录态，直接退出
            if (LoginInfoUtils.getIsTrial() || LoginInfoUtils.isNoLoginUer()) {
                dismiss();
            } else {
                //保存拖拽顺序
                ObservableList<NaviWorkBenchEntity.WorkBenchItem> selectData = controlPanelSelectedAdapter.getData();
                ArrayList<NaviWorkBenchEntity.WorkBenchItem> list = new ArrayList<>();
                // The order comes from the item's current index in the selected adapter: after a
                // drag from [A,B,C] to [C,A,B], C gets 0, A gets 1 and B gets 2. The items are
                // changed in place before being copied into the new list.
                for (int i = 0; i < selectData.size(); i++) {
                    NaviWorkBenchEntity.WorkBenchItem workBenchItem = selectData.get(i);
                    workBenchItem.order = i;
                    list.add(workBenchItem);
                }
                // The subclass receives a fresh ArrayList in display order, not the adapter's own
                // ObservableList.
                onResult(list);
            }

        }

        @Override
        public void onCancelClick(View v) {
            // Cancel records the click and closes without saving any order.
            AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), R.string.sence_action_click, R.string.sence_main_desc_cancel);

            dismiss();
        }
    };

    /**
     * 拖拽修改时应与顺序一同保存
     */
    private ArrayList<NaviWorkBenchEntity.WorkBenchItem> workBenchSelectedItems;

    /**
     * @param args 已选上工作台应用
     */
    public WorkBenchControlFragmentVM(Context context, ArrayList<NaviWorkBenchEntity.WorkBenchItem> args) {
        super(context);
        // A null argument becomes an empty list, so the later removeAll and bindData calls always
        // get a list. Otherwise each passed item is flagged as selected and its order is
        // recomputed from its type.
        if (args == null) {
            args = new ArrayList<>();
        } else {
            for (NaviWorkBenchEntity.WorkBenchItem item : args) {
                item.setItemSelect(true);
                item.order = item.getOrderByType(item.type);
            }
        }

        dialogBottomProvider.isConfirmEnable.set(false);

        // The caller's list object itself is kept, and it becomes the selected adapter's data in
        // getData.
        this.workBenchSelectedItems = args;

        // Only the selected adapter overrides onMoveChanged, so only that list records a drag and
        // enables confirm.
        controlPanelSelectedAdapter = new WorkBenchControlAdapter(WorkBenchControlFragmentVM.this, true) {
            @Override
            public void onMoveChanged() {
                super.onMoveChanged();
                AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), R.string.sence_action_drag, R.string.sence_main_desc_change_local);

                dialogBottomProvider.isConfirmEnable.set(true);
            }
        };
        controlPanelNotSelectedAdapter = new WorkBenchControlAdapter(WorkBenchControlFragmentVM.this);

        // Retry reloads with isShowLoading false, unlike the first load in
        // onComponentLifecycleCreate.
        alphaStateViewVM = new AlphaStateViewVM() {
            @Override
            public void onRetryClick() {
                getData(true, false, false);
            }
        };

    }

    /**
     * 更新已选.添加或移除
     */
    @Override
    public void onChildClick(View view, NaviWorkBenchEntity.WorkBenchItem model) {
        // Only the add/delete icon reacts. Other child views and a null model are ignored, and a
        // no-login user only gets a login tip.
        if (view.getId() == R.id.iv_add_del) {
            if (model != null) {
                if (LoginInfoUtils.isNoLoginUer()) {
                    NoLoginHelper.INSTANCE.tipsLogin();
                } else {
                    // A selected item moves to the not-selected list. An unselected item moves the
                    // other way, subject to the limit checked below.
                    if (model.isItemSelected()) {
                        AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), getString(R.string.sence_action_remove), model.getTitle());

                        //删除应用
                        controlPanelSelectedAdapter.getData().remove(model);
                        //添加应用
                        controlPanelNotSelectedAdapter.getData().add(model);
                    } else {
                        // With four items already selected, getDataSize() >= 4 holds, so a fifth
                        // is refused with a toast and the method returns before any list or flag
                        // changes.
                        if (controlPanelSelectedAdapter.getDataSize() >= 4) {
                            showPrinoTraToast(R.string.work_bench_max_count);
                            return;
                        }

                        AlphaStatisticManager.getInstance().trackClickEvent(getLifecycleOwner(), getString(R.string.sence_action_append), model.getTitle());

                        //添加应用
                        controlPanelSelectedAdapter.getData().add(model);
                        //删除应用
                        controlPanelNotSelectedAdapter.getData().remove(model);
                    }
                    // The flag is flipped after the move, so it matches the list the item now sits
                    // in.
                    model.toggleItemSelect();
                    // Only the not-selected list is re-sorted. The selected list keeps the user's
                    // order, and a newly added item appears at its end.
                    MainNaviUtils.sortWorkBenchList(controlPanelNotSelectedAdapter.getData());
                    controlPanelNotSelectedAdapter.notifyDataSetChanged();
                    controlPanelSelectedAdapter.notifyDataSetChanged();

                    dialogBottomProvider.isConfirmEnable.set(true);
                }
            }
        }
    }

    @Override
    public void onComponentLifecycleCreate(LifecycleOwner owner) {
        super.onComponentLifecycleCreate(owner);
        // The first load passes isShowLoading true. Retry and later loads pass false.
        getData(true, false, true);
    }


    @Override
    public void getData(boolean isRefresh, boolean isFromGesture, boolean isShowLoading) {
        super.getData(isRefresh, isFromGesture, isShowLoading);
        // delaySubscription postpones the repository subscription by 300 ms. The state transformer
        // reports loading, error and retry through alphaStateViewVM.
        NaviRepository.getInstance()
                .getNoPermissionWorkbenchs()
                .delaySubscription(300L, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .compose(new AlphaStateViewTransformer<List<NaviWorkBenchEntity.WorkBenchItem>>(alphaStateViewVM))
                .subscribe(new Consumer<List<NaviWorkBenchEntity.WorkBenchItem>>() {
                    // Example: if the default list is [A,B,C,D,E], the no-permission entries are
                    // [B] and [D] is selected, the not-selected list becomes the sorted [A,C,E].
                    // removeAll matches items through WorkBenchItem's equals.
                    @Override
                    public void accept(List<NaviWorkBenchEntity.WorkBenchItem> entityList) throws Exception {
                        //所拥有的全部应用
                        List<NaviWorkBenchEntity.WorkBenchItem> allList = MainNaviUtils.createDefaultWorkBenchList();

                        //剔除无权限的应用
                        allList.removeAll(entityList);

                        //剔除已选的应用
                        allList.removeAll(workBenchSelectedItems);
                        MainNaviUtils.sortWorkBenchList(allList);

                        controlPanelSelectedAdapter.bindData(true, workBenchSelectedItems);
                        // No-login users get a fixed default list instead of the filtered one.
                        if (LoginInfoUtils.isNoLoginUer()) {
                            controlPanelNotSelectedAdapter.bindData(true, MainNaviUtils.createNoLoginDefaultWorkBenchList());
                        } else {
                            controlPanelNotSelectedAdapter.bindData(true, allList);
                        }

                    }
                });
        //假顶部
        if (LoginInfoUtils.getIsTrial() || LoginInfoUtils.isNoLoginUer()) {
            dialogBottomProvider.isFakeShow.set(true);
        } else {
            dialogBottomProvider.isFakeShow.set(false);
        }
    }

    /**
     * 取消
     */
    public abstract void dismiss();

    /**
     * 确定
     */
    public abstract void onResult(ArrayList<NaviWorkBenchEntity.WorkBenchItem> result);

    @Override
    public IAlphaStateViewVM getAlphaStateViewVM() {
        return alphaStateViewVM;
    }
}
