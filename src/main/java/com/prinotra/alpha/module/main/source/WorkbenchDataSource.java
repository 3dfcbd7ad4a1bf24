/*
 * Declares the workbench entry list and pending-approval count sources, each as an RxJava
 * Observable.
 */
package com.prinotra.alpha.module.main.source;

import com.prinotra.alpha.entity.bean.ItemsEntity;

import io.reactivex.Observable;

import java.util.List;

public interface WorkbenchDataSource {
    Observable<List<ItemsEntity>> getWorkbenchs();

    Observable<Long> getWaitForApproveNum();
}
