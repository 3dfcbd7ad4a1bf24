/*
 * Exercises the invoice flows that a finance web page reaches through the JS bridge, using
 * activities built from the intents recorded by each launch helper. The scan test feeds a camera
 * frame drawn with a QR code to the scanner and passes the decoded text to InvoiceParseUtil. Two
 * tests drive PreviewInvoiceActivity through picture editing, a rate change, deletion and upload,
 * handing activity results across by hand. The last test checks local parsing of a refused code,
 * an Alipay title code and tax-bureau title codes. The static helpers build the host fragment,
 * invoices, JPEG files and NV21 frames these tests need.
 */
package com.prinotra.alpha.module.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.prinotra.alpha.R;
import com.prinotra.alpha.SignIn;
import com.prinotra.alpha.TestApp;
import com.prinotra.alpha.alphajssdk.interfaces.MultiResponseCallback;
import com.prinotra.alpha.module.finance.common.util.InvoiceParseUtil;
import com.prinotra.alpha.module.finance.model.InvoiceEntity;
import com.prinotra.alpha.module.finance.model.InvoiceLookUp;
import com.prinotra.alpha.module.finance.view.activity.InvoicePicEditActivity;
import com.prinotra.alpha.module.finance.view.activity.PreviewInvoiceActivity;
import com.prinotra.alpha.module.finance.view.activity.ScanQRInvoiceActivity;
import com.prinotra.alpha.module.main.view.MainActivity;
import com.prinotra.alpha.provider.http.AlphaClient;
import com.prinotra.alpha.provider.model.ImageInfoBean;
import com.prinotra.alpha.module.jssdk.model.NativeResponse4JSEntity;
import com.prinotra.cases.Views;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * 发票（财务网页经 JS 桥打开）：扫发票抬头二维码并读出抬头；预览识别出的发票、编辑发票图片、上传。
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobTest {

    @After
    public void tearDown() {
        // Clears the token and stops Koin after each test; no sign-out is done here.
        AlphaClient.setToken(null);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void scanAWeChatTitleQrAndReadTheTitle() throws Exception {
        SignIn.withPassword();
        Fragment page = hostPage();
        // The camera permission is granted before launch, so the scanner can open its camera
        // instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // launch only records a start-for-result on the page's activity; the test builds the
        // scanner itself from that recorded intent.
        ScanQRInvoiceActivity.launch(page, 1003);
        Intent scanIntent = shadowOf(page.getActivity()).getNextStartedActivityForResult().intent;
        ScanQRInvoiceActivity scan = Robolectric.buildActivity(ScanQRInvoiceActivity.class, scanIntent).setup().get();
        assertEquals("相册", ((TextView) scan.findViewById(R.id.tv_album)).getText().toString());

        // 相机拍到微信发票抬头的二维码
        QRCodeView zxing = scan.getBinding().zxingview;
        // The scanner's camera is held in QRCodeView's private mCamera field. Reading it by
        // reflection lets the shadow camera deliver a preview frame to the scanner.
        Field field = QRCodeView.class.getDeclaredField("mCamera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(zxing);
        // qrFrame sizes its buffer from these dimensions, so the frame matches the preview the
        // camera reports.
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(qrFrame("https://w.url.cn/s/AbC123", size.width, size.height));
        // Decoding the frame ends the scan. The activity finishes with RESULT_OK and puts the text
        // under extra_qr_result.
        SignIn.await(scan::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        String qr = shadowOf(scan).getResultIntent().getStringExtra("extra_qr_result");
        assertEquals("https://w.url.cn/s/AbC123", qr);

        // 网页桥把结果交给发票抬头解析：服务端换出抬头
        Object[] answer = new Object[2];
        // answer is an array so the anonymous callback can write into it. answer[0] stays null
        // until the callback runs, which is what the await below polls for.
        InvoiceParseUtil.parseQrInvoice(qr, new MultiResponseCallback() {
            @Override
            public void callback(boolean isSuccess, Object entity) {
                answer[0] = isSuccess;
                answer[1] = entity;
            }

            @Override
            public void callbackResponse(boolean isHappenException, Object entity) {
            }
        });
        SignIn.await(() -> answer[0] != null);
        assertEquals(true, answer[0]);
        // A successful answer wraps its results in NativeResponse4JSEntity; the first entry of its
        // list t is the InvoiceLookUp.
        InvoiceLookUp title = (InvoiceLookUp) ((NativeResponse4JSEntity<?>) answer[1]).t.get(0);
        assertEquals("北京华信科技有限公司", title.companyName);
        assertEquals("91110105MA01ABCD1X", title.ein);
    }

    @Test
    public void previewEditThePictureAndUploadTheInvoice() throws Exception {
        SignIn.withPassword();
        Fragment page = hostPage();
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // Two distinct JPEG files are written, so the upload result can show which of the two
        // paths was sent.
        String origin = picture(new File(dir, "invoice-origin.jpg"), Color.WHITE);
        String filtered = picture(new File(dir, "invoice-filtered.jpg"), Color.LTGRAY);
        InvoiceEntity invoice = new InvoiceEntity();
        invoice.invoiceName = "增值税电子普通发票";
        invoice.invoiceAmount = "100";
        invoice.invoiceNum = "04403190";
        invoice.createInvoiceTime = 1700000000000L;
        invoice.url = origin;
        invoice.pathsBean = new ImageInfoBean();
        invoice.pathsBean.originImagePath = origin;
        invoice.pathsBean.filterImagePath = filtered;
        PreviewInvoiceActivity.launch(page, new ArrayList<>(Arrays.asList(invoice)), 1006);
        Intent previewIntent = shadowOf(page.getActivity()).getNextStartedActivityForResult().intent;
        PreviewInvoiceActivity preview = Robolectric.buildActivity(PreviewInvoiceActivity.class, previewIntent).setup().get();
        // Layout is forced before reading texts, so the preview's pages are bound. The 1/1 counter
        // means invoice one of one.
        Views.layout(preview.getWindow().getDecorView());
        String shown = Views.texts(preview.getWindow().getDecorView());
        assertTrue(shown, shown.contains("增值税电子普通发票") && shown.contains("04403190") && shown.contains("1/1"));

        // 编辑发票图片 → 完成：换成处理后的图片
        Fragment invoicePage = preview.getSupportFragmentManager().getFragments().get(0);
        // Touching the first RelativeLayout on the invoice page opens the picture editor for a
        // result.
        TestApp.touch(Views.first(invoicePage.getView(), RelativeLayout.class));
        Intent editIntent = shadowOf(preview).getNextStartedActivityForResult().intent;
        InvoicePicEditActivity edit = Robolectric.buildActivity(InvoicePicEditActivity.class, editIntent).setup().get();
        TestApp.touch(edit.findViewById(R.id.titleAction));
        // Tapping the editor's title action finishes it at once, so no wait is needed.
        assertTrue(edit.isFinishing());
        // Robolectric does not route results between activities built separately, so the editor's
        // result code and intent are handed to the preview here.
        shadowOf(preview).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        // 修改税率 13 → 完成：价税合计按新税率算出
        TestApp.touch(Views.withText(invoicePage.getView(), "按照6.0%税率计算"));
        Dialog rate = ShadowDialog.getLatestDialog();
        ((EditText) rate.findViewById(R.id.et_input)).setText("13");
        TestApp.touch(rate.findViewById(R.id.tv_sure));
        assertFalse(rate.isShowing());
        Views.layout(preview.getWindow().getDecorView());
        shown = Views.texts(invoicePage.getView());
        // With an amount of 100 and a new rate of 13, 100 plus 13% of 100 gives 113.0. The rate
        // line now reads 13.0%.
        assertTrue(shown, shown.contains("113.0") && shown.contains("按照13.0%税率计算"));

        // 完成 → 上传发票图片，带回上传后的文件
        TestApp.touch(preview.findViewById(R.id.titleAction));
        SignIn.await(preview::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        // The uploaded invoices come back under extra_invoice. The single entry carries the
        // filtered path, that file's name, a non-empty id and the new rate.
        ArrayList<InvoiceEntity> uploaded = shadowOf(preview).getResultIntent().getParcelableArrayListExtra("extra_invoice");
        assertEquals(1, uploaded.size());
        assertEquals(filtered, uploaded.get(0).url);
        assertEquals("invoice-filtered.jpg", uploaded.get(0).fileName);
        assertNotNull(uploaded.get(0).id);
        assertFalse(uploaded.get(0).id.isEmpty());
        assertEquals(13f, uploaded.get(0).invoiceRate, 0f);
    }

    @Test
    public void deleteAPageAndUploadTheOthers() throws Exception {
        SignIn.withPassword();
        Fragment page = hostPage();
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        PreviewInvoiceActivity preview = preview(page,
                invoice("餐饮发票", picture(new File(dir, "meal.jpg"), Color.WHITE)),
                invoice("交通发票", picture(new File(dir, "taxi.jpg"), Color.LTGRAY)));

        // 删掉第一张 → 完成：只上传留下的那张，并带回
        Fragment first = preview.getSupportFragmentManager().getFragments().get(0);
        // Touching the first ImageView on the first page deletes that invoice. Only the second
        // invoice remains, and the counter reads 1/1.
        TestApp.touch(Views.first(first.getView(), ImageView.class));
        Views.layout(preview.getWindow().getDecorView());
        String shown = Views.texts(preview.getWindow().getDecorView());
        assertTrue(shown, shown.contains("交通发票") && !shown.contains("餐饮发票") && shown.contains("1/1"));
        TestApp.touch(preview.findViewById(R.id.titleAction));
        SignIn.await(preview::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        ArrayList<InvoiceEntity> uploaded = shadowOf(preview).getResultIntent().getParcelableArrayListExtra("extra_invoice");
        assertEquals(1, uploaded.size());
        assertEquals("交通发票", uploaded.get(0).invoiceName);
        assertEquals("taxi.jpg", uploaded.get(0).fileName);
    }

    @Test
    public void aQrThatIsNoInvoiceTitleIsRefusedAndAnAlipayTitleIsReadHere() throws Exception {
        // answer is reused for both parses. The first assertion runs right after the call without
        // waiting, so the test expects the refusal to reach the callback before parseQrInvoice
        // returns.
        Object[] answer = new Object[2];
        InvoiceParseUtil.parseQrInvoice("https://example.com/not-an-invoice", new MultiResponseCallback() {
            @Override
            public void callback(boolean isSuccess, Object entity) {
                answer[0] = isSuccess;
                answer[1] = entity;
            }

            @Override
            public void callbackResponse(boolean isHappenException, Object entity) {
            }
        });
        assertEquals(false, answer[0]);
        // A refusal carries an InvoiceParseUtil.ErrorEntity in place of a title.
        InvoiceParseUtil.ErrorEntity error = (InvoiceParseUtil.ErrorEntity) ((NativeResponse4JSEntity<?>) answer[1]).t.get(0);
        assertEquals("请扫描微信或者支付宝或者国税二维码", error.errorMsg);

        // 支付宝抬头码：本地拆出抬头、税号、地址与电话、开户行
        InvoiceParseUtil.parseQrInvoice("上海东方贸易有限公司→91310115MA1KXYZ78Q→上海市浦东新区世纪大道100号 021-6666-8888→中国银行上海分行6222021001122334455→AALIPAY",
                new MultiResponseCallback() {
                    @Override
                    public void callback(boolean isSuccess, Object entity) {
                        answer[0] = isSuccess;
                        answer[1] = entity;
                    }

                    @Override
                    public void callbackResponse(boolean isHappenException, Object entity) {
                    }
                });
        // The Alipay code is parsed locally, so its answer is checked at once with no await.
        assertEquals(true, answer[0]);
        InvoiceLookUp title = (InvoiceLookUp) ((NativeResponse4JSEntity<?>) answer[1]).t.get(0);
        assertEquals("上海东方贸易有限公司", title.companyName);
        assertEquals("91310115MA1KXYZ78Q", title.ein);
        assertEquals("上海市浦东新区世纪大道100号", title.address);
        assertEquals("021-6666-8888", title.phone);
        assertEquals("中国银行上海分行", title.bankName);
        assertEquals("6222021001122334455", title.bankNum);

        // 国税抬头码：地址后的带区号固话、手机号都拆作电话
        InvoiceLookUp landline = taxTitle("杭州市西湖区教工路88号 0571-88217654");
        assertEquals("杭州明衡律师事务所", landline.companyName);
        assertEquals("0571-88217654", landline.phone);
        // The address keeps its trailing space once the landline after it is split off.
        assertEquals("杭州市西湖区教工路88号 ", landline.address);
        // 15 位的对公账号也整个读出
        assertEquals("招商银行杭州分行营业部", landline.bankName);
        // The bank field "招商银行杭州分行营业部571908765410802" splits into the branch name and the whole
        // 15-digit account.
        assertEquals("571908765410802", landline.bankNum);
        // A mobile number joined directly onto the address, with no space, is split off as the
        // phone too.
        assertEquals("13805718888", taxTitle("杭州市西湖区教工路88号13805718888").phone);
    }

    /** "$01" + Base64(抬头</>税号</>地址电话</>开户行账号) + 校验位 "$" 的国税抬头码，本地解析 */
    static InvoiceLookUp taxTitle(String addressPhone) {
        // Fields are joined with "</>". Only the address-and-phone field varies between calls, and
        // the last field runs the bank name straight into the account number.
        String fields = "杭州明衡律师事务所</>33330000470001234X</>" + addressPhone + "</>招商银行杭州分行营业部571908765410802";
        Object[] answer = new Object[1];
        // The joined fields are UTF-8 encoded, Base64-encoded and wrapped between "$01" and a
        // trailing "0$". The answer is read right after the call, with no wait.
        InvoiceParseUtil.parseQrInvoice("$01" + java.util.Base64.getEncoder().encodeToString(fields.getBytes(java.nio.charset.StandardCharsets.UTF_8)) + "0$",
                new MultiResponseCallback() {
                    @Override
                    public void callback(boolean isSuccess, Object entity) {
                        answer[0] = entity;
                    }

                    @Override
                    public void callbackResponse(boolean isHappenException, Object entity) {
                    }
                });
        return (InvoiceLookUp) ((NativeResponse4JSEntity<?>) answer[0]).t.get(0);
    }

    /** 识别出的发票：金额 100，图片 url */
    static InvoiceEntity invoice(String name, String url) {
        // Unlike the first preview test, these invoices carry no pathsBean and no invoice number.
        InvoiceEntity invoice = new InvoiceEntity();
        invoice.invoiceName = name;
        invoice.invoiceAmount = "100";
        invoice.createInvoiceTime = 1700000000000L;
        invoice.url = url;
        return invoice;
    }

    /** 网页桥打开的发票预览 */
    static PreviewInvoiceActivity preview(Fragment page, InvoiceEntity... invoices) {
        // Launches the preview from the host page, builds it from the recorded intent, and lays it
        // out so its pages are bound before callers read them.
        PreviewInvoiceActivity.launch(page, new ArrayList<>(Arrays.asList(invoices)), 1006);
        Intent previewIntent = shadowOf(page.getActivity()).getNextStartedActivityForResult().intent;
        PreviewInvoiceActivity preview = Robolectric.buildActivity(PreviewInvoiceActivity.class, previewIntent).setup().get();
        Views.layout(preview.getWindow().getDecorView());
        return preview;
    }

    /** 登录后首页的当前页：网页桥以它为宿主打开发票页面 */
    static Fragment hostPage() {
        // Every caller signs in first. Idling the main looper lets pending fragment transactions
        // commit, so main_fl_content holds the current page.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main.getSupportFragmentManager().findFragmentById(R.id.main_fl_content);
    }

    /** 相机预览帧 (NV21)：亮度为二维码图案 */
    static byte[] qrFrame(String text, int width, int height) throws Exception {
        // The code is drawn as a side×side square in the top-left corner, where side is the
        // shorter of width and height.
        int side = Math.min(width, height);
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // An NV21 frame has a full luminance plane followed by interleaved chroma, so it takes
        // width × height × 3 / 2 bytes. For 640×480 that is 307200 + 153600 = 460800.
        byte[] frame = new byte[width * height * 3 / 2];
        // Filling with 128 leaves the chroma bytes neutral; the loop then overwrites every
        // luminance byte.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Dark modules get luminance 0; every other pixel, including those outside the
                // square, gets 255.
                boolean dark = x < side && y < side && matrix.get(x, y);
                frame[y * width + x] = (byte) (dark ? 0 : 255);
            }
        }
        return frame;
    }

    static String picture(File file, int color) throws Exception {
        // Writes a 400×250 bitmap of one colour as a quality-90 JPEG and returns the absolute
        // path, for use as an invoice url or image path.
        Bitmap bitmap = Bitmap.createBitmap(400, 250, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }
}
