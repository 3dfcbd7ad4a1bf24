package com.prinotra.alpha.alphajssdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.prinotra.alpha.alphajssdk.annotation.JavaInterface4JS;
import com.prinotra.alpha.alphajssdk.interfaces.AlphaJSSDKListener;
import com.prinotra.alpha.alphajssdk.interfaces.WebviewLoadUrlListener;
import com.prinotra.alpha.alphajssdk.model.RequestResponseBuilder;
import com.prinotra.alpha.alphajssdk.util.MethodHandler;

import org.json.JSONException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * JS与Java的桥：JS通过prompt传入请求JSON（可带"scheme://host"前缀），
 * 按方法名交给注册对象上@JavaInterface4JS标注的方法；结果通过
 * javascript:jsMethodName4Java(response) 回传给页面
 */
public class AlphaJavaJsBridge {
    private final Map<String, MethodHandler> methodHandlers;
    private final AlphaJSSDKListener sdkListener;
    private final WebviewLoadUrlListener loadListener;
    private final String jsMethodName4Java;
    private final String protocol;
    /**
     * Posts url loads to the main looper when replies arrive on other threads.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AlphaJavaJsBridge(Builder builder) {
        this.methodHandlers = builder.methodHandlers;
        this.sdkListener = builder.sdkListener;
        this.loadListener = builder.loadListener;
        this.jsMethodName4Java = builder.jsMethodName4Java;
        this.protocol = builder.protocol;
    }

    /**
     * @return 是否交给了某个方法处理
     */
    public boolean parseJsonFromJs(String message) {
        if (TextUtils.isEmpty(message)) {
            return false;
        }
        String json = message.trim();
        if (protocol != null && json.startsWith(protocol)) {
            json = json.substring(protocol.length());
            while (json.startsWith("/") || json.startsWith("?")) {
                json = json.substring(1);
            }
        }
        RequestResponseBuilder request;
        try {
            request = RequestResponseBuilder.create(this, json);
        } catch (JSONException e) {
            // Malformed JSON or a missing method field ends here with no reply, because no
            // callbackId is known yet.
            return false;
        }
        String method = request.getMethodName();
        // Registered handlers are checked first, so a handler registered as openUrl, close or
        // getToken replaces the built-in action.
        MethodHandler handler = methodHandlers.get(method);
        if (handler != null) {
            handler.invoke(request);
            return true;
        }
        if (sdkListener != null) {
            switch (method) {
                case "openUrl":
                    sdkListener.openUrl(request.getParams().optString("url"), request.getParams().optString("title"));
                    request.response(true, "");
                    return true;
                case "close":
                    // The reply is issued before the listener closes the page.
                    request.response(true, "");
                    sdkListener.close();
                    return true;
                case "getToken":
                    String token = sdkListener.getToken();
                    // An empty or null token is reported as a failure, still carrying that value
                    // as data.
                    request.response(!TextUtils.isEmpty(token), token);
                    return true;
                default:
                    break;
            }
        }
        // Unknown methods, and built-in names when no listener is set, get a failure reply naming
        // the method and return false.
        request.response(false, "不支持的方法：" + method);
        return false;
    }

    /**
     * 回传结果给页面，总在主线程执行
     */
    public void sendResponse2JS(String responseJson) {
        // Without a loader or a JS function name there is nowhere to deliver the reply, so it is
        // dropped.
        if (loadListener == null || TextUtils.isEmpty(jsMethodName4Java)) {
            return;
        }
        // javascript: 链接会做%解码
        final String url = "javascript:" + jsMethodName4Java + "(" + responseJson.replace("%", "%25") + ")";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadListener.loadUrl(url);
        } else {
            mainHandler.post(() -> loadListener.loadUrl(url));
        }
    }

    public static class Builder {
        private final Map<String, MethodHandler> methodHandlers = new HashMap<>();
        private final AlphaJSSDKListener sdkListener;
        private WebviewLoadUrlListener loadListener;
        private String jsMethodName4Java;
        private String protocol;

        public Builder(AlphaJSSDKListener sdkListener) {
            this.sdkListener = sdkListener;
        }

        /**
         * 注册对象上所有@JavaInterface4JS标注的public方法，同名后注册的覆盖先注册的
         */
        public Builder addJavaInterface4JS(Object javaInterface) {
            if (javaInterface == null) {
                return this;
            }
            // getMethods includes inherited public methods, so annotated public methods declared
            // in a superclass are registered as well.
            for (Method method : javaInterface.getClass().getMethods()) {
                JavaInterface4JS annotation = method.getAnnotation(JavaInterface4JS.class);
                if (annotation != null) {
                    methodHandlers.put(annotation.value(), MethodHandler.createMethodHandler(javaInterface, method));
                }
            }
            return this;
        }

        public Builder setLoadListener(WebviewLoadUrlListener loadListener) {
            this.loadListener = loadListener;
            return this;
        }

        public Builder setJSMethodName4Java(String jsMethodName4Java) {
            this.jsMethodName4Java = jsMethodName4Java;
            return this;
        }

        public Builder setProtocol(String scheme, String host) {
            this.protocol = scheme + "://" + host;
            return this;
        }

        public AlphaJavaJsBridge create() {
            // Options left unset stay null: with no protocol no prefix is stripped, and with no
            // loader or JS name no replies are delivered.
            return new AlphaJavaJsBridge(this);
        }
    }
}
