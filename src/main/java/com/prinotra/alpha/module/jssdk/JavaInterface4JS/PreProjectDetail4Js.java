/*
 * Opens the native project-detail screen for a project id sent by the web page and reports whether
 * it was launched.
 */
package com.prinotra.alpha.module.jssdk.JavaInterface4JS;

import android.content.Context;

import com.prinotra.alpha.alphajssdk.annotation.JavaInterface4JS;
import com.prinotra.alpha.alphajssdk.annotation.Param;
import com.prinotra.alpha.alphajssdk.annotation.ParamCallback;
import com.prinotra.alpha.alphajssdk.interfaces.SimpleResponseCallback;
import com.prinotra.alpha.module.project.view.activity.ProjectDetailActivity;
import com.prinotra.alpha.utils.StringUtils;

/**
 * Description  跳转项目详情页
 *
 */
public class PreProjectDetail4Js extends BaseJavaMethod4JS {

    private Context context;

    public PreProjectDetail4Js(Context context) {
        this.context = context;
    }

    @JavaInterface4JS("openProject")
    public void openProject(@Param("projectId") String projectId,
                            @Param("projectName") String projectName,
                            @Param("showType") int showType,
                            @ParamCallback SimpleResponseCallback responseCallback){
        // An empty projectId answers false without launching anything.
        if(StringUtils.isEmpty(projectId)){
            responseCallback.callbackResponse(false,"projectId不能为空");
            return;
        }

        // A showType of 0 passes true to the launcher, and any other value passes false. Success
        // is reported as soon as the activity is started.
        ProjectDetailActivity.launch(context, projectId, projectName, showType ==0);
        responseCallback.callbackResponse(true,"");
    }


}
