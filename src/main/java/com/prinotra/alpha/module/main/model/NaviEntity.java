/*
 * Groups a named set of navigation pager configurations into one list.
 */
package com.prinotra.alpha.module.main.model;

import java.io.Serializable;
import java.util.ArrayList;

public class NaviEntity implements Serializable {
    public String groupName;//":"navigateTabGroup",

    public ArrayList<NaviPagerEntity> configDOList;
}
