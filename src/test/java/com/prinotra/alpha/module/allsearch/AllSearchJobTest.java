/*
 * Drives the global search screens under Robolectric against a signed-in test backend. Each test
 * signs in and seeds the data it needs through repositories or API services. It then uses search()
 * to type a word, fire the keyboard's search action and build the results activity from the intent
 * the search page started. Results are read as text through page(), which lays the window out
 * first, while view() and fragment() find a tab's fragment by class. Lists load asynchronously, so
 * tests wait with SignIn.await, and paging is forced with pullUp().
 */
package com.prinotra.alpha.module.allsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.allsearch.activity.AllSearchActivity;
import com.prinotra.alpha.module.allsearch.activity.AllSearchDetailActivity;
import com.prinotra.alpha.module.allsearch.fragment.AllSearchDetailApproveFragment;
import com.prinotra.alpha.module.allsearch.fragment.AllSearchDetailCustomerFragment;
import com.prinotra.alpha.module.allsearch.fragment.AllSearchDetailFileFragment;
import com.prinotra.alpha.module.allsearch.fragment.AllSearchDetailProjectFragment;
import com.prinotra.alpha.module.allsearch.fragment.AllSearchDetailTaskFragment;
import com.prinotra.alpha.module.allsearch.fragment.InitDataEventCollector;
import com.prinotra.alpha.module.allsearch.state.SearchDetailApproveState;
import com.prinotra.alpha.module.allsearch.state.SearchDetailProjectState;
import com.prinotra.alpha.module.approve.Screens;
import com.prinotra.alpha.module.approve.model.ApproveTypeEntity;
import com.prinotra.alpha.module.approve.model.ApproveTypeGroupEntity;
import com.prinotra.alpha.module.approve.view.adapter.ApproveTypeAdapter;
import com.prinotra.alpha.module.approve.view.dialogfragment.ApproveTypeSelectDialogFragment;
import com.prinotra.alpha.module.customer.api.CustomerApiService;
import com.prinotra.alpha.module.customer.view.activity.CustomerPersonDetailActivity;
import com.prinotra.alpha.module.document.api.ApiSFileService;
import com.prinotra.alpha.module.document.model.RepoEntity;
import com.prinotra.alpha.module.document.model.request.CreateFolderReq;
import com.prinotra.alpha.module.document.source.DocumentRepository;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.project.model.ProjectEntity;
import com.prinotra.alpha.module.project.source.ProjectRepository;
import com.prinotra.alpha.module.task.source.TaskRepository;
import com.prinotra.alpha.mvibase.eventbus.Event;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.cases.Views;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubserver.endpoints.LoginEndpoints;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * 全局搜索：工作台的搜索框 → 输入搜索词 → 结果页的项目、任务、审批、客户、文档；从结果页再搜；搜过的词记入历史。
 */
@RunWith(RobolectricTestRunner.class)
public class AllSearchJobTest {

    /**
     * Runs after every test: dropping the client token and stopping the Koin context leaves the
     * next test to sign in and start its own context.
     */
    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void searchEverythingShowsEachKindAndKeepsTheWords() throws Exception {
        SignIn.withPassword();
        // 我的任务与资料库中各有一项带“合同”
        String task = "合同审查-" + System.nanoTime();
        TaskRepository.getInstance().createTask(task, "", null, null, null, null, null, null, null).blockingFirst();
        DocumentRepository documents = new DocumentRepository(RuntimeEnvironment.getApplication());
        ApiSFileService api = RetrofitServiceFactory.getSFileApiService();
        // A new personal library with folder /合同模板, plus a folder named sample in the first office
        // library, gives the document tab one match per library kind; the label checks further
        // down rely on each showing under only its own label.
        RepoEntity repo = documents.sendObservable(api.repoCreate("搜索资料库" + System.nanoTime())).blockingFirst();
        documents.sendObservable(api.folderCreate(new CreateFolderReq(repo.repo_id, "/合同模板", "mkdir", null, "合同模板"))).blockingFirst();
        RepoEntity office = documents.sendObservable(RetrofitServiceFactory.getAlphaApiService().getOfficeLibsObservable(null, null, null)).blockingFirst().get(0);
        String sample = "合同范本-" + System.nanoTime();
        documents.sendObservable(api.folderCreate(new CreateFolderReq(office.repo_id, "/" + sample, "mkdir", null, sample))).blockingFirst();
        // 客户库（本所的客户在首次打开时建好）
        CustomerApiService.get().customerSearch("", "", 1, 20).blockingFirst();

        // Opens the home screen, switches to tab_find and idles the main looper so that tab's
        // content is in place before the search icon is tapped; the search page is then built from
        // the intent MainActivity started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_find).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.work_bench_all_search_image).performClick();
        AllSearchActivity search = Robolectric.buildActivity(AllSearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        AllSearchDetailActivity detail = search(search, "合同");
        // Waits until the project, task and document tabs all show a 合同 match; the project name is
        // not seeded here and must already exist on the backend.
        SignIn.await(() -> page(detail, AllSearchDetailProjectFragment.class).contains("张三诉李四买卖合同纠纷")
                && page(detail, AllSearchDetailTaskFragment.class).contains(task)
                && page(detail, AllSearchDetailFileFragment.class).contains("合同模板"));
        StringBuilder tabs = new StringBuilder();
        // The joined titles fix the tab order: project 0, task 1, approve 2, customer 3, document
        // 4, which the setCurrentItem indexes below rely on.
        for (int i = 0; i < detail.getBaseFragmentAdapter().getCount(); i++) tabs.append(detail.getBaseFragmentAdapter().getPageTitle(i));
        assertEquals("项目任务审批客户文档", tabs.toString());

        // 各tab的筛选栏在列表之上: 项目的排序, 文档的资料库标签
        TestApp.touch(view(detail, AllSearchDetailProjectFragment.class).findViewById(R.id.sd_filter_img));
        // The latest dialog is the sort list just opened by the filter icon; it is laid out before
        // its texts are read.
        View sorts = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Views.layout(sorts);
        assertTrue(Views.texts(sorts).contains("按立项时间最早"));
        ShadowDialog.getLatestDialog().dismiss();
        // 项目状态: 选择框与屏同宽, 选 进行中 后点 确定
        TestApp.touch(view(detail, AllSearchDetailProjectFragment.class).findViewById(R.id.sd_project_rb1));
        View states = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestApp.touch(Views.withText(states, "进行中"));
        View ok = states.findViewById(R.id.bt_ok);
        TestApp.touch(ok);
        // The bt_ok width must exceed a quarter of the display width; on a 1080 px wide display,
        // for instance, it must be wider than 270 px.
        assertTrue(ok.getWidth() + " wide", ok.getWidth() > states.getResources().getDisplayMetrics().widthPixels / 4);
        ((ViewPager) detail.findViewById(R.id.aasd_vp)).setCurrentItem(4, false);
        // The pager has just moved to index 4, the document tab, whose view holds the library
        // labels and the file rows.
        View files = view(detail, AllSearchDetailFileFragment.class);
        // 资料库标签个个整个显示在屏内: 各标签的字 (一个汉字一个字号宽; 默认的绘图按一个字 1 px 量) 连同留白排得下
        RecyclerView labels = files.findViewById(R.id.sd_file_label_rv);
        // Lays the window out at the display's size before any widths are read, so the list width
        // compared below is the one on screen.
        atScreenSize(detail);
        float needed = 0;
        for (TextView label : Views.all(labels, TextView.class)) {
            View item = (View) label.getParent();
            // Each label needs its text size times its character count plus its own and its item's
            // left and right padding; a five-character label at 40 px text, with 10 px label
            // padding and 8 px item padding on each side, needs 200 + 20 + 16 = 236 px.
            needed += label.getTextSize() * label.length() + label.getPaddingLeft() + label.getPaddingRight() + item.getPaddingLeft() + item.getPaddingRight();
        }
        // A TextView for every adapter item means no label was left unbound outside the laid-out
        // list.
        assertEquals(labels.getAdapter().getItemCount(), Views.all(labels, TextView.class).size());
        assertTrue(needed + " px of labels in " + labels.getWidth(), needed <= labels.getWidth());
        // 文档的行: 图、名称与路径、行尾带字的选项图标, 左右排开; 律所的资料库的路径称律所资料库
        TextView name = Views.withText(files, "合同模板");
        View row = name;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        View option = null;
        // Keeps the last ImageView in the row that has a click listener as the option icon.
        for (ImageView image : Views.all(row, ImageView.class)) if (image.hasOnClickListeners()) option = image;
        assertEquals("更多", TestApp.word(option));
        atScreenSize(detail);
        Rect nameAt = new Rect(), optionAt = new Rect(), rowAt = new Rect();
        name.getGlobalVisibleRect(nameAt);
        option.getGlobalVisibleRect(optionAt);
        row.getGlobalVisibleRect(rowAt);
        // The name starting right of the row's left edge leaves room for the image; the option
        // starting at or after the name's right edge, ending on the row's right edge and
        // overlapping the name vertically puts all three on one line in that order.
        assertTrue(nameAt + " " + optionAt, nameAt.left > rowAt.left && optionAt.left >= nameAt.right
                && optionAt.right == rowAt.right && optionAt.top < nameAt.bottom && optionAt.bottom > nameAt.top);
        // The office library's path is expected as the lawfirm string, a slash and the library
        // name; the trailing newline requires the path text to end at that name.
        assertTrue(page(detail, AllSearchDetailFileFragment.class).contains(detail.getString(R.string.repo_lawfirm) + "/" + office.repo_name + "\n"));
        // Tapping the option opens a dialog whose texts must include the rename action.
        TestApp.touch(option);
        assertTrue(Views.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(detail.getString(R.string.sfile_file_rename)));
        ShadowDialog.getLatestDialog().dismiss();
        // 资料库标签只留该种资料库的文件
        TestApp.touch(Views.withText(view(detail, AllSearchDetailFileFragment.class), "律所资料库"));
        // Each label switch reloads asynchronously, so the test first waits for the other
        // library's file to disappear and only then asserts that the expected one is present.
        SignIn.await(() -> !page(detail, AllSearchDetailFileFragment.class).contains("合同模板"));
        assertTrue(page(detail, AllSearchDetailFileFragment.class).contains(sample));
        TestApp.touch(Views.withText(view(detail, AllSearchDetailFileFragment.class), "我的资料库"));
        // Matches the 合同范本 prefix rather than this run's sample, so no office-library sample from
        // any run may remain under 我的资料库.
        SignIn.await(() -> !page(detail, AllSearchDetailFileFragment.class).contains("合同范本"));
        assertTrue(page(detail, AllSearchDetailFileFragment.class).contains("合同模板"));
        // 没有文件的标签显示空页, 不留上一个标签的文件
        TestApp.touch(Views.withText(view(detail, AllSearchDetailFileFragment.class), "共享给我的"));
        // A label with no files must show the empty-list text and must drop the previous label's
        // rows.
        SignIn.await(() -> page(detail, AllSearchDetailFileFragment.class).contains(detail.getString(R.string.empty_list_project_all_search)));
        assertTrue(!page(detail, AllSearchDetailFileFragment.class).contains("合同模板"));

        // 结果页的搜索框 → 换一个词再搜
        detail.findViewById(R.id.go_search_stv).performClick();
        // The results page's search box starts a new search page, expected to be prefilled with
        // the last word and to hide group1, the history group that later tests see cleared and
        // shown again.
        Intent again = shadowOf(detail).getNextStartedActivity();
        AllSearchActivity searchAgain = Robolectric.buildActivity(AllSearchActivity.class, again).setup().get();
        assertEquals("合同", ((EditText) searchAgain.findViewById(R.id.all_search_edit)).getText().toString());
        assertEquals(View.GONE, searchAgain.findViewById(R.id.group1).getVisibility());
        AllSearchDetailActivity detail2 = search(searchAgain, "华信");
        // The second search, made from the page opened off the results page, must reach the
        // customer tab.
        SignIn.await(() -> page(detail2, AllSearchDetailCustomerFragment.class).contains("北京华信科技有限公司"));

        // 搜索页的历史：新的词在前
        AllSearchActivity history = Robolectric.buildActivity(AllSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllSearchActivity.class).putExtra("allSearchSourceFlag", "非搜索详情页"))
                .setup().get();
        // Opened with a source flag other than the results page, the search page shows its history
        // list with the newest word first, so 华信 precedes 合同.
        SignIn.await(() -> Views.texts(history.findViewById(R.id.all_search_rv)).startsWith("华信\n合同\n"));

        // 客户结果中的个人客户打开个人客户详情
        AllSearchDetailActivity people = search(history, "李娜");
        ((ViewPager) people.findViewById(R.id.aasd_vp)).setCurrentItem(3, false);
        // Index 3 is the customer tab; waiting for the text makes sure the person's row is bound
        // before it is tapped.
        SignIn.await(() -> page(people, AllSearchDetailCustomerFragment.class).contains("李娜"));
        View customers = people.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AllSearchDetailCustomerFragment).findFirst().get().getView();
        shadowOf(people).clearNextStartedActivities(); // the screens started before
        TestApp.touch(Views.withText(customers, "李娜"));
        // The detail screen may be started only after a load, so the test waits for any started
        // activity before checking its class.
        SignIn.await(() -> shadowOf(people).peekNextStartedActivity() != null);
        assertEquals(CustomerPersonDetailActivity.class.getName(), shadowOf(people).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyWordIsRefusedAndHistoryCanBeCleared() throws Exception {
        SignIn.withPassword();
        AllSearchActivity search = Robolectric.buildActivity(AllSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllSearchActivity.class).putExtra("allSearchSourceFlag", "非搜索详情页"))
                .setup().get();
        shadowOf(search).clearNextStartedActivities(); // the sign-in's home screen
        EditText edit = search.findViewById(R.id.all_search_edit);
        // A word of spaces only counts as empty: the test expects the toast and no started
        // activity.
        edit.setText("   ");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索词不能为空", Views.toast());
        assertEquals(null, shadowOf(search).getNextStartedActivity());

        // The search records the word; a search page built afterwards must list it in its history.
        search(search, "尽职调查");
        AllSearchActivity again = Robolectric.buildActivity(AllSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllSearchActivity.class).putExtra("allSearchSourceFlag", "非搜索详情页"))
                .setup().get();
        SignIn.await(() -> Views.texts(again.findViewById(R.id.all_search_rv)).contains("尽职调查"));
        // Tapping the delete icon asks for confirmation; only after dctl_confirm_text is clicked
        // does the history group hide.
        TestApp.touch(again.findViewById(R.id.all_search_history_delete_iv));
        Views.shownDialog(again).getDialog().findViewById(R.id.dctl_confirm_text).performClick();
        SignIn.await(() -> again.findViewById(R.id.group1).getVisibility() == View.GONE);
    }

    /** 清空历史后再搜一个词: 搜索页的历史又显示出来, 有这个词 */
    @Test
    public void historyShowsAgainAfterClearingAndSearchingAgain() throws Exception {
        SignIn.withPassword();
        AllSearchActivity search = Robolectric.buildActivity(AllSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllSearchActivity.class).putExtra("allSearchSourceFlag", "非搜索详情页"))
                .setup().get();
        // The same search page instance is kept throughout, so its history list must update
        // without the activity being rebuilt.
        search(search, "尽职调查");
        SignIn.await(() -> Views.texts(search.findViewById(R.id.all_search_rv)).contains("尽职调查"));
        TestApp.touch(search.findViewById(R.id.all_search_history_delete_iv));
        Views.shownDialog(search).getDialog().findViewById(R.id.dctl_confirm_text).performClick();
        SignIn.await(() -> search.findViewById(R.id.group1).getVisibility() == View.GONE);

        // After clearing, a new search must make group1 visible again and list the new word.
        search(search, "股权转让");
        SignIn.await(() -> search.findViewById(R.id.group1).getVisibility() == View.VISIBLE);
        assertTrue(Views.texts(search.findViewById(R.id.all_search_rv)).contains("股权转让"));
    }

    /** 转屏后系统重建结果页: 各tab仍按原来的词搜索 */
    @Test
    public void theTabsKeepTheirWordWhenTheScreenIsRecreated() throws Exception {
        SignIn.withPassword();
        String task = "证据目录-" + System.nanoTime();
        TaskRepository.getInstance().createTask(task, "", null, null, null, null, null, null, null).blockingFirst();
        // The results activity built inside search() only supplies its intent; a fresh controller
        // built from that intent gives access to recreate().
        Intent results = search(searchPage(), task).getIntent();
        ActivityController<AllSearchDetailActivity> screen = Robolectric.buildActivity(AllSearchDetailActivity.class, results).setup();
        ((ViewPager) screen.get().findViewById(R.id.aasd_vp)).setCurrentItem(1, false);
        SignIn.await(() -> page(screen.get(), AllSearchDetailTaskFragment.class).contains(task));

        // recreate() destroys and rebuilds the activity as a configuration change would; the tab
        // fragments must come back searching the same word.
        screen.recreate();
        AllSearchDetailActivity again = screen.get();
        SignIn.await(() -> page(again, AllSearchDetailTaskFragment.class).contains(task));
        StringBuilder words = new StringBuilder();
        for (Fragment f : again.getSupportFragmentManager().getFragments()) {
            if (f instanceof AllSearchDetailProjectFragment) words.append("项目:").append(((AllSearchDetailProjectFragment) f).getSearchKey()).append(' ');
            if (f instanceof AllSearchDetailTaskFragment) words.append("任务:").append(((AllSearchDetailTaskFragment) f).getSearchKey()).append(' ');
            if (f instanceof AllSearchDetailApproveFragment) words.append("审批:").append(((AllSearchDetailApproveFragment) f).getSearchKey()).append(' ');
            if (f instanceof AllSearchDetailCustomerFragment) words.append("客户:").append(((AllSearchDetailCustomerFragment) f).getSearchKey()).append(' ');
            if (f instanceof AllSearchDetailFileFragment) words.append("文档:").append(((AllSearchDetailFileFragment) f).getSearchKey()).append(' ');
        }
        // The expected string needs all five tab fragments present in the manager, listed in tab
        // order, each holding the task name as its search key.
        assertEquals("项目:" + task + " 任务:" + task + " 审批:" + task + " 客户:" + task + " 文档:" + task + " ", words.toString());
    }

    /** 项目tab翻到下一页后转屏, 再翻到下一页后点 我关注的: 都从第一页列出 */
    @Test
    public void projectsStartAtTheFirstPageAfterPaging() throws Exception {
        SignIn.withPassword();
        // Looks up the project by name and stars it so the 我关注的 filter has a match; the finally
        // block removes the star again whether the test passes or fails.
        String followed = new ProjectRepository(RuntimeEnvironment.getApplication())
                .getPmsProjectList(false, "某公司常年法律顾问", "", 1, 20, 0).blockingFirst().data.get(0).pkId;
        RetrofitServiceFactory.getProjectApiService().projectAddStar(followed).execute();
        try {
            Intent results = search(searchPage(), "某公司常年法律顾问").getIntent();
            ActivityController<AllSearchDetailActivity> screen = Robolectric.buildActivity(AllSearchDetailActivity.class, results).setup();
            SmartRefreshLayout first = view(screen.get(), AllSearchDetailProjectFragment.class).findViewById(R.id.sd_project_include);
            // Load-more enabled means a further page may exist; after pullUp fetches it, load-more
            // turning off shows the list reached its end.
            SignIn.await(() -> page(screen.get(), AllSearchDetailProjectFragment.class).contains("某公司常年法律顾问") && first.isEnableLoadmore());
            pullUp(first);
            SignIn.await(() -> !first.isEnableLoadmore()); // 没有下一页

            // 转屏
            screen.recreate();
            AllSearchDetailActivity detail = screen.get();
            AllSearchDetailProjectFragment projects = (AllSearchDetailProjectFragment) fragment(detail, AllSearchDetailProjectFragment.class);
            // After recreation the project view model must reach the REFRESH state, with the
            // project still listed.
            SignIn.await(() -> projects.getMViewModel().getUiStateFlow().getValue().getSearchDetailProjectState() instanceof SearchDetailProjectState.REFRESH);
            assertTrue(page(detail, AllSearchDetailProjectFragment.class).contains("某公司常年法律顾问"));

            SmartRefreshLayout list = projects.getView().findViewById(R.id.sd_project_include);
            pullUp(list);
            SignIn.await(() -> !list.isEnableLoadmore());
            TestApp.touch(projects.getView().findViewById(R.id.sd_project_rb2));
            // Switching to 我关注的 must turn load-more back on, showing the list restarted at page
            // one.
            SignIn.await(list::isEnableLoadmore);
            assertTrue(page(detail, AllSearchDetailProjectFragment.class).contains("某公司常年法律顾问"));
        } finally {
            RetrofitServiceFactory.getProjectApiService().projectDeleteStar(followed).execute();
        }
    }

    /** 项目tab翻到下一页后选项目状态 (确定), 或点第三个tab: 再上拉时请求的是第二页 */
    @Test
    public void projectsPageOnFromTheFirstPageAfterTheStatusDialogOrTheThirdTab() throws Exception {
        SignIn.withPassword();
        AllSearchDetailActivity detail = search(searchPage(), "某公司常年法律顾问");
        AllSearchDetailProjectFragment projects = (AllSearchDetailProjectFragment) fragment(detail, AllSearchDetailProjectFragment.class);
        SmartRefreshLayout list = projects.getView().findViewById(R.id.sd_project_include);
        SignIn.await(() -> page(detail, AllSearchDetailProjectFragment.class).contains("某公司常年法律顾问") && list.isEnableLoadmore());
        pullUp(list);
        SignIn.await(() -> !list.isEnableLoadmore()); // 没有下一页

        // 项目状态: 留着 进行中, 点 确定
        TestApp.touch(projects.getView().findViewById(R.id.sd_project_rb1));
        TestApp.touch(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.bt_ok));
        SignIn.await(list::isEnableLoadmore);
        pullUp(list);
        // If confirming the status dialog reset paging, one pullUp from page one asks for start
        // index 2; without the reset the count would have run on from 2 to 3.
        assertEquals(2, (int) projects.getMBean().getQueryOrderPage().getPage().getStartIndex());
        SignIn.await(() -> !list.isEnableLoadmore());

        // 第三个tab
        TestApp.touch(projects.getView().findViewById(R.id.sd_project_rb3));
        SignIn.await(list::isEnableLoadmore);
        pullUp(list);
        // The third tab must reset paging the same way, so the next pull again requests start
        // index 2.
        assertEquals(2, (int) projects.getMBean().getQueryOrderPage().getPage().getStartIndex());
    }

    /** 任务tab翻到下一页后: 选项目、刷新通知、完成一项任务, 列表都从第一页重新列出 */
    @Test
    public void taskReloadsStartAtTheFirstPageAfterPaging() throws Exception {
        SignIn.withPassword();
        ProjectEntity project = new ProjectRepository(RuntimeEnvironment.getApplication())
                .getPmsProjectList(false, "某公司常年法律顾问", "", 1, 20, 0).blockingFirst().data.get(0);
        String word = "审阅-" + System.nanoTime();
        // Two tasks in the same project, sharing a unique prefix, give the task tab a matching
        // list that the project filter can keep.
        TaskRepository.getInstance().createTask(word + "甲", "", project.pkId, null, null, null, null, null, null).blockingFirst();
        TaskRepository.getInstance().createTask(word + "乙", "", project.pkId, null, null, null, null, null, null).blockingFirst();
        AllSearchDetailActivity detail = search(searchPage(), word);
        ((ViewPager) detail.findViewById(R.id.aasd_vp)).setCurrentItem(1, false);
        AllSearchDetailTaskFragment tasks = (AllSearchDetailTaskFragment) fragment(detail, AllSearchDetailTaskFragment.class);
        SmartRefreshLayout list = tasks.getView().findViewById(R.id.sd_task_srl);
        SignIn.await(() -> page(detail, AllSearchDetailTaskFragment.class).contains(word + "乙") && list.isEnableLoadmore());

        // 任务改了 (任务详情发出的刷新通知)
        pullUp(list);
        SignIn.await(() -> !list.isEnableLoadmore());
        // Builds a collector for the task fragment and emits the refresh event inside the
        // fragment's lifecycle scope, passing the coroutine's continuation to the suspending emit,
        // as a notice from the task detail screen would arrive.
        InitDataEventCollector refresh = new InitDataEventCollector(tasks, Lifecycle.State.STARTED, tasks);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(tasks), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, done) -> refresh.emit(new Event.RefreshAllSearchTaskInfo("refreshData"), done));
        // The refresh must re-enable load-more and keep 乙 listed, showing the list reloaded from
        // page one.
        SignIn.await(list::isEnableLoadmore);
        assertTrue(page(detail, AllSearchDetailTaskFragment.class).contains(word + "乙"));

        // 筛选: 选该项目
        pullUp(list);
        SignIn.await(() -> !list.isEnableLoadmore());
        TestApp.touch(tasks.getView().findViewById(R.id.sd_filter_img));
        // The filter opens a dialog fragment whose project rows appear only after loading, so the
        // test waits for the row before tapping it and complete_tv.
        View picker = Views.shownDialog(detail).getDialog().getWindow().getDecorView();
        SignIn.await(() -> Views.withText(picker, project.name) != null);
        TestApp.touch(Views.withText(picker, project.name));
        TestApp.touch(picker.findViewById(R.id.complete_tv));
        SignIn.await(list::isEnableLoadmore);
        assertTrue(page(detail, AllSearchDetailTaskFragment.class).contains(word + "乙"));

        // 勾选完成 甲: 未完成的 乙 仍列出
        pullUp(list);
        SignIn.await(() -> !list.isEnableLoadmore());
        View row = Views.withText(tasks.getView(), word + "甲");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The checkbox lies inside the row found by climbing to the RecyclerView's child;
        // completing a task must also restart paging.
        TestApp.touch(row.findViewById(R.id.task_item_checkbox));
        SignIn.await(list::isEnableLoadmore);
        assertTrue(page(detail, AllSearchDetailTaskFragment.class).contains(word + "乙"));
    }

    /** 审批tab的 我发起的 翻到下一页后再点 我发起的: 从第一页列出 */
    @Test
    public void startedApprovalsStartAtTheFirstPageAfterPaging() throws Exception {
        SignIn.withPassword();
        AllSearchDetailActivity detail = search(searchPage(), "通用审批");
        ((ViewPager) detail.findViewById(R.id.aasd_vp)).setCurrentItem(2, false);
        AllSearchDetailApproveFragment approvals = (AllSearchDetailApproveFragment) fragment(detail, AllSearchDetailApproveFragment.class);
        // more mirrors the approve list's load-more switch, so the waits follow paging without
        // reading the refresh layout.
        ObservableBoolean more = approvals.getMViewModel().getRefreshStateRecyclerviewVM().getIsLoadMoreEnable();
        // Waits for the approve view model's REFRESH state before switching to rb2.
        SignIn.await(() -> approvals.getMViewModel().getUiStateFlow().getValue().getSearchDetailApproveState() instanceof SearchDetailApproveState.REFRESH);
        TestApp.touch(approvals.getView().findViewById(R.id.sd_approve_rb2));
        SignIn.await(more::get);
        pullUp(approvals.getView().findViewById(R.id.all_search_include));
        SignIn.await(() -> !more.get()); // 没有下一页

        // Tapping rb2 again while it is already chosen must restart at page one, turning load-more
        // back on and listing 团建费用申请.
        TestApp.touch(approvals.getView().findViewById(R.id.sd_approve_rb2));
        SignIn.await(more::get);
        assertTrue(approvals.getMViewModel().getApproveAdapter().getData().stream().anyMatch(a -> "团建费用申请".equals(a.outlook)));
    }

    /** 审批tab 我发起的 的类型筛选选了 通用审批 后, 再打开筛选取消所选: 列表又列出各类型的审批 */
    @Test
    public void approvalsListEveryTypeAgainWhenTheTypeFilterIsCleared() throws Exception {
        SignIn.withPassword();
        // 我发起的 结案申请 与 通用审批 各一条, 备注带同一个词
        String word = "差旅-" + System.nanoTime();
        List<String> started = new ArrayList<>();
        // Starts one approval of type 3 and one of type 1001, titled word-type, with word as
        // remark and the trial user as sole approver; the results arrive through subscribe, so the
        // test waits for two.
        for (long type : new long[]{3, 1001}) {
            JsonObject body = new JsonObject();
            body.addProperty("outlook", word + "-" + type);
            body.addProperty("remark", word);
            JsonArray approvers = new JsonArray();
            approvers.add(LoginEndpoints.TRIAL_USER_ID);
            body.add("flowUserIds", approvers);
            new com.prinotra.alpha.module.approve.create.source.ApproveRepository().startApprove(type, body).subscribe(started::add);
        }
        SignIn.await(() -> started.size() == 2);
        AllSearchDetailActivity detail = search(searchPage(), word);
        ((ViewPager) detail.findViewById(R.id.aasd_vp)).setCurrentItem(2, false);
        AllSearchDetailApproveFragment approvals = (AllSearchDetailApproveFragment) fragment(detail, AllSearchDetailApproveFragment.class);
        SignIn.await(() -> approvals.getMViewModel().getUiStateFlow().getValue().getSearchDetailApproveState() instanceof SearchDetailApproveState.REFRESH);
        TestApp.touch(approvals.getView().findViewById(R.id.sd_approve_rb2));
        SignIn.await(() -> approvals.getMViewModel().getApproveAdapter().getData().stream().anyMatch(a -> a.approType == 3));

        // Selecting type 1001 must leave a non-empty list holding type 1001 approvals only.
        ApproveTypeSelectDialogFragment chosen = pickCustomType(detail, approvals, null);
        SignIn.await(() -> !approvals.getMViewModel().getApproveAdapter().getData().isEmpty()
                && approvals.getMViewModel().getApproveAdapter().getData().stream().allMatch(a -> a.approType == 1001));

        // 再点 通用审批 取消, 一个类型也不选
        pickCustomType(detail, approvals, chosen);
        // The second call taps the same type again, clearing the selection, so type 3 approvals
        // must come back.
        SignIn.await(() -> approvals.getMViewModel().getApproveAdapter().getData().stream().anyMatch(a -> a.approType == 3));
    }

    /** 审批tab的筛选: 展开 自定义审批, 点 通用审批, 确定 (previous: 上一次打开的筛选框) */
    static ApproveTypeSelectDialogFragment pickCustomType(AllSearchDetailActivity detail, AllSearchDetailApproveFragment approvals,
                                                        ApproveTypeSelectDialogFragment previous) throws Exception {
        String tag = ApproveTypeSelectDialogFragment.class.getName();
        TestApp.touch(approvals.getView().findViewById(R.id.sd_approve_filter_img));
        // Waits for a dialog under the class-name tag that is not the earlier one, so a second
        // call does not reuse the dialog from the first.
        SignIn.await(() -> detail.getSupportFragmentManager().findFragmentByTag(tag) != null
                && detail.getSupportFragmentManager().findFragmentByTag(tag) != previous);
        ApproveTypeSelectDialogFragment dialog = (ApproveTypeSelectDialogFragment) detail.getSupportFragmentManager().findFragmentByTag(tag);
        RecyclerView types = Screens.recycler(dialog.getDialog().getWindow().getDecorView(), ApproveTypeAdapter.class);
        // The custom group must be expanded before its type 1001 row can be clicked; bt_chat then
        // confirms the choice.
        Screens.clickItem(types, (Object o) -> o instanceof ApproveTypeGroupEntity && "自定义审批".equals(((ApproveTypeGroupEntity) o).groupName));
        Screens.clickItem(types, (Object o) -> o instanceof ApproveTypeEntity && ((ApproveTypeEntity) o).approTypeId == 1001);
        TestApp.touch(dialog.getDialog().findViewById(R.id.bt_chat));
        // Returned so that a later call can pass it as previous.
        return dialog;
    }

    /** 搜索页 (从工作台以外打开) */
    static AllSearchActivity searchPage() {
        // The source flag marks the page as not opened from the results page, which the tests
        // expect to show the history list.
        return Robolectric.buildActivity(AllSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllSearchActivity.class).putExtra("allSearchSourceFlag", "非搜索详情页"))
                .setup().get();
    }

    /**
     * 列表到底后上拉放手: 加载下一页. 替身的 SmartRefreshLayout 只在内容不能再往下滚时接手上拉, 而 Robolectric 量出的
     * 行内文字都比其框高 (TextView 都算作还能滚), 手指的上拉到不了它, 所以这里按拉过尾部高度后放手处理.
     */
    static void pullUp(SmartRefreshLayout refresh) {
        // Calls the layout's startLoadmore by reflection, then idles the main looper so the work
        // it posts runs before the caller waits.
        ReflectionHelpers.callInstanceMethod(refresh, "startLoadmore");
        ShadowLooper.idleMainLooper();
    }

    /** 结果页中该tab的页面对象 */
    static Fragment fragment(AllSearchDetailActivity detail, Class<? extends Fragment> tab) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment of that class in the manager, or null if the tab is not
            // there yet.
            if (tab.isInstance(f)) return f;
        }
        return null;
    }

    /** 按屏的大小排开该页 (page 按 1080 宽排开) */
    static void atScreenSize(AllSearchDetailActivity detail) {
        View root = detail.getWindow().getDecorView();
        DisplayMetrics screen = detail.getResources().getDisplayMetrics();
        // EXACTLY specs force the decor view to the display's width and height before it is laid
        // out at the origin.
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
    }

    /** 在搜索页输入该词并搜索，打开结果页 */
    static AllSearchDetailActivity search(AllSearchActivity search, String word) {
        EditText edit = search.findViewById(R.id.all_search_edit);
        edit.setText(word);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Takes the intent the search page started; the assert fails if it is not the results
        // page.
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(AllSearchDetailActivity.class.getName(), next.getComponent().getClassName());
        // setup() takes the results page through create, start and resume before it is returned.
        return Robolectric.buildActivity(AllSearchDetailActivity.class, next).setup().get();
    }

    /** 结果页中该tab的页面 */
    static View view(AllSearchDetailActivity detail, Class<? extends Fragment> tab) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            // Returns null when no fragment of that class is in the manager.
            if (tab.isInstance(f)) return f.getView();
        }
        return null;
    }

    /** 结果页中该tab显示的文字 */
    static String page(AllSearchDetailActivity detail, Class<? extends Fragment> tab) {
        // Lays out the whole window first so the texts come from measured views; fragments without
        // a view are skipped, and an empty string comes back when none match, so contains() checks
        // are then simply false.
        Views.layout(detail.getWindow().getDecorView());
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) return Views.texts(f.getView());
        }
        return "";
    }
}
