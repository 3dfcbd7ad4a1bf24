/*
 * An unchecked exception whose message names the failing class, the annotation and the interface,
 * so the fix is clear from the log alone.
 */
package com.prinotra.alpha.provider.statistic;

import com.prinotra.alpha.provider.statistic.annotation.SensorsPageTrack;

/**
 * Description  未通过检查的统计界面
 * <p>
 */

public class StatisticException extends RuntimeException {
    public StatisticException(Class<?> clazz) {
        super(String.format("%s don not add  annotation %s, or implement %s",
                clazz.getName(),
                SensorsPageTrack.class.getName(),
                ISenceTitleStatistic.class.getName()));
    }
}
