package com.prinotra.alpha.widget.comparators;

/**
 * DESC negates or swaps the ascending result in the comparators that take it.
 */
public enum ORDER {
    ASC,//正序
    DESC//倒序
}
