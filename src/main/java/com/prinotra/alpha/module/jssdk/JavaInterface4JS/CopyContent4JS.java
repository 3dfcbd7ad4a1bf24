/*
 * Copies text from a web page to the clipboard. The content is parsed with Html.fromHtml, and only
 * the plain text is copied, under the label js.
 */
package com.prinotra.alpha.module.jssdk.JavaInterface4JS;

import android.content.Context;
import android.text.Html;

import com.prinotra.alpha.alphajssdk.annotation.JavaInterface4JS;
import com.prinotra.alpha.alphajssdk.annotation.Param;
import com.prinotra.alpha.alphajssdk.annotation.ParamCallback;
import com.prinotra.alpha.alphajssdk.interfaces.SimpleResponseCallback;
import com.prinotra.alpha.provider.util.SystemUtils;
import com.prinotra.alpha.utils.StringUtils;

public class CopyContent4JS extends BaseJavaMethod4JS {
    public CopyContent4JS(Context context) {
        this.context = context;
    }

    @JavaInterface4JS("copyText")
    public void copyText(@Param("content") String content,
                            @ParamCallback SimpleResponseCallback call) {
        // Null or empty content fails without touching the clipboard; any other content reports
        // success after copying.
        if (StringUtils.isEmpty(content)) {
            call.callbackResponse(false, "复制内容不能为空");
        } else {
            SystemUtils.copyHtmlToClipboard(context, "js", Html.fromHtml(content).toString());
            call.callbackResponse(true, "复制成功");
        }
    }

}
