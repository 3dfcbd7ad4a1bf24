/*
 * Declares methods that take an Observable of wrapped ResEntity responses and, going by their
 * signatures, return it unwrapped to the payload, still wrapped, or unwrapped to a list; every
 * member is marked deprecated.
 */
package com.prinotra.alpha.http;

import com.prinotra.alpha.provider.model.ResEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Description  用来分离Observable
 */
@Deprecated
public interface IContextObservable {
    @Deprecated
    public <T> Observable<T> sendObservable(Observable<? extends ResEntity<T>> observable);

    @Deprecated
    public <T> Observable<? extends ResEntity<T>> sendObservable2(Observable<? extends ResEntity<T>> observable);

    @Deprecated
    public <T extends ResEntity> Observable<T> sendObservable3(Observable<T> observable);

    @Deprecated
    public <T> Observable<List<T>> sendObservableList(Observable<? extends ResEntity<List<T>>> observable);
}
