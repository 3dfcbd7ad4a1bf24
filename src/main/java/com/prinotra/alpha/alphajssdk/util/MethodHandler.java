/*
 * Wraps one reflected method with its target object and a Params built from that method.
 * createMethodHandler builds it, and invoke turns a RequestResponseBuilder into argument values
 * and calls the method.
 */
package com.prinotra.alpha.alphajssdk.util;

import com.prinotra.alpha.alphajssdk.model.Params;
import com.prinotra.alpha.alphajssdk.model.RequestResponseBuilder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 方法处理
 */
public class MethodHandler {
    private Object mInstance;
    private Method mMethod;
    private Params mParams;

    public MethodHandler(Object instance, Method method, Params params) {
        this.mInstance = instance;
        this.mMethod = method;
        this.mParams = params;
    }

    /**
     * Returns null instead of a handler when either the target or the method is missing.
     */
    public static MethodHandler createMethodHandler(Object object, Method method) {
        if (object == null || method == null)
            return null;
        Params params = Params.createParams(method);
        return new MethodHandler(object, method, params);
    }

    public void invoke(RequestResponseBuilder builder) {
        if (builder == null) {
            return;
        }
        Object[] args = mParams.convertJson2ParamValues(builder);
        try {
            // Reflection failures and exceptions thrown inside the called method are printed, not
            // rethrown, and the method's return value is discarded.
            mMethod.invoke(mInstance, args);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
