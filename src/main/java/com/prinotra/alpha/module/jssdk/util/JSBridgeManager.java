/*
 * Builds the Java objects that web pages can call, registers them with the JS bridge builder, and
 * later routes activity results back to the JavaScript callback of the object that started each
 * activity. The host must forward its onActivityResult here, because screens opened for JavaScript
 * report back only through that path. Objects whose callbacks are needed later are kept in fields,
 * while the rest are created, registered and then dropped as locals.
 */
package com.prinotra.alpha.module.jssdk.util;

import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.prinotra.alpha.R;
import com.prinotra.alpha.alphajssdk.AlphaJavaJsBridge;
import com.prinotra.alpha.alphajssdk.annotation.Param;
import com.prinotra.alpha.module.bigdata.common.PermissionListener;
import com.prinotra.alpha.module.customer.model.CustomerEntity;
import com.prinotra.alpha.module.finance.common.util.InvoiceParseUtil;
import com.prinotra.alpha.module.jssdk.JavaInterface4JS.AddInvoiceMethod4JS;
import com.prinotra.alpha.module.jssdk.JavaInterface4JS.AlphaCommonJavaMethod4JS;
import com.prinotra.alpha.module.jssdk.JavaInterface4JS.BigDataMethod4Js;
import com.prinotra.alpha.module.jssdk.JavaInterface4JS.CopyContent4JS;
import com.prinotra.alpha.module.jssdk.JavaInterface4JS.Customer4JS;
import com.prinotra.alpha.module.jssdk.JavaInterface4JS.CustomerInterface4JS;
import com.prinotra.alpha.module.jssdk.JavaInterface4JS.EditUserInfo4JS;
import com.prinotra.alpha.module.jssdk.JavaInterface4JS.LoginInterface4JS;
import com.prinotra.alpha.module.jssdk.JavaInterface4JS.NewProjectMethod4JS;
import com.prinotra.alpha.module.jssdk.JavaInterface4JS.NoLoginJS;
import com.prinotra.alpha.module.jssdk.JavaInterface4JS.OpenContactDetail;
import com.prinotra.alpha.module.jssdk.JavaInterface4JS.PreProjectDetail4Js;
import com.prinotra.alpha.module.jssdk.JavaInterface4JS.PreViewAttachment4JS;
import com.prinotra.alpha.module.jssdk.JavaInterface4JS.ScanQRMethod4JS;
import com.prinotra.alpha.module.jssdk.JavaInterface4JS.UploadAttachement4JS;
import com.prinotra.alpha.module.jssdk.JavaInterface4JS.UploadMethod4JS;
import com.prinotra.alpha.module.jssdk.model.NativeResponse4JSEntity;
import com.prinotra.alpha.utils.CollectionsUtils;
import com.prinotra.alpha.utils.FileUtils;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.utils.UriUtils;
import com.prinotra.alpha.view.webview.common.util.UploadAttachment;
import com.prinotra.architecture.util.ToastUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * @Description java Js交互 管理器
 */
public class JSBridgeManager {
    /**
     * Source of the context given to every interface and used for path lookups, toasts and string
     * resources when results arrive.
     */
    private Fragment fragment;
    public NoLoginJS mNoLoginJS;
    private UploadMethod4JS uploadMethod4JS;
    public UploadAttachement4JS uploadAttachement4JS;
    public AlphaCommonJavaMethod4JS commonJavaMethod4JS;
    private ScanQRMethod4JS scanQRMethod4JS;
    private AddInvoiceMethod4JS addInvoiceMethod4JS;
    private PermissionListener permissionListener;
    private Customer4JS customer4JS;
    /**
     * May be null; the interfaces are still created in that case but nothing registers them.
     */
    private AlphaJavaJsBridge.Builder javaBridgeBuilder;

    /**
     * Registration happens inside the constructor, and fragment.getContext() is read there, so a
     * fragment not yet attached hands a null context to every interface.
     */
    public JSBridgeManager(Fragment fragment, AlphaJavaJsBridge.Builder builder, PermissionListener permissionListener) {
        this.fragment = fragment;
        this.permissionListener = permissionListener;
        this.javaBridgeBuilder = builder;
        addJavaMethod4JS();

    }

    /**
     * Each object is built once per manager; the ones stored in fields are exactly those whose
     * callbacks or settings onActivityResult reads later.
     */
    private void addJavaMethod4JS() {

        mNoLoginJS = new NoLoginJS(fragment.getContext());
        uploadMethod4JS = new UploadMethod4JS(fragment, permissionListener);
        commonJavaMethod4JS = new AlphaCommonJavaMethod4JS(fragment.getContext(), permissionListener);
        OpenContactDetail openContactDetail = new OpenContactDetail(fragment.getContext());
        PreViewAttachment4JS preViewAttachment4JS = new PreViewAttachment4JS(fragment.getContext());
        scanQRMethod4JS = new ScanQRMethod4JS(fragment, permissionListener);
        addInvoiceMethod4JS = new AddInvoiceMethod4JS(fragment, permissionListener);
        LoginInterface4JS loginInterface4JS = new LoginInterface4JS(fragment.getContext());
        EditUserInfo4JS editUserInfo4JS = new EditUserInfo4JS(fragment.getContext());
        PreProjectDetail4Js preProjectDetail4Js = new PreProjectDetail4Js(fragment.getContext());
        BigDataMethod4Js bigDataMethod4Js = new BigDataMethod4Js(fragment.getContext());
        CopyContent4JS copyContent4JS = new CopyContent4JS(fragment.getContext());
        CustomerInterface4JS customerInterface4JS = new CustomerInterface4JS(fragment.getContext());

        uploadAttachement4JS = new UploadAttachement4JS(fragment, permissionListener);
        customer4JS = new Customer4JS(fragment);
        NewProjectMethod4JS newProjectMethod4JS = new NewProjectMethod4JS(fragment);// 新建关联项目的
        if (javaBridgeBuilder != null) {
            javaBridgeBuilder.addJavaInterface4JS(mNoLoginJS)
                    .addJavaInterface4JS(uploadMethod4JS)
                    .addJavaInterface4JS(loginInterface4JS)
                    .addJavaInterface4JS(editUserInfo4JS)
                    .addJavaInterface4JS(preProjectDetail4Js)
                    .addJavaInterface4JS(copyContent4JS)
                    .addJavaInterface4JS(preProjectDetail4Js)
                    .addJavaInterface4JS(openContactDetail)
                    .addJavaInterface4JS(preViewAttachment4JS)
                    .addJavaInterface4JS(scanQRMethod4JS)
                    .addJavaInterface4JS(addInvoiceMethod4JS)
                    .addJavaInterface4JS(commonJavaMethod4JS)
                    .addJavaInterface4JS(uploadAttachement4JS)
                    .addJavaInterface4JS(bigDataMethod4Js)
                    .addJavaInterface4JS(customer4JS)
                    .addJavaInterface4JS(customerInterface4JS)

                    .addJavaInterface4JS(newProjectMethod4JS);

        }
    }

    /**
     * The result code res is never consulted; each case decides only from req and whether data is
     * null, so a cancelled screen with no data returns silently in most cases.
     */
    public void onActivityResult(int req, int res, Intent data) {
        switch (req) {
            // Invoice entry result: success is reported only for a non-empty list, so an empty
            // list calls back with false and an empty payload.
            case 1006:
                // 添加发票结果
                if (data != null) {
                    ArrayList<Parcelable> invoiceInfoEntities = data.
                            getParcelableArrayListExtra("extra_invoice");
                    if (addInvoiceMethod4JS != null && addInvoiceMethod4JS.getCallback() != null) {
                        NativeResponse4JSEntity<Parcelable> baseResponse4JSEntity =
                                new NativeResponse4JSEntity<>();
                        baseResponse4JSEntity.t = invoiceInfoEntities;
                        addInvoiceMethod4JS.getCallback().callback(!CollectionsUtils.isEmpty(invoiceInfoEntities),
                                baseResponse4JSEntity);
                    }
                }
                break;
            // Attachment picker result; null data is ignored inside uploadAddachment.
            case 1007:

                uploadAddachment(data);
                break;
            // Customer picker result: each CustomerEntity is mapped to a JsResCustomer with pkid
            // as id and selfDefinedCustomerPhone as phone, and the callback always reports true.
            case Customer4JS.CODE_CUSTOMER_SELECT:
                // 选择客户结果
                if (data != null) {
                    ArrayList<CustomerEntity> customerEntities = (ArrayList<CustomerEntity>) data.getSerializableExtra("ActivityResult");
                    ArrayList<JsResCustomer> list = new ArrayList<>();
                    NativeResponse4JSEntity<JSBridgeManager.JsResCustomer> baseResponse4JSEntity =
                            new NativeResponse4JSEntity<>();
                    for (CustomerEntity entity : customerEntities) {
                        list.add(new JSBridgeManager.JsResCustomer(entity.pkid,entity.name,entity.selfDefinedCustomerPhone));
                    }
                    baseResponse4JSEntity.t = list;
                    customer4JS.getCallback().callback(true, baseResponse4JSEntity);
                }
                break;
            // File picker result for the generic upload interface.
            case UploadMethod4JS.REQUEST_CODE_CHOOSE_FILE:
                uploadFile(data);
                break;

            // QR scan result; the scan interface's callback is answered inside parseQrMsg.
            case 1003:
                parseQrMsg(data);
                break;
            // Image picked for invoice QR recognition; the resolved path is passed as a
            // one-element list, and an empty path ends here without calling back.
            case 1004:
                // 选择图片识别发票二维码
                if (data != null) {
                    String imagePath = UriUtils.getPath(fragment.getContext(), data.getData());
                    if (!StringUtils.isEmpty(imagePath)) {
                        addInvoiceMethod4JS.scanQr(fragment.getContext(), Arrays.asList(new String[]{imagePath}));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs only when a scan callback is registered; a missing or empty "extra_qr_result" answers
     * false with an empty string, otherwise the text is parsed as an invoice QR and the callback
     * receives the outcome.
     */
    private void parseQrMsg(Intent data) {

        if (scanQRMethod4JS != null && scanQRMethod4JS.getCallback() != null) {

            if (data != null && !StringUtils.isEmpty(data.getStringExtra("extra_qr_result"))) {
                InvoiceParseUtil.parseQrInvoice(data.getStringExtra("extra_qr_result"),
                        scanQRMethod4JS.getCallback());
            } else {
                scanQRMethod4JS.getCallback().callbackResponse(false, "");
            }
        }
    }

    /**
     * 上传文件
     */
    private void uploadFile(Intent data) {
        if (data != null) {
            String filePath = UriUtils.getPath(fragment.getContext(), data.getData());
            // 100 * 1024 * 1024 = 104857600 bytes, computed in int and widened to long; a file of
            // exactly that size is already rejected.
            final long limitSize = 100 * 1024 * 1024;// 100m限制

            // The size check applies only when the file exists; an unresolved or missing path
            // skips it and still goes to UploadAttachment.
            if (FileUtils.isFileExists(filePath) && new File(filePath).length() >= limitSize) {
                ToastUtils.showToast(fragment.getContext(), fragment.getString(R.string.task_attachment_size_limit
                        , String.valueOf(100)));
                return;
            }
            UploadAttachment uploadAttachment = new UploadAttachment(uploadMethod4JS.getModuleType(), fragment.getContext(),
                    uploadMethod4JS.getCallback());
            uploadAttachment.uploadFiles(Arrays.asList(new String[]{filePath}));
        }
    }

    /**
     * Same size rule as uploadFile, but the module type is fixed at 0 and results go to
     * uploadAttachement4JS's callback.
     */
    private void uploadAddachment(Intent data) {
        if (data != null) {
            String filePath = UriUtils.getPath(fragment.getContext(), data.getData());
            if (FileUtils.isFileExists(filePath)) {
                final long limitSize = 100 * 1024 * 1024;// 100m限制

                if (new File(filePath).length() >= limitSize) {
                    ToastUtils.showToast(fragment.getContext(), fragment.getString(R.string.task_attachment_size_limit
                            , String.valueOf(100)));
                    return;
                }
            }
            UploadAttachment uploadAttachment = new UploadAttachment(0, fragment.getContext(),
                    uploadAttachement4JS.getCallback());
            uploadAttachment.uploadFiles(Arrays.asList(new String[]{filePath}));
        }

    }

    /**
     * Customer entry returned to JavaScript, with fields tagged by the Param names "id", "name"
     * and "phone".
     */
    public static class JsResCustomer implements Serializable {
        @Param("id")
        public String id;
        @Param("name")
        public String name;
        @Param("phone")
        public String phone;
        /**
         * No-argument constructor left empty, so the fields stay null until set.
         */
        public JsResCustomer() {

        }
        public JsResCustomer(String pkid, String name, String phone) {
            this.id = pkid;
            this.name = name;
            this.phone = phone;
        }
    }
}
