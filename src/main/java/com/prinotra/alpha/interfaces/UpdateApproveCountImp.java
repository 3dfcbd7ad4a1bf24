/*
 * A single void call, getApproveForMeCount, so any count it fetches is delivered elsewhere.
 */
package com.prinotra.alpha.interfaces;

/**
 * @description  审批数量
 */
public interface UpdateApproveCountImp {
    void getApproveForMeCount();
}
