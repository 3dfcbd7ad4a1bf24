/*
 * Opens an attachment passed in from JavaScript. An image, judged by its SeaFile full path, first
 * gets a preview URL from the approve API and is then shown in the image page. Any other file is
 * handed to the file preview activity. The JS callback is answered with "previewAttachment" right
 * after either branch starts.
 */
package com.prinotra.alpha.module.jssdk.JavaInterface4JS;

import android.content.Context;

import com.google.gson.JsonObject;
import com.prinotra.alpha.alphajssdk.annotation.JavaInterface4JS;
import com.prinotra.alpha.alphajssdk.annotation.Param;
import com.prinotra.alpha.alphajssdk.annotation.ParamCallback;
import com.prinotra.alpha.alphajssdk.interfaces.SimpleResponseCallback;
import com.prinotra.alpha.http.RetrofitServiceFactory;
import com.prinotra.alpha.module.common.model.FileModel;
import com.prinotra.alpha.module.other.FilePreviewActivity;
import com.prinotra.alpha.provider.http.function.ResEntitySimpleFunction;
import com.prinotra.alpha.utils.IMUtils;
import com.prinotra.alpha.utils.SFileManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Description:预览附件
 * 负责填充参数,并且执行java方法
 */
public class PreViewAttachment4JS extends BaseJavaMethod4JS {

    /**
     * The inherited context is used later to start the image page or the preview activity.
     */
    public PreViewAttachment4JS(Context context) {
        this.context = context;
    }

    @JavaInterface4JS("openAttachment")
    public void openAttachment(@Param(value = "fileModel", needConvert = true) final FileModel fileModel, @ParamCallback SimpleResponseCallback simpleResponseCallback) {
        // With a null model the method returns before the callback, so the JS side gets no reply.
        if (fileModel == null) {
            return;
        }
        if (IMUtils.isPIC(fileModel.getSeaFileFullPath())) {
            RetrofitServiceFactory.getApproveApiService().conflictAttachmentPreviewUrl(
                    fileModel.getSeaFileId(),
                    "1",
                    "matter"
            )
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new ResEntitySimpleFunction<JsonObject>())
                    .subscribe(new Consumer<JsonObject>() {
                        @Override
                        public void accept(JsonObject jsonObject) throws Exception {
                            // observeOn puts this on the main thread. The returned "url" is stored
                            // as processedUrl before the jump, and the page gets a one-item list
                            // holding the same model as the current item.
                            fileModel.processedUrl = jsonObject.get("url").getAsString();
                            SFileManager.jumpImagePage(
                                    context,
                                    new ArrayList<>(Arrays.asList(fileModel)),
                                    fileModel
                            );
                        }
                    });
        } else {
            FilePreviewActivity.launchPreviewFallDownload(context, fileModel, 7, true);
        }
        // This runs synchronously for both branches, before the image URL request completes, so
        // the reply does not depend on that request's outcome.
        simpleResponseCallback.callbackResponse(true, "previewAttachment");
    }
}
