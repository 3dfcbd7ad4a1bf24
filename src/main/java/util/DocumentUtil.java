/*
 * Singleton path helper: the file name is the text after the last separator, the whole path if
 * there is none, and an empty string for null.
 */
package util;

import java.io.File;

public class DocumentUtil {
    private static final DocumentUtil INSTANCE = new DocumentUtil();

    public static DocumentUtil getInstance() {
        return INSTANCE;
    }

    /** 路径中的文件名（含扩展名），如 "/a/b/scan.jpg" 得 "scan.jpg" */
    public String getSpiltFileName(String path) {
        if (path == null) {
            return "";
        }
        return path.substring(path.lastIndexOf(File.separatorChar) + 1);
    }
}
