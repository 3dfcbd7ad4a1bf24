/*
 * Item view model for one row of a project detail list. It exposes observable key, value and icon
 * fields and owns a nested client adapter whose item clicks it handles. A click on a client opens
 * either a text info page or a customer detail screen, chosen by this row's viewType and the
 * customer's class. Client beans must first pass a server-side permission query, run off the main
 * thread with the result handled on it. Litigants and relevant parties go straight to a lookup of
 * the customer in the local database, with a text page as fallback when no detail screen opens.
 */
package com.prinotra.alpha.module.project.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.prinotra.alpha.R;
import com.prinotra.alpha.databinding.AdapterProjectClientItemLayoutBinding;
import com.prinotra.alpha.db.dbmodel.CustomerDbModel;
import com.prinotra.alpha.db.dbservice.CustomerDbService;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.approve.model.IApproveCustomer;
import com.prinotra.alpha.module.customer.model.CustomerEntity;
import com.prinotra.alpha.module.customer.view.activity.CustomerCompanyDetailActivity;
import com.prinotra.alpha.module.customer.view.activity.CustomerPersonDetailActivity;
import com.prinotra.alpha.module.project.model.ClientsBean;
import com.prinotra.alpha.module.project.model.LitigantsBean;
import com.prinotra.alpha.module.project.model.ProjectCommentBean;
import com.prinotra.alpha.module.project.model.RelevantBean;
import com.prinotra.alpha.module.project.view.activity.ProjectBasicTextInfoActivity;
import com.prinotra.alpha.module.project.view.adapters.ProjectClientAdapter;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.provider.util.StatisticsUtils;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.AlphaPermissionManager;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.PrinoTraToastUtils;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ProjectCommentItemVM extends AlphaAdapterItemViewModel<ProjectCommentBean>
        implements OnItemClickListener<AdapterProjectClientItemLayoutBinding, IApproveCustomer, ProjectClientItemVM> {
    public ProjectClientAdapter projectClientAdapter1 = new ProjectClientAdapter();
    public ObservableField<Integer> keyIcon = new ObservableField<>();
    public ObservableField<Boolean> keyIconVisible = new ObservableField<>();
    public ObservableField<Boolean> rightViewVisible = new ObservableField<>();
    public ObservableField<String> keyName = new ObservableField<>();
    public ObservableField<String> valueName = new ObservableField<>();
    public ObservableField<Integer> valueMaxEms = new ObservableField<>();
    private CustomerDbService customerDbService = null;
    private int viewType;

    public ProjectCommentItemVM(Context context, int viewType) {
        super(context);
        this.viewType = viewType;
    }

    @Override
    public void setModel(ProjectCommentBean model) {
        super.setModel(model);
    }

    /**
     * Rows of types 1, 2, 4, 7, 9, 17, 21 and 24 hide the right view; any other type, for example
     * 3, shows it.
     */
    private boolean isShowRightView(int viewType) {
        switch (viewType) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 9:
            case 17:
            case 21:
            case 24:
                return false;
            default:
                return true;
        }
    }

    /**
     * Visibility is set first and undone only in the default branch, so each listed type shows its
     * icon, and any other type gets icon 0 with the key icon hidden. Types 4, 17 and 24 share one
     * icon, as do 9 and 23, and 6 and 25.
     */
    private void setImageByType(int type) {
        keyIconVisible.set(true);
        switch (type) {
            case 1:
                keyIcon.set(R.mipmap.project_name_icon);
                break;
            case 2:
                keyIcon.set(R.mipmap.project_type_icon);
                break;
            case 3:
                keyIcon.set(R.mipmap.number);
                break;
            case 4:
                keyIcon.set(R.mipmap.project_customer_icon);
                break;
            case 5:
                keyIcon.set(R.mipmap.project_department_icon);
                break;
            case 6:
                keyIcon.set(R.mipmap.lawyer);
                break;
            case 7:
                keyIcon.set(R.mipmap.project_time_icon);
                break;
            case 9:
                keyIcon.set(R.mipmap.project_detail_icon);
                break;
            case 17:
                keyIcon.set(R.mipmap.project_customer_icon);
                break;
            case 23:
                keyIcon.set(R.mipmap.project_detail_icon);
                break;
            case 24:
                keyIcon.set(R.mipmap.project_customer_icon);
                break;
            case 25:
                keyIcon.set(R.mipmap.lawyer);
                break;
            default:
                keyIcon.set(0);
                keyIconVisible.set(false);
                break;
        }
    }

    @Override
    public void onItemClick(PrinoTraBindingAdapter<AdapterProjectClientItemLayoutBinding, IApproveCustomer, ProjectClientItemVM> adapter, PrinoTraBindingViewHolder<AdapterProjectClientItemLayoutBinding, IApproveCustomer, ProjectClientItemVM> holder, View v, int position) {

        // Rows without a bound model are ignored.
        if (holder.getViewModel() == null
                || holder.getViewModel().getModel() == null) return;
        // Without customer permission a click does nothing, whatever the row type.
        if (!AlphaPermissionManager.hasCustomerPermission()) return;
        final IApproveCustomer customer = holder.getViewModel().getModel();

        // Row type 2 opens the text info page by customer id; its last argument is 9 when the
        // picture field equals "9" and 1 otherwise.
        if (2 == viewType) {
            ProjectBasicTextInfoActivity.launch(getContext(), customer.getApproveCustomerId(), customer.getApproveCustomerName(),
                    !customer.getApproveCustomerPic().equals(String.valueOf(9)) ? 1 : 9);
        } else {
            // Every other row type needs a non-empty customer name.
            if (TextUtils.isEmpty(customer.getApproveCustomerName())) return;
            if (customer instanceof ClientsBean) {
                // A deleted client only gets a toast and sends no request.
                if (((ClientsBean) customer).isDeleted) {
                    PrinoTraToastUtils.newInstance(getContext()).showShortToast("该客户已被删除");
                } else {
                    checkLookCustomerPermission((ClientsBean) customer);
                }
            } else if (customer instanceof LitigantsBean) {
                gotiCustomerFallback(customer, R.string.project_other_litigants);
            } else if (customer instanceof RelevantBean) {
                gotiCustomerFallback(customer, R.string.project_relevants);
            }
        }

    }

    /**
     * Asks the server which permissions the logged-in user has on this contact under "CON". The
     * request runs on a new thread and both consumers run on the main thread, so toasts and
     * launches happen there. Only a list that contains the contact detail view permission leads on
     * to the customer screen.
     */
    private void checkLookCustomerPermission(final ClientsBean customer) {
        RetrofitServiceFactory.getAlphaApiService()
                .permissionQueryObservable(LoginInfoUtils.getLoginUserId(), "CON", customer.contactPkid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<List<String>>>() {
                    @Override
                    public void accept(ResEntity<List<String>> entity) throws Exception {
                        List<String> result = entity.result;
                        // A null result ends silently, while an empty list shows the no-permission
                        // toast.
                        if (null == result) return;
                        if (!result.isEmpty()) {
                            boolean hasLookAuthourty = result.contains("CON:contact.detail:view");
                            if (!hasLookAuthourty) {
                                PrinoTraToastUtils.newInstance(getContext()).showShortToast("没有权限查看此客户详情");
                            } else {
                                gotiCustomerFallback(customer, R.string.project_clients);
                            }
                        } else {
                            PrinoTraToastUtils.newInstance(getContext()).showShortToast("没有权限查看此客户详情");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any request failure shows a generic failure toast.
                        PrinoTraToastUtils.newInstance(getContext()).showShortToast("查看客户详情失败");
                    }
                });
    }

    /**
     * Tries the customer detail screen first. When that returns false, it opens the text info page
     * in mode 1, titled with the string resource for this kind of party and showing the customer's
     * name.
     */
    private void gotiCustomerFallback(IApproveCustomer customer, int clientTypeRes) {
        if (!gotoCustiomer(customer.getApproveCustomerId())) {
            String title = String.valueOf(SystemUtils.getString(getContext(), clientTypeRes));
            ProjectBasicTextInfoActivity
                    .launch(getContext(), title, customer.getApproveCustomerName(), 1);
        }
    }

    /**
     * Returns true only when a company or person detail screen was launched; each false return
     * sends the caller to its fallback. The permission check repeats here, which also covers calls
     * made after the asynchronous query returns.
     */
    private boolean gotoCustiomer(String customerPkid) {
        if (!AlphaPermissionManager.hasCustomerPermission()) return false;
        if (TextUtils.isEmpty(customerPkid)) return false;
        // The database service is created on first use, for the user logged in at that moment, and
        // then reused by this item.
        if (null == customerDbService) {
            customerDbService = new CustomerDbService(LoginInfoUtils.getLoginUserId());
        }
        CustomerDbModel customerDbModel = customerDbService.queryFirst("pkid", customerPkid);
        if (null == customerDbModel) return false;
        CustomerEntity customerEntity = customerDbModel.convert2Model();
        if (null == customerEntity) return false;
        // The click event is recorded as soon as contactType is non-empty, even when the type
        // turns out to be neither company nor person and false is returned.
        if (!TextUtils.isEmpty(customerEntity.contactType)) {
            StatisticsUtils.onEvent(getContext(), "look_client_click");
            // Upper-casing lets both "c" and "C" open the company screen, and both "p" and "P"
            // open the person screen.
            if (TextUtils.equals(customerEntity.contactType.toUpperCase(), "C")) {//公司
                CustomerCompanyDetailActivity.launch(getContext(), customerEntity.pkid, customerEntity.name, true);

            } else if (TextUtils.equals(customerEntity.contactType.toUpperCase(), "P")) {//个人
                CustomerPersonDetailActivity.launch(getContext(), customerEntity.pkid, customerEntity.name, true);
            } else {
                return false;
            }
            return true;
        }
        return false;
    }
}
