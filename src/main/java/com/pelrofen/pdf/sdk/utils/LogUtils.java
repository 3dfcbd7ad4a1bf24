/*
 * Wraps android.util.Log with one global on/off switch and a message prefix that names the calling
 * source file, method and line. Each level method stores its level in the static loglevel and then
 * calls log. log builds the text, finds the caller in a fresh stack trace and stores it in the
 * static className, methodName and lineNumber fields. createLog reads those fields to form the
 * prefix. Because this state is shared, the level-setting and logging steps run inside static
 * synchronized methods, so two threads cannot mix their level or caller fields.
 */
package com.pelrofen.pdf.sdk.utils;

import android.util.Log;

import java.util.Arrays;

public class LogUtils {
    public static String TAG = "LogUtils";
    /**
     * Holds the caller's source file name, not a class name, as read by getMethodNames.
     */
    public static String className;//类名
    public static int lineNumber;//行数
    public static String methodName;//方法名
    /**
     * Master switch. While it is false, every level method and log return at once, but logShow
     * still writes.
     */
    public static boolean showLog = false;
    /**
     * logShow writes at whatever level the most recent wrapper left here, which is d until a
     * wrapper runs.
     */
    public static LogLevel loglevel = LogLevel.d;
    
    /**
     * Each constant maps to the android.util.Log method of the same name in log and logShow.
     */
    public enum LogLevel {v, d, i, e, w, wtf}

    /**
     * Returns the same value as isShowLog.
     */
    public static boolean isDebuggable() {
        return showLog;
    }

    /**
     * Every level wrapper follows this pattern: it returns when logging is off, then sets the
     * shared level before delegating, so log picks the matching Log call.
     */
    public static synchronized void d(String content) {
        if (!showLog) {
            return;
        }
        loglevel = LogLevel.d;
        log(content);

    }

    public static synchronized void e(String content) {
        if (!showLog) {
            return;
        }
        loglevel = LogLevel.e;
        log(content);
    }

    public static synchronized void i(String content) {
        if (!showLog) {
            return;
        }
        loglevel = LogLevel.i;
        log(content);
    }

    public static synchronized void v(String content) {
        if (!showLog) {
            return;
        }
        loglevel = LogLevel.v;
        log(content);
    }

    public static synchronized void w(String content) {
        if (!showLog) {
            return;
        }
        loglevel = LogLevel.w;
        log(content);
    }

    public static synchronized void wtf(String content) {
        if (!showLog) {
            return;
        }
        loglevel = LogLevel.wtf;
        log(content);
    }

    public static synchronized void log(Object... object) {
        if (!showLog) {
            return;
        }

        // Each argument is followed by a space, and null elements print as "null". For example,
        // log("a", null, 3) yields "a null 3 ". A null array gives empty content.
        StringBuffer buffer = new StringBuffer();
        if (object != null) {
            for (int j = 0; j < object.length; j++) {
                Object[] objects = object.clone();
                buffer.append(objects[j] != null ? objects[j].toString() : "null");

                buffer.append(" ");
            }
        }
        // Must be called from log or logShow itself: getMethodNames reads index 1, which is the
        // direct caller of the method that built the Throwable, or of the level wrapper that called log.
        StackTraceElement[] trace = new Throwable().getStackTrace();
        // When the call comes through a wrapper such as d, trace[0] is log and trace[1] is d.
        // Dropping the first element makes index 1 the wrapper's caller. A direct call leaves
        // trace unchanged, because trace[1] is already the caller.
        getMethodNames(trace.length > 2 && LogUtils.class.getName().equals(trace[1].getClassName())
                ? Arrays.copyOfRange(trace, 1, trace.length) : trace);
        if (loglevel == LogLevel.v) {
            Log.v(TAG, createLog(buffer.toString()));
        } else if (loglevel == LogLevel.d) {
            Log.d(TAG, createLog(buffer.toString()));
        } else if (loglevel == LogLevel.i) {
            Log.i(TAG, createLog(buffer.toString()));
        } else if (loglevel == LogLevel.e) {
            Log.e(TAG, createLog(buffer.toString()));
        } else if (loglevel == LogLevel.w) {
            Log.w(TAG, createLog(buffer.toString()));
        } else if (loglevel == LogLevel.wtf) {
            Log.wtf(TAG, createLog(buffer.toString()));
        }
    }

    /**
     * Formats its arguments the same way as log, but ignores showLog and skips no wrapper frame.
     * It therefore writes even when logging is off and reports its direct caller, at the level
     * last stored in loglevel.
     */
    public static synchronized void logShow(Object... object) {
        StringBuffer buffer = new StringBuffer();
        if (object != null) {
            for (int j = 0; j < object.length; j++) {
                Object[] objects = object.clone();
                buffer.append(objects[j] != null ? objects[j].toString() : "null");

                buffer.append(" ");
            }
        }
        getMethodNames(new Throwable().getStackTrace());
        if (loglevel == LogLevel.v) {
            Log.v(TAG, createLog(buffer.toString()));
        } else if (loglevel == LogLevel.d) {
            Log.d(TAG, createLog(buffer.toString()));
        } else if (loglevel == LogLevel.i) {
            Log.i(TAG, createLog(buffer.toString()));
        } else if (loglevel == LogLevel.e) {
            Log.e(TAG, createLog(buffer.toString()));
        } else if (loglevel == LogLevel.w) {
            Log.w(TAG, createLog(buffer.toString()));
        } else if (loglevel == LogLevel.wtf) {
            Log.wtf(TAG, createLog(buffer.toString()));
        }
    }

    /**
     * Produces text such as "[File.java:method:42]content". Before the first getMethodNames call,
     * the prefix reads "[null:null:0]".
     */
    public static String createLog(String content) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("[");
        buffer.append(className);
        buffer.append(":");
        buffer.append(methodName);
        buffer.append(":");
        buffer.append(lineNumber);
        buffer.append("]");
        buffer.append(content);
        return buffer.toString();
    }

    /**
     * Needs at least two frames and treats index 1 as the caller, so the array passed in must
     * start at the frame just below that caller.
     */
    public static void getMethodNames(StackTraceElement[] sElements) {
        className = sElements[1].getFileName();
        methodName = sElements[1].getMethodName();
        lineNumber = sElements[1].getLineNumber();
    }

    public static String getTAG() {
        return TAG;
    }

    public static void setTAG(String tAG) {
        TAG = tAG;
    }

    public static boolean isShowLog() {
        return showLog;
    }

    public static void setShowLog(boolean isShowLog) {
        showLog = isShowLog;
    }
}
