/*
 * Response wrapper for the file service that adds an authToken field to the common ResEntity
 * fields.
 */
package com.prinotra.alpha.document.common;

import com.prinotra.alpha.provider.model.ResEntity;

/**
 * sfile接口返回，ResEntity
 * 和alpha接口返回不通用
 */

public class SFileTokenEntity<T> extends ResEntity<T>  {

    public String authToken;

}
