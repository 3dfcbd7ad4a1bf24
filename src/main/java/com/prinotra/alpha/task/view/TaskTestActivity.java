/*
 * Test screen that shows the activity_task_test layout and, for a logged-in user, subscribes once
 * to the chat token from the user repository. A user who is not logged in is sent to the login
 * selection screen instead. The subscription is disposed when the activity is destroyed.
 */
package com.prinotra.alpha.task.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.prinotra.alpha.provider.login.model.LoginIMToken;
import com.prinotra.alpha.provider.login.source.IUserRepository;
import com.prinotra.alpha.provider.login.source.UserRepositoryImpl;
import com.prinotra.alpha.provider.login.view.LoginSelectActivity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.task.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class TaskTestActivity extends AppCompatActivity implements ISenceTitleStatistic {
    IUserRepository userRepository;
    private Disposable chatTokenDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_task_test);
        userRepository = new UserRepositoryImpl();
        if (!LoginInfoUtils.isUserLogin()) {
            LoginSelectActivity.launch(this);
            // Returning here skips test(), so chatTokenDisposable stays null, which is why
            // onDestroy checks for null.
            return;
        }
        test();
    }

    public void test() {
        // The consumer ignores the token, and the Disposable is kept only so that onDestroy can
        // cancel the call.
        chatTokenDisposable = userRepository.getChatToken()
                .subscribe(new Consumer<LoginIMToken>() {
                    @Override
                    public void accept(LoginIMToken loginIMToken) throws Exception {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (chatTokenDisposable != null) {
            chatTokenDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public String getSensorTitle() {
        // Fixed title reported through ISenceTitleStatistic.
        return "测试";
    }
}
