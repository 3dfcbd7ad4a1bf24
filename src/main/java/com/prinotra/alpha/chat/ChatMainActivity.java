/*
 * Shows the chat main screen with the notice text passed in by the router, sends a logged-out user
 * to login selection, and otherwise starts loading collection rights.
 */
package com.prinotra.alpha.chat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.chat.databinding.ActivityChatMainBinding;
import com.prinotra.alpha.chat.source.AlphaConfigRepositoryImpl;
import com.prinotra.alpha.provider.login.view.LoginSelectActivity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.LoginInfoUtils;

public class ChatMainActivity extends AppCompatActivity implements ISenceTitleStatistic {

    String notice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the text is set, since it is what fills notice from the intent.
        ARouter.getInstance().inject(this);
        ActivityChatMainBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_main);
        viewDataBinding.text.setText(notice);
        if (!LoginInfoUtils.isUserLogin()) {
            // Returning early means a logged-out user never triggers the rights request.
            LoginSelectActivity.launch(this);
            return;
        }

        // subscribe() starts the request; no result or error handler is attached here.
        AlphaConfigRepositoryImpl.getInstance().getCollectionRight()
                .subscribe();
    }

    @Override
    public String getSensorTitle() {
        return "测试";
    }
}
