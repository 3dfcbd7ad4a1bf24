/*
 * Shared base for the company and person customer detail screens. It reads the customer id, name
 * and edit flag from the launching Intent, queries the customer detail, and fills the title, owner
 * rows, contact item rows, liaison rows, impression and creator sections. Subclasses supply the
 * layout, the type-specific header through bindTypeInfo and the edit screen through editCustomer.
 * The loaded detailBean is shared state: the edit and collect buttons do nothing until it is set,
 * and toggleCollect updates its collected flag only after the server answers. An EventBus
 * subscription, registered in initView and removed in onDestroy, reloads or closes the screen when
 * this customer is updated or deleted.
 */
package com.prinotra.alpha.module.customer.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.module.customer.api.CustomerApiService;
import com.prinotra.alpha.http.observer.BaseObserver;
import com.prinotra.alpha.module.contacts.ContactDeatilBean;
import com.prinotra.alpha.module.customer.model.CustomerEntity;
import com.prinotra.alpha.module.customer.model.SelectGroupBean;
import com.prinotra.alpha.module.customer.model.UpdateCustomerEvent;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.view.patterntextview.PatternTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description  客户详情(公司、个人)共用: 加载、展示、收藏、编辑入口
 */
public abstract class CustomerDetailBaseActivity extends BaseActivity implements ISenceTitleStatistic {
    /**
     * Intent extra keys written by launch and read back in initView, so both sides must keep using
     * these same constants.
     */
    protected static final String KEY_ID = "key_id";
    protected static final String KEY_NAME = "key_name";
    protected static final String KEY_CAN_EDIT = "key_can_edit";

    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(com.prinotra.ui.R.id.titleAction)
    ImageView titleAction;//编辑
    @BindView(R.id.titleAction2)
    ImageView titleAction2;//收藏
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.activity_person_contact_detail_name_view)
    TextView activityPersonContactDetailNameView;
    @BindView(R.id.activity_person_contact_detail_photo_view)
    ImageView activityPersonContactDetailPhotoView;
    @BindView(R.id.activity_person_contact_detail_group_layout)
    LinearLayout activityPersonContactDetailGroupLayout;
    @BindView(R.id.activity_person_contact_detail_other_parent_layout)
    LinearLayout activityPersonContactDetailOtherParentLayout;
    @BindView(R.id.activity_person_contact_detail_liaisons_parent_layout)
    LinearLayout activityPersonContactDetailLiaisonsParentLayout;
    @BindView(R.id.activity_person_contact_detail_impress_textview)
    PatternTextView activityPersonContactDetailImpressTextview;
    @BindView(R.id.activity_person_contact_detail_impress_parent_layout)
    LinearLayout activityPersonContactDetailImpressParentLayout;
    @BindView(R.id.activity_person_contact_detail_creat_name_view)
    TextView activityPersonContactDetailCreatNameView;
    @BindView(R.id.activity_person_contact_detail_creat_date_view)
    TextView activityPersonContactDetailCreatDateView;
    @BindView(R.id.activity_person_contact_detail_creat_parent_layout)
    LinearLayout activityPersonContactDetailCreatParentLayout;

    /**
     * Id of the shown customer, taken from the Intent. It is used for the detail query and the
     * collect calls, and to filter update events.
     */
    protected String customerId;
    /**
     * Last loaded detail. It is null until the first query succeeds, which is why onClick ignores
     * the edit and collect buttons before then.
     */
    protected ContactDeatilBean detailBean;

    /**
     * Starts the given detail subclass with id, name and edit flag as extras, and does nothing for
     * a null context. Each subclass exposes its own typed launch that passes its class here.
     */
    protected static void launch(Context context, Class<?> cls, String customerId, String customerName, boolean canEdit) {
        if (context == null) return;
        Intent intent = new Intent(context, cls);
        intent.putExtra(KEY_ID, customerId);
        intent.putExtra(KEY_NAME, customerName);
        intent.putExtra(KEY_CAN_EDIT, canEdit);
        context.startActivity(intent);
    }

    /**
     * 有查看权限(CON:contact.detail:view)时打开公司或个人详情, 否则提示
     */
    public static void lookDetailWithPermission(final BaseActivity activity, final CustomerEntity customer) {
        // Returns silently when there is no activity, no customer or an empty pkid, so no loading
        // dialog is shown in those cases.
        if (activity == null || customer == null || TextUtils.isEmpty(customer.pkid)) return;
        activity.showPrinoTraLoadingDialog(null);
        // Asks the server which permissions the login user holds on this customer under the CON
        // scope. The reply is a list of permission strings, checked on the main thread.
        activity.getApi().permissionQueryObservable(activity.getLoginUserId(), "CON", customer.pkid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<ResEntity<List<String>>>bindToLifecycle())
                .subscribe(new BaseObserver<ResEntity<List<String>>>() {
                    @Override
                    public void onNext(ResEntity<List<String>> resEntity) {
                        activity.dismissPrinoTraLoadingDialog();
                        // A null list counts as no permission. Only the exact detail-view
                        // permission string opens a screen; otherwise a top snackbar shows the
                        // refusal message.
                        if (resEntity.result == null || !resEntity.result.contains("CON:contact.detail:view")) {
                            activity.showPrinoTraTopSnackBar(activity.getString(R.string.customer_look_permission_error));
                        } else if (TextUtils.equals("C", customer.contactType == null ? null : customer.contactType.toUpperCase())) {
                            CustomerCompanyDetailActivity.launch(activity, customer.pkid, customer.name, true);
                        } else {
                            CustomerPersonDetailActivity.launch(activity, customer.pkid, customer.name, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog is dismissed on the error path too, or it would stay
                        // on screen after a failed request.
                        activity.dismissPrinoTraLoadingDialog();
                        super.onError(e);
                    }
                });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before ButterKnife.bind so the bound views exist, and bind runs before
        // initView, which uses those views.
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    protected abstract int getLayoutId();

    /**
     * 展示本类型特有的信息(如公司简称、个人性别)
     */
    protected abstract void bindTypeInfo(ContactDeatilBean.ContactBean contact);

    /**
     * 打开编辑界面
     */
    protected abstract void editCustomer(ContactDeatilBean detail);

    @Override
    protected void initView() {
        super.initView();
        customerId = getIntent().getStringExtra(KEY_ID);
        // The Intent name serves as the title until bindData replaces it with the loaded contact
        // name.
        setTitle(getIntent().getStringExtra(KEY_NAME));
        // 编辑与收藏在数据加载后才可用
        boolean canEdit = getIntent().getBooleanExtra(KEY_CAN_EDIT, false);
        titleAction.setImageResource(R.mipmap.header_icon_edit);
        titleAction2.setImageResource(R.drawable.customer_collect_selector);
        // With canEdit false the edit button is gone entirely. When it is shown, onClick still
        // waits for detailBean before acting.
        titleAction.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        titleAction2.setVisibility(View.GONE);
        // Registration here is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        getData(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        // The detail is loaded off the main thread and bound on it. ResEntitySimpleFunction
        // unwraps the response before onNext, and bindToLifecycle ties the request to the
        // activity's lifecycle.
        showPrinoTraLoadingDialog(null);
        CustomerApiService.get()
                .customerDetailQuery(customerId)
                .map(new ResEntitySimpleFunction<ContactDeatilBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ContactDeatilBean>bindToLifecycle())
                .subscribe(new BaseObserver<ContactDeatilBean>() {
                    @Override
                    public void onNext(ContactDeatilBean contactDeatilBean) {
                        dismissPrinoTraLoadingDialog();
                        // detailBean is stored before binding, so the edit and collect buttons act
                        // on the freshly loaded data.
                        detailBean = contactDeatilBean;
                        bindData(contactDeatilBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissPrinoTraLoadingDialog();
                        super.onError(e);
                    }
                });
    }

    /**
     * Fills every section from the detail. A null contact leaves the screen untouched, including
     * the hidden collect button. Each container is cleared before filling, so a refresh replaces
     * rows rather than appending duplicates.
     */
    protected void bindData(ContactDeatilBean detail) {
        ContactDeatilBean.ContactBean contact = detail.contact;
        if (contact == null) return;
        setTitle(contact.name);
        activityPersonContactDetailNameView.setText(contact.name);
        titleAction2.setVisibility(View.VISIBLE);
        // The collect button's selected state mirrors detail.collected, and the button becomes
        // visible only once a contact is loaded.
        titleAction2.setSelected(detail.collected);
        bindTypeInfo(contact);

        //所属
        activityPersonContactDetailGroupLayout.removeAllViews();
        if (detail.owners != null) {
            // One row per owner, labelled as a person owner or a department owner. A null owner
            // list leaves the section empty.
            for (SelectGroupBean owner : detail.owners) {
                addRow(activityPersonContactDetailGroupLayout,
                        getString(owner.isPersonOwner ? R.string.customer_owner_person : R.string.customer_owner_dept),
                        owner.groupName);
            }
        }

        //联系方式等
        activityPersonContactDetailOtherParentLayout.removeAllViews();
        // The order of these calls sets the row order on screen: former names, phones, emails,
        // addresses, enterprises, papers, IMs, then dates.
        addItems(R.string.customer_oldname, contact.oldnames);
        addItems(R.string.customer_phone, contact.phones);
        addItems(R.string.customer_email, contact.emails);
        addItems(R.string.customer_address, contact.addresses);
        addItems(R.string.customer_enterprise, contact.enterprises);
        addItems(R.string.customer_paper, contact.papers);
        addItems(R.string.customer_im, contact.ims);
        addItems(R.string.customer_date, contact.dates);
        // The section is hidden when no item produced a row, for example when every list is null
        // or every value is empty.
        activityPersonContactDetailOtherParentLayout.setVisibility(
                activityPersonContactDetailOtherParentLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);

        //联络人: 点击查看联络人详情
        activityPersonContactDetailLiaisonsParentLayout.removeAllViews();
        if (contact.liaisons != null) {
            for (final ContactDeatilBean.LiaisonBean liaison : contact.liaisons) {
                // An empty relation falls back to the generic liaison label.
                View row = addRow(activityPersonContactDetailLiaisonsParentLayout,
                        TextUtils.isEmpty(liaison.relation) ? getString(R.string.customer_liaison) : liaison.relation,
                        liaison.name);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a contactType exactly equal to C opens the company screen; anything
                        // else, null included, opens the person screen. Liaison screens open
                        // without the edit entry.
                        if (TextUtils.equals("C", liaison.contactType)) {
                            CustomerCompanyDetailActivity.launch(getContext(), liaison.pkid, liaison.name, false);
                        } else {
                            CustomerPersonDetailActivity.launch(getContext(), liaison.pkid, liaison.name, false);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
        activityPersonContactDetailLiaisonsParentLayout.setVisibility(
                activityPersonContactDetailLiaisonsParentLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);

        activityPersonContactDetailImpressTextview.setText(contact.impression);
        // The impression section is shown only when its text is non-empty.
        activityPersonContactDetailImpressParentLayout.setVisibility(TextUtils.isEmpty(contact.impression) ? View.GONE : View.VISIBLE);

        activityPersonContactDetailCreatNameView.setText(contact.crtUserName);
        // A crtTime of zero or less shows no date; otherwise it is formatted as year-month-day
        // hour:minute. The section's visibility depends only on crtUserName, so a date alone does
        // not show it.
        activityPersonContactDetailCreatDateView.setText(contact.crtTime > 0 ? DateUtils.getFormatDate(contact.crtTime, "yyyy-MM-dd HH:mm") : null);
        activityPersonContactDetailCreatParentLayout.setVisibility(TextUtils.isEmpty(contact.crtUserName) ? View.GONE : View.VISIBLE);
    }

    /**
     * Adds one row to the other-info section per item with a non-empty value, skipping null items
     * and empty values. An item's own tag replaces the default label; for example, a phone whose
     * tag is "Work" is labelled Work instead of the phone label.
     */
    private void addItems(int labelRes, List<ContactDeatilBean.ItemBean> items) {
        if (items == null) return;
        for (ContactDeatilBean.ItemBean item : items) {
            if (item == null || TextUtils.isEmpty(item.value)) continue;
            addRow(activityPersonContactDetailOtherParentLayout,
                    TextUtils.isEmpty(item.tag) ? getString(labelRes) : item.tag, item.value);
        }
    }

    /**
     * Inflates a label/value row, passing the parent only for layout params and attaching the row
     * through addView. It returns the row so callers can add a click listener.
     */
    protected View addRow(LinearLayout parent, String label, String value) {
        View row = LayoutInflater.from(this).inflate(R.layout.item_customer_detail_row, parent, false);
        ((TextView) row.findViewById(R.id.tv_detail_label)).setText(label);
        ((TextView) row.findViewById(R.id.tv_detail_value)).setText(value);
        parent.addView(row);
        return row;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.prinotra.ui.R.id.titleAction) {
            // Edit and collect are ignored until detailBean is loaded. Other ids go to the base
            // class, and every click is reported to the analytics tracker.
            if (detailBean != null) {
                editCustomer(detailBean);
            }
        } else if (id == R.id.titleAction2) {
            if (detailBean != null) {
                toggleCollect();
            }
        } else {
            super.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 收藏/取消收藏
     */
    private void toggleCollect() {
        // The target state is the opposite of the current flag. For example, collected false calls
        // customerCollect and, on success, sets the flag to true. Local state and the button
        // change only in onNext, so a failed call leaves them as they were.
        final boolean collect = !detailBean.collected;
        (collect ? CustomerApiService.get().customerCollect(customerId)
                : CustomerApiService.get().customerCollectCancel(customerId))
                .map(new ResEntitySimpleFunction<Boolean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Boolean>bindToLifecycle())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        detailBean.collected = collect;
                        titleAction2.setSelected(collect);
                        showPrinoTraToast(collect ? R.string.customer_collect_succeed : R.string.customer_collect_cancel);
                    }
                });
    }

    /**
     * 编辑后刷新, 删除后关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCustEvent(UpdateCustomerEvent event) {
        if (event == null) return;
        // Events carrying another customer's entity are ignored, while an event without an entity
        // applies to every open detail screen.
        if (event.customerEntity != null && !TextUtils.equals(event.customerEntity.pkid, customerId)) return;
        // A deleted customer closes the screen; any other update reloads the detail.
        if (event.isDeleted) {
            finish();
        } else {
            getData(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the bus stops delivering events to this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
