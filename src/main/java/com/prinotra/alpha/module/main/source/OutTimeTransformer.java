/*
 * Tracks a subscription for one named interface by hooking the subscribe, complete and error
 * callbacks of SubscribeLifeTransformer. The start time is stamped on subscribe, and both
 * completion and error route to the same showOutTimeToast step.
 */
package com.prinotra.alpha.module.main.source;

import com.prinotra.architecture.rxjava.SubscribeLifeTransformer;

public class OutTimeTransformer<T> extends SubscribeLifeTransformer<T> {
    /**
     * 接口超过这个时间，就说明体验极差
     */
    private static final int OUT_TIME = 500;
    private String interfaceName;
    private long startTime;

    public OutTimeTransformer(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    @Override
    public void onSubscribe() {
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onComplete() {
        showOutTimeToast();
    }


    @Override
    public void onError(Throwable throwable) {
        showOutTimeToast();
    }

    private void showOutTimeToast() {
    }
}
