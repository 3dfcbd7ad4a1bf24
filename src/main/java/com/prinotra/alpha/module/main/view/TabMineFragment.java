/*
 * Shows the profile ("mine") tab with the user's name, office and avatar, and entry points to
 * timing, collections, settings, a developer screen, profile editing, achievements and a door QR
 * code. ButterKnife binds the views in onCreateView and unbinds them in onDestroyView. Each visit
 * refreshes the user details and the settings red point in onResume. A single onClick handler
 * routes every tap by view id.
 */
package com.prinotra.alpha.module.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseFragment;
import com.prinotra.alpha.module.chat.view.activity.CollectListActivity;
import com.prinotra.alpha.module.main.view.activity.PersonalAchievementsDetailActivity;
import com.prinotra.alpha.module.other.SettingActivity;
import com.prinotra.alpha.module.other.editprofile.activity.EditProfileActivity;
import com.prinotra.alpha.module.other.editprofile.activity.LookBigImageActivity;
import com.prinotra.alpha.module.timing.view.activity.MyTimingActivity;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.alpha.utils.RedPointManager;

/**
 * 我的 (旧版): 个人信息、计时、收藏、设置入口
 */
public class TabMineFragment extends BaseFragment {

    @BindView(R.id.photo_big_image)
    ImageView photoBigImage;
    @BindView(R.id.photo_image)
    ImageView photoImage;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.office_name_tv)
    TextView officeNameTv;
    @BindView(R.id.today_duraction_tv)
    TextView todayDuractionTv;
    @BindView(R.id.month_duraction_tv)
    TextView monthDuractionTv;
    @BindView(R.id.done_task_tv)
    TextView doneTaskTv;
    @BindView(R.id.my_center_timer_layout)
    LinearLayout myCenterTimerLayout;
    @BindView(R.id.my_center_collect_textview)
    TextView myCenterCollectTextview;
    @BindView(R.id.my_center_collect_layout)
    LinearLayout myCenterCollectLayout;
    @BindView(R.id.my_center_set_layout)
    LinearLayout myCenterSetLayout;
    @BindView(R.id.menu_test)
    TextView menuTest;
    @BindView(R.id.user_info_layout)
    LinearLayout userInfoLayout;
    @BindView(R.id.today_duraction_layout)
    LinearLayout todayDuractionLayout;
    @BindView(R.id.month_duraction_layout)
    LinearLayout monthDuractionLayout;
    @BindView(R.id.done_task_layout)
    LinearLayout doneTaskLayout;
    @BindView(R.id.iv_setting_notify)
    ImageView notifyOnSetting;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the given layout. ButterKnife binds the @BindView fields to that
        // root view, so they are only valid between this call and onDestroyView.
        View rootView = super.onCreateView(R.layout.fragment_tab_mine, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so edits made on other screens, such as the profile editor, appear
        // when the user returns. With no logged-in user the previous text and image are left as
        // they are.
        AlphaUserInfo userInfo = LoginInfoUtils.getLoginUserInfo();
        if (userInfo != null) {
            userNameTv.setText(userInfo.getName());
            officeNameTv.setText(userInfo.getOfficename());
            GlideUtils.loadUser(photoImage, userInfo.getPic());
        }
        // Shows or hides the dot on the settings entry according to the state RedPointManager
        // holds under REDPOINT_ON_SETTING.
        RedPointManager.toggleRedPointView(notifyOnSetting, RedPointManager.REDPOINT_ON_SETTING);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the view references once the view hierarchy is gone. Setting the
        // unbinder to null stops a second onDestroyView from unbinding again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.photo_image, R.id.my_center_timer_layout, R.id.my_center_collect_layout, R.id.my_center_set_layout,
            R.id.menu_test, R.id.user_info_layout, R.id.today_duraction_layout, R.id.month_duraction_layout,
            R.id.done_task_layout, R.id.iv_qr_code})
    @Override
    public void onClick(View v) {
        // Dispatches by view id. Only ids listed in @OnClick reach here, and any other id does
        // nothing.
        int id = v.getId();
        if (id == R.id.photo_image) {
            AlphaUserInfo userInfo = LoginInfoUtils.getLoginUserInfo();
            Intent intent = new Intent(getContext(), LookBigImageActivity.class);
            // With no logged-in user an empty URL is passed. Otherwise the picture value is turned
            // into a String by concatenation.
            intent.putExtra("imageUrl", userInfo == null ? "" : userInfo.getPic() + "");
            intent.putExtra("source_type", "head_image");
            startActivity(intent);
        } else if (id == R.id.my_center_timer_layout || id == R.id.today_duraction_layout || id == R.id.month_duraction_layout) {
            // The timer entry and both duration summaries open the same timing screen for the
            // current user id.
            MyTimingActivity.launch(getContext(), LoginInfoUtils.getLoginUserId(), null);
        } else if (id == R.id.my_center_collect_layout) {
            CollectListActivity.launch(getContext());
        } else if (id == R.id.my_center_set_layout) {
            SettingActivity.launch(getContext());
        } else if (id == R.id.menu_test) {
            // Navigates through ARouter by path string instead of by class.
            ARouter.getInstance().build("/other/develpoer_setting").navigation();
        } else if (id == R.id.user_info_layout) {
            // EditProfileActivity exposes launch through a Companion object and needs the host
            // Activity, not just a Context.
            EditProfileActivity.Companion.launch(getActivity());
        } else if (id == R.id.done_task_layout) {
            startActivity(new Intent(getContext(), PersonalAchievementsDetailActivity.class));
        } else if (id == R.id.iv_qr_code) {
            DoorQrCodeActivity.launch(getContext());
        }
    }
}
