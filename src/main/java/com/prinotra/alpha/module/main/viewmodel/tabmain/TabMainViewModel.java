/*
 * View model for the home header. It exposes observable name, company, company-visibility and
 * avatar fields for data binding, and handles taps on the news and more buttons. The fields are
 * refreshed from the stored login info on each lifecycle resume. Users who are not logged in get a
 * placeholder instead.
 */
package com.prinotra.alpha.module.main.viewmodel.tabmain;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.prinotra.alpha.R;
import com.prinotra.alpha.module.main.view.activity.ChatNewsActivity;
import com.prinotra.alpha.module.task.view.activity.TaskCreateActivity;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.NoLoginHelper;
import com.prinotra.ui.binding.AlphaBaseViewModel;

/**
 * Description  首页: 顶部用户信息、消息入口与新建
 */
public class TabMainViewModel extends AlphaBaseViewModel implements View.OnClickListener {
    /**
     * Observable fields are bound in the layout, so setting them updates the header with no view
     * code.
     */
    public final ObservableField<CharSequence> mainUserName = new ObservableField<>();
    public final ObservableField<CharSequence> mainUserCompany = new ObservableField<>();
    public final ObservableBoolean mainUserCompanyIsShow = new ObservableBoolean();
    public final ObservableField<String> mainUserHeadImage = new ObservableField<>();

    public TabMainViewModel(Context context) {
        super(context);
    }

    @Override
    public void onComponentLifecycleResume(LifecycleOwner owner) {
        super.onComponentLifecycleResume(owner);
        AlphaUserInfo userInfo = LoginInfoUtils.getLoginUserInfo();
        // A logged-out user, or a missing user record, shows the placeholder name, hides the
        // company line and clears the avatar.
        if (LoginInfoUtils.isNoLoginUer() || userInfo == null) {
            mainUserName.set(getString(R.string.no_login_user_name));
            mainUserCompanyIsShow.set(false);
            mainUserHeadImage.set(null);
            return;
        }
        mainUserName.set(userInfo.getName());
        mainUserCompany.set(userInfo.getOfficename());
        // 平台版不显示律所名称
        mainUserCompanyIsShow.set(!"platform".equals(userInfo.getOfficeType()));
        mainUserHeadImage.set(userInfo.getPic());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_news) {
            // toLoginActivityIfNeed returning true means the user was sent to log in, so the news
            // screen is not opened.
            if (NoLoginHelper.INSTANCE.toLoginActivityIfNeed(getContext())) {
                return;
            }
            ChatNewsActivity.launch((Activity) getContext());
        } else if (v.getId() == R.id.iv_more) {
            // Logged-out users get a popup configured for the home tab's right-hand button. Trial
            // users get a trial tip. Only everyone else opens task creation.
            if (LoginInfoUtils.isNoLoginUer()) {
                NoLoginHelper.INSTANCE.getPopConfigAndShowDialog(getContext(), NoLoginHelper.HOME_TAB_RIGHT_ADD_OR_MORE, -1, NoLoginHelper.TabType.HOME);
                return;
            }
            if (LoginInfoUtils.getIsTrial()) {
                NoLoginHelper.INSTANCE.tipsTrial();
                return;
            }
            // The current time in milliseconds is passed as the start time for the new task.
            TaskCreateActivity.launch(getContext(), null, null, System.currentTimeMillis());
        }
    }
}
