/*
 * Generic holder whose one field carries a list of results, tagged with the Param name "list",
 * used as the payload handed to JavaScript callbacks.
 */
package com.prinotra.alpha.module.jssdk.model;

import com.prinotra.alpha.alphajssdk.annotation.Param;

import java.util.List;

public class NativeResponse4JSEntity<T> {
    @Param("list")
    public List<T> t;
}
