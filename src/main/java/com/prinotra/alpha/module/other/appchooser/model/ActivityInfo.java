/*
 * Immutable record of the chosen way to open a file: MIME type plus the target package and
 * activity class names, all set once in the constructor.
 */
package com.prinotra.alpha.module.other.appchooser.model;

/**
 * 选中的打开方式：文件类型与目标应用的包名、Activity类名
 */
public class ActivityInfo {
    private final String mimeType;
    private final String pkg;
    private final String cls;

    public ActivityInfo(String mimeType, String pkg, String cls) {
        this.mimeType = mimeType;
        this.pkg = pkg;
        this.cls = cls;
    }

    public String getPkg() {
        return pkg;
    }

    public String getCls() {
        return cls;
    }
}
