/*
 * Turns any stream error into a message string and shows it through the default notice in
 * HttpThrowableUtils, while the cancel, subscribe and complete callbacks do nothing.
 */
package com.prinotra.alpha.provider.http.transformer;

import com.prinotra.alpha.provider.util.HttpThrowableUtils;
import com.prinotra.architecture.rxjava.SubscribeLifeTransformer;

/**
 * 默认错误提示器
 */
public class ErrorNoticeTransformer<T> extends SubscribeLifeTransformer<T> {

    @Override
    public void onError(Throwable throwable) {
        String errorMsg = HttpThrowableUtils.convertThrowable2String(throwable);
        HttpThrowableUtils.defaultNotify(errorMsg);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSubscribe() {

    }

    @Override
    public void onComplete() {

    }
}
