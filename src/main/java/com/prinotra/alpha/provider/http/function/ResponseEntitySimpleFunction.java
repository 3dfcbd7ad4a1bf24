package com.prinotra.alpha.provider.http.function;

/**
 * 同 com.prinotra.alpha.http.function.ResponseEntitySimpleFunction
 */
public class ResponseEntitySimpleFunction<T> extends com.prinotra.alpha.http.function.ResponseEntitySimpleFunction<T> {
}
