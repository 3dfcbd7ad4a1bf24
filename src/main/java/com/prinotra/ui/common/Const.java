/*
 * Holds four shared string constants; the class has no state or behaviour of its own.
 */
package com.prinotra.ui.common;

public class Const {

    public static final String ARTICLE_STR = "article";
    public static final String SIMILARITY = "similarity";
    public static final String PRO_DOC = "proDoc";
    public static final String ANALYSIS_CASES_STR = "analysis_cases_str";
}
