/*
 * Lets the user pick one or several customers from a sorted, letter-indexed list and hands them
 * back to the caller. initView wires the views and calls getData, which loads customers from the
 * API, or from the local database when a contact type is set, sorts them, re-links the preselected
 * ones by pkid, saves them locally and binds them. selectCustomer is the shared selection state,
 * and list clicks, tag removals and custom entries update it together with the tag strip. Typing a
 * query swaps in database matches and hides the index bar until the text is cleared. Results go to
 * the static listener when one is set, else into the "ActivityResult" extra.
 */
package com.prinotra.alpha.module.customer.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver2;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.db.dbmodel.CustomerDbModel;
import com.prinotra.alpha.db.dbservice.CustomerDbService;
import com.prinotra.alpha.http.observer.BaseObserver;
import com.prinotra.alpha.interfaces.callback.SimpleTextWatcher;
import com.prinotra.alpha.module.customer.model.CustomerEntity;
import com.prinotra.alpha.module.customer.model.UpdateCustomerEvent;
import com.prinotra.alpha.module.customer.view.adapter.CustomerSelectAdapter;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.StatisticsUtils;
import com.prinotra.alpha.utils.IndexUtils;
import com.prinotra.alpha.view.SearchInputLayout;
import com.prinotra.alpha.view.recyclerviewDivider.SuspensionDecoration;
import com.prinotra.alpha.widget.comparators.PinyinComparator;
import com.prinotra.alpha.widget.dialog.BottomActionDialog;
import com.prinotra.architecture.database.ListConvertor;
import com.prinotra.architecture.util.DensityUtil;
import com.prinotra.architecture.util.ThrowableConvertUtils;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.prinotra.ui.view.keyboard.SoftKeyboardSizeWatchLayout;
import com.prinotra.ui.view.tag.EditTagView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the list's item click listener and the tag strip's removal listener, and supplies the
 * statistics title; every list, tag and index-bar callback is registered in initView.
 */
public class CustomerSelectActivity extends BaseActivity
        implements OnItemClickListener,
        EditTagView.OnTagRemovedListener,
        ISenceTitleStatistic {
    /**
     * Intent extra key under which launchForResult stores the options and from which initView
     * reads them when injection left selectOptions null.
     */
    private static final String KEY_SELET_OPTIONS = "selectObject";
    /**
     * Extra index-bar entry placed first by updateIndexBar; selecting it scrolls to the top of the
     * list instead of to a letter group.
     */
    private static final String STRING_TOP = "\u2191\ufe0e";
    /**
     * Request code for AddUserDefinedCustomerActivity, matched in onActivityResult to add the
     * returned customer as a tag.
     */
    private static final int CODE_ADD_USERDEFINED_CUSTOMER = 103;
    @BindView(R.id.searchInputLayout)
    SearchInputLayout searchInputLayout;
    @BindView(R.id.softKeyboardSizeWatchLayout)
    SearchManageSoftKeyboardLayout softKeyboardSizeWatchLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerIndexBar)
    WaveSideBar recyclerIndexBar;
    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;
    LinearLayoutManager linearLayoutManager;
    CustomerSelectAdapter customerAdapter;
    SuspensionDecoration mDecoration;


    /**
     * Main-thread database service for search and type queries, created in initView and released
     * in onDestroy.
     */
    CustomerDbService customerDbService;

    /**
     * Launch parameters; Serializable so the whole object can travel as a single intent extra.
     */
    public static final class SelectOptions implements Serializable {
        public String selectObject;//选择对象
        public int selectType;//0表示单选 其他类型表示其他类型多选
        public String type;//联系人类型
        public boolean isNeedToCustomize;//是否需要自定义
        public boolean isNeedToCustomizePhone;//是否需要自定义电话号码
        public List<CustomerEntity> selectCustomer;//已经选中的客户

        public SelectOptions(String selectObject,
                             int selectType,
                             String type,
                             boolean isNeedToCustomize,
                             boolean isNeedToCustomizePhone,
                             List<CustomerEntity> selectCustomer) {
            this.selectObject = selectObject;
            this.selectType = selectType;
            this.type = type;
            this.isNeedToCustomize = isNeedToCustomize;
            this.isNeedToCustomizePhone = isNeedToCustomizePhone;
            this.selectCustomer = selectCustomer;
        }

    }

    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_contacts);
    }

    /**
     * Callback that receives the chosen customers; in single-select mode it gets a one-element
     * list.
     */
    public interface OnChosenResultListener {
        void onChosenListener(List<CustomerEntity> param);
    }


    /**
     * Returns without launching when either argument is null. The listener is kept in a static
     * field, so it is shared by all instances and stays set after this activity finishes; when
     * non-null it receives the result instead of the intent. The launch uses request code 0.
     */
    public static void launchForResult(Fragment context, SelectOptions selectOptions, OnChosenResultListener listener) {
        if (context == null) return;
        if (selectOptions == null) {
            return;
        }
        chosenResultListener = listener;
        context.startActivityForResult(
                new Intent(context.getContext(), CustomerSelectActivity.class)
                        .putExtra(KEY_SELET_OPTIONS, selectOptions),
                0);
    }



    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(com.prinotra.ui.R.id.titleAction)
    TextView titleAction;
    @BindView(com.prinotra.ui.R.id.titleBack)
    TextView titleBack;
    @BindView(R.id.editTagView)
    EditTagView editTagView;
    /**
     * Assigned only by launchForResult; when non-null, onClick and onItemClick deliver the
     * selection through it rather than through setResult.
     */
    private static OnChosenResultListener chosenResultListener;
    @BindView(R.id.selected_customer)
    ScrollView selectedCustomer;

    /**
     * Called when the user removes a tag. Disabled customers return before any change, so
     * visibility and the commit button are left untouched; otherwise the matching adapter row is
     * deselected and the entity is dropped from selectCustomer via removeTags.
     */
    @Override
    public void onTagRemoved(Object tag) {
        if (tag == null) return;
        if (tag instanceof CustomerEntity) {
            CustomerEntity entity = (CustomerEntity) tag;
            if (entity.isDisabledSelected()) {
                return;
            }
            //同步移除adapter中的item 置为非选中
            int itemIndex = customerAdapter.getIndex(entity);
            customerAdapter.setItemSelect(false, itemIndex);
            removeTags(Collections.singletonList(entity));
        }
        // Hides the tag scroll area once the last tag is gone; the hierarchy listener set in
        // initView does the same on child removal.
        if (editTagView.getTagCount() == 0) {
            selectedCustomer.setVisibility(View.GONE);
        }
        changeCommitBtn(true);
    }


    /**
     * Handles the header buttons and the title action; any other id falls through to the base
     * class.
     */
    @OnClick(2131363921)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_customer:
                new BottomActionDialog(getContext(),
                        getString(R.string.client_menu_add),
                        Arrays.asList(getString(R.string.client_menu_person), getString(R.string.client_menu_company)),
                        new BottomActionDialog.OnActionItemClickListener() {
                            @Override
                            public void onItemClick(BottomActionDialog dialog, BottomActionDialog.ActionItemAdapter adapter, BaseViewHolder holder, View view, int position) {
                                dialog.dismiss();
                                switch (position) {
                                    case 0:
                                        CustomerPersonCreateActivity.launch(
                                                getContext(),
                                                null,
                                                CustomerCreateBaseActivity.TYPE_CREATE);
                                        break;
                                    case 1:
                                        CustomerCompanyCreateActivity.launch(
                                                getContext(),
                                                null,
                                                CustomerCreateBaseActivity.TYPE_CREATE);
                                        break;
                                }
                            }
                        }).show();
                break;
            case R.id.customize_name:
                // Passes whether a phone number may be entered and the current title; the result
                // comes back in onActivityResult under CODE_ADD_USERDEFINED_CUSTOMER.
                AddUserDefinedCustomerActivity.launchForResult
                        (this, CODE_ADD_USERDEFINED_CUSTOMER,
                                selectOptions.isNeedToCustomizePhone, getTitle().toString());
                break;
            case com.prinotra.ui.R.id.titleAction:
                // Multi-select confirm: the result is built from the tag attachments rather than
                // from the adapter, so selections made while search results were showing are
                // included; disabled entries are skipped.
                List<Object> tagAttachmentList = editTagView.getTagAttachmentList();
                // An ArrayList, so the same object can go into the intent as a Serializable extra.
                ArrayList<CustomerEntity> selectEntity = new ArrayList<>();
                for (Object o : tagAttachmentList) {
                    if (o instanceof CustomerEntity) {
                        CustomerEntity t = (CustomerEntity) o;
                        if (t.isDisabledSelected()) {
                            continue;
                        }
                        selectEntity.add(t);
                    }
                }
                if (chosenResultListener != null) {
                    chosenResultListener.onChosenListener(selectEntity);
                } else {
                    Intent intent = getIntent();
                    intent.putExtra("ActivityResult", selectEntity);
                    setResult(RESULT_OK, intent);
                }
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }

    }


    public void changeCommitBtn(boolean selectState) {


    }


    /**
     * Only a successful custom-customer result is handled: the returned single entity is wrapped
     * in a list so addTags appends its tag and adds it to selectCustomer. Other request codes go
     * to the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CODE_ADD_USERDEFINED_CUSTOMER:
                if (resultCode == RESULT_OK) {
                    //触发adapter选中标记
                    addTags(Arrays.asList((CustomerEntity) data.getSerializableExtra("ActivityResult")));
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Working selection shared by tag edits, search marking and getData; initView makes it
     * non-null, and resetSelectedData replaces it with the freshly loaded instances after each
     * load.
     */
    List<CustomerEntity> selectCustomer;
    /**
     * Set by the ARouter injector or by initView's fallback read from the intent; it must be
     * non-null once initView runs.
     */
    public SelectOptions selectOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_select);
        ButterKnife.bind(this);
        initView();
    }

    @BindView(R.id.il_header)
    View headerView;

    @Override
    protected void initView() {
        super.initView();
        // Search stays hidden until the first successful load in getData makes it visible.
        searchInputLayout.setVisibility(View.GONE);
        // Undone in onDestroy; it lets updateCustEvent reload the list.
        EventBus.getDefault().register(this);
        if (selectOptions == null) {
            selectOptions = (SelectOptions) getIntent().getSerializableExtra(KEY_SELET_OPTIONS);
        }
        // A null preselection becomes an empty list so addTags and removeTags can modify it.
        selectCustomer = selectOptions.selectCustomer == null ? new ArrayList<CustomerEntity>() : selectOptions.selectCustomer;
        if (TextUtils.isEmpty(selectOptions.selectObject)) {
            setTitle(R.string.contact_text);
        } else {
            setTitle(selectOptions.selectObject);
        }
        // Keeps the tag scroll area visible only while at least one tag exists, whichever path
        // adds or removes the tag.
        editTagView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                selectedCustomer.setVisibility(editTagView.getTagCount() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                selectedCustomer.setVisibility(editTagView.getTagCount() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        editTagView.setOnTagRemovedListener(this);
        // The title action is the multi-select confirm handled in onClick, so it is shown only
        // when selectType is not 0; single selection returns on the first click.
        if (selectOptions.selectType == 0)
            getTitleActionTextView().setVisibility(View.INVISIBLE);
        else
            getTitleActionTextView().setVisibility(View.VISIBLE);

        changeCommitBtn(false);

        editTagView.setOnGridListener(new EditTagView.OnGridListener() {

            // Height cap for the tag area in pixels; it starts at 115dp and is recomputed to three
            // rows' height whenever more than two rows exist.
            int row3height = DensityUtil.dip2px(CustomerSelectActivity.this, 115);

            @Override
            public void onGridChange(int rows, int columns, int contentHeight) {
                EditText inputView = editTagView.getInputView();
                if (inputView != null) {
                    inputView.setVisibility(View.GONE);
                }
                if (rows > 2) {
                    // Integer division gives the per-row height first: contentHeight 401 with 4
                    // rows gives 100, so the cap becomes 300 pixels.
                    row3height = contentHeight / rows * 3;
                }
                // Runs 100 ms later through the scroll view; it sizes the area to contentHeight
                // for up to two rows, otherwise to the three-row cap, then scrolls to the bottom
                // so the last appended tags stay in view.
                selectedCustomer.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (selectedCustomer == null) return;
                                selectedCustomer.setVisibility(editTagView.getTagCount() > 0 ? View.VISIBLE : View.GONE);
                                ViewGroup.LayoutParams layoutParams = selectedCustomer.getLayoutParams();
                                layoutParams.height = rows > 2 ? row3height : contentHeight;
                                selectedCustomer.setLayoutParams(layoutParams);
                                selectedCustomer.fullScroll(View.FOCUS_DOWN);
                            }
                        }
                        , 100);
            }
        });

        // Bound to the logged-in user; getData uses the same id when it saves loaded customers.
        customerDbService = new CustomerDbService(getLoginUserId());
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        customerAdapter = new CustomerSelectAdapter();
        // Header buttons reach onClick through registerClick; the custom-name button appears only
        // when the options allow customization.
        registerClick(headerView.findViewById(R.id.new_customer));
        View customize_name = headerView.findViewById(R.id.customize_name);
        registerClick(customize_name);
        customize_name.setVisibility(selectOptions.isNeedToCustomize ? View.VISIBLE : View.GONE);
        softKeyboardSizeWatchLayout.setInputView(searchInputLayout.getSearchInputEt());
        // Opening the soft keyboard switches the search layout into input mode; closing it changes
        // nothing.
        softKeyboardSizeWatchLayout.addOnResizeListener(new SoftKeyboardSizeWatchLayout.OnResizeListener() {
            @Override
            public void OnSoftPop(int height) {
                searchInputLayout.showInput(true);
            }

            @Override
            public void OnSoftClose() {
            }
        });
        // An empty query restores the full loaded list with its index bar; any other text runs a
        // local name search.
        searchInputLayout.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (TextUtils.isEmpty(s)) {
                    bindData();
                } else {
                    search(s.toString());
                }
            }

            // Searches the local database by name, not the loaded list. The query and conversion
            // run on the calling thread; marking and type filtering run on an io thread, and the
            // result is bound on the main thread. Matches already in selectCustomer are marked
            // selected, and when a contact type is set only that type is kept.
            private void search(String text) {
                try {
                    RealmResults<CustomerDbModel> customerDbModels = customerDbService.contains("name", text);
                    if (customerDbModels == null) {
                        customerAdapter.clearData();
                        return;
                    }
                    List<CustomerEntity> customerEntities = ListConvertor.convertList(new ArrayList<>(customerDbModels));
                    if (customerEntities == null) {
                        customerAdapter.bindData(true, new ArrayList<CustomerEntity>());
                    } else {
                        Observable.fromIterable(customerEntities)
                                .doOnNext(new Consumer<CustomerEntity>() {
                                    @Override
                                    public void accept(CustomerEntity customerEntity) throws Exception {
                                        customerEntity.setItemSelect(selectCustomer.contains(customerEntity));
                                    }
                                })
                                .filter(new Predicate<CustomerEntity>() {
                                    @Override
                                    public boolean test(CustomerEntity customerEntity) throws Exception {
                                        return TextUtils.isEmpty(selectOptions.type)
                                                || TextUtils.equals(selectOptions.type, customerEntity.contactType);
                                    }
                                }).collect(new Callable<ArrayList<CustomerEntity>>() {
                            @Override
                            public ArrayList<CustomerEntity> call() throws Exception {
                                return new ArrayList<>();
                            }
                        }, new BiConsumer<ArrayList<CustomerEntity>, CustomerEntity>() {
                            @Override
                            public void accept(ArrayList<CustomerEntity> customerEntities, CustomerEntity customerEntity) throws Exception {
                                customerEntities.add(customerEntity);
                            }
                        })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<ArrayList<CustomerEntity>>() {
                                    @Override
                                    public void accept(ArrayList<CustomerEntity> customerEntities) throws Exception {
                                        customerAdapter.bindData(true, customerEntities);
                                        // Search results are shown without letter groups: the
                                        // index bar is hidden and the group decoration removed,
                                        // and bindData restores both. synchronousStatus uses the
                                        // hidden bar to tell that search results are showing.
                                        recyclerIndexBar.setVisibility(View.GONE);
                                        recyclerView.removeItemDecoration(mDecoration);
                                    }
                                });
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    bugSync("加载本地联系人失败", throwable);
                }

            }
        });
        if (editTagView.getInputView() != null) {
            editTagView.getInputView().setCursorVisible(false);//隐藏光标
            editTagView.getInputView().setFocusable(false);//让控件不能获取焦点
        }
        customerAdapter.setOnItemClickListener(this);
        customerAdapter.setSelectType(202);
        final TextView footerView = (TextView) customerAdapter.addFooter(R.layout.footer_textview, recyclerView);
        mDecoration = new SuspensionDecoration(getActivity(), null);
        mDecoration.setColorTitleBg(0xFFF4F4F4);
        mDecoration.setColorTitleFont(0xFF4A4A4A);
        mDecoration.setTitleFontSize(DensityUtil.sp2px(getContext(), 16));
        mDecoration.setHeaderViewCount(customerAdapter.getHeaderCount());
        // The top entry scrolls to position 0; a letter scrolls to the first item whose suspension
        // tag matches, offset by the header count because layout positions include header rows. A
        // letter with no match does nothing.
        recyclerIndexBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String tag) {
                if (TextUtils.equals(tag, STRING_TOP)) {
                    linearLayoutManager.scrollToPositionWithOffset(0, 0);
                    return;
                }
                for (int i = 0; i < customerAdapter.getItemCount(); i++) {
                    CustomerEntity item = customerAdapter.getItem(i);
                    if (item != null && TextUtils.equals(item.getSuspensionTag(), tag)) {
                        linearLayoutManager.scrollToPositionWithOffset(i + customerAdapter.getHeaderCount(), 0);
                        return;
                    }
                }
            }
        });
        recyclerView.setAdapter(customerAdapter);
        // After each adapter data change the footer shows the count, so 12 items give "12 位客户",
        // and the empty-state text depends on whether a search query is present.
        customerAdapter.registerAdapterDataObserver(new RefreshViewEmptyObserver2(alphaStateLayout, customerAdapter) {
            @Override
            protected void updateUI() {
                super.updateUI();
                if (footerView != null) {
                    footerView.setText(String.format("%s 位客户", customerAdapter.getData().size()));
                    if (TextUtils.isEmpty(searchInputLayout.getText())) {
                        alphaStateLayout.setEmptyText(R.string.empty_list_customer)
                                .setEmptyImage(R.mipmap.empty_customer);
                    } else {
                        alphaStateLayout.setEmptyText(R.string.empty_list_customer_search)
                                .setEmptyImage(R.mipmap.empty_customer);
                    }
                }
            }
        });
        getData(true);
    }


    /**
     * Loads customers and binds them. Without a contact type they come from the API; with one they
     * come from the local database, wrapped in a successful ResEntity so both sources go through
     * the same chain.
     */
    @Override
    protected void getData(boolean isRefresh, boolean showLoading) {
        super.getData(isRefresh, showLoading);

        Observable<ResEntity<List<CustomerEntity>>> customerListOb;
        if (TextUtils.isEmpty(selectOptions.type)) {
            customerListOb = getApi().getCustomersOb(10000);
        } else {
            RealmResults<CustomerDbModel> typeCustomer = customerDbService.queryByType(selectOptions.type);
            List<CustomerEntity> customers = new ArrayList<>();
            if (typeCustomer != null) {
                for (CustomerDbModel customerDbModel : typeCustomer) {
                    // Null rows are skipped, and a null query result leaves the list empty.
                    if (customerDbModel != null) {
                        customers.add(customerDbModel.convert2Model());
                    }
                }
            }
            ResEntity<List<CustomerEntity>> listResEntity = new ResEntity<>();
            listResEntity.result = customers;
            listResEntity.succeed = true;
            customerListOb = Observable.just(listResEntity);
        }

        // On an io thread the chain unwraps the response to its list, sets each entity's index
        // tag, sorts with PinyinComparator, re-links selectCustomer to the new instances, lets the
        // adapter merge the selection, then saves the list locally.
        customerListOb.map(new ResEntitySimpleFunction<List<CustomerEntity>>())
                .doOnNext(new Consumer<List<CustomerEntity>>() {
                    @Override
                    public void accept(List<CustomerEntity> customerEntities) throws Exception {
                        // Suspension tags are set before sorting, and resetSelectedData has to run
                        // before wrapperData so the selection passed there refers to the newly
                        // loaded objects.
                        IndexUtils.setSuspensions(getContext(), customerEntities);
                        Collections.sort(customerEntities, new PinyinComparator());
                        resetSelectedData(customerEntities);
                    }
                })
                .map(new Function<List<CustomerEntity>, List<CustomerEntity>>() {
                    @Override
                    public List<CustomerEntity> apply(List<CustomerEntity> customerEntities) throws Exception {
                        return customerAdapter.wrapperData(customerEntities, selectCustomer);
                    }
                }).doOnNext(new Consumer<List<CustomerEntity>>() {
            @Override
            public void accept(List<CustomerEntity> customerEntities) throws Exception {
                // This step runs on the io thread, so it opens its own service instead of using
                // customerDbService and releases it in finally. A save failure is only logged and
                // does not stop the list from showing.
                CustomerDbService dbService = new CustomerDbService(getLoginUserId());
                try {
                    dbService.insertOrUpdateAsyn(new ArrayList<>(customerEntities));
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    dbService.releaseService();
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CustomerEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        alphaStateLayout.setViewState(ViewState.VIEW_STATE_LOADING);
                    }

                    @Override
                    public void onNext(final List<CustomerEntity> customerEntities) {
                        alphaStateLayout.setViewState(ViewState.VIEW_STATE_CONTENT);

                        // Tags for the preselection are appended only when none exist, so a reload
                        // from updateCustEvent does not duplicate them; passing selectCustomer
                        // itself makes addTags skip adding the list to itself.
                        if (editTagView.getTagCount() == 0) {
                            addTags(selectCustomer);
                        }
                        // The full list is kept for bindData, which clearing the search also
                        // calls, and for synchronousStatus.
                        mCustomerEntities = customerEntities;
                        bindData();
                        searchInputLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures from the API, the conversion or the sort end here and show as
                        // the error state with a converted message.
                        alphaStateLayout.setErrorText(ThrowableConvertUtils.convertThrowable2String(e));
                        alphaStateLayout.setViewState(ViewState.VIEW_STATE_ERROR);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Last fully loaded and sorted list; null until the first successful getData.
     */
    private List<CustomerEntity> mCustomerEntities;

    /**
     * Shows the full list with letter grouping. The decoration is removed before it is added so it
     * is attached exactly once, since search may already have removed it and a repeated add would
     * stack it.
     */
    private void bindData() {
        customerAdapter.bindData(true, mCustomerEntities);
        recyclerIndexBar.setVisibility(View.VISIBLE);

        recyclerView.removeItemDecoration(mDecoration);
        recyclerView.addItemDecoration(mDecoration);

        updateIndexBar(mCustomerEntities);
        searchInputLayout.clearEtFocus();
    }

    /**
     * Replaces selectCustomer with the matching objects from newData, matched by pkid in selection
     * order, and carries over each disabled flag. Selected customers absent from newData are
     * dropped: a selection of [A, B] against new data [B, C] becomes just the new B.
     */
    private void resetSelectedData(List<CustomerEntity> newData) {
        List<CustomerEntity> selectedDatas = new ArrayList<>();
        for (CustomerEntity selected : selectCustomer) {
            for (CustomerEntity cacheSelectEntity : newData) {
                if (TextUtils.equals(cacheSelectEntity.pkid, selected.pkid)) {
                    cacheSelectEntity.setDisabledSelected(selected.isDisabledSelected());
                    selectedDatas.add(cacheSelectEntity);
                    break;
                }
            }
        }
        selectCustomer = selectedDatas;
    }

    /**
     * Binds every locally stored customer, sorted and merged with the selection; a sort failure is
     * reported and the unsorted list is still shown.
     */
    private void getLocalCustomers() {
        if (customerDbService != null) {
            RealmResults<CustomerDbModel> customerDbModels = customerDbService.queryAll();
            if (customerDbModels != null) {
                List<CustomerEntity> customerEntities = ListConvertor.convertList(new ArrayList<>(customerDbModels));
                IndexUtils.setSuspensions(getContext(), customerEntities);
                if (customerEntities != null) {
                    try {
                        Collections.sort(customerEntities, new PinyinComparator());
                    } catch (Exception e) {
                        e.printStackTrace();
                        bugSync("排序异常", e);
                    }
                }
                customerAdapter.bindData(true, CustomerSelectAdapter.wrapperSelectedData(customerEntities, selectCustomer));
                updateIndexBar(customerEntities);
            }
        }
    }

    /**
     * Feeds the index bar the tags from IndexUtils with the top entry prepended, so [A, B] becomes
     * [top, A, B], and hands the same customer list to the decoration. Failures are only logged,
     * and the bar keeps its previous items.
     */
    private void updateIndexBar(List<CustomerEntity> customerEntities) {
        try {
            ArrayList<String> customerIndexs = IndexUtils.getSuspensions(customerEntities);
            customerIndexs.add(0, STRING_TOP);
            recyclerIndexBar.setIndexItems(customerIndexs.toArray(new String[customerIndexs.size()]));
            mDecoration.setmDatas(customerEntities);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Balances the EventBus registration and releases the main database service opened in
     * initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (customerDbService != null) {
            customerDbService.releaseService();
        }
    }

    /**
     * Any non-null customer update reloads the list on the main thread and re-links the current
     * selection to the new data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCustEvent(UpdateCustomerEvent event) {
        if (event != null) {
            getData(true);
        }
    }

    /**
     * Asks the API for this user's permissions on the contact and opens the detail screen only if
     * the result contains the detail view permission; a null or empty result just closes the
     * loading dialog.
     */
    private void checkLookDetailPermission(CustomerEntity customer) {
        showPrinoTraLoadingDialog(null);
        getApi().permissionQueryObservable(getLoginUserId(), "CON", customer.pkid)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResEntity<List<String>>>() {
                    @Override
                    public void onNext(ResEntity<List<String>> listResEntity) {
                        dismissPrinoTraLoadingDialog();
                        List<String> result = listResEntity.result;
                        if (result != null && !result.isEmpty()) {
                            if (result.contains("CON:contact.detail:view")) {
                                //查看权限
                                lookDetail(customer);
                            } else {
                                showPrinoTraTopSnackBar(getString(R.string.customer_look_permission_error));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissPrinoTraLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissPrinoTraLoadingDialog();
                    }
                });
    }

    /**
     * 跳转详情
     *
     * @param customer
     */
    private void lookDetail(CustomerEntity customer) {
        // Types are compared upper-cased: C opens the company detail, P the person detail, and any
        // other value does nothing after the event is logged. An empty type returns before the
        // event is logged.
        if (TextUtils.isEmpty(customer.contactType)) return;
        StatisticsUtils.onEvent(getContext(), "look_client_click");
        if (TextUtils.equals(customer.contactType.toUpperCase(), "C")) {
            CustomerCompanyDetailActivity.launch(getContext(),
                    customer.pkid, customer.name, true);
        } else if (TextUtils.equals(customer.contactType.toUpperCase(), "P")) {
            CustomerPersonDetailActivity.launch(getContext(),
                    customer.pkid, customer.name, true);
        }
    }

    /**
     * Disabled rows ignore clicks. In single-select mode the clicked customer is returned at once
     * and the screen closes; otherwise the adapter's mode decides between toggling the row along
     * with its tag and selecting it while appending its tag.
     */
    @Override
    public void onItemClick(BaseRecyclerAdapter adapter,
                            BaseViewHolder holder,
                            View view,
                            int position) {
        CustomerEntity item = customerAdapter.getItem(position);
        if (item.isDisabledSelected()) {
            return;
        }
        //select type 0: single selection 非0: multi selection
        if (selectOptions.selectType == 0) {
            if (chosenResultListener != null) {
                chosenResultListener.onChosenListener(Collections.singletonList(item));
            } else {
                Intent intent = getIntent();
                // Wrapped in an ArrayList so the result is a Serializable extra under the same key
                // the multi-select confirm uses.
                intent.putExtra("ActivityResult", new ArrayList<>(Collections.singletonList(item)));
                setResult(RESULT_OK, intent);
            }
            finish();
        } else {
            if (customerAdapter.isMultiSelect()) {
                customerAdapter.toogleItemSelect(position);
                // While search results show, this mirrors the toggle onto the full list, because
                // the search rows are separate objects built from the database.
                synchronousStatus(customerAdapter.getData().get(position));
                if (customerAdapter.getData().get(position).isItemSelected()) {
                    selectList.add(customerAdapter.getData().get(position));
                } else {
                    selectList.remove(customerAdapter.getData().get(position));
                }
                if (item.isItemSelected()) {
                    addTags(Arrays.asList(item));
                } else {
                    removeTags(Arrays.asList(item));
                }
            } else if (customerAdapter.isSingleSelect()) {
                customerAdapter.setItemSelect(true, position);
                addTags(Arrays.asList(item));
            }
        }
    }

    /**
     * 同步搜索状态和联系人状态
     *
     * @param customerSelectEntity
     */
    private void synchronousStatus(final CustomerEntity customerSelectEntity) {
        // A hidden index bar means search results are showing; only then is the matching pkid in
        // the full list flipped, on an io thread.
        if (recyclerIndexBar.getVisibility() != View.VISIBLE) {
            Observable.fromIterable(mCustomerEntities)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<CustomerEntity>() {
                        @Override
                        public void accept(CustomerEntity customerEntity) throws Exception {
                            if (customerEntity.pkid.equals(customerSelectEntity.pkid)) {
                                customerEntity.setItemSelect(!customerEntity.isItemSelected());
                            }
                        }
                    });
        }
    }

    /**
     * Customers toggled on in multi-select mode, in click order; toggling one off removes it.
     */
    private List<CustomerEntity> selectList = new ArrayList<>();

    /**
     * Appends a tag for each non-disabled customer, then adds all given customers, disabled ones
     * included, to selectCustomer. The identity check skips the add when the argument is
     * selectCustomer itself, which would otherwise double every entry.
     */
    void addTags(List<CustomerEntity> tagContacts) {
        for (CustomerEntity customerEntity : tagContacts) {
            if (customerEntity.isDisabledSelected()) {
                continue;
            }
            editTagView.appendTag(customerEntity.name, customerEntity);
        }
        if (tagContacts != selectCustomer) {
            selectCustomer.addAll(tagContacts);
            changeCommitBtn(true);
        }
    }

    /**
     * Removes each customer's tag and drops all given customers from selectCustomer.
     */
    void removeTags(List<CustomerEntity> tagContacts) {
        for (CustomerEntity customerEntity : tagContacts) {
            editTagView.removeTag(customerEntity);
            selectCustomer.removeAll(tagContacts);
        }
        changeCommitBtn(true);
    }
}
