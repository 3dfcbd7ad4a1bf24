/*
 * Holds one fixed label text for reporting an initialization error.
 */
package com.prinotra.alpha.provider.constants;

public class BugTagConfig {

    /**神策数据初始化异常**/
    public static final String BUG_TAG_SENCE_INIT_EXCEPTION = "神策数据初始化错误";


}
