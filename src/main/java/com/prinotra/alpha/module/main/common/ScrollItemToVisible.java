/*
 * Asks the implementer to scroll a given item into view, passing a listener for when scrolling
 * becomes idle.
 */
package com.prinotra.alpha.module.main.common;

import com.prinotra.alpha.module.main.adapter.NaviContentAdapter;
import com.prinotra.alpha.module.main.model.NaviItemEntity;

public interface ScrollItemToVisible {
    void scrollView(NaviItemEntity view, NaviContentAdapter.OnScrollIDLEListener onScrollIDLEListener);
}
