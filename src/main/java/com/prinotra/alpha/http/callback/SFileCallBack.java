/*
 * A deprecated Retrofit callback for file-service calls. It turns HTTP 401 and 403 failures into a
 * file-token refresh, shows messages for 403 and 404, and passes every other failure, HTTP or not,
 * to SimpleCallBack2.
 */
package com.prinotra.alpha.http.callback;

import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.SFileTokenUtils;
import com.prinotra.loading.AlphaStateLayout;
import com.prinotra.recyclerviewadapter.BaseRecyclerAdapter;

import retrofit2.Call;
import retrofit2.HttpException;

@Deprecated
public abstract class SFileCallBack<T> extends SimpleCallBack2<T> {

    private final int MAX_RETRY_COUNT = 10;
    /**
     * Counts the refreshes this instance has started and is never reset, so a single callback
     * triggers at most MAX_RETRY_COUNT, that is ten, refreshes.
     */
    private int retryCount;

    public SFileCallBack() {
        super();
    }

    public SFileCallBack(AlphaStateLayout alphaStateLayout, BaseRecyclerAdapter adapter) {
        super(alphaStateLayout, adapter);
    }


    @Override
    public void onFailed(Call<T> call, Throwable throwable) {
        if (throwable instanceof HttpException) {
            int code = ((HttpException) throwable).code();
            switch (code) {
                case 401:
                    syncServerSFileToken();
                    break;
                // A 403 both tells the user and refreshes the token, while a 404 only tells the
                // user and never refreshes.
                case 403:
                    defNotify("无操作权限");
                    syncServerSFileToken();
                    break;
                case 404:
                    defNotify("文件或文件夹路径不存在");
                    break;
                default:
                    super.onFailed(call, throwable);
                    break;
            }
        } else {
            super.onFailed(call, throwable);
        }
    }

    private void syncServerSFileToken() {
        //避免多次请求token
        if (!LoginInfoUtils.isUserLogin()) {
            // Returning here leaves retryCount untouched, so failures while logged out do not use
            // up the ten refreshes.
            return;
        }
        if (retryCount < MAX_RETRY_COUNT) {
            SFileTokenUtils.syncServerSFileToken();
            retryCount += 1;
        }
    }


}
