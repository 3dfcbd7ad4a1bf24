/*
 * Lets the user choose a customer's owner as either a department or a single person, then passes
 * the choice back to the customer create screen. The caller's contact and preselected groups are
 * read first. A server permission check then decides whether a department page is added in front
 * of the person page and whether tabs are shown. Both pages are built from the same selected-group
 * list. On confirm, a non-empty department selection wins over the person selection. The result
 * goes to the person or company create screen, chosen by contact type, and this screen closes.
 */
package com.prinotra.alpha.module.customer.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.base.BaseFragment;
import com.prinotra.alpha.module.contacts.ContactDeatilBean;
import com.prinotra.alpha.module.customer.model.SelectGroupBean;
import com.prinotra.alpha.module.customer.view.fragment.DeptOwnerEditFragment;
import com.prinotra.alpha.module.customer.view.fragment.PersonOwnerEditFragment;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.ui.BaseFragmentAdapter;
import com.prinotra.ui.view.tab.AlphaSimpleTitleNavigatorAdapter;
import com.prinotra.ui.view.tab.AlphaTabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * @Description 编辑客户所属的界面（所属分为两种：一种为部门 一种为个人）
 * 所属部门和所属个人 只能选择一个
 */
public class CustomerOwnerEditActivity extends BaseActivity implements ISenceTitleStatistic {

    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.tab_layout)
    AlphaTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Confirm button in the title bar; its click goes through onClick to setDataAndBack.
     */
    @BindView(com.prinotra.ui.R.id.titleAction)
    CheckedTextView titleAction;
    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;

    /**
     * 启动界面
     */
    public static void launchForResult(Activity activity, ContactDeatilBean detailBean, ArrayList<SelectGroupBean> selectedData, int requestCode) {
        // The extra keys must match the ones read in getDataFromIntent. detailBean must not be
        // null, because getDataFromIntent calls getContact on it without a check.
        Intent intent = new Intent(activity, CustomerOwnerEditActivity.class);
        intent.putExtra("selectedGroups", selectedData);
        intent.putExtra("contactDeatilBean", detailBean);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * True when the contact already has a non-empty owner. Set only when both the contact and its
     * type are present; otherwise it stays false.
     */
    private boolean isFromPersonOwner;
    /**
     * Decides which create screen receives the result. A type of "p" or "P" gives true. A missing
     * contact or type leaves it false, so the result goes to the company screen.
     */
    private boolean isPersonCustomerType;
    /**
     * Never null once getDataFromIntent has run. The same list instance is handed to both
     * fragments.
     */
    private ArrayList<SelectGroupBean> mSelectedGroups;
    /**
     * The department page, when present, is added first. The person page is therefore index 1 with
     * tabs and index 0 without.
     */
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    /**
     * Stays null when the department permission is denied or the check fails, which is why every
     * use checks it first.
     */
    private DeptOwnerEditFragment mDeptFragment;
    private PersonOwnerEditFragment mPersonFragment;
    private ContactDeatilBean mContactDeatilBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
        setContentView(R.layout.activity_customer_owner_edit);
        ButterKnife.bind(this);
        SystemUtils.hideSoftKeyBoard(this);
        // Must run before initView, because the permission callback builds the fragments from
        // mContactDeatilBean and mSelectedGroups.
        getDataFromIntent();
        initView();
        getData(true, false);
    }

    /**
     * 获取从上个页面传递过来的数据
     */
    private void getDataFromIntent() {
        mContactDeatilBean = (ContactDeatilBean) getIntent().getSerializableExtra("contactDeatilBean");
        mSelectedGroups = (ArrayList<SelectGroupBean>) getIntent().getSerializableExtra("selectedGroups");
        // A missing extra becomes an empty list, so later isEmpty and get calls are safe to make.
        if (mSelectedGroups == null) {
            mSelectedGroups = new ArrayList<>();
        }
        ContactDeatilBean.ContactBean contact = mContactDeatilBean.getContact();
        // Without a contact or a type, both flags keep their default false.
        if (contact != null && contact.getContactType() != null) {
            isFromPersonOwner = !TextUtils.isEmpty(contact.getContactOwner());
            isPersonCustomerType = contact.getContactType().toUpperCase().equals("P");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The title view may be absent, so the text is set only when one is found.
        TextView titleName = getTitleTextView();
        if (titleName != null) {
            titleName.setText("选择所属");
        }
        //判断是否有新建部门客户权限
        checkCreateDeptCustomerPermission();
    }


    /**
     * 初始化viewpager
     *
     * @param hasDept 是否有新建部门客户权限
     */
    private void initViewPager(boolean hasDept) {
        List<String> titles = new ArrayList<>();
        // Without the permission, only the person page exists.
        if (hasDept) {
            mDeptFragment = DeptOwnerEditFragment.newInstance(mContactDeatilBean, mSelectedGroups);
            mFragments.add(mDeptFragment);
            titles.add("部门");
        }
        mPersonFragment = PersonOwnerEditFragment.newInstance(mContactDeatilBean, mSelectedGroups);
        mFragments.add(mPersonFragment);
        titles.add("个人");
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        // Fragments and titles are bound in the same order, so titles[i] labels fragments[i].
        adapter.bindData(true, mFragments);
        adapter.bindTitle(true, titles);
    }

    /**
     * @param hasDept 是否有新建部门客户权限
     *                有部门权限直接显示tabview
     *                无部门权限直接隐藏
     */
    private void initNavigator(boolean hasDept) {
        // With a single person page there is nothing to switch between, so the tab bar is hidden
        // and no navigator is built.
        if (!hasDept) {
            tabLayout.setVisibility(View.GONE);
            return;
        }
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        AlphaSimpleTitleNavigatorAdapter alphaSimpleTitleNavigatorAdapter = new AlphaSimpleTitleNavigatorAdapter(viewpager);
        commonNavigator.setAdapter(alphaSimpleTitleNavigatorAdapter);
        commonNavigator.setAdjustMode(true);
        tabLayout.setNavigator2(commonNavigator).setupWithViewPager(viewpager);
        // Opens on the page matching the existing selection. If the first selected group is a
        // person owner, index 1 (person) is shown; an empty list or a department owner gives index
        // 0 (department). Index 1 exists here because this line only runs when the department page
        // was added.
        viewpager.setCurrentItem((!mSelectedGroups.isEmpty() && mSelectedGroups.get(0) != null && mSelectedGroups.get(0).isPersonOwner) ? 1 : 0);
    }

    @Override
    protected void getData(boolean isRefresh, boolean isLoadMore) {
        super.getData(isRefresh, isLoadMore);
    }

    /**
     * The handler acts only on the title action view; every click is still reported to the
     * tracking helper after the check.
     */
    @OnClick({2131363921})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == com.prinotra.ui.R.id.titleAction) {
            setDataAndBack();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 校验数据并返回
     */
    private void setDataAndBack() {
        // Null when neither page has a selection.
        List<SelectGroupBean> selectGroup = getRightGroupBean();
        // With nothing selected, a snackbar asks the user to choose again and the screen stays
        // open.
        if (selectGroup != null && selectGroup.size() > 0) {
            if (isPersonCustomerType) {
                CustomerPersonCreateActivity.launchSetResultFromPersonal(this, true, selectGroup);
            } else {
                CustomerCompanyCreateActivity.launchSetResultFromGroup(this, selectGroup);
            }
            // Closes this screen only after the selection has been handed to the create screen.
            finish();
        } else {
            showPrinoTraTopSnackBar("请重新选择客户所属");
        }
    }

    /**
     * 清除选中部门
     */
    public void clearDeptSelected() {
        if (mDeptFragment != null) {
            mDeptFragment.clearSelectedGroup();
        }
    }

    /**
     * 清除选中个人
     */
    public void clearPersonSelected() {
        mPersonFragment.clearSelectedGroup();
    }

    /**
     * 获取当前选择的数据
     */
    private List<SelectGroupBean> getRightGroupBean() {
        // If both pages hold a selection, the department one is returned and the person one is
        // ignored.
        if (mDeptFragment != null && !mDeptFragment.isSelectedEmpty()) {
            return mDeptFragment.getSelectedGroup();
        } else if (mPersonFragment != null && !mPersonFragment.isSelectedEmpty()) {
            return mPersonFragment.getSelectedGroup();
        }
        return null;
    }

    /**
     * 校验是否有创建部门客户权限
     */
    private void checkCreateDeptCustomerPermission() {
        // The permission query runs on the io scheduler and its answer is handled on the main
        // thread. bindToLifecycle ties the subscription to this activity's lifecycle.
        getApi().checkHasRightObservable("DEP:modules.contactModule:create")
                .map(new ResEntitySimpleFunction<>())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading dialog stays up until onNext, onError or onComplete
                        // dismisses it.
                        showPrinoTraLoadingDialog(null);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The pager is filled before the navigator is built, because the navigator
                        // adapter reads its pages from viewpager.
                        initViewPager(aBoolean);
                        initNavigator(aBoolean);
                        dismissPrinoTraLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissPrinoTraLoadingDialog();
                        // Without a permission answer only the person page is offered.
                        if (mPersonFragment == null) {
                            // A non-null person fragment means the pages were already built in
                            // onNext, so they are not built a second time.
                            initViewPager(false);
                            initNavigator(false);
                        }
                        showPrinoTraTopSnackBar("获取权限失败");
                    }

                    @Override
                    public void onComplete() {
                        // Also covers a stream that completes without emitting, where onNext never
                        // hid the dialog.
                        dismissPrinoTraLoadingDialog();
                    }
                });
    }

    @Override
    public String getSensorTitle() {
        // Scene title reported to statistics, read from a string resource.
        return getString(R.string.sence_customer_edit_owner);
    }
}
