/*
 * Connects a WebView's chrome callbacks to app code. JavaScript prompt messages go to the Java–JS
 * bridge instead of opening a dialog. Console messages are logged when the stored debug switch is
 * on. File-chooser requests go to a handler supplied by the caller. The two static helpers
 * complete a chooser round trip: launchFileChooser starts a system picker from a fragment, and
 * parseFileChooser turns the picker's result into a file Uri for the WebView's pending callback.
 */
package com.prinotra.alpha.widget.webview.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.prinotra.alpha.alphajssdk.AlphaJavaJsBridge;
import com.prinotra.alpha.module.other.source.OtherRepositoryImp;
import com.prinotra.alpha.utils.UriUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 自定义 webchromeclient
 */
public class AlphaWebChromeClient extends WebChromeClient {
    /**
     * May be null; prompts are then still cancelled but not forwarded anywhere.
     */
    AlphaJavaJsBridge javaJsBridge;

    OnShowFileChooser onShowFileChooser;
    boolean webviewDebugSetting;//日志开关

    public AlphaWebChromeClient(AlphaJavaJsBridge javaJsBridge, OnShowFileChooser onShowFileChooser) {
        this.javaJsBridge = javaJsBridge;
        this.onShowFileChooser = onShowFileChooser;
        // Read once here, so changing the setting later does not affect a client that already
        // exists.
        webviewDebugSetting = OtherRepositoryImp.getInstance().getWebviewDebugSetting();
    }

    /**
     * js对接sdk时打印的信息
     *
     * @param consoleMessage
     * @return
     */

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (webviewDebugSetting) {
            //record log
            String log = "date:" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            log += "\n\nonConsoleMessage:\nsourceId:" + consoleMessage.sourceId() + "\nlineNumber:" + consoleMessage.lineNumber() + "\nmessageLevel:" + consoleMessage.messageLevel() + "\nmessage:" + consoleMessage.message();

            OtherRepositoryImp.getInstance().putLog(log);

            //print the console message to logcat
            Log.d("=========webview", log);
        }

        return super.onConsoleMessage(consoleMessage);
    }

    /**
     * @param view         当前视图
     * @param url          link
     * @param message      message
     * @param defaultValue defaultvalue
     * @param result       pass result to client
     * @return
     */
    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        //call java by js
        if (javaJsBridge != null) {
            javaJsBridge.parseJsonFromJs(message);
        }
        // Cancelling makes the page's prompt() call return null, and returning true stops the
        // WebView from showing its own dialog.
        result.cancel();
        return true;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (onShowFileChooser != null) {
            try {
                // The handler's answer is passed through unchanged; when it returns true it must
                // eventually call filePathCallback.
                return onShowFileChooser.onShowFileChoose(webView, filePathCallback, fileChooserParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached when no handler is set or the handler throws, leaving the request to the default
        // behaviour.
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    public interface OnShowFileChooser {
        boolean onShowFileChoose(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);
    }

    /**
     * 打开网页文件选择器
     *
     * @param fragment
     * @param requestCode
     * @throws Exception
     */
    public static void launchFileChooser(Fragment fragment, int requestCode) throws Exception {
        // Accepts openable content of any MIME type; the result arrives in the fragment's
        // onActivityResult under requestCode, ready for parseFileChooser.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        fragment.startActivityForResult(Intent.createChooser(i, "File Chooser"), requestCode);
    }


    /**
     * 选择文件回调
     *
     * @param context
     * @param mUploadMessage
     */
    public static void parseFileChooser(Context context, ValueCallback<Uri[]> mUploadMessage, int resultCode, Intent data) {
        // Without a callback or context nothing is delivered.
        if (mUploadMessage == null || context == null) return;
        // A cancelled pick or an empty result becomes null, which the else branch passes on so the
        // page's pending chooser request is still answered.
        Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
        if (result != null) {
            String path;
            path = UriUtils.getPath(context, result);
            Uri uri = Uri.fromFile(new File(path));
            mUploadMessage.onReceiveValue(new Uri[]{uri});
        } else {
            mUploadMessage.onReceiveValue(null);
        }

    }
}
