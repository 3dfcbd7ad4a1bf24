/*
 * Declares an RxJava check of whether the given customer ID has permission.
 */
package com.prinotra.alpha.module.customer.source;

import io.reactivex.Observable;

public interface CustomerDataSource {
    Observable<Boolean> checkHasPermisson(String customerID);
}
