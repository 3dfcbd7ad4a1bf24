/*
 * Fills BaseWebViewActivity's url field from the launch intent's "url" extra for ARouter, and runs
 * when the activity's onCreate calls ARouter inject.
 */
package com.prinotra.alpha.widget.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BaseWebViewActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BaseWebViewActivity substitute = (BaseWebViewActivity)target;
        // If there are no extras, or the extras lack "url", the field keeps its value; a launch()
        // intent carrying only "webview_url" therefore leaves url null.
        substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    }
}
