/*
 * Maps integer workbench and mine-page entry types to titles and guest popup codes, and builds the
 * default home panel, workbench, approval and task-type lists. It also routes a tapped entry to
 * its screen. workBenchLaunch carries the real logic: for every type but 7 it first stops guests
 * with a popup and trial users with a tip, then dispatches by type to an activity, a router path
 * or a web page. The two sort methods reorder lists that are already built by each item's order
 * field. Every method is static, and the class itself holds only constant tables.
 */
package com.prinotra.alpha.module.main.common;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelrofen.libcamera.SavePDFOrImageFinishListener;
import com.pelrofen.save.SaveScannerFileActivity;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.base.BaseApplication;
import com.prinotra.alpha.document.common.DocConfig;
import com.prinotra.alpha.document.fileimport.model.FileImportEntity;
import com.prinotra.alpha.module.bigdata.view.activity.AlphaBigdataEntryActivity;
import com.prinotra.alpha.module.chat.view.activity.CollectListActivity;
import com.prinotra.alpha.module.conflictold.view.activity.NewConflictMainActivity;
import com.prinotra.alpha.module.customer.view.activity.CustomerActivity;
import com.prinotra.alpha.module.document.view.activity.DocumentsActivity;
import com.prinotra.alpha.module.document.view.activity.FileEntryActivity;
import com.prinotra.alpha.module.main.approveold.model.OldNaviApproveEntity;
import com.prinotra.alpha.module.main.model.NaviApproveEntity;
import com.prinotra.alpha.module.main.model.NaviItemEntity;
import com.prinotra.alpha.module.main.model.NaviWorkBenchEntity;
import com.prinotra.alpha.module.main.model.TaskTypeSelectEntity;
import com.prinotra.alpha.module.main.source.WorkBenchRepository;
import com.prinotra.alpha.module.other.editprofile.activity.MyFollowActivity;
import com.prinotra.alpha.module.project.view.activity.ProjectActivity;
import com.prinotra.alpha.module.timing.view.activity.MyTimingActivity;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.NoLoginHelper;
import com.prinotra.alpha.widget.webview.AlphaCommonWebViewActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import preview.AutoCropCustomPreviewActivity;

/**
 * Description  首页面板与工作台: 类型、名称、图标、默认列表与跳转
 * 工作台类型: 1项目 2文档 3客户 4审批 5法律计算器 6外部资料库 7大数据 8利冲检索 9法学院 10文件扫描
 * 我的: 11计时 12关注 13收藏 14文档; 16案件管理
 */
public class MainNaviUtils {
    /**
     * Used by workBenchLaunch for types 5 and 9. Both open in the common web view activity with
     * the same flag value 1, so they differ only by URL.
     */
    private static final String URL_LAW_CALCULATOR = "https://mdata.example/#/auth?type=calculator&is_app_no_login=true";
    private static final String URL_LAW_SCHOOL = "https://school.example/#/auth?type=school&is_app_no_login=true";

    /**
     * This is the default order of the full workbench, and createDefaultWorkBenchList emits items
     * in exactly this order.
     */
    private static final int[] WORK_BENCH_TYPES = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    /**
     * The guest list uses a different order and leaves out type 8.
     * createNoLoginDefaultWorkBenchList follows it as is.
     */
    private static final int[] NO_LOGIN_WORK_BENCH_TYPES = {1, 3, 4, 7, 2, 9, 6, 5, 10};

    /**
     * The title is resolved through the application context. An unknown type such as 0, 15 or 17
     * gets the generic workbench string instead of failing.
     */
    public static String getWorkBenchTitle(int type) {
        return BaseApplication.getApplication().getString(getWorkBenchTitleRes(type));
    }

    /**
     * Covers workbench types 1 to 10, mine entries 11 to 14 and case management 16. Type 8 takes
     * its title from the conflict string rather than a work_bench_ string.
     */
    private static int getWorkBenchTitleRes(int type) {
        switch (type) {
            case 1:
                return R.string.work_bench_project;
            case 2:
                return R.string.work_bench_document;
            case 3:
                return R.string.work_bench_customer;
            case 4:
                return R.string.work_bench_approve;
            case 5:
                return R.string.work_bench_law_calculator;
            case 6:
                return R.string.work_bench_external_database;
            case 7:
                return R.string.work_bench_big_data;
            case 8:
                return R.string.conflict_title;
            case 9:
                return R.string.work_bench_law_school;
            case 10:
                return R.string.work_bench_file_scan;
            case 11:
                return R.string.work_bench_my_timing;
            case 12:
                return R.string.work_bench_my_follow;
            case 13:
                return R.string.work_bench_my_collect;
            case 14:
                return R.string.work_bench_my_document;
            case 16:
                return R.string.work_bench_case_manage;
            default:
                return R.string.workbench;
        }
    }

    public static int getWorkBenchIcon(int type) {
        return R.drawable.work_bench_icon_home;
    }

    public static int getWorkBenchIconSmall(int type) {
        return R.drawable.work_bench_icon_small_home;
    }

    /**
     * 游客点击时的弹窗编码
     */
    private static String getNoLoginCode(int type) {
        // Types 7, 8 and 16 fall through to the default code. Type 7 never gets here because
        // workBenchLaunch lets guests into big data, so in practice only 8, 16 and unknown types
        // use TAB_DEFAULT.
        switch (type) {
            case 1:
                return NoLoginHelper.WORKBENCH_TAB_PROJECT_ICON;
            case 2:
                return NoLoginHelper.WORKBENCH_TAB_DOCUMENT_ICON;
            case 3:
                return NoLoginHelper.WORKBENCH_TAB_CUSTOMER_ICON;
            case 4:
                return NoLoginHelper.WORKBENCH_TAB_APPROVAL_ICON;
            case 5:
                return NoLoginHelper.WORKBENCH_TAB_LAW_CALCULATOR_ICON;
            case 6:
                return NoLoginHelper.WORKBENCH_TAB_EXTERNAL_DATABASE_ICON;
            case 9:
                return NoLoginHelper.WORKBENCH_TAB_COURT_ICON;
            case 10:
                return NoLoginHelper.WORKBENCH_TAB_FILE_SCAN_ICON;
            case 11:
                return NoLoginHelper.MY_TAB_TIMER_ICON;
            case 12:
                return NoLoginHelper.MY_TAB_ATTENTION_ICON;
            case 13:
                return NoLoginHelper.MY_TAB_COLLECT_ICON;
            case 14:
                return NoLoginHelper.MY_TAB_DOCUMENT_ICON;
            default:
                return NoLoginHelper.TAB_DEFAULT;
        }
    }

    /**
     * 工作台入口跳转
     *
     * @param pageName 来源页面: 首页, 工作台, 我的
     */
    public static void workBenchLaunch(BaseActivity activity, int type, String pageName) {
        // With no activity there is nothing to launch from or show a dialog on, so the call does
        // nothing.
        if (activity == null) return;
        // 大数据游客与试用用户均可体验
        if (type != 7) {
            // Guests never reach the switch; they get a popup whose code depends on both source
            // page and type. For example, type 5 from the 我的 page uses the mine-tab calculator
            // code, while type 5 from the workbench uses the workbench calculator code.
            if (LoginInfoUtils.isNoLoginUer()) {
                String code = "我的".equals(pageName) && type == 5 ? NoLoginHelper.MY_TAB_LAW_CALCULATOR_ICON : getNoLoginCode(type);
                NoLoginHelper.INSTANCE.getPopConfigAndShowDialog(activity, code, type, pageName);
                return;
            }
            // Trial users are checked only after guests, so a guest never sees the trial tip. Both
            // checks are skipped for type 7.
            if (LoginInfoUtils.getIsTrial()) {
                NoLoginHelper.INSTANCE.tipsTrial();
                return;
            }
        }
        switch (type) {
            case 1:
                ProjectActivity.launch(activity);
                break;
            case 2:
            case 14:
                // Workbench documents (2) and the mine page's documents (14) open the same file
                // entry screen.
                FileEntryActivity.launch(activity);
                break;
            case 3:
                CustomerActivity.launch(activity);
                break;
            case 4:
                // approveVersion is written by MainActivity's version check. Until that check
                // succeeds, whatever value the application already holds chooses between the two
                // approval packages.
                if (BaseApplication.getApplication().approveVersion == BaseApplication.APPROVE_NEW) {
                    // Fully qualified names are needed because both approval packages define a
                    // class named ApproveTabActivity.
                    com.prinotra.alpha.module.approve.view.activity.ApproveTabActivity.launch(activity);
                } else {
                    com.prinotra.alpha.module.approveold.view.activity.ApproveTabActivity.launch(activity);
                }
                break;
            case 5:
                AlphaCommonWebViewActivity.launch(activity, URL_LAW_CALCULATOR, 1);
                break;
            case 6:
                DocumentsActivity.launch(activity);
                break;
            case 7:
                BaseApplication.getApplication().getCache().putData(WorkBenchRepository.KEY_BIG_DATA_NEW_REMIND, true);
                AlphaBigdataEntryActivity.launch(activity);
                break;
            case 8:
                NewConflictMainActivity.Companion.launchNewConflictMainActivity(activity);
                break;
            case 9:
                AlphaCommonWebViewActivity.launch(activity, URL_LAW_SCHOOL, 1);
                break;
            case 10:
                // The scanner screen starts with an app key and a flag asking it to crop. Saved
                // files come back through the listener registered below, not through this
                // activity's result.
                Intent intent = new Intent(activity, AutoCropCustomPreviewActivity.class);
                intent.putExtra("EXTRA_INIT_APPKEY", "YOUR_SCANNER_APP_KEY");
                intent.putExtra("EXTRA_BOOL_NEED_CROPIMAGE", true);
                activity.startActivity(intent);
                // 扫描保存后转到文件导入页：存到资料库、任务、聊天或案例库
                SaveScannerFileActivity.setListener(new SavePDFOrImageFinishListener() {
                    @Override
                    public void saveFileCallback(List<String> pathList) {
                        // Each saved path becomes one file-type import entity, in the same order.
                        // An empty path list still routes to the import page, with an empty list.
                        List<FileImportEntity> list = new ArrayList<>();
                        for (String path : pathList) {
                            FileImportEntity entity = new FileImportEntity();
                            entity.contentType = FileImportEntity.TYPE_FILE;
                            entity.filePath = path;
                            list.add(entity);
                        }
                        // The router path and parameter key must match what the file import page
                        // reads. The list is passed as an object extra.
                        ARouter.getInstance().build("/docment/fileImport")
                                .withObject(DocConfig.PARAM_FILE_IMPORT_ENTITY_LIST, list)
                                .navigation(activity);
                    }
                });
                break;
            case 11:
                MyTimingActivity.launch(activity, LoginInfoUtils.getLoginUserId(), null);
                break;
            case 12:
                MyFollowActivity.Companion.launchMyFollowActivity(activity);
                break;
            case 13:
                CollectListActivity.launch(activity);
                break;
            case 16:
                // Case management has no activity class referenced here and is reached only
                // through the router path.
                ARouter.getInstance().build("/cases/mycases").navigation(activity);
                break;
            // Unknown types such as 15 do nothing, but only after the guest and trial checks have
            // already run for them.
            default:
                break;
        }
    }

    /**
     * 全部工作台, 按默认顺序
     */
    public static ArrayList<NaviWorkBenchEntity.WorkBenchItem> createDefaultWorkBenchList() {
        // A new list is built on every call, so callers can reorder or edit it without affecting
        // later calls.
        ArrayList<NaviWorkBenchEntity.WorkBenchItem> list = new ArrayList<>();
        for (int type : WORK_BENCH_TYPES) {
            list.add(new NaviWorkBenchEntity.WorkBenchItem(type, false));
        }
        return list;
    }

    /**
     * 游客可见的工作台
     */
    public static ArrayList<NaviWorkBenchEntity.WorkBenchItem> createNoLoginDefaultWorkBenchList() {
        // Same construction as the full list, but following the guest table, so it yields nine
        // items and no type 8.
        ArrayList<NaviWorkBenchEntity.WorkBenchItem> list = new ArrayList<>();
        for (int type : NO_LOGIN_WORK_BENCH_TYPES) {
            list.add(new NaviWorkBenchEntity.WorkBenchItem(type, false));
        }
        return list;
    }

    /**
     * 全部首页面板: 任务, 计时, 工作台, 审批, 视频
     */
    public static ArrayList<NaviItemEntity> createDefaultNaviItemList() {
        // Returns a new list of five string-keyed panels in fixed order: task, timing, workbench,
        // approve, video.
        ArrayList<NaviItemEntity> list = new ArrayList<>();
        list.add(new NaviItemEntity("navi_type_task", false));
        list.add(new NaviItemEntity("navi_type_timing", false));
        list.add(new NaviItemEntity("navi_type_work_bench", false));
        list.add(new NaviItemEntity("navi_type_approve", false));
        list.add(new NaviItemEntity("navi_type_video", false));
        return list;
    }

    /**
     * Sorts in place by ascending order; a null list is ignored. Collections.sort is stable, so
     * equal orders keep their current relative position. For example, A(2), B(1), C(1) becomes B,
     * C, A.
     */
    public static void sortNaviItemList(List<NaviItemEntity> list) {
        if (list == null) return;
        Collections.sort(list, new Comparator<NaviItemEntity>() {
            @Override
            public int compare(NaviItemEntity o1, NaviItemEntity o2) {
                return Integer.compare(o1.order, o2.order);
            }
        });
    }

    /**
     * Uses the same stable ascending in-place sort as sortNaviItemList, applied to workbench
     * items.
     */
    public static void sortWorkBenchList(List<NaviWorkBenchEntity.WorkBenchItem> list) {
        if (list == null) return;
        Collections.sort(list, new Comparator<NaviWorkBenchEntity.WorkBenchItem>() {
            @Override
            public int compare(NaviWorkBenchEntity.WorkBenchItem o1, NaviWorkBenchEntity.WorkBenchItem o2) {
                return Integer.compare(o1.order, o2.order);
            }
        });
    }

    /**
     * 审批面板类型: 我的审批, 待我审批, 抄送我的
     */
    public static List<NaviApproveEntity> getApproveTypeList() {
        // Types are the integers 1 to 3 in this order, and no other field is set here.
        List<NaviApproveEntity> list = new ArrayList<>();
        for (int type = 1; type <= 3; type++) {
            NaviApproveEntity entity = new NaviApproveEntity();
            entity.type = type;
            list.add(entity);
        }
        return list;
    }

    public static List<OldNaviApproveEntity> getOldApproveTypeList() {
        List<OldNaviApproveEntity> list = new ArrayList<>();
        // The old approval module offers only types 1 and 2.
        for (int type = 1; type <= 2; type++) {
            OldNaviApproveEntity entity = new OldNaviApproveEntity();
            entity.type = type;
            list.add(entity);
        }
        return list;
    }

    /**
     * 任务面板类型
     */
    public static List<TaskTypeSelectEntity> getTaskTypeList() {
        // Ids 1 to 6 are paired with localized labels resolved at call time, so the list follows
        // the language active when it is built.
        BaseApplication app = BaseApplication.getApplication();
        List<TaskTypeSelectEntity> list = new ArrayList<>();
        list.add(new TaskTypeSelectEntity(1, app.getString(R.string.navi_task_my_star_task)));
        list.add(new TaskTypeSelectEntity(2, app.getString(R.string.navi_task_today_task)));
        list.add(new TaskTypeSelectEntity(3, app.getString(R.string.navi_task_project_task)));
        list.add(new TaskTypeSelectEntity(4, app.getString(R.string.navi_task_group_task)));
        list.add(new TaskTypeSelectEntity(5, app.getString(R.string.navi_task_other_task)));
        list.add(new TaskTypeSelectEntity(6, app.getString(R.string.task_personal_task)));
        return list;
    }
}
