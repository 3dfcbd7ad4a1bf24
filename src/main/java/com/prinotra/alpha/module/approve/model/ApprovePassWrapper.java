/*
 * Reports the outcome of passing an approval. type holds one of the three constants below and
 * tells whether the pass succeeded or which number dialog must be shown; msg carries the
 * accompanying text.
 */
package com.prinotra.alpha.module.approve.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ApprovePassWrapper {
    public static final int TYPE_PASS_APPROVE_SUCCESS = 1;//审批通过成功
    public static final int TYPE_NEED_SHOW_INPUT_NUMBER_DIALOG = 2;//需要弹出用户输入码制单号的弹框
    public static final int TYPE_NEED_SHOW_AUTO_NUMBER_DIALOG = 3;//需要弹出用户自动生成码制单号的弹框


    @IntDef(value = {
            TYPE_PASS_APPROVE_SUCCESS,
            TYPE_NEED_SHOW_INPUT_NUMBER_DIALOG,
            TYPE_NEED_SHOW_AUTO_NUMBER_DIALOG})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ApprovePassWrapperType {

    }

    public int type;
    public String msg;

    public ApprovePassWrapper(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }
}
