/*
 * Deprecated contract for queuing Retrofit calls and cancelling one call or all of them.
 */
package com.prinotra.architecture;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Description 网络请求队列管理接口(作废)
 */
@Deprecated
public interface IContextCallQueue {
    @Deprecated
    void cancelAllCall();

    @Deprecated
    <T> void cancelCall(Call<T> call);

    @Deprecated
    <T> Call<T> callEnqueue(Call<T> call, Callback<T> callback);
}
