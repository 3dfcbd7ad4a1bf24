/*
 * Deprecated alias that passes its character array unchanged to the document utils
 * SpecialCharFilter.
 */
package com.prinotra.alpha.widget.filter;

/**
 * @deprecated use  {@link com.prinotra.alpha.document.common.utils.SpecialCharFilter} instead
 */
@Deprecated
public class SpecialCharFilter extends com.prinotra.alpha.document.common.utils.SpecialCharFilter {
    public SpecialCharFilter(char[] sp_str) {
        super(sp_str);
    }
}
