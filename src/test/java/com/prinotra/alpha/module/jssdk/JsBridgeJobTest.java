/*
 * Checks the web bridge end to end under Robolectric. Each test opens BaseWebViewActivity on a
 * fixed page, after signing in or, in one test, as a visitor. The test finds the fragment's
 * WebView and its chrome client, then feeds requests through onJsPrompt as the page's script
 * would. call attaches a fresh callback id and waits for the matching javascript: URL the handler
 * loads, then parses its JSON. send is used for calls that open a screen, dialog or intent, and
 * only idles the looper. The tests then read the started intents or the latest dialog to see what
 * each method opened.
 */
package com.prinotra.alpha.module.jssdk;

import static com.prinotra.alpha.TestApp.agreePrivacyIfAsked;
import static com.prinotra.alpha.TestApp.idle;
import static com.prinotra.alpha.TestApp.newProcess;
import static com.prinotra.alpha.TestApp.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import cn.finalteam.galleryfinal.PhotoSelectActivity;

import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestBackend;
import com.prinotra.alpha.document.fileimport.view.activity.TargetRepoTypeActivity;
import com.prinotra.alpha.interfaces.IWebViewPage;
import com.prinotra.alpha.module.bigdata.view.activity.AlphaBigdataEntryActivity;
import com.prinotra.alpha.module.chat.view.activity.GroupMemberSelectActivity;
import com.prinotra.alpha.module.conflictold.view.activity.AutoConflictSearchActivity;
import com.prinotra.alpha.module.customer.view.activity.CustomerCompanyDetailActivity;
import com.prinotra.alpha.module.customer.view.activity.CustomerSelectActivity;
import com.prinotra.alpha.module.finance.model.InvoiceEntity;
import com.prinotra.alpha.module.finance.view.activity.PreviewInvoiceActivity;
import com.prinotra.alpha.module.finance.view.activity.ScanQRInvoiceActivity;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.module.other.FilePreviewActivity;
import com.prinotra.alpha.module.other.PrivacySettingActivity;
import com.prinotra.alpha.module.other.WelcomeActivity;
import com.prinotra.alpha.module.project.view.activity.ProjectDetailActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.login.view.LoginSelectActivity;
import com.prinotra.alpha.provider.util.CacheUtils;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.widget.webview.BaseWebViewActivity;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.endpoints.LoginEndpoints;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * A web page (BaseWebViewActivity) and the calls its JS makes to the app: each goes in through the page's
 * WebChromeClient (window.prompt, as the page's bridge script sends it) and reaches its Java handler, which answers
 * the page (javascript:_JSNativeBridge._handleMessageFromNative) or opens the screen asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeJobTest {
    /**
     * PAGE is both the URL the web screen loads and the origin passed with each prompt.
     */
    private static final String PAGE = "https://docs-portal.example/help/";
    private BaseWebViewActivity page;
    private WebView web;
    private WebChromeClient chrome;
    /**
     * Counts the calls made so far, so each call gets its own id: cb1, cb2 and so on.
     */
    private int callbacks;

    /**
     * Clears the saved login before simulating a new process, so each test starts without a
     * signed-in user.
     */
    @Before
    public void freshInstall() throws Exception {
        LoginInfoUtils.saveLoginUserInfo(null);
        newProcess();
    }

    @After
    public void tearDown() {
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void bridgeCallsAnswerThePage() throws Exception {
        openPage();

        // The user id and token answers must match what sign-in stored.
        assertAnswer(call("getUserId", "{}"), true, LoginEndpoints.SEED_USER_ID);
        assertAnswer(call("getToken", "{}"), true, LoginInfoUtils.getUserToken());

        // copyText strips markup. The answer is the success text, and the clipboard holds the
        // content without the bold tags.
        assertAnswer(call("copyText", "{\"content\":\"<b>案号</b> (2026)京01民初1号\"}"), true, "复制成功");
        ClipboardManager clipboard = (ClipboardManager) web.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("案号 (2026)京01民初1号", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertAnswer(call("copyText", "{}"), false, "复制内容不能为空");

        // 新建项目页先选好的项目类型
        CacheUtils.getCache(web.getContext()).putData("current_selected_project_type", "{\"id\":\"t1\",\"name\":\"诉讼\"}");
        // getMatterType answers with the project type cached under current_selected_project_type,
        // so the name reads back as the one just stored.
        JSONObject type = call("getMatterType", "{}");
        assertTrue(type.getBoolean("success"));
        assertEquals("诉讼", type.getJSONObject("data").getString("name"));

        // Only a known search type is accepted: "case" returns history, while "news" is refused
        // with a message.
        JSONObject history = call("getBigDataSearchHistory", "{\"searchType\":\"case\"}");
        assertTrue(history.getBoolean("success"));
        assertAnswer(call("getBigDataSearchHistory", "{\"searchType\":\"news\"}"), false, "搜索类型错误");

        assertAnswer(call("customerSelect", "{\"selectType\":1}"), false, "selectType 暂不支持");
        assertAnswer(call("verify_complete", "{\"loginEntityJson\":{\"succeed\":true,\"result\":{\"verified\":false}}}"),
                false, "验证失败");
        assertAnswer(call("openProject", "{}"), false, "projectId不能为空");
        assertAnswer(call("openContact", "{}"), false, "accId不能为空");
        assertAnswer(call("openCustomer", "{}"), false, "必须提供客户类型");
        assertAnswer(call("openCustomer", "{\"type\":\"group\",\"id\":\"c1\",\"title\":\"明理\"}"),
                false, "所提供的客户类型目前不支持：group");
        // open_camera is checked only for success.
        assertTrue(call("open_camera", "{}").getBoolean("success"));
        // A method the bridge does not know is refused with a message that names it.
        assertAnswer(call("noSuchCall", "{}"), false, "不支持的方法：noSuchCall");
    }

    @Test
    public void bridgeCallsOpenTheScreensAsked() throws Exception {
        openPage();

        // openProject answers success with empty data and also starts the project screen.
        assertAnswer(call("openProject", "{\"projectId\":\"p1\",\"projectName\":\"张三诉李四\",\"showType\":0}"), true, "");
        assertOpened(ProjectDetailActivity.class);
        send("openCustomer", "{\"type\":\"company\",\"id\":\"c1\",\"title\":\"明理\"}");
        assertOpened(CustomerCompanyDetailActivity.class);
        send("openPage", "{\"pageName\":\"privacy_setting\"}");
        assertOpened(PrivacySettingActivity.class);
        send("turnToLoginPage", "{}");
        assertOpened(LoginSelectActivity.class);
        send("goToDataBase", "{\"tabIndex\":\"1\"}");
        assertOpened(AlphaBigdataEntryActivity.class);
        send("jumpConflictAutoSearch", "{\"searchKey\":\"明理\"}");
        assertOpened(AutoConflictSearchActivity.class);
        // openUrl opens another web screen carrying the URL under webview_url, while openOuterUrl
        // puts the URL in an intent's data instead.
        send("openUrl", "{\"url\":\"https://docs-portal.example/faq/\",\"title\":\"常见问题\"}");
        assertEquals("https://docs-portal.example/faq/", assertOpened(BaseWebViewActivity.class).getStringExtra("webview_url"));
        send("openOuterUrl", "{\"url\":\"https://docs-portal.example/download/\"}");
        assertEquals("https://docs-portal.example/download/", nextStarted().getDataString());
        // openAttachment answers "previewAttachment" and opens the file preview.
        assertAnswer(call("openAttachment", "{\"fileModel\":{\"id\":\"f1\",\"fileName\":\"起诉状.pdf\",\"filePath\":\"/案件\"}}"),
                true, "previewAttachment");
        assertOpened(FilePreviewActivity.class);

        // Camera and storage permissions are granted, so the scan and upload calls open their
        // screens directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        send("scanQRInvoice", "{}");
        assertOpened(ScanQRInvoiceActivity.class);
        send("uploadImageFromAlbum", "{\"moduleType\":1}");
        assertOpened(PhotoSelectActivity.class);
        send("uploadImageFromCamera", "{\"moduleType\":1}");
        assertOpened(PhotoSelectActivity.class);
        send("uploadFromFile", "{\"moduleType\":1}");
        // uploadFromFile hands off to the system picker through ACTION_GET_CONTENT rather than an
        // app screen.
        assertEquals(Intent.ACTION_GET_CONTENT, nextStarted().getAction());
        // With shareTo -1 the content goes through the system chooser, whose wrapped intent
        // carries it as EXTRA_TEXT. The calls with shareTo 5 and saveTo 1 are refused.
        send("share", "{\"type\":\"text\",\"title\":\"案情\",\"content\":\"开庭通知\",\"shareTo\":-1}");
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("开庭通知", share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        assertAnswer(call("share", "{\"type\":\"text\",\"content\":\"开庭通知\",\"shareTo\":5}"), false, "暂时不支持");
        assertAnswer(call("save", "{\"type\":\"text\",\"name\":\"a.txt\",\"content\":\"x\",\"saveTo\":1}"), false, "暂时不支持");
        // An empty path makes downloadAvatar fail with the app's avatar-download error string.
        assertAnswer(call("downloadAvatar", "{\"path\":\"\"}"), false, page.getString(R.string.user_avatar_download_error));
        send("selectedMatterMembers", "{\"title\":\"成员\",\"type\":\"1\",\"disabledData\":[],\"enableData\":[]}");
        assertOpened(GroupMemberSelectActivity.class);
        send("selectedMatterCustomer", "{\"selectType\":0,\"title\":\"客户\",\"disabledData\":[],\"enableData\":[]}");
        assertOpened(CustomerSelectActivity.class);

        // close answers first and then finishes the web screen.
        assertAnswer(call("close", "{}"), true, "");
        assertTrue(page.isFinishing());
    }

    @Test
    public void aCustomerWithoutIdIsRefusedAndNotOpened() throws Exception {
        openPage();
        // A company customer without an id is refused, and no activity is started.
        assertAnswer(call("openCustomer", "{\"type\":\"company\",\"title\":\"明理\"}"), false, "必须提供客户ID");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anOuterUrlThatIsNoWebLinkIsNotOpened() throws Exception {
        openPage();
        // A file: URL is not a web link, so openOuterUrl starts nothing.
        send("openOuterUrl", "{\"url\":\"file:///sdcard/Download/起诉状.pdf\"}");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aPageSavesAFileToTheRepository() throws Exception {
        openPage();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A short byte array is Base64-encoded without line breaks into a data:image/png URL,
        // which the save call accepts as file content.
        String png = android.util.Base64.encodeToString(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10}, android.util.Base64.NO_WRAP);
        send("save", "{\"type\":\"file\",\"name\":\"现场.png\",\"content\":\"data:image/png;base64," + png + "\",\"saveTo\":2}");
        // The repository choice may not open at once, so the test waits for it. peek leaves the
        // intent in place for assertOpened to take.
        SignIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent repoChoice = assertOpened(TargetRepoTypeActivity.class);
        assertNotNull(repoChoice.getExtras());

        // Plain text as file content is refused, because it must be an http URL or base64 content.
        assertAnswer(call("save", "{\"type\":\"file\",\"name\":\"现场.png\",\"content\":\"现场照片\",\"saveTo\":2}"),
                false, "共享图片或文件时，内容必须是http开头的url或则base64编码的内容");
    }

    @Test
    public void bridgeCallsOpenTheirDialogs() throws Exception {
        openPage();
        // Each pair is a method name and its params. A method passes when, after sending, the
        // latest dialog differs from the one before and is showing.
        for (String[] c : new String[][]{
                {"openContact", "{\"accId\":\"" + LoginEndpoints.SEED_USER_ID + "\"}"},
                {"addAttachment", "{\"projectId\":\"p1\",\"projectName\":\"张三诉李四\"}"},
                {"addInvoice", "{\"invoiceCount\":1,\"projectId\":\"p1\",\"projectName\":\"张三诉李四\"}"},
                {"uploadFromDocument", "{}"},
                {"selectedMatterDepartment", "{\"title\":\"部门\",\"data\":[]}"},
                {"relateMatter", "{\"title\":\"关联项目\",\"data\":[]}"},
                {"selectedDatePicker", "{\"title\":\"开庭时间\",\"dateType\":\"yyyy-MM-dd HH:mm\"}"},
        }) {
            Dialog before = ShadowDialog.getLatestDialog();
            send(c[0], c[1]);
            Dialog shown = ShadowDialog.getLatestDialog();
            assertTrue(c[0] + " opened no dialog", shown != null && shown != before && shown.isShowing());
            // Each dialog is dismissed and the looper idled, so every method is tried with no
            // dialog left open from the previous one.
            shown.dismiss();
            idle();
        }
    }

    @Test
    public void addInvoiceScansAnInvoiceWithTheCamera() throws Exception {
        openPage();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // addInvoice opens an action menu; choosing 扫一扫 closes the menu and starts the photo
        // picker.
        send("addInvoice", "{\"invoiceCount\":1,\"projectId\":\"p1\",\"projectName\":\"张三诉李四\"}");
        Dialog menu = ShadowDialog.getLatestDialog();
        com.prinotra.alpha.module.document.Screens.chooseAction("扫一扫");
        assertFalse(menu.isShowing());

        // 相机拍下发票 → 识别后打开发票预览, 带着这张照片
        PhotoSelectActivity select = Robolectric.buildActivity(PhotoSelectActivity.class, assertOpened(PhotoSelectActivity.class))
                .setup().get();
        // The picker asks the camera app for a capture and names an output URI in EXTRA_OUTPUT.
        Intent capture = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Bitmap photo = Bitmap.createBitmap(400, 250, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // JPEG bytes are registered for that URI, so reading the captured photo yields a real
        // image. RESULT_OK is then delivered to the picker by hand.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(
                capture.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT), new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(select).receiveResult(capture, Activity.RESULT_OK, null);
        idle();
        // After idling, the preview opens with the captured photo as both the invoice url and its
        // original image path.
        Intent preview = assertOpened(PreviewInvoiceActivity.class);
        ArrayList<InvoiceEntity> invoices = preview.getParcelableArrayListExtra("extra_invoice_entities");
        assertEquals(1, invoices.size());
        assertTrue(invoices.get(0).url, invoices.get(0).url.endsWith(".jpg"));
        assertEquals(invoices.get(0).url, invoices.get(0).pathsBean.originImagePath);
    }

    @Test
    public void aVisitorsPageAsksToLeaveContactsAndOpensTheWeChatService() throws Exception {
        // This test starts the test backend itself and goes through the welcome screen and privacy
        // prompt instead of signing in. The product config must be stored before the home screen
        // is opened.
        TestBackend.start();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        agreePrivacyIfAsked();
        SignIn.await(() -> MMKV.defaultMMKV().decodeString("PRODUCT_CONFIG") != null);
        openPage(Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get());

        // For a visitor, both methods must show a new dialog; each is dismissed before the next is
        // sent.
        for (String method : new String[]{"turnToNotLoginAlertPage", "turnToCommitTablePage"}) {
            Dialog before = ShadowDialog.getLatestDialog();
            send(method, "{}");
            Dialog shown = ShadowDialog.getLatestDialog();
            assertTrue(method + " opened no dialog", shown != null && shown != before && shown.isShowing());
            shown.dismiss();
            idle();
        }
        // addWorkWeChat starts an ACTION_VIEW intent.
        send("addWorkWeChat", "{}");
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
    }

    /**
     * Signs in, opens the home screen from the intent that sign-in started, then opens the web
     * page over it.
     */
    private void openPage() throws Exception {
        SignIn.withPassword();
        openPage(Robolectric.buildActivity(MainActivity.class, nextStarted()).setup().get());
    }

    private void openPage(MainActivity home) throws Exception {
        // launch records the start on the home activity. The web screen is built from that intent
        // and idled so its fragment attaches.
        BaseWebViewActivity.launch(home, PAGE, true);
        page = Robolectric.buildActivity(BaseWebViewActivity.class, nextStarted()).setup().get();
        idle();
        // The WebView comes from the fragment that implements IWebViewPage.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof IWebViewPage) web = ((IWebViewPage) f).getPageWebView();
        }
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        // Every request goes through this chrome client, the same entry point the page's script
        // uses.
        chrome = shadowOf(web).getWebChromeClient();
    }

    /**
     * Takes the next started intent and checks that it targets the given screen. Because the
     * intent is consumed, consecutive assertOpened calls check consecutive starts.
     */
    private Intent assertOpened(Class<?> screen) {
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void assertAnswer(JSONObject answer, boolean success, String data) throws Exception {
        // The message holds the whole answer, so a failure shows what came back; data is compared
        // as a string.
        assertEquals(answer.toString(), success, answer.getBoolean("success"));
        assertEquals(data, answer.getString("data"));
    }

    /** Sends one request that opens something and idles the main looper. */
    private void send(String method, String params) throws Exception {
        // No callbackId is included, so the outcome is judged by what opens rather than by an
        // answer.
        String request = "{\"method\":\"" + method + "\",\"params\":" + params + "}";
        chrome.onJsPrompt(web, PAGE, "prinotra://alpha?" + request, "", new JsPromptResult(r -> { }));
        idle();
    }

    /** Sends one request as the page's script does and returns the answer the page receives. */
    private JSONObject call(String method, String params) throws Exception {
        String callbackId = "cb" + (++callbacks);
        String request = "{\"method\":\"" + method + "\",\"params\":" + params + ",\"callbackId\":\"" + callbackId + "\"}";
        chrome.onJsPrompt(web, PAGE, "prinotra://alpha?" + request, "", new JsPromptResult(r -> { }));
        String prefix = "javascript:_JSNativeBridge._handleMessageFromNative(";
        SignIn.await(() -> {
            String url = shadowOf(web).getLastLoadedUrl();
            // Matching the id with its quotes keeps cb1 from matching an answer meant for cb10.
            return url.startsWith(prefix) && url.contains("\"" + callbackId + "\"");
        });
        String url = shadowOf(web).getLastLoadedUrl();
        // The JSON sits between the prefix and the closing parenthesis, so the last character is
        // cut off. For example, "javascript:_JSNativeBridge._handleMessageFromNative({...})"
        // yields "{...}". Each %25 is turned back into % before parsing.
        return new JSONObject(url.substring(prefix.length(), url.length() - 1).replace("%25", "%"));
    }
}
