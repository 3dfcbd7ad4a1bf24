/*
 * Lists the department groups a customer can be assigned to and keeps at least one selected.
 * Loading runs in order: getDatas first asks the server for the department-create right. Only a
 * yes leads to getData, which fetches the groups, stores them in mAllDatas and hands them to
 * sortAndBindData. A click passes through toogleItemSelect, then calls the host activity's
 * clearPersonSelected.
 */
package com.prinotra.alpha.module.customer.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotra.alpha.R;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.module.contacts.ContactDeatilBean;
import com.prinotra.alpha.module.customer.model.SelectGroupBean;
import com.prinotra.alpha.module.customer.view.activity.CustomerOwnerEditActivity;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.ItemDecorationUtils;
import com.prinotra.loading.ViewState;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DeptOwnerEditFragment extends OwnerEditBaseFragment implements ISenceTitleStatistic {

    /**
     * Stores both values as Serializable arguments under the keys "contactDeatilBean" and
     * "selectGroupBeans"; an ArrayList is needed because List itself is not Serializable.
     */
    public static DeptOwnerEditFragment newInstance(ContactDeatilBean contactDeatilBean, ArrayList<SelectGroupBean> selectGroupBeans) {
        DeptOwnerEditFragment deptOwnerEditFragment = new DeptOwnerEditFragment();
        Bundle args = new Bundle();
        args.putSerializable("contactDeatilBean", contactDeatilBean);
        args.putSerializable("selectGroupBeans", selectGroupBeans);
        deptOwnerEditFragment.setArguments(args);
        return deptOwnerEditFragment;
    }

    @Override
    protected int getEmptyText() {
        return R.string.empty_list_customer_team;
    }

    /**
     * Together with isDeptType, marks this page as the department side: not a person owner, but a
     * department type.
     */
    @Override
    protected boolean isPersonOwner() {
        return false;

    }

    @Override
    protected boolean isDeptType() {
        return true;
    }

    /**
     * The list select type and the search select type return the same value, 202.
     */
    @Override
    protected int getSelectType() {
        return 202;
    }

    @Override
    protected int getSearchSelectType() {
        return 202;
    }

    @Override
    protected void getDatas() {
        // super.getDatas runs before the permission check starts, so the group request is not sent
        // until the check answers.
        super.getDatas();
        checkCreateDeptCustomerPermission();
    }

    /**
     * 检查是否有创建部门客户的权限，有则加载数据，否则显示空页面
     */
    private void checkCreateDeptCustomerPermission() {
        // Subscribes on the io scheduler and delivers on the main thread, where the state layout
        // can be changed; bindToLifecycle ties the subscription to this fragment.
        getApi().checkHasRightObservable("DEP:modules.contactModule:create")
                .map(new ResEntitySimpleFunction<Boolean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean hasRight) throws Exception {
                        if (hasRight) {
                            getData(true);
                        } else {
                            alphaStateLayout.setViewState(ViewState.VIEW_STATE_EMPTY);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error from the check shows the error page, and no group request is
                        // made.
                        alphaStateLayout.setViewState(ViewState.VIEW_STATE_ERROR);
                    }
                });
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return ItemDecorationUtils.getCommFull05Divider(getContext(), true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        callEnqueue(getApi().officeGroupsQuery(), new SimpleCallBack<List<SelectGroupBean>>() {
            @Override
            public void onSuccess(Call<ResEntity<List<SelectGroupBean>>> call, Response<ResEntity<List<SelectGroupBean>>> response) {
                ResEntity<List<SelectGroupBean>> result = response.body();
                // A null result shows the empty page. A non-null list, even an empty one, is
                // stored, sorted and shown in the content state.
                if (result.result != null) {
                    mAllDatas = (ArrayList<SelectGroupBean>) result.result;
                    sortAndBindData();
                    alphaStateLayout.setViewState(ViewState.VIEW_STATE_CONTENT);
                } else {
                    alphaStateLayout.setViewState(ViewState.VIEW_STATE_EMPTY);
                }
            }

            @Override
            public void defNotify(String noticeStr) {
                // With no rows on screen yet, the notice becomes an error page. With rows already
                // shown, the base notice is used and the rows stay.
                if (mSelectGroupAdapter.getData().isEmpty()) {
                    alphaStateLayout.setErrorText(noticeStr);
                    alphaStateLayout.setViewState(ViewState.VIEW_STATE_ERROR);
                } else {
                    super.defNotify(noticeStr);
                }
            }
        });

    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        SelectGroupBean selectGroupBean = (SelectGroupBean) adapter.getItem(position);
        if (selectGroupBean == null) return;
        // Deselecting the only selected group is refused with a snackbar. Example: with one group
        // selected, clicking it again returns here; with two selected, clicking either one goes
        // through.
        if (selectGroupBean.isItemSelected() && mSelectGroupAdapter.getSelectedItems().size() == 1) {
            showPrinoTraTopSnackBar(R.string.client_must_select_one_team);
            return;
        }
        // The other side is cleared only after this list's selection has changed.
        mSelectGroupAdapter.toogleItemSelect(position);
        /**
         *  通知fragment
         */
        notifyClearOtherSideSelected();
    }

    /**
     * 通知fragment清除选择
     */
    @Override
    protected void notifyClearOtherSideSelected() {
        // Only a CustomerOwnerEditActivity host is told. Under any other activity, or when
        // getActivity returns null, nothing happens.
        FragmentActivity activity = getActivity();
        if (activity instanceof CustomerOwnerEditActivity) {
            ((CustomerOwnerEditActivity) activity).clearPersonSelected();
        }
    }

    /**
     * Screen title reported through ISenceTitleStatistic.
     */
    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_edit_dept_owner);
    }
}
