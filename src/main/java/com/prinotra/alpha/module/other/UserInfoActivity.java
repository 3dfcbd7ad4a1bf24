/*
 * Shows the logged-in user's avatar, name, phone and email, and opens an editor when the name,
 * phone or email row is tapped. Views are bound in onCreate. onResume reloads everything from
 * LoginInfoUtils each time the screen comes to the front, so changes saved in an editor appear on
 * return. onClick routes by view id to the matching editor and then reports the click to Sensors
 * analytics.
 */
package com.prinotra.alpha.module.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.module.other.editprofile.activity.EditInfoCommendActivity;
import com.prinotra.alpha.module.other.editprofile.activity.EditUserPhoneActivity;
import com.prinotra.alpha.provider.model.AlphaUserInfo;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.utils.GlideUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description  个人信息：头像、姓名、手机号、邮箱
 */
public class UserInfoActivity extends BaseActivity implements ISenceTitleStatistic {

    @BindView(com.prinotra.ui.R.id.titleBack)
    ImageView titleBack;
    @BindView(com.prinotra.ui.R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.titleView)
    AppBarLayout titleView;
    @BindView(R.id.photo_image)
    ImageView photoImage;
    @BindView(R.id.photo_layout)
    LinearLayout photoLayout;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.name_layout)
    LinearLayout nameLayout;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.phone_layout)
    LinearLayout phoneLayout;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.email_layout)
    LinearLayout emailLayout;

    /**
     * Does nothing when context is null; the activity needs no extras because onResume reads all
     * data from the login info.
     */
    public static void launch(Context context) {
        if (context == null) return;
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // Binding must follow setContentView because the bound fields are looked up in the
        // inflated layout; until then every field is null.
        ButterKnife.bind(this);
        initView();
        setTitle(R.string.user_info_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 编辑页保存后登录信息已更新，回到本页时重新展示
        AlphaUserInfo userInfo = LoginInfoUtils.getLoginUserInfo();
        // With no login info the text views keep whatever they last showed, which is the layout
        // default on the first resume.
        if (userInfo == null) return;
        nameTv.setText(userInfo.getName());
        phoneTv.setText(userInfo.getPhone());
        emailTv.setText(userInfo.getMail());
        // The avatar is loaded from the user's picture address through GlideUtils.
        GlideUtils.loadUser(photoImage, userInfo.getPic());
    }

    /**
     * Only the name, phone and email rows are routed here; other bound views get no click handling
     * from this method.
     */
    @OnClick({R.id.name_layout, R.id.phone_layout, R.id.email_layout})
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.name_layout) {
            Intent intent = new Intent(this, EditInfoCommendActivity.class);
            // Name and email share EditInfoCommendActivity; the NAME_VALUE extra picks which field
            // that screen edits.
            intent.putExtra(EditInfoCommendActivity.NAME_VALUE, EditInfoCommendActivity.EDIT_NAME_VALUE);
            startActivity(intent);
        } else if (id == R.id.phone_layout) {
            startActivity(new Intent(this, EditUserPhoneActivity.class));
        } else if (id == R.id.email_layout) {
            Intent intent = new Intent(this, EditInfoCommendActivity.class);
            intent.putExtra(EditInfoCommendActivity.NAME_VALUE, EditInfoCommendActivity.NEW_EMAIL_BINDING_VALUE);
            // Passes the email as currently displayed, which is the value onResume last loaded.
            intent.putExtra(EditInfoCommendActivity.EMAIL_VALUE, emailTv.getText().toString());
            startActivity(intent);
        }
        // Tracking runs after the branch, so each of the three routed clicks is reported once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public String getSensorTitle() {
        // Same string resource as the screen title set in onCreate, used as the scene title for
        // statistics.
        return getString(R.string.user_info_title);
    }
}
