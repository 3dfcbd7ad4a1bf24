/*
 * Per-position callback deciding whether a time divider shows and its text.
 */
package com.prinotra.alpha.view.recyclerviewDivider;

public interface ITimeDividerInterface {

    boolean isShowTimeDivider(int position);

    String getShowTime(int position);

}
