package com.prinotra.alpha.module.approveold.model;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The outcome of passing an approval. type says whether it is done or which number dialog to show,
 * and msg is the text shown to the user.
 */
public class ApprovePassWrapper {

    /**
     * 通过
     */
    public final static int TYPE_PASS_APPROVE_SUCCESS = 1;
    /**
     * 需要 输入 自动编号 回调
     */
    public final static int TYPE_NEED_SHOW_INPUT_NUMBER_DIALOG = 2;
    /**
     * 需要 展示 自动编号
     */
    public final static int TYPE_NEED_SHOW_AUTO_NUMBER_DIALOG = 3;


    @IntDef({TYPE_PASS_APPROVE_SUCCESS,
            TYPE_NEED_SHOW_INPUT_NUMBER_DIALOG,
            TYPE_NEED_SHOW_AUTO_NUMBER_DIALOG})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ApprovePassWrapperType {

    }

    public ApprovePassWrapper(@ApprovePassWrapperType int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public @ApprovePassWrapperType
    int type;
    public String msg;// 消息提示字符串
}
