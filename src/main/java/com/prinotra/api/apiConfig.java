/*
 * Network timeouts in milliseconds, each five minutes (300000).
 */
package com.prinotra.api;

public interface apiConfig {
    //写超时时间,单位毫秒
    int SOCKET_WRITE_TIME_OUT = 5 * 60 * 1000;
    //连接超时时间,单位毫秒
    int SOCKET_RESPONSE_TIME_OUT = 5 * 60 * 1000;
    //读超时时间,单位毫秒
    int SOCKET_TIME_OUT = 5 * 60 * 1000;
}
