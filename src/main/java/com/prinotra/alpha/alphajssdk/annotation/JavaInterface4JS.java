/*
 * Runtime-retained method annotation read by the bridge builder; its value is the name a page uses
 * to call the method.
 */
package com.prinotra.alpha.alphajssdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记可供JS调用的方法，value为JS端使用的方法名
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JavaInterface4JS {
    String value();
}
