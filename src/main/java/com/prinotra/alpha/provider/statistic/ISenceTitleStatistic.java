package com.prinotra.alpha.provider.statistic;

/**
 * Description
 * 需要给View的默认自定义标题
 * <p>
 */
public interface ISenceTitleStatistic {
    /**
     * @return 返回一个神策标题
     */
    String getSensorTitle();
}
