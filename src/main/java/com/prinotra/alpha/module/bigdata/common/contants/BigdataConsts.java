/*
 * Holds shared constants for the big-data module: names for a JavaScript bridge and web-view
 * extras, int codes for home-page jump types, string search types and string database types. The
 * BigdataType, BigdataSearchType and BigdataDbType annotations are kept only in source and list no
 * allowed values here. BigdataDbType marks the db type parameters of the history database classes.
 */
package com.prinotra.alpha.module.bigdata.common.contants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface BigdataConsts {
    String PRINOTRA_JS_BRIDGE_NAME = "prinotra_js_bridge";
    String PRINOTRA_WEB_BRIDGE_TYPE = "prinotra_web_bridge_type";//webview的类型字段
    String PRINOTRA_WEB_URL = "prinotra_web_url";
    int PRINOTRA_BIG_DATA_WEB_BRIDGE = 0x01;
    /**
     * 大数据模块主页跳转类型
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface BigdataType {
    }

    /**
     * The jump type codes run in order from 10001 to 10007.
     */
    int BIGDATA_TYPE_CASES = 10001;
    int BIGDATA_TYPE_LAWRULES = 10002;
    int BIGDATA_TYPE_JUSTICE = 10003;
    int BIGDATA_TYPE_ANALYSIS_CASES = 10004;
    int BIGDATA_TYPE_PRACTICAL_ARTICLES = 10005;
    int BIGDATA_TYPE_SIMILARITY = 10006;
    int BIGDATA_TYPE_PRO_DOC = 10007;

    @Retention(RetentionPolicy.SOURCE)
    @interface BigdataSearchType {
    }

    /**
     * 大数据检索模块 type
     */
    String BIGDATA_SEARCH_TYPE_CASE = "case";
    String BIGDATA_SEARCH_TYPE_ARTICLE = "article";
    String BIGDATA_SEARCH_TYPE_JUDICIAL = "judicial";
    String BIGDATA_SEARCH_TYPE_LAW = "law";
    String BIGDATA_SEARCH_TYPE_PRO_DOC = "proDoc";
    String BIGDATA_SEARCH_TYPE_SIMILARITY = "similarity";


    /**
     * 大数据检索记录
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface BigdataDbType {
    }

    /**
     * These db type strings become part of the history database file name, so changing one points
     * history at a new file.
     */
    String BIGDATA_DB_TYPE_JUSTICE = "justice";
    String BIGDATA_DB_ANALYSIS_CASES = "excellent";

    String BIGDATA_DB_PRO_DOC = "proDoc";
    String BIGDATA_DB_SIMILARITY = "similarity";
    String BIGDATA_DB_PRACTICAL_ARTICLES = "article";
    String BIGDATA_DB_TYPE_CASES = "Cases";
    String BIGDATA_DB_TYPE_LAWRULES = "lawrules";

}
