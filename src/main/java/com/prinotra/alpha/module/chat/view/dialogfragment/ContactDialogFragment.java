/*
 * Shows one contact's card in a dialog and lets the user dial, send an email or open a one-to-one
 * chat. newInstance stores the account id, the title and a flag that hides the chat button in the
 * arguments. onViewCreated reads them and fills the card from the local contact store at once. It
 * then queries the server and redraws the card with phone and email. bindContact keeps the latest
 * name so the chat button can pass it to ChatActivity, and the view binding made in onCreateView
 * is released in onDestroyView.
 */
package com.prinotra.alpha.module.chat.view.dialogfragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinotra.alpha.R;
import com.prinotra.alpha.base.BaseDialogFragment;
import com.prinotra.alpha.db.dbmodel.ContactDbModel;
import com.prinotra.alpha.http.callback.SimpleCallBack;
import com.prinotra.alpha.module.chat.model.GroupContactBean;
import com.prinotra.alpha.module.chat.view.activity.ChatActivity;
import com.prinotra.alpha.module.chat.view.activity.ContactDetailActivity;
import com.prinotra.alpha.provider.model.ResEntity;
import com.prinotra.architecture.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Description  联系人资料弹窗: 头像、名称、电话、邮箱, 发消息
 */
public class ContactDialogFragment extends BaseDialogFragment {
    /**
     * Argument keys private to this class; within it, only newInstance writes them.
     */
    private static final String KEY_ACCID = "accid";
    private static final String KEY_TITLE = "title";
    private static final String KEY_HIDDEN_CHAT = "hiddenChatBtn";

    @BindView(R.id.contact_title_tv)
    TextView contactTitleTv;
    @BindView(R.id.contact_bg_iv)
    ImageView contactBgIv;
    @BindView(R.id.contact_icon_iv)
    ImageView contactIconIv;
    @BindView(R.id.contact_phone_tv)
    TextView contactPhoneTv;
    @BindView(R.id.contact_phone_ll)
    LinearLayout contactPhoneLl;
    @BindView(R.id.contact_email_tv)
    TextView contactEmailTv;
    @BindView(R.id.contact_email_ll)
    LinearLayout contactEmailLl;
    @BindView(R.id.bt_cancel)
    TextView btCancel;
    @BindView(R.id.contact_name_tv)
    TextView contactNameTv;
    @BindView(R.id.contact_desc_tv)
    TextView contactDescTv;
    @BindView(R.id.bt_chat)
    TextView btChat;

    private Unbinder unbinder;
    /**
     * Account id read from the arguments. If it is null or empty, the card shows only its title
     * and no lookups run.
     */
    private String accid;
    /**
     * The name last bound, from either the local store or the server; it stays null until one of
     * them provides it.
     */
    private String name;

    /**
     * @param accid         联系人云信账号(小写的 userId)
     * @param hiddenChatBtn 隐藏"发消息"(如联系人是自己)
     */
    public static ContactDialogFragment newInstance(String accid, String title, boolean hiddenChatBtn) {
        // Values go through the arguments bundle so they survive the fragment being recreated by
        // the system.
        ContactDialogFragment fragment = new ContactDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_ACCID, accid);
        args.putString(KEY_TITLE, title);
        args.putBoolean(KEY_HIDDEN_CHAT, hiddenChatBtn);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_contact, inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        accid = args == null ? null : args.getString(KEY_ACCID);
        // A missing arguments bundle leaves accid null, clears the title and shows the chat
        // button.
        contactTitleTv.setText(args == null ? null : args.getString(KEY_TITLE));
        btChat.setVisibility(args != null && args.getBoolean(KEY_HIDDEN_CHAT) ? View.GONE : View.VISIBLE);
        // Without an account id, neither the local store nor the server is queried.
        if (TextUtils.isEmpty(accid)) return;
        //先显示本地通讯录, 再用服务端的资料补全电话邮箱
        ContactDbModel contact = ContactDetailActivity.localContact(accid);
        if (contact != null) {
            // Only the name and picture are taken from the local record, so phone and email are
            // passed as null here; the server reply fills them in.
            bindContact(contact.realmGet$name(), contact.realmGet$pic(), null, null);
        }
        callEnqueue(getChatApi().contactQuery(accid), new SimpleCallBack<GroupContactBean>() {
            @Override
            public void onSuccess(Call<ResEntity<GroupContactBean>> call, Response<ResEntity<GroupContactBean>> response) {
                GroupContactBean bean = response.body().result;
                // contactNameTv becomes null once the views are unbound in onDestroyView, so a
                // reply that arrives after the dialog has closed does not touch dead views. A
                // reply with no contact is ignored.
                if (bean != null && contactNameTv != null) {
                    bindContact(bean.name, bean.pic, bean.phone, bean.email);
                }
            }
        });
    }

    private void bindContact(String name, String pic, String phone, String email) {
        // Saved before showing, so the chat button uses the most recent name; that is the server's
        // name once its reply has arrived.
        this.name = name;
        ContactDetailActivity.showContact(getView(), name, pic, phone, email);
    }

    @OnClick({R.id.contact_phone_ll, R.id.contact_email_ll, R.id.bt_chat, R.id.bt_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contact_phone_ll:
                try {
                    // Dials whatever text the phone view currently shows. If no app handles
                    // ACTION_DIAL, a toast is shown instead.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactPhoneTv.getText())));
                } catch (ActivityNotFoundException ex) {
                    ToastUtils.showToast(getContext(), "无可用拨号应用");
                }
                break;
            case R.id.contact_email_ll:
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + contactEmailTv.getText())));
                break;
            case R.id.bt_chat:
                // accid is the chat target, and name may still be null if no data has arrived yet.
                // The dialog is dismissed after launching so it does not sit over the chat.
                ChatActivity.launchP2P(getContext(), accid, name, 0, 0);
                dismiss();
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never bound anything.
        if (unbinder != null) unbinder.unbind();
    }
}
