/*
 * Turns Retrofit callbacks into onSuccess or onFailed and, when given a state layout, sets its
 * view state from the outcome. A 2xx response with a body goes through dispatchSuccess, which runs
 * onSuccess before choosing the empty or content state. Anything else becomes an HttpException for
 * onFailure, which diverts cancelled calls to the no-op onCancel.
 */
package com.prinotra.alpha.http.callback;

import com.prinotra.alpha.provider.http.IDefNotify;
import com.prinotra.alpha.provider.util.HttpThrowableUtils;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.loading.ViewState;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * retrofit 回调: 2xx 且有 body 时 onSuccess, 否则 onFailed; 可选地把结果反映到状态布局上
 * (列表为空时显示空页或错误页, 否则显示内容并默认提示错误)
 */
public abstract class SimpleCallBack2<T> implements Callback<T>, IDefNotify {
    private AlphaStateLayout alphaStateLayout;
    private BaseRecyclerAdapter adapter;

    public SimpleCallBack2() {
    }

    public SimpleCallBack2(AlphaStateLayout alphaStateLayout, BaseRecyclerAdapter adapter) {
        this.alphaStateLayout = alphaStateLayout;
        this.adapter = adapter;
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A 2xx response with a null body, such as a 204, counts as failure, so onSuccess never
        // sees a null body.
        if (response.isSuccessful() && response.body() != null) {
            dispatchSuccess(call, response);
        } else {
            onFailure(call, new HttpException(response));
        }
    }

    protected void dispatchSuccess(Call<T> call, Response<T> response) {
        onSuccess(call, response);
        // Checked after onSuccess so that data it loaded into the adapter is counted. With no
        // adapter, the content state is shown.
        if (alphaStateLayout != null) {
            alphaStateLayout.setViewState(adapter != null && adapter.isDataEmpty()
                    ? ViewState.VIEW_STATE_EMPTY : ViewState.VIEW_STATE_CONTENT);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (call != null && call.isCanceled()) {
            onCancel(call, t);
            return;
        }
        onFailed(call, t);
    }

    /**
     * 请求被取消时回调 (默认不提示)
     */
    protected void onCancel(Call<T> call, Throwable ex) {
    }

    public void onFailed(Call<T> call, Throwable throwable) {
        String notice = HttpThrowableUtils.convertThrowable2String(throwable);
        // A layout with an empty adapter shows the error page without a notice. Otherwise the
        // content stays visible and defNotify shows the message.
        if (alphaStateLayout != null && adapter != null && adapter.isDataEmpty()) {
            alphaStateLayout.setErrorText(notice).setViewState(ViewState.VIEW_STATE_ERROR);
            return;
        }
        if (alphaStateLayout != null) {
            alphaStateLayout.setViewState(ViewState.VIEW_STATE_CONTENT);
        }
        defNotify(notice);
    }

    @Override
    public void defNotify(String noticeStr) {
        HttpThrowableUtils.defaultNotify(noticeStr);
    }
}
