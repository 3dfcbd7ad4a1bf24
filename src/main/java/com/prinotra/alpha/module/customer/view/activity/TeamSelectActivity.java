/*
 * Screen where the user picks the departments a customer belongs to, or marks the customer as
 * personal. A caller starts it with launchForResult and passes the groups already chosen. initView
 * copies those groups into groupBeanList and hands that list to a DeptOwnerEditFragment placed in
 * the fragment container. The title action passes the fragment's selected groups to
 * CustomerPersonCreateActivity.launchSetResultFromGroup and finishes. The personal row calls
 * launchSetResultFromPersonal instead. Each click is then reported to analytics tracking.
 */
package com.prinotra.alpha.module.customer.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.module.customer.model.SelectGroupBean;
import com.prinotra.alpha.module.customer.view.fragment.DeptOwnerEditFragment;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description  选择客户所在部门
 */
public class TeamSelectActivity extends BaseActivity implements ISenceTitleStatistic {
    /**
     * The field is final, so initView clears and refills this same list instead of replacing it,
     * and this instance is what the fragment receives.
     */
    final ArrayList<SelectGroupBean> groupBeanList = new ArrayList<>();
    /**
     * Extra key shared by launchForResult, which writes the list, and initView, which reads it.
     */
    private static final String KEY_GROUPBEANLIST = "groupBeanList";
    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(com.prinotra.ui.R.id.titleAction)
    CheckedTextView titleAction;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.fragment_container)
    LinearLayout fragmentContainer;
    @BindView(R.id.rl_make_personal)
    RelativeLayout rlMakeCustomerPersonal;//设为个人

    /**
     * Set in initView and read by the title action click to fetch the selected groups.
     */
    private DeptOwnerEditFragment deptOwnerEditFragment;

    /**
     * Does nothing for a null activity. Casting the list to Serializable throws unless its
     * implementation is serializable, for example an ArrayList.
     */
    public static void launchForResult(Activity activity, List<SelectGroupBean> groupBeanList, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, TeamSelectActivity.class);
        intent.putExtra(KEY_GROUPBEANLIST, (Serializable) groupBeanList);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the lookup searches the window's views.
        setContentView(R.layout.activity_group_select_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.client_charge_group);
        // Clearing first keeps a second initView call from adding the same groups twice.
        groupBeanList.clear();
        // The cast is unchecked, and the result is null when no extra was given, which leaves the
        // list empty.
        List<SelectGroupBean> groupList = (List<SelectGroupBean>) getIntent().getSerializableExtra(KEY_GROUPBEANLIST);//已选择的部门
        if (groupList != null) {
            groupBeanList.addAll(groupList);
        }
        deptOwnerEditFragment = DeptOwnerEditFragment.newInstance(null, groupBeanList);
        addOrShowFragment(deptOwnerEditFragment, null, R.id.fragment_container);
    }

    @OnClick({com.prinotra.ui.R.id.titleAction,
            R.id.rl_make_personal})
    @Override
    public void onClick(final View v) {
        // Dispatches on the view id. The id cases come from the OnClick annotation's two ids.
        switch (v.getId()) {
            case com.prinotra.ui.R.id.titleAction:
                CustomerPersonCreateActivity.launchSetResultFromGroup(TeamSelectActivity.this,
                        deptOwnerEditFragment.getSelectedGroup());
                finish();
                break;
            case R.id.rl_make_personal:
                // Reports the personal choice with true and a null group argument.
                CustomerPersonCreateActivity.launchSetResultFromPersonal(this, true, null);
                finish();
                break;
            default:
                // Any other id is handled by the base activity.
                super.onClick(v);
                break;
        }
        // Tracking runs after every branch, including those that have already called finish().
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public String getSensorTitle() {
        // Scene title supplied for analytics.
        return getString(R.string.sence_team_selected);
    }
}
