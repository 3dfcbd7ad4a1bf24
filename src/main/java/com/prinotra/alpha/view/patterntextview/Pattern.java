package com.prinotra.alpha.view.patterntextview;

import android.text.Spannable;
import android.widget.TextView;

/**
 * Description   自定义正则匹配处理
 */
public interface Pattern {

    /**
     * 匹配处理
     *
     * @param widget 文本控件
     * @param text   匹配文本
     * @return 处理后的文本
     */
    Spannable process(TextView widget, Spannable text);
}
