package com.prinotra.alpha.provider.model;

/**
 * 接口返回的统一外层: succeed 表示成功, result 为数据, message 为失败说明
 */
public class ResEntity<T> {
    public boolean succeed;
    public String message;
    public T result;
    public int resultCode;
}
