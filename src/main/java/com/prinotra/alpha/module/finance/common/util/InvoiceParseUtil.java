/*
 * Turns the text of a scanned invoice-title QR code into an InvoiceLookUp and reports it through a
 * MultiResponseCallback. parseQrInvoice picks one of three formats by the shape of the string: a
 * '$'-wrapped Base64 payload split on '</>', an 'AALIPAY' text split on '→', or a link that is
 * sent to a server API. Anything else yields an ErrorEntity. Both local formats pass their address
 * and bank fields through regex splitters, which separate the text before the first phone or
 * account match from the match itself.
 */
package com.prinotra.alpha.module.finance.common.util;

import Decoder.BASE64Decoder;

import com.prinotra.alpha.alphajssdk.annotation.Param;
import com.prinotra.alpha.alphajssdk.interfaces.MultiResponseCallback;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.finance.model.InvoiceLookUp;
import com.prinotra.alpha.module.jssdk.model.NativeResponse4JSEntity;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.utils.StringUtils;
import com.prinotra.alpha.view.patterntextview.PhonePattern;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.Arrays;
import java.util.regex.Matcher;

public class InvoiceParseUtil {



    /**
     * 解析二维码发票
     *
     * @param qrResult
     * @param callback
     */
    public static void parseQrInvoice(String qrResult, final MultiResponseCallback callback) {

        // Without a callback nothing is parsed. qrResult is dereferenced unchecked, so it must not
        // be null.
        if (null == callback) {
            return;
        }
        if (qrResult.startsWith("$") && qrResult.endsWith("$") && qrResult.length() > 4) {
            // Drops the first three and last two characters before decoding. For a 12-character
            // input only indexes 3 to 9, seven characters, are kept and then trimmed.
            String baseResult = qrResult.substring(3, qrResult.length() - 2).trim();
            try {
                BASE64Decoder base64Decoder = new BASE64Decoder();
                byte[] decode = base64Decoder.decodeBuffer(baseResult);
                String decodeResult = new String(decode, "UTF-8");
                // Expects at least four fields: title, tax number, address with phone, and bank
                // name with account. IOException or missing fields are turned into a failure callback.
                String[] strings = decodeResult.split("</>");
                NativeResponse4JSEntity<InvoiceLookUp> nativeResponse4JSEntity = new NativeResponse4JSEntity<>();
                // Each splitter is called twice on the same field, and any half that found no
                // match is passed on as null.
                nativeResponse4JSEntity.t = Arrays.asList(getInvoiceUpEntity(strings[0], strings[1],
                        getAddressPhone(strings[2])[0],getAddressPhone(strings[2])[1],getBankNameNum(strings[3])[0],getBankNameNum(strings[3])[1]));
                callback.callback(true, nativeResponse4JSEntity);
            } catch (IOException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
                callback.callback(false, "解析发票抬头失败");
            }
        } else if (qrResult.contains("AALIPAY")) {
            // Unlike the Base64 branch, a short split is checked explicitly and reported as a
            // failure. Spaces are stripped from the address field before the phone is searched.
            String[] strings = qrResult.split("→");
            if (strings.length < 4) {
                callback.callback(false, "解析发票抬头失败");
                return;
            }
            NativeResponse4JSEntity<InvoiceLookUp> nativeResponse4JSEntity = new NativeResponse4JSEntity<>();
            nativeResponse4JSEntity.t = Arrays.asList(getInvoiceUpEntity(strings[0], strings[1],
                    getAddressPhone(strings[2].replace(" ",""))[0],getAddressPhone(strings[2].replace(" ",""))[1],getBankNameNum(strings[3])[0],getBankNameNum(strings[3])[1]));
            callback.callback(true, nativeResponse4JSEntity);

        } else if (qrResult.startsWith("https://w.url.cn")) {

            (RetrofitServiceFactory.getProjectApiService().getWXInvoiceUp("android", qrResult))
                    .subscribe(new Consumer<ResEntity<InvoiceLookUp>>() {
                        // Success path of the remote lookup for link codes: the callback fires
                        // later, from the subscription, with the server's result wrapped in a
                        // one-item list. Any error reaches the failure consumer below.
                        @Override
                        public void accept(ResEntity<InvoiceLookUp> invoiceLookUpResEntity) throws Exception {
                            NativeResponse4JSEntity<InvoiceLookUp> nativeResponse4JSEntity = new NativeResponse4JSEntity<>();
                            nativeResponse4JSEntity.t = Arrays.asList(invoiceLookUpResEntity.result);
                            callback.callback(true, nativeResponse4JSEntity);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            callback.callback(false, "解析发票抬头失败");
                        }
                    });

        } else {
            // Unrecognised codes fail with an ErrorEntity list rather than the plain string used
            // by the other failure paths.
            NativeResponse4JSEntity<ErrorEntity> nativeResponse4JSEntity = new NativeResponse4JSEntity<>();
            nativeResponse4JSEntity.t = Arrays.asList(new ErrorEntity("请扫描微信或者支付宝或者国税二维码"));
            callback.callback(false, nativeResponse4JSEntity);
        }
    }

    public static InvoiceLookUp getInvoiceUpEntity(String title, String orgNo, String address,
                                                   String phone, String bankName, String bankNum) {
        InvoiceLookUp invoiceUpEntity = new InvoiceLookUp();
        invoiceUpEntity.companyName = title;
        invoiceUpEntity.ein = orgNo;
        invoiceUpEntity.address = address;
        invoiceUpEntity.phone = phone;
        invoiceUpEntity.bankName = bankName;
        invoiceUpEntity.bankNum = bankNum;
        return invoiceUpEntity;

    }

    /**
     * Returns two slots, both null for empty input or when no phone matches. Otherwise slot 0 is
     * the text before the first match and slot 1 is the match. For a match spanning indexes 8 to
     * 16 that is substring(0, 8) and substring(8, 16), and any text after index 16 is dropped.
     */
    private static String[] getAddressPhone(String param) {
        String[] addressPhone = new String[2];
        if (StringUtils.isEmpty(param)) {
            return addressPhone;
        }
        //匹配电话
        Matcher phoneMatcher = PhonePattern.SEEMINGLY_PHONE_PATTERN.matcher(param);
        if (phoneMatcher.find()) {
            int phoneStart = phoneMatcher.start();
            int phoneEnd = phoneMatcher.end();
            addressPhone[0] = param.substring(0, phoneStart);// 匹配第一次出现的位置
            addressPhone[1] = param.substring(phoneStart, phoneEnd);
        }
        return addressPhone;
    }

    /**
     * Splits the bank field the same way: text before the account is the bank name, the match is the
     * account.
     */
    private static String[] getBankNameNum(String param) {
        // Gives the same two null slots as the address splitter for empty input or when no account
        // matches, and text after the match is likewise dropped.
        String[] bankNumName = new String[2];
        if (StringUtils.isEmpty(param)) {
            return bankNumName;
        }
        //匹配银行账号
        Matcher bankNumMatcher = PhonePattern.BANK_NUM_PATTERN.matcher(param);
        if (bankNumMatcher.find()) {
            int bankNumStart = bankNumMatcher.start();
            int bankNumEnd = bankNumMatcher.end();
            bankNumName[0] = param.substring(0, bankNumStart);
            bankNumName[1] = param.substring(bankNumStart, bankNumEnd);
        }
        return bankNumName;
    }


    /**
     * Carries the single message returned for codes that no branch recognises.
     */
    public static class ErrorEntity {
        @Param(value = "errorMsg")
        public String errorMsg;


        public ErrorEntity(String errorMsg) {
            this.errorMsg = errorMsg;
        }

    }
}
