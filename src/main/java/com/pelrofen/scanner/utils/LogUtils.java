package com.pelrofen.scanner.utils;

/**
 * 扫描模块的日志，与 PDF 模块共用 com.pelrofen.pdf.sdk.utils.LogUtils 的实现
 */
public class LogUtils extends com.pelrofen.pdf.sdk.utils.LogUtils {
}
