/*
 * Fills ChatMainActivity's notice field from its launch intent when ARouter injects it.
 */
package com.prinotra.alpha.chat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatMainActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ChatMainActivity substitute = (ChatMainActivity)target;
        // Keeps the current notice when the intent has no extras or no notice key.
        substitute.notice = substitute.getIntent().getExtras() == null ? substitute.notice : substitute.getIntent().getExtras().getString("notice", substitute.notice);
    }
}
