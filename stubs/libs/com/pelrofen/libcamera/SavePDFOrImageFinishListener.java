// Stand-in for the scanner library's save listener (libcamera), which no registry serves.
package com.pelrofen.libcamera;

import java.util.List;

/** 保存完成：PDF 模式给出生成的 PDF 路径，图片模式给出各图片路径 */
public interface SavePDFOrImageFinishListener {
    void saveFileCallback(List<String> pathList);
}
