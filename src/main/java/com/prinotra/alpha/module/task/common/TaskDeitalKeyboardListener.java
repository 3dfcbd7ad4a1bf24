/*
 * Callback asking the implementer to move focus to its content.
 */
package com.prinotra.alpha.module.task.common;

public interface TaskDeitalKeyboardListener {
    void requestContentFocus();//获取内容焦点
}
