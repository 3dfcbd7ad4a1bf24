/*
 * Gson deserializer that turns a JSON boolean into an `ObservableBoolean` for data binding.
 */
package com.prinotra.alpha.module.approve.create.adpter

import androidx.databinding.ObservableBoolean
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class ObBooleanAdapter : JsonDeserializer<ObservableBoolean> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ObservableBoolean {
        // A null element reference gives false instead of failing.
        val isShow = json?.asBoolean ?: false
        return ObservableBoolean(isShow)
    }
}
