/*
 * Extends SimpleCallBack2 for bodies wrapped in ResEntity, adding a check of the succeed flag
 * before success is dispatched.
 */
package com.prinotra.alpha.http.callback;

import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.api.ResponseException;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 统一外层 ResEntity 的回调: succeed 为 false 时按失败处理, 提示其 message
 */
public abstract class SimpleCallBack<T> extends SimpleCallBack2<ResEntity<T>> {

    public SimpleCallBack() {
        super();
    }

    public SimpleCallBack(AlphaStateLayout alphaStateLayout, BaseRecyclerAdapter adapter) {
        super(alphaStateLayout, adapter);
    }

    @Override
    protected void dispatchSuccess(Call<ResEntity<T>> call, Response<ResEntity<T>> response) {
        ResEntity<T> body = response.body();
        // body is non-null because onResponse dispatches only non-null bodies. A false succeed
        // becomes a ResponseException with the HTTP code, so onSuccess is skipped and onFailed
        // runs.
        if (body.succeed) {
            super.dispatchSuccess(call, response);
        } else {
            onFailure(call, new ResponseException(response.code(), body.message));
        }
    }
}
