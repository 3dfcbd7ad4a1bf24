package com.prinotra.alpha.provider.http.function;

/**
 * 同 com.prinotra.alpha.http.function.ResponseEntityListFunction
 */
public class ResponseEntityListFunction<T> extends com.prinotra.alpha.http.function.ResponseEntityListFunction<T> {
}
