/*
 * Hosts the four bottom tabs in one container, creating each tab fragment lazily and keeping it in
 * a fixed array indexed by tab position. The centre button opens either the running timer or the
 * timing list. Launch intents may carry a tab index and a flag to open the message list, and both
 * onCreate and onNewIntent route these through showTab and openNewsIfNeed. For logged-in users it
 * also checks the approval version, account expiry and renewal reminders, and schedules sync jobs.
 * The timing button follows EventBus timing events, and the workbench badge refreshes its
 * pending-approval count on every resume.
 */
package com.prinotra.alpha.module.main.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.entity.event.TimingEvent;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.module.main.model.AccountState;
import com.prinotra.alpha.module.main.source.NaviRepository;
import com.prinotra.alpha.module.main.source.WorkBenchRepository;
import com.prinotra.alpha.module.main.view.activity.ChatNewsActivity;
import com.prinotra.alpha.module.main.view.view.AccountDialog;
import com.prinotra.alpha.module.project.model.ProductConfigBean;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.module.main.view.view.CurrentFragmentListener;
import com.prinotra.alpha.module.task.view.fragment.TabTaskFragment;
import com.prinotra.alpha.module.timing.view.activity.MyTimingActivity;
import com.prinotra.alpha.module.timing.view.activity.TimerTimingActivity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.service.SyncDataJobService;
import com.prinotra.alpha.utils.DateUtils;
import com.prinotra.alpha.utils.NoLoginHelper;
import com.prinotra.alpha.utils.RedPointManager;
import com.prinotra.alpha.view.CheckableLayout;
import com.prinotra.alpha.view.timingview.TimingImageView;
import com.prinotra.alpha.widget.manager.TimerManager;
import com.blankj.utilcode.util.GsonUtils;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.mmkv.MMKV;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页: 首页(面板与消息入口)、任务、工作台、我的 四个tab, 中间为计时按钮
 */
public class MainActivity extends BaseActivity implements CurrentFragmentListener {

    /**
     * Tab indices serve both as slots in tabFragments and as values of the KEY_TAB extra. showTab
     * maps anything outside 0 to 3 to TAB_MAIN.
     */
    public static final int TAB_MAIN = 0;
    public static final int TAB_TASK = 1;
    public static final int TAB_WORKBENCH = 2;
    public static final int TAB_MINE = 3;
    private static final String KEY_TAB = "key_main_tab";
    private static final String KEY_OPEN_NEWS = "key_open_news";

    /**
     * 当前选中的tab
     */
    public static int tabPosition = TAB_MAIN;

    @BindView(R.id.main_fl_content)
    FrameLayout mainFlContent;
    @BindView(R.id.iv_float_free_trial)
    ImageView iv_float_free_trial;
    @BindView(R.id.tab_news)
    CheckableLayout tabNews;
    @BindView(R.id.check_item_main)
    CheckedTextView mainCheckedTextView;
    @BindView(R.id.tab_task)
    CheckableLayout tabTask;
    @BindView(R.id.tab_find_ctv)
    CheckedTextView tabFindCtv;
    @BindView(R.id.tab_find)
    CheckableLayout tabFind;
    @BindView(R.id.iv_approve_notice)
    SuperTextView ivApproveNotice;
    @BindView(R.id.tab_mine_ctv)
    CheckedTextView tabMineCtv;
    @BindView(R.id.iv_update_notice)
    SuperTextView ivUpdateNotice;
    @BindView(R.id.tab_mine)
    CheckableLayout tabMine;
    @BindView(R.id.rg_main_tab)
    LinearLayout rgMainTab;
    @BindView(R.id.tab_timing_icon)
    TimingImageView tabTimingIcon;
    @BindView(R.id.tab_timing_tv)
    TextView tabTimingTv;
    @BindView(R.id.tab_timing)
    LinearLayout tabTiming;

    /**
     * Slot i holds the fragment for tab i once it has been created or restored. Null slots are
     * filled the first time showTab asks for them.
     */
    private final Fragment[] tabFragments = new Fragment[4];
    /**
     * Holds the fragment shown last, so showTab can clear its visible hint when switching away
     * from it.
     */
    private Fragment currentFragment;
    /**
     * These guest prompt flags are plain fields of this instance, so a recreated activity starts
     * with both false again.
     */
    private boolean taskTabTipShown;
    private boolean homeTabTipShown;

    public static void launch(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and delivers to onNewIntent.
        // Because no KEY_TAB is set, the current tab is kept.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            // A non-Activity context cannot start an activity without NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 交流群提醒: 回到主页并打开消息列表
     */
    public static void launchByNotification(Activity context, IMMessage message) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Always asks for the home tab. The message list opens only when a message was passed, so
        // a null message just returns to the home tab.
        intent.putExtra(KEY_TAB, TAB_MAIN);
        intent.putExtra(KEY_OPEN_NEWS, message != null);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, so updateTimingTab receives TimingEvent posts
        // while this activity exists.
        EventBus.getDefault().register(this);
        iv_float_free_trial.setVisibility(LoginInfoUtils.isNoLoginUer() ? View.VISIBLE : View.GONE);
        // 重建后系统已恢复各页签: 沿用它们, 不再另加一份
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            // Maps a restored fragment to its tab by class. Either mine variant counts as
            // TAB_MINE, and any other fragment gets -1 and is ignored.
            int position = restored instanceof TabMainFragment ? TAB_MAIN : restored instanceof TabTaskFragment ? TAB_TASK
                    : restored instanceof TabWorkbenchFragment ? TAB_WORKBENCH
                    : restored instanceof NewTabMineFragment || restored instanceof NoLoginNewTabMineFragment ? TAB_MINE : -1;
            if (position < 0) continue;
            tabFragments[position] = restored;
            // Restored workbench fragments were not built by createTabFragment, so the avatar-tap
            // listener is attached here instead.
            if (restored instanceof TabWorkbenchFragment) ((TabWorkbenchFragment) restored).setCurrentFragmentListener(this);
            // The restored fragment that is not hidden becomes current, so showTab treats it as
            // the one being replaced.
            if (!restored.isHidden()) currentFragment = restored;
        }
        // A missing or out-of-range tab extra lands on TAB_MAIN.
        showTab(getIntent().getIntExtra(KEY_TAB, TAB_MAIN));
        openNewsIfNeed(getIntent());
        // Guests skip the approval, account and sync work entirely.
        if (!LoginInfoUtils.isNoLoginUer()) {
            checkApproveVersion();
            checkAccount();
            SyncDataJobService.scheduleContact(this);
            SyncDataJobService.scheduleClient(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the one that
        // created the activity.
        setIntent(intent);
        // The tab changes only when asked, so a plain launch() leaves the user on the tab they
        // had.
        if (intent.hasExtra(KEY_TAB)) {
            showTab(intent.getIntExtra(KEY_TAB, TAB_MAIN));
        }
        openNewsIfNeed(intent);
    }

    private void openNewsIfNeed(Intent intent) {
        if (intent.getBooleanExtra(KEY_OPEN_NEWS, false)) {
            // Removing the extra makes the flag one-shot: handling the same intent object again
            // does not reopen the message list.
            intent.removeExtra(KEY_OPEN_NEWS);
            ChatNewsActivity.launch(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the mine red dot, timing label and approval badge pick up
        // changes made on other screens.
        RedPointManager.toggleRedPointView(ivUpdateNotice, RedPointManager.REDPOINT_ON_MINE);
        // A null event only syncs the icon state and resets the label when no timer runs; it never
        // writes a duration.
        updateTimingTab(null);
        updateApproveNotice();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.iv_float_free_trial, R.id.tab_news, R.id.tab_task, R.id.tab_find, R.id.tab_mine, R.id.tab_timing})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tab_news) {
            showTab(TAB_MAIN);
        } else if (id == R.id.tab_task) {
            showTab(TAB_TASK);
            // 游客首次进入任务tab 弹出留资提示
            if (LoginInfoUtils.isNoLoginUer() && !taskTabTipShown) {
                taskTabTipShown = true;
                // The flag is set before the helper is called, so the prompt is requested at most
                // once per activity instance, whether or not the helper shows it.
                NoLoginHelper.INSTANCE.mainTipsIfNeedLeaveInfo(this, NoLoginHelper.TASK_TAB_ENTRY_AUTO_TRIGGER, -1, NoLoginHelper.TabType.TASK);
            }
        } else if (id == R.id.tab_find) {
            showTab(TAB_WORKBENCH);
        } else if (id == R.id.tab_mine) {
            showTab(TAB_MINE);
        } else if (id == R.id.tab_timing) {
            // A true result from the helper ends the click here, so neither timing screen opens.
            if (NoLoginHelper.INSTANCE.toLoginActivityIfNeed(this)) {
                return;
            }
            // A running timer opens its live screen; otherwise the logged-in user's timing list
            // opens.
            if (TimerManager.getInstance().hasTimer()) {
                TimerTimingActivity.launch(this, TimerManager.getInstance().getTimer());
            } else {
                MyTimingActivity.launch(this, LoginInfoUtils.getLoginUserId(), null);
            }
        } else if (id == R.id.iv_float_free_trial) {
            NoLoginHelper.INSTANCE.toWxLeaveInfo(this);
        }
    }

    /**
     * 工作台头像点击: 切到我的
     */
    @Override
    public void onCheckFragment() {
        showTab(TAB_MINE);
    }

    private void showTab(int position) {
        // Invalid positions such as 7 or -1 are clamped to TAB_MAIN rather than indexing outside
        // tabFragments.
        if (position < TAB_MAIN || position > TAB_MINE) {
            position = TAB_MAIN;
        }
        Fragment dest = tabFragments[position];
        if (dest == null) {
            dest = createTabFragment(position);
            tabFragments[position] = dest;
        }
        tabPosition = position;
        tabNews.setChecked(position == TAB_MAIN);
        tabTask.setChecked(position == TAB_TASK);
        tabFind.setChecked(position == TAB_WORKBENCH);
        tabMine.setChecked(position == TAB_MINE);
        // The old fragment loses its visible hint only on a real switch, so re-selecting the
        // current tab leaves it untouched.
        if (currentFragment != null && currentFragment != dest) {
            currentFragment.setUserVisibleHint(false);
        }
        // addOrShowFragment returns the fragment now shown in the container, and that becomes the
        // new current one.
        currentFragment = addOrShowFragment(dest, currentFragment, R.id.main_fl_content);
        dest.setUserVisibleHint(true);
        // 游客首次进入首页 弹出留资提示
        if (position == TAB_MAIN && LoginInfoUtils.isNoLoginUer() && !homeTabTipShown) {
            // The flag is set before the helper call, so the home prompt is requested once per
            // instance, counting the first showTab from onCreate.
            homeTabTipShown = true;
            NoLoginHelper.INSTANCE.mainTipsIfNeedLeaveInfo(this, NoLoginHelper.HOME_TAB_AUTO_TRIGGER, -1, NoLoginHelper.TabType.HOME);
        }
    }

    private Fragment createTabFragment(int position) {
        // The mine variant is chosen from login state when the fragment is first created, and
        // later visits reuse the cached slot. The default branch serves TAB_WORKBENCH, since
        // showTab only passes 0 to 3.
        switch (position) {
            case TAB_MAIN:
                return TabMainFragment.newInstance();
            case TAB_TASK:
                return TabTaskFragment.newInstance();
            case TAB_MINE:
                return LoginInfoUtils.isNoLoginUer() ? new NoLoginNewTabMineFragment() : new NewTabMineFragment();
            default:
                TabWorkbenchFragment workbenchFragment = TabWorkbenchFragment.newInstance();
                workbenchFragment.setCurrentFragmentListener(this);
                return workbenchFragment;
        }
    }

    /**
     * 新旧审批版本, 决定审批页面与接口
     */
    private void checkApproveVersion() {
        // On success the version is stored on the application and cached under
        // KEY_APPROVE_VERSION. On error nothing changes, so approveVersion keeps its earlier
        // value.
        NaviRepository.getInstance().getApproveVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isNew) throws Exception {
                        BaseApplication application = BaseApplication.getApplication();
                        application.approveVersion = isNew ? BaseApplication.APPROVE_NEW : BaseApplication.APPROVE_OLD;
                        application.getCache().putData(BaseApplication.KEY_APPROVE_VERSION, application.approveVersion);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * 账号到期: 弹出延期确认; 即将到期: 提醒续费
     */
    private void checkAccount() {
        NaviRepository.getInstance().getIsExpire()
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ResEntity<Boolean>>() {
                    @Override
                    public void accept(ResEntity<Boolean> res) throws Exception {
                        // A null result counts as not expired and falls through to the reminder
                        // check.
                        if (Boolean.TRUE.equals(res.result)) {
                            // When no product config is stored, config is null and the dialog
                            // receives a null QR image URL.
                            ProductConfigBean config = GsonUtils.fromJson(MMKV.defaultMMKV().getString("PRODUCT_CONFIG", null), ProductConfigBean.class);
                            new AccountDialog(MainActivity.this, false, null, MainActivity.this,
                                    config == null ? null : config.getWxQrImageUrl()).show();
                        } else {
                            // The reminder check runs only when the account is not expired, so the
                            // expiry dialog and the reminder dialog never both appear from one
                            // check.
                            checkAccountRemind();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    private void checkAccountRemind() {
        NaviRepository.getInstance().checkAccountState()
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ResEntity<AccountState>>() {
                    @Override
                    public void accept(ResEntity<AccountState> res) throws Exception {
                        AccountState state = res.result;
                        // No result, or isRemind false, means no reminder.
                        if (state == null || !state.isRemind) return;
                        // Only remind types 1, 3 and 5 show a dialog; any other type is silently
                        // ignored.
                        if (state.remindType == 1 || state.remindType == 3 || state.remindType == 5) {
                            new AlertDialog.Builder(MainActivity.this)
                                    .setTitle(R.string.account_remind_title)
                                    .setMessage(getString(R.string.account_remind_content, state.days, state.expireTime, state.sellerWeChat))
                                    .setPositiveButton(R.string.account_remind_ok, null)
                                    .show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * 计时中: 图标转动, 显示已计时长
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTimingTab(TimingEvent event) {
        if (tabTimingIcon == null) return;
        boolean hasTimer = TimerManager.getInstance().hasTimer();
        tabTimingIcon.setCurrentState(hasTimer ? TimingImageView.TIMER_STATE_TIMING : TimingImageView.TIMER_STATE_STOP);
        // With no timer the label resets. With a running timer, a null event or an action other
        // than 1 leaves the label showing its last text.
        if (!hasTimer) {
            tabTimingTv.setText(R.string.main_tab_timing);
        } else if (event != null && event.action == 1) {
            // Seconds are turned into milliseconds; for example, 3725 s is passed as 3725000 ms.
            tabTimingTv.setText(DateUtils.getHHmmIntegral(event.timingSecond * 1000L));
        }
    }

    /**
     * 工作台tab上的待审批数
     */
    private void updateApproveNotice() {
        // Guests and trial users never see the badge, and no count request is made for them.
        if (LoginInfoUtils.isNoLoginUer() || LoginInfoUtils.getIsTrial()) {
            ivApproveNotice.setVisibility(View.GONE);
            return;
        }
        new WorkBenchRepository(this).getWaitForApproveNum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long num) throws Exception {
                        // The badge shows only for a positive count, and the text is capped: 42
                        // shows 42, 150 shows 99+, and 0 hides the badge.
                        ivApproveNotice.setVisibility(num != null && num > 0 ? View.VISIBLE : View.GONE);
                        ivApproveNotice.setText(num != null && num > 99 ? "99+" : String.valueOf(num));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request hides the badge rather than leaving an old count on
                        // screen.
                        ivApproveNotice.setVisibility(View.GONE);
                    }
                });
    }
}
