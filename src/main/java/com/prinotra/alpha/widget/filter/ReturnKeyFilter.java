/*
 * SpecialCharFilter built with an empty character array.
 */
package com.prinotra.alpha.widget.filter;

/**
 * Description  回车输入过滤器
 *
 */
public class ReturnKeyFilter extends SpecialCharFilter {

    public ReturnKeyFilter() {
        super(new char[]{});
    }
}
