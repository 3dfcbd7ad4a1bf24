/*
 * Shows a user's timings for a chosen period: in day mode (periodType 0) the day's entries are
 * listed through timeAdapter, and for week, month or year a statistic fragment is placed in
 * container_fl. periodType and period are shared state that only showPeriod changes, after which
 * getData reads them. getData runs on each resume, on each period change and on timer events other
 * than action 1. It always requests the two totals, and it requests the entry list only in day
 * mode. The period dialog reports back through onFragmentCallBack. A tapped entry opens the live
 * timer screen or the detail screen.
 */
package com.prinotra.alpha.module.timing.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.adapter.baseadapter.adapterObserver.RefreshViewEmptyObserver;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.entity.event.TimingEvent;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.http.observer.BaseObserver;
import com.prinotra.alpha.interfaces.OnFragmentCallBackListener;
import com.prinotra.alpha.module.timing.model.TimeEntity;
import com.prinotra.alpha.module.timing.model.TimingDateEntity;
import com.prinotra.alpha.module.timing.model.TimingSelectEntity;
import com.prinotra.alpha.module.timing.model.TimingStatisticEntity;
import com.prinotra.alpha.module.timing.view.adapter.TimeAdapter;
import com.prinotra.alpha.module.timing.view.dialogfragment.TimingSelectDialogFragment;
import com.prinotra.alpha.module.timing.view.fragment.TimingListMonthFragment;
import com.prinotra.alpha.module.timing.view.fragment.TimingListWeekFragment;
import com.prinotra.alpha.module.timing.view.fragment.TimingListYearFragment;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.widget.manager.TimerManager;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;
import com.prinotra.recyclerviewadapter.BaseViewHolder;
import com.prinotra.recyclerviewadapter.OnItemClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description  我的计时: 选择时间段(日/周/月/年), 日列出当天计时, 周/月/年显示该时间段的统计; 时间段与累计计时统计,
 * 添加计时; 点击进入计时中或计时详情
 */
public class MyTimingActivity extends BaseActivity implements OnItemClickListener, OnFragmentCallBackListener {
    /**
     * Intent extra keys written by launch and read back in initView.
     */
    private static final String KEY_USER_ID = "key_user_id";
    private static final String KEY_USER_NAME = "key_user_name";
    /**
     * 统计类型, 下标为时间段选择的页: 0日 1周 2月 3年
     */
    private static final String[] STATISTIC_TYPES = {"day", "week", "month", "year"};

    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(com.prinotra.ui.R.id.titleAction)
    ImageView titleAction;
    @BindView(R.id.titleAction2)
    ImageView titleAction2;
    @BindView(R.id.ll_all_time)
    LinearLayout llAllTimeLayout;
    @BindView(R.id.timing_date_title_tv)
    TextView timingDateTitleTv;
    @BindView(R.id.timing_count_total_tv)
    TextView timingCountTotalTv;
    @BindView(R.id.timing_today_total)
    TextView timingTodayTotal;
    @BindView(R.id.container_fl)
    FrameLayout containerFl;
    @BindView(R.id.today_time_ll)
    LinearLayout todayTimeLl;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.titleEditCancelView)
    CheckedTextView titleEditCancelView;
    @BindView(R.id.titleEditView)
    RelativeLayout titleEditView;

    private RecyclerView recyclerView;
    private AlphaStateLayout alphaStateLayout;
    private TimeAdapter timeAdapter;
    /**
     * The user whose timings are shown; an empty extra falls back to the logged-in user. Both
     * queries and the statistic fragments use it.
     */
    private String userId;
    /**
     * 0 day, 1 week, 2 month, 3 year. It indexes STATISTIC_TYPES in getData, so any value outside
     * 0..3 throws ArrayIndexOutOfBoundsException there.
     */
    private int periodType;
    /**
     * Starts as today's bounds when the activity object is built; showPeriod replaces it together
     * with periodType.
     */
    private TimingSelectEntity period = today();
    /**
     * Non-null only while a week, month or year fragment is attached, so the next showPeriod can
     * remove it.
     */
    private Fragment periodFragment;

    /**
     * @param userId   计时人, 为空时为当前登录用户
     * @param userName 计时人名称, 为空时标题为"我的计时"
     */
    public static void launch(Context context, String userId, String userName) {
        // A null context makes launch a no-op instead of failing.
        if (context == null) return;
        Intent intent = new Intent(context, MyTimingActivity.class);
        intent.putExtra(KEY_USER_ID, userId);
        intent.putExtra(KEY_USER_NAME, userName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_timing);
        ButterKnife.bind(this);
        initView();
        // Registered only after binding and initView, because onTimerEvent calls getData, which
        // uses the bound views and timeAdapter; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        super.initView();
        userId = getIntent().getStringExtra(KEY_USER_ID);
        // A missing or empty extra both select the logged-in user.
        if (TextUtils.isEmpty(userId)) {
            userId = LoginInfoUtils.getLoginUserId();
        }
        String userName = getIntent().getStringExtra(KEY_USER_NAME);
        if (TextUtils.isEmpty(userName)) {
            setTitle(R.string.timing_my_timing);
        } else {
            setTitle(getString(R.string.timing_user_timing_format, userName));
        }
        titleAction.setImageResource(R.mipmap.header_icon_add);
        //只能给自己添加计时
        titleAction.setVisibility(TextUtils.equals(userId, getLoginUserId()) ? View.VISIBLE : View.GONE);
        titleAction2.setVisibility(View.GONE);
        titleEditView.setVisibility(View.GONE);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        alphaStateLayout = (AlphaStateLayout) findViewById(R.id.alphaStateLayout);
        alphaStateLayout.setEmptyImage(R.mipmap.empty_timelog)
                .setEmptyText(R.string.empty_list_timing);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(timeAdapter = new TimeAdapter(false, new ArrayList<TimeEntity.ItemEntity>(), true, true, true));
        timeAdapter.registerAdapterDataObserver(new RefreshViewEmptyObserver(alphaStateLayout, timeAdapter));
        timeAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means changes made in the add, live and detail screens show up
        // when the user returns here.
        getData();
    }

    /**
     * The end is derived from the day start rather than from now, so the range covers the whole
     * current day.
     */
    private static TimingSelectEntity today() {
        TimingSelectEntity entity = new TimingSelectEntity();
        entity.startTimeMillis = DateUtils.getDayStartTime(System.currentTimeMillis());
        entity.endTimeMillis = DateUtils.getDayEndTime(entity.startTimeMillis);
        return entity;
    }

    private void getData() {
        TimingDateEntity dateEntity = new TimingDateEntity();
        // In day mode the title comes from a TimingDateEntity built from the start millis; other
        // modes use the selected period's own text.
        dateEntity.timeMillios = period.startTimeMillis;
        timingDateTitleTv.setText(periodType == 0 ? dateEntity.toString() : period.toString());
        if (periodType == 0) {
            // The loading view appears only when the list is empty, so refreshing a list already
            // on screen keeps the old rows visible.
            if (timeAdapter.isDataEmpty()) {
                alphaStateLayout.showLoadingView();
            }
            callEnqueue(RetrofitServiceFactory.getTimingService().userTimesQuery(userId, period.startTimeMillis),
                    new SimpleCallBack<TimeEntity>(alphaStateLayout, timeAdapter) {
                        @Override
                        public void onSuccess(Call<ResEntity<TimeEntity>> call, Response<ResEntity<TimeEntity>> response) {
                            TimeEntity timeEntity = response.body().result;
                            // A null result passes null items to the adapter instead of
                            // dereferencing the missing entity.
                            timeAdapter.bindData(true, timeEntity != null ? timeEntity.items : null);
                        }
                    });
        }
        // Requested in every mode. For example, periodType 2 sends "month" with the period's start
        // and end millis as decimal strings. bindToLifecycle ties the subscription to this
        // activity's lifecycle.
        RetrofitServiceFactory.getTimingService()
                .getTimingStatistic2(STATISTIC_TYPES[periodType], String.valueOf(period.startTimeMillis),
                        String.valueOf(period.endTimeMillis), userId, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ResEntity<TimingStatisticEntity>>bindToLifecycle())
                .subscribe(new BaseObserver<ResEntity<TimingStatisticEntity>>() {
                    @Override
                    public void onNext(ResEntity<TimingStatisticEntity> resEntity) {
                        TimingStatisticEntity entity = resEntity.result;
                        // A null result shows zero for both the today total and the overall total.
                        timingTodayTotal.setText(DateUtils.getHHmmIntegral(entity != null ? entity.todayTimingSum : 0));
                        timingCountTotalTv.setText(DateUtils.getHHmmIntegral(entity != null ? entity.allTimingSum : 0));
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimerEvent(TimingEvent event) {
        // Action 1 carries the running timer's elapsed seconds (TimerTimingActivity handles it as
        // a tick), so ignoring it keeps this screen from querying the server on each update. Every
        // other action reloads.
        if (event != null && event.action != 1) {
            getData();
        }
    }

    @OnClick({com.prinotra.ui.R.id.titleAction, R.id.ll_all_time, R.id.today_time_ll, R.id.titleEditCancelView})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.prinotra.ui.R.id.titleAction) {
            // A null task opens a plain timing with nothing prefilled.
            TimerTaskAddActivity.launch(this, null);
        } else if (id == R.id.ll_all_time) {
            // The chosen period comes back through onFragmentCallBack and not from this call.
            TimingSelectDialogFragment.newInstance().show(getSupportFragmentManager(), TimingSelectDialogFragment.class.getSimpleName());
        } else if (id == R.id.today_time_ll) {
            // The shortcut builds a fresh today(), so it picks up the new date after midnight
            // instead of reusing a stored range.
            showPeriod(0, today());
        } else if (id == R.id.titleEditCancelView) {
            titleEditView.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
        } else {
            // Ids not handled here go to BaseActivity.
            super.onClick(v);
        }
    }

    /**
     * 时间段选择结果
     */
    @Override
    public void onFragmentCallBack(Fragment target, int page, Bundle extra) {
        if (target instanceof TimingSelectDialogFragment && extra != null) {
            // The dialog's page becomes periodType, so it must be 0..3 to match STATISTIC_TYPES
            // and the fragment choice in showPeriod.
            showPeriod(page, (TimingSelectEntity) extra.getSerializable(TimingSelectDialogFragment.KEY_SELECT_ENTITY));
        }
    }

    /**
     * 日: 当天的计时列表; 周/月/年: 该时间段的统计页
     */
    private void showPeriod(int type, TimingSelectEntity entity) {
        // Both fields are set before getData runs at the end, because getData reads them to build
        // the title and both requests.
        periodType = type;
        period = entity;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Removing the previous fragment first keeps at most one statistic fragment in
        // container_fl.
        if (periodFragment != null) {
            transaction.remove(periodFragment);
            periodFragment = null;
        }
        if (type > 0) {
            // The month and year fragments are assignable to TimingListWeekFragment. Type 1 gives
            // week, 2 gives month, and any other positive type gives year; for example, 3 gives
            // the year fragment.
            TimingListWeekFragment fragment = type == 1 ? TimingListWeekFragment.newInstance(userId)
                    : type == 2 ? TimingListMonthFragment.newInstance(userId) : TimingListYearFragment.newInstance(userId);
            fragment.setSelectEntity(entity);
            transaction.add(R.id.container_fl, periodFragment = fragment);
        }
        // commitAllowingStateLoss lets the swap proceed even when the dialog callback arrives
        // after state has been saved, at the cost of the change being absent from the saved state.
        transaction.commitAllowingStateLoss();
        // The day list layout is visible only in day mode; in the other modes it is hidden so the
        // fragment is shown.
        alphaStateLayout.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        getData();
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // A null item at the position is ignored.
        TimeEntity.ItemEntity item = timeAdapter.getItem(position);
        if (item == null) return;
        // Only the entry whose pkId equals TimerManager's current timer id opens the live timer
        // screen. Every other entry opens the detail screen by its id.
        if (TextUtils.equals(item.pkId, TimerManager.getInstance().getTimerId())) {
            TimerTimingActivity.launch(this, item);
        } else {
            TimerDetailActivity.launch(this, item.pkId);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no further events reach this activity once it is
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
