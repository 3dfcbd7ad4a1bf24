package com.prinotra.alpha.provider.model;

/**
 * 新接口返回的统一外层, 字段同 ResEntity
 */
public class ResponseEntity<T> extends ResEntity<T> {
}
