package com.prinotra.alpha.utils;

import com.prinotra.alpha.provider.model.ResEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;

/**
 * A simple wrapper around RxJava2 utilities to simplify common patterns like extracting result from ResEntity.
 */
public class RxUtils {

    /**
     * Converts a ResEntity result to its wrapped value by instantiating an empty instance
     * if the result value is null. Implicitly assumes ResEntity is a valid wrapper.
     * @param observable Observable of type ResEntity<T>.
     * @param <T> The type of the wrapped data.
     * @return Observable of type T with fallback to an empty instance if the wrapped value is null.
     */
    public static <T> Observable<T> convertResEntityObservable(Observable<ResEntity<T>> observable) {
        // Each ResEntity is handled on its own, so a null result only affects that one emission,
        // not the rest of the stream.
        return observable.flatMap(resEntity -> {
            if (resEntity.result == null) {
                // Attempt to derive or provide a default empty instance of type T.
                // Safe approach: try to instantiate a new instance of T via reflection if possible.
                try {
                    // Any failure in type lookup or instantiation, including the
                    // IllegalArgumentException from getTypeFromObservable, is caught below and
                    // becomes an IllegalStateException error on the stream instead of being
                    // thrown.
                    T emptyInstance = getTypeFromObservable(observable).newInstance();
                    return Observable.just(emptyInstance);
                } catch (Exception e) {
                    // Fallback: return error if type cannot be instantiated.
                    return Observable.error(new IllegalStateException(
                            "Cannot create empty instance", e));
                }
            } else {
                // A non-null result is emitted unchanged, with no copy or check of its contents.
                return Observable.just(resEntity.result);
            }
        });
    }

    /**
     * Converts a ResEntity result to its wrapped value by returning a provided empty instance if needed.
     * @param observable Observable of type ResEntity<T>.
     * @param emptyInstance The empty instance to return if the result is null.
     * @param <T> The type of the wrapped data.
     * @return Observable of type T using emptyInstance if result is null.
     */
    public static <T> Observable<T> convertResEntityObservable(Observable<ResEntity<T>> observable, T emptyInstance) {
        // The same emptyInstance reference is emitted for every null result. RxJava 2 rejects null
        // in Observable.just, so a null emptyInstance ends the stream with a NullPointerException
        // error.
        return observable.flatMap(resEntity -> {
            if (resEntity.result == null) {
                return Observable.just(emptyInstance);
            } else {
                return Observable.just(resEntity.result);
            }
        });
    }

    /**
     * Internal utility to extract generic type info from the observable.
     */
    @SuppressWarnings("unchecked")
    private static <T> Class<T> getTypeFromObservable(Observable<ResEntity<T>> observable) {
        // Reads type arguments from the runtime class of the observable object, not from the
        // caller's declared generic type.
        try {
            // This is a best-effort approach to obtain the generic type of ResEntity<T>.
            Type superClass = observable.getClass().getGenericSuperclass();
            // If the superclass is not parameterized, the cast throws and is rethrown as
            // IllegalArgumentException.
            Type typeArgument = ((ParameterizedType) superClass)
                    .getActualTypeArguments()[0];
            // Only the raw type is kept, so List<String> yields List.class.
            if (typeArgument instanceof ParameterizedType) {
                // Nested generic types are not handled here for simplicity.
                return (Class<T>) ((ParameterizedType) typeArgument).getRawType();
            } else {
                return (Class<T>) typeArgument;
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot determine generic type from Observable", e);
        }
    }

    /**
     * Maps each item with the given function when the predicate returns true for it,
     * otherwise emits a "Request Failed" error.
     * @param observable Observable of source items.
     * @param errorPredicate Function to determine if the item is accepted.
     * @param fallback Function to map an accepted item.
     * @param <T> Type of the observable items.
     * @param <R> Type of the mapped value.
     * @return Observable of mapped values or an error.
     */
    public static <T, R> Observable<R> handleErrorWithDynamicFallback(Observable<T> observable,
                                                                      Function<T, Boolean> errorPredicate,
                                                                      Function<T, R> fallback) {
        // Exceptions thrown by errorPredicate or fallback end the stream with onError. A true
        // result from errorPredicate is the accepted path.
        return observable.flatMap(item -> {
            if (errorPredicate.apply(item)) {
                // RxJava 2 rejects null here, so a null result from fallback also ends the stream
                // with an error.
                return Observable.just(fallback.apply(item));
            } else {
                return Observable.error(new CustomException("Request Failed"));
            }
        });
    }
   /**
     * Maps each item to R when the success predicate holds, otherwise emits a "Request Failed" error.
     * @param observable of T
     * @param successPredicate Predicate to determine if result is success
     * @param resultMapper Function to map T to R
     * @return Observable<R> flattened observable
     */
    public static <T, R> Observable<R> convertResEntityObservable(Observable<T> observable,
                                                                   Function<T, Boolean> successPredicate,
                                                                   Function<T, R> resultMapper) {
        // Uses an error mapper that casts an empty list to R, so this overload places no extra
        // demand on the caller.
        return convertResEntityObservable(observable, successPredicate, resultMapper, throwable -> (R) Collections.emptyList());
    }

    /**
     * Maps each item to R when the success predicate holds, otherwise emits a "Request Failed" error.
     * The error mapper is not applied.
     * @param observable of T
     * @param successPredicate Predicate to determine if result is success
     * @param resultMapper Function to map T to R
     * @param errorMapper Function to map errors to R
     * @return Observable<R> flattened observable
     */
    public static <T, R> Observable<R> convertResEntityObservable(Observable<T> observable,
                                                                   Function<T, Boolean> successPredicate,
                                                                   Function<T, R> resultMapper,
                                                                   Function<Throwable, R> errorMapper) {
        // A false successPredicate ends the whole stream, because the error from flatMap stops
        // later items too.
        return observable.flatMap(t -> {
            if (successPredicate.apply(t)) {
                return Observable.just(resultMapper.apply(t));
            } else {
                return Observable.error(new CustomException("Request Failed"));
            }
        });
    }

   
}
