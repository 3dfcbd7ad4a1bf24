/*
 * Backs ARouter's SerializationService, which converts objects passed as route parameters, using
 * the shared Gson instance from JsonUtils.
 */
package com.prinotra.alpha.provider.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.prinotra.architecture.util.JsonUtils;

import java.lang.reflect.Type;

public class JsonServiceImpl implements SerializationService {

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return JsonUtils.getGson().fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JsonUtils.getGson().toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // Taking a Type lets generic targets such as List<T> keep their element type.
        return JsonUtils.getGson().fromJson(input, clazz);
    }

    /**
     * There is nothing to prepare, because Gson is fetched on each call.
     */
    @Override
    public void init(Context context) {
    }
}
