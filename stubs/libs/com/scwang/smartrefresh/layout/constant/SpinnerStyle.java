// Stand-in for the SmartRefreshLayout library, which Maven Central does not serve: only the members this app calls.
package com.scwang.smartrefresh.layout.constant;

/** Translate：头尾随内容一起平移（本替身只有这一种方式） */
public enum SpinnerStyle {
    Translate
}
