/*
 * Runtime-retained key annotation for JS method parameters and entity fields, read by reflection
 * both when requests are converted and when replies are built.
 */
package com.prinotra.alpha.alphajssdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 参数或字段在JSON中的key；needConvert为true时把JSON对象按字段上的@Param转换成参数类型
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER, ElementType.FIELD})
public @interface Param {
    String value();

    boolean needConvert() default false;
}
