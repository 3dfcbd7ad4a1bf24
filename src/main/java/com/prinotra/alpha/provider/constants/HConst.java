/*
 * Holds network settings: an OS type code, a cache size of 30 * 1024 * 1024 = 31,457,280 bytes, a
 * cache time of 1 * 60 * 60 = 3600, and two 30000 timeouts.
 */
package com.prinotra.alpha.provider.constants;

/**
 * @Description 网络常量 (只存常量，不存敏感数据)
 */

public class HConst {

    public static final String OS_TYPE = "1";

    /**
     * 缓存最大值 30m
     */
    public static final int CACHE_MAXSIZE = (30 * 1024 * 1024);

    /**
     * okhttp的缓存时间
     */
    public final static int TIME_CACHE = 1 * 60 * 60;

    /**
     * 连接时间
     */
    public static final int SOCKET_TIME_OUT = 30000;

    /**
     * 响应时间
     */
    public static final int SOCKET_RESPONSE_TIME_OUT = 30000;

}
