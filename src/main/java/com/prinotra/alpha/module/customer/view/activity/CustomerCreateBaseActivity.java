/*
 * Shared create/edit flow for customer forms. onCreate reads the serialized detail and page type
 * from the intent, creates an empty detail and contact when either is absent, forces the
 * subclass's contact type and seeds owners. It then calls initView, which sets the title, shows
 * the delete entry only when editing, and has the subclass bind the form. Editable info rows,
 * liaison rows and the owner, tag and liaison pickers live here, and picker results return through
 * onActivityResult keyed by request code. save has the subclass read and check the form, collects
 * liaisons and requires at least one owner; it then sends PUT when editing a customer with a pkid
 * and POST otherwise. A successful save or delete posts UpdateCustomerEvent over EventBus and
 * closes the screen.
 */
package com.prinotra.alpha.module.customer.view.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.module.customer.api.CustomerApiService;
import com.prinotra.alpha.http.observer.BaseObserver;
import com.prinotra.alpha.module.contacts.ContactDeatilBean;
import com.prinotra.alpha.module.customer.model.CustomerEntity;
import com.prinotra.alpha.module.customer.model.SelectGroupBean;
import com.prinotra.alpha.module.customer.model.UpdateCustomerEvent;
import com.prinotra.alpha.module.customer.view.dialog.DeleteCustomerDialog;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Description  新建/编辑客户(公司、个人)共用: 可增删的信息行、所属、联络人、保存与删除
 */
public abstract class CustomerCreateBaseActivity extends BaseActivity implements ISenceTitleStatistic {
    /**
     * Only TYPE_EDIT is tested for; any other value, including a missing extra, acts as create.
     */
    public static final int TYPE_CREATE = 1;//新建
    public static final int TYPE_EDIT = 2;//编辑

    protected static final String KEY_DETAIL = "key_detail";
    protected static final String KEY_TYPE = "key_type";
    /**
     * Extras exchanged with the owner pickers through setOwnerResult and onActivityResult.
     */
    private static final String KEY_GROUPS = "selectGroups";
    private static final String KEY_IS_PERSONAL = "isPersonal";

    /**
     * Request codes that onActivityResult switches on; results for any other code are ignored.
     */
    protected static final int REQUEST_OWNER = 101;
    private static final int REQUEST_TAG = 102;
    private static final int REQUEST_LIAISON = 103;

    //信息行的标签类型, 对应 SelectCustomerTagActivity
    protected static final String TAG_PHONE = "phone";
    protected static final String TAG_EMAIL = "email";
    protected static final String TAG_ADDRESS = "address";
    protected static final String TAG_PAPER = "paper";
    protected static final String TAG_IM = "im";
    protected static final String TAG_DATE = "date";

    /**
     * Body sent on save; contact points to its contact field, so changes made to contact land in
     * detailBean.
     */
    protected ContactDeatilBean detailBean;
    protected ContactDeatilBean.ContactBean contact;
    protected int pageType;
    /**
     * Current owners shown in the owner text; save refuses an empty list and otherwise stores this
     * list into detailBean.
     */
    protected ArrayList<SelectGroupBean> owners = new ArrayList<>();
    /**
     * Only the most recently tapped tag view is remembered, and the next tag result updates that
     * view.
     */
    private TextView tagRequestView;//等待选择标签的行

    protected static void launch(Context context, Class<?> cls, ContactDeatilBean detail, int type) {
        // A null context is ignored; detail may be null for create, in which case onCreate
        // replaces it with an empty bean.
        if (context == null) return;
        Intent intent = new Intent(context, cls);
        intent.putExtra(KEY_DETAIL, detail);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * 选择所属的界面把结果交给新建/编辑界面
     *
     * @param isPersonal groups 为空时 true 表示设为本人所属
     */
    protected static void setOwnerResult(Activity activity, boolean isPersonal, List<SelectGroupBean> groups) {
        if (activity == null) return;
        Intent intent = new Intent();
        intent.putExtra(KEY_IS_PERSONAL, isPersonal);
        // Copying into an ArrayList selects the Serializable overload of putExtra, and a null list
        // is sent as an empty one.
        intent.putExtra(KEY_GROUPS, groups == null ? new ArrayList<SelectGroupBean>() : new ArrayList<>(groups));
        // Only sets the result; finishing the activity is left to the caller.
        activity.setResult(RESULT_OK, intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Views must be bound before initView and the subclass bindForm touch them.
        ButterKnife.bind(this);
        detailBean = (ContactDeatilBean) getIntent().getSerializableExtra(KEY_DETAIL);
        pageType = getIntent().getIntExtra(KEY_TYPE, TYPE_CREATE);
        if (detailBean == null) {
            detailBean = new ContactDeatilBean();
        }
        // Ensures contact is non-null for every later read and write.
        if (detailBean.contact == null) {
            detailBean.contact = new ContactDeatilBean.ContactBean();
        }
        contact = detailBean.contact;
        // Always overwritten with the subclass type, so a company form saves "C" even if the
        // detail carried another type.
        contact.contactType = getContactType();
        // Edit passes the stored owners; a detail without owners, as on create, gets the logged-in
        // user as its personal owner.
        if (detailBean.owners != null) {
            owners.addAll(detailBean.owners);
        } else {
            //新建时默认本人所属
            owners.add(getMyselfOwner());
        }
        // Called only once contact and owners are ready, because initView binds the form and shows
        // the owners.
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(pageType == TYPE_EDIT ? R.string.customer_edit_title : getCreateTitle());
        // The subclass layout may lack an action view, hence the null check.
        TextView action = getTitleActionTextView();
        if (action != null) {
            action.setText(R.string.customer_finish);
        }
        getDeleteView().setVisibility(pageType == TYPE_EDIT ? View.VISIBLE : View.GONE);
        bindForm(contact);
        showOwners();
    }

    protected abstract int getLayoutId();

    protected abstract String getContactType();

    protected abstract int getCreateTitle();

    /**
     * 把已有信息填入表单
     */
    protected abstract void bindForm(ContactDeatilBean.ContactBean contact);

    /**
     * 从表单读出信息, 必填项为空时提示并返回 false
     */
    protected abstract boolean readForm(ContactDeatilBean.ContactBean contact);

    protected abstract TextView getOwnerTextView();

    protected abstract LinearLayout getLiaisonsLayout();

    protected abstract View getDeleteView();

    /**
     * Builds the personal-owner entry from the logged-in user; without user info the name and
     * picture stay null, and showOwners then leaves that entry out of the text.
     */
    private SelectGroupBean getMyselfOwner() {
        SelectGroupBean me = new SelectGroupBean();
        AlphaUserInfo userInfo = getLoginUserInfo();
        me.groupId = getLoginUserId();
        me.groupName = userInfo != null ? userInfo.getName() : null;
        me.pic = userInfo != null ? userInfo.getPic() : null;
        me.isPersonOwner = true;
        return me;
    }

    private void showOwners() {
        StringBuilder names = new StringBuilder();
        for (SelectGroupBean owner : owners) {
            // Null entries and entries without a name are skipped; for example, owners named
            // Sales, none and Legal display as "Sales、Legal".
            if (owner == null || TextUtils.isEmpty(owner.groupName)) continue;
            if (names.length() > 0) names.append("、");
            names.append(owner.groupName);
        }
        getOwnerTextView().setText(names);
    }

    /**
     * 选择所属: 新建客户选部门或设为个人, 已有客户可在部门和成员中选择
     */
    protected void chooseOwner() {
        // Editing an existing customer opens the owner editor with every current owner. Otherwise
        // the team picker receives only department owners, so the personal owner is not
        // preselected there.
        if (pageType == TYPE_EDIT && !TextUtils.isEmpty(contact.pkid)) {
            CustomerOwnerEditActivity.launchForResult(this, detailBean, owners, REQUEST_OWNER);
        } else {
            ArrayList<SelectGroupBean> depts = new ArrayList<>();
            for (SelectGroupBean owner : owners) {
                if (!owner.isPersonOwner) depts.add(owner);
            }
            TeamSelectActivity.launchForResult(this, depts, REQUEST_OWNER);
        }
    }

    protected void addInfoRows(LinearLayout parent, String tagType, List<ContactDeatilBean.ItemBean> items) {
        // A null list adds no rows; items are handed to addInfoRow in order.
        if (items == null) return;
        for (ContactDeatilBean.ItemBean item : items) {
            addInfoRow(parent, tagType, item);
        }
    }

    /**
     * 添加一行可编辑的信息; tagType 为空时不显示标签
     */
    protected void addInfoRow(final LinearLayout parent, final String tagType, @Nullable ContactDeatilBean.ItemBean item) {
        // Inflated without attaching so the parent supplies the layout params; the row is appended
        // at the end further down.
        final View row = LayoutInflater.from(this).inflate(R.layout.item_customer_info_row, parent, false);
        final TextView tagView = row.findViewById(R.id.tv_info_tag);
        final EditText valueView = row.findViewById(R.id.et_info_value);
        if (TextUtils.isEmpty(tagType)) {
            tagView.setVisibility(View.GONE);
        } else {
            // The item's own tag wins; otherwise the first fixed tag for the type is used, or an
            // empty string if that array is empty.
            tagView.setText(item != null && !TextUtils.isEmpty(item.tag) ? item.tag : getDefaultTag(tagType));
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Remembers which row asked, since onActivityResult receives only the chosen
                    // tag text.
                    tagRequestView = tagView;
                    SelectCustomerTagActivity.launchForResult(CustomerCreateBaseActivity.this,
                            tagType, tagView.getText().toString(), REQUEST_TAG);
                }
            });
        }
        if (item != null) {
            valueView.setText(item.value);
        }
        // Date rows cannot be typed into; tapping one opens a picker that starts at today's date.
        if (TAG_DATE.equals(tagType)) {
            //日期通过选择器填写
            valueView.setFocusable(false);
            valueView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Calendar calendar = Calendar.getInstance();
                    new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // DatePicker months start at 0, hence month + 1; zero padding turns
                            // month index 0 into 01 and day 5 into 05.
                            valueView.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                }
            });
        }
        row.findViewById(R.id.iv_info_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the view is enough, because readInfoRows reads only the rows still in
                // the parent.
                parent.removeView(row);
            }
        });
        parent.addView(row);
    }

    private String getDefaultTag(String tagType) {
        String[] tags = getResources().getStringArray(SelectCustomerTagActivity.getFixedTags(tagType));
        return tags.length > 0 ? tags[0] : "";
    }

    /**
     * 读出一组信息行, 跳过未填写的
     */
    protected List<ContactDeatilBean.ItemBean> readInfoRows(LinearLayout parent) {
        // For example, rows with the values "a", only spaces, and "b" give two items; a row whose
        // tag is hidden yields a null tag.
        List<ContactDeatilBean.ItemBean> items = new ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View row = parent.getChildAt(i);
            EditText valueView = row.findViewById(R.id.et_info_value);
            TextView tagView = row.findViewById(R.id.tv_info_tag);
            // Rows lacking the value view are skipped rather than failing.
            if (valueView == null) continue;
            String value = valueView.getText().toString().trim();
            if (TextUtils.isEmpty(value)) continue;
            items.add(new ContactDeatilBean.ItemBean(
                    tagView.getVisibility() == View.VISIBLE ? tagView.getText().toString() : null, value));
        }
        return items;
    }

    protected void chooseLiaison() {
        // Passes the current pkid, which is null for a customer not yet created.
        SelectLiaisonActivity.launchForResult(this, contact.pkid, REQUEST_LIAISON);
    }

    /**
     * 联络人行: 名称 + 可编辑的关系
     */
    protected void addLiaisonRow(final ContactDeatilBean.LiaisonBean liaison) {
        final LinearLayout parent = getLiaisonsLayout();
        final View row = LayoutInflater.from(this).inflate(R.layout.item_customer_info_row, parent, false);
        // Reuses the info row layout: the tag slot shows the liaison name and the value slot holds
        // the editable relation.
        TextView nameView = row.findViewById(R.id.tv_info_tag);
        EditText relationView = row.findViewById(R.id.et_info_value);
        nameView.setText(liaison.name);
        relationView.setHint(R.string.customer_liaison_relation);
        relationView.setText(liaison.relation);
        // The bean rides on the row tag so readLiaisons can recover it; rows without such a tag
        // are ignored there.
        row.setTag(liaison);
        row.findViewById(R.id.iv_info_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parent.removeView(row);
            }
        });
        parent.addView(row);
    }

    protected List<ContactDeatilBean.LiaisonBean> readLiaisons() {
        List<ContactDeatilBean.LiaisonBean> liaisons = new ArrayList<>();
        LinearLayout parent = getLiaisonsLayout();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View row = parent.getChildAt(i);
            if (!(row.getTag() instanceof ContactDeatilBean.LiaisonBean)) continue;
            ContactDeatilBean.LiaisonBean liaison = (ContactDeatilBean.LiaisonBean) row.getTag();
            // Writes the trimmed relation back into the same bean object held by the row.
            liaison.relation = ((EditText) row.findViewById(R.id.et_info_value)).getText().toString().trim();
            liaisons.add(liaison);
        }
        return liaisons;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results and missing data are ignored, leaving the form unchanged.
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
            case REQUEST_OWNER:
                List<SelectGroupBean> groups = (List<SelectGroupBean>) data.getSerializableExtra(KEY_GROUPS);
                // The previous owners are replaced; with no groups and no personal flag the list
                // stays empty, and save will refuse it.
                owners.clear();
                if (groups != null && !groups.isEmpty()) {
                    owners.addAll(groups);
                } else if (data.getBooleanExtra(KEY_IS_PERSONAL, false)) {
                    owners.add(getMyselfOwner());
                }
                showOwners();
                break;
            case REQUEST_TAG:
                String tag = data.getStringExtra(SelectCustomerTagActivity.KEY_RESULT_TAG);
                // A blank tag or a missing row reference leaves the tag unchanged.
                if (tagRequestView != null && !TextUtils.isEmpty(tag)) {
                    tagRequestView.setText(tag);
                }
                break;
            case REQUEST_LIAISON:
                // The picker returns the chosen customer under the "ActivityResult" key; each
                // result appends a new row.
                CustomerEntity customer = (CustomerEntity) data.getSerializableExtra("ActivityResult");
                if (customer != null) {
                    ContactDeatilBean.LiaisonBean liaison = new ContactDeatilBean.LiaisonBean();
                    liaison.pkid = customer.pkid;
                    liaison.name = customer.name;
                    liaison.contactType = customer.contactType;
                    addLiaisonRow(liaison);
                }
                break;
        }
    }

    /**
     * 保存: 新建或编辑
     */
    protected void save() {
        // readForm shows its own message; returning false stops before any request is made.
        if (!readForm(contact)) return;
        contact.liaisons = readLiaisons();
        // Owners are checked after the form, so a missing name is reported first.
        if (owners.isEmpty()) {
            showPrinoTraTopSnackBar(R.string.customer_owner_empty);
            return;
        }
        detailBean.owners = owners;
        showPrinoTraLoadingDialog(null);
        // A page opened for edit but lacking a pkid falls through to create.
        if (pageType == TYPE_EDIT && !TextUtils.isEmpty(contact.pkid)) {
            // Subscribed on the io scheduler and observed on the main thread so that SaveObserver
            // can touch views; the chain is composed with the activity's lifecycle binding.
            CustomerApiService.get().customerUpdate(contact.pkid, detailBean)
                    .map(new ResEntitySimpleFunction<Boolean>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<Boolean>bindToLifecycle())
                    .subscribe(new SaveObserver<Boolean>());
        } else {
            CustomerApiService.get().customerCreate(detailBean)
                    .map(new ResEntitySimpleFunction<String>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<String>bindToLifecycle())
                    .subscribe(new SaveObserver<String>());
        }
    }

    private class SaveObserver<T> extends BaseObserver<T> {
        @Override
        public void onNext(T result) {
            // Only create yields a String, the new id, which is stored so the posted event carries
            // it; update yields a Boolean and keeps the existing pkid.
            if (result instanceof String) {
                contact.pkid = (String) result;
            }
            dismissPrinoTraLoadingDialog();
            // Listeners receive a CustomerEntity rebuilt from the contact's pkid, type, name and
            // sex.
            EventBus.getDefault().post(new UpdateCustomerEvent(
                    new CustomerEntity(contact.pkid, contact.contactType, contact.name, contact.sex)));
            finish();
        }

        @Override
        public void onError(Throwable e) {
            // The loading dialog is dismissed before the base handler runs, and the form stays
            // open so the user can try again.
            dismissPrinoTraLoadingDialog();
            super.onError(e);
        }
    }

    /**
     * 删除客户, 需确认
     */
    protected void deleteCustomer() {
        // Confirmation dialog; the request is sent only from the confirm button.
        final DeleteCustomerDialog dialog = new DeleteCustomerDialog(this);
        dialog.setTitle(R.string.customer_delete);
        dialog.setContent(getString(R.string.customer_delete_confirm, contact.name));
        dialog.setCancleMessage(R.string.customer_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.disMisCommonDialog(getContext());
            }
        });
        dialog.setSureMessage(R.string.customer_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog first, then shows loading while the DELETE for contact.pkid
                // runs.
                dialog.disMisCommonDialog(getContext());
                showPrinoTraLoadingDialog(null);
                CustomerApiService.get().customerDelete(contact.pkid)
                        .map(new ResEntitySimpleFunction<Boolean>())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(CustomerCreateBaseActivity.this.<Boolean>bindToLifecycle())
                        .subscribe(new BaseObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean aBoolean) {
                                dismissPrinoTraLoadingDialog();
                                UpdateCustomerEvent event = new UpdateCustomerEvent(
                                        new CustomerEntity(contact.pkid, contact.contactType, contact.name, contact.sex));
                                // Marks the event as a deletion so listeners can tell it apart
                                // from a save.
                                event.isDeleted = true;
                                EventBus.getDefault().post(event);
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissPrinoTraLoadingDialog();
                                super.onError(e);
                            }
                        });
            }
        });
        dialog.showCommonDialog(this);
    }
}
