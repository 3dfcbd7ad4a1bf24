package com.prinotra.architecture.rxjava;

/**
 * Description 网络请求状态显示Hud定义接口
 */
public interface ProgressHUDTransformerProvider {


    <T> SubscribeLifeTransformer<T> bindToProgressHUD();

    <T> SubscribeLifeTransformer<T> bindToProgressHUD(String message);

    <T> SubscribeLifeTransformer<T> bindToProgressHUD(String message, String title);

    <T> SubscribeLifeTransformer<T> bindToProgressHUD(String message, String title,
                                                      String subMessage);
}
