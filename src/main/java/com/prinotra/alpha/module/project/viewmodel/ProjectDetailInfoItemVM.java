/*
 * Backs one row of a project detail list. setModel maps the entity's type to an icon, right-side
 * view visibility and value width, then either shows a plain text value (viewType 1) or loads the
 * entity's customers into a nested ProjectClientAdapter and registers itself as that adapter's
 * click listener. A click on a nested customer row first needs customer permission. With viewType
 * 2 it opens a text info page. Otherwise, clients are checked for deletion and for a server-side
 * contact permission, while litigants and relevant parties go straight to a local lookup.
 * gotoCustiomer opens a company or person page from the local customer database, and
 * gotiCustomerFallback opens a titled text page when that lookup fails.
 */
package com.prinotra.alpha.module.project.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.prinotra.alpha.module.project.model.ProjectBasicItemEntity;
import com.prinotra.alpha.module.project.model.RelevantBean;
import com.prinotra.alpha.module.project.view.activity.ProjectBasicTextInfoActivity;
import com.prinotra.alpha.module.project.view.adapters.ProjectClientAdapter;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.provider.util.StatisticsUtils;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.AlphaPermissionManager;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.architecture.adapter.PrinoTraBindingAdapter;
import com.prinotra.architecture.adapter.PrinoTraBindingViewHolder;
import com.prinotra.architecture.adapter.OnItemClickListener;
import com.prinotra.ui.PrinoTraToastUtils;
import com.prinotra.ui.binding.AlphaAdapterItemViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ProjectDetailInfoItemVM extends AlphaAdapterItemViewModel<ProjectBasicItemEntity> implements OnItemClickListener<AdapterProjectClientItemLayoutBinding, IApproveCustomer, ProjectClientItemVM> {
    /**
     * Fixed at construction. setModel and onItemClick both branch on it: 1 skips the nested
     * adapter, and 2 sends clicks to the text info page.
     */
    private int viewType;
    /**
     * One adapter per item view model, reused across setModel calls. Outside viewType 1 it is
     * rebound on every call, so a recycled row shows only the current entity's customers.
     */
    public ProjectClientAdapter projectClientAdapter1 = new ProjectClientAdapter();

    public ObservableField<Integer> keyIcon = new ObservableField<>();
    public ObservableField<Boolean> keyIconVisible = new ObservableField<>();
    public ObservableField<Boolean> rightViewVisible = new ObservableField<>();
    public ObservableField<String> keyName = new ObservableField<>();
    public ObservableField<String> valueName = new ObservableField<>();
    /**
     * Set in setModel to 5 when the entity type is 5 and to 8 for every other type.
     */
    public ObservableField<Integer> valueMaxEms = new ObservableField<>();

    public ProjectDetailInfoItemVM(Context context, int viewType) {
        super(context);
        this.viewType = viewType;
    }

    /**
     * A null entity returns right after super.setModel, so the bound fields keep whatever values
     * the previous model left.
     */
    @Override
    public void setModel(@Nullable ProjectBasicItemEntity entity) {
        super.setModel(entity);
        if (entity == null) {
            return;
        }
        setImageByType(entity.type);
        // For example, type 4 gives false and type 5 gives true; see isShowRightView.
        this.rightViewVisible.set(isShowRightView(entity.type));
        this.keyName.set(entity.key);
        valueMaxEms.set(entity.type == 5 ? 5 : 8);
        /**
         * viewtype为1的时候，普通文本
         */
        if (viewType == 1) {
            // This early return means viewType 1 rows never rebind the nested adapter or attach
            // the click listener.
            this.valueName.set(entity.value);
            return;
        }
        // An empty or null customer list clears the adapter's earlier data.
        if (!CollectionsUtils.isEmpty(entity.customers)) {
            projectClientAdapter1.bindData(true, entity.customers);
        } else {
            projectClientAdapter1.bindData(true, new ArrayList<>());
        }
        // Without this, taps on nested customer rows would not reach onItemClick.
        projectClientAdapter1.setOnItemClickListener(this);
    }

    //设置key对应的图片
    private void setImageByType(int type) {
        // Visible by default; only the default branch hides the icon and clears it to 0.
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
            case 7:
                keyIcon.set(R.mipmap.project_time_icon);
                break;
            // Types 17, 4 and 24 share the customer icon; 9 and 23, and 6 and 25, also share icons
            // below.
            case 17:
            case 4:
            case 24:
                keyIcon.set(R.mipmap.project_customer_icon);
                break;
            case 5:
                keyIcon.set(R.mipmap.project_department_icon);
                break;
            case 9:
            case 23:
                keyIcon.set(R.mipmap.project_detail_icon);
                break;
            case 6:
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
    public void onItemClick(@NonNull PrinoTraBindingAdapter<AdapterProjectClientItemLayoutBinding, IApproveCustomer, ProjectClientItemVM> adapter, @NonNull PrinoTraBindingViewHolder<AdapterProjectClientItemLayoutBinding, IApproveCustomer, ProjectClientItemVM> viewHolder, View view, int position) {
        // Clicks on rows without a view model or model are ignored, and so are all clicks when the
        // customer permission check fails.
        if (viewHolder.getViewModel() != null && viewHolder.getViewModel().getModel() != null) {
            if (!AlphaPermissionManager.hasCustomerPermission()) {
                return;
            }
            IApproveCustomer netClientEntity = viewHolder.getViewModel().getModel();
            if (2 == viewType) {
                // The last argument is 9 when the picture string equals "9" and 1 otherwise; for
                // example, "9" gives 9 and "3" gives 1.
                ProjectBasicTextInfoActivity.launch(getContext(), netClientEntity.getApproveCustomerId(), netClientEntity.getApproveCustomerName(), netClientEntity.getApproveCustomerPic().equals(String.valueOf(9)) ? 9 : 1);
            } else {
                // A row with an empty name does nothing outside viewType 2.
                if (TextUtils.isEmpty(netClientEntity.getApproveCustomerName())) return;
                if (netClientEntity instanceof ClientsBean) {
                    ClientsBean clientsBean = (ClientsBean) netClientEntity;
                    // A deleted client only gets a toast; no permission request is sent.
                    if (clientsBean.isDeleted) {
                        PrinoTraToastUtils.newInstance(getContext()).showShortToast("该客户已被删除");
                    } else {
                        checkLookCustomerPermission(clientsBean);
                    }
                } else if (netClientEntity instanceof LitigantsBean) {
                    // Litigants and relevant parties skip the server permission query, and each
                    // passes its own string resource as the fallback title.
                    gotiCustomerFallback(netClientEntity, R.string.project_other_litigants);
                } else if (netClientEntity instanceof RelevantBean) {
                    gotiCustomerFallback(netClientEntity, R.string.project_relevants);
                }
            }
        }
    }

    /**
     * 查看关联人 客户联系人权限
     *
     * @param clientsBean
     */
    private void checkLookCustomerPermission(final ClientsBean clientsBean) {
        // Queries the login user's permissions for scope "CON" and the client's contactPkid on a
        // new thread, and handles the response on the main thread. Navigation continues only if
        // the returned list contains exactly "CON:contact.detail:view". An empty list, or one
        // without that entry, shows a no-permission toast, and a request error shows a failure
        // toast.
        RetrofitServiceFactory
                .getAlphaApiService()
                .permissionQueryObservable(LoginInfoUtils.getLoginUserId(), "CON", clientsBean.contactPkid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<List<String>>>() {
                    @Override
                    public void accept(ResEntity<List<String>> entity) throws Exception {
                        final List<String> result = entity.result;
                        // A response with a null result is dropped without any toast.
                        if (result == null) {
                            return;
                        }
                        if (!result.isEmpty()) {
                            if (result.contains("CON:contact.detail:view")) {
                                gotiCustomerFallback(clientsBean, R.string.project_clients);
                            } else {
                                PrinoTraToastUtils.newInstance(getContext()).showShortToast("没有权限查看此客户详情");
                            }
                        } else {
                            PrinoTraToastUtils.newInstance(getContext()).showShortToast("没有权限查看此客户详情");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        PrinoTraToastUtils.newInstance(getContext()).showShortToast("查看客户详情失败");
                    }
                });
    }

    /**
     * 查看客户详情失败时 进兜底的展示界面
     *
     * @param resId string id
     **/
    private void gotiCustomerFallback(IApproveCustomer netClientEntity, int resId) {
        // The text page opens only when gotoCustiomer returns false, for example when the id is
        // empty or no local record exists.
        if (!gotoCustiomer(netClientEntity.getApproveCustomerId())) {
            CharSequence title = SystemUtils.getString(getContext(), resId);
            ProjectBasicTextInfoActivity.launch(getContext(), String.valueOf(title), netClientEntity.getApproveCustomerName(), 1);
        }
    }

    /**
     * Created lazily on the first gotoCustiomer call with the login user id current at that
     * moment, then reused for later lookups.
     */
    private CustomerDbService customerDbService = null;

    /**
     * Returns false when permission or id is missing, the record is not found locally or has no
     * contact type, or the contact type is neither C nor P. Returns true after launching a detail
     * page.
     */
    private boolean gotoCustiomer(String clientId) {
        // The permission is checked here too, because the ClientsBean path reaches this method
        // only after an asynchronous server response.
        if (!AlphaPermissionManager.hasCustomerPermission() || TextUtils.isEmpty(clientId)) {
            return false;
        }
        if (customerDbService == null) {
            customerDbService = new CustomerDbService(LoginInfoUtils.getLoginUserId());
        }
        // Looks up the first local record whose "pkid" column matches the client id.
        CustomerDbModel customerDbModel = customerDbService.queryFirst("pkid", clientId);
        if (customerDbModel != null) {
            CustomerEntity customerEntity = customerDbModel.convert2Model();
            if (customerEntity != null) {
                if (!TextUtils.isEmpty(customerEntity.contactType)) {
                    // The event is logged for any non-empty contact type, even one that ends up
                    // returning false.
                    StatisticsUtils.onEvent(getContext(), "look_client_click");
                    // The type is upper-cased before comparison, so "c" and "C" both open the
                    // company page and "p" and "P" the person page.
                    if (TextUtils.equals(customerEntity.contactType.toUpperCase(), "C")) {
                        CustomerCompanyDetailActivity.launch(getContext(), customerEntity.pkid, customerEntity.name, true);
                        return true;
                    } else if (TextUtils.equals(customerEntity.contactType.toUpperCase(), "P")) {
                        CustomerPersonDetailActivity.launch(getContext(), customerEntity.pkid, customerEntity.name, true);
                        return true;
                    }
                    return false;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Returns false only for the eight listed types and true for everything else; for example, 21
     * gives false, while 5 or any unlisted value gives true.
     */
    private boolean isShowRightView(int type) {
        if (type == 1 || type == 2 || type == 4 || type == 7 || type == 9
                || type == 17 || type == 21 || type == 24) {
            return false;
        }
        return true;
    }
}
