/*
 * Callback that receives a new title background color and whether the text should be dark.
 */
package com.prinotra.alpha.module.main.common;

/**
 * Description   首页标题颜色切换
 */
public interface IMainTitleBgChanged {
    void changeBgColor(int bgColor, boolean isDarkText);
}
