/*
 * Gives customer screens a view model that implements CustomerDataSource through the customer
 * Retrofit service. checkHasPermisson asks whether a named right is held and emits the answer as a
 * Boolean.
 */
package com.prinotra.alpha.module.customer.viewmodel;

import android.content.Context;

import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.customer.source.CustomerDataSource;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.ui.binding.AlphaBaseViewModel;

import io.reactivex.Observable;

/**
 * Description 客户相关接口地址管里viewmodel
 */
public class CustomerBaseVM extends AlphaBaseViewModel implements CustomerDataSource {
    public CustomerBaseVM(Context context) {
        super(context);
    }

    /**
     * 判断是否有权限
     */
    @Override
    public Observable<Boolean> checkHasPermisson(String right) {
        // The response envelope is unwrapped to its Boolean by ResEntitySimpleFunction, and the
        // stream is tied to this view model's lifecycle through bindToLifecycle.
        return RetrofitServiceFactory.getCustomerService()
                .checkHasRightObservable(right)
                .map(new ResEntitySimpleFunction<Boolean>())
                .compose(bindToLifecycle());
    }
}
