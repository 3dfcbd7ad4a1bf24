/*
 * Callback that hands over the whole list of chosen items of type T in one call.
 */
package com.prinotra.alpha.module.finance.common.listener;

import java.util.List;

/**
 * Description: 选择文件的回调接口
 */

public interface ChooseDocumentListener<T> {
    void onChooseResult(List<T> list);
}
