package com.prinotra.alpha.provider.statistic.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description  神策埋点界面注解
 * <p>
 * 使用:用在需要统计的activity/fragment上
 */

@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SensorsPageTrack {
    /**
     * 页面的描述资源id
     */
    int value();
}
