/*
 * Shows one contact's profile, looked up by accid, and offers actions on it. onCreate reads the
 * accid, finishing at once if it is empty, and hides the messaging rows when the accid is the
 * logged-in user. It restores the pin-to-top switch from SharedPreferences and calls getData.
 * getData shows the local address-book entry immediately, then overwrites it with the server's
 * contact query, which also supplies phone and email. Clicks dial, compose an email, save the pin
 * flag, open the chat-file list, start a single chat or open reporting. localContact and
 * showContact are static and take the accid or root view as parameters.
 */
package com.prinotra.alpha.module.chat.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.prinotra.alpha.R;
import com.prinotra.alpha.provider.util.LoginInfoUtils;
import com.prinotra.alpha.base.BaseActivity;
import com.prinotra.alpha.db.dbmodel.ContactDbModel;
import com.prinotra.alpha.db.dbservice.ContactDbService;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.alpha.provider.statistic.ISenceTitleStatistic;
import com.prinotra.alpha.utils.GlideUtils;
import com.prinotra.architecture.util.ToastUtils;

import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Description  联系人资料: 电话、邮箱、置顶聊天、聊天文件、发消息、举报
 */
public class ContactDetailActivity extends BaseActivity implements ISenceTitleStatistic {
    /**
     * Intent extra key shared by launch and onCreate.
     */
    private static final String KEY_ACCID = "accid";

    LinearLayout userCommLl;
    TextView contactDingTv;
    TextView contactFileTv;
    ImageView titleBack;
    TextView titleContent;
    AppBarLayout titleView;
    ImageView contactIconIv;
    TextView contactNameTv;
    TextView contactPhoneTv;
    LinearLayout contactPhoneLl;
    TextView contactEmailTv;
    LinearLayout contactEmailLl;
    Switch contactSetTopSwitch;
    LinearLayout contactFileAndroidTopLl;
    TextView contactSendMsgTv;

    /**
     * Set by every bindContact and used as the chat title on clicks; it stays null until a contact
     * has loaded.
     */
    private String accid;
    private String name;

    public static void launch(Context context, String accid) {
        // launch refuses a null context or an empty accid. onCreate checks again and finishes,
        // covering intents built elsewhere.
        if (context == null || TextUtils.isEmpty(accid)) return;
        Intent intent = new Intent(context, ContactDetailActivity.class);
        intent.putExtra(KEY_ACCID, accid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_detail);
        ButterKnife.bind(this);
        initView();
        setTitle("个人资料");
        accid = getIntent().getStringExtra(KEY_ACCID);
        if (TextUtils.isEmpty(accid)) {
            finish();
            return;
        }
        //自己的资料不显示发消息、置顶
        boolean isMe = TextUtils.equals(accid, getLoginUserId() == null ? null : getLoginUserId().toLowerCase());
        userCommLl.setVisibility(isMe ? View.GONE : View.VISIBLE);
        contactFileAndroidTopLl.setVisibility(isMe ? View.GONE : View.VISIBLE);
        contactSendMsgTv.setVisibility(isMe ? View.GONE : View.VISIBLE);
        // Defaults to unpinned when no value has been saved yet.
        contactSetTopSwitch.setChecked(SPUtils.getInstance().getBoolean(topKey(), false));
        getData();
    }

    private String topKey() {
        // The key combines the logged-in user and the contact, so the same contact can be pinned
        // differently under two accounts. For example, user "u1" and accid "a2" give
        // "im_p2p_top_u1_a2".
        return String.format("im_p2p_top_%s_%s", getLoginUserId(), accid);
    }

    private void getData() {
        ContactDbModel contact = localContact(accid);
        if (contact != null) {
            // The local record carries no phone or email, so those rows stay hidden until the
            // server reply fills them.
            bindContact(contact.realmGet$name(), contact.realmGet$pic(), null, null);
        }
        callEnqueue(getChatApi().contactQuery(accid), new SimpleCallBack<GroupContactBean>() {
            @Override
            public void onSuccess(Call<ResEntity<GroupContactBean>> call, Response<ResEntity<GroupContactBean>> response) {
                GroupContactBean bean = response.body().result;
                // Binds only when the result is present and the name view field is still set.
                if (bean != null && contactNameTv != null) {
                    bindContact(bean.name, bean.pic, bean.phone, bean.email);
                }
            }
        });
    }

    private void bindContact(String name, String pic, String phone, String email) {
        this.name = name;
        showContact(getWindow().getDecorView(), name, pic, phone, email);
    }

    /**
     * 本地通讯录里的联系人, 没有时为 null (个人资料页与联系人弹窗共用)
     */
    public static ContactDbModel localContact(String accid) {
        // The database is opened for the logged-in user, so each account reads its own address
        // book. try-with-resources closes the service after the first row whose accid column
        // matches has been returned.
        try (ContactDbService contactDbService = new ContactDbService(LoginInfoUtils.getLoginUserId())) {
            return contactDbService.queryFirst("accid", accid);
        }
    }

    /**
     * 显示联系人的头像、姓名、电话、邮箱, 没有电话或邮箱时隐藏该行 (个人资料页与联系人弹窗共用)
     */
    public static void showContact(View root, String name, String pic, String phone, String email) {
        ((TextView) root.findViewById(R.id.contact_name_tv)).setText(name);
        // Views are found by id under the given root, so any layout containing these ids works.
        // The phone and email rows are hidden when their value is empty.
        GlideUtils.loadUser((ImageView) root.findViewById(R.id.contact_icon_iv), pic);
        ((TextView) root.findViewById(R.id.contact_phone_tv)).setText(phone);
        ((TextView) root.findViewById(R.id.contact_email_tv)).setText(email);
        root.findViewById(R.id.contact_phone_ll).setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
        root.findViewById(R.id.contact_email_ll).setVisibility(TextUtils.isEmpty(email) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contact_phone_ll:
                try {
                    // ACTION_DIAL opens the dialer with the number filled in rather than placing
                    // the call. When no app can handle it, a toast is shown instead.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactPhoneTv.getText())));
                } catch (ActivityNotFoundException ex) {
                    ToastUtils.showToast(getContext(), "无可用拨号应用");
                }
                break;
            case R.id.contact_email_ll:
                // Opens email compose addressed to the email currently shown.
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + contactEmailTv.getText())));
                break;
            case R.id.contact_setTop_switch:
                // Saves the switch's checked state after the click under topKey; onCreate reads
                // the same key back.
                SPUtils.getInstance().put(topKey(), contactSetTopSwitch.isChecked());
                break;
            case R.id.contact_file_tv:
                // Passes chat type 0, so the file list is queried as a single chat with this
                // contact.
                ChatMsgClassfyActivity.launch(getContext(), accid, 0, name);
                break;
            case R.id.contact_ding_tv:
            // Both the ding entry and the send-message button open the same P2P chat with this
            // contact.
            case R.id.contact_send_msg_tv:
                ChatActivity.launchP2P(getContext(), accid, name, 0, 0);
                break;
            case R.id.im_report:
                ImReportActivity.launch(getContext());
                break;
            default:
                // Any other id, including the title back button, falls through to the base class
                // handler.
                super.onClick(v);
                break;
        }
    }

    @Override
    public String getSensorTitle() {
        return "个人资料";
    }
}
