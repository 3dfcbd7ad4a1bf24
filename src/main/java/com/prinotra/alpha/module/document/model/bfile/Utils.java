/*
 * Classifies response codes by exact match against two constants, with null-safe overloads that
 * read Code from a BaseBFileBean.
 */
package com.prinotra.alpha.module.document.model.bfile;

public class Utils {


    /**
     * 成功响应
     */
    public static final int SUCCESS_CODE = 200000;
    /**
     * 秒传文件
     */
    public static final int RECORDED_CODE = 403900102;

    /**
     * A null bean counts as not successful rather than throwing.
     */
    public static <T> boolean isSuccess(BaseBFileBean<T> baseBFileBean) {
        if (baseBFileBean == null) return false;
        return isSuccess(baseBFileBean.Code);
    }

    /**
     * Same null handling as isSuccess: a null bean returns false.
     */
    public static <T> boolean isRecorded(BaseBFileBean<T> baseBFileBean) {
        if (baseBFileBean == null) return false;
        return isRecorded(baseBFileBean.Code);
    }

    public static boolean isRecorded(int code) {
        return code == RECORDED_CODE;
    }

    public static boolean isSuccess(int code) {
        return code == SUCCESS_CODE;
    }


}
