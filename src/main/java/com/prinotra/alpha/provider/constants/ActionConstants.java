/*
 * Holds one shared constant: a default page size of twenty.
 */
package com.prinotra.alpha.provider.constants;

public class ActionConstants {

    public static final int DEFAULT_PAGE_SIZE = 20;

}
