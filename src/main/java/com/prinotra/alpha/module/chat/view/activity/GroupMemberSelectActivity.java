/*
 * Runs a member picker that loads contacts and the department tree together, links them into a
 * pinyin-sorted tree, and lets the user pick people through department tabs or one flat list, with
 * a strip of chosen members above. Launch helpers put preselected and checked user ids, mode flags
 * and an optional source string into the intent. onCreate reads these, and getData zips the two
 * loads, after which onNext picks the view. Taps go through DeptSelectorImpl.toggleSelectUser,
 * whose listener keeps the chosen strip in step while alreadySelected records picks. Finishing
 * hands the chosen list to the activity result and to a static listener.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.db.dbservice.ContactDbService;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.http.observer.BaseObserver;
import com.prinotra.alpha.interfaces.DeptSelector;
import com.prinotra.alpha.interfaces.callback.SimpleTextWatcher;
import com.prinotra.alpha.module.chat.model.DeptSimpleInfoBean;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.module.chat.view.adapter.GroupMemberSelectedAdapter;
import com.prinotra.alpha.module.chat.view.fragment.GroupMemberSelectFragment;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.AlphaStatisticManager;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.IndexUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.utils.UserUtils;
import com.prinotra.alpha.view.GroupMemberSelectedView;
import com.prinotra.alpha.widget.comparators.PinyinComparator;
import com.prinotra.architecture.adapter.DataChangeAdapterObserver;
import com.prinotra.architecture.database.ListConvertor;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;
import com.prinotra.ui.ClearEditText;
import com.prinotra.ui.view.keyboard.SearchManageSoftKeyboardLayout;
import com.pinyin4android.PinyinUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Pattern;

/**
 * Description  讨论组成员选择Activity
 */

public class GroupMemberSelectActivity extends BaseActivity
        implements OnItemClickListener,
        ISenceTitleStatistic {
    //单选
    public static final String KEY_MEMBER_SINGLE_CHOICE = "key_member_single_choice";
    /**
     * Intent keys read in onCreate and by the loaders. The id lists carry user ids: ids under the
     * selected key become selected in person-only mode or greyed in group mode, and ids under the
     * checked key become checked. A non-null string under KEY_IS_PROJECT_SCREEN switches member
     * loading and search to the server's project-screen member call.
     */
    public static final String KEY_ALREADY_SELECTED_IDS = "key_already_selected_ids";
    public static final String KEY_ALREADY_CHECKED_IDS = "key_already_checked_ids";
    public static final String KEY_ONLY_SHOW_USER = "only_show_user";
    public static final String KEY_CHOSEN_LISTENER = "key_chosen_listener";
    public static final String KEY_IS_PROJECT_SCREEN = "key_is_project_screen";
    public static final String KEY_ALREADY_SELECTED_BEAN = "key_already_selected_bean";
    public static final String KEY_IS_INVERT = "key_is_invert";
    public static final String KEY_IS_PROJECT_FILTER_TITLE = "key_is_project_filter_title";
    public static final String KEY_IS_NEW_PROJECT = "isNewProject";


    @BindView(R.id.alphaStateLayout)
    AlphaStateLayout alphaStateLayout;
    @BindView(R.id.header_comm_search_ll)
    LinearLayout headerCommSearchPanel;
    @BindView(R.id.header_comm_search_input_et)
    ClearEditText headerCommSearchInputEt;
    @BindView(R.id.header_comm_search_input_ll)
    LinearLayout headerCommSearchInputPanel;
    /**
     * Inflated at most once, by showMembersAndDeptTabsView, which then drops the reference.
     */
    @BindView(R.id.stub_dept_tabs)
    ViewStub stubDeptTabsView;
    /**
     * Hosts the fragment that shows either search results or, in pure-users mode, the whole user
     * list.
     */
    @BindView(R.id.search_result_or_pure_users_kbl)
    SearchManageSoftKeyboardLayout searchResultOrPureUsersPanel;

    @BindView(R.id.selected_panel)
    View selectedPanel;
    @BindView(R.id.btn_selected_collapse)
    ImageView btnSelectedCollapse;
    @BindView(R.id.recyclerView)
    GroupMemberSelectedView selectedUserRecyclerView;
    @BindView(com.prinotra.ui.R.id.titleAction)
    TextView actionView;

    /**
     * Duration in milliseconds of every fade in showSearchState and hideSearchState.
     */
    private static final long ANNI_DURATION = 400;
    private static final String ROOT_DEPARTMENT_PARENT_ID = "0"; //根部门的parentId为"0"

    /**
     * Holds the loaded tree, the full user list and the change listeners. It is created in
     * initDeptSelector before initView and getData, so the load callbacks and taps find it.
     */
    private DeptSelectorImpl deptSelector;
    /**
     * True when the flat user list is shown instead of department tabs. It is set by
     * showPureUsersView and decides whether the search panel fades or just stays visible when
     * search opens or closes.
     */
    private boolean isPureUsers;
    private boolean isCollapsed = true;//选择栏是否收缩
    private GroupMemberSelectedAdapter selectedUserAdapter;

    private GroupMemberSelectFragment searchOrPureUsersFragment;
    /**
     * Person-only mode: picks set the selected flag, preselected ids are selected rather than
     * greyed, and preselected people go straight into the chosen strip once loading ends.
     */
    private boolean mOnlyShowUser;
    /**
     * With single choice in person-only mode, selecting someone first clears the first entry of
     * alreadySelected.
     */
    private boolean singleChoice;

    /**
     * Read with a default of true. When false, toggleSelectUser ignores taps on checked contacts.
     */
    private Boolean mInvert;
    /**
     * A non-null value switches contact loading and search to getProjectScreenMembers and makes
     * getAllChosenMemberList return alreadySelected directly.
     */
    private String source;
    /**
     * Optional label placed after the verb in the title bar. Null keeps the default title.
     */
    private String title;

    /**
     * Chosen contacts shared by onCreate, both loaders, the server search, toggleSelectUser and,
     * in source mode, the returned result. Entries are matched with contains, so the bean's equals
     * decides what counts as a duplicate.
     */
    private ArrayList<GroupContactBean> alreadySelected = new ArrayList<>();

    /**
     * The latest server search started by the text watcher. It is disposed before each new
     * keystroke so an older reply cannot overwrite results for newer text.
     */
    private Disposable searchDisposable;


    /**
     * Collects user ids from the beans and skips nulls. The extra is put only when at least one id
     * was found, so a null or empty list starts with nothing preselected. Passing false for
     * person-only opens the picker in group-member mode.
     */
    public static void launchForResult(Activity context, List<GroupContactBean> contactBeanList, int requestCode) {

        ArrayList<String> userIds = null;
        if (contactBeanList != null && !contactBeanList.isEmpty()) {
            userIds = new ArrayList<>();
            for (GroupContactBean groupContactBean : contactBeanList) {
                if (groupContactBean == null) continue;
                userIds.add(groupContactBean.userId);
            }
        }
        Intent intent = new Intent(context, GroupMemberSelectActivity.class);
        if (userIds != null && !userIds.isEmpty()) {
            intent.putStringArrayListExtra(KEY_ALREADY_SELECTED_IDS, userIds);
        }
        intent.putExtra(KEY_ONLY_SHOW_USER, false);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 新建项目时的人员选择界面
     *
     * @param context
     * @param checkedContactList
     * @param contactBeanList
     * @param onlyShowUser
     * @param listener
     */
    public static void launchForNewProjectResult(Activity context, List<GroupContactBean> checkedContactList, List<GroupContactBean> contactBeanList, boolean onlyShowUser, OnChosenResultListener listener) {
        // Ids from contactBeanList become the preselected list and ids from checkedContactList the
        // checked list. Null beans are skipped in both, and either extra is left out when its list
        // is empty.
        ArrayList<String> userIds = new ArrayList<>();
        if (contactBeanList != null && !contactBeanList.isEmpty()) {
            for (GroupContactBean groupContactBean : contactBeanList) {
                if (groupContactBean == null) continue;
                userIds.add(groupContactBean.userId);
            }
        }

        ArrayList<String> checkedIds = new ArrayList<>();
        if (checkedContactList != null && !checkedContactList.isEmpty()) {
            for (GroupContactBean groupContactBean : checkedContactList) {
                if (groupContactBean == null) continue;
                checkedIds.add(groupContactBean.userId);
            }
        }

        Intent intent = new Intent(context, GroupMemberSelectActivity.class);
        if (!userIds.isEmpty()) {
            intent.putStringArrayListExtra(KEY_ALREADY_SELECTED_IDS, userIds);
        }
        if (!checkedIds.isEmpty()) {
            intent.putStringArrayListExtra(KEY_ALREADY_CHECKED_IDS, checkedIds);
        }
        intent.putExtra(KEY_ONLY_SHOW_USER, onlyShowUser);
        // The new-project flag keeps the login user from being auto-checked in source mode, and in
        // person-only mode it keeps toggleSelectUser from flipping the checked flag.
        intent.putExtra(KEY_IS_NEW_PROJECT, true);
        // The picker is started with startActivity, not for a result, so the chosen list comes
        // back only through this static listener. A null listener leaves any listener already
        // stored in place.
        if (listener != null) {
            GroupMemberSelectActivity.chosenResultListener = listener;
        }
        context.startActivity(intent);
    }

    public static void launchWithIdsForResult(Activity context, List<GroupContactBean> contactBeanList, int requestCode, boolean onlyShowUser, OnChosenResultListener listener) {
    }

    /**
     * Passes the beans themselves as well as their ids, so onCreate can put the caller's objects
     * into alreadySelected before loading. The source string is what switches the picker to
     * server-side members.
     */
    public static void launchScreenForResult(Activity context, int requestCode, String source, boolean onlyShowUser, List<GroupContactBean> alreadySelected, String title, boolean singleChoice) {
        Intent intent = new Intent(context, GroupMemberSelectActivity.class);
        ArrayList<String> userIds = new ArrayList<>();
        if (alreadySelected != null && !alreadySelected.isEmpty()) {
            intent.putExtra(KEY_ALREADY_SELECTED_BEAN, (Serializable) alreadySelected);
            for (GroupContactBean groupContactBean : alreadySelected) {
                if (groupContactBean == null) continue;
                userIds.add(groupContactBean.userId);
            }
        }
        if (!userIds.isEmpty()) {
            intent.putStringArrayListExtra(KEY_ALREADY_SELECTED_IDS, userIds);
        }
        intent.putExtra(KEY_IS_PROJECT_SCREEN, source);
        intent.putExtra(KEY_ONLY_SHOW_USER, onlyShowUser);
        intent.putExtra(KEY_MEMBER_SINGLE_CHOICE, singleChoice);
        intent.putExtra(KEY_IS_PROJECT_FILTER_TITLE, title);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Variant that takes user ids directly. A null or empty list puts no extra, and no source is
     * set, so members come from the local contact database.
     */
    public static void launchWithIdsForResult(Activity context, ArrayList<String> alreadySelected, int requestCode, boolean
            onlyShowUser, boolean singleChoice, String title) {
        Intent intent = new Intent(context, GroupMemberSelectActivity.class);
        if (alreadySelected != null && !alreadySelected.isEmpty()) {
            intent.putStringArrayListExtra(KEY_ALREADY_SELECTED_IDS, alreadySelected);
        }
        intent.putExtra(KEY_ONLY_SHOW_USER, onlyShowUser);
        intent.putExtra(KEY_MEMBER_SINGLE_CHOICE, singleChoice);
        intent.putExtra(KEY_IS_PROJECT_FILTER_TITLE, title);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of the saved bundle starts the base class without restored state,
        // so each creation rebuilds the screen from the intent and loads the data again.
        super.onCreate(null);
        setContentView(R.layout.activity_group_member_select);
        ButterKnife.bind(this);
        // All mode flags are read before initView, because the title and the loaders depend on
        // them.
        mOnlyShowUser = getIntent().getBooleanExtra(KEY_ONLY_SHOW_USER, false);
        singleChoice = getIntent().getBooleanExtra(KEY_MEMBER_SINGLE_CHOICE, false);
        mInvert = getIntent().getBooleanExtra(KEY_IS_INVERT, true);
        source = getIntent().getStringExtra(KEY_IS_PROJECT_SCREEN);
        title = getIntent().getStringExtra(KEY_IS_PROJECT_FILTER_TITLE);
        // Beans passed by launchScreenForResult are marked selected and unchecked and kept in
        // alreadySelected, so they count as chosen before the server list arrives. The source
        // loader later swaps them for the server's beans with the same userId.
        if (getIntent().getSerializableExtra(KEY_ALREADY_SELECTED_BEAN) != null) {
            ArrayList<GroupContactBean> groupContactBeans = (ArrayList<GroupContactBean>) getIntent().getSerializableExtra(KEY_ALREADY_SELECTED_BEAN);
            for (GroupContactBean bean : groupContactBeans) {
                bean.setItemSelect(true);
                bean.setItemChecked(false);
            }
            alreadySelected.addAll(groupContactBeans);
        }
        // Order matters: the selector must exist before the search is wired, and the views must be
        // bound and the adapter created before getData's callbacks touch the strip and the
        // fragment.
        initDeptSelector();
        initView();
        getData(true, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The picker is done with the listener: drop it, so the caller is not kept and a later
        // launch does not call it.
        if (isFinishing()) {
            chosenResultListener = null;
        }
    }

    /**
     * Registers the one listener that mirrors selection changes into the chosen strip.
     */
    private void initDeptSelector() {

        deptSelector = new DeptSelectorImpl();
        this.deptSelector.addListener(new DeptSelector.SelectChangedListener() {
            @Override
            public void onSelectChanged(GroupContactBean contactBean) {
                // A single pick goes to the front of the strip, which scrolls there so the newest
                // pick is visible. An unpick removes that bean from the strip.
                if (contactBean.isItemSelected()) {
                    selectedUserAdapter.addItem(0, contactBean);
                    selectedUserRecyclerView.scrollToPosition(0);
                } else {
                    selectedUserAdapter.removeItem(contactBean);
                }
            }

            @Override
            public void onBatchSelectChanged(List<GroupContactBean> contactBeanList, boolean isSelected) {
                // Batch picks are appended at the end, unlike single picks. For a batch unpick the
                // beans are removed from the list the adapter returns, and the whole adapter is
                // then refreshed.
                if (isSelected) {
                    selectedUserAdapter.addItems(contactBeanList);
                } else {
                    List<GroupContactBean> removeContactList = selectedUserAdapter.getData();
                    removeContactList.removeAll(contactBeanList);
                    selectedUserAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    protected void initView() {
        super.initView();
        TextView title = getTitleTextView();
        if (title != null) {
            if (!mOnlyShowUser)
                title.setText(this.title == null ? "选择讨论组成员" : ("选择" + this.title));
            else title.setText(this.title == null ? "选择成员" : ("选择" + this.title));
        }
        actionView.setText("完成");
        // Run before the adapter is attached so the strip has a column count, which updateUI
        // compares with the number of picks.
        measureSelectedRecyclerView();

        selectedUserRecyclerView.setAdapter(selectedUserAdapter = new GroupMemberSelectedAdapter());
        selectedUserRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        selectedUserAdapter.setSelectType(202);
        // Tapping a chosen chip goes to onItemClick, which toggles that contact through the
        // selector.
        selectedUserAdapter.setOnItemClickListener(this);
        // Runs on every adapter change. It shows the count on the done button, hides the strip
        // when nothing is chosen, and shows the collapse button only when there are more picks
        // than columns. Example: with 5 columns, 6 picks show the button; 5 picks make it
        // INVISIBLE, which keeps its space.
        selectedUserAdapter.registerAdapterDataObserver(new DataChangeAdapterObserver() {
            @Override
            protected void updateUI() {
                int selectedNumbers = selectedUserAdapter.getDataSize();
                TextView actionView = GroupMemberSelectActivity.this.actionView;
                if (selectedNumbers > 0) {
                    actionView.setText(String.format(Locale.getDefault(), "完成(%d)", selectedNumbers));
                    selectedPanel.setVisibility(View.VISIBLE);
                    if (selectedNumbers > selectedUserRecyclerView.getColumnCount()) {
                        btnSelectedCollapse.setVisibility(View.VISIBLE);
                    } else {
                        btnSelectedCollapse.setVisibility(View.INVISIBLE);
                    }
                } else {
                    actionView.setText("完成");
                    selectedPanel.setVisibility(View.GONE);
                    btnSelectedCollapse.setVisibility(View.INVISIBLE);
                }
                // 图标下的字随图标显示或隐藏
                findViewById(R.id.btn_selected_collapse_word).setVisibility(btnSelectedCollapse.getVisibility());
            }
        });
        alphaStateLayout.setErrorRetryListener(this);

        // The fragment is declared in the layout, so it is looked up, not added. If the id holds
        // another fragment type, the field stays null.
        Fragment searchOrPureUsersFragment = getSupportFragmentManager().findFragmentById(R.id.search_or_pure_users_fragment);
        if (searchOrPureUsersFragment != null && searchOrPureUsersFragment instanceof GroupMemberSelectFragment) {
            this.searchOrPureUsersFragment = (GroupMemberSelectFragment) searchOrPureUsersFragment;
        }
        isPureUsers = false;
        initSearch();
    }

    /**
     * Forces the panel VISIBLE for one measure pass and then restores its earlier visibility.
     * Width is exactly the screen width and height is at most 0, and resolveColumnCount runs right
     * after that pass.
     */
    private void measureSelectedRecyclerView() {
        int visibility = selectedPanel.getVisibility();
        selectedPanel.setVisibility(View.VISIBLE);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.AT_MOST);

        selectedPanel.measure(measuredWidth, measuredHeight);
        selectedUserRecyclerView.resolveColumnCount();
        selectedPanel.setVisibility(visibility);
    }


    private void initSearch() {
        // Rejects a whole insertion when any of its characters is in the listed punctuation set.
        // Returning an empty string drops the inserted range, while null keeps it as typed.
        // Example: typing or pasting ab# inserts nothing, but abc passes.
        headerCommSearchInputEt.setFilters(new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        for (int i = start; i < end; i++) {
                            char ch = source.charAt(i);
                            String like = "[`~@#$%^&*()+=|{}'',\\[\\].<>/?~@#￥%……&*（）——+|{}【】‘”“’]";
                            if (like.indexOf(ch) != -1) {//如果匹配到，什么也不输出
                                return "";
                            }
                        }
                        return null;
                    }
                }
        });
        headerCommSearchInputEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Cancels the previous server search first, so its late reply cannot replace the
                // results for the newer text.
                if (searchDisposable != null) {
                    searchDisposable.dispose();
                }
                // An empty field shows the full loaded user list again.
                if (TextUtils.isEmpty(s)) {
                    fillAllUsers();
                } else {
                    if (source != null) {
                        // The id lists are read from the intent on each keystroke and captured by
                        // the mapper below.
                        ArrayList<String> alreadySelectedIds = getIntent().getStringArrayListExtra(KEY_ALREADY_SELECTED_IDS);
                        ArrayList<String> alreadyCheckedIds = getIntent().getStringArrayListExtra(KEY_ALREADY_CHECKED_IDS);
                        // Server search for the typed text. The mapper runs on the main thread
                        // because observeOn comes first. It marks beans by the same rules as the
                        // source load: in person-only mode preselected ids become selected and
                        // join alreadySelected, and checked ids become checked. Otherwise the
                        // login user, except for a new project, and the preselected ids become
                        // checked.
                        searchDisposable = RetrofitServiceFactory.getAlphaApiService()
                                .getProjectScreenMembers(s.toString())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map(new Function<ResEntity<List<GroupContactBean>>, List<GroupContactBean>>() {
                                    @Override
                                    public List<GroupContactBean> apply(@NonNull ResEntity<List<GroupContactBean>> listResEntity) throws Exception {
                                        ArrayList<GroupContactBean> dbContactBeans = new ArrayList<>();
                                        // The copy holds the same bean objects as the response, so
                                        // flags set while walking it also show in the returned
                                        // list.
                                        dbContactBeans.addAll(listResEntity.result);
                                        ArrayList<String> selectedIds = alreadySelectedIds == null ? new ArrayList<String>() : alreadySelectedIds;
                                        String loginUserId = getLoginUserId();
                                        if (dbContactBeans.size() > 0) {
                                            for (GroupContactBean contact : dbContactBeans) {
                                                if (contact == null) continue;
                                                if (mOnlyShowUser) {
                                                    if (alreadySelectedIds != null && alreadySelectedIds.contains(contact.userId)) {
                                                        contact.setItemSelect(true);
                                                        contact.setItemChecked(false);
                                                        if (!alreadySelected.contains(contact)) {
                                                            alreadySelected.add(contact);
                                                        }
                                                    }
                                                    if (alreadyCheckedIds != null && alreadyCheckedIds.contains(contact.userId)) {
                                                        contact.setItemChecked(true);
                                                        contact.setItemSelect(false);
                                                    }
                                                } else {
                                                    if ((StringUtils.equals(contact.userId, loginUserId, false) && !getIntent().getBooleanExtra(KEY_IS_NEW_PROJECT, false)) || selectedIds.contains(contact.userId)) {
                                                        contact.setItemChecked(true);
                                                        contact.setItemSelect(false);
                                                    }
                                                }
                                            }
                                        }
                                        return listResEntity.result;
                                    }
                                })
                                .subscribe(new Consumer<List<GroupContactBean>>() {
                                    @Override
                                    public void accept(List<GroupContactBean> groupContactBeen) throws Exception {
                                        searchOrPureUsersFragment.refreshData(groupContactBeen);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        throwable.printStackTrace();
                                    }
                                });
                    } else {
                        // Without a source, the search runs locally over the loaded users through
                        // fuzzQuery.
                        searchUserByName(s.toString());
                    }
                }
            }
        });

        searchResultOrPureUsersPanel.setInputView(headerCommSearchInputEt);
        headerCommSearchInputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles only the keyboard's search action. It closes the keyboard panel and
                // reruns the current non-empty query. Returning true consumes that action, and any
                // other action falls through with false.
                if (SystemUtils.isSearchClick(actionId, event)) {
                    searchResultOrPureUsersPanel.closeSoftKeyboardLayout();
                    if (!TextUtils.isEmpty(headerCommSearchInputEt.getText())) {
                        if (source != null) {
                            ArrayList<String> alreadySelectedIds = getIntent().getStringArrayListExtra(KEY_ALREADY_SELECTED_IDS);
                            ArrayList<String> alreadyCheckedIds = getIntent().getStringArrayListExtra(KEY_ALREADY_CHECKED_IDS);
                            // Same server search and marking as the text watcher, but this
                            // subscription is not stored in searchDisposable, so the watcher does
                            // not cancel it.
                            RetrofitServiceFactory.getAlphaApiService()
                                    .getProjectScreenMembers(headerCommSearchInputEt.getText().toString())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map(new Function<ResEntity<List<GroupContactBean>>, List<GroupContactBean>>() {
                                        @Override
                                        public List<GroupContactBean> apply(@NonNull ResEntity<List<GroupContactBean>> listResEntity) throws Exception {
                                            ArrayList<GroupContactBean> dbContactBeans = new ArrayList<>();
                                            dbContactBeans.addAll(listResEntity.result);
                                            ArrayList<String> selectedIds = alreadySelectedIds == null ? new ArrayList<String>() : alreadySelectedIds;
                                            String loginUserId = getLoginUserId();
                                            if (dbContactBeans.size() > 0) {
                                                for (GroupContactBean contact : dbContactBeans) {
                                                    if (contact == null) continue;
                                                    if (mOnlyShowUser) {
                                                        if (alreadySelectedIds != null && alreadySelectedIds.contains(contact.userId)) {
                                                            contact.setItemSelect(true);
                                                            contact.setItemChecked(false);
                                                            if (!alreadySelected.contains(contact)) {
                                                                alreadySelected.add(contact);
                                                            }
                                                        }
                                                        if (alreadyCheckedIds != null && alreadyCheckedIds.contains(contact.userId)) {
                                                            contact.setItemChecked(true);
                                                            contact.setItemSelect(false);
                                                        }
                                                    } else {
                                                        if ((StringUtils.equals(contact.userId, loginUserId, false) && !getIntent().getBooleanExtra(KEY_IS_NEW_PROJECT, false)) || selectedIds.contains(contact.userId)) {
                                                            contact.setItemChecked(true);
                                                            contact.setItemSelect(false);
                                                        }
                                                    }
                                                }
                                            }
                                            return dbContactBeans;
                                        }
                                    })
                                    .subscribe(new Consumer<List<GroupContactBean>>() {
                                        @Override
                                        public void accept(List<GroupContactBean> groupContactBeen) throws Exception {
                                            searchOrPureUsersFragment.refreshData(groupContactBeen);
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            throwable.printStackTrace();
                                        }
                                    });
                        } else {
                            searchUserByName(headerCommSearchInputEt.getText().toString());
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        // Hidden until pure-users mode or the search state shows it.
        searchResultOrPureUsersPanel.setVisibility(View.GONE);
    }


    /**
     * Clears the fragment and refills it with the selector's full list. Before the fragment is
     * found, it does nothing.
     */
    private void fillAllUsers() {
        if (this.searchOrPureUsersFragment != null) {
            this.searchOrPureUsersFragment.clearData();
            this.searchOrPureUsersFragment.refreshData(deptSelector.getAllUserList());
        }
    }

    /**
     * Local search. It relies on the fragment having been found in initView.
     */
    private void searchUserByName(String query) {
        List<GroupContactBean> searchResults = this.deptSelector.fuzzQuery(query);
        this.searchOrPureUsersFragment.refreshData(searchResults);
    }

    @Override
    protected void getData(boolean isRefresh, boolean isLoadMore) {
        // Zips the contact map and the department map, so nothing is shown until both loads have
        // emitted. The combiner links the tree and wraps the contact map's values, which keep the
        // loaders' sorted insertion order. subscribeOn a new thread keeps the local database read
        // off the main thread, and results are handled on the main thread.
        Observable.zip(
                createLoadContactsObservable(),
                createLoadDeptTreeObservable(),
                new BiFunction<Map<String, GroupContactBean>,
                        Map<String, DeptInfoBeanWrapper>,
                        Pair<DeptInfoBeanWrapper, List<GroupContactBean>>>() {
                    @Override
                    public Pair<DeptInfoBeanWrapper, List<GroupContactBean>>
                    apply(@NonNull Map<String, GroupContactBean> contactMap,
                          @NonNull Map<String, DeptInfoBeanWrapper> deptMap) throws Exception {
                        // The tree's member lists and the flat user list hold the same bean
                        // objects, so a flag changed through one also shows in the other.
                        DeptInfoBeanWrapper root = resolveFlatDeptTreeAndRoot(deptMap, contactMap);
                        ArrayList<GroupContactBean> allUserList = new ArrayList<>(contactMap.values());
                        return new Pair<>(
                                root,
                                allUserList
                        );
                    }
                }
        ).compose(this.<Pair<DeptInfoBeanWrapper, List<GroupContactBean>>>bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Pair<DeptInfoBeanWrapper, List<GroupContactBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Loading state is shown as soon as the zipped chain is subscribed.
                        GroupMemberSelectActivity.this.alphaStateLayout.setViewState(ViewState.VIEW_STATE_LOADING);
                    }

                    @Override
                    public void onNext(Pair<DeptInfoBeanWrapper, List<GroupContactBean>> pair) {
                        // Stores the results and marks success, which finishChoose requires before
                        // it returns anything.
                        deptSelector.rootDept = pair.first;
                        deptSelector.allUserList = pair.second;
                        deptSelector.loadedSuccess = true;
                        if (deptSelector.rootDept != null) {
                        /*
                            预处理数据 给顶层部门设置DeptSelector
                        */
                            deptSelector.rootDept.setDeptSelector(deptSelector);
                        }
                        // The flat user list is used when there is no root department, when the
                        // root has no sub-departments, or in person-only mode. Otherwise the
                        // department tabs are inflated. Example: a root with hasSubDep false shows
                        // every user in one list.
                        if (deptSelector.rootDept == null || !deptSelector.rootDept.hasSubDep || mOnlyShowUser) {
                            showPureUsersView();

                            if (mOnlyShowUser) {
                                // Preselected people are pushed into the strip one at a time at
                                // position 0, so they appear in reverse order: alreadySelected [A,
                                // B, C] shows as C, B, A.
                                for (GroupContactBean contactBean : alreadySelected) {
                                    selectedUserAdapter.addItem(0, contactBean);
                                }
                            }
                        } else {
                            showMembersAndDeptTabsView();
                        }
                    }

                    @Override
                    public void defNotify(String noticeStr) {
                        // Shows the given notice in the error state of the state layout.
                        alphaStateLayout.setErrorText(noticeStr);
                        alphaStateLayout.setViewState(ViewState.VIEW_STATE_ERROR);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Content replaces loading only when the chain completes, after onNext has
                        // chosen the view.
                        GroupMemberSelectActivity.this.alphaStateLayout.setViewState(ViewState.VIEW_STATE_CONTENT);
                    }
                });
    }

    public DeptSelector getDeptSelector() {
        return this.deptSelector;
    }

    /**
     * Builds the userId-to-bean map for the zip and marks each bean on the way. With a source the
     * members come from the server, otherwise from the local contact database of the login user.
     * The map is a LinkedHashMap, so its values keep the sorted order; a repeated userId replaces
     * the earlier bean but keeps the first position.
     */
    private Observable<Map<String, GroupContactBean>> createLoadContactsObservable() {
        // Either list may be null when the launcher put no extra. The mappers check before each
        // use, or substitute an empty list.
        final ArrayList<String> alreadySelectedIds = getIntent().getStringArrayListExtra(KEY_ALREADY_SELECTED_IDS);
        final ArrayList<String> alreadyCheckedIds = getIntent().getStringArrayListExtra(KEY_ALREADY_CHECKED_IDS);

        if (source != null) {
            // A null query asks for the full member list. This mapper runs on the main thread
            // because observeOn comes before it.
            return RetrofitServiceFactory.getAlphaApiService()
                    .getProjectScreenMembers(null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Function<ResEntity<List<GroupContactBean>>, Map<String, GroupContactBean>>() {
                        @Override
                        public Map<String, GroupContactBean> apply(@NonNull ResEntity<List<GroupContactBean>> listResEntity) throws Exception {
                            Map<String, GroupContactBean> result = new LinkedHashMap<>();

                            ArrayList<GroupContactBean> dbContactBeans = new ArrayList<>();
                            dbContactBeans.addAll(listResEntity.result);
                            ArrayList<String> selectedIds = alreadySelectedIds == null ? new ArrayList<String>() : alreadySelectedIds;
                            String loginUserId = getLoginUserId();
                            // Robots are removed before indexing and sorting, so they are missing
                            // from the map and department member ids cannot match them.
                            UserUtils.filterRobots(dbContactBeans);
                            // Index letters and pinyin sorting are best effort. A failure is
                            // printed and reported with bugSync, and the list goes on in its
                            // unsorted order.
                            try {
                                IndexUtils.setSuspensions(getContext(), dbContactBeans);
                                Collections.sort(dbContactBeans, new PinyinComparator());
                            } catch (Exception e) {
                                e.printStackTrace();
                                bugSync("排序异常", e);
                            }
                            if (dbContactBeans.size() > 0) {
                                for (GroupContactBean contact : dbContactBeans) {
                                    if (contact == null) continue;
                                    result.put(contact.userId, contact);

                                    // Person-only mode: preselected ids become selected, and
                                    // checked ids are applied afterwards, so checked wins when an
                                    // id is in both lists. Group mode: the login user, except for
                                    // a new project, and every preselected id are greyed through
                                    // the checked flag.
                                    if (mOnlyShowUser) {
                                        if (alreadySelectedIds != null && alreadySelectedIds.contains(contact.userId)) {
                                            contact.setItemSelect(true);
                                            contact.setItemChecked(false);
                                            // 用服务端返回的对象替换已选列表中同一用户的旧对象
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                alreadySelected.removeIf(new Predicate<GroupContactBean>() {
                                                    @Override
                                                    public boolean test(GroupContactBean bean) {
                                                        return bean.userId.equals(contact.userId);
                                                    }
                                                });
                                            } else {
                                                for (ListIterator<GroupContactBean> iterator = alreadySelected.listIterator(); iterator.hasNext(); ) {
                                                    if (iterator.next().userId.equals(contact.userId)) {
                                                        iterator.remove();
                                                    }
                                                }
                                            }
                                            // Added after the removal, so alreadySelected holds
                                            // the server's bean, whose flags the tree and the
                                            // lists share.
                                            alreadySelected.add(contact);
                                        }
                                        if (alreadyCheckedIds != null && alreadyCheckedIds.contains(contact.userId)) {
                                            contact.setItemChecked(true);
                                            contact.setItemSelect(false);
                                        }
                                    } else {
                                        if ((StringUtils.equals(contact.userId, loginUserId, false) && !getIntent().getBooleanExtra(KEY_IS_NEW_PROJECT, false))
                                                || selectedIds.contains(contact.userId)) {
                                            contact.setItemChecked(true);
                                            contact.setItemSelect(false);
                                        }
                                    }
                                }
                            }
                            return result;
                        }

                    });
        }

        // Local path: just() gets an empty list when no ids were passed, so alreadySelectedIds
        // inside the mapper is never null. This source emits on subscription, which the zip's
        // subscribeOn moves to a new thread, so the Realm query runs off the main thread.
        return Observable
                .just(alreadySelectedIds == null ? new ArrayList<String>() : alreadySelectedIds)
                .map(new Function<ArrayList<String>, Map<String, GroupContactBean>>() {
                    @Override
                    public Map<String, GroupContactBean> apply(@io.reactivex.annotations.NonNull ArrayList<String> alreadySelectedIds) throws Exception {
                        Map<String, GroupContactBean> result = new LinkedHashMap<>();

                        ContactDbService contactDbService = null;
                        try {
                            ArrayList<GroupContactBean> dbContactBeans = new ArrayList<>();
                            String loginUserId = getLoginUserId();
                            // The service is opened for the login user and released in finally,
                            // even when the query or the conversion throws.
                            contactDbService = new ContactDbService(loginUserId);
                            RealmResults rustList = contactDbService.queryAll();
                            if (rustList != null) {
                                dbContactBeans.addAll(ListConvertor.convertList(new ArrayList<>(rustList)));
                                // Person-only mode adds the login user, built from the stored
                                // login info, unless the bean's equals finds them already in the
                                // list, so the user can pick themself.
                                if (mOnlyShowUser) {
                                    GroupContactBean item = new GroupContactBean();
                                    AlphaUserInfo alphaUserInfo = LoginInfoUtils.getLoginUserInfo();
                                    if (alphaUserInfo != null) {
                                        item.name = alphaUserInfo.getName();
                                        item.userId = alphaUserInfo.getUserId();
                                        item.phone = alphaUserInfo.getPhone();
                                        item.pic = alphaUserInfo.getPic();
                                        if (!dbContactBeans.contains(item)) {
                                            dbContactBeans.add(item);
                                        }
                                    }
                                }
                                UserUtils.filterRobots(dbContactBeans);
                                try {
                                    IndexUtils.setSuspensions(getContext(), dbContactBeans);
                                    Collections.sort(dbContactBeans, new PinyinComparator());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    bugSync("排序异常", e);
                                }
                            }
                            if (dbContactBeans.size() > 0) {
                                for (GroupContactBean contact : dbContactBeans) {
                                    if (contact == null) continue;
                                    result.put(contact.userId, contact);

                                    if (mOnlyShowUser) {
                                        // Unlike the server path, a preselected bean already in
                                        // alreadySelected, such as one passed in through onCreate,
                                        // is left alone and its flags are not changed here.
                                        if (alreadySelectedIds != null && alreadySelectedIds.contains(contact.userId)) {
                                            if (!alreadySelected.contains(contact)) {
                                                contact.setItemSelect(true);
                                                contact.setItemChecked(false);
                                                alreadySelected.add(contact);
                                            }
                                        }
                                        if (alreadyCheckedIds != null && alreadyCheckedIds.contains(contact.userId)) {
                                            contact.setItemChecked(true);
                                            contact.setItemSelect(false);
                                        }
                                    } else {
                                        // Group mode greys both preselected and checked ids, and
                                        // toggleSelectUser ignores checked contacts, so existing
                                        // members cannot be picked again.
                                        if (alreadySelectedIds.contains(contact.userId)) {
                                            contact.setItemChecked(true);
                                            contact.setItemSelect(false);
                                        }
                                        if (alreadyCheckedIds != null && alreadyCheckedIds.contains(contact.userId)) {
                                            contact.setItemChecked(true);
                                            contact.setItemSelect(false);
                                        }
                                    }
                                }
                            }
                        } finally {
                            if (contactDbService != null) {
                                contactDbService.releaseService();
                            }
                        }

                        return result;
                    }
                }).compose(this.<Map<String, GroupContactBean>>bindToLifecycle());
    }

    /**
     * Maps each department by id for linking. Entries without an id are dropped, and a repeated id
     * keeps the later entry.
     */
    private Observable<Map<String, DeptInfoBeanWrapper>> createLoadDeptTreeObservable() {
        return this.sendObservableList(this.getApi().getDeptsAndUsersTreeObservable())
                .map(new Function<List<DeptInfoBeanWrapper>, Map<String, DeptInfoBeanWrapper>>() {
                    @Override
                    public Map<String, DeptInfoBeanWrapper> apply(@NonNull List<DeptInfoBeanWrapper> deptInfoBeanList) {
                        Map<String, DeptInfoBeanWrapper> deptMap = new HashMap<String, DeptInfoBeanWrapper>();
                        for (DeptInfoBeanWrapper deptInfoBean : deptInfoBeanList) {
                            if (deptInfoBean == null || deptInfoBean.id == null) continue;
                            deptMap.put(deptInfoBean.id, deptInfoBean);
                        }
                        return deptMap;
                    }
                });
    }

    /**
     * Turns the flat map into a tree and returns its root, or null when the map is null or no
     * department has the root parent id. A department whose parentId is not in the map is left out
     * of the tree. If several have the root parent id, the one that HashMap iteration reaches last
     * becomes the root.
     */
    private static DeptInfoBeanWrapper resolveFlatDeptTreeAndRoot(Map<String, DeptInfoBeanWrapper> deptMap, Map<String, GroupContactBean> contactMap) {
        if (deptMap == null) return null;

        DeptInfoBeanWrapper root = null;
        for (Map.Entry<String, DeptInfoBeanWrapper> deptEntry : deptMap.entrySet()) {
            DeptInfoBeanWrapper dept = deptEntry.getValue();
            if (dept == null) continue;
            if (TextUtils.equals(dept.parentId, ROOT_DEPARTMENT_PARENT_ID)) {
                root = dept;
            } else {
                DeptInfoBeanWrapper parent = deptMap.get(dept.parentId);
                if (parent != null) {
                    parent.subDeptList.add(dept);
                }
            }
        }
        if (root == null) return null;

        // Orders departments by the pinyin of their names, with null entries first.
        Comparator<DeptInfoBeanWrapper> comparator = new Comparator<DeptInfoBeanWrapper>() {
            @Override
            public int compare(DeptInfoBeanWrapper lhs, DeptInfoBeanWrapper rhs) {
                if (lhs == rhs) {
                    return 0;
                }
                if (lhs == null) {
                    return -1;
                }
                if (rhs == null) {
                    return 1;
                }
                return PinyinUtil.toPinyin(BaseApplication.getApplication(), lhs.name)
                        .compareTo(PinyinUtil.toPinyin(BaseApplication.getApplication(), rhs.name));
            }
        };
        // Sorting and member resolution run only after every link exists, because children are
        // added in HashMap order. Departments outside the root's tree are processed too.
        for (Map.Entry<String, DeptInfoBeanWrapper> deptEntry : deptMap.entrySet()) {
            DeptInfoBeanWrapper dept = deptEntry.getValue();
            if (dept == null) continue;

            Collections.sort(dept.subDeptList, comparator);
            resolveDirectMembers(dept, contactMap);
        }

        // Must come after every memberList is set, since detectIsAllGray walks the memberList of
        // each department under the root.
        root.detectIsAllGray();

        return root;
    }

    /**
     * Returns at once when memberList already exists, so each department is resolved only once.
     * Member ids with no bean in the map, such as filtered robots or users missing from the
     * contact source, are skipped. A null id list gives an empty memberList.
     */
    private static void resolveDirectMembers(
            DeptInfoBeanWrapper wrapper,
            Map<String, GroupContactBean> groupContactBeanMap) {
        if (wrapper.memberList != null) return;
        List<GroupContactBean> memberList = new ArrayList<GroupContactBean>();
        if (wrapper.members != null) {
            for (String id : wrapper.members) {
                GroupContactBean contact = groupContactBeanMap.get(id);
                if (contact != null && contact.userId != null) memberList.add(contact);
            }
        }
        Collections.sort(memberList, new PinyinComparator());
        wrapper.memberList = memberList;
    }

    /**
     * A ViewStub can be inflated only once, so the reference is dropped after inflating.
     */
    private void showMembersAndDeptTabsView() {
        isPureUsers = false;
        stubDeptTabsView.inflate();
        stubDeptTabsView = null;
    }

    /**
     * Shows the fragment panel and fills it with every loaded user. It relies on the fragment
     * having been found in initView.
     */
    private void showPureUsersView() {
        isPureUsers = true;
        searchResultOrPureUsersPanel.setVisibility(View.VISIBLE);
        searchOrPureUsersFragment.refreshData(deptSelector.getAllUserList());
    }

    @OnClick({R.id.header_comm_search_ll, R.id.header_comm_search_cancel_tv, R.id.btn_selected_collapse, com.prinotra.ui.R.id.titleAction})
    @Override
    public void onClick(View v) {
        // Each branch records a click statistic after it acts. Unknown ids go to the base class.
        switch (v.getId()) {
            case R.id.header_comm_search_ll:
                showSearchState();
                AlphaStatisticManager.getInstance()
                        .trackClickEvent(this,
                                R.string.sence_action_open,
                                R.string.sence_chat_desc_group_member_search);
                break;
            case R.id.header_comm_search_cancel_tv:
                hideSearchState();
                AlphaStatisticManager.getInstance()
                        .trackClickEvent(this,
                                R.string.sence_action_close,
                                R.string.sence_chat_desc_group_member_search);
                break;

            case R.id.btn_selected_collapse:
                collapseSelectedUserPanel();
                break;
            case com.prinotra.ui.R.id.titleAction:
                finishChoose();
                AlphaStatisticManager.getInstance()
                        .trackClickEvent(this,
                                R.string.sence_action_complete,
                                R.string.sence_chat_desc_group_member_add);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * 折叠/展开已经选中的成员列表
     */
    private void collapseSelectedUserPanel() {
        // Flips the stored state and keeps the icon level (0 collapsed, 1 expanded), the label and
        // the list in step, then scrolls back to the first chip.
        boolean newCollapsed = !this.isCollapsed;
        this.isCollapsed = newCollapsed;
        this.btnSelectedCollapse.setImageLevel(newCollapsed ? 0 : 1);
        ((TextView) findViewById(R.id.btn_selected_collapse_word)).setText(newCollapsed ? R.string.sence_action_expand : R.string.sence_action_packup);
        this.selectedUserRecyclerView.setCollapsed(newCollapsed);
        this.selectedUserRecyclerView.scrollToPosition(0);
    }

    /**
     * Receives the chosen list when the user taps done. In source mode that list is
     * alreadySelected itself.
     */
    public interface OnChosenResultListener {
        void onChosenListener(List<GroupContactBean> chosenList);
    }

    /**
     * Static, so it can be set before the activity exists. It is cleared when the picker is done
     * (onDestroy while finishing), so later launches do not reuse it.
     */
    private static OnChosenResultListener chosenResultListener;

    /**
     * If loading never succeeded, nothing is returned: setResult is not called, so the caller gets
     * the default canceled result. The listener triggers a second call to getAllChosenMemberList,
     * which outside source mode builds a new list holding the same beans.
     */
    private void finishChoose() {
        Intent intent = new Intent();
        if (this.deptSelector.isLoadedSuccess()) {
            intent.putExtra("ActivityResult", this.deptSelector.getAllChosenMemberList());
            setResult(RESULT_OK, intent);
            if (GroupMemberSelectActivity.chosenResultListener != null) {
                GroupMemberSelectActivity.chosenResultListener.onChosenListener(deptSelector.getAllChosenMemberList());
            }
        }
        this.finish();
    }

    /**
     * 显示关键字搜索
     */
    private void showSearchState() {
        // The search bar stops taking clicks while it fades out and becomes clickable again when
        // the fade ends, so a second tap during the animation is ignored.
        this.headerCommSearchPanel.setClickable(false);
        this.headerCommSearchPanel.animate()
                .alpha(0.0f)
                .setDuration(ANNI_DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        GroupMemberSelectActivity.this.headerCommSearchPanel.setVisibility(View.GONE);
                        GroupMemberSelectActivity.this.headerCommSearchPanel.setClickable(true);
                    }
                })
                .start();
        LinearLayout headerCommSearchInputPanel = this.headerCommSearchInputPanel;
        headerCommSearchInputPanel.setAlpha(0.0f);
        headerCommSearchInputPanel.setVisibility(View.VISIBLE);
        // setListener(null) clears any end listener that hideSearchState left on this view's
        // animator. Otherwise that listener would set the panel GONE again when this fade-in
        // finishes.
        headerCommSearchInputPanel.animate()
                .alpha(1.0f)
                .setDuration(ANNI_DURATION)
                .setListener(null)
                .start();

        // In pure-users mode the panel already shows the list, so it is only made visible.
        // Otherwise it fades in from transparent.
        if (this.isPureUsers) {
            this.searchResultOrPureUsersPanel.setVisibility(View.VISIBLE);
        } else {
            View panel = this.searchResultOrPureUsersPanel;
            panel.setAlpha(0.0f);
            panel.setVisibility(View.VISIBLE);
            panel.animate()
                    .alpha(1.0f)
                    .setDuration(ANNI_DURATION)
                    .setListener(null)
                    .start();
        }

        // Setting the text runs the text watcher, which refills the full user list before a query
        // is typed.
        this.headerCommSearchInputEt.setText("");
        SystemUtils.showSoftKeyBoard(this.getActivity(), headerCommSearchInputEt);
        this.searchOrPureUsersFragment.setTypeIsSearch(true);
    }

    /**
     * 退出关键字搜索
     */
    private void hideSearchState() {
        // Mirrors showSearchState. The bar fades back in, and the input fades out, becomes GONE,
        // and the bar is clickable again when that fade ends.
        this.headerCommSearchPanel.setClickable(false);
        this.headerCommSearchPanel.setVisibility(View.VISIBLE);
        this.headerCommSearchPanel.animate()
                .alpha(1.0f)
                .setDuration(ANNI_DURATION)
                .setListener(null)
                .start();
        this.headerCommSearchInputPanel.animate()
                .alpha(0.0f)
                .setDuration(ANNI_DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        GroupMemberSelectActivity.this.headerCommSearchInputPanel.setVisibility(View.GONE);
                        GroupMemberSelectActivity.this.headerCommSearchPanel.setClickable(true);
                    }
                })
                .start();

        // In pure-users mode the panel stays and its list is reset to all users. Otherwise it
        // fades out and is set GONE when the fade ends.
        if (this.isPureUsers) {
            this.searchResultOrPureUsersPanel.setVisibility(View.VISIBLE);
            this.searchOrPureUsersFragment.refreshData(deptSelector.getAllUserList());
        } else {
            final View panel = this.searchResultOrPureUsersPanel;
            panel.setAlpha(1.0f);
            panel.animate()
                    .alpha(0.0f)
                    .setDuration(ANNI_DURATION)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            panel.setVisibility(View.GONE);
                        }
                    })
                    .start();
        }

        // The field is cleared and the keyboard hidden, so the next search starts empty.
        this.headerCommSearchInputEt.setText("");
        SystemUtils.hideSoftKeyBoard(GroupMemberSelectActivity.this.getActivity(), headerCommSearchInputEt, true);
        this.searchOrPureUsersFragment.setTypeIsSearch(false);
    }


    /**
     * Registered in initView on the chosen-strip adapter. With a source, the contact is marked
     * checked before the toggle, and toggleSelectUser sees that: in group mode a checked contact
     * is not toggled, and with mInvert false the tap is ignored.
     */
    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        GroupContactBean gcBean = (GroupContactBean) adapter.getItem(position);
        if (gcBean != null) {
            if (source != null) {
                gcBean.setItemChecked(true);
            }
            deptSelector.toggleSelectUser(gcBean);
        }
    }


    /**
     * Department node. subDeptList links the children, memberList holds the resolved contacts, and
     * isAllGray caches whether the subtree had nothing pickable at load time. These fields are
     * transient, so Java serialisation of the bean skips them.
     */
    public static class DeptInfoBeanWrapper extends DeptSimpleInfoBean {
        private transient DeptSelectorImpl deptSelector;

        private transient List<GroupContactBean> memberList;

        // 部门树中所有成员均不可选（已勾选）时为true
        private transient boolean isAllGray = true;

        /**
         * Starts empty with capacity 0 and is filled by resolveFlatDeptTreeAndRoot.
         */
        private transient List<DeptInfoBeanWrapper> subDeptList = new ArrayList<DeptInfoBeanWrapper>(0);


        public List<GroupContactBean> getMemberList() {
            return memberList;
        }

        public List<DeptInfoBeanWrapper> getSubDeptList() {
            return subDeptList;
        }

        /**
         * Members come first, then sub-departments. memberList must already be resolved, which
         * happens during loading.
         */
        public List<Object> getAllChildren() {
            List<Object> allChildren = new ArrayList<Object>(memberList);
            allChildren.addAll(subDeptList);
            return allChildren;
        }

        /**
         * Post-order walk. isAllGray starts true, turns false when any direct member is not
         * checked, and is then ANDed with each child's result. Example: a checked member A and an
         * unchecked member B give false, while a department with no members and no children stays
         * true. Computed once after loading, it does not follow later flag changes.
         */
        private void detectIsAllGray() {
            for (GroupContactBean contact : memberList) {
                if (!contact.isItemChecked()) {
                    isAllGray = false;
                    break;
                }
            }
            for (DeptInfoBeanWrapper dept : subDeptList) {
                dept.detectIsAllGray();
                isAllGray &= dept.isAllGray;
            }
        }

        /**
         * 部门树中所有成员均不可选时返回true
         */
        public boolean isAllGray() {
            return isAllGray;
        }

        /*
            遍历判断整个部门树（包括部门本身、子部门、部门里的成员等）是否有可选择的非灰色部门或成员
         */
        public boolean hasSelectable() {
            // A greyed subtree answers false at once. Otherwise the first direct member that is
            // neither checked nor selected, or any child that has one, answers true.
            if (isAllGray) {
                return false;
            }
            for (GroupContactBean contact : memberList) {
                if (contact.isItemChecked() || contact.isItemSelected()) continue;
                return true;
            }
            for (DeptInfoBeanWrapper dept : subDeptList) {
                if (dept.hasSelectable()) {
                    return true;
                }
            }
            return false;
        }

        /**
         * 遍历统计整个部门树（包括部门本身、子部门）中已选人员的数量
         */
        public int getSelectedAllMemberCount() {
            // Counts selected flags across the whole subtree. Members that are only checked are
            // not counted.
            int count = 0;
            for (GroupContactBean contact : memberList) {
                if (contact.isItemSelected()) {
                    count += 1;
                }
            }
            for (DeptInfoBeanWrapper dept : subDeptList) {
                count += dept.getSelectedAllMemberCount();
            }
            return count;
        }

        /**
         * Selects each member that is neither checked nor already selected and collects every one
         * it changes. Greyed subtrees are skipped entirely.
         */
        private void selectAllInner(List<GroupContactBean> changed) {
            if (this.isAllGray) {
                return;
            }
            for (GroupContactBean contact : this.memberList) {
                if (contact.isItemChecked() || contact.isItemSelected()) continue;
                contact.setItemSelect(true);
                changed.add(contact);
            }
            for (DeptInfoBeanWrapper dept : this.subDeptList) {
                dept.selectAllInner(changed);
            }
        }

        /**
         * Clears the selected flag on each selected member that is not checked and collects every
         * one it changes. Greyed subtrees are skipped.
         */
        private void unselectAllInner(List<GroupContactBean> changed) {
            if (this.isAllGray) {
                return;
            }
            for (GroupContactBean contact : this.memberList) {
                if (contact.isItemChecked() || !contact.isItemSelected()) continue;
                contact.setItemSelect(false);
                changed.add(contact);
            }
            for (DeptInfoBeanWrapper dept : this.subDeptList) {
                dept.unselectAllInner(changed);
            }
        }

        /*
            选中该部门下所有未被选中的人員，包括子部门的所有未被选中的人员
         */
        public void selectAll() {
            // Listeners are told once with the whole batch, so the strip updates in one step.
            // deptSelector must have been set from the root before this runs.
            List<GroupContactBean> changed = new ArrayList<GroupContactBean>();
            selectAllInner(changed);
            this.deptSelector.invokeBatchChangeListeners(changed, true);
        }

        /*
            取消选中该部门下所有已经被选中的人員，包括子部门的所有已经被选中的人员
         */
        public void unselectAll() {
            List<GroupContactBean> changed = new ArrayList<GroupContactBean>();
            unselectAllInner(changed);
            this.deptSelector.invokeBatchChangeListeners(changed, false);
        }

        /*
            若该节点的状态是非灰色，则使对应节点下所有联系人状态在选中与不选中之间切换；否则不做任何事
         */
        public void toggleSelectAll() {
            // Selects the rest while anything is still pickable, otherwise clears the subtree.
            // Example: with three members and two selected, the first tap selects the third; the
            // next tap finds none pickable and unselects all three.
            if (this.isAllGray) {
                return;
            }
            if (hasSelectable()) {
                selectAll();
            } else {
                unselectAll();
            }
        }

        /**
         * Called on the root after a successful load and passed down to every sub-department, so
         * each node under the root can reach the listeners.
         */
        void setDeptSelector(DeptSelectorImpl deptSelector) {
            this.deptSelector = deptSelector;
            for (DeptInfoBeanWrapper dept : subDeptList) {
                dept.setDeptSelector(deptSelector);
            }
        }
    }

    /**
     * Inner class, so it can read the activity's mode flags, intent and alreadySelected.
     */
    private class DeptSelectorImpl implements DeptSelector {
        private DeptInfoBeanWrapper rootDept;

        /**
         * Set true only in onNext. finishChoose checks it before returning a result.
         */
        private boolean loadedSuccess = false;

        /**
         * Empty until onNext replaces it with the loaded list. It feeds the flat view, the local
         * search and, outside source mode, the result.
         */
        private List<GroupContactBean> allUserList = new LinkedList<GroupContactBean>();

        /**
         * A set, so adding the same listener twice has no effect, and call order is not fixed.
         */
        private Set<SelectChangedListener> listeners = new HashSet<SelectChangedListener>();


        private boolean isLoadedSuccess() {
            return this.loadedSuccess;
        }

        private void invokeChangeListeners(GroupContactBean contact) {
            for (SelectChangedListener listener : this.listeners) {
                listener.onSelectChanged(contact);
            }
        }

        /**
         * Nothing is sent for an empty batch. A batch of one uses the single-change path, so the
         * strip inserts it at the front and scrolls there.
         */
        private void invokeBatchChangeListeners(List<GroupContactBean> changed, boolean isSelected) {
            if (changed.isEmpty()) {
                return;
            }
            if (changed.size() == 1) {
                invokeChangeListeners(changed.get(0));
            } else {
                for (SelectChangedListener listener : this.listeners) {
                    listener.onBatchSelectChanged(changed, isSelected);
                }
            }
        }

        @Override
        public void toggleSelectUser(GroupContactBean contact) {
            if (contact == null) {
                return;
            }

            // With mInvert false, a checked contact cannot be toggled at all.
            if (!mInvert && contact.isItemChecked())
                return;

            // Person-only mode: outside a new project, the checked flag flips along with the
            // selected flag. Listeners hear about the contact before alreadySelected is updated.
            if (mOnlyShowUser) {
                if (!getIntent().getBooleanExtra(KEY_IS_NEW_PROJECT, false)) {
                    contact.toggleItemCheck();
                }
                contact.toggleItemSelect();
                invokeChangeListeners(contact);
                if (contact.isItemSelected()) {
                    // Single choice drops only the first entry of alreadySelected, clearing its
                    // flags and notifying the strip, before the new pick is added. Example: with A
                    // chosen, picking B clears A and leaves [B].
                    if (singleChoice) {
                        for (ListIterator<GroupContactBean> iterator = alreadySelected.listIterator(); iterator.hasNext(); ) {
                            GroupContactBean contact1 = iterator.next();
                            contact1.setItemSelect(false);
                            contact1.setItemChecked(false);
                            invokeChangeListeners(contact1);
                            iterator.remove();
                            break;
                        }
                    }

                    if (!alreadySelected.contains(contact)) {
                        alreadySelected.add(contact);
                    }
                    // With a source, the equal bean in allUserList is forced to be selected and
                    // checked, or the contact is appended when none matches. Without a source, it
                    // is appended only when missing.
                    if (source != null) {
                        if (this.allUserList.contains(contact)) {
                            GroupContactBean contactBean = this.allUserList.get(this.allUserList.indexOf(contact));
                            if (!contactBean.isItemSelected()) {
                                contactBean.toggleItemSelect();
                            }
                            if (!contactBean.isItemChecked()) {
                                contactBean.toggleItemCheck();
                            }
                        } else {
                            this.allUserList.add(contact);
                        }
                    } else {
                        if (!this.allUserList.contains(contact)) {
                            this.allUserList.add(contact);
                        }
                    }
                } else {
                    alreadySelected.remove(contact);
                }
            } else {
                // Group mode: checked contacts are greyed and cannot be toggled. In source mode
                // alreadySelected follows each toggle, because it becomes the result.
                if (!contact.isItemChecked()) {
                    contact.toggleItemSelect();
                    invokeChangeListeners(contact);
                    if (source != null) {
                        if (contact.isItemSelected()) {
                            if (!alreadySelected.contains(contact)) {
                                alreadySelected.add(contact);
                            }
                        } else {
                            alreadySelected.remove(contact);
                        }
                    }
                }
            }
        }

        @NonNull
        @Override
        public ArrayList<GroupContactBean> getAllChosenMemberList() {
            // In source mode the live alreadySelected list is returned, not a copy. Otherwise the
            // selected beans are gathered from allUserList in its order, skipping nulls.
            ArrayList<GroupContactBean> groups = new ArrayList<GroupContactBean>();
            if (source != null) {
                return alreadySelected;
            }
            for (GroupContactBean contact : this.allUserList) {
                if (contact != null) {
                    if (contact.isItemSelected()) {
                        groups.add(contact);
                    }
                }
            }
            return groups;
        }

        @Override
        public void removeListener(SelectChangedListener listener) {
            this.listeners.remove(listener);
        }

        @Override
        public void addListener(SelectChangedListener listener) {
            this.listeners.add(listener);
        }

        /**
         * An empty query returns a copy of all users. Otherwise each query character, passed
         * through StringUtils.patternEscapeChar, is joined with .*, so the characters must appear
         * in order but not side by side. The name is tried first, then nameCharacter. Example:
         * query zs becomes .*z.*s.* and matches the name zhangsan.
         */
        @Override
        public List<GroupContactBean> fuzzQuery(String query) {
            if (TextUtils.isEmpty(query)) return new ArrayList<>(this.allUserList);

            StringBuilder patternBuilder = new StringBuilder();
            for (int i = 0; i < query.length(); i++) {
                patternBuilder.append(".*")
                        .append(StringUtils.patternEscapeChar(query.charAt(i)));
            }
            patternBuilder.append(".*");
            Pattern pattern = Pattern.compile(patternBuilder.toString());
            List<GroupContactBean> queryResult = new ArrayList<GroupContactBean>();
            for (GroupContactBean contact : this.allUserList) {
                if (contact == null) continue;
                if (contact.name != null && pattern.matcher(contact.name).find()) {
                    queryResult.add(contact);
                    continue;
                }
                if (contact.nameCharacter != null && pattern.matcher(contact.nameCharacter).find()) {
                    queryResult.add(contact);
                }
            }
            return queryResult;
        }

        @Override
        public DeptInfoBeanWrapper getRootDept() {
            return rootDept;
        }

        @Override
        public List<GroupContactBean> getAllUserList() {
            return allUserList;
        }
    }

    /**
     * Supplies the screen title for the statistics interface.
     */
    @Override
    public String getSensorTitle() {
        return getString(R.string.sence_select_group_member);
    }
}
