/*
 * Shared constants for the finance module: the URI scheme and host, the name of the JavaScript
 * function used for native-to-page messages, detail-page URL prefixes, activity request codes, an
 * upload size limit and Intent extra keys.
 */
package com.prinotra.alpha.module.finance.common;

public interface FinanceConfig {
    String SCHEME = "prinotra";
    String HOST = "alpha";

    String JS_METHOD_NAME="_JSNativeBridge._handleMessageFromNative";
    String CONTACT_DETAIL="https://portal.example/finance/contract/detail/";
    String INVOICE_DETAIL="https://portal.example/finance/invoice/detail/";
    String INCOMME_DETAIL ="https://portal.example/finance/incomme/detail/";
    String BILL_DETAIL="https://portal.example/finance/bill/detail/";


    int REQUEST_CODE_CHOOSE_FILE = 1002;// 普通选择文件
    int REQUEST_CODE_CHOOSE_FILE_SCAN = 1004;// 普通选择扫码图片
    int REQUEST_CODE_CHOOSE_FILE_ATTACHMENT = 1007;//弹出相册
    int REQUEST_CODE_SCAN_INVOICE = 1003;
    int REQUEST_CODE_INVOICE_EDIT = 1005;
    int REQUEST_CODE_INVOICE_DATA = 1006;

    /**
     * 100 * 1024 * 1024 is 104,857,600 bytes, i.e. 100 MiB.
     */
    int FILE_MAX_SIZE = 100 * 1024 * 1024;

    String WEBVIEW_URL = "webview_url";
    String EXTRA_INVOICE = "extra_invoice";
    String EXTRA_QR_RESUlT = "extra_qr_result";
    String NULLPOINTER_URL="null_pointer_url";



}
