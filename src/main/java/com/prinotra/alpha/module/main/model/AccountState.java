package com.prinotra.alpha.module.main.model;

/**
 * Account expiry state. remindType decides which reminder, if any, is shown; the other fields fill
 * its text.
 */
public class AccountState {
    /**
     * alp到期提醒
     */
    public boolean isRemind;
    /**
     * 剩余时长/月  已到期：已到期
     */
    public String days;
    /**
     * 续费可继续使用到xxxx年xx月xx日 23:59
     */
    public String expireTime;
    /**
     * 销售微信号：
     */
    public String sellerWeChat;
    /**
     * 添加时间
     */
    public String alpAddTime;

    //类型 0 到期不提醒， 1 提前15天提醒，2 已到期 ,3提前 30天提醒,4 top账号不提醒，5 top到期提醒
    public int remindType;
}
